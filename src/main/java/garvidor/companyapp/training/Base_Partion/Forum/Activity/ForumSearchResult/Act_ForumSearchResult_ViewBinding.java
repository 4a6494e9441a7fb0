/*
 * Connects the search result screen to its layout. The constructor looks up each required view by
 * id and throws if a view is missing or has the wrong type. It stores only rvResult on the screen
 * and wires the back icon to back(). unbind() undoes this and can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSearchResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.R;

public class Act_ForumSearchResult_ViewBinding extends ActBase_ViewBinding {
  public Act_ForumSearchResult target;

  public View viewIvBack;

  @UiThread
  public Act_ForumSearchResult_ViewBinding(Act_ForumSearchResult target) {
    // Uses the window's decor view as the lookup root, so it only works after the screen has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForumSearchResult_ViewBinding(final Act_ForumSearchResult target, View source) {
    // The parent binding handles the target first, and this class then adds this screen's own
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    // The cast result is thrown away, so this call only checks that iv_back is an ImageView.
    Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls back()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // These lookups keep no reference to the views. They only check that each view exists with the
    // expected class, so a layout missing one fails at bind time.
    Utils.findRequiredViewAsType(source, R.id.tvTitleSearchResult, "field 'tvTitleSearchResult'", CustomTextViewBold.class);
    Utils.findRequiredViewAsType(source, R.id.tvSearchResult, "field 'tvSearchResult'", CustomTextViewBold.class);
    Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", Toolbar.class);
    Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pbSubmit'", AVLoadingIndicatorView.class);
    Utils.findRequiredViewAsType(source, R.id.tvLoading_text, "field 'tvLoadingText'", CustomTextView.class);
    Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tvAll_netconnection, "field 'tvAllNetconnection'", CustomTextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvAll_tryconnection, "field 'tvAllTryconnection'", CustomTextView.class);
    Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'tvRetry'", CustomTextView.class);
    Utils.findRequiredViewAsType(source, R.id.ll_btn_retry, "field 'llBtnRetry'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.pb_retry, "field 'pbRetry'", AVLoadingIndicatorView.class);
    Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Act_ForumSearchResult target = this.target;
    // A second unbind throws instead of doing nothing, and nulling target first is what marks the
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // screen.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    super.unbind();
  }
}
