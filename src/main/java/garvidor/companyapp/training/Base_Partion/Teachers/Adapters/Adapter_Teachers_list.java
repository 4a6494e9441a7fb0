/*
 * Shows a list of teachers in a RecyclerView, one card per Obj_Teacher, and turns taps into screen
 * changes. The caller hands in the list with setData, and onBindViewHolder fills each card with
 * the name, course count, rich-text description and a circle-cropped photo loaded with Glide.
 * Tapping the card or its more-description text opens Act_Teachers_Single for that teacher, while
 * tapping an image inside the description opens either a video player or a picture viewer. The
 * list is held by reference, so clear empties the caller's own list.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Teachers_list extends RecyclerView.Adapter<Adapter_Teachers_list.ItemViewHolder> {


    public Context continst;
    public List<Obj_Teacher> listinfo;
    /**
     * Supplies the base file URL that each teacher's image path is appended to.
     */
    public ClsSharedPreference sharedPreference;

    public Adapter_Teachers_list(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties the list object passed to setData; no notify call is made here, so the caller has to
     * refresh the RecyclerView afterwards.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Teacher> getData() {
        return listinfo;
    }

    /**
     * Reads listinfo directly, so setData must have run before the adapter is attached to a
     * RecyclerView.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        setsize(holder);

            // The product count is concatenated with a fixed Persian label; SetTextI18n is
            // suppressed for this concatenation.
            holder.tv_count_course.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");


            holder.tv_name.setText(listinfo.get(position).getFullName());
        holder.tv_desc.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedImageIndex) {
                Intent intent;
                // The URL list is copied into an ArrayList because putStringArrayListExtra only
                // accepts that type.
                ArrayList<String> img_list = new ArrayList<>();
                String str;


                for (int i = 0; i < imageUrls.size(); i++) {
                    str = imageUrls.get(i);
                    img_list.add(str);
                }

                // A URL carrying the ThisIsVideo marker is a video: the marker is stripped to get
                // the file name, so clip.mp4ThisIsVideo is sent as clip.mp4 with type online. Any
                // other URL opens the picture viewer at the clicked index with the whole list.
                if (imageUrls.get(clickedImageIndex).contains("ThisIsVideo")) {
                    intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(clickedImageIndex).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    continst.startActivity(intent);
                } else {
                    intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedImageIndex);
                    intent.putStringArrayListExtra("img_url", img_list);
                    continst.startActivity(intent);
                }

            }
        });


            // The card and the more-description text both open the single-teacher screen, passing
            // the teacher's uuid under the m_uuid key.
            holder.cl_root.setOnClickListener((View v) ->
            {
                Intent intent = new Intent(continst, Act_Teachers_Single.class);
                intent.putExtra("m_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            });

            holder.tvMoreDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Act_Teachers_Single.class);
                    intent.putExtra("m_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                }
            });

        // The full image URL is the stored file base URL followed by the teacher's image path; the
        // placeholder shows while loading, CircleCrop makes the image round, DiskCacheStrategy.ALL
        // caches both the original and the cropped result, and dontAnimate skips the fade-in.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(
                        new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_img);
        }


    @Override
    public Adapter_Teachers_list.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachers, parent, false);
        return new Adapter_Teachers_list.ItemViewHolder(itemView);
    }

    public void setData(List<Obj_Teacher> listinfo) {
        this.listinfo = listinfo;
    }

    public void setsize(ItemViewHolder holder) {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.tv_name)
        public CustomTextViewBold tv_name;
        @BindView(R.id.tv_count_course)
        public CustomTextView tv_count_course;
        @BindView(R.id.tv_desc)
        public RichText tv_desc;
        @BindView(R.id.cl_root)
        public CardView cl_root;
        @BindView(R.id.tv_more_desc)
        public CustomTextView tvMoreDescription;

        public ItemViewHolder(View v) {
            super(v);
            // ButterKnife.bind fills the six annotated fields through
            // Adapter_Teachers_list$ItemViewHolder_ViewBinding; any exception it throws is printed
            // and not rethrown, so the holder is still created.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
