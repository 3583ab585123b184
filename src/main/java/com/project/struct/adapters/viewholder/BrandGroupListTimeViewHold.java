/*
 * Shows a pair of time texts for a brand group list row, inflated from
 * viewhold_brandgrouplist_time.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class BrandGroupListTimeViewHold extends LinearLayout {


    @BindView(R.id.tvLastTime)
    TextView tvLastTime;
    @BindView(R.id.tvTop)
    TextView tvTop;

    public BrandGroupListTimeViewHold(Context context) {
        super(context);
        initViews();
    }

    public BrandGroupListTimeViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.viewhold_brandgrouplist_time, this);
        ButterKnife.bind(view);
    }

    /**
     * lastTime is always written, even when null or empty, but a null or empty endTime leaves
     * tvTop with the text it already had, including a previous row's value on a reused view.
     */
    public void setTimes(String lastTime, String endTime) {


        this.tvLastTime.setText(lastTime);
        if (!TextUtils.isEmpty(endTime)) {
            this.tvTop.setText(endTime);
        }
    }
}
