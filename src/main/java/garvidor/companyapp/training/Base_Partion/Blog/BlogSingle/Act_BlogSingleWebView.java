/*
 * Shows one blog post. On create, the activity builds its screen inside the base layout, injects
 * the API interface and asks Single_blogPresenter for the post named by the "product_uuid" extra.
 * The presenter then calls back into the Single_BlogView methods here: showWait and removeWait
 * swap the loading panel for the scroll content, and Response fills in the header image, title,
 * WebView body and bookmark icon. The bookmark button uses the same presenter: showWaitFav and
 * removeWaitFav swap the icon for a spinner, and Favorite_Store updates the icon from the server
 * reply. All three logout callbacks clear the session and restart at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_BlogSingleWebView extends ActBase implements Single_BlogView, UnauthorizedView {
    public Context continst;
    @BindView(R.id.iv_fav)
    public ImageView ivFav;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    public ClsSharedPreference sharedPreference;
    public Single_blogPresenter single_blogPresenter;
    /**
     * Holds the bookmark flag read in Response. 1 shows the filled icon and any other value shows
     * the empty one.
     */
    public int isFav;
    /**
     * Taken from the launching intent and sent with every fetch and bookmark request. It is null
     * when the extra is missing.
     */
    public String productUuid;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tvTitle)
    public CustomTextViewBold tvTitle;
    public Dialog_Custom Dialog_CustomeInst;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.nsMain)
    public NestedScrollView nsMain;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pbFav;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    /**
     * Filled from preferences by setConfigs and used only to decide whether the bookmark button is
     * shown.
     */
    public List<Obj_Configs> configs;

    @Override
    public void Response(Ser_Single_blog ser_single_blog) {
        isFav = ser_single_blog.getData().getInformation().getBookmark();
        ViewGroup.LayoutParams params = ivImage.getLayoutParams();
        // Sizes the header image from the value Global.getSizeScreen returns, less twice the
        // _28mdp dimension, then scaled by 0.75. For example, a size of 1080 with a 56px dimension
        // gives (1080 - 112) * 0.75 = 726px.
        params.height = (int) ((float)(Global.getSizeScreen(continst)- (getResources().getDimension(R.dimen._28mdp) * 2.0f))* 0.75f);
        ivImage.setLayoutParams(params);
        RequestOptions requestOptions = new RequestOptions();
        // The image path from the server is relative, so it is prefixed with the stored file URL.
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already-cropped
        // image.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + ser_single_blog.getData().getInformation().getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions.transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp))))
                .dontAnimate()
                .into(ivImage);
        tvTitle.setText(ser_single_blog.getData().getInformation().getTitle());
        // The ProviderWebView instance is not kept. Its constructor receives the post description,
        // the webView and llLoading.
        new ProviderWebView(continst, ProviderWebView.TypeUse.Gray_f7f7f7, webView, ser_single_blog.getData().getInformation().getDescription(), llLoading);

        if (isFav == 1) ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_full));
        else
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Shows the retry panel over the page. Tapping tvRetry reruns initi_list, and showWait
        // hides the panel again.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_blog ser_single_blog) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Returns early if the activity is already closing, so it does not log out, start Splash
        // or show a toast a second time.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        // Clearing the task means Back from Splash cannot return to this post.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_favorite_store) {
        // When status is false nothing changes, so the icon keeps its earlier state.
        if (ser_favorite_store.isStatus()) {
            if (ser_favorite_store.getBookmark() == 1) {
                ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_full));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                sharedPreference.setFavBlog(false);
            } else {
                ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                sharedPreference.setFavBlog(true);
            }
        }
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        // A failed bookmark request also shows the full retry panel. Its retry button reloads the
        // post; it does not repeat the bookmark call.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_favorite_store) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFav() {
        pbFav.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space, so the spinner takes its place
        // without shifting the toolbar.
        ivFav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pbFav.setVisibility(View.INVISIBLE);
        ivFav.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        // Hides both error panels and the content, so only the loading panel shows while a fetch
        // runs.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        nsMain.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        nsMain.setVisibility(View.VISIBLE);
    }

    /**
     * Logout has no waiting state on this screen, so both logout wait hooks do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and then clears the session and restarts at once, without
        // waiting for the presenter's reply.
        single_blogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated for this activity pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // Guests get the login dialog. Logged-in users who are offline get a toast, and no request
        // is sent.
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection())
                single_blogPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 1, 0);
            else Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            showdialogin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        continst = this;
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The post layout is placed inside frameLayoutBase from ActBase, and the whole base screen
        // becomes the content view.
        @SuppressLint("InflateParams") View contactView = layoutInflater.inflate(R.layout.activity_single_blog_new2, null);
        frameLayoutBase.addView(contactView);
        setContentView(screenViewBase);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // window that was just set.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_single_blog2(Act_BlogSingleWebView.this);
        single_blogPresenter = new Single_blogPresenter(retrofitInterface, this, Act_BlogSingleWebView.this);
        productUuid = getIntent().getStringExtra("product_uuid");
        sharedPreference.setReload(true);
        // The fetch starts only after productUuid is read, since every request sends it.
        initi_list();
        setConfigs();
    }


    private void initi_list() {
        // When offline, only the no-network panel is shown, and no request is made until its
        // try-again button calls this again.
        if (Global.NetworkConnection())
            single_blogPresenter.get_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 0);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * The no-network and retry buttons share this handler, and both rerun the full post fetch.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    private void setConfigs() {
        try {
            configs = new ArrayList<>();
            configs = sharedPreference.getListConfigs();
            // Hides the bookmark button when the config entry at the returned position has status
            // 0. Any exception, such as a null list or an out-of-range position, is swallowed and
            // the button stays visible.
            if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 0) {
                ivFav.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {

        }
    }


    private void showdialogin() {
        // The first listener (OK) dismisses the dialog and opens login, and the second (cancel)
        // only dismisses it. Both read Dialog_CustomeInst, which is assigned before show, so it is
        // set by the time either is clicked.
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(continst, Act_Login.class));
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }
}
