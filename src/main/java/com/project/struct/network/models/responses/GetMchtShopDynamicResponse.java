/*
 * Holds a detail made of content and shop info as strings, an isCollectuonShop flag, and three
 * lists of MemberAttentionModel, MchtShopDynamicList and GetDynamicProduct items, each stored and
 * returned by reference. Unlike the list responses here, it does not implement Serializable.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MemberAttentionModel;

import java.util.List;

public class GetMchtShopDynamicResponse {
    /**
     * Only dataList is private. The rest have package access, so classes in this package can set
     * them directly without the setters.
     */
    String content;
    private List<MemberAttentionModel> dataList;
    /**
     * The field keeps the is prefix, but isCollectuonShop and setCollectuonShop follow the
     * JavaBeans form for a boolean property named collectuonShop. As a result, tools matching by
     * field name and tools matching by property name see different names. Being primitive, it
     * reads false when never set.
     */
    boolean isCollectuonShop;
    String mchtId;
    String mchtShopDynamicId;
    List<MchtShopDynamicList> mchtShopDynamicList;
    List<GetDynamicProduct> productList;
    String readCount;
    String shopLogo;
    String shopName;
    String topCover;

    public String getContent() {
        return content;
    }

    public List<MemberAttentionModel> getDataList() {
        return dataList;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getMchtShopDynamicId() {
        return mchtShopDynamicId;
    }

    public List<MchtShopDynamicList> getMchtShopDynamicList() {
        return mchtShopDynamicList;
    }

    public List<GetDynamicProduct> getProductList() {
        return productList;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTopCover() {
        return topCover;
    }

    public boolean isCollectuonShop() {
        return isCollectuonShop;
    }

    public void setCollectuonShop(boolean collectuonShop) {
        isCollectuonShop = collectuonShop;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataList(List<MemberAttentionModel> dataList) {
        this.dataList = dataList;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMchtShopDynamicId(String mchtShopDynamicId) {
        this.mchtShopDynamicId = mchtShopDynamicId;
    }

    public void setMchtShopDynamicList(List<MchtShopDynamicList> mchtShopDynamicList) {
        this.mchtShopDynamicList = mchtShopDynamicList;
    }

    public void setProductList(List<GetDynamicProduct> productList) {
        this.productList = productList;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTopCover(String topCover) {
        this.topCover = topCover;
    }
}
