package com.project.struct.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine of the short-video and list players: Android's MediaPlayer through JZMediaSystem.
 */
public class SimpleVideoPlayer extends JZMediaSystem {

    public SimpleVideoPlayer(Jzvd jzvd) {
        super(jzvd);
    }
}
