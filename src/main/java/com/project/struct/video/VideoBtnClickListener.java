package com.project.struct.video;

/**
 * Callbacks of {@link MyJzvdStd}: playback start, leaving or entering fullscreen. Every method
 * does nothing unless overridden.
 */
public abstract class VideoBtnClickListener {

    public void onVideoStart(MyJzvdStd video) {
    }

    public void onVideoPause(MyJzvdStd video) {
    }

    public void onVideoComplete(MyJzvdStd video) {
    }

    /**
     * The fullscreen player is being closed.
     */
    public void onVideoClose(MyJzvdStd video) {
    }

    public void onFullscreenClick(MyJzvdStd video) {
    }

    /**
     * Called by the player when playback starts.
     */
    public void onStartPlay(MyJzvdStd video) {
        onVideoStart(video);
    }

    /**
     * Called by the player's "exit fullscreen" icon.
     */
    public void onCancelFullscreenClick(MyJzvdStd video) {
        onVideoClose(video);
    }
}
