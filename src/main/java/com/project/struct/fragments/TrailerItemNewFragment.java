/*
 * Shows one sale activity as a two-column product grid topped by header rows (a poster or brand
 * banner, a coupon row and an EmptyResquest marker row), with paging, sorting, filtering, a
 * countdown to the activity's start or end, a collect toggle and a floating coupon-rain entry. On
 * view creation, requestActivityCoupons fetches the coupon list and then calls loadProducts.
 * loadProducts sends a request built from listRequest, the shared holder of all page, sort and
 * filter state. activityListCallback stores the response and calls renderActivity, which builds
 * the header rows once, adds product rows and starts the countdown chain of CountdownTask.
 * EventBus events bring in coupon-rain state, filter choices and refresh signals; the last rain
 * event is kept and replayed on each resume.
 */
package com.project.struct.fragments;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.common.utils.ContextUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.HuaweiReceiveActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.OppoReceiveActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.RedBagRainGameActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.TrailerItemActivity;
import com.project.struct.activities.TrailerItemNewActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.TrailerAdapter;
import com.project.struct.adapters.viewholder.ActivityProductViewHold;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.callbacks.CheckedFlag;
import com.project.struct.callbacks.CouponActivityListener;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.CouponRainListener;
import com.project.struct.callbacks.CouponReceiveResult;
import com.project.struct.callbacks.FilterChangedEvent;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.ScaleHolder;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CondutionModel;
import com.project.struct.models.CopyAdinfoModel;
import com.project.struct.models.CouponActivityModel;
import com.project.struct.models.CouponModel;
import com.project.struct.models.CouponRainInfoModel;
import com.project.struct.models.CouponRainParticipateResponse;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.LoveStockEntity;
import com.project.struct.models.ProductInfoModel;
import com.project.struct.models.TrailerToppicModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.ActivityAreaActivityRequest;
import com.project.struct.network.models.requests.ActivityListRequest;
import com.project.struct.network.models.requests.CouponRainParticipateRequest;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.MemberAndIdRequest;
import com.project.struct.network.models.requests.NoDataResquest;
import com.project.struct.network.models.requests.living.PushcodeRequest;
import com.project.struct.network.models.responses.ActivityAreaCouponResponse;
import com.project.struct.network.models.responses.ActivityListResponse;
import com.project.struct.network.models.responses.GetFloatingWindowAdResponse;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.FloatingImageView;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.TrailerMenuView;
import com.project.struct.views.widget.TrailerSelectMenu;
import com.project.struct.views.widget.dialog.CouponDialog;
import com.project.struct.views.widget.dialog.CouponRainCountdownDialog;
import com.project.struct.views.widget.dialog.MessageDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.ServiceDialog;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the host BaseActivity's FragmentAttachListener in onAttach and clears that
 * in onDetach; the host is cast to BaseActivity both times, so it must be one.
 */
public class TrailerItemNewFragment extends BaseStatisticsFragment implements BaseActivity.FragmentAttachListener {

    // 页面跟踪会话
    private PageVisitRecord trackingSession;
    // 商品列表跟踪数据
    private List<ActionRecord> trackingItems = new ArrayList<>();

    /**
     * Inflated from stubEmpty on the first showEmptyView call and null until then, which is why
     * showListView and showEmptyView both check it.
     */
    private View emptyView;
    /**
     * Whether the activity area is on the member's reminder list. Each list response resets it
     * from isExist, and collectCallback flips it after a successful add or delete; setCollect
     * reads it to pick delete or add.
     */
    private boolean collected;
    /**
     * activityId comes from the "activityId" argument in onAttach; memberId is read from the login
     * info in initView and is written into every list request.
     */
    private String activityId, memberId;
    /**
     * Holds every query setting: page, page size, member, sort orders, stock mark and filter
     * fields. Menu handlers edit it in place, and loadProducts builds each outgoing request from
     * it.
     */
    private ActivityListRequest listRequest;
    /**
     * The last list response; renderActivity builds rows from it, and CountdownTask advances its
     * current-time field by one on each tick, so countdowns are computed against that moving
     * value.
     */
    private ActivityListResponse activityListData;
    /**
     * Coupon list for the header coupon row; replaced by every coupon fetch and left as is when a
     * fetch fails.
     */
    private ActivityAreaCouponResponse areaCouponData;
    private GridLayoutManager gridLayoutManager;
    private TrailerAdapter productAdapter;
    private ValueAnimator floatAnimator;
    /**
     * headerCount ends up as the index of the EmptyResquest marker row. Poster plus coupons gives
     * rows 0 and 1 and headerCount 2; the AkcActivityId branch gives 1; no poster and no coupons
     * gives 0. Adapter calls that take headerCount as their last argument, and
     * notifyItemChanged(headerCount), address that marker row.
     */
    private int headerCount = 0, couponPosition = 0;
    /**
     * Remaining countdown value; each CountdownTask tick lowers it by one, and renderActivity and
     * onPostExecute recompute it from the activity dates. It is written from both the background
     * and the main thread.
     */
    private long countdownMillis = 0;
    /**
     * The most recent countdown step; renderActivity starts a new chain only when this is null or
     * FINISHED, so two chains never lower countdownMillis twice per tick.
     */
    private CountdownTask countdownTask;
    BannerHelper bannerHelper;
    /**
     * Replaced in initView by half the screen width in pixels; onMessageEvent(ScaleHolder)
     * compares event.scale against it.
     */
    int scrollThreshold = 240;
    /**
     * Rows placed above the products, built only on the first renderActivity pass and added to the
     * adapter when it is empty on page 0.
     */
    private List<Object> headerItems = new ArrayList<>();
    /**
     * Non-empty means the next renderActivity(false, ...) call only refreshes the coupon data
     * instead of rebuilding the product rows; renderActivity clears it once that refresh is done.
     * onCouponClick sets it before claiming a coupon.
     */
    private String pendingCouponId = "";
    /**
     * Zero-based page number; every sort, stock or filter change resets it to 0, onLoadMore raises
     * it, and a failed load of a later page lowers it again in onCancelled.
     */
    private int pageIndex = 0;
    /**
     * Kept as a string because it goes into the request as is; onSubmit replaces it with the size
     * the subscriber reports, and both end-of-list checks parse it with Integer.valueOf.
     */
    private String pageSize = String.valueOf(10);
    /**
     * firstLoad makes the header rows get built only once. countdownActive is cleared in onDestroy
     * so the countdown chain stops.
     */
    private boolean collectChanged, firstLoad = true,
    countdownActive = true;
    /**
     * Row count of the last page received; a count below pageSize means no further page exists,
     * which onLoadMore checks before asking for one.
     */
    private int loadedCount = 0;
    /**
     * The dialog created by onCouponsLoaded; renderActivity pushes the refreshed coupon list into
     * it in the AkcActivityId branch.
     */
    CouponDialog couponDialog;
    /**
     * Passed to the filter screen as "hasselect"; cancleShaixuan and the adapter's onLoadMore
     * callback empty it.
     */
    HashMap<String, List<String>> selectedFilters = new HashMap<>();
    /**
     * Scroll distance after which the top bar gets a title and a white background: 220dp minus the
     * height returned by BarUtils.getStatusBarHeight().
     */
    private final int collapseThreshold = SizeUtils.dp2px(220) - BarUtils.getStatusBarHeight();
    /**
     * Window position of the adapter's header view. Only the y value is used, as a scroll
     * threshold and as the target for setScrollYAuto; it is recomputed on each scroll while it is
     * 0 or less.
     */
    int[] bannerLocation = new int[2];
    /**
     * Distance the brand banner travels on each pass: the value from ScreenUtils.getScreenHeight()
     * minus 240dp.
     */
    int screenOffset = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(240);

