/*
 * Describes one page of a list by page number, page size and member id, and implements
 * Serializable.
 */
package com.project.struct.network.models.requests;

import java.io.Serializable;

/**
 * 定金订单列表
 *
 */

public class DepositOrderListRequest implements Serializable{
    public DepositOrderListRequest(int currentPage, String memberId, int pageSize) {
        this.currentPage = currentPage;
        this.memberId = memberId;
        this.pageSize = pageSize;
    }

    int currentPage;
    /**
     * The empty-string default is overwritten by the constructor, so a null argument still leaves
     * the field null.
     */
    String memberId = "";
    /**
     * Both page fields are plain ints with no range check, so zero or negative values pass
     * through.
     */
    int pageSize;

    public int getCurrentPage() {
        return currentPage;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
