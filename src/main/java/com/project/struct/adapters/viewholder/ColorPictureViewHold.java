/*
 * Draws one colour option in a spec picker: its picture, its colour name, and a state chosen on
 * each bindData call. The state comes from the ColorModle's status and click flags together with
 * the caller's topFlag. Taps on the picture report selection changes through ColorSelectListener.
 * They use the same blocking rule as the display, so a blocked option neither looks selectable nor
 * sends a callback.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.ColorSelectListener;
import com.project.struct.models.ColorModle;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 颜色图片选项 view
 */
public class ColorPictureViewHold extends LinearLayout {


    @BindView(R.id.ivColorPicture)
    ImageView ivColorPicture;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tvTop)
    TextView tvTop;


    public ColorPictureViewHold(Context context) {
        super(context);
        initView();
    }

    public ColorPictureViewHold(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_colorviewhold, this);
        ButterKnife.bind(rootView);
    }

    /**
     * 填充数据
     */
    public void bindData(final ColorModle color, final int postion, final String topFlag, final ColorSelectListener listener) {
        ImageLoader.loadImageDefault(color.getSpecPic(), ivColorPicture);
        tvColor.setText(color.getPropValue());
        // Blocked state: isStatus false together with topFlag exactly "1" shows tvTop and hides
        // the line and back views. A null topFlag, any other topFlag value, or isStatus true falls
        // through to the normal selected or unselected look.
        if (color.isStatus() == false && topFlag != null && topFlag.equals("1")) {
            tvTop.setVisibility(VISIBLE);
            viewLine.setVisibility(GONE);
            tvBack.setVisibility(GONE);
        } else {
            tvTop.setVisibility(GONE);
            // Both states keep viewLine INVISIBLE, so it still takes its space. They differ in
            // tvBack's visibility and in tvColor's text colour and background.
            if (color.isClick()) {
                // 选中
                viewLine.setVisibility(INVISIBLE);
                tvBack.setVisibility(VISIBLE);
                tvColor.setTextColor(this.getResources().getColor(R.color.white));
                tvColor.setBackgroundResource(R.drawable.shape_color_red_stroke);
            } else {
                // 未选择
                viewLine.setVisibility(INVISIBLE);
                tvBack.setVisibility(INVISIBLE);
                tvColor.setTextColor(this.getResources().getColor(R.color.color_333333));
                tvColor.setBackgroundResource(R.drawable.shape_color_fafafa);
            }
        }
        ivColorPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The condition is checked again at tap time against the captured ColorModle, so a
                // blocked option returns without calling the listener.
                if (color.isStatus() == false && topFlag != null && topFlag.equals("1")) {
                    return;
                } else {

                    // A selected option reports a deselect through onColorChecked with false. An
                    // unselected option reports its position through onColorIndexChecked with
                    // true. listener is called without a null check, so callers must pass one.
                    if (color.isClick()) {

                        //取消事件
                        listener.onColorChecked(color, false);
                    } else {

                        //选择事件
                        listener.onColorIndexChecked(postion, color, true);
                    }
                }
            }
        });
    }
}
