/*
 * Links Dialog_NewVersion's layout to its code and removes those links on unbind. The constructor
 * assigns the tvUpdate field by id and type, so it must run before onCreate calls setRichText. It
 * then finds the three buttons and gives each a debouncing listener that calls the matching click
 * method. unbind nulls the target's view field, then detaches and drops every listener. A second
 * unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion_ViewBinding implements Unbinder {
  public Dialog_NewVersion target;

  public View viewGetAppExplorer;

  public View viewGetApp;

  public View viewNotDownload;

  @UiThread
  public Dialog_NewVersion_ViewBinding(Dialog_NewVersion target) {
    // The window's decor view is used as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_NewVersion_ViewBinding(final Dialog_NewVersion target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RichText.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
    viewGetAppExplorer = view;
    // A debouncing listener drops a rapid second click, so a double tap will not start two
    // downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp, "method 'tvGetApp'");
    viewGetApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    viewNotDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps access to the activity after the field is cleared, so its tvUpdate can
    // still be nulled.
    Dialog_NewVersion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the view, so nothing reaches it after unbinding.
    target.tvUpdate = null;

    viewGetAppExplorer.setOnClickListener(null);
    viewGetAppExplorer = null;
    viewGetApp.setOnClickListener(null);
    viewGetApp = null;
    viewNotDownload.setOnClickListener(null);
    viewNotDownload = null;
  }
}
