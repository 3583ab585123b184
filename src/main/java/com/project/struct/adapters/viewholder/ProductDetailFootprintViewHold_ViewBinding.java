/*
 * Connects a ProductDetailFootprintViewHold to the nine views it uses. The constructor looks up
 * each view by id in source and stores it on the target, typed as its field expects. unbind nulls
 * every one of those fields and drops the target, so the holder no longer references the views.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class ProductDetailFootprintViewHold_ViewBinding implements Unbinder {
    private ProductDetailFootprintViewHold target;

    public ProductDetailFootprintViewHold_ViewBinding(ProductDetailFootprintViewHold target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type.
        // The binding therefore fails on the first absent view rather than leaving some fields
        // null.
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvSalePice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePice'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        // The original-price field must be a MiddleLineTextView, not just any TextView, or this
        // lookup throws.
        target.mltvPrice = Utils.findRequiredViewAsType(source, R.id.mltv_price, "field 'mltvPrice'", MiddleLineTextView.class);
        target.cvProduct = Utils.findRequiredViewAsType(source, R.id.cv_product, "field 'cvProduct'", CardView.class);
        target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
        target.flNull = Utils.findRequiredViewAsType(source, R.id.fl_null, "field 'flNull'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductDetailFootprintViewHold target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the holder's getTvLogin returns null and setOverlayAlpha
        // does nothing.
        target.ivProduct = null;
        target.tvSalePice = null;
        target.tvProductName = null;
        target.mltvPrice = null;
        target.cvProduct = null;
        target.llProduct = null;
        target.flNull = null;
        target.tvTitle = null;
        target.tvLogin = null;
    }
}
