/*
 * Fills the img_product_pic and tv_product_price fields of a ShareWechatMiniHelpView by resource
 * id and nulls them again in unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShareWechatMiniHelpView_ViewBinding implements Unbinder {
    private ShareWechatMiniHelpView target;

    /**
     * Each lookup throws if its id is not found in view or the view has another type.
     */
    public ShareWechatMiniHelpView_ViewBinding(ShareWechatMiniHelpView target, View view) {
        this.target = target;
        target.img_product_pic = Utils.findRequiredViewAsType(view, R.id.img_product_pic, "field 'img_product_pic'", ImageView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(view, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareWechatMiniHelpView target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_product_pic = null;
        target.tv_product_price = null;
    }
}
