/*
 * Carries the total integral, the page count, the list of integral details and a context string.
 * All four are given to the constructor and can be changed later through setters.
 */
package com.project.struct.network.models.responses;

import java.util.List;

/**
 * 我的积分response
 */

public class MyIntegralResponse {

    private String totalIntegral;                   //总积分
    private int totalPage;                          //总页数

    private List<IntegralDtlResponse> integralDtlList;                 // 积分明细列表
    private String context;

    public MyIntegralResponse(String totalIntegral, int totalPage, List<IntegralDtlResponse> integralDtlList,String context) {
        this.totalIntegral = totalIntegral;
        this.totalPage = totalPage;
        this.integralDtlList = integralDtlList;
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    /**
     * The list accessors are spelled InteralDtlList while the field is integralDtlList, so
     * getInteralDtlList and setInteralDtlList are the methods that reach the detail list.
     */
    public List<IntegralDtlResponse> getInteralDtlList() {
        return integralDtlList;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setInteralDtlList(List<IntegralDtlResponse> integralDtlList) {
        this.integralDtlList = integralDtlList;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
