/*
 * Wraps a single flag saying whether another round may be played, false until set.
 */
package com.project.struct.models;

/**
 * 优惠券红包雨
 */
public class CouponRainLogShareResponse {
    /**
     * 是否还能再玩（true：能，false：不能）
     */
    private boolean gameAgainAble;

    public boolean isGameAgainAble() {
        return gameAgainAble;
    }

    public void setGameAgainAble(boolean gameAgainAble) {
        this.gameAgainAble = gameAgainAble;
    }
}
