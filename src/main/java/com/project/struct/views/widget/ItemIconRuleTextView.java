/*
 * A LinearLayout row that inflates a left icon area, a title, a right text and a right image into
 * itself and binds them with ButterKnife. Setters then fill the text, colour and icon, size the
 * left area, and attach click handling.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ItemIconRuleTextView extends LinearLayout {
    @BindView(R.id.mid_rightImg)
    ImageView rightImg;
    @BindView(R.id.icon_left)
    ImageView iconLeft;
    @BindView(R.id.txt_title)
    TextView txttitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.reimg)
    RelativeLayout reimg;
    @BindView(R.id.relaItem)
    RelativeLayout relaItem;
    Context context;

    public ItemIconRuleTextView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public ItemIconRuleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }


    private void inflateLayout() {
        // Binding over this view fills all six annotated fields, which stay null until this runs.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_rule_list_item, this));
    }

    public String getRightText() {
        return txtRight.getText().toString();
    }

    public void setLeftIcon(int iconRes) {
        iconLeft.setImageResource(iconRes);
    }

    public void setLeftWidth(int width) {
        // New params replace any rules or margins that reimg had in the layout file, leaving only
        // the given width and a height that matches the parent.
        reimg.setLayoutParams(new RelativeLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    public void setOnitemClickListener(View.OnClickListener listener) {
        // The listener goes on the inner relaItem rather than on this view.
        relaItem.setOnClickListener(listener);
    }

    public void setRightText(String txtRight) {
        this.txtRight.setText(txtRight);
    }

    public void setRightTextColor(int color) {
        txtRight.setTextColor(color);
    }

    public void setTitle(String title) {
        this.txttitle.setText(title);
    }
}
