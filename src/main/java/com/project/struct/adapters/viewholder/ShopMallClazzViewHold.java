/*
 * First-level list row. It inflates item_first_level into itself and binds a name TextView and an
 * AppCompatCheckBox. bindItem copies an item's name and checked flag into them, then picks the
 * text colour.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ShopMallClazzItem;
import com.wangyi.jufeng.R;

public class ShopMallClazzViewHold extends LinearLayout {
    @BindView(R.id.node_name_view)
    TextView node_name_view;
    @BindView(R.id.checkBox)
    AppCompatCheckBox checkBox;

    public ShopMallClazzViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mView = mInflater.inflate(R.layout.item_first_level, this);
        ButterKnife.bind(mView);
    }


    /**
     * The colour follows the check box, which was just set from item.isCkeck(), except at position
     * 0. Example: a checked item at pos 2 gets strokeColor text, while a checked item at pos 0
     * keeps color_333333. Both branches zero the padding, so any padding the layout gives the name
     * is removed.
     */
    public void bindItem(ShopMallClazzItem  item, int pos) {
        node_name_view.setText(item.getProductTypeName());
        checkBox.setChecked(item.isCkeck());

        if (pos!=0){

                node_name_view.setPadding(0,0,0,0);

            if (checkBox.isChecked()){
                node_name_view.setTextColor(getResources().getColor(R.color.strokeColor));
            }else {
                node_name_view.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }else {
            node_name_view.setPadding(0,0,0,0);
            node_name_view.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }


    public ShopMallClazzViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }
}
