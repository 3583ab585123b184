/*
 * Shows one business-college entry. bind writes the item's name as the title, its recommended
 * language as the body, its create date and a browse count labelled 浏览量, and loads its cover
 * picture. The listener passed to bind is stored in a field, but bind sets no click handlers on
 * the views. ButterKnife binds the views while a constructor inflates the layout.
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

import com.project.struct.callbacks.CircleItemListener;
import com.project.struct.models.GetCircleItem;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class FindFunSendCircleBusinessCollegeViewHold extends LinearLayout {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_page_view_num)
    TextView tvPageViewNum;

    private CircleItemListener listener;

    Context context;

    public FindFunSendCircleBusinessCollegeViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public FindFunSendCircleBusinessCollegeViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_find_fun_send_circle_business_college, this);
        ButterKnife.bind(view);
    }

    public void bind(CircleItemListener listener, GetCircleItem item, int position) {
        this.listener = listener;
        // Each text view falls back to empty text when its source value is null or empty, clearing
        // anything left by an earlier bind.
        if(!TextUtils.isEmpty(item.getName())){
            tvTitle.setText(item.getName());
        }else {
            tvTitle.setText("");
        }
        if(!TextUtils.isEmpty(item.getRecommendedLanguage())){
            tvContent.setText(item.getRecommendedLanguage());
        }else {
            tvContent.setText("");
        }
        if(!TextUtils.isEmpty(item.getCreateDate())){
            tvTime.setText(item.getCreateDate());
        }else {
            tvTime.setText("");
        }
        // The count is shown with its label only when present: "120" becomes 浏览量:120, and an empty
        // count hides the label as well.
        if(!TextUtils.isEmpty(item.getBrowseCount())){
            tvPageViewNum.setText("浏览量:"+item.getBrowseCount());
        }else {
            tvPageViewNum.setText("");
        }

        // loadImageDefault receives no fallback drawable, unlike the loaders in the other rows of
        // this package.
        ImageLoader.loadImageDefault(item.getCoverPic(), ivPic);
    }
}
