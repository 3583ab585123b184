/*
 * Read-only title and content strings; content is returned exactly as stored, with no parsing.
 */
package com.project.struct.network.models.responses;

/**
 * 富文本页面内容
 */
public class HtmlJsonResponse {

    private String title;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
