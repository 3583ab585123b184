/*
 * Holds one appended comment's day, id, text and picture list, which are set through the setters
 * after the default constructor and read back unchanged.
 */
package com.project.struct.models;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable requires every field value to serialize as well; the declared List type does not
 * guarantee that, so the list actually set must be a serializable implementation.
 */
public class AppendDataListBean implements Serializable {

    private String appendCommentDay;
    private String appendCommentId;
    private List<String> appendCommentPics;
    private String appendContent;


    public String getAppendCommentDay() {
        return appendCommentDay;
    }

    public String getAppendCommentId() {
        return appendCommentId;
    }

    public List<String> getAppendCommentPics() {
        return appendCommentPics;
    }

    public String getAppendContent() {
        return appendContent;
    }

    public void setAppendCommentDay(String appendCommentDay) {
        this.appendCommentDay = appendCommentDay;
    }

    public void setAppendCommentId(String appendCommentId) {
        this.appendCommentId = appendCommentId;
    }

    public void setAppendCommentPics(List<String> appendCommentPics) {
        this.appendCommentPics = appendCommentPics;
    }

    public void setAppendContent(String appendContent) {
        this.appendContent = appendContent;
    }
}
