/*
 * Holds the data for adding a product item to a cart: member, product, item, quantity, activity
 * fields and share-source fields, all as strings. The eight-argument constructor fills only the
 * core fields, each through its setter. type, oldProductItemId, liveSceneId, sharerId and
 * sourceNicheId stay null until their own setters are called. Every field is public, so callers
 * can also read or write them directly and skip the accessors.
 */
package com.project.struct.network.models.requests;

public class AddShopCarRequest {
    public String memberId;
    public String productId;
    public String productItemId;
    /**
     * Kept as a string; nothing here parses it or checks its range.
     */
    public String quantity;
    public String activityId;
    public String activityType;

    /**
     * Neither type nor oldProductItemId is set by any constructor; both need their setters.
     */
    public String type;
    public String oldProductItemId;
    /**
     * liveSceneId, sharerId and sourceNicheId are filled only through their setters after
     * construction.
     */
    public String liveSceneId;
    public String sharerId;
    public String sourceNicheId;
    public String singleProductActivityId; // 单品活动ID
    public String isSingleProp;  // 是否另加单品
    //是否另加单品
    public void setIsSingleProp(String isSingleProp) {
        this.isSingleProp = isSingleProp;
    }
    //单品活动ID
    public void setSingleProductActivityId(String singleProductActivityId) {
        this.singleProductActivityId = singleProductActivityId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOldProductItemId(String oldProductItemId) {
        this.oldProductItemId = oldProductItemId;
    }

    //直播流的ID
    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    //分享用户id
    public void setSharerId(String sharerId) {
        this.sharerId = sharerId;
    }

    //分享的源头ID
    public void setSourceNicheId(String sourceNicheId) {
        this.sourceNicheId = sourceNicheId;
    }

    //分享用户id
    public String getSharerId() {
        return sharerId;
    }

    //分享的源头ID
    public String getSourceNicheId() {
        return sourceNicheId;
    }

    //直播流的ID
    public String getLiveSceneId() {
        return liveSceneId;
    }

    public String getType() {
        return type;
    }

    public String getOldProductItemId() {
        return oldProductItemId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }


    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }


    /**
     * Sends each argument through its setter rather than assigning the field. The order is
     * memberId, productId, productItemId, quantity, activityId, activityType,
     * singleProductActivityId, isSingleProp. Because every parameter is a String, a call with two
     * arguments swapped still compiles and fills the wrong fields.
     */
    public AddShopCarRequest(String memberId, String productId, String productItemId, String quantity, String activityId, String activityType, String singleProductActivityId, String isSingleProp) {
        this.setMemberId(memberId);
        this.setProductId(productId);
        this.setProductItemId(productItemId);
        this.setQuantity(quantity);
        this.setActivityId(activityId);
        this.setActivityType(activityType);
        this.setSingleProductActivityId(singleProductActivityId);
        this.setIsSingleProp(isSingleProp);

    }


    //是否另加单品
    public String getIsSingleProp() {
        return isSingleProp;
    }

    //单品活动ID
    public String getSingleProductActivityId() {
        return singleProductActivityId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductItemId() {
        return productItemId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }


    /**
     * Leaves every field null.
     */
    public AddShopCarRequest() {
    }
}
