/*
 * Fills one product row from a SingleNewExplosionResponse. bindData sets the image, name and
 * prices, then derives the sold-out state from the stock count and the SVIP block from an optional
 * string price. It then sets the countdown text and button state from three millisecond
 * timestamps. The timing step runs after the stock step and can replace the button's text and
 * background with an ended state. Taps on the SVIP block go to the passed listener with a fixed
 * key.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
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

import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.SingleNewExplosionResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class SingleExplosionNewViewHole extends LinearLayout {
    @BindView(R.id.ivPordct)
    ImageView ivPordct;

    @BindView(R.id.tvProductName)
    TextView tvProductName;

    @BindView(R.id.textView99)
    TextView tvDiscount;

    @BindView(R.id.textView81)
    TextView tvLastTime;

    @BindView(R.id.textView77)
    TextView tvSalePrice;

    @BindView(R.id.textView82) //目标价格
            MiddleLineTextView tvTargertPrice;

    @BindView(R.id.textView78)
    TextView tvSubmit;

    @BindView(R.id.imageView44)
    ImageView ivSaleOut;

    @BindView(R.id.ivStockEmpty)
    ImageView ivStockEmpty;

    @BindView(R.id.relaSvip)
    RelativeLayout relaSvip;

    @BindView(R.id.imgSvip)
    ImageView  imgSvip;

    @BindView(R.id.tvSvipPrice)
    TextView tvSvipPrice;


    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_singlexplo_new, this));
    }

    public SingleExplosionNewViewHole(Context context) {
        super(context);
        initView();
    }

    public SingleExplosionNewViewHole(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void bindData(SingleNewExplosionResponse singleModel, GenericItemListener listener) {
        ImageLoader.loadImageDefault(singleModel.getProductPic(),ivPordct);
        tvProductName.setText(singleModel.getProductName());
        // Both prices are formatted to two decimals; only the sale price gets a yen sign.
        tvSalePrice.setText("\u00A5" + CommonUtils.formatDouble(singleModel.getSalePrice(),2));
        tvTargertPrice.setText(CommonUtils.formatDouble(singleModel.getTagPrice(),2));

        if (singleModel.getDiscount()==1||singleModel.getDiscount()==0){
            tvDiscount.setVisibility(View.GONE);
        }else {
            tvDiscount.setVisibility(View.VISIBLE);
        }
        tvDiscount.setVisibility(View.GONE);
        // The discount is scaled by ten before formatting to one decimal, e.g. 0.85 becomes 8.5
        // ahead of the 折 suffix.
        tvDiscount.setText(CommonUtils.formatDouble(singleModel.getDiscount()*10,1) + "折");

        if (singleModel.getStockSum()==0){
            ivSaleOut.setVisibility(View.VISIBLE);
        }else {
            ivSaleOut.setVisibility(View.GONE);
        }

        // An empty SVIP price hides the block. Otherwise the string is parsed as a double, so a
        // non-numeric value throws NumberFormatException, and only a positive price shows the
        // block.
        if (TextUtils.isEmpty(singleModel.getSvipSalePrice())){
            relaSvip.setVisibility(View.GONE);
        }else if (Double.valueOf(singleModel.getSvipSalePrice())>0){
            relaSvip.setVisibility(View.VISIBLE);
            imgSvip.setVisibility(View.VISIBLE);
            tvSvipPrice.setText("¥"+ CommonUtils.formatDecimal(singleModel.getSvipSalePrice(),2));
        }else {
            relaSvip.setVisibility(View.GONE);
        }


        // A stock of zero shows the empty-stock image and gives the button grey sold-out styling;
        // any other stock gives the black buy button.
        ivStockEmpty.setVisibility(singleModel.getStockSum() == 0 ? View.VISIBLE : View.GONE);
        tvSubmit.setText(singleModel.getStockSum() == 0 ? "已售罄" : "去抢购");
        tvSubmit.setBackground(singleModel.getStockSum() == 0 ? getResources().getDrawable(R.drawable.shape_radio_grey) :
                getResources().getDrawable(R.drawable.shape_solid_black));

        // All three timestamps are cut to whole seconds, so the differences below are in seconds.
        long currentTime = singleModel.getCurrentTime()/1000;
        long startTime = singleModel.getBeginTime()/1000;
        long endTime = singleModel.getEndTime()/1000;

        // Clearing first means a reused row for an item that has not started shows no leftover
        // countdown.
        tvLastTime.setText("");
        if (currentTime < startTime){
        }else if (currentTime > startTime && currentTime < endTime){
            // Under one day (86400 s) the remaining seconds go to the duration formatter;
            // otherwise whole days are shown, e.g. 200000 s left gives 200000/86400 = 2 days.
            int diff = (int) (endTime-currentTime);
            if (diff<86400){
                tvLastTime.setText("还剩"+ CommonUtils2.formatDurationMillis(diff));
            }else {
                int tempTime = diff/86400;
                tvLastTime.setText("还剩"+tempTime+"天");
            }
        }else {
            // Any other time ends the sale: this text and grey background replace whatever the
            // stock step set.
            tvSubmit.setText("已结束");
            tvSubmit.setBackgroundResource(R.drawable.shape_radio_grey);
        }

        tvDiscount.setVisibility(View.GONE);//隐藏折扣图片
        // A new listener is set on each bind, so taps reach the listener passed most recently.
        relaSvip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected("SVIPINTENT");
            }
        });
    }
}
