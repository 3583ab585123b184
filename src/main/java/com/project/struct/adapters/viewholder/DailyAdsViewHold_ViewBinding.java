/*
 * Binds DailyAdsViewHold's one pager field to the view with id mRollPagerView under source, and
 * nulls it on unbind. unbind may run only once, because a second call finds target cleared and
 * throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class DailyAdsViewHold_ViewBinding implements Unbinder {
    private DailyAdsViewHold target;

    public DailyAdsViewHold_ViewBinding(DailyAdsViewHold target, View source) {
        this.target = target;

        target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.mRollPagerView, "field 'mRollViewPager'", MyRollPagerView.class);
    }

    @Override
    public void unbind() {
        DailyAdsViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRollViewPager = null;
    }
}
