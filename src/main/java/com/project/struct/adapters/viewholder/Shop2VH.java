/*
 * Compound LinearLayout that inflates adapter_shop_2 into itself and binds its MyRollPagerView
 * field through ButterKnife. Both constructors store the context first and then inflate, so
 * mRollViewPager is set once either constructor returns.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class Shop2VH extends LinearLayout {
    private Context context;
    @BindView(R.id.mRollPagerView)
    MyRollPagerView mRollViewPager;

    public Shop2VH(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // When a root is passed, inflate attaches the layout to this view and returns this view,
        // so the bind call resolves Shop2VH_ViewBinding for this object.
        View mView = mInflater.inflate(R.layout.adapter_shop_2, this);
        ButterKnife.bind(mView);

    }

    public Shop2VH(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }
}
