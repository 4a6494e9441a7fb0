/*
 * A RecyclerView adapter that shows a list of Obj_Btn menu tiles and launches each tile's stored
 * Intent when it is tapped. setData must supply the list before the RecyclerView lays out, because
 * listinfo starts null and every callback reads it. Each bind sizes the tile from the screen size,
 * then sets its title, icon, optional tint and badge. A tile flagged forceLogin opens a login
 * prompt instead while sharedPreference reports the user as logged out.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {

    public Context continst;
    public List<Obj_Btn> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * Holds the prompt built by showdialogin so its button lambdas can dismiss it; each call
     * replaces it with a new dialog.
     */
    public Dialog_Custom Dialog_CustomeInst;


    public Adapter_Btn_Main(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Builds a two-button prompt. The confirm callback dismisses it and then starts Act_Login
     * through the given context; the cancel callback only dismisses. Both lambdas read the field
     * when clicked, not when built.
     */
    private void showdialogin(Context context) {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            context.startActivity(new Intent(continst, Act_Login.class));

        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    public List<Obj_Btn> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Fails if setData has not run yet, since listinfo is null until then.
        return listinfo.size();
    }

    @NonNull
    @Override
    public Adapter_Btn_Main.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_btn, parent, false);
        return new Adapter_Btn_Main.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Btn_Main.ViewHolder holder, int position) {

        // Tile height is (screen size − 3 × _12mdp − _20mdp) / 3, truncated to int. For example,
        // with a size of 1080 px, _12mdp = 12 px and _20mdp = 20 px, the result is (1080 − 36 −
        // 20) / 3 = 341.33, so 341 px.
        ViewGroup.LayoutParams layoutParams = holder.llItem.getLayoutParams();
        float sizeReduce = continst.getResources().getDimension(R.dimen._12mdp);
        sizeReduce = sizeReduce * 3;


        float padding = continst.getResources().getDimension(R.dimen._20mdp);
        layoutParams.height = (int) ((Global.getSizeScreen(continst) - sizeReduce - padding) / 3);
        holder.llItem.setLayoutParams(layoutParams);

        holder.tvTitle.setText(listinfo.get(position).title);
        // A bgcolor of 0 means no tint, so the background image is left as it is.
        if(listinfo.get(position).bgcolor!= 0)
        holder.ivBg.setColorFilter(listinfo.get(position).bgcolor);
        holder.ivIcon.setImageDrawable(listinfo.get(position).icon);
        // The lambda captures this bind's position and reads the item from listinfo when clicked.
        holder.llOnClick.setOnClickListener(view -> {
            // Both conditions must hold for the prompt. Otherwise the item's own Intent is started
            // as stored, with no extras added here.
            if (listinfo.get(position).forceLogin && !sharedPreference.isLoggedIn())
                showdialogin(continst);
            else {
                Intent intent = listinfo.get(position).intent;
                continst.startActivity(intent);
            }
        });

        // GONE rather than INVISIBLE, so a hidden badge takes no space.
        holder.vBadge.setVisibility(listinfo.get(position).hasBadge ? View.VISIBLE : View.GONE);

    }

    /**
     * Only swaps the list reference. The RecyclerView shows the change after a notify call or a
     * new layout pass.
     */
    public void setData(List<Obj_Btn> listinfo) {
        this.listinfo = listinfo;

    }


    /**
     * Binds its public view fields through ButterKnife.bind in the constructor, which fills them
     * using the matching _ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vBadge)
        public View vBadge;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.llOnClick)
        public LinearLayout llOnClick;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
