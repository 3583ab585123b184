/*
 * Holds member, status, type and page strings. The constructor order is memberId, type, status,
 * currentPage, so type comes before status, unlike the declaration order.
 */
package com.project.struct.network.models.requests;

public class CouponNewRequest {

    public String memberId;
    public String status;
    public String type;
    public String currentPage;

    public CouponNewRequest(String memberId ,String type,String status,String currentPage){
        this.memberId = memberId;
        this.type = type;
        this.status = status;
        this.currentPage = currentPage;
    }
}
