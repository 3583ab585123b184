/*
 * Connects the three views of GoodRecommendationFragment to their layout ids through ButterKnife.
 * The constructor looks up the required views, and unbind sets the fields back to null. The
 * fragment's null checks on mAutoLoadRecycler cover responses that arrive after this unbinding.
 */
package com.project.struct.fragments.memberShareProfit;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class GoodRecommendationFragment_ViewBinding implements Unbinder {
    private GoodRecommendationFragment target;

    /**
     * Each lookup fails if its id is missing from source or has another type; the text argument
     * names the field in that error.
     */
    public GoodRecommendationFragment_ViewBinding(GoodRecommendationFragment target, View source) {
        this.target = target;

        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
        target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
    }

    @Override
    public void unbind() {
        GoodRecommendationFragment target = this.target;
        // Calling unbind a second time is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's checks see mAutoLoadRecycler as null and skip updating
        // the list.
        target.mAutoLoadRecycler = null;
        target.emptyViewStub = null;
        target.viewstub_gotop = null;
    }
}
