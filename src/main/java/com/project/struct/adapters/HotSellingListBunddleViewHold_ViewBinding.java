/*
 * ButterKnife Unbinder that finds mBanner in the inflated view and assigns it to the target, then
 * clears it on unbind. The lookup fails if R.id.mBanner is missing or is not a Banner.
 */
package com.project.struct.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

public class HotSellingListBunddleViewHold_ViewBinding implements Unbinder {
    private HotSellingListBunddleViewHold target;

    public HotSellingListBunddleViewHold_ViewBinding(HotSellingListBunddleViewHold target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    }

    @Override
    public void unbind() {
        HotSellingListBunddleViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the field, so a second unbind throws IllegalStateException.
        this.target = null;

        target.mBanner = null;
    }
}
