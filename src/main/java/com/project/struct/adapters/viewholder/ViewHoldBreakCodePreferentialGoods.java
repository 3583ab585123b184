/*
 * Shows one discounted product cell in a grid. Construction inflates
 * adapter_break_code_preferential_goods_grid and binds the views; bindData then fills image, name,
 * sale price, crossed price and an optional SVIP price from a GetGoodEveryDayProductListDataBean.
 * It also installs two click handlers that report the bean to a GoodsListListener. A cell may be
 * bound again with a different bean, so every visibility and listener is set on each call.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.MyApplication;
import com.project.struct.callbacks.GoodsListListener;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

/**
 * 破价优惠商品view（网格）
 */
public class ViewHoldBreakCodePreferentialGoods extends LinearLayout {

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

    @BindView(R.id.relaSvip)
    RelativeLayout relaSvip;//vip
    @BindView(R.id.imgSvip)
    ImageView imgSvip;//vip icon
    @BindView(R.id.tvSvipPrice)
    TextView tvSvipPrice;//vip价格


    public ViewHoldBreakCodePreferentialGoods(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    public ViewHoldBreakCodePreferentialGoods(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }


    private void initViews() {
        View layout = LayoutInflater
                .from(getContext())
                .inflate(R.layout.adapter_break_code_preferential_goods_grid, this);
        ButterKnife.bind(layout);
    }


    public void bindData(int position, GetGoodEveryDayProductListDataBean bean, GoodsListListener listener) {

        // The image is forced square at half the screen width; for a 1080 px wide screen it
        // becomes 540 x 540.
        ViewGroup.LayoutParams layoutParams = priductImg.getLayoutParams();
        layoutParams.width = CommonUtils.getScreenWidth(MyApplication.getInstance()) / 2;
        layoutParams.height = CommonUtils.getScreenWidth(MyApplication.getInstance()) / 2;
        priductImg.setLayoutParams(layoutParams);

        ImageLoader.loadImageDefault(bean.getProductPic(), priductImg);//图片
        textView96.setText(bean.getProductName()); // 商品名称


        // The "¥" sign of the sale price is sized separately by createPriceSpannable.
        Spannable sp = createPriceSpannable("¥" + CommonUtils.formatDecimal(bean.getSalePrice(), 2));
        textView97.setText(sp);//¥售价

        mMiddleLineTextView.setText(CommonUtils.formatDecimal(bean.getTagPrice(), 2));//划线价

        //是否是SVIP商品隐藏/显示
        if (TextUtils.isEmpty(bean.getSvipSalePrice())) {
            relaSvip.setVisibility(GONE);
        } else {
            // A non-empty SVIP price is parsed with Double.valueOf, so it must be numeric or a
            // NumberFormatException is thrown. For example, "25.5" shows the block, while "0" or a
            // negative value hides it just like an empty value.
            if (Double.valueOf(bean.getSvipSalePrice()) > 0) {
                relaSvip.setVisibility(VISIBLE);
                imgSvip.setVisibility(VISIBLE);
                tvSvipPrice.setText("¥" + CommonUtils.formatDecimal(bean.getSvipSalePrice(), 2));
            } else {
                relaSvip.setVisibility(GONE);
            }
        }

        // textView99 is hidden on every bind, whatever the bean holds.
        textView99.setVisibility(GONE);


        // Both handlers are replaced on each bind, so a reused cell reports only the bean it
        // currently shows. Tapping the cell calls onGoodsClick, and tapping the SVIP block calls
        // onGoodsAdd instead; listener must be non-null.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodsClick(bean);
            }
        });
        relaSvip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodsAdd(bean);
            }
        });
    }


    /**
     * 字体大小
     */
    Spannable createPriceSpannable(String str) {
        Spannable sp = new SpannableString(str);
        // Only the range 0 to 1, the first character, is sized at 14, and the true flag makes that
        // unit dip. For "¥12.50" the "¥" is 14 dp while the digits keep the TextView's own size.
        // An empty string would make this range invalid.
        sp.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return sp;
    }
}
