/*
 * One entry of a logistics tracking timeline. setData writes the station text, rendered as HTML,
 * and the accept time, and it marks the entry at position 0 differently from the rest.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.TactInfoModel;
import com.wangyi.jufeng.R;

public class LogisticsViewHold extends LinearLayout {
    public LogisticsViewHold(Context context) {
        super(context);
        initView();
    }

    public LogisticsViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    @BindView(R.id.imageView37)
    ImageView imageView37;
    @BindView(R.id.topText)
    TextView topText;
    @BindView(R.id.textView144)
    TextView textView144;
    @BindView(R.id.textView145)
    TextView textView145;

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_logistics, this);
        ButterKnife.bind(view);
    }

    public void setData(TactInfoModel model,int position){
        // Html.fromHtml turns markup in the station text into styled text instead of showing the
        // tags literally.
        textView144.setText(Html.fromHtml(model.getAcceptStation()));
        textView145.setText(model.getAcceptTime());
        // Position 0 gets the red dot and hides topText. Every other position gets the grey circle
        // and shows topText, so only the first entry looks different.
        if (position==0){
            imageView37.setImageResource(R.mipmap.ic_red_dot);
            topText.setVisibility(GONE);
        }else{
            imageView37.setImageResource(R.drawable.shape_cicle_grey_dddddd);
            topText.setVisibility(VISIBLE);
        }
    }
}
