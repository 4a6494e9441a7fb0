/*
 * Shop screen that shows a horizontal strip of product categories above a vertical product grid,
 * loading both through All_ShopPresenter and taking results through the All_ShopView callbacks.
 * Start-up and every retry run initi_list, which requests categories; Responsecategory then puts
 * an entry with an empty uuid in front of them and loads products for it. Tapping a category
 * clears the products and reloads from page one, and scrolling to the last item fetches the next
 * page while the previous page came back full. current_paging and mHaveMoreDataToLoad are shared
 * by all these paths and decide whether a response replaces the adapters or appends to them.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products.AdapterTeacherProducts;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_ProductTrains_Category;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_TrainsCategory_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as the presenter's view, as the UnauthorizedView that handles logout results, and as the
 * click listener of the category adapter.
 */
public class Act_List_All_Shop extends ActBase implements All_ShopView, UnauthorizedView, Adapter_ProductTrains_Category.onClickListener{


    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.recycler_categories)
    public RecyclerView recyclerCategories;

    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerProduct;
    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.rlBasket)
    public RelativeLayout rlBasket;
    @BindView(R.id.rlNoWif_main)
    public RelativeLayout rlNoWif_main;
    @BindView(R.id.rlLoading_main)
    public RelativeLayout rlLoading_main;
    @BindView(R.id.rlRetry_main)
    public RelativeLayout rlRetry_main;
    /**
     * Set to this activity in onCreate; every Toast, adapter and Intent here is built with it.
     */
    public Context context;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Built in onCreate only after injection, because it needs retrofitApiInterface.
     */
    public All_ShopPresenter all_shopPresenter;
    public ClsSharedPreference sharedPreference;

    public AdapterTeacherProducts adapterTrains;
    /**
     * The same list instance is handed to adapterTrains.setData; pages are appended to it, and it
     * is cleared when another category is picked.
     */
    public List<Obj_Data> products;
    public List<Obj_TrainsCategory_Model> categories;
    public Adapter_ProductTrains_Category adapterCategories;
    /**
     * Holds the uuid of the last tapped category; the scroll listener uses the uuid passed to
     * loadProducts instead of reading this field.
     */
    public String category_uuid;
    /**
     * Once true, Get_List_Files stops reattaching adapterCategories to its RecyclerView when a
     * first page arrives.
     */
    public boolean categoryClicked = false;
    /**
     * Page number of the last product request; 1 marks a fresh load, which the wait callbacks use
     * to choose the full loading overlay over the bottom spinner.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full. Besides gating the next page request, a false value
     * makes the next product response act as a first page that sets adapters rather than notifying
     * them.
     */
    public boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the inflation of this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout is inflated into ActBase's frameLayoutBase, and screenViewBase
        // becomes the content view, so these views are in the window before ButterKnife.bind looks
        // them up.
        View view = LayoutInflater.from(Act_List_All_Shop.this).inflate(R.layout.activity_list_category_product, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        context = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.shop);
        rlBasket.setVisibility(View.VISIBLE);
        tvNoitemTrains.setText("محصولی یافت نشد");
        ((Global) getApplication()).getGitHubComponent().inject_allshop_list(this);
        all_shopPresenter = new All_ShopPresenter(retrofitApiInterface, Act_List_All_Shop.this, this);
        // create_adapter must run before initi_list, because initi_list reads and clears the lists
        // created there.
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        //product
        products = new ArrayList<>();
        adapterTrains = new AdapterTeacherProducts(context);
        recyclerProduct.setHasFixedSize(true);
        // loadProducts casts this layout manager to LinearLayoutManager, so any replacement must
        // be a LinearLayoutManager subtype.
        recyclerProduct.setLayoutManager(new RtlGridLayoutManager(context, 2, RecyclerView.VERTICAL, false));

        //categories
        categories = new ArrayList<>();
        adapterCategories = new Adapter_ProductTrains_Category(context);
        adapterCategories.setListener(this);
        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(new RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
    }

    private void initi_list() {

        // Without a connection only the main no-wifi overlay is shown and no request is sent.
        if (Global.NetworkConnection()) {
            // Both lists are emptied and paging is reset, so a retry starts clean instead of
            // appending to an earlier result.
            if (categories.size()>0)
            categories.clear();
            if (products.size()>0)
            products.clear();
            current_paging =1;
            mHaveMoreDataToLoad=false;
            // Only categories are requested here; products follow from Responsecategory.
            all_shopPresenter.Get_Listcategory(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    "", 1, 0);
        } else {
            rlNoWif_main.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All four retry buttons, on both the inner and the main overlays, restart the whole load from
     * the categories.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry, R.id.tvAll_tryconnection_main, R.id.tvRetry_main})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick(R.id.ivBasket)
    public void ivBasket() {
        startActivity(new Intent(context, Act_List_Buy_Packet.class));
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);


        // On page 1 rlLoading covers the list; on later pages the list stays visible and only the
        // bottom spinner pv_loadingbt shows.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }


    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AllTrainsProducts_Model body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Files(Ser_AllTrainsProducts_Model body) {
        ll_main.setVisibility(View.VISIBLE);
        // Pages pile up in products: page 2's items follow page 1's, and onItemClick empties the
        // list before another category loads.
        products.addAll(body.getData());
        adapterTrains.setData(products);
        if (categories.size()==0)
        recyclerCategories.setVisibility(View.VISIBLE);
        if (products.size() == 0) {
            tvNoitemTrains.setVisibility(View.VISIBLE);
        } else {
            tvNoitemTrains.setVisibility(View.GONE);
        }

        // On a first page the flag is false because loadProducts reset it, so the adapters are
        // attached and the layout animation plays; later pages only notify the existing adapters.
        if (!mHaveMoreDataToLoad) {
            if (!categoryClicked )
                recyclerCategories.setAdapter(adapterCategories);
            recyclerProduct.setAdapter(adapterTrains);
            recyclerProduct.scheduleLayoutAnimation();
        } else {
            adapterTrains.notifyDataSetChanged();
            adapterCategories.notifyDataSetChanged();
        }
        // With a page size of 10, a page of 10 items sets the flag so scrolling to the end asks
        // for the next page, while a page of 7 clears it and stops paging.
        if (body.getData().size() == body.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void showWaitcategory() {
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);

        // initi_list sets current_paging to 1 before it requests categories, so on that path the
        // main loading overlay is shown.
        if (current_paging == 1) {
            rlLoading_main.setVisibility(View.VISIBLE);
        } else {
            rlLoading_main.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWaitcategory() {
        rlLoading_main.setVisibility(View.GONE);
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responsecategory(Ser_AllTrainsProducts_Model body) {
        ll_main.setVisibility(View.VISIBLE);
        // With no parent categories the strip is hidden, yet the empty-uuid entry is still added
        // and used to load products.
        if (body.getParents().size()==0)
            recyclerCategories.setVisibility(View.GONE);
        // This entry always sits at index 0 with an empty uuid, so the product load at the end of
        // this method sends an empty category uuid.
        categories.add(new Obj_TrainsCategory_Model("", "همه محصولات"));
        categories.addAll(body.getParents());
        // onItemClick receives positions in this same list, so position 0 maps to the entry added
        // just above.
        adapterCategories.setData(categories, 0);



        if (!mHaveMoreDataToLoad) {
            recyclerCategories.setAdapter(adapterCategories);
        } else {
            adapterCategories.notifyDataSetChanged();

        }
        // loadProducts, called below, resets this flag to false, so the first product response is
        // still handled as a first page.
        if (body.getData().size() == body.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
        // The check always passes here, because an entry was added above.
        if (categories.size() > 0)
            loadProducts(categories.get(0).getUuid());

    }

    @Override
    public void onFailurecategory(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailurecategory(Ser_AllTrainsProducts_Model body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    /**
     * Starts paging products for one category uuid from page 1 and installs a scroll listener that
     * fetches further pages for that same uuid.
     */
    public void loadProducts(String uuid) {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            all_shopPresenter.Get_List(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid()
                    , uuid, 1, 0);

            // Removing the earlier listener keeps a previous category's listener from loading more
            // pages with its own uuid.
            recyclerProduct.clearOnScrollListeners();
            recyclerProduct.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew((LinearLayoutManager) recyclerProduct.getLayoutManager()) {
                @Override
                public void onLoadMore(LinearLayoutManager linearLayoutManager) {
                    if (linearLayoutManager != null) {
                        // This is true only when the last adapter item is fully visible; for
                        // example, with 20 items loaded it fires when position 19 is shown.
                        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapterTrains.getItemCount() - 1) {
                            if (mHaveMoreDataToLoad) {
                                // The page number is raised only when a request is actually sent,
                                // so it stays in step with the pages asked for.
                                current_paging++;
                                all_shopPresenter.Get_List(
                                        sharedPreference.get_api_token(),
                                        sharedPreference.get_uuid()
                                        , uuid, current_paging, 0);
                            }
                        }
                    }
                }
            });
        } else {
            // In this branch the previous scroll listener stays attached, because listeners are
            // cleared only when a request is sent.
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(String name, int pos) {
        // Emptying products before the request makes the new first page replace the old items
        // rather than follow them.
        products.clear();
        categoryClicked = true;
        category_uuid = categories.get(pos).getUuid();
        loadProducts(category_uuid);
        adapterCategories.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is read again on every resume, so the badge follows the stored value after the
        // user returns from another screen such as the basket.
        if (sharedPreference.getcount_paket() > 0) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("" + sharedPreference.getcount_paket());
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // All three logout results do the same local logout; this guard stops a repeat once
        // SetLogOut has already finished the activity.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so pressing back on
        // Splash cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and, without waiting for its result, clears the session,
        // restarts at Splash and finishes; any logout callback that arrives later returns at its
        // isFinishing check.
        all_shopPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId_2(),
                Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_List_All_Shop.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();


    }
}
