/*
 * Looks up imgBrandPic in AdBrandListViewHold's inflated layout, throwing if it is missing or not
 * an ImageView, and nulls it again on unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class AdBrandListViewHold_ViewBinding implements Unbinder {
  private AdBrandListViewHold target;

  public AdBrandListViewHold_ViewBinding(AdBrandListViewHold target, View source) {
    this.target = target;

    target.imgBrandPic = Utils.findRequiredViewAsType(source, R.id.imgBrandPic, "field 'imgBrandPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdBrandListViewHold target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBrandPic = null;
  }
}
