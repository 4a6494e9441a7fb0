/*
 * Binds Act_ForumSearch's views for ButterKnife: the constructor looks up each view by id in the
 * activity's decor view or a given source, stores etSearch and rvTags on the target, and routes
 * clicks on iv_back and ic_search to back() and ic_search(). unbind reverses this, and the two
 * views kept in fields are held so their listeners can be removed then.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumeSearch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.R;

public class Act_ForumSearch_ViewBinding extends ActBase_ViewBinding {
  public Act_ForumSearch target;

  public View view7f0a0238;

  public View view7f0a01c1;

  @UiThread
  public Act_ForumSearch_ViewBinding(Act_ForumSearch target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForumSearch_ViewBinding(final Act_ForumSearch target, View source) {
    // The base binding runs first on the same source, before this class binds its own views.
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", CustomEditText.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    // The result is not stored; the call still throws if tv_title is missing or is not a
    // CustomTextViewBold, so the layout must contain it.
    Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextViewBold.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0238 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", CustomTextViewBold.class);
    Utils.findRequiredViewAsType(source, R.id.tvSearchIn, "field 'tvSearchIn'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ic_search, "field 'ic_search' and method 'ic_search'");
    Utils.castView(view, R.id.ic_search, "field 'ic_search'", ImageView.class);
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ic_search();
      }
    });
  }

  @Override
  public void unbind() {
    Act_ForumSearch target = this.target;
    // A second unbind throws because target is nulled on the first call; listeners are then
    // removed so the views stop referencing the activity, and super.unbind runs last to release
    // the base bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvTags = null;

    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;

    super.unbind();
  }
}
