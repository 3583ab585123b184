/*
 * Holds a member id and an int page set by the constructor. pageSize is a String fixed at "10" by
 * its initializer.
 */
package com.project.struct.network.models.requests;

public class CustomSerVerRequest {
    public String memberId;
    public int currentPage;
    public String pageSize = "10";
    public  CustomSerVerRequest(String memberId,int currentPage){
        this.memberId = memberId;
        this.currentPage = currentPage;
    }
}
