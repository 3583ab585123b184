/*
 * Wraps the progress log entries for one after-sales case, together with its service type and sort
 * type, and adds a fixed section heading through getTitle.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class RefundDetailResponse {

    private String serviceType ;
    private String customerServiceSoftType ;
    private List<RefundDetailLogRes> dataList ;

    /**
     * The list comes first here, ahead of the two strings. The reference is stored as given, so
     * later changes to the list show through getDataList.
     */
    public RefundDetailResponse(List<RefundDetailLogRes> dataList, String serviceType, String customerServiceSoftType) {
        this.dataList = dataList;
        this.serviceType = serviceType;
        this.customerServiceSoftType = customerServiceSoftType;


    }

    public String getCustomerServiceSoftType() {
        return customerServiceSoftType;
    }

    public List<RefundDetailLogRes> getDataList() {
        return dataList;
    }

    /**
     * Returns a constant heading every time, whatever data the object holds.
     */
    public String getTitle() {
        return "进度记录";
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public void setCustomerServiceSoftType(String customerServiceSoftType) {
        this.customerServiceSoftType = customerServiceSoftType;
    }

    public void setDataList(List<RefundDetailLogRes> dataList) {
        this.dataList = dataList;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
