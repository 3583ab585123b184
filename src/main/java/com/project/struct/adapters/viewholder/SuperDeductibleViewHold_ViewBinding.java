/*
 * Binds a SuperDeductibleViewHold's icon row and list fields to views found by id in a source
 * layout, and clears them again on unbind. It also attaches a click handler to the icon row that
 * calls the target's intentIntegralMail. unbind nulls the fields and detaches the listener, and it
 * throws if called twice.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.BetterRecyclerView;
import com.project.struct.views.widget.ItemIconTextIcon;
import com.wangyi.jufeng.R;

public class SuperDeductibleViewHold_ViewBinding implements Unbinder {
  private SuperDeductibleViewHold target;

  /**
   * Held here as well as on the target so that unbind can still detach the click listener after
   * the target's fields are cleared.
   */
  private View viewItemIconTextIcon;

  public SuperDeductibleViewHold_ViewBinding(final SuperDeductibleViewHold target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon1, "field 'itemIconTextIcon' and method 'intentIntegralMail'");
    target.itemIconTextIcon = Utils.castView(view, R.id.itemIconTextIcon1, "field 'itemIconTextIcon'", ItemIconTextIcon.class);
    viewItemIconTextIcon = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a burst
    // of taps calls intentIntegralMail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentIntegralMail();
      }
    });
    target.rvIntegra = Utils.findRequiredViewAsType(source, R.id.rvIntegra, "field 'rvIntegra'", BetterRecyclerView.class);
  }

  @Override
  public void unbind() {
    SuperDeductibleViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconTextIcon = null;
    target.rvIntegra = null;

    viewItemIconTextIcon.setOnClickListener(null);
    viewItemIconTextIcon = null;
  }
}
