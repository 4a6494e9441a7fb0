/*
 * Binds the post fragment's title and rich-text body views by id and clears them on unbind. Each
 * lookup throws if its id is missing or has another type, and unbind may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Fragment_SingleTextPostHashtag_ViewBinding implements Unbinder {
  public Fragment_SingleTextPostHashtag target;

  @UiThread
  public Fragment_SingleTextPostHashtag_ViewBinding(Fragment_SingleTextPostHashtag target,
      View source) {
    this.target = target;

    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", RichText.class);
    // A view with id rv_hashtag of type RecyclerView must exist in the layout, but it is kept only
    // in this local variable.
    RecyclerView rvHashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rvHashtag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_SingleTextPostHashtag target = this.target;
    // A second unbind ends here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostTitle = null;
    target.tvContent = null;
  }
}
