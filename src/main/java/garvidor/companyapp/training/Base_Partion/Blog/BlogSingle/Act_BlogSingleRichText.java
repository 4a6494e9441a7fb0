/*
 * Shows a single blog post. It asks the presenter for the post named by the "product_uuid" intent
 * extra, then fills in the header image, the title and the rich-text body, and sets the bookmark
 * icon. The activity acts as the presenter's view. The wait, failure and response callbacks switch
 * between the loading, no-network, retry and content panels. Tapping the bookmark sends a
 * favourite request when the user is logged in and online; otherwise it shows a login prompt or a
 * toast. Every logout callback clears the session and restarts at Splash in a cleared task.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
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
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_BlogSingleRichText extends ActBase implements Single_BlogView, UnauthorizedView {
    /**
     * The activity itself, set in onCreate and used as the Context for toasts, intents, the dialog
     * and Glide.
     */
    public Context continst;
    public Single_blogPresenter single_blogPresenter;

    @BindView(R.id.iv_fav)
    public ImageView ivFav;
    @BindView(R.id.ivImage)
    public ImageView ivImage;


    @BindView(R.id.tvTitle)
    public CustomTextViewBold tvTitle;


    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.nsMain)
    public NestedScrollView nsMain;

    @BindView(R.id.rtDescription)
    public RichText rtDescription;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pbFav;


    @Inject
    public RetrofitApiInterface retrofitApi;


    /**
     * Read from the "product_uuid" extra and passed unchanged to both the fetch and the bookmark
     * requests; it is null if the extra is absent.
     */
    public String productUuid;
    /**
     * Bookmark flag from the last loaded post: 1 selects the filled icon, and any other value
     * selects the outline icon.
     */
    public int isFav;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Configs> configs;

    /**
     * Kept in a field so the dialog's own button lambdas can dismiss it.
     */
    public Dialog_Custom Dialog_CustomeInst;


    /**
     * Fetches the post only when Global reports a connection; otherwise it just reveals the
     * no-network panel, whose button calls this method again. The trailing 0 is passed to the
     * presenter unchanged.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            single_blogPresenter.get_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the stored config list and hides the bookmark button when the entry found for type 4
     * has status 0. Any exception while reading or indexing the list is caught and ignored, so the
     * button keeps its layout visibility.
     */
    private void setConfigs() {
        try {
            configs = new ArrayList<>();
            configs = sharedPreference.getListConfigs();

            // hide the bookmark button when its config entry is disabled
            if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 0) {
                ivFav.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    public Act_BlogSingleRichText() {

    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        continst = this;
        // The screen layout goes into the base class's frameLayoutBase and screenViewBase becomes
        // the content view, so both must exist once super.onCreate returns.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_single_blog_new, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);
        // Binding must follow setContentView, because ButterKnife searches the decor view for the
        // ids.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_single_blog(this);
        // retrofitApi is filled by the component injection just above, which must run before this
        // presenter is built.
        single_blogPresenter = new Single_blogPresenter(retrofitApi, this, this);
        productUuid = getIntent().getStringExtra("product_uuid");
        sharedPreference.setReload(true);
        initi_list();
        setConfigs();
    }



    @OnClick(R.id.iv_back)
    public void ivBack() {

        finish();

    }

    /**
     * The retry panel's button and the no-network panel's button both rerun the same fetch.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        initi_list();

    }

    /**
     * Guests get the login dialog. Logged-in users send a request whose 1 and 0 arguments go to
     * the presenter unchanged, and the server's reply decides the icon in Favorite_Store.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                single_blogPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 1, 0);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }

        } else {
            showdialogin();
        }


    }

    /**
     * Builds a two-button dialog. The confirm listener dismisses it and opens Act_Login; the
     * cancel listener only dismisses it.
     */
    private void showdialogin() {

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


    /**
     * Hides every other panel, including the content, so that only the loader shows while the post
     * loads.
     */
    @Override
    public void showWait() {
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
     * Only reveals the retry panel and shows a toast; the loader and content panels are not
     * touched here.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_blog body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Reads body.getData().getInformation() several times and expects it to be present.
     */
    @Override
    public void Response(Ser_Single_blog body) {
        isFav = body.getData().getInformation().getBookmark();
        ViewGroup.LayoutParams param = ivImage.getLayoutParams();
        // The height is three quarters of Global.getSizeScreen less twice the _28mdp margin. For
        // example, 1080 with a 56 margin gives (1080 - 112) * 0.75 = 726 px.
        param.height = ((int) ((Global.getSizeScreen(continst) - getResources().getDimension(R.dimen._28mdp) * 2) * .75f));
        ivImage.setLayoutParams(param);
        // The URL is the stored file base URL with the post's image path appended. The image is
        // center-cropped, rounded by _12mdp, cached on disk in all forms, and shown without
        // animation.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + body.getData().getInformation().getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp)))).dontAnimate().into(ivImage);
        tvTitle.setText(body.getData().getInformation().getTitle());
        // Taps on media inside the rich text arrive as the full list of items plus the tapped
        // index.
        rtDescription.setRichText(body.getData().getInformation().getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> list, int position) {
                // Copied into an ArrayList because putStringArrayListExtra requires that type.
                ArrayList<String> list_pic_zommed = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    list_pic_zommed.add(list.get(i));
                }

                // An entry containing the "ThisIsVideo" marker plays online in Act_VideoPlayer
                // with the marker stripped, so "ThisIsVideoclip.mp4" becomes "clip.mp4". Any other
                // entry opens the picture viewer at the tapped position with the whole list.
                if (list.get(position).contains("ThisIsVideo")) {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", list.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);

                    AppUtils.putListSizeExtras(list, intent, "img_count", "img_position", position);
                    intent.putStringArrayListExtra("img_url", list_pic_zommed);
                    startActivity(intent);
                }


            }
        });
        if (isFav == 1)
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_full));
        else
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
    }

    /**
     * INVISIBLE, unlike GONE, keeps the icon's layout space while the spinner shows.
     */
    @Override
    public void showWaitFav() {
        pbFav.setVisibility(View.VISIBLE);
        ivFav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pbFav.setVisibility(View.INVISIBLE);
        ivFav.setVisibility(View.VISIBLE);
    }

    /**
     * Handled like a failed post load, including showing the retry panel, whose button reloads the
     * post rather than resending the bookmark.
     */
    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only when status is true. The icon follows the bookmark value returned by the server,
     * and isFav is left unchanged. The stored favourite-blog flag becomes false when the post is
     * bookmarked and true when the bookmark is removed.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store body) {
        if (body.isStatus()) {

            if (body.getBookmark() == 1) {//Set Fav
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

    /**
     * No logout progress is shown on this screen.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * All three logout outcomes end the same way: the stored session is cleared and Splash starts
     * in a fresh task, so even a failed server logout signs the user out locally. The isFinishing
     * check skips the restart once the activity is already closing.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the server logout with the device id and MAC address, then at once clears the session
     * and restarts at Splash without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        single_blogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, Act_BlogSingleRichText.this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);

    }


}
