/*
 * A feature entry with a picture, a title and a number badge, built by inflating view_mine_feture
 * and binding its three children. Callers set its content through setters that act directly on the
 * bound views, so the constructors must have finished first.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ItemMineFeture extends LinearLayout{
    @BindView(R.id.iv_item_pic)
    ImageView mImageView;
    @BindView(R.id.tv_title)
    TextView mTextView;
    @BindView(R.id.tv_number_count)
    TextView txtCicle;

    public ItemMineFeture(Context context) {
        super(context);
        initView();
    }

    public ItemMineFeture(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mine_feture, this);
        ButterKnife.bind(this);

    }



    //圆圈显示数字
    public void setCicleText(int id) {
        // Counts above 99 collapse to "99+", so 100 shows "99+" while 99 shows "99". Zero and
        // negative values are shown as their digits, and this method never hides the badge.
        if (id>99){
            txtCicle.setText("99+");
        }else {
            txtCicle.setText(String.valueOf(id));
        }
    }

    public void setIcon(int id) {
        this.mImageView.setImageResource(id);
    }

    public void setOnclickItemListener(OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
    }
    public void setText(String text) {
        this.mTextView.setText(text);
    }

    public void setTextSize(float size){
        // Size is read in sp, so it scales with the user's font setting.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
}
