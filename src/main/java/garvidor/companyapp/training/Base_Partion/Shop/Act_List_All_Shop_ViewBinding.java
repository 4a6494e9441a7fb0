/*
 * ButterKnife binding for Act_List_All_Shop. After ActBase_ViewBinding binds the base fields, the
 * constructor looks up each bound view in the source view, assigns it to the activity, and wires
 * the click views for basket, back and the four retry buttons to the matching activity methods.
 * The click views are kept in fields so that unbind can detach their listeners. unbind clears the
 * activity's view fields and listeners and then calls the base unbind, and it can succeed only
 * once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_List_All_Shop_ViewBinding extends ActBase_ViewBinding {
    public Act_List_All_Shop target;

    public View ivBasketView;
    public View ivBackView;
    public View tryConnectionView;
    public View retryView;
    public View tryConnectionMainView;
    public View retryMainView;

    @UiThread
    public Act_List_All_Shop_ViewBinding(Act_List_All_Shop target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_List_All_Shop_ViewBinding(final Act_List_All_Shop target, View source) {
        // The base binding runs first, so ActBase's own views are bound before this screen's.
        super(target, source);

        this.target = target;

        // Each required lookup throws when the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'recyclerCategories'", RecyclerView.class);
        target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerProduct'", RecyclerView.class);
        target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        View view = Utils.findRequiredView(source, R.id.ivBasket, "field 'ivBasket' and method 'ivBasket'");
        // only checks that the view is an ImageView; the result is not stored
        Utils.castView(view, R.id.ivBasket, "field 'ivBasket'", ImageView.class);
        // The view is kept so that unbind can remove its click listener.
        ivBasketView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables, so a
        // quick double tap calls ivBasket once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBasket();
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.rlBasket = Utils.findRequiredViewAsType(source, R.id.rlBasket, "field 'rlBasket'", RelativeLayout.class);
        target.rlNoWif_main = Utils.findRequiredViewAsType(source, R.id.rlNoWif_main, "field 'rlNoWif_main'", RelativeLayout.class);
        target.rlLoading_main = Utils.findRequiredViewAsType(source, R.id.rlLoading_main, "field 'rlLoading_main'", RelativeLayout.class);
        target.rlRetry_main = Utils.findRequiredViewAsType(source, R.id.rlRetry_main, "field 'rlRetry_main'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        // All four retry views call tvAll_tryconnection, and each is kept in its own field for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        tryConnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection_main, "method 'tvAll_tryconnection'");
        tryConnectionMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry_main, "method 'tvAll_tryconnection'");
        retryMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
    }

    @Override
    public void unbind() {
        Act_List_All_Shop target = this.target;
        // target is cleared first, so a second unbind throws here instead of reaching fields that
        // are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlLoading = null;
        target.ll_main = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.recyclerCategories = null;
        target.recyclerProduct = null;
        target.tvNoitemTrains = null;
        target.pv_loadingbt = null;
        target.tvCount = null;
        target.rlBasket = null;
        target.rlNoWif_main = null;
        target.rlLoading_main = null;
        target.rlRetry_main = null;

        // Removing the listeners stops the click views from holding the activity after unbinding.
        ivBasketView.setOnClickListener(null);
        ivBasketView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tryConnectionView.setOnClickListener(null);
        tryConnectionView = null;
        retryView.setOnClickListener(null);
        retryView = null;
        tryConnectionMainView.setOnClickListener(null);
        tryConnectionMainView = null;
        retryMainView.setOnClickListener(null);
        retryMainView = null;

        // The base unbind runs last, after this screen's own fields are cleared.
        super.unbind();
    }
}
