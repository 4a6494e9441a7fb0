/*
 * Feeds a RecyclerView of hashtag channel posts held in listinfo, a list the caller hands over
 * through setData and that this adapter reads by reference. getItemViewType sorts each message by
 * its attached file into text, picture, video or voice. onCreateViewHolder inflates the matching
 * layout into the single ItemViewHolder type. onBindViewHolder fills the title and rich-text
 * description, loads a rounded thumbnail for picture and video posts, and wires the taps. Taps on
 * images inside the description open the video player or the image viewer, while taps on the item
 * or the description open the single-post screen for the message UUID; setData must run before the
 * list is laid out, because every count and bind reads listinfo directly.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as RecyclerView.ViewHolder and binding
 * has to cast them to ItemViewHolder.
 */
public class Adapter_Channel_Hashtag extends RecyclerView.Adapter {
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct, since RecyclerView reuses a holder only for
     * positions with the same code.
     */
    public static final int VIEW_TEXT_ITEM = 1;
    public static final int VIEW_PICTURE_ITEM = 2;
    public static final int VIEW_VIDEO_ITEM = 3;
    public static final int VIEW_VOICE_ITEM = 4;
    /**
     * Context used to start every screen opened from this list, to resolve dimensions and to scope
     * Glide requests.
     */
    public Context continst;
    /**
     * Backing list, stored by reference in setData and null until then.
     */
    public List<Obj_Message> listinfo;
    public Animation pulse;
    /**
     * Supplies the base file URL that each image path is appended to.
     */
    public ClsSharedPreference sharedPreference;
    public boolean vote_up = false, vote_down = false;
    public Dialog_Custom Dialog_CustomeInst;
    public int id_post;
    public ProgressDialog mProgressDialog;
    public int max_upload;
    /**
     * Creates the preference helper once so every bind reuses it for the file URL; the list is not
     * set here.
     */
    public Adapter_Channel_Hashtag(Context context) {

        this.continst=context;
        sharedPreference=new ClsSharedPreference(continst);
    }


