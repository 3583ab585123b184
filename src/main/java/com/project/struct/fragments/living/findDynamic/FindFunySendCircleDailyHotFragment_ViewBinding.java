/*
 * Connects a FindFunySendCircleDailyHotFragment to its inflated layout: the constructor fills the
 * fragment's recycleView from the view with id recycleView, and unbind clears it.
 */
package com.project.struct.fragments.living.findDynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class FindFunySendCircleDailyHotFragment_ViewBinding implements Unbinder {
    private FindFunySendCircleDailyHotFragment target;

    public FindFunySendCircleDailyHotFragment_ViewBinding(FindFunySendCircleDailyHotFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", AutoLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        FindFunySendCircleDailyHotFragment target = this.target;
        // A second unbind throws because the first nulls target; afterwards the fragment's
        // recycleView is null, which its response callbacks check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
