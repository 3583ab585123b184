/*
 * A RelativeLayout whose measured height is capped at maxHeight, which defaults to a share of the
 * screen height. The constructors read the ratio and an optional fixed height from attributes
 * before updateMaxHeight combines them. onMeasure then rewrites the height spec with that cap
 * before measuring the children.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.project.struct.utils.CommonUtils;

public class MaxHeightView extends RelativeLayout {

    private float heightRatio = 0.6f;
    private float maxHeight = 0;

    public float getmMaxHeight() {
        return maxHeight;
    }

    /**
     * Stores the value as given, without the screen-ratio clamp or a new layout pass; it takes
     * effect at the next measure.
     */
    public void setmMaxHeight(float mMaxHeight) {
        this.maxHeight = mMaxHeight;
    }

    public MaxHeightView(Context context) {
        super(context);
        this.updateMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(context, attrs);
        this.updateMaxHeight();
    }

    private void updateMaxHeight() {
        // With a screen height of 2000 and ratio 0.6 the cap is 1200: an XML height of 800 stays
        // 800, while 1500 is cut to 1200.
        if (maxHeight <= 0) {
            maxHeight = CommonUtils.getScreenHeight(getContext()) * heightRatio;
        } else {
            maxHeight = Math.min(maxHeight, CommonUtils.getScreenHeight(getContext()) * heightRatio);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.MaxHeightView);
        int len = typedArray.getIndexCount();
        for (int i = 0; i < len; i++) {
            int index = typedArray.getIndex(i);
            if (index == com.project.struct.R.styleable.MaxHeightView_mhv_heightRatio) {
                heightRatio = typedArray.getFloat(index, 0.6f);
            } else if (index == com.project.struct.R.styleable.MaxHeightView_mhv_maxHeight) {
                // An unreadable value reads as 0, which updateMaxHeight replaces with the
                // screen-based cap.
                maxHeight = typedArray.getDimension(index, 0);
            }
        }
        typedArray.recycle();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
        this.updateMaxHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY and AT_MOST clamp and keep their mode; UNSPECIFIED is passed on as AT_MOST the cap.
        switch (mode) {
            case MeasureSpec.EXACTLY:
                // The (int) cast truncates, so a cap of 1200.6 yields 1200.
                height = height <= maxHeight ? height : (int) maxHeight;
                break;
            case MeasureSpec.UNSPECIFIED:
                height = (int) maxHeight;
                mode = MeasureSpec.AT_MOST;
                break;
            case MeasureSpec.AT_MOST:
                height = height <= maxHeight ? height : (int) maxHeight;
                break;
        }

        final int usedMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec, usedMeasureSpec);
    }
}
