/*
 * Holds a cart item's product id, picture, chosen quantity and spec options, and turns the stored
 * quantity string into an int when it is read.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.StandardMapModle;

import java.util.List;

public class ShoppingcarSkuModelResponse {
    private String pic;
    private String productBuyNum;
    private String productId;
    private List<StandardMapModle> standardMapList;


    public String getPic() {
        return pic;
    }

    /**
     * A null or empty quantity is overwritten with "0" and yields 0, and "3" yields 3. Text that
     * is not an integer makes Integer.valueOf throw NumberFormatException.
     */
    public int getProductBuyNum() {
        if (TextUtils.isEmpty(productBuyNum))
            productBuyNum = "0";

        return Integer.valueOf(productBuyNum);
    }

    public String getProductId() {
        return productId;
    }

    public List<StandardMapModle> getStandardMapList() {
        return standardMapList;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductBuyNum(String productBuyNum) {
        this.productBuyNum = productBuyNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStandardMapList(List<StandardMapModle> standardMapList) {
        this.standardMapList = standardMapList;
    }
}
