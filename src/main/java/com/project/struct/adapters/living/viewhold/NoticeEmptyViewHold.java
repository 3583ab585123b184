/*
 * Empty-state view that inflates a layout into itself and binds its root and "go" text view
 * through ButterKnife. A caller registers a listener, and a click on the text view forwards to it.
 * setListener must run before those clicks reach anyone, because that is where the click handler
 * is attached.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.ReleaseDynamicListener;
import com.wangyi.jufeng.R;

/**
 * 描述：暂无内容时的空页面
 */
public class NoticeEmptyViewHold extends LinearLayout {

    @BindView(R.id.mRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_goto)
    TextView tvGo;

    private Context context;

    public RelativeLayout getRlRoot() {
        return rlRoot;
    }

    public TextView getTvGo() {
        return tvGo;
    }

    public void setRlRoot(RelativeLayout rlRoot) {
        this.rlRoot = rlRoot;
    }

    public void setTvGo(TextView tvGo) {
        this.tvGo = tvGo;
    }

    ReleaseDynamicListener listener;
    public NoticeEmptyViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public NoticeEmptyViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View conentView= LayoutInflater.from(getContext()).inflate(R.layout.find_notice_empty_layout, this);
        // inflate with this view as root returns this view, so binding it fills rlRoot and tvGo
        // through the generated binding class.
        ButterKnife.bind(conentView);
    }

    public void setListener(ReleaseDynamicListener listener) {
        this.listener = listener;
        // Each call attaches a new click handler that calls the listener passed to this method.
        tvGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEmpty();
            }
        });
    }
}
