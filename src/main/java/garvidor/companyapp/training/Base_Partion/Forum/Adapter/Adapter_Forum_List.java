/*
 * Shows forum messages in a RecyclerView, one item_forum_all row per Obj_Message.
 * onCreateViewHolder inflates a row and ItemViewHolder binds its views. onBindViewHolder then
 * fills the row from the message at that position: avatar with an initial-letter fallback, name,
 * category, time, counters, vote colouring and a nested horizontal tag list through
 * Adapter_Carets. Tapping a row opens Act_ForumSingle with the message uuid. setData has to be
 * called before the adapter is asked for its item count, and ClsSharedPreference supplies the
 * avatar URL prefix and the config list that can hide the tags.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Forum_List extends RecyclerView.Adapter<Adapter_Forum_List.ItemViewHolder> {
    /**
     * Held by reference, not copied, and stays null until setData is called.
     */
    public List<Obj_Message> listinfo;
    public Context continst;
    public String address_id;
    /**
     * Both are replaced on every bind, so they refer only to the row bound most recently.
     */
    public Adapter_Carets adapter_carets;
    public ArrayList<Obj_Carets> carets;
    public Number_Formater_Aln numberFormatter;
    public ClsSharedPreference sharedPreference;
    public RadioButton lastChecked;
    public int lastCheckedPos;

    public Adapter_Forum_List(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties the caller's own list given to setData. It does not notify the RecyclerView, so the
     * caller must refresh it.
     */
    public void clear() {
        listinfo.clear();
    }


    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {

        // Counts listinfo directly, so setData must have been given a non-null list first.
        return listinfo.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder viewHolder, final int position) {

        numberFormatter = new Number_Formater_Aln();

        // getTags must not be null. An empty tag list hides both the nested list and v_list, and
        // both branches set visibility so a recycled row never keeps the previous state.
        if (listinfo.get(position).getTags().size() > 0) {
            viewHolder.rv_list.setVisibility(View.VISIBLE);
            viewHolder.v_list.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rv_list.setVisibility(View.GONE);
            viewHolder.v_list.setVisibility(View.GONE);

        }

        // On every bind the tags are copied into a fresh list for a new Adapter_Carets, so the
        // nested adapter never shares the message's own tag list.
        adapter_carets = new Adapter_Carets(continst, "file");
        carets = new ArrayList<>();
        viewHolder.rv_list.setHasFixedSize(true);
        viewHolder.rv_list.setNestedScrollingEnabled(true);
        // A span count of 1 with horizontal orientation lays the tags out as a single row that
        // scrolls sideways.
        Global.RtlGridLayoutManager layoutManager = new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false);
        viewHolder.rv_list.setLayoutManager(layoutManager);
        // Recycled holders already carry the spacing decoration
        if (viewHolder.rv_list.getItemDecorationCount() == 0) {
            viewHolder.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }
        carets.addAll(listinfo.get(position).getTags());
        adapter_carets.setData(carets);
        viewHolder.rv_list.setAdapter(adapter_carets);

        // The lambda captures position at bind time, so it opens the message that sat there when
        // the row was last bound.
        viewHolder.clMain.setOnClickListener(view -> {
            Intent i = new Intent(continst, Act_ForumSingle.class);
            i.putExtra("message_uuid", listinfo.get(position).getUuid());
            continst.startActivity(i);
        });

        // The avatar URL is the file URL prefix from shared preferences followed by the user's
        // avatar path. It is shown circle-cropped, with the user placeholder while loading.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar()).placeholder(continst.getResources().getDrawable(R.drawable.ic_user_placeholder)).circleCrop().into(viewHolder.iv_user);


        try {
            String userName = listinfo.get(position).getUser().getName();
            // Builds the letter badge from the first character of the upper-cased name, e.g. "xyz"
            // gives "X". A null or empty name gives an empty badge.
            viewHolder.tvTitleImage.setText(userName == null || userName.isEmpty() ? "" : userName.toUpperCase().subSequence(0, 1) + "");
            // The badge is made visible on every bind and is hidden only when the avatar image
            // arrives, so a failed load leaves the letter showing.
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            viewHolder.tvTitleImage.setVisibility(View.VISIBLE);


            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The badge is made INVISIBLE rather than GONE, so it keeps its layout
                            // space. Returning false still lets Glide put the drawable into
                            // iv_user.
                            viewHolder.ivImage.setVisibility(View.INVISIBLE);
                            viewHolder.tvTitleImage.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    }).dontAnimate()
                    .circleCrop()
                    .into(viewHolder.iv_user);
        } catch (Exception e) {
            // Any exception while building the badge or starting the load is printed, and the bind
            // goes on with the text fields.
            e.printStackTrace();
        }


        // Name and family are joined with a space. Because this is string concatenation, a null
        // part appears as the text "null".
        viewHolder.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        viewHolder.tv_category.setText(listinfo.get(position).getCategory());
        listinfo.get(position).getCreated_at();
        viewHolder.tv_created_time.setText(numberFormatter.replaceEngToArb(listinfo.get(position).getCreated_at()));
        viewHolder.tv_title.setText(listinfo.get(position).getTitle());
        viewHolder.tv_desc.setText(listinfo.get(position).getDescription());
        // Appending "" turns each count into text, so setText shows the number itself.
        viewHolder.tv_count_view.setText(listinfo.get(position).getSeen_count() + "");

        viewHolder.tv_count_like.setText(listinfo.get(position).getLikes_count() + "");
        viewHolder.tv_count_dislike.setText(listinfo.get(position).getDisLikes_count() + "");
        viewHolder.tv_count_reply.setText(listinfo.get(position).getAnswer_count() + "");

        // A status of -1 shows the dislike counter in red, 1 shows the like counter in
        // colorPrimary, and any other value greys both. Every branch sets both counters, so a
        // recycled row drops the previous vote look. Icons go in the right-hand drawable slot.
        if (listinfo.get(position).getVote_status() == -1) {
            viewHolder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike_color, 0);
            AppUtils.setTextColorRes(continst, R.color.red_A40005, viewHolder.tv_count_dislike);
            viewHolder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, viewHolder.tv_count_like);
        } else if (listinfo.get(position).getVote_status() == 1) {
            viewHolder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like_color, 0);

            AppUtils.setTextColorRes(continst, R.color.colorPrimary, viewHolder.tv_count_like);
            viewHolder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, viewHolder.tv_count_dislike);

        } else {
            viewHolder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_like, 0);
            viewHolder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_dislike, 0);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, viewHolder.tv_count_dislike);
            AppUtils.setTextColorRes(continst, R.color.gray_c9c9c9, viewHolder.tv_count_like);
        }


        // Hide the tag list when config type 1 is disabled
        if(((Obj_Configs) sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(),1))).getStatus()==0){
            // This check runs last, so it overrides the tag check above. The config entry of type
            // 1 is found in the stored list, and a status of 0 hides the tags even when some
            // exist.
            viewHolder.rv_list.setVisibility(View.GONE);
            viewHolder.v_list.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Called only for new holders. Recycled rows skip this and go straight to
        // onBindViewHolder.
        View view = AppUtils.inflateLayout(parent, R.layout.item_forum_all, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     * Its fields are filled by the matching _ViewBinding class that ButterKnife.bind locates.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;

        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_dislike)
        public TextView tv_count_dislike;
        @BindView(R.id.tv_created_time)
        public TextView tv_created_time;
        @BindView(R.id.tv_title_single)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_count_view)
        public TextView tv_count_view;
        @BindView(R.id.tv_count_reply)
        public TextView tv_count_reply;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.clMain)
        public ConstraintLayout clMain;
        @BindView(R.id.v_list)
        public View v_list;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                // A failure here is printed and leaves the view fields null.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
