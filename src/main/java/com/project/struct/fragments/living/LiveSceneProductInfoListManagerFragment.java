/*
 * Product management screen for one live scene. It loads the scene's products page by page into a
 * list. In edit mode the user can select rows to clear their sequence numbers or remove them in a
 * batch, or change one row's sequence number. Every server call sends the logged-in member id; on
 * success a sequence edit patches the adapter in place, while clear and remove reset pageIndex to
 * 0 and reload. The item listener writes selectedItem, selectedPosition and seqNo before
 * modifySeqNo reads them, and the loading flag lets only one list request run at a time.
 */
package com.project.struct.fragments.living;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.adapters.living.listeners.ListenerHelper;
import com.project.struct.adapters.living.listeners.ProductManagerCallback;
import com.project.struct.adapters.living.viewhold.LiveProductListAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.ClearSeqRequest;
import com.project.struct.network.models.requests.living.GetProductManagerListRequest;
import com.project.struct.network.models.requests.living.ModifySeqNoRequest;
import com.project.struct.network.models.requests.living.QuiteBroadCashBatchRequest;
import com.project.struct.network.models.responses.living.GetProductManagerListItemResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class LiveSceneProductInfoListManagerFragment extends BaseStateFragment {
    @BindView(R.id.mTitleBar)
    EaseCommonTitleBar commonTitleBar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_clear_seq)
    TextView tvClearSeq;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String liveSceneId;
    /**
     * Zero-based page sent as currentPage. Page 0 clears the adapter before results are added; any
     * higher value appends.
     */
    int pageIndex = 0;
    private LiveProductListAdapter productAdapter;

    /**
     * True while a list request is outstanding. loadProducts returns at once while it is set, and
     * both list callbacks reset it.
     */
    private boolean loading = false;
    /**
     * Row being edited, its adapter position and its new sequence number. onProductEdit sets all
     * three together; modifySeqNo and its success callback read them, the callback only when the
     * reply arrives.
     */
    private GetProductManagerListItemResponse selectedItem;
    private int selectedPosition;
    private String seqNo;
    /**
     * Mirrors the select-all toggle. Each tap flips it, and entering edit mode resets it to false.
     */
    private boolean allSelected = false;

    /**
     * Row callbacks from the adapter. An edit sends the new sequence number to the server at once.
     * A delete tap only flips the row's selection locally, for a later batch action from the
     * bottom bar.
     */
    private ProductManagerCallback itemListener = new ProductManagerCallback() {
        @Override
        public void onProductEdit(GetProductManagerListItemResponse productInfo, int position, String seqNo) {
            selectedItem = productInfo;
            selectedPosition = position;
            LiveSceneProductInfoListManagerFragment.this.seqNo = seqNo;
            modifySeqNo();
        }

        @Override
        public void onProductDelete(GetProductManagerListItemResponse productInfo, int position) {
            productInfo.setSelect(!productInfo.isSelect());
            productInfo.setSetDataisSetData(false);
            productAdapter.updateItem(position, productInfo);
        }

        @Override
        public void release() {
            ListenerHelper.attach(this);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_product_info_manager;
    }

    private void toggleEditMode(View view) {
        // The mode is read from the right text itself. The edit label turns on edit mode, showing
        // sequence numbers and the bottom bar. The done label turns it off and hides the keyboard.
        // Any other text does nothing.
        if ("编辑".equals(commonTitleBar.getRightText().getText().toString())) {
            productAdapter.setShowSeqNo(true);
            commonTitleBar.setRightTextContent("完成");
            commonTitleBar.setRightTextColor(R.color.colorPrimary);
            llBottom.setVisibility(View.VISIBLE);
            allSelected = false;
        } else if ("完成".equals(commonTitleBar.getRightText().getText().toString())) {
            commonTitleBar.setRightTextContent("编辑");
            commonTitleBar.setRightTextColor(R.color.color_333333);
            CommonUtils.hideSoftInput(getActivity(), commonTitleBar);
            productAdapter.setShowSeqNo(false);
            llBottom.setVisibility(View.GONE);
        }
    }

    public void clearSequence() {
        List<Integer> stringList = new ArrayList<>();
        // Only GetProductManagerListItemResponse rows count, so an EmptyData placeholder is
        // skipped. Each selected id must parse as an integer, or Integer.valueOf throws.
        for (int i = 0; i < productAdapter.getItems().size(); i++) {
            if (productAdapter.getItems().get(i) instanceof GetProductManagerListItemResponse) {
                GetProductManagerListItemResponse selectedItem = (GetProductManagerListItemResponse) productAdapter.getItems().get(i);
                if (selectedItem.isSelect()) {
                    stringList.add(Integer.valueOf(selectedItem.getLiveSceneProductId()));
                }
            }
        }
        // With nothing selected, the user gets a toast and no request or progress dialog is
        // started.
        if (stringList.size() <= 0) {
            ToastUtils.showShort("请选中商品");
            return;
        }

        // Both callbacks dismiss the progress dialog, on success and on failure.
        showProgressDialog();
        ClearSeqRequest clearSeqRequest = new ClearSeqRequest();
        clearSeqRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        clearSeqRequest.setIds(stringList);
        NetworkApi NetworkApi = new NetworkApi();
        NetworkApi.clearSeqNo(clearSeqRequest, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long uploadedBytes, long totalBytes) {
                ProgressReporter.report(this, uploadedBytes, totalBytes);
            }

            @Override
            public void onUploadSuccess(String result, String date, String script, String tag) {
                ToastUtils.showShort("清空成功");
                // Sequence numbers are cleared locally first; the list then reloads from page 0 so
                // the server's data replaces it.
                productAdapter.clearSeqNo();
                dismissProgressDialog();
                pageIndex = 0;
                loadProducts();
            }

            @Override
            public void onUploadFailed(String result, String date, boolean showMessage) {
                dismissProgressDialog();
            }
        });

    }

    private void onDeleteClick(View view) {
        quitBroadcast();
    }


    protected void resetAndLoad() {
        pageIndex = 0;
        loadProducts();
    }

    public void setupTitleBar(EaseCommonTitleBar mTitleBar, String title, boolean showBack) {
        mTitleBar.setTitle(title);
        mTitleBar.setTitleColor(R.color.color_333333);
        if (showBack) {
            mTitleBar.setLeftImageVisable(View.VISIBLE);
        } else {
            mTitleBar.setLeftImageVisable(View.GONE);
        }
        // The left layout's click goes back even when showBack has hidden the image.
        mTitleBar.setLeftLayoutClickListener(view -> {
            goBack(view);
        });
    }

    private void goBack(View view) {
        pushPageTag();
    }

    @Override
    protected void initData() {
        resetAndLoad();
    }

    @Override
    protected void initView(View view) {
        if (null != getArguments()) {
            // liveSceneId stays null if the fragment was created without arguments.
            liveSceneId = getArguments().getString("liveSceneId");
        }

        setupViews();
    }

    @Override
    public void initListener() {
        llSelectAll.setOnClickListener(view -> {
            toggleSelectAll(view);
        });
        tvClearSeq.setOnClickListener(view -> onClearSeqClick(view));
        tvDelete.setOnClickListener(view -> onDeleteClick(view));
    }

    private void toggleSelectAll(View view) {
        allSelected = !allSelected;
        if (allSelected) {
            // The checked icon comes from mipmap and the unchecked one from drawable. The new
            // state is then passed to the adapter's selectAll.
            ivSelectAll.setImageResource(R.mipmap.live_icon_select_check);
        } else {
            ivSelectAll.setImageResource(R.drawable.live_icon_select_uncheck);
        }
        productAdapter.selectAll(allSelected);
    }

    private void onClearSeqClick(View view) {
        clearSequence();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setupViews() {
        // The bottom action bar starts hidden and only appears in edit mode.
        llBottom.setVisibility(View.GONE);


        setupTitleBar(commonTitleBar, "商品管理", true);
        commonTitleBar.setRightTextContent("编辑");
        commonTitleBar.setRightTextSize(15);
        commonTitleBar.setRightTextClickListener(view -> {
            toggleEditMode(view);
        });

        mSmartRefreshLayout.setDragRate(0.7f);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshPage(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here with itemListener. clearSequence, quitBroadcast and the list
        // callbacks dereference productAdapter, so they depend on setupViews having run.
        mRecyclerView.setAdapter(productAdapter = new LiveProductListAdapter(itemListener));
    }

    /**
     * Stops whichever of refresh or load-more is in progress. A true argument also calls
     * finishLoadMoreWithNoMoreData, marking the list as having no more data.
     */
    public void finishRefresh(boolean enableLoadMore) {
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }

        if (enableLoadMore) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void refreshPage(RefreshLayout refreshLayout) {
        pageIndex = 0;
        loadProducts();
        // The refresh indicator closes after 5000 ms at the latest; finishRefresh closes it sooner
        // once the reply arrives.
        refreshLayout.finishRefresh(5000);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // pageIndex is advanced before loadProducts is called, and loadProducts returns early if a
        // request is already in flight.
        pageIndex++;
        loadProducts();
        refreshLayout.finishLoadMore(5000);
    }

    public void loadProducts() {
        if (loading) {
            return;
        }
        loading = true;
        showProgressDialog();
        GetProductManagerListRequest productRequest = new GetProductManagerListRequest();
        productRequest.setLiveSceneId(liveSceneId);
        productRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        // The page number is sent as a string, starting at "0".
        productRequest.setCurrentPage(String.valueOf(pageIndex));
        NetworkApi NetworkApi = new NetworkApi();
        NetworkApi.getProductManagerList(productRequest, new UploadListener<List<GetProductManagerListItemResponse>>() {
            @Override
            public void onUploadProgress(long uploadedBytes, long totalBytes) {
                ProgressReporter.report(this, uploadedBytes, totalBytes);
            }

            @Override
            public void onUploadSuccess(List<GetProductManagerListItemResponse> dataList, String totalCount, String script, String tag) {
                loading = false;
                // A reply that finds no adapter is dropped here, before the progress dialog is
                // dismissed.
                if (productAdapter == null) return;
                dismissProgressDialog();
                List<Object> objects = new ArrayList<>();
                // Page 0 replaces the list. An empty or null first page shows a single EmptyData
                // placeholder instead of rows.
                if (pageIndex == 0) {
                    productAdapter.clear();
                    if (dataList == null || dataList.size() == 0) {
                        objects.add(new EmptyData());
                    }
                }

                if (null != dataList && dataList.size() > 0)
                    objects.addAll(dataList);
                productAdapter.addAll(objects);

                // Example: totalCount "25" with 10 rows gives 25 > 10, so finishRefresh(true)
                // marks no more data. "5" with 5 rows fails 5 > 5, and the second test keeps
                // load-more open. A null totalCount keeps load-more open only when at least 10
                // rows came back, so 3 rows ends it. The second test groups as (non-null and not
                // "null") or (10 or more rows).
                if (totalCount != null && !"null".equals(totalCount) && Integer.valueOf(totalCount) > 0 && Integer.valueOf(totalCount) > (dataList == null ? 0 : dataList.size()))
                    finishRefresh(true);
                else if (totalCount != null && !"null".equals(totalCount) || (dataList != null && dataList.size() >= 10))
                    finishRefresh(false);
                else
                    finishRefresh(true);
            }

            @Override
            public void onUploadFailed(String result, String date, boolean showMessage) {
                loading = false;
                if (productAdapter == null) return;
                // On failure, the placeholder appears only for a first page with an empty adapter;
                // rows already loaded are kept.
                if (pageIndex == 0 && productAdapter.getItems().size() == 0) {
                    productAdapter.clear();
                    List<Object> objects = new ArrayList<>();
                    objects.add(new EmptyData());
                    productAdapter.addAll(objects);
                }
                // Any failure also marks the list as having no more data.
                finishRefresh(true);
                dismissProgressDialog();
            }
        });
    }


    public void quitBroadcast() {
        // Same selection scan as clearSequence: placeholder rows are skipped and selected ids are
        // parsed as integers.
        List<Integer> stringList = new ArrayList<>();
        for (int i = 0; i < productAdapter.getItems().size(); i++) {
            if (productAdapter.getItems().get(i) instanceof GetProductManagerListItemResponse) {
                GetProductManagerListItemResponse selectedItem = (GetProductManagerListItemResponse) productAdapter.getItems().get(i);
                if (selectedItem.isSelect()) {
                    stringList.add(Integer.valueOf(selectedItem.getLiveSceneProductId()));
                }
            }
        }
        if (stringList.size() <= 0) {
            ToastUtils.showShort("请选中商品");
            return;
        }

        showProgressDialog();
        QuiteBroadCashBatchRequest deleteBroadCastRequest = new QuiteBroadCashBatchRequest();
        deleteBroadCastRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        deleteBroadCastRequest.setIds(stringList);
        NetworkApi NetworkApi = new NetworkApi();
        NetworkApi.quitCashBatch(deleteBroadCastRequest, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long uploadedBytes, long totalBytes) {
                ProgressReporter.report(this, uploadedBytes, totalBytes);
            }

            @Override
            public void onUploadSuccess(String result, String date, String script, String tag) {
                ToastUtils.showShort("退出成功");
                // Selected rows are removed locally, then page 0 is reloaded from the server.
                productAdapter.removeSelected();
                dismissProgressDialog();
                pageIndex = 0;
                loadProducts();
            }

            @Override
            public void onUploadFailed(String result, String date, boolean showMessage) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * synchronized covers only building and sending the request. The success callback runs later
     * and uses whatever selectedItem, selectedPosition and seqNo hold at that moment.
     */
    public synchronized void modifySeqNo() {
        showProgressDialog();
        ModifySeqNoRequest modifySeqNoRequest = new ModifySeqNoRequest();
        modifySeqNoRequest.setSeqNo(seqNo);
        modifySeqNoRequest.setLiveSceneId(liveSceneId);
        modifySeqNoRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        // selectedItem must have been set by onProductEdit first; while it is still null, this
        // line throws NullPointerException.
        modifySeqNoRequest.setLiveSceneProductId(selectedItem.getLiveSceneProductId());

        NetworkApi NetworkApi = new NetworkApi();
        NetworkApi.modifySeqNo(modifySeqNoRequest, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long uploadedBytes, long totalBytes) {
                ProgressReporter.report(this, uploadedBytes, totalBytes);
            }

            @Override
            public void onUploadSuccess(String result, String date, String script, String tag) {
                // The row is updated in place at selectedPosition without a list reload.
                selectedItem.setSeqNo(seqNo);
                selectedItem.setSetDataisSetData(false);
                productAdapter.updateItem(selectedPosition, selectedItem);
                dismissProgressDialog();
            }

            @Override
            public void onUploadFailed(String result, String date, boolean showMessage) {
                dismissProgressDialog();
            }
        });
    }
}
