/*
 * Binds the single forum message screen to its layout. The constructor looks up each required view
 * by id and stores most of them in the screen's fields. It attaches debounced click listeners that
 * forward to the screen's like, dislike, back, add conversation and retry handlers. The six
 * clicked views are also kept here so that unbind() can detach their listeners before handing off
 * to the parent, and a second unbind() throws.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_ForumSingle_ViewBinding extends ActBase_ViewBinding {
  public Act_ForumSingle target;

  public View viewTvCountLike;

  public View viewTvCountDislike;

  public View viewIvBack;

  public View viewTvAddConversation;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  @UiThread
  public Act_ForumSingle_ViewBinding(Act_ForumSingle target) {
    // The lookup root is the window's decor view, so this constructor only works once the screen's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForumSingle_ViewBinding(final Act_ForumSingle target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the named class, so a layout
    // change shows up at bind time instead of as a null field later.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'category'", TextView.class);
    // The field rv_list is bound to the id rv_list2, so a layout edit must keep that id.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rv_list'", RecyclerView.class);
    // sv_Main is type-checked but not stored, so the screen gets no reference to the scroll view.
    Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Field names and ids differ here: tv_date reads tv_created_time, and tv_dec below reads
    // tv_desc.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tv_date'", TextView.class);
    target.tv_title_single = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'tv_title_single'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_dec'", TextView.class);
    // When a view is both a field and a click target, it is fetched once, cast for the field, kept
    // in viewTvCountLike for unbind, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_count_like, "field 'tv_count_like' and method 'tv_count_like'");
    target.tv_count_like = Utils.castView(view, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    viewTvCountLike = view;
    // Because the listener is debounced, a fast double tap calls tv_count_like() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_count_like();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_dislike, "field 'tv_count_dislike' and method 'tv_count_dislike'");
    target.tv_count_dislike = Utils.castView(view, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    viewTvCountDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_count_dislike();
      }
    });
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", LinearLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.constraintLayout10 = Utils.findRequiredViewAsType(source, R.id.constraintLayout10, "field 'constraintLayout10'", CardView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // Back, add conversation and both retry views only take clicks. No screen field is set for
    // them, and only the local reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    viewTvAddConversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
    // tvAll_tryconnection and tvRetry both call the same tvAll_tryconnection() handler, so the two
    // buttons behave the same.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_ForumSingle target = this.target;
    // Guards against a double unbind. target is nulled before the fields are cleared, so any later
    // call hits the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any code in the screen that reads these view fields after unbind
    // gets null.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tvNoitem = null;
    target.category = null;
    target.rv_list = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_title_single = null;
    target.tv_dec = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.tv_count_reply = null;
    target.tv_count_view = null;
    target.pv_loadingbt = null;
    target.cl_Main = null;
    target.iv_user = null;
    target.progress_dislike = null;
    target.progress_like = null;
    target.constraintLayout10 = null;
    target.tvTitleImage = null;
    target.ivImage = null;

    // Each stored click view drops its listener. The anonymous listener holds the screen as target
    // and would otherwise keep the screen reachable from the view.
    viewTvCountLike.setOnClickListener(null);
    viewTvCountLike = null;
    viewTvCountDislike.setOnClickListener(null);
    viewTvCountDislike = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddConversation.setOnClickListener(null);
    viewTvAddConversation = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;

    super.unbind();
  }
}
