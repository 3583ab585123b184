/*
 * Shows ProductCouponModel rows, binding each with its own model plus the full coupon list and the
 * page source set through setCoupons and setPageSource.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ProductCouponViewHold;
import com.project.struct.models.ProductCouponModel;

import java.util.List;

public class ProductCouponAdapter extends ClickableListAdapter<ProductCouponModel, ProductCouponViewHold>{

    private String pageSource;
    /**
     * Kept apart from the adapter's own items and passed whole to every holder; it stays null
     * until setCoupons is called.
     */
    private List<ProductCouponModel> coupons;

    @Override
    protected void bindItem(ProductCouponViewHold view, ProductCouponModel item, int position) {
        view.bindData(item,coupons,pageSource);
    }

    @Override
    protected ProductCouponViewHold createItemView(ViewGroup parent, int viewType) {
        return new ProductCouponViewHold(parent.getContext());
    }

    public void setPageSource(String pageSource){
        this.pageSource = pageSource;
    }

    /**
     * No notification is sent, so rows bound earlier keep the old list until they are bound again.
     */
    public void setCoupons(List<ProductCouponModel> coupons){
        this.coupons = coupons;
    }
}
