/*
 * Inflates the head-avatar tile at the top of the followed list and keeps its image, nickname,
 * live-status text and root container in package-private fields. All three constructors share the
 * same setup.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangyi.jufeng.R;

/**
 * 描述：Live关注列表头部头像信息
 */
public class LiveHomeAttentionTopHeadViewhold extends RelativeLayout {
    ImageView headImage;
    TextView nick,liveStatus;
    RelativeLayout root;
    public LiveHomeAttentionTopHeadViewhold(Context context) {
        super(context);
        initView(context);
    }

    public LiveHomeAttentionTopHeadViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveHomeAttentionTopHeadViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The lookups run after inflate with this view as root, so each id resolves within this tile's
     * own children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_home_attention_top, this);
        headImage=findViewById(R.id.iv_head);
        nick=findViewById(R.id.tv_nick);
        liveStatus=findViewById(R.id.tv_live_status);
        root=findViewById(R.id.root);
    }
}
