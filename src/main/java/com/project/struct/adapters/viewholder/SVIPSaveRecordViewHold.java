/*
 * Row view for a savings-record list. It inflates its own layout into itself and binds the child
 * views, and bindData copies a day label, a product name and a saved amount from a
 * SVIPSaveRecordModel into text views. The model's expanded flag decides whether the svip frame is
 * 45dp tall or collapsed to zero height, at full screen width either way.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.SVIPSaveRecordModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class SVIPSaveRecordViewHold extends LinearLayout {

    @BindView(R.id.svip)
    FrameLayout svip;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    public SVIPSaveRecordViewHold(Context context) {
        super(context);
        initView();
    }

    public SVIPSaveRecordViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout and returns this holder, so the bind
        // call below fills the annotated fields of this instance.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_svip_saverecord, this);
        ButterKnife.bind(view);
    }

    public void bindData(SVIPSaveRecordModel model, int postion) {
        int screenWidth= CommonUtils.getScreenWidth(getContext());
        // Collapsing is done by height alone: at 0dp the frame stays in the layout but takes no
        // vertical space, and its width is the screen width in both branches.
        if(model.isExpanded()){
            LayoutParams pams = new LayoutParams(screenWidth, CommonUtils2.dpToPx(svip.getContext(), 45));
            svip.setLayoutParams(pams);
        }else{
            LayoutParams pams = new LayoutParams(screenWidth, CommonUtils2.dpToPx(svip.getContext(), 0));
            svip.setLayoutParams(pams);
        }

        tvDay.setText(model.getDayDate());
        tvContent.setText(model.getProductName());
        tvMoney.setText(model.getSaveAmount());
    }

}
