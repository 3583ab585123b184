/*
 * Footer view with a single see-more text. At construction it stretches its root layout to the
 * screen width, and setOnSeeMoreListener routes taps on the text to
 * DecorateModuleListener.onDecorateRefresh.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class SeeMoreViewHold extends LinearLayout {

    private Context context;
    @BindView(R.id.mRoot)
    RelativeLayout mRoot;
    @BindView(R.id.tv_see_more)
    TextView tv_see_more;

    public SeeMoreViewHold(Context context) {
        super(context);
        // context must be assigned before initView, which reads it for the screen width; swapping
        // these two lines would pass null there.
        this.context = context;
        initView();
    }

    public SeeMoreViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_holder_see_more_layout, this);
        ButterKnife.bind(view);

        // mRoot's params come from the inflated layout. Only the width is replaced, so its height
        // and any other values stay as the layout declared them.
        ViewGroup.LayoutParams layoutParams = mRoot.getLayoutParams();
        int screenWidth = CommonUtils.getScreenWidth(context);
        layoutParams.width = screenWidth;
        mRoot.setLayoutParams(layoutParams);
    }

    public void setOnSeeMoreListener(final DecorateModuleListener listener) {

        tv_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check runs on every tap, so a null listener just leaves the text inert
                // instead of failing when the listener is set.
                if (listener != null) {
                    listener.onDecorateRefresh();
                }
            }
        });
    }
}
