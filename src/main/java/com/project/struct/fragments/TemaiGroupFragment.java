/*
 * Shows one brand group's activities as a paged list. The group id and title come from the
 * fragment arguments in onAttach, and initView builds the adapter, fires the first request and
 * wires the listeners. Each response replaces the adapter's rows when pageIndex is 0 and is
 * appended to them otherwise. Refresh resets pageIndex to 0 and load-more advances it, and both
 * reuse loadActivities, whose callback also decides whether the empty-state stub is shown and when
 * the list is marked fully loaded. Tapping a row opens either a web page or a detail fragment,
 * depending on the row's source.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.HomeBrandAdapter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.ActivityCustomResponse;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

public class TemaiGroupFragment extends BaseStateFragment {


    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;

    @BindView(R.id.mTitleBar)
    EaseCommonTitleBar commonTitleBar;

    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    /**
     * Stays null until showEmptyView first inflates the stub; hideEmptyView relies on that to do
     * nothing before then.
     */
    private View emptyView;
    /**
     * Zero-based page number sent with each request; 0 means the response replaces the list
     * instead of extending it.
     */
    private int pageIndex = 0;
    private String groupId;
    private String groupName;
    /**
     * These hold the row count of the latest page and the total parsed from the response. The
     * response handler and onLoadMore compare them to decide whether to stop paging or fetch more.
     */
    private int lastPageSize = 0;
    private int totalCount = 0;
    private HomeBrandAdapter adapter;

    @Override
    protected void initListener() {

    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }
    private void loadActivities() {
        // The request uses the current pageIndex, so callers set or advance it before calling.
        RequestApi.getBrandGroup(groupId,pageIndex, new SubmitListener<ActivityCustomResponse>() {
            @Override
            public void onCancelled(String code, String message) {
                // The view may already be unbound when the response arrives, so the callback quits
                // once the bound list is gone.
                if (mAutoLoadRecycler == null) return;
                mAutoLoadRecycler.finishLoadingMore();
            }

            @Override
            public void onSubmit(ActivityCustomResponse response, String transcationID, String responseDate, String responseType) {
                if (mAutoLoadRecycler == null) return;
                // The total is taken from the transaction id argument; a non-numeric value makes
                // parseInt throw NumberFormatException.
                totalCount = Integer.parseInt(transcationID);
                lastPageSize = response.getActivityList().size();
                if (pageIndex == 0) {
                    if (!TextUtils.isEmpty(response.getAspectRatio())) {
                        adapter.setAspectRatio(response.getAspectRatio());
                    }

                    // Only the first page clears the adapter and may change the aspect ratio, so
                    // later pages append to the existing rows.
                    adapter.clear();
                }

                adapter.addAll(response.getActivityList());

                // The empty state is judged only on the first page. For example, a first page of 0
                // rows inflates or shows the stub, while an empty later page leaves it as it was.
                if (pageIndex == 0) {
                    if (adapter.size() == 0) {
                        showEmptyView();
                    } else {
                        hideEmptyView();
                    }
                }

                // Load-all is set whenever the page just received has fewer rows than the total:
                // with 10 rows of 20 it is set, with 20 of 20 it is not.
                if (lastPageSize < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                mAutoLoadRecycler.finishLoadingMore();
            }
        });
    }

    private void bindListeners() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This is the same test as in the response handler. If it holds, no request is
                // sent; otherwise the next page is fetched.
                if (lastPageSize < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageIndex++;
                    loadActivities();
                }
            }

            @Override
            public void onPull(float ratio) {

            }

            @Override
            public void onRefresh() {
                pageIndex = 0;
                loadActivities();
            }
        });


        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // Only CustomListResponse rows react. Source "1" opens a web page and source "2"
                // opens a detail fragment; any other source does nothing.
                if (item instanceof CustomListResponse) {
                    CustomListResponse activity = (CustomListResponse) item;
                    if (activity.getSource().equals("1")) {
                        String memberId = SessionManager.getInstance().getMemberId8();

                        Intent intentWeb = new Intent(getActivity(), WebActivity.class);
                        intentWeb.putExtra("activityAreaId", activity.getActivityAreaId() + "");
                        intentWeb.putExtra("show_share", "1");

                        intentWeb.putExtra("ActionbarTitle", "");
                        // The member id is appended directly to the area URL, with no separator
                        // added here.
                        intentWeb.putExtra("URL", activity.getAreaUrl() + memberId);
                        startActivity(intentWeb);
                    } else if (activity.getSource().equals("2")) {
                        TrailerItemNewFragment redpackageDetail = new TrailerItemNewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("activityName", activity.getName());

                        bundle.putString("activityId", activity.getActivityId());
                        redpackageDetail.setArguments(bundle);

                        switchFragment(getActivity(),redpackageDetail);
                    }
                }
            }
        });
    }

    private void onTitleBarBack(View view) {
        pushPageTag();

    }

    private void onTitleBarClose(View view) {

        pushPageTag();
    }

    private void setupViews() {
        setupTitleBar(commonTitleBar, groupName, true);
        adapter = new HomeBrandAdapter();
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // A ViewStub can be inflated only once, so the inflated view is kept and later calls
            // just make it visible again. The image and text are set only on that first inflation.
            emptyView = stubEmpty.inflate();
            ImageView imgEmpty = emptyView.findViewById(R.id.imageView50);
            TextView txtEmpty = emptyView.findViewById(R.id.textView191);
            imgEmpty.setImageResource(R.mipmap.icon_empty);
            txtEmpty.setText("当前暂无数据");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getArguments() != null) {
            groupId = getArguments().getString("activityBrandGroupId");
            groupName = getArguments().getString("gropName");
        }
    }

    /**
     * Called from setupViews with isLeft set to true; both listeners it registers end in
     * pushPageTag.
     */
    public void setupTitleBar(EaseCommonTitleBar titleBar, String title, boolean isLeft) {
        //设置标题
        titleBar.setTitle(title);
        //设置标题字体颜色
        titleBar.setTitleColor(R.color.color_333333);
        //设置返回键是否可见
        if (isLeft) {
            titleBar.setLeftImageVisable(View.VISIBLE);
        } else {
            titleBar.setLeftImageVisable(View.GONE);
        }
        //设置返回键监听
        titleBar.setLeftLayoutClickListener(view -> onTitleBarBack(view));
        //back键和监听
        titleBar.setLeftLayoutClickListener(view -> onTitleBarClose(view));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_temai;
    }

    /**
     * setupViews must run first, because the request callback and bindListeners both use the
     * adapter it creates.
     */
    @Override
    protected void initView(View view) {
        setupViews();
        initData();
        bindListeners();
    }

    @Override
    protected void initData() {
        loadActivities();
    }
}
