/*
 * Represents one product category entry: a name, a level, ids, a type and a checked state that
 * callers can toggle. Two getters normalise missing data. getProductTypeId turns null or empty
 * into an empty string, and isAllcatelog treats a missing type as "1".
 */
package com.project.struct.models;

import android.text.TextUtils;

public class ShopMallClazzItem {
    private String productTypeName;
    private String tLevel;
    private String productTypeId;
    private String parentId;
    private String type;
    private boolean isCkeck;

    public ShopMallClazzItem(String productTypeName, String parentId, boolean isCkeck) {
        this.productTypeName = productTypeName;
        this.parentId = parentId;
        this.isCkeck = isCkeck;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProductTypeId() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns null.
        return TextUtils.isEmpty(productTypeId) ? "" : productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getTLevel() {
        return tLevel;
    }

    public boolean isAllcatelog() {
        // The default is written back into type, so after the first call the field stays "1"; a
        // stored type of "2" returns false.
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }
        return type.equals("1");
    }

    public boolean isCkeck() {
        return isCkeck;
    }

    public void setCkeck(boolean ckeck) {
        isCkeck = ckeck;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setTLevel(String tLevel) {
        this.tLevel = tLevel;
    }

    public ShopMallClazzItem(String tLevel, String productTypeName, String productTypeId, String parentId) {
        this.tLevel = tLevel;
        this.productTypeName = productTypeName;
        this.productTypeId = productTypeId;
        this.parentId = parentId;
    }
}
