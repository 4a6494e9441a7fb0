/*
 * Shows a training product's page: the paged course grid, price and access panels, rich-text
 * description, comments, users' results and hashtags, each extra section shown only when its entry
 * in the stored config list has status 1. onCreateView binds the views, builds the presenter and
 * the adapters; the results and comments adapters fetch at once, and sendWatchTime packs unsent
 * watch records from the local database into JSON before initi_list asks for course page 1. The
 * presenter answers through the showWait/removeWait, Response and failure callbacks, which share
 * current_paging and mHaveMoreDataToLoad with the scroll listener. Every request carries
 * product_uuid, so set_product_uuid has to run before the view is created.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.List.Act_Course_List;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UserComment.Act_UserComments;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults.Act_UsersResults;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults.Adapter_UsersResults;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the presenter's view, as the target of the unauthorized-session callback, and as the
 * like listener of the comment adapter; the host activity is cast to Act_Training_Single wherever
 * it must show waits, sliders or retry.
 */
public class Frg_Training extends Fragment implements Frg_TrainingView, UnauthorizedView, Adapter_Comment.OnclickListener {
    public int introduce_count;
    //widget
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.llComment)
    public LinearLayout llComment;
    @BindView(R.id.llResultUser)
    public LinearLayout llResultUser;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlLoadingComment)
    public RelativeLayout rlLoadingComment;
    @BindView(R.id.rlLoadingUserResults)
    public RelativeLayout rlLoadingUserResults;
    @BindView(R.id.rlNoAccess)
    public RelativeLayout rlNoAccess;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.llOffer)
    public LinearLayout llOffer;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlRetryComment)
    public RelativeLayout rlRetryComment;
    @BindView(R.id.rlRetryUserResults)
    public RelativeLayout rlRetryUserResults;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvOfferPrice)
    public TextView tvOfferPrice;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.rl_payment)
    public LinearLayout rl_payment;
    @BindView(R.id.rvListHashtag)
    public RecyclerView rvListHashtag;
    @BindView(R.id.rvListComment)
    public RecyclerView rvListComment;
    @BindView(R.id.rvListResult)
    public RecyclerView rvListResult;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pbPercent)
    public ProgressBar pbPercent;
    @BindView(R.id.tvPercent)
    public TextView tvPercent;
    @BindView(R.id.tvNoitemComment)
    public TextView tvNoitemComment;
    @BindView(R.id.tvNoitemResult)
    public TextView tvNoitemResult;
    @BindView(R.id.tvFirstComment)
    public TextView tvFirstComment;
    @BindView(R.id.llHashtag)
    public LinearLayout llHashtag;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    /**
     * The like label and spinner of the comment row voted on last; OnclickLike sets them,
     * showWaitLike and removeWaitLike swap their visibility, and the guard in OnclickLike reads
     * the spinner.
     */
    public AVLoadingIndicatorView pb_like;
    public TextView iv_like;
    /**
     * Filled by the inject_course_info call in onCreateView, which runs before the presenter is
     * built from it; it is null until then.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;
    /**
     * The host activity, taken in onCreateView and used as the context for intents, dialogs,
     * toasts and adapters.
     */
    public FragmentActivity continst;
    public Frg_TrainingPresenter frg_trainingPresenter;
    /**
     * Starts as the list made in create_adapterComments; OnclickLike replaces it with the list the
     * adapter hands over, so that submit_vote edits the same rows the adapter shows.
     */
    public List<Obj_Message> listinfoCommentUser;
    /**
     * Exists only when config type 1 is on, since create_adapterHashtag creates it under that
     * check and Response fills it under the same check.
     */
    public List<Obj_Message> listinfoHashtag;
    public List<Obj_Slider> listSlider;
    public List<Obj_Configs> configs;
    public Adapter_Courses adapter_courses;
    public Adapter_UsersResults adapter_resultUsers;
    public Adapter_Comment adapter_commentUser;
    public Adapter_Hashtag_Train adapter_Hashtag_Train;
    public LinearLayoutManager mLayoutManager;
    /**
     * True only after a page came back full; Response uses it to choose between setting the
     * adapter and notifying it, and the scroll listener needs it to ask for the next page.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * One-based page number of the course list; initi_list resets it to 1 and the scroll listener
     * raises it. showWait reads it to choose between a full-screen loader and keeping the content
     * visible.
     */
    public int current_paging = 1, comment_able;
    /**
     * favorite_file holds the JSON text of unsent watch records and goes only with the page-1
     * request; price is a string in which "-1", "-2" and "0" pick special panels in Response and
     * tv_add.
     */
    public String favorite_file, price, title;
    /**
     * Rebuilt by each sendWatchTime call; its text form becomes favorite_file.
     */
    public JSONArray jsonArray = new JSONArray();
    /**
     * The unsent watch rows read by sendWatchTime; Response marks them in the database after a
     * page loads and Response_setwatch deletes them when the server confirms.
     */
    public List<Obj_ViewFile> listinfo_watched = new ArrayList<Obj_ViewFile>();
    public Number_Formater_Aln number_formater_aln;
    public int continuous;
    public BottomSheetDialog mBottomSheetDialog;
    /**
     * Index of the comment row whose vote is pending; submit_vote writes the reply into this
     * index.
     */
    public int position;
    public List<Obj_Data> listinfoResultInfo;
    /**
     * Backing list of the course grid; it is created in create_adapter, so it exists before
     * onResume and before any Response.
     */
    public List<Obj_Data> listinfo;
    public Interface_Fav interface_fav;
    public String product_uuid;
    public int isFav;
    public ForumViewPagerModel forumViewPagerModel;
    /**
     * At 1 the add button stays visible and tv_add opens the introduce list; at 0 Response hides
     * the add button.
     */
    public int Introduce_status;
    public Dialog_Custom Dialog_CustomeInst;

    /**
     * When the user is logged in, shows a bottom sheet with two pay options; each starts its own
     * activity with the product uuid, the price text and the "training" type. Otherwise the login
     * prompt appears instead.
     */
    @OnClick(R.id.rl_payment)
    public void llOnClickPayment() {
        if (sharedPreference.isLoggedIn()) {
            // Inflated without a parent, because the bottom sheet supplies one when setContentView
            // runs.
            View view = getLayoutInflater().inflate(R.layout.bottomsheet_payment, null);

            view.findViewById(R.id.llWallet).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i=new Intent(continst, Dialog_Codeoffe_wallet.class);
                    i.putExtra("uuid_value", product_uuid);
                    i.putExtra("price", price);
                    i.putExtra("type_param","training");
                    startActivity(i);

                }
            });

            view.findViewById(R.id.llPayOnline).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i=new Intent(continst, Dialog_Codeoff.class);
                    i.putExtra("uuid_value", product_uuid);
                    i.putExtra("price", price);
                    i.putExtra("type_param","training");
                    startActivity(i);
                }
            });


            // A new dialog is built on each tap, so the field always points at the sheet shown
            // last.
            mBottomSheetDialog = new BottomSheetDialog(continst, 0);
            mBottomSheetDialog.setContentView(view);
            ((View) view.getParent()).setBackgroundColor(continst.getResources().getColor(android.R.color.transparent));
            mBottomSheetDialog.show();
        } else {
            showdialogin();
        }
    }
    /**
     * Reloads the course grid from page 1 when the stored buy flag is set and items are already
     * shown. Response clears that flag, so the reload happens once per set flag and not on every
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getBuycourse() && !listinfo.isEmpty()) {
            listinfo.clear();
            // The adapter is emptied and notified before the request, so stale items are not shown
            // while the new page loads.
            adapter_courses.clear();
            adapter_courses.notifyDataSetChanged();
            initi_list();
        }
    }
    /**
     * Keeps the host's favorite interface, which Response uses to show the bookmark icon, its
     * state and the title.
     */
    public Frg_Training(Interface_Fav iFav) {
        this.interface_fav = iFav;
    }

    /**
     * Builds a fresh two-button dialog: the ok button dismisses it and opens Act_Login, the cancel
     * button only dismisses it. Title, message and button labels are fixed texts.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(continst, Act_Login.class));
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store response) {

    }

    /**
     * Saves the row's views, index and list, then asks the presenter to submit a vote for the
     * comment at that index; the reply arrives in submit_vote, which writes into the same saved
     * index.
     */
    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfoCommentUser, TextView iv_like, AVLoadingIndicatorView pb_like) {
        if (this.pb_like != null && this.pb_like.getVisibility() == View.VISIBLE) return; // the last vote's answer is still due, for the stored row
        this.iv_like = iv_like;
        this.pb_like = pb_like;
        this.position = position;
        this.listinfoCommentUser = listinfoCommentUser;
        // Offline, only a toast appears and no request is sent, yet the saved fields above have
        // already been replaced.
        if (Global.NetworkConnection()) {
            frg_trainingPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfoCommentUser.get(position).getUuid(), 1, 0);
        } else {
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns early when the activity is finishing, so nothing starts from a screen being torn
     * down; otherwise it clears the stored session and restarts at Splash.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (continst.isFinishing()) return;
        try {
            sharedPreference.logoutUser();
            Intent i = new Intent(continst, Splash.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot lead to screens that
            // belong to the old session.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(i);
            Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a loaded page: product info, the price panels, hashtags, the appended course items
     * and the paging flag, then marks the sent watch records. Any exception is caught by the outer
     * try, so a failure part-way leaves the remaining steps undone.
     */
    @Override
    public void Response(Ser_Products_Single response) {
        try {

            llMain.setVisibility(View.VISIBLE);
            // A first page, or a reload after the last page, replaces the list instead of adding
            // to it. After initi_list sets current_paging to 1 the old items are dropped; for page
            // 2 with mHaveMoreDataToLoad true, the new items are added after the old ones.
            if (current_paging == 1 || !mHaveMoreDataToLoad) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }
            // Clearing both buy flags stops onResume from reloading again after this answer.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);
            // Config value bookmark_able 1 lets the host show its favorite control; any other
            // value hides it.
            if (response.getData().getConfig().getBookmark_able() == 1) {
                interface_fav.showFav(true);
            } else {
                interface_fav.showFav(false);
            }
            isFav = response.getData().getInformation().getBookmark();
            price = response.getData().getInformation().getPrice();
            title = response.getData().getInformation().getTitle();
            tv_title.setText(title);
            tvOfferPrice.setPaintFlags(tv_title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            interface_fav.setTitle(title);
            continuous = response.getData().getInformation().getContinuous();
            // A count of zero hides the label; any other count is shown before a fixed suffix.
            if (response.getData().getInformation().getUserAccessCount() == 0) {
                tv_user_access_count.setVisibility(View.GONE);
            } else {
                tv_user_access_count.setText(response.getData().getInformation().getUserAccessCount() + " \u0646\u0641\u0631 \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0634\u0631\u06a9\u062a \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a");

            }
            response.getData().getInformation().getRemember_status();
            Introduce_status = response.getData().getInformation().getIntroduce_status();
            introduce_count = response.getData().getInformation().getIntroduce_count();
            listSlider = response.getData().getInformation().getSlider();
            try {
                // This inner try keeps a failure in the icon, slider or description steps from
                // skipping the pricing and list steps below. A bookmark value of 1 shows the full
                // icon.
                interface_fav.setImageDrawable(isFav == 1 ? getActivity().getResources().getDrawable(R.drawable.ic_bookmark_full)
                        : getActivity().getResources().getDrawable(R.drawable.ic_bookmark));
                // The comment flag is handed to the host together with the slider list in the
                // following call.
                comment_able =response.getData().getConfig().getComment_able();

                ((Act_Training_Single) getActivity()).get_slider_comment(listSlider,comment_able);

                // An empty description hides the whole section; other text is rendered as rich
                // text with an image-click handler.
                if (response.getData().getInformation().getDescription().equals("")) {
                    ll_desc.setVisibility(View.GONE);
               } else {
                    rt_desc.setRichText("" + response.getData().getInformation().getDescription(),new RichText.OnRichTextImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int clickedPosition) {
                            List<String> endlessImageUrls =new ArrayList<>();
                            for (int i = 0; i < imageUrls.size(); i++) {
                                endlessImageUrls.add(imageUrls.get(i));
                            }

                            // A URL that contains the marker "ThisIsVideo" is a video: the marker
                            // is removed to get the file name, which is played with type "online".
                            // Any other URL opens the image viewer at the clicked index, with the
                            // full list of URLs.
                            if(imageUrls.get(clickedPosition).contains("ThisIsVideo")){
                                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                                intent.putExtra("file_name", imageUrls.get(clickedPosition).replace("ThisIsVideo",""));
                                intent.putExtra("type", "online");
                                startActivity(intent);

                            }else {
                                Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                                intent.putExtra("img_count", imageUrls.size());
                                intent.putExtra("img_position", clickedPosition);
                                // The cast holds because endlessImageUrls was created as an
                                // ArrayList just above.
                                intent.putStringArrayListExtra("img_url", (ArrayList<String>) endlessImageUrls);
                                startActivity(intent);
                            }
                        }
                    });
                    // Posted so it runs after layout, when the rich text has a Layout to count
                    // lines on; a null layout at that moment would throw and be caught below.
                    rt_desc.post(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                lineCount = rt_desc.getLayout().getLineCount();
                                // 1 to 4 lines hide the expand toggle; 0 lines or 5 and more show
                                // it. For example, 3 lines hide it and 7 lines show it.
                                if (lineCount < 5 && lineCount > 0) {
                                    button_toggle.setVisibility(View.GONE);
                                } else {
                                    button_toggle.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


              }
            } catch (Exception e) {

                e.printStackTrace();
            }
            ((Act_Training_Single) getActivity()).setFreeData(0);
            // The host's free flag is reset to 0 and all four panels are hidden first, so the
            // switch below decides which single panel ends up visible.
            rl_payment.setVisibility(View.GONE);
            llOffer.setVisibility(View.GONE);
            rl_add.setVisibility(View.GONE);
            rlNoAccess.setVisibility(View.GONE);
            // Picks the panel from the price text: "-1" shows no access, "-2" shows the add panel,
            // "0" marks the product free in the host, and any other value shows payment and offer
            // and hides the grade bar. A null price throws in the switch, which the outer catch
            // takes.
            switch (price) {

                case "-1": {
                    rlNoAccess.setVisibility(View.VISIBLE);
                }
                break;
                case "-2": {
                    rl_add.setVisibility(View.VISIBLE);

                }
                break;
                case "0": {
                    ((Act_Training_Single) getActivity()).setFreeData(1);
                }
                break;
                default: {
                    rl_payment.setVisibility(View.VISIBLE);
                    llOffer.setVisibility(View.VISIBLE);
                    tvPercent.setVisibility(View.GONE);
                    pbPercent.setVisibility(View.GONE);
                }
                break;
            }

            //price
            tv_price.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(response.getData().getInformation().getPrice())) + " \u062a\u0648\u0645\u0627\u0646");
            //while hashtag is available
            int status = configs.get(Global.getPositionTypeConfig(configs, 1)).getStatus();
            // Config type 1 gates the tags; create_adapterHashtag checks the same config list, so
            // the list and adapter used here exist whenever this branch runs.
            if (status == 1) {
                listinfoHashtag.clear();
                listinfoHashtag.addAll(response.getData().getInformation().getTags());
                adapter_Hashtag_Train.setData(listinfoHashtag);
                adapter_Hashtag_Train.notifyDataSetChanged();
                // An empty tag list hides the section, but a non-empty one does not show it again.
                if (listinfoHashtag.size() == 0) {
                    llHashtag.setVisibility(View.GONE);
                }
            }

            // Adds the page after any items kept by the clear check above, then hands the whole
            // list to the adapter.
            listinfo.addAll(response.getData().getList());
            adapter_courses.setData(listinfo);

            if (listinfo.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);
            // Has to run before the paging flag is updated below: it reads the flag left by the
            // previous page, so the first page, where initi_list set it false, attaches the
            // adapter.
            if (!mHaveMoreDataToLoad) {//creat one time
                rv_list_course.setAdapter(adapter_courses);
            } else {
                adapter_courses.notifyDataSetChanged();
            }
            // a full page means more pages may follow
            if (response.getData().getList().size() == response.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }
            // Sets the image-click handler again after the list steps, with the same video and
            // image routing; it is set on every answer, including when the description branch
            // above was skipped or threw.
            rt_desc.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickedPosition) {

                    List<String> endlessImageUrls = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        endlessImageUrls.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                        Intent videoIntent = new Intent(continst, Act_VideoPlayer.class);
                        videoIntent.putExtra("file_name", imageUrls.get(clickedPosition).replace("ThisIsVideo", ""));
                        videoIntent.putExtra("type", "online");
                        startActivity(videoIntent);
                        // Returning here keeps the image viewer from also opening for a video.
                        return;
                    }
                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedPosition);
                    intent.putStringArrayListExtra("img_url", (ArrayList<String>) endlessImageUrls);
                    startActivity(intent);

                }
            });

            // Overrides whatever the price switch did to the add button; for price "-2" with
            // Introduce_status 0, the button is shown above and hidden here.
            if (Introduce_status == 0) {
                rl_add.setVisibility(View.GONE);
            } else {
                rl_add.setVisibility(View.VISIBLE);


            }
            // Runs last among the visibility steps, so a switched-off config hides the add button
            // and grade bar whatever the price and introduce status chose.
            setConfig();
            // Rows gathered by sendWatchTime are updated in the local table for the current user,
            // inside one open/close of the database.
            if (listinfo_watched.size() > 0) {
                dbInst.open();
                for (int i = 0; i < listinfo_watched.size(); i++) {
                    Obj_ViewFile obj_viewFile = listinfo_watched.get(i);
                    dbInst.UPDATE_Count_ViewFile(sharedPreference.get_uuid(), obj_viewFile.getId_file(), "0", "1", obj_viewFile.getPercent_watch());

                }
                dbInst.close();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gated by config type 22, the same check that made the list and adapter in
     * create_adapterComments; it saves the server's max upload size, adds the comments and binds
     * the adapter again with this fragment as its listener.
     */
    @Override
    public void Response_comment(Ser_Message response) {
        int status_comment = configs.get(Global.getPositionTypeConfig(configs, 22)).getStatus();
        if (status_comment == 1) {
            sharedPreference.set_max_size_upload(response.getMax_upload_size());
            listinfoCommentUser.addAll(response.getData());
            adapter_commentUser.setData(listinfoCommentUser);
            adapter_commentUser.setListener(this);
            rvListComment.setAdapter(adapter_commentUser);
            //while comment is empty
            if (listinfoCommentUser.size() == 0) {
                // With no comments, both the first-comment prompt and the no-comment text appear;
                // with any comments, both are hidden.
                tvFirstComment.setVisibility(View.VISIBLE);
                tvNoitemComment.setVisibility(View.VISIBLE);
                tvNoitemComment.setText(R.string.no_comment);
            } else {
                tvNoitemComment.setVisibility(View.GONE);
                tvFirstComment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gated by config type 26; the results are added to the list made in create_adapterResult.
     */
    @Override
    public void Response_resultUser(Ser_Products response) {
        int status_result = configs.get(Global.getPositionTypeConfig(configs, 26)).getStatus();
        if (status_result == 1) {
            listinfoResultInfo.addAll(response.getData());
            adapter_resultUsers.setData(listinfoResultInfo);
            adapter_resultUsers.notifyDataSetChanged();

            //while resultUsers is empty
            if (listinfoResultInfo.size() == 0) {
                // An empty result hides the whole results section while setting the no-result
                // text.
                tvNoitemResult.setVisibility(View.VISIBLE);
                tvNoitemResult.setText(R.string.no_result);
                llResultUser.setVisibility(View.GONE);
            } else {
                tvNoitemResult.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Deletes the local watch rows whose ids are in listinfo_watched, only when the server reports
     * success.
     */
    @Override
    public void Response_setwatch(Ser_Status_Change response) {
        if (response.isStatus()) {
            dbInst.open();
            for (int i = 0; i < listinfo_watched.size(); i++) {
                dbInst.DELETE_BYID_ViewFile(listinfo_watched.get(i).getId_file());
            }
            dbInst.close();
        }
    }

    /**
     * Called when the session is rejected: it sends a logout request, then clears the session and
     * restarts at Splash straight away, without waiting for the reply. The logout callbacks check
     * isFinishing, so they return early when this activity is already finishing.
     */
    @Override
    public void SetLogOut() {
        try {
            frg_trainingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent i = new Intent(getActivity(), Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(i);
            getActivity().finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the full comment list for this product.
     */
    @OnClick(R.id.tvOfferComment)
    public void allComment() {
        try {

            Intent intent = new Intent(continst, Act_UserComments.class);
            intent.putExtra("product_uuid",product_uuid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the results retry link and the no-result text call initi_list, which reloads the course
     * list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnectionResult, R.id.tvNoitemResult})
    public void clicktvAll_tryconnection() {
        initi_list();

    }

    /**
     * Makes a new course adapter and empty item and slider lists, and puts a two-column vertical
     * RTL grid on the course list; nested scrolling is off so the grid moves with the enclosing
     * layout.
     */
    public void create_adapter() {
        adapter_courses = new Adapter_Courses(continst, 1);
        listinfo = new ArrayList<>();
        listSlider = new ArrayList<>();
        // mLayoutManager is shared by all create_* methods and holds whichever ran last; the
        // scroll listener in initi_list reads the manager from the RecyclerView, not from this
        // field.
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 2, GridLayoutManager.VERTICAL, false);
        rv_list_course.setHasFixedSize(true);
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setLayoutManager(mLayoutManager);
    }

    /**
     * When config type 22 is on, it builds a one-row horizontal comment list and fetches the first
     * page at once; otherwise it hides the comment section and leaves the list and adapter null.
     */
    public void create_adapterComments() {
        int status = configs.get(Global.getPositionTypeConfig(configs, 22)).getStatus();
        if (status == 1) {

            adapter_commentUser = new Adapter_Comment(continst, Adapter_Comment.Type.train);
            listinfoCommentUser = new ArrayList<>();
            mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false);
            rvListComment.setHasFixedSize(true);
            rvListComment.setNestedScrollingEnabled(false);
            rvListComment.setLayoutManager(mLayoutManager);
            adapter_commentUser.setData(listinfoCommentUser);
            rvListComment.setAdapter(adapter_commentUser);
            getDataComments();
        } else {
            llComment.setVisibility(View.GONE);
        }
    }

    /**
     * When config type 1 is on, it prepares the horizontal hashtag list; its data comes later from
     * Response. Otherwise the section is hidden.
     */
    public void create_adapterHashtag() {
        int status = configs.get(Global.getPositionTypeConfig(configs, 1)).getStatus();
        if (status == 1) {
            listinfoHashtag = new ArrayList<>();
            adapter_Hashtag_Train = new Adapter_Hashtag_Train(continst);
            mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false);
            rvListHashtag.setHasFixedSize(true);
            rvListHashtag.setNestedScrollingEnabled(false);
            rvListHashtag.setLayoutManager(mLayoutManager);
            adapter_Hashtag_Train.setData(listinfoHashtag);
            rvListHashtag.setAdapter(adapter_Hashtag_Train);
        } else {
            llHashtag.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the configs from stored preferences again instead of the configs copy; when type 26 is
     * on, it builds the horizontal results list and fetches it at once.
     */
    public void create_adapterResult() {
        int status = sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 26)).getStatus();
        if (status == 1) {
            adapter_resultUsers = new Adapter_UsersResults(continst, 0);
            listinfoResultInfo = new ArrayList<>();
            mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false);
            rvListResult.setHasFixedSize(true);
            rvListResult.setNestedScrollingEnabled(false);
            rvListResult.setLayoutManager(mLayoutManager);
            adapter_resultUsers.setData(listinfoResultInfo);
            rvListResult.setAdapter(adapter_resultUsers);
            getDataUserResult();
        } else {
            llResultUser.setVisibility(View.GONE);
        }
    }

    /**
     * Also bound to the comment retry button; it always asks for the first page of comments for
     * product_uuid.
     */
    @OnClick(R.id.tvRetryComment)
    public void getDataComments() {
        frg_trainingPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                product_uuid, "", "", 1, 0, "", 1, 0);
    }

    /**
     * Also bound to the results retry button; Response_resultUser adds what comes back to the
     * existing list.
     */
    @OnClick(R.id.tvRetryUserResults)
    public void getDataUserResult() {
        frg_trainingPresenter.getUsersResutls(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                product_uuid, 1, 0);
    }

    /**
     * Set by the runnable posted in Response from the description's rendered layout.
     */
    public int lineCount =0;

    /**
     * Sets up the description's expand animation (1000 ms, overshoot interpolators) and the toggle
     * button, which switches the label between moreDetails and close and flips the arrow icon.
     */
    public void initExpandView() {

        rt_desc.setAnimationDuration(1000L);

        rt_desc.setInterpolator(new OvershootInterpolator());
        rt_desc.setExpandInterpolator(new OvershootInterpolator());
        rt_desc.setCollapseInterpolator(new OvershootInterpolator());
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                rt_desc.toggle();
                if (rt_desc.isExpanded()) {
                    rt_desc.collapse();
                    tvbutton_toggle.setText(R.string.moreDetails);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
                } else {
                    rt_desc.expand();
                    tvbutton_toggle.setText(R.string.close);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                }
            }
        });
    }

    /**
     * Online, it resets paging, asks for page 1 with the pending watch JSON and attaches the
     * endless-scroll listener. Offline, it tells the host to offer a retry and shows the
     * no-network panel.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Both resets must come before the request: showWait reads current_paging when the
            // request starts, and Response reads mHaveMoreDataToLoad to clear the list and attach
            // the adapter.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, favorite_file, 0);
            rv_list_course.clearOnScrollListeners(); // one listener, also after a retry
            // The cast needs the grid manager set in create_adapter to be a LinearLayoutManager
            // subclass.
            rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew((LinearLayoutManager) rv_list_course.getLayoutManager()) {
                @Override
                public void onLoadMore(LinearLayoutManager mLayoutManager) {
                    if (mLayoutManager != null) {
                        // Loads more only when the last item is fully visible, the grid holds at
                        // least 10 items and the last page was full. With 10 items, last visible
                        // index 9 and the flag true, page 2 is requested.
                        if (mLayoutManager.findLastCompletelyVisibleItemPosition() == adapter_courses.getItemCount() - 1
                                && adapter_courses.getItemCount() >= 10 && mHaveMoreDataToLoad) {
                            current_paging++;
                            // Later pages send an empty string instead of favorite_file, so watch
                            // records go out only with page 1.
                            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, "", 0);

                        }
                    }

                }
            });
        } else {

            // The try keeps the no-network panel step below running when the host is not an
            // Act_Training_Single.
            try {
                ((Act_Training_Single) getActivity()).try_again();
            } catch (Exception e) {
            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: views are bound first, configs are copied before the create_* methods read
     * them, and injection runs before the presenter takes retrofitApiInterface. The results and
     * comments adapters fetch immediately, and sendWatchTime finally starts the course load.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.frg_train, container, false);
        ButterKnife.bind(this, view);
        continst = getActivity();
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(continst);
        // configs is a copy of the stored list, taken once; later config checks in this fragment,
        // except create_adapterResult, read this copy.
        configs.addAll(sharedPreference.getListConfigs());
        number_formater_aln = new Number_Formater_Aln();
        dbInst = new DbAdapter(continst);
        forumViewPagerModel = new ForumViewPagerModel();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(this);
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApiInterface, this, getActivity(), this);
        initExpandView();
        create_adapter();
        create_adapterResult();
        create_adapterComments();
        create_adapterHashtag();
        // This second call builds a new course adapter and new empty lists just before
        // sendWatchTime, so the first page fills these objects.
        create_adapter();
        sendWatchTime();
        return view;
    }

    /**
     * For a logged-in user, reads the rows with send flag "0" and builds a JSON array of
     * file_uuid, percent and counter objects, one per row; two rows give an array of two objects.
     * With no rows favorite_file becomes empty; when logged out it keeps its current value. It
     * always ends by calling initi_list.
     */
    private void sendWatchTime() {
        if (sharedPreference.isLoggedIn()) {
            try {
                jsonArray = new JSONArray();
                dbInst.open();
                listinfo_watched = dbInst.SELECT_ViewFile_BySend("0");
                if (listinfo_watched.size() > 0) {
                    for (int i = 0; i < listinfo_watched.size(); i++) {
                        JSONObject json = new JSONObject();
                        try {
                            // A JSONException on one row still adds that row's partly filled
                            // object to the array.
                            json.put("file_uuid", listinfo_watched.get(i).getId_file());
                            json.put("percent", listinfo_watched.get(i).getPercent_watch());
                            json.put("counter", listinfo_watched.get(i).getCount_complete());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        jsonArray.put(json);
                    }
                    favorite_file = jsonArray.toString();

                } else
                    favorite_file = "";
                dbInst.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initi_list();
    }

    /**
     * Applied at the end of Response: config type 21 at 0 hides the add button and type 12 at 0
     * hides the grade text and bar; nothing is re-shown when a value is 1.
     */
    private void setConfig() {
        int value_payment = configs.get(Global.getPositionTypeConfig(configs, 21)).getStatus();
        if (value_payment == 0) {
            rl_add.setVisibility(View.GONE);

        }
        int value = configs.get(Global.getPositionTypeConfig(configs, 19)).getStatus();
        int value_grade = configs.get(Global.getPositionTypeConfig(configs, 12)).getStatus();
        if (value_grade == 0) {
            tvPercent.setVisibility(View.GONE);
            pbPercent.setVisibility(View.GONE);


        }
    }

    /**
     * Lets the host offer a retry, then shows a server-error toast and the retry panel.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailureFav(String appErrorMessage) {

    }

    /**
     * The like spinner is restored by removeWaitLike, not here.
     */
    @Override
    public void onFailureLike(String strMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the comment retry panel, whose button calls getDataComments again.
     */
    @Override
    public void onFailure_comment(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetryComment.setVisibility(View.VISIBLE);
    }

    /**
     * Logs out locally even when the server call fails, with the same early return and Splash
     * restart as a successful logout.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (continst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the results retry panel, whose button calls getDataUserResult again.
     */
    @Override
    public void onFailure_resultUser(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetryUserResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_setwatch(String appErrorMessage) {

    }

    /**
     * Same handling as onFailure but with the server-failure message.
     */
    @Override
    public void onServerFailure(Ser_Products_Single response) {
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_comment(Ser_Message response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetryComment.setVisibility(View.VISIBLE);
    }

    /**
     * Logs out locally just as on success.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (continst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_resultUser(Ser_Products response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetryUserResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_setwatch(Ser_Status_Change response) {

    }

    /**
     * Logged in with Introduce_status 1, it opens the introduce list. Otherwise, for price "-2",
     * "0" or "-1" one of two fixed messages appears ("-2" with status 0 gets the first), and any
     * other price gets a third. For example, "0" shows the second message and "15000" the third.
     */
    @OnClick(R.id.tv_add)
    public void tv_add() {
        try {
            if (sharedPreference.isLoggedIn()) {
                if (Introduce_status == 1) {
                    Intent intent = new Intent(continst, Act_Introduce_List.class);
                    intent.putExtra("product_uuid",product_uuid);
                    continst.startActivity(intent);
                } else {
                    if (price.equals("-2") || price.equals("0")|| price.equals("-1")) {
                        if (Introduce_status == 0 && price.equals("-2")) {
                            Toast.makeText(continst, "\u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(continst, "\u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u0634\u062e\u0635 \u062f\u06cc\u06af\u0631\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0647\u06cc\u062f", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the comment type chooser for this product with type_product 1.
     */
    @OnClick(R.id.tvFirstComment)
    public void tvFirstComment() {
        Intent intent = new Intent(continst, Dialog_SelectType.class);
        intent.putExtra("product_uuid",product_uuid);
        intent.putExtra("type_product",1);
        startActivity(intent);
    }

    /**
     * Clears the host wait and every loading, no-network and retry panel, and shows the main
     * content.
     */
    @Override
    public void removeWait() {

        try {
            ((Act_Training_Single) getActivity()).remove_wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {

    }

    /**
     * Needs OnclickLike to have stored the views first; setting the spinner invisible also
     * releases the guard in OnclickLike.
     */
    @Override
    public void removeWaitLike() {
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_comment() {
        rlLoadingComment.setVisibility(View.GONE);
        rlRetryComment.setVisibility(View.GONE);

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Hides the results loader and retry panel.
     */
    @Override
    public void removeWait_resultUser() {
        rlLoadingUserResults.setVisibility(View.GONE);
        rlRetryUserResults.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_setwatch() {

    }

    /**
     * Has to run before onCreateView, since the requests started there already use this id.
     */
    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    /**
     * For page 1 the content is hidden behind the full loader; for later pages the grid stays
     * visible and the loader stays hidden. After current_paging becomes 2 in the scroll listener,
     * the shown items remain on screen.
     */
    @Override
    public void showWait() {
        try {
            ((Act_Training_Single) getActivity()).show_wait();

        } catch (Exception e) {
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            llMain.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWaitFav() {

    }

    /**
     * Making the spinner visible is what blocks a second like until removeWaitLike runs.
     */
    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the comment loader and hides the retry panel while the request runs.
     */
    @Override
    public void showWait_comment() {
        rlLoadingComment.setVisibility(View.VISIBLE);
        rlRetryComment.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWait_resultUser() {
        rlLoadingUserResults.setVisibility(View.VISIBLE);
        rlRetryUserResults.setVisibility(View.GONE);
    }

    @Override
    public void showWait_setwatch() {

    }

    /**
     * Writes the returned vote state and like count into the row at the stored position, then
     * redraws the whole comment list.
     */
    @Override
    public void submit_vote(Ser_Vote response) {
        listinfoCommentUser.get(position).setVote_status(response.getVote());
        listinfoCommentUser.get(position).setLikes_count(response.getLikes_count());
        adapter_commentUser.notifyDataSetChanged();

    }

    /**
     * Opens the full course list for this product.
     */
    @OnClick(R.id.tvMoreCourse)
    public void tvMoreCourse() {

        try {
            Intent intent = new Intent(continst, Act_Course_List.class);
            intent.putExtra("product_uuid",product_uuid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the full users' results list for this product.
     */
    @OnClick(R.id.tvMoreDetailsResult)
    public void tvMoreDetailsResult() {
        Intent intent = new Intent(continst, Act_UsersResults.class);
        intent.putExtra("product_uuid",product_uuid);
        startActivity(intent);
    }


}
