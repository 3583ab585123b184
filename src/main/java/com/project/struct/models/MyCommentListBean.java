/*
 * Carries one order comment item: its ids, text, merchant reply, product score, SKU image, picture
 * URLs and a list of appended entries. It implements Serializable, so Java serialization writes an
 * instance whole, including both lists and every AppendDataListBean inside them.
 */
package com.project.struct.models;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述:订单评价列表的item数据
 */
public class MyCommentListBean implements Serializable {
    private String commentId;
    private String content;
    private String mchtReply;
    private String orderDtlId;
    private String productScore;
    private String skuPic;
    /**
     * Serializing succeeds only if this list object and each of its elements are serializable;
     * otherwise writeObject throws NotSerializableException.
     */
    private List<AppendDataListBean> appendDataList;
    private List<String> commentPics;

    private String productPropDesc;

    public List<AppendDataListBean> getAppendDataList() {
        return appendDataList;
    }

    public String getCommentId() {
        return commentId;
    }

    public List<String> getCommentPics() {
        return commentPics;
    }

    public String getContent() {
        return content;
    }

    public String getMchtReply() {
        return mchtReply;
    }

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public String getProductScore() {
        return productScore;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public void setAppendDataList(List<AppendDataListBean> appendDataList) {
        this.appendDataList = appendDataList;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentPics(List<String> commentPics) {
        this.commentPics = commentPics;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMchtReply(String mchtReply) {
        this.mchtReply = mchtReply;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public void setProductScore(String productScore) {
        this.productScore = productScore;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }


}
