/*
 * Shows one discussion question with its optional admin answer, and lets the reader like or
 * dislike it. onCreate reads the question uuid from the launching intent, builds a
 * DiscussSinglePresenter and asks it for the question. The presenter reports back through the
 * DiscussSingleView callbacks (showWait, removeWait, Response, onFailure, onServerFailure).
 * Response fills the author block, the vote buttons, any attached video or voice file and the
 * answer block, and stores the author uuid in token_user, which the vote handlers compare with the
 * logged-in uuid. Voice playback opens Dialog_Play_Voice only when PlayerService is idle;
 * otherwise a confirmation dialog stops the service first. Every logout callback clears the
 * session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Inserts its own layout into the ActBase frame, and serves the presenter both as the question
 * view and as the unauthorized-session view.
 */
public class Act_DiscussSingle extends ActBase implements DiscussSingleView, UnauthorizedView {
    /**
     * Filled by the application component's inject_single_question call in onCreate. It must be
     * injected before the presenter is constructed, because the presenter receives it there.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Like button container. Response hides it when the question belongs to the logged-in user.
     */
    @BindView(R.id.rlLike)
    public RelativeLayout rlLike;
    @BindView(R.id.tv_like)
    public TextView tv_like;
    @BindView(R.id.tv_dislike)
    public TextView tv_dislike;
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.iv_admin)
    public ImageView iv_admin;
    @BindView(R.id.tvNameAdmin)
    public TextView tvNameAdmin;
    @BindView(R.id.tvDateAdmin)
    public TextView tvDateAdmin;
    @BindView(R.id.tvPlayAdmin)
    public TextView tvPlayAdmin;
    @BindView(R.id.tv_contentAdmin)
    public TextView tv_contentAdmin;
    /**
     * Holds the admin answer. It is shown only when the response carries an answer uuid.
     */
    @BindView(R.id.llAnswers)
    public LinearLayout llAnswers;
    /**
     * Main content. showWait hides it and removeWait shows it, so the loading panel and the
     * content never appear together.
     */
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    @BindView(R.id.tv_title)
    public TextView tv_title;
