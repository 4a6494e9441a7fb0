/*
 * Binds Act_Course_Single_New's view fields to views in its layout by id and wires its click
 * handlers. The constructor runs when the activity sets up its views, and unbind must be called
 * once when the activity is torn down. The base binding is set up first and cleared last, so
 * fields declared in the base class stay valid for as long as this binding's fields do.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Course_Single_New_ViewBinding extends ActBase_ViewBinding {
  public Act_Course_Single_New target;

  /**
   * The views with click listeners are kept in fields so unbind can detach those listeners even
   * after the target fields are nulled.
   */
  public View viewIvDiscuss;

  public View viewIvFav;

  public View viewIvBack;

  public View viewRlClickDownloadAll;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  @UiThread
  public Act_Course_Single_New_ViewBinding(Act_Course_Single_New target) {
    // The window's decor view is used as the search root, so views anywhere in the activity's
    // window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Course_Single_New_ViewBinding(final Act_Course_Single_New target, View source) {
    // Runs the base class binding first, which fills the fields ActBase_ViewBinding handles before
    // this class fills its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing from the layout, so a renamed or removed id fails at bind time instead of later as a
    // null field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", NestedScrollView.class);
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.llOffer, "field 'llOffer'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // The field name and the layout id differ here: mViewPager is bound to view_pager_slider.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    // The id is tvNoitem while the field is tvNotItem; the same kind of mismatch occurs for
    // tvbutton_toggle from tvexpandview and button_toggle from llbutton_toggle.
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    // The view is fetched once and then cast, so a single lookup both fills the field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivDiscuss, "field 'ivDiscuss' and method 'ivDiscuss'");
    target.ivDiscuss = Utils.castView(view, R.id.ivDiscuss, "field 'ivDiscuss'", ImageView.class);
    viewIvDiscuss = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // which keeps rapid taps from running ivDiscuss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDiscuss();
      }
    });
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    // The layout id iv_fav fills the field iv_favorite, and its click runs iv_fav.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
    target.iv_favorite = Utils.castView(view, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
    viewIvFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'Back'");
    // The cast result is not stored; it only checks that ivBack is an ImageView, and the view is
    // kept just so its listener can be removed.
    Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
    // rl_download_all is looked up only to require that it exists with the right type; no field
    // receives it.
    Utils.findRequiredViewAsType(source, R.id.rl_download_all, "field 'rl_download_all'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_click_download_all, "field 'rl_click_download_all' and method 'rl_click_download_all'");
    target.rl_click_download_all = Utils.castView(view, R.id.rl_click_download_all, "field 'rl_click_download_all'", RelativeLayout.class);
    viewRlClickDownloadAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_click_download_all();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.llOnClickPayment = Utils.findRequiredViewAsType(source, R.id.llOnClickPayment, "field 'llOnClickPayment'", LinearLayout.class);
    target.rlFree = Utils.findRequiredViewAsType(source, R.id.rlFree, "field 'rlFree'", RelativeLayout.class);
    target.rlNoAccess = Utils.findRequiredViewAsType(source, R.id.rlNoAccess, "field 'rlNoAccess'", RelativeLayout.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.flName = Utils.findRequiredViewAsType(source, R.id.flName, "field 'flName'", FrameLayout.class);
    // tvAll_tryconnection and tvRetry are not kept as activity fields; both only trigger
    // clicktvAll_tryconnection, so the two retry controls behave the same.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Course_Single_New target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views that belong to a window that is
    // going away.
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rl_payment = null;
    target.llOffer = null;
    target.indicator = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.rt_desc = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.ivDiscuss = null;
    target.rl_fav = null;
    target.iv_favorite = null;
    target.pb_favorite = null;
    target.tv_price = null;
    target.tv_title_train = null;
    target.rl_click_download_all = null;
    target.AVLoading = null;
    target.tv_download = null;
    target.llOnClickPayment = null;
    target.rlFree = null;
    target.rlNoAccess = null;
    target.toolbar_layout = null;
    target.tv_name2 = null;
    target.flName = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is released.
    viewIvDiscuss.setOnClickListener(null);
    viewIvDiscuss = null;
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlClickDownloadAll.setOnClickListener(null);
    viewRlClickDownloadAll = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;

    // The base class is cleared last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
