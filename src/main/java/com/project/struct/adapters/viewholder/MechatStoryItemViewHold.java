/*
 * A LinearLayout that inflates its own layout, binds three child views, and on each bindData call
 * fills them from one story model: text, picture and a click on the picture that hands the model's
 * picUrl to a listener. Empty text or an empty picture hides the matching view rather than leaving
 * old content.
 */
package com.project.struct.adapters.viewholder;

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

import com.project.struct.callbacks.StringResultListener;
import com.project.struct.models.MechatStoryMode;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 商家的动态
 */
public class MechatStoryItemViewHold extends LinearLayout {

    @BindView(R.id.ll_mechat_story)
    LinearLayout llStory;
    @BindView(R.id.tv_content)
    TextView    tvContent;
    @BindView(R.id.iv_content)
    ImageView   ivContent;

    private Context context;

    public MechatStoryItemViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MechatStoryItemViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // With this as root, the inflated layout is attached here and inflate returns this, so
        // ButterKnife.bind(view) binds the fields of this class.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_mechat_story_item, this);
        ButterKnife.bind(view);
    }

    public void bindData(final MechatStoryMode model, final StringResultListener listener) {
        // Stretches the story block to the full screen width on every bind; the cast assumes its
        // layout params are LinearLayout ones.
        LayoutParams linearLayoutParam = (LayoutParams) llStory.getLayoutParams();
        linearLayoutParam.width = CommonUtils.getScreenWidth(context);
        llStory.setLayoutParams(linearLayoutParam);
        if (!TextUtils.isEmpty(model.getContent())) {
            tvContent.setText(model.getContent());
            tvContent.setVisibility(VISIBLE);
        } else {
            tvContent.setText("");
            tvContent.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(model.getPic())) {
            ImageLoader.loadImageDefault(model.getPic(), ivContent);
            ivContent.setVisibility(VISIBLE);
        } else {
            ivContent.setVisibility(GONE);
        }

        // The click target is picUrl, not pic; with no picUrl the listener is cleared so one from
        // an earlier bind does not linger.
        if (!TextUtils.isEmpty(model.getPicUrl())) {
            ivContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResult(model.getPicUrl());
                    }
                }
            });
        } else {
            ivContent.setOnClickListener(null);
        }
    }

}
