/*
 * Connects Pdfact's annotated fields and click methods to views found under a root view, and
 * unbind undoes both. The three stored views are the ones that received click listeners, so unbind
 * can remove those listeners again.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import garvidor.companyapp.training.R;

public class Pdfact_ViewBinding implements Unbinder {
  public Pdfact target;

  public View view7f0a05ec;

  public View view7f0a05d1;

  public View view7f0a0238;

  @UiThread
  public Pdfact_ViewBinding(Pdfact target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pdfact_ViewBinding(final Pdfact target, View source) {
    this.target = target;

    View view;
    target.tv_count_page = Utils.findRequiredViewAsType(source, R.id.tv_count_page, "field 'tv_count_page'", TextView.class);
    // findRequiredView throws if the id is missing and puts this description in the error message.
    view = Utils.findRequiredView(source, R.id.tv_pre_page, "field 'tv_pre_page' and method 'tv_pre_page'");
    target.tv_pre_page = Utils.castView(view, R.id.tv_pre_page, "field 'tv_pre_page'", TextView.class);
    view7f0a05ec = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pre_page(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tv_next_page' and method 'tv_next_page'");
    target.tv_next_page = Utils.castView(view, R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    view7f0a05d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_next_page(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0a0238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Pdfact target = this.target;
    // Clearing target first makes a second unbind call fail with this exception rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count_page = null;
    target.tv_pre_page = null;
    target.tv_next_page = null;
    target.tv_title = null;
    target.pdfViewPager = null;

    // Removing the listeners drops their references to the activity.
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a05d1.setOnClickListener(null);
    view7f0a05d1 = null;
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
  }
}
