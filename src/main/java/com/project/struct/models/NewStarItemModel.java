/*
 * Task entry: type, link, texts and status, all read-only except pic.
 */
package com.project.struct.models;

/**
 * 新星计划任务条目
 */
public class NewStarItemModel {

    private String taskType;

    /**
     * An int rather than a string like the other fields, and the only field with a setter.
     */
    private int pic;

    private String linkUrl;

    private String title;

    private String content;

    /**
     * statusText and status are separate strings, kept apart here.
     */
    private String statusText;

    private String status;

    public String getTaskType() {
        return taskType;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getStatus() {
        return status;
    }
}
