/*
 * A list item view holding a single brand image: each constructor inflates adapter_adbrandlist
 * into this LinearLayout and binds imgBrandPic through AdBrandListViewHold_ViewBinding; nothing in
 * this class loads the image.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class AdBrandListViewHold extends LinearLayout {

    @BindView(R.id.imgBrandPic)
    ImageView imgBrandPic;

    public AdBrandListViewHold(Context context) {
        super(context);
        initViews();
    }

    public AdBrandListViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_adbrandlist, this));
    }
}
