/*
 * Caches every view of an order row that shows one product: order number and time, shop icon and
 * name, product name, price, quantity, total, and the set of action buttons. Every lookup happens
 * once, in the constructor. Binding code then fills these fields and switches their visibility for
 * each order.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

public class OrderActionViewHold extends RecyclerView.ViewHolder {
    public TextView orderNoText;
    public TextView orderTimeText;
    public ImageView shopIcon;
    public TextView shopNameText;
    public TextView productNameText;
    public TextView productPriceText;
    public TextView quantityText;
    public TextView totalText;
    public TextView unpayButton;
    public TextView cancelButton;
    public TextView confirmReceiptButton;
    public TextView logisticsButton;
    public TextView viewCommentButton;
    public TextView commentButton;
    public LinearLayout bottomLayout;
    public TextView remindDeliveryButton;

    /**
     * The action buttons are TextViews, so click listeners and visibility are set on them as on
     * any text view.
     */
    public OrderActionViewHold(View view) {
        super(view);
        orderNoText = (TextView) view.findViewById(R.id.textView103);
        orderTimeText = (TextView) view.findViewById(R.id.textView104);
        shopIcon = (ImageView) view.findViewById(R.id.imageView29);
        shopNameText= (TextView) view.findViewById(R.id.textView105);
        productNameText= (TextView) view.findViewById(R.id.textView106);
        productPriceText= (TextView) view.findViewById(R.id.textView107);
        // No cast is needed here because findViewById is generic and infers TextView from the
        // field's type.
        quantityText = view.findViewById(R.id.textView110);
        totalText = (TextView) view.findViewById(R.id.textView108);
        unpayButton = (TextView) view.findViewById(R.id.txtUnPay);
        cancelButton = (TextView) view.findViewById(R.id.txtCancleOrder);
        confirmReceiptButton = (TextView) view.findViewById(R.id.txtSureGetgoods);
        logisticsButton = (TextView) view.findViewById(R.id.txtLookLogistics);
        viewCommentButton = (TextView) view.findViewById(R.id.txtLookComment);
        commentButton= (TextView) view.findViewById(R.id.txtComment);
        bottomLayout= (LinearLayout) view.findViewById(R.id.relaBottom);
        remindDeliveryButton = (TextView) view.findViewById(R.id.txtRemindDelivery);
    }
}
