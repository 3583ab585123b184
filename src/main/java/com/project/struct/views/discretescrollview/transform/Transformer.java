package com.project.struct.views.discretescrollview.transform;

import android.view.View;

/**
 * 变形器接口
 */
public interface Transformer {

    /**
     * 在位置偏移  变形
     *
     * @param view     item的view.
     * @param position 偏移 滑动方向即左右  从0开始  左负右正
     */
    void transform(View view, float position);
}
