/*
 * Binds the list view from the inflated layout into the fragment's recycleView field, and clears
 * it on unbind. The fragment's null checks on recycleView depend on that cleared field; a second
 * unbind throws.
 */
package com.project.struct.fragments.living.findDynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class FindFunySendCirclePublicityMaterialFragment_ViewBinding implements Unbinder {
    private FindFunySendCirclePublicityMaterialFragment target;

    public FindFunySendCirclePublicityMaterialFragment_ViewBinding(FindFunySendCirclePublicityMaterialFragment target, View source) {
        this.target = target;

        // Fails if the layout has no view with this id or the view is not an
        // AutoLoadMoreRecyclerView.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", AutoLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        FindFunySendCirclePublicityMaterialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
