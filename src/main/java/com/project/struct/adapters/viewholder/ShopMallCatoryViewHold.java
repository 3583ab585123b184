/*
 * Selection chip for a mall category. It inflates adapter_shopmall_select into itself and binds
 * txtSelect. updateSelection then styles and labels that text from one ShopMallClazzItem and the
 * current selection. One of three styles is chosen by comparing the item's type name and id with
 * the selected name and key.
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

import com.project.struct.models.ShopMallClazzItem;
import com.wangyi.jufeng.R;

public class ShopMallCatoryViewHold extends LinearLayout {
    @BindView(R.id.txtSelect)
    TextView txtSelect;

    public ShopMallCatoryViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mView = mInflater.inflate(R.layout.adapter_shopmall_select, this);
        ButterKnife.bind(mView);

    }


    /**
     * A name match wins over a key match. Example: with selected name "A" and key "7", an item
     * named "A" gets the white background; an item named "B" with id "7" gets f0f0f0 and the
     * primary colour; any other item gets grey. selectProductKey must be non-null whenever the
     * names differ, because equals is called on it.
     */
    public void updateSelection(ShopMallClazzItem  classification, String selectProductName, String selectProductKey) {
        String mproductTypeName = classification.getProductTypeName();
        String productTypeId = classification.getProductTypeId();

        // A null selected name becomes empty so that equals can be called on it; an item whose
        // name is null then never takes the first branch.
        if (selectProductName == null) {
            selectProductName = "";
        }

        if (selectProductName.equals(mproductTypeName)) {
            txtSelect.setBackgroundResource(R.drawable.shape_radio20_white);
            txtSelect.setTextColor(getResources().getColor(R.color.color_333333));
        } else if (selectProductKey.equals(productTypeId)) {
            txtSelect.setBackgroundResource(R.drawable.shape_radio20_f0f0f0);
            txtSelect.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            txtSelect.setTextColor(getResources().getColor(R.color.color_333333));
            txtSelect.setBackgroundResource(R.drawable.shape_radio20_grey);
        }
        // The label is set in all three cases, after the styling.
        txtSelect.setText(mproductTypeName);
    }

    public ShopMallCatoryViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }
}
