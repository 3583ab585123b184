package com.project.struct.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine of the live-room player: Android's MediaPlayer through JZMediaSystem, which also
 * plays HLS live streams.
 */
public class LivingPlayerJzvd extends JZMediaSystem {

    public LivingPlayerJzvd(Jzvd jzvd) {
        super(jzvd);
    }
}
