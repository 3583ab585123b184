/*
 * Shows one product line of an order as a list item. Construction inflates the layout into this
 * view and binds fourteen child views, and bindDetail sets them from a MyOrderItemDetail.
 * bindDetail switches between an sVIP layout and a normal one, picks one action label from the
 * refund and after-sales flags, and sets the buy-again button by sale type. It shows a deposit
 * line only when the deposit status is "1".
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.MyOrderItemDetail;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class OrderDetailViewHold extends LinearLayout {
    @BindView(R.id.imageView29)
    ImageView imageView29;
    @BindView(R.id.textView105)
    TextView textView105;
    @BindView(R.id.textView106)
    TextView textView106;
    @BindView(R.id.textView107)
    TextView textView107;
    @BindView(R.id.textView135)
    TextView textView135;
    @BindView(R.id.textView136)
    TextView textView136;
    @BindView(R.id.textView137)
    TextView textView137;
    @BindView(R.id.txtAdditionalcomments)
    TextView txtAdditionalcomments;
    @BindView(R.id.txtBuyagain)
    TextView txtBuyagain;
    @BindView(R.id.rl_deposit)
    RelativeLayout rlDeposit;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.textViewLockProduct)
    TextView tvLockProduct;
    @BindView(R.id.tvSvipNumber)
    TextView tvSvipNumber;
    @BindView(R.id.tvSvipcardDes)
    TextView tvSvipcardDes;

    public OrderDetailViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    public OrderDetailViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * Inflating with this as the root returns this view, so ButterKnife binds this object's
     * fourteen fields before bindDetail can be called.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ButterKnife.bind(inflater.inflate(R.layout.adapter_orderdetail, this));
    }

    /**
     * Order matters for textView136. The refund block may hide it, but the status-name block that
     * runs later decides its final visibility, showing it whenever a status name exists.
     */
    public void bindDetail(final int quantity, String flag, final MyOrderItemDetail detail) {
        // Existing layout params are reused; if there are none, a match-parent by wrap-content set
        // is created. Width and height are overwritten below in either case before the params are
        // set back.
        ViewGroup.LayoutParams params = imageView29.getLayoutParams();
        if(params==null){
            params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The isEmpty check guards equals against null. Marketing value "2" gives an 80 by 48 dp
        // image and shows the sVIP count in place of the property text and the normal count. Any
        // other value, empty included, gives 80 by 80 dp and the reverse visibilities.
        if (!TextUtils.isEmpty(detail.getSvipMarketing())&&detail.getSvipMarketing().equals("2")){
            params.width= CommonUtils2.dpToPx(getContext(), 80f);
            params.height=CommonUtils2.dpToPx(getContext(), 48f);
            tvSvipNumber.setVisibility(VISIBLE);
            textView107.setVisibility(GONE);
            textView106.setVisibility(GONE);
        }else{
            params.width=CommonUtils2.dpToPx(getContext(), 80f);
            params.height=CommonUtils2.dpToPx(getContext(), 80f);
            tvSvipNumber.setVisibility(GONE);
            textView107.setVisibility(VISIBLE);
            textView106.setVisibility(VISIBLE);
        }
        imageView29.setLayoutParams(params);
        // An empty tip clears the description, so a reused item keeps no earlier text.
        if (!TextUtils.isEmpty(detail.getSvipMarketingTip())){
            tvSvipcardDes.setText(detail.getSvipMarketingTip());
        }else{
            tvSvipcardDes.setText("");
        }
        ImageLoader.loadImageDefault(detail.getSkuPic(), imageView29);
        textView105.setText(detail.getProductName());
        textView106.setText(detail.getProductPropDesc());
        // Both count views get the same text, "x" plus the quantity formatted with 2. The svip
        // branch above decides which of the two is visible.
        tvSvipNumber.setText("x"+CommonUtils.formatDecimal(detail.getQuantity(),2)+"");//sVIP  数量
        textView107.setText("x"+CommonUtils.formatDecimal(detail.getQuantity(),2)+"");
        textView135.setText("¥" + CommonUtils.formatDecimal(detail.getSalePrice(), 2));
        StringBuffer sb=new StringBuffer();
        // Out-of-stock overrides not-shipped: delivery status "0" with out-of-stock "1" gives "
        // 缺货", and delivery "0" alone gives " 未发货". Neither condition gives an empty string, which
        // clears the label.
        String stock_tip=!TextUtils.isEmpty(detail.getDeliveryStatus()) && "0".equals(detail.getDeliveryStatus())?" 未发货":"";
        stock_tip=!TextUtils.isEmpty(detail.getMarkedOutOfStock()) && "1".equals(detail.getMarkedOutOfStock())?" 缺货":stock_tip;
        tvLockProduct.setText(sb.append(stock_tip).toString());
        // getIsExist() must be non-null, since equals is called on it. For "0", the first true
        // flag wins, in the order refund, refund again, after-sales, after-sales again, e.g.
        // refund false and after-sales true gives 退换货. When no flag holds, textView137 is hidden.
        // Any other value always shows 投诉.
        if (detail.getIsExist().equals("0")) {
            if (detail.isRefundMark()) {//是否可以申请退款
                textView136.setVisibility(GONE);
                textView137.setVisibility(VISIBLE);
                textView137.setText("退款");
            }else if (detail.isRefundMarkAgain()) {//是否可以再次申请退款
                textView136.setVisibility(GONE);
                textView137.setVisibility(VISIBLE);
                textView137.setText("重新退款");
            }
            else if (detail.isAfterSalesApply()) {//是否可以申请售后
                textView136.setVisibility(GONE);
                textView137.setVisibility(VISIBLE);
                textView137.setText("退换货");
            } else if (detail.isAfterSalesApplyAgain()) {//是否可以再次申请售后
                textView136.setVisibility(GONE);
                textView137.setVisibility(VISIBLE);
                textView137.setText("重新申请");
            }else {
                textView137.setVisibility(GONE);
            }
        } else {
            textView136.setVisibility(GONE);
            textView137.setVisibility(VISIBLE);
            textView137.setText("投诉");
        }
        // Sale type "1" shows 加购物车 and "2" shows 再次抢购. An empty, null or any other value hides the
        // button.
        if (TextUtils.isEmpty(detail.getSaleType())) {// Type =1/2时显示按钮否则都不显示
            txtBuyagain.setVisibility(View.GONE);
        }else{
            if (detail.getSaleType().equals("1")) {
                txtBuyagain.setVisibility(View.VISIBLE);
                txtBuyagain.setText("加购物车");
            } else if (detail.getSaleType().equals("2")) {
                txtBuyagain.setVisibility(View.VISIBLE);
                txtBuyagain.setText("再次抢购");
            }else{
                txtBuyagain.setVisibility(View.GONE);
            }
        }
        //追评按钮显示
        if(detail.isAppendCommentButton()){
            txtAdditionalcomments.setVisibility(View.VISIBLE);
        }else {
            txtAdditionalcomments.setVisibility(View.GONE);
        }

        // A non-empty status name shows textView136 with that text. When
        // isCustomerServiceInfoButton is true it uses the color_333333 text on the
        // shape_radio_bg_666666 background. Otherwise it uses colorPrimary text on white.
        if(!TextUtils.isEmpty(detail.getStatusName())) {//如果标签不为空则进行设置
            textView136.setVisibility(View.VISIBLE);
            textView136.setText(detail.getStatusName());//设置文本
            if(detail.isCustomerServiceInfoButton()){//判断是否是灰色
                textView136.setTextColor(getResources().getColor(R.color.color_333333));
                textView136.setBackgroundResource(R.drawable.shape_radio_bg_666666);
            }else {
                textView136.setTextColor(getResources().getColor(R.color.colorPrimary));
                textView136.setBackgroundResource(R.color.white);
            }
        } else {
            textView136.setVisibility(View.GONE);
        }

        // Deposit status "1" shows the deposit row. For example, deposit 100 and deduction 150
        // give "已付定金" plus formatted 100, then " 抵用" plus formatted 150 inside a #ff6060 font tag,
        // which Html.fromHtml renders as coloured text. Any other status hides the row.
        if(!TextUtils.isEmpty(detail.getDepositStatus()) && "1".equals(detail.getDepositStatus())){//如果有定金
            rlDeposit.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer("");
            buffer.append("已付定金" + CommonUtils.formatDecimal(detail.getDepositSum(), 2));
            buffer.append(" 抵用<font color='#ff6060'>" + CommonUtils.formatDecimal(detail.getDeductAmountSum(), 2) + "</font>");
            tvDeposit.setText(Html.fromHtml(buffer.toString()));
        }else{
            rlDeposit.setVisibility(View.GONE);
        }

    }
}
