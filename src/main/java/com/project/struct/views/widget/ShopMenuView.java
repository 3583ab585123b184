/*
 * A product-list menu with default-goods, new-goods and classification texts and a nested
 * TrailerSelectMenu for sorting, inflated and bound in the constructors. After
 * setMenuPriceListener runs, the default and new-goods texts act as mutually exclusive toggles.
 * Clicking one flips its own flag, clears the other, calls initSelectMenu on the sort menu,
 * reports the new flag and recolours both texts. Sort clicks are handed to the nested menu along
 * with the same listener, and classification clicks are only forwarded.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 商品商城
 */
public class ShopMenuView extends LinearLayout {
    @BindView(R.id.tv_defaultgoods)
    TextView tv_defaultgoods;
    @BindView(R.id.tv_newgoods)
    TextView tv_newgoods;
    @BindView(R.id.mtrailerMenu2)
    TrailerSelectMenu mtrailerMenu2;
    @BindView(R.id.tv_classification)
    TextView tv_classification;

    /**
     * Both flags start false; each click handler clears the other flag, so after a click at most
     * one is true.
     */
    private boolean defaultSelected = false;
    private boolean newGoodsSelected = false;

    public ShopMenuView(Context context) {
        super(context);
        initView();
    }

    public ShopMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.menu_shop, this));
    }

    public void initSelectMenu() {
        // Called on every default or new-goods click, so choosing either one also resets the sort
        // menu through setNormal.
        mtrailerMenu2.setNormal();
    }
    //分类icon
    public void setClassificationRightIcon(int res) {
        Drawable drawable = getResources().getDrawable(res);
        // Bounds are taken from the minimum size because setCompoundDrawables draws with the
        // drawable's own bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_classification.setCompoundDrawables(null, null, drawable, null);
    }
    //分类颜色
    public void setClassificationTextAndColor(String str) {
        tv_classification.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_classification.setText(str);
    }
    //分类颜色
    public void setClassificationTextAndColor333333(String str) {
        tv_classification.setTextColor(getResources().getColor(R.color.color_333333));
        tv_classification.setText(str);
    }
    public void setLeft2RightFourTex(String tex){
        tv_classification.setText(tex);
    }
    public void setLeft2RightFristTex(String tex){
        tv_defaultgoods.setText(tex);
    }
    public void setLeft2RightSecondTex(String tex){
        tv_newgoods.setText(tex);
    }
    public void setMenuPriceListener(ShopMenuListener listener) {
        mtrailerMenu2.setShopMenuIcon(listener);
        tv_defaultgoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toggle: a second click on an already selected default entry deselects it and
                // reports false.
                if (defaultSelected) {
                    defaultSelected = false;
                }else{
                    defaultSelected = true;
                }
                newGoodsSelected = false;
                initSelectMenu();
                // The listener is told after the flags change but before the texts are recoloured.
                listener.onDefaultGoodsChanged(defaultSelected);
                tv_defaultgoods.setTextColor(defaultSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
                tv_newgoods.setTextColor(getResources().getColor(R.color.color_333333));
            }
        });
        tv_newgoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newGoodsSelected) {
                    newGoodsSelected = false;
                }else{
                    newGoodsSelected = true;
                }
                defaultSelected = false;
                initSelectMenu();
                listener.onNewGoodsChanged(newGoodsSelected);
                tv_newgoods.setTextColor(newGoodsSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
                // defaultSelected was cleared just above, so this always sets color_333333.
                tv_defaultgoods.setTextColor(defaultSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
            }
        });
        tv_classification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClassificationClicked();
            }
        });
    }
    public interface ShopMenuListener {
        void onDefaultGoodsChanged(boolean selected);
        void onNewGoodsChanged(boolean selected);
        // 排序选择
        void onSortChanged(boolean ascending);
        // 分类点击
        void onClassificationClicked();
    }
}
