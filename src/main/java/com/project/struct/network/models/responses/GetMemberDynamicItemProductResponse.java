/*
 * Holds one product reference as a productId and productPic string. Both
 * GetMemberDynamicItemResponse and GetMchtShopDynamicListItemResponse use it as their productList
 * element.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class GetMemberDynamicItemProductResponse implements Serializable {
    String productId;
    String productPic;

    public String getProductId() {
        return productId;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }
}
