/*
 * Holds a member id and an int page number. The constructor fixes pageSize at 10, and because the
 * field is public it can still be changed afterwards.
 */
package com.project.struct.network.models.requests;

public class CouponRequest {

    public CouponRequest(String memberId,int currentPage){
        this.currentPage = currentPage;
        this.memberId = memberId;
        this.pageSize = 10;
    }

    public String memberId;
    public int currentPage;
    public int pageSize;
}
