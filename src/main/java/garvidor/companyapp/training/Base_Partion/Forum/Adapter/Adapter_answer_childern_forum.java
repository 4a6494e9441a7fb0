/*
 * Fills a RecyclerView with the reply rows of a forum thread, one Obj_Answers per row. Each row
 * shows author, date, text, like and dislike counts, and a Glide-loaded avatar over an
 * initial-letter placeholder. setData and setListener must both be called first, because
 * getItemCount reads the list and the click handlers call the listener directly. On each bind the
 * vote status picks which of the like and dislike controls is highlighted. Taps from logged-in
 * users go to the OnclickListener with the row's views so the caller can update them in place;
 * other users get a dialog that can open the login screen.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import app.util.AppUtils;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

public class Adapter_answer_childern_forum extends RecyclerView.Adapter<Adapter_answer_childern_forum.ItemViewHolder> {
    /**
     * Context used for inflating, loading images, tinting, reading preferences and starting the
     * login activity.
     */
    public Context continst;
    /**
     * The same list object the caller passed to setData; no copy is taken, so changes made by the
     * caller or the listener show on the next bind.
     */
    public List<Obj_Answers> listinfo;
    /**
     * Kept in a field so that the dialog's own button callbacks can dismiss it.
     */
    public Dialog_Custom Dialog_CustomeInst;
    public int status;
    public ClsSharedPreference sharedPreference;
    /**
     * Receives like and dislike taps; it stays null until setListener is called.
     */
    public OnclickListener listener;

    public Adapter_answer_childern_forum(Context con) {
        this.continst = con;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Asks ActivityManager for every running service (Integer.MAX_VALUE sets no practical limit).
     * It returns true on the first service whose class name equals the given class's full name,
     * and false when none match.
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
     * Both buttons dismiss the dialog; only the confirm button then starts Act_Login from the
     * adapter's context.
     */
    private void showdialogin() {

        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(continst, Act_Login.class);
            continst.startActivity(intent);
        }, s -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public List<Obj_Answers> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been given a list; an empty list yields
        // zero rows.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        AppUtils.setImageTintColor(continst, R.color.gray_7f7f7f, holder.ivDisLike);
        AppUtils.setImageTintColor(continst, R.color.gray_7f7f7f, holder.ivLike);

        try {
            String fullName = listinfo.get(position).getFull_name();
            // Shows the upper-cased first character of the name, so "sara" gives "S". A null or
            // empty name gives an empty string, which also keeps subSequence(0, 1) from failing on
            // an empty string.
            holder.tvTitleImage.setText(fullName == null || fullName.isEmpty() ? "" : "" + fullName.toUpperCase().subSequence(0, 1));
            // The placeholder is made visible on every bind because the holder may be recycled
            // from a row whose avatar had hidden it.
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.tvTitleImage.setVisibility(View.VISIBLE);
            // The avatar URL is the stored file URL prefix followed by the row's avatar path; the
            // result is cached on disk and cropped to a circle.
            Glide
                    .with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, so the letter
                            // placeholder stays visible when the avatar cannot load.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // avatar loaded: hide the initial-letter placeholder
                            holder.ivImage.setVisibility(View.INVISIBLE);
                            holder.tvTitleImage.setVisibility(View.INVISIBLE);
                            // Returning false lets Glide still put the drawable into iv_user after
                            // the placeholder has been hidden.
                            return false;
                        }
                    })
                    .dontAnimate()
                    .circleCrop()
                    .into(holder.iv_user);

        } catch (Exception e) {
            // Any exception while setting up the placeholder or the image request is only logged,
            // so the fields below are still bound.
            e.printStackTrace();
        }

        holder.tv_name.setText(listinfo.get(position).getFull_name());
        holder.tv_date.setText(listinfo.get(position).getDate());
        holder.tv_desc.setText(listinfo.get(position).getDescription());
        holder.tv_count_like.setText("" + listinfo.get(position).getLikes_count());
        holder.tv_count_dislike.setText("" + listinfo.get(position).getDisLikes_count());
        // A vote status of -1 marks the dislike side red and grays the like side. A status of 1
        // marks the like side in the primary colour and grays the dislike side. Any other value
        // grays both.
        if (listinfo.get(position).getVote_status() == -1) {
            holder.ivDisLike.setImageResource(R.drawable.ic_new_dislike_color);
            AppUtils.setTextColorRes(continst, R.color.red_A40005, holder.tv_count_dislike);
            AppUtils.setImageTintColor(continst, R.color.red_A40005, holder.ivDisLike);
            AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivLike);
            holder.ivLike.setImageResource(R.drawable.ic_new_like);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, holder.tv_count_like);


        } else if (listinfo.get(position).getVote_status() == 1) {
            holder.ivLike.setImageResource(R.drawable.ic_new_like_color);
            AppUtils.setTextColorRes(continst, R.color.colorPrimary, holder.tv_count_like);
            AppUtils.setImageTintColor(continst, R.color.colorPrimary, holder.ivLike);
            AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivDisLike);
            holder.ivDisLike.setImageResource(R.drawable.ic_new_dislike);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, holder.tv_count_dislike);

        } else {
            AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivLike);
            holder.ivLike.setImageResource(R.drawable.ic_new_like);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, holder.tv_count_like);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, holder.tv_count_dislike);
            AppUtils.setImageTintColor(continst, R.color.gray_c9c9c9, holder.ivDisLike);
            holder.ivDisLike.setImageResource(R.drawable.ic_dislike);

        }

        holder.tv_count_dislike.setText("" + listinfo.get(position).getDisLikes_count());
        holder.tv_count_like.setText("" + listinfo.get(position).getLikes_count());

        // Only logged-in users reach the listener. It gets this row's position, its parent
        // position, the whole list, and the row's count, icon and progress views, so it can change
        // them without a rebind. The position is the one captured at bind time.
        holder.cl_like.setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn()) {
                listener.OnclickLikechilderen(position, listinfo.get(position).getParentPosition(), listinfo, holder.tv_count_like, holder.tv_count_dislike, holder.ivLike, holder.ivDisLike, holder.progress_like);

            } else {
                showdialogin();
            }
        });
        // Works like the like tap, but uses the dislike callback and the dislike progress view.
        holder.cl_dislike.setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn()) {
                listener.Onclickdislikechilderen(position, listinfo.get(position).getParentPosition(), listinfo, holder.tv_count_like, holder.tv_count_dislike, holder.ivLike, holder.ivDisLike, holder.progress_dislike);

            } else {
                showdialogin();
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params.
        View mView = LayoutInflater.from(continst).inflate(R.layout.item_childeren_single_forum, viewGroup, false);

        return new ItemViewHolder(mView,listener);
    }

    /**
     * Only stores the reference; nothing here notifies the RecyclerView, so the caller must
     * trigger a refresh after changing the data.
     */
    public void setData(List<Obj_Answers> userList) {
        listinfo = userList;
    }

    public void setListener(OnclickListener listener1) {
        listener = listener1;
    }

    /**
     * Both callbacks take the same arguments: row position, parent position, the list, the like
     * and dislike count views, both icons, and the progress indicator of the tapped side.
     */
    public interface OnclickListener {
        void Onclickdislikechilderen(int position, int Pposition, List<Obj_Answers> list, TextView like, TextView unLike, ImageView ivlike, ImageView ivdilike, AVLoadingIndicatorView progress_dislike);

        void OnclickLikechilderen(int position, int Pposition, List<Obj_Answers> list, TextView like, TextView unLike, ImageView ivlike, ImageView ivdilike, AVLoadingIndicatorView progress_dislike);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_dislike)
        public TextView tv_count_dislike;
        @BindView(R.id.cl_like)
        public ConstraintLayout cl_like;
        @BindView(R.id.cl_dislike)
        public ConstraintLayout cl_dislike;
        @BindView(R.id.ivLike)
        public AppCompatImageView ivLike;
        @BindView(R.id.ivDisLike)
        public AppCompatImageView ivDisLike;
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;


        public ItemViewHolder(View v, OnclickListener listener) {
            super(v);
            // ButterKnife fills the @BindView fields from the row view through the matching
            // binding class, which needs every listed id to exist in the layout.
            ButterKnife.bind(this, v);

        }

        public TextView like() {
            return tv_count_dislike;
        }
    }
}
