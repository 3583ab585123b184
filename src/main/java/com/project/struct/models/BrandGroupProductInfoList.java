/*
 * Describes one product inside a brand group: its name, picture, sale price and tag price, all
 * held as strings.
 */
package com.project.struct.models;

public class BrandGroupProductInfoList {
    private String productName;
    private String productPic;
    private String salePrice;
    private String tagPrice;

    /**
     * The arguments come in the order tagPrice, salePrice, productName, productPic, which differs
     * from the field order. All four are strings, so a swapped call still compiles and fills the
     * wrong fields; prices are returned as given, with no "0" fallback.
     */
    public BrandGroupProductInfoList(String tagPrice,String salePrice, String productName, String productPic) {

        this.tagPrice = tagPrice;
        this.salePrice = salePrice;
        this.productName = productName;
        this.productPic = productPic;
    }
    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
