/*
 * Carries one response made of four task lists of NewStarItemModel plus several text values, each
 * written by its setter and read back unchanged by the matching getter. Nothing is parsed, checked
 * or derived here: numeric-looking values such as the balance and day count stay strings. Any
 * field never set reads as null. The fields have no access modifier, so other classes in this
 * package can read or replace them directly without going through the accessors.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.NewStarItemModel;

import java.util.List;

public class GetNovaPlanIndexResponse {
    /**
     * The getters hand back the stored list reference itself, so a caller that adds to or clears a
     * returned list changes what every later caller of this object sees.
     */
    List<NewStarItemModel> everyDateTaskList;
    String novaPlanAgreementUrl;
    List<NewStarItemModel> novaPlanTaskList;
    String novaPlanUrl;
    List<NewStarItemModel> noviceTaskList;
    String openType;
    /**
     * Kept as a String, so any arithmetic needs the caller to parse it and handle null or
     * non-numeric text.
     */
    String profitInviteBalance;
    List<NewStarItemModel> renewalTaskList;
    String surplusDay;
    String taskName;
    String mVerfiyFlag;

    public List<NewStarItemModel> getEveryDateTaskList() {
        return this.everyDateTaskList;
    }

    public String getNovaPlanAgreementUrl() {
        return this.novaPlanAgreementUrl;
    }

    public List<NewStarItemModel> getNovaPlanTaskList() {
        return this.novaPlanTaskList;
    }

    public String getNovaPlanUrl() {
        return this.novaPlanUrl;
    }

    public List<NewStarItemModel> getNoviceTaskList() {
        return this.noviceTaskList;
    }

    public String getOpenType() {
        return this.openType;
    }

    public String getProfitInviteBalance() {
        return this.profitInviteBalance;
    }

    public List<NewStarItemModel> getRenewalTaskList() {
        return this.renewalTaskList;
    }

    public String getSurplusDay() {
        return this.surplusDay;
    }

    public String getTaskName() {
        return this.taskName;
    }

    /**
     * The accessor pair keeps the field name exactly, lower-case m included, so the getter is
     * getmVerfiyFlag and the setter is setmVerfiyFlag.
     */
    public String getmVerfiyFlag() {
        return mVerfiyFlag;
    }

    public void setEveryDateTaskList(List<NewStarItemModel> everyDateTaskList) {
        this.everyDateTaskList = everyDateTaskList;
    }

    public void setNovaPlanAgreementUrl(String novaPlanAgreementUrl) {
        this.novaPlanAgreementUrl = novaPlanAgreementUrl;
    }

    public void setNovaPlanTaskList(List<NewStarItemModel> novaPlanTaskList) {
        this.novaPlanTaskList = novaPlanTaskList;
    }

    public void setNovaPlanUrl(String novaPlanUrl) {
        this.novaPlanUrl = novaPlanUrl;
    }

    public void setNoviceTaskList(List<NewStarItemModel> noviceTaskList) {
        this.noviceTaskList = noviceTaskList;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setProfitInviteBalance(String profitInviteBalance) {
        this.profitInviteBalance = profitInviteBalance;
    }

    public void setRenewalTaskList(List<NewStarItemModel> renewalTaskList) {
        this.renewalTaskList = renewalTaskList;
    }

    public void setSurplusDay(String surplusDay) {
        this.surplusDay = surplusDay;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setmVerfiyFlag(String mVerfiyFlag) {
        this.mVerfiyFlag = mVerfiyFlag;
    }
}
