/*
 * Stores a member id and page number given at construction; it declares no getters or setters for
 * them.
 */
package com.project.struct.network.models.requests;

public class GetSvipRecordRequest {

    private String memberId;
    private String currentPage;

    public GetSvipRecordRequest(String memberId, String currentPage) {
        this.memberId = memberId;
        this.currentPage = currentPage;
    }
}
