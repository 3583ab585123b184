/*
 * Describes one purchasable option for the page in GetPurchaseSvipPageResponse: a title, a price
 * string, several promotional text lines, an integral amount and a setting id. Values are stored
 * and returned unchanged. The two int fields read as 0 when never set.
 */
package com.project.struct.network.models.responses;

public class GetPurchaseSvipPageBuySvipModel {
    /**
     * A primitive int, so a missing value and a real zero both read as 0.
     */
    private int giveIntegral;
    private String preferentialContent;
    private String preferentialContent2;
    private String price;
    private String saveContent;
    /**
     * Also a primitive, so 0 cannot be told apart from an id that was never set.
     */
    private int svipSettingId;
    private String title;

    public int getGiveIntegral() {
        return this.giveIntegral;
    }

    public String getPreferentialContent() {
        return this.preferentialContent;
    }

    public String getPreferentialContent2() {
        return this.preferentialContent2;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSaveContent() {
        return this.saveContent;
    }

    public int getSvipSettingId() {
        return this.svipSettingId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public void setPreferentialContent(String preferentialContent) {
        this.preferentialContent = preferentialContent;
    }

    public void setPreferentialContent2(String preferentialContent2) {
        this.preferentialContent2 = preferentialContent2;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSaveContent(String saveContent) {
        this.saveContent = saveContent;
    }

    public void setSvipSettingId(int svipSettingId) {
        this.svipSettingId = svipSettingId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
