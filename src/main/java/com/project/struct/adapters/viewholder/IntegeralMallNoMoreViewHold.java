/*
 * Footer row for the integral mall list. It inflates view_integeral_no_more into itself and binds
 * its views, and setNoMoreText lets the caller choose one of two end-of-list messages.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class IntegeralMallNoMoreViewHold extends LinearLayout {

    @BindView(R.id.rl_no_more)
    RelativeLayout rl_no_more;
    @BindView(R.id.tv_no_more_content)
    TextView tv_no_more_content;
    private Context context;


    public IntegeralMallNoMoreViewHold(Context context) {
        super(context);
        this.context  = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout's children to this LinearLayout, so
        // ButterKnife.bind can then find rl_no_more and tv_no_more_content among them by id.
        inflater.inflate(R.layout.view_integeral_no_more, this);
        ButterKnife.bind(this);
    }

    public IntegeralMallNoMoreViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context  = context;
        initView();
    }

    /**
     * true shows only the "no more products" text; false adds a second line asking the user to
     * swipe up to reach the next category.
     */
    public void setNoMoreText(boolean isLastCategroy){
        if (isLastCategroy) {
            tv_no_more_content.setText("没有更多商品了~");
        } else {
            tv_no_more_content.setText("没有更多商品了~\n向上滑动切换下一类目");
        }
    }
}
