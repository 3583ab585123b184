/*
 * Shows one product tile and fills it from either of two response types. bindData takes a
 * GetSingleBrokenCodeClearingActivityProductResponse and bindOtherData a
 * GetSingleProductActivityProductProductResponse, and both apply the same rules to image, name,
 * prices, SVIP block, self-managed label and sold-out mark. Both report taps to an
 * AdBrandListListener through onItemLoaded, passing either the product object or a fixed string.
 * Views are bound once in the constructor, and every visibility and click handler is reset on each
 * bind so a reused tile reflects only the latest item.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.AdBrandListListener;
import com.project.struct.network.models.responses.GetSingleBrokenCodeClearingActivityProductResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductProductResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class ViewHoldSingleExplo extends LinearLayout {

    private Context context;

    @BindView(R.id.textView96)
    TextView textView96;//商品名称
    @BindView(R.id.textView97)
    TextView textView97;//¥售价
    @BindView(R.id.imageView44)
    ImageView imageView44;
    @BindView(R.id.mMiddleLineTextView)
    MiddleLineTextView mMiddleLineTextView;//划线价
    @BindView(R.id.textView99)
    TextView textView99;
    @BindView(R.id.priductImg)
    ImageView priductImg;//显示图片
    @BindView(R.id.tv_manage_self)
    TextView tvManageSelf;

    @BindView(R.id.relaSvip)
    RelativeLayout relaSvip;//vip
    @BindView(R.id.imgSvip)
    ImageView imgSvip;//vip icon
    @BindView(R.id.tvSvipPrice)
    TextView tvSvipPrice;//vip价格

    public ViewHoldSingleExplo(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    public ViewHoldSingleExplo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }


    private void initViews() {
        View layout = LayoutInflater
                .from(getContext())
                .inflate(R.layout.adapter_single_explo, this);
        ButterKnife.bind(layout);
    }


    public void bindData(int position, GetSingleBrokenCodeClearingActivityProductResponse data, AdBrandListListener listener) {

        ImageLoader.loadImageDefault(data.getProductPic(), priductImg);//图片
        textView96.setText(data.getProductName()); // 商品名称

        // createPriceSpannable sizes the leading "¥" separately. Unlike
        // ViewHoldBreakCodePreferentialGoods, this class leaves the image size to the layout.
        Spannable sp = createPriceSpannable("¥" + CommonUtils.formatDecimal(data.getSalePrice(), 2));
        textView97.setText(sp);//¥售价

        mMiddleLineTextView.setText(CommonUtils.formatDecimal(data.getTagPrice(), 2));//划线价

        //是否是SVIP商品隐藏/显示
        if (TextUtils.isEmpty(data.getSvipSalePrice())) {
            relaSvip.setVisibility(GONE);
        } else {
            // Double.valueOf throws NumberFormatException on a non-numeric string. "19.9" shows
            // the SVIP block and its icon, while "0" or "-1" hides it the same as an empty value.
            if (Double.valueOf(data.getSvipSalePrice()) > 0) {
                relaSvip.setVisibility(VISIBLE);
                imgSvip.setVisibility(VISIBLE);
                tvSvipPrice.setText("¥" + CommonUtils.formatDecimal(data.getSvipSalePrice(), 2));
            } else {
                relaSvip.setVisibility(GONE);
            }
        }

        //手动添加图标，商品是自己的，不是进货商，显示出
        if ("1".equals(data.getManageSelf())) {
            // "1".equals is null-safe, so a null manageSelf or any value other than "1" takes the
            // else branch and hides the label.
            tvManageSelf.setVisibility(VISIBLE);
        } else {
            tvManageSelf.setVisibility(GONE);
        }

        //售罄显示
        if (data.getStockSum() == 0) {
            // Only a stock sum of exactly 0 shows imageView44; any other count hides it.
            imageView44.setVisibility(View.VISIBLE);
        } else {
            imageView44.setVisibility(View.GONE);
        }


        // INVISIBLE hides textView99 but keeps its space in the layout, unlike GONE.
        textView99.setVisibility(View.INVISIBLE);

        // Tapping the tile passes the product object itself to onItemLoaded.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemLoaded(data);
            }
        });

        // The SVIP block passes the string "TOSVIPPAGE" to the same callback, so the listener must
        // check the argument's type or value to tell this tap from a product tap.
        relaSvip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemLoaded("TOSVIPPAGE");
            }
        });
    }


    /**
     * Repeats bindData step for step for the other response type, so a change to the display rules
     * in either method must be copied to the other to keep both tile kinds alike.
     */
    public void bindOtherData(int position, GetSingleProductActivityProductProductResponse data, AdBrandListListener listener) {

        ImageLoader.loadImageDefault(data.getProductPic(), priductImg);//图片
        textView96.setText(data.getProductName()); // 商品名称

        Spannable sp = createPriceSpannable("¥" + CommonUtils.formatDecimal(data.getSalePrice(), 2));
        textView97.setText(sp);//¥售价

        mMiddleLineTextView.setText(CommonUtils.formatDecimal(data.getTagPrice(), 2));//划线价

        //是否是SVIP商品隐藏/显示
        if (TextUtils.isEmpty(data.getSvipSalePrice())) {
            relaSvip.setVisibility(GONE);
        } else {
            if (Double.valueOf(data.getSvipSalePrice()) > 0) {
                relaSvip.setVisibility(VISIBLE);
                imgSvip.setVisibility(VISIBLE);
                tvSvipPrice.setText("¥" + CommonUtils.formatDecimal(data.getSvipSalePrice(), 2));
            } else {
                relaSvip.setVisibility(GONE);
            }
        }

        //手动添加图标，商品是自己的，不是进货商，显示出
        if ("1".equals(data.getManageSelf())) {
            tvManageSelf.setVisibility(VISIBLE);
        } else {
            tvManageSelf.setVisibility(GONE);
        }

        //售罄显示
        if (data.getStockSum() == 0) {
            imageView44.setVisibility(View.VISIBLE);
        } else {
            imageView44.setVisibility(View.GONE);
        }


        textView99.setVisibility(View.INVISIBLE);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemLoaded(data);
            }
        });

        relaSvip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in bindData, the SVIP tap sends the fixed string rather than data, so both
                // entry points reach the listener with the same marker.
                listener.onItemLoaded("TOSVIPPAGE");
            }
        });
    }

    /**
     * 字体大小
     */
    Spannable createPriceSpannable(String str) {
        Spannable sp = new SpannableString(str);
        // Only the first character, the "¥", gets 14 dp; for "¥8.00" the digits keep the
        // TextView's size. An empty string would make the 0 to 1 range invalid.
        sp.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return sp;
    }
}
