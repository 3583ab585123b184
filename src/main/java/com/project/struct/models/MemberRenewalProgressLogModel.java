/*
 * Holds one entry of a renewal progress log: a title, a contract date, a planned effective date
 * and a named information link. Every field is a string passed through by its getter and setter
 * unchanged, so dates are neither parsed nor validated here and unset fields come back null.
 */
package com.project.struct.models;

public class MemberRenewalProgressLogModel {
    private String contractDateStr;
    private String informationtIdName;
    private String informationtUrl;
    private String planEffectiveDate;
    private String title;

    public String getContractDateStr() {
        return contractDateStr;
    }

    public String getInformationtIdName() {
        return informationtIdName;
    }

    public String getInformationtUrl() {
        return informationtUrl;
    }

    public String getPlanEffectiveDate() {
        return planEffectiveDate;
    }

    public String getTitle() {
        return title;
    }

    public void setContractDateStr(String contractDateStr) {
        this.contractDateStr = contractDateStr;
    }

    public void setInformationtIdName(String informationtIdName) {
        this.informationtIdName = informationtIdName;
    }

    public void setInformationtUrl(String informationtUrl) {
        this.informationtUrl = informationtUrl;
    }

    public void setPlanEffectiveDate(String planEffectiveDate) {
        this.planEffectiveDate = planEffectiveDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
