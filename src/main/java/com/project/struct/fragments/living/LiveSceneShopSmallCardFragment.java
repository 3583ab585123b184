/*
 * Lists the products of one live scene as small cards with pull-to-refresh paging and lets the
 * user switch each product's small card on or off. initView reads the scene id from the arguments
 * and sets up the title bar, refresh layout and adapter; initData then loads page 0. Every list
 * request sends scene id, member id and current page through NetworkApi, guarded by the loading
 * flag, and its callback rebuilds or extends the adapter rows and closes the refresh state. A card
 * click stores the item and position in fields and sends the opposite isSmallCard value; on
 * success the local item is flipped and its row redrawn.
 */
package com.project.struct.fragments.living;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.adapters.living.LiveShopSmallCardAdapter;
import com.project.struct.adapters.living.listeners.ShopCardCallback;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyData;
import com.project.struct.network.models.requests.living.GetShopSmallCardListRequest;
import com.project.struct.network.models.requests.living.LiveIsShowSmallCardRequest;
import com.project.struct.network.models.responses.living.GetShopSmallCardItemResponse;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class LiveSceneShopSmallCardFragment extends BaseStateFragment {
    /**
     * Created in initViews; both list callbacks return early while it is still null.
     */
    private LiveShopSmallCardAdapter shopAdapter;

    @BindView(R.id.mTitleBar)
    EaseCommonTitleBar commonTitleBar;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Zero-based page index sent as text; page 0 clears the adapter when its reply succeeds.
     */
    int currentPage = 0;
    /**
     * True while a list request is in flight; a refresh or load-more arriving meanwhile is dropped
     * rather than queued.
     */
    private boolean loading = false;
    private String liveSceneId;

    private void loadFirstPage(RefreshLayout refreshlayout) {
        currentPage = 0;
        loadShopSmallCards();
        // finishRefresh(5000) ends the header animation after 5000 ms even if no reply arrives;
        // finishRefreshLoad closes it sooner on a reply.
        refreshlayout.finishRefresh(5000);
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage(RefreshLayout refreshlayout) {
        // After pages 0 and 1 have loaded, the next pull requests page 2.
        currentPage = currentPage + 1;
        loadShopSmallCards();
        refreshlayout.finishLoadMore(5000);
    }

    /**
     * 返回事件
     */
    private void backFirst(View view) {
        pushPageTag();
    }

    public void initViews() {
        setupTitleBar(commonTitleBar, "讲解商品", true);
        // A rate of 0.7 moves the header 0.7 pixels per pixel of finger drag.
        mSmartRefreshLayout.setDragRate(0.7f);
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> loadFirstPage(refreshlayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> loadNextPage(refreshlayout));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is assigned inside the call, so shopAdapter is non-null only once initViews
        // has run.
        mRecyclerView.setAdapter(shopAdapter = new LiveShopSmallCardAdapter(shopCardListener));
    }

    /**
     * 获取直播间的商品小卡片列表
     */
    public void loadShopSmallCards() {
        // A second call during a request returns at once without a dialog or request.
        if (loading) {
            return;
        }
        loading = true;

        showProgressDialog();
        GetShopSmallCardListRequest request = new GetShopSmallCardListRequest();
        request.setLiveSceneId(liveSceneId);
        // The member id comes from the current login session.
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setCurrentPage(String.valueOf(currentPage));
        new com.project.struct.network.NetworkApi().getShopSmallCardList(request, new UploadListener<List<GetShopSmallCardItemResponse>>() {
            @Override
            public void onUploadFailed(String errCode, String errMsg, boolean networkError) {
                // The flag is cleared first so a failed request does not block later loads.
                loading = false;
                if (shopAdapter == null)
                    return;
                // A failed first page with nothing shown gets a single EmptyData placeholder row;
                // rows already shown stay.
                if (currentPage == 0) {
                    if (shopAdapter.getItems().size() == 0) {
                        shopAdapter.clear();
                        List emptyList = new ArrayList<>();
                        emptyList.add(new EmptyData());
                        shopAdapter.addAll(emptyList);
                    }
                }
                // Any failure marks paging as finished.
                finishRefreshLoad(true);
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(List<GetShopSmallCardItemResponse> data, String totalcount, String errCode, String errMsg) {
                loading = false;
                if (shopAdapter == null)
                    return;
                dismissProgressDialog();
                List list = new ArrayList<>();
                // Page 0 replaces everything: the adapter is cleared and, if the page is empty, an
                // EmptyData placeholder becomes the only row.
                if (currentPage == 0) {
                    shopAdapter.clear();
                    if (data == null || data.size() == 0) {
                        list.add(new EmptyData());
                    }

                }

                if (data != null && data.size() > 0) {
                    list.addAll(data);
                }

                // Later pages only append; an empty later page adds nothing.
                shopAdapter.addAll(list);

                // totalcount is the server's page size (returnSize, "10" by default): a page with
                // fewer rows than that is the last one, e.g. "10" with 7 rows received. The literal
                // string "null" counts as no size. A null list counts as a page with no rows.
                int rowCount = data == null ? 0 : data.size();
                if (totalcount != null && !"null".equals(totalcount) && Integer.valueOf(totalcount) > 0 && Integer.valueOf(totalcount) > rowCount) {

                    // An empty page also lands here, e.g. "10" with 0 rows.
                    finishRefreshLoad(true);

                } else if ((totalcount != null && !"null".equals(totalcount)) || rowCount >= 10) {
                    // A size with at least that many rows keeps paging open, e.g. "10" with 10
                    // rows, as does a size of "0"; without a size, 10 or more rows do too.
                    finishRefreshLoad(false);

                } else {
                    // No usable size and fewer than 10 rows, e.g. null with 4 rows, ends paging.
                    finishRefreshLoad(true);
                }
            }
        });
    }

    /**
     * 重新加载
     */
    protected void reloadData() {
        // Resets to the first page without touching the refresh layout's state; initData uses it
        // for the first load.
        currentPage = 0;
        loadShopSmallCards();
    }

    /**
     * 设置完成状态
     */
    public void finishRefreshLoad(boolean isNoMoreData) {
        // Ends whichever state is active and then, if asked, marks no more data; false leaves that
        // flag as it was rather than clearing it.
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
        if (isNoMoreData) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 设置ActionBar
     */
    public void setupTitleBar(EaseCommonTitleBar titleBar, String title, boolean isShowBack) {
        titleBar.setTitle(title);
        titleBar.setTitleColor(R.color.color_333333);
        if (isShowBack) {
            titleBar.setLeftImageVisable(View.VISIBLE);
        } else {
            titleBar.setLeftImageVisable(View.GONE);
        }
        titleBar.setLeftLayoutClickListener(v -> backFirst(v));
    }

    /**
     * Last clicked card and its adapter position; toggleSmallCard and its success callback read
     * these fields rather than locals.
     */
    private GetShopSmallCardItemResponse selectedItem;
    private int selectedPosition;

    private ShopCardCallback shopCardListener = new ShopCardCallback() {
        @Override
        public void onCardClick(GetShopSmallCardItemResponse item, int position) {
            selectedItem = item;
            selectedPosition = position;
            toggleSmallCard();
        }

        @Override
        public void release() {
        }
    };

    /**
     * 显示或隐藏小卡片状态
     */
    public void toggleSmallCard() {
        showProgressDialog();
        LiveIsShowSmallCardRequest request = new LiveIsShowSmallCardRequest();
        request.setLiveSceneId(liveSceneId);
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setId(selectedItem.getLiveSceneProductId());
        // The request carries the opposite flag: "1" becomes "0", and any other value, null
        // included, becomes "1".
        if ("1".equals(selectedItem.getIsSmallCard())) {
            request.setIsSmallCard("0");
        } else {
            request.setIsSmallCard("1");
        }
        new com.project.struct.network.NetworkApi().setIsShowShopSmallCard(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String errCode, String errMsg, boolean networkError) {
                // On failure only the dialog closes, and the item keeps its old flag.
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(String data, String totalcount, String errCode, String errMsg) {
                // The flag is flipped locally by the same rule instead of reloading the list.
                if ("1".equals(selectedItem.getIsSmallCard())) {
                    selectedItem.setIsSmallCard("0");
                    ToastUtils.showShort("取消呈现");
                } else {
                    selectedItem.setIsSmallCard("1");
                    ToastUtils.showShort("呈现成功");
                }
                // Only the stored position is redrawn with the updated item.
                shopAdapter.updateItem(selectedPosition, selectedItem);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void initData() {
        reloadData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View initView) {
        // Without arguments liveSceneId stays null and every request carries a null scene id.
        if (getArguments() != null) {
            liveSceneId = getArguments().getString("liveSceneId");
        }
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_shop_small_card;
    }

}
