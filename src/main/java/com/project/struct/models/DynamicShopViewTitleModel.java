/*
 * Holds the header data for one shop dynamic entry: content text, dynamic id, logo, two names,
 * read count and merchant id, all as strings.
 */
package com.project.struct.models;

public class DynamicShopViewTitleModel {
    String content;
    String mchtShopDynamicId;
    String logo;
    /**
     * Only name defaults to an empty string. Every other field, shopName included, stays null
     * until its setter runs.
     */
    String name = "";
    String shopName;
    /**
     * Kept as text, so it is stored and returned exactly as given and no counting happens here.
     */
    String readCount;
    String mchtId;

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getMchtShopDynamicId() {
        return mchtShopDynamicId;
    }

    public String getName() {
        return name;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getShopName() {
        return shopName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMchtShopDynamicId(String mchtShopDynamicId) {
        this.mchtShopDynamicId = mchtShopDynamicId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
