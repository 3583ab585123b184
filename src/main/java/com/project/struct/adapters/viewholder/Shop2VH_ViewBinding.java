/*
 * Fills and clears the mRollViewPager field of a Shop2VH. ButterKnife.bind finds this class by the
 * holder's class name plus the _ViewBinding suffix.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class Shop2VH_ViewBinding implements Unbinder {
    private Shop2VH target;

    public Shop2VH_ViewBinding(Shop2VH target, View source) {
        this.target = target;

        // Throws IllegalStateException when R.id.mRollPagerView is absent from source or is not a
        // MyRollPagerView.
        target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.mRollPagerView, "field 'mRollViewPager'", MyRollPagerView.class);
    }

    @Override
    public void unbind() {
        Shop2VH target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRollViewPager = null;
    }
}
