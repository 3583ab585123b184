/*
 * Shows one cancellation reason with a round check icon that reflects whether the model is
 * selected.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.CancleUserModel;
import com.wangyi.jufeng.R;

public class CancleUserReasonViewHold extends LinearLayout {
    @BindView(R.id.img_select)
    ImageView img_select;
    @BindView(R.id.tv_reasondes)
    TextView tv_reasondes;

    public CancleUserReasonViewHold(Context context) {
        super(context);
        initView();
    }

    public CancleUserReasonViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_cancle_reason, this);
        ButterKnife.bind(view);
    }

    /**
     * A selected model shows ic_check_round and an unselected one ic_unselected_roundnew. The icon
     * is set on every bind so a reused row matches its current item; the reason text comes from
     * getContent.
     */
    public void bindData(CancleUserModel entity) {
        if (entity.isSelection()) {
            img_select.setImageResource(R.mipmap.ic_check_round);
        } else {
            img_select.setImageResource(R.drawable.ic_unselected_roundnew);
        }
        tv_reasondes.setText(entity.getContent());
    }

}
