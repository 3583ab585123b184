/*
 * Shows one order row from a sub-member's order history: avatar, nickname, pay time, item count,
 * amount paid, status badge, commission text and order code. bindData writes each field from the
 * response model. It clears a text view when its value is empty, so a reused row keeps no text
 * from the previous one. The badge text comes from getSubOrderStatusStr, while its background is
 * picked from the separate getStatus code.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.GetSubMemberHistoryOrderListItemResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class PromoteOrderViewHold extends LinearLayout {

    @BindView(R.id.topCiclePic)
    ImageView topCiclePic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;

    public PromoteOrderViewHold(Context context) {
        super(context);
        bindViews();
    }

    public PromoteOrderViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_promote_order, this);
        ButterKnife.bind(view);
    }

    public void bindData(GetSubMemberHistoryOrderListItemResponse model, int position) {
        // Loads the member picture as a circle, with icon_default passed as the fallback image.
        ImageLoader.loadCircleNetImageOrDefault(model.getMemberPic(), topCiclePic, R.drawable.icon_default);
        if (!TextUtils.isEmpty(model.getMemberNick())) {
            tvName.setText(model.getMemberNick());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(model.getPayDateStr())) {
            tvPayTime.setText(model.getPayDateStr());
        } else {
            tvPayTime.setText("");
        }

        if (!TextUtils.isEmpty(model.getQuantity())) {
            // For quantity "3" the text reads 共3件商品. The quantity is a string and is not checked
            // to be numeric.
            tvBuyNum.setText("共" + model.getQuantity() + "件商品");
        } else {
            tvBuyNum.setText("");
        }

        if (!TextUtils.isEmpty(model.getPayAmount())) {
            // The amount goes through CommonUtils.formatDecimal with 2 and gets the paid prefix
            // with a yuan sign.
            tvPayMoney.setText("实付：¥ " + CommonUtils.formatDecimal(model.getPayAmount(), 2));
        } else {
            tvPayMoney.setText("");
        }

        // Unlike the other fields, the status badge is hidden rather than blanked when there is no
        // status text.
        if (!TextUtils.isEmpty(model.getSubOrderStatusStr())) {
            tvOrderStatus.setText(model.getSubOrderStatusStr());
            tvOrderStatus.setVisibility(VISIBLE);
        } else {
            tvOrderStatus.setVisibility(GONE);
        }


        if (!TextUtils.isEmpty(model.getDistributionAmountStr())) {
            tvGetMoney.setText(model.getDistributionAmountStr());
        } else {
            tvGetMoney.setText("");
        }

        if (!TextUtils.isEmpty(model.getSubOrderCode())) {
            String subOrderCodeStr = model.getSubOrderCode();

            tvOrderCode.setText(subOrderCodeStr);
        } else {
            tvOrderCode.setText("");
        }

        // Status codes "1" and "2" share one background, while "3" and "4" each have their own.
        // Any other code, or an empty one, leaves the badge background as it was, which on a
        // reused row can be the previous order's color.
        String status = model.getStatus();
        if(!TextUtils.isEmpty(status)){
            if("1".equals(status) || "2".equals(status)){
                tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.shape_radio_color_46e6b7));
            } else if("3".equals(status)){
                tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.shape_radio_color_ff5050));
            } else if("4".equals(status)){
                tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.shape_radio_color_bbbbbb));
            }
        }

    }

}
