/*
 * Screen that shows the user's favorites as tabs in a view pager. onCreate wires the views and the
 * injected API, then getTabs asks UserFavoritePresenter to fetch the tab list when the network is
 * up. The presenter toggles the loading layout through showWait and removeWait and hands the
 * server body to Response, which passes its data list back. The presenter then builds one fragment
 * per entry and calls OnCreateFrags to attach them. A 401 and other failures arrive through the
 * DefaultStaticMethodsView callbacks, which delegate to DefaultStaticMethods.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import common.helper.view.defaults.DefaultStaticMethods;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class Act_User_Favorite extends ActBase implements UserFavoriteView, DefaultStaticMethodsView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public UserFavoritePresenter userFavoritePresenter;
    /**
     * contInst and sharedPreference are assigned in onCreate before getTabs, so OnCreateFrags can
     * use them when it runs later.
     */
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;

    /**
     * Wrapping the base context with ViewPump sends this activity's view inflation through
     * ViewPump's interceptors. This has to happen here, before any layout is inflated.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * The presenter calls this with the page models already in final order. It can run again after
     * a retry, and each run installs a new adapter and a new page-change listener.
     */
    @Override
    public void OnCreateFrags(List<UserFavoriteViewPagerModel> frags) {


        Adapter_UserFavoriteTab adapter = new Adapter_UserFavoriteTab(getSupportFragmentManager(), frags);
        viewPager.setAdapter(adapter);

        // The tab adapter is given the pager itself, which already holds its adapter from the line
        // above.
        recyclerTabLayout.setUpWithAdapter(new Adapter_ViewPagerUserFav(viewPager, contInst));

        // Opens on the last page. The presenter reversed the server order, so entries [A, B, C]
        // become pages [C, B, A], and index 2 shows A, the server's first entry.
        viewPager.setCurrentItem(frags.size() - 1);
        // Each time the tabs are built, fav_train is set on and the other two flags off, whatever
        // page is shown.
        sharedPreference.setfav_train(true);
        sharedPreference.setfav_file(false);
        sharedPreference.setfav_course(false);

        // setOnPageChangeListener keeps a single listener, so this replaces one set by an earlier
        // call. It is attached after setCurrentItem, so the opening page never passes through
        // onPageSelected; only later page changes call initi_list.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast requires the adapter's item at every position to be a
                // Frg_User_Favorite. Any other fragment type throws ClassCastException when its
                // page is selected.
                Frg_User_Favorite myFragment = (Frg_User_Favorite) adapter.getItem(position);

                myFragment.initi_list(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void Response(Ser_Products ser_products) {
        // Receives the 200 body from the presenter and feeds its data list back to the presenter
        // to build the pages.
        userFavoritePresenter.OnCreateOrders(ser_products.getData());

    }

    /**
     * showWait and removeWait both set all four layouts, so a no-wifi or retry panel shown earlier
     * is hidden once loading starts or ends.
     */
    @Override
    public void showWait() {
        ll_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        ll_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Both the no-connection button and the retry button rerun the whole fetch through getTabs.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getTabs();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and added to the frame from ActBase, then the base
        // screen view becomes the content. Its views only exist from here on, so ButterKnife.bind
        // must come after this.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_user_favorite, null);
        frameLayoutBase.addView(inflate);
        setContentView(screenViewBase);

        ((Global) getApplication()).getGitHubComponent().inject_user_favorite(this);
        // Injection must precede the presenter below, which receives retrofitApi. Binding must
        // precede getTabs and setText, which touch bound views.
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        userFavoritePresenter = new UserFavoritePresenter(retrofitApi, this, this, this);
        getTabs();
        tv_title.setText(R.string.Favorite);
    }

    @Override
    public void onFailure(Context context) {
        DefaultStaticMethods.onFailure(this, context);
    }

    @Override
    public void onServerFailure(Context context) {
        DefaultStaticMethods.onServerFailure(this, context);
    }

    @Override
    public void SetLogOut(Activity activity) {
        DefaultStaticMethods.setLogOut(this, activity);
    }

    /**
     * When offline, the request is skipped and the no-wifi layout is shown; its button calls back
     * into this method.
     */
    public void getTabs() {

        // The connection check runs again on every call, including retries, so a restored
        // connection is picked up on the next tap.
        if (Global.NetworkConnection()) {
            userFavoritePresenter.Get_TabsFav();
        } else {
            ll_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


}
