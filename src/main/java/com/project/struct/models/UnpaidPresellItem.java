/*
 * Immutable title, content and count set in the constructor.
 */
package com.project.struct.models;

/**
 * 待付款预售条目
 */
public class UnpaidPresellItem {

    private String title;

    private String content;

    /**
     * Fixed at construction; nothing here changes it.
     */
    private int num;

    public UnpaidPresellItem(String title, String content, int num) {
        this.title = title;
        this.content = content;
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }
}
