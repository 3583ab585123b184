/*
 * Footer for a pull-to-refresh frame. Before each refresh it shows the pull-up-to-load text while
 * the frame's mode still allows loading more, and otherwise shows the caller's end-of-loading
 * message.
 */
package com.project.struct.views.footview;

import android.content.Context;
import android.util.AttributeSet;

import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 支持加载提示语的默认底部加载
 */
public class PtrClassicFootview extends PtrClassicDefaultFooter {


    /**
     * Shown once the frame no longer loads more. It is empty by default, so nothing appears until setLoadOver
     * is called.
     */
    private String loadOver = "";
    public PtrClassicFootview(Context context) {
        super(context);
    }

    public PtrClassicFootview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        super.onUIRefreshPrepare(frame);
        //加载未结束
        if (frame.getMode() == PtrFrameLayout.Mode.LOAD_MORE || frame.getMode() == PtrFrameLayout.Mode.BOTH) {
            mTitleTextView.setText(getResources().getString(R.string.cube_ptr_pull_up_to_load));
        } else { // 加载结束
            mTitleTextView.setText(loadOver);
        }
    }

    public String getLoadOver() {
        return loadOver;
    }

    /**
     * Takes effect at the next onUIRefreshPrepare; text that is already shown is not changed.
     */
    public void setLoadOver(String loadOver) {
        this.loadOver = loadOver;
    }
}
