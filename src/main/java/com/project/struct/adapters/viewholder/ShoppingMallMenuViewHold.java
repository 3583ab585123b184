/*
 * Shows one category entry of a menu as a LinearLayout that inflates and binds its own layout in
 * either constructor. bindModel writes the name, cut to four characters plus an ellipsis, and
 * switches every style property between a selected and an unselected look.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ShoppingMallModel;
import com.wangyi.jufeng.R;

public class ShoppingMallMenuViewHold extends LinearLayout {
    @BindView(R.id.view17)
    View viewReaLine;
    @BindView(R.id.txtMenuItem)
    TextView txtMenuItem;

    @BindView(R.id.relaItem)
    RelativeLayout relaItem;


    public ShoppingMallMenuViewHold(Context context) {
        super(context);
        initViews();
    }

    public ShoppingMallMenuViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_shoppingmall_menu, this));
    }

    public void bindModel(ShoppingMallModel model) {
        String title = model.getCategoryName();

        // Names longer than four chars are cut, e.g. 'ABCDEFG' shows 'ABCD...'; a null name throws
        // here.
        if (title.length() > 4) {
            title = title.substring(0, 4) + "...";
        }
        txtMenuItem.setText(title);
        // Both branches set background, size, fake bold, colour and indicator line, so a reused
        // view carries nothing over from its previous model; INVISIBLE keeps the line's space in
        // the layout.
        if (model.isSelect()) {
            relaItem.setBackgroundColor(getResources().getColor(R.color.white));
            txtMenuItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
            txtMenuItem.getPaint().setFakeBoldText(true);
            txtMenuItem.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewReaLine.setVisibility(View.VISIBLE);
        } else {
            txtMenuItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            txtMenuItem.getPaint().setFakeBoldText(false);
            txtMenuItem.setTextColor(getResources().getColor(R.color.color_666666));
            viewReaLine.setVisibility(View.INVISIBLE);
            relaItem.setBackgroundColor(getResources().getColor(R.color.windowbackcolor));
        }
    }


}
