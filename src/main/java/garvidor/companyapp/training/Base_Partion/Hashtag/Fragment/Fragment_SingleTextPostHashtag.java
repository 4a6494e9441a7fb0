/*
 * Shows one text post, with a title and a rich-text body taken from an Obj_Message set through
 * setMessage. Tapping a picture or video inside the body opens the video player for entries
 * carrying the video marker. Any other entry opens the picture viewer with the full URL list and
 * the tapped position. With no message set, the inflated layout is returned with blank views.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Fragment_SingleTextPostHashtag extends Fragment {

    @BindView(R.id.tv_post_title)
    public TextView tvPostTitle;
    @BindView(R.id.tv_Content)
    public RichText tvContent;
    /**
     * The message lives only in this field and not in the arguments bundle, so setMessage must be
     * called before onCreateView runs.
     */
    public Obj_Message message;

    public FragmentActivity continst;
    public Adapter_Carets adapter_carets;


    /**
     * The arguments bundle stays empty; the post is supplied afterwards with setMessage.
     */
    public static Fragment_SingleTextPostHashtag newInstance() {
        Bundle args = new Bundle();
        Fragment_SingleTextPostHashtag fragment = new Fragment_SingleTextPostHashtag();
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
        View view = inflater.inflate(R.layout.single_text_post_hashtag, container, false);
        ButterKnife.bind(this, view);
        // The activity is saved so the image click listener can start screens later through
        // getContinst.
        continst = getActivity();
        // Returning early leaves the title and body blank and registers no image click handling.
        if (getMessage() == null) {
            return view;
        }

        tvContent.setRichText(getMessage().getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                // The URLs are copied into an ArrayList because putStringArrayListExtra needs that
                // type.
                ArrayList<String> imageUrl = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    imageUrl.add(i, imageUrls.get(i));
                }
                // Any URL containing the "ThisIsVideo" marker counts as video, and the marker is
                // stripped before passing it on. For example, "abcThisIsVideo" is sent as "abc".
                if (imageUrls.get(position).contains("ThisIsVideo")) {
                    Intent iv = new Intent(getContinst(Fragment_SingleTextPostHashtag.this), Act_VideoPlayer.class);
                    iv.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    iv.putExtra("type", "online");
                    getContinst(Fragment_SingleTextPostHashtag.this).startActivity(iv);
                } else {
                    Intent iv = new Intent(getContinst(Fragment_SingleTextPostHashtag.this), Act_ShowPic_adpter.class);
                    // The viewer receives the count, the tapped index and all URLs, so it can open
                    // at the tapped item and page through the rest.
                    iv.putExtra("img_count", imageUrls.size());
                    iv.putExtra("img_position", position);
                    iv.putStringArrayListExtra("img_url", imageUrl);
                    getContinst(Fragment_SingleTextPostHashtag.this).startActivity(iv);
                }
            }
        });
        tvPostTitle.setText(getMessage().getTitle());
        return view;
    }

    /**
     * Returns the activity saved in onCreateView, which is null before that has run.
     */
    public static FragmentActivity getContinst(Fragment_SingleTextPostHashtag fragment_singleTextPostHashtag) {
        return fragment_singleTextPostHashtag.continst;
    }
}
