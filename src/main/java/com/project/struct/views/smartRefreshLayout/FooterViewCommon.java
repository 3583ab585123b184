/*
 * Classic footer that swaps its title text and arrow visibility when the no-more-data flag flips,
 * leaving the rest of its behaviour to ClassicsFooter.
 */
package com.project.struct.views.smartRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class FooterViewCommon extends ClassicsFooter {

    public FooterViewCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterViewCommon(Context context) {
        super(context);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a change, so repeated calls with the same flag leave the views untouched.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText("没有更多内容啦");
                mTitleText.setTextSize(11);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText("上拉加载更多");
                arrowView.setVisibility(VISIBLE);
            }
        }
        // Returns true in every case, whether or not the flag changed.
        return true;
    }
}
