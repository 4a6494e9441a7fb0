/*
 * Binds Act_Offline_Course's three view fields and its iv_back click to views found by id, and
 * undoes the binding on unbind. Each lookup throws if the view is missing or of the wrong type,
 * and the message names the field. unbind clears the fields and the listener before calling the
 * parent binding, and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Offline_Course_ViewBinding extends ActBase_ViewBinding {
  public Act_Offline_Course target;

  public View ivBack;

  @UiThread
  public Act_Offline_Course_ViewBinding(Act_Offline_Course target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Course_ViewBinding(final Act_Offline_Course target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBack = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Offline_Course target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    ivBack.setOnClickListener(null);
    ivBack = null;

    super.unbind();
  }
}
