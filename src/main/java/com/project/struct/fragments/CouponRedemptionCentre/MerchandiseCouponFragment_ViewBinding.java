/*
 * Looks up five views in the given root by id and assigns them to the fields of
 * MerchandiseCouponFragment, then sets those fields back to null in unbind so the fragment keeps
 * no views after teardown; the binding holds its target only until the first unbind.
 */
package com.project.struct.fragments.CouponRedemptionCentre;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class MerchandiseCouponFragment_ViewBinding implements Unbinder {
    private MerchandiseCouponFragment target;

    /**
     * Each lookup throws if its id is absent or the view has another type, so the layout must
     * contain all five ids with matching view classes.
     */
    public MerchandiseCouponFragment_ViewBinding(MerchandiseCouponFragment target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
        target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
        target.noMoreItem = Utils.findRequiredViewAsType(source, R.id.noMoreItem, "field 'noMoreItem'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchandiseCouponFragment target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavbar = null;
        target.mAutoLoadRecycler = null;
        target.emptyViewStub = null;
        target.viewstub_gotop = null;
        target.noMoreItem = null;
    }
}
