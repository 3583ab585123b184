/*
 * A sort toggle that shows a title and an arrow and keeps two flags: whether sorting is active and
 * in which direction. setAscending, setDescending and resetSort each change a flag and its visuals
 * together, so what is shown stays in step with the state. The caller installs one of two click
 * setups: setMenuIcon flips the direction and then reports the new value, while setShopMenuIcon
 * reports the current value and then flips. Both use the view's single click listener, so the
 * later call replaces the earlier one.
 */
package com.project.struct.views.widget;

import android.content.Context;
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
 * 商品商城选择
 */
public class ShopMallSelectMenu extends LinearLayout {
    @BindView(R.id.textView65)
    TextView textView65;
    @BindView(R.id.imageView23)
    ImageView imageView23;

    /**
     * Starts true with nothing selected, while resetSort sets it false; with setShopMenuIcon, the
     * first click after construction reports true and shows descending, but the first click after
     * a reset reports false and shows ascending.
     */
    private boolean ascending = true;
    private boolean selected = false;

    public ShopMallSelectMenu(Context context) {
        super(context);
        initView();
    }

    public ShopMallSelectMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.menu_trailer_selsect, this));
    }

    public boolean isSortSelected() {
        return selected;
    }

    public boolean isAscending() {
        return ascending;
    }

    //重置
    public void resetSort() {
        selected = false;
        textView65.setTextColor(getResources().getColor(R.color.color_333333));
        ascending = false;
        imageView23.setImageResource(R.drawable.ic_sorting);
    }

    //升序
    public void setAscending() {
        selected = true;
        textView65.setTextColor(getResources().getColor(R.color.colorPrimary));
        ascending = true;
        imageView23.setImageResource(R.mipmap.ic_sorting_under);
    }

    //降序
    public void setDescending() {
        selected = true;
        textView65.setTextColor(getResources().getColor(R.color.colorPrimary));
        ascending = false;
        imageView23.setImageResource(R.mipmap.ic_sorting_on);
    }

    public void setMenuIcon(ShopMallSelectMenuListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = true;
                textView65.setTextColor(getResources().getColor(R.color.colorPrimary));
                // For example, with ascending true the value becomes false, ic_sorting_on is shown
                // and the listener receives false.
                if (ascending) {
                    ascending = false;
                    imageView23.setImageResource(R.mipmap.ic_sorting_on);
                } else {
                    ascending =true;
                    imageView23.setImageResource(R.mipmap.ic_sorting_under);
                }
                listener.onSortChanged(ascending);
            }
        });
    }

    public void setMenuTitle(String tex) {
        textView65.setText(tex);
    }

    public void setShopMenuIcon(ShopMallMenuView.ShopMallMenuListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reported before flipping: with ascending true the listener receives true, and
                // the menu then switches to descending.
                listener.onSortChanged(ascending);
                if (ascending) {
                    setDescending();
                }else {
                    setAscending();
                }
            }
        });
    }

    public interface ShopMallSelectMenuListener {
        void onSortChanged(boolean ascending);
    }
}
