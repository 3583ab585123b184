/*
 * A horizontal sort-and-filter bar that inflates its own layout and exposes four entries: a
 * "compositive" toggle, sales and price sort menus, and a size toggle. The compositive and size
 * entries keep their own booleans; clicking them flips the flag, recolours the entry and then
 * reports the new flag to a SelectionListener. The sales and price menus are
 * BreakCodePreferentialSelectMenu children, so this class only forwards icon, direction, title and
 * listener calls to them. The size entry has three looks: open (primary colour, up arrow), closed
 * with an item chosen (primary colour, red down arrow) and closed with nothing chosen (grey, plain
 * down arrow). setSizeSelectItem should run before a closing click, because that click reads the
 * stored item flag.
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

public class FaultCodeClearMenuView extends LinearLayout {

    @BindView(R.id.txtCompositive)
    TextView txtCompositive;
    @BindView(R.id.ll_compositive)
    LinearLayout llCompositive;
    @BindView(R.id.mMenuSales)
    BreakCodePreferentialSelectMenu mMenuSales;
    @BindView(R.id.mMenuPrice)
    BreakCodePreferentialSelectMenu mMenuPrice;
    @BindView(R.id.txtSize)
    TextView txtSize;
    @BindView(R.id.ivSize)
    ImageView ivSize;
    @BindView(R.id.llSize)
    LinearLayout llSize;

    private boolean compositiveSelected = false;
    private boolean sizeSelected = false;
    /**
     * Package-private and only recorded by setSizeSelectItem; its value is read when a size click
     * closes the entry, to choose between the red and plain down arrow.
     */
    boolean sizeItemSelected=false;

    public FaultCodeClearMenuView(Context context) {
        super(context);
        initView();
    }

    public FaultCodeClearMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's children directly to this view, so the
        // bind below finds them; every other method relies on these fields being bound here in
        // both constructors.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_fault_code_clear, this);
        ButterKnife.bind(view);
    }

    public void resetPriceMenu() {
        mMenuPrice.resetIconAndColor(true);
    }


    public void resetSalesMenu() {
        mMenuSales.resetIconAndColor(true);
    }


    public void deselectCompositive() {
        compositiveSelected = false;
        txtCompositive.setTextColor(getResources().getColor(R.color.color_333333));
    }

    public void selectCompositive() {
        compositiveSelected = true;
        txtCompositive.setTextColor(getResources().getColor(R.color.colorPrimary));
    }


    public void showPriceDown() {
        mMenuPrice.setDownIcon(true);
    }


    public void showPriceUp() {
        mMenuPrice.setupIcon(true);
    }


    public void showSalesDown() {
        mMenuSales.setDownIcon(true);
    }


    public void showSalesUp() {
        mMenuSales.setupIcon(true);
    }

    public void selectSize() {
        sizeSelected = true;
        txtSize.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivSize.setBackgroundResource(R.mipmap.icon_break_code_up);
    }


    /**
     * The listener is kept by the click handler and dereferenced on every click, so a null
     * listener fails with a NullPointerException at the first tap, not here.
     */
    public void setCompositiveListener(final SelectionListener listener) {
        llCompositive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the callback, so the listener gets the state after
                // the click: true, then false on the second tap.
                if (compositiveSelected) {
                    deselectCompositive();
                } else {
                    selectCompositive();
                }
                listener.onSelected(compositiveSelected);
            }
        });
    }


    public void setMenuPriceListener(BreakCodePreferentialSelectMenu.StatusListener listener) {
        mMenuPrice.setMenuIcon(listener);
    }


    public void setMenuSalesListener(BreakCodePreferentialSelectMenu.StatusListener listener) {
        mMenuSales.setMenuIcon(listener);
    }


    public void setMenuSalesName(String name) {
        mMenuSales.setMenuTitle(name);
    }


    public void setPriceDesc(boolean isDesc) {
        mMenuPrice.setDAsc(isDesc);
    }

    public void setSaleDesc(boolean isDesc) {
        mMenuSales.setDAsc(isDesc);
    }


    /**
     * Both toggles pass the clicked entry's new selected flag, whatever the parameter name says.
     */
    public interface SelectionListener {
        void onSelected(boolean isDesc);
    }


    public void setSizeListener(final SelectionListener listener) {
        llSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: open entry with an item chosen and the flag set true, click →
                // setSizeNoSelect(true) → primary colour and red down arrow, and the listener
                // receives false.
                if (sizeSelected) {
                    setSizeNoSelect(sizeItemSelected);
                } else {
                    selectSize();
                }
                listener.onSelected(sizeSelected);

            }
        });
    }

    /**
     * The parameter shadows the field and only decides the look; the field itself is not updated
     * here.
     */
    public void setSizeNoSelect(boolean sizeItemSelected){
        sizeSelected = false;
            if(sizeItemSelected){
                txtSize.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivSize.setBackgroundResource(R.mipmap.icon_break_code_down_red);
            }else{
                txtSize.setTextColor(getResources().getColor(R.color.color_333333));
                ivSize.setBackgroundResource(R.drawable.icon_break_code_down);
            }

    }
    public void setSizeSelectItem(boolean isSelected){
        sizeItemSelected = isSelected;
    }
}
