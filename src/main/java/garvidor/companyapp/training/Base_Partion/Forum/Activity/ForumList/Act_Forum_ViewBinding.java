/*
 * Binds Act_Forum's views and click handler for ButterKnife. The constructor looks up four
 * required views by id and stores them in the activity's fields, then wires the add-conversation
 * view's click to the activity method through a debouncing listener. unbind clears those
 * references and the listener, then lets the base binding clear its own.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;

public class Act_Forum_ViewBinding extends ActBase_ViewBinding {
  public Act_Forum target;

  public View tvAddConversation;

  @UiThread
  public Act_Forum_ViewBinding(Act_Forum target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Forum_ViewBinding(final Act_Forum target, View source) {
    // The base binding runs first, so ActBase's views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another view type; the quoted text
    // names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'iv_filter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    tvAddConversation = view;
    // DebouncingOnClickListener ignores clicks repeated in quick succession, so a double tap opens
    // the create screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Forum target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerTabLayout = null;
    target.tv_title = null;
    target.iv_filter = null;

    // Removing the listener drops its reference to the activity held by the anonymous class.
    tvAddConversation.setOnClickListener(null);
    tvAddConversation = null;

    // Called last so the base binding clears its fields after this subclass has cleared its own.
    super.unbind();
  }
}
