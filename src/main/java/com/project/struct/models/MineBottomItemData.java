/*
 * Gathers the data for one view in a single object: menu item models, order counts by stage,
 * points, coupon, footprint and reminder counts, resource ads and an update flag. Fields are
 * package-private, so classes in the same package can change them without going through the
 * setters. Every counter starts at 0 and the item list starts empty, while the ad list is null
 * until set.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.UserInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class MineBottomItemData {
    /**
     * Starts empty, so getItemModels returns non-null until setItemModels stores another list or
     * null; the same instance is returned, so callers can add items to it directly.
     */
    ArrayList<MineFragmentItemModel> itemModels =  new ArrayList<>();
    int unpaidCount = 0;//待付款
    int shipmentPendingCount = 0;//待发货
    int afterReceivingCount = 0;//待收货
    int customerServiceCount = 0;//售后
    int unCommentCount = 0;//待评价
    int memberintegral = 0; //积分
    int memberCounponNum = 0; //优惠券
    /**
     * No initializer, but as an int field it still starts at 0 like the explicitly zeroed
     * counters.
     */
    int memberFootprintCount; //足迹
    int memberRemindCount; //用户提醒 消息
    /**
     * Unlike itemModels this starts null, so callers must check it before iterating.
     */
    List<UserInfoResponse.ResourceAd> resourceAdList;
    /**
     * Starts false; read through isUpdate() and written through setUpdate(), whose name drops the
     * field's own "is" prefix.
     */
    boolean isUpdate  = false;

    public int getAfterReceivingCount() {
        return afterReceivingCount;
    }

    public int getCustomerServiceCount() {
        return customerServiceCount;
    }

    public ArrayList<MineFragmentItemModel> getItemModels() {
        return itemModels;
    }

    public int getMemberCounponNum() {
        return memberCounponNum;
    }

    public int getMemberFootprintCount() {
        return memberFootprintCount;
    }

    public int getMemberRemindCount() {
        return memberRemindCount;
    }

    public int getMemberintegral() {
        return memberintegral;
    }

    public List<UserInfoResponse.ResourceAd> getResourceAdList() {
        return resourceAdList;
    }

    public int getShipmentPendingCount() {
        return shipmentPendingCount;
    }

    public int getUnCommentCount() {
        return unCommentCount;
    }

    public int getUnpaidCount() {
        return unpaidCount;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setAfterReceivingCount(int afterReceivingCount) {
        this.afterReceivingCount = afterReceivingCount;
    }

    public void setCustomerServiceCount(int customerServiceCount) {
        this.customerServiceCount = customerServiceCount;
    }

    public void setItemModels(ArrayList<MineFragmentItemModel> itemModels) {
        this.itemModels = itemModels;
    }

    public void setMemberCounponNum(int memberCounponNum) {
        this.memberCounponNum = memberCounponNum;
    }

    public void setMemberFootprintCount(int memberFootprintCount) {
        this.memberFootprintCount = memberFootprintCount;
    }

    public void setMemberRemindCount(int memberRemindCount) {
        this.memberRemindCount = memberRemindCount;
    }

    public void setMemberintegral(int memberintegral) {
        this.memberintegral = memberintegral;
    }

    public void setResourceAdList(List<UserInfoResponse.ResourceAd> resourceAdList) {
        this.resourceAdList = resourceAdList;
    }

    public void setShipmentPendingCount(int shipmentPendingCount) {
        this.shipmentPendingCount = shipmentPendingCount;
    }

    public void setUnCommentCount(int unCommentCount) {
        this.unCommentCount = unCommentCount;
    }

    public void setUnpaidCount(int unpaidCount) {
        this.unpaidCount = unpaidCount;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

}
