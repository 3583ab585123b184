/*
 * Holds the data for an order payment step: points, coin count, freight, payment types, an
 * address, product groups, a freight map keyed by String, student status with a URL, several
 * amounts stored as text and a total product amount. The getters and setters pass the values
 * through, and the collections are returned as the same references, so changes a caller makes to
 * them show up in this model.
 */
package com.project.struct.models;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Default Java serialization only works if the objects held in the lists, the map and addressMap
 * are Serializable too. Otherwise writing this object throws NotSerializableException.
 */
public class PayOrderInfoModel implements Serializable{
    /**
     * Points are a double while the coin count is an int, so they are kept and handled as separate
     * values.
     */
    private double integral;
    /**
     * The freight is text, unlike integral, so any arithmetic on it needs parsing first.
     */
    private String freight;
    private int coinNum;
    private List<PayTypeModel> payMapList;
    private AddressMap addressMap;
    private List<ProductMapList> productMapList;
    /**
     * The field is declared as a HashMap rather than Map, so setFreightCustomMap only accepts a
     * HashMap or one of its subclasses.
     */
    private HashMap<String, FreightCustom> freightCustomMap;
    /**
     * The boolean flag and collegeStudentUrl are set separately, and nothing here makes one depend
     * on the other.
     */
    private boolean collegeStudentStatus;
    private String collegeStudentUrl;
    /**
     * These amounts are kept as text, and no formatting or summing is done in this class.
     */
    private String platformSubsidyAmount;
    private String preferentialAmount;
    private String shopwnerEquityStr;
    private String shopwnerEquityAmount;

    /**
     * Kept as text like the other amounts and not checked against the product list.
     */
    private String totalProductAmount;//商品总金额

    public AddressMap getAddressMap() {
        return addressMap;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public String getCollegeStudentUrl() {
        return collegeStudentUrl;
    }

    public String getFreight() {
        return freight;
    }

    /**
     * Returns the live map, so a caller's put or remove changes this model's data.
     */
    public HashMap<String, FreightCustom> getFreightCustomMap() {
        return freightCustomMap;
    }

    public double getIntegral() {
        return integral;
    }

    public List<PayTypeModel> getPayMapList() {
        return payMapList;
    }

    public String getPlatformSubsidyAmount() {
        return platformSubsidyAmount;
    }

    public String getPreferentialAmount() {
        return preferentialAmount;
    }

    public List<ProductMapList> getProductMapList() {
        return productMapList;
    }

    public String getShopwnerEquityAmount() {
        return shopwnerEquityAmount;
    }

    public String getShopwnerEquityStr() {
        return shopwnerEquityStr;
    }

    public String getTotalProductAmount() {
        return totalProductAmount;
    }

    public boolean isCollegeStudentStatus() {
        return collegeStudentStatus;
    }

    public void setAddressMap(AddressMap addressMap) {
        this.addressMap = addressMap;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setCollegeStudentStatus(boolean collegeStudentStatus) {
        this.collegeStudentStatus = collegeStudentStatus;
    }

    public void setCollegeStudentUrl(String collegeStudentUrl) {
        this.collegeStudentUrl = collegeStudentUrl;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFreightCustomMap(HashMap<String, FreightCustom> freightCustomMap) {
        this.freightCustomMap = freightCustomMap;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setPayMapList(List<PayTypeModel> payMapList) {
        this.payMapList = payMapList;
    }

    public void setPlatformSubsidyAmount(String platformSubsidyAmount) {
        this.platformSubsidyAmount = platformSubsidyAmount;
    }

    public void setPreferentialAmount(String preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setProductMapList(List<ProductMapList> productMapList) {
        this.productMapList = productMapList;
    }

    public void setShopwnerEquityAmount(String shopwnerEquityAmount) {
        this.shopwnerEquityAmount = shopwnerEquityAmount;
    }

    public void setShopwnerEquityStr(String shopwnerEquityStr) {
        this.shopwnerEquityStr = shopwnerEquityStr;
    }

    public void setTotalProductAmount(String totalProductAmount) {
        this.totalProductAmount = totalProductAmount;
    }
}
