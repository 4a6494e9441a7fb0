/*
 * Connects Frg_ChannelBio to its bio text view: the constructor finds the view by id in the
 * inflated layout and assigns it to the fragment's field, and unbind sets that field back to null.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Frg_ChannelBio_ViewBinding implements Unbinder {
  public Frg_ChannelBio target;

  @UiThread
  public Frg_ChannelBio_ViewBinding(Frg_ChannelBio target, View source) {
    this.target = target;

    target.tvBioDescription = Utils.findRequiredViewAsType(source, R.id.tv_bio_description, "field 'tvBioDescription'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_ChannelBio target = this.target;
    // Nulling target right after this check makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBioDescription = null;
  }
}
