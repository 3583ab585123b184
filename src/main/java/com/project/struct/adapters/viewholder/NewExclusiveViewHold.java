/*
 * Shows one PreferentialDialogModel's receive text and forwards taps on the get button or the
 * go-to arrow to a RecyclerCallback. bind stores the model, listener and position, so the click
 * handler that ButterKnife wires reports the item bound last.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.callbacks.RecyclerCallback;
import com.project.struct.models.PreferentialDialogModel;
import com.wangyi.jufeng.R;

public class NewExclusiveViewHold extends LinearLayout {

    /**
     * All three are null or 0 until bind runs. seeDetail checks only the listener, which is also
     * null then, so taps before bind do nothing.
     */
    PreferentialDialogModel model;
    RecyclerCallback listener;
    int position;

    /**
     * tv_title is bound but never written in this class, so it keeps the text from the layout.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.iv_goto)
    ImageView ivGoto;

    public NewExclusiveViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewExclusiveViewHold(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_new_exclusive, this);
        ButterKnife.bind(view);
    }

    public void bind(PreferentialDialogModel model, RecyclerCallback listener, int position) {
        this.model = model;
        this.position = position;
        this.listener = listener;

        tvInfo.setText(model.getRedReceiveContent());
    }

    /**
     * One handler serves both views; with a null listener the tap is dropped.
     */
    @OnClick({R.id.tv_get, R.id.iv_goto})
    public void seeDetail() {
        if (listener != null)
            listener.onItemChecked(model, position);
    }

}
