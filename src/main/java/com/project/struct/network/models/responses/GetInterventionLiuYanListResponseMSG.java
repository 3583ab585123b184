/*
 * Holds one msgMapList entry of GetInterventionLiuYanListResponse: its message text, its
 * createDate kept as unparsed text, and its own picture list.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetInterventionLiuYanListResponseMSG implements Serializable{
    private String createDate;
    private String message;
    private List<String> picList;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * The list is kept by reference, not copied, and null stays null.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
