/*
 * Request with no fields, so every instance carries no parameters.
 */
package com.project.struct.network.models.requests;

/**
 * 下载素材文案
 */
public class DownLoadInformationWordRequest {

    public DownLoadInformationWordRequest() {
    }
}
