/*
 * Shows one comment on a dynamic. bind writes the comment text, the commenter's nickname and the
 * createSubtract time string into text views, and loads the commenter's picture as a circle. A tap
 * on that picture calls onItemChanged on the GenericItemListener with the position and comment.
 * ButterKnife binds the views while a constructor inflates the layout.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.living.GetReleaseDynamicComment;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class DynamicDetailCommentViewHold extends LinearLayout {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Holds the last listener passed to bind; the click handler uses the bind parameter captured
     * in its closure.
     */
    GenericItemListener commentListener;

    public DynamicDetailCommentViewHold(Context context) {
        super(context);
        initView();
    }

    public DynamicDetailCommentViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_dynamic_detail_comment,this);
        ButterKnife.bind(view);
    }

    public void bind(GetReleaseDynamicComment comment, final int position, GenericItemListener listener) {
        commentListener = listener;
        // Each text view is set to empty when its source value is null or empty, so no text from
        // an earlier bind stays visible.
        if(!TextUtils.isEmpty(comment.getComment())) {
            tvContent.setText(comment.getComment());
        }else {
            tvContent.setText("");
        }
        if(!TextUtils.isEmpty(comment.getMemberNick())) {
            tvName.setText(comment.getMemberNick());
        }else {
            tvName.setText("");
        }
        if(!TextUtils.isEmpty(comment.getCreateSubtract())) {
            tvTime.setText(comment.getCreateSubtract());
        }else {
            tvTime.setText("");
        }
        // icon_default is passed as the default drawable for the circular avatar load.
        ImageLoader.loadCircleNetImageOrDefault(comment.getMemberPic(), ivHead, R.drawable.icon_default);
        // Each bind installs a new handler that replaces the previous one, so a tap always reports
        // the position and comment of the latest bind.
        ivHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChanged(position, comment);
            }
        });
    }
}
