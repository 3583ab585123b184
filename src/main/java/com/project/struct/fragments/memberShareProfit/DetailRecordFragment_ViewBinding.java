/*
 * Connects the two views in DetailRecordFragment to their layout ids through ButterKnife. The
 * constructor looks up the required views, and unbind clears them again; the fragment's null
 * checks on mAutoLoadRecycler rely on that.
 */
package com.project.struct.fragments.memberShareProfit;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class DetailRecordFragment_ViewBinding implements Unbinder {
    private DetailRecordFragment target;

    /**
     * findRequiredViewAsType fails if either id is missing from source or has another type; the
     * text argument names the field in that error.
     */
    public DetailRecordFragment_ViewBinding(DetailRecordFragment target, View source) {
        this.target = target;

        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    }

    @Override
    public void unbind() {
        DetailRecordFragment target = this.target;
        // A second unbind is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets pending network callbacks in the fragment detect that the view
        // is gone.
        target.mAutoLoadRecycler = null;
        target.stubEmpty = null;
    }
}
