/*
 * Fills each adapter_live_balance_summary row with a CommissionListModel's product name and its
 * commission amount. BaseQuickAdapter calls convert once per row, and CommonUtils.formatDecimal
 * formats the amount to 2 decimal places.
 */
package com.project.struct.adapters.living;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.models.CommissionListModel;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class BalanceSummaryAdpter extends BaseQuickAdapter<CommissionListModel, BaseViewHolder> {

    public BalanceSummaryAdpter() {
        super(R.layout.adapter_live_balance_summary);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionListModel item) {
        helper.setText(R.id.tvName, item.getProductName());
        helper.setText(R.id.tvMoney, CommonUtils.formatDecimal(item.getCommissionAmount(), 2));
    }
}
