/*
 * Shows one forum topic with its paged list of answers, and lets the user like or dislike the
 * topic, an answer, or a child answer. The presenter does the network calls and calls back into
 * this activity through the ForumSingleView methods: showWait/removeWait around each load,
 * Responce_forum with the data, and the _like/_dislike callbacks around each vote. Vote callbacks
 * do not carry which item was voted on. Each click handler therefore first stores the target in
 * shared fields (type, position, parentPosition and the row's views), and the callbacks read them
 * back. The voting flag keeps a second vote from overwriting those fields while the first is still
 * in flight. onResume reloads page one, and a scroll listener requests later pages.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.annotation.SuppressLint;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the view for ForumSinglePresenter and as the click listener for Adapter_Froum_Single, so
 * the adapter's vote clicks and the presenter's responses meet here and share the fields below.
 */
public class Act_ForumSingle extends ActBase implements ForumSingleView, UnauthorizedView, Adapter_Froum_Single.OnclickListener {
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_created_time)
    public TextView tv_date;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    @BindView(R.id.tv_title_single)
    public TextView tv_title_single;
    @BindView(R.id.tv_desc)
    public TextView tv_dec;
    @BindView(R.id.tv_category)
    public TextView category;
    @BindView(R.id.tv_count_reply)
    public TextView tv_count_reply;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.cl_Main)
    public LinearLayout cl_Main;
    @BindView(R.id.rv_list2)
    public RecyclerView rv_list;
    @BindView(R.id.tv_count_like)
    public TextView tv_count_like;
    @BindView(R.id.tv_count_dislike)
    public TextView tv_count_dislike;
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.constraintLayout10)
    public CardView constraintLayout10;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvTitleImage)
    public TextView tvTitleImage;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Created in onCreate only after injection, because it is given apiInterface, which is still
     * null before inject_froum_single runs.
     */
    public ForumSinglePresenter forumSinglePresenter;
    @Inject
    public RetrofitApiInterface apiInterface;
    public LinearLayoutManager mLayoutManager;
    public Context contInst;
    public Dialog_Custom customDialog;
    public Adapter_Froum_Single adapter_froum_single;
    public ClsSharedPreference sharedPreference;
    public Number_Formater_Aln number_formater_aln;
    /**
     * type selects how a vote response is applied: "answer" updates list_info, "answerchild" goes
     * through the adapter, and any other value (the click handlers set "question") updates the
     * topic's own counters.
     */
    public String message_uuid, type;
    /**
     * The views of the answer row last clicked; the showWait_/removeWait_ vote methods toggle
     * these instead of the topic's counters when type is an answer type.
     */
    public TextView tv_like_adapter, tv_dislike_adapter;
    public AVLoadingIndicatorView pb_like_adapter, pb_dislike_adapter;
    public ImageView iv_like_adapter, iv_dislike_adapter;
    /**
     * Every answer loaded so far across pages; it is cleared only when page 1 arrives and is
     * handed to the adapter after each response.
     */
    public List<Obj_Answers> list_info;
    /**
     * The list the adapter passed with the last answer vote click; it is replaced on each click.
     */
    public List<Obj_Answers> listinfo_changes;
    /**
     * current_paging is 1 for the first request and rises once per load-more callback; position
     * and parentPosition locate the voted row for the response.
     */
    public int current_paging = 1, position, parentPosition;
    /**
     * mHaveMoreDataToLoad stays false until a response brings at least one answer, so load-more
     * does not request a page before page 1 has answered.
     */
    public boolean mHaveMoreDataToLoad = false, first_loading = true;
    public boolean voting; // a like or dislike is on its way: type, position and the row views are its own
    /**
     * Vote state as -1, 1 or another value; Responce_forum reads it to colour the topic's
     * counters, and the answer click handlers overwrite it with the clicked row's status.
     */
    public int like_status;

    /**
     * Builds the adapter and the empty lists once per activity. The adapter is attached to the
     * RecyclerView only in Responce_forum, so the list shows nothing until the first response
     * arrives.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter_froum_single = new Adapter_Froum_Single(contInst);
        listinfo_changes = new ArrayList<>();
        list_info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setNestedScrollingEnabled(true);
        // Tells the RecyclerView that its own size does not change when items change, so adapter
        // updates do not trigger a remeasure of the list view itself.
        rv_list.setHasFixedSize(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        initi_view();
    }


    /**
     * Puts both counters back to the plain icons and gray text. The first argument always gets the
     * like icon and the second the dislike icon, whichever names the caller uses.
     */
    private void defultViewVote(TextView tv_count_like, TextView tv_count_dislike) {
        //LIKE
        tv_count_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
        AppUtils.setActivityTextColor(this,R.color.gray_c9c9c9,tv_count_like);
        //DIS_LIKE
        tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
        AppUtils.setActivityTextColor(this,R.color.gray_c9c9c9,tv_count_dislike);

    }

    /**
     * Applies a dislike response to the topic counters. As called from submit_dislike, tv_like is
     * the topic's dislike counter and tv_dislike is its like counter, so the count assignments
     * below each land on the matching view.
     */
    public void ChangeVoteDisLike(TextView tv_like, TextView tv_dislike, Ser_Vote obj) {
        try {
            // A response whose status is false leaves the counters and preference flags untouched.
            if (obj.isStatus()) {
                // Sets all five like/dislike flags in preferences to true before the counters are
                // redrawn.
                sharedPreference.Set_like_dislike_all(true);
                sharedPreference.Set_like_dislike_second(true);

                sharedPreference.Set_like_dislike_third(true);
                sharedPreference.Set_like_dislike_my(true);
                sharedPreference.Set_like_dislike_search(true);
                tv_like.setText(obj.getDisLikes_count() + "");
                tv_dislike.setText(obj.getLikes_count() + "");
                // The arguments are swapped back here, so the real like counter gets the like icon
                // and the real dislike counter gets the dislike icon, both gray, before the active
                // one is recoloured.
                defultViewVote(tv_dislike, tv_like);
                int colorid;
                // A vote of -1 means the user's current vote is a dislike, for example after a
                // first dislike click. Any other value, for example 0 after a second dislike
                // click, leaves the dislike counter gray.
                if (obj.getVote() == -1) {
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike_color, 0);
                    colorid = getResources().getColor(R.color.red_A40005);
                } else {
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
                    colorid = getResources().getColor(R.color.gray_c9c9c9);
                }
                tv_like.setTextColor(colorid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a like response to the topic counters, with the views in their natural order. After
     * resetting both to gray, only a vote of 1 colours the like counter with the primary colour.
     */
    public void ChangeVoteLike(TextView tv_like, TextView tv_dislike, Ser_Vote obj) {
        try {
            if (obj.isStatus()) {
                sharedPreference.Set_like_dislike_all(true);
                sharedPreference.Set_like_dislike_second(true);
                sharedPreference.Set_like_dislike_third(true);
                sharedPreference.Set_like_dislike_my(true);
                sharedPreference.Set_like_dislike_search(true);
                tv_dislike.setText(obj.getDisLikes_count() + "");
                tv_like.setText(obj.getLikes_count() + "");
                defultViewVote(tv_like, tv_dislike);
                int colorid;
                if (obj.getVote() == 1) {
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like_color, 0);
                    colorid = getResources().getColor(R.color.colorPrimary);
                } else {
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
                    colorid = getResources().getColor(R.color.gray_c9c9c9);
                }
                tv_like.setTextColor(colorid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen layout is added into frameLayoutBase and screenViewBase is set as the content
        // view; both come from ActBase, so the base frame wraps this screen.
        LayoutInflater inflater = LayoutInflater.from(Act_ForumSingle.this);
        View view = inflater.inflate(R.layout.activity_forum_single, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_froum_single(this);
        forumSinglePresenter = new ForumSinglePresenter(apiInterface, this, this);
        // Binding must come before create_adapter, which uses rv_list. contInst must also be set
        // before create_adapter, which passes it to the adapter and layout manager.
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText(R.string.talar_gofteman);
        // The topic id sent with every load and with votes on the topic; answer votes send the
        // answer's own uuid instead.
        message_uuid = getIntent().getStringExtra("message_uuid");
        sharedPreference = new ClsSharedPreference(contInst);

        create_adapter();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity goes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onServerFailure_like(Ser_Vote obj) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_like(String e) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_like(Ser_Vote obj) {
        try {
            if (type.equals("answer")) {
                list_info.get(position).setVote_status(obj.getVote());
                list_info.get(position).setLikes_count(obj.getLikes_count());
                list_info.get(position).setDisLikes_count(obj.getDisLikes_count());
                adapter_froum_single.notifyDataSetChanged();
            } else if (type.equals("answerchild")) {
                adapter_froum_single.setChangeLike(position, parentPosition, obj);
            } else {
                ChangeVoteLike(tv_count_like, tv_count_dislike, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showWait_like() {
        voting = true;
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_like_adapter.setVisibility(View.VISIBLE);
            tv_like_adapter.setVisibility(View.INVISIBLE);
            iv_like_adapter.setVisibility(View.INVISIBLE);

        } else {
            progress_like.setVisibility(View.VISIBLE);
            tv_count_like.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void removeWait_like() {
        voting = false;
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_like_adapter.setVisibility(View.INVISIBLE);
            tv_like_adapter.setVisibility(View.VISIBLE);
            iv_like_adapter.setVisibility(View.VISIBLE);

        } else {
            progress_like.setVisibility(View.INVISIBLE);
            tv_count_like.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void submit_dislike(Ser_Vote obj) {
        try {
            if (type.equals("answer")) {
                list_info.get(position).setVote_status(obj.getVote());
                list_info.get(position).setDisLikes_count(obj.getDisLikes_count());
                list_info.get(position).setLikes_count(obj.getLikes_count());
                adapter_froum_single.notifyDataSetChanged();
            } else if (type.equals("answerchild")) {
                adapter_froum_single.setChangeLike(position, parentPosition, obj);
            } else {
                ChangeVoteDisLike(tv_count_dislike, tv_count_like, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void removeWait_dislike() {
        voting = false;
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_dislike_adapter.setVisibility(View.INVISIBLE);
            tv_dislike_adapter.setVisibility(View.VISIBLE);
            iv_dislike_adapter.setVisibility(View.VISIBLE);

        } else {
            progress_dislike.setVisibility(View.INVISIBLE);
            tv_count_dislike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait_dislike() {
        voting = true;
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_dislike_adapter.setVisibility(View.VISIBLE);
            tv_dislike_adapter.setVisibility(View.INVISIBLE);
            iv_dislike_adapter.setVisibility(View.INVISIBLE);

        } else {
            progress_dislike.setVisibility(View.VISIBLE);
            tv_count_dislike.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote obj) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_dislike(String e) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);

        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String er) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message_Detail er) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_forum(Ser_Message_Detail obj) {
        try {
            // Page 1 replaces the list. This covers reloads from onResume and retry, which would
            // otherwise append a second copy of the answers.
            if (current_paging == 1) {
                if (!list_info.isEmpty())
                    list_info.clear();
            }
            list_info.addAll(obj.getData().getAnswer());
            // An empty page ends paging. For example, if page 3 returns 0 answers, the flag turns
            // false and onLoadMore stops sending requests.
            mHaveMoreDataToLoad = obj.getData().getAnswer().size() > 0;
            adapter_froum_single.setData(list_info, message_uuid);

            // The empty-state text depends on the total so far, so it only appears when page 1
            // itself had no answers.
            if (list_info.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }

            // The adapter is attached on the first response only; later responses just notify it,
            // which keeps the RecyclerView from rebinding from scratch.
            if (rv_list.getAdapter() != adapter_froum_single)
                rv_list.setAdapter(adapter_froum_single);
            else
                adapter_froum_single.notifyDataSetChanged();
            adapter_froum_single.setListener(this);
            if (current_paging > 1)
                return; // a later page only adds answers: the topic, and a vote given meanwhile, stay as shown
            // Clears the topic card's foreground drawable once real data is shown.
            constraintLayout10.setForeground(null);
            tv_count_like.setText(obj.getData().getLikes_count() + "");
            tv_count_dislike.setText(obj.getData().getDisLikes_count() + "");
            // Kept in the field so the colouring block at the end of this method can read it. The
            // answer click handlers later overwrite it with a row's value.
            like_status = obj.getData().getVote_status();
            tv_count_view.setText(obj.getData().getSeen_count() + "");
            tv_count_reply.setText(obj.getData().getAnswer_count() + "");
            tv_name.setText(obj.getData().getUser().getName() + " " + obj.getData().getUser().getFamily());
            // The date string goes through number_formater_aln before display rather than being
            // shown raw.
            tv_date.setText(number_formater_aln.replaceEngToArb(obj.getData().getCreated_at()));
            category.setText(obj.getData().getCategory());
            tv_title_single.setText(obj.getData().getTitle());
            tv_dec.setText(obj.getData().getDescription());
            category.setText(obj.getData().getCategory());

            // The first avatar load into iv_user uses a placeholder and a circle crop. The second
            // load below targets the same view and adds a listener.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + obj.getData().getUser().getAvatar())
                    .placeholder(R.drawable.ic_user_placeholder)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().into(iv_user);

            try {
                String userName = obj.getData().getUser().getName();
                // Takes the upper-cased first character of the name as an initial, for example
                // "sara" gives "S". A null or empty name gives an empty string instead of an
                // exception from subSequence.
                tvTitleImage.setText(userName == null || userName.isEmpty() ? "" : userName.toUpperCase().subSequence(0, 1) + "");
                Glide.with(contInst).
                        load(sharedPreference.get_file_url() + obj.getData().getUser().getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Once the avatar has loaded, the fallback image and the initial
                                // are hidden so they do not cover it.
                                ivImage.setVisibility(View.INVISIBLE);
                                tvTitleImage.setVisibility(View.INVISIBLE);
                                // Returning false lets Glide still place the image into iv_user;
                                // true would mean the listener handled it.
                                return false;
                            }
                        })
                        .dontAnimate()
                        .circleCrop()
                        .into(iv_user);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // the view whose text falls back to the neutral color
            TextView tv_neutral;
            int colorid;
            if (like_status == -1) {
                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike_color, 0);
                tv_count_dislike.setTextColor(getResources().getColor(R.color.red_A40005));
                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
                tv_neutral = tv_count_like;
                colorid = getResources().getColor(R.color.gray_c9c9c9);
            } else if (like_status == 1) {
                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like_color, 0);
                tv_count_like.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
                tv_neutral = tv_count_dislike;
                colorid = getResources().getColor(R.color.gray_c9c9c9);
            } else {
                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
                tv_count_dislike.setTextColor(getResources().getColor(R.color.gray_c9c9c9));
                tv_neutral = tv_count_like;
                colorid = getResources().getColor(R.color.gray_c9c9c9);
            }
            tv_neutral.setTextColor(colorid);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        // Once the activity is finishing, a late logout callback returns without clearing the
        // session again or starting Splash a second time.
        if (isFinishing()) return;
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            // NEW_TASK together with CLEAR_TASK starts Splash in a fresh task and removes this
            // activity's task, so back cannot return to the topic after logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String error) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    /**
     * Runs on every onResume and on retry, so the topic and page 1 of the answers reload each time
     * the screen comes back, for example after adding an answer.
     */
    public void initi_view() {
        try {
            // Offline only shows the no-network view; paging and the scroll listener keep their
            // earlier state.
            if (Global.NetworkConnection()) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                forumSinglePresenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, 1, 0);
                // Removing the old listener first stops the listeners from stacking on each
                // resume. Without it, one scroll would raise current_paging once per stacked
                // listener and skip pages.
                rv_list.clearOnScrollListeners();
                rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The counter advances on every callback. A request goes out only while
                        // the last response brought answers.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            forumSinglePresenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, current_paging, 0);
                        }
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void OnclickLike(final int position, List<Obj_Answers> list_change, TextView tv_like_adapter, TextView tv_dislike_adapter, ImageView iv_like_adapter, ImageView iv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        if (voting) return; // the last vote's answer is still due, for the stored row
        this.tv_like_adapter = tv_like_adapter;
        this.iv_like_adapter = iv_like_adapter;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.iv_dislike_adapter = iv_dislike_adapter;
        this.pb_like_adapter = pb_like_adapter;
        this.like_status = list_change.get(position).getVote_status();
        this.position = position;
        this.listinfo_changes = list_change;
        type = "answer";
        if (Global.NetworkConnection()) {
            forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_change.get(position).getUuid(), 1, 0);

        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnclickLikeChild(final int position, int parentPosition, List<Obj_Answers> list_change, TextView tv_like_adapter, TextView tv_dislike_adapter, ImageView iv_like_adapter, ImageView iv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        if (voting) return; // the last vote's answer is still due, for the stored row
        try {
            this.tv_like_adapter = tv_like_adapter;
            this.iv_like_adapter = iv_like_adapter;
            this.tv_dislike_adapter = tv_dislike_adapter;
            this.iv_dislike_adapter = iv_dislike_adapter;
            this.pb_like_adapter = pb_like_adapter;
            this.like_status = list_change.get(position).getVote_status();
            this.position = position;
            this.parentPosition = parentPosition;
            this.listinfo_changes = list_change;
            type = "answerchild";
            if (Global.NetworkConnection()) {
                forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_change.get(position).getUuid(), 1, 0);

            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void Onclickdislike(final int position, List<Obj_Answers> list_change, TextView tv_like_adapter, TextView tv_dislike_adapter, ImageView iv_like_adapter, ImageView iv_dislike_adapter, AVLoadingIndicatorView pb_dislike_adapter) {
        if (voting) return; // the last vote's answer is still due, for the stored row
        try {
            this.tv_like_adapter = tv_like_adapter;
            this.iv_like_adapter = iv_like_adapter;
            this.tv_dislike_adapter = tv_dislike_adapter;
            this.iv_dislike_adapter = iv_dislike_adapter;
            this.pb_dislike_adapter = pb_dislike_adapter;
            this.like_status = list_change.get(position).getVote_status();
            this.type = "answer";
            this.listinfo_changes = list_change;
            this.position = position;
            if (Global.NetworkConnection()) {
                forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_change.get(position).getUuid(), -1, 0);
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnclickdislikeChild(final int position, int parentPosition, List<Obj_Answers> list_change, TextView tv_like_adapter,
                                            TextView tv_dislike_adapter, ImageView iv_like_adapter,
                                            ImageView iv_dislike_adapter,
                                            AVLoadingIndicatorView pb_dislike_adapter) {
        if (voting) return; // the last vote's answer is still due, for the stored row
        this.tv_like_adapter = tv_like_adapter;
        this.iv_like_adapter = iv_like_adapter;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.iv_dislike_adapter = iv_dislike_adapter;
        this.pb_dislike_adapter = pb_dislike_adapter;
        this.like_status = list_change.get(position).getVote_status();
        this.type = "answerchild";
        this.listinfo_changes = list_change;
        this.position = position;
        this.parentPosition = parentPosition;
        if (Global.NetworkConnection()) {
            forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_change.get(position).getUuid(), -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * OK dismisses the dialog and opens Act_Login; cancel only dismisses it. Only the topic's vote
     * handlers call it when the user is not logged in.
     */
    private void showdialogin() {
        customDialog = new Dialog_Custom(contInst,
                view -> {
                    customDialog.dismiss();
                    Intent intent = new Intent(contInst, Act_Login.class);
                    contInst.startActivity(intent);
                },
                view -> customDialog.dismiss());

        customDialog.setTitle("حساب کاربری");
        customDialog.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        customDialog.setOkText("بلی ادامه می دهم");
        customDialog.setCancelText("بیخیال");
        customDialog.show();
    }

    @OnClick(R.id.tv_count_dislike)
    public void tv_count_dislike() {
        if (voting) return; // the last vote's answer is still due, for the stored row
        if (Global.NetworkConnection()) {
            if (sharedPreference.isLoggedIn()) {
                type = "question";
                forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, message_uuid, -1, 0);
            } else {
                showdialogin();

            }
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.tv_count_like)
    public void tv_count_like() {
        if (voting) return; // the last vote's answer is still due, for the stored row
        if (Global.NetworkConnection()) {
            if (sharedPreference.isLoggedIn()) {
                type = "question";
                forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, message_uuid, 1, 0);
            } else {
                showdialogin();

            }
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection() {
        initi_view();
    }

    @OnClick(R.id.tvAdd_Conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        intent.putExtra("type", "answer");
        intent.putExtra("messageTitle_uuid", message_uuid);
        startActivity(intent);
    }

    @OnClick(R.id.tv_close)
    public void back() {
        finish();
    }

    @Override
    public void SetLogOut() {
        forumSinglePresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId_2(),
                Global.getMacAddr(),
                0);
        AppUtils.logoutAndRestart(sharedPreference,this,Splash.class,Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);

    }
}
