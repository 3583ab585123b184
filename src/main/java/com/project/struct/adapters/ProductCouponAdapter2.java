/*
 * Fills each coupon row from its model; rows are created in code, and no click wiring is added
 * here.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ProductDetailCouponViewHold;
import com.project.struct.models.ProductCouponMapChildModel;

/**
 * Coupons of the product page's claim dialog; taps go to the item click listener.
 */
public class ProductCouponAdapter2 extends ClickableListAdapter<ProductCouponMapChildModel, ProductDetailCouponViewHold> {

    @Override
    protected void bindItem(ProductDetailCouponViewHold view, ProductCouponMapChildModel item, int position) {
        // The position is not passed on; the row sees only the coupon.
        view.bindData(item);
    }

    @Override
    protected ProductDetailCouponViewHold createItemView(ViewGroup parent, int viewType) {
        return new ProductDetailCouponViewHold(parent.getContext());
    }
}
