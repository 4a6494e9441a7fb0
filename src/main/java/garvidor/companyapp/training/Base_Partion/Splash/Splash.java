/*
 * Runs two requests in a fixed order. getConfig saves the API URL and the config list, and only
 * after that succeeds does getSortConfig run and keep its reply in the static ser_sortConfigs.
 * When that also succeeds, Act_Main starts with the incoming link extras and this activity
 * finishes. Any reply other than 200, an empty body, or an error shows the retry panel, and having
 * no network shows the no-wifi panel; both buttons restart from getConfig. Both subscriptions go
 * into one CompositeDisposable, which onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import retrofit2.Response;

/**
 * Launcher: loads the app configuration and the home page's sort configuration from the server,
 * stores them, then opens the home screen (forwarding a deep link, if any).
 */
public class Splash extends AppCompatActivity {

    // read by Act_Main.initi
    public static Ser_SortConfigs ser_sortConfigs;

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.clPicture)
    public View clPicture;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    public ClsSharedPreference sharedPreference;

    /**
     * Holds the subscriptions of both requests so onDestroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must run before tv_version or showState is used, since this call fills the view fields.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_splash(this);
        sharedPreference = new ClsSharedPreference(this);
        try {
            // Reads versionName from the package manager; if the lookup fails, the label is left
            // blank.
            tv_version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            tv_version.setText("");
        }
        // Runs after the injection above, so retrofitInterface is already set.
        getConfig();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Disposing of pending requests stops their callbacks from touching views or starting
        // Act_Main after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Both buttons restart at getConfig, so the config is fetched again even when only the sort
     * request had failed.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getConfig();
    }

    // 0 loading, 1 no network, 2 retry
    private void showState(int state) {
        // Exactly one panel is visible for each state. For example, showState(2) hides the loader,
        // its progress view and the no-wifi panel, and shows only rlRetry. A value other than 0, 1
        // or 2 hides all four.
        rlLoading.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        pb_submit.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        rlNoWifi.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        rlRetry.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }

    private void getConfig() {
        // Offline, no request is made and the no-wifi panel waits for a tap.
        if (!Global.NetworkConnection()) {
            showState(1);
            return;
        }
        showState(0);
        // Network work runs on the io scheduler and callbacks run on the main thread, so onNext
        // and onError can change views.
        retrofitInterface.Get_Config(0, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_ApplicationConfig>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_ApplicationConfig> response) {
                        // Only a 200 reply with a parsed body counts as success; any other code
                        // takes the retry path.
                        if (response.code() == 200 && response.body() != null) {
                            sharedPreference.setApiUrl(response.body().getApiUrl());
                            sharedPreference.setListConfigs(response.body().getConfigs());
                            // The second request starts only after the first reply has been
                            // stored, so Act_Main is started only after setApiUrl and
                            // setListConfigs have run.
                            getSortConfig();
                        } else showState(2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showState(2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getSortConfig() {
        retrofitInterface.Get_SortConfigs(0, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_SortConfigs>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_SortConfigs> response) {
                        if (response.code() == 200 && response.body() != null) {
                            // Stored in the static field before Act_Main starts, so the value is
                            // already set when the next screen reads it.
                            ser_sortConfigs = response.body();
                            Intent intent = new Intent(Splash.this, Act_Main.class);
                            // The link extras are copied as they are; missing extras are passed on
                            // as null.
                            intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
                            intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
                            startActivity(intent);
                            // Finishing keeps Splash out of the back stack.
                            finish();
                        } else showState(2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showState(2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
