/*
 * Describes one permission or identity type, the product it belongs to and its detail pictures, as
 * plain fields with direct getters and setters. The picture list is stored and returned as the
 * same reference and stays null until set.
 */
package com.project.struct.models;

import java.util.List;

public class LivingPermissionsTypeBean {

    private String description;//描述
    private String name;//名称
    private List<LivingPermissionsTypePicBean> permissionsPicList;//权利身份型详情图片
    private String permissionsTypeId;//权利身份型id
    private String productId;//产品id
    /**
     * Being a primitive boolean it starts as false, so the button stays hidden unless this is
     * explicitly set to true.
     */
    private boolean purchaseBtn;//申请开通按钮 true:显示  false:不显示

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public List<LivingPermissionsTypePicBean> getPermissionsPicList() {
        return permissionsPicList;
    }

    public String getPermissionsTypeId() {
        return permissionsTypeId;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isPurchaseBtn() {
        return purchaseBtn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissionsPicList(List<LivingPermissionsTypePicBean> permissionsPicList) {
        this.permissionsPicList = permissionsPicList;
    }

    public void setPermissionsTypeId(String permissionsTypeId) {
        this.permissionsTypeId = permissionsTypeId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseBtn(boolean purchaseBtn) {
        this.purchaseBtn = purchaseBtn;
    }
}
