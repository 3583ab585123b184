/*
 * Inflates the live list item layout into this RelativeLayout and keeps references to its picture,
 * avatar and text views. All three constructors run the same setup, so the view can be built from
 * code or from XML.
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
 * 描述：Live全部列表的列表展示
 */
public class LiveHomeAllitemViewhold extends RelativeLayout {
    private ImageView livePicture, avatar;
    private TextView goodNum, content, nick,liveOn;

    public LiveHomeAllitemViewhold(Context context) {
        super(context);
        initView(context);
    }

    public LiveHomeAllitemViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveHomeAllitemViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Using this view as the inflate root adds the layout's views as its children. The
     * findViewById lookups therefore find them directly, but only after inflate has run.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_homeall_item, this);
        livePicture = findViewById(R.id.tv_live_picture);
        avatar = findViewById(R.id.iv_avtor);
        goodNum = findViewById(R.id.tv_goodnum);
        content = findViewById(R.id.tv_content);
        nick=findViewById(R.id.tv_nick);
        liveOn=findViewById(R.id.tv_liveon);
    }
}
