/*
 * Renders one product row of an order confirmation list from a ProductMapList and sends
 * freight-template taps back to the caller. The constructors inflate the row layout into this view
 * and bind its child views, so bindProduct may only run after construction. bindProduct first
 * chooses between the svip card block and the normal top block. It then styles the row as a
 * mandatory-deduction item or a normal one, fills the shared fields and replaces the two click
 * handlers. Each visibility and color it changes is set on both sides of each choice, so a reused
 * row keeps none from an earlier product.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.adapters.SureOrderAdapter;
import com.project.struct.models.ProductMapList;
import com.project.struct.models.ProductNostock;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.List;

public class SureOrderView extends LinearLayout {
    @BindView(R.id.productImg)
    ImageView productImg;//商品图片
    @BindView(R.id.textView51)
    TextView productName;//商品名字
    @BindView(R.id.textView53)
    TextView productColor;// 商品属性
    @BindView(R.id.textView56)
    TextView productNumber;//商品数量
    @BindView(R.id.textView58)
    TextView productMoney;//商品价格
    @BindView(R.id.relaShowProduct)
    RelativeLayout relaShowProduct;
    @BindView(R.id.imageView22)
    ImageView imageView22;
    @BindView(R.id.textView55)
    TextView txtStockDes;//库存（一般用于无效商品描述）
    @BindView(R.id.imageView44)
    ImageView imageView44;
    @BindView(R.id.relaItemTop)
    RelativeLayout relaItemTop;
    @BindView(R.id.txtFreightDes)
    TextView txtFreightDes;//运费描述
    @BindView(R.id.imgQuestion)
    ImageView imgQuestion;//运费问号图标
    @BindView(R.id.textView57)
    TextView txtDepositDes;//定金抵用描述


    public SureOrderView(Context context) {
        super(context);
        initView();
    }

    public SureOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    //绑定控件
    public void initView() {
        // With this view as root, inflate attaches the layout's children to this LinearLayout and
        // returns this view itself, so bind fills the @BindView fields of this object; until it
        // runs every bound field is null.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_sureorder, this);
        ButterKnife.bind(view);
    }

    @BindView(R.id.tvBindSvip)
    TextView tvBindSvip;//svip营销提示

    @BindView(R.id.rlSvipMarking)
    RelativeLayout rlSvipMarking;//svip营销

    @BindView(R.id.ivSvipcard)
    ImageView ivSvipcard;//svip卡图片
    @BindView(R.id.tvSvipcard)
    TextView tvSvipcard;//svip卡标题
    @BindView(R.id.tvSvipPrice)
    TextView tvSvipPrice;//svip卡价格

    @BindView(R.id.tvSvipcardDes)
    TextView tvSvipcardDes;//svip卡描述

    public void bindProduct(ProductMapList entity, int mode, int isEffective, int type, List<ProductNostock> productNostockV2List, boolean isMandatoryDeduction, SureOrderAdapter.OnValueSelectListener listener) {

        //判断有无svip营销
        if (!TextUtils.isEmpty(entity.getSvipMarketing()) && entity.getSvipMarketing().equals("2")) {
            relaItemTop.setVisibility(GONE);
            rlSvipMarking.setVisibility(VISIBLE);

            ImageLoader.loadImageDefault(entity.getSkuPic(), ivSvipcard);
            tvSvipcard.setText(entity.getProductName());
            // The card price uses the same sale price and two-decimal formatting as productMoney
            // below.
            tvSvipPrice.setText("¥" + CommonUtils.formatDouble(entity.getSalePrice(), 2));

            // An empty tip clears the previous text, so a reused row keeps no older
            // tip.
            if (!TextUtils.isEmpty(entity.getSvipMarketingTip())) {
                tvSvipcardDes.setText(entity.getSvipMarketingTip());
            } else {
                tvSvipcardDes.setText("");
            }

        } else {
            relaItemTop.setVisibility(VISIBLE);
            rlSvipMarking.setVisibility(GONE);

            if (!TextUtils.isEmpty(entity.getSvipMarketingTip())) {
                tvBindSvip.setText(entity.getSvipMarketingTip());
            } else {
                tvBindSvip.setText("");
            }
        }

        //显示无效原因
        if (isMandatoryDeduction) {
            relaItemTop.setBackgroundColor(getResources().getColor(R.color.color_fffffafa));
            productColor.setTextColor(getResources().getColor(R.color.colorPrimary));
            productColor.setText(entity.getInvalidReason());
            txtStockDes.setVisibility(VISIBLE);
            txtStockDes.setText(entity.getLimitBuyNum());
            // INVISIBLE rather than GONE keeps the freight text's space in the layout; a view that
            // is not visible receives no taps, so the freight handler below cannot fire from it.
            txtFreightDes.setVisibility(INVISIBLE);
            imgQuestion.setVisibility(GONE);
            txtDepositDes.setVisibility(GONE);
        } else {
            txtFreightDes.setVisibility(VISIBLE);
            txtStockDes.setVisibility(INVISIBLE);
            productColor.setText(entity.getProductPropdesc());
            productColor.setTextColor(getResources().getColor(R.color.color_999999));
            relaItemTop.setBackgroundColor(getResources().getColor(R.color.white));

            // Freight type "1" hides the question icon, and the click handlers below ignore taps
            // in that case; any other type shows the icon and lets a tap report the template id.
            if (entity.getFreightType().equals("1")) {
                imgQuestion.setVisibility(GONE);
            } else {
                imgQuestion.setVisibility(VISIBLE);
            }

            // Only deposit status "1" shows the deposit line. Html.fromHtml renders the font tag,
            // so a deposit of 100 with a deduction of 150 reads as the paid-deposit text with 100,
            // then the deduction text with 150 in #ff5050. Both amounts are formatted to two
            // places by CommonUtils.formatDecimal.
            if ("1".equals(entity.getDepositStatus())) {
                String content = "已付定金" + CommonUtils.formatDecimal(entity.getDepositSum(), 2) + " 抵用<font color='#ff5050'>"
                        + CommonUtils.formatDecimal(entity.getDeductAmountSum(), 2) + "</font>";
                txtDepositDes.setText(Html.fromHtml(content));
                txtDepositDes.setVisibility(VISIBLE);
            } else {
                txtDepositDes.setVisibility(GONE);
            }
        }
        // These fields are filled for every product, whichever branches ran above.
        ImageLoader.loadImageDefault(entity.getSkuPic(), productImg);
        productName.setText(entity.getProductName());
        productNumber.setText("x" + entity.getQuantity());
        productMoney.setText("¥" + CommonUtils.formatDouble(entity.getSalePrice(), 2));
        txtFreightDes.setText(entity.getFreightName());

        //选择运费模板
        txtFreightDes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!entity.getFreightType().equals("1")) {
                    listener.onValueSelected(entity.getFreightTemplateId());
                }
            }
        });

        // Same rule as the freight text, so tapping either view reports the same template id.
        imgQuestion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!entity.getFreightType().equals("1")) {
                    listener.onValueSelected(entity.getFreightTemplateId());
                }
            }
        });

    }
}
