/*
 * Renders one product card on the category page. The view inflates adapter_category_manager into
 * itself and binds its child views through the matching _ViewBinding class. bindData then copies a
 * GetGoodEveryDayProductListDataBean into the image, name, price and SVIP widgets. bindData may
 * run again on the same instance, and every text branch writes a value, even an empty one, so an
 * earlier product's text doesn't remain. createPriceSpan only styles text that bindData has
 * already prefixed with ¥.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GoodsItemListener;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

/**
 * 分类页面的 商品 view
 */
public class CategoryManagerViewHold extends LinearLayout {

    /**
     * These fields are filled in when initView binds the inflated layout. They stay null until the
     * constructor finishes, so bindData must only be called on a fully constructed view.
     */
    @BindView(R.id.ivPordct)
    ImageView ivPordct;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvMidPrice)
    MiddleLineTextView tvMidPrice;
    @BindView(R.id.tv_svip_content)
    TextView tv_svip_content;
    @BindView(R.id.tv_svip_money)
    TextView tv_svip_money;
    @BindView(R.id.tv_goshop)
    TextView tv_goshop;
    @BindView(R.id.imgSvip)
    ImageView imgSvip;


    private Context context;

    public CategoryManagerViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CategoryManagerViewHold(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Passing this as parent attaches the layout and returns this view itself.
        // ButterKnife.bind therefore resolves the binding for this class and fills the @BindView
        // fields.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_category_manager, this);
        ButterKnife.bind(rootView);
    }

    /**
     * Sets the first character to 12 (true makes the unit dp, so it is density-independent). The
     * leading ¥ renders at that size while the digits keep tvPrice's own text size. The span
     * covers index 0 to 1, so txt must have at least one character; bindData always passes "¥"
     * plus the formatted price.
     */
    private Spannable createPriceSpan(String txt) {
        Spannable spannable = new SpannableString(txt);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        spannable.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * 填充数据
     */
    public void bindData(final GetGoodEveryDayProductListDataBean bean, final GoodsItemListener listener, int position, boolean isFirst) {
        ImageLoader.loadImageDefault(bean.getProductPic(), ivPordct);
        if (!TextUtils.isEmpty(bean.getProductName())) {
            tvProductName.setText(bean.getProductName());
        } else {
            tvProductName.setText("");
        }
        tv_svip_content.setText(bean.getPreferentialInfo());
        if (!TextUtils.isEmpty(bean.getSalePrice())) {
            Spannable spannable = createPriceSpan("¥" + CommonUtils.formatDecimal(bean.getSalePrice(), 2));
            tvPrice.setText(spannable);
        } else {
            tvPrice.setText("");
        }

        // The tag price is shown without a ¥ prefix and with no size span, unlike the sale price
        // above.
        if (!TextUtils.isEmpty(bean.getTagPrice())) {
            tvMidPrice.setText(CommonUtils.formatDecimal(bean.getTagPrice(), 2));
        } else {
            tvMidPrice.setText("");
        }

        // The SVIP row needs a non-empty price that parses above zero. A value of "0" or "0.00"
        // takes the else branch, which hides the badge and blanks the amount.
        if (!TextUtils.isEmpty(bean.getSvipSalePrice()) && Double.valueOf(bean.getSvipSalePrice()) > 0) {
            imgSvip.setVisibility(VISIBLE);
            tv_svip_money.setText("¥" + CommonUtils.formatDecimal(bean.getSvipSalePrice(), 2));
            // A tap on the badge hands the whole bean to the listener. With a null listener the
            // tap does nothing.
            imgSvip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onGoodsSelected(bean);
                    }
                }
            });
        } else {
            imgSvip.setVisibility(GONE);
            tv_svip_money.setText("");
        }

    }


}
