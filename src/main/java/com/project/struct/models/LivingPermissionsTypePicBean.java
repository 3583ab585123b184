/*
 * Read-only title and content with a picture reference.
 */
package com.project.struct.models;

/**
 * 直播权限类型图片
 */
public class LivingPermissionsTypePicBean {

    private String title;

    private String content;

    private String pic;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }
}
