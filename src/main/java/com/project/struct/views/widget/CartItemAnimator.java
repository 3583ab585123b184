/*
 * Keeps the default add, remove and move animations for the cart list but turns off the change
 * animation for updated rows.
 */
package com.project.struct.views.widget;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the cart list: changed rows are redrawn in place, without the cross-fade, so
 * ticking a row or changing a count does not flash.
 */
public class CartItemAnimator extends DefaultItemAnimator {
    public CartItemAnimator() {
        // After this, change notifications rebind the same holder instead of animating a new one
        // over the old.
        setSupportsChangeAnimations(false);
    }
}
