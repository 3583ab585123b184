// Stand-in for recyclerview-swipe 1.1.4 com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge: tells the
// click listener which button of which row was tapped.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.widget.TextView;

public final class SwipeMenuBridge {

    private final SwipeMenuLayout mController;
    private final int mDirection;
    private final int mPosition;
    private final View mViewRoot;
    private final TextView mTextView;
    int mAdapterPosition;

    SwipeMenuBridge(SwipeMenuLayout controller, int direction, int position, View viewRoot, TextView textView) {
        mController = controller;
        mDirection = direction;
        mPosition = position;
        mViewRoot = viewRoot;
        mTextView = textView;
    }

    public SwipeMenuBridge setBackgroundColorResource(int color) {
        mViewRoot.setBackgroundColor(mViewRoot.getContext().getResources().getColor(color));
        return this;
    }

    public SwipeMenuBridge setText(String title) {
        if (mTextView != null) {
            mTextView.setText(title);
        }
        return this;
    }

    public int getDirection() {
        return mDirection;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    public void closeMenu() {
        mController.smoothCloseMenu();
    }
}
