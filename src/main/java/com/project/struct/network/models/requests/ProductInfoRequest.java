/*
 * Identifies a product view by member, product, property, activity area and activity type. The
 * constructor takes all five as Strings and sets each one, with none defaulted.
 */
package com.project.struct.network.models.requests;

public class ProductInfoRequest {
    public String memberId;
    public String id;     //产品ID
    public String propId;  //产品属性id
    public String activityAreaId;//商品活动区域ID
    public String activityType;//商品活动类型

    public ProductInfoRequest(String memberId, String id, String propId, String activityAreaId, String activityType) {
        this.activityType = activityType;
        this.memberId = memberId;
        this.id = id;
        this.propId = propId;
        this.activityAreaId = activityAreaId;
    }
}
