/*
 * Reason offered for closing an account; only the selection flag can be changed.
 */
package com.project.struct.models;

/**
 * 注销账号原因
 */
public class CancleUserModel {

    private String contentId;

    private String content;

    /**
     * False until setSelection is called.
     */
    private boolean selection;

    public String getContentId() {
        return contentId;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }
}
