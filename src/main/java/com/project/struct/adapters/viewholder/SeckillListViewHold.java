/*
 * Row view for a flash-sale product list. bindData fills in the image, title, sale price,
 * struck-through tag price and a sales progress bar. It then picks one of three states from the
 * model, each with its own stock text, button background and label: finished, started, or not yet
 * started. The type and position arguments only decide whether the top line is shown. The buy
 * button forwards clicks to the SeckillListener unless the sale is finished.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.SeckillListener;
import com.project.struct.models.SeckillListMode;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.MySeckillProgress;
import com.wangyi.jufeng.R;

public class SeckillListViewHold extends LinearLayout {
    @BindView(R.id.imageView47)
    ImageView imgProduct;
    @BindView(R.id.textView157)
    TextView txtProductTitle;
    @BindView(R.id.textView158)
    MiddleLineTextView middleLineTextView;
    @BindView(R.id.textView159)
    TextView productNumNopay;
    @BindView(R.id.button5)
    TextView btnBuy;
    @BindView(R.id.progressBar)
    MySeckillProgress progressBar;
    @BindView(R.id.textView204)
    TextView txtProductMoney;
    @BindView(R.id.tvLimitNum)
    TextView tvLimitNum;

    @BindView(R.id.tvTopLine)
    TextView tvTopLine;

    public SeckillListViewHold(Context context) {
        super(context);
        initView();
    }

    public SeckillListViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seckilllistnew, this);
        ButterKnife.bind(view);
    }

    public void bindData(final SeckillListMode model, int position, int type,
                         final SeckillListener listener) {
        // Ratios below 0.01 are raised to 0.01 so the progress bar shows at least 1. For example,
        // 0.003 becomes progress 1, while 0.456 gives (int) 45.6 = 45. Only the progress bar uses
        // this clamped value.
        double salesRatio = model.getSalesRatio();
        if (salesRatio < 0.01){
            salesRatio = 0.01;
        }

        // The top line appears only for type 1 at position 1 or type 2 at position 2. For any type
        // other than 0, 1 or 2, its visibility is left as a previous bind set it.
        if (type == 0) {
            tvTopLine.setVisibility(GONE);
        } else if (type == 1) {
            if (position == 1) {
                tvTopLine.setVisibility(VISIBLE);
            } else {
                tvTopLine.setVisibility(GONE);
            }
        } else if (type == 2) {
            if (position == 2) {
                tvTopLine.setVisibility(VISIBLE);
            } else {
                tvTopLine.setVisibility(GONE);
            }
        }

        ImageLoader.loadImageDefault(model.getProductPic(), imgProduct);
        txtProductTitle.setText(model.getProductName());
        txtProductMoney.setText("¥" + CommonUtils.formatDouble(model.getSalePrice(), 2));
        middleLineTextView.setText(CommonUtils.formatDouble(model.getTagPrice(), 2));
        progressBar.setProgress((int) (salesRatio * 100));
        //未付款
        if (Integer.valueOf((int) model.getSalesRatio()) == 1) {
            if (!TextUtils.isEmpty(model.getUnpaidQuantity()) && Double.valueOf(model.getUnpaidQuantity()) != 0) {
                productNumNopay.setText(model.getUnpaidQuantity() + "件商品未付款");
            } else {
                productNumNopay.setText("");
            }
        } else {
            productNumNopay.setText("");
        }

        // isFinish is checked before isStarting, so a model with both flags set is shown as
        // finished.
        if (model.isFinish()) {
            tvLimitNum.setGravity(Gravity.RIGHT);
            progressBar.setVisibility(VISIBLE);
            productNumNopay.setVisibility(VISIBLE);
            String countHtml = "剩余<font color='#FF0000'>" + model.getStock() + "</font>件";
            tvLimitNum.setText(Html.fromHtml(countHtml));

            btnBuy.setBackgroundResource(R.drawable.shape_cicle_grey_bg_radio4);
            btnBuy.setText("已结束");
        } else if (model.isStarting()) {
            tvLimitNum.setGravity(Gravity.RIGHT);
            progressBar.setVisibility(VISIBLE);
            productNumNopay.setVisibility(VISIBLE);
            String countHtml = "剩余<font color='#FF0000'>" + model.getStock() + "</font>件";
            tvLimitNum.setText(Html.fromHtml(countHtml));

            // In the started state, a stock that converts to zero turns the button grey with a
            // different label instead of offering the purchase.
            if (Double.valueOf(model.getStock()) == 0) {
                btnBuy.setBackgroundResource(R.drawable.shape_cicle_grey_bg_radio4);
                btnBuy.setText("已抢光");
            } else {
                btnBuy.setBackgroundResource(R.drawable.shape_secondkill_btn_background);
                btnBuy.setText("去抢购");
            }
        } else {//未开始
            // Before the start, the stock text is left-aligned, and the progress and unpaid views
            // are INVISIBLE rather than GONE, so the row keeps their space.
            tvLimitNum.setGravity(Gravity.LEFT);
            progressBar.setVisibility(INVISIBLE);
            productNumNopay.setVisibility(INVISIBLE);
            btnBuy.setBackgroundResource(R.drawable.shape_secondkill_btn_background);
            btnBuy.setText("即将开抢");

            String countHtml = "限量<font color='#FF0000'>" + model.getStock() + "</font>件";
            tvLimitNum.setText(Html.fromHtml(countHtml));
        }

        // A new listener is set on every bind, replacing the one from the row's previous model. It
        // reads isFinish at click time, so tapping a finished item's button does nothing.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!model.isFinish()) {
                    listener.onSeckillItemClick(model);
                }
            }
        });
    }
}
