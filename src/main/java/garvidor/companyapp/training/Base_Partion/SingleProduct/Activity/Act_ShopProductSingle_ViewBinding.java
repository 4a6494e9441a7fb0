/*
 * Binds the product detail layout to Act_ShopProductSingle with ButterKnife. The constructor finds
 * each view by resource id, stores it in the activity's fields and attaches click listeners that
 * call the activity's handler methods. A missing required id fails the lookup at once, so the
 * layout and the activity's fields must change together. Views that get a listener are also kept
 * in this object, so that unbind can detach the listeners and null every reference before the base
 * bindings are released.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Extends the base binding, so views declared for the activity's base class are bound and released
 * by ActBase_ViewBinding.
 */
public class Act_ShopProductSingle_ViewBinding extends ActBase_ViewBinding {
	/**
	 * Set in the constructor and cleared in unbind; a null value marks this binding as already
	 * released.
	 */
	public Act_ShopProductSingle target;

	/**
	 * Kept only so unbind can remove each click listener; every one of these fields is null after
	 * unbinding.
	 */
	public View viewTvMoreDetailsComment;
	public View viewIvNotif;
	public View viewTvAllTryconnection;
	public View viewIvPacket;
	public View viewIvShare;
	public View viewIvFav;
	public View viewTvRetry;
	public View viewLlButtonToggle;
	public View viewLlOnClickPayment;
	public View viewIvBack;
	public View viewTvSubmitPoint;

