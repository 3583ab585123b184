/*
 * Inflates one row of the followed-streamer list and keeps references to its views: head image,
 * nickname, live type and status, title, time, counts and a nested product RecyclerView. The
 * fields are package-private, so code in the same package can fill them. All three constructors
 * store the context and then run the same setup, so the row can be built from code or from XML.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

/**
 * 描述：Live关注列表的主播列表信息
 */
public class LiveHomeAttentionListViewhold extends RelativeLayout {
    ImageView headImage;
    TextView nick,liveType,liveStatus,liveName,liveTime,hotNum,goodNum;
    LinearLayout liveNumLayout;
    RecyclerView productList;
    Context context;
    public LiveHomeAttentionListViewhold(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }

    public LiveHomeAttentionListViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(context);
    }

    public LiveHomeAttentionListViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(context);
    }

    /**
     * Every lookup depends on inflate having attached the layout to this view first. An id missing
     * from the layout leaves its field null.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_home_attention_list, this);
        headImage=findViewById(R.id.iv_head);
        nick=findViewById(R.id.tv_nick);
        liveType=findViewById(R.id.tv_live_type);
        liveStatus=findViewById(R.id.tv_live_status);
        liveName=findViewById(R.id.tv_live_name);
        liveTime=findViewById(R.id.tv_live_time);
        liveNumLayout=findViewById(R.id.ll_live_num);
        hotNum=findViewById(R.id.tv_hot_num);
        goodNum=findViewById(R.id.tv_good_num);
        // This method only looks up the nested product list. It sets no layout manager or adapter
        // on it.
        productList=findViewById(R.id.rv_product);
    }
}
