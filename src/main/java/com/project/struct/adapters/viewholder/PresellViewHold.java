/*
 * A row for a presale deposit order: bindOrder copies one DepositOrderListResponse into the views
 * and saves the order and listener, and the two tap handlers later pass that saved order to the
 * listener. isCancelButton drives both the deposit wording and whether the pay deadline or the
 * cancel button is shown.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.adapters.PresellAdapter;
import com.project.struct.network.models.responses.DepositOrderListResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class PresellViewHold extends LinearLayout {
    PresellAdapter.PresellListener listener;
    DepositOrderListResponse order;

    @BindView(R.id.textView103)
    TextView txtOrderCode;
    @BindView(R.id.textView104)
    TextView txtStatus;
    @BindView(R.id.imageView29)
    ImageView ivProduct;
    @BindView(R.id.textView105)
    TextView txtProductName;
    @BindView(R.id.textView106)
    TextView txtProductDes;
    @BindView(R.id.textView107)
    TextView txtProductCount;
    @BindView(R.id.textView109)
    TextView txtPrice;
    @BindView(R.id.textView110)
    TextView txtPriceNeed;
    @BindView(R.id.textView111)
    TextView txtPayTimeEnd;
    @BindView(R.id.txtCancelOrder)
    TextView txtCancelOrder;
    @BindView(R.id.txtUnPay)
    TextView txtUnPay;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    private Context context;


    public PresellViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PresellViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root returns the row itself, so ButterKnife binds the row's
        // fields and click handlers.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_presell_item, this));
    }

    public void bindOrder(DepositOrderListResponse order, PresellAdapter.PresellListener listener, int position) {
        this.listener = listener;
        this.order = order;
        txtOrderCode.setText(order.getSubDepositOrderCode());
        // Only the first row gets the bg_presell background; every other row has it cleared, so a
        // recycled first row does not carry it to another position.
        if (position == 0) {
            ll_all.setBackgroundResource(R.drawable.bg_presell);
        } else {
            ll_all.setBackground(null);
        }
        // A blank title, picture, name or property text is skipped, leaving whatever the view
        // showed before.
        if (!TextUtils.isEmpty(order.getTitleStr()))
            txtStatus.setText(order.getTitleStr());
        if (!TextUtils.isEmpty(order.getSkuPic()))
            ImageLoader.loadImageWithDefault(order.getSkuPic(), ivProduct, true);
        if (!TextUtils.isEmpty(order.getProductName()))
            txtProductName.setText(order.getProductName());
        if (!TextUtils.isEmpty(order.getProductPropDesc()))
            txtProductDes.setText(order.getProductPropDesc());
        txtProductCount.setText("x" + order.getQuantity());
        // Builds one line of HTML with the deposit and the end payment in red; e.g. sale price
        // 100, deposit 10, deduction 20 and end payment 80 render as 预售价¥100.00 定金¥10.00 抵用¥20.00
        // 尾款¥80.00 if formatDecimal pads to two places.
        StringBuffer priceBuffer = new StringBuffer();
        priceBuffer.append("")
                .append("预售价¥" + CommonUtils.formatDecimal(order.getSalePrice(), 2))
                .append(" 定金<font color='#ff6060'>¥" + CommonUtils.formatDecimal(order.getDeposit(), 2) + "</font>")
                .append(" 抵用¥" + CommonUtils.formatDecimal(order.getDeductAmount(), 2))
                .append(" 尾款<font color='#ff6060'>¥" + CommonUtils.formatDecimal(order.getEndPayment(), 2) + "</font>");
        txtPrice.setText(Html.fromHtml(priceBuffer.toString()));
        StringBuffer priceNeedBuffer = new StringBuffer();
        priceNeedBuffer.append("");
        priceNeedBuffer.append("共" + order.getQuantity() + "件商品");
        // isCancelButton true labels the deposit as still to be paid, false as already paid.
        if (order.isCancelButton()) {
            priceNeedBuffer.append(" 定金待支付:¥" + CommonUtils.formatDecimal(order.getDeposit(), 2));
        } else {
            priceNeedBuffer.append(" 定金已支付:¥" + CommonUtils.formatDecimal(order.getDeposit(), 2));
        }
        priceNeedBuffer.append(" <font color='#333333'>尾款待支付¥" + CommonUtils.formatDecimal(order.getEndPayment(), 2) + "</font>");
        txtPriceNeed.setText(Html.fromHtml(priceNeedBuffer.toString()));
        // An order with the cancel button shows it and hides the deadline; otherwise the deadline
        // is shown, set to empty text when the order has none so an earlier order's date is not
        // kept.
        if (order.isCancelButton()) {
            txtPayTimeEnd.setVisibility(View.GONE);
            txtCancelOrder.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(order.getEndPaymentDateStr())) {
                txtPayTimeEnd.setText(order.getEndPaymentDateStr());
            } else {
                txtPayTimeEnd.setText("");
            }
            txtPayTimeEnd.setVisibility(View.VISIBLE);
            txtCancelOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping txtCancelOrder reports the saved order through onPay; with no listener the tap does
     * nothing.
     */
    @OnClick(R.id.txtCancelOrder)
    public void onClickCancelOrder() {
        if (listener != null)
            listener.onPay(order);
    }

    /**
     * Tapping txtUnPay reports the saved order through onCancel; with no listener the tap does
     * nothing.
     */
    @OnClick(R.id.txtUnPay)
    public void onClickUnPayOrder() {
        if (listener != null)
            listener.onCancel(order);
    }
}