	@UiThread
	public Act_ShopProductSingle_ViewBinding(Act_ShopProductSingle target) {
		// Uses the window's decor view as the search root, so this form only finds views once the
		// activity's layout has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public Act_ShopProductSingle_ViewBinding(final Act_ShopProductSingle target, View source) {
		// The base class binds its views first; unbind reverses this by calling super.unbind last.
		super(target, source);

		this.target = target;

		View view;
		// Only checked for presence; the activity keeps no field for it
		Utils.findRequiredViewAsType(source, R.id.cl_add_basket, "field 'cl_add_basket'", ConstraintLayout.class);
		// findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
		// is absent or the view has another type. A layout change therefore fails at bind time
		// rather than as a later null.
		target.rv_attributes = Utils.findRequiredViewAsType(source, R.id.rv_attributes, "field 'rv_attributes'", RecyclerView.class);
		target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
		target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", NestedScrollView.class);
		target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
		target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
		// For a view with a handler, the view is fetched once, cast for its field, saved for
		// unbind and then given a listener. The quoted text names both the field and the method
		// for error messages.
		view = Utils.findRequiredView(source, R.id.ivNotif, "field 'ivNotif' and method 'sw_exist'");
		target.ivNotif = Utils.castView(view, R.id.ivNotif, "field 'ivNotif'", ImageView.class);
		viewIvNotif = view;
		// DebouncingOnClickListener ignores further debounced clicks until a re-enable posted to
		// the main thread runs, so a quick double tap does not call the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.sw_exist();
			}
		});
		target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
		// The field name and the id differ here, and also for tvbutton_toggle and button_toggle.
		// Renaming an id means editing the matching lookup in this file.
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
		target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_parent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tv_parent'", TextView.class);
		target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
		target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.tvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tvOfferPrice, "field 'tvOfferPrice'", TextView.class);
		target.tvOfferPercent = Utils.findRequiredViewAsType(source, R.id.tvOfferPercent, "field 'tvOfferPercent'", TextView.class);
		target.tv_title_offer_product = Utils.findRequiredViewAsType(source, R.id.tv_title_offer_product, "field 'tv_title_offer_product'", TextView.class);
		target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
		target.rv_suggested = Utils.findRequiredViewAsType(source, R.id.rv_suggested, "field 'rv_suggested'", RecyclerView.class);
		target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
		target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
		target.loading_exist = Utils.findRequiredViewAsType(source, R.id.loading_exist, "field 'loading_exist'", AVLoadingIndicatorView.class);
		target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tv_more_desc, "field 'tvbutton_toggle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.llOnClickPayment, "field 'llOnClickPayment' and method 'tv_add_bascket'");
		target.llOnClickPayment = Utils.castView(view, R.id.llOnClickPayment, "field 'llOnClickPayment'", LinearLayout.class);
		viewLlOnClickPayment = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.tv_add_bascket();
			}
		});
		view = Utils.findRequiredView(source, R.id.llbutton_toggle, "field 'button_toggle' and method 'Expand'");
		target.button_toggle = Utils.castView(view, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
		viewLlButtonToggle = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.Expand();
			}
		});
		target.ll_sizeAndColor = Utils.findRequiredViewAsType(source, R.id.ll_sizeAndColor, "field 'll_sizeAndColor'", LinearLayout.class);
		target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
		target.loading_addbasket = Utils.findRequiredViewAsType(source, R.id.loading_addbasket, "field 'loading_addbasket'", AVLoadingIndicatorView.class);
		target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
		// Type-checked only; the result is not stored on the activity
		Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
		viewIvBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.iv_back();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
		target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
		viewIvFav = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.iv_fav();
			}
		});
		target.rlNotif = Utils.findRequiredViewAsType(source, R.id.rlNotif, "field 'rlNotif'", RelativeLayout.class);
		target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
		target.rlNotExist = Utils.findRequiredViewAsType(source, R.id.rlNotExist, "field 'rlNotExist'", RelativeLayout.class);
		target.rvListComment = Utils.findRequiredViewAsType(source, R.id.rvListComment, "field 'rvListComment'", RecyclerView.class);
		target.tvNoitemComment = Utils.findRequiredViewAsType(source, R.id.tvNoitemComment, "field 'tvNoitemComment'", TextView.class);
		target.rlRetryComment = Utils.findRequiredViewAsType(source, R.id.rlRetryComment, "field 'rlRetryComment'", RelativeLayout.class);
		target.rlLoadingComment = Utils.findRequiredViewAsType(source, R.id.rlLoadingComment, "field 'rlLoadingComment'", RelativeLayout.class);
		// Views bound only for a click handler get no activity field; the lookup still requires
		// the id to exist in the layout.
		view = Utils.findRequiredView(source, R.id.iv_packet, "method 'iv_packet'");
		viewIvPacket = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.iv_packet();
			}
		});
		// This view and tvRetry below both call clicktvAll_tryconnection, so both triggers share
		// one handler.
		view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
		viewTvAllTryconnection = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clicktvAll_tryconnection();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
		viewTvRetry = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clicktvAll_tryconnection();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvSubmitPoint, "method 'tvSubmitPoint'");
		viewTvSubmitPoint = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.tvSubmitPoint();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvMoreDetailsComment, "method 'tvMoreDetailsComment'");
		viewTvMoreDetailsComment = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.tvMoreDetailsComment();
			}
		});
		view = Utils.findRequiredView(source, R.id.ivShare, "method 'share_chart'");
		viewIvShare = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.share_chart();
			}
		});
	}

	@Override
	public void unbind() {
		Act_ShopProductSingle target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target marks the binding as released, and the local copy carries out the resets
		// below.
		this.target = null;

		// Nulling the activity's view fields stops it from holding the view tree after teardown.
		// iv_back and cl_add_basket have no fields, so nothing is reset for them.
		target.rv_attributes = null;
		target.rlNoWifi = null;
		target.rlMain = null;
		target.rlLoading = null;
		target.rlRetry = null;
		target.ivNotif = null;
		target.rlLp_slider = null;
		target.mViewPager = null;
		target.indicator = null;
		target.tv_name = null;
		target.tv_parent = null;
		target.rt_desc = null;
		target.pb_fav = null;
		target.tv_price = null;
		target.tvOfferPrice = null;
		target.tvOfferPercent = null;
		target.tv_title_offer_product = null;
		target.tvCount = null;
		target.rv_suggested = null;
		target.ll_comment = null;
		target.rl_fav = null;
		target.loading_exist = null;
		target.tvbutton_toggle = null;
		target.llOnClickPayment = null;
		target.button_toggle = null;
		target.ll_sizeAndColor = null;
		target.ll_desc = null;
		target.loading_addbasket = null;
		target.toolbar_layout = null;
		target.iv_fav = null;
		target.rlNotif = null;
		target.rl_payment = null;
		target.rlNotExist = null;
		target.rvListComment = null;
		target.tvNoitemComment = null;
		target.rlRetryComment = null;
		target.rlLoadingComment = null;

		// Each anonymous listener holds the activity, so listeners are removed; otherwise the
		// views would keep the activity reachable.
		viewIvNotif.setOnClickListener(null);
		viewIvNotif = null;
		viewLlOnClickPayment.setOnClickListener(null);
		viewLlOnClickPayment = null;
		viewLlButtonToggle.setOnClickListener(null);
		viewLlButtonToggle = null;
		viewIvBack.setOnClickListener(null);
		viewIvBack = null;
		viewIvFav.setOnClickListener(null);
		viewIvFav = null;
		viewIvPacket.setOnClickListener(null);
		viewIvPacket = null;
		viewTvAllTryconnection.setOnClickListener(null);
		viewTvAllTryconnection = null;
		viewTvRetry.setOnClickListener(null);
		viewTvRetry = null;
		viewTvSubmitPoint.setOnClickListener(null);
		viewTvSubmitPoint = null;
		viewTvMoreDetailsComment.setOnClickListener(null);
		viewTvMoreDetailsComment = null;
		viewIvShare.setOnClickListener(null);
		viewIvShare = null;

		// Base bindings are released last, the reverse of the constructor's order.
		super.unbind();
	}
}
