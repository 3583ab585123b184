/*
 * A card for a brand activity with a poster banner, a brand icon, a name, a time line and optional
 * rows for coupons, savings, address and service. initView inflates and binds the layout, then
 * sets up the banner through BannerHelper with auto play off and alpha at zero. setData fills the
 * texts and shows each optional row only when its data exists. It joins the coupon rules into one
 * line, reloads the banner posters only when the banner is empty or a different entity arrives,
 * and wires each row's click to the CouponActivityListener. boundEntity is the state that decides
 * whether a recycled card needs new posters.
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

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.callbacks.CouponActivityListener;
import com.project.struct.models.CopyAdinfoModel;
import com.project.struct.models.CouponActivityModel;
import com.project.struct.models.LoveStockEntity;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class LoveStockViewHold extends LinearLayout {
    public LoveStockViewHold(Context context) {
        super(context);
        initView();
    }

    public LoveStockViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoveStockViewHold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_trailer_lovestock, this);
        // Binding must come before the BannerHelper is built, because the helper takes mBanner,
        // which ButterKnife assigns here.
        ButterKnife.bind(view);
        bannerHelper = new BannerHelper(getContext(), mBanner);
        bannerHelper.setupDefaultBanner();
        bannerHelper.setIndicatorStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.isAutoPlay(false);
        // Alpha 0 makes the banner fully transparent, and nothing in this class raises it again.
        mBanner.setAlpha(0.0f);
    }
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_name)
    TextView tvproductName;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    BannerHelper bannerHelper;
    /**
     * Holds the entity whose posters are now in the banner. setData compares it by reference, not
     * by content.
     */
    private LoveStockEntity boundEntity;

    public void setData(final LoveStockEntity entity, String name, String beigin, final CouponActivityListener listener) {
        // The label is beigin followed directly by name with no separator. For example, "a" and
        // "b" give "ab".
        final String times=beigin+name;
        tvProductTime.setText(times);
        tvproductName.setText(entity.getActivityName());
        ImageLoader.loadImageDefault(entity.getAkcBrandIcon(), ivProduct);

        // getListCoupon must not be null, because size() is called on it. An empty list hides the
        // coupon row.
        rlCoupon.setVisibility(entity.getListCoupon().size()==0?GONE:VISIBLE);
        rlSave.setVisibility(TextUtils.isEmpty(entity.getBenefitPoint())?GONE:VISIBLE);
        rlAddress.setVisibility(TextUtils.isEmpty(entity.getAkcContent())?GONE:VISIBLE);
        rlService.setVisibility(TextUtils.isEmpty(entity.getAkcService())?GONE:VISIBLE);

        tvSave.setText(entity.getBenefitPoint());
        tvAddress.setText(entity.getAkcContent());
        tvService.setText(entity.getAkcService());

        String couponText = "";
        for (CouponActivityModel couponActivity : entity.getListCoupon()) {
            // Each coupon appends 满, its minimum, 减, its money and the separator 、. Both amounts
            // go through CommonUtils.formatDouble with 2.
            couponText += "满" + CommonUtils.formatDouble(couponActivity.getMinimum(), 2) + "减" + CommonUtils.formatDouble(couponActivity.getMoney(), 2) + "、";
        }
        // The trailing 、 is cut at its last index, so "A、B、" becomes "A、B". An empty string is
        // kept as it is, which means substring never gets -1.
        couponText = couponText.isEmpty() ? couponText : couponText.substring(0, couponText.lastIndexOf("、"));
        tvCoupon.setText(couponText);
        // Posters and the page listener are set while the banner has no data or when a different
        // entity is bound, so a recycled view shows the new entity's posters.
        if (bannerHelper.getDataList().size() <= 0 || boundEntity != entity) {
            boundEntity = entity;
            List<BannerItem> bannerItems = new ArrayList<>();
            // Blank poster URLs are skipped, so the banner can get fewer items than getPosterPic
            // holds, or none.
            for (String banner : entity.getPosterPic()) {
                if (!TextUtils.isEmpty(banner)) {
                    CopyAdinfoModel copyAdinfoModel = new CopyAdinfoModel();
                    copyAdinfoModel.setPic(banner);
                    bannerItems.add(copyAdinfoModel);
                }
            }
            bannerHelper.updateImages(bannerItems);
            // Banner paging is forwarded to the listener passed in this call. The scroll state
            // goes to onTabSelected and the selected page to onCountChanged. The scroll offsets go
            // to onPriceChanged together with the pager's width and page margin.
            bannerHelper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                    listener.onTabSelected(i);
                }

                @Override
                public void onPageSelected(int i) {
                    listener.onCountChanged(i);
                }

                @Override
                public void onPageScrolled(int i, float f, int i1) {
                    // The current view's parent is cast to ViewPager to read its width and margin.
                    // Offsets are not reported while there is no current view.
                    if (bannerHelper.getCurrentView() != null) {
                        ViewPager viewPager = (ViewPager) bannerHelper.getCurrentView().getParent();
                        listener.onPriceChanged(viewPager.getWidth(), viewPager.getPageMargin(), i, f, i1);
                    }
                }
            });
        }

        // The row click handlers are set on every call, outside the banner check, so they always
        // use the entity from the latest setData. Each handler does nothing when listener is null.
        rlCoupon.setOnClickListener(v -> {
            if (listener!=null)
                listener.onCouponsLoaded(entity.getListCoupon(),entity.getActivityTime());
        });

        rlSave.setOnClickListener(v -> {
            if (listener!=null)
                listener.onRangeSelected(entity.getActivityTime(),entity.getBenefitPoint());
        });

        rlAddress.setOnClickListener(v -> {
            if (listener!=null)
                listener.onKeywordChanged(entity.getAkcContent());
        });

        rlService.setOnClickListener(v -> {
            if (listener!=null)
                listener.onCodeEntered(entity.getAkcService());
        });

    }
}
