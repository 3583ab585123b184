/*
 * A tile with an icon above a caption: the constructors inflate view_main_item into this
 * LinearLayout and bind topIcon and downTitle. The icon comes either from a drawable resource
 * through setIcon or from a URL through setmImageView.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

//主页面的item主模块
public class ItemIconTextView extends LinearLayout {
    @BindView(R.id.topIcon)
    ImageView mImageView;
    @BindView(R.id.downTitle)
    TextView mTextView;

    public ItemIconTextView(Context context) {
        super(context);
        initView();
    }

    public ItemIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_item, this);
        ButterKnife.bind(this);
    }

    public void setIcon(int id) {
            this.mImageView.setImageResource(id);
    }
    /**
     * The listener is set on the whole tile, so a tap anywhere inside it triggers it.
     */
    public void setOnclickItemListener(OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
    }
    public void setText(String text) {
        this.mTextView.setText(text);
    }

    /**
     * Loading is handed to ImageLoader.loadImageDefault; placeholder and error behaviour are
     * decided there.
     */
    public void setmImageView(String url){
        ImageLoader.loadImageDefault(url,mImageView);
    }
}
