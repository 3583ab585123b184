/*
 * Holds the counts of a user's orders in five states (unpaid, awaiting shipment, received,
 * customer service, uncommented), each stored as text. Every getter turns its text into an int,
 * treating null or empty as 0.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

/**
 * 各类型订单数量统计返回
 */
public class UserOrderCountResponse {

    /**
     * afterReceivingCount : 0
     * customerServiceCount : 0
     * shipmentPendingCount : 0
     * unCommentCount : 0
     * unpaidCount : 0
     */

    private String afterReceivingCount;
    private String customerServiceCount;
    private String shipmentPendingCount;
    private String unCommentCount;
    private String unpaidCount;


    /**
     * The parameters run unpaid, shipmentPending, afterReceiving, customerService, unComment,
     * which is not the order of the field declarations, so positional callers must follow this
     * order.
     */
    public UserOrderCountResponse(String unpaidCount,
                                  String shipmentPendingCount,
                                  String afterReceivingCount,
                                  String customerServiceCount,
                                  String unCommentCount) {
        this.unpaidCount = unpaidCount;
        this.shipmentPendingCount = shipmentPendingCount;
        this.afterReceivingCount = afterReceivingCount;
        this.customerServiceCount = customerServiceCount;
        this.unCommentCount = unCommentCount;
    }

    public int getAfterReceivingCount() {
        // Null or empty gives 0; otherwise Integer.valueOf parses the text and the result is
        // unboxed, so "12" gives 12. Text that is not a plain int, such as "3.0" or " 3", or that
        // lies outside the int range, throws NumberFormatException. The other four count getters
        // follow the same rule.
        return TextUtils.isEmpty(afterReceivingCount) ? 0 : Integer.valueOf(afterReceivingCount);
    }

    public void setAfterReceivingCount(String afterReceivingCount) {
        this.afterReceivingCount = afterReceivingCount;
    }

    public int getCustomerServiceCount() {
        return TextUtils.isEmpty(customerServiceCount) ? 0 : Integer.valueOf(customerServiceCount);
    }

    public void setCustomerServiceCount(String customerServiceCount) {
        this.customerServiceCount = customerServiceCount;
    }

    public int getShipmentPendingCount() {
        return TextUtils.isEmpty(shipmentPendingCount) ? 0 : Integer.valueOf(shipmentPendingCount);
    }

    public void setShipmentPendingCount(String shipmentPendingCount) {
        this.shipmentPendingCount = shipmentPendingCount;
    }

    public int getUnCommentCount() {
        return TextUtils.isEmpty(unCommentCount) ? 0 : Integer.valueOf(unCommentCount);
    }

    public void setUnCommentCount(String unCommentCount) {
        this.unCommentCount = unCommentCount;
    }

    public int getUnpaidCount() {
        return TextUtils.isEmpty(unpaidCount) ? 0 : Integer.valueOf(unpaidCount);
    }

    public void setUnpaidCount(String unpaidCount) {
        this.unpaidCount = unpaidCount;
    }
}
