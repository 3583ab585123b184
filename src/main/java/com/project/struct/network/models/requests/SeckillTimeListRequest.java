/*
 * A paging query holding the page, the page size and a beginTime as a long. The constructor sets
 * those three and leaves isSpop null unless it is assigned directly.
 */
package com.project.struct.network.models.requests;

public class SeckillTimeListRequest {

    public SeckillTimeListRequest(String currentPage,String pageSize,long beginTime){
        this.currentPage =currentPage;
        this.pageSize = pageSize;
        this.beginTime =  beginTime;

    }
    public String currentPage;

    public String pageSize;

    public long beginTime;

    public String isSpop;
}
