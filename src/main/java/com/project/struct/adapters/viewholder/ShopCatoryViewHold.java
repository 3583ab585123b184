/*
 * Compound LinearLayout that inflates adapter_shopmall_select into itself and binds its txtSelect
 * TextView, with no selection logic of its own. ShopMallCatoryViewHold inflates the same layout
 * and binds the same id.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ShopCatoryViewHold extends LinearLayout {
    @BindView(R.id.txtSelect)
    TextView txtSelect;

    public ShopCatoryViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // inflate returns this view because a root is given, so bind fills txtSelect on this
        // object.
        View mView = mInflater.inflate(R.layout.adapter_shopmall_select, this);
        ButterKnife.bind(mView);

    }


    public ShopCatoryViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }
}
