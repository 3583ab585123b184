/*
 * Carries only two boolean flags, both false by default. They can be read directly or through
 * is-style getters, and set through matching setters.
 */
package com.project.struct.network.models.requests;

/**
 * 空请求
 *
 */

public class EmptyResquest {

    public boolean hasBanner;
    /**
     * 是否喜欢囤货
     */
    public boolean isLoveStock;

    public boolean isHasBanner() {
        return hasBanner;
    }

    public boolean isLoveStock() {
        return isLoveStock;
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
    }

    public void setLoveStock(boolean loveStock) {
        // The parameter name drops the is prefix, but the assignment targets the isLoveStock
        // field.
        isLoveStock = loveStock;
    }

    public EmptyResquest() {

    }
}
