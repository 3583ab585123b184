package com.project.struct.video;

/**
 * Whether the user was already asked about playing on mobile data, and the answer.
 */
public class VideoInfo {

    private boolean asked;

    private boolean allowMobile;

    public VideoInfo() {
    }

    public boolean isAsked() {
        return asked;
    }

    public void setAsked(boolean asked) {
        this.asked = asked;
    }

    public boolean isAllowMobile() {
        return allowMobile;
    }

    public void setAllowMobile(boolean allowMobile) {
        this.allowMobile = allowMobile;
    }
}
