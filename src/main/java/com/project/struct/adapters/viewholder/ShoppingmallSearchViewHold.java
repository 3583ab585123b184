/*
 * Inflates the textview_shoppingmallsearch layout into this LinearLayout from either constructor
 * and binds its single hot-search TextView. The class holds no other state or logic.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ShoppingmallSearchViewHold extends LinearLayout {


    @BindView(R.id.tvHotSearch)
    TextView tvHotSearch;


    public ShoppingmallSearchViewHold(Context context) {
        super(context);
        bindViews();
    }

    public ShoppingmallSearchViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.textview_shoppingmallsearch, this));
    }

}
