/*
 * Fills the view fields of a blog row's ViewHolder from its inflated layout and later clears them.
 * The constructor resolves the image, the title, the rich-text summary and the card. unbind()
 * nulls all of them, and it may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_blog$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_blog.ViewHolder target;

  @UiThread
  public Adapter_blog$ViewHolder_ViewBinding(Adapter_blog.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the field name when the id is missing or the view has the
    // wrong type.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", RichText.class);
    target.cv_main = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cv_main'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_blog.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.cv_main = null;
  }
}
