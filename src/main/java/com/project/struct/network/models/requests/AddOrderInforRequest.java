/*
 * Holds the fields of an order submission: member id and nick, source client, remarks, shopCardIds
 * as one string, a platform coupon id and a list of ShoppincarActivity entries. The constructor
 * stores the list reference it receives rather than a copy.
 */
package com.project.struct.network.models.requests;

import com.project.struct.models.ShoppincarActivity;

import java.util.List;

public class AddOrderInforRequest {
    public String memberId;
    public String memberNick;
    public String sourceClient;
    public String remarks;
    public String shopCardIds;
    public String mermberPlatformCouponId;
    public List<ShoppincarActivity> dataList;

    public AddOrderInforRequest(String memberId, String memberNick, String sourceClient, String remarks, String shopCardIds, String mermberPlatformCouponId,List<ShoppincarActivity> dataList) {
        this.memberId = memberId;
        this.memberNick = memberNick;
        this.sourceClient = sourceClient;
        this.remarks = remarks;
        this.shopCardIds = shopCardIds;
        this.mermberPlatformCouponId = mermberPlatformCouponId;
        this.dataList = dataList;
    }
}
