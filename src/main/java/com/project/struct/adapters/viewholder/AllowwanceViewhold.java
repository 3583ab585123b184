/*
 * Shows one allowance row: the usable allowance balance and, beside it, either the amount already
 * deducted or a tip on why the allowance can't be used. Each constructor only inflates
 * view_allowance_item and binds the two text views, so setAllowance must be called afterwards to
 * fill them.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.AllowanceInfoModel;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class AllowwanceViewhold extends RelativeLayout {
    @BindView(R.id.tv_allow_describe)
    TextView tvAllowDes;
    @BindView(R.id.tv_allow_money_des)
    TextView tvAllowMoneyDes;

    public AllowwanceViewhold(Context context) {
        super(context);
        initViews();
    }

    public AllowwanceViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AllowwanceViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_allowance_item, this);
        ButterKnife.bind(view);
    }

    /**
     * 设置津贴
     *
     * @param allowanceInfoModel 津贴数据
     * @param isMoneyUseAble     金额是否可用
     */
    public void setAllowance(AllowanceInfoModel allowanceInfoModel, boolean isMoneyUseAble) {
        // The usable balance is formatted to two decimals by CommonUtils.formatDouble and wrapped
        // in a fixed prefix and a currency suffix.
        tvAllowDes.setText("可用津贴额"
                + CommonUtils.formatDouble(allowanceInfoModel.getCanuserLastBalanceMoney(), 2) + "元");
        if (isMoneyUseAble) {
            // When usable, a positive deduction shows as a prefixed two-decimal amount, while zero
            // or a negative value clears the text so a reused row does not keep an old amount.
            if (allowanceInfoModel.getBalanceCouponMeney() > 0) {
                tvAllowMoneyDes.setText("已减"
                        + CommonUtils.formatDouble(allowanceInfoModel.getBalanceCouponMeney(), 2));
            } else {
                tvAllowMoneyDes.setText("");
            }
        } else {
            //补贴金额不可用
            tvAllowMoneyDes.setText(allowanceInfoModel.getUseTip());
        }
    }

}
