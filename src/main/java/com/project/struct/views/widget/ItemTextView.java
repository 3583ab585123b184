/*
 * Inflates a one-text row layout into this LinearLayout and shows a ComplainModel's text in it.
 * ButterKnife fills the text field during construction, so bind can be called right after either
 * constructor.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ComplainModel;
import com.wangyi.jufeng.R;

public class ItemTextView extends LinearLayout {
    @BindView(R.id.txtTuihuo)
    TextView textView;

    public ItemTextView(Context context) {
        super(context);
        initView();
    }

    public ItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Relies on initView having bound textView already; complainModel must not be null.
     */
    public void bind(ComplainModel complainModel){
        textView.setText(complainModel.getText());
    }

    public void initView(){
        // Passing this as the root attaches the layout and returns this view, so
        // ButterKnife.bind(v) fills the fields of this instance.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_textview,this);
        ButterKnife.bind(v);
    }
}
