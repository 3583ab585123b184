/*
 * Fills a shop card: a logo, a name, a type tag, a horizontal row of the shop's products, and
 * either coupon tags or a sale line beside a go button. bindData does all the work in one pass.
 * Product taps open ProductDetailActivity with the product id, and taps on the top area open
 * MechatActivity with the merchant id; both are started from the stored context. Each call builds
 * a new product adapter and, when there are coupons, a new tag adapter, so binding again replaces
 * the earlier contents.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.DailyShopsAdapter;
import com.project.struct.callbacks.GenericMarker;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListProductDataBean;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class DailyShopsViewHold extends LinearLayout {

    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_shop_go)
    TextView tvShopGo;
    @BindView(R.id.ll_shop_go)
    LinearLayout LlShopGo;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tfl_coupon)
    TagFlowLayout tflCoupon;
    @BindView(R.id.ll_shop_top)
    LinearLayout llShopTop;
    @BindView(R.id.tv_shop_dec)
    TextView tvShopDec;
    @BindView(R.id.tv_official)
    TextView tvOfficial;
    /**
     * Set by both constructors and used for the layout manager, the adapters, inflating the tags
     * and starting activities.
     */
    private Context context;

    public DailyShopsViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DailyShopsViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_daily_shops, this);
        ButterKnife.bind(this);
    }

    public void bindData(GetGoodEveryDayShopListDataBean bean, GenericMarker clickListener) {
        final List<GetGoodEveryDayShopListProductDataBean> productDatas = bean.getProductDataList();
        // The product row scrolls sideways. Turning the item animator off makes changes to the row
        // appear without animation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvProduct.setLayoutManager(linearLayoutManager);
        rvProduct.setItemAnimator(null);
        DailyShopsAdapter dailyShopsAdapter = new DailyShopsAdapter(context, productDatas, new DailyShopsAdapter.OnProductClickListener() {
            @Override
            public void onProductClick(GetGoodEveryDayShopListProductDataBean mBean) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // The product id travels under the key propValId, and the detail screen has to
                // read it by that name.
                intent.putExtra("propValId", mBean.getProductId());
                context.startActivity(intent);
            }
        });
        rvProduct.setAdapter(dailyShopsAdapter);
        // Nested scrolling is turned off, so this horizontal row does not take part in nested
        // scrolling with its parents.
        rvProduct.setNestedScrollingEnabled(false);
        RecyclerView.RecycledViewPool pool = rvProduct.getRecycledViewPool();
        // The pool for this row keeps at most three recycled views of view type 0.
        pool.setMaxRecycledViews(0, 3);
        rvProduct.setRecycledViewPool(pool);

        // Coupons take priority over sale text. A non-empty coupon list shows the tags with the
        // coupon background and label. Otherwise a non-empty sale string shows the description
        // with the shop-entry background and label. With neither, both are hidden and the button
        // still reads as shop entry. Each branch sets the visibility of the tags and the
        // description and sets the button, so those do not carry over from an earlier bind.
        if (bean.getCouponInfoList() != null && bean.getCouponInfoList().size() > 0) {//优惠券列表
            tvShopDec.setVisibility(View.GONE);
            tflCoupon.setVisibility(View.VISIBLE);
            LlShopGo.setBackgroundResource(R.drawable.ico_daily_take_coupon);
            tvShopGo.setText("领券");
            // The old tag views are removed before the new adapter is set.
            tflCoupon.removeAllViews();
            tflCoupon.setAdapter(new TagAdapter<String>(bean.getCouponInfoList()) {
                @Override
                public View getView(FlowLayout parent, int position, String name) {
                    // Each tag is inflated without attaching it to parent. The layout's root must
                    // be a TextView for the cast to work.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.adapter_daily_shops_coupon_item,
                            parent, false);
                    tv.setText(name);
                    return tv;
                }
            });
        } else if (!TextUtils.isEmpty(bean.getShopSaleInfoStr())) {//活动促销语
            tvShopDec.setVisibility(View.VISIBLE);
            tflCoupon.setVisibility(View.GONE);
            LlShopGo.setBackgroundResource(R.drawable.ico_daily_shop_goto);
            tvShopGo.setText("进店");
            tvShopDec.setText(bean.getShopSaleInfoStr());
        } else {
            tvShopDec.setVisibility(View.GONE);
            tflCoupon.setVisibility(View.GONE);
            LlShopGo.setBackgroundResource(R.drawable.ico_daily_shop_goto);
            tvShopGo.setText("进店");
        }
        // The type tag shows only when the shop type text is non-empty; otherwise it is hidden.
        if (!TextUtils.isEmpty(bean.getShopTypeStr())) {//官方、自营
            tvOfficial.setVisibility(View.VISIBLE);
            tvOfficial.setText(bean.getShopTypeStr());
        } else {
            tvOfficial.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        ImageLoader.loadImageWithCrossFade(bean.getShopLogo(), imgShop, R.drawable.icon_default_mall);
        if (!TextUtils.isEmpty(bean.getShopName())) {
            tvShop.setText(bean.getShopName());
        } else {
            tvShop.setText("");
        }
        llShopTop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(context, MechatActivity.class);
                // The merchant id travels under the key mchtId.
                mIntent.putExtra("mchtId", bean.getMchtId());
                context.startActivity(mIntent);
            }
        });

    }
}
