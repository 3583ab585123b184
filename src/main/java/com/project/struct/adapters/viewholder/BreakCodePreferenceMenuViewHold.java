/*
 * Wraps a BreakCodePreferentialMenuView bar of sort and filter controls as a list row. bindData
 * first sets the menu's expanded panels and its price and sales sort indicators from the values
 * passed in. It then installs four listeners that report panel toggles and sort changes to the
 * GoodsListListener together with this row's position. The listeners are replaced on every bind,
 * so callbacks from a reused row carry the latest position.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GoodsListListener;
import com.project.struct.views.widget.BreakCodePreferentialMenuView;
import com.project.struct.views.widget.BreakCodePreferentialSelectMenu;
import com.wangyi.jufeng.R;

public class BreakCodePreferenceMenuViewHold extends LinearLayout {
    @BindView(R.id.mMenuView)
    BreakCodePreferentialMenuView breakCodePreferentialMenuView;

    /**
     * Holds the most recent listener passed to bindData; the callbacks below use the mListener
     * parameter captured at bind time, not this field.
     */
    private GoodsListListener listener;

    public BreakCodePreferenceMenuViewHold(Context context) {
        super(context);
        initView();
    }

    public BreakCodePreferenceMenuViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_break_code_preference_menu_bottom, this);
        ButterKnife.bind(view);
    }

    /**
     * priceSize and sizeList choose whether the filter and size panels are expanded. price and
     * sales are codes: 0 resets the indicator, 1 shows ascending, and any other value shows
     * descending. For example, price 2 with sales 1 calls showPriceDesc and showSalesAsc.
     */
    public void bindData(GoodsListListener mListener, boolean priceSize, int sales, int price, boolean sizeList, int position) {
        listener = mListener;
        breakCodePreferentialMenuView.setMenuSalesName(getResources().getString(R.string.break_code_preferential_sales));
        if (priceSize) {
            breakCodePreferentialMenuView.expandFiltrate();
        } else {
            breakCodePreferentialMenuView.collapseFiltrate();
        }
        if (sizeList){
            breakCodePreferentialMenuView.expandSize();
        }else {
            breakCodePreferentialMenuView.collapseSize();
        }

        breakCodePreferentialMenuView.setPriceDesc(false);
        if (price == 0) {
            breakCodePreferentialMenuView.resetPrice();
        } else if (price == 1) {
            breakCodePreferentialMenuView.showPriceAsc();
        } else {
            breakCodePreferentialMenuView.showPriceDesc();
        }
        breakCodePreferentialMenuView.setSaleDesc(true);
        if (sales == 0) {
            breakCodePreferentialMenuView.resetSales();
        } else if (sales == 1) {
            breakCodePreferentialMenuView.showSalesAsc();
        } else {
            breakCodePreferentialMenuView.showSalesDesc();
        }

        // The size toggle goes to onSelectChanged and the filter toggle to onCheckedChanged.
        // Below, the price status goes to onPageChanged and the sales status to onRangeChanged,
        // each with this bind's position.
        breakCodePreferentialMenuView.setSizeListener(new BreakCodePreferentialMenuView.OnToggleListener() {
            @Override
            public void onToggle(boolean isExpanded) {
                mListener.onSelectChanged(isExpanded, position);
            }
        });
        breakCodePreferentialMenuView.setFiltrateListener(new BreakCodePreferentialMenuView.OnToggleListener() {
            @Override
            public void onToggle(boolean isExpanded) {
                mListener.onCheckedChanged(isExpanded, position);
            }
        });
        breakCodePreferentialMenuView.setMenuPriceListener(new BreakCodePreferentialSelectMenu.StatusListener() {
            @Override
            public void onStatusChanged(int Status) {
                mListener.onPageChanged(Status, position);
            }
        });
        breakCodePreferentialMenuView.setMenuSalesListener(new BreakCodePreferentialSelectMenu.StatusListener() {
            @Override
            public void onStatusChanged(int Status) {
                mListener.onRangeChanged(Status, position);
            }
        });
    }
}
