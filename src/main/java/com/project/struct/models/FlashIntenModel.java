/*
 * Bundles a picture response with a download flag, each simply stored and returned.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.BundlePictureResponse;

/**
 * description：闪屏实体类
 */
public class FlashIntenModel {
    /**
     * False until setDownLoadFlashPicture is called, and response stays null until setResponse
     * runs.
     */
    boolean isDownLoadFlashPicture;
    BundlePictureResponse response;

    public BundlePictureResponse getResponse() {
        return response;
    }

    public boolean isDownLoadFlashPicture() {
        return isDownLoadFlashPicture;
    }

    public void setDownLoadFlashPicture(boolean downLoadFlashPicture) {
        isDownLoadFlashPicture = downLoadFlashPicture;
    }

    public void setResponse(BundlePictureResponse response) {
        this.response = response;
    }


}
