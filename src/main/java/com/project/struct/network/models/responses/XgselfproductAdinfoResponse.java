/*
 * Holds a list of custom activity entries plus an aspect ratio string. Each entry,
 * ActivityCustomListDTO, keeps its identifiers, timing, picture links, type codes and source as
 * strings, and carries its own list of CategoryBrandGroupProducttModel items. Every accessor
 * returns or stores the reference it is given, so nothing is parsed, checked or copied in this
 * file.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.CategoryBrandGroupProducttModel;

import java.util.List;

public class XgselfproductAdinfoResponse {
    private List<ActivityCustomListDTO> activityCustomList;
    /**
     * Kept as text with no parsing in this class, so a caller that needs a numeric ratio must
     * convert it itself.
     */
    private String aspectRatio;

    /**
     * Returns the stored list object itself, so entries added or removed by a caller are seen by
     * every later reader of this response.
     */
    public List<ActivityCustomListDTO> getActivityCustomList() {
        return activityCustomList;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setActivityCustomList(List<ActivityCustomListDTO> activityCustomList) {
        this.activityCustomList = activityCustomList;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * One activity entry. Fields are only stored and returned, and anything never set reads as
     * null.
     */
    public static class ActivityCustomListDTO {
        private String activityAreaId;
        private String activityAreatype;
        private String activityId;
        /**
         * Stored as a plain string rather than a date type, so any ordering or comparison of
         * activity times needs parsing outside this class.
         */
        private String activityTime;
        private String areaUrl;
        private String entryPic;
        private String groups;
        private String logo;
        private String name;
        private String posterPic;
        private String preferentialtype;
        /**
         * getProductList hands back this same list object, so changes a caller makes to it show up
         * in this entry.
         */
        private List<CategoryBrandGroupProducttModel> productList;
        private String source;

        public String getActivityAreaId() {
            return activityAreaId;
        }

        public String getActivityAreatype() {
            return activityAreatype;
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

        public String getPosterPic() {
            return posterPic;
        }

        public String getPreferentialtype() {
            return preferentialtype;
        }

        public List<CategoryBrandGroupProducttModel> getProductList() {
            return productList;
        }

        public String getSource() {
            return source;
        }

        public void setActivityAreaId(String activityAreaId) {
            this.activityAreaId = activityAreaId;
        }

        public void setActivityAreatype(String activityAreatype) {
            this.activityAreatype = activityAreatype;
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

        public void setPosterPic(String posterPic) {
            this.posterPic = posterPic;
        }

        public void setPreferentialtype(String preferentialtype) {
            this.preferentialtype = preferentialtype;
        }

        /**
         * Replaces the whole list reference rather than merging into the existing one. Passing
         * null clears it.
         */
        public void setProductList(List<CategoryBrandGroupProducttModel> productList) {
            this.productList = productList;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
