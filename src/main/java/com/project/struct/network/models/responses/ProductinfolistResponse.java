/*
 * Holds the data for one product detail view: the product itself, specs, pictures, videos, coupons
 * and promotions, activity times, sharing text, shop and rating figures, and audit state. Values
 * come in through the setters or through the long constructor, which fills only a subset and
 * leaves the rest at null, false or zero. Several getters turn a null or empty string into a
 * default, and some of them also write that default back into the field, so later reads return it
 * directly. A few getters turn stored strings into an int, a boolean flag or a label.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.BrandRecomendModel;
import com.project.struct.models.CommentInfoListModel;
import com.project.struct.models.CouponMapModel;
import com.project.struct.models.CouponModel;
import com.project.struct.models.PictureModel;
import com.project.struct.models.ProductCouponMapModel;
import com.project.struct.models.ProductModel;
import com.project.struct.models.ProductParamListModel;
import com.project.struct.models.StandardMapModle;
import com.project.struct.models.VideoModel;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with no validation: nothing checks that related fields agree, such as activity
 * begin and end times, or a price and its colour.
 */
public class ProductinfolistResponse {

    private CouponModel couponMap;

    /**
     * The getter returns this list reference as stored, so it is null if never set and changes
     * made through it reach this object.
     */
    private List<StandardMapModle>  standardMap;

    private List<PictureModel> picMapList;

    private ProductModel dataMap;

    private List<String> serviceList; // 保障服务

    /**
     * The begin, end and current times are kept as plain strings; this class never parses or
     * compares them.
     */
    private String activityBeginTime; // 活动开始时间

    private String activityEndTime; // 活动结束时间

    private String currentTime; // 当前时间

    /**
     * Read through isExist() and written through setExist(boolean).
     */
    private boolean isExist; // 是否存在

    private String htmlDesc;// 活动描述

    private String shareUrl;

    private String activityId;

    private String activityAreaId;

    private String shareTitle;

    /**
     * getProductParams replaces only null with an empty string; an empty value passes through
     * unchanged.
     */
    private String productParams;

    private String bulletinBoardPic;

    private String activityType;

    private String singleProductActivityId;

    private String shareMainTitle;

    private String deductibleAmount;

    private String brandRecommend;//品牌推荐

    private CouponMapModel preferentialInfoMap;//满减赠品活动

    private List<BrandRecomendModel> brandRecommendMapList;

    private String customerServiceSoftType;

    private String auditStatus; //审核状态
    private String auditMsg; // 商品未通过时的原因
    private String manageSelf;
    private String redictUrl;//供应商商品链接
    private String shopLogo;//店铺logo
    private String shopName;//店铺名称
    private String shopProductSum;//此店铺有多少在售商品
    private String areaLabelPic;//国别图片
    private String source;//商品来源
    private String wuliuAvgScore;//物流评分
    private String serviceDec;//商家服务评分
    private String goodProductScore;//商品好评率
    /**
     * Holds the raw code; getMchtSettledType returns a label instead, so the raw value is not
     * exposed by any getter.
     */
    private String mchtSettledType;//1是企业入驻，2是个人入驻
    /**
     * Elements are the nested ProductServiceModel title and content pairs.
     */
    private List<ProductServiceModel> productServiceList; //保障服务

    private String cccNo;//3C认证
    /**
     * Stored as a string code and exposed only as a boolean through getIsSvip.
     */
    private String isSvip;//0不是，1是有资格
    /**
     * Backed by two getter names, getIsOpenShop and isOpenShop, and two setter names,
     * setIsOpenShop and setOpenShop, all of which touch this one field.
     */
    private boolean isOpenShop;//是否开店,true开启，显示店铺，false隐藏店铺

    private String svipSalePrice;//Svip价格
    private String svipContent;//Svip文案

    private boolean showRedReceiveGate;//是否显示领取红包弹窗
    private String redReceiveContent;//领取红包内容

    private String priceFontColor;//价格颜色（如：#FF0000）
    private String preheatTime;//预热时间（结束预热，开始秒杀之间的文案）
    private List<String> productRelativeCouponList;//商品相关的优惠
    private ProductCouponMapModel productCouponMap;//优惠券优惠

