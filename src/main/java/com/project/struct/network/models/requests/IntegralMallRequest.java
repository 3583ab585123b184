/*
 * Holds a member id, a type and a page number as public strings, all set by the single constructor
 * in that order.
 */
package com.project.struct.network.models.requests;

public class IntegralMallRequest {

    public String memberId;
    public String type;
    public String currentPage;

    public IntegralMallRequest(String memberId, String type, String currentPage) {
        this.memberId = memberId;
        this.type = type;
        this.currentPage = currentPage;
    }
}
