/*
 * Caches the views of an order row that shows its products as a horizontally scrolling strip of
 * pictures instead of a single product line. The order number, time, quantity, total and
 * action-button views use the same ids as the single-product order holder. Both kinds of row can
 * therefore be filled the same way.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

public class OrderPictureViewHold extends RecyclerView.ViewHolder {
    public LinearLayout pictureLayout;
    public HorizontalScrollView pictureScroll;
    public TextView orderNoText;
    public TextView orderTimeText;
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

    public OrderPictureViewHold(View view) {
        super(view);
        // pictureLayout and pictureScroll are the only views here that the single-product order
        // row does not also have.
        pictureLayout = (LinearLayout) view.findViewById(R.id.line_picture);
        pictureScroll = (HorizontalScrollView) view.findViewById(R.id.picScroll);
        orderNoText = (TextView) view.findViewById(R.id.textView103);
        orderTimeText = (TextView) view.findViewById(R.id.textView104);
        quantityText= (TextView) view.findViewById(R.id.textView110);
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
