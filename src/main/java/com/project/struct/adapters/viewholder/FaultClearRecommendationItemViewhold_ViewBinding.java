/*
 * Fills the four view fields of a FaultClearRecommendationItemViewhold from a source view and
 * clears them again on unbind. Each lookup fails if its id is missing or has the wrong type.
 * unbind works only once: it nulls its target first, so a second call throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FaultClearRecommendationItemViewhold_ViewBinding implements Unbinder {
  private FaultClearRecommendationItemViewhold target;

  public FaultClearRecommendationItemViewhold_ViewBinding(FaultClearRecommendationItemViewhold target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaultClearRecommendationItemViewhold target = this.target;
    // The target reference is the used-once marker; once it is null, every later unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPic = null;
    target.tvPrice = null;
    target.root = null;
  }
}
