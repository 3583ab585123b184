/*
 * Filter bar with a has-goods toggle, two TrailerSelectMenu sort menus and a filter text. The
 * price title and listener methods drive the first menu, the zhekou ones drive the second, and
 * each menu keeps its own direction flag. hasgoodsChecked changes only through setHasgoodsNormal
 * and setHasgoodsSelected; a tap passes its current value to the listener without flipping it. The
 * filter text keeps no flag: the caller sets its color, and its click listener is passed through
 * unchanged.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class TrailerMenuView extends LinearLayout {

    @BindView(R.id.txtHasgoods)
    TextView txtHasgoods;

    @BindView(R.id.mtrailerMenu1)
    TrailerSelectMenu mtrailerMenu1;

    @BindView(R.id.mtrailerMenu2)
    TrailerSelectMenu mtrailerMenu2;

    @BindView(R.id.txtShaixuan)
    TextView txtShaixuan;

    public void setHasgoodsNormal() {
        hasgoodsChecked = false;
        txtHasgoods.setTextColor(getResources().getColor(R.color.color_333333));
    }

    public TextView getTxtHasgoods(){
        return txtHasgoods;
    }

    public void setHasgoodsSelected() {
        hasgoodsChecked = true;
        txtHasgoods.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Matches the text color: true after setHasgoodsSelected, false at start or after
     * setHasgoodsNormal.
     */
    private boolean hasgoodsChecked = false;

    public TrailerMenuView(Context context) {
        super(context);
        initView();
    }

    public TrailerMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setFirstMenuSortDown() {
        mtrailerMenu1.setSortDown();
    }

    public void setFirstMenuSortUp() {
        mtrailerMenu1.setSortUp();
    }

    public void setSecondMenuSortDown() {
        mtrailerMenu2.setSortDown();
    }

    public void setSecondMenuSortUp() {
        mtrailerMenu2.setSortUp();
    }

    public void setShaixuanNormal() {
        txtShaixuan.setTextColor(getResources().getColor(R.color.color_333333));
    }

    public void setShaixuanSelected() {
        txtShaixuan.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public void setHasgoodsListener(final OnHasgoodsListener listener) {
        txtHasgoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the value before any change; the caller then chooses setHasgoodsSelected
                // or setHasgoodsNormal.
                listener.onStateChanged(hasgoodsChecked);
            }
        });
    }

    public void setMenupriceListener(TrailerSelectMenu.OnMenuIconListener listener) {
        mtrailerMenu1.setMenuIcon(listener);
    }

    public void setMenupriceTitle(String title) {
        mtrailerMenu1.setMenuTitle(title);
    }

    public void setMenuzhekouListener(TrailerSelectMenu.OnMenuIconListener listener) {
        mtrailerMenu2.setMenuIcon(listener);
    }

    public void setMenuzhekouTitle(String title) {
        mtrailerMenu2.setMenuTitle(title);
    }

    public void setShaixuanListener(OnClickListener listener) {
        txtShaixuan.setOnClickListener(listener);
    }

    //重置菜单小图标显示
    public void resetFirstMenuIcon() {
        mtrailerMenu1.setNormal();
    }

    public void resetSecondMenuIcon() {
        mtrailerMenu2.setNormal();
    }

    /**
     * Changes only the stored direction, not the icon or color. With the price listener installed,
     * a tap after setShowFirstTop(true) flips to down and reports false.
     */
    public void setShowFirstTop(boolean isTop){
        mtrailerMenu1.setToup(isTop);
    }
    public void setShowSecondTop(boolean isTop){
        mtrailerMenu2.setToup(isTop);
    }
    public interface OnHasgoodsListener {
        void onStateChanged(boolean checked);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_trailer, this);
        // Binds into this view itself, so no setter may run before the constructor returns.
        ButterKnife.bind(view);
    }
}
