/*
 * ButterKnife binding for BasePullRecyclerFragment: it fills mPullRecyclerView from the layout and
 * clears it again on unbind.
 */
package com.project.struct.fragments.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

public class BasePullRecyclerFragment_ViewBinding implements Unbinder {
    private BasePullRecyclerFragment target;

    public BasePullRecyclerFragment_ViewBinding(BasePullRecyclerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the layout has no such id or the view is of another
        // type, so the layout must contain it.
        target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'mPullRecyclerView'", PullRecyclerView.class);
    }

    @Override
    public void unbind() {
        BasePullRecyclerFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullRecyclerView = null;
    }
}
