/*
 * Inflates a notice list item and keeps references to its avatar, title and time/fans text views.
 * All three constructors share one setup.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangyi.jufeng.R;

public class NoticeItemViewhold extends RelativeLayout {
    private ImageView avatar;
    private TextView title,timeFans;
    public NoticeItemViewhold(Context context) {
        super(context);
        initView(context);
    }

    public NoticeItemViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoticeItemViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The lookups work only after inflate has attached the layout to this view. An id not found
     * leaves its field null.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_noticeitem, this);
        avatar=findViewById(R.id.tvAvar);
        title=findViewById(R.id.tv_title);
        timeFans=findViewById(R.id.tvTimefans);
    }
}
