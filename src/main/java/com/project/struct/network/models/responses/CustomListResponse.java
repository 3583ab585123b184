/*
 * Carries one custom list block: ids for the activity, area and brand group, picture and logo
 * links, paging and type text, and the products it shows. It is built either field by field
 * through the no-argument constructor and setters, or in one step through the sixteen-argument
 * constructor. Getters and setters pass values through unchanged, null included. productList is
 * stored and returned as the same list reference, so a change made through one holder is seen by
 * every other.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.HomeCustomProduct;

import java.util.List;

public class CustomListResponse {
    private String activityAreaId;
    private String activityBrandGroupId;
    private String activityId;
    private String activityTime;
    private String areaUrl;
    /**
     * Boxed Long, so it can be null, and unboxing a null into a long throws NullPointerException.
     */
    private Long customId;
    private String entryPic;
    private String groups;
    private String name;
    private String logo;
    private String position;
    private String posterPic;
    private List<HomeCustomProduct> productList;
    private String source;
    /**
     * Page count kept as text; a caller that needs a number must parse it itself.
     */
    private String totalPage;
    private String type;

    /**
     * Parameters come in a different order from the field declarations, with customId first and
     * productList last, so callers must match this order by position; swapping two String
     * arguments still compiles.
     */
    public CustomListResponse(Long customId,String activityId,String activityAreaId,String entryPic,String posterPic,String activityTime,
                              String groups,String totalPage,String name,String logo,String source,String type,String areaUrl,String position,String activityBrandGroupId,List<HomeCustomProduct> productList){
        this.customId = customId;
        this.activityId = activityId;
        this.activityAreaId = activityAreaId;
        this.entryPic = entryPic;
        this.posterPic = posterPic;
        this.activityTime = activityTime;
        this.groups = groups;
        this.totalPage = totalPage;
        this.name = name;
        this.logo = logo;
        this.source = source;
        this.type = type;
        this.areaUrl = areaUrl;
        this.position = position;
        this.activityBrandGroupId = activityBrandGroupId;
        this.productList = productList;
    }

    /**
     * Leaves every field null, for code that fills them through the setters.
     */
    public CustomListResponse() {

    }

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityBrandGroupId(){
        return activityBrandGroupId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public Long getCustomId() {
        return customId;
    }

    public String getEntryPic() {
        return entryPic;
    }

    public String getGroups() {
        return groups;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getPosterPic() {
        return posterPic;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<HomeCustomProduct> getProductList() {
        return productList;
    }

    public String getSource() {
        return source;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getType() {
        return type;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityBrandGroupId(String activityBrandGroupId){
        this.activityBrandGroupId = activityBrandGroupId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setCustomId(Long customId) {
        this.customId = customId;
    }

    public void setEntryPic(String entryPic) {
        this.entryPic = entryPic;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPosterPic(String posterPic) {
        this.posterPic = posterPic;
    }

    public void setProductList(List<HomeCustomProduct> productList) {
        this.productList = productList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setType(String type) {
        this.type = type;
    }
}
