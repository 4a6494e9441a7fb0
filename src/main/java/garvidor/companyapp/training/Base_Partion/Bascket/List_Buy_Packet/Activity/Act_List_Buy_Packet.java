/*
 * Shows the offline shopping basket stored in the local database and sends it to the server to be
 * checked before checkout. onResume reloads the rows through DbAdapter into listinfo, gives them
 * to Adapter_Basket_list, and switches the empty-basket views. The add button and the retry views
 * call checkList, which sets every item's status to 1, serialises the items into attrData, and
 * asks the presenter to run Check_Packet_List. The presenter's callback deletes from the database
 * every item the server marked with status 0. Act_CompeleteInfo opens with the same JSON only when
 * no item was rejected. Logout callbacks clear the session and restart Splash as a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter.Adapter_Basket_list;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_check_bascket;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_Buy_Packet extends ActBase implements Act_List_Buy_PacketView , UnauthorizedView {


    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlOrderConsist)
    public RelativeLayout rlOrderConsist;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;

    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Set in onCreate and onResume and returned by getInstance. It is cleared in onDestroy when it
     * still points at the instance being destroyed.
     */
    public static Act_List_Buy_Packet act_list_buy_packet;
    public Act_List_Buy_PacketPresenter act_list_buy_packetPresenter;
    public LinearLayoutManager lManager;

    /**
     * Static views taken from the current layout in onCreate and onResume, so the screen shown
     * last holds them.
     */
    public static CustomTextView tvNotItem;
    public static RelativeLayout rl_pay;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Rebuilt on every resume, and the same object is handed to the adapter, so listinfo and
     * adapter.getData() share positions.
     */
    public List<Obj_BascketList_Offline> listinfo;
    public DbAdapter dbAdapter;

    public Adapter_Basket_list adapter;
    /**
     * This class never changes this value, so showWait always takes its full-screen branch here.
     */
    public int current_paging = 1;
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public Dialog_Custom Dialog_CustomeInst;
    public boolean checkListError=false;

    @BindView(R.id.tv_price)
    public TextView tv_price_all;

    /**
     * Built in checkList and read again in Get_CheckPacket_Response, so a check response must
     * follow a checkList call on the same instance.
     */
    public JSONArray attrData;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contInst = this;
        LayoutInflater inflater = LayoutInflater.from(this);
        // The screen's layout goes inside the frame provided by ActBase, and the base screen view
        // becomes the content view.
        View view = inflater.inflate(R.layout.activity_list_buy_packet, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        // Binding must come before the title is set and before CreateAdapter, because both use
        // bound views (tv_title_toolbar, rvList, tv_price_all).
        ButterKnife.bind(this);
        tvNotItem=(CustomTextView)findViewById(R.id.tvNoitem);
        rl_pay=(RelativeLayout)findViewById(R.id.rl_pay);

        tv_title_toolbar.setText(R.string.orderlists);

        // The adapter must exist before onResume, because getDbData calls setData on it.
        CreateAdapter();
        tvNotItem.setVisibility(View.GONE);
        dbAdapter = new DbAdapter(contInst);

        sharedPreference = new ClsSharedPreference(contInst);

        act_list_buy_packet = this;

        ((Global)getApplication()).getGitHubComponent().inject_packet_list(this);
        act_list_buy_packetPresenter = new Act_List_Buy_PacketPresenter(retrofitApi, this, this);

        // Colour the status bar on api>=21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump so that layout inflation passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    public static Act_List_Buy_Packet getInstance() {
        return act_list_buy_packet;
    }
    @Override
    public void onDestroy() {
        act_list_buy_packetPresenter.onDestroy();
        super.onDestroy();
        if (act_list_buy_packet == this) {
            act_list_buy_packet = null;
            tvNotItem = null;
            rl_pay = null;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        act_list_buy_packet = this;
        tvNotItem=(CustomTextView)findViewById(R.id.tvNoitem);
        rl_pay=(RelativeLayout)findViewById(R.id.rl_pay);

        // Reloads on every resume so that basket changes made on other screens show up when the
        // user returns.
        getDbData();
    }
    private void getDbData() {
        dbAdapter.open();
        listinfo = new ArrayList<>();
        // Rows are copied into a new list, so earlier adapter data is not changed.
        listinfo.addAll(dbAdapter.SELECT_ITEM_BASCKETLIST());
        adapter.setData(listinfo);
        if(adapter.getData().size()==0){
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText("سبد خرید شما خالیست");
        }
        // The stored basket count is the number of rows, not the sum of their quantities.
        sharedPreference.setcount_paket(listinfo.size());
        // Setting the adapter again makes the list rebind every row from the fresh data.
        rvList.setAdapter(adapter);
        // For an empty basket the pay bar is hidden, and the order-list link and the empty message
        // are shown.
        if(listinfo.size()==0){
            rlOrderConsist.setVisibility(View.VISIBLE);
            tvNotItem.setVisibility(View.VISIBLE);
            rl_pay.setVisibility(View.GONE);
            tvNotItem.setText("سبد خرید شما خالیست");
        } else {
            rlOrderConsist.setVisibility(View.GONE);
            tvNotItem.setVisibility(View.GONE);
            rl_pay.setVisibility(View.VISIBLE);
        }

    }

    public void CreateAdapter() {
        adapter = new Adapter_Basket_list(contInst,tv_price_all);
        lManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(lManager);
        rvList.setNestedScrollingEnabled(false);

    }

    @Override
    public void showWait() {
        // The first page gets a full-screen loader that hides the content; later pages keep the
        // content and show the small progress view.
        if (current_paging == 1) {
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            clMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCheckPacketServerFailure(Ser_Check_BascketList response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * Each response entry is matched to listinfo by position, so the server must return entries in
     * the order they were sent. Example: for three items with statuses 1, 0, 1, the second item is
     * marked 0, deleted by its uuid, and checkListError blocks navigation; the stored basket count
     * becomes the 2 rows left.
     */
    @Override
    public void Get_CheckPacket_Response(Ser_Check_BascketList response) {
        checkListError=false;

        for(int j=0;j<response.getData().size();j++){
            if(((Obj_check_bascket) response.getData().get(j)).getStatus()==0){
                listinfo.get(j).setStatus(0);
                // A rejected row stays in listinfo with status 0. It is redrawn and left out of the
                // total, while its database row is deleted.
                adapter.notifyDataSetChanged();
                adapter.setPriceAll();
                dbAdapter.open();
                dbAdapter.DELETE_BYPRODUCT_UUID_BASCKETLIST(listinfo.get(j).getUuid());
                sharedPreference.setcount_paket(dbAdapter.SELECT_ITEM_BASCKETLIST().size());
                dbAdapter.close();
                checkListError=true;


            }
        }
        // Moves on only when every item passed the check. A single rejection keeps the user on
        // this screen.
        if(!checkListError){
            Intent intent=new Intent(contInst,Act_CompeleteInfo.class);
            // The next screen receives exactly the JSON that was just validated, not a list
            // rebuilt from the database.
            intent.putExtra("packetList_data",attrData.toString());
            startActivity(intent);
        }

    }



    @OnClick(R.id.tv_add_bascket)
    public void tv_add_bascket() {
       checkList();
    }

    /**
     * All three logout callbacks do the same thing: clear the saved session and start Splash as a
     * new task with the back stack cleared, whether or not the server call succeeded.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }


    /**
     * The retry text and the no-network panel both run the full check again, including the status
     * reset in checkList.
     */
    @OnClick({R.id.tv_try_connection_all, R.id.rlNoWifi})
    public void clicktvAll_tryconnection() {
       checkList();
    }

    @OnClick(R.id.tvOrderConsist)
    public void tvOrderConsist() {
    // The order list needs a logged-in user; without one, the login prompt is shown instead.
    if (!sharedPreference.isLoggedIn()){
        showdialogin();
    }
    else {
        startActivity(new Intent(contInst,Act_OrderList.class));
    }
    }



    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void SetLogOut() {
        // The server logout request is sent and the app restarts right away, without waiting for
        // the presenter's callback.
        act_list_buy_packetPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(),0);
        AppUtils.logoutAndRestart(sharedPreference,this, Splash.class,Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    /**
     * Every item's status is set back to 1 before serialising, which clears rejections from an
     * earlier check. Without a network connection, only the no-network panel is shown and no
     * request is made.
     */
    public void checkList(){

for(int i=0;i<adapter.getData().size();i++){
    ((Obj_BascketList_Offline) adapter.getData().get(i)).setStatus(1);
}
        attrData = makeJsonArrayCheck(adapter.getData());
        if (attrData.length() != adapter.getData().size()) {
            adapter.notifyDataSetChanged();
            adapter.setPriceAll();
            return;
        }
        if (Global.NetworkConnection()) {

            act_list_buy_packetPresenter.Check_Packet_List(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),attrData.toString() , 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Each item becomes {shopProduct_uuid, attributes_uuid, count}. getAttributes must hold a JSON
     * array of objects that each have an attribute_uuid key. Example: attributes
     * [{"attribute_uuid":"a"}] with count 2 gives attributes_uuid ["a"] and count 2. If an item's
     * JSON fails to parse, the exception is printed, that item is left out of the array and its
     * status is set to 0.
     */
    private JSONArray makeJsonArrayCheck(List<Obj_BascketList_Offline>listinfo) {

        JSONArray array = new JSONArray();

        for(int i=0;i<listinfo.size();i++){
            JSONObject obj=new JSONObject();

            try {
                obj.put("shopProduct_uuid",listinfo.get(i).getUuid());
                List<String> listuuid=new ArrayList<>();
                JSONArray attr=new JSONArray(listinfo.get(i).getAttributes());
                for(int j=0;j<attr.length();j++){
                    listuuid.add(attr.getJSONObject(j).getString("attribute_uuid"));

                }
               obj.put("attributes_uuid",new  JSONArray(listuuid));
                obj.put("count",listinfo.get(i).getCount());
                array.put(obj);

            } catch (JSONException e) {
                e.printStackTrace();
                listinfo.get(i).setStatus(0);
            }

        }
        return array;
    }

    /**
     * Confirming closes the dialog and opens Act_Login; cancelling only closes it.
     */
    private void showdialogin() {

        Dialog_CustomeInst = new Dialog_Custom(contInst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    startActivity(new Intent(contInst, Act_Login.class));


                },
                v -> {
                    Dialog_CustomeInst.dismiss();
                });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }
}
