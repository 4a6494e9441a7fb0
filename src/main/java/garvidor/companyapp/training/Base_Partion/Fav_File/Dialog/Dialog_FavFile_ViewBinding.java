/*
 * Connects a Dialog_FavFile to its layout: it looks up the two text fields and routes clicks on
 * the submit view to tvsubmitComment. unbind clears those references and the click listener, and
 * it may run once.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_FavFile_ViewBinding implements Unbinder {
  public Dialog_FavFile target;

  public View tvsubmitCommentView;

  @UiThread
  public Dialog_FavFile_ViewBinding(Dialog_FavFile target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_FavFile_ViewBinding(final Dialog_FavFile target, View source) {
    this.target = target;

    View view;
    // ll_base is only checked to exist; the next lookup overwrites the result without storing it.
    view = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvsubmitComment, "method 'tvsubmitComment'");
    tvsubmitCommentView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not run tvsubmitComment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmitComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_FavFile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_title = null;
    target.edt_content = null;

    // The listener is removed before the view reference is dropped, while the view is still
    // reachable.
    tvsubmitCommentView.setOnClickListener(null);
    tvsubmitCommentView = null;
  }
}
