/*
 * Fills each adapter_live_balance row from a CommissionListModel: product name, nickname, creation
 * date text, and commission amount. BaseQuickAdapter calls convert once per bound row, and the
 * amount passes through CommonUtils.formatDecimal with 2 decimal places.
 */
package com.project.struct.adapters.living;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.models.CommissionListModel;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class BalanceLiveAdpter extends BaseQuickAdapter<CommissionListModel, BaseViewHolder> {
    public BalanceLiveAdpter() {
        super(R.layout.adapter_live_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionListModel item) {
        helper.setText(R.id.tvProductName, item.getProductName());
        helper.setText(R.id.tvContent, item.getNick());
        helper.setText(R.id.tvTime, item.getCreateDateDesc());
        // Unlike the other fields, the amount is formatted before display rather than shown as it
        // comes.
        helper.setText(R.id.tvMoney, CommonUtils.formatDecimal(item.getCommissionAmount(), 2));
    }
}
