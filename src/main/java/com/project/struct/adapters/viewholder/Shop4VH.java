/*
 * Compound LinearLayout for one product entry. It inflates adapter_shop_4_item into itself and
 * binds seven child views: two ImageViews, four TextViews and one MiddleLineTextView. The fields
 * cannot be private, because Shop4VH_ViewBinding in the same package assigns them directly. Either
 * constructor leaves all seven fields set.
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

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class Shop4VH extends LinearLayout {
    @BindView(R.id.priductImg)
    ImageView priductImg;
    @BindView(R.id.textView96)
    TextView textView96;
    @BindView(R.id.textView97)
    TextView textView97;
    @BindView(R.id.mMiddleLineTextView)
    MiddleLineTextView mMiddleLineTextView;
    @BindView(R.id.textView99)
    TextView textView99;
    @BindView(R.id.imageView44)
    ImageView imageView44;
    @BindView(R.id.tv_brand)
    TextView tv_brand;

    public Shop4VH(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Passing this as the root makes inflate attach the layout and return this view, so bind
        // fills the seven fields declared above.
        View mView = mInflater.inflate(R.layout.adapter_shop_4_item, this);
        ButterKnife.bind(mView);

    }

    public Shop4VH(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }
}
