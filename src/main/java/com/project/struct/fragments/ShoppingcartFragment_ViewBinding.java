/*
 * Attaches the shopping cart fragment's eight layout views to its fields when built, and detaches
 * them in unbind. The constructor resolves each view by id from the passed root and stores it on
 * the fragment. unbind first clears the stored fragment, which makes any second call fail, then
 * nulls every field it set.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.ShoppingCartPayBottomView;
import com.project.struct.views.autorefresh.APtrClassicFramelayout;
import com.project.struct.views.widget.MySwipeMenuRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.ShopcartBottomCouponView;
import com.project.struct.views.widget.ShoppingBottomSvipView;
import com.wangyi.jufeng.R;

public class ShoppingcartFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only from construction until the first unbind.
     */
    private ShoppingcartFragment fragment;

    public ShoppingcartFragment_ViewBinding(ShoppingcartFragment fragment, View view) {
        this.fragment = fragment;
        // Each lookup throws with the quoted field name in its message if the id is missing from
        // view or the view is not of the given class, so the layout must contain all eight views.
        fragment.mPayBottomView = Utils.findRequiredViewAsType(view, R.id.mPayBottomView, "field 'mPayBottomView'", ShoppingCartPayBottomView.class);
        fragment.mRecycleView = Utils.findRequiredViewAsType(view, R.id.mRecycleView, "field 'mRecycleView'", MySwipeMenuRecyclerView.class);
        fragment.mNavbar = Utils.findRequiredViewAsType(view, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        fragment.viewStub = Utils.findRequiredViewAsType(view, R.id.viewStub, "field 'viewStub'", ViewStub.class);
        fragment.mShopcartBottomCouponView = Utils.findRequiredViewAsType(view, R.id.mShopcartBottomCouponView, "field 'mShopcartBottomCouponView'", ShopcartBottomCouponView.class);
        fragment.mShoppingBottomSvipView = Utils.findRequiredViewAsType(view, R.id.mShoppingBottomSvipView, "field 'mShoppingBottomSvipView'", ShoppingBottomSvipView.class);
        // mPtrFrame and relatbottom are read from ids named differently from the fields:
        // rotate_header_list_view_frame and rl_bottom.
        fragment.mPtrFrame = Utils.findRequiredViewAsType(view, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", APtrClassicFramelayout.class);
        fragment.relatbottom = Utils.findRequiredViewAsType(view, R.id.rl_bottom, "field 'relatbottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingcartFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before the fields means a later call hits the null check above and throws.
        // The fragment then keeps no references to the bound views.
        this.fragment = null;
        target.mPayBottomView = null;
        target.mRecycleView = null;
        target.mNavbar = null;
        target.viewStub = null;
        target.mShopcartBottomCouponView = null;
        target.mShoppingBottomSvipView = null;
        target.mPtrFrame = null;
        target.relatbottom = null;
    }
}
