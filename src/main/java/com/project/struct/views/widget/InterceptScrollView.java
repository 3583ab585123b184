/*
 * A NestedScrollView that caps its own measured height and keeps its parent from intercepting
 * touches during a gesture. The cap comes from the isv_maxHeight and isv_maxHeightRatio
 * attributes, which updateMaxHeight combines at construction. onMeasure then clamps the height
 * spec to the cap before the normal scroll-view measurement.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.project.struct.R;
import com.project.struct.utils.CommonUtils;

public class InterceptScrollView extends NestedScrollView {

    /**
     * Default fraction of the screen height used for the cap.
     */
    private float maxHeightRatio = 0.6f;
    /**
     * A value of 0 or less means no fixed height was given; after construction this holds the
     * effective cap in pixels.
     */
    private float maxHeight = 0.0f;

    /**
     * With no fixed height the cap is ratio × screen height; otherwise it is the smaller of the
     * two. With a 2000 px screen, ratio 0.6 and maxHeight 1500, the cap is min(1500, 1200) = 1200.
     */
    private void updateMaxHeight() {
        if (maxHeight <= 0.0f) {
            maxHeight = maxHeightRatio * CommonUtils.getScreenHeight(getContext());
        } else {
            maxHeight = Math.min(maxHeight, maxHeightRatio * CommonUtils.getScreenHeight(getContext()));
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InterceptScrollView);
        int attrCount = typedArray.getIndexCount();
        // Only attributes actually set are visited, so absent ones keep the field defaults.
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.InterceptScrollView_isv_maxHeightRatio) {
                maxHeightRatio = typedArray.getFloat(attr, 0.6f);
            } else if (attr == R.styleable.InterceptScrollView_isv_maxHeight) {
                maxHeight = typedArray.getDimension(attr, 0.0f);
            }
        }
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // The raw action is compared, so pointer-down and pointer-up events for extra fingers
        // carry index bits, match no case and change nothing.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Down and move ask every ancestor to stop intercepting, so an enclosing scroller
                // cannot take over the drag; up lets it intercept again.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Every mode gets the same cap; an unspecified mode is passed on as AT_MOST the cap.
        if (mode == MeasureSpec.EXACTLY) {
            if (height > maxHeight) {
                height = (int) maxHeight;
            }
        }
        //UNSPECIFIED
        if (mode == MeasureSpec.UNSPECIFIED) {
            // An unspecified spec becomes AT_MOST the cap, so content taller than the cap scrolls
            // instead of growing the view; the AT_MOST check below then leaves the height
            // unchanged.
            height = (int) maxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        //AT_MOST
        if (mode == MeasureSpec.AT_MOST) {
            if (height > maxHeight) {
                height = (int) maxHeight;
            }
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, mode));
    }

    public InterceptScrollView(Context context) {
        super(context);
        updateMaxHeight();
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    public void setmMaxHeight(float maxHeight) {
        // Sets the cap in pixels directly, skipping the screen-ratio limit and requesting no
        // layout, so it takes effect at the next measure pass.
        this.maxHeight = maxHeight;
    }
}
