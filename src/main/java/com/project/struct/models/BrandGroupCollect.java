/*
 * Pairs a brand group id with a collected flag; setCoolect writes isCoolect, which starts false.
 */
package com.project.struct.models;

public class BrandGroupCollect {

    private String brandGroupId;
    private boolean isCoolect;

    public String getBrandGroupId() {
        return brandGroupId;
    }

    public boolean isCoolect() {
        return isCoolect;
    }

    public void setBrandGroupId(String brandGroupId) {
        this.brandGroupId = brandGroupId;
    }

    public void setCoolect(boolean coolect) {
        isCoolect = coolect;
    }
}
