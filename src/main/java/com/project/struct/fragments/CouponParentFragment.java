/*
 * Shows a member's coupons as one swipeable tab per coupon type, with a nav bar for going back and
 * redeeming a code, and bottom links to other coupon screens. Each load fetches the per-type
 * counts into couponCounts. The first successful load that returns types builds one CouponFragment
 * page per type. Later loads only rewrite the tab titles and, unless marked silent, restart the
 * visible page. Redeeming a code, a matching OptionalLabel event or a SvipChangeEvent all go
 * through reloadData, failures or empty results show a lazily inflated empty view, and building
 * the tab titles also posts the summed coupon count over EventBus.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.CouponOherStatusActivity;
import com.project.struct.activities.CouponRedemptionCentre.CouponRedemptionCentreActivity;
import com.project.struct.activities.CouponSVIPPersentActivity;
import com.project.struct.activities.HuaweiReceiveActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.OppoReceiveActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.SvipChangeEvent;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MemberCouponCoutModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.MemberIdRequest;
import com.project.struct.network.models.responses.MemberCouponCoutResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.project.struct.views.widget.dialog.CouponExchangeDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Coupon screen host: one CouponFragment tab per coupon type that the member-coupon-count request
 * returns. Tabs are built once on the first successful load with types, and later loads only retitle them and
 * restart the current page.
 */
public class CouponParentFragment extends BaseStatisticsFragment implements BaseActivity.FragmentAttachListener {


    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;

    @BindView(R.id.tv_coupon_look_unused)
    TextView tvCouponUnused;

    @BindView(R.id.v_vertical_bar)
    View vBar;
    @BindView(R.id.tv_coupon_present)
    TextView tvCouponPresent;

    @BindView(R.id.tv_goto_couponcenter)
    TextView tvGotoCouponcenter;

    @BindView(R.id.rl_coupon_bottom)
    View rlCouponBottom;

    View emptyLayout;

