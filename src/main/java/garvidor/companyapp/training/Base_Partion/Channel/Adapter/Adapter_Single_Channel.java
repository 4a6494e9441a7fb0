/*
 * Shows a channel's Obj_Message posts in a RecyclerView using five row kinds: text, picture,
 * video, voice and date. getItemViewType derives the kind from each message's file path and file
 * type, onCreateViewHolder inflates the matching layout into a ButterKnife-bound holder, and
 * onBindViewHolder fills it by holder class. Non-date rows share a tag strip, like/dislike buttons
 * reported to the onClick listener, a comment link and rich-text content whose embedded media open
 * viewers. Video and voice rows compare a local file with the message's size to offer download or
 * playback, and playback asks to pause PlayerService first when it is already playing.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Holds the message list, the row width and the channel name given by setData. The shared fields
 * adapter_carets, carets and Dialog_CustomeInst are overwritten on each bind or dialog, so after
 * any call they refer only to the most recent one.
 */
public class Adapter_Single_Channel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder: a null
     * file path maps to 1, file types 0, 1 and 2 map to 2, 3 and 4, and any other file type maps
     * to 5.
     */
    public static final int VIEW_TEXT_ITEM = 1;
    public static final int VIEW_PICTURE_ITEM = 2;
    public static final int VIEW_VIDEO_ITEM = 3;
    public static final int VIEW_VOICE_ITEM = 4;
    public static final int VIEW_DATE_ITEM = 5;
    /**
     * Context passed to the constructor and used for inflation, resources, Glide, toasts, system
     * services and every startActivity and startService call made from rows and dialogs.
     */
    public Context continst;
    /**
     * Built in the constructor from the same context; supplies the file base URL and the config
     * list, and receives the link name and link values written just before download or playback
     * screens open.
     */
    public ClsSharedPreference sharedPreference;
    /**
     * The caller's list, stored by reference in setData; clear and removeItem change it in place,
     * so the caller sees those removals too.
     */
    public List<Obj_Message> listinfo;
    /**
     * Row width in pixels supplied by setData; only the voice row reads it, to size its
     * download/play box to one ninth of it.
     */
    public int itemWidth;
    public Animation pulse;
    /**
     * Tag adapter and tag list are replaced with new instances on every bind of a non-date row, so
     * after binding these fields point at the last row bound, while each row's own RecyclerView
     * keeps the adapter it was given.
     */
    public Adapter_Carets adapter_carets;
    public List<Obj_Carets> carets;
    public boolean vote_up = false;
    public boolean vote_down = false;
    public int id_post;
    /**
     * Current stop-playback dialog, replaced on each dialog_stopservice call; both button lambdas
     * dismiss whatever instance this field holds at the moment they run.
     */
    public Dialog_Custom Dialog_CustomeInst;
    public ProgressDialog mProgressDialog;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    public int max_upload;
    /**
     * Media kind for the pending stop-playback dialog, one of voice, video or video_online;
     * written by dialog_stopservice and read by its confirm button.
     */
    public String fileType;
    /**
     * Static entry point that forwards to the private dialog_stopservice of the given adapter; the
     * row click handlers call it with Adapter_Single_Channel.this.
     */
    public static void showStopServiceDialog(Adapter_Single_Channel adapter_single_channel, int position, String type, String linkfile) {
        adapter_single_channel.dialog_stopservice(position,type,linkfile);
    }
    /**
     * Static wrapper over the private isMyServiceRunning of the given adapter, used by the click
     * handlers and by the dialog's confirm button.
     */
    public static boolean isServiceRunning(Adapter_Single_Channel adapter_single_channel, Class playerServiceClass) {
        return adapter_single_channel.isMyServiceRunning(playerServiceClass);

    }

    /**
     * Callback set through setListener and invoked by every like and dislike button; the adapter
     * itself changes no counts or colours when one is tapped.
     */
    public interface onClick {
        /**
         * Receives the row position, the whole message list, the tapped layout, that button's
         * progress indicator, and vote_type 1 for like or -1 for dislike, so the handler can show
         * progress and update the list item.
         */
        void OnclickLikeDislike(int position, List<Obj_Message> listinfo, RelativeLayout rl, AVLoadingIndicatorView progress, int vote_type);

    }
    /**
     * Shows a confirm dialog before playing media while PlayerService is active. Confirming
     * dismisses it, sends the pause action to the service if it is still running, then opens
     * playback by type: voice opens Dialog_Play_Voice in chat mode, video_online opens
     * Act_VideoPlayer with the file base URL prepended to linkfile, and video passes linkfile
     * unchanged with type channel. Any other type only pauses. Cancelling just closes the dialog
     * and leaves playback running.
     */
    private void dialog_stopservice(final int position,String type,final String linkfile) {
        // Stored in a field because the confirm lambda reads fileType when tapped, not when built;
        // a second call before the tap replaces the value that lambda will see.
        fileType = type;
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                   // Checked again at tap time because the service may have stopped while the
                   // dialog was open; the pause intent is sent only to a service that is still
                   // running.
                   if (isServiceRunning(Adapter_Single_Channel.this, PlayerService.class)) {
                        // Pause the running player service
                        Intent serviceIntent = new Intent(continst, PlayerService.class);
                        serviceIntent.setAction("garvidor.company.training.component.action.pause_channel");
                        continst.startService(serviceIntent);
                    }
                    // Voice playback carries no file in the intent, only the chat type; the file
                    // name was written to sharedPreference by the row handler before this dialog
                    // was shown.
                    if (fileType.equals("voice")){
                        Intent intent=new Intent(continst, Dialog_Play_Voice.class);
                        intent.putExtra("type_voice","chat");
                        continst.startActivity(intent);

                   }else if (fileType.equals("video_online")){
                        Intent intent=new Intent(continst, Act_VideoPlayer.class);
                        // Online video needs a full address, so the stored base URL is prefixed: a
                        // base B and a linkfile of a.mp4 give B followed by a.mp4.
                        intent.putExtra("file_name",sharedPreference.get_file_url()+linkfile);
                        intent.putExtra("type","online");
                        continst.startActivity(intent);
                   }else if (fileType.equals("video")){
                        Intent intent=new Intent(continst, Act_VideoPlayer.class);
                        // Channel videos are passed as the local name the row handler computed
                        // with Global.namefileEncrtput, marked with type channel instead of
                        // online.
                        intent.putExtra("file_name",linkfile);
                        intent.putExtra("type","channel");
                        continst.startActivity(intent);
                   }

                },
                v -> {
                    // Cancel only closes the dialog, so the service keeps playing.
                    Dialog_CustomeInst.dismiss();
                });
        // Title, message and button labels are fixed strings, and the dialog is shown here, so
        // callers never call show themselves.
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Scans ActivityManager's running services and returns true on the first whose class name
     * equals serviceClass.getName(); Integer.MAX_VALUE asks for the whole list. On recent Android
     * versions getRunningServices reports only the caller's own services, which still includes
     * PlayerService.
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
     * Like/dislike callback; must be set with setListener before any like or dislike button is
     * tapped, because the click lambdas call it directly.
     */
    public onClick listener;

    public void setListener(onClick event) {
        this.listener = event;
    }


    /**
     * Only stores the context and builds sharedPreference; the list, width and channel name arrive
     * later through setData.
     */
    public Adapter_Single_Channel(Context continst) {
        this.continst = continst;
        // Created here so it is ready before any bind reads the file base URL or the config list.
        sharedPreference = new ClsSharedPreference(continst);

    }

    /**
     * Stores the list reference, the row width used by voice rows and the channel name sent to the
     * download dialog. Nothing is notified here, so a RecyclerView already showing this adapter
     * redraws only after a notify call.
     */
    public void setData(List<Obj_Message> list, int itemWidth, String channelName) {
        this.listinfo = list;
        this.itemWidth = itemWidth;
        this.channelName = channelName;
    }
    /**
     * Passed as the channel_name extra whenever a video or voice download dialog is opened.
     */
    public String channelName;

    /**
     * Empties the shared list in place without notifying; listinfo must already be set by setData,
     * or the call throws a NullPointerException.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Returns the same list object the adapter holds, not a copy, so changes made through it alter
     * what getItemCount reports.
     */
    public List<Obj_Message> getData() {
        return this.listinfo;
    }

    /**
     * Maps the view type to a layout and holder: 2 picture, 3 video, 4 voice, 5 date, 1 text. Any
     * other value is logged and falls back to the text layout, so onBindViewHolder still receives
     * a ViewHolderText.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_PICTURE_ITEM:
                // attachToRoot false lets RecyclerView add the row itself while parent still
                // supplies the layout params.
                View pictureView = LayoutInflater.from(continst).inflate(R.layout.item_channel_img, parent, false);
                return new ViewHolderPicture(pictureView);
            case VIEW_VIDEO_ITEM:
                View videoView = LayoutInflater.from(continst).inflate(R.layout.item_channel_video, parent, false);
                return new ViewHolderVideo(videoView);
            case VIEW_VOICE_ITEM:
                View voiceView = LayoutInflater.from(continst).inflate(R.layout.item_channel_voice, parent, false);
                return new ViewHolderVoice(voiceView);
            case VIEW_DATE_ITEM:
                View dateView = LayoutInflater.from(continst).inflate(R.layout.item_channel_date, parent, false);
                return new ViewHolderDate(dateView);
            case VIEW_TEXT_ITEM:
                View textView = LayoutInflater.from(continst).inflate(R.layout.item_channel_text, parent, false);
                return new ViewHolderText(textView);
            default:
                // getItemViewType only returns the codes 1 to 5, so this branch is reached only if
                // another caller passes a different code.
                Log.i("onCreateViewHolder: ", "defult");
                View view = LayoutInflater.from(continst).inflate(R.layout.item_channel_text, parent, false);
                return new ViewHolderText(view);
        }
    }

    /**
     * Reads listinfo directly, so setData must run before the adapter is attached.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    /**
     * A null file path marks a text post; otherwise the file type decides. For example type 0
     * gives a picture row, type 1 a video row, type 2 a voice row, and a value such as 3 or -1
     * gives a date row. Every message must return a non-null file object, since getFile() is
     * dereferenced before any check.
     */
    @Override
    public int getItemViewType(int position) {
        if (listinfo.get(position).getFile().getPath() == null) {
            return VIEW_TEXT_ITEM;
        } else if (listinfo.get(position).getFile().getType() == 0) {
            return VIEW_PICTURE_ITEM;
        } else if (listinfo.get(position).getFile().getType() == 1) {
            return VIEW_VIDEO_ITEM;
        } else if (listinfo.get(position).getFile().getType() == 2) {
            return VIEW_VOICE_ITEM;
        } else {
            return VIEW_DATE_ITEM;
        }

    }

    /**
     * Fills a holder by testing its class, so the branch always matches what onCreateViewHolder
     * built. The click lambdas capture the bind-time position and read listinfo.get(position) when
     * tapped. Text, picture, video and voice branches repeat one sequence: tag list, like/dislike
     * wiring, content, counts, comment visibility, vote styling, comment link, and last the config
     * check that can hide the tags.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderText) {
            final ViewHolderText holderText = (ViewHolderText) holder;
            // A fresh tag adapter and list per bind, so a recycled row never shows the tags of the
            // message it held before.
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            holderText.rv_list.setHasFixedSize(true);
            holderText.rv_list.setNestedScrollingEnabled(true);
            // Global.RtlGridLayoutManager with span count 1 and HORIZONTAL orientation lays the
            // tags out in a single scrolling line.
            holderText.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
            // Like passes vote_type 1 with the like layout and its progress view; the listener
            // decides how counts and colours change.
            holderText.rl_like.setOnClickListener(view -> {
                listener.OnclickLikeDislike(position, listinfo, holderText.rl_like, holderText.progress_like, 1);

            });
            holderText.rl_dislike.setOnClickListener(view -> {

                listener.OnclickLikeDislike(position, listinfo, holderText.rl_dislike, holderText.progress_dislike, -1);

            });
            // Copies the message's tags one by one into the new list; an empty tag list leaves
            // carets empty and hides the tag row below.
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            holderText.rv_list.setAdapter(adapter_carets);
            // Both the tag list and its separator view are set explicitly in each case, because a
            // recycled holder still carries the previous row's visibility.
            if (carets.size() == 0) {
                holderText.rv_list.setVisibility(View.GONE);
                holderText.view.setVisibility(View.GONE);
            } else {
                holderText.rv_list.setVisibility(View.VISIBLE);
                holderText.view.setVisibility(View.VISIBLE);
            }
            // Prefixing with an empty string turns the value into text, so a null title shows as
            // the word null rather than throwing.
            holderText.tvTitle.setText("" + listinfo.get(position).getTitle());
            // RichText renders the description and reports taps on embedded images with the full
            // URL list and the tapped index.
            holderText.tvContent.setRichText("" + listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickedPosition) {
                    // Copies into an ArrayList because putStringArrayListExtra accepts only that
                    // type.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        list.add(imageUrls.get(i));
                    }
                    // A URL carrying the ThisIsVideo marker is treated as a video: every
                    // occurrence of the marker is removed and the rest is played online, so
                    // abcThisIsVideo.mp4 becomes abc.mp4. Any other URL opens the picture viewer.
                    if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", imageUrls.get(clickedPosition).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        // The viewer gets the count, the tapped index and the full URL list under
                        // img_count, img_position and img_url, so it opens on the tapped picture
                        // among its neighbours.
                        Intent intent1 = new Intent(continst, Act_ShowPic_adpter.class);
                        intent1.putExtra("img_count", imageUrls.size());
                        intent1.putExtra("img_position", clickedPosition);
                        intent1.putStringArrayListExtra("img_url", list);
                        continst.startActivity(intent1);
                    }
                }
            });
            holderText.tvTime.setText("" + listinfo.get(position).getTime());
            holderText.tvView.setText("" + listinfo.get(position).getSeen_count());
            // INVISIBLE rather than GONE keeps the comment block's space, so the row layout does
            // not shift between posts with and without comments.
            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                holderText.rl_comment.setVisibility(View.VISIBLE);
            } else holderText.rl_comment.setVisibility(View.INVISIBLE);
            //status vote
            holderText.llvote.setVisibility(View.VISIBLE); // a reused row may come from a post without voting
            // The post's detail vote status picks the mode: 2 shows like and dislike with counts,
            // 1 shows only like, anything else hides the vote block. Within a mode the user's own
            // vote status colours the buttons: 1 paints like in the primary colour, -1 paints
            // dislike red, and any other value leaves both gray.
            if (listinfo.get(position).getDetail().getVote_status() == 2) {//have vote
                holderText.tv_like.setText("" + listinfo.get(position).getLikes_count());
                holderText.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
                holderText.rl_dislike.setVisibility(View.VISIBLE);
                holderText.progress_dislike.setVisibility(View.GONE);
                holderText.rl_like.setVisibility(View.VISIBLE);
                // Both buttons are recoloured in every case, so a recycled row cannot keep the
                // highlight of another message.
                if (listinfo.get(position).getVote_status() == 1) {
                    holderText.iv_like.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));
                    holderText.tv_like.setTextColor(continst.getResources().getColor(R.color.colorPrimary));

                    holderText.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));
                    holderText.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                } else {
                    if (listinfo.get(position).getVote_status() == -1) {
                        holderText.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_961406));
                        holderText.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.red_961406));

                        holderText.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));
                        holderText.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                    } else {
                        holderText.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                        holderText.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                        holderText.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                        holderText.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                    }
                }

            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {// only like
                holderText.tv_like.setText("" + listinfo.get(position).getLikes_count());
                holderText.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
                // GONE removes the dislike button from the layout so the like button stands alone,
                // while the dislike count above is still written.
                holderText.rl_dislike.setVisibility(View.GONE);
                holderText.progress_dislike.setVisibility(View.GONE);
                holderText.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    holderText.tv_like.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
                    holderText.iv_like.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));
                } else {
                    holderText.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                    holderText.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));
                }
            } else {// not vote
                // INVISIBLE keeps the space the vote block takes instead of collapsing it.
                holderText.llvote.setVisibility(View.INVISIBLE);

            }
            // The comment link re-checks comment_status at tap time: 1 opens Act_ChannelComment
            // with the message uuid, any other value shows a short toast instead.
            holderText.rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listinfo.get(position).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                        continst.startActivity(intent);
                    } else {
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // Runs after the tag visibility above so it can override it: the entry at the index
            // Global.getPositionTypeConfig returns for 1 is read from the stored config list, and
            // a status of 0 hides tags and separator for every row whatever the tag count. That
            // entry is cast to Obj_Configs, so the stored list must hold those objects.
            if (((Obj_Configs) sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 1))).getStatus() == 0) {
                holderText.rv_list.setVisibility(View.GONE);
                holderText.view.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderPicture) {
            // Picture rows follow the text sequence without a title, and add an image loaded from
            // the server plus a tap that opens it in the viewer.
            final ViewHolderPicture holderPicture = (ViewHolderPicture) holder;
            // Sets the image height before Glide loads into it, so the placeholder and the cropped
            // picture both use that height.
            setHeightImage(holderPicture.ivImg);
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            holderPicture.rv_list.setHasFixedSize(true);
            holderPicture.rv_list.setNestedScrollingEnabled(true);
            holderPicture.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
            holderPicture.rl_like.setOnClickListener(view -> {
                listener.OnclickLikeDislike(position, listinfo, holderPicture.rl_like, holderPicture.progress_like, 1);

            });
            holderPicture.rl_dislike.setOnClickListener(view -> {

                listener.OnclickLikeDislike(position, listinfo, holderPicture.rl_dislike, holderPicture.progress_dislike, -1);

            });
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            holderPicture.rv_list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                holderPicture.rv_list.setVisibility(View.GONE);
                holderPicture.view.setVisibility(View.GONE);
            } else {
                holderPicture.rv_list.setVisibility(View.VISIBLE);
                holderPicture.view.setVisibility(View.VISIBLE);
            }
            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                holderPicture.rl_comment.setVisibility(View.VISIBLE);
            } else holderPicture.rl_comment.setVisibility(View.INVISIBLE);

            holderPicture.llvote.setVisibility(View.VISIBLE);
            if (listinfo.get(position).getDetail().getVote_status() == 2) {//have vote
                holderPicture.tv_like.setText("" + listinfo.get(position).getLikes_count());
                holderPicture.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
                holderPicture.rl_dislike.setVisibility(View.VISIBLE);
                holderPicture.progress_dislike.setVisibility(View.GONE);
                holderPicture.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    holderPicture.tv_like.setTextColor(continst.getResources().getColor(R.color.colorPrimary));

                    holderPicture.iv_like.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));

                    holderPicture.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                    holderPicture.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                } else {
                    if (listinfo.get(position).getVote_status() == -1) {
                        holderPicture.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_961406));
                        holderPicture.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.red_961406));

                        holderPicture.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                        holderPicture.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                    } else {
                        holderPicture.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                        holderPicture.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                        holderPicture.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                        holderPicture.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                    }
                }

            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {// only like
                holderPicture.tv_like.setText("" + listinfo.get(position).getLikes_count());
                holderPicture.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
                holderPicture.rl_dislike.setVisibility(View.GONE);
                holderPicture.progress_dislike.setVisibility(View.GONE);
                holderPicture.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    holderPicture.tv_like.setTextColor(continst.getResources().getColor(R.color.colorPrimary));

                    holderPicture.iv_like.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));
                } else {
                    holderPicture.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                    holderPicture.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));
                }
            } else {// not vote
                holderPicture.llvote.setVisibility(View.INVISIBLE);

            }


            holderPicture.rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listinfo.get(position).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                        continst.startActivity(intent);
                    } else {
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // Passes the description as is; tap handling for embedded media matches the text row.
            holderPicture.tvContent.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickedPosition) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        list.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", imageUrls.get(clickedPosition).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(continst, Act_ShowPic_adpter.class);
                        intent1.putExtra("img_count", imageUrls.size());
                        intent1.putExtra("img_position", clickedPosition);
                        intent1.putStringArrayListExtra("img_url", list);
                        continst.startActivity(intent1);
                    }
                }
            });
            holderPicture.tvTime.setText(listinfo.get(position).getTime());
            holderPicture.tvView.setText("" + listinfo.get(position).getSeen_count());

            // The stored path is relative to the file base URL from sharedPreference. Transforms
            // apply in the listed order: CenterCrop fills the fixed-height view, then
            // RoundedCorners rounds the cropped result with a radius from the _8mdp dimension.
            // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                    .placeholder(R.drawable.ic_placholder_large)
                    .dontAnimate()
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderPicture.ivImg);
            // Tapping the image opens the viewer with a one-item list holding this message's path,
            // count 1 and position 0.
            holderPicture.rlImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(listinfo.get(position).getFile().getPath());
                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 0);
                    intent.putStringArrayListExtra("img_url", list);
                    continst.startActivity(intent);
                }
            });
            if (((Obj_Configs) sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 1))).getStatus() == 0) {
                holderPicture.rv_list.setVisibility(View.GONE);
                holderPicture.view.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderVideo) {
            // Video rows add a thumbnail, size and duration text, and a download or play control
            // chosen by whether a complete local copy exists.
            final ViewHolderVideo holderVideo = (ViewHolderVideo) holder;
            setHeightImage(holderVideo.ivImg);
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            holderVideo.rv_list.setHasFixedSize(true);
            holderVideo.rv_list.setNestedScrollingEnabled(true);
            holderVideo.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
            holderVideo.rl_like.setOnClickListener(view -> {
                listener.OnclickLikeDislike(position, listinfo, holderVideo.rl_like, holderVideo.progress_like, 1);

            });
            holderVideo.rl_dislike.setOnClickListener(v -> {
                listener.OnclickLikeDislike(position, listinfo, holderVideo.rl_dislike, holderVideo.progress_dislike, -1);

            });
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            holderVideo.rv_list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                holderVideo.rv_list.setVisibility(View.GONE);
                holderVideo.view.setVisibility(View.GONE);
            } else {
                holderVideo.rv_list.setVisibility(View.VISIBLE);
                holderVideo.view.setVisibility(View.VISIBLE);
            }
            // The local file name is Global.namefileEncrtput applied to the server path, placed in
            // Global.DIRECTORY_FILE_CHANNEL; the same name is handed to the download dialog and
            // the player, so all three must agree.
            String filePath = Global.namefileEncrtput(listinfo.get(position).getFile().getPath());
            // A new File is built on each bind; the thumbnail click handler below keeps this
            // reference and checks it again when tapped.
            File f = new File(Global.DIRECTORY_FILE_CHANNEL + "/" + filePath);
            // A copy counts as downloaded only if it exists and its byte length equals the
            // message's size parsed with Integer.valueOf; a size of 5000000 with a 3200000-byte
            // file on disk still shows the download control. The size string must be a decimal
            // number within int range, or Integer.valueOf throws NumberFormatException.
            if (f.exists() && f.length() == Integer.valueOf(listinfo.get(position).getFile().getSize())) {
                holderVideo.iv_download.setVisibility(View.GONE);
                holderVideo.iv_play.setVisibility(View.VISIBLE);
            } else {
                holderVideo.iv_download.setVisibility(View.VISIBLE);
                holderVideo.iv_play.setVisibility(View.GONE);
            }
            holderVideo.tvTitle.setText("" + listinfo.get(position).getTitle());
            holderVideo.tvContent.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickedPosition) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        list.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", imageUrls.get(clickedPosition).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(continst, Act_ShowPic_adpter.class);
                        intent1.putExtra("img_count", imageUrls.size());
                        intent1.putExtra("img_position", clickedPosition);
                        intent1.putStringArrayListExtra("img_url", list);
                        continst.startActivity(intent1);
                    }
                }
            });
            holderVideo.tvTime.setText(listinfo.get(position).getTime());
            holderVideo.tvView.setText("" + listinfo.get(position).getSeen_count());
            holderVideo.tvSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFile().getSize()), false));
            // The duration is written with a trailing comma and space, so 03:20 is shown as 03:20
            // followed by the separator.
            holderVideo.tvTime_File.setText(listinfo.get(position).getFile().getTime() + " , ");

            // An empty cover string falls back to loading the video's own path as the thumbnail;
            // otherwise the cover path is used. getCover must not return null, since equals is
            // called on it.
            if (listinfo.get(position).getFile().getCover().equals("")) {
                Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                        .placeholder(R.drawable.ic_placholder_large)
                        .dontAnimate()
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holderVideo.ivImg);
            } else {
                Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getCover())
                        .placeholder(R.drawable.ic_placholder_large)
                        .dontAnimate()
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holderVideo.ivImg);
            }
            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                holderVideo.rl_comment.setVisibility(View.VISIBLE);
            } else holderVideo.rl_comment.setVisibility(View.INVISIBLE);
            holderVideo.llvote.setVisibility(View.VISIBLE);
            if (listinfo.get(position).getDetail().getVote_status() == 2) {//have vote
                holderVideo.tv_like.setText("" + listinfo.get(position).getLikes_count());
                holderVideo.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
                holderVideo.rl_dislike.setVisibility(View.VISIBLE);
                holderVideo.progress_dislike.setVisibility(View.GONE);
                holderVideo.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    holderVideo.tv_like.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
                    holderVideo.iv_like.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));

                    holderVideo.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                    holderVideo.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                } else {
                    if (listinfo.get(position).getVote_status() == -1) {
                        holderVideo.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_961406));
                        holderVideo.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.red_961406));

                        holderVideo.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                        holderVideo.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                    } else {
                        holderVideo.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                        holderVideo.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                        holderVideo.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));
                        holderVideo.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                    }
                }

            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {// only like
                holderVideo.tv_like.setText("" + listinfo.get(position).getLikes_count());
                holderVideo.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
                holderVideo.rl_dislike.setVisibility(View.GONE);
                holderVideo.progress_dislike.setVisibility(View.GONE);
                holderVideo.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    holderVideo.tv_like.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
                    holderVideo.iv_like.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));
                } else {
                    holderVideo.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                    holderVideo.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));
                }
            } else {// not vote
                holderVideo.llvote.setVisibility(View.INVISIBLE);

            }


            holderVideo.rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listinfo.get(position).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                        continst.startActivity(intent);
                    } else {
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // The download control saves the local name and server path in sharedPreference, then
            // opens Dialog_Downloading with the server path, local name, post title and channel
            // name as extras.
            holderVideo.iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    sharedPreference.setLinkFile(listinfo.get(position).getFile().getPath());
                    Intent intent = new Intent(continst, Dialog_Downloading.class);
                    intent.putExtra("link", listinfo.get(position).getFile().getPath());
                    intent.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    intent.putExtra("text", listinfo.get(position).getTitle());
                    intent.putExtra("channel_name", channelName);

                    continst.startActivity(intent);
                }
            });

            // Playing records the local name and, through setLinkVoiceComment, the server path. If
            // PlayerService is running and Global.isplaying is true, the stop-playback dialog is
            // shown with type video; otherwise Act_VideoPlayer opens at once with the local name
            // and type channel.
            holderVideo.iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    sharedPreference.setLinkVoiceComment(listinfo.get(position).getFile().getPath());
                    // Both conditions must hold: a running service with Global.isplaying false
                    // opens the video directly without asking.
                    if (isServiceRunning(Adapter_Single_Channel.this, PlayerService.class) && Global.isplaying) {
                        showStopServiceDialog(Adapter_Single_Channel.this,position,"video",Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    } else {
                    Intent intent=new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name",Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    intent.putExtra("type","channel");
                    continst.startActivity(intent);
                    }
                }
            });
            // Tapping the thumbnail area does whichever action fits the file state at tap time,
            // using the File built during this bind: play when the local copy is complete,
            // download otherwise.
            holderVideo.cl_shadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays null on the dialog path; the return there keeps startActivity from
                    // being called with a null intent.
                    Intent intent = null;
                    // Re-checks the length now, so a download that finished after binding is
                    // played without waiting for a rebind.
                    if (f.exists() && f.length() == Integer.valueOf(listinfo.get(position).getFile().getSize())) {
                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        sharedPreference.setLinkVoiceComment(listinfo.get(position).getFile().getPath());
                        if (isServiceRunning(Adapter_Single_Channel.this, PlayerService.class) && Global.isplaying) {
                            showStopServiceDialog(Adapter_Single_Channel.this,position,"video"
                                    ,Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                            return;
                        } else {
                            intent=new Intent(continst, Act_VideoPlayer.class);
                            intent.putExtra("file_name",Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                            intent.putExtra("type","channel");
                        }
                    } else {

                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        sharedPreference.setLinkFile(listinfo.get(position).getFile().getPath());
                     // Same extras as the download control above, so both entry points start the
                     // download the same way.
                     intent = new Intent(continst, Dialog_Downloading.class);
                        intent.putExtra("link", listinfo.get(position).getFile().getPath());
                        intent.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        intent.putExtra("text", listinfo.get(position).getTitle());
                        intent.putExtra("channel_name", channelName);

                    }
                    continst.startActivity(intent);
                }
            });

            // Applied after the tag check, as in the other rows, so a config status of 0 hides the
            // tags even when the post has some.
            if (((Obj_Configs) sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 1))).getStatus() == 0) {
                holderVideo.rv_list.setVisibility(View.GONE);
                holderVideo.view.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderVoice) {
            // Voice rows have no picture; they size the download/play box, show title, time, size
            // and duration, and use a single click area whose action depends on which icon is
            // showing.
            final ViewHolderVoice holderVoice = (ViewHolderVoice) holder;
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            holderVoice.rv_list.setHasFixedSize(true);
            holderVoice.rv_list.setNestedScrollingEnabled(true);
            holderVoice.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
            holderVoice.rl_like.setOnClickListener(view -> {
                listener.OnclickLikeDislike(position, listinfo, holderVoice.rl_like, holderVoice.progress_like, 1);

            });
            holderVoice.rl_dislike.setOnClickListener(view -> {

                listener.OnclickLikeDislike(position, listinfo, holderVoice.rl_dislike, holderVoice.progress_dislike, -1);

            });
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            holderVoice.rv_list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                holderVoice.rv_list.setVisibility(View.GONE);
                holderVoice.view.setVisibility(View.GONE);
            } else {
                holderVoice.rv_list.setVisibility(View.VISIBLE);
                holderVoice.view.setVisibility(View.VISIBLE);
            }
            // The layout params are changed in place and set back so the new size is requested on
            // the next layout pass.
            ViewGroup.LayoutParams layoutParamsRlDl = holderVoice.rlDl.getLayoutParams();
            // Integer division: an itemWidth of 900 gives a 100 by 100 box, and any width below 9
            // gives 0.
            layoutParamsRlDl.width = itemWidth / 9;
            layoutParamsRlDl.height = itemWidth / 9;
            holderVoice.rlDl.setLayoutParams(layoutParamsRlDl);
            // This local name is also the one stored in sharedPreference and passed to the
            // download dialog when the row is tapped.
            String filePath = Global.namefileEncrtput(listinfo.get(position).getFile().getPath());
            File f = new File(Global.DIRECTORY_FILE_CHANNEL + "/" + filePath);
            // Same completeness test as video rows: the download icon shows until the file on disk
            // has exactly the byte length of the message's size.
            if (f.exists() && f.length() == Integer.valueOf(listinfo.get(position).getFile().getSize())) {
                holderVoice.ivDownload.setVisibility(View.GONE);
                holderVoice.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holderVoice.ivDownload.setVisibility(View.VISIBLE);
                holderVoice.ivPlay.setVisibility(View.GONE);
            }
            holderVoice.tvTitle.setText(listinfo.get(position).getTitle());
            holderVoice.tvTime.setText(listinfo.get(position).getTime());
            holderVoice.tv_content.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickedPosition) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        list.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", imageUrls.get(clickedPosition).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(continst, Act_ShowPic_adpter.class);
                        intent1.putExtra("img_count", imageUrls.size());
                        intent1.putExtra("img_position", clickedPosition);
                        intent1.putStringArrayListExtra("img_url", list);
                        continst.startActivity(intent1);
                    }
                }
            });

            holderVoice.tvView.setText("" + listinfo.get(position).getSeen_count());
            // The size text ends with a slash, placed just before the duration written into
            // tvTime_File.
            holderVoice.tvSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFile().getSize()), false) + "/");
            holderVoice.tvTime_File.setText("" + listinfo.get(position).getFile().getTime());
            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                holderVoice.rl_comment.setVisibility(View.VISIBLE);
            } else holderVoice.rl_comment.setVisibility(View.INVISIBLE);
            holderVoice.llvote.setVisibility(View.VISIBLE);
            if (listinfo.get(position).getDetail().getVote_status() == 2) {//have vote
                holderVoice.tv_like.setText("" + listinfo.get(position).getLikes_count());
                holderVoice.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
                holderVoice.rl_dislike.setVisibility(View.VISIBLE);
                holderVoice.progress_dislike.setVisibility(View.GONE);
                holderVoice.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    holderVoice.tv_like.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
                    holderVoice.iv_like.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));

                    holderVoice.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                    holderVoice.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                } else {
                    if (listinfo.get(position).getVote_status() == -1) {
                        holderVoice.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_961406));
                        holderVoice.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.red_961406));

                        holderVoice.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                        holderVoice.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                    } else {
                        holderVoice.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                        holderVoice.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));

                        holderVoice.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));
                        holderVoice.iv_dislike.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));

                    }
                }

            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {// only like
                holderVoice.tv_like.setText("" + listinfo.get(position).getLikes_count());
                holderVoice.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
                holderVoice.rl_dislike.setVisibility(View.GONE);
                holderVoice.progress_dislike.setVisibility(View.GONE);
                holderVoice.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    holderVoice.tv_like.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
                    holderVoice.iv_like.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));
                } else {
                    holderVoice.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a4a4a4));
                    holderVoice.iv_like.setColorFilter(continst.getResources().getColor(R.color.gray_c9c9c9));
                }
            } else {// not vote
                holderVoice.llvote.setVisibility(View.INVISIBLE);
            }

            holderVoice.rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listinfo.get(position).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                        continst.startActivity(intent);
                    } else {
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // Click Download
            holderVoice.llClickDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action follows the icon visibility set during bind: the download icon
                    // opens Dialog_Downloading with the usual extras, the play icon stores the
                    // local name and server path and then either shows the stop-playback dialog
                    // with type voice or opens Dialog_Play_Voice in chat mode. If neither icon is
                    // visible the tap does nothing.
                    if (holderVoice.ivDownload.getVisibility() == View.VISIBLE) {
                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        sharedPreference.setLinkFile(listinfo.get(position).getFile().getPath());
                        Intent intent = new Intent(continst, Dialog_Downloading.class);
                        intent.putExtra("link", listinfo.get(position).getFile().getPath());
                        intent.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        intent.putExtra("text", listinfo.get(position).getTitle());
                        intent.putExtra("channel_name", channelName);

                        continst.startActivity(intent);
                    } else if (holderVoice.ivPlay.getVisibility() == View.VISIBLE) {
                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        sharedPreference.setLinkVoiceComment(listinfo.get(position).getFile().getPath());
                        if (isServiceRunning(Adapter_Single_Channel.this, PlayerService.class) && Global.isplaying) {
                            // linkfile is empty because the dialog's voice branch does not read
                            // it; the file details were stored in sharedPreference just above.
                            showStopServiceDialog(Adapter_Single_Channel.this,position,"voice","");

                        } else {
                            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                            intent.putExtra("type_voice", "chat");
                            continst.startActivity(intent);

                        }

                    }
                }
            });
            if (((Obj_Configs) sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 1))).getStatus() == 0) {
                holderVoice.rv_list.setVisibility(View.GONE);
                holderVoice.view.setVisibility(View.GONE);
            }
        } else {
            // Any holder that is none of the four other types is a date row; only its title is set
            // and no listeners are attached.
            final ViewHolderDate holderDate = (ViewHolderDate) holder;
            holderDate.tvTitle.setText(listinfo.get(position).getTitle());
        }
    }

    /**
     * Removes the item from the shared list and notifies the RecyclerView; the index must be in
     * range, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Each holder binds its fields with ButterKnife in its constructor, so every view ID listed
     * must exist in the layout inflated for that type, or binding fails when the holder is
     * created.
     */
    public class ViewHolderPicture extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tvTime)
        public CustomTextView tvTime;
        @BindView(R.id.tvView)
        public CustomTextView tvView;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.rl_show_comment)
        public CustomTextViewBold rl_show_comment;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_like)
        public CustomTextView tv_like;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.tv_dislike)
        public CustomTextView tv_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.rlImg)
        public RelativeLayout rlImg;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        /**
         * The cl_show_comment ConstraintLayout is bound to rl_comment; bind code shows or hides
         * this container by the post's comment status.
         */
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.llvote)
        public LinearLayout llvote;

        public ViewHolderPicture(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView and must run before any
            // bind code touches those fields.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Sets an image's height to half of what remains after subtracting the _40mdp dimension from
     * Global.getSizeScreen; for example 1080 minus 120 gives 960, halved to 480 pixels. The int
     * cast truncates any fraction, and only the height changes.
     */
    private void setHeightImage(ImageView ivImg) {
        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        layoutParams.height =(int) ((Global.getSizeScreen(continst)-continst.getResources().getDimension(R.dimen._40mdp))/2.0F);
        ivImg.setLayoutParams(layoutParams);
    }
    /**
     * Date rows show only tvTitle, filled from the message title.
     */
    public class ViewHolderDate extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextViewBold tvTitle;

        public ViewHolderDate(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderVoice extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextViewBold tvTitle;
        @BindView(R.id.ivDownload)
        public ImageView ivDownload;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.tvTime)
        public CustomTextView tvTime;
        @BindView(R.id.tvContent)
        public RichText tv_content;
        @BindView(R.id.tvView)
        public CustomTextView tvView;
        @BindView(R.id.tvSize)
        public CustomTextView tvSize;
        @BindView(R.id.tvTime_File)
        public CustomTextView tvTime_File;
        @BindView(R.id.rl_show_comment)
        public CustomTextViewBold rl_show_comment;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_like)
        public CustomTextView tv_like;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.tv_dislike)
        public CustomTextView tv_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.view)
        public View view;
        /**
         * Single tap area for a voice row's download or play action.
         */
        @BindView(R.id.llClickDownload)
        public ConstraintLayout llClickDownload;
        /**
         * Resized to itemWidth / 9 on each bind of a voice row.
         */
        @BindView(R.id.rlDl)
        public RelativeLayout rlDl;
        @BindView(R.id.llvote)
        public LinearLayout llvote;

        public ViewHolderVoice(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderVideo extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextViewBold tvTitle;
        /**
         * Both bound as RelativeLayouts; after each bind exactly one of them is visible, depending
         * on whether the local copy is complete.
         */
        @BindView(R.id.iv_download)
        public RelativeLayout iv_download;
        @BindView(R.id.iv_play)
        public RelativeLayout iv_play;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tvTime)
        public CustomTextView tvTime;
        @BindView(R.id.tvView)
        public CustomTextView tvView;
        @BindView(R.id.tvSize)
        public CustomTextView tvSize;
        @BindView(R.id.tvTime_File)
        public CustomTextView tvTime_File;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.rl_show_comment)
        public CustomTextViewBold rl_show_comment;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_like)
        public CustomTextView tv_like;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.tv_dislike)
        public CustomTextView tv_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.llvote)
        public LinearLayout llvote;
        /**
         * The video row's tap area that plays or downloads according to the file state at tap
         * time.
         */
        @BindView(R.id.cl_shadow)
        public ConstraintLayout cl_shadow;
        public ViewHolderVideo(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Text rows have no file views; besides title and content they carry the shared tag, vote and
     * comment parts.
     */
    public class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextViewBold tvTitle;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tvTime)
        public CustomTextView tvTime;
        @BindView(R.id.tvView)
        public CustomTextView tvView;
        @BindView(R.id.rl_show_comment)
        public CustomTextViewBold rl_show_comment;
        @BindView(R.id.tv_like)
        public CustomTextView tv_like;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.tv_dislike)
        public CustomTextView tv_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.llvote)
        public LinearLayout llvote;

        public ViewHolderText(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
