/*
 * Serves as the header view of a PtrFrameLayout, which calls these PtrUIHandler methods as a pull
 * goes on. The text goes from pull, to release, to refreshing, to done. Each position change is
 * also passed to the listener, if one is set, together with its ratio to the refresh distance.
 */
package com.project.struct.views.autorefresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Refresh header: one line of text telling the state, and the header offset passed on to a
 * HeaderOffsetListener.
 */
public class MyPtrHeader extends FrameLayout implements PtrUIHandler {
    private final TextView stateText;
    private HeaderOffsetListener headerListener;

    public MyPtrHeader(Context context) {
        super(context);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        // 12 dp of padding above and below the text sets the header's height.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        stateText.setPadding(0, padding, 0, padding);
        addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Set at construction so the header shows text before the first reset.
        stateText.setText("下拉刷新");
    }

    public void setMyPtrHeaderListener(HeaderOffsetListener listener) {
        this.headerListener = listener;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stateText.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        stateText.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        stateText.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        stateText.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        int position = ptrIndicator.getCurrentPosY();
        int offsetToRefresh = ptrIndicator.getOffsetToRefresh();
        // The text switches between pull and release only while a finger drags in the prepare
        // state. During a refresh or the return animation it keeps whatever the other callbacks
        // set.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
            stateText.setText(position >= offsetToRefresh ? "释放刷新" : "下拉刷新");
        }
        if (headerListener != null) {
            // Position 90 with offsetToRefresh 60 reports 1.5. A refresh distance of zero reports
            // 0 instead of dividing by zero.
            headerListener.onOffsetChanged(position, offsetToRefresh > 0 ? (float) position / offsetToRefresh : 0f);
        }
    }
}
