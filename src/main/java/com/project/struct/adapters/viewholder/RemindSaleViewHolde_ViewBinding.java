/*
 * Connects a RemindSaleViewHolde to its four child views by resource id: entry image, collect
 * icon, time text and product RecyclerView. Each lookup fails with an exception naming the field
 * if the view is missing or has another type. unbind clears those fields and the target reference,
 * and throws if it is called a second time.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class RemindSaleViewHolde_ViewBinding implements Unbinder {
  private RemindSaleViewHolde target;

  public RemindSaleViewHolde_ViewBinding(RemindSaleViewHolde target, View source) {
    this.target = target;

    target.img_entrypic = Utils.findRequiredViewAsType(source, R.id.img_entrypic, "field 'img_entrypic'", ImageView.class);
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    target.tv_lasttime = Utils.findRequiredViewAsType(source, R.id.tv_lasttime, "field 'tv_lasttime'", TextView.class);
    target.mHoRecyclerVIew = Utils.findRequiredViewAsType(source, R.id.mHoRecyclerVIew, "field 'mHoRecyclerVIew'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RemindSaleViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_entrypic = null;
    target.img_collect = null;
    target.tv_lasttime = null;
    target.mHoRecyclerVIew = null;
  }
}
