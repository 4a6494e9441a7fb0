/*
 * Connects the fragment's seven view fields to views found in an inflated layout, and clears them
 * again later. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type. unbind
 * sets the same fields back to null and is allowed to run only once.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Fragment_SingleVideoAndImagePostHashtag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  public Fragment_SingleVideoAndImagePostHashtag target;

  @UiThread
  public Fragment_SingleVideoAndImagePostHashtag_ViewBinding(
      Fragment_SingleVideoAndImagePostHashtag target, View source) {
    this.target = target;

    target.ivCoverVideo = Utils.findRequiredViewAsType(source, R.id.iv_cover_video, "field 'ivCoverVideo'", ImageView.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_fileSize, "field 'tvFileSize'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", RichText.class);
    target.rvHashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rvHashtag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_SingleVideoAndImagePostHashtag target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old views.
    target.ivCoverVideo = null;
    target.tvPostTitle = null;
    target.tvFileSize = null;
    target.tvDownload = null;
    target.tvPlay = null;
    target.tvContent = null;
    target.rvHashtag = null;
  }
}
