/*
 * Builds a sort-and-filter menu bar from menu_break_code_preferential: a size toggle, sales and
 * price sort menus, and a filter toggle. The size and filter items each keep a boolean that a
 * click flips. Each click then restyles the item, with red text and an up arrow when expanded and
 * dark text and a down arrow when collapsed, and reports the new state to an OnToggleListener. The
 * host can also set either state directly through the collapse and expand methods, which keep the
 * flag in step so the next click toggles from there. Sales and price calls are passed straight to
 * the two BreakCodePreferentialSelectMenu children.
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

public class BreakCodePreferentialMenuView extends LinearLayout {


    @BindView(R.id.txtSize)                TextView                         txtSize;
    @BindView(R.id.ivSize)                 ImageView                        ivSize;
    @BindView(R.id.llSize)                 LinearLayout                     llSize;
    @BindView(R.id.mMenuSales)             BreakCodePreferentialSelectMenu mMenuSales;
    @BindView(R.id.mMenuPrice)             BreakCodePreferentialSelectMenu mMenuPrice;
    @BindView(R.id.txtFiltrate)            TextView                         txtFiltrate;
    @BindView(R.id.ivFiltrace)             ImageView                        ivFiltrate;
    @BindView(R.id.llFiltrate)             LinearLayout                     llFiltrate;

    /**
     * Both toggles start collapsed, so the first click on either one expands it.
     */
    private boolean sizeChecked      = false;
    private boolean filtrateChecked  = false;

    public BreakCodePreferentialMenuView(Context context) {
        super(context);
       initView();
    }

    public void initView(){
        // Inflating into this as root returns this view, so the bind call fills this instance's
        // fields; both constructors run it before any setter can be used.
        View v= LayoutInflater.from(getContext()).inflate(R.layout.menu_break_code_preferential, this);
        ButterKnife.bind(v);
    }

    public BreakCodePreferentialMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setMenuSalesName(String name){
        mMenuSales.setMenuTitle(name);
    }

    public void showPriceAsc() {
        mMenuPrice.showOnIcon();
    }

    public void showSalesAsc() {
        mMenuSales.showOnIcon();
    }

    public void showPriceDesc() {
        mMenuPrice.showUnderIcon();
    }

    public void showSalesDesc(){
        mMenuSales.showUnderIcon();
    }

    public void resetSales(){
        mMenuSales.resetIcon();
    }

    public void resetPrice(){
        mMenuPrice.resetIcon();
    }

    public void setPriceDesc(boolean dAsc) {
        mMenuPrice.setDAsc(dAsc);
    }

    public void setSaleDesc(boolean dAsc){
        mMenuSales.setDAsc(dAsc);
    }

    public void collapseSize() {
        sizeChecked = false;
        txtSize.setTextColor(getResources().getColor(R.color.color_333333));
        ivSize.setBackgroundResource(R.drawable.icon_break_code_down);
    }

    public void expandSize() {
        sizeChecked = true;
        txtSize.setTextColor(getResources().getColor(R.color.color_ff5050));
        ivSize.setBackgroundResource(R.mipmap.icon_break_code_up);
    }

    /**
     * The listener receives the state after the flip, so the first click reports true. It must be
     * non-null because it is called on every click, and registering again replaces the previous
     * click handler.
     */
    public void setSizeListener(OnToggleListener listener) {
        llSize.setOnClickListener(v -> {
            if (sizeChecked) {
                collapseSize();
            } else {
                expandSize();
            }
            listener.onToggle(sizeChecked);
        });
    }

    public void setMenuPriceListener(BreakCodePreferentialSelectMenu.StatusListener listener) {
        mMenuPrice.setMenuIcon(listener);
    }

    public void setMenuSalesListener(BreakCodePreferentialSelectMenu.StatusListener listener) {
        mMenuSales.setMenuIcon(listener);
    }

    public void collapseFiltrate() {
        filtrateChecked = false;
        txtFiltrate.setTextColor(getResources().getColor(R.color.color_333333));
        ivFiltrate.setBackgroundResource(R.drawable.icon_break_code_down);
    }

    public void expandFiltrate() {
        filtrateChecked = true;
        txtFiltrate.setTextColor(getResources().getColor(R.color.color_ff5050));
        ivFiltrate.setBackgroundResource(R.mipmap.icon_break_code_up);
    }

    public void setFiltrateListener(OnToggleListener listener) {
        // Same flip-then-report logic as setSizeListener, driven by filtrateChecked instead.
        llFiltrate.setOnClickListener(v -> {
            if (filtrateChecked) {
                collapseFiltrate();
            } else {
                expandFiltrate();
            }
            listener.onToggle(filtrateChecked);
        });
    }

    public interface OnToggleListener {
        void onToggle(boolean isChecked);
    }
}
