/*
 * Binds a PresellViewHold to its inflated views: the constructor resolves each id (the numbered
 * textView ids map to the order, status, product and price fields), attaches click handlers to
 * txtCancelOrder and txtUnPay, and keeps those two views so unbind can later detach them.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class PresellViewHold_ViewBinding implements Unbinder {
    private PresellViewHold target;

    private View viewCancelOrder;
    private View viewUnPay;

    public PresellViewHold_ViewBinding(final PresellViewHold target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the id is absent or its view is not of the
        // expected class, with the field name in the message.
        target.txtOrderCode = Utils.findRequiredViewAsType(source, R.id.textView103, "field 'txtOrderCode'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.textView104, "field 'txtStatus'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'ivProduct'", ImageView.class);
        target.txtProductName = Utils.findRequiredViewAsType(source, R.id.textView105, "field 'txtProductName'", TextView.class);
        target.txtProductDes = Utils.findRequiredViewAsType(source, R.id.textView106, "field 'txtProductDes'", TextView.class);
        target.txtProductCount = Utils.findRequiredViewAsType(source, R.id.textView107, "field 'txtProductCount'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.textView109, "field 'txtPrice'", TextView.class);
        target.txtPriceNeed = Utils.findRequiredViewAsType(source, R.id.textView110, "field 'txtPriceNeed'", TextView.class);
        target.txtPayTimeEnd = Utils.findRequiredViewAsType(source, R.id.textView111, "field 'txtPayTimeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtCancelOrder, "field 'txtCancelOrder' and method 'onClickCancelOrder'");
        target.txtCancelOrder = Utils.castView(view, R.id.txtCancelOrder, "field 'txtCancelOrder'", TextView.class);
        viewCancelOrder = view;
        // The debouncing listener drops clicks that arrive before its reset is posted back, so a
        // double tap on either button calls the holder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCancelOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtUnPay, "field 'txtUnPay' and method 'onClickUnPayOrder'");
        target.txtUnPay = Utils.castView(view, R.id.txtUnPay, "field 'txtUnPay'", TextView.class);
        viewUnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickUnPayOrder();
            }
        });
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PresellViewHold target = this.target;
        // A second unbind throws because the first one nulled target; clearing the fields removes
        // the holder's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtOrderCode = null;
        target.txtStatus = null;
        target.ivProduct = null;
        target.txtProductName = null;
        target.txtProductDes = null;
        target.txtProductCount = null;
        target.txtPrice = null;
        target.txtPriceNeed = null;
        target.txtPayTimeEnd = null;
        target.txtCancelOrder = null;
        target.txtUnPay = null;
        target.ll_all = null;

        // The click listeners captured target, so removing them ends the views' references to the
        // holder.
        viewCancelOrder.setOnClickListener(null);
        viewCancelOrder = null;
        viewUnPay.setOnClickListener(null);
        viewUnPay = null;
    }
}
