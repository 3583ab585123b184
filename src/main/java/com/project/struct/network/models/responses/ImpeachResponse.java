/*
 * Read-only id and content, plus a select flag that defaults to false and is the only field a
 * caller can change.
 */
package com.project.struct.network.models.responses;

/**
 * 直播举报原因
 */
public class ImpeachResponse {

    private String id;

    private String content;

    private boolean select;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
