/*
 * Binds SuperVIPActivity's header views, its recycler view and its sliding tab layout from the
 * root view. It also connects taps on the gototop view to the activity's setGototop method. The
 * tapped view is kept in its own field, so unbind can detach the listener after nulling every
 * activity field. A second unbind throws.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class SuperVIPActivity_ViewBinding implements Unbinder {
  private SuperVIPActivity target;

  private View gototopView;

  public SuperVIPActivity_ViewBinding(final SuperVIPActivity target, View source) {
    this.target = target;

    target.viweHold = Utils.findRequiredView(source, R.id.viweHold, "field 'viweHold'");
    target.ivMenuLeft = Utils.findRequiredViewAsType(source, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSipLogo = Utils.findRequiredViewAsType(source, R.id.iv_sip_logo, "field 'ivSipLogo'", ImageView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'setGototop'");
    target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
    gototopView = view;
    // The debouncing listener ignores a tap that arrives right after another, so bursts of taps do
    // not call setGototop repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGototop();
      }
    });
    target.rvSvip = Utils.findRequiredViewAsType(source, R.id.rv_svip, "field 'rvSvip'", RecyclerView.class);
    target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic, "field 'mTabLayoutStatic'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    SuperVIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viweHold = null;
    target.ivMenuLeft = null;
    target.tvTitle = null;
    target.ivSipLogo = null;
    target.gototop = null;
    target.rvSvip = null;
    target.mTabLayoutStatic = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable after unbind.
    gototopView.setOnClickListener(null);
    gototopView = null;
  }
}