    private String priceWkPic;//价格下面的banner
    private String productWkLinkId;//课件资料链接
    private String productWkPic;//课件资料图片
    /**
     * Kept as a string and read as an int by getProductWkPosition, with 3 used when it is empty.
     */
    private String productWkPosition;//课件资料位置(默认3)
    private List<ProductParamListModel> productParamList;// 商品参数列表
    /**
     * Primitive int, so it reads as 0 when it has never been set.
     */
    private int xcxShareType;//小程序分享图类型

    private String wxPath;//小程序首页路径
    private String shelfLife;//保质期
    private String productArtNo;//货号
    private String productCode;//商品编号
    /**
     * Kept as a string and parsed to an int only when getCommentCount is called.
     */
    private String commentCount;//商品评论数
    private String productAvgScore;//商品评论分数
    private String activityTypeContent;//商品标签
    private String mchtAvgScore;//商家综合评分
    private List<VideoModel> productVideos;//商品视频
    private String brandContent;//品牌介绍

    private String jumpType;// h5的跳转类型
    private String originalId;// 原始商品的ID
    private String jumpFlow;// 跳转参数
    private String saleType; //售卖方式
    private List<CommentInfoListModel> commentInfoList;// 评论的列表

    private String platformPreferential;

    private String productSaleQuantity;// 商品销量

    /**
     * Leaves every field at null, false or zero; the getters with fallbacks then supply defaults
     * such as "5.0" for the scores.
     */
    public ProductinfolistResponse() {
    }

    public String getAreaLabelPic() {
        return areaLabelPic;
    }

    public String getWxPath() {
        return wxPath;
    }

    /**
     * A null or empty value is replaced by an empty string and stored, so this getter never
     * returns null.
     */
    public String getShelfLife() {
        if (TextUtils.isEmpty(shelfLife)){
            shelfLife = "";
        }
        return shelfLife;
    }

