/*
 * Shows one hashtag post inside a fragment: the caller hands in an Obj_Message through setMessage
 * before the view is created, and onCreateView fills in the title, the rich-text description, the
 * cover image and a horizontal list of the message's tags. When the file type is 0 the post is
 * handled as a picture: the download and play buttons are hidden, and tapping the cover opens a
 * one-image viewer. For any other type, a local file under Global.DIRECTORY_FILE_CHANNEL is looked
 * up by the name Global.namefileEncrtput derives from the file path. Play appears only when that
 * file's length equals the declared size; otherwise download appears. Play opens Act_VideoPlayer,
 * or first asks through dialog_stopservice when PlayerService is running and isplaying is set.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Fragment_SingleVideoAndImagePostHashtag extends Fragment {
    /**
     * The view fields are filled by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    @BindView(R.id.iv_cover_video)
    public ImageView ivCoverVideo;
    @BindView(R.id.tv_post_title)
    public TextView tvPostTitle;
    @BindView(R.id.tv_fileSize)
    public TextView tvFileSize;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_Content)
    public RichText tvContent;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rvHashtag;
    /**
     * Holds the host activity, captured in onCreateView; it is the Context for the rich-text and
     * video intents and for reading the corner-radius dimension.
     */
    public FragmentActivity continst;
    /**
     * Must be set before onCreateView runs; when it is null the layout is returned with nothing
     * filled in.
     */
    public Obj_Message message;
    public ClsSharedPreference sharedPreference;
    /**
     * Read only by the play listener, where it and the running-service check together decide
     * whether the confirm dialog appears.
     */
    public boolean isplaying;
    /**
     * Kept in a field so that both dialog listeners can dismiss the same instance.
     */
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Copied from the type argument so the OK listener can switch on it; each new
     * dialog_stopservice call overwrites it.
     */
    public String mediaType;
    public List<Obj_Carets> carets;
    public Adapter_Carets adapter_carets;
    public Global.RtlGridLayoutManager layoutManager;

    /**
     * Asks the user to confirm through Dialog_Custom. OK pauses PlayerService if it is running and
     * then opens a player chosen by type; cancel only closes the dialog.
     */
    private void dialog_stopservice( final String type ,final String filename) {
        mediaType =type;
        Dialog_CustomeInst = new Dialog_Custom(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The pause intent is sent only to a service that is already running, so
                // confirming does not start PlayerService just to pause it.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(getContext(), PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.pause_channel");
                    getContext().startService(intent);
                }
                Intent intent =null;
                // For example, type "video" with filename "a" opens Act_VideoPlayer with file_name
                // "a" and type "channel", while "video_online" puts the file URL from preferences
                // in front of the name.
                switch (mediaType) {

                    case "video_online":
                        intent = new Intent(getContext(), Act_VideoPlayer.class);
                        intent.putExtra("file_name",sharedPreference.get_file_url()+filename);
                        intent.putExtra("type", "online");
                        break;
                    case "voice":
                         intent = new Intent(getContext(), Dialog_Play_Voice.class);
                        intent.putExtra("type_voice","chat");
                        break;
                    case "video":
                         intent = new Intent(getContext(), Act_VideoPlayer.class);
                        intent.putExtra("file_name", filename);
                        intent.putExtra("type", "channel");
                        break;
                    // An unknown type returns here, so startActivity is never called while intent
                    // is still null.
                    default:
                        return;
                }
                getContext().startActivity(intent);
            }


        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        // The dialog texts are fixed and set before show; they do not change with the type.
        Dialog_CustomeInst.setTitle("\u062a\u0648\u0642\u0641 \u067e\u062e\u0634");
        Dialog_CustomeInst.setMessag("\u067e\u062e\u0634 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0645\u062a\u0648\u0642\u0641 \u0634\u0648\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setCancelText("\u0646\u0647\u060c\u0627\u062f\u0627\u0645\u0647 \u0628\u062f\u0647");
        Dialog_CustomeInst.show();
    }

    /**
     * Compares the class name against every service that ActivityManager.getRunningServices
     * reports; Integer.MAX_VALUE puts no cap on the list, and an empty list gives false.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public Fragment_SingleVideoAndImagePostHashtag() {
    }

    /**
     * The arguments bundle is empty, so the message is not carried in it; setMessage must still be
     * called on the returned fragment.
     */
    public static Fragment_SingleVideoAndImagePostHashtag newInstance() {
        Bundle args = new Bundle();
        Fragment_SingleVideoAndImagePostHashtag fragment = new Fragment_SingleVideoAndImagePostHashtag();
        fragment.setArguments(args);
        return fragment;
    }

    public Obj_Message getMessage() {
        return message;
    }

    public void setMessage(Obj_Message message) {
        this.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.single_video_picture_post_hashtag, container, false);
        // Binding comes before any view field is used below.
        ButterKnife.bind(this, view);
        continst = getActivity();
        // On a null message, sharedPreference and the tag list are never set up either.
        if (getMessage() == null) {
            return view;
        }
        sharedPreference = new ClsSharedPreference(getContext());
        setUpRecyclerHashtag();
        // Type 0 selects the picture layout; every other type goes to the downloadable-video
        // branch.
        if (getMessage().getFile().getType() == 0) {
            tvDownload.setVisibility(View.GONE);
            tvPlay.setVisibility(View.GONE);
            tvPostTitle.setText(getMessage().getTitle());
            tvContent.setRichText(getMessage().getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int position) {
                    // The URLs are copied into an ArrayList because putStringArrayListExtra
                    // accepts only that type.
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        imgList.add(imageUrls.get(i));
                    }
                    // A URL carrying the "ThisIsVideo" marker is played online with the marker
                    // removed, so "clip.mp4ThisIsVideo" becomes "clip.mp4".
                    if (imageUrls.get(position).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imageUrls.size());
                        intent.putExtra("img_position", position);
                        intent.putStringArrayListExtra("img_url", imgList);
                        continst.startActivity(intent);
                    }
                }
            });
            // The cover is loaded from the file URL plus the path, center-cropped, rounded by the
            // _8mdp dimension and kept in Glide's disk cache.
            Glide.with(getActivity())
                    .load(sharedPreference.get_file_url() + getMessage().getFile().getPath())
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(ivCoverVideo);
            // Sets the cover height to half of Global.getSizeScreen.
            ViewGroup.LayoutParams params = ivCoverVideo.getLayoutParams();
            params.height = Global.getSizeScreen(continst) / 2;
            ivCoverVideo.setLayoutParams(params);
            ivCoverVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets the bare path, without the file-URL prefix that Glide uses
                    // above.
                    ArrayList<String> list_items = new ArrayList<>();
                    list_items.add(getMessage().getFile().getPath());
                    Intent intent = new Intent(getContext(), Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 0);
                    intent.putStringArrayListExtra("img_url", list_items);
                    getContext().startActivity(intent);
                }
            });
        } else {
            // The declared size is parsed with Integer.valueOf, so a size that is not numeric
            // throws NumberFormatException here and again at the length check.
            tvFileSize.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Integer.valueOf(getMessage().getFile().getSize()))).toString());
            ViewGroup.LayoutParams params = ivCoverVideo.getLayoutParams();
            params.height = Global.getSizeScreen(continst) / 2;
            ivCoverVideo.setLayoutParams(params);
            String file= Global.namefileEncrtput(getMessage().getFile().getPath());
            File f = new File(new StringBuilder().append(Global.DIRECTORY_FILE_CHANNEL).append("/").append(file).toString());
            // A partial file counts as missing: if the declared size is 1048576 and the file is
            // 524288 bytes long, download is shown and play is hidden.
            if (f.exists()) {
                if (f.length() == Integer.valueOf(getMessage().getFile().getSize())) {
                    tvDownload.setVisibility(View.GONE);
                    tvPlay.setVisibility(View.VISIBLE);
                } else {
                    tvDownload.setVisibility(View.VISIBLE);
                    tvPlay.setVisibility(View.GONE);
                }
            } else {
                tvDownload.setVisibility(View.VISIBLE);
                tvPlay.setVisibility(View.GONE);
            }
            tvPostTitle.setText(getMessage().getTitle());
            tvContent.setRichText(getMessage().getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int position) {
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        imgList.add(imageUrls.get(i));
                    }
                    // Same handling as in the picture branch, except that the activity is started
                    // through the fragment rather than continst.
                    if (imageUrls.get(position).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imageUrls.size());
                        intent.putExtra("img_position", position);
                        intent.putStringArrayListExtra("img_url", imgList);
                        startActivity(intent);
                    }
                }
            });
            Glide.with(getContext())
                    .load(sharedPreference.get_file_url() + getMessage().getFile().getPath())
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(ivCoverVideo);
            tvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The local name and the remote path are saved in preferences before either
                    // route below is taken.
                    sharedPreference.setLinkName(Global.namefileEncrtput(getMessage().getFile().getPath()));
                    sharedPreference.setLinkVoiceComment(getMessage().getFile().getPath());
                    // Without a running service, or with isplaying false, the player opens
                    // directly on the local file name with type "channel".
                    if (isMyServiceRunning(PlayerService.class)) {
                        if (isplaying) {
                            dialog_stopservice("video",Global.namefileEncrtput(getMessage().getFile().getPath()));
                            return;
                        }
                    }
                    Intent intent = new Intent(getContext(), Act_VideoPlayer.class);
                    intent.putExtra("file_name", Global.namefileEncrtput(getMessage().getFile().getPath()));
                    intent.putExtra("type", "channel");
                    getContext().startActivity(intent);
                }
            });
            tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreference.setLinkName(Global.namefileEncrtput(getMessage().getFile().getPath()));
                    sharedPreference.setLinkVoiceComment(getMessage().getFile().getPath());
                    // Dialog_Downloading gets the remote path as link and the derived local name,
                    // and it gets the post title as both text and channel_name.
                    Intent intent = new Intent(getContext(), Dialog_Downloading.class);
                    intent.putExtra("link", getMessage().getFile().getPath());
                    intent.putExtra("name_file",  Global.namefileEncrtput(getMessage().getFile().getPath()));
                    intent.putExtra("text", getMessage().getTitle());
                    intent.putExtra("channel_name", getMessage().getTitle());
                    getContext().startActivity(intent);
                }
            });
        }
        return view;
    }

    /**
     * Builds a one-row horizontal list with the right-to-left grid manager and fills it with a
     * copy of the message's tags; it reads getMessage(), so it runs only after the null check.
     */
    public void setUpRecyclerHashtag() {
        carets = new ArrayList<>();
        rvHashtag.setHasFixedSize(true);
        rvHashtag.setNestedScrollingEnabled(true);
        rvHashtag.setLayoutManager(new Global.RtlGridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false));
        // addItemDecoration adds another decoration on each call, so running this twice on the
        // same view stacks the spacing.
        rvHashtag.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        for (int i = 0; i < getMessage().getTags().size(); i++) {
            carets.add(getMessage().getTags().get(i));
        }
        // The adapter is created with the mode string "file" and gets the copied list before it is
        // attached.
        adapter_carets = new Adapter_Carets(getContext(), "file");
        adapter_carets.setData(carets);
        rvHashtag.setAdapter(adapter_carets);
    }

}
