/*
 * Shows each item of an order in an OrderDetailViewHold and routes taps on the row and on four of
 * its views to one OrderActionListener. The status text given at construction is passed to every
 * row. The listeners are set again on each bind, and each captures that bind's item and position.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.OrderDetailViewHold;
import com.project.struct.models.MyOrderItemDetail;
import com.wangyi.jufeng.R;

public class OrderDetailAdapter extends ClickableListAdapter<MyOrderItemDetail, OrderDetailViewHold> {
    /**
     * Assigned only in the constructor and passed to every row's bindDetail.
     */
    private String statusText;
    private OrderActionListener clickListener;

    public OrderDetailAdapter(String statusText, OrderActionListener clickListener) {
        this.statusText = statusText;
        this.clickListener = clickListener;
    }

    @Override
    protected void bindItem(OrderDetailViewHold holder, MyOrderItemDetail item, int position) {
        holder.bindDetail(position, statusText, item);
        // Both service views lead to onServiceClick, but this one fires only when the item's
        // isCustomerServiceInfoButton flag is true. The one below fires on any tap.
        holder.findViewById(R.id.textView136).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCustomerServiceInfoButton() && clickListener != null) {
                    clickListener.onServiceClick(item, position);
                }
            }
        });

        holder.findViewById(R.id.textView137).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onServiceClick(item, position);
                }
            }
        });

        // Taps on the row outside the views that have their own listeners go to onItemClick.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });

        holder.findViewById(R.id.txtAdditionalcomments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onAdditionalCommentsClick(item);
                }
            }
        });

        holder.findViewById(R.id.txtBuyagain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onBuyAgainClick(item);
                }
            }
        });
    }

    @Override
    protected OrderDetailViewHold createItemView(ViewGroup parent, int viewType) {
        return new OrderDetailViewHold(parent.getContext());
    }

    /**
     * The adapter calls each of these only when the listener is non-null.
     */
    public interface OrderActionListener{
        void onServiceClick(MyOrderItemDetail item, int position);
        void onItemClick(MyOrderItemDetail item);
        void onAdditionalCommentsClick(MyOrderItemDetail item);
        void onBuyAgainClick(MyOrderItemDetail item);
    }
}
