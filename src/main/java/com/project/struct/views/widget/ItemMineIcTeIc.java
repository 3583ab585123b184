/*
 * A tile with an icon, a caption and a count badge, inflated from view_mine_item and bound by id.
 * Unlike ItemMineFeture, the badge hides itself for a zero count, and the icon can be resized in
 * dp.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.wangyi.jufeng.R;

public class ItemMineIcTeIc extends LinearLayout{
    @BindView(R.id.topIcon)
    ImageView mImageView;
    @BindView(R.id.downTitle)
    TextView mTextView;
    @BindView(R.id.imageView16)
    TextView txtCicle;

    public ItemMineIcTeIc(Context context) {
        super(context);
        initView();
    }

    public ItemMineIcTeIc(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mine_item, this);
        ButterKnife.bind(this);

    }

    /**
     * Width and height are in dp and are converted with SizeUtils.dp2px; for example, 20 becomes
     * 60 px on a 3x density screen. The existing layout params are edited in place, so their other
     * settings survive. The call does nothing while mImageView is still unbound.
     */
    public void setImageSize(int width, int height){
        if (mImageView != null){
            ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(width);
            layoutParams.height = SizeUtils.dp2px(height);
            mImageView.setLayoutParams(layoutParams);
        }
    }

    //圆圈显示数字
    public void setCicleText(int id) {
        // Zero hides the badge entirely. Any other value shows it, with values over 99 capped at
        // "99+". A negative count is not zero, so -3 shows as "-3".
        if (id == 0){
            txtCicle.setVisibility(GONE);
        }else {
            txtCicle.setVisibility(VISIBLE);
            if (id>99){
                txtCicle.setText("99+");
            }else {
                txtCicle.setText(""+id);
            }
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
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
}
