/*
 * Paging parameters for a request.
 */
package com.project.struct.models;

/**
 * 分页请求基类
 */
public class PagesizeModel {

    /**
     * Rows per page; the server pages by 10 unless told otherwise.
     */
    private int pageSize = 10;

    /**
     * Defaults to 0 until set.
     */
    private int currentPage;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
