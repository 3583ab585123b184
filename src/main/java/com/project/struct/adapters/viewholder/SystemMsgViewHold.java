/*
 * Shows one message as time, title and content text. The constructors inflate and bind the layout,
 * and bindMessage copies the model's three values into the views.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.AppMessageModel;
import com.wangyi.jufeng.R;

public class SystemMsgViewHold extends LinearLayout {
    /**
     * The numbered ids map to fields through these annotations: textView154 holds the content,
     * textView152 the time and textView153 the title.
     */
    @BindView(R.id.textView154)
    TextView txtContent;
    @BindView(R.id.textView152)
    TextView txtTime;
    @BindView(R.id.textView153)
    TextView txtTitle;

    public SystemMsgViewHold(Context context) {
        super(context);
        initView();
    }

    public SystemMsgViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_systemmsg, this));
    }

    /**
     * item is read without a null check, so callers must pass a message.
     */
    public void bindMessage(AppMessageModel item) {
        txtTime.setText(item.getCreateDate());
        txtTitle.setText(item.getTitle());
        txtContent.setText(item.getContent());
    }
}
