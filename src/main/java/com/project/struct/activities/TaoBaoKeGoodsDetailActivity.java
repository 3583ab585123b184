/*
 * Shows a detail screen for one third-party product: picture banner, prices, first coupon, title,
 * sales and description pictures, with taps that open a web proxy page for the item or its coupon.
 * Product data either arrives parceled in the launching intent and is bound at once, or is
 * requested with refId and propValId. On a successful request, productInfoCallback binds the views
 * and then fetches the description pictures; on failure an empty view replaces the scroll content.
 * The shared productInfo field feeds binding and the product click handlers, which stop without
 * it. The outer scroll position drives the toolbar fade-in and the back-to-top button, and the
 * picture list pauses Glide loading while it moves.
 */
package com.project.struct.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.common.utils.ContextUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.BannerPagerAdapter;
import com.project.struct.adapters.ProductDetailPicAdapter;
import com.project.struct.adapters.TaoBaokeCouponAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.InputListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ThirdPartyProductBaseInfoCouponsModel;
import com.project.struct.models.ThirdPictureModel;
import com.project.struct.network.models.requests.GetThirdPartyProductBaseInfoRequest;
import com.project.struct.network.models.responses.GetThirdPartyProductBaseInfoResponse;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.network.models.responses.ProductDetailPicsResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.ColorPointHintViewSmall;
import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.MyRollPagerView;
import com.project.struct.views.widget.NavBarDetail;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one product in productInfo plus list copies the adapters are filled from: pictureModels,
 * detailPicUrls and couponModels.
 */
public class TaoBaoKeGoodsDetailActivity extends BaseActivity {


    @BindView(com.wangyi.jufeng.R.id.returnBlack)
    ImageView returnBlack;

    @BindView(com.wangyi.jufeng.R.id.gototop)
    RelativeLayout gototop;


    @BindView(com.wangyi.jufeng.R.id.relaWaterMark)
    FrameLayout relaWaterMark;

    @BindView(com.wangyi.jufeng.R.id.recyclerView_picture)
    RecyclerView recyclerViewPicture;

    @BindView(com.wangyi.jufeng.R.id.recyclerView_coupon)
    RecyclerView recyclerViewCoupon;



