/*
 * Read-only result holding the order's current receiver address, split into id, name, phone and
 * address text, plus the order's products as a nested list. Only getters exist, so the values come
 * from whatever fills the private fields. productList stays null rather than empty if nothing sets
 * it.
 */
package com.project.struct.network.models.responses;

import java.util.List;

/**
 * 修改订单地址页信息：当前收货地址与订单商品
 */
public class AddressPageinfoResponse {

    private String addressId;

    private String receiverName;

    private String receiverPhone;

    private String receiverAddress;

    private List<ProductListBean> productList;

    public String getAddressId() {
        return addressId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * 订单里的商品
     */
    public static class ProductListBean {

        /**
         * quantity and salePrice are strings, so any arithmetic on them needs parsing first.
         */
        private String quantity;

        private String skuPic;

        private String productName;

        private String productPropDesc;

        private String salePrice;

        public String getQuantity() {
            return quantity;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPropDesc() {
            return productPropDesc;
        }

        public String getSalePrice() {
            return salePrice;
        }
    }
}
