/*
 * ButterKnife Unbinder that assigns ivPorduct and tv_shopname on a RemindShopViewHold from the
 * inflated view and clears both on unbind. Each lookup fails if its id is missing or the view has
 * the wrong type.
 */
package com.project.struct.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class RemindShopViewHold_ViewBinding implements Unbinder {
  private RemindShopViewHold target;

  public RemindShopViewHold_ViewBinding(RemindShopViewHold target, View source) {
    this.target = target;

    target.ivPorduct = Utils.findRequiredViewAsType(source, R.id.ivPorduct, "field 'ivPorduct'", ImageView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindShopViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so any call after the first one throws IllegalStateException instead
    // of clearing the fields again.
    this.target = null;

    target.ivPorduct = null;
    target.tv_shopname = null;
  }
}
