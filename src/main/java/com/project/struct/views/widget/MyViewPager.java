/*
 * ViewPager whose height wraps the child at the current item's index instead of filling the
 * parent.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

 public class MyViewPager extends ViewPager{

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        View mCurrentView=getChildAt(getCurrentItem());//获取当前view
        if(mCurrentView!=null){
            int widthMode = View.MeasureSpec.UNSPECIFIED;
            int heightMode = View.MeasureSpec.UNSPECIFIED;
            // Both constants are 0, so the height spec is UNSPECIFIED with size 0, and the child
            // reports its full natural height.
            mCurrentView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(widthMode, heightMode));
            // AT_MOST lets the pager shrink to that height; with no child, the incoming spec is
            // used unchanged.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mCurrentView.getMeasuredHeight(), View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
