/*
 * Sort and filter bar with three text toggles (composite, has-coupon, sales) and one price sort
 * menu built from TrailerSelectMenu. Each toggle keeps a checked flag that changes only through
 * its setXxxNormal or setXxxSelected method, which also recolors the text. A tap never flips the
 * flag; it hands the current value to the registered listener, so the caller decides the new state
 * and calls the matching setter. The price menu keeps its own sort direction inside
 * TrailerSelectMenu. Construction inflates and binds the layout, so the other methods need the
 * constructor to have finished.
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

public class TaokeMenuView extends LinearLayout {
    @BindView(R.id.txtHaveCoupon)
    TextView txtHasCoupon ;

    @BindView(R.id.txtComposite)
    TextView txtComposite ;

    @BindView(R.id.txtSales)
    TextView txtSales;

    @BindView(R.id.mtrailerMenu2)
    TrailerSelectMenu mtrailerMenu2;

    /**
     * Each flag mirrors its text color: false goes with color_333333, true with colorPrimary.
     */
    private boolean compositeChecked = false;
    private boolean salesChecked = false;
    private boolean couponChecked = false;

    public TextView getTxtHasComposite(){
        return txtComposite;
    }

    //重置菜单小图标显示
    public void resetMenuIcon() {
        // Resets only the price menu's color and icon; its stored direction stays, so the next tap
        // continues from that direction.
        mtrailerMenu2.setNormal() ;
    }
    public void setCompositeNormal(){
        compositeChecked = false;
        txtComposite.setTextColor(getResources().getColor(R.color.color_333333));
    }

    public void setCompositeSelected(){
        compositeChecked = true;
        txtComposite.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public TextView getTxtSales() {
        return txtSales;
    }

    public void setTxtSales(TextView txtSales) {
        this.txtSales = txtSales;
    }

    public void setMenuSortDown(){
        mtrailerMenu2.setSortDown();
    }

    public void setMenuSortUp(){
        mtrailerMenu2.setSortUp();;
    }

    public void setCouponNormal(){
        couponChecked = false;
        txtHasCoupon.setTextColor(getResources().getColor(R.color.color_333333));
    }

    public void setCouponSelected(){
        couponChecked = true;
        txtHasCoupon.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public void setMenuTextSize(){
        // Sets the price title to 14 in TextView's default scaled-pixel unit; initView calls it
        // once the bound fields exist.
        mtrailerMenu2.getTextView65().setTextSize(14);
    }

    public void setSalesNormal(){
        salesChecked = false;
        txtSales.setTextColor(getResources().getColor(R.color.color_333333));
    }

    public void setSalesSelected(){
        salesChecked = true;
        txtSales.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public void setCompositeListener(final TaokeMenuView.OnStateChangeListener listener){
        // A later call replaces this handler. The value passed is the flag before any change:
        // while composite shows normal, a tap reports false and the caller may then call
        // setCompositeSelected.
        txtComposite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStateChanged(compositeChecked);
            }
        });
    }

    public void setHasCouponListener(final TaokeMenuView.OnStateChangeListener listener){
        txtHasCoupon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStateChanged(couponChecked);
            }
        });
    }

    public void setMenuPriceListener(TrailerSelectMenu.OnMenuIconListener listener){
        // Registers on the price menu itself, where a tap flips the direction and reports the new
        // value.
        mtrailerMenu2.setMenuIcon(listener);
    }

    public void setMenuPriceTitle(String title){
        mtrailerMenu2.setMenuTitle(title);
    }

    public void setSalesListener(final TaokeMenuView.OnStateChangeListener listener){
        txtSales.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStateChanged(salesChecked);
            }
        });
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setVisibleCoupon(int visible){
        txtHasCoupon.setVisibility(visible);
    }

    public void setVisiblePrice(int visible){
        mtrailerMenu2.setVisibility(visible);
    }

    public TaokeMenuView(Context context) {
        super(context);
        initView();
    }


    public TaokeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public interface OnStateChangeListener{
        void onStateChanged(boolean checked);
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_taobaoke,this) ;
        // Inflating with this as root returns this view, so the fields are bound on this object
        // before setMenuTextSize uses mtrailerMenu2.
        ButterKnife.bind(view) ;
        setMenuTextSize();
    }
}
