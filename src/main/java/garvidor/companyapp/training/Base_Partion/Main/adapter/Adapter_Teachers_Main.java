/*
 * Lists teachers in a RecyclerView. In "main" mode each row shows a round photo loaded from the
 * stored file URL, the full name and the product count. In "offline" mode both texts are hidden
 * and only the placeholder is shown. Whatever the type, tapping a card starts the teacher detail
 * activity with that teacher's uuid. setData must supply the list before the adapter is measured.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Teachers_Main extends RecyclerView.Adapter<Adapter_Teachers_Main.ViewHolder> {

    public Context continst;
    public List<Obj_Teacher> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * Compared with "main" and "offline" on each bind; any other value leaves the image and both
     * texts untouched.
     */
    public String type;
    public Adapter_Teachers_Main(Context context,String type) {
        continst = context;
        this.type=type;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Teacher> getData(){return listinfo;}

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        // The image is made a square one quarter of getSizeScreen; 1080 gives 270 by 270.
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 4;
        params.width = Global.getSizeScreen(continst) / 4;
        holder.iv_image.setLayoutParams(params);
        if (type.equals("main")) {
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
            holder.tv_title.setText(listinfo.get(position).getFullName());
            // The product count is followed by a fixed text label.
            holder.tv_count_course.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");
        }else if (type.equals("offline")) {
            // INVISIBLE keeps the texts' layout space, so the row keeps its height.
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_count_course.setVisibility(View.INVISIBLE);
            Glide.with(continst).load(R.drawable.ic_placholder)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
        }

            // Reads listinfo only at click time, using the position captured when the row was
            // bound.
            holder.cl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inttt = new Intent(continst, Act_Teachers_Single.class);
                    // The uuid is passed under the extra key "m_uuid".
                    inttt.putExtra("m_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(inttt);
                }
            });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_teachers_main, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count_course)
        public TextView tv_count_course;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.cl_root)
        public CardView cl_root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must refresh the
     * view or call this before the adapter is attached.
     */
    public void setData(List<Obj_Teacher> list) {
        listinfo = list;
    }
}