    public String getProductArtNo() {
        return productArtNo;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * A null or empty value is stored as "0" first, so the result is 0 rather than an error.
     * Otherwise the text is parsed: "12" gives 12, while " 12" or "1.5" throws
     * NumberFormatException.
     */
    public int getCommentCount() {
        if(TextUtils.isEmpty(commentCount)){
            commentCount = "0";
        }
        return Integer.valueOf(commentCount);
    }

    /**
     * A null or empty score becomes "5.0" and is written back, so a product without a score reads
     * as the top value.
     */
    public String getProductAvgScore() {
        if(TextUtils.isEmpty(productAvgScore)){
            productAvgScore = "5.0";
        }
        return productAvgScore;
    }

    public String getActivityTypeContent() {
        return activityTypeContent;
    }

    /**
     * Same fallback as getProductAvgScore: a null or empty value becomes "5.0" and is stored.
     */
    public String getMchtAvgScore() {
        if(TextUtils.isEmpty(mchtAvgScore)){
            mchtAvgScore = "5.0";
        }
        return mchtAvgScore;
    }

    public String getBrandContent() {
        return brandContent;
    }

    public List<VideoModel> getProductVideos() {
        return productVideos;
    }

    /**
     * A null or empty price becomes "0" and is stored; the result stays a string and is not parsed
     * here.
     */
    public String getSvipSalePrice() {
        if (TextUtils.isEmpty(svipSalePrice)){
            svipSalePrice = "0";
        }
        return svipSalePrice;
    }

    /**
     * A null or empty text becomes an empty string and is stored, so callers never receive null.
     */
    public String getSvipContent() {
        if (TextUtils.isEmpty(svipContent)){
            svipContent = "";
        }
        return svipContent;
    }

    public boolean isShowRedReceiveGate() {
        return showRedReceiveGate;
    }

    public void setShowRedReceiveGate(boolean showRedReceiveGate) {
        this.showRedReceiveGate = showRedReceiveGate;
    }

    public String getRedReceiveContent() {
        return redReceiveContent;
    }

    public void setRedReceiveContent(String redReceiveContent) {
        this.redReceiveContent = redReceiveContent;
    }

    public String getPriceFontColor() {
        return priceFontColor;
    }

    public void setPriceFontColor(String priceFontColor) {
        this.priceFontColor = priceFontColor;
    }

    public String getPreheatTime() {
        return preheatTime;
    }

    public void setPreheatTime(String preheatTime) {
        this.preheatTime = preheatTime;
    }

    public ProductCouponMapModel getProductCouponMap() {
        return productCouponMap;
    }

    public String getPriceWkPic() {
        return priceWkPic;
    }

    public String getProductWkLinkId() {
        return productWkLinkId;
    }


    /**
     * A null or empty value is stored as "3" and then parsed. For example, null leaves the field
     * at "3" and returns 3, and "5" returns 5. A non-numeric value throws NumberFormatException.
     */
    public int getProductWkPosition() {
        if (TextUtils.isEmpty(productWkPosition)){
            productWkPosition = "3";
        }
        return Integer.valueOf(productWkPosition);
    }

    public List<ProductParamListModel> getProductParamList() {
        return productParamList;
    }

    public int getXcxShareType() {
        return xcxShareType;
    }

    /**
     * True only for the exact string "1"; null, empty, "0" or any other text gives false. The
     * emptiness check runs first, so equals is never called on null.
     */
    public boolean getIsSvip() {
        return !TextUtils.isEmpty(isSvip) && isSvip.equals("1");
    }

    public String getProductWkPic() {
        return productWkPic;
    }

    /**
     * Returns "100%" for a null or empty value without storing it, so the field itself stays
     * empty.
     */
    public String getGoodProductScore() {
        return TextUtils.isEmpty(goodProductScore) ? "100%" : goodProductScore;
    }

    public String getSource() {
        return source;
    }

    /**
     * Concatenating an empty string with 5.0 yields "5.0", the same default as the other scores,
     * and that default is written back.
     */
    public String getWuliuAvgScore() {
        if (TextUtils.isEmpty(wuliuAvgScore)){
            wuliuAvgScore = "" + 5.0;
        }
        return wuliuAvgScore;
    }

    public String getServiceDec() {
        return serviceDec;
    }



    /**
     * Takes the raw string code, for example "1"; getIsSvip turns it into a boolean on read.
     */
    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    /**
     * Returns the same field as isOpenShop().
     */
    public boolean getIsOpenShop() {
        return isOpenShop;
    }

    public boolean isOpenShop() {
        return isOpenShop;
    }

    /**
     * Same effect as setOpenShop.
     */
    public void setIsOpenShop(boolean isOpenShop) {
        this.isOpenShop = isOpenShop;
    }

    public String getCccNo() {
        return cccNo;
    }

    public void setCccNo(String cccNo) {
        this.cccNo = cccNo;
    }

    /**
     * Maps the stored code to a label: "1" gives 企业 (enterprise) and "2" gives 个人 (individual).
     * Null, empty or any other code gives an empty string, so callers never see the raw code.
     */
    public String getMchtSettledType() {
        if (!TextUtils.isEmpty(mchtSettledType)){
            if ("1".equals(mchtSettledType)){
                return "企业";
            }
            if ("2".equals(mchtSettledType)){
                return "个人";
            }
        }
        return "";
    }

    public String getJumpFlow() {
        return jumpFlow;
    }

    public void setJumpFlow(String jumpFlow) {
        this.jumpFlow = jumpFlow;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getPlatformPreferential() {
        return platformPreferential;
    }

    public void setPlatformPreferential(String platformPreferential) {
        this.platformPreferential = platformPreferential;
    }

    public List<CommentInfoListModel> getCommentInfoList() {
        return commentInfoList;
    }

    public void setCommentInfoList(List<CommentInfoListModel> commentInfoList) {
        this.commentInfoList = commentInfoList;
    }

    /**
     * Returns "0" for a null or empty value without storing it, unlike the score getters.
     */
    public String getProductSaleQuantity() {
        return TextUtils.isEmpty(productSaleQuantity) ? "0" : productSaleQuantity;
    }

    public void setProductSaleQuantity(String productSaleQuantity) {
        this.productSaleQuantity = productSaleQuantity;
    }

    public List<ProductServiceModel> getProductServiceList() {
        return productServiceList;
    }

    public void setProductServiceList(List<ProductServiceModel> productServiceList) {
        this.productServiceList = productServiceList;
    }

    public CouponModel getCouponMap() {
        return couponMap;
    }

    public List<StandardMapModle> getStandardMap() {
        return standardMap;
    }


    public List<PictureModel> getPicMapList() {
        return picMapList;
    }


    public ProductModel getDataMap() {
        return dataMap;
    }


    public List<String> getServiceList() {
        return serviceList;
    }


    public String getActivityBeginTime() {
        return activityBeginTime;
    }


    public String getActivityEndTime() {
        return activityEndTime;
    }


    public String getCurrentTime() {
        return currentTime;
    }


    public boolean isExist() {
        return isExist;
    }


    public String getHtmlDesc() {
        return htmlDesc;
    }


    public String getShareUrl() {
        return shareUrl;
    }


    public String getActivityId() {
        return activityId;
    }


    public String getActivityAreaId() {
        return activityAreaId;
    }


    public String getShareTitle() {
        return shareTitle;
    }


    /**
     * Only null is replaced; the empty string is then stored back, so later reads skip the check.
     */
    public String getProductParams() {
        if (productParams == null)
            productParams = "";
        return productParams;
    }


    public String getBulletinBoardPic() {
        return bulletinBoardPic;
    }


    public String getActivityType() {
        return activityType;
    }


    public String getSingleProductActivityId() {
        return singleProductActivityId;
    }


    public String getShareMainTitle() {
        return shareMainTitle;
    }


    public String getDeductibleAmount() {
        return deductibleAmount;
    }


    public String getBrandRecommend() {
        return brandRecommend;
    }


    public CouponMapModel getPreferentialInfoMap() {
        return preferentialInfoMap;
    }


    public List<BrandRecomendModel> getBrandRecommendMapList() {
        return brandRecommendMapList;
    }


    public String getCustomerServiceSoftType() {
        return customerServiceSoftType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditMsg() {
        return auditMsg;
    }

    public String getRedictUrl() {
        return redictUrl;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopProductSum() {
        return shopProductSum;
    }

    public String getManageSelf() {
        return "0";
    }

    public void setManageSelf(String manageSelf) {
        this.manageSelf = manageSelf;
    }

    public void setAreaLabelPic(String areaLabelPic) {
        this.areaLabelPic = areaLabelPic;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public void setProductArtNo(String productArtNo) {
        this.productArtNo = productArtNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Accepts any string; whether it is numeric only matters when getCommentCount parses it.
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setProductAvgScore(String productAvgScore) {
        this.productAvgScore = productAvgScore;
    }

    // The value is not stored.
    public void setActivityTypeContent(String activityTypeContent) {
    }

    public void setMchtAvgScore(String mchtAvgScore) {
        this.mchtAvgScore = mchtAvgScore;
    }

    public void setProductVideos(List<VideoModel> productVideos) {
        this.productVideos = productVideos;
    }

    public void setBrandContent(String brandContent) {
        this.brandContent = brandContent;
    }

    public void setCouponMap(CouponModel couponMap) {
        this.couponMap = couponMap;
    }

    public void setStandardMap(List<StandardMapModle> standardMap) {
        this.standardMap = standardMap;
    }

    public void setPicMapList(List<PictureModel> picMapList) {
        this.picMapList = picMapList;
    }

    public void setDataMap(ProductModel dataMap) {
        this.dataMap = dataMap;
    }

    public void setServiceList(List<String> serviceList) {
        this.serviceList = serviceList;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Writes the field that isExist() reads.
     */
    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setHtmlDesc(String htmlDesc) {
        this.htmlDesc = htmlDesc;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setProductParams(String productParams) {
        this.productParams = productParams;
    }

    public void setBulletinBoardPic(String bulletinBoardPic) {
        this.bulletinBoardPic = bulletinBoardPic;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setSingleProductActivityId(String singleProductActivityId) {
        this.singleProductActivityId = singleProductActivityId;
    }

    public void setShareMainTitle(String shareMainTitle) {
        this.shareMainTitle = shareMainTitle;
    }

    public void setDeductibleAmount(String deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
    }

    public void setBrandRecommend(String brandRecommend) {
        this.brandRecommend = brandRecommend;
    }

    public void setPreferentialInfoMap(CouponMapModel preferentialInfoMap) {
        this.preferentialInfoMap = preferentialInfoMap;
    }

    public void setBrandRecommendMapList(List<BrandRecomendModel> brandRecommendMapList) {
        this.brandRecommendMapList = brandRecommendMapList;
    }

    public void setCustomerServiceSoftType(String customerServiceSoftType) {
        this.customerServiceSoftType = customerServiceSoftType;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }

    public void setRedictUrl(String redictUrl) {
        this.redictUrl = redictUrl;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopProductSum(String shopProductSum) {
        this.shopProductSum = shopProductSum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWuliuAvgScore(String wuliuAvgScore) {
        this.wuliuAvgScore = wuliuAvgScore;
    }

    public void setServiceDec(String serviceDec) {
        this.serviceDec = serviceDec;
    }

    public void setGoodProductScore(String goodProductScore) {
        this.goodProductScore = goodProductScore;
    }

    /**
     * Same effect as setIsOpenShop.
     */
    public void setOpenShop(boolean openShop) {
        isOpenShop = openShop;
    }

    public void setSvipContent(String svipContent) {
        this.svipContent = svipContent;
    }

    public void setSvipSalePrice(String svipSalePrice) {
        // An empty value stored here reads back as "0" through getSvipSalePrice.
        this.svipSalePrice = svipSalePrice;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * Set either by setProductUrl or by the last argument of the long constructor.
     */
    private String productUrl;//分享商品链接

    public String getProductUrl() {
        return productUrl;
    }




    /**
     * One title and content pair in productServiceList. It implements Serializable, although the
     * enclosing class does not.
     */
    public static class ProductServiceModel implements Serializable {
        private String content;
        private String title;

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }


    /**
     * Assigns the listed fields one-to-one, with the last argument going into productUrl. Every
     * field outside this list, such as the shop, score, SVIP, coupon-list and video fields, stays
     * at null, false or zero, so the getters with fallbacks return their defaults for them.
     */
    public  ProductinfolistResponse(CouponModel couponMap, List<StandardMapModle> standardMap, List<PictureModel> picMapList, ProductModel dataMap, List<String> serviceList, String activityBeginTime, String activityEndTime, String currentTime, boolean isExist, String htmlDesc, String shareUrl, String activityId, String activityAreaId, String shareTitle, String productParams, String bulletinBoardPic, String activityType, String singleProductActivityId, String shareMainTitle, String deductibleAmount, String brandRecommend, CouponMapModel preferentialInfoMap, List<BrandRecomendModel> brandRecommendMapList, String customerServiceSoftType, String auditStatus, String auditMsg, String redictUrl, String mProductUrl){
        productUrl = mProductUrl;
        this.couponMap = couponMap;
        this.standardMap = standardMap;
        this.picMapList = picMapList;
        this.dataMap = dataMap;
        this.serviceList = serviceList;
        this.activityBeginTime = activityBeginTime;
        this.activityEndTime = activityEndTime;
        this.currentTime = currentTime;
        this.isExist = isExist;
        this.htmlDesc = htmlDesc;
        this.shareUrl = shareUrl;
        this.activityId = activityId;
        this.activityAreaId = activityAreaId;
        this.shareTitle = shareTitle;
        this.productParams = productParams;
        this.bulletinBoardPic = bulletinBoardPic;
        this.activityType = activityType;

        this.singleProductActivityId = singleProductActivityId;
        this.shareMainTitle =shareMainTitle;
        this.deductibleAmount = deductibleAmount;
        this.brandRecommend = brandRecommend;
        this.preferentialInfoMap = preferentialInfoMap;
        this.brandRecommendMapList = brandRecommendMapList;
        this.customerServiceSoftType = customerServiceSoftType;
        this.auditStatus = auditStatus;
        this.auditMsg = auditMsg;
        this.redictUrl = redictUrl;
    }


    public List<String> getProductRelativeCouponList() {
        return productRelativeCouponList;
    }

    public void setProductRelativeCouponList(List<String> productRelativeCouponList) {
        this.productRelativeCouponList = productRelativeCouponList;
    }


    public void setProductCouponMap(ProductCouponMapModel productCouponMap) {
        this.productCouponMap = productCouponMap;
    }

    public void setPriceWkPic(String priceWkPic) {
        this.priceWkPic = priceWkPic;
    }

    public void setProductWkLinkId(String productWkLinkId) {
        this.productWkLinkId = productWkLinkId;
    }

    public void setProductWkPic(String productWkPic) {
        this.productWkPic = productWkPic;
    }

    /**
     * Stored as given; getProductWkPosition parses it, so a non-numeric value fails only on read.
     */
    public void setProductWkPosition(String productWkPosition) {
        this.productWkPosition = productWkPosition;
    }


    public void setProductParamList(List<ProductParamListModel> productParamList) {
        this.productParamList = productParamList;
    }

    /**
     * Stores the raw code, for example "1" or "2"; getMchtSettledType maps it to a label on read.
     */
    public void setMchtSettledType(String mchtSettledType) {
        this.mchtSettledType = mchtSettledType;
    }
}
