/*
 * Row view for one audience member, showing a nickname, an avatar and an action label. bindData
 * fills the name and circular avatar, then picks the label from two flags. The statu argument is
 * checked first and, when "1", overrides the member's own status. Clicks pass the member and
 * position to an AudienceCallback.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.struct.adapters.living.listeners.AudienceCallback;
import com.project.struct.network.models.responses.living.LiveSceneAudienceListResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class LiveBannedToPostViewhold extends RelativeLayout {
    Context context;
    ImageView ivHead;
    TextView tvName;
    TextView tvUseStatus;
    public LiveBannedToPostViewhold(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    /**
     * The fields come from the inflated layout; a missing ID leaves its field null.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_ban_to_post, this);
        tvName=findViewById(R.id.tv_name);
        tvUseStatus=findViewById(R.id.tv_use_status);
        ivHead=findViewById(R.id.iv_head);
    }


    public void bindData(LiveSceneAudienceListResponse.MemberInfo getLiveSingLeaveResponse,int position,String statu,AudienceCallback callback) {
        // A null or empty nick becomes "", and the avatar falls back to common_icon_user_header.
        if (!TextUtils.isEmpty(getLiveSingLeaveResponse.getNick())) {
            tvName.setText(getLiveSingLeaveResponse.getNick());
        } else {
            tvName.setText("");
        }
        ImageLoader.loadCircleNetImageOrDefault(getLiveSingLeaveResponse.getPic(), ivHead, R.drawable.common_icon_user_header);
        // When statu is "1", the label shows 禁言, is disabled and uses the cccccc drawable, so taps
        // are not delivered as clicks. Otherwise the view is re-enabled, because an earlier bind
        // may have disabled it. The member's status then picks 解禁 when it is "1" and 禁言 for any
        // other value, each with its own background.
        if("1".equals(statu)){
            tvUseStatus.setText("禁言");
            tvUseStatus.setEnabled(false);
            tvUseStatus.setBackgroundResource(R.drawable.live_shape_bg_oval_cccccc_radio_13);
        }else{
            tvUseStatus.setEnabled(true);
            if("1".equals(getLiveSingLeaveResponse.getStatus())){
                tvUseStatus.setText("解禁");
                tvUseStatus.setBackgroundResource(R.drawable.live_shape_bg_oval_cccccc_radio_13);
            }else{
                tvUseStatus.setText("禁言");
                tvUseStatus.setBackgroundResource(R.drawable.live_shape_bg_oval_ffe3030_radio_13);
            }
        }

        // The listener is attached even when the label is disabled; it fires only after a later
        // bind enables the view.
        tvUseStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onMemberClick(getLiveSingLeaveResponse,position);
            }
        });
    }

    public TextView getTvUseStatus() {
        return tvUseStatus;
    }

    public void setTvUseStatus(TextView tvUseStatus) {
        this.tvUseStatus = tvUseStatus;
    }

    public LiveBannedToPostViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public LiveBannedToPostViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

}
