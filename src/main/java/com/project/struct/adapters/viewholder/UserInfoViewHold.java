/*
 * Custom LinearLayout that inflates an item layout into itself and binds two image views and one
 * text view; it has no data method, and its fields are package-private.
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

import com.wangyi.jufeng.R;

public class UserInfoViewHold extends LinearLayout {
    @BindView(R.id.img_selectlikelayout3)
    ImageView imgSlelct3;
    @BindView(R.id.tv_selectlikelayout3)
    TextView tv_selectlikelayout3;


    @BindView(R.id.img_selectlikelayout31)
    ImageView img_selectlikelayout31;

    public UserInfoViewHold(Context context) {
        super(context);
        initViews();
    }

    public UserInfoViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    /**
     * Inflating with this as root returns this, so ButterKnife.bind fills this view's own
     * annotated fields.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.selectlikelayout3_item, this);
        ButterKnife.bind(view);
    }


}
