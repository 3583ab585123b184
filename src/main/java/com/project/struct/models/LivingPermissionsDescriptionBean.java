/*
 * Read-only title and content pair.
 */
package com.project.struct.models;

/**
 * 直播权限说明
 */
public class LivingPermissionsDescriptionBean {

    private String title;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
