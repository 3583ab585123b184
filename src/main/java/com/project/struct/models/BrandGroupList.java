/*
 * Groups one brand group's id and entry picture with the list of its product entries, all supplied
 * to the single constructor.
 */
package com.project.struct.models;

import java.util.List;

public class BrandGroupList {
    private String brandGroupId;
    private String entryPic;
    private List<BrandGroupProductInfoList> brandGroupProductInfoList;

    /**
     * Without a no-arg constructor, every instance starts with these three values. The list is
     * stored as the same reference passed in, so later changes the caller makes to it show through
     * getBrandGroupProductInfoList.
     */
    public BrandGroupList(String brandGroupId, String entryPic, List<BrandGroupProductInfoList> brandGroupProductInfoList) {
        this.brandGroupId = brandGroupId;
        this.entryPic = entryPic;
        this.brandGroupProductInfoList = brandGroupProductInfoList;
    }

    public String getBrandGroupId() {
        return brandGroupId;
    }

    public List<BrandGroupProductInfoList> getBrandGroupProductInfoList() {
        return brandGroupProductInfoList;
    }

    public String getEntryPic() {
        return entryPic;
    }

    public void setBrandGroupId(String brandGroupId) {
        this.brandGroupId = brandGroupId;
    }

    public void setBrandGroupProductInfoList(List<BrandGroupProductInfoList> brandGroupProductInfoList) {
        this.brandGroupProductInfoList = brandGroupProductInfoList;
    }

    public void setEntryPic(String entryPic) {
        this.entryPic = entryPic;
    }
}
