/*
 * Connects the views of the reminder list screen to the activity's fields and click methods, and
 * undoes that connection on unbind. The constructor looks up each view by id, assigns it to the
 * target and keeps the clickable views, so that unbind can later remove their listeners.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_ReminderList_ViewBinding implements Unbinder {
  public Act_ReminderList target;

  public View tvAddConversationView;
  public View ivBackView;

  @UiThread
  public Act_ReminderList_ViewBinding(Act_ReminderList target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ReminderList_ViewBinding(final Act_ReminderList target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here at binding time rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'cl_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", CustomTextView.class);
    tvAddConversationView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call cl_add_conversation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ReminderList target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rvList = null;
    target.cl_add_conversation = null;
    target.tv_add_conversation = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
