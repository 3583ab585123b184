/*
 * Fills three child-view fields of a PullRecyclerView from the source view by id and type, and
 * unbind clears them. A view that is missing or has the wrong type makes construction fail.
 */
package com.project.struct.views.widget.pullview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.loadmore.LoadMoreRecyclerViewContainer;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PullRecyclerView_ViewBinding implements Unbinder {
    private PullRecyclerView target;

    public PullRecyclerView_ViewBinding(PullRecyclerView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view
        // cannot be cast.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreRecyclerViewContainer.class);
    }

    @Override
    public void unbind() {
        PullRecyclerView target = this.target;
        // unbind may be called only once. A second call throws because target has already been set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;
        target.mLoadMoreContainer = null;
    }
}
