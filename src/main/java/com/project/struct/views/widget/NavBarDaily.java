/*
 * Toolbar that inflates a layout with a root layout, a back image and a title image into itself,
 * and exposes setters for them. Both constructors inflate and bind at once, so the setters can be
 * used right after construction.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 日常操作
 */
public class NavBarDaily extends Toolbar {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_title)
    ImageView img_title;

    public NavBarDaily(Context context) {
        super(context);
        bindViews();
    }

    public void bindViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_nav_bar_daily, this);
        ButterKnife.bind(contentView);
    }


    /**
     * 返回点击事件
     * @param ml
     */
    public void setBackClickListener(View.OnClickListener ml){
        img_back.setOnClickListener(ml);
    }

    /**
     * 左边返回部分
     * @param img
     */
    public void setLeftImageView(int img) {
        img_back.setImageResource(img);
    }

    /**
     * 中间标题部分
     * @param img
     */
    public void setMiddleImageView(int img){
        img_title.setImageResource(img);
    }

    /**
     * 设置根布局透明度
     * @param alpha
     */
    public void setRootBackColor(int alpha){
        // The int is widened to the float alpha that View uses on a 0 to 1 scale, so 0 makes the
        // root transparent and 1 fully opaque.
        root.setAlpha(alpha);
    }


    public NavBarDaily(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }
}
