/*
 * Binds four views of the draw screen into LuckAdrwActivity's fields and wires the look and rule
 * texts to the activity's look and rule methods; unbind clears them all and may run only once.
 * Every id must be present in the given root view, because each lookup is required.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.ScratchView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class LuckAdrwActivity_ViewBinding implements Unbinder {
  private LuckAdrwActivity target;

  /**
   * The two click-only views have no activity field, so unbind removes their listeners through
   * these references.
   */
  private View viewTvLuckdrawLook;

  private View viewTvLuckdrawRule;

  public LuckAdrwActivity_ViewBinding(final LuckAdrwActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view is not a ScratchView, rather than
    // leaving the field null.
    target.scratch_view = Utils.findRequiredViewAsType(source, R.id.scratch_view, "field 'scratch_view'", ScratchView.class);
    target.tv_luckdraw_integral = Utils.findRequiredViewAsType(source, R.id.tv_luckdraw_integral, "field 'tv_luckdraw_integral'", TextView.class);
    target.rl_luckdraw_lotteryed = Utils.findRequiredViewAsType(source, R.id.rl_luckdraw_lotteryed, "field 'rl_luckdraw_lotteryed'", RelativeLayout.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    view = Utils.findRequiredView(source, R.id.tv_luckdraw_look, "method 'look'");
    viewTvLuckdrawLook = view;
    // Debounced, so a double tap opens IntegralFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.look();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_luckdraw_rule, "method 'rule'");
    viewTvLuckdrawRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rule();
      }
    });
  }

  @Override
  public void unbind() {
    LuckAdrwActivity target = this.target;
    // A second call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scratch_view = null;
    target.tv_luckdraw_integral = null;
    target.rl_luckdraw_lotteryed = null;
    target.mNavbar = null;

    // Removing the listeners drops their references to the activity.
    viewTvLuckdrawLook.setOnClickListener(null);
    viewTvLuckdrawLook = null;
    viewTvLuckdrawRule.setOnClickListener(null);
    viewTvLuckdrawRule = null;
  }
}
