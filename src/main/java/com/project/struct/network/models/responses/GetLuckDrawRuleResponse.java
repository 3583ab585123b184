/*
 * Read-only title and content strings with no setters, each null until populated.
 */
package com.project.struct.network.models.responses;

/**
 * 抽奖规则
 */
public class GetLuckDrawRuleResponse {

    private String title;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
