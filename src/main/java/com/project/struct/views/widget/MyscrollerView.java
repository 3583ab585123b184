/*
 * VerticalScrollView that reports its vertical scroll position to one optional listener each time
 * overScrollBy runs, then scrolls as usual.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lzy.widget.vertical.VerticalScrollView;
import com.project.struct.utils.LogUtils;

public class MyscrollerView extends VerticalScrollView {
    private OnScrollListener listener;

    public MyscrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyscrollerView(Context context) {
        super(context);
    }

    /**
      * @param deltaX 水平方向本次滚动的距离
      * @param deltaY 垂直方向本次滚动的距离
      * @param scrollX 水平方向累计已滚动的距离
      * @param scrollY 垂直方向累计已滚动的距离
      * @param scrollRangeX 水平方向滚动的范围（也就是从原始位置起，本次x轴方向能滚动的最大距离）
      * @param scrollRangeY 垂直方向滚动的范围（也就是从原始位置起，本次y轴方向能滚动的最大距离）
      * @param maxOverScrollX X轴方向最大可滚动距离
      * @param maxOverScrollY Y轴方向最大可滚动距离
      */
     @Override
     protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
         // Logs on every call, and overScrollBy runs for each scroll step, so this can log often.
         LogUtils.logDebug("overScrollBy","overScrollBy");
        if(listener!=null){
         // Passes scrollY as received, which is the position before this step's deltaY is applied;
         // at 300, scrolling 20 further reports 300.
         listener.onScrolled(scrollY);
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
      }

    /**
     * Holds one listener: a new call replaces the old one, and null turns reporting off.
     */
    public void setOnListener(OnScrollListener listener) {
        this.listener = listener;
    }
    public interface OnScrollListener{
        void onScrolled(int y);
    }
}
