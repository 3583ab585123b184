/*
 * A RecyclerView meant to sit inside a scrolling parent, which it allows or blocks from
 * intercepting touches as the finger moves. Every event first sets the parent's disallow flag from
 * needSlidingAround. On a move, the step since the previous event decides the flag. A mostly
 * horizontal step with needSlidingAround set claims the rest of the gesture. Without it, rightward
 * steps block the parent and leftward steps release it. Mostly vertical steps release the parent,
 * and up or cancel always releases it.
 */
package com.project.struct.views.horizontalScrollRecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalScrollInsideRecycleView extends RecyclerView {
    private float lastX, lastY;
    private float deltaX,deltaY;
    private boolean needSlidingAround=false;//false固定方式 true反方向滑动
    /**
     * Only becomes true in the needSlidingAround branch, and is cleared on up and cancel.
     */
    private boolean horizontalScrolling = false;

    public HorizontalScrollInsideRecycleView(Context context) {
        this(context, null);
    }


    public HorizontalScrollInsideRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollInsideRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This runs before the switch, so with needSlidingAround true each event first blocks the
        // parent.
        if (needSlidingAround){
            getParent().requestDisallowInterceptTouchEvent(true);
        }else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN rounds to the nearest pixel, but MOVE keeps the raw +0.5. A finger resting
                // at 10.3 stores 10, and then a move at 10.3 gives 10.8 and a dx of 0.8.
                lastX = (int) (event.getX() + 0.5f);
                lastY = (int) (event.getY() + 0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX() + 0.5f;
                float y = event.getY() + 0.5f;
                float dx = x - lastX;
                float dy = y - lastY;
                // These are steps from the previous event, not from the down point. A step of dx
                // -6, dy 2 counts as horizontal, and without needSlidingAround it releases the
                // parent because dx is negative.
                deltaX = Math.abs(dx);
                deltaY = Math.abs(dy);
                lastX = x;
                lastY = y;
                // Set once a horizontal drag is claimed; later moves keep the claim until the
                // gesture ends.
                if (!horizontalScrolling) {
                    // Equal steps fall to the vertical branch. The horizontal branch needs deltaX
                    // above deltaY, so dx is never zero there.
                    if (deltaY < deltaX) {
                        if (needSlidingAround){
                            //反方向滑动
                            horizontalScrolling =true;
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }else{
                            //右滑事件(滑到最左边)区分左右（right>0,left<0）
                            if (dx<0 ){//左滑
                                horizontalScrolling=false;
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }else {
                                horizontalScrolling=false;
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }

                        }

                    } else {
                        horizontalScrolling = false;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }else {
                    // While a claim is held, every later move keeps the parent blocked, whatever
                    // its direction.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
            case MotionEvent.ACTION_UP:
                horizontalScrolling = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                horizontalScrolling = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // After the flag is set, the event continues through RecyclerView's normal dispatch.
        return super.dispatchTouchEvent(event);
    }


    /**
     * Read at the start of each dispatch, so a change applies from the next touch event.
     */
    public void setNeedSlidingAround(boolean needSlidingAround) {
        this.needSlidingAround = needSlidingAround;
    }
}
