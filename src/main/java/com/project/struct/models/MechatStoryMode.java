/*
 * Store story entry; only content can be set here.
 */
package com.project.struct.models;

/**
 * 店铺故事条目
 */
public class MechatStoryMode {

    private String content;

    /**
     * pic and picUrl are separate read-only strings.
     */
    private String pic;

    private String picUrl;

    public MechatStoryMode() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
