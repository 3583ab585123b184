/*
 * A settings-style row that inflates view_modle_mine into this LinearLayout and then binds its
 * children. Callers then set the left icon, title, right-hand text, divider visibility and click
 * handler through thin setters. Every setter dereferences a bound field, so none can work before
 * initView has run, and both constructors call it.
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

public class ItemIconTextIconMine extends LinearLayout {

    @BindView(R.id.relaItem)
    RelativeLayout relaItem;
    @BindView(R.id.icon_left)
    ImageView iconLeft;
    @BindView(R.id.txt_title)
    TextView txttitle;
    @BindView(R.id.reimg)
    RelativeLayout reimg;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.view_line)
    View line;

    public ItemIconTextIconMine(Context context) {
        super(context);
        initView();
    }

    public ItemIconTextIconMine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks the ids up inside the
     * layout that was just attached; in the other order the first required view would not be
     * found.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_modle_mine, this);
        ButterKnife.bind(this);
    }

    public String getRightText(){
        return txtRight.getText().toString();
    }

    public void setLeftIcon(int id) {
        this.iconLeft.setImageResource(id);
    }

    /**
     * The argument is a width in pixels, not a resource id. The height is always MATCH_PARENT, and
     * any earlier layout params of reimg are replaced wholesale.
     */
    public void setLeftWidth(int id){
        reimg.setLayoutParams(new RelativeLayout.LayoutParams(id , RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setLineVisible(int visible){
        line.setVisibility(visible);
    }
    /**
     * The listener goes on relaItem, not on this view, so only relaItem receives the clicks.
     */
    public void setOnitemClickListener(OnClickListener listener) {
        this.relaItem.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        this.txtRight.setText(text);
    }


    public void setTitle(String Title) {
        txttitle.setText(Title);

    }

}