    /**
     * Stays true until a successful count response builds pages. Failures leave it set, so a later
     * success still builds the tabs.
     */
    private boolean firstLoad = true;
    /**
     * Set by reloadData and read by the next successful load after the tabs exist: when true the
     * visible page is not restarted, and that handler then resets it to false.
     */
    private boolean silentRefresh = false;
    private FragmentListAdapter pagerAdapter;
    /**
     * Pages in tab order, filled only by setupTabs; the pager's current item indexes into it when
     * a page is restarted.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Latest per-type counts, replaced as a whole on each successful load; tab index i reads entry
     * i.
     */
    private List<MemberCouponCoutModel> couponCounts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_parent;
    }

    /**
     * Created on first use and then reused, so every later open shows the same instance with the
     * same listener.
     */
    private CouponExchangeDialog couponDialog;

    @Override
    protected void initData() {
        // The request is asynchronous, so the progress dialog shown next is still up when either
        // callback dismisses it.
        loadCoupons();
        showProgressDialog();
    }

    @Override
    protected void initView(View view) {
        setupNavBar();
    }

    @Override
    protected void initListener() {
        setListeners();
    }

    private void setListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                // Inside MineFragment, going back reloads that parent and pushes the page tag
                // instead of finishing. Otherwise the hosting activity is finished whether or not
                // it is one of the push-receive activities, and the tag is pushed only when there
                // is no activity.
                BaseStateFragment baseStateFragment = (BaseStateFragment) getParentFragment();
                if (baseStateFragment instanceof MineFragment) {
                    ((MineFragment) baseStateFragment).reloadData();
                    pushPageTag();
                } else {
                    if (getActivity() instanceof JupshReceiveActivity || getActivity() instanceof HuaweiReceiveActivity || getActivity() instanceof OppoReceiveActivity) {
                        getActivity().finish();

                    } else if (getActivity() != null) {
                        getActivity().finish();
                    } else {
                        pushPageTag();
                    }
                }
            }

            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                //兑换优惠劵
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                // A user type of "3" or an empty member id sends the user to the login screen
                // instead of opening the redeem dialog.
                if (SessionManager.getInstance().getUserType().equals("3") || TextUtils.isEmpty(memberId)) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                    return;
                }
                showCouponDialog();
            }
        });
        mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Feeds every scroll step to the tab layout so its indicator follows the swipe
                // rather than jumping on selection.
                mSlidingTabLayout.updateIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tvGotoCouponcenter.setOnClickListener(view -> {
            gotoCouponCenter(view);
        });
        tvCouponUnused.setOnClickListener(view -> {
            gotoOtherStatus(view);
        });
        tvCouponPresent.setOnClickListener(view -> {
            gotoSvipPresent(view);
        });
    }

    private void showCouponDialog() {
        if (couponDialog == null) {
            // The selected item is the entered code as a String; it is sent for redemption and the
            // dialog is closed.
            couponDialog = new CouponExchangeDialog(getActivity(), new GenericItemListener() {
                @Override
                public void onItemSelected(Object item) {
                    receiveCoupon((String) item);
                    couponDialog.dismiss();
                }

                @Override
                public void onItemChanged(int type, Object item) {

                }
            });
            couponDialog.show();
        } else {
            couponDialog.show();
        }
    }

    private void receiveCoupon(String s) {
        showProgressDialog();
        // Registered through addSubscription in the same way as the count request in loadCoupons.
        Subscriber call = new ResponseSubscriber<ReceiveCouponResponse>()
                .buildSimpleSubscriber(receiveCallback);
        RequestApi.addReceiveCoupon("1", s, "", "", call);
        addSubscription(call);
    }

    /**
     * onTextChanged only dismisses the dialog. onResult also reloads the counts non-silently, then
     * shows the success toast only when the result is both marked and receivable, and otherwise
     * shows the server's content text.
     */
    TextResultListener receiveCallback = new TextResultListener<ReceiveCouponResponse>() {
        @Override
        public void onTextChanged(String error, String content) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(ReceiveCouponResponse result) {
            dismissProgressDialog();
            reloadData(false);
            if (result.isMark() && result.isCanReceive()) {
                ToastUtils.showShort("领取成功");
            } else {
                ToastUtils.showShort(result.getContent());
            }
        }
    };

    /**
     * The flag is stored before the request so the asynchronous success handler sees it; passing
     * true retitles the tabs without restarting the visible page.
     */
    public void reloadData(boolean slientReload) {
        silentRefresh = slientReload;
        loadCoupons();
    }

    /**
     * Called on successful loads until pages exist. Only the first page gets "loaddingData", so the
     * other pages defer their own load. An empty response builds an adapter with no pages.
     */
    private void setupTabs() {
        // Example: three counts give three pages, and only page 0 gets loaddingData set to true;
        // the other two receive just their couponType.
        for (int i = 0; i < couponCounts.size(); i++) {
            Fragment fragment = new CouponFragment();
            Bundle bundle = new Bundle();
            bundle.putString("couponType", couponCounts.get(i).getType());
            if (i == 0) {
                bundle.putBoolean("loaddingData", true);
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // ViewPager keeps this many pages alive on each side, so with up to five types switching
        // tabs never destroys and recreates a page.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        mSlidingTabLayout.setupWithViewPager(viewPager);
        mSlidingTabLayout.setLastTabVisible(false);
        mSlidingTabLayout.setTabVisibleCount(fragments.size());
        mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 80.0F), CommonUtils2.dpToPx(getActivity(), 2.0F));
        // Each tab gets a custom title view, and the view's parent is tagged with its tab index j.
        for (int j = 0; j < mSlidingTabLayout.getTabCount(); j++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(j);
            if (tab != null) {
                tab.setCustomView(createTabView(j));
                if (tab.getCustomView() != null) {
                    ((View) tab.getCustomView().getParent()).setTag(j);
                }
            }
        }
        mSlidingTabLayout.refreshLayout();
    }

    private void gotoCouponCenter(View view) {
        startActivity(new Intent(getActivity(), CouponRedemptionCentreActivity.class));
    }

    private void gotoOtherStatus(View view) {
        startActivity(new Intent(getActivity(), CouponOherStatusActivity.class));
    }

    private void gotoSvipPresent(View view) {
        startActivity(new Intent(getActivity(), CouponSVIPPersentActivity.class));
    }

    /**
     * Used by the empty view's refresh button; it shows a loading message before requesting the
     * counts again.
     */
    private void refreshCoupons(View v) {
        showProgressDialog("正在加载...");
        loadCoupons();
    }

    private void loadCoupons() {
        // Uses whatever member id the session holds; the request is sent even when that id is
        // empty.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        MemberIdRequest memberIdRequest = new MemberIdRequest(memberId);

        addSubscription(new NetworkApi().getMemberCouponCout(memberIdRequest, new UploadListener<MemberCouponCoutResponse>() {
            @Override
            public void onUploadFailed(String error, String content, boolean mark) {
                dismissProgressDialog();
                // On failure the error view appears only if no counts were ever loaded; when
                // earlier data is still shown, any empty view is hidden.
                if (couponCounts.size() == 0) {
                    showEmptyView(true);
                } else {
                    hideEmptyView();
                }
            }

            @Override
            public void onUploadSuccess(MemberCouponCoutResponse response, String content, String error, String downloadUrl) {
                // Success reveals the bottom links even when the list is empty.
                rlCouponBottom.setVisibility(View.VISIBLE);
                couponCounts.clear();
                couponCounts.addAll(response.getDataList());
                // An empty list shows the no-coupons variant of the empty view, not the error
                // variant.
                if (couponCounts.size() == 0) {
                    showEmptyView(false);
                } else {
                    hideEmptyView();
                }
                // firstLoad stays true until pages exist, so setupTabs only ever appends to an
                // empty list.
                if (firstLoad) {
                    //只初始化一次
                    setupTabs();
                } else {
                    updateTabTitles();
                    // A silent reload only retitles the tabs; otherwise the page at the pager's
                    // current index starts over.
                    if (!silentRefresh) {
                        ((CouponFragment) fragments.get(viewPager.getCurrentItem())).reloadFromStart();
                    }
                    silentRefresh = false;
                }
                // Example: a first response with zero types leaves fragments empty, so firstLoad
                // stays true and the next success builds the tabs; once any types arrive it
                // becomes false for good.
                firstLoad = fragments.isEmpty();
                dismissProgressDialog();
            }

            @Override
            public void onUploadProgress(long uploaded, long total) {
                // Progress is passed through to the shared reporter and is not shown by this
                // screen.
                ProgressReporter.report(this, uploaded, total);
            }
        }));

    }

    /**
     * Retitles the existing tabs by index from the new counts, so couponCounts needs at least as
     * many entries as there are tabs.
     */
    private void updateTabTitles() {
        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            View mView = mSlidingTabLayout.getTabAt(i).getCustomView();
            TextView mTextView = (TextView) mView.findViewById(R.id.homeTitle);
            mTextView.setText(getCouponName(i));
        }
    }

    private void setupNavBar() {
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setMiddleTitle("我的优惠券");
        mNavbar.setRightTxt("兑换");
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        // Only a member whose isSvip is "1" sees the present link and its divider, and this is
        // decided once when the view is set up.
        if (SessionManager.getInstance().getUserInfo().getIsSvip().equals("1")) {
            vBar.setVisibility(View.VISIBLE);
            tvCouponPresent.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The first call inflates the stub and fixes the message: isError true shows the network text
     * with the refresh button, and false shows the no-coupons text with the button hidden. Later
     * calls only make that same layout visible again.
     */
    private void showEmptyView(boolean isError) {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout = stubEmpty.inflate();
            ImageView imgAnnouncement = emptyLayout.findViewById(R.id.imageView50);
            TextView tvIntro = emptyLayout.findViewById(R.id.textView191);
            TextView tvgoShop = emptyLayout.findViewById(R.id.txtGoshopping);
            imgAnnouncement.setImageResource(R.mipmap.icon_empty);
            tvIntro.setText(isError ? "您的网络好像不太给力，请稍后重试" : "您还没有此类优惠券，请到领券中心看看");
            tvgoShop.setVisibility(isError ? View.VISIBLE : View.GONE);
            tvgoShop.setText("点击刷新");
            tvgoShop.setOnClickListener(view -> {
                refreshCoupons(view);
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        // The activity must be a BaseActivity; it gets this fragment as its attach listener, and
        // the EventBus registration made here is undone in onDestroyView.
        super.onAttach(context);
        ((BaseActivity) getActivity()).setFragmentAttachListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        // Clears the attach listener that was set in onAttach.
        super.onStop();
        ((BaseActivity) getActivity()).setFragmentAttachListener(null);
    }

    /**
     * Inflated with no parent so the tab can take it as its custom view; updateTabTitles later
     * rewrites the same homeTitle text view.
     */
    public View createTabView(int position) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_coupon, null);
        TextView mTextView = (TextView) v.findViewById(R.id.homeTitle);
        mTextView.setText(getCouponName(position));
        return v;
    }

    /**
     * Returns the type name for a tab; at the last position it also sums every entry's count and
     * posts the total as a RefreshEvent, e.g. counts 2, 3 and 5 post "10". Since tabs are titled
     * in order, the total is posted once per full build or retitle.
     */
    private String getCouponName(int position) {
        String name = couponCounts.get(position).getName();
        if (position == couponCounts.size() - 1) {
            int totalCoupons = 0;
            for (MemberCouponCoutModel couponCoutModel : couponCounts) {
                totalCoupons = totalCoupons + couponCoutModel.getCouponCount();
            }
            //发消息通知优惠券总数
            EventBus.getDefault().post(new RefreshEvent("0015", "", totalCoupons + ""));
        }
        return name;
    }

    @Override
    protected String getPageId() {
        return "";

    }

    /**
     * Fixed page type reported to the statistics base class.
     */
    @Override
    protected String getPageType() {
        return "40";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected String getTargetId() {
        return "";
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    /**
     * Attach-listener callback: posts an enabled OptionalLabel to EventBus subscribers.
     */
    @Override
    public void postRefreshEvent() {
        EventBus.getDefault().post(new OptionalLabel("", true));
    }

    /**
     * Runs on the posting thread, unlike svipChange; only an enabled event labelled
     * "CouponParentFragment" triggers a non-silent reload.
     */
    @Subscribe
    public void refreshData(OptionalLabel refreshEvent) {
        if (refreshEvent != null && refreshEvent.label != null && refreshEvent.enabled) {
            if (refreshEvent.label.equals("CouponParentFragment")) {
                reloadData(false);
            }
        }
    }

    /**
     * Delivered on the main thread; any SVIP status change reloads the counts non-silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void svipChange(SvipChangeEvent event) {
        reloadData(false);
    }
}
