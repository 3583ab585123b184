/*
 * Wires a PromotionalActivitiesViewHold to its layout: each bound field is looked up by id and
 * cast to its widget type. The detail text and the go-to arrow both get click listeners that call
 * the holder's seeDetail. References to those two clickable views are kept so that unbind can
 * detach their listeners after clearing the holder's fields.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class PromotionalActivitiesViewHold_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private PromotionalActivitiesViewHold target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View tvDetailView;
  private View ivGotoView;

  public PromotionalActivitiesViewHold_ViewBinding(final PromotionalActivitiesViewHold target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup: findRequiredView returns the untyped view,
    // castView checks its type, and that same view receives the listener.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvActivityTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_info, "field 'tvActivityTimeInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'seeDetail'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. target is final
    // so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDetail();
      }
    });
    // Same pattern as tv_detail, so both views trigger the same handler.
    view = Utils.findRequiredView(source, R.id.iv_goto, "field 'ivGoto' and method 'seeDetail'");
    target.ivGoto = Utils.castView(view, R.id.iv_goto, "field 'ivGoto'", ImageView.class);
    ivGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDetail();
      }
    });
    target.tvCountType = Utils.findRequiredViewAsType(source, R.id.tv_count_type, "field 'tvCountType'", TextView.class);
    target.tvCountTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_count_type_info, "field 'tvCountTypeInfo'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromotionalActivitiesViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvActivityTime = null;
    target.tvActivityTimeInfo = null;
    target.tvDetail = null;
    target.ivGoto = null;
    target.tvCountType = null;
    target.tvCountTypeInfo = null;
    target.llCount = null;

    // Detaching the listeners drops the anonymous objects that hold target, so these views no
    // longer reach the holder.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    ivGotoView.setOnClickListener(null);
    ivGotoView = null;
  }
}
