/*
 * Translates entry-named sheet callbacks into abstract click handlers: each concrete method
 * forwards to exactly one abstract method. A subclass therefore supplies only the seven abstract
 * handlers, and overriding a forwarding method instead cuts that link.
 */
package com.project.struct.callbacks;

/**
 * Actions of the live-stream settings sheet. The sheet reports each tap by its menu entry
 * (onAddProduct, onBanner …); the host implements the matching screen openers.
 */
public abstract class LiveShopActionListener {

    public abstract void onShopSmallCardClick();

    public abstract void onCarouselBarClick();

    public abstract void onPayAttentionRemindClick();

    public abstract void onAnchorInfoClick();

    public abstract void onAddGoodsClick();

    public abstract void onFanPushClick();

    public abstract void onBannedToPostClick();

    public void onAddProduct() {
        onAddGoodsClick();
    }

    public void onFanPushMessage() {
        onFanPushClick();
    }

    /**
     * The merchant-card entry opens the shop small-card list.
     */
    public void onExplainProduct() {
        onShopSmallCardClick();
    }

    public void onAnchorInfo() {
        onAnchorInfoClick();
    }

    /**
     * Names differ between the two layers here: onBanner reaches onCarouselBarClick, onAttention
     * reaches onPayAttentionRemindClick and onForbidden reaches onBannedToPostClick.
     */
    public void onBanner() {
        onCarouselBarClick();
    }

    public void onAttention() {
        onPayAttentionRemindClick();
    }

    public void onForbidden() {
        onBannedToPostClick();
    }
}
