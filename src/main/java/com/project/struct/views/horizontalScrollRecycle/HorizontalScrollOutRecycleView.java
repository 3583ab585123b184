/*
 * A RecyclerView that waits longer before taking touches from its children. It records where the
 * latest down pointer started. Before dragging begins, a move reaches RecyclerView's own intercept
 * logic only once the distance from that start exceeds touchSlop on an axis the layout manager can
 * scroll. That axis must also dominate, unless the layout can scroll both ways. Otherwise it
 * returns false and the children keep the gesture. setScrollingTouchSlop keeps the local slop in
 * step with the one passed to the superclass.
 */
package com.project.struct.views.horizontalScrollRecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalScrollOutRecycleView extends RecyclerView {
    public HorizontalScrollOutRecycleView(Context context) {
        this(context, null);
    }


    public HorizontalScrollOutRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollOutRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int initialX;

    private int initialY;

    /**
     * -1 means no pointer has been seen yet. findPointerIndex then returns a negative index, which
     * the move case handles.
     */
    private int activePointerId = -1;

    /**
     * Starts at the platform default. setScrollingTouchSlop replaces it for the default and paging
     * constants.
     */
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop(); // 触发滑动的 临界值 触控间距

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = MotionEventCompat.getActionMasked(e);
        int pointerIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 保存当前的状态
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                initialX = (int) (e.getX() + 0.5f);
                initialY = (int) (e.getY() + 0.5f);

                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                // A newly added finger becomes the tracked pointer, and distances are then
                // measured from where it landed.
                activePointerId = MotionEventCompat.getPointerId(e, pointerIndex);
                initialX = (int) (MotionEventCompat.getX(e, pointerIndex) + 0.5f);
                initialY = (int) (MotionEventCompat.getY(e, pointerIndex) + 0.5f);

                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE:

                // 找到处于活动状态的 触控点  对应的索引
                int id = MotionEventCompat.findPointerIndex(e, activePointerId);

                // Returning false here skips RecyclerView's logic, so this move is not
                // intercepted.
                if (id < 0) {  // 传入的触控点id 无效
                    return false;
                }

                int x = (int) (MotionEventCompat.getX(e, id) + 0.5f);
                int y = (int) (MotionEventCompat.getY(e, id) + 0.5f);

                // Once RecyclerView is already dragging, every move goes straight to its own
                // handling.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {  // 滑动状态不是 拖拽


                    // 滑动的距离
                    int dx = x - initialX;
                    int dy = y - initialY;

                    // 能否水平滑动
                    final boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                    // 能否垂直滑动
                    final boolean canScrollVertical = getLayoutManager().canScrollVertically();

                    // 如果 能够水平滑动 且滑动的距离 大于 临界值
                    // 并且 水平滑动距离 不小于 垂直距离 或者 能够垂直滑动
                    // 才交给父类的方法里去
                    boolean startScroll = canScrollHorizontal && Math.abs(dx) > touchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || canScrollVertical);

                    // 同上
                    startScroll |= canScrollVertical && Math.abs(dy) > touchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontal);

                    if (startScroll) {
                        return super.onInterceptTouchEvent(e);
                    }
                    return false;

                }
                return super.onInterceptTouchEvent(e);

            default:
                break;

        }

        // Other actions reach here, such as up, cancel and pointer up. The tracked pointer id is
        // left as it was.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // 参数是 touchSlop 类型常量
        super.setScrollingTouchSlop(slopConstant);

        // The superclass keeps its own copy of the slop. This mirrors it for the two known
        // constants, and any other value leaves touchSlop unchanged.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }
}
