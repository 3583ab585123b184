/*
 * Connects CategoryManagerViewHold's annotated fields to views found in the inflated layout, and
 * clears them again on unbind. The constructor does every lookup at once, before the view can use
 * them, and unbind may run only once per instance.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class CategoryManagerViewHold_ViewBinding implements Unbinder {
  private CategoryManagerViewHold target;

  @UiThread
  public CategoryManagerViewHold_ViewBinding(CategoryManagerViewHold target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type; otherwise ButterKnife
    // throws, using the quoted field name in its message.
    target.ivPordct = Utils.findRequiredViewAsType(source, R.id.ivPordct, "field 'ivPordct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMidPrice = Utils.findRequiredViewAsType(source, R.id.tvMidPrice, "field 'tvMidPrice'", MiddleLineTextView.class);
    target.imgSvip = Utils.findRequiredViewAsType(source, R.id.imgSvip, "field 'imgSvip'", ImageView.class);
    target.tv_svip_money = Utils.findRequiredViewAsType(source, R.id.tv_svip_money, "field 'tv_svip_money'", TextView.class);
    target.tv_svip_content = Utils.findRequiredViewAsType(source, R.id.tv_svip_content, "field 'tv_svip_content'", TextView.class);
    target.tv_goshop = Utils.findRequiredViewAsType(source, R.id.tv_goshop, "field 'tv_goshop'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryManagerViewHold target = this.target;
    // target is read and then cleared before the fields are nulled. A second call therefore finds
    // null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPordct = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvMidPrice = null;
    target.imgSvip = null;
    target.tv_svip_money = null;
    target.tv_svip_content = null;
    // Every bound field is nulled here, so the card's bindData must not run after unbind.
    target.tv_goshop = null;
  }
}
