/*
 * Shows the logged-in member's coupons in a paged, pull-to-refresh list and lets the user pass a
 * coupon on through CouponGiveFragment. initPage sets up the status bar, builds the adapter, wires
 * the listeners and then requests page 0. Every load goes through loadCoupons, whose callbacks
 * rewrite the list and the footer state. pageIndex, emptyShown, lastPageCount and totalPages are
 * shared between the network callbacks and the load-more listener, so a refresh must reset
 * pageIndex and emptyShown before it loads.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.CouponAdapter;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.CouponGiveFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.CouponNewRequest;
import com.project.struct.network.models.responses.CouponListResponse;
import com.project.struct.network.models.responses.CouponResponst;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送优惠券界面
 */

public class CouponSVIPPersentActivity extends BaseActivity {
    /**
     * These fields are filled in by CouponSVIPPersentActivity_ViewBinding and set back to null by
     * its unbind, which is why the network callbacks check mAutoLoadRecycler for null.
     */
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tv_coupon_look_unused)
    TextView tvCouponUnused;
    /**
     * Both values are sent unchanged in every CouponNewRequest; type is also handed to the adapter
     * through setStatus.
     */
    private String status = "1";
    private String type = "1";
    private CouponAdapter couponAdapter;
    /**
     * Zero-based page sent with each request; 0 means the response replaces the list instead of
     * being appended to it.
     */
    private int pageIndex = 0;
    /**
     * True while the list holds only an empty or error placeholder; it stops onLoadMore from
     * requesting further pages until a refresh or reload clears it.
     */
    private boolean emptyShown = false;
    /**
     * Size of the most recently received page and the count parsed from that response; together
     * they decide whether the footer reports everything as loaded.
     */
    private int lastPageCount = 0;
    private int totalPages = 0;

    /**
     * Handed to the adapter so the adapter can trigger reload.
     */
    DismissListener refreshListener = this::reload;

    /**
     * Adapter callback for taps on a coupon; it opens the coupon's link through JumpHandler.
     */
    GenericItemListener<CouponResponst> itemListener = new GenericItemListener<CouponResponst>() {
        @Override
        public void onItemChanged(int position, CouponResponst data) {


            // Integer.valueOf throws on an empty string, so a coupon with no link type gets the
            // fixed type "28" before parsing, and the default is written back into the item
            // itself.
            if (TextUtils.isEmpty(data.getLinkType())) {
                data.setLinkType("28");
            }

            JumpHandler handler = new JumpHandler();
            handler.jumpByType(CouponSVIPPersentActivity.this, Integer.valueOf(data.getLinkType()), data.getLinkValue());


        }

        @Override
        public void onItemSelected(CouponResponst data) {

        }
    };


    /**
     * Called by the adapter through refreshListener; it resets pageIndex, so it reloads the list
     * from the first page.
     */
    public void reload() {
        pageIndex = 0;
        // Clearing emptyShown re-enables load-more, which a placeholder page would otherwise keep
        // blocked.
        emptyShown = false;
        loadCoupons();

    }


    @Override
    protected void initPage() {
        super.initPage();
        // Above KitKat the window drops the translucent flag and lays content out under the status
        // bar; from Lollipop the bar itself is made transparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除半透明状态栏标志
            getCurrentActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getCurrentActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getCurrentActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        // The order matters: the adapter must exist before loadCoupons, because its callbacks call
        // couponAdapter.clear and addAll.
        setUpViews();
        attachListeners();
        loadCoupons();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_svip_persent;
    }

    /**
     * Fetches page pageIndex of the member's coupons and routes the result into the adapter, so
     * callers set pageIndex first. It needs a logged-in session, because the member id is read
     * from SessionManager's login info.
     */
    private void loadCoupons() {
        showProgressDialog();
        String id = SessionManager.getInstance().getLoginInfo().getMemberId();
        CouponNewRequest request = new CouponNewRequest(id, status, type, String.valueOf(pageIndex));
        NetworkApi api = new NetworkApi();
        addSubscription(api.getMemberCouponList(request, new UploadListener<CouponListResponse>() {

            @Override
            public void onUploadFailed(String code, String msg, boolean showDialog) {
                dismissProgressDialog();
                // Views are null once the bindings are cleared, so a response that arrives after
                // that only closes the dialog.
                if (mAutoLoadRecycler == null) {
                    return;
                }
                // A failed first page replaces the list with a single error placeholder and sets
                // emptyShown so that load-more stays off.
                if (pageIndex == 0) {
                    List<Object> errorEmptys = new ArrayList<>();
                    emptyShown = true;
                    errorEmptys.add(EmptyPage.getEroorInstance());
                    couponAdapter.clear();
                    couponAdapter.addAll(errorEmptys);
                }
                mAutoLoadRecycler.finishLoadingMore();
                // Undoes the increment made by onLoadMore so the next load-more asks for the same
                // page again; for example, page 2 fails, pageIndex goes back to 1, and the next
                // scroll requests page 2 again.
                if (pageIndex > 0) {
                    pageIndex -= 1;
                }

            }

            @Override
            public void onUploadSuccess(CouponListResponse data, String count, String msg, String code) {
                dismissProgressDialog();
                if (mAutoLoadRecycler == null) {
                    return;
                }
                List<Object> vs = new ArrayList<>();
                // Page 0 replaces the list; later pages are appended to it.
                if (pageIndex == 0) {
                    couponAdapter.clear();
                }
                mAutoLoadRecycler.finishLoadingMore();
                vs.addAll(data.getDataList());
                // count is parsed with Integer.valueOf, so a null or non-numeric value throws
                // NumberFormatException here.
                totalPages = Integer.valueOf(count);
                lastPageCount = data.getDataList().size();
                // An empty first page shows an EmptyPage placeholder with the footer hidden; an
                // empty later page appends nothing and keeps the footer visible.
                if (pageIndex == 0 && data.getDataList().size() == 0) {
                    emptyShown = true;
                    vs.add(new EmptyPage());
                    mAutoLoadRecycler.setHideFootView(true);
                } else {
                    mAutoLoadRecycler.setHideFootView(false);
                }
                couponAdapter.addAll(vs);
                // setLoadAll(true) is called when this page's item count is below count. For
                // example, 5 items with a count of 20 marks the list as fully loaded, while 20
                // items with a count of 20 leaves load-more enabled.
                if (lastPageCount < totalPages) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    mAutoLoadRecycler.setLoadAll(false);
                }

            }


            @Override
            public void onUploadProgress(long total, long current) {
                // Passes transfer progress to ProgressReporter; the list itself does nothing with
                // it.
                ProgressReporter.report(this, total, current);
            }
        }));

    }

    /**
     * Wires the back menu, the unused-coupons link and refresh/load-more; initPage calls it once,
     * after setUpViews.
     */
    private void attachListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {

            @Override
            public void onMenuClick(View v) {
                super.onMenuClick(v);
                finish();
            }
        });
        tvCouponUnused.setOnClickListener(v -> openUnusedCoupons(v));
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 and clears the placeholder flag, the same
                // way reload does.
                pageIndex = 0;
                emptyShown = false;
                loadCoupons();
            }

            @Override
            public void onLoadMore() {
                // No more pages are requested while a placeholder fills the list.
                if (emptyShown)
                    return;
                // This is the same test used after a successful load: a page shorter than count
                // marks the footer as done instead of requesting pageIndex + 1.
                if (lastPageCount < totalPages) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageIndex++;
                    loadCoupons();
                }

            }

            @Override
            public void onScrolled(float dx) {
            }

        });
    }

    /**
     * Configures the nav bar and creates the adapter, passing itemListener and refreshListener so
     * that taps and adapter-driven reloads come back to this activity.
     */
    private void setUpViews() {
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setMiddleTitle("赠送优惠券");

        couponAdapter = new CouponAdapter(itemListener, refreshListener, getCurrentActivity(), "1002");
        couponAdapter.setStatus(type);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getCurrentActivity()));
        mAutoLoadRecycler.setAdapter(couponAdapter);
        // The adapter's coupon click callback opens the give fragment for the tapped coupon.
        couponAdapter.setCouponClickListener(couponResponst -> openGiveFragment(couponResponst));
    }

    /**
     * 查看未使用优惠券
     */
    private void openUnusedCoupons(View view) {
        // Opens CouponOherStatusActivity with no extras.
        startActivity(new Intent(getCurrentActivity(), CouponOherStatusActivity.class));
    }

    /**
     * 打开赠送优惠券界面
     */
    private void openGiveFragment(CouponResponst couponResponst) {
        CouponGiveFragment couponGiveFragment = new CouponGiveFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the coupon id and its preferential info text under the keys
        // couponId and couponInfo.
        bundle.putString("couponId", couponResponst.getId());
        bundle.putString("couponInfo", couponResponst.getPreferentialInfo());
        couponGiveFragment.setArguments(bundle);
        addFragment(couponGiveFragment);
    }
}
