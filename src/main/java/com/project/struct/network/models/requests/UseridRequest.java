/*
 * Holds a member id with int paging values currentPage and pageSize, all set by the constructor.
 */
package com.project.struct.network.models.requests;

public class UseridRequest {
    public String memberId;
    public int currentPage;
    public int pageSize;

    public UseridRequest(String memberId,int currentPage,int pageSize){
        this.memberId=memberId;
        this.currentPage=currentPage;
        this.pageSize=pageSize;
    }
}
