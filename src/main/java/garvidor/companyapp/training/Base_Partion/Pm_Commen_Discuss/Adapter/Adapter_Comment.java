/*
 * Feeds a RecyclerView with comment rows built from a list of Obj_Message, in one of two modes
 * chosen by Type: train gives fixed-width cards with clamped text, and list gives text of any
 * height. setData must supply the list, and setListener the like callback, before the adapter is
 * used, because getItemCount and like taps read them directly. onBindViewHolder fills each
 * recycled holder with the like state and count, an avatar or initial-letter placeholder, the
 * text, and an optional voice or video row whose play button opens a player screen. Like taps
 * reach the listener only for logged-in users; anyone else gets a login prompt.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Comment extends RecyclerView.Adapter<Adapter_Comment.ItemViewHolder> {

    public Context continst;
    public List<Obj_Message> list_info;
    public OnclickListener listener;
    public ClsSharedPreference sharedPreference;
    public Type type;
    /**
     * When true, each bound row hides its like area. It is read on every bind, so a change affects
     * only rows bound afterwards.
     */
    public boolean isHideLike = false;
    /**
     * Holds the most recently built dialog so that its own button callbacks can dismiss it. Each
     * showdialog call replaces it.
     */
    public Dialog_Custom Dialog_CustomeInst;

    /**
     * The two layout modes tested in onBindViewHolder.
     */
    public enum Type {train, list}


    public Adapter_Comment(Context continst, Type type) {
        this.continst = continst;
        this.sharedPreference = new ClsSharedPreference(continst);
        this.type = type;
    }

    /**
     * Scans the system's running-service list and compares fully qualified class names. It returns
     * true at the first match and false if nothing matches.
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

    public void clear() {
        // Empties the list object that was passed to setData, in place. No notify call is made
        // here.
        list_info.clear();
    }

    public List<Obj_Message> getData() {
        return list_info;
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called yet, since list_info starts out null.
        return list_info.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // Visibility is set in both branches because holders are recycled, and a GONE left over
        // from an earlier bind would otherwise persist.
        if (isHideLike) {
            holder.rllike.setVisibility(View.GONE);
        } else {
            holder.rllike.setVisibility(View.VISIBLE);
        }
        if (type == Type.train) {
            // The card width is the value from Global.getSizeScreen divided by 1.5. For example,
            // 1080 gives 720, and 1000 gives 666 because the cast drops the fraction.
            ViewGroup.LayoutParams params = holder.cvItem.getLayoutParams();
            params.width = (int) (Global.getSizeScreen(continst) / 1.5);
            holder.cvItem.setLayoutParams(params);
        } else {
            // In list mode this lifts the line cap on both text views. The next block sets the
            // remaining limits for each mode.
            holder.tvText.setMaxLines(Integer.MAX_VALUE);
            holder.tvContainer.setMaxLines(Integer.MAX_VALUE);
        }
        if (type == Type.list) {
            holder.tvText.setMaxLines(Integer.MAX_VALUE);
            holder.tvContainer.setMinLines(1);
            holder.tvText.setMinLines(1);
        } else {
            // Train mode pins the container to exactly three lines and gives the text at least
            // three. Messages with file type 0 allow up to five lines of text; any other type
            // allows three.
            holder.tvContainer.setMinLines(3);
            holder.tvText.setMinLines(3);
            holder.tvContainer.setMaxLines(3);
            if (list_info.get(position).getFile().getType() == 0) {
                holder.tvText.setMaxLines(5);
            } else {
                holder.tvText.setMaxLines(3);
            }
        }
        // A vote_status of 1 shows a red heart in the primary color; any other value shows a gray
        // outline.
        if (list_info.get(position).getVote_status() == 1) {
            holder.tvFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_like_red_18dp, 0, 0, 0);
            holder.tvFav.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_dislike_outline_18dp, 0, 0, 0);
            holder.tvFav.setTextColor(continst.getResources().getColor(R.color.gray_afafaf));

        }
        // Concatenating with an empty string turns the count into text. If the count is an int,
        // passing it directly would select setText(int), which treats the number as a resource id.
        holder.tvFav.setText("" + list_info.get(position).getLikes_count());
        // The placeholders are made visible on every bind because a recycled holder may still hide
        // them from an earlier row whose avatar loaded.
        holder.ivImage.setVisibility(View.VISIBLE);
        holder.tvTitleImage.setVisibility(View.VISIBLE);
        try {
            // The placeholder shows the first letter of the upper-cased name; for example, "abc"
            // shows "A", and an empty name shows nothing. Any exception here, such as a null user
            // or name, also skips the avatar load, and the error is only printed.
            holder.tvTitleImage.setText(list_info.get(position).getUser().getName().isEmpty() ? "" : list_info.get(position).getUser().getName().toUpperCase().subSequence(0, 1) + "");
            // The avatar URL is the file base URL from preferences with the user's avatar path
            // appended. The image is cached on disk and drawn into ivUser as a circle.
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + list_info.get(position).getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The placeholder is hidden only once the avatar has arrived. Both
                            // callbacks return false, so Glide keeps its default handling: the
                            // drawable is still set into ivUser, and a failed load leaves the
                            // placeholder showing.
                            holder.ivImage.setVisibility(View.INVISIBLE);
                            holder.tvTitleImage.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .circleCrop().dontAnimate().into(holder.ivUser);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.tvText.setText(list_info.get(position).getDescription());
        holder.tvContainer.setText(list_info.get(position).getDescription());
        holder.tvName.setText(list_info.get(position).getUser().getName() + " " + list_info.get(position).getUser().getFamily());
        holder.tvTime.setText(list_info.get(position).getCreated_at());
        // The click captures the bind-time position and passes the whole list, the like view and
        // the loading indicator to the listener. Users who are not logged in get the login prompt
        // instead.
        holder.tvFav.setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn()) {
                listener.OnclickLike(position, list_info, holder.tvFav, holder.AVLLoading);
            } else {
                showdialog();
            }
        });
        // The attachment views are cleared before the type checks so that a recycled holder does
        // not keep the previous row's icon or labels.
        holder.ivIcon.setImageDrawable(null);
        holder.tvTypeFile.setText("");
        holder.tvTimeFile.setText("");
        // File type 2 is handled as audio and type 1 as video; any other type gets no play row.
        // The icon and labels appear only when the path is non-empty, but the play button is wired
        // either way.
        if (list_info.get(position).getFile().getType() == 2) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!list_info.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_voice_file);
                holder.tvTypeFile.setText("فایل صوتی");
                holder.tvTimeFile.setText("مدت: " + list_info.get(position).getFile().getTime());
            }
            holder.tvPlay.setOnClickListener(v -> {
                // The voice dialog opens directly only when PlayerService is not running;
                // otherwise the user is first asked to stop it. The full URL is stored in
                // preferences before the activity starts, not passed in the intent.
                if (!isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(position).getFile().getPath());
                    continst.startActivity(intent);
                } else
                    showdialog(position);
            });
        } else if (list_info.get(position).getFile().getType() == 1) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!list_info.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_cinema);
                holder.tvTypeFile.setText("فایل ویدئویی");
                holder.tvTimeFile.setText("مدت: " + list_info.get(position).getFile().getTime());
            }
            holder.tvPlay.setOnClickListener(v -> {
                // Video opens Act_VideoPlayer with the full file URL and a "type" extra of
                // "online".
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url() + list_info.get(position).getFile().getPath());
                intent.putExtra("type", "online");
                continst.startActivity(intent);


            });
        } else {
            // With no attachment, list mode collapses the row, while train mode uses INVISIBLE so
            // the row still takes up its space.
            if (type == Type.list) {
                holder.clBottomView.setVisibility(View.GONE);

            } else {

                holder.clBottomView.setVisibility(View.INVISIBLE);
            }
        }


    }

    /**
     * Login prompt. OK dismisses the dialog and opens Act_Login; cancel only dismisses it.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(continst, Act_Login.class);
            continst.startActivity(intent);
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * OK sends PlayerService an intent carrying a stop action and then opens the voice dialog for
     * the row at position. If the service is no longer running by then, OK only dismisses the
     * dialog.
     */
    private void showdialog(int position) {


        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intentn = new Intent(continst, PlayerService.class);
                intentn.setAction("garvidor.company.training.component.action.stopservicep");
                continst.startService(intentn);
                Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(position).getFile().getPath());
                continst.startActivity(intent);

            }
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید" + " ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_comment_train2, parent, false);
        return new ItemViewHolder(view, listener);
    }

    public void setData(List<Obj_Message> list_info) {
        this.list_info = list_info;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public void setHideLike(boolean hideLike) {
        isHideLike = hideLike;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvItem)
        public CardView cvItem;
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.rllike)
        public ConstraintLayout rllike;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvText)
        public TextView tvText;
        @BindView(R.id.tvTypeFile)
        public TextView tvTypeFile;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvFav)
        public TextView tvFav;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.AVLLoading)
        public AVLoadingIndicatorView AVLLoading;
        @BindView(R.id.clBottomView)
        public ConstraintLayout clBottomView;
        @BindView(R.id.tvContainer)
        public TextView tvContainer;


        public ItemViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            // Fills the @BindView fields above from itemView through the generated binding class.
            // Any missing view throws at this point.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a like tap, given the row position, the backing list, and the views that show
     * the like state and loading.
     */
    public interface OnclickListener {
        void OnclickLike(int position, List<Obj_Message> list, TextView tvFav, AVLoadingIndicatorView AVLLoading);

    }
}
