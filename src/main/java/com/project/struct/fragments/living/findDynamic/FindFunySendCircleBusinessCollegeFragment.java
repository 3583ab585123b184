/*
 * Shows a paged list of circle items in a load-more recycler view and opens a tapped item's circle
 * URL in WebActivity. loadCircleList builds a request from the logged-in member and currentPage.
 * Its callback replaces the list for page 0 and appends for later pages. The refresh and load-more
 * listeners and the event-bus handler all set currentPage before calling it. The first load comes
 * from initData when the isLoadData argument is true; otherwise it comes from lazyLoad.
 */
package com.project.struct.fragments.living.findDynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.living.FindFunCircleBusinessAdapter;
import com.project.struct.callbacks.CircleItemListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.FindFunSendCircleBusinessCollegeItem;
import com.project.struct.models.GetCircleItem;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.GetCircleListRequest;
import com.project.struct.network.models.responses.living.GetCircleListResponse;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindFunySendCircleBusinessCollegeFragment extends BaseStateFragment {

    @BindView(R.id.recycleView)
    AutoLoadMoreRecyclerView recycleView;
    FindFunCircleBusinessAdapter adapter;
    List<FindFunSendCircleBusinessCollegeItem> circleItems = new ArrayList<>();

    LinearLayoutManager layoutManager;
    /**
     * 当前的页数
     */
    private int currentPage = 0;
    /**
     * Parsed from the des string of the latest successful response; onLoadMore compares the size
     * of the latest page with it.
     */
    private int totalPage = 0;
    /**
     * Size of the most recent page received, or -1 until the first successful response; load-more
     * requests are ignored while it is -1.
     */
    private int lastPageSize = -1;

    private boolean shouldLoadData = false;
    /**
     * Cleared once initData or lazyLoad has started a load, so lazyLoad loads only if nothing has
     * loaded yet.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_funy_send_circle_business_college_hot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so refreshDate only receives events while
        // this fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void setUserVisibleHint(boolean hidden) {
        super.setUserVisibleHint(hidden);
        getView();
    }

    @Override
    protected void initData() {
        if (shouldLoadData) {
            loadCircleList();
            isFirstLoad = false;
        }
    }

    @Override
    protected void initView(View view) {
        if(getArguments()!=null){
            shouldLoadData=getArguments().getBoolean("isLoadData",false);
        }
        adapter = new FindFunCircleBusinessAdapter(itemListener);
        getResources().getDimensionPixelSize(R.dimen.dp_5);
        layoutManager = new LinearLayoutManager(getActivity());

        recycleView.setLayoutManager(layoutManager);
        ((androidx.recyclerview.widget.DefaultItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.getRecycleView().getItemAnimator().setChangeDuration(0);
        recycleView.getRecycleView().setNestedScrollingEnabled(false);
        recycleView.getRecycleView().setItemAnimator(null);
        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onPull(float v) {

            }

            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 0, which makes the success callback clear the
                // adapter before adding the new rows.
                currentPage = 0;
                loadCircleList();
            }

            @Override
            public void onLoadMore() {
                // Does nothing until a page has arrived. With totalPage 10, a page of 6 items
                // marks the list fully loaded. A page of 10 moves currentPage from 1 to 2 and
                // requests it.
                if (lastPageSize != -1) {
                    if (lastPageSize < totalPage) {
                        recycleView.setLoadAll(true);
                    } else {
                        currentPage++;
                        loadCircleList();
                    }
                }
            }
        });
    }

    private GetCircleItem lastCircleItem;
    /**
     * Handed to the adapter in initView; a tap opens WebActivity with the item's URL and circle id
     * as extras.
     */
    CircleItemListener itemListener = new CircleItemListener() {
        @Override
        public void onCircleItemClick(GetCircleItem param, int position) {
            Intent intent=new Intent(getActivity(), WebActivity.class);
            intent.putExtra("URL",param.getCircleUrl());
            intent.putExtra("cirle_id",param.getCircleId());
            startActivity(intent);
        }
    };

    /**
     * 加载圈子数据
     */
    public void loadCircleList() {
        // Each of the two callbacks below dismisses this dialog first, whether the request
        // succeeded or failed.
        showProgressDialog();
        GetCircleListRequest request = new GetCircleListRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setCurrentPage("" + currentPage);
        request.setType("2");
        // Page 0 forgets the remembered last item; later pages send that item's circle id as the
        // end id when one is held.
        if (currentPage == 0) {
            lastCircleItem = null;
        }
        if (currentPage != 0) {
            if (lastCircleItem != null) {
                request.setEndCircleId(lastCircleItem.getCircleId());
            }
        }
        showErrorDialog(new NetworkApi().getCircleList(request, new UploadListener<GetCircleListResponse>() {
            @Override
            public void onUploadProgress(long sended, long total) {
                ProgressReporter.report(this, sended, total);
            }

            @Override
            public void onUploadSuccess(GetCircleListResponse response, String des, String msgId, String rCode) {

                dismissProgressDialog();
                // After unbind clears recycleView, a late response changes nothing, apart from the
                // dialog already dismissed above.
                if (recycleView == null) {
                    return;
                }
                recycleView.finishLoadingMore();
                // Integer.valueOf throws NumberFormatException if des is null or not a whole
                // number.
                totalPage = Integer.valueOf(des);
                // A missing data list counts as an empty page.
                lastPageSize = response.getDataList() == null ? 0 : response.getDataList().size();

                // An empty first page leaves a single EmptyPage row and returns; later pages are
                // appended to what is shown.
                if (currentPage == 0) {
                    adapter.clear();
                    if (response.getDataList() == null || response.getDataList().size() <= 0) {
                        adapter.add(new EmptyPage());
                        return;
                    }
                }
                adapter.addAll(response.getDataList());

            }

            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean fromNetwork) {
                dismissProgressDialog();
                if (recycleView == null) {
                    return;
                }
                // Rows already shown are kept; only a failed first load with nothing on screen
                // gets the EmptyPage placeholder.
                if (currentPage == 0 && adapter.getItems().size() == 0) {
                    adapter.clear();
                    adapter.add(new EmptyPage());
                }
                // Undoes the increment made in onLoadMore. If page 3 fails, currentPage returns to
                // 2, and the next load-more asks for 3 again.
                if (currentPage > 0) {
                    currentPage--;
                }
                recycleView.finishLoadingMore();
            }
        }));
    }

    @Subscribe
    public void refreshDate(OptionalLabel optionalLabel) {
        // Only an enabled label equal to "4LOGINREFRESH" reloads from page 0, and only after
        // initView has created the adapter.
        if (!optionalLabel.enabled) {
            return;
        }
        if ("4LOGINREFRESH".equals(optionalLabel.label)) {
            if (adapter == null) {
                return;
            }
            currentPage =0;
            loadCircleList();
        }
    }

    public void lazyLoad() {
        dismissProgressDialog();
        if (isFirstLoad) {
            loadCircleList();
            isFirstLoad = false;
        }
    }
}
