/*
 * Describes one browsed item or activity: product ids, name, picture, prices, discount, shop
 * details, activity fields and a product list. Most accessors pass fields through, but three build
 * text: the two price getters concatenate the value onto "", and getDiscount turns the stored
 * discount number into display text. The eight-argument constructor fills only product fields;
 * activity, shop and list fields come from setters.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.HomeCustomProduct;
import com.project.struct.utils.CommonUtils;

import java.util.List;

public class FootprintResponst {
    private String activityAreaId;
    /**
     * No setter or constructor writes it, so it stays null unless filled by reflection.
     */
    private String activityAreaType;
    private String areaUrl;
    /**
     * Primitive int, so 0 when unset; source behaves the same way.
     */
    private int activityId;
    private String activityName;
    private String activityTime;
    private String benefitPoint;
    private String entryPic;
    private String id;
    private String mchtId;
    private String name;
    private String originalPrice;
    private String pic;
    private String productId;
    private String productPrice;
    private String shopLogo;
    private String shopName;
    private int source;
    private String totalPage;
    private String discount;

    /**
     * Package-private, unlike the other fields, so code in this package can set it directly.
     */
    List<HomeCustomProduct> productList;


    /**
     * Fills id, productId, originalPrice, pic, name, productPrice, totalPage and discount in that
     * order; all are Strings, so arguments must match by position.
     */
    public FootprintResponst(String id,String productId,String originalPrice,String pic,String name,String productPrice,String totalPage,String discount){
        this.id = id;
        this.productId = productId;
        this.originalPrice = originalPrice;
        this.pic = pic;
        this.name = name;
        this.productPrice = productPrice;
        this.totalPage = totalPage;
        this.discount = discount;
    }

    public FootprintResponst() {

    }

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityAreaType() {
        return activityAreaType;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getBenefitPoint() {
        return benefitPoint;
    }

    public String getDiscount() {
        // Writes "0" back into the field, so a later read sees "0" rather than null or "".
        if(TextUtils.isEmpty(discount)){
            discount = "0";
        }
        // Double.valueOf throws NumberFormatException when the text is not a number, such as
        // "abc"; leading and trailing spaces are accepted.
        double dis = Double.valueOf(discount);
        // Exact double comparisons: "1" or "1.0" gives "1", and "0" or "0.00" gives "0", each
        // without the suffix.
        if(dis==1){
            return "1";
        }if(dis==0){
            return "0";
        }else {
            // Any other value, such as "0.85", is parsed again and multiplied by 10, giving about
            // 8.5; that and 2 go to CommonUtils.formatDouble and 折 is appended to its result.
            return CommonUtils.formatDouble(Double.valueOf(discount) * 10,2)+"折";
        }


    }

    public String getEntryPic() {
        return entryPic;
    }

    public String getId() {
        return id;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        // Concatenation never yields null: a null field becomes the text "null", and any other
        // value comes back as is.
        return ""+originalPrice;
    }

    public String getPic() {
        return pic;
    }

    public String getProductId() {
        return productId;
    }

    public List<HomeCustomProduct> getProductList() {
        return productList;
    }

    public String getProductPrice() {
        // Same rule as getOriginalPrice: a null field comes back as the text "null".
        return ""+productPrice;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSource() {
        return source;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setBenefitPoint(String benefitPoint) {
        this.benefitPoint = benefitPoint;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEntryPic(String entryPic) {
        this.entryPic = entryPic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductList(List<HomeCustomProduct> productList) {
        this.productList = productList;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
