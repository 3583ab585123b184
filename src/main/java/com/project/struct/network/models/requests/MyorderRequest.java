/*
 * Builds an order list query. Both constructors map the status label to a code, and pageSize stays
 * 10.
 */
package com.project.struct.network.models.requests;

public class MyorderRequest {
    public String memberId;//用户Id
    public int currentPage;//当前页
    public String subOrderStatus;//订单状态
    public String productStatus = "";//产品状态为 0，产品已下架  产品状态为1，则为正常状态
    public int pageSize = 10;//显示条数

    public MyorderRequest(String memberId, int currentPage, String subOrderStatus) {
        this.memberId = memberId;
        this.currentPage = currentPage;
        this.subOrderStatus = getStattusDes(subOrderStatus);
    }

    /**
     * Compares the label with equals against each case in turn, so "待评价" gives "3", while any
     * unlisted label, including "", gives "". The argument must not be null, because equals is
     * called on it.
     */
    private String getStattusDes(String subOrderStatus) {
        if (subOrderStatus.equals("待付款")) {
            return "0";
        } else if (subOrderStatus.equals("待发货")) {
            return "1";
        } else if (subOrderStatus.equals("未完成")) {
            return "2";
        } else if (subOrderStatus.equals("待评价")) {
            return "3";
        } else {
            return "";
        }
    }


    public MyorderRequest(String memberId, int currentPage, String subOrderStatus, String productStatus) {
        this.memberId = memberId;
        this.currentPage = currentPage;
        this.subOrderStatus = getStattusDes(subOrderStatus);
        // Only this constructor changes productStatus; the three-argument form leaves it at "".
        this.productStatus = productStatus;
    }
}
