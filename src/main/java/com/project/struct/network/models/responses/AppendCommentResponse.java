/*
 * Holds one appended comment: its text, a list of picture strings, a createDate string, and the
 * order detail, product name, property description, SKU picture and sub-order id it belongs to.
 * Every field is a plain mutable value set through its setter with no checks. Any field that is
 * never set stays null, including the picture list.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class AppendCommentResponse {

    /**
     * Stored as the caller's list reference, with no copy. It stays null, not empty, if
     * setCommentPics is never called, so callers should check for null before iterating.
     */
    private List<String> commentPics;
    private String content;
    /**
     * Kept as text. Nothing here parses or checks its format, so any ordering or display logic
     * must parse it elsewhere.
     */
    private String createDate;
    private String orderDtlId;
    private String productName;
    private String productPropDesc;
    private String skuPic;
    private String subOrderId;

    public List<String> getCommentPics() {
        return this.commentPics;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getOrderDtlId() {
        return this.orderDtlId;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductPropDesc() {
        return this.productPropDesc;
    }

    public String getSkuPic() {
        return this.skuPic;
    }

    public String getSubOrderId() {
        return this.subOrderId;
    }

    /**
     * Replaces the stored reference. Later changes to the passed list are visible through
     * getCommentPics.
     */
    public void setCommentPics(List<String> commentPics) {
        this.commentPics = commentPics;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }
}
