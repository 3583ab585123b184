/*
 * Builds a block made of top pictures with matching ad ids, a title, a summary and a nested child
 * model that holds the product list. The constructor sets everything except the new-product flag,
 * which starts as true until setHasNewProduct changes it.
 */
package com.project.struct.models;

import java.util.List;

public class NewUserSecondkillModel {
    /**
     * The picture list and the ad id list are separate references, and nothing here checks that
     * their sizes match.
     */
    private List<String> topPic;
    private List<String> topAdId;
    private String title;
    private String summary;
    private NewuserSecKillChildModel secKill;
    /**
     * This has package access and no modifier, so classes in the same package can also change it
     * directly without the setter.
     */
    boolean isHasNewProduct=true;
    public NewUserSecondkillModel(List<String> topPic, List<String> topAdId, String title, String summary, NewuserSecKillChildModel secKill) {
        this.topPic = topPic;
        this.topAdId = topAdId;
        this.title = title;
        this.summary = summary;
        this.secKill = secKill;
    }

    public NewuserSecKillChildModel getSecKill() {
        return secKill;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTopAdId() {
        return topAdId;
    }

    public List<String> getTopPic() {
        return topPic;
    }

    /**
     * The getter is named after the field, while the setter drops the "is" prefix; both work on
     * this one field.
     */
    public boolean isHasNewProduct() {
        return isHasNewProduct;
    }

    public void setHasNewProduct(boolean hasNewProduct) {
        isHasNewProduct = hasNewProduct;
    }

    public void setSecKill(NewuserSecKillChildModel secKill) {
        this.secKill = secKill;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopAdId(List<String> topAdId) {
        this.topAdId = topAdId;
    }

    public void setTopPic(List<String> topPic) {
        this.topPic = topPic;
    }
}
