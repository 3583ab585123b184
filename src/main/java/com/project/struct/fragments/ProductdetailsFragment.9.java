package com.project.struct.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.common.utils.ContextUtils;
import com.project.struct.adapters.BrandRecommendAdapter;
import com.project.struct.adapters.FlowSelectAdapter;
import com.project.struct.adapters.ColorPictureAdapter;
import com.project.struct.adapters.viewholder.ProductParaViewHold;
import com.project.struct.adapters.PromotionLabelAdapter;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.models.ColorModle;
import com.project.struct.models.CommentInfoListModel;
import com.project.struct.models.CouponMapModel;
import com.project.struct.models.PictureModel;
import com.project.struct.models.ProductCouponMapModel;
import com.project.struct.models.ProductModel;
import com.project.struct.models.ProductParamListModel;
import com.project.struct.models.QiNiuImage;
import com.project.struct.models.StandardMapModle;
import com.project.struct.models.VideoModel;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.FloatingImageView;
import com.project.struct.views.widget.BottomShoppingView;
import com.project.struct.views.widget.ItemRedTextRightPoint;
import com.project.struct.views.widget.MiddleLineTextView;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ProductdetailsFragment extends BaseStatisticsFragment {

    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_range)
    TextView tv_range;

    FlowSelectAdapter detailAdapter;
    ColorPictureAdapter colorAdapter;
    private PromotionLabelAdapter couponInfoAdapter;
    private PromotionLabelAdapter relativeCouponAdapter;

    private ProductModel productModel;

    private String productId2;
    private String activityId2;

    private ProductinfolistResponse productInfo;
    private BannerHelper bannerHelper;


    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.mSvipView)
    View mSvipView;
    @BindView(R.id.ll_shopmanager)
    LinearLayout ll_shopmanager;
    @BindView(R.id.textView125)
    TextView tvMall636;

    /*
    * 尾款模块
    * */
    @BindView(R.id.include_trail)
    View include_trail;
    @BindView(R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(R.id.trail_originalMoney)
    MiddleLineTextView trail_originalMoney;

    @BindView(R.id.trail_singMoney_info)
    TextView trail_singMoney_info;
    @BindView(R.id.trail_singMoney)
    TextView trail_singMoney;
    @BindView(R.id.imgProductCoupon)
    FloatingImageView imgProductCoupon;
    @BindView(R.id.tv_servicedec)
    TextView tv_servicedec;
    @BindView(R.id.relaServer)
    RelativeLayout relaServer;
    @BindView(R.id.rela_new_user_exclusive)
    RelativeLayout relaNewUserExclusive;
    @BindView(R.id.rela_member_share_profit)
    RelativeLayout relaMemberShareProfit;

    @BindView(R.id.tvNewUserBag)
    TextView tvNewUserBag;
    @BindView(R.id.tvShareProfit)
    TextView tvShareProfit;
    private String shareProfit;

    @BindView(R.id.imgBroad)
    ImageView imgBroad;
    @BindView(R.id.imgPJhead)
    ImageView imgPJhead;
    @BindView(R.id.imgWaterMark)
    GifImageView imgWaterMark;
    @BindView(R.id.itemIntegral)
    ItemRedTextRightPoint itemIntegral;
    @BindView(R.id.ll_product_para)
    LinearLayout ll_product_para;
    @BindView(R.id.mBottomShoppingView)
    BottomShoppingView mBottomShoppingView;
    @BindView(R.id.mRihgt)
    ImageView mRihgt;
    @BindView(R.id.rb_seller_rate)
    ScaleRatingBar mScaleRatingBar;
    @BindView(R.id.mWebview)
    WebView mWebview;
    @BindView(R.id.originalMoney)
    MiddleLineTextView originalMoney;
    @BindView(R.id.rela_youhui)
    RelativeLayout relaCoupon;
    @BindView(R.id.relaLookPingjia)
    RelativeLayout relaLookPingjia;
    @BindView(R.id.relaTopPj)
    RelativeLayout relaTopPj;
    @BindView(R.id.rela_coupon)
    RelativeLayout rlCouponInfo;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    @BindView(R.id.rv_activity_coupon_info)
    RecyclerView rvActivityCouponInfo;
    @BindView(R.id.rvBrnadRecomend)
    RecyclerView rvBrnadRecomend;
    @BindView(R.id.rvCouponInfo)
    RecyclerView rvCouponInfo;
    @BindView(R.id.topLine)
    LinearLayout topLine;
    @BindView(R.id.tvBrandReconmend)
    TextView tvBrandReconmend;


    void refreshProductView() {
        if (productInfo == null) {
            return;
        }
        // Items under audit skip the whole product layout. Only the empty web view and the detail
        // section are refreshed, and that check happens before the data map null check.
        if (productInfo.getAuditStatus().equals("1")) {
            //审核中
            setupEmptyWebView();
            refreshDetail();
            return;
        }
        if (productInfo.getDataMap() == null) {
            return;
        }
        // Stock only toggles the shopping bar when an activity id is present. Without one, the bar
        // keeps its prior visibility here and is made visible further down.
        if (!TextUtils.isEmpty(activityId2)) {
            if (productInfo.getDataMap().getStock().equals("0")) {
                hideShoppingBar();
            } else {
                showShoppingBar();
            }
        }
        colorAdapter.setSelectedColor(productId2);
        //活动当前时间
        long currentTime = Long.valueOf(productInfo.getCurrentTime()) ;
        //活动起始时间
        long activityStartTime = Long.valueOf(productInfo.getActivityBeginTime());
        //活动结束时间
        long activityEndTime = Long.valueOf(productInfo.getActivityEndTime());
        if (TextUtils.isEmpty(productInfo.getSvipContent())) {
            mSvipView.setVisibility(View.GONE);
        } else {
            mSvipView.setVisibility(View.VISIBLE);
        }
        // The SVIP price and text are always written, even when the SVIP view is hidden because
        // its content is empty.
        tv_svip_price.setText("¥" + CommonUtils.formatDecimal(productInfo.getSvipSalePrice(), 2));
        tv_svip_content.setText(productInfo.getSvipContent());
        tv_svip_button_statu.setText(productInfo.getIsSvip() ? "更多权益" : "开通SVIP");

        // The shop manager row is only ever made visible here, never hidden, so it keeps its state
        // when the string is empty.
        if (!TextUtils.isEmpty(productInfo.getDataMap().getShopwnerEquityStr())) {
            ll_shopmanager.setVisibility(View.VISIBLE);
            tv_shopmanager_money.setText("¥"+CommonUtils.formatDecimal(productInfo.getDataMap().getShopwnerEquityAmount(), 2));
            tv_shopmanager_tip.setText(productInfo.getDataMap().getShopwnerEquityStr());
        }
        if (!TextUtils.isEmpty(productInfo.getPriceWkPic())) {
            ImageLoader.loadBackground(productInfo.getPriceWkPic(), rl_money);
        }
        if (!TextUtils.isEmpty(productInfo.getPriceFontColor())) {
            // The font colour string is parsed once per view. If it is malformed, the catch
            // swallows the error, so the views coloured before the failure keep the new colour and
            // the rest keep their old one.
            try {
                //商品价格
                txtSingMoney.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));
                tv_day.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));
                tv_range.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));
                tvMall636.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));
                originalMoney.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));

            } catch (Exception e) {

            }

        }
        boolean isAvliable = ContextUtils.isContextAndFragmentValid(getContext(), this);
        // Glide is only started while the context and fragment are still valid. Starting a load on
        // a detached fragment would tie the request to a dead context.
        if (!TextUtils.isEmpty(productInfo.getProductWkPic()) && isAvliable) {
            Glide.with(getContext())
                    .load(new QiNiuImage(productInfo.getProductWkPic()))
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            int screenWidth = CommonUtils.getScreenWidth(getContext());
                            // 根据原图的尺寸缩放
                            int targetWidth = resource.getWidth() * screenWidth / 800;
                            // This callback runs after the image has loaded, possibly after the
                            // views were unbound. A null bound view means the fragment view is
                            // gone, so the layout is left alone.
                            ImageView waterMark = imgWaterMark;
                            if (waterMark == null) {
                                return;
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) waterMark.getLayoutParams();
                            layoutParams.width = targetWidth;
                            // Positions 1 to 4 map clockwise from top-left to the four corners.
                            // Any other value keeps whatever gravity the layout params already
                            // had.
                            if (productInfo.getProductWkPosition() == 1) {
                                layoutParams.gravity = Gravity.START | Gravity.TOP;
                            } else if (productInfo.getProductWkPosition() == 2) {
                                layoutParams.gravity = Gravity.END | Gravity.TOP;
                            } else if (productInfo.getProductWkPosition() == 3) {
                                layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                            } else if (productInfo.getProductWkPosition() == 4) {
                                layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                            }
                            imgWaterMark.setLayoutParams(layoutParams);
                            ImageLoader.loadImageDefault(productInfo.getProductWkPic(), imgWaterMark);
                        }
                    });
        }

        ProductCouponMapModel productCouponMap = productInfo.getProductCouponMap();
        if (null == productCouponMap || !productCouponMap.isHasProductCoupon()
                || hasCouponVisible) {
            imgProductCoupon.setVisibility(View.GONE);
            loadFloatingAd();
        } else {
            imgProductCoupon.setVisibility(View.VISIBLE);
        }

        topLine.setVisibility(View.VISIBLE);
        mBottomShoppingView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(productInfo.getProductUrl())) {
            mWebview.loadUrl(productInfo.getProductUrl());
        }

        if (TextUtils.isEmpty(productInfo.getDeductibleAmount())) {
            itemIntegral.setVisibility(View.GONE);
        } else {
        	// A null context ends the refresh at this point, so every later section keeps its
        	// previous state.
        	if (getContext() == null) {
        		return;
        	}
            itemIntegral.setLeftTextView(getContext().getResources().getString(R.string.integral_discount));
            itemIntegral.setMiddleTextView(productInfo.getDeductibleAmount());
            itemIntegral.setRightPointVisiable(4);
        }
        if (TextUtils.isEmpty(productInfo.getBulletinBoardPic())) {
            imgBroad.setVisibility(View.GONE);
        } else {
            imgBroad.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadImageWithDefault(productInfo.getBulletinBoardPic(), imgBroad, false);
        List<PictureModel> mPicture = productInfo.getPicMapList();
        productModel = productInfo.getDataMap();
        // The deposit and balance flow applies either to activity type "11" or to products whose
        // pre-sale audit status is "2". The same condition is repeated below for the final price
        // and for the bottom bar.
        if (("11".equals(activityType) || productInfo.getDataMap().getPreSellAuditStatus().equals("2"))) {
            //尾款人
            String endTime;
            if (CommonUtils.isSameYear(productInfo.getActivityBeginTime(), productInfo.getActivityEndTime())) {
                endTime = CommonUtils.formatTimestampString(productInfo.getActivityEndTime(), "MM.dd HH:mm");
            } else {
                endTime = CommonUtils.formatTimestampString(productInfo.getActivityEndTime(), "yyyy.MM.dd HH:mm");
            }


            // Three phases are derived from the timestamps. Before the preheat time the deposit is
            // not yet open. From preheat until activity begin the deposit can be paid. From
            // activity begin onward the deposit is closed and the balance is due.
            if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {
                //活动未开始
                include_trail.setVisibility(View.VISIBLE);
                rl_money.setVisibility(View.GONE);
                String des = " 原售价 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getSalePrice(), 2);
                String des1 = " 定金 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getDeposit(), 2);
                String des2 = " 可抵 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getDeductAmount(), 2) ;
                String time = "付尾款时间:"+CommonUtils.formatTimestampString(productInfo.getActivityBeginTime(), "yyyy.MM.dd HH:mm");

                tv_trail_moneydes.setText(des + des1 + des2);
                tv_trail_time_des.setText(time + " ~ " + endTime);
                String des3 = "到手价：¥ ";
                trail_singMoney_info.setText(des3);
            } else if (Long.valueOf(productInfo.getPreheatTime()) <= Long.valueOf(productInfo.getCurrentTime())
                    && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityBeginTime())) {
                //可付定金
                include_trail.setVisibility(View.VISIBLE);
                rl_money.setVisibility(View.GONE);
                String des = " 原售价 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getSalePrice(), 2);
                String des1 = " 定金 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getDeposit(), 2);
                String des2 = " 可抵 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getDeductAmount(), 2) ;
                String time = "付尾款时间:"+CommonUtils.formatTimestampString(productInfo.getActivityBeginTime(), "yyyy.MM.dd HH:mm");

                tv_trail_moneydes.setText(des + des1 + des2);
                tv_trail_time_des.setText(time + " ~ " + endTime);
                String des3 = "到手价：¥ ";
                trail_singMoney_info.setText(des3);
            } else {
                //付尾款
                include_trail.setVisibility(View.VISIBLE);
                rl_money.setVisibility(View.GONE);
                String money = "定金支付已结束";
                String time = "付尾款时间:"+CommonUtils.formatTimestampString(productInfo.getActivityBeginTime(), "yyyy.MM.dd HH:mm");

                tv_trail_moneydes.setText(money);
                tv_trail_time_des.setText(time + " ~ " + endTime);
                String des3 = "活动价：¥ ";
                trail_singMoney_info.setText(des3);
            }
            
        } else {
            include_trail.setVisibility(View.GONE);
            rl_money.setVisibility(View.VISIBLE);
        }
        //预付会场
        if (activityType.equals("11")) {
            tv_trail_label.setVisibility(View.VISIBLE);
            tv_trail_label.setText("预付会场");
        } else if (productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
            tv_trail_label.setVisibility(View.VISIBLE);
            tv_trail_label.setText("品牌特卖");
        } else {
            tv_trail_label.setVisibility(View.GONE);
        }
        //优惠券
        CouponMapModel couponInfo = productInfo.getPreferentialInfoMap();
        List<StandardMapModle> standardMapList = productInfo.getStandardMap();
        //组装属性名字 同时看看是否有颜色 保持两边数据一致
        String newName = "";
        // The property names are joined with "/" in list order, e.g. "Color/Size". Only the
        // property with id 1 (colour) copies the click state from colorList onto matching value
        // ids, so the colour selection shown elsewhere stays in step with the new data.
        for (StandardMapModle mapModel : standardMapList) {
            if (TextUtils.isEmpty(newName)) {
                newName = mapModel.getPropName();
            } else {
                newName = newName + "/" + mapModel.getPropName();
            }
            // This is a nested scan, so its cost grows with the number of colours in colorList
            // times the colour values in the new data.
            if (mapModel.getPropId() == 1) {
                List<ColorModle> colorModles = mapModel.getPropValueMapList();
                for (ColorModle color1 : colorList) {
                    for (ColorModle color : colorModles) {
                        if (color.getPropValId().equals(color1.getPropValId())) {
                            color.setClick(color1.isClick());
                        }
                    }
                }
            }
        }
        // Brand recommendations are only shown when no activity id is set. The list itself is
        // still bound below regardless of visibility.
        if (TextUtils.isEmpty(activityId2)) {
            if (productInfo.getBrandRecommendMapList().size() <= 0) {
                tvBrandReconmend.setVisibility(View.GONE);
            } else {
                tvBrandReconmend.setVisibility(View.VISIBLE);
            }
            rvBrnadRecomend.setVisibility(View.VISIBLE);

        } else {
            tvBrandReconmend.setVisibility(View.GONE);
            rvBrnadRecomend.setVisibility(View.GONE);
        }
        tvBrandReconmend.setText(productInfo.getBrandRecommend());
        // A fresh adapter is created on every refresh, so clear() on it has nothing to remove.
        // Every call of this method rebinds the list from scratch.
        BrandRecommendAdapter adapter = new BrandRecommendAdapter();
        rvBrnadRecomend.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setItemClickListener(brandClickListener);
        rvBrnadRecomend.setAdapter(adapter);
        adapter.clear();

        adapter.addAll(productInfo.getBrandRecommendMapList());


        // standardMaps must be replaced before refreshPropertyLists runs, because that call reads
        // the new property data.
        standardMaps.clear();
        standardMaps.addAll(standardMapList);
        detailAdapter.setIndexNames(propNameMap);
        refreshPropertyLists();
        // Video entries go first in the banner, each using the first picture as its cover, and the
        // pictures follow. With no pictures the cover is the empty string.
        defaultPictures.clear();

        //视频
        String pic = "";
        if(mPicture.size()>0){
            pic = mPicture.get(0).getPic();
        }
        for (VideoModel videoModel : productInfo.getProductVideos()) {
            PictureModel pictureModel = new PictureModel();
            pictureModel.setType(1);
            pictureModel.setVideoUrl(videoModel.getVideoUrl());
            pictureModel.setBackPicture(pic);
            defaultPictures.add(pictureModel);
        }

        defaultPictures.addAll(mPicture);
        bannerHelper.updateImages(defaultPictures);
        String s;
        Spannable spannable;

        s = "¥ " + CommonUtils.formatDecimal(productModel.getSalePrice(), 2);
        spannable = buildSizedSpannable(s);
        txtSingMoney.setText(spannable);
        // In the deposit phases the final price shows the arrival price. Once the balance phase
        // starts it shows the sale price.
        if (("11".equals(activityType) || productInfo.getDataMap().getPreSellAuditStatus().equals("2"))) {
            if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {
                trail_singMoney.setText("" + CommonUtils.formatDecimal(productInfo.getDataMap().getArrivalPrice(), 2));
            } else if (Long.valueOf(productInfo.getPreheatTime()) <= Long.valueOf(productInfo.getCurrentTime())
                    && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityBeginTime())) {
                trail_singMoney.setText("" + CommonUtils.formatDecimal(productInfo.getDataMap().getArrivalPrice(), 2));
            } else {
                trail_singMoney.setText("" + CommonUtils.formatDecimal(productInfo.getDataMap().getSalePrice(), 2));
            }
        }


        originalMoney.setText(CommonUtils.formatDecimal(productModel.getTagPrice(), 2));
        trail_originalMoney.setText(CommonUtils.formatDecimal(productModel.getTagPrice(), 2));
        // The discount is a fraction, shown multiplied by ten as a "zhe" figure, so 0.85 shows as
        // 8.5. Values of exactly 0 or 1 hide the label but keep its space, because the view is set
        // to INVISIBLE.
        txtDiscount.setText(CommonUtils.formatDouble(Double.valueOf(productModel.getDiscount()) * 10d, 2) + "折");


        updateProductLabel();

        if (Double.valueOf(productModel.getDiscount()) == 0 || Double.valueOf(productModel.getDiscount()) == 1) {
            txtDiscount.setVisibility(View.INVISIBLE);
        } else {
            txtDiscount.setVisibility(View.VISIBLE);
        }
        // With no preferential text the coupon row is hidden. The new-user gift arrow (imageView5)
        // takes priority over the plain arrow (imageView6). In the fallback branch imageView5
        // keeps its previous visibility.
        if (TextUtils.isEmpty(couponInfo.getPreferentialInfo())) {
            relaCoupon.setVisibility(View.GONE);
            if (productInfo.isShowRedReceiveGate() && !TextUtils.isEmpty(productInfo.getRedReceiveContent())) {
                imageView5.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.GONE);
            } else {
                imageView6.setVisibility(View.VISIBLE);
            }
        } else {
            relaCoupon.setVisibility(View.VISIBLE);

            imageView5.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);


            // Type "1" holds a comma-separated label list rendered as chips. Any other type is
            // shown as plain text. Only the first three labels are kept, so "a,b,c,d" shows a, b
            // and c.
            if (couponInfo.getPreferentialType().equals("1")) {
                List<String> couponText = new ArrayList<>();

                String[] ss = couponInfo.getPreferentialInfo().split(",");

                for (int i = 0; i < ss.length; i++) {
                    couponText.add(ss[i]);
                }


                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvActivityCouponInfo.setLayoutManager(manager);
                // A new adapter is assigned to the field each time, replacing the one from the
                // previous refresh.
                rvActivityCouponInfo.setAdapter(couponInfoAdapter = new PromotionLabelAdapter(null));

                if (couponText.size() > 3) {
                    List<String> newList = new ArrayList<>();
                    newList.addAll(couponText.subList(0, 3));
                    couponInfoAdapter.addAll(newList);
                } else {
                    couponInfoAdapter.addAll(couponText);
                }

                rvActivityCouponInfo.setVisibility(View.VISIBLE);
                txtCouponName.setVisibility(View.GONE);
            } else {
                String text = couponInfo.getPreferentialInfo();
                txtCouponName.setText(text);
                rvActivityCouponInfo.setVisibility(View.GONE);

            }
        }

        if (productInfo.isShowRedReceiveGate() && !TextUtils.isEmpty(productInfo.getRedReceiveContent())) {
            relaNewUserExclusive.setVisibility(View.VISIBLE);
            tvNewUserBag.setText(productInfo.getRedReceiveContent());
        } else {
            relaNewUserExclusive.setVisibility(View.GONE);
        }

        // Related coupons follow the same rule as the promotion labels: at most the first three
        // entries are shown.
        if (productInfo.getProductRelativeCouponList() != null
                && productInfo.getProductRelativeCouponList().size() > 0) {
            rlCouponInfo.setVisibility(View.VISIBLE);

            List<String> couponText = new ArrayList<>();

            couponText.addAll(productInfo.getProductRelativeCouponList());

            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvCouponInfo.setLayoutManager(manager);
            rvCouponInfo.setAdapter(relativeCouponAdapter = new PromotionLabelAdapter(null));

            if (couponText.size() > 3) {
                List<String> newList = new ArrayList<>();
                newList.addAll(couponText.subList(0, 3));
                relativeCouponAdapter.addAll(newList);
            } else {
                relativeCouponAdapter.addAll(couponText);
            }
        } else {
            rlCouponInfo.setVisibility(View.GONE);
        }


        //评价显示

        txtProductAvgScore.setText(buildPriceSpannable("商品描述：" + productInfo.getProductAvgScore()));
        txtMchtAvgScore.setText(buildPriceSpannable("卖家服务：" + productInfo.getMchtAvgScore()));
        txtWuliuAvgScore.setText(buildPriceSpannable("物流服务：" + productInfo.getWuliuAvgScore()));
        String pj_count = "评价" + productInfo.getCommentCount();
        String sale_count = "销量" + productInfo.getProductSaleQuantity();
        String sale_percent = "好评率" + productInfo.getGoodProductScore();
        txtPingjiaNum.setText(pj_count);
        txtSaleCount.setText(sale_count);
        txtCommentPercent.setText(sale_percent);
        if (productInfo.getCommentInfoList() == null || productInfo.getCommentInfoList().size() == 0) {
            relaLookPingjia.setVisibility(View.GONE);
            relaTopPj.setVisibility(View.GONE);
            txtPJContent.setText("暂无评价");
            txtProductPropDesc.setVisibility(View.GONE);
        } else {
            // Only the first comment is previewed. An empty or null list shows the placeholder
            // text and hides the preview rows.
            CommentInfoListModel commentInfoListModel = productInfo.getCommentInfoList().get(0);
            img_svip.setVisibility(commentInfoListModel.getIsSvip() ? View.VISIBLE : View.GONE);

            String name = commentInfoListModel.getMemberNick();
            mScaleRatingBar.setRating(commentInfoListModel.getProductScore());
            if (!TextUtils.isEmpty(commentInfoListModel.getMemberPic())) {
                ImageLoader.loadCircleAvatar(commentInfoListModel.getMemberPic(), imgPJhead, R.drawable.icon_default);
            }

            txtNick.setText(name);
            relaTopPj.setVisibility(View.VISIBLE);
            relaLookPingjia.setVisibility(View.VISIBLE);
            txtProductPropDesc.setVisibility(View.VISIBLE);
            txtPJContent.setText(commentInfoListModel.getContent());
            txtProductPropDesc.setText(commentInfoListModel.getProductPropDesc());

        }


        // With stock "0" the generic bottom view is used instead of the phase buttons. Otherwise
        // the phase codes "0" to "3" go to updateBottomShopping: before preheat, deposit open,
        // balance window, and ended.
        if (("11".equals(activityType) || productInfo.getDataMap().getPreSellAuditStatus().equals("2"))) {
            if (productInfo.getDataMap().getStock().equals("0")) {
                refreshBottomView();
            } else {
                if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {
                    String topTips = "" + CommonUtils.formatTimestampString(productInfo.getPreheatTime(), "MM.dd HH:mm");
                    String money = "¥" + CommonUtils.formatDecimal(productInfo.getDataMap().getDeposit(), 2);
                    String bottomTips = "开始支付定金";
                    updateBottomShopping("0", topTips, money, bottomTips);
                } else if (Long.valueOf(productInfo.getPreheatTime()) <= Long.valueOf(productInfo.getCurrentTime())
                        && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityBeginTime())) {
                    String topTips = "" + CommonUtils.formatTimestampString(productInfo.getActivityBeginTime(), "MM.dd HH:mm") + "结束";
                    String money = "¥" + CommonUtils.formatDecimal(productInfo.getDataMap().getDeposit(), 2);
                    String bottomTips = "立即支付定金";
                    updateBottomShopping("1", topTips, money, bottomTips);
                } else if (Long.valueOf(productInfo.getActivityBeginTime()) <= Long.valueOf(productInfo.getCurrentTime())
                        && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityEndTime())) {
                    updateBottomShopping("2", "", "", "");
                } else if (Long.valueOf(productInfo.getActivityEndTime()) <= Long.valueOf(productInfo.getCurrentTime())) {
                    updateBottomShopping("3", "", "", "");
                }
            }
        } else {
            updateActivityTiming();
        }


        // The parameter rows are rebuilt from scratch each refresh, so removing the old views
        // first prevents duplicated rows.
        ll_product_para.removeAllViews();
        for (int i = 0; i < productInfo.getProductParamList().size(); i++) {
            ProductParamListModel productParamListModel = productInfo.getProductParamList().get(i);
            ProductParaViewHold holder = new ProductParaViewHold(getContext());
            holder.bindData(productParamListModel);
            ll_product_para.addView(holder);
        }
        relaServer.setVisibility(TextUtils.isEmpty(productInfo.getServiceDec()) ? View.GONE : View.VISIBLE);
        tv_servicedec.setText(productInfo.getServiceDec());
        if (productInfo.getIsOpenShop()) {
            // The right arrow is only visible for activity type "101". In other cases it stays
            // INVISIBLE, so the row layout keeps its space.
            if (activityType.equals("101")) {
                mRihgt.setVisibility(View.VISIBLE);
            } else {
                mRihgt.setVisibility(View.INVISIBLE);
            }
            tv_shop.setText(productInfo.getShopName());
            if ("1".equals(productInfo.getManageSelf())) {
                tvManageSelf.setVisibility(View.VISIBLE);
            } else {
                tvManageSelf.setVisibility(View.GONE);
            }
            ImageLoader.loadImageOrDefault(productInfo.getShopLogo(), img_shop, R.drawable.shop_default_logo);
            String num = "数量：" + productInfo.getShopProductSum();
            // The settled type, when present, is placed before the product count, e.g. "类型：X
            // 数量：12".
            if (!TextUtils.isEmpty(productInfo.getMchtSettledType()))
                num = ("类型：" + productInfo.getMchtSettledType() + "  ") + num;
            tv_shop_num.setText(num);
            // The shop row is only shown outside an activity, i.e. when activityId2 is empty.
            if (TextUtils.isEmpty(activityId2)) {
                rl_shop.setVisibility(View.VISIBLE);
            } else {
                rl_shop.setVisibility(View.GONE);
            }

        } else {
            rl_shop.setVisibility(View.GONE);
            mRihgt.setVisibility(View.INVISIBLE);
        }
        //刷新商品数据后 刷新活动容器
        updateActivityLayout();

        //判断活动价格
        showActivityTitle("¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getActivityPrice(), 2));

        //判断当前时间是否活动时间
        if (currentTime >= activityStartTime && currentTime < activityEndTime) {
            tv_range.setVisibility(View.VISIBLE);
            String range = "活动时间：" + CommonUtils.formatTimestampString(activityStartTime + "", "MM-dd  HH:mm") + " 至 " +
                    CommonUtils.formatTimestampString(activityEndTime + "", "MM-dd  HH:mm");
            tv_range.setText(range);
        } else {
            tv_range.setVisibility(View.GONE);
        }

        // refreshDetail must run before showPlatformSubsidy, as the existing comment requires. The
        // limit message is applied afterwards so it overrides the buy button state that the
        // earlier steps set.
        refreshDetail();
        //显示平台补贴 在detail刷新完后
        showPlatformSubsidy();
        //判断如果存在肢体提醒文案(限购文案),则设置
        if (!TextUtils.isEmpty(productModel.getLimitErrorMsg())) {
            mBottomShoppingView.setBuyAndPutGrayAndTopCluesText(productModel.getLimitErrorMsg());
        }

        // shareProfit keeps the last non-empty value and is not cleared when the string is empty.
        if (!TextUtils.isEmpty(productModel.getSpreadAmountStr())) {
            relaMemberShareProfit.setVisibility(View.VISIBLE);
            tvShareProfit.setText(productModel.getSpreadAmountStr());
            shareProfit = productModel.getSpreadAmountStr();
        } else {
            relaMemberShareProfit.setVisibility(View.GONE);
            tvShareProfit.setText("");
        }

        relaMemberShareProfit.setVisibility(View.GONE);
        hideActivityRange();

    }
    @BindView(R.id.img_shop)
    ImageView img_shop;
    @BindView(R.id.tv_manage_self)
    TextView tvManageSelf;
    @BindView(R.id.img_svip)
    ImageView img_svip;

    

}
