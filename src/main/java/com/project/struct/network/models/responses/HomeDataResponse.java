/*
 * Holds the data for one home screen: advertising map models, a brand list and a category list,
 * decoration info, background pictures, a sign-in link and some display flags. Most accessors
 * return their field unchanged. getPlanType is the exception: it substitutes "1" when the stored
 * plan type is null or empty. The constructor fills twelve fields (the map models, decorateInfo,
 * the two lists, themePavilions and marketing). planType, signInUrl, fontType, isRedDot, bgPic,
 * bgOtherPic and currentDate are set only through their setters. No method derives one field from
 * another, so setter calls can come in any order.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.AdOneMapModel;
import com.project.struct.models.AdTwoMapModel;
import com.project.struct.models.ExplosionMapModel;
import com.project.struct.models.LimitedSpikeMapModel;
import com.project.struct.models.NewUserEnjoyMapModel;

import java.util.List;

public class HomeDataResponse {

    private ExplosionMapModel explosionMap;
    /**
     * adClearanceMap, adTwoMap and adIntegralMallMap all have type AdTwoMapModel but are separate
     * fields, each with its own accessor pair.
     */
    private AdTwoMapModel adClearanceMap;
    private AdOneMapModel adOneMap;
    private LimitedSpikeMapModel limitedSpikeMap;
    private AdTwoMapModel adTwoMap;
    private NewUserEnjoyMapModel newUserEnjoyMap;
    private List<AdBrandListModel> adBrandList;
    private List<MainCategoryId> categoryList;
    private String marketing;
    private AdTwoMapModel adIntegralMallMap;
    private HomeDecorateInfoResponse decorateInfo;

    /**
     * Falls back to "1" when planType is null or has length 0, which is all TextUtils.isEmpty
     * checks. An object built by the constructor with no setPlanType call reads as "1". A value
     * such as " " is returned unchanged.
     */
    public String getPlanType() {
        return TextUtils.isEmpty(planType) ? "1" : planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    private String planType;
    /**
     * Starts at -1 rather than 0 and keeps that value until setCurrentDate runs. The constructor
     * does not assign it.
     */
    private long currentDate = -1l;

    public HomeDecorateInfoResponse getDecorateInfo() {
        return decorateInfo;
    }

    public void setDecorateInfo(HomeDecorateInfoResponse decorateInfo) {
        this.decorateInfo = decorateInfo;
    }

    public String getThemePavilions() {
        return themePavilions;
    }

    public void setThemePavilions(String themePavilions) {
        this.themePavilions = themePavilions;
    }

    private String themePavilions;
    private String signInUrl;

    public int getFontType() {
        return fontType;
    }

    public void setFontType(int fontType) {
        this.fontType = fontType;
    }

    /**
     * The accessor pair is isRedDot/setRedDot, while the field itself keeps the is prefix.
     */
    public boolean isRedDot() {
        return isRedDot;
    }

    public void setRedDot(boolean redDot) {
        isRedDot = redDot;
    }

    private int fontType;
    private boolean isRedDot;

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public String getSignInUrl() {
        return signInUrl;
    }

    public void setSignInUrl(String signInUrl) {
        this.signInUrl = signInUrl;
    }

    /**
     * Despite the List in its name, this returns the single AdTwoMapModel held in
     * adIntegralMallMap. The setter below stores into that same field.
     */
    public AdTwoMapModel getAdIntegralMallList() {
        return adIntegralMallMap;
    }

    public void setAdIntegralMallList(AdTwoMapModel adIntegralMallMap) {
        this.adIntegralMallMap = adIntegralMallMap;
    }

    public String getBgPic() {
        return bgPic;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public String getBgOtherPic() {
        return bgOtherPic;
    }

    public void setBgOtherPic(String bgOtherPic) {
        this.bgOtherPic = bgOtherPic;
    }

    private String bgPic;
    private String bgOtherPic;

    public List<AdBrandListModel> getAdBrandList() {
        return adBrandList;
    }

    public void setAdBrandList(List<AdBrandListModel> adBrandList) {
        this.adBrandList = adBrandList;
    }

    public AdTwoMapModel getAdClearanceMap() {
        return adClearanceMap;
    }

    public void setAdClearanceMap(AdTwoMapModel adClearanceMap) {
        this.adClearanceMap = adClearanceMap;
    }

    /**
     * Parameter order differs from field order: adTwoMap and adIntegralMallMap come before
     * limitedSpikeMap, and decorateInfo comes before the lists. Three parameters share the
     * AdTwoMapModel type, so swapping them at a call site still compiles and silently puts an ad
     * map in the wrong slot.
     */
    public HomeDataResponse(ExplosionMapModel explosionMap,
                            AdTwoMapModel adClearanceMap,
                            AdOneMapModel adOneMap,
                            AdTwoMapModel adTwoMap,
                            AdTwoMapModel adIntegralMallMap,
                            LimitedSpikeMapModel limitedSpikeMap,
                            NewUserEnjoyMapModel newUserEnjoyMap,
                            HomeDecorateInfoResponse decorateInfo,
                            List<AdBrandListModel> adBrandList,
                            List<MainCategoryId> categoryList,
                            String themePavilions,
                            String marketing) {
        // Each argument is stored as passed, nulls included. Nothing is checked or defaulted here.
        this.explosionMap = explosionMap;
        this.adClearanceMap = adClearanceMap;
        this.adOneMap = adOneMap;
        this.adTwoMap = adTwoMap;
        this.adIntegralMallMap = adIntegralMallMap;
        this.limitedSpikeMap = limitedSpikeMap;
        this.newUserEnjoyMap = newUserEnjoyMap;
        this.adBrandList = adBrandList;
        this.categoryList = categoryList;
        this.themePavilions = themePavilions;
        this.marketing = marketing;
        this.decorateInfo = decorateInfo;
    }

    public String getMarketing() {
        return marketing;
    }

    public void setMarketing(String marketing) {
        this.marketing = marketing;
    }

    public List<MainCategoryId> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<MainCategoryId> categoryList) {
        this.categoryList = categoryList;
    }

    public NewUserEnjoyMapModel getNewUserEnjoyMap() {
        return newUserEnjoyMap;
    }

    public void setNewUserEnjoyMap(NewUserEnjoyMapModel newUserEnjoyMap) {
        this.newUserEnjoyMap = newUserEnjoyMap;
    }

    public LimitedSpikeMapModel getLimitedSpikeMap() {
        return limitedSpikeMap;
    }

    public void setLimitedSpikeMap(LimitedSpikeMapModel limitedSpikeMap) {
        this.limitedSpikeMap = limitedSpikeMap;
    }

    public ExplosionMapModel getExplosionMap() {
        return explosionMap;
    }

    public void setExplosionMap(ExplosionMapModel explosionMap) {
        this.explosionMap = explosionMap;
    }

    public AdOneMapModel getAdOneMap() {
        return adOneMap;
    }

    public void setAdOneMap(AdOneMapModel adOneMap) {
        this.adOneMap = adOneMap;
    }

    public AdTwoMapModel getAdTwoMap() {
        return adTwoMap;
    }

    public void setAdTwoMap(AdTwoMapModel adTwoMap) {
        this.adTwoMap = adTwoMap;
    }

}