    @BindView(R.id.iv_redbagrain)
    ImageView ivRedbagrain;
    @BindView(R.id.tv_redbagrain)
    TextView tvRedbagrain;
    @BindView(R.id.tv_redbagrain_text)
    TextView tvRedbagrainText;
    @BindView(R.id.tv_redbagrain_click_text)
    TextView tv_redbagrainClickText;
    @BindView(R.id.textView98)
    TextView txtShaixuan;
    @BindView(R.id.relaShaixuanTxt)
    RelativeLayout relaShaixuanTxt;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;

    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.imgRight1)
    ImageView imgRight1;
    @BindView(R.id.imgFloatingAd)
    FloatingImageView imgFloatingAd;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    /**
     * Inflated at most once by showEmptyView; after that the inflated view is reached through
     * emptyView.
     */
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.mTrailerMenuViewtop)
    TrailerMenuView mTrailerMenuViewtop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Shown only when setTopMenuAlpha gets exactly 1.0; any other alpha hides it with GONE.
     */
    @BindView(R.id.topMenu)
    FrameLayout topMenu;
    @BindView(R.id.viewHoldBar)
    View viewHoldBar;

    /**
     * Floating coupon-rain entry; handleRedBagEvent shows it for TYPE_1002 and TYPE_1003 and hides
     * it for every other id.
     */
    @BindView(R.id.redBagRain)
    View redBagRain;

    /**
     * Created on the first showRedBagDialog call while resumed, then reused, with its coupon info
     * swapped when a new rain id arrives.
     */
    private CouponRainCountdownDialog redBagDialog;
    /**
     * Last rain event received; onResume passes it to handleRedBagEvent again so a dialog skipped
     * while paused can appear.
     */
    private CouponRainEvent pendingRedBagEvent;

    /**
     * True between onResume and onPause; showRedBagDialog does nothing while it is false.
     */
    private boolean resumed = false;

    @Override
    protected String getPageId() {
        // Empty page id; statistics use getPageType and getPageParam for this screen.
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traileritem_new;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected String getPageType() {
        // Type "27" only when an "activityId" argument is present and non-empty; otherwise null.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("activityId"))) {
            return "27";
        }
        return null;
    }

    @Override
    protected String getPageParam() {
        // The activity id from the arguments, which may itself be null; an empty string when there
        // are no arguments at all.
        if (getArguments() != null) {
            return getArguments().getString("activityId");
        }
        return "";
    }

    @Override
    protected String getSourcePageType() {
        return null;
    }

    @Override
    protected String getSourcePageId() {
        return null;
    }

    /**
     * Applies one coupon-rain state to the floating entry. TYPE_1002 shows a running countdown,
     * TYPE_1003 shows a tap prompt that opens the join dialog, and any other id hides the entry
     * and asks for the floating ad instead. Nothing happens without a view, since the bound views
     * would not exist.
     */
    private void handleRedBagEvent(CouponRainEvent event) {
        if (event != null && getView() != null) {
            if (CouponRainEvent.TYPE_1002.equals(event.id)) {
                // For TYPE_1002, which may arrive many times, the frame animation is set up only
                // once, so repeated events do not restart it.
                if (ivRedbagrain.getDrawable() == null) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.gif_redbagrain);
                    ivRedbagrain.setImageDrawable(animationDrawable);
                    if (!animationDrawable.isRunning())
                        animationDrawable.start();
                }
                redBagRain.setVisibility(View.VISIBLE);
                imgFloatingAd.setVisibility(View.GONE);
                showRedBagCountdown();
                // The remaining time is formatted as minutes and seconds; once it falls below 1000
                // the join dialog opens ahead of the start, for example at time 800.
                tvRedbagrain.setText(CommonUtils.formatMinutesSeconds(event.time));
                if (event.time < 1000) {
                    showRedBagDialog(event);
                }
                // Replaces the entry's click listener with a no-op, so tapping during the
                // countdown does nothing.
                redBagRain.setOnClickListener(v -> {
                });
            } else if (CouponRainEvent.TYPE_1003.equals(event.id)) {
                // TYPE_1003 always resets the animation drawable and wires the tap to
                // onRedBagClick with this event.
                ivRedbagrain.clearAnimation();
                AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.gif_redbagrain);
                ivRedbagrain.setImageDrawable(animationDrawable);
                if (!animationDrawable.isRunning())
                    animationDrawable.start();
                redBagRain.setVisibility(View.VISIBLE);
                imgFloatingAd.setVisibility(View.GONE);
                showRedBagClickText();
                redBagRain.setOnClickListener(v -> onRedBagClick(event, v));
                // The dialog opens on its own only for real-name verified sessions; when resumed,
                // the guide-shown flag is also reset to false.
                if (SessionManager.getInstance().isRealNameVerified()) {
                    showRedBagDialog(event);
                    if (resumed) {
                        SessionManager.getInstance().setGuideShown(false);
                    }
                }
            } else {
                // Any other id: hide the entry, drop its tap action and fall back to the floating
                // ad.
                redBagRain.setVisibility(View.GONE);
                redBagRain.setOnClickListener(v -> {
                });
                requestFloatingAd();
            }
        }
    }

    /**
     * Sticky, so the last coupon-rain state is delivered on register even if it was posted before
     * this screen existed. It is stored so onResume can replay it after the screen resumes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponRainEvent event) {
        // The event is stored before handling so a later onResume can replay it.
        pendingRedBagEvent = event;
        handleRedBagEvent(event);
    }

    /**
     * Passed to CouponRainCountdownDialog; the dialog's result starts participateCouponRain.
     */
    private CouponRainListener couponRainListener = new CouponRainListener() {
        @Override
        public void onCouponRainResult(CouponRainInfoModel couponRainInfoModel) {
            participateCouponRain(couponRainInfoModel);
        }
    };

    /**
     * Runs on every animation frame of the brand banner. It moves mBanner to the current value
     * and, when that value reaches targetY, starts the opposite pass. With screenOffset 1000: 0 to
     * -1000, then -1000 to 0, then 0 to -1000 again. The test compares absolute values, which
     * works because the two targets are 0 and -screenOffset.
     */
    private void onBannerAnimate(final float targetY, final ValueAnimator floatAnimator) {
        float curTranslationY = (float) floatAnimator.getAnimatedValue();
        if (!isAdded() || getContext() == null) {
            return;
        }
        mBanner.setTranslationY(curTranslationY);
        if (Math.abs(curTranslationY) == Math.abs(targetY)) {
            if (!ContextUtils.isContextAndFragmentValid(this.getActivity(), this)) {
                return;
            }
            // 到达终点后反向往返移动
            if (curTranslationY < 0) {
                // Arrived at -screenOffset, so the next pass goes back to 0; arriving at 0 falls
                // to the else branch and goes up again.
                animateBanner(-screenOffset, 0);
            } else {
                animateBanner(0, -screenOffset);
            }
        }
    }

    private void animateBanner(float start, float end) {
        // Each pass lasts 10 seconds. The field always holds the latest animator so onPause and
        // onResume can pause and restart it.
        floatAnimator = ValueAnimator.ofFloat(start, end).setDuration(10000);
        floatAnimator.addUpdateListener(animation -> onBannerAnimate(end, animation));
        floatAnimator.start();
    }

    private void showSvipDialog() {
        // Tells the user that SVIP is needed; confirming opens SuperVIPActivity and closes the
        // dialog.
        MessageDialog mxMessageDialog = new MessageDialog(getActivity());
        mxMessageDialog.show();
        mxMessageDialog.setMessage("成为SVIP才能领取此优惠券哦");
        mxMessageDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rescode = new Intent(getActivity(), SuperVIPActivity.class);
                startActivity(rescode);
                mxMessageDialog.dismiss();
            }
        });
    }

    /**
     * Shows the join dialog only while resumed. An existing dialog for another rain id gets the
     * new info rather than a second dialog, and an already showing dialog is left alone.
     */
    private void showRedBagDialog(CouponRainEvent event) {
        if (resumed) {
            if (redBagDialog == null)
                redBagDialog = new CouponRainCountdownDialog(getActivity(), event.info, couponRainListener);
            if (!redBagDialog.getCouponInfo().getId().equals(event.info.getId())) {
                redBagDialog.setCouponInfo(event.info);
            }
            if (!redBagDialog.isShowing())
                redBagDialog.show();
        }
    }

    /**
     * Asks the server to join the given rain for the logged-in member. On failure the entry is
     * hidden. On success a sticky TYPE_1004 event with null info replaces the stored rain state,
     * and when the server returns a record id the game screen opens with the rain model, record id
     * and rain type.
     */
    private void participateCouponRain(CouponRainInfoModel couponRainInfoModel) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CouponRainParticipateRequest couponRainParticipateRequest = new CouponRainParticipateRequest(memberId, couponRainInfoModel.getId());
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.couponRainParticipate(couponRainParticipateRequest, new UploadListener<CouponRainParticipateResponse>() {
            @Override
            public void onUploadProgress(long current, long count) {
                ProgressReporter.report(this, current, count);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean isExist) {
                dismissProgressDialog();
                redBagRain.setVisibility(View.GONE);
            }

            @Override
            public void onUploadSuccess(CouponRainParticipateResponse result, String msg, String code, String desc) {
                dismissProgressDialog();
                EventBus.getDefault().postSticky(new CouponRainEvent(0L, CouponRainEvent.TYPE_1004, null));
                if (result != null && !TextUtils.isEmpty(result.getRecordId())) {
                    Intent rescode = new Intent(getActivity(), RedBagRainGameActivity.class);
                    rescode.putExtra("CouponRainInfoModel", couponRainInfoModel);
                    rescode.putExtra("recordId", result.getRecordId());
                    rescode.putExtra("rainType", result.getRainType());
                    startActivity(rescode);
                }

            }
        }));
    }

    private void requestFloatingAd() {
        // Fetches the floating ad shown when no rain is active. It is shown only when the response
        // position contains "3" and hidden otherwise; a failed request leaves it as it was.
        PushcodeRequest request = new PushcodeRequest();
        NetworkApi netApi = new NetworkApi();
        netApi.getFloatingWindowAd(request, new UploadListener<GetFloatingWindowAdResponse>() {
            @Override
            public void onUploadProgress(long current, long count) {
                ProgressReporter.report(this, current, count);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean isExist) {
            }

            @Override
            public void onUploadSuccess(GetFloatingWindowAdResponse response, String msg, String code, String desc) {
                if (response != null && response.getPosition() != null && response.getPosition().contains("3")) {
                    ImageLoader.loadImageDefault(response.getPic(), imgFloatingAd);
                    imgFloatingAd.setVisibility(View.VISIBLE);
                    imgFloatingAd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToAdLink(response, v);
                        }
                    });
                } else {
                    imgFloatingAd.setVisibility(View.GONE);
                }
            }

            private void jumpToAdLink(GetFloatingWindowAdResponse response, View v) {
                JumpHandler jumpHandler = new JumpHandler();
                // The link type is parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException; the host must be a BaseActivity for the cast.
                jumpHandler.jumpByType((BaseActivity) TrailerItemNewFragment.this.getActivity(), Integer.parseInt(response.getLinkType()), response.getLinkValue());
            }
        });
    }

    /**
     * Loads the coupon list for this activity. With isRefresh false, part of the first load, it
     * always continues to loadProducts, so the coupon fetch comes first and the list is drawn with
     * coupons in place. With isRefresh true, as after claiming a coupon, success only re-renders
     * with the stored list data, and failure reloads the product list.
     */
    private void requestActivityCoupons(boolean isRefresh) {
        this.showProgressDialog();
        ActivityAreaActivityRequest activityCouponRequest = new ActivityAreaActivityRequest();
        activityCouponRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        activityCouponRequest.setActivityId(activityId);
        NetworkApi netApi = new NetworkApi();
        netApi.getActivityAreaCoupons(activityCouponRequest, new UploadListener<ActivityAreaCouponResponse>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean isExist) {
                // A failed coupon fetch still loads products, leaving areaCouponData unchanged;
                // the progress dialog stays up until the list callback dismisses it.
                loadProducts();
            }

            @Override
            public void onUploadSuccess(ActivityAreaCouponResponse areaCouponResponse, String msg, String code, String desc) {
                areaCouponData = areaCouponResponse;
                if (isRefresh) {
                    // Re-render without recomputing the countdown; with pendingCouponId set this
                    // takes the coupon-refresh path of renderActivity.
                    renderActivity(false, false);
                    dismissProgressDialog();
                } else {
                    loadProducts();
                }
            }

            @Override
            public void onUploadProgress(long current, long count) {
                ProgressReporter.report(this, current, count);
            }
        });
    }

    /**
     * Counterpart of showEmptyView; both null checks matter because emptyView exists only after
     * the stub has been inflated.
     */
    private void showListView() {
        if (mAutoLoadRecycler != null)
            mAutoLoadRecycler.setVisibility(View.VISIBLE);
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
    }

    /**
     * Turns activityListData into adapter rows. isNeedUpdateCountDown is true for list responses,
     * where the countdown label and value are recomputed, and false for coupon refreshes. isError
     * picks the error placeholder over the empty one when page 0 has no products. With no data at
     * all, only the empty view is shown.
     */
    private void renderActivity(boolean isNeedUpdateCountDown, boolean isError) {

        if (activityListData == null) {
            showEmptyView();
            return;
        } else {
            showListView();
        }
        // Header rows, titles and bar layout are set up only once; later pages and reloads reuse
        // headerItems and headerCount.
        if (firstLoad) {
            mAutoLoadRecycler.setRefreshMode(PtrFrameLayout.Mode.LOAD_MORE);
            mNavbar.setMiddleTitle(activityListData.getActivityName());
            tvBarTitle.setText(activityListData.getActivityName());
            if (!TextUtils.isEmpty(activityListData.getAkcActivityId())) {//LoveStock
                rlBar.setVisibility(View.VISIBLE);
                mNavbar.setVisibility(View.GONE);
                imgRight1.setVisibility(View.GONE);
                // Begin and end dates are parsed as longs, so a non-numeric value throws
                // NumberFormatException here.
                long beginDate = Long.parseLong(activityListData.getActivityBeginDate());
                long endDate = Long.parseLong(activityListData.getActivityEndDate());
                String beginDateText = CommonUtils2.formatTimeSeconds("MM-dd HH:mm", beginDate);
                String endDateText = CommonUtils2.formatTimeSeconds("MM-dd HH:mm", endDate);
                // 适配LoveStock
                LoveStockEntity stock = new LoveStockEntity();
                stock.setActivityName(activityListData.getActivityName());
                // AkcBrander holds poster image URLs separated by ';', each becoming one page of
                // the brand banner.
                stock.setPosterPic(activityListData.getAkcBrander().split(";"));
                stock.setAkcBrandIcon(activityListData.getAkcBrandIcon());
                stock.setAkcContent(activityListData.getAkcContent());
                stock.setAkcService(activityListData.getAkcService());
                stock.setBenefitPoint(activityListData.getBenefitPoint());
                stock.setActivityTime(beginDateText + "至" + endDateText);
                if (areaCouponData != null && areaCouponData.getCouponList() != null)
                    stock.setListCoupon(this.areaCouponData.getCouponList());
                headerItems.add(stock);
                headerCount = 1;
                // The brand banner is filled and started 300 ms later through the recycler's
                // message queue rather than in this pass.
                mAutoLoadRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPosterBanner(stock);
                    }
                }, 300);
            } else {
                // Without an AkcActivityId, the collect icon is moved down by the status bar
                // height, since the page is drawn behind the status bar.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgRight1.getLayoutParams();
                params.topMargin = BarUtils.getStatusBarHeight();
                imgRight1.setLayoutParams(params);
                rlBar.setVisibility(View.GONE);
                mNavbar.setVisibility(View.VISIBLE);
                imgRight1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(activityListData.getPosterPic()) && !TextUtils.isEmpty(activityListData.getBenefitPoint())) {
                    TrailerToppicModel toppicModel = new TrailerToppicModel(activityListData.getPosterPic(), activityListData.getBenefitPoint());
                    // 头部海报
                    headerItems.add(toppicModel);
                    headerCount = 1;
                    // With a poster the coupon row sits at index 1 (headerCount 2). Without a
                    // poster it sits at index 0, with couponPosition still 0 and headerCount 1.
                    // With no coupons couponPosition becomes -1.
                    couponPosition = 1;
                }
                if (this.areaCouponData != null
                        && this.areaCouponData.getCouponList().size() > 0) {
                    // 优惠券
                    CouponModel coupon = new CouponModel(this.areaCouponData.getCouponList());
                    headerItems.add(coupon);
                    headerCount++;
                } else {
                    couponPosition = -1;
                }
            }
            // Computed for both branches: true when there is a poster with a benefit point, or any
            // AkcBrander value.
            boolean isHasBanner = (!TextUtils.isEmpty(activityListData.getPosterPic()) && !TextUtils.isEmpty(activityListData.getBenefitPoint())) ||
                    (!TextUtils.isEmpty(activityListData.getAkcBrander()));

            // 无商品适配
            EmptyResquest emtpty = new EmptyResquest();
            emtpty.setHasBanner(isHasBanner);
            emtpty.setLoveStock(!TextUtils.isEmpty(activityListData.getAkcActivityId()));
            headerItems.add(emtpty);
            firstLoad = false;
        }
        // Title and subtitle pictures are set on every pass, so they follow the latest response.
        productAdapter.setSubtitle(activityListData.getProductWkPosition());
        productAdapter.setTitle(activityListData.getProductWkPic());

        // The grid has two columns: rows of view type 5 take one column, so two sit side by side,
        // and every other row spans the full width. A new lookup replaces the old one on every
        // pass.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //动态确定某个位置的item所占的列数
                if (productAdapter.getItemViewType(position) == 5) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        if (!TextUtils.isEmpty(activityListData.getAspectRatio())) {
            productAdapter.setRatio(activityListData.getAspectRatio());
        }
        // 刷新优惠券
        if (!isNeedUpdateCountDown && !TextUtils.isEmpty(this.pendingCouponId)) {
            if (couponPosition < 0) {
                return;
            }
            if (!TextUtils.isEmpty(activityListData.getAkcActivityId())) {//LoveStock
                if (areaCouponData != null && areaCouponData.getCouponList() != null) {
                    ((LoveStockEntity) productAdapter.get(0)).setListCoupon(areaCouponData.getCouponList());
                    couponDialog.setCoupons(areaCouponData.getCouponList());
                }
            } else {
                if (this.areaCouponData != null
                        && this.areaCouponData.getCouponList().size() > 0) {
                    // 优惠券
                    CouponModel coupon = new CouponModel(this.areaCouponData.getCouponList());
                    // Swaps in a new coupon row at couponPosition instead of rebuilding the list.
                    productAdapter.replaceAt(coupon, couponPosition);
                }
            }
            pendingCouponId = "";
        } else {
            // On page 0 the adapter is cut back to headerCount + 1 rows, which is exactly what
            // headerItems holds (the header rows plus the marker row), so earlier product rows go.
            // An empty adapter gets headerItems added instead. Example: poster and coupons give
            // headerCount 2, so 3 rows are kept.
            if (pageIndex == 0) {
                if (productAdapter.getItemCount() > 0) {
                    productAdapter.truncate(headerCount + 1);
                } else {
                    productAdapter.addAll(headerItems);
                }
            }
            mAutoLoadRecycler.setHideFootView(false);
            if (pageIndex == 0) {
                // Page 0 with products adds them; with none, a single placeholder row is added and
                // the footer is hidden, since there is nothing more to load.
                if (activityListData.getProductInfoList().size() > 0) {
                    productAdapter.addAll(activityListData.getProductInfoList());
                    productAdapter.setShowTwo(false, headerCount);
                } else {
                    // Empty
                    if (isError) {
                        productAdapter.add(NoDataResquest.getEroorInstance());
                    } else {
                        productAdapter.add(NoDataResquest.getEmptyInstance());
                    }
                    mAutoLoadRecycler.setHideFootView(true);
                    productAdapter.setShowTwo(true, headerCount);
                }
            } else {
                // Later pages only append their products after what is already shown.
                productAdapter.addAll(activityListData.getProductInfoList());
            }
            //数据统计
            if (trackingSession == null)
                trackingSession = StatisticsSdk.getAnyInstance().getPageViewData(hashCode());
            List<ProductInfoModel> products = activityListData.getProductInfoList();

            // Page 0 restarts the recorded positions; later pages continue from the current count.
            // If page 0 recorded 10 items, item i of page 1 gets position 10 + i.
            if (pageIndex == 0) {
                trackingItems.clear();
            }
            int btndoubleClick = trackingItems.size();
            if (trackingSession != null) {
                for (int i = 0; i < products.size(); i++) {
                    String optionId = SessionManager.getInstance().getLoginInfo().getMemberId();
                    ProductInfoModel item = products.get(i);
                    ActionRecord activityAction = ActionRecord.create(optionId, trackingSession.getRecordId(),
                            "3", String.valueOf(item.getProductId()), String.valueOf(btndoubleClick + i), SessionManager.getInstance().getRegistrationId(), item);
                    StatisticsSdk.getAnyInstance().trackPageViewDetail(activityAction);
                    trackingItems.add(activityAction);
                }
            }
        }
        // The countdown runs only when the response has products. Before the start it counts to
        // the begin date, afterwards to the end date. Example: current 1000, begin 1600, end 5000
        // gives the "start" label and countdownMillis 600; with current 2000 it gives the "end"
        // label and 3000.
        if (isNeedUpdateCountDown && activityListData.getProductInfoList().size() > 0) {
            long nowDate = Long.parseLong(activityListData.getCurrentTime());
            long beginDate = Long.parseLong(activityListData.getActivityBeginDate());
            long endDate = Long.parseLong(activityListData.getActivityEndDate());
            if (nowDate < beginDate) {
                productAdapter.setLabel("距离活动开始还剩", headerCount);
            } else {
                productAdapter.setLabel("距离活动结束还剩", headerCount);
                beginDate = endDate;
            }
            this.countdownMillis = beginDate - nowDate;
            // The value is cast to int before formatting.
            String countdownText = CommonUtils2.formatDurationSeconds((int) this.countdownMillis);
            productAdapter.setPriceText(countdownText, headerCount);
            // The label lives in row 0 when that row's view type is 7, otherwise in the marker row
            // at headerCount; only that row is redrawn.
            if (productAdapter.getItemViewType(0) == 7) {
                productAdapter.notifyItemChanged(0);
            } else {
                productAdapter.notifyItemChanged(headerCount);
            }
            // A new countdown chain starts only when none is running; a running chain picks up the
            // new countdownMillis on its next tick.
            if (countdownTask == null || countdownTask.getStatus() == AsyncTask.Status.FINISHED) {
                countdownTask = new CountdownTask();
                countdownTask.execute("");
            }
        }
    }

    //LoveStock海报
    private void showPosterBanner(LoveStockEntity poster) {
        // Sizes the status-bar spacer above the brand banner, gives the banner the full screen
        // width, wraps each poster URL in a CopyAdinfoModel, and starts the banner's first pass
        // from 0 to -screenOffset.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHoldBar.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();// 获取状态栏高度
        viewHoldBar.setLayoutParams(params);
        bannerHelper.setWidth(ScreenUtils.getScreenWidth());
        List<com.youth.banner.BannerItem> posters = new ArrayList<>();
        for (String string : poster.getPosterPic()) {
            CopyAdinfoModel coppy = new CopyAdinfoModel();
            coppy.setPic(string);
            posters.add(coppy);
        }
        bannerHelper.updateImages(posters);
        animateBanner(0, -screenOffset);
    }

    /**
     * Asks before spending points; only the confirm button claims the coupon, through the same
     * receiveCoupon used for free coupons.
     */
    private void showExchangeDialog(int couponId, String needIntegral) {
        MessageDialog2 mxMessageDialog = new MessageDialog2(getActivity(), true);
        mxMessageDialog.show();
        mxMessageDialog.setTitleText("温馨提示");
        mxMessageDialog.setMessage("此优惠券需要" + needIntegral + "积分兑换，是否兑换");
        mxMessageDialog.setConfirmText("兑换");
        mxMessageDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveCoupon("" + couponId);
                mxMessageDialog.dismiss();
            }
        });
    }

    /**
     * Retry from the empty view reloads the current page with a loading dialog.
     */
    private void onRetryClick(View v) {
        this.showProgressDialog("正在加载...");
        loadProducts();
    }

    /**
     * Inflates the stub on first use, hides the list and wires the retry text; later calls only
     * make the existing empty view visible.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (mAutoLoadRecycler != null)
                mAutoLoadRecycler.setVisibility(View.INVISIBLE);
            emptyView = stubEmpty.inflate();

            TextView txtCurrent = emptyView.findViewById(R.id.textView191);
            TextView txtRetry = emptyView.findViewById(R.id.txtGoshopping);
            // 显示提示文本
            txtCurrent.setText("暂无商品");
            txtRetry.setVisibility(View.VISIBLE);
            txtRetry.setText("点击刷新");
            // 重试事件
            txtRetry.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Sets up the nav bar, the banner helper and the grid. The grid's two columns match the
     * half-screen width given to the adapter.
     */
    private void initViews() {
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        bannerHelper = new BannerHelper(getActivity(), mBanner);
        bannerHelper.setupDefaultBanner();
        bannerHelper.setIndicatorStyle(1);
        int width = ScreenUtils.getScreenWidth();
        mBanner.setIndicatorGravity(6);
        mBanner.isAutoPlay(false);
        mTrailerMenuViewtop.setMenupriceTitle(getString(R.string.trailer_price));
        mTrailerMenuViewtop.setMenuzhekouTitle(getString(R.string.trailer_zhekou));
        int requestWidth = width / 2;
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // 关闭item变化动画
        ((androidx.recyclerview.widget.SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0L);
        mAutoLoadRecycler.setLayoutManager(gridLayoutManager);
        productAdapter = new TrailerAdapter(trailerMenuListener, width, requestWidth);
        mAutoLoadRecycler.setAdapter(productAdapter);

        // Product spacing is based on the dp_5 dimension; see SpacingDecoration for how it is
        // split per column.
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        mAutoLoadRecycler.addItemDecoration(new SpacingDecoration(margin));
    }

    /**
     * Handles a coupon tap. With no memberId8 the user is sent to login. A coupon that can be
     * claimed is recorded in pendingCouponId and then claimed by recType: 1 directly, 2 through
     * the points dialog, 4 only when getIsSvip() is "1", otherwise the SVIP dialog is shown; 3
     * does nothing. A coupon that cannot be claimed shows its error message, if it has one.
     */
    void onCouponClick(CouponActivityModel coupon) {
        if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
            Intent rescode = new Intent(getActivity(), LoginNewActivity.class);
            rescode.putExtra("resultLogin", true);
            startActivity(rescode);
        } else if (coupon.canGetCoupon() && coupon.getCanReceive(coupon).isCanReceive()) {
            UserInfoResponse userInfo = SessionManager.getInstance().getUserInfo();
            pendingCouponId = "" + coupon.getCouponId();
            if (coupon.getRecType() == 1) {
                receiveCoupon("" + coupon.getCouponId());
            } else if (coupon.getRecType() == 2) {//积分兑换
                showExchangeDialog(coupon.getCouponId(), coupon.getNeedIntegral());
            } else if (coupon.getRecType() == 3) {
            } else if (coupon.getRecType() == 4) {//超级会员领取
                if (!userInfo.getIsSvip().equals("1")) {
                    showSvipDialog();
                    return;
                }
                receiveCoupon("" + coupon.getCouponId());
            }
        } else if (!TextUtils.isEmpty(coupon.getCanReceive(coupon).getErrorMsg())) {
            ToastUtils.showShort(coupon.getCanReceive(coupon).getErrorMsg());
        }
    }

    /**
     * Receives every product-list response, for first loads, reloads and later pages alike.
     */
    SubmitListener activityListCallback = new SubmitListener<ActivityListResponse>() {

        @Override
        public void onCancelled(String code, String msg) {
            // A null list view means the views are gone, so the response is dropped.
            if (mAutoLoadRecycler == null)
                return;
            dismissProgressDialog();
            mAutoLoadRecycler.finishLoadingMore();
            // A failed later page undoes the pageIndex increment from onLoadMore, so the next
            // load-more asks for the same page again.
            if (pageIndex > 0) {
                pageIndex--;
                return;
            }
            // A failed page 0 renders the last stored data with isError set: the error placeholder
            // appears when that data has no products, and the empty view appears when there is no
            // data at all.
            renderActivity(true, true);
        }

        @Override
        public void onSubmit(ActivityListResponse result, String pageSizeRequest, String code, String msg) {
            // The page size reported with the response replaces the stored one, even when the
            // views are already gone.
            pageSize = pageSizeRequest;
            if (mAutoLoadRecycler == null)
                return;
            // The collect state and both collect icons follow every response.
            collected = result.isExist();
            imgRight1.setImageDrawable(collected ?
                    androidx.core.content.res.ResourcesCompat.getDrawable(TrailerItemNewFragment.this.getResources(), R.mipmap.ic_traileritem_collect, getContext().getTheme()) : androidx.core.content.res.ResourcesCompat.getDrawable(
                    TrailerItemNewFragment.this.getResources(), R.drawable.ic_traileritem_uncollect, getContext().getTheme()));
            ivCollect.setImageDrawable(collected ?
                    androidx.core.content.res.ResourcesCompat.getDrawable(TrailerItemNewFragment.this.getResources(), R.drawable.icon_product_detail_collect, getContext().getTheme()) : androidx.core.content.res.ResourcesCompat.getDrawable(
                    TrailerItemNewFragment.this.getResources(), R.drawable.icon_product_detail_uncollect, getContext().getTheme()));

            // A short page marks the list as fully loaded. With pageSize "10", a page of 7 rows
            // sets load-all; a page of 10 leaves loading on.
            loadedCount = result.getProductInfoList().size();
            mAutoLoadRecycler.finishLoadingMore();
            if (loadedCount < Integer.valueOf(pageSize)) {
                mAutoLoadRecycler.setLoadAll(true);
            } else {
                mAutoLoadRecycler.setLoadAll(false);
            }
            activityListData = result;
            renderActivity(true, false);
            // A page 0 with fewer than 3 products is scrolled back to the top.
            if (result.getProductInfoList().size() < 3 && pageIndex == 0) {
                mAutoLoadRecycler.scrollToTop();
            }
            dismissProgressDialog();
        }
    };


    /**
     * Fetches the filter conditions for this activity; conditionCallback opens the filter screen
     * with them.
     */
    private void loadConditions() {
        this.showProgressDialog();
        ResponseSubscriber<List<CondutionModel>> listResponseSubscriber = new ResponseSubscriber<>();
        Subscriber subscribtion = listResponseSubscriber.buildSimpleSubscriber(conditionCallback);
        RequestApi.getConditions(activityId, subscribtion);
    }

    TextResultListener conditionCallback = new TextResultListener<List<CondutionModel>>() {

        @Override
        public void onTextChanged(String textCode, String textDescription) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<CondutionModel> result) {
            // Conditions of type APP_PRODUCT_TYPE are flagged as shown before being handed over.
            for (CondutionModel model : result) {
                if (model.getType().equals("APP_PRODUCT_TYPE")) {
                    model.setShowoing(true);
                }
            }
            // The filter screen gets the current selections, the conditions and listRequest itself
            // under "hasselect", "condution" and "activityRequest".
            ShaixuanFragment fragment = new ShaixuanFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("hasselect", selectedFilters);
            bundle.putSerializable("condution", (Serializable) result);
            bundle.putSerializable("activityRequest", listRequest);
            fragment.setArguments(bundle);
            switchFragment(getActivity(), fragment);
            dismissProgressDialog();
        }
    };

    /**
     * Starts the next countdown tick only while countdownActive is true; onDestroy clears it, so
     * the chain of tasks ends there.
     */
    public void startCountdown() {
        if (countdownActive) {
            countdownTask = new CountdownTask();
            countdownTask.execute("");
        }
    }

    @Override
    public void onBackPressed() {
        // Back posts the same OptionalLabel that the back button and nav bar post.
        EventBus.getDefault().post(new OptionalLabel("CouponParentFragment", true));
    }

    @Override
    public void onAttach(Context context) {
        // Builds listRequest here, before any view exists, with the activity id and page "0" from
        // the initial pageIndex.
        super.onAttach(context);
        if (getArguments() != null)
            activityId = getArguments().getString("activityId");
        listRequest = new ActivityListRequest();
        listRequest.setActivityId(activityId);
        listRequest.setCurrentPage("" + pageIndex);
        ((BaseActivity) getActivity()).setFragmentAttachListener(this);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown chain first, then reports whether the collect state changed during
        // this visit, then lets the host react, and unregisters from EventBus last.
        countdownActive = false;
        EventBus.getDefault().post(new CheckedFlag(collectChanged));
        // JupshReceiveActivity hosts get handleLoginFinish(true); TrailerItemActivity hosts are
        // finished along with this fragment.
        if (getActivity() instanceof JupshReceiveActivity) {
            ((JupshReceiveActivity) getActivity()).handleLoginFinish(true);
        } else if (getActivity() instanceof TrailerItemActivity) {
            getActivity().finish();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Hosted in MainActivity, detaching posts a RefreshEvent with code "0008".
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            EventBus.getDefault().post(new RefreshEvent("0008", "", ""));
        }
        super.onDetach();
        ((BaseActivity) getActivity()).setFragmentAttachListener(null);
    }

    /**
     * One countdown tick. doInBackground lowers countdownMillis by one, advances the response's
     * current time by one and sleeps a second; onPostExecute shows the text and starts the next
     * tick through startCountdown. Once the value reaches 0, doInBackground returns "" at once and
     * onPostExecute recomputes the target, switching from the start date to the end date.
     */
    class CountdownTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... arg0) {
            // At 0 or below there is nothing to count, so it returns "" without sleeping or
            // advancing the time.
            if (countdownMillis <= 0) {
                return "";
            } else {
                countdownMillis--;
            }
            // Formatted after the decrement: from 600 the text is for 599, shown after the
            // one-second sleep.
            String countdownText = CommonUtils2.formatDurationSeconds((int) countdownMillis);
            long cTimeInc = Long.valueOf(activityListData.getCurrentTime());
            cTimeInc++;
            activityListData.setCurrentTime(String.valueOf(cTimeInc));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return countdownText;
        }

        @Override
        protected void onPostExecute(String result) {
            // 刷新
            if (TextUtils.isEmpty(result)) {
                // With no products the chain is not restarted and the countdown stops.
                if (activityListData.getProductInfoList().size() > 0) {
                    long cTime = Long.valueOf(activityListData.getCurrentTime());
                    long s = Long.valueOf(activityListData.getActivityBeginDate());
                    long e = Long.valueOf(activityListData.getActivityEndDate());
                    long temp = s;
                    // Since current time advances in step with the countdown, reaching 0 before
                    // the start leaves current time equal to begin, so the end-date branch is
                    // taken and counting continues toward the end.
                    if (cTime < s) {
                        productAdapter.setLabel("距离活动开始还剩", headerCount);
                    } else {
                        temp = e;
                        productAdapter.setLabel("距离活动结束还剩", headerCount);
                    }
                    countdownMillis = temp - cTime;
                    String countdownText = CommonUtils2.formatDurationSeconds((int) countdownMillis);
                    // Past the end (negative value on the end-date branch) the adapter is told the
                    // activity is over through setPriceAndExtra; otherwise only the text is
                    // updated.
                    if (countdownMillis < 0 && cTime >= s) {
                        productAdapter.setPriceAndExtra(countdownText, true, headerCount);
                    } else {
                        productAdapter.setPriceText(countdownText, headerCount);
                    }
                    startCountdown();
                }
            } else {
                productAdapter.setPriceText(result, headerCount);
                startCountdown();
            }
            // Same row choice as in renderActivity: row 0 when its view type is 7, otherwise the
            // marker row.
            if (productAdapter.getItemViewType(0) == 7) {
                productAdapter.notifyItemChanged(0);
            } else {
                productAdapter.notifyItemChanged(headerCount);
            }
        }
    }

    /**
     * Records the claimed coupon's id, if one is given, and refreshes the coupon data; an empty id
     * keeps the id onCouponClick stored, so the refresh still takes the coupon-only path.
     */
    public void onCouponReceived(String couponId, ReceiveCouponResponse result) {
        if (!TextUtils.isEmpty(couponId))
            pendingCouponId = couponId;// 处理刷新优惠券逻辑
        requestActivityCoupons(true);
    }

    /**
     * Only exactly 1.0 shows the menu; every other value, including 0.5, hides it.
     */
    public void setTopMenuAlpha(float alpha) {
        if (alpha == 1.0f) {
            topMenu.setAlpha(alpha);
            topMenu.setVisibility(View.VISIBLE);
        } else {
            topMenu.setAlpha(alpha);
            topMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the back arrow and both collect icons. The collect icons first send users who must
     * bind a phone to BindPhoneActivity. Otherwise they send members without a bound phone there
     * in the other mode, and guests to login. Bound members toggle the reminder, but only once a
     * response with an activity area id is loaded.
     */
    @OnClick({R.id.iv_back, R.id.iv_collect, R.id.imgRight1})
    void setCollect(View v) {
        switch (v.getId()) {
            case R.id.iv_collect:
            case R.id.imgRight1:
                String memberId = SessionManager.getInstance().getMemberId8();
                boolean isBinding = SessionManager.getInstance().getLoginInfo().isBingMobile();
                boolean isMuserBondMobile = SessionManager.getInstance().getLoginInfo().isMuserBeBondMobile();
                if (!isBinding && isMuserBondMobile) {
                    Intent resultCodeTransfer1 = new Intent(getActivity(), BindPhoneActivity.class);
                    resultCodeTransfer1.putExtra("resultLogin", true);
                    resultCodeTransfer1.putExtra("visitor", true);
                    resultCodeTransfer1.putExtra("hindeRegist", false);
                    startActivity(resultCodeTransfer1);
                } else {
                    if (!TextUtils.isEmpty(memberId)) {
                        if (!isBinding) {
                            Intent restrainGrowable = new Intent(getActivity(), BindPhoneActivity.class);
                            restrainGrowable.putExtra("isFromMain", true);
                            restrainGrowable.putExtra("visitor", true);
                            restrainGrowable.putExtra("hindeRegist", true);
                            startActivity(restrainGrowable);
                        } else {
                            if (activityListData != null && !TextUtils.isEmpty(activityListData.getActivityAreaId())) {
                                ResponseSubscriber<String> listResponseSubscriber = new ResponseSubscriber<>();
                                Subscriber subscribtion = listResponseSubscriber.buildSimpleSubscriber(collectCallback);
                                // Collected means delete the reminder, otherwise add it;
                                // collectCallback flips the flag only after the server confirms.
                                if (collected) {
                                    RequestApi.deleteRemindSale(activityListData.getActivityAreaId(), "1", subscribtion);
                                } else {
                                    RequestApi.addRemindSale(EnumRemindType.ActivityStartSale, activityListData.getActivityAreaId(), subscribtion);
                                }
                                //活动统计是否有收藏(活动统计)
                                StatisticsSdk.getAnyInstance().trackPageViewAction(hashCode(),
                                        SessionManager.getInstance().getLoginInfo().getMemberId(), "1", activityId, SessionManager.getInstance().getRegistrationId());
                            }
                        }
                    } else {
                        Intent resultLogin = new Intent(getActivity(), LoginNewActivity.class);
                        resultLogin.putExtra("resultLogin", true);
                        startActivity(resultLogin);
                    }
                }
                break;
            case R.id.iv_back:
                EventBus.getDefault().post(new OptionalLabel("CouponParentFragment", true));
                // Listed host activities are finished; any other host uses pushPageTag instead.
                if (getActivity() instanceof TrailerItemActivity
                        || getActivity() instanceof JupshReceiveActivity
                        || getActivity() instanceof HuaweiReceiveActivity
                        || getActivity() instanceof OppoReceiveActivity
                        || getActivity() instanceof TrailerItemNewActivity) {
                    getActivity().finish();
                } else {
                    pushPageTag();
                }
                break;
        }
    }

    /**
     * Claims one coupon by id; the result arrives in couponReceiveCallback.
     */
    private void receiveCoupon(String id) {
        this.showProgressDialog();
        LogUtils.logDebug("领取优惠券", id);
        ResponseSubscriber<ReceiveCouponResponse> listResponseSubscriber = new ResponseSubscriber<>();
        Subscriber subscribtion = listResponseSubscriber.buildSimpleSubscriber(couponReceiveCallback);
        RequestApi.addReceiveCoupon("0", "", id, "", subscribtion);
    }

    TextResultListener couponReceiveCallback = new TextResultListener<ReceiveCouponResponse>() {

        @Override
        public void onTextChanged(String textCode, String textDescription) {
            dismissProgressDialog();
        }

        // Shows success only when the result is both marked and claimable, otherwise the server's
        // text. It then refreshes the coupons and posts the "Shoppingcar" label in either case.
        @Override
        public void onResult(ReceiveCouponResponse result) {
            dismissProgressDialog();
            if (result.isMark() && result.isCanReceive()) {
                ToastUtils.showShort("领取成功");
            } else {
                ToastUtils.showShort(result.getContent());
            }
            onCouponReceived("", result);
            EventBus.getDefault().post(new OptionalLabel("Shoppingcar", true));
        }
    };

    @Override
    protected void initView(View view) {
        // Above KitKat the page is laid out behind a transparent status bar; every offset below
        // adds the status bar height for that reason.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
        int statusbarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topMenu.getLayoutParams();
        // The top menu sits the status bar height plus 45dp below the top; bannerLocation uses the
        // same two amounts.
        params.topMargin = statusbarHeight + SizeUtils.dp2px(45);
        topMenu.setLayoutParams(params);
        memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // 720 is used only when there is no activity; otherwise the screen width decides. A 1080
        // px wide screen gives scrollThreshold 540.
        int requestWidth = 720;
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            requestWidth = dm.widthPixels;
        }
        scrollThreshold = requestWidth / 2;
        // Views and listeners are set up before the first requests, and EventBus registration
        // comes last, when the sticky rain event can be handled by ready views.
        setTopMenuAlpha(0);
        initViews();
        bindListeners();
        requestActivityCoupons(false);
        requestProductStatus();
        EventBus.getDefault().register(TrailerItemNewFragment.this);
    }

    /**
     * Records a footprint for this activity with type "3" for members with a memberId8; guests are
     * skipped. Both results are only logged.
     */
    private void requestProductStatus() {
        String m8 = SessionManager.getInstance().getMemberId8();
        if (TextUtils.isEmpty(m8)) {
            return;
        }
        MemberAndIdRequest addMemberFootprintRequest = new MemberAndIdRequest();
        addMemberFootprintRequest.setMemberId(m8);
        addMemberFootprintRequest.setProductId(activityId);
        addMemberFootprintRequest.setType("3");
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.addMemberFootprint(addMemberFootprintRequest, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long current, long count) {
                ProgressReporter.report(this, current, count);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean isExist) {
                LogUtils.logDebug("", "");
            }

            @Override
            public void onUploadSuccess(String str, String msg, String url, String desc) {
                LogUtils.logDebug("", "");
            }
        }));
    }

    /**
     * Wires the nav bar, the list's scroll, refresh and load-more callbacks, and the sort, stock
     * and filter menu. Every menu change resets pageIndex to 0 and reloads.
     */
    private void bindListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                EventBus.getDefault().post(new OptionalLabel("CouponParentFragment", true));
                if (getActivity() instanceof TrailerItemActivity
                        || getActivity() instanceof JupshReceiveActivity
                        || getActivity() instanceof HuaweiReceiveActivity
                        || getActivity() instanceof OppoReceiveActivity
                        || getActivity() instanceof TrailerItemNewActivity) {
                    getActivity().finish();
                } else {
                    pushPageTag();
                }
            }
        });
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float scrollY) {
                // The header's window y is measured once it is positive and reduced by the status
                // bar height and 45dp. Example: header at 900, status bar 60 and 45dp equal to 135
                // give 705. A missing header view leaves the value at 0 or below, so it is
                // measured again on the next scroll.
                if (bannerLocation[1] <= 0) {
                    View bannerView = productAdapter.getHeaderView();
                    if (bannerView != null) {
                        bannerView.getLocationInWindow(bannerLocation);
                    }
                    bannerLocation[1] = bannerLocation[1] - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(45);
                }
                setTopMenuAlpha(scrollY >= bannerLocation[1] ? 1 : 0);
                // Past collapseThreshold the bar shows the title on white; below it the bar is
                // transparent with the title hidden but still taking space.
                if (scrollY >= collapseThreshold
                        && getContext() != null) {

                    tvBarTitle.setVisibility(View.VISIBLE);
                    rlBar.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.color.white, getContext().getTheme()));
                } else {
                    tvBarTitle.setVisibility(View.INVISIBLE);
                    rlBar.setBackground(null);
                }
            }

            @Override
            public void onRefresh() {
                pageIndex = 0;
                loadProducts();
            }

            @Override
            public void onLoadMore() {
                if (mAutoLoadRecycler == null)
                    return;
                if (loadedCount < Integer.valueOf(pageSize)) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageIndex++;
                    loadProducts();
                }
            }

        });
        mTrailerMenuViewtop.setHasgoodsListener(new TrailerMenuView.OnHasgoodsListener() {
            @Override
            public void onStateChanged(boolean on) {
                // On clears the stock mark; off sets it to "True" to filter by stock. The list
                // reloads from page 0 and scrolls to the marker row.
                if (on) {
                    productAdapter.setShowBanner(false, headerCount);
                    mTrailerMenuViewtop.setHasgoodsNormal();
                    listRequest.setStockMark("");
                } else {
                    productAdapter.setShowBanner(true, headerCount);
                    mTrailerMenuViewtop.setHasgoodsSelected();
                    listRequest.setStockMark("True");
                }
                pageIndex = 0;
                loadProducts();
                mAutoLoadRecycler.getRecycleView().scrollToPosition(headerCount);
                mAutoLoadRecycler.setScrollYAuto(bannerLocation[1]);
            }
        });
        mTrailerMenuViewtop.setMenupriceListener(new TrailerSelectMenu.OnMenuIconListener() {
            @Override
            public void onStateChanged(boolean up) {
                // Price and discount sorts exclude each other: setting the price order clears the
                // discount order and resets its icon.
                if (up) {
                    listRequest.setSalePriceSort("ASC");
                    productAdapter.setPriceSortDesc(false, headerCount);
                } else {
                    listRequest.setSalePriceSort("DESC");
                    productAdapter.setPriceSortDesc(true, headerCount);
                }
                productAdapter.setShowOneAndStock(false, true, headerCount);
                mTrailerMenuViewtop.resetSecondMenuIcon();
                listRequest.setDiscountSort("");
                pageIndex = 0;
                loadProducts();
                mAutoLoadRecycler.getRecycleView().scrollToPosition(headerCount);
                mAutoLoadRecycler.setScrollYAuto(bannerLocation[1]);
            }
        });
        mTrailerMenuViewtop.setMenuzhekouListener(new TrailerSelectMenu.OnMenuIconListener() {
            @Override
            public void onStateChanged(boolean up) {
                // Mirror of the price menu: setting the discount order clears the price order and
                // resets the first icon.
                if (up) {
                    listRequest.setDiscountSort("ASC");
                    productAdapter.setShowLabel(false, headerCount);
                } else {
                    productAdapter.setShowLabel(true, headerCount);
                    listRequest.setDiscountSort("DESC");
                }
                productAdapter.resetPriceSort(false, true, headerCount);
                mTrailerMenuViewtop.resetFirstMenuIcon();
                listRequest.setSalePriceSort("");
                pageIndex = 0;
                loadProducts();
                mAutoLoadRecycler.getRecycleView().scrollToPosition(headerCount);
                mAutoLoadRecycler.setScrollYAuto(bannerLocation[1]);
            }
        });
        mTrailerMenuViewtop.setShaixuanListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 0;
                loadConditions();
                mAutoLoadRecycler.getRecycleView().scrollToPosition(headerCount);
                mAutoLoadRecycler.setScrollYAuto(bannerLocation[1]);
            }
        });
    }

    TextResultListener collectCallback = new TextResultListener<String>() {

        // Failure only shows the server's description; the collect state is left unchanged.
        @Override
        public void onTextChanged(String textCode, String textDescription) {
            ToastUtils.showShort(textDescription);
        }

        @Override
        public void onResult(String result) {
            // The flag is flipped locally instead of refetched. Icons are updated only while
            // attached, and collectChanged is reported by onDestroy.
            collected = !collected;
            ToastUtils.showShort(collected ? "收藏成功" : "已取消收藏");
            if (isAdded() && getContext() != null) {
                imgRight1.setImageDrawable(collected ?
                        androidx.core.content.res.ResourcesCompat.getDrawable(TrailerItemNewFragment.this.getResources(), R.mipmap.ic_traileritem_collect, getContext().getTheme()) : androidx.core.content.res.ResourcesCompat.getDrawable(
                        TrailerItemNewFragment.this.getResources(), R.drawable.ic_traileritem_uncollect, getContext().getTheme()));
                ivCollect.setImageDrawable(collected ?
                        androidx.core.content.res.ResourcesCompat.getDrawable(TrailerItemNewFragment.this.getResources(), R.mipmap.icon_collected, getContext().getTheme()) : androidx.core.content.res.ResourcesCompat.getDrawable(
                        TrailerItemNewFragment.this.getResources(), R.mipmap.icon_uncollect, getContext().getTheme()));
            }
            collectChanged = true;
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setCode("0009");
            EventBus.getDefault().post(refreshEvent);
        }
    };

    /**
     * Callbacks from TrailerAdapter rows: banner paging, sorting, stock and filter resets, product
     * and coupon taps, and service dialogs.
     */
    CouponActivityListener trailerMenuListener = new CouponActivityListener() {

        @Override
        public void onTabSelected(int position) {
            // With 3 real pages the ViewPager has 5 items, 0 to 4; landing on 0 jumps to 3 and
            // landing on 4 jumps to 1, both without animation.
            if (bannerHelper.getCurrentView() != null) {
                ViewPager viewPager = (ViewPager) bannerHelper.getCurrentView().getParent();
                int count = bannerHelper.getDataList().size();
                int index = mBanner.getCurrentPosition();
                LogUtils.logError("PageScroll==onPageScrollStateChanged", "state->" + position + " currentItem->" + index);
                // 停在首尾的占位页时跳到对应的真实页，实现循环
                switch (position) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        if (index == 0) {
                            viewPager.setCurrentItem(count, false);
                        } else if (index == count + 1) {
                            viewPager.setCurrentItem(1, false);
                        }
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (index == 0) {
                            viewPager.setCurrentItem(count, false);
                        } else if (index == count + 1) {
                            viewPager.setCurrentItem(1, false);
                        }
                        break;
                }
            }
        }

        @Override
        public void onCountChanged(int position) {
            LogUtils.logError("PageScroll==onPageSelected", "" + position);
            if (bannerHelper.getCurrentView() != null) {
                ViewPager viewPager = (ViewPager) bannerHelper.getCurrentView().getParent();
                int size = bannerHelper.getDataList().size();
                if (position == 0) {
                    position = size + 1;
                } else if (position > size) {
                    position = 1;
                }
                viewPager.setCurrentItem(position);
            }
        }

        @Override
        public void onSwitchChanged(boolean on) {
            // The same sort change as the price menu, but here the menu's icon is set to match,
            // since the change came from the adapter.
            if (on) {
                mTrailerMenuViewtop.setFirstMenuSortUp();
                listRequest.setSalePriceSort("ASC");
                productAdapter.setPriceSortDesc(false, headerCount);
            } else {
                mTrailerMenuViewtop.setFirstMenuSortDown();
                listRequest.setSalePriceSort("DESC");
                productAdapter.setPriceSortDesc(true, headerCount);
            }
            mTrailerMenuViewtop.setShowFirstTop(on);
            mTrailerMenuViewtop.resetSecondMenuIcon();
            productAdapter.setShowOneAndStock(false, true, headerCount);
            listRequest.setDiscountSort("");
            pageIndex = 0;
            loadProducts();
        }

        @Override
        public void onProductClicked(ProductInfoModel productModel) {
            // Opens the product with ids passed as strings, then records the click against the
            // positions in trackingItems.
            Intent rescode = new Intent(getActivity(), ProductDetailActivity.class);
            rescode.putExtra("propValId", "" + productModel.getProductId());
            rescode.putExtra("activityAreaId", "" + productModel.getActivityAreaId());
            rescode.putExtra("activityId", "" + productModel.getActivityId());
            startActivity(rescode);
            //数据统计
            StatisticsSdk.getAnyInstance().trackPageViewDetailClick(trackingItems, productModel);
        }

        @Override
        public void onKeywordChanged(String content) {
            // Both service dialogs show adapter-provided text under different titles.
            ServiceDialog serviceDialog = new ServiceDialog("发货");
            serviceDialog.setContent(content);
            serviceDialog.showDialog(getChildFragmentManager());
        }

        @Override
        public void onCodeEntered(String productCode) {
            ServiceDialog serviceDialog = new ServiceDialog("服务");
            serviceDialog.setContent(productCode);
            serviceDialog.showDialog(getChildFragmentManager());
        }

        @Override
        public void onProductAdded(ProductInfoModel productModel) {
            // Logged-in members whose login type is not "4" go to SuperVIPActivity; everyone else
            // goes to login.
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String type = SessionManager.getInstance().getLoginInfo().getType();
            if (!TextUtils.isEmpty(memberId) && !"4".equals(type)) {
                Intent rescode = new Intent(getActivity(), SuperVIPActivity.class);
                getActivity().startActivity(rescode);
            } else {
                Intent resultLogin = new Intent(getActivity(), LoginNewActivity.class);
                resultLogin.putExtra("resultLogin", true);
                startActivity(resultLogin);
            }
        }

        @Override
        public void onCouponClicked(CouponActivityModel coupon) {
            onCouponClick(coupon);
        }

        @Override
        public void onRangeSelected(String couponDateRange, String couponBenefitPoint) {
            // Mode 0 dialog showing only the date range and benefit; it is not stored.
            CouponDialog couponDialog = new CouponDialog(0);
            couponDialog.setTime(couponDateRange);
            couponDialog.setBenefit(couponBenefitPoint);
            couponDialog.showDialog(getChildFragmentManager());
        }

        @Override
        public void onCouponsLoaded(List<CouponActivityModel> couponModels, String couponBenefitPoint) {
            // Mode 1 dialog is kept in couponDialog so a later coupon refresh in renderActivity
            // can update its list; its taps go through onCouponClick.
            couponDialog = new CouponDialog(1);
            couponDialog.setCoupons(couponModels);
            couponDialog.setTime(couponBenefitPoint);
            couponDialog.setOnCouponClickListener(coupon -> {
                onCouponClick(coupon);
            });
            couponDialog.showDialog(getChildFragmentManager());
        }

        @Override
        public void onEmptyShown() {
            // The empty row opens the filter screen from page 0.
            pageIndex = 0;
            loadConditions();
        }

        @Override
        public void onRefreshChanged(boolean on) {
            // Same stock toggle as the top menu, without scrolling.
            if (on) {
                productAdapter.setShowBanner(false, headerCount);
                mTrailerMenuViewtop.setHasgoodsNormal();
                listRequest.setStockMark("");
            } else {
                productAdapter.setShowBanner(true, headerCount);
                mTrailerMenuViewtop.setHasgoodsSelected();
                listRequest.setStockMark("True");
            }
            pageIndex = 0;

            loadProducts();
        }

        @Override
        public void onRefresh() {
            // Reloads the current pageIndex.
            loadProducts();
        }

        @Override
        public void onLoadMore() {
            // Clears every filter: text, saved selections, request fields, menu state, bar and
            // marker text, then reloads from page 0.
            txtShaixuan.setText("");
            selectedFilters.clear();
            listRequest.setClear(listRequest);
            mTrailerMenuViewtop.setShaixuanNormal();
            pageIndex = 0;
            relaShaixuanTxt.setVisibility(View.INVISIBLE);
            productAdapter.setStockText("", headerCount);
            pageIndex = 0;

            loadProducts();
        }

        @Override
        public void onPriceChanged(int minPrice, int maxPrice, int amount, float money, int count) {
            if (bannerHelper.getCurrentView() != null) {
                ViewPager viewPager = (ViewPager) bannerHelper.getCurrentView().getParent();
                // Scrolls the banner's ViewPager to an x offset. Example: minPrice 1, maxPrice 2,
                // amount 10, count 5 give sum 3 and slideTo (30 + 5) * 3 / 3 = 35.
                int maxPriceCount = minPrice + maxPrice;
                int slideTo = (amount * maxPriceCount + count) * maxPriceCount / maxPriceCount;
                if (viewPager.getScrollX() != slideTo) {
                    viewPager.scrollTo(slideTo, 0);
                }
                viewPager.scrollTo(slideTo, 0);
            }
        }

        @Override
        public void onSelectAllChanged(boolean isAll) {
            // Same discount change as the top menu, with the second icon set to match.
            if (isAll) {
                listRequest.setDiscountSort("ASC");
                mTrailerMenuViewtop.setSecondMenuSortUp();
                productAdapter.setShowLabel(false, headerCount);
            } else {
                listRequest.setDiscountSort("DESC");
                mTrailerMenuViewtop.setSecondMenuSortDown();
                productAdapter.setShowLabel(true, headerCount);
            }
            mTrailerMenuViewtop.resetFirstMenuIcon();
            productAdapter.resetPriceSort(false, true, headerCount);
            listRequest.setSalePriceSort("");
            pageIndex = 0;
            loadProducts();
        }

    };

    /**
     * Writes page size, page and member into listRequest, builds a fresh request from it with
     * ActivityListRequestFrom and sends that; the response reaches activityListCallback.
     */
    public void loadProducts() {
        listRequest.setPageSize(pageSize);
        listRequest.setCurrentPage(String.valueOf(pageIndex));
        listRequest.setMemberId(memberId);
        ActivityListRequest requestWidth = new ActivityListRequest();
        requestWidth.ActivityListRequestFrom(listRequest);
        ResponseSubscriber<ActivityListResponse> listResponseSubscriber = new ResponseSubscriber<>();
        Subscriber subscribtion = listResponseSubscriber.buildSubscriber(activityListCallback);
        RequestApi.getActivityList(requestWidth, subscribtion);
    }

    /**
     * Adds gutters only around ActivityProductViewHold cells and paints a background behind them.
     * The outer side of each column gets three times the spacing and the inner side one.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private Paint dividerPaint;
        private int firstPosition = -1;

        public SpacingDecoration(int margin) {
            // Without an activity, spacing stays 0 and no paint is made.
            if (getActivity() == null) {
                return;
            }
            spacing = margin;
            dividerPaint = new Paint();
            dividerPaint.setAntiAlias(true);
            dividerPaint.setColor(androidx.core.content.res.ResourcesCompat.getColor(getActivity().getResources(), R.color.windowbackcolor, getActivity().getTheme()));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (!(view instanceof ActivityProductViewHold))
                return;
            // The first product position seen fixes the column parity for the decoration's life.
            // With spacing 5 and first position 2: position 2 gets left 15 and right 5, position 3
            // gets left 5 and right 15. Every cell gets bottom 10.
            int pos = parent.getChildAdapterPosition(view);
            if (firstPosition < 0) {
                firstPosition = pos;
            }
            boolean isOdd = firstPosition % 2 == 0;
            if (isOdd) {// 首个商品位置为偶数
                if (pos % 2 == 0) {// 偶数
                    outRect.left = spacing * 3;
                    outRect.right = spacing;
                } else {
                    outRect.left = spacing;
                    outRect.right = spacing * 3;
                }
            } else {
                if (pos % 2 == 0) {// 偶数
                    outRect.left = spacing;
                    outRect.right = spacing * 3;
                } else {
                    outRect.left = spacing * 3;
                    outRect.right = spacing;
                }
            }
            outRect.bottom = spacing * 2;

        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // For each product cell, fills from x 0 to its right edge plus four times the spacing,
            // and down through the bottom gutter, in the window background colour.
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View view = parent.getChildAt(i);
                if (!(view instanceof ActivityProductViewHold))
                    continue;
                RecyclerView.LayoutParams elp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int top = view.getTop();
                int bottom = view.getBottom() + elp.bottomMargin + spacing * 2;
                c.drawRect(0, top, view.getLeft()
                        + spacing * 2 + view.getWidth() + spacing * 2, bottom, dividerPaint);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        if (redBagDialog != null && redBagDialog.isShowing())
            redBagDialog.dismiss();
        if (floatAnimator != null && floatAnimator.isRunning())
            floatAnimator.pause();
    }

    @Override
    public void onResume() {
        // Resuming replays the last rain event now that dialogs may show, and restarts the banner
        // animation if it was paused.
        super.onResume();
        resumed = true;
        if (pendingRedBagEvent != null) {
            handleRedBagEvent(pendingRedBagEvent);
        }
        if (floatAnimator != null && floatAnimator.isPaused())
            floatAnimator.start();
    }

    private void onRedBagClick(CouponRainEvent event, View v) {
        showRedBagDialog(event);
    }

    /**
     * Tap-prompt mode: hides the countdown texts and shows the click text.
     */
    private void showRedBagClickText() {
        tvRedbagrain.setVisibility(View.GONE);
        tvRedbagrainText.setVisibility(View.GONE);
        tv_redbagrainClickText.setVisibility(View.VISIBLE);
    }

    /**
     * Countdown mode: the reverse of showRedBagClickText.
     */
    private void showRedBagCountdown() {
        tvRedbagrain.setVisibility(View.VISIBLE);
        tvRedbagrainText.setVisibility(View.VISIBLE);
        tv_redbagrainClickText.setVisibility(View.GONE);
    }

    @Subscribe
    public void onMessageEvent(ScaleHolder event) {
        if (event.scale >= scrollThreshold) {
            topMenu.setVisibility(View.VISIBLE);
            setTopMenuAlpha(1.0f);
        } else {
            setTopMenuAlpha(0.0f);
        }
    }

    @Subscribe
    public void onRefresh(OptionalLabel optionalLabel) {
        if (optionalLabel == null) {
            return;
        }
        if (optionalLabel.label != null && optionalLabel.label.equals("COUPONREFRESH") && optionalLabel.enabled) {
            loadProducts();
        }
    }

    @Subscribe
    public void onRefreshCoupon(CouponReceiveResult result) {
        if (result != null) {
            onCouponReceived(result.code, result.response);
        }
    }

    @Subscribe()
    public void onShaixuan(FilterChangedEvent event) {
        if (!event.checked) {
            relaShaixuanTxt.setVisibility(View.VISIBLE);
            productAdapter.setStockText(event.namedes, headerCount);
        } else {
            productAdapter.setStockText("", headerCount);
            relaShaixuanTxt.setVisibility(View.INVISIBLE);
        }
        listRequest.setSalePriceMin(event.salePriceMin);
        listRequest.setSalePriceMax(event.salePriceMax);
        listRequest.setProductTypeId(event.productTypeId);
        listRequest.setSuitGroup(event.suitGroup);
        listRequest.setSuitSex(event.suitSex);
        listRequest.setNamedes(event.namedes);
        listRequest.setAlias(event.alias);
        txtShaixuan.setText(event.namedes);
        if (!TextUtils.isEmpty(event.namedes)) {
            mTrailerMenuViewtop.setShaixuanSelected();
        } else {
            mTrailerMenuViewtop.setShaixuanNormal();
        }
        loadProducts();
    }

    @OnClick(R.id.cancleShaixuan)
    void cancleShaixuan() {
        txtShaixuan.setText("");
        productAdapter.setStockText("", headerCount);
        selectedFilters.clear();
        listRequest.setClear(listRequest);
        if (!TextUtils.isEmpty(listRequest.getNamedes()))
            mTrailerMenuViewtop.setShaixuanSelected();
        else
            mTrailerMenuViewtop.setShaixuanNormal();
        pageIndex = 0;
        relaShaixuanTxt.setVisibility(View.INVISIBLE);
        loadProducts();
        mAutoLoadRecycler.getRecycleView().scrollToPosition(headerCount);
        mAutoLoadRecycler.setScrollYAuto(bannerLocation[1]);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.redBagRain)
    void goshopCart() {
        boolean isBinding = SessionManager.getInstance().getLoginInfo().isBingMobile();
        String isMuserBondMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
        if (!isBinding && "1".equals(isMuserBondMobile)) {
            Intent resultCodeTransfer1 = new Intent(getActivity(), BindPhoneActivity.class);
            resultCodeTransfer1.putExtra("resultLogin", true);
            resultCodeTransfer1.putExtra("visitor", true);
            resultCodeTransfer1.putExtra("hindeRegist", false);
            startActivity(resultCodeTransfer1);
        } else {
            LoginResponse login = SessionManager.getInstance().getLoginInfo();
            if (TextUtils.isEmpty(login.getMemberId()) || login.getType().equals("4")) {
                Intent resultLogin = new Intent(getActivity(), LoginNewActivity.class);
                resultLogin.putExtra("resultLogin", true);
                startActivity(resultLogin);
            } else {
                ShoppingcartFragment shoppingcartFragment = new ShoppingcartFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("nothome", true);
                shoppingcartFragment.setArguments(bundle);
                switchFragment(getActivity(), shoppingcartFragment);
            }
        }
    }
}
