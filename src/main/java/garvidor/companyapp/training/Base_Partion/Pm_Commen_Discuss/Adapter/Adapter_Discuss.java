/*
 * Fills a RecyclerView of discussion messages from a list of Obj_Message: author name, avatar,
 * text, date, optional status label, like/dislike counts, and an attached voice or video file.
 * onBindViewHolder drives each row and calls setsize and setType. Its click handlers either pass
 * like/dislike taps to the registered OnclickListener, open Act_DiscussSingle, or show a login
 * dialog. Voice playback first checks whether PlayerService is running and, if so, asks the user
 * to stop it. The list, the shared preferences wrapper and the single Dialog_Custom field are
 * shared by every row.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Discuss extends RecyclerView.Adapter<Adapter_Discuss.ItemViewHolder> {
    /**
     * Bound directly. getData returns this same list object and clear() empties it in place, so
     * the caller's list changes too.
     */
    public List<Obj_Message> listinfo;
    /**
     * When 1, each row shows a coloured read/accept/reject style label. Any other value hides that
     * label.
     */
    public int status;
    public Context context;
    public int typevalue;
    /**
     * Read when a tap happens, not when a row is bound, so setListener must be called before a
     * user can like or dislike another person's message.
     */
    public OnclickListener listener;
    public ClsSharedPreference sharedPreference;
    /**
     * Keeps the open dialog so its button lambdas can dismiss it. showdialogin and showdialog each
     * replace it.
     */
    public Dialog_Custom Dialog_CustomeInst;

    public Adapter_Discuss(Context context, List<Obj_Message> listinfo, int status, int typevalue) {
        this.context = context;
        this.status = status;
        this.listinfo = listinfo;
        this.typevalue = typevalue;
        // The preferences wrapper supplies the file URL prefix, the current user's uuid, login
        // state and the voice-link slot used below.
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    public void clear() {
        listinfo.clear();
    }

    /**
     * Swaps the list reference only. Existing click lambdas keep reading this field, so they see
     * the new list.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Attaching here would add
        // it twice.
        View v = LayoutInflater.from(context).inflate(R.layout.item_discuss, parent, false);
        return new ItemViewHolder(v, listener);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks get the position, the whole list and the row's like/dislike views plus a progress
     * view, so the implementer can update the counts and colours in place.
     */
    public interface OnclickListener {
        void OnclickLike(int pos, List<Obj_Message> like, TextView tv_like, TextView tv_unlike, AVLoadingIndicatorView progres_like);

        void Onclickdislike(int pos, List<Obj_Message> Unlik, TextView tv_like, TextView tv_unlike, AVLoadingIndicatorView progres_unlike);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        // Every write below sets both states explicitly (visible/gone, colour, drawable) because
        // RecyclerView reuses holders from other rows.
        setsize(holder);
        // A vote status of -1 highlights dislike in red and greys like, 1 highlights like in the
        // primary colour, and any other value such as 0 greys both.
        if (listinfo.get(i).getVote_status() == -1) {
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike_color, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.red_A40005));
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_c9c9c9));
        } else if (listinfo.get(i).getVote_status() == 1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like_color, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_c9c9c9));
        } else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_c9c9c9));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_c9c9c9));
        }
        // Concatenating with "" turns the count into text, so the setText(int) overload, which
        // treats an int as a resource id, is not used.
        holder.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
        holder.tv_like.setText("" + listinfo.get(i).getLikes_count());

        if (status == 1) {
            holder.tv_status.setVisibility(View.VISIBLE);
            switch (listinfo.get(i).getStatus()) {
                case 0:
                    holder.tv_status.setText(R.string.unread);
                    // States 0 and 1 restore the colour captured when the holder was created. That
                    // undoes a green, yellow, red or blue tint left by the row this holder showed
                    // before.
                    holder.tv_status.setTextColor(holder.defaultStatusColor);
                    break;
                case 1:
                    holder.tv_status.setText(R.string.read);
                    holder.tv_status.setTextColor(holder.defaultStatusColor);

                    break;
                case 2:
                    holder.tv_status.setText(R.string.acceptt);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_4CAF50));
                    break;
                case 3:
                    holder.tv_status.setText(R.string.await);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffcd00));

                    break;
                case 4:
                    holder.tv_status.setText(R.string.reject);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_d84126));
                    break;
                case 5:
                    holder.tv_status.setText(R.string.unconnected);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue_2f80ed));
                    break;
            }
        } else {
            holder.tv_status.setVisibility(View.GONE);
        }
        try {
            // Shows the placeholder again on every bind, since a recycled holder may have had it
            // hidden by an earlier successful load.
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.tvTitleImage.setVisibility(View.VISIBLE);
            // Shows the first letter of the name in upper case, for example "sara" becomes "S". An
            // empty name gives "".
            holder.tvTitleImage.setText(listinfo.get(i).getUser().getName().isEmpty() ? "" : listinfo.get(i).getUser().getName().toUpperCase().subSequence(0, 1) + "");
            // The avatar URL is the stored file URL prefix followed by the user's avatar path. The
            // image is cropped to a circle into iv_user.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(i).getUser().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure normally, and the
                            // letter placeholder stays visible.
                            return false;
                        }

                        @Override

                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // On a successful load the placeholder is hidden, and returning false
                            // still lets Glide put the drawable into iv_user.
                            holder.ivImage.setVisibility(View.INVISIBLE);
                            holder.tvTitleImage.setVisibility(View.INVISIBLE);

                            return false;
                        }
                    }).dontAnimate()
                    .circleCrop().into(holder.iv_user);

        } catch (Exception e) {
            // Any exception while building the avatar, such as a null user, is only logged, and
            // binding continues with the text fields.
            e.printStackTrace();
        }
        holder.tv_content.setText(listinfo.get(i).getDescription());
        holder.tv_name.setText(listinfo.get(i).getUser().getName() + " " + listinfo.get(i).getUser().getFamily());
        holder.tv_date.setText(listinfo.get(i).getCreated_at());
        setType(i, holder);

        // Like/dislike controls are hidden on the current user's own messages, found by comparing
        // uuids.
        if (listinfo.get(i).getUser().getUuid().equals(sharedPreference.get_uuid()))
            holder.rlLike.setVisibility(View.GONE);
        else
            holder.rlLike.setVisibility(View.VISIBLE);
        // The lambda captures the bound position i. A tap on someone else's message goes to the
        // listener, while a tap on one's own message opens the single-message screen with its uuid
        // and colour. Users who are not logged in get the login dialog.
        holder.tv_like.setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn()) {
                try {
                    if (!listinfo.get(i).getUser().getUuid().equals(sharedPreference.get_uuid()))
                        listener.OnclickLike(i, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_like);
                    else {
                        Intent intent = new Intent(context, Act_DiscussSingle.class);
                        intent.putExtra("message_uuid", listinfo.get(i).getUuid());
                        intent.putExtra("img_color", listinfo.get(i).getColor());
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showdialogin();
            }
        });
        // Mirrors the like handler, passing progress_dislike to Onclickdislike instead.
        holder.tv_dislike.setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn()) {
                try {

                    if (!listinfo.get(i).getUser().getUuid().equals(sharedPreference.get_uuid()))
                        listener.Onclickdislike(i, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_dislike);
                    else {
                        Intent intent = new Intent(context, Act_DiscussSingle.class);
                        intent.putExtra("message_uuid", listinfo.get(i).getUuid());
                        intent.putExtra("img_color", listinfo.get(i).getColor());
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showdialogin();
            }

        });
        // Tapping anywhere on the card opens Act_DiscussSingle for this message, whatever the
        // login state.
        holder.cvItem.setOnClickListener(view -> {
            Intent intent = new Intent(context, Act_DiscussSingle.class);
            intent.putExtra("message_uuid", listinfo.get(i).getUuid());
            intent.putExtra("img_color", listinfo.get(i).getColor());
            context.startActivity(intent);
        });

    }

    /**
     * Makes the avatar square, with a side of one eighth of Global.getSizeScreen using integer
     * division. For example, 1080 gives 135 for both width and height.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_user.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(context) / 8;
        layoutParams.height = Global.getSizeScreen(context) / 8;
        holder.iv_user.setLayoutParams(layoutParams);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.cvItem)
        public CardView cvItem;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tvTypeFile)
        public TextView tvTypeFile;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.clBottomView)
        public ConstraintLayout clBottomView;
        @BindView(R.id.rlLike)
        public RelativeLayout rlLike;
        /**
         * Filled once in the constructor from the layout's own tv_status colours, before any bind
         * changes them.
         */
        public ColorStateList defaultStatusColor;


        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStatusColor = tv_status.getTextColors();
        }
    }

    /**
     * Clears the icon and both file texts first, so a recycled holder never shows the previous
     * row's attachment.
     */
    public void setType(int i, ItemViewHolder holder) {
        holder.ivIcon.setImageDrawable(null);
        holder.tvTypeFile.setText("");
        holder.tvTimeFile.setText("");
        // File type 2 is a voice file played through Dialog_Play_Voice, type 1 a video opened in
        // Act_VideoPlayer, and any other type hides the attachment panel.
        if (listinfo.get(i).getFile().getType() == 2) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            // With an empty path the panel stays visible but keeps the cleared icon and texts, and
            // tvPlay still gets its listener.
            if (!listinfo.get(i).getFile().getPath().equals("")) {
                holder.ivIcon.setImageResource(R.drawable.ic_voice_file);
                holder.tvTypeFile.setText("فایل صوتی");
                holder.tvTimeFile.setText("مدت:" + listinfo.get(i).getFile().getTime());
            }
            holder.tvPlay.setOnClickListener(view -> {
                // Only when PlayerService is not running is the full voice URL written to shared
                // preferences and Dialog_Play_Voice started with no extras. Otherwise the user is
                // asked to stop the player first.
                if (!isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(context, Dialog_Play_Voice.class);
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(i).getFile().getPath());
                    context.startActivity(intent);

                } else {
                    showdialog(listinfo.get(i).getFile().getPath());

                }
            });
        } else if (listinfo.get(i).getFile().getType() == 1) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!listinfo.get(i).getFile().getPath().equals("")) {
                holder.ivIcon.setImageResource(R.drawable.ic_cinema);
                holder.tvTypeFile.setText("فایل ویدئویی");
                holder.tvTimeFile.setText("مدت: " + listinfo.get(i).getFile().getTime());
            }
            holder.tvPlay.setOnClickListener(view -> {
                Intent intent = new Intent(context, Act_VideoPlayer.class);
                // Passes the full URL (prefix plus path) as file_name and marks the source as
                // "online".
                intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(i).getFile().getPath());
                intent.putExtra("type", "online");
                context.startActivity(intent);
            });
        } else {
            // The tvPlay listener from an earlier bind is left in place, but the panel holding it
            // is gone.
            holder.clBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Compares class names against ActivityManager.getRunningServices. On newer Android versions
     * that call reports only the calling app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void showdialogin() {
        // The first lambda handles OK: it dismisses and opens Act_Login. The second handles cancel
        // and only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(context, Act_Login.class);
            context.startActivity(intent);
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();


    }


    private void showdialog(String linkVoiceComment) {
        // On OK the dialog closes. If PlayerService is still running, the custom stop action is
        // sent through startService, and the voice link is stored and Dialog_Play_Voice opened. If
        // the service has already stopped by then, OK only closes the dialog.
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            // Stop the running player service before opening the voice dialog
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intp = new Intent(context, PlayerService.class);
                intp.setAction("garvidor.company.training.component.action.stopservicep");
                context.startService(intp);
                Intent intent = new Intent(context, Dialog_Play_Voice.class);
                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + linkVoiceComment);
                context.startActivity(intent);
            }
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();


    }
}
