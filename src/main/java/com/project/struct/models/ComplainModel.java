/*
 * Immutable value and display-text pair, set once in the constructor.
 */
package com.project.struct.models;

/**
 * 投诉/售后原因选项：值与显示文字
 */
public class ComplainModel {

    private String value;

    private String text;

    public ComplainModel(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
