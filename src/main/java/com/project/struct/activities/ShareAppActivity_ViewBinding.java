/*
 * Binds the navbar, the link text and the share button of the activity, and routes button clicks
 * to share().
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for ShareAppActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  /**
   * Kept so unbind() can remove the listener from the same view; the target's field is nulled
   * first and cannot be used for that.
   */
  private View viewTxtShare;

  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.txtShareUrl = Utils.findRequiredViewAsType(source, R.id.txtShareUrl, "field 'txtShareUrl'", TextView.class);
    // Found once as a plain View and then cast, because the same view serves both the txtShare
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'share'");
    target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    viewTxtShare = view;
    // The debouncing listener ignores clicks that arrive before the main thread has run again, so
    // a quick double tap does not open two choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    ShareAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.txtShareUrl = null;
    target.txtShare = null;

    viewTxtShare.setOnClickListener(null);
    viewTxtShare = null;
  }
}
