/*
 * Inflates its layout into itself and keeps references to the total, the description, the checkout
 * button and the select-all box. The select-all state lives only in selectAllChecked and in the
 * box's image, and showChecked always changes both together. The click toggle and the public mark
 * and reset methods all go through showChecked, but only the toggle reports to the listener.
 */
package com.project.struct.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wangyi.jufeng.R;

/**
 * 购物车底部结算栏：全选框、合计金额和结算按钮。点全选框切换全选并回调；mark/reset 方法只改显示，
 * 不回调。
 */
public class ShoppingCartPayBottomView extends LinearLayout {

    private TextView txtTotalMoney;
    private TextView btnJiesuan;
    private TextView txtLeft;
    private View relaSelectAll;
    private ImageView chechBoxItem;

    /**
     * 是否选中了全选
     */
    private boolean selectAllChecked = false;
    private SelectAllListener selectAllListener;

    public ShoppingCartPayBottomView(Context context) {
        super(context);
        // Both constructors build the child views at once, so the setters work right after
        // construction.
        initView();
    }

    public ShoppingCartPayBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated views to this LinearLayout. Every id
        // looked up below must exist in that layout, or the field is null and later calls throw.
        LayoutInflater.from(getContext()).inflate(R.layout.view_pay_bottom, this);
        txtTotalMoney = findViewById(R.id.textView31);
        btnJiesuan = findViewById(R.id.textView32);
        txtLeft = findViewById(R.id.txtLeft);
        relaSelectAll = findViewById(R.id.relaSelectAll);
        chechBoxItem = findViewById(R.id.chechBoxItem);
        // The freight description that comes with the layout is always hidden in this bar.
        findViewById(R.id.txtDesFreight).setVisibility(GONE);
        // The row and the box share one toggle. It flips the state first, so the listener receives
        // the new value.
        View.OnClickListener toggle = v -> {
            showChecked(!selectAllChecked);
            if (selectAllListener != null) {
                selectAllListener.onSelectAll(selectAllChecked);
            }
        };
        relaSelectAll.setOnClickListener(toggle);
        chechBoxItem.setOnClickListener(toggle);
    }

    private void showChecked(boolean checked) {
        selectAllChecked = checked;
        // This is the only place that changes the field or the image, which keeps the two in step.
        chechBoxItem.setImageResource(checked ? R.mipmap.ic_check_round : R.drawable.ic_unselected_roundnew);
    }

    public void setTotalMoney(String money) {
        // The text is shown exactly as given; the caller formats the amount.
        txtTotalMoney.setText(money);
    }

    public void setTextTotalDes(String des) {
        txtLeft.setText(des);
    }

    public void setOnJieSuanLisetener(View.OnClickListener onClickListener) {
        // Sets the button's listener directly, replacing any earlier one.
        btnJiesuan.setOnClickListener(onClickListener);
    }

    /**
     * {@link View#VISIBLE} {@link View#INVISIBLE} {@link View#GONE}; applies to the box and its
     * touch area.
     */
    public void setSelectAllVisiable(int visiable) {
        // Hiding the box does not change selectAllChecked.
        relaSelectAll.setVisibility(visiable);
        chechBoxItem.setVisibility(visiable);
    }

    public void setOnclickSelectallListener(SelectAllListener selectAllListener) {
        this.selectAllListener = selectAllListener;
    }

    /**
     * 显示为全选（不回调）
     */
    public void markSelected() {
        showChecked(true);
    }

    /**
     * 显示为未全选（不回调）
     */
    public void markUnselected() {
        showChecked(false);
    }

    /**
     * Same as markUnselected: used when not every item is checked any more.
     */
    public void resetSelection() {
        // Same effect as markUnselected: the box shows unchecked and no callback fires.
        showChecked(false);
    }

    public interface SelectAllListener {
        /**
         * @param selectAll true when the box was just checked
         */
        void onSelectAll(boolean selectAll);
    }
}
