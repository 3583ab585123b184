/*
 * Mirrors one full-cut rule record field for field, with a getter and setter per field and no
 * other logic. Several fields are typed Object, so whatever is stored there comes back unchanged
 * and callers must check its runtime type before use. The other fields are text apart from the
 * long timestamps and the int ids.
 */
package com.project.struct.models;

public class ShopFullCutBean {

    private Object updateBy;
    /**
     * sumFlag is a String here, whereas ShopCouponModel keeps a boolean of the same name, so
     * moving a value between the two needs an explicit conversion.
     */
    private String sumFlag;
    private Object activityAreaId;
    private String rule;
    /**
     * updateDate and createDate are plain longs with no unit conversion in this class, and they
     * read as 0 when never set.
     */
    private long updateDate;
    private String delFlag;
    private String belong;
    private String rang;
    private String ladderFlag;
    private Object remarks;
    /**
     * id and mchtId are int, unlike the String ids in the coupon beans, so they default to 0 when
     * unset and cannot hold a value outside int range.
     */
    private int id;
    private long createDate;
    private Object createBy;
    private int mchtId;

    public Object getActivityAreaId() {
        return activityAreaId;
    }

    public String getBelong() {
        return belong;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public String getLadderFlag() {
        return ladderFlag;
    }

    public int getMchtId() {
        return mchtId;
    }

    public String getRang() {
        return rang;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getRule() {
        return rule;
    }

    public String getSumFlag() {
        return sumFlag;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setActivityAreaId(Object activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLadderFlag(String ladderFlag) {
        this.ladderFlag = ladderFlag;
    }

    public void setMchtId(int mchtId) {
        this.mchtId = mchtId;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSumFlag(String sumFlag) {
        this.sumFlag = sumFlag;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
