/*
 * Attaches a FaultClearDailyRecommendationViewHold to the views under a source view. It fills the
 * ivMore, tvMore and rvProduct fields, and it sends clicks on both the image and the text "more"
 * views to the target's gotodailyRecommendation. unbind undoes all of this once by clearing the
 * fields and the listeners, and any later call throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FaultClearDailyRecommendationViewHold_ViewBinding implements Unbinder {
  private FaultClearDailyRecommendationViewHold target;

  /**
   * Kept so that unbind can still detach the click listener after the target's own field has been
   * nulled.
   */
  private View ivMoreView;

  private View tvMoreView;

  public FaultClearDailyRecommendationViewHold_ViewBinding(
      FaultClearDailyRecommendationViewHold target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the message names both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'gotodailyRecommendation'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // Both views get a debounced listener that runs the same target method, so tapping either one
    // has the same effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotodailyRecommendation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'gotodailyRecommendation'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotodailyRecommendation();
      }
    });
    // The list is only bound as a field and gets no listener here, so unbind has no view of its
    // own to clean for it.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaultClearDailyRecommendationViewHold target = this.target;
    // target is nulled just below, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.tvMore = null;
    target.rvProduct = null;

    // Listeners are cleared through the kept views because the target's fields are already null at
    // this point.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
