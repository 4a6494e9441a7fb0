/*
 * Connects an Act_Forum_Create screen to its layout: the constructors look up each required view
 * by id, store it in the activity's fields, and attach debounced click listeners that call the
 * activity's tv_category, tv_submit and iv_back methods. The base ActBase_ViewBinding binds its
 * own views first through super. The three click views are kept in fields so unbind can detach
 * their listeners. unbind clears everything this class set, then hands over to the base class, and
 * can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

// ButterKnife binding for Act_Forum_Create (written by hand, as the processor would).
public class Act_Forum_Create_ViewBinding extends ActBase_ViewBinding {
  public Act_Forum_Create target;

  public View viewTvCategory;

  public View viewTvSubmit;

  public View viewIvBack;

  @UiThread
  public Act_Forum_Create_ViewBinding(Act_Forum_Create target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Forum_Create_ViewBinding(final Act_Forum_Create target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_forum_fields = Utils.findRequiredViewAsType(source, R.id.ll_forum_fields, "field 'll_forum_fields'", LinearLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // Looked up once as a plain View so the same object both fills the tv_category field and
    // receives the click listener. A missing id makes the lookup throw, with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tv_category' and method 'tv_category'");
    target.tv_category = Utils.castView(view, R.id.tv_category, "field 'tv_category'", TextView.class);
    viewTvCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_category();
      }
    });
    target.rv_hashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rv_hashtag'", RecyclerView.class);
    target.et_body = Utils.findRequiredViewAsType(source, R.id.et_body, "field 'et_body'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // iv_back has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Forum_Create target = this.target;
    // Clearing target first makes a second unbind throw here, before any listener or base binding
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_forum_fields = null;
    target.et_title = null;
    target.tv_category = null;
    target.rv_hashtag = null;
    target.et_body = null;
    target.tv_submit = null;
    target.AVLoading = null;

    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    // Runs last so the base class releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
