/*
 * Holds one shipment: company, tracking number, status code and name, and the tracking steps as
 * TactInfoModel items. It has only the five-argument constructor, so every instance starts from
 * values given there.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.TactInfoModel;

import java.util.List;

public class ExpressInfoResponose {
    private String expressCompany;
    private String expressNo;
    private String status;
    private String statusName;
    private List<TactInfoModel> tractInfo;

    /**
     * tractInfo comes first, then the four strings; statusName can be set only here, as no setter
     * writes it.
     */
    public ExpressInfoResponose(List<TactInfoModel> tractInfo, String expressCompany, String expressNo, String status, String statusName) {
        this.tractInfo = tractInfo;
        this.expressCompany = expressCompany;
        this.expressNo = expressNo;
        this.status = status;
        this.statusName = statusName;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    /**
     * Returns statusName, not status; status is stored by the constructor and setStatus but no
     * getter returns it.
     */
    public String getStatus() {
        return statusName;
    }

    public List<TactInfoModel> getTractInfo() {
        return tractInfo;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTractInfo(List<TactInfoModel> tractInfo) {
        this.tractInfo = tractInfo;
    }
}
