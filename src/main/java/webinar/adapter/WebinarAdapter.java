/*
 * Feeds a RecyclerView list of ObjWebinar rows. setData and setInterfaceAdapter must be called
 * before the list is shown and clicked. The view holder binds its fields through ButterKnife. Each
 * bind fills the text fields, sizes a square image from the screen size, loads that image with
 * Glide, and shows or hides the reserve row by event status.
 */
package webinar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import in.nouri.dynamicsizeslib.R;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

import webinar.model.Interface_T;
import webinar.model.ObjWebinar;

public class WebinarAdapter extends RecyclerView.Adapter<WebinarAdapter.ViewHolder> {

    public Context context;
    public List<ObjWebinar> listInfo;
    public Interface_T interface_t;

    /**
     * Supplies the base file URL that is prefixed to each item's image path.
     */
    public ClsSharedPreference sharedPreference;

    public WebinarAdapter(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<ObjWebinar> getData() {
        return listInfo;
    }

    @Override
    public int getItemCount() {
        // listInfo is only set by setData, so calling this before setData throws a
        // NullPointerException.
        return listInfo.size();
    }

    /**
     * Joins full names with " - " and adds no separator after the last one: ["A", "B", "C"] gives
     * "A - B - C", one teacher gives just "A", an empty list gives "".
     */
    public String getTeacher(List<Obj_Teacher> teachers) {
        StringBuilder LetfTxt = new StringBuilder();
        for (int i = 0; i < teachers.size(); i++) {
            LetfTxt.append(teachers.get(i).getFull_name2());
            if (i != teachers.size() - 1) {
                LetfTxt.append(" - ");
            }
        }
        return LetfTxt.toString();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Concatenating with "" turns a null title into the text "null" instead of failing.
        holder.tvTitle.setText("" + listInfo.get(position).title);
        holder.tvTeacher.setText(getTeacher(listInfo.get(position).teachers));
        holder.tvStatus.setText(listInfo.get(position).eventStatusText);
        holder.tvType.setText(listInfo.get(position).publicText);

        // The lambda captures the position at bind time and forwards that position with its item
        // to the listener.
        holder.cvItem.setOnClickListener(view -> interface_t.onClick(position, listInfo.get(position)));

        // Width and height get the same value, so the image is square: with a screen size of 1080,
        // 1080 / 3.5 = 308.57, cast down to 308.
        ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
        params.width = (int) (Global.getSizeScreen(context) / 3.5 * 1.00);
        params.height = (int) (Global.getSizeScreen(context) / 3.5 * 1.00);
        holder.iv_file.setLayoutParams(params);

        // The image URL is the stored base URL plus the item's relative image path. It is
        // center-cropped, then rounded with a radius from the _8mdp dimension. Both source and
        // transformed images are disk-cached.
        Glide.with(context).load(sharedPreference.get_file_url() + listInfo.get(position).image)
                .placeholder(garvidor.companyapp.training.R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension((R.dimen._8mdp)))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);

        // Statuses 2, 3 and 4 hide the reserve row. INVISIBLE keeps its space, so row heights stay
        // equal. Both branches are needed because recycled holders keep the visibility of their
        // last item.
        if (listInfo.get(position).eventStatus == 3 || listInfo.get(position).eventStatus == 4 || listInfo.get(position).eventStatus == 2) {
            holder.llRezerve.setVisibility(View.INVISIBLE);
        } else {
            holder.llRezerve.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(garvidor.companyapp.training.R.layout.item_webinar_list, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Only swaps the list reference; the caller has to notify the adapter for the change to show.
     */
    public void setData(List<ObjWebinar> data) {
        this.listInfo = data;
    }

    /**
     * Must be set before a card is tapped, since the click listener calls it without a null check.
     */
    public void setInterfaceAdapter(Interface_T i) {
        this.interface_t = i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(garvidor.companyapp.training.R.id.tvTitle)
        public TextView tvTitle;
        @BindView(garvidor.companyapp.training.R.id.tvTeacher)
        public TextView tvTeacher;
        @BindView(garvidor.companyapp.training.R.id.tvStatus)
        public TextView tvStatus;
        @BindView(garvidor.companyapp.training.R.id.tvType)
        public TextView tvType;
        @BindView(garvidor.companyapp.training.R.id.cvItem)
        public CardView cvItem;
        @BindView(garvidor.companyapp.training.R.id.iv_file)
        public ImageView iv_file;
        @BindView(garvidor.companyapp.training.R.id.llRezerve)
        public LinearLayout llRezerve;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field below from this row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
