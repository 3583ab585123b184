/*
 * Lists presale activities page by page and lets the user set or remove a sale reminder on each.
 * loadPreheatList shows a progress dialog and requests the current pageIndex. listCallback then
 * collects the rows in preheatList, copies them into the adapter, toggles the empty-state stub and
 * ends the loading indicator. Refresh, load-more, becoming visible and a CheckedFlag event posted
 * on EventBus all lead to that one request. Row taps open a web page or a detail fragment by
 * source, while the adapter's item callback sends add- or delete-reminder requests whose result
 * flips the stored row's flag.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.TrailerItemActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.PreheatAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.CheckedFlag;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.PreheatModle;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.ListRowsRequest;
import com.project.struct.network.models.responses.PreheatListResponse;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.SpaceItemDecoration;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TrailerFragment extends BaseStateFragment {


    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;

    @BindView(R.id.viewStub)
    ViewStub viewStub;
    PreheatAdapter adapter;
    /**
     * Row count of the last page received; onLoadMore compares it with pageSize to tell whether
     * more pages remain.
     */
    private int lastRowCount = 0;
    /**
     * clickedPosition and selectedPreheat remember which row started a reminder request, so
     * collectCallback can update that row when the reply comes.
     */
    private int clickedPosition = 0;
    private View emptyView;
    private PreheatModle selectedPreheat;
    /**
     * Set only by refreshData from the event's flag and never reset elsewhere; while true, each
     * response first empties preheatList.
     */
    private boolean isRefreshing;

    /**
     * Working buffer for the rows handed to the adapter. Load-more clears it before asking for the
     * next page, so adapter.addAll then appends only that page's rows.
     */
    List<PreheatModle> preheatList = new ArrayList<>();

    @BindView(R.id.mNavbar)
    NavBar mNavbar;

    private int pageIndex = 0;
    /**
     * Starts as "10" and is replaced by the message string of every successful response.
     * onLoadMore parses it with Integer.valueOf, which throws NumberFormatException if the value
     * is not numeric.
     */
    private String pageSize = String.valueOf(10);
    private String keyword = "";

    @Override
    protected void initListener() {

    }


    GenericItemListener<PreheatModle> itemCallback = new GenericItemListener<PreheatModle>() {
        @Override
        public void onItemChanged(int position, PreheatModle item) {
            clickedPosition = position;
            selectedPreheat = item;
            // A missing member id, or a user type of "3" or "4", sends the user to the login
            // screen instead of sending any request.
            if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType()) || "3".equals(SessionManager.getInstance().getUserType())) {
                Intent loginIntent = new Intent(getActivity(), LoginNewActivity.class);
                startActivity(loginIntent);
            } else {
                // isExist picks the request: true sends a delete-reminder request and false an
                // add-reminder request; both report to collectCallback.
                if (item.isExist()) {
                    collectPreheat(item);
                } else {
                    remindPreheat(item);
                }
            }
        }

        @Override
        public void onItemSelected(PreheatModle item) {

        }
    };

    private void remindPreheat(PreheatModle item) {
        Subscriber call = new ResponseSubscriber<String>().buildSimpleSubscriber(collectCallback);
        RequestApi.addRemindSale(EnumRemindType.ActivityStartSale, item.getActivityAreaId(), call);
    }

    private void collectPreheat(PreheatModle item) {
        String activityId = "";
        if (item.getSource().equals("1")) {
            activityId = item.getActivityAreaId();
        } else if (item.getSource().equals("2")) {
            activityId = item.getActivityId();

        }
        Subscriber call = new ResponseSubscriber<String>().buildSimpleSubscriber(collectCallback);
        RequestApi.deleteRemindSale(item.getActivityAreaId(), "1", call);
    }

    TextResultListener<ListRowsRequest> remindCallback = new TextResultListener<ListRowsRequest>() {
        @Override
        public void onTextChanged(String code, String message) {

            LogUtils.logDebug("fialed", "fialed");
            dismissProgressDialog();
        }

        @Override
        public void onResult(ListRowsRequest result) {
            loadPreheatList();
        }
    };
    SubmitListener<PreheatListResponse> listCallback = new SubmitListener<PreheatListResponse>() {
        @Override
        public void onCancelled(String code, String message) {
            if (mAutoLoadRecycler == null) return;
            mAutoLoadRecycler.finishLoadingMore();
            dismissProgressDialog();

        }

        @Override
        public void onSubmit(PreheatListResponse result, String message, String requestTag, String otherCode) {
            dismissProgressDialog();
            pageSize = message;
            lastRowCount = result.getRows().size();

            // The progress dialog and counters are handled before this check, so a reply arriving
            // after unbinding still calls dismissProgressDialog and updates pageSize.
            if (mAutoLoadRecycler == null) return;
            if (isRefreshing) {
                preheatList.clear();
            }
            preheatList.addAll(result.getRows());

            // The empty state is shown only when the first page has no rows; any other reply hides
            // it again.
            if (result.getRows().size() == 0 && pageIndex == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }


            // On page 0 the adapter is rebuilt from preheatList; on later pages preheatList holds
            // only the fresh rows, so they are appended. For example, a second page of 10 rows
            // after a first page of 10 leaves 20 rows in the adapter.
            if (pageIndex == 0) {
                adapter.clear();
            }
            adapter.addAll(preheatList);

            mAutoLoadRecycler.finishLoadingMore();
            dismissProgressDialog();

        }
    };

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void loadPreheatList() {
        showProgressDialog();
        Subscriber call = new ResponseSubscriber<PreheatListResponse>().buildSubscriber(listCallback);
        RequestApi.getPreheatListDatas(keyword, pageIndex, pageSize, call);
    }

    TextResultListener<String> collectCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String message) {

            ToastUtils.showShort(message);
        }

        @Override
        public void onResult(String result) {
            // selectedPreheat is null until a row's item callback runs; the row at clickedPosition
            // is redrawn either way.
            if (selectedPreheat != null) {

                if (selectedPreheat.isExist()) {
                    // The flag is flipped locally after a successful reply instead of reloading
                    // the list, and the toast reads the flipped value.
                    selectedPreheat.setExist(false);
                } else {
                    selectedPreheat.setExist(true);
                }

                ToastUtils.showShort(selectedPreheat.isExist() ? "收藏成功" : "已取消收藏");
            }
            adapter.notifyItemChanged(clickedPosition);
        }
    };


    private void bindListeners() {
        mNavbar.setOnMenuClickListener(new NavBar.OnMenuClickListener() {

            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);

                // Inside a TrailerItemActivity the back arrow closes that activity; elsewhere it
                // calls pushPageTag.
                if (getActivity() instanceof TrailerItemActivity) {
                    getActivity().finish();
                } else {
                    pushPageTag();
                }
            }
        });


        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<PreheatModle>() {
            @Override
            public void onItemClick(View view, PreheatModle item, int position) {
                // Source "1" opens a web page with the member id appended to the area URL. Source
                // "2" opens a detail fragment with starttime set to true, and other sources do
                // nothing.
                if (item.getSource().equals("1")) {
                    String memberId = SessionManager.getInstance().getMemberId8();

                    Intent intentWeb = new Intent(getActivity(), WebActivity.class);
                    intentWeb.putExtra("activityAreaId", item.getActivityAreaId() + "");
                    intentWeb.putExtra("show_share", "1");

                    intentWeb.putExtra("ActionbarTitle", "");
                    intentWeb.putExtra("URL", item.getAreaUrl() + memberId);
                    startActivity(intentWeb);
                } else if (item.getSource().equals("2")) {
                    TrailerItemNewFragment redpackageDetail = new TrailerItemNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activityName", item.getName());

                    bundle.putBoolean("starttime", true);

                    bundle.putString("activityId", item.getActivityId());
                    redpackageDetail.setArguments(bundle);

                    switchFragment(getActivity(),redpackageDetail);
                }
            }
        });
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh empties both the buffer and the adapter before reloading page 0.
                preheatList.clear();
                adapter.clear();
                pageIndex = 0;
                loadPreheatList();
            }


            @Override
            public void onLoadMore() {
                if (mAutoLoadRecycler == null) return;
                // A short page ends paging. With pageSize "10", a last page of 7 rows sets
                // load-all and sends nothing, while a page of 10 rows clears the buffer and
                // fetches the next page.
                if (lastRowCount < Integer.valueOf(pageSize)) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    preheatList.clear();
                    pageIndex++;
                    loadPreheatList();
                }
            }

            @Override
            public void onPull(float ratio) {

            }
        });
    }

    private void setupViews() {
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);

        if (getArguments() != null) {
            mNavbar.setMiddleTitle(getArguments().getString("tabTitle"));
        }

        //list table
        adapter = new PreheatAdapter(itemCallback);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds bottom spacing of the dp_10 dimension under each row.
        mAutoLoadRecycler.getRecycleView().addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10), SpaceItemDecoration.EdgeSide.BOTTOM));
        mAutoLoadRecycler.setAdapter(adapter);
        // When the view is recreated, the adapter is refilled from whatever rows preheatList still
        // holds.
        adapter.addAll(preheatList);

    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = viewStub.inflate();
            TextView txtEmpty = emptyView.findViewById(R.id.textView191);
            ImageView imgEmpty = emptyView.findViewById(R.id.imageView50);
            txtEmpty.setText("当前暂无预售列表");
            imgEmpty.setImageResource(R.mipmap.icon_empty);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps refreshData subscribed for the
        // fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Requests data only when the fragment becomes visible while preheatList is empty,
            // using whatever pageIndex is current.
            if (preheatList.size() == 0) {
                initData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trailer;
    }

    /**
     * setupViews creates the adapter that bindListeners then attaches its click listener to, so
     * the order matters; no request is made here.
     */
    @Override
    protected void initView(View view) {
        setupViews();
        bindListeners();
    }

    /**
     * A true flag resets to page 0 and reloads with isRefreshing set, so the old rows are dropped;
     * a false flag only clears isRefreshing.
     */
    @Subscribe
    public void refreshData(CheckedFlag flag) {
        isRefreshing = flag.getChecked();

        if (flag.getChecked()) {
            pageIndex = 0;
            initData();
        }
    }

    @Override
    protected void initData() {
        loadPreheatList();
    }
}
