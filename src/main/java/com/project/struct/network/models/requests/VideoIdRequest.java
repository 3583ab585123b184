/*
 * Wraps a single id, which stays null until setId is called.
 */
package com.project.struct.network.models.requests;

/**
 * 视频 id 请求
 */
public class VideoIdRequest {

    private String id;

    public VideoIdRequest() {
    }

    public void setId(String id) {
        this.id = id;
    }
}
