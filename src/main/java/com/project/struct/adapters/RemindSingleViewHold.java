/*
 * A LinearLayout that inflates adapter_collect_item and shows one product from a RemindSaleModel:
 * picture, name, sale price, tag price, a discount label and an optional no-more-content footer.
 * Both constructors bind the views in initView before any bindData call.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.SpanUtils;
import com.project.struct.models.RemindSaleModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class RemindSingleViewHold extends LinearLayout {

    @BindView(R.id.ivPorduct)
    ImageView ivPorduct;
    @BindView(R.id.textView220)
    TextView textView220;
    @BindView(R.id.textView223)
    TextView textView223;
    @BindView(R.id.textView224)
    TextView textView224;
    @BindView(R.id.textView225)
    TextView textView225;
    @BindView(R.id.tv_no_more_content)
    TextView tvNoMore;
    private long lastClickTime = 0;
    private int lastPosition = 0;

    public RemindSingleViewHold(Context context) {
        super(context);
        initView();
    }

    public void bindData(RemindSaleModel model, String price, boolean boo) {
        // tvNoMore is shown when boo is true and hidden when it is false.
        tvNoMore.setVisibility(boo ? VISIBLE : GONE);
        ImageLoader.loadImageDefault(model.getPic(), ivPorduct);
        // The sale price is formatted to two decimals behind "¥ ". createAbsoluteSizeSpan is then
        // given size 14 and the range 0 to 1, the position of the leading "¥".
        String title = "¥ " + CommonUtils.formatDecimal(model.getSalePrice(), 2);
        SpannableString spannableString = SpanUtils.createAbsoluteSizeSpan(title, 14, 0, 1);
        textView223.setText(spannableString);//销售价
        // The tag price uses the same two-decimal formatting but with no space after "¥".
        textView224.setText("¥" + CommonUtils.formatDecimal(model.getTagPrice(), 2));
        textView220.setText(model.getProductName());
        if ("0".equals(CommonUtils.formatDouble(Double.valueOf(model.getDiscount()) * 10, 2))) {
            textView225.setVisibility(GONE);
        } else {
            textView225.setVisibility(VISIBLE);
        }
        textView225.setVisibility(GONE);
        // The discount is scaled by 10 before formatting. For example, 0.8 becomes 8, which is
        // then followed by 折.
        textView225.setText(CommonUtils.formatDouble((Double.valueOf(model.getDiscount())) * 10, 2) + "折");
    }


    public RemindSingleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_collect_item, this));
    }


}
