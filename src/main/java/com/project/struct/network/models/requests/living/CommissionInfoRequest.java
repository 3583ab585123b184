/*
 * Names a member, a live room and an order detail line for requesting the commission breakdown of
 * that one order line.
 */
package com.project.struct.network.models.requests.living;

public class CommissionInfoRequest{


    /**
     * 卡片商品-商品佣金详情_后端_商品分佣详情
     */


    /**
     * 会员id
     */
    private String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 直播间id
     */
    private String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {

        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }

    /**
     * 订单明细id
     */
    private String orderDtlId;

    /**
     * Stored as given, like the other two ids; null is kept if this setter never runs.
     */
    public void setOrderDtlId(String orderDtlId) {

        this.orderDtlId = orderDtlId;
    }

    public String getOrderDtlId() {

        return orderDtlId;
    }





}
