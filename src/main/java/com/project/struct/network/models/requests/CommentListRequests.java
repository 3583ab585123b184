/*
 * Holds a product id, a page number and a list of comment ids, all private with getters and
 * setters.
 */
package com.project.struct.network.models.requests;

import java.util.List;

public class CommentListRequests {


    private List<String> commentIdList;
    private  String   productId;
    private  String   currentPage;

    /**
     * The parameter order (productId, currentPage, list) differs from the field order. The list
     * reference is stored as passed, so later changes to the caller's list show up here.
     */
    public CommentListRequests(String productId, String currentPage, List<String> commentIdList) {
        this.commentIdList = commentIdList;
        this.productId = productId;
        this.currentPage = currentPage;
    }

    /**
     * Returns the stored list object itself, so changes made through it affect this request.
     */
    public List<String> getCommentIdList() {
        return commentIdList;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getProductId() {
        return productId;
    }

    public void setCommentIdList(List<String> commentIdList) {
        this.commentIdList = commentIdList;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
