/*
 * Shows a list of Obj_Data courses as cards. Each card and its image are sized from the screen
 * size, the image is loaded with Glide, and the progress and status views are chosen from the
 * item's price string and a stored config status. The owner constructs the adapter with a layout
 * mode and passes the list to setData; RecyclerView then calls onCreateViewHolder and
 * onBindViewHolder. Tapping a card opens Act_Course_Single_New with that item's uuid.
 * type_view_list selects between the two size formulas in setSize.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ItemViewHolder>{

    public int continuous;
    public Context continst;
    public List<Obj_Data>listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * 0 gives each card a fixed width of the screen size divided by 2.5. Any other value leaves
     * the card width to the layout and uses larger spacing and a divisor of 2 in setSize.
     */
    public int type_view_list;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Refetched from shared preferences on every bind, and read again by the last step of
     * onBindViewHolder.
     */
    public List<Obj_Configs>configs;
    public String price;

    public Adapter_Courses(Context continst, int type_view_list){
        this.continst=continst;
        this.type_view_list=type_view_list;
        number_formater_aln=new Number_Formater_Aln();
        sharedPreference=new ClsSharedPreference(continst);
    }

    public void clear(){
        listinfo.clear();
    }

    /**
     * Keeps the caller's list by reference, so clear() empties that same list. It must run before
     * RecyclerView asks for the item count, because getItemCount reads listinfo.size().
     */
    public void setData(List<Obj_Data> data) {
        this.listinfo = data;
        this.continuous = continuous;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public Adapter_Courses.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view=LayoutInflater.from(continst).inflate(R.layout.item_course,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Courses.ItemViewHolder holder, int i) {

        // The lambda captures the bind position i, so a click opens whatever item sat at that
        // index when the row was bound.
        holder.cl_root.setOnClickListener(view -> {

            doClick(i);

        });

        // Sizing is reapplied on every bind because holders are recycled; see setSize for the
        // formula.
        setSize(holder);

        try {

            // init add_config

            configs = sharedPreference.getListConfigs();

            // Finds the config entry for type 12 by position. A status of 1 shows the progress
            // block and any other status hides it. A null list or a bad index throws inside the
            // try and is only logged, leaving the visibility the recycled row already had.
            if (configs.get(Global.getPositionTypeConfig(configs, 12)).getStatus() == 1) {
                holder.ll_present.setVisibility(View.VISIBLE);
            } else {
                holder.ll_present.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The URL is the stored file base plus the item's image path. Glide caches both the source
        // and the transformed image on disk, center-crops the image, and then rounds its corners
        // by the _12mdp dimension.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(i).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)

                .placeholder(R.drawable.ic_placholder_large)

                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp))))
                .dontAnimate()
                .into(holder.iv_image);

        holder.tv_title.setText(listinfo.get(i).getTitle());

        // The price string picks the branch. "0" shows the percent with a leading sign, and "-1"
        // and "-2" show it with a trailing sign. "-3" shows tvNotStart and hides the progress
        // block. Any other value hides the block and shows tvNotStart only for a logged-in user.
        price = listinfo.get(i).getPrice();
        switch (price) {
            case "0":
                holder.tv_present.setText("%" + listinfo.get(i).getPercent());
                holder.progressbar.setProgress(listinfo.get(i).getPercent());
                holder.tvNotStart.setVisibility(View.GONE);
                break;

            case "-1":
            case "-2":
                holder.tv_present.setText(listinfo.get(i).getPercent() + "%");
                holder.progressbar.setProgress(listinfo.get(i).getPercent());
                holder.tvNotStart.setVisibility(View.GONE);
                break;

            case "-3":
                holder.tvNotStart.setVisibility(View.VISIBLE);

                holder.ll_present.setVisibility(View.GONE);

                break;

            default:
                if (sharedPreference.isLoggedIn())
                    holder.tvNotStart.setVisibility(View.VISIBLE);
                else
                    holder.tvNotStart.setVisibility(View.GONE);

                holder.ll_present.setVisibility(View.GONE);
                break;

        }

        // INVISIBLE, unlike GONE, keeps the bar's space in the row when the percent is 0.
        if (listinfo.get(i).getPercent() == 0) {
            holder.progressbar.setVisibility(View.INVISIBLE);
        } else {
            holder.progressbar.setVisibility(View.VISIBLE);
        }

        // Writes the child count followed by a fixed word.
        holder.tv_count_file.setText(listinfo.get(i).getCount_children() + " " + "فایل");


        // Runs after the switch so that a status of 0 overrides every branch above, hiding both
        // the not-started label and the progress block. It reuses the configs fetched in the first
        // block, and any failure is only logged.
        try {
            if (configs.get(Global.getPositionTypeConfig(configs, 12)).getStatus() == 0) {
                holder.tvNotStart.setVisibility(View.GONE);
                holder.ll_present.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count_file)
        public TextView tv_count_file;
        @BindView(R.id.tvNotStart)
        public TextView tvNotStart;
        @BindView(R.id.cl_root)
        public CardView cl_root;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public TextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Image height is the screen size minus padding and margin, divided by divide, times 0.75. In
     * mode 0, with a screen size of 1000 and _12mdp = 30, the card is 1000/2.5 = 400 wide and the
     * image is (1000 − 30)/2.5 × 0.75 = 291 high. In the other mode, with _24mdp = 60 and _12mdp =
     * 30, the image is (1000 − 120 − 30)/2 × 0.75 = 318.75, cast down to 318.
     */
    public void setSize(ItemViewHolder holder) {

        int paddingNumber;
        double sizeImage;
        double divide;
        // extra space subtracted besides the image padding
        double margin;

        if (type_view_list == 0) {
            paddingNumber = 1;
            sizeImage = continst.getResources().getDimension(R.dimen._12mdp);
            divide=2.5;
            margin = 0;

            ViewGroup.LayoutParams rootRayoutParams = holder.cl_root.getLayoutParams();
            rootRayoutParams.width = (int) ((double) Global.getSizeScreen(continst) / 2.5);
            holder.cl_root.setLayoutParams(rootRayoutParams);
        }else{
            sizeImage = continst.getResources().getDimension(R.dimen._24mdp);
            paddingNumber = 2;
            divide = 2.0;
            margin = continst.getResources().getDimension(R.dimen._12mdp);
        }

        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        layoutParams.height = (int) (((((double) Global.getSizeScreen(continst) - (sizeImage * paddingNumber)) - margin) / divide) * 0.75);
        holder.iv_image.setLayoutParams(layoutParams);
    }

    /**
     * Passes the item's uuid under the "product_uuid" extra and starts the course screen from the
     * adapter's context.
     */
    private void doClick(int i) {
        Intent intent=new Intent(continst, Act_Course_Single_New.class);
        intent.putExtra("product_uuid",listinfo.get(i).getUuid());
        continst.startActivity(intent);
    }


}
