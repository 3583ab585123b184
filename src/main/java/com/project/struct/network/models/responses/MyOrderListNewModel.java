/*
 * Holds one page of order responses, a reminder text, a picture string and a count of sub-deposit
 * orders.
 */
package com.project.struct.network.models.responses;

import java.util.List;

/**
 * MyOrderListNewModel
 */
public class MyOrderListNewModel {

    private List<MyorderResponse> dataList;
    private int subDepositOrderCount;
    private String remindContent;
    private String spoofingPic;


    /**
     * The constructor does not set subDepositOrderCount, so it stays 0 until
     * setSubDepositOrderCount is called. A count of 0 therefore cannot be told apart from a count
     * that was never set.
     */
    public MyOrderListNewModel(List<MyorderResponse> dataList, String remindContent,String spoofingPic) {
        this.dataList = dataList;
        this.remindContent = remindContent;
        this.spoofingPic = spoofingPic;
    }

    public List<MyorderResponse> getDataList() {
        return dataList;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getSpoofingPic() {
        return spoofingPic;
    }

    public int getSubDepositOrderCount() {
        return subDepositOrderCount;
    }

    public void setDataList(List<MyorderResponse> dataList) {
        this.dataList = dataList;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setSpoofingPic(String spoofingPic) {
        this.spoofingPic = spoofingPic;
    }

    public void setSubDepositOrderCount(int subDepositOrderCount) {
        this.subDepositOrderCount = subDepositOrderCount;
    }
}