//vars
    public LinearLayoutManager mLayoutManager;
    @BindView(R.id.iv_user)
    public ImageView iv_user_image;
    @BindView(R.id.tv_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_date_question_user)
    public TextView tv_date_question_user;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    /**
     * Set to this activity in onCreate and used as the Context for toasts, intents, dialogs and
     * Glide.
     */
    public Context contInst;
    public int like_status;
    public int img_color;
    /**
     * Created once in onCreate. It handles the load, vote and logout requests and answers through
     * this activity's callbacks.
     */
    public DiscussSinglePresenter presenter;
    /**
     * Uuid of the question, read from the message_uuid intent extra. It is sent with every load
     * and vote request.
     */
    public String messageTitle_uuid;
    public ClsSharedPreference sharedPreference;
    /**
     * Uuid of the question's author, assigned in Response. The like and dislike handlers compare
     * it with the logged-in uuid so authors cannot vote on their own question.
     */
    public String token_user;
    public String token_file;
    /**
     * Relative path of the question's attached file, stored by Response. cl_play_video_userclick,
     * cl_play_voice_userclick and showdialog_stop append it to the file base url.
     */
    public String path_file_user;
    public String path_file_admin;
    //clBottomView
    @BindView(R.id.clBottomView)
    public ConstraintLayout clBottomView;
    /**
     * Shows the first letter of the author's name as a fallback avatar. It is hidden once Glide
     * delivers the real image.
     */
    @BindView(R.id.tvTitleImage)
    public TextView tvTitleImage;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvTypeFile)
    public TextView tvTypeFile;
    @BindView(R.id.tvTimeFile)
    public TextView tvTimeFile;
    @BindView(R.id.tvPlay)
    public TextView tvPlay;
    /**
     * Placeholder behind the author's avatar, hidden together with tvTitleImage when the avatar
     * loads.
     */
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    public String link_voice;
    //dialog
    public Dialog_Custom Dialog_CustomeInst;
    //rl_progress
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    /**
     * Shown instead of sending a request whenever Global.NetworkConnection reports no network.
     * showWait and removeWait hide it again.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    /**
     * Shown after a load failure. Tapping it re-runs initi_view.
     */
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    //clBottomViewAdmin
    @BindView(R.id.clBottomViewAdmin)
    public ConstraintLayout clBottomViewAdmin;
    /**
     * Gets the first letter of the answer's full name as a letter avatar for the admin.
     */
    @BindView(R.id.tvTitleImageAdmin)
    public TextView tvTitleImageAdmin;
    @BindView(R.id.ivIconAdmin)
    public ImageView ivIconAdmin;
    @BindView(R.id.tvTypeFileAdmin)
    public TextView tvTypeFileAdmin;
    @BindView(R.id.tvTimeFileAdmin)
    public TextView tvTimeFileAdmin;

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sends a like, vote value 1, through the presenter. It does so only when the viewer is not
     * the author and the network is up; the other numeric arguments are passed as they stand.
     */
    @OnClick({R.id.rlLike})
    public void OnclickLike() {
        if (!token_user.equals(sharedPreference.get_uuid())) {
            if (Global.NetworkConnection()) {
                presenter.submit_vote(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        2,
                        messageTitle_uuid,
                        1, 0);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }

        } else {
            // The viewer wrote this question, so instead of a request they get a fixed toast.
            Toast.makeText(contInst, "این امکان برای پرسش خود وجود ندارد.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and added to the base frame, and then the base
        // screen view becomes the content. ButterKnife.bind must come after this, because the
        // bound views exist only once the layout is attached.
        View contentView = LayoutInflater.from(Act_DiscussSingle.this).inflate(R.layout.activity_discuss_single, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_single_question(this);
        contInst = Act_DiscussSingle.this;
        // Read before the first request, because initi_view sends it with the load call.
        messageTitle_uuid = getIntent().getStringExtra("message_uuid");
        sharedPreference = new ClsSharedPreference(contInst);

        //presenter
        presenter = new DiscussSinglePresenter(retrofitApi, this, this);
//initi View
        tv_title.setText("نمایش سوال");
        // Starts the first load. From then on the presenter callbacks switch between the loading,
        // content and error panels.
        initi_view();
    }

    /**
     * Shared by onCreate and the retry click. It requests the question when online; otherwise it
     * only reveals the no-network panel and sends nothing.
     */
    public void initi_view() {
        if (Global.NetworkConnection()) {
            presenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 1, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Back arrow in the title bar, handled as a normal back press.
     */
    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    //<editor-fold desc="view Like Question">
    @Override
    public void onFailureLike(String errorMessage) {
        // The like request failed before a server answer arrived. Only a toast is shown, and the
        // counters stay as drawn.
        Toast.makeText(contInst,
                R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Swaps the like counter for its spinner while the vote is in flight, and removeWaitLike swaps
     * back. INVISIBLE rather than GONE keeps the counter's space, so the row does not shift.
     */
    @Override
    public void showWaitLike() {
        progress_like.setVisibility(View.VISIBLE);
        tv_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitLike() {
        progress_like.setVisibility(View.INVISIBLE);
        tv_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureLike(Ser_Vote msg) {
        Toast.makeText(contInst,
                R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    /**
     * Applies the server's vote outcome after a like tap. Vote 1 paints like in the primary color
     * and resets dislike to gray. Any other value, such as a withdrawn like, resets only the like
     * side and leaves the dislike look untouched. Both counts are always taken from the response.
     */
    @Override
    public void submit_vote(Ser_Vote ser_vote) {
        // Set on every successful vote, whichever way it went, before the icons are redrawn.
        sharedPreference.setReload(true);
        if (ser_vote.getVote() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like_color, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.colorPrimary, tv_like);
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.gray_c9c9c9, tv_dislike);
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.gray_c9c9c9, tv_like);
        }
        // Concatenating with an empty string turns the count into text; TextView.setText with a
        // bare int would treat the number as a string resource id.
        tv_like.setText("" + ser_vote.getLikes_count());
        tv_dislike.setText("" + ser_vote.getDisLikes_count());
    }
    //</editor-fold>

//<editor-fold desc="view dislike Question">
    @Override
    public void onFailure_dislike(String appErrorMessage) {
        // Transport failure of a dislike request. It is reported only by a toast.
        Toast.makeText(contInst,
                R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_dislike() {
        // Same spinner swap as showWaitLike, for the dislike counter.
        progress_dislike.setVisibility(View.VISIBLE);
        tv_dislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        progress_dislike.setVisibility(View.INVISIBLE);
        tv_dislike.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote lstRoot) {
        // The server answered the dislike with a failure body. Only a toast is shown.
        Toast.makeText(contInst,
                R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Mirror of submit_vote for a dislike tap. Vote -1 paints dislike red and resets like to gray;
     * any other value resets only the dislike side.
     */
    @Override
    public void submit_dislike(Ser_Vote ser_vote) {
        sharedPreference.setReload(true);
        if (ser_vote.getVote() == -1) {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike_color, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.red_A40005, tv_dislike);
            tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.gray_c9c9c9, tv_like);
        } else {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.gray_c9c9c9, tv_dislike);

        }
        tv_like.setText("" + ser_vote.getLikes_count());
        tv_dislike.setText("" + ser_vote.getDisLikes_count());
    }
    //</editor-fold>

    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection(View v) {
        // Both the try-connection text and the retry panel simply repeat the initial load.
        initi_view();
    }

    /**
     * Same guards as OnclickLike, but it sends vote value -1 through submit_dislike.
     */
    @OnClick(R.id.rlDislike)
    public void OnclickDisLike() {
        if (!token_user.equals(sharedPreference.get_uuid())) {
            if (Global.NetworkConnection()) {
                presenter.submit_dislike(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        2,
                        messageTitle_uuid, -1, 0);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }

        } else {
            Toast.makeText(contInst, "این امکان برای پرسش خود وجود ندارد.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Load failure. The toast is paired with the retry panel, which stays until the next
        // showWait hides it.
        Toast.makeText(contInst,
                R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        // Hides the content and both error panels so only the loading panel is visible during a
        // request.
        rlLoading.setVisibility(View.VISIBLE);
        sv_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Ends a load by showing the content and clearing every other panel.
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss lstRoot) {
        // The server answered the load with a failure body. It is treated like a transport
        // failure: toast plus retry panel.
        Toast.makeText(Act_DiscussSingle.this,
                R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void Response(Ser_Message_Deatil_Disscuss lstRoot) {
        // File type 1 is handled as video and 2 as voice; any other value hides the attachment
        // bar. The icon, label and duration are filled only for a non-empty path, but the play
        // listener is attached either way.
        if (lstRoot.getData().getFile().getType() == 1) {
            clBottomView.setVisibility(View.VISIBLE);
            if (!lstRoot.getData().getFile().getPath().equals("")) {
                ivIcon.setImageResource(R.drawable.ic_cinema);
                tvTypeFile.setText("فایل ویدئویی");
                tvTimeFile.setText("مدت: " + lstRoot.getData().getFile().getTime());
            }
            tvPlay.setOnClickListener(view ->
            {
                Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                // The full URL is the stored file base url followed directly by the relative path.
                // For base B and path p the extra is B+p, with no separator added.
                intent.putExtra("file_name", sharedPreference.get_file_url() + lstRoot.getData().getFile().getPath());
                intent.putExtra("type", "online");
                contInst.startActivity(intent);
            });
        } else if (lstRoot.getData().getFile().getType() == 2) {
            clBottomView.setVisibility(View.VISIBLE);
            if (!lstRoot.getData().getFile().getPath().equals("")) {
                ivIcon.setImageResource(R.drawable.ic_voice_file);
                tvTypeFile.setText("فایل صوتی");
                tvTimeFile.setText("مدت:" + lstRoot.getData().getFile().getTime());
            }
            tvPlay.setOnClickListener(view ->
                    {
                        // Dialog_Play_Voice reads its link from shared preferences, so the link is
                        // saved before the activity starts. If PlayerService is already running,
                        // showdialog asks to stop it first.
                        if (!isMyServiceRunning(PlayerService.class)) {
                            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + lstRoot.getData().getFile().getPath());
                            contInst.startActivity(intent);
                        } else {
                            showdialog(lstRoot.getData().getFile().getPath());
                        }

                    }
            );
        } else {
            clBottomView.setVisibility(View.GONE);
        }

        // Stored for the vote handlers' author check. An author also loses the like button here.
        token_user = lstRoot.getData().getUser().getUuid();
        if (token_user.equals(sharedPreference.get_uuid())) {
            rlLike.setVisibility(View.GONE);
        }

        // vote_status -1 means this viewer disliked and 1 means liked. Any other value draws both
        // buttons in the neutral gray state.
        if (lstRoot.getData().getVote_status() == -1) {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike_color, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.red_A40005, tv_dislike);

            tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.gray_c9c9c9, tv_like);
        } else if (lstRoot.getData().getVote_status() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like_color, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.colorPrimary, tv_like);

            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.gray_c9c9c9, tv_dislike);
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.gray_c9c9c9, tv_like);

            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
            AppUtils.setActivityTextColor(Act_DiscussSingle.this, R.color.gray_c9c9c9, tv_dislike);
        }
        // Counts come straight from the response, turned into text by empty-string concatenation
        // as in submit_vote.
        tv_dislike.setText("" + lstRoot.getData().getDisLikes_count());
        tv_like.setText("" + lstRoot.getData().getLikes_count());
        // Kept for the user-file play and stop helpers, which read it later instead of the
        // response.
        path_file_user = lstRoot.getData().getFile().getPath();
        // The letter and avatar code sits in a try block. If the name is null or empty
        // (subSequence(0, 1) throws on an empty string), the avatar is skipped but the rest of
        // Response still runs.
        try {
            // Uppercased first character of the name: a name starting with "m" shows "M".
            tvTitleImage.setText(lstRoot.getData().getUser().getName().toUpperCase().subSequence(0, 1) + "");
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + lstRoot.getData().getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry out its usual failure handling, so
                            // the letter placeholder stays visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A real avatar arrived, so both placeholders are hidden. Returning
                            // false below still lets Glide put the drawable into iv_user_image.
                            ivImage.setVisibility(View.INVISIBLE);
                            tvTitleImage.setVisibility(View.INVISIBLE);
                            return false;
                        }


                    }).dontAnimate().circleCrop()
                    .into(iv_user_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Full name built as first name, one space, family name.
        tv_user_name.setText(lstRoot.getData().getUser().getName() + " " + lstRoot.getData().getUser().getFamily());
        tv_date_question_user.setText(lstRoot.getData().getCreated_at());
        tv_content.setText(lstRoot.getData().getDescription());
        // An answer counts as present only when its uuid is non-null; otherwise the whole answer
        // block is hidden.
        if (lstRoot.getData().getAnswer().getUuid() != null) {
            llAnswers.setVisibility(View.VISIBLE);
            tv_contentAdmin.setText(lstRoot.getData().getAnswer().getDescription());
            tvNameAdmin.setText(lstRoot.getData().getAnswer().getFull_name());
            tvDateAdmin.setText(lstRoot.getData().getAnswer().getDate());
            // Sets up the answer's own attachment bar from the same response.
            setTypeAdmin(lstRoot);
            try {
                // Letter avatar for the admin. Unlike the author avatar, no listener hides it when
                // the image loads.
                tvTitleImageAdmin.setText(lstRoot.getData().getAnswer().getFull_name().
                        toUpperCase().subSequence(0, 1) + "");
                Glide.with(contInst)
                        .load(sharedPreference.get_file_url() + lstRoot.getData().getAnswer().getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate().circleCrop()
                        .into(iv_admin);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            llAnswers.setVisibility(View.GONE);
        }

    }

    /**
     * Repeats Response's attachment logic for the answer's file, checking voice (2) before video
     * (1). Any other type hides the admin attachment bar. As with the question, the labels need a
     * non-empty path but the play listener is always set.
     */
    public void setTypeAdmin(Ser_Message_Deatil_Disscuss lstRoot) {
        if (lstRoot.getData().getAnswer().getFile().getType() == 2) {
            clBottomViewAdmin.setVisibility(View.VISIBLE);
            if (!lstRoot.getData().getAnswer().getFile().getPath().equals("")) {
                ivIconAdmin.setImageResource(R.drawable.ic_voice_file);
                tvTypeFileAdmin.setText("فایل صوتی");
                tvTimeFileAdmin.setText("مدت:" + lstRoot.getData().getAnswer().getFile().getTime());
            }

            // Voice answers follow the same rule as question voice files: play directly when the
            // player service is idle, otherwise confirm stopping it.
            tvPlayAdmin.setOnClickListener(view ->
                    {
                        if (!isMyServiceRunning(PlayerService.class)) {
                            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + lstRoot.getData().getAnswer().getFile().getPath());
                            contInst.startActivity(intent);
                        } else {
                            showdialog(lstRoot.getData().getAnswer().getFile().getPath());
                        }

                    }
            );
        } else if (lstRoot.getData().getAnswer().getFile().getType() == 1) {
            clBottomViewAdmin.setVisibility(View.VISIBLE);
            if (!lstRoot.getData().getAnswer().getFile().getPath().equals("")) {
                ivIconAdmin.setImageResource(R.drawable.ic_cinema);
                tvTypeFileAdmin.setText("فایل ویدئویی");
                tvTimeFileAdmin.setText("مدت: " + lstRoot.getData().getAnswer().getFile().getTime());
            }

            // Video answers open Act_VideoPlayer in online mode with the base url plus the
            // answer's file path.
            tvPlayAdmin.setOnClickListener(view ->
            {
                Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url() + lstRoot.getData().getAnswer().getFile().getPath());
                intent.putExtra("type", "online");
                contInst.startActivity(intent);
            });
        } else {
            clBottomViewAdmin.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the question's video using path_file_user, which Response must have stored beforehand.
     */
    public void cl_play_video_userclick() {
        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
        intent.putExtra("file_name", sharedPreference.get_file_url() + path_file_user);
        intent.putExtra("type", "online");
        startActivity(intent);
    }

    /**
     * Plays the question's voice file when PlayerService is idle; otherwise showdialog_stop asks
     * to stop the running player first.
     */
    public void cl_play_voice_userclick() {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
            startActivity(intent);
        } else {
            showdialog_stop();
        }
    }


    /**
     * Scans the running services, with Integer.MAX_VALUE as the count limit, for one whose class
     * name equals the given class's fully qualified name. An exact name match is needed, so
     * subclasses do not count.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;

            }
        }
        return false;

    }

    /**
     * Confirms closing the running player. OK dismisses the dialog, sends PlayerService its stop
     * action, stores the new link and opens Dialog_Play_Voice; cancel only dismisses. The path
     * comes from the caller, so question and answer files share this dialog.
     */
    private void showdialog(String path) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            Dialog_CustomeInst.dismiss();
            // Checked again on OK. If the service has stopped while the dialog was open, nothing
            // starts and the user must tap play again.
            if (isMyServiceRunning(PlayerService.class)) {
                Intent startIntent = new Intent(contInst, PlayerService.class);
                startIntent.setAction("garvidor.company.training.component.action.stopservicep");
                contInst.startService(startIntent);
                Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path);
                contInst.startActivity(intent);
            }

        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Same confirmation as showdialog, but the link it stores is always built from path_file_user.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent startIntent = new Intent(contInst, PlayerService.class);
                    startIntent.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(startIntent);
                    Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
                    startActivity(intent);
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    //<editor-fold desc="logOut">
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        // Every logout outcome, failure included, clears the local session and restarts at Splash.
        // NEW_TASK together with CLEAR_TASK drops this activity and the rest of the back stack.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout shows no progress indicator.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change lstRoot) {
        if (isFinishing()) return;
        // A server-side logout failure is handled exactly like success.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change lstRoot) {
        if (isFinishing()) return;
        // Successful logout, with the same local cleanup and restart as the failure paths.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached through UnauthorizedView. It sends the logout request with the device id and MAC
     * address, then logs out locally through AppUtils at once without waiting. Any presenter
     * logout callback that still arrives repeats the same local logout.
     */
    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }
    //</editor-fold>
}