    /**
     * Opens the single-post screen for the message at position, passing its UUID under the key
     * message_uuid; the message is looked up when the tap happens, so position must still be valid
     * in listinfo at that time.
     */
    private void intentToSingle(int position) {
        Intent intent_single = new Intent(continst, Act_Single_post_Hashtag.class);
        intent_single.putExtra("message_uuid", listinfo.get(position).getUuid());
        continst.startActivity(intent_single);
    }
    /**
     * Sets only the height, leaving the width to the layout: half of the screen value minus the
     * _40mdp margin. For example, a screen value of 1080 with an 80 px margin gives (1080 - 80) /
     * 2 = 500 px, and the int cast drops any fraction.
     */
    private void setHeightImage(ImageView imageView) {

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        final float HeightWidth = Global.getSizeScreen(continst) - continst.getResources().getDimension(R.dimen._40mdp);
        params.height = (int) (HeightWidth / 2);

        imageView.setLayoutParams(params);

    }
    /**
     * Empties the shared list without notifying RecyclerView, so the caller must call a notify
     * method afterwards.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Returns the same list the adapter reads, so edits made through it change the adapter's data
     * too.
     */
    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Stores the reference without copying it or notifying; call notifyDataSetChanged after
     * replacing data on an attached adapter.
     */
    public void setData(List<Obj_Message> data) {
        this.listinfo = data;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Chooses the layout from the message's file, so getFile must be non-null for every message. A
     * null path means text; with a path set, type 0 means picture, type 1 video and type 2 voice.
     * For example, a file with a path and type 1 becomes VIEW_VIDEO_ITEM.
     */
    @Override
    public int getItemViewType(int position) {

        int viewtype = 0;

        if (listinfo.get(position).getFile().getPath() == null) {
            viewtype = VIEW_TEXT_ITEM;
        } else if (listinfo.get(position).getFile().getType() != 0) {
            if (listinfo.get(position).getFile().getType() == 1)
                viewtype = VIEW_VIDEO_ITEM;
            else if (listinfo.get(position).getFile().getType() == 2)
                viewtype = VIEW_VOICE_ITEM;

        } else {
            viewtype = VIEW_PICTURE_ITEM;
        }

        return viewtype;
    }

    /**
     * Branches on the holder's own view type, so the branch taken always matches the layout
     * inflated in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // Holders from onCreateViewHolder are ItemViewHolder instances, and this check guards the
        // casts below. For every post, the nested rv_list gets a single-row horizontal RTL grid
        // and the divider is hidden before the per-type content is filled in.
        if (holder instanceof ItemViewHolder) {


            ((ItemViewHolder) holder).listView.setHasFixedSize(true);
            ((ItemViewHolder) holder).listView.setNestedScrollingEnabled(true);
            ((ItemViewHolder) holder).listView.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
            ((ItemViewHolder) holder).listView.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
            ((ItemViewHolder) holder).divider.setVisibility(View.GONE);
            // In text posts the empty-string prefix turns the title and description into Strings,
            // so a null value shows as the text null.
            if (holder.getItemViewType() == VIEW_TEXT_ITEM) {

                ((ItemViewHolder) holder).titleView.setText("" + listinfo.get(position).getTitle());
                ((ItemViewHolder) holder).description.setRichText("" + listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                    // Handles taps on images embedded in the description; RichText passes all of
                    // its image URLs and the index of the tapped one.
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedImgPosition) {

                        // Copied into an ArrayList because putStringArrayListExtra needs that
                        // type; the cast below holds only because this list is built as an
                        // ArrayList.
                        List<String> listUrl_Img = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {

                            listUrl_Img.add(imageUrls.get(i));
                        }


                        // URLs carrying the ThisIsVideo marker open in the video player, with the
                        // marker stripped to give the file name and the type set to online. For
                        // example, a URL ending in clip.mp4ThisIsVideo is sent as one ending in
                        // clip.mp4.
                        if (imageUrls.get(clickedImgPosition).contains("ThisIsVideo")) {
                            Intent intent = new Intent(continst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", imageUrls.get(clickedImgPosition).replace("ThisIsVideo", ""));
                            intent.putExtra("type", "online");
                            continst.startActivity(intent);

                        } else {

                            // Any other URL opens the image viewer at the tapped index, with the
                            // count and the full URL list so it can page through them.
                            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                            intent.putExtra("img_count", listUrl_Img.size());
                            intent.putExtra("img_position", clickedImgPosition);
                            intent.putStringArrayListExtra("img_url", (ArrayList<String>) listUrl_Img);
                            continst.startActivity(intent);
                        }



                    }
                });
            }
            else if (holder.getItemViewType() == VIEW_PICTURE_ITEM) {

                // Picture posts resize the thumbnail first; here the description is passed as is,
                // without the empty-string prefix used for text posts.
                setHeightImage(((ItemViewHolder) holder).videoImage);
                ((ItemViewHolder) holder).titleView.setText("" + listinfo.get(position).getTitle());
                ((ItemViewHolder) holder).description.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                    // Same embedded-image tap handling as in text posts.
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedImgPosition) {

                        List<String> listUrl_Img = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {

                            listUrl_Img.add(imageUrls.get(i));
                        }


                        if (imageUrls.get(clickedImgPosition).contains("ThisIsVideo")) {
                            Intent intent = new Intent(continst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", imageUrls.get(clickedImgPosition).replace("ThisIsVideo", ""));
                            intent.putExtra("type", "online");
                            continst.startActivity(intent);

                        } else {

                            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                            intent.putExtra("img_count", listUrl_Img.size());
                            intent.putExtra("img_position", clickedImgPosition);
                            intent.putStringArrayListExtra("img_url", (ArrayList<String>) listUrl_Img);
                            continst.startActivity(intent);
                        }



                    }
                });

                // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                // image that fills the view; the radius is the _8mdp dimension in pixels,
                // truncated to int.
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp)));

                // The URL is the stored base file URL followed by the message's file path. ALL
                // keeps both the source and the transformed result on disk, and dontAnimate shows
                // the image without a fade from the placeholder.
                Glide.with(continst)
                        .load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                        .placeholder(R.drawable.ic_placholder_large)
                        .apply(options)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(((ItemViewHolder) holder).videoImage);
            }
            else if (holder.getItemViewType() == VIEW_VIDEO_ITEM) {

                // Video posts are bound like picture posts: the same height rule, the same
                // description handling and the same Glide request on the file path into iv_video.
                setHeightImage(((ItemViewHolder) holder).videoImage);
                ((ItemViewHolder) holder).titleView.setText("" + listinfo.get(position).getTitle());
                ((ItemViewHolder) holder).description.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedImgPosition) {

                        List<String> listUrl_Img = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {

                            listUrl_Img.add(imageUrls.get(i));
                        }


                        if (imageUrls.get(clickedImgPosition).contains("ThisIsVideo")) {
                            Intent intent = new Intent(continst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", imageUrls.get(clickedImgPosition).replace("ThisIsVideo", ""));
                            intent.putExtra("type", "online");
                            continst.startActivity(intent);

                        } else {

                            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                            intent.putExtra("img_count", listUrl_Img.size());
                            intent.putExtra("img_position", clickedImgPosition);
                            intent.putStringArrayListExtra("img_url", (ArrayList<String>) listUrl_Img);
                            continst.startActivity(intent);
                        }



                    }
                });

                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp)));

                Glide.with(continst)
                        .load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                        .placeholder(R.drawable.ic_placholder_large)
                        .apply(options)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(((ItemViewHolder) holder).videoImage);
            }
            // A separate if rather than else-if, but the view types are exclusive, so at most one
            // branch runs. Voice layouts get no iv_video, so only the title and description are
            // bound, the title without the empty-string prefix.
            if (holder.getItemViewType() == VIEW_VOICE_ITEM) {
                ((ItemViewHolder) holder).titleView.setText(listinfo.get(position).getTitle());
                ((ItemViewHolder) holder).description.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedImgPosition) {
                        List<String> listUrl_Img = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {

                            listUrl_Img.add(imageUrls.get(i));
                        }


                        if (imageUrls.get(clickedImgPosition).contains("ThisIsVideo")) {
                            Intent intent = new Intent(continst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", imageUrls.get(clickedImgPosition).replace("ThisIsVideo", ""));
                            intent.putExtra("type", "online");
                            continst.startActivity(intent);

                        } else {

                            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                            intent.putExtra("img_count", listUrl_Img.size());
                            intent.putExtra("img_position", clickedImgPosition);
                            intent.putStringArrayListExtra("img_url", (ArrayList<String>) listUrl_Img);
                            continst.startActivity(intent);
                        }


                    }
                });
            }

            ((ItemViewHolder) holder).RLItem.setOnClickListener(new View.OnClickListener() {
                // Both the whole item and the description open the single post, using the position
                // captured when this holder was bound.
                @Override
                public void onClick(View v) {
                    intentToSingle(position);
                }
            });

            ((ItemViewHolder) holder).description.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentToSingle(position);
                }
            });


        }

    }

    /**
     * Inflates one layout per view type with attachToRoot false, since RecyclerView attaches the
     * view itself; all four layouts share ItemViewHolder, which looks up the common IDs.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = null;
        if (viewType == VIEW_TEXT_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_hashtag2, parent, false);
            holder = new ItemViewHolder(itemView, viewType);


        } else if (viewType == VIEW_PICTURE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_hashtag2, parent, false);
            holder = new ItemViewHolder(itemView, viewType);
        }
        else if (viewType == VIEW_VIDEO_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hashtag2, parent, false);
            holder = new ItemViewHolder(itemView, viewType);
        }
        else if (viewType == VIEW_VOICE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_hashtag2, parent, false);
            holder = new ItemViewHolder(itemView, viewType);
        }

        return holder;
    }

    /**
     * List.remove throws IndexOutOfBoundsException when position is outside 0 to size - 1. Because
     * the list is shared by reference, the caller's list loses the item too.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }



    /**
     * Index of the last item, or -1 when the list is empty.
     */
    public int lastPosition() {
        return listinfo.size() - 1;
    }


    /**
     * One holder for all four layouts; a field whose ID a layout lacks stays null, since
     * findViewById returns null for an absent ID.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public View divider ;
        public TextView titleView;
        public RichText description;
        public ImageView videoImage;
        public RecyclerView listView;
        public ConstraintLayout RLItem;

        public ItemViewHolder(View itemView, int viewType) {

            super(itemView);


            /************************   init view with id XML share with all item ***************************/
            divider=itemView.findViewById(R.id.view);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            RLItem =  itemView.findViewById(R.id.rlItem);
            description = (RichText) itemView.findViewById(R.id.tv_description);
            listView = itemView.findViewById(R.id.rv_list);

            /************************ init view just for picture and video items ***************************/
            if (viewType == VIEW_PICTURE_ITEM || viewType == VIEW_VIDEO_ITEM) {
                // Only picture and video holders look up iv_video, so videoImage stays null for
                // text and voice holders, and their bind branches never touch it.
                videoImage = itemView.findViewById(R.id.iv_video);
            }


        }


    }
}
