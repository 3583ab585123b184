/*
 * A LinearLayout row in a hot-selling product list. bindData works out the row's place from
 * position, start and total and picks rounded corners and a top margin to match. It shows a rank
 * badge for products ranked up to 10, then fills image, name, sales count, sale price and
 * struck-through tag price. The sale price's leading currency sign is drawn smaller through
 * buildPriceSpan.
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

import com.project.struct.network.models.responses.FindHotRecommendProductItemResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class HotSellingProductViewHold extends LinearLayout {

    @BindView(R.id.topIcon)
    ImageView topIcon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvMidPrice)
    MiddleLineTextView tvMidPrice;
    @BindView(R.id.iv_rob_product)
    ImageView ivRobProduct;
    @BindView(R.id.rl_top_product)
    RelativeLayout rlTopProduct;
    @BindView(R.id.tv_top_num)
    TextView tvTopNum;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;

    private Context context;

    public HotSellingProductViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HotSellingProductViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_hot_selling_product, this);
        ButterKnife.bind(view);

    }

    public void bindData(FindHotRecommendProductItemResponse model, int position, int start, int total) {
        // order is the 1-based index counted from start; for example, position 5 with start 3
        // gives order 3.
        int order = position - start + 1;
        // first item gets rounded top corners, last item rounded bottom corners
        if (order == 1 && position + 1 != total) {
            // The casts below require rl_product's parent to be a LinearLayout. Only rows with
            // order 1 get a 5dp top margin; every other branch resets it to 0, so reused rows keep
            // no stale margin.
            rlProduct.setBackgroundResource(R.drawable.shape_radio8_white_top);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlProduct.getLayoutParams();
            lp.topMargin = CommonUtils2.dpToPx(context, 5.0F);
            rlProduct.setLayoutParams(lp);
        } else if (position + 1 == total && order != 1) {
            rlProduct.setBackgroundResource(R.drawable.shape_radio8_white_bottom);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlProduct.getLayoutParams();
            lp.topMargin = 0;
            rlProduct.setLayoutParams(lp);
        } else if (position + 1 == total && order == 1) {
            rlProduct.setBackgroundResource(R.drawable.shape_radio8_white_bottom_and_top);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlProduct.getLayoutParams();
            lp.topMargin = CommonUtils2.dpToPx(context, 5.0F);
            rlProduct.setLayoutParams(lp);
        } else {
            rlProduct.setBackgroundColor(getResources().getColor(R.color.white));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlProduct.getLayoutParams();
            lp.topMargin = 0;
            rlProduct.setLayoutParams(lp);
        }
        // The badge is hidden for an empty order and shown when it parses to 10 or less. A
        // non-numeric order makes Integer.valueOf throw. The badge displays order, the row's
        // index, not the model's value.
        if (TextUtils.isEmpty(model.getOrder()) || Integer.valueOf(model.getOrder()) > 10) {
            rlTopProduct.setVisibility(GONE);
        } else {
            rlTopProduct.setVisibility(VISIBLE);
            tvTopNum.setText(order + "");
        }
        ImageLoader.loadImageDefault(model.getProductPic(), topIcon);
        tv_name.setText(model.getProductName());
        // The price string starts with the ¥ sign, which buildPriceSpan shrinks.
        String site = "¥" + CommonUtils.formatDecimal(model.getSalePrice(), 2);
        tv_sale_num.setText(model.getLastThreeMonthOrderCount() + "");
        tvPrice.setText(buildPriceSpan(site));
        tvMidPrice.setText("¥" + CommonUtils.formatDecimal(model.getTagPrice(), 2));
    }

    public Spannable buildPriceSpan(String priceSpan) {
        SpannableString span = new SpannableString(priceSpan);
        // Sizes only character 0, the currency sign, at 14dp (true means density-independent); the
        // rest keeps the TextView's size. The string must be at least one character long, or
        // setSpan throws.
        span.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }


}
