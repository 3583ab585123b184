/*
 * Connects a ShoppingMallItemViewHold's annotated fields to the views of its inflated layout and
 * later clears them. The constructor looks up each of the sixteen views by id in source and
 * assigns it to the target, throwing with the field's name if a view is missing or of another
 * type. unbind sets the same sixteen fields to null and drops the target.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingMallItemViewHold_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its being null marks the bindings as already
     * cleared.
     */
    private ShoppingMallItemViewHold target;

    public ShoppingMallItemViewHold_ViewBinding(ShoppingMallItemViewHold target, View source) {
        this.target = target;

        target.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
        target.txtSalePrice = Utils.findRequiredViewAsType(source, R.id.txtSalePrice, "field 'txtSalePrice'", TextView.class);
        target.txtTargetPrice = Utils.findRequiredViewAsType(source, R.id.txtTargetPrice, "field 'txtTargetPrice'", TextView.class);
        target.tv_brand_type = Utils.findRequiredViewAsType(source, R.id.tv_brand_type, "field 'tv_brand_type'", TextView.class);
        target.rela_comment = Utils.findRequiredViewAsType(source, R.id.rela_comment, "field 'rela_comment'", RelativeLayout.class);
        target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
        target.tv_comment_pecent = Utils.findRequiredViewAsType(source, R.id.tv_comment_pecent, "field 'tv_comment_pecent'", TextView.class);
        target.rela_point = Utils.findRequiredViewAsType(source, R.id.rela_point, "field 'rela_point'", RelativeLayout.class);
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);

        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
        // The imgEmpty field is filled from the imageView44 id, so the field name and layout id
        // differ.
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imgEmpty'", ImageView.class);
        target.relaTop = Utils.findRequiredViewAsType(source, R.id.relaTop, "field 'relaTop'", RelativeLayout.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgright, "field 'imgRight'", ImageView.class);

        target.tvSvipPrice = Utils.findRequiredViewAsType(source, R.id.tv_svip_price, "field 'tvSvipPrice'", TextView.class);
        target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
        target.tvManageSelf = Utils.findRequiredViewAsType(source, R.id.tv_manage_self, "field 'tvManageSelf'", TextView.class);
    }

    @Override
    public void unbind() {
        ShoppingMallItemViewHold target = this.target;
        // A second unbind throws rather than doing nothing, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_brand_name = null;
        target.txtSalePrice = null;
        target.txtTargetPrice = null;
        target.tv_brand_type = null;
        target.rela_comment = null;
        target.tv_comment_count = null;
        target.tv_comment_pecent = null;
        target.rela_point = null;
        target.tv_point = null;

        target.imgProduct = null;
        target.imgEmpty = null;
        target.relaTop = null;
        target.imgRight = null;

        target.tvSvipPrice = null;
        target.tvCouponNum = null;
        target.tvManageSelf = null;
    }
}
