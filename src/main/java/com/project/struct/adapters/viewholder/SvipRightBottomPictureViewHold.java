/*
 * Inflates a layout with a container, a picture and a title into this LinearLayout and binds those
 * three views from either constructor. This class itself sets no content on them.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class SvipRightBottomPictureViewHold extends LinearLayout {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    public SvipRightBottomPictureViewHold(Context context) {
        super(context);
        initView();
    }

    public SvipRightBottomPictureViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The bound fields are package-private, so code in this package that fills them must wait
        // until a constructor has returned.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_svip_right_bottom_picture_picture, this));
    }
}
