/*
 * Links a BrandRecomendViewHold's five view fields to the children with matching ids under a
 * source view, and later clears them. The constructor must run before the holder uses those
 * fields. unbind may run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BrandRecomendViewHold_ViewBinding implements Unbinder {
  private BrandRecomendViewHold target;

  public BrandRecomendViewHold_ViewBinding(BrandRecomendViewHold target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout without these ids fails at binding time.
    target.img_entrypic = Utils.findRequiredViewAsType(source, R.id.img_entrypic, "field 'img_entrypic'", ImageView.class);
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    target.tv_lasttime = Utils.findRequiredViewAsType(source, R.id.tv_lasttime, "field 'tv_lasttime'", TextView.class);
    target.mHoRecyclerVIew = Utils.findRequiredViewAsType(source, R.id.mHoRecyclerVIew, "field 'mHoRecyclerVIew'", RecyclerView.class);
    target.rlLastTime = Utils.findRequiredViewAsType(source, R.id.rl_lastTime, "field 'rlLastTime'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BrandRecomendViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind is detected by the null check above.
    this.target = null;

    target.img_entrypic = null;
    target.img_collect = null;
    target.tv_lasttime = null;
    target.mHoRecyclerVIew = null;
    target.rlLastTime = null;
  }
}
