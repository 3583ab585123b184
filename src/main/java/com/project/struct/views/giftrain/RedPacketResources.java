/*
 * Static tables of drawable resource ids for the rain items, with lookups by index and a random
 * ribbon picker.
 */
package com.project.struct.views.giftrain;

import com.wangyi.jufeng.R;

import java.util.Random;

public class RedPacketResources {
    public static final int[] boomingImage = new int[]{ R.drawable.img_red_packet_booming };

    public static final int[] christmasStockingImages = new int[]{
            R.drawable.img_red_packet_type_christmas_stockings_1,
            R.drawable.img_red_packet_type_christmas_stockings_2
    };

    /**
     * Each inner array lists the booming frames for one type, using the same index as the stocking
     * images. Each type has one frame.
     */
    public static final int[][] christmasBoomingImages = new int[][]{
            new int[]{ R.drawable.img_red_packet_type_christmas_1_booming_1 },
            new int[]{ R.drawable.img_red_packet_type_christmas_2_booming_1 }
    };

    /**
     * Five booming frames, listed in playback order by their numbered names.
     */
    public static final int[] boomingFrames = new int[] {
            R.drawable.img_red_packet_booming_1,
            R.drawable.img_red_packet_booming_2,
            R.drawable.img_red_packet_booming_3,
            R.drawable.img_red_packet_booming_4,
            R.drawable.img_red_packet_booming_5
    };

    public static final int[] ribbonImages = new int[] {
            R.drawable.img_red_packet_ribbon_1,
            R.drawable.img_red_packet_ribbon_2,
            R.drawable.img_red_packet_ribbon_3,
            R.drawable.img_red_packet_ribbon_4,
            R.drawable.img_red_packet_ribbon_5,
            R.drawable.img_red_packet_ribbon_6,
            R.drawable.img_red_packet_ribbon_7,
            R.drawable.img_red_packet_ribbon_8,
            R.drawable.img_red_packet_ribbon_9
    };

    /**
     * Only 0 and 1 are valid. Any other type throws ArrayIndexOutOfBoundsException.
     */
    public static int getChristmasStockingImage(int type) {
        return christmasStockingImages[type];
    }

    /**
     * Accepts the same range of 0 or 1. The shared inner array is returned as-is, so a caller that
     * writes into it changes it for every later caller.
     */
    public static int[] getChristmasBoomingImages(int type) {
        return christmasBoomingImages[type];
    }

    /**
     * nextInt(9) yields 0 to 8, so each of the nine ribbons is equally likely.
     */
    public static int randomRibbonImage(Random random) {
        return ribbonImages[random.nextInt(ribbonImages.length)];
    }

}
