/*
 * Listener through which an order list reports user actions: status change, cancel, pay, confirm,
 * rate, ship, remind and delete, plus view clicks and a refresh request. Most actions carry the
 * order's MyorderResponse, some with its list position. Cancel, rate and status change pass plain
 * strings instead.
 */
package com.project.struct.callbacks;

import android.view.View;

import com.project.struct.network.models.responses.MyorderResponse;

public interface OrderActionListener {
    void onOrderStatusChanged(int position, String data, String action, String detail);
    void onOrderCancel(String detail, String refund, String extra);
    void onOrderPay(String id, String orderNo, MyorderResponse order);
    void onOrderRefresh();
    void onOrderConfirm(String id, MyorderResponse order);
    void onOrderViewClick(View view, int position, MyorderResponse order);
    void onOrderRate(String tracking, String carrier, String orderNo, String items);
    void onOrderShip(int position, MyorderResponse order);
    void onOrderRemind(int position, MyorderResponse order);
    void onOrderDelete(int position, MyorderResponse order);
}
