/*
 * Shows one voice post from a hashtag list. It fills the layout from the Obj_Message given through
 * setMessage, which must be set before the view is created. It shows either a download or a play
 * button by comparing a local file with the message's declared size. The description is rendered
 * as rich text whose embedded media open in viewer activities. Download and play clicks record the
 * file's link in shared preferences and start Dialog_Downloading or Dialog_Play_Voice. When
 * PlayerService is running and isplaying is set, play first asks through a confirmation dialog
 * whether to pause the service.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Fragment_SingleVoicePostHashtag extends Fragment {
    @BindView(R.id.iv_cover_video)
    public ImageView ivCoverVideo;
    @BindView(R.id.tv_post_title)
    public TextView tvPostTitle;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_fileSize)
    public TextView tvFileSize;
    @BindView(R.id.tv_Content)
    public RichText tvContent;
    /**
     * Confirmation dialog built in dialog_stopservice; it is kept in a field so its own button
     * listeners can dismiss it.
     */
    public Dialog_Custom Dialog_CustomeInst;
    public Adapter_Carets adapter_carets;
    public Obj_Message message;
    /**
     * Must be true, together with a running PlayerService, for the play button to ask for
     * confirmation instead of opening the voice dialog directly.
     */
    public boolean isplaying;

    /**
     * Holds the ButterKnife binding so onDestroyView can clear the bound view fields.
     */
    public Unbinder unbinder;

    public FragmentActivity continst;
    public ClsSharedPreference sharedPreference;

    /**
     * Media kind chosen by the last dialog_stopservice call; the dialog's OK listener reads it
     * when clicked to decide which player to open.
     */
    public String mediaType;

    /**
     * Attaches an empty argument Bundle; the message is not passed through arguments and must be
     * set with setMessage before onCreateView runs.
     */
    public static Fragment_SingleVoicePostHashtag newInstance() {
        Bundle args = new Bundle();
        Fragment_SingleVoicePostHashtag fragment = new Fragment_SingleVoicePostHashtag();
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
        View v = inflater.inflate(R.layout.single_video_picture_post_hashtag, container, false);
        // Binding happens before the null check, so the view fields are set and onDestroyView can
        // unbind even when no message was given.
        unbinder = ButterKnife.bind(this, v);
        // Without a message the inflated layout is returned unfilled and no click listeners are
        // attached.
        if (getMessage() == null) {
            return v;
        }
        sharedPreference = new ClsSharedPreference(getContext());
        // The size arrives as a string and is parsed with Integer.valueOf, so a non-numeric value
        // throws NumberFormatException; Global.getFileSize formats the byte count for the label.
        tvFileSize.setText(" حجم:" + Global.getFileSize(Integer.valueOf(getMessage().getFile().getSize())));
        continst = getActivity();
        // The local copy is looked for in Global.DIRECTORY_FILE_CHANNEL under the name
        // Global.namefileEncrtput derives from the remote path, the same name the download click
        // passes to Dialog_Downloading.
        String name = Global.namefileEncrtput(getMessage().getFile().getPath());
        File file = new File(Global.DIRECTORY_FILE_CHANNEL + "/" + name);
        // A local file counts as complete only when its length equals the declared size; for
        // example, a declared size of 2048 with a 1024-byte file on disk is treated as partial and
        // shows the download button.
        if (file.exists() && file.length() == Integer.valueOf(getMessage().getFile().getSize())) {
            tvDownload.setVisibility(View.GONE);
            tvPlay.setVisibility(View.VISIBLE);
            tvPlay.setText(getResources().getString(R.string.play_voice));
        } else {
            tvDownload.setVisibility(View.VISIBLE);
            tvPlay.setVisibility(View.GONE);
        }
        // The cover is a tinted equalizer drawable on a white background, not a picture taken from
        // the message.
        ivCoverVideo.setColorFilter(getResources().getColor(R.color.colorPrimary));
        Glide.with(getActivity())
                .load(getResources().getDrawable(R.drawable.ic_new_equalizer))
                .dontAnimate()
                .into(ivCoverVideo);
        ivCoverVideo.setBackground(getResources().getDrawable(R.drawable.bg_white));
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) ivCoverVideo.getLayoutParams();
        // The cover height is set to half of what Global.getSizeScreen returns for the activity.
        params.height = Global.getSizeScreen(continst) / 2;
        ivCoverVideo.setLayoutParams(params);
        tvPostTitle.setText(getMessage().getTitle());
        tvContent.setRichText(getMessage().getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                // Copies the URLs into an ArrayList because putStringArrayListExtra requires that
                // type.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    list.add(i, imageUrls.get(i));
                }
                // A URL carrying the ThisIsVideo marker is played online in Act_VideoPlayer with
                // the marker stripped; any other URL opens the whole image list in
                // Act_ShowPic_adpter at the tapped position.
                if (imageUrls.get(position).contains("ThisIsVideo")) {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {
                    Intent in = new Intent(continst, Act_ShowPic_adpter.class);
                    in.putExtra("img_count", imageUrls.size());
                    in.putExtra("img_position", position);
                    in.putStringArrayListExtra("img_url", list);
                    startActivity(in);
                }
            }
        });
        tvDownload.setOnClickListener(view -> {
            // Stores the file's display name and its derived local name in shared preferences,
            // then opens Dialog_Downloading with the remote path as link and the post title as
            // both text and channel name.
            sharedPreference.setLinkName(getMessage().getFile().getName());
            sharedPreference.setLinkVoiceComment(Global.namefileEncrtput(getMessage().getFile().getPath()));
            Intent mIntent = new Intent(getContext(), Dialog_Downloading.class);
            mIntent.putExtra("link", getMessage().getFile().getPath());
            mIntent.putExtra("name_file", Global.namefileEncrtput(getMessage().getFile().getPath()));
            mIntent.putExtra("text", getMessage().getTitle());
            mIntent.putExtra("channel_name", getMessage().getTitle());
            getContext().startActivity(mIntent);
        });
        tvPlay.setOnClickListener(view -> {
            // For playback the preferences get the derived local name as link name and the remote
            // path as voice link; Dialog_Play_Voice receives only the type_voice extra, not the
            // file.
            sharedPreference.setLinkName(Global.namefileEncrtput(getMessage().getFile().getPath()));
            sharedPreference.setLinkVoiceComment(getMessage().getFile().getPath());

            // Asks first only when the player service is running and isplaying is set; otherwise
            // the voice dialog opens directly.
            if (isMyServiceRunning(PlayerService.class) && isplaying) {
                dialog_stopservice("voice", "");
            } else {
                Intent intent = new Intent(getContext(), Dialog_Play_Voice.class);
                intent.putExtra("type_voice", "chat");
                getContext().startActivity(intent);
            }
        });
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * OK pauses PlayerService if it is running and then opens a player chosen by mType, while
     * cancel only dismisses; fileName is used only for the two video types.
     */
    private void dialog_stopservice(String mType, String fileName) {
        // Saved to a field because the OK listener reads it later, after this method has returned.
        mediaType = mType;
        Dialog_CustomeInst = new Dialog_Custom(getContext(), v -> {
            Dialog_CustomeInst.dismiss();
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intentService = new Intent(getContext(), PlayerService.class);
                // The pause request is sent as an action on startService, and it is skipped if the
                // service has stopped since the dialog was shown.
                intentService.setAction("garvidor.company.training.component.action.pause_channel");
                getContext().startService(intentService);
            }

            String type;
            Intent intentPlay = new Intent();

            // The play button passes voice, which opens the same voice dialog as the direct case.
            if (mediaType.equals("voice")) {
                intentPlay = new Intent(getContext(), Dialog_Play_Voice.class);
                type = "type_voice";
                intentPlay.putExtra(type, "chat");
            } else if (mediaType.equals("video_online")) {
                intentPlay = new Intent(getContext(), Act_VideoPlayer.class);
                // For online video, the file URL stored in preferences is prefixed to fileName.
                intentPlay.putExtra("file_name", sharedPreference.get_file_url() + fileName);
                intentPlay.putExtra("type", "online");
            } else if (mediaType.equals("video")) {
                intentPlay = new Intent(getContext(), Act_VideoPlayer.class);
                intentPlay.putExtra("file_name", fileName);
                intentPlay.putExtra("type", "channel");

            } else {
                // An unrecognized type ends here after pausing, without opening any player.
                return;
            }
            getContext().startActivity(intentPlay);
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Scans every running service the ActivityManager reports and matches by fully qualified class
     * name; returns false when none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes the cap on how many running services are listed.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView; unbinding the same binding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
