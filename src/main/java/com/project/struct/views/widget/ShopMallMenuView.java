/*
 * A sort bar for a product list with four entries: a default-goods text with an arrow icon, a
 * new-goods text, a nested ShopMallSelectMenu for ascending or descending order, and a
 * classification text. Both constructors call initView, which inflates the layout into this view
 * and binds the child fields, so every other method relies on construction having finished. Two
 * booleans hold the default and new-goods selection and choose between the colorPrimary and
 * color_333333 resources. User choices reach a ShopMallMenuListener only after
 * setMenuPriceListener has attached the click handlers.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 商品商城排序
 */
public class ShopMallMenuView extends LinearLayout {


    @BindView(R.id.tv_newgoods)
    TextView tv_newgoods;
    @BindView(R.id.mtrailerMenu2)
    ShopMallSelectMenu mtrailerMenu2;
    @BindView(R.id.tv_classification)
    TextView tv_classification;
    @BindView(R.id.img_defaultgoods)
    ImageView img_defaultgoods;
    @BindView(R.id.tv_defaultgoods)
    TextView tv_defaultgoods;

    /**
     * Read by setDefaultImageView to choose selected or unselected arrow art, and by the colour
     * refresh methods.
     */
    private boolean defaultSelected = false;
    private boolean newGoodsSelected = false;

    public ShopMallMenuView(Context context) {
        super(context);
        initView();
    }

    public ShopMallMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        // Inflating with this as root attaches the layout here and returns this, so bind resolves
        // the IDs among this view's own children.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.menu_shopmall, this));
    }


    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public boolean isNewSelected() {
        return newGoodsSelected;
    }

    public TextView getTv_defaultgoods() {
        return tv_defaultgoods;
    }

    //排序方式是否升序
    public boolean isMenuAscending() {
        return mtrailerMenu2.isAscending();
    }

    //排序是否选中
    public boolean isMenuSelected() {
        return mtrailerMenu2.isSortSelected();
    }

    //默认商品重置
    public void resetDefaultGoods() {
        this.defaultSelected = false;
        setDefaultImageView(false);
        // The flag was cleared just above, so this always picks color_333333.
        tv_defaultgoods.setTextColor(this.defaultSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
    }

    //排序重置
    public void resetMenuSort() {
        mtrailerMenu2.resetSort();
    }

    //新品重置
    public void resetNewGoods() {
        this.newGoodsSelected = false;
        setDefaultImageView(false);
        tv_newgoods.setTextColor(newGoodsSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
    }

    //更新默认颜色
    public void refreshDefaultColors() {
        tv_defaultgoods.setTextColor(this.defaultSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
        // The new-goods text is set to color_333333 whatever newGoodsSelected holds; only the
        // default text follows its flag.
        tv_newgoods.setTextColor(getResources().getColor(R.color.color_333333));
    }

    //排序设为升序
    public void setMenuAscending() {
        mtrailerMenu2.setAscending();
    }

    //更新新品和默认颜色
    public void refreshAllColors() {
        tv_newgoods.setTextColor(newGoodsSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
        tv_defaultgoods.setTextColor(this.defaultSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
    }

    //默认商品选择
    public void selectDefaultGoods() {
        this.defaultSelected = true;
        // The arrow is redrawn after the flag is set, so it shows the selected downward art.
        setDefaultImageView(false);
        tv_defaultgoods.setTextColor(this.defaultSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
    }

    //新品选择
    public void selectNewGoods() {
        newGoodsSelected = true;
        tv_newgoods.setTextColor(true ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_333333));
    }

    //排序设为降序
    public void setMenuDescending() {
        mtrailerMenu2.setDescending();
    }

    //分类icon
    public void setClassificationRightIcon(int res) {
        // Bounds are set by hand because setCompoundDrawables draws with the bounds the drawable
        // already has, unlike the WithIntrinsicBounds variant; with empty bounds nothing would
        // show.
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_classification.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_4));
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

    //默认列表图标
    public void setDefaultImageView(boolean up) {
        // Direction comes from the parameter and selection from defaultSelected; for example,
        // up=true with defaultSelected false shows icon_shopmallmenuview_up_unselect.
        if (up) {
            img_defaultgoods.setImageResource(this.defaultSelected ? R.mipmap.icon_shopmallmenuview_up_select : R.drawable.icon_shopmallmenuview_up_unselect);
        } else {
            img_defaultgoods.setImageResource(this.defaultSelected ? R.mipmap.icon_shopmallmenuview_down_select : R.drawable.icon_shopmallmenuview_down_unselect);

        }

    }

    public void setLeft2RightFourTex(String tex) {
        tv_classification.setText(tex);
    }

    public void setLeft2RightFristTex(String tex) {
        tv_defaultgoods.setText(tex);
    }

    public void setLeft2RightSecondTex(String tex) {
        tv_newgoods.setText(tex);
    }

    //回调触发
    public void setMenuPriceListener(ShopMallMenuListener listener) {
        // Sort clicks go straight from the nested menu to this listener, so this view's own flags
        // do not see them.
        mtrailerMenu2.setShopMenuIcon(listener);
        tv_defaultgoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow switches to its up form using the art for the current selection, and
                // the listener receives defaultSelected, which this click does not change.
                if (defaultSelected) {
                    setDefaultImageView(true);
                } else {
                    setDefaultImageView(true);
                }
                listener.onDefaultGoodsChanged(defaultSelected);
            }
        });
        tv_newgoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing new goods clears the default selection and the sort highlight before
                // reporting, then recolours both texts from the updated flags; a click here only
                // ever sets newGoodsSelected to true.
                defaultSelected = false;
                resetMenuSort();
                newGoodsSelected = true;
                listener.onNewGoodsChanged(newGoodsSelected);
                refreshAllColors();
            }
        });
        tv_classification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClassificationClicked();
            }
        });
    }

    /**
     * Callbacks for the bar; onSortChanged is invoked by ShopMallSelectMenu with the ascending
     * value it held before flipping.
     */
    public interface ShopMallMenuListener {
        void onDefaultGoodsChanged(boolean selected);

        void onNewGoodsChanged(boolean selected);

        // 排序选择
        void onSortChanged(boolean ascending);

        // 分类点击
        void onClassificationClicked();
    }


}
