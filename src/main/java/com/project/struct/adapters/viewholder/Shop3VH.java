/*
 * Compound LinearLayout that inflates adapter_shop_3 into itself and binds its ShopMenuView field.
 * It keeps no context field of its own; getContext supplies the inflater in both constructors.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.views.widget.ShopMenuView;
import com.wangyi.jufeng.R;

public class Shop3VH extends LinearLayout {
    @BindView(R.id.mShopMenuView)
    ShopMenuView mShopMenuView;

    public Shop3VH(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Because a root is given, inflate returns this view, so bind resolves Shop3VH_ViewBinding
        // for this object and fills mShopMenuView.
        View mView = mInflater.inflate(R.layout.adapter_shop_3, this);
        ButterKnife.bind(mView);

    }

    public Shop3VH(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }
}
