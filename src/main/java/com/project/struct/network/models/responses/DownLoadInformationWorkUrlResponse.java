/*
 * Carries a download link and a flag for whether the download button should show.
 */
package com.project.struct.network.models.responses;

public class DownLoadInformationWorkUrlResponse {
    /**
     * Public, so it can be read or written directly as well as through its accessors; null until
     * set.
     */
    public String downLoadInformationWordUrl;
    /**
     * Primitive boolean, so false until set.
     */
    public boolean downLoadButton;//是否显示下载按钮

    public String getDownLoadInformationWordUrl() {
        return downLoadInformationWordUrl;
    }

    public boolean isDownLoadButton() {
        return downLoadButton;
    }

    public void setDownLoadButton(boolean downLoadButton) {
        this.downLoadButton = downLoadButton;
    }

    public void setDownLoadInformationWordUrl(String downLoadInformationWordUrl) {
        this.downLoadInformationWordUrl = downLoadInformationWordUrl;
    }
}
