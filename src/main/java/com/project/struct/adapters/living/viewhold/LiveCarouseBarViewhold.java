/*
 * Row view for the live_adapter_carouse_bar layout. It uses the same
 * GetLiveAnchorOrCardingResponse and AnchorCallback types as the anchor list row but shows only
 * the name and first description. The constructors inflate the layout and find three text views.
 * bindData fills them and styles the toggle label, and a click passes the response and position to
 * the callback.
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

public class LiveCarouseBarViewhold extends RelativeLayout {
    Context context;
    TextView tvName;
    TextView tvDescription1;
    TextView tvUseStatus;
    public LiveCarouseBarViewhold(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    /**
     * The fields are assigned from the inflated layout; a missing ID leaves its field null.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_carouse_bar, this);
        tvName=findViewById(R.id.tv_name);
        tvDescription1=findViewById(R.id.tv_description1);
        tvUseStatus=findViewById(R.id.tv_use_status);
    }


    /**
     * A null or empty name or description becomes "", so nothing from a previously bound item
     * remains.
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
        // Status "1" shows 取消启用 in color_666666; any other value, null included, shows 启用 in
        // colorPrimary. Each branch sets text, colour and background together, so a reused view
        // never mixes the two states.
        if("1".equals(getLiveSingLeaveResponse.getStatus())){
            tvUseStatus.setText("取消启用");
            tvUseStatus.setTextColor(getResources().getColor(R.color.color_666666));
            tvUseStatus.setBackgroundResource(R.drawable.live_shape_bg_strock_solidwhite_radio_13_999999);
        }else{
            tvUseStatus.setText("启用");
            tvUseStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvUseStatus.setBackgroundResource(R.drawable.live_shape_bg_strock_solidwhite_radio_13);
        }

        // Each bind replaces the listener, which captures this bind's response and position.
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

    public LiveCarouseBarViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    /**
     * Constructor that takes a style attribute; all constructors store the context and run the
     * same initViews.
     */
    public LiveCarouseBarViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

}