    @BindView(com.wangyi.jufeng.R.id.mRollPagerView)
    MyRollPagerView mRollViewPager;
    @BindView(com.wangyi.jufeng.R.id.tv_price_old)
    MiddleLineTextView tvPriceOld;
    @BindView(com.wangyi.jufeng.R.id.tv_price_brance)
    TextView tvPriceBrance;
    @BindView(com.wangyi.jufeng.R.id.txtRollnum)
    TextView txtRollnum;
    @BindView(com.wangyi.jufeng.R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(com.wangyi.jufeng.R.id.tv_price)
    TextView tvPrice;
    @BindView(com.wangyi.jufeng.R.id.tv_sold)
    TextView tvSold;

    @BindView(com.wangyi.jufeng.R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(com.wangyi.jufeng.R.id.tv_bottom_has_coupon_price)
    TextView tvBottomHasCouponPrice;
    @BindView(com.wangyi.jufeng.R.id.tv_bottom_no_has_coupon_price)
    TextView tvBottomHasNoCouponPrice;
    @BindView(com.wangyi.jufeng.R.id.rl_hasCoupon_bottom)
    RelativeLayout rlHasCouponBottom;
    @BindView(com.wangyi.jufeng.R.id.rl_hasNoCoupon_bottom)
    RelativeLayout rlHasNoCouponBottom;
    @BindView(com.wangyi.jufeng.R.id.tv_title_brand)
    TextView tvTitleBrand;


    @BindView(com.bun.miitmdid.R.id.scrollView)
    NestedOverScrollView myScrollView;


    @BindView(com.wangyi.jufeng.R.id.mToolbar)
    NavBarDetail mToolbar;
    @BindView(com.wangyi.jufeng.R.id.imgRight1)
    ImageView imgRight;

    @BindView(com.wangyi.jufeng.R.id.rl_money)
    RelativeLayout rl_money;


    @BindView(com.wangyi.jufeng.R.id.emptyViewStub)
    ViewStub emptyViewStub;

    @BindView(com.wangyi.jufeng.R.id.topLine)
    LinearLayout topLine;


    @BindView(com.wangyi.jufeng.R.id.mBottomView)
    TextView mBottomView;
    private View emptyView;

    /**
     * Null until the intent supplies a product or productInfoCallback stores the response;
     * bindProductData, checkLoginState and the product click handlers return early while it is
     * null.
     */
    private GetThirdPartyProductBaseInfoResponse productInfo;
    private int currentPosition = 0;
    /**
     * Copy of the banner pictures; pictureClickListener reads it to build the photo viewer's path
     * list.
     */
    private List<ThirdPictureModel> pictureModels = new ArrayList<>();
    private List<String> detailPicUrls = new ArrayList<>();
    private List<ThirdPartyProductBaseInfoCouponsModel> couponModels = new ArrayList<>();
    private TaoBaokeCouponAdapter couponAdapter;
    private ProductDetailPicAdapter pictureAdapter;
    private BannerPagerAdapter bannerAdapter;


    private String placeholder = "";
    TextView emptyText;
    /**
     * Read from the intent in initView and sent with the product request; a null or empty value is
     * replaced by "" first.
     */
    private String refId;
    private String propValId;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatusBar(TaoBaoKeGoodsDetailActivity.this, false, false);//沉浸式状态栏
        // These extras decide the flow below: a parceled product under "productmap" skips the
        // network request, otherwise refId and propValId identify the product to fetch.
        refId = getIntent().getStringExtra("refId");
        propValId = getIntent().getStringExtra("propValId");
        productInfo = getIntent().getParcelableExtra("productmap");
       // The price label stays hidden until bindProductData finds non-empty content for it, and
       // the back-to-top button starts fully transparent until updateTitleAlpha raises it.
       tvPriceLabel.setVisibility(View.GONE);
        gototop.setAlpha(0);
        // Toolbar, banner, coupon list and picture list are set up before any binding, because
        // bindProductData writes into bannerAdapter and couponAdapter and the else branch below
        // fills pictureAdapter.
        initToolbar();
        initBanner();
        initCouponList();
        initPictureList(); /*初始化商品详情介绍*/
        setUpListeners();
        // Without a parceled product, binding happens later in productInfoCallback; with one, the
        // description pictures come from the parcel instead of a second request.
        if (productInfo == null) {
            requestData();
        } else {
            bindProductData();
            detailPicUrls.clear();
            detailPicUrls.addAll(productInfo.getProductDetailPics());
            pictureAdapter.addAll(detailPicUrls);
        }
    }

    @Override
    public int getLayoutId() {
        return com.wangyi.jufeng.R.layout.activity_taobaoke_goods_detail;
    }

    private void setUpListeners() {
        imgRight.setVisibility(View.INVISIBLE);
        // Pauses Glide while the description list is dragged or settling and resumes it when the
        // list stops, so image requests are held while it moves.
        recyclerViewPicture.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The context check is read once per state change. Both branches below skip the
                // Glide calls when the activity is no longer valid.
                boolean sContextValid = ContextUtils.isContextValid(TaoBaoKeGoodsDetailActivity.this);

                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //滚动停止
                        if (sContextValid) {
                            Glide.with(TaoBaoKeGoodsDetailActivity.this).resumeRequests();
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //准备滚动或者是正在滚动
                        if (sContextValid) {
                            Glide.with(TaoBaoKeGoodsDetailActivity.this).pauseRequests();
                        }
                        break;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        myScrollView.setOnListener(new NestedOverScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int scrollY, int oldScrollY, boolean scrollDirection) {
                if(imgRight==null){
                    return;
                }
                // Offsets the scroll position so the toolbar fades in only well past the banner.
                // Example: with a 1080 px banner and a 200 px price block, y = scrollY - 2380, so
                // the toolbar goes from transparent at scrollY 2380 to opaque at 2480.
                updateTitleAlpha(scrollY - 1500 - mRollViewPager.getHeight() + rl_money.getHeight());
            }
        });
        mRollViewPager.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updates the counter while the pager moves, reducing the pager index modulo the
                // real picture count. Example: 3 pictures and position 7 give 7 % 3 + 1 = 2 and
                // the text "2/3". Nothing is written when there are no pictures.
                final int count = bannerAdapter.getRealCount();
                if (count > 0) {
                    final int num = position % count + 1;
                    txtRollnum.setText(num + "/" + count);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initBanner() {
        // Makes the banner and the watermark layer square: both heights are set to the screen
        // width, so a 1080 px wide screen gives 1080 px tall views.
        final int width = CommonUtils.getScreenWidth(getActivityContext());
        ViewGroup.LayoutParams layoutParams = mRollViewPager.getLayoutParams();
        layoutParams.height = width;
        mRollViewPager.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = relaWaterMark.getLayoutParams();
        layoutParams2.height = width;
        relaWaterMark.setLayoutParams(layoutParams2);

        // Auto-plays every 2000 ms with a 500 ms page transition.
        mRollViewPager.setPlayDelay(2_000);
        mRollViewPager.setAnimationDurtion(500);
        bannerAdapter = new BannerPagerAdapter(pictureClickListener, getActivityContext());
        mRollViewPager.setAdapter(bannerAdapter);
        mRollViewPager.setHintView(new ColorPointHintViewSmall(getActivityContext(), Color.RED, 0x50AAAAAA));
        // Starts from the middle of the adapter's virtual range; bindProductData later resets the
        // virtual count and moves to item 0 once pictures are known.
        mRollViewPager.getViewPager().setCurrentItem(bannerAdapter.getVirtualCount() / 2);

    }

    /**
     * A ViewStub can be inflated only once, so the first call inflates it and hides the product
     * content, and later calls only set the stub visible again.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyViewStub.setVisibility(View.VISIBLE);
            return;
        }


       topLine.setVisibility(View.GONE);
        imgRight.setVisibility(View.INVISIBLE);
        mBottomView.setVisibility(View.GONE);
        returnBlack.setVisibility(View.INVISIBLE);
        emptyView = emptyViewStub.inflate();
        // The toolbar is made fully opaque because the scroll view that drives its fading is
        // hidden.
        mToolbar.setAlpha(1);
        myScrollView.setVisibility(View.GONE);
        emptyText = emptyView.findViewById(com.wangyi.jufeng.R.id.textView191);

        emptyText.setText("当前没有数据");
        myScrollView.setBackground(getResources().getDrawable(com.wangyi.jufeng.R.color.white));
    }
    /**
     * Maps flag 0 to 4 onto a tab name passed as "currentPage"; any other flag keeps
     * "homefragment". Example: flag 2 sends "messagefragment". The new-task and clear-task flags
     * leave MainActivity as the only activity, and this screen finishes.
     */
    private void goToMainTab(Activity act, int flag) {
        Intent it = new Intent(TaoBaoKeGoodsDetailActivity.this, MainActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String currentPage = "homefragment";
        switch (flag) {
            case 0:
                currentPage = "homefragment";
                break;
            case 1:
                currentPage = "shopmallfragment";
                break;
            case 2:
                currentPage = "messagefragment";
                break;
            case 3:
                currentPage = "shopcarfragment";
                break;
            case 4:
                currentPage = "minefragment";
                break;
        }
        it.putExtra("currentPage", currentPage);
        startActivity(it);
        finish();
    }
    /**
     * Opens a progress dialog that is closed by bindProductData, by either loadProductDetailPics
     * callback, or by the cancel path of productInfoCallback. The middle request argument is
     * always empty.
     */
    private void requestProductInfo() {
        showProgressDialog();
        if (TextUtils.isEmpty(propValId)) propValId = "";
        if (TextUtils.isEmpty(refId)) refId = "";
        RequestApi.getThirdPartyProductBaseInfo(new GetThirdPartyProductBaseInfoRequest(propValId, "", refId),
                productInfoCallback);
    }
    private void initToolbar() {
        mToolbar.setTitleName("商品详情");
        mToolbar.setSubTitleEnable(false);
        mToolbar.setLeftMenuIcon(com.wangyi.jufeng.R.drawable.back_icon);
        mToolbar.setRightMenuEnabled(View.INVISIBLE);
         // The right menu ignores taps while the toolbar alpha is exactly 0, so the invisible
         // toolbar cannot trigger checkLoginState; the toolbar starts at alpha 0 below.
         mToolbar.setOnMenuClickListener(new NavBarDetail.OnDetailMenuClickListener() {

            @Override
            public void onLeftMenuClick(View enableView) {
                super.onLeftMenuClick(enableView);
                finish();
            }

            @Override
            public void onRightMenuClick(View view) {
                super.onRightMenuClick(view);
                if (mToolbar.getAlpha() == 0.0f) return;
                checkLoginState();
            }
        });
        setToolbarAlpha(0);

    }
    /**
     * Fills the product views from productInfo and closes the progress dialog; with a null
     * productInfo it returns at once and leaves the dialog as it is.
     */
    public void bindProductData() {
        if (productInfo == null) return;
        topLine.setVisibility(View.VISIBLE);
        mBottomView.setVisibility(View.VISIBLE);

        List<ThirdPictureModel> pModels = productInfo.getPicMapList();
        pictureModels.clear();
        pictureModels.addAll(pModels);
        // The virtual count is set from the picture count before the pictures are handed over and
        // the page is reset to 0; onPageScrolled wraps its counter against the adapter's real
        // count.
        bannerAdapter.setVirtualCount(pictureModels.size());
        mRollViewPager.getViewPager().setCurrentItem(0);
        bannerAdapter.setPictures(pictureModels, getActivityContext());
        if(TextUtils.isEmpty(productInfo.getContent())){
            tvPriceLabel.setVisibility(View.GONE);
        }else{
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvPriceLabel.setText(productInfo.getContent());
        }

        // The coupon layout needs a non-empty coupon list and an isCoupon value other than "0", so
        // a null isCoupon counts as having a coupon. Only the first coupon is listed, and both
        // bottom prices get the small currency sign from buildPriceSpan.
        if (productInfo != null && productInfo.getCouponList() != null && productInfo.getCouponList().size() > 0 && !"0".equals(productInfo.getIsCoupon())) {

            rlHasCouponBottom.setVisibility(View.VISIBLE);
            rlHasNoCouponBottom.setVisibility(View.GONE);
            final String showPrice = "¥" + CommonUtils.formatDouble(productInfo.getMallPrice(), 2);
            final String showOldPrice = "¥" + CommonUtils.formatDouble(productInfo.getTagPrice(), 2);
            tvBottomHasCouponPrice.setText(buildPriceSpan(showPrice));

            tvBottomHasNoCouponPrice.setText(buildPriceSpan(showOldPrice));

            recyclerViewCoupon.setVisibility(View.VISIBLE);
            couponModels.clear();
            couponModels.add(productInfo.getCouponList().get(0));
            couponAdapter.addAll(couponModels);
        } else {
            recyclerViewCoupon.setVisibility(View.GONE);
            rlHasCouponBottom.setVisibility(View.GONE);
            rlHasNoCouponBottom.setVisibility(View.VISIBLE);

        }
        if (!TextUtils.isEmpty(productInfo.getProductName())) {
            tvTitleContent.setText(productInfo.getProductName());
        }
        // Source "1" and "2" choose between two fixed brand labels; any other non-empty source
        // keeps whatever text the view had but still shows the tag.
        if (!TextUtils.isEmpty(productInfo.getSource())) {
            if ("1".equals(productInfo.getSource())) {
                tvTitleBrand.setText("淘宝");
            } else if ("2".equals(productInfo.getSource())) {
                tvTitleBrand.setText("天猫");
            }
            tvTitleBrand.setVisibility(View.VISIBLE);
        } else {
            tvTitleBrand.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(productInfo.getSaleTypeName())) {
            tvPriceBrance.setText(productInfo.getSaleTypeName());
        }
        if (!TextUtils.isEmpty(productInfo.getSaleNum())) {
            tvSold.setVisibility(View.VISIBLE);
            tvSold.setText(productInfo.getSaleNum() + "");
        } else {
            tvSold.setVisibility(View.GONE);
        }

            // The main price is shown without a currency sign, while the struck-through old price
            // carries one.
            tvPrice.setText(CommonUtils.formatDouble(productInfo.getMallPrice(), 2) + "");
            tvPriceOld.setText("¥" + CommonUtils.formatDouble(productInfo.getTagPrice(), 2));

           dismissProgressDialog();
    }
    /**
     * Nested scrolling is turned off at the end so the list moves as part of the outer
     * NestedOverScrollView rather than scrolling on its own.
     */
    void initPictureList() {
        pictureAdapter = new ProductDetailPicAdapter();
        recyclerViewPicture.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPicture.setAdapter(pictureAdapter);
        pictureAdapter.clear();
        pictureAdapter.addAll(detailPicUrls);
        recyclerViewPicture.setNestedScrollingEnabled(false);
    }

    void requestData() {
        requestProductInfo();
    }
    public void setToolbarAlpha(float v) {
        mToolbar.setAlpha(v);
    }


    /**
     * Shrinks only the first character, the currency sign in both callers, to 11 dp. Example:
     * "¥12.50" keeps "12.50" at the view's own text size. The string needs at least one character
     * or setSpan throws.
     */
    public SpannableString buildPriceSpan(final String price) {
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Opens the login screen when the session has no member id. It is reached from the toolbar's
     * right menu and the share image, and returns early without a product.
     */
    public void checkLoginState() {
        if (productInfo == null) return;
        String pic = "";
        if (productInfo.getPicMapList().size() > 0) {
            pic = productInfo.getPicMapList().get(0).getPic();
        }
        if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
            Intent intent = new Intent(getActivityContext(), LoginNewActivity.class);
            startActivity(intent);
            return;
        }
    }
    /**
     * 根据SrollView的滑动距离控制标题的透明度
     *
     * @param y 滑动的距离
     */
    public void updateTitleAlpha(final int y) {
        // Example: y = 40 sets the toolbar alpha to 0.4, while the back-to-top button and the
        // black return icon stay hidden throughout the 1 to 99 band; only y <= 0 shows the return
        // icon and only y >= 100 shows back-to-top.
        if (y <= 0) {
            // 完全透明
            setToolbarAlpha(0);
            gototop.setAlpha(0);
            returnBlack.setAlpha(1);

        } else if (y >= 100) {
            //完全不透明
            setToolbarAlpha(1);
            gototop.setAlpha(1);
            returnBlack.setAlpha(0);
        } else {
            returnBlack.setAlpha(0);
            gototop.setAlpha(0);
            setToolbarAlpha(y / 100f);
        }
    }

    /**
     * Gates run in order: a required but unbound phone opens BindPhoneActivity, then a missing
     * member id opens the login screen, then a missing product or refId stops. Only when all pass
     * does the web proxy open the item with page type "0" and the product's refId.
     */
    @OnClick({com.wangyi.jufeng.R.id.tv_price, com.wangyi.jufeng.R.id.tv_bottom_has_coupon_price})
    void goToAliGoodsDetail() {

        final String memberId = SessionManager.getInstance().getMemberId8();
       final  boolean bingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile(); //是否绑定了手机
        final String mustBeBoundMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();//是否要绑定手机
        if(bingMobile== false && "1".equals(mustBeBoundMobile)){
            Intent intent = new Intent(getActivityContext(), BindPhoneActivity.class);
            intent.putExtra("resultLogin", true);
            intent.putExtra("visitor", true);
            intent.putExtra("hindeRegist", false);
            startActivity(intent);
            return;
        }
        if (TextUtils.isEmpty(memberId)) {
            Intent it = new Intent(getActivityContext(), LoginNewActivity.class);
            it.putExtra("resultLogin", true);
            startActivity(it);
            return;
        }

        if (productInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(productInfo.getRefId())) {
            return;
        }
        Intent it = new Intent(TaoBaoKeGoodsDetailActivity.this, AliTaokeWebViewProxyActivity.class);
        it.putExtra("taobaoke_page_type", "0");
        it.putExtra("taobaoke_goods_id", productInfo.getRefId());
        it.putExtra("taobaoke_open_type", "0");
        startActivity(it);


    }

    /**
     * Applies the same phone, login and product gates as goToAliGoodsDetail, then acts only when
     * isCoupon is "1". A first coupon with a URL opens that URL with page type "5"; an empty URL
     * or no coupons falls back to the item page with type "0". Any other isCoupon value does
     * nothing.
     */
    @OnClick(com.wangyi.jufeng.R.id.tv_bottom_no_has_coupon_price)
    void goToAliGoodsDetailCoupon() {
        final String memberId = SessionManager.getInstance().getMemberId8();
        final  boolean bingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile(); //是否绑定了手机
        final String mustBeBoundMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();//是否要绑定手机
        if(bingMobile== false && "1".equals(mustBeBoundMobile)){
            Intent intent = new Intent(getActivityContext(), BindPhoneActivity.class);
            intent.putExtra("resultLogin", true);
            intent.putExtra("visitor", true);
            intent.putExtra("hindeRegist", false);
            startActivity(intent);
            return;
        }
        if (TextUtils.isEmpty(memberId)) {
            Intent it = new Intent(getActivityContext(), LoginNewActivity.class);
            it.putExtra("resultLogin", true);
            startActivity(it);
            return;
        }
        if (productInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(productInfo.getRefId())) {
            return;
        }
        if ("1".equals(productInfo.getIsCoupon())) {
            if (productInfo != null && productInfo.getCouponList() != null && productInfo.getCouponList().size() > 0) {
                if (TextUtils.isEmpty(productInfo.getCouponList().get(0).getCouponUrl())) {
                    Intent it = new Intent(TaoBaoKeGoodsDetailActivity.this, AliTaokeWebViewProxyActivity.class);
                    it.putExtra("taobaoke_page_type", "0");
                    it.putExtra("taobaoke_goods_id", productInfo.getRefId());
                    it.putExtra("taobaoke_open_type", "0");
                    startActivity(it);
                } else {
                    Intent it = new Intent(TaoBaoKeGoodsDetailActivity.this, AliTaokeWebViewProxyActivity.class);
                    it.putExtra("taobaoke_page_type", "5");
                    it.putExtra("taobaoke_url", productInfo.getCouponList().get(0).getCouponUrl());
                    it.putExtra("taobaoke_open_type", "0");
                    startActivity(it);

                }
            } else {
                Intent it = new Intent(TaoBaoKeGoodsDetailActivity.this, AliTaokeWebViewProxyActivity.class);
                it.putExtra("taobaoke_page_type", "0");
                it.putExtra("taobaoke_goods_id", productInfo.getRefId());
                it.putExtra("taobaoke_open_type", "0");
                startActivity(it);
            }
        }

    }

    /**
     * Tapping the brand tag returns to the main screen on tab flag 2.
     */
    @OnClick(com.wangyi.jufeng.R.id.tv_title_brand)
    void goToTaobaoYouXuan() {
        goToMainTab(this, 2);
    }
    /*返回顶部*/
    @OnClick(com.wangyi.jufeng.R.id.gototop)
    void setGototop() {
        // The toolbar is hidden at once rather than waiting for the scroll listener to see the
        // top.
        setToolbarAlpha(0);
        myScrollView.fling(0);
        myScrollView.smoothScrollTo(0, 0);

    }
    @OnClick(com.wangyi.jufeng.R.id.imgRight1)
    void shareClick() {
        checkLoginState();
    }
    /**
     * Banner taps open the photo viewer with the paths of all banner pictures in order and the
     * pager's current item index as the starting position.
     */
    InputListener pictureClickListener = new InputListener() {
        @Override
        public void onInputChanged(String type, String address) {
            List<String> imagepathList = new ArrayList<>();
            for (ThirdPictureModel m : pictureModels) {
                imagepathList.add(m.getPic());
            }

            Intent intent = new Intent(getActivityContext(), ShowPhotoAcitivity.class);
            intent.putExtra("imagepathList", (ArrayList<String>) imagepathList);
            intent.putExtra("position", mRollViewPager.getViewPager().getCurrentItem());
            startActivity(intent);
        }

        @Override
        public void onSubmit() {

        }

        @Override
        public void onInputCancel() {

        }
    };



    /**
     * The progress dialog is closed on both callbacks; the description lists are updated only when
     * the response holds at least one picture, so an empty result keeps any earlier pictures.
     */
    public void loadProductDetailPics(String productId) {
        RequestApi.getProductDetailPics(productId, new TextResultListener<ProductDetailPicsResponse>() {
            @Override
            public void onTextChanged(String type, String value) {
                dismissProgressDialog();
            }

            @Override
            public void onResult(ProductDetailPicsResponse response) {
                if (response.getProductDetailPics() != null && response.getProductDetailPics().size() > 0) {
                    detailPicUrls.clear();
                    detailPicUrls.addAll(response.getProductDetailPics());
                    pictureAdapter.addAll(detailPicUrls);
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Coupon rows need a logged-in member: an empty member id or login type "4" opens the login
     * screen instead. A coupon model with an empty URL is ignored; otherwise its URL opens in the
     * web proxy with page type "5".
     */
    GenericItemListener couponClickListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int pos, Object item) {
            if (productInfo == null) return;
            final LoginResponse login = SessionManager.getInstance().getLoginInfo();
            if (TextUtils.isEmpty(login.getMemberId()) || login.getType().equals("4")) {
                Intent it = new Intent(TaoBaoKeGoodsDetailActivity.this, LoginNewActivity.class);
                it.putExtra("resultLogin", true);
                startActivity(it);
                return;
            }
            if (item instanceof ThirdPartyProductBaseInfoCouponsModel) {//领取优惠券
                ThirdPartyProductBaseInfoCouponsModel cModel = (ThirdPartyProductBaseInfoCouponsModel) item;
                if (TextUtils.isEmpty(cModel.getCouponUrl())) return;
                Intent it = new Intent(TaoBaoKeGoodsDetailActivity.this, AliTaokeWebViewProxyActivity.class);
                it.putExtra("taobaoke_page_type", "5");
                it.putExtra("taobaoke_url", cModel.getCouponUrl());
                it.putExtra("taobaoke_open_type", "0");
                startActivity(it);
            }
        }

        @Override
        public void onItemSelected(Object item) {
        }
    };
    /**
     * Set up like initPictureList: the adapter gets couponClickListener and starts from
     * couponModels, which stays empty until bindProductData fills it.
     */
    void initCouponList() {

        couponAdapter = new TaoBaokeCouponAdapter(couponClickListener);
        recyclerViewCoupon.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCoupon.setAdapter(couponAdapter);
        couponAdapter.clear();
        couponAdapter.addAll(couponModels);
        recyclerViewCoupon.setNestedScrollingEnabled(false);
    }


    /**
     * On success the response replaces productInfo, the views are bound, and a second request
     * fetches the description pictures by the product's id. On cancel the dialog closes and the
     * empty view replaces the content.
     */
    SubmitListener productInfoCallback = new SubmitListener<GetThirdPartyProductBaseInfoResponse>() {
        @Override
        public void onSubmit(GetThirdPartyProductBaseInfoResponse response, String type, String value, String code) {
            productInfo = response;
            bindProductData();
            loadProductDetailPics(productInfo.getId());
        }

        @Override
        public void onCancelled(String type, String value) {
            dismissProgressDialog();
            showEmptyView();

        }
    };


}
