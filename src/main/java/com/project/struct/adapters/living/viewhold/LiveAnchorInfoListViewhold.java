/*
 * Row view for one entry of GetLiveAnchorOrCardingResponse. The constructors inflate
 * live_adapter_anchor_info and look up five text views by ID. bindData copies the name and three
 * descriptions into them and styles a toggle label according to the status. A tap on the label
 * hands the response and row position to an AnchorCallback; this view never changes the status
 * itself.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.struct.adapters.living.listeners.AnchorCallback;
import com.project.struct.network.models.responses.living.GetLiveAnchorOrCardingResponse;
import com.wangyi.jufeng.R;

public class LiveAnchorInfoListViewhold extends RelativeLayout {
    Context context;
    TextView tvName;
    TextView tvDescription1;
    TextView tvDescription2;
    TextView tvDescription3;
    TextView tvUseStatus;
    public LiveAnchorInfoListViewhold(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    /**
     * Uses plain findViewById lookups, so a field stays null if its ID is absent from the layout.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_anchor_info, this);
        tvName=findViewById(R.id.tv_name);
        tvDescription1=findViewById(R.id.tv_description1);
        tvDescription2=findViewById(R.id.tv_description2);
        tvDescription3=findViewById(R.id.tv_description3);
        tvUseStatus=findViewById(R.id.tv_use_status);
    }


    /**
     * Each text falls back to "" so a reused row shows nothing left over from an earlier item.
     */
    public void bindData(GetLiveAnchorOrCardingResponse getLiveSingLeaveResponse,int position,AnchorCallback callback) {
        if (!TextUtils.isEmpty(getLiveSingLeaveResponse.getName())) {
            tvName.setText(getLiveSingLeaveResponse.getName());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(getLiveSingLeaveResponse.getDescription1())) {
            tvDescription1.setText(getLiveSingLeaveResponse.getDescription1());
        } else {
            tvDescription1.setText("");
        }
        if (!TextUtils.isEmpty(getLiveSingLeaveResponse.getDescription2())) {
            tvDescription2.setText(getLiveSingLeaveResponse.getDescription2());
        } else {
            tvDescription2.setText("");
        }
        if (!TextUtils.isEmpty(getLiveSingLeaveResponse.getDescription3())) {
            tvDescription3.setText(getLiveSingLeaveResponse.getDescription3());
        } else {
            tvDescription3.setText("");
        }
        // Status "1" gives 取消启用 with color_666666 text. Any other value, including null, gives 启用
        // in colorPrimary; for example, status "0" shows 启用. Each branch sets text, colour and
        // background, so a reused row never mixes the two looks.
        if("1".equals(getLiveSingLeaveResponse.getStatus())){
            tvUseStatus.setText("取消启用");
            tvUseStatus.setTextColor(getResources().getColor(R.color.color_666666));
            tvUseStatus.setBackgroundResource(R.drawable.live_shape_bg_strock_solidwhite_radio_13_999999);
        }else{
            tvUseStatus.setText("启用");
            tvUseStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvUseStatus.setBackgroundResource(R.drawable.live_shape_bg_strock_solidwhite_radio_13);
        }
        // Replaced on every bind, so a click reports the response and position from the latest
        // bind.
        tvUseStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAnchorClick(getLiveSingLeaveResponse,position);
            }
        });
    }

    public TextView getTvUseStatus() {
        return tvUseStatus;
    }

    public void setTvUseStatus(TextView tvUseStatus) {
        this.tvUseStatus = tvUseStatus;
    }

    public LiveAnchorInfoListViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    /**
     * Constructor that takes a style attribute; all three constructors store the context and run
     * initViews.
     */
    public LiveAnchorInfoListViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

}
