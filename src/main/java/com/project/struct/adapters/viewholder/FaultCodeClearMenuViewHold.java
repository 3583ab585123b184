/*
 * A LinearLayout that holds one FaultCodeClearMenuView. bindMenu restores the menu to a given
 * filter state and wires it so that each menu change is reported to the callback along with the
 * row position. Price and sales each take a three-way int: 0 resets, 1 shows down, and any other
 * value shows up. The listeners are replaced on every bind, so a reused view reports the position
 * from its latest bind.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.AdBrandListListener;
import com.project.struct.views.widget.BreakCodePreferentialSelectMenu;
import com.project.struct.views.widget.FaultCodeClearMenuView;
import com.wangyi.jufeng.R;

public class FaultCodeClearMenuViewHold extends LinearLayout {
    @BindView(R.id.mMenuView)
    FaultCodeClearMenuView menuView;

    private AdBrandListListener callback;

    public FaultCodeClearMenuViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    public FaultCodeClearMenuViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_fault_code_clear_menu_bottom, this));
    }

    public void bindMenu(AdBrandListListener callback,
                         boolean sizeSelected,
                         int salesState,
                         int priceSatus,
                         boolean deepSatus,
                         final int position,
                         boolean sizeNoSelect) {
        this.callback = callback;

        menuView.setMenuSalesName(getResources().getString(R.string.break_code_preferential_sales));

        //size
        if (sizeSelected) {
            menuView.selectSize();
        } else {
            menuView.setSizeNoSelect(sizeNoSelect);
        }

        if (deepSatus) {
            menuView.selectCompositive();
        } else {
            menuView.deselectCompositive();
        }

        //价格
        menuView.setPriceDesc(false);
        // 0 resets the price menu, 1 shows it down, and every other value, including negative
        // ones, shows it up.
        if (priceSatus == 0) {
            menuView.resetPriceMenu();
        } else if (priceSatus == 1) {
            menuView.showPriceDown();
        } else {
            menuView.showPriceUp();
        }

        menuView.setSaleDesc(true);  //默认降序
        // Follows the same mapping as price: 0 resets, 1 shows down, and anything else shows up.
        if (salesState == 0) {
            menuView.resetSalesMenu();
        } else if (salesState == 1) {
            menuView.showSalesDown();
        } else {
            menuView.showSalesUp();
        }

        /**
         * 设置各种事件监听
         */
        menuView.setSizeListener(new FaultCodeClearMenuView.SelectionListener() {
            @Override
            public void onSelected(boolean isSelected) {
                // Each control goes to a differently named AdBrandListListener method: size to
                // onToggled, composite to onStateChanged, price to onProgress and sales to
                // onScrolled. Each call passes the final position captured at bind time.
                callback.onToggled(isSelected, position);  //sizeselect

            }
        });

        menuView.setCompositiveListener(new FaultCodeClearMenuView.SelectionListener() {
            @Override
            public void onSelected(boolean isSelected) {
                callback.onStateChanged(isSelected, position);
            }
        });

        menuView.setMenuPriceListener(new BreakCodePreferentialSelectMenu.StatusListener() {
            @Override
            public void onStatusChanged(int status) {
                // The raw price status goes out unchanged with the row position.
                callback.onProgress(status, position);
            }
        });

        menuView.setMenuSalesListener(new BreakCodePreferentialSelectMenu.StatusListener() {
            @Override
            public void onStatusChanged(int status) {
                // The raw sales status is passed to onScrolled with the row position.
                callback.onScrolled(status, position);
            }
        });


    }

}
