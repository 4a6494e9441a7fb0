/*
 * Binds Act_FavFile_File's list, empty-text and title views and its back icon after ActBase's own
 * bindings, using the decor view as the root when none is given. unbind releases them in reverse
 * order, nulling the fields and removing the click listener before the base bindings are cleared.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_FavFile_File_ViewBinding extends ActBase_ViewBinding {
  public Act_FavFile_File target;

  public View ivBackView;

  @UiThread
  public Act_FavFile_File_ViewBinding(Act_FavFile_File target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FavFile_File_ViewBinding(final Act_FavFile_File target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view tree lacks the id or the view found has a different type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // Debounced so rapid repeated taps call ivBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  public void unbind() {
    Act_FavFile_File target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
