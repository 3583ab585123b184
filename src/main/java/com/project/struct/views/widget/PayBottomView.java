/*
 * A bottom bar showing a total amount, an action button, a left-hand description, a freight note
 * and an optional select-all checkbox row. initView, run by both constructors, inflates and binds
 * the layout and hides the select-all row until a caller shows it. A click on that row goes
 * through the bound selectAll into toggleSelectAll, which flips selectAllChecked, swaps the
 * checkbox icon and reports the new state to the listener.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangyi.jufeng.R;

public class PayBottomView extends LinearLayout {

    @BindView(R.id.textView31)
    TextView txtTotalMoney;
    @BindView(R.id.textView32)
    TextView btnJiesuan;
    @BindView(R.id.txtLeft)
    TextView txtLeft;

    @BindView(R.id.txtDesFreight)
    TextView txtDesFreight;

    @BindView(R.id.relaSelectAll)
    RelativeLayout relaSelectAll;

    @BindView(R.id.chechBoxItem)
    ImageView chechBoxItem;

    /**
     * 是否选中了全选
     */
    private boolean selectAllChecked = false;
    private SelectAllListener selectAllListener;

    public PayBottomView(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pay_bottom, this);
        ButterKnife.bind(this);
        relaSelectAll.setVisibility(GONE);
    }

    public PayBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 设置总金额，并按金额显示或隐藏运费说明
     */
    public void setTotalMoney(String money) {
        // Only text with a space after its first character is parsed. The part after the first "¥"
        // is read as a double: "Total: ¥12.50" gives 12.5 and shows the freight note, and "Total:
        // ¥0" gives 0 and makes it INVISIBLE. Text without such a space leaves the visibility
        // unchanged. A non-numeric remainder throws NumberFormatException.
        if (money.indexOf(" ") > 0) {
            String moneyValue = money.substring(money.indexOf("¥") + 1);
            double dMoney = Double.valueOf(moneyValue);
            if (dMoney <= 0) {
                setFreightVisiable(INVISIBLE);
            } else {
                setFreightVisiable(VISIBLE);
            }

        }
        txtTotalMoney.setText(money);
    }

    public void setFreightTextView(String textView) {
        // Always makes the note visible, overriding an INVISIBLE set earlier by setTotalMoney.
        setFreightVisiable(VISIBLE);
        txtDesFreight.setText(textView);
    }

    /**
     * 设置运费布局的显隐
     * {@link View#VISIBLE}
     * {@link View#INVISIBLE}
     * {@link View#GONE}
     */
    public void setFreightVisiable(int visiable) {
        txtDesFreight.setVisibility(visiable);
    }

    public void setTextTotalDes(String money) {
        txtLeft.setText(money);
    }

    public void setJiesuanTextView(String des) {
        btnJiesuan.setText(des);
    }

    public void setOnJieSuanLisetener(View.OnClickListener onClickListener) {
        btnJiesuan.setOnClickListener(onClickListener);
    }

    /**
     * 设置全选框的显示隐藏（默认为隐藏）
     * {@link View#VISIBLE}
     * {@link View#INVISIBLE}
     * {@link View#GONE}
     */
    public void setSelectAllVisiable(int visiable) {
        relaSelectAll.setVisibility(visiable);
    }

    /**
     * Writes the same button text as setJiesuanTextView, so whichever of the two runs last wins.
     */
    public void setRightText(String rightText) {
        btnJiesuan.setText(rightText);
    }

    public void setOnclickSelectallListener(SelectAllListener selectAllListener) {
        // Must be set before the select-all row can be clicked, because toggleSelectAll calls the
        // listener without a null check.
        this.selectAllListener = selectAllListener;
    }

    /**
     * 点击全选按钮的事件监听接口
     */
    public interface SelectAllListener {
        /**
         * 点击全选按钮时回调的方法
         */
        void onSelectAllChanged(boolean isChecked);
    }

    /**
     * 切换选中状态
     */
    @OnClick(R.id.relaSelectAll)
    void selectAll() {
        toggleSelectAll();
    }

    /**
     * 更换按钮图标，并通知回调函数有按钮被点击
     */
    private void toggleSelectAll() {
        // The state starts false, so the first click shows the checked icon, sets true and reports
        // true. The icon is swapped before the callback runs.
        if (selectAllChecked) {
            // 如果是选中状态，更换未选中图标，并更换标志为 未选中
            chechBoxItem.setImageResource(R.drawable.ic_unselected_roundnew);
            selectAllChecked = false;
        } else {
            // 如果是未选中状态，更换为选中图标，并更换标志为 选中
            chechBoxItem.setImageResource(R.mipmap.ic_check_round);
            selectAllChecked = true;
        }
        selectAllListener.onSelectAllChanged(selectAllChecked);
    }
}
