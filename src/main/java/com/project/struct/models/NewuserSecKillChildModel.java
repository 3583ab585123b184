/*
 * Pairs a background picture with a list of product models. The list is stored and returned as the
 * same reference, not copied.
 */
package com.project.struct.models;

import java.util.List;

public class NewuserSecKillChildModel {
    private String backgroundPic;
    private List<SecKillProductsModel> secKillProducts;

    /**
     * A null or empty list is accepted as is, so readers of getSecKillProducts must handle both
     * cases.
     */
    public NewuserSecKillChildModel(String backgroundPic, List<SecKillProductsModel> secKillProducts) {
        this.backgroundPic = backgroundPic;
        this.secKillProducts = secKillProducts;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public List<SecKillProductsModel> getSecKillProducts() {
        return secKillProducts;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setSecKillProducts(List<SecKillProductsModel> secKillProducts) {
        this.secKillProducts = secKillProducts;
    }


}
