/*
 * Row of an integral detail list. It inflates adapter_integral into itself and shows a record's
 * name, amount and creation date in three text views.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.IntegralDtlResponse;
import com.wangyi.jufeng.R;

public class IntegralViewHold extends LinearLayout {
    /**
     * The layout ids textView192, textView193 and textView194 hold the title, the amount and the
     * time respectively.
     */
    @BindView(R.id.textView192)
    TextView txtTitle;
    @BindView(R.id.textView193)
    TextView txtMoney;
    @BindView(R.id.textView194)
    TextView txtTime;

    public IntegralViewHold(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.adapter_integral, this);
        ButterKnife.bind(this);
    }

    public IntegralViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Values are set exactly as IntegralDtlResponse returns them, with no formatting, and position
     * is not used.
     */
    public void bindData(IntegralDtlResponse entity, int position) {
        txtTitle.setText(entity.getName());
        txtMoney.setText(entity.getMoney());
        txtTime.setText(entity.getCreateDate());
    }
}
