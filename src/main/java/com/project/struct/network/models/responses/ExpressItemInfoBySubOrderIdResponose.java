/*
 * Holds one shipped item: tracking company and number, status code and name, tracking steps, and
 * the item's picture, quantity, spec text and order detail id. isSelect is local selection state
 * with no link to the other fields and starts false. Instances come from the nine-argument
 * constructor or from the empty one followed by setters; productName is filled only by
 * setProductName.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.TactInfoModel;

import java.util.List;

public class ExpressItemInfoBySubOrderIdResponose {
    private String expressCompany;
    private String expressNo;
    private String productName;
    private String orderDtlId;//订单详情ID
    private String status;
    private String statusName;
    private List<TactInfoModel> tractInfo;
    /**
     * Its getter is isSelect and its setter setSelect, so bean-style naming sees a property called
     * select.
     */
    private boolean isSelect = false;//是否被选中
    private String skuPic;//规格图片
    /**
     * Text, not a number; parse it before any arithmetic.
     */
    private String quantity;//产品数量
    private String productPropDesc;//商品规格属性

    /**
     * Order is tractInfo, expressCompany, expressNo, status, statusName, skuPic, orderDtlId,
     * quantity, productPropDesc; all but the first are Strings, so a mix-up compiles. productName
     * is left null here.
     */
    public ExpressItemInfoBySubOrderIdResponose(List<TactInfoModel> tractInfo, String expressCompany, String expressNo, String status, String statusName,String skuPic,String orderDtlId,String quantity,String productPropDesc) {
        this.tractInfo = tractInfo;
        this.expressCompany = expressCompany;
        this.expressNo = expressNo;
        this.status = status;
        this.statusName = statusName;
        this.skuPic = skuPic;
        this.orderDtlId = orderDtlId;
        this.quantity = quantity;
        this.productPropDesc = productPropDesc;
    }
    /**
     * Leaves every reference field null and isSelect false.
     */
    public ExpressItemInfoBySubOrderIdResponose() {
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSkuPic() {
        return skuPic;
    }

    /**
     * Unlike ExpressInfoResponose.getStatus, this returns the status field itself, with statusName
     * read separately.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public List<TactInfoModel> getTractInfo() {
        return tractInfo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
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

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTractInfo(List<TactInfoModel> tractInfo) {
        this.tractInfo = tractInfo;
    }
}
