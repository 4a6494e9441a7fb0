/*
 * Shows the replies of a forum thread as a list in which each row carries the author, text, date,
 * avatar initial and image, like and dislike counts, and its own nested list of child answers.
 * setData supplies the list and thread id, and onBindViewHolder reads them for each row to fill
 * views, build a child adapter and attach click handlers. Vote taps on a row go to the listener
 * from setListener. Votes on nested answers come back through this adapter's child callbacks and
 * are forwarded to that same listener with the parent row index. setChangeLike writes a vote
 * result into the model and redraws every row.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

public class Adapter_Froum_Single extends RecyclerView.Adapter<Adapter_Froum_Single.ItemViewHolder> implements Adapter_answer_childern_forum.OnclickListener {
    /**
     * Copy of the answers for the most recently bound row that has nested answers; replaced on
     * each such bind, so it does not follow any one row.
     */
    public List<Obj_Answers> listinfoAnswer;
    /**
     * Receives every vote tap, top-level and nested, and must be set before a tap is handled,
     * since the click lambdas and child forwards call it directly.
     */
    public OnclickListener listener;
    /**
     * Handed to each child adapter just before this adapter registers itself on it.
     */
    public Adapter_answer_childern_forum.OnclickListener listenerchideren;
    public Context continst;
    /**
     * The rows shown, held by reference from setData; it starts out null.
     */
    public List<Obj_Answers> listinfo;
    public Dialog_Custom Dialog_CustomeInst;
    public Adapter_answer_childern_forum adapter_answer_childern_forum;
    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    /**
     * Thread id copied into the answer screen intent so a new answer is attached to the same
     * thread.
     */
    public String messageTitle_uuid;
    public int parentPosition;

    /**
     * The context is reused for tint colors, image loads, the login dialog and starting
     * activities.
     */
    public Adapter_Froum_Single(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateLayout(parent, R.layout.item_single_forum, parent, false);
        return new ItemViewHolder(itemView, listener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.tv_name.setText(listinfo.get(position).getFull_name());

        holder.tv_desc.setText(listinfo.get(position).getDescription());
        holder.tv_date.setText(listinfo.get(position).getDate());

        // Both icons are reset to gray first because a recycled holder can still carry a previous
        // row's colors; the vote branch below then recolors them.
        AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivLike);
        AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivDisLike);
        // A failure while setting the initial or loading the avatar is printed and ignored, so the
        // rest of the row still binds.
        try {
            String fullName = listinfo.get(position).getFull_name();
            // The initial is the first character of the uppercased name, e.g. "sara" gives "S"; a
            // null or empty name gives an empty label.
            holder.tvTitleImage.setText(fullName == null || fullName.isEmpty() ? "" : "" + fullName.toUpperCase().subSequence(0, 1));

            // Avatar URL is the stored file base URL followed by the item's avatar path; the image
            // is disk cached and cropped to a circle.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().circleCrop().into(holder.iv_user);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Tapping the answer area opens the create screen in answer mode for this item within the
        // current thread.
        holder.flAnswer.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Forum_Create.class);
            intent.putExtra("type", "answer");
            intent.putExtra("message_uuid", listinfo.get(position).getUuid());
            intent.putExtra("messageTitle_uuid", messageTitle_uuid);
            continst.startActivity(intent);
        });


        // Show the nested answers, if any
        if (listinfo.get(position).getAnswer().size() > 0) {
            holder.rv_answer.setVisibility(View.VISIBLE);
            // A new list and child adapter are built on every bind, so the nested list reflects
            // the model as it is at that moment.
            listinfoAnswer = new ArrayList<>();
            mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
            adapter_answer_childern_forum = new Adapter_answer_childern_forum(continst);

            holder.rv_answer.setLayoutManager(mLayoutManager);
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list.
            holder.rv_answer.setNestedScrollingEnabled(false);
            holder.rv_answer.setHasFixedSize(true);

            // addAll copies references, so the loop below marks the answer objects held in
            // listinfo themselves; answers under row 2, for example, all get 2, which later
            // returns as ParentPosition in child vote callbacks.
            listinfoAnswer.addAll(listinfo.get(position).getAnswer());
            for (int i = 0; i < listinfoAnswer.size(); i++) {
                listinfoAnswer.get(i).setParentPosition(position);
            }


            adapter_answer_childern_forum.setData(listinfoAnswer);

            adapter_answer_childern_forum.setListener(listenerchideren);
            holder.rv_answer.setAdapter(adapter_answer_childern_forum);
            // This adapter is registered last; its child callbacks forward nested votes to
            // listener along with the parent index.
            adapter_answer_childern_forum.setListener(this);
        } else {
            // Rows without answers hide the nested list, which also hides a list left over from a
            // recycled holder.
            holder.rv_answer.setVisibility(View.GONE);
        }


        // Vote status picks the look: -1 marks a dislike in red, 1 marks a like in the primary
        // color, and any other value leaves both gray.
        if (listinfo.get(position).getVote_status() == -1) {
            ///dislike


            holder.ivDisLike.setImageResource(R.drawable.ic_new_dislike_color);
            AppUtils.setTextColorRes(continst, R.color.red_A40005, holder.tv_dislike);
            AppUtils.setImageTintColor(continst, R.color.red_A40005, holder.ivDisLike);

            AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivLike);
            holder.ivLike.setImageResource(R.drawable.ic_new_like);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, holder.tv_like);

        } else if (listinfo.get(position).getVote_status() == 1) {

            //like

            holder.ivLike.setImageResource(R.drawable.ic_new_like_color);
            AppUtils.setTextColorRes(continst, R.color.colorPrimary, holder.tv_like);
            AppUtils.setImageTintColor(continst, R.color.colorPrimary, holder.ivLike);

            AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivDisLike);
            holder.ivDisLike.setImageResource(R.drawable.ic_new_dislike);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, holder.tv_dislike);

        } else {
            AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivLike);
            holder.ivLike.setImageResource(R.drawable.ic_new_like);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, holder.tv_like);

            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, holder.tv_dislike);
            AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivDisLike);
            holder.ivDisLike.setImageResource(R.drawable.ic_dislike);
        }


        // Counts become text by concatenation, e.g. 3 becomes "3".
        holder.tv_dislike.setText(("" + listinfo.get(position).getDisLikes_count()));
        holder.tv_like.setText("" + listinfo.get(position).getLikes_count());
        // The handler keeps the position from bind time. A logged-in user's tap goes to listener
        // with the row list, views and spinner so the listener can update them; otherwise the
        // login prompt is shown.
        holder.cl_like.setOnClickListener(view -> {
            if (sharedPreference.isLoggedIn()) {
                listener.OnclickLike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.ivLike, holder.ivDisLike, holder.progress_like);
            } else {
                showdialogin();
            }
        });


        holder.cl_dislike.setOnClickListener(view -> {
            if (sharedPreference.isLoggedIn()) {
                listener.Onclickdislike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.ivLike, holder.ivDisLike, holder.progress_dislike);
            } else {
                showdialogin();
            }
        });


    }

    /**
     * Reports whether a service of the given class is running by comparing its name with each
     * running service's component class name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a confirm dialog in which confirming dismisses it and opens the login screen, while
     * cancelling only dismisses. The instance is kept in a field so both handlers can dismiss it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();

            Intent i = new Intent(continst, Act_Login.class);
            continst.startActivity(i);
        }, v -> {
            Dialog_CustomeInst.dismiss();

        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    @Override
    public int getItemCount() {
        // Needs setData to have run first, because listinfo is null until then.
        return listinfo.size();
    }

    public List<Obj_Answers> getData() {
        // Returns the list the adapter itself holds, so changes made through it show in the rows
        // after a notify.
        return listinfo;
    }

    public void setData(List<Obj_Answers> list, String messageTitle_uuid) {
        // Stores the list by reference and sends no notify, so the caller must trigger the redraw.
        listinfo = list;
        this.messageTitle_uuid = messageTitle_uuid;

    }

    public void setListener(OnclickListener listener) {

        this.listener = listener;
    }


    public void setListenerchilderen(Adapter_answer_childern_forum.OnclickListener listener) {

        this.listenerchideren = listener;
    }


    public void clear() {
        // Empties the list in place, which also empties the caller's list given to setData; no
        // notify is sent.
        listinfo.clear();
    }


    /**
     * Passes a nested like to listener unchanged; ParentPosition is the row index stamped on the
     * answer during bind.
     */
    @Override
    public void OnclickLikechilderen(int position, int ParentPosition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, ImageView iv_like, ImageView iv_dislike, AVLoadingIndicatorView progress_like) {
        listener.OnclickLikeChild(position, ParentPosition, list, tv_like, tv_dislike, iv_like, iv_dislike, progress_like);
    }

    /**
     * Same forwarding for a nested dislike.
     */
    @Override
    public void Onclickdislikechilderen(int position, int ParentPosition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, ImageView iv_like, ImageView iv_dislike, AVLoadingIndicatorView progress_like) {
        listener.OnclickdislikeChild(position, ParentPosition, list, tv_like, tv_dislike, iv_like, iv_dislike, progress_like);
    }

    /**
     * Writes a vote result into one nested answer; ParentPosition 2 and ChildPosition 0, for
     * example, update the first answer under row 2. All rows are then redrawn, so the nested list
     * is rebuilt from the new vote status and counts.
     */
    public void setChangeLike(int ChildPosition, int ParentPosition, Ser_Vote newResponse) {
        listinfo.get(ParentPosition).getAnswer().get(ChildPosition).setVote_status(newResponse.getVote());
        listinfo.get(ParentPosition).getAnswer().get(ChildPosition).setDisLikes_count(newResponse.getDisLikes_count());
        listinfo.get(ParentPosition).getAnswer().get(ChildPosition).setLikes_count(newResponse.getLikes_count());
        notifyDataSetChanged();
    }

    /**
     * View holder whose annotated fields are filled by ButterKnife through the generated binding
     * for this class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.flAnswer)
        public FrameLayout flAnswer;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.rv_answer)
        public RecyclerView rv_answer;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.ivLike)
        public AppCompatImageView ivLike;
        @BindView(R.id.ivDisLike)
        public AppCompatImageView ivDisLike;
        @BindView(R.id.cl_like)
        public ConstraintLayout cl_like;
        @BindView(R.id.cl_dislike)
        public ConstraintLayout cl_dislike;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;

        public ItemViewHolder(View itemView, final OnclickListener listener) {

            super(itemView);
            // Binding happens in the constructor, so every annotated field is set before
            // onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Callbacks for vote taps: the first two serve top-level rows, and the child pair also carries
     * the parent row index. Each one receives the list and the row's views so the receiver can
     * update counts and icons and show the spinner.
     */
    public interface OnclickListener {
        void OnclickLike(int Position, List<Obj_Answers> listinfo, TextView tv_like, TextView tv_dislike, ImageView ivLike, ImageView ivDisLike, AVLoadingIndicatorView progress_like);

        void Onclickdislike(int Position, List<Obj_Answers> listinfo, TextView tv_like, TextView tv_dislike, ImageView ivLike, ImageView ivDisLike, AVLoadingIndicatorView progress_like);

        void OnclickLikeChild(int Position, int parentPosition, List<Obj_Answers> listinfo, TextView tv_like, TextView tv_dislike, ImageView iv_like, ImageView iv_dislike, AVLoadingIndicatorView progress_like);

        void OnclickdislikeChild(int Position, int parentPosition, List<Obj_Answers> listinfo, TextView tv_like, TextView tv_dislike, ImageView iv_like, ImageView iv_dislike, AVLoadingIndicatorView progress_like);
    }


}
