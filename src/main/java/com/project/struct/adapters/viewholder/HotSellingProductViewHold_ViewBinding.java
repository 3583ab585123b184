/*
 * Binds the nine view fields of HotSellingProductViewHold to views with matching ids in the source
 * view: image, name, sales count, both prices, the rob-product icon, the rank badge with its
 * number, and the row container. unbind nulls the same nine fields exactly once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class HotSellingProductViewHold_ViewBinding implements Unbinder {
    private HotSellingProductViewHold target;

    public HotSellingProductViewHold_ViewBinding(HotSellingProductViewHold target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so the layout must
        // hold all nine views; the quoted name appears in that error.
        target.topIcon = Utils.findRequiredViewAsType(source, R.id.topIcon, "field 'topIcon'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvMidPrice = Utils.findRequiredViewAsType(source, R.id.tvMidPrice, "field 'tvMidPrice'", MiddleLineTextView.class);
        target.ivRobProduct = Utils.findRequiredViewAsType(source, R.id.iv_rob_product, "field 'ivRobProduct'", ImageView.class);
        target.rlTopProduct = Utils.findRequiredViewAsType(source, R.id.rl_top_product, "field 'rlTopProduct'", RelativeLayout.class);
        target.tvTopNum = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tvTopNum'", TextView.class);
        target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The field is nulled before the views are cleared, so a repeated unbind throws instead of
        // clearing twice.
        HotSellingProductViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topIcon = null;
        target.tv_name = null;
        target.tv_sale_num = null;
        target.tvPrice = null;
        target.tvMidPrice = null;
        target.ivRobProduct = null;
        target.rlTopProduct = null;
        target.tvTopNum = null;
        target.rlProduct = null;
    }
}
