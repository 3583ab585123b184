/*
 * Shows the signed-in member's renewal progress records as a paged list with pull-to-refresh and
 * load-more. initViews builds the nav bar and adapter, installs the refresh listener, then
 * requests page 0. Each response appends to the adapter and compares the item count with pageSize
 * to decide whether more pages may exist. pageNo, pageSize and lastPageCount are shared between
 * the refresh listener and the network callbacks, and a failed load rolls pageNo back so the same
 * page is requested again. Tapping a record opens its detail page in WebActivity, and an empty
 * list shows a placeholder that is inflated only when first needed.
 */
package com.project.struct.activities.memberShareProfit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.OpenRecordAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MemberRenewalProgressLogModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetSubMemberHistoryOrderListRequest;
import com.project.struct.network.models.responses.MemberRenewalProgressLogResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 新星计划的开通记录
 */

public class NewStarPlanOpenRecordActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    private OpenRecordAdapter recordAdapter;
    /**
     * Zero-based page index sent as currentPage. It is reset to 0 on refresh, incremented before a
     * load-more request and decremented again if that request fails.
     */
    private int pageNo = 0;
    /**
     * Starts at 10, but each successful response overwrites it with the parsed recordCount, so the
     * full-page check always uses the latest server value.
     */
    private int pageSize = 10;
    /**
     * Size of the most recent page. It is 0 before the first response, so a load-more fired before
     * any success is treated as having reached the end (0 < 10).
     */
    private int lastPageCount = 0;

    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    /**
     * Null until the stub is first inflated; afterwards it holds the inflated view so later calls
     * only toggle its visibility.
     */
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_star_plan_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before refresh because it creates recordAdapter, which the refresh listener and
        // the success callback use without a null check.
        initNavBar();
        setupRefresh();
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void setupRefresh() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing the adapter and resetting pageNo to 0 makes the next response replace
                // the list rather than append to old rows.
                recordAdapter.clear();
                pageNo = 0;
                loadRecords();
            }

            @Override
            public void onScrolled(float distanceX) {

            }

            @Override
            public void onLoadMore() {
                // A previous page shorter than pageSize means there is no more data. For example,
                // 4 items against a size of 10 marks the list as fully loaded instead of
                // requesting the next page.
                if (lastPageCount < pageSize) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageNo++;
                    loadRecords();
                }
            }
        });
    }

    public void loadRecords() {

        // getLoginInfo() is dereferenced directly, so this expects a logged-in session.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetSubMemberHistoryOrderListRequest request = new GetSubMemberHistoryOrderListRequest();
        request.setMemberId(memberId);
        request.setCurrentPage(String.valueOf(pageNo));
        NetworkApi api = new NetworkApi();
        api.getMemberRenewalProgressLog(request, new UploadListener<MemberRenewalProgressLogResponse>() {
            @Override
            public void onUploadFailed(String failCode, String serverErrMsg, boolean connectFail) {
                // mAutoLoadRecycler becomes null once the bindings are cleared, so a response that
                // arrives after that is ignored.
                if (null == mAutoLoadRecycler) {
                    return;
                }
                // Only an empty list shows the placeholder; rows already loaded stay visible when
                // a later page fails.
                if (recordAdapter != null && 0 == recordAdapter.size()) {
                    showEmptyView();
                }
                // Undoes the increment from onLoadMore so a retry asks for the same page; page 0
                // never goes negative.
                if (pageNo > 0) {
                    pageNo--;
                }
                mAutoLoadRecycler.finishLoadingMore();
            }

            @Override
            public void onUploadSuccess(MemberRenewalProgressLogResponse response, String recordCount, String nextUrl, String errorMessage) {
                if (null == mAutoLoadRecycler) {
                    return;
                }
                mAutoLoadRecycler.finishLoadingMore();
                recordAdapter.addAll(response.getDataList());
                // Example: recordCount "10" with 10 items gives lastPageCount 10, which is not
                // less than 10, so load-more stays enabled and the next scroll requests pageNo +
                // 1.
                pageSize = Integer.valueOf(recordCount);
                lastPageCount = response.getDataList().size();
                // Checked after addAll so the decision reflects every row loaded so far, not just
                // this page.
                if (0 == recordAdapter.size()) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
                if (lastPageCount < pageSize) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    mAutoLoadRecycler.setLoadAll(false);
                }

            }

            @Override
            public void onUploadProgress(long current, long total) {
                // Forwards transfer progress; the list itself does not use it.
                ProgressReporter.report(this, current, total);
            }
        });
    }

    public void refresh() {
        loadRecords();
    }

    private void initNavBar() {

        // Above KitKat the translucent flag is cleared and the layout extends under the status
        // bar; from Lollipop the bar itself is painted transparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setDefaultStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
        mNavbar.setMiddleTitle("开通记录");
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        // itemClickListener is a field initialised at construction, so it is already non-null when
        // passed in here.
        recordAdapter = new OpenRecordAdapter(itemClickListener);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(recordAdapter);
    }

    private void showEmptyView() {
        if (null != emptyView) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (stubEmpty != null) {
            // ViewStub.inflate replaces the stub in the hierarchy and can succeed only once, which
            // is why the result is cached in emptyView. The inflated view starts visible, so this
            // path needs no setVisibility call.
            emptyView = stubEmpty.inflate();
            ImageView imEmpty = emptyView.findViewById(R.id.imageView50);
            TextView tvEmptyHint = emptyView.findViewById(R.id.textView191);
            imEmpty.setImageResource(R.mipmap.icon_empty);
            tvEmptyHint.setText("您当前还没有开通记录~");
        }
    }

    private void hideEmptyView() {
        // Before the first inflate there is nothing to hide, so this does nothing.
        if (null != emptyView) {
            emptyView.setVisibility(View.GONE);
        }
    }

    GenericItemListener<MemberRenewalProgressLogModel> itemClickListener = new GenericItemListener<MemberRenewalProgressLogModel>() {
        @Override
        public void onItemSelected(MemberRenewalProgressLogModel model) {
            // Opens the record's detail URL in WebActivity; the second extra is sent as the string
            // "1", not as a boolean.
            Intent toOrderDetail = new Intent(getActivity(), WebActivity.class);
            toOrderDetail.putExtra("URL", model.getInformationtUrl());
            toOrderDetail.putExtra("actionbar_background_color_default", "1");
            startActivity(toOrderDetail);
        }

        @Override
        public void onItemChanged(int id, MemberRenewalProgressLogModel i) {

        }
    };

}
