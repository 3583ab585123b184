/*
 * Read-only discount rule with a type and a rule string.
 */
package com.project.struct.models;

/**
 * 满减规则
 */
public class FullDiscountsModel {

    private String type;

    private String rule;

    public String getType() {
        return type;
    }

    public String getRule() {
        return rule;
    }
}
