package com.project.struct.fragments;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.project.struct.activities.RedBagRainGameActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.BitmapCallback;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.HttpCallback;
import com.project.struct.callbacks.ProductStateEvent;
import com.project.struct.callbacks.ResultCallback;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ColorModle;
import com.project.struct.models.CouponRainInfoModel;
import com.project.struct.models.CouponRainParticipateResponse;
import com.project.struct.models.ProductModel;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.CouponRainParticipateRequest;
import com.project.struct.network.models.requests.living.PushcodeRequest;
import com.project.struct.network.models.responses.GetFloatingWindowAdResponse;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.FloatingImageView;
import com.project.struct.views.widget.NavBarProductDetail;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.project.struct.views.widget.dialog.ProductPromptDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.i_2;
import org.greenrobot.eventbus.EventBus;

public class ProductdetailsFragment extends BaseStatisticsFragment {

    ProductPromptDialog promptDialog;
    private String productId;
    private String activityId;
    private String relatedId;
    private ProductModel productModel;
    private ProductinfolistResponse productInfoList;
    @BindView(com.wangyi.jufeng.R.id.gototop)
    RelativeLayout gototop;
    @BindView(com.wangyi.jufeng.R.id.imgFloatingAd)
    FloatingImageView imgFloatingAd;
    @BindView(com.wangyi.jufeng.R.id.imgProductCoupon)
    FloatingImageView imgProductCoupon;
    private RelativeLayout extraLayout;
    @BindView(com.wangyi.jufeng.R.id.ll_activitytype_nomal)
    RelativeLayout ll_activitytype_nomal;
    @BindView(com.wangyi.jufeng.R.id.ll_dayandrange)
    LinearLayout ll_dayandrange;
    @BindView(com.wangyi.jufeng.R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(com.wangyi.jufeng.R.id.mRihgt)
    ImageView mRihgt;
    @BindView(com.wangyi.jufeng.R.id.mToolbar)
    NavBarProductDetail mToolbar;
    @BindView(com.bun.miitmdid.R.id.scrollView)
    NestedOverScrollView myScrollView;
    @BindView(com.wangyi.jufeng.R.id.redBagRain)
    View redBagRain;
    @BindView(com.wangyi.jufeng.R.id.relaMall636)
    RelativeLayout relaMall636;
    @BindView(com.wangyi.jufeng.R.id.relaWaterMark)
    FrameLayout relaWaterMark;
    @BindView(com.wangyi.jufeng.R.id.rvBrnadRecomend)
    RecyclerView rvBrnadRecomend;
    @BindView(com.wangyi.jufeng.R.id.rvIntegra)
    RecyclerView rvIntegra;
    private BannerHelper bannerHelper;
    @BindView(com.wangyi.jufeng.R.id.tvMall)
    TextView tvMall;
    @BindView(com.wangyi.jufeng.R.id.tv_redbagrain)
    TextView tvRedbagrain;
    @BindView(com.wangyi.jufeng.R.id.tv_redbagrain_text)
    TextView tvRedbagrainText;
    @BindView(com.wangyi.jufeng.R.id.tv_activitytype_nomal_money)
    TextView tv_activitytype_nomal_money;
    @BindView(com.wangyi.jufeng.R.id.tv_activitytype_nomal_time)
    TextView tv_activitytype_nomal_time;
    @BindView(com.wangyi.jufeng.R.id.tv_day)
    TextView tv_day;
    @BindView(com.wangyi.jufeng.R.id.tv_range)
    TextView tv_range;
    @BindView(com.wangyi.jufeng.R.id.tv_redbagrain_click_text)
    TextView tv_redbagrainClickText;
    @BindView(com.wangyi.jufeng.R.id.textView21)
    TextView txtProductName;
    private CouponRainEvent pendingRainEvent;
    private String countdownPrefix = "";
    private long countdownMillis = 0L;
    private String activityType = "0";
    private String specialActivityFlag = "0";
    private List<StandardMapModle> standardMaps = new ArrayList<>();
    private String currentKeyword = "";
    private HashMap<Integer, String> propNameMap = new HashMap<>();
    private ColorModle colorModel = new ColorModle();
    private int stateCountdown = 0;
    private int quantity = 1;
    private int stateEnded = 2;
    private int activityState = 0;
    private boolean loadedFlag = false;
    FragmentHandler handler = new FragmentHandler(this);
    /**
     * A successful user info load stores the response and redraws the detail. Failures are
     * ignored.
     */
    ResultCallback userInfoCallback = new ResultCallback<UserInfoResponse>() {
        @Override
        public void onSuccess(UserInfoResponse response) {
            ProductdetailsFragment.this.userInfo = response;
            ProductdetailsFragment.this.refreshDetail();
        }

        @Override
        public void onFailure(String code, String message) {}
    };

    // 每秒刷新倒计时显示
    private void updateCountdown() {
        // Read the field once. The view reference is cleared when the view goes away, and this
        // method also runs from a posted runnable.
        NestedOverScrollView myScrollView = this.myScrollView;
        if (myScrollView == null) {
            return;
        }
        // Skip the refresh when the scroll view reports being at both its top and its bottom at
        // the same time.
        if (myScrollView.isAtTop() && this.myScrollView.isAtBottom()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Activity type "11" and a pre-sell audit status of "2" skip the countdown refresh
        // entirely. Both values are compared as strings, so the data map and its status must be
        // non-null here.
        if (!"11".equals(activityType) && !productInfoList.getDataMap().getPreSellAuditStatus().equals("2")) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // countdownMillis is cast to int before formatting. Spans longer than
                    // Integer.MAX_VALUE ms (about 24.8 days) wrap around.
                    String time = CommonUtils2.formatCountdown((int) ProductdetailsFragment.this.countdownMillis);
                    ProductdetailsFragment fragment = ProductdetailsFragment.this;
                    // Views may already be unbound when the runnable runs, so check them before
                    // writing text.
                    if (fragment.mToolbar != null && fragment.tv_day != null) {
                        fragment.setToolbarSubTitle(time);
                        ProductdetailsFragment.this.updateActivityLayout();
                        ProductdetailsFragment.this.updateActivityPrice(ProductdetailsFragment.this.countdownPrefix + time);
                        // For type "101", tv_day only shows the countdown while an activity has
                        // not started. Otherwise it keeps the shop name written in
                        // updateActivityTiming.
                        if (ProductdetailsFragment.this.activityType.equals("101")) {
                            if (ProductdetailsFragment.this.productInfoList.getDataMap().isHasNotStartActivity()) {
                                ProductdetailsFragment.this.tv_day.setTextSize(12.0F);
                                // When the prefix is the one set in the ended branch, tv_day shows
                                // only that prefix and no time.
                                if ("\u5df2\u7ed3\u675f".equals(ProductdetailsFragment.this.countdownPrefix)) {
                                    ProductdetailsFragment fragment1 = ProductdetailsFragment.this;
                                    fragment1.tv_day.setText(fragment1.countdownPrefix);
                                } else {
                                    ProductdetailsFragment.this.tv_day.setText(ProductdetailsFragment.this.countdownPrefix + " " + time);
                                }
                            }
                        } else {
                            ProductdetailsFragment.this.tv_day.setTextSize(12.0F);
                            if ("\u5df2\u7ed3\u675f".equals(ProductdetailsFragment.this.countdownPrefix)) {
                                ProductdetailsFragment fragment1 = ProductdetailsFragment.this;
                                fragment1.tv_day.setText(fragment1.countdownPrefix);
                            } else {
                                ProductdetailsFragment.this.tv_day.setText(ProductdetailsFragment.this.countdownPrefix + " " + time);
                            }
                        }
                        // Recompute the state last, after the labels, so the next tick sees the
                        // current phase.
                        ProductdetailsFragment.this.refreshActivityState();
                    }
                }
            });
        }
    }

    private void participateCouponRain(CouponRainInfoModel rainInfo) {
        showLoading();
        // Needs a logged-in session. The member id and rain id identify the participation.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CouponRainParticipateRequest request = new CouponRainParticipateRequest(memberId, rainInfo.getId());
        addSubscription(new NetworkApi()
                .participateCouponRain(request, new HttpCallback<CouponRainParticipateResponse>() {
            @Override
            public void onFailure(String code, String message, boolean handled) {
                ProductdetailsFragment.this.hideLoading();
                // Any failure hides the red-bag entry, so the user cannot retry from this screen.
                ProductdetailsFragment.this.redBagRain.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(CouponRainParticipateResponse response, String code, String message, String extra) {
                ProductdetailsFragment.this.hideLoading();
                // The joined event is posted before the result is checked, so listeners see the
                // join even if no game starts.
                EventBus.getDefault().n(new CouponRainEvent(0L, CouponRainEvent.TYPE_JOINED, null));
                // The game opens only when the server returns a non-empty record id.
                if (response != null && !TextUtils.isEmpty(response.getRecordId())) {
                    Intent intent = new Intent(ProductdetailsFragment.this.getActivity(), RedBagRainGameActivity.class);
                    intent.putExtra("CouponRainInfoModel", rainInfo);
                    intent.putExtra("recordId", response.getRecordId());
                    intent.putExtra("rainType", response.getRainType());
                    ProductdetailsFragment.this.startActivity(intent);
                }
            }
        }));
    }

    private void hideActivityRange() {
        // Only type "0" hides the range. Other types keep whatever the timing logic set.
        if (activityType.equals("0")) {
            tv_range.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // The coupon icon is loaded through the image library into imgProductCoupon.
        c.b.a.i_2.x(getActivity()).v(com.wangyi.jufeng.R.drawable.icon_productdetail_redbag).X().n(imgProductCoupon);
        mToolbar.setLeftMenuIcon(com.wangyi.jufeng.R.drawable.icon_back_login);
        // The toolbar starts fully transparent.
        setToolbarAlpha(0.0F);
        // The nested lists give up their own nested scrolling so the outer NestedOverScrollView
        // handles every scroll.
        mRecycleView.setNestedScrollingEnabled(false);
        rvBrnadRecomend.setNestedScrollingEnabled(false);
        rvIntegra.setNestedScrollingEnabled(false);
        gototop.setVisibility(View.GONE);
        int screenWidth = CommonUtils.getScreenWidth(getActivity());
        ViewGroup.LayoutParams layoutParams = relaWaterMark.getLayoutParams();
        // The watermark frame is made square, with its height equal to the screen width, matching
        // the banner size set next.
        layoutParams.height = screenWidth;
        relaWaterMark.setLayoutParams(layoutParams);
        bannerHelper.setSize(screenWidth);
        // A rain event that arrived before the views were bound is applied here, once they exist.
        CouponRainEvent pendingRainEvent = this.pendingRainEvent;
        if (pendingRainEvent != null) {
            updateRedBagRain(pendingRainEvent);
        }
    }

    // 根据当前时间与活动起止时间切换倒计时与底部按钮状态
    private void updateActivityTiming() {
        // Drop every pending tick before branching. Each branch below that counts down posts
        // exactly one new tick, so calling this again never stacks timers.
        handler.removeCallbacksAndMessages(null);
        // All three times are parsed with Long.valueOf. A null or non-numeric server value throws
        // NumberFormatException. The times are compared as epoch values in one shared unit.
        long currentTime = Long.valueOf(productInfoList.getCurrentTime());
        long beginTime = Long.valueOf(productInfoList.getActivityBeginTime());
        long endTime = Long.valueOf(productInfoList.getActivityEndTime());
        // The special flag "1" takes priority over the activity type. Its not-started and running
        // branches use different bottom buttons from the generic path.
        if (specialActivityFlag.equals("1")) {
            if (currentTime < beginTime) {
                // activityState takes one of three values: stateCountdown (0) before the start,
                // quantity (1) while running and stateEnded (2) after the end.
                activityState = stateCountdown;
                // Example: begin 10 000 and current 4 000 give countdownMillis 6 000, the time
                // left until the start.
                countdownMillis = beginTime - currentTime;
                showNotStartedButtons();
                setToolbarTitleName("\u8ddd\u79bb\u672c\u573a\u5f00\u59cb");
                countdownPrefix = "\u8ddd\u5f00\u59cb";
                handler.postDelayed(countdownRunnable, 1000L);
            } else if (currentTime >= beginTime && currentTime < endTime) {
                activityState = quantity;
                countdownMillis = endTime - currentTime;
                showNewUserBuyButtons();
                setToolbarTitleName("\u8ddd\u79bb\u672c\u573a\u7ed3\u675f");
                countdownPrefix = "\u8ddd\u7ed3\u675f";
                String range = "\u6d3b\u52a8\u65f6\u95f4\uff1a" + CommonUtils.formatTime("" + beginTime, "MM-dd  HH:mm") + " \u81f3 "
                        + CommonUtils.formatTime("" + endTime, "MM-dd  HH:mm");
                tv_range.setText(range);
                tv_range.setVisibility(View.VISIBLE);
                handler.postDelayed(countdownRunnable, 1000L);
            } else if (currentTime >= endTime) {
                setToolbarTitleName("");
                activityState = stateEnded;
                resetShoppingState();
                setToolbarTitle("");
                countdownPrefix = "\u5df2\u7ed3\u675f";
                tv_day.setTextSize(12.0F);
                tv_day.setText(countdownPrefix);
            }
        } else if (activityType.equals("101")) {
            setToolbarTitleName("");
            activityState = quantity;
            if (productInfoList.getDataMap().isHasNotStartActivity()) {
                if (currentTime < beginTime) {
                    activityState = stateCountdown;
                    countdownMillis = beginTime - currentTime;
                    countdownPrefix = "\u8ddd\u5f00\u59cb";
                    handler.postDelayed(countdownRunnable, 1000L);
                } else if (currentTime >= beginTime && currentTime < endTime) {
                    activityState = quantity;
                    countdownMillis = endTime - currentTime;
                    countdownPrefix = "\u8ddd\u7ed3\u675f";
                    String range = "\u6d3b\u52a8\u65f6\u95f4\uff1a" + CommonUtils.formatTime("" + beginTime, "MM-dd  HH:mm") + " \u81f3 "
                            + CommonUtils.formatTime("" + endTime, "MM-dd  HH:mm");
                    tv_range.setText(range);
                    tv_range.setVisibility(View.VISIBLE);
                    handler.postDelayed(countdownRunnable, 1000L);
                } else if (currentTime >= endTime) {
                    setToolbarTitleName("");
                    activityState = stateEnded;
                    countdownPrefix = "\u5df2\u7ed3\u675f";
                    tv_day.setTextSize(12.0F);
                    tv_day.setText(countdownPrefix);
                }
            } else {
                // Without a pending activity, tv_day is reused for the shop name at the larger
                // 14sp size.
                tv_day.setTextSize(14.0F);
                tv_day.setText(productInfoList.getShopName());
                tv_range.setVisibility(View.GONE);
            }
            showBuyButtons();
        } else if (currentTime < beginTime) {
            activityState = stateCountdown;
            countdownMillis = beginTime - currentTime;
            showRemindView(productInfoList.isExist(), activityType);
            setToolbarTitleName("\u8ddd\u79bb\u672c\u573a\u5f00\u59cb");
            countdownPrefix = "\u8ddd\u5f00\u59cb";
            handler.postDelayed(countdownRunnable, 1000L);
        } else if (currentTime >= beginTime && currentTime < endTime) {
            activityState = quantity;
            countdownMillis = endTime - currentTime;
            setToolbarTitleName("\u8ddd\u79bb\u672c\u573a\u7ed3\u675f");
            countdownPrefix = "\u8ddd\u7ed3\u675f";
            String range = "\u6d3b\u52a8\u65f6\u95f4\uff1a" + CommonUtils.formatTime("" + beginTime, "MM-dd  HH:mm") + " \u81f3 "
                    + CommonUtils.formatTime("" + endTime, "MM-dd  HH:mm");
            tv_range.setText(range);
            tv_range.setVisibility(View.VISIBLE);
            // Type "1" gets the new-user buttons while running. Every other type gets the normal
            // buy buttons.
            if (activityType.equals("1")) {
                showNewUserBuyButtons();
            } else {
                showBuyButtons();
            }
            handler.postDelayed(countdownRunnable, 1000L);
        } else if (currentTime >= endTime) {
            setToolbarTitleName("");
            activityState = stateEnded;
            resetShoppingState();
            setToolbarTitle("");
            // The generic ended branch clears the prefix, unlike the special-flag branch, so
            // tv_day ends up empty.
            countdownPrefix = "";
            tv_day.setTextSize(12.0F);
            tv_day.setText(countdownPrefix);
        }
        // Stock "0" overrides the buttons chosen above, so this check must run after the timing
        // branches. An ended activity still resets instead of showing sold out.
        if (productInfoList.getDataMap().getStock().equals("0")) {
            if (activityState == stateEnded) {
                resetShoppingState();
            } else if (specialActivityFlag.equals("1")) {
                if (currentTime < beginTime) {
                    showNotStartedButtons();
                } else {
                    showActivitySoldOut();
                }
                // Only the special-flag sold-out path posts a ProductStateEvent carrying this
                // product id.
                EventBus.getDefault().k(new ProductStateEvent("ProductdetailsFragment", productId));
            } else if (!activityType.equals("101")) {
                // For normal types, a product that has not started yet keeps its remind view even
                // with zero stock.
                if (currentTime >= beginTime) {
                    showSoldOut();
                }
            } else {
                showSoldOut();
            }
        }
        // A non-empty relatedId always shows the linked state, based on stock alone.
        if (!TextUtils.isEmpty(relatedId)) {
            if (productInfoList.getDataMap().getStock().equals("0")) {
                showLinkedSoldOut();
            } else {
                showLinkedAvailable();
            }
        }
    }

    private void loadFloatingAd() {
        PushcodeRequest request = new PushcodeRequest();
        new NetworkApi().getFloatingWindowAd(request, new HttpCallback<GetFloatingWindowAdResponse>() {
            private void onAdClick(GetFloatingWindowAdResponse response, View view) {
                // linkType is parsed with Integer.parseInt, so a non-numeric value throws when the
                // ad is clicked.
                new JumpHandler().jump((BaseActivity) ProductdetailsFragment.this.getActivity(), Integer.parseInt(response.getLinkType()),
                        response.getLinkValue());
            }

            @Override
            public void onSuccess(GetFloatingWindowAdResponse response, String code, String message, String extra) {
                // The ad is shown only when the position string contains "4". A missing response
                // or position hides it.
                if (response != null && response.getPosition() != null && response.getPosition().contains("4")) {
                    ImageLoader.loadImage(response.getPic(), ProductdetailsFragment.this.imgFloatingAd);
                    ProductdetailsFragment.this.imgFloatingAd.setVisibility(View.VISIBLE);
                    ProductdetailsFragment.this.imgFloatingAd.setOnClickListener(view -> onAdClick(response, view));
                } else {
                    ProductdetailsFragment.this.imgFloatingAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String code, String message, boolean handled) {}
        });
    }

    /**
     * Same three-way split as updateActivityTiming, but it only sets activityState and leaves the
     * views untouched.
     */
    private void updateActivityState() {
        long currentTime = Long.valueOf(productInfoList.getCurrentTime());
        long beginTime = Long.valueOf(productInfoList.getActivityBeginTime());
        long endTime = Long.valueOf(productInfoList.getActivityEndTime());
        if (currentTime < beginTime) {
            activityState = stateCountdown;
        } else if (currentTime >= beginTime && currentTime < endTime) {
            activityState = quantity;
        } else if (currentTime >= endTime) {
            activityState = stateEnded;
        }
    }

    /**
     * Type "101" with a pending activity shows the mall bar. Type "0" shows the normal price row.
     * All other types show the day and range row.
     */
    private void updateActivityLayout() {
        if (activityType.equals("101")) {
            ll_activitytype_nomal.setVisibility(View.GONE);
            if (productInfoList.getDataMap().isHasNotStartActivity()) {
                relaMall636.setVisibility(View.VISIBLE);
                ll_dayandrange.setVisibility(View.GONE);
                if (TextUtils.isEmpty(productInfoList.getActivityTypeContent())) {
                    // INVISIBLE rather than GONE keeps the mall bar's layout stable when there is
                    // no type content.
                    tvMall.setVisibility(View.INVISIBLE);
                } else {
                    tvMall.setVisibility(View.VISIBLE);
                }
                mRihgt.setVisibility(View.INVISIBLE);
            } else {
                relaMall636.setVisibility(View.GONE);
                ll_dayandrange.setVisibility(View.VISIBLE);
            }
        } else if (activityType.equals("0")) {
            ll_dayandrange.setVisibility(View.GONE);
            relaMall636.setVisibility(View.GONE);
            ll_activitytype_nomal.setVisibility(View.VISIBLE);
        } else {
            ll_dayandrange.setVisibility(View.VISIBLE);
            relaMall636.setVisibility(View.GONE);
            ll_activitytype_nomal.setVisibility(View.GONE);
        }
    }

    // 商品名前的标签图标
    private void updateProductLabel() {
        // Self-managed products skip the label entirely and pass -1, meaning no icon.
        boolean isSelfManaged = "1".equals(productInfoList.getManageSelf());
        // -1 stays in place for types that have no icon mapped below.
        int iconResId = -1;
        if (isSelfManaged) {
            setProductNameWithIcon(-1);
        } else if (activityType.equals("0") && "1".equals(productInfoList.getSource())) {
            if (!TextUtils.isEmpty(productInfoList.getAreaLabelPic())) {
                ImageLoader.loadBitmap(txtProductName, productInfoList.getAreaLabelPic(), new BitmapCallback() {
                    @Override
                    public void onFailed() {
                        ProductdetailsFragment.this.buildProductNameSpan();
                    }

                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        // The two leading spaces reserve index 0 for the ImageSpan, which replaces
                        // the first character.
                        String text = "  " + ProductdetailsFragment.this.productModel.getName();
                        SpannableString spannableString = new SpannableString(text);
                        Drawable drawable = ProductdetailsFragment.this.bitmapToDrawable(bitmap);
                        if (drawable != null) {
                            // The icon is scaled to the line height minus 2dp, keeping its aspect
                            // ratio. Example: a 60x20 bitmap with a 50px target height gives
                            // 150x50.
                            drawable.setBounds(0, 0,
                                    (int) ((drawable.getIntrinsicWidth() + 0.0F)
                                    / (drawable.getIntrinsicHeight() + 0.0F)
                                    * (ProductdetailsFragment.this.txtProductName.getLineHeight()
                                    - CommonUtils2.dp2px(ProductdetailsFragment.this.getActivity(), 2.0F))),
                                    ProductdetailsFragment.this.txtProductName.getLineHeight()
                                    - CommonUtils2.dp2px(ProductdetailsFragment.this.getActivity(), 2.0F));
                            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ProductdetailsFragment.this.txtProductName.setText(spannableString);
                        } else {
                            ProductdetailsFragment.this.buildProductNameSpan();
                        }
                    }
                });
            } else {
                buildProductNameSpan();
            }
        } else {
            if (activityType.equals("0")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_temai;
            } else if (activityType.equals("1")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_newuser;
            } else if (activityType.equals("3")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_seckil;
            } else if (activityType.equals("5")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_integer;
            } else if (activityType.equals("6")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_qingcang;
            }
            setProductNameWithIcon(iconResId);
        }
    }

    private void showRedBagRainClickText() {
        tvRedbagrain.setVisibility(View.GONE);
        tvRedbagrainText.setVisibility(View.GONE);
        tv_redbagrainClickText.setVisibility(View.VISIBLE);
    }

    private void loadProductDetail() {
        showLoading();
        // The response is delivered to productDetailCallback through the wrapped subscriber. The
        // empty second argument is passed as is.
        i_2 subscriber = new ResponseSubscriber<>().wrap(productDetailCallback);
        RequestApi.getProductDetail(productId, "", activityId, activityType, subscriber);
    }

    private void showRedBagRainCountdown() {
        tvRedbagrain.setVisibility(View.VISIBLE);
        tvRedbagrainText.setVisibility(View.VISIBLE);
        tv_redbagrainClickText.setVisibility(View.GONE);
    }

    // 拼接已选规格后查询 SKU
    private void loadSkuInfo(String productCode, String amount) {
        String propValues = "";
        String propIds = "";
        for (StandardMapModle modle : standardMaps) {
            // Builds a comma-joined list of property ids in standardMaps order. For example, ids 3
            // and 7 give "3,7".
            propIds = !"".equals(propIds) && !TextUtils.isEmpty(propIds) ? propIds + "," + modle.getPropId() : "" + modle.getPropId();
        }
        // Values come from a HashMap, so their order is not tied to the ids above. An empty map
        // yields "".
        for (Map.Entry<Integer, String> entry : propNameMap.entrySet()) {
            String value = entry.getValue();
            propValues = TextUtils.isEmpty(propValues) ? propValues + value : propValues + "," + value;
        }
        // Requires a logged-in session. getLoginInfo is dereferenced without a check.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        i_2 subscriber = new ResponseSubscriber<>().wrap(skuCallback);
        RequestApi.getSkuInfo(productCode, propIds, productId, amount, colorModel.getPropValId(), propValues, memberId, subscriber);
    }

    private void loadUserInfo() {
        RequestApi.getUserInfo(new ResponseSubscriber<>().wrap(userInfoCallback));
    }

    private void loadProductInfo(String code) {
        // Code "0" means no share code: it clears the stored share code and sends an empty code
        // instead.
        if (code.equals("0")) {
            SessionManager.getInstance().setShareCode("");
            code = "";
        }
        i_2 subscriber = new ResponseSubscriber<>().wrap(productInfoCallback);
        RequestApi.getProductInfo(productId, code, subscriber);
    }

    private void loadRecommend(String keyword) {
        // Remember the keyword so that later handling can refer to the last request.
        currentKeyword = keyword;
        RequestApi.getRecommendList("0", "", keyword, "", new ResponseSubscriber<>().wrap(recommendCallback));
    }

    private void updateActivityPrice(String time) {
        String activityPrice = productInfoList.getDataMap().getActivityPrice();
        if (activityType.equals("0")) {
            // The price is formatted to 2 decimals with a yen sign. Only type "0" writes this row.
            // The time argument already includes the prefix.
            tv_activitytype_nomal_money.setText("\u00a5" + CommonUtils.formatPrice(activityPrice, 2));
            tv_activitytype_nomal_time.setText(time);
        }
    }
}
