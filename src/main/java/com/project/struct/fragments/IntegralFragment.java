/*
 * Shows the user's points screen: a header with the total points and a description, a mall row at
 * the top, and a paged list of points entries below it. initView builds the views and listeners,
 * shows a progress dialog, then calls requestMallData. That request always ends in
 * requestIntegralList, whether it succeeds or is cancelled, so the mall row is placed at position
 * 0 before any entries are appended. Pull-to-refresh rebuilds the list from the cached mallData
 * and reloads page 0, and load-more moves pageIndex forward until the last page. A failed list
 * request with nothing in the adapter shows an empty view whose tap restarts the whole sequence.
 */
package com.project.struct.fragments;

import app.network.ServerAddress;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.MineIntegralActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.IntegralListAdapter;
import com.project.struct.callbacks.IntegralMallListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.IntegralMallModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.IntegralMallResponseModel;
import com.project.struct.network.models.responses.MyIntegralResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import rx.Subscriber;

public class IntegralFragment extends BaseStatisticsFragment {

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;

    @BindView(R.id.topHold)
    RelativeLayout topHold;

    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;

    @BindView(R.id.tv_title)
    TextView middleTitle;

    @BindView(R.id.ivMenuRightTxt)
    TextView ivMenuRightTxt;

    @BindView(R.id.textView189)
    TextView coinPoint;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.tvDescriber)
    TextView tvDescriber;

    @BindView(R.id.emptyView)
    ViewStub stubEmpty;

    /**
     * Holds the optional mall row at position 0, followed by the entries of every page loaded so
     * far; it is created in initViews, which runs before any request is sent.
     */
    private IntegralListAdapter adapter;

    /**
     * The last mall response, kept so rebuildList can put the row back after clearing; it is null
     * until onSubmit runs.
     */
    IntegralMallResponseModel mallData;

    /**
     * The zero-based page that requestIntegralList asks for; it starts at 0 and goes back to 0 on
     * refresh.
     */
    private int pageIndex;

    /**
     * Set from each successful list response; while it is still 0, onLoadMore treats the list as
     * fully loaded.
     */
    private int totalPages = 0;

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getTargetId() {
        return "";
    }

    /**
     * Given to the adapter. Its onRefresh replaces this screen with an IntegralMallFragment, and
     * an item tap opens ProductDetailActivity with the product id and the type as a string, for
     * example type 3 becomes "3".
     */
    IntegralMallListener itemClickListener = new IntegralMallListener() {
        @Override
        public void onRefresh() {
            switchFragment(getActivity(), new IntegralMallFragment());
        }

        @Override
        public void onIntegralMallLoaded(IntegralMallModel integralMallModel) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", integralMallModel.getProductId());
            intent.putExtra("activityAreaId", String.valueOf(integralMallModel.getType()));
            getActivity().startActivity(intent);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        initViews();
        setListeners();
        showProgressDialog();

        requestMallData();
    }

    private void requestMallData() {
        // Both callbacks chain to requestIntegralList, so the points list still loads when the
        // mall request is cancelled.
        RequestApi.getIntegralMall(0, new SubmitListener<IntegralMallResponseModel>() {
            @Override
            public void onCancelled(String errorCode, String errorMsg) {
                requestIntegralList();
            }

            @Override
            public void onSubmit(IntegralMallResponseModel data, String message, String infoCode,
                                 String errorMsg) {
                mallData = data;
                // The mall row is added only when it has data, at index 0, so that entries
                // appended later come after it.
                if (data.getData().size() != 0) {
                    adapter.add(0, mallData);
                }
                requestIntegralList();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    private void setListeners() {
        // Inside MineIntegralActivity the back button closes that activity; in any other host it
        // calls pushPageTag instead.
        ivMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MineIntegralActivity) {
                    getActivity().finish();
                } else {
                    pushPageTag();
                }
            }
        });
        // Opens the points rules in WebActivity, passing the page address and title extras.
        ivMenuRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("URL", ServerAddress.rewrite("https://api.shop.example/appService/n/platform/getIntegralRule"));
                intent.putExtra("ActionbarTitle", "规则");
                intent.putExtra("need_title_right_downLoad", "1");
                startActivity(intent);
            }
        });

        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the mall row restored first; otherwise page 0 would be
                // appended after the old entries and repeat them.
                rebuildList();
                pageIndex = 0; //重置当前页码
                requestIntegralList(); //重新请求流水列表
            }

            @Override
            public void onScrolled(float rate) {
            }

            @Override
            public void onLoadMore() {
                if (mAutoLoadRecycler == null) {
                    return;
                }
                // Example: with totalPages 3 and pageIndex 2, 3 - 1 <= 2, so the list is marked
                // fully loaded; with pageIndex 1, it moves to 2 and requests that page.
                if (totalPages - 1 <= pageIndex) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageIndex++;
                    requestIntegralList();
                }
            }
        });
    }

    /**
     * Empties the adapter and then puts back the cached mall row, only when that row has data.
     */
    private void rebuildList() {
        adapter.clear();

        if (mallData == null || mallData.getData() == null || mallData.getData().size() == 0) {
            return;
        } else {
            adapter.add(0, mallData);
        }
    }

    /**
     * Sends the current pageIndex, so callers must set pageIndex before calling; the response is
     * routed to integralCallback through the ResponseSubscriber wrapper.
     */
    private void requestIntegralList() {
        ResponseSubscriber<MyIntegralResponse> subscriber = new ResponseSubscriber<>();
        Subscriber callback = subscriber.buildSimpleSubscriber(integralCallback);
        RequestApi.getMyIntegral(pageIndex, callback);
    }

    /**
     * onTextChanged handles the failure path and onResult handles success; both stop the load-more
     * spinner and dismiss the progress dialog.
     */
    TextResultListener<MyIntegralResponse> integralCallback = new TextResultListener<MyIntegralResponse>() {
        @Override
        public void onTextChanged(String errorCode, String errorMsg) {
            // The bound views are null after unbind, so a response that arrives late is ignored
            // here and in onResult.
            if (mAutoLoadRecycler == null) {
                return;
            }

            // The empty view appears only when the adapter holds nothing, so a failure on a later
            // page, or one with the mall row already shown, keeps the current list.
            if (adapter != null && adapter.getItems().size() <= 0) {
                showEmptyView(true);
            }

            mAutoLoadRecycler.finishLoadingMore();
            dismissProgressDialog();
        }

        @Override
        public void onResult(MyIntegralResponse response) {
            if (mAutoLoadRecycler == null) {
                return;
            }

            // Stored before the entries are appended so the next onLoadMore compares against the
            // latest page count.
            totalPages = response.getTotalPage();

            mAutoLoadRecycler.finishLoadingMore();
            dismissProgressDialog();
            adapter.addAll(response.getInteralDtlList());

            tvDescriber.setText(response.getContext());
            // A non-empty total is shown and frameLayout is hidden; an empty total shows "0" and
            // makes frameLayout visible.
            if (!TextUtils.isEmpty(response.getTotalIntegral())) {
                coinPoint.setText(response.getTotalIntegral());
                frameLayout.setVisibility(View.GONE);
            } else {
                coinPoint.setText("0");
                frameLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Looked up inside the inflated stub; it stays null until showEmptyView first inflates
     * stubEmpty.
     */
    TextView goShoppingTxt;
    private View emptyStubView;

    /**
     * A ViewStub can be inflated only once, so the first call inflates it and keeps the result in
     * emptyStubView, and later calls only switch visibility. The recycler is hidden either way.
     */
    private void showEmptyView(boolean showGoTxt) {
        if (stubEmpty == null) {
            return;
        }

        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setVisibility(View.GONE);
        }

        if (emptyStubView != null) {
            if (showGoTxt) {
                goShoppingTxt.setVisibility(View.VISIBLE);
            } else {
                goShoppingTxt.setVisibility(View.GONE);
            }
            emptyStubView.setVisibility(View.VISIBLE);
            return;
        }

        emptyStubView = stubEmpty.inflate();
        goShoppingTxt = (TextView) emptyStubView.findViewById(R.id.txtGoshopping);
        if (showGoTxt) {
            goShoppingTxt.setVisibility(View.VISIBLE);
        } else {
            goShoppingTxt.setVisibility(View.GONE);
        }
        // The label and the retry handler are set only at inflation, since the view is reused
        // afterwards.
        goShoppingTxt.setText("点击刷新");
        goShoppingTxt.setOnClickListener(v -> onEmptyRetryClick(v));
    }

    private void initViews() {
        // Sets the spacer's height to the status bar height so the header sits below the status
        // bar.
        ViewGroup.LayoutParams params = topHold.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight();
        topHold.setLayoutParams(params);

        middleTitle.setText(getString(R.string.tab_mine_integral));
        ivMenuRightTxt.setText(getString(R.string.integral_rule));

        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntegralListAdapter(itemClickListener);
        mAutoLoadRecycler.setAdapter(adapter);
    }

    /**
     * A retry hides the empty view, shows a progress dialog and starts again from the mall
     * request, which then loads the list.
     */
    private void onEmptyRetryClick(View v) {
        hideEmptyView();
        showProgressDialog("正在加载...");
        requestMallData();
    }

    private void hideEmptyView() {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setVisibility(View.VISIBLE);
        }
        if (emptyStubView != null) {
            emptyStubView.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageType() {
        return "39"; //我的积分页面
    }

    @Override
    protected String getPageName() {
        return "";
    }
}
