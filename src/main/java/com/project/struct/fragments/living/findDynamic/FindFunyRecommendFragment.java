/*
 * Shows released dynamics of type "1" in a two-column staggered grid, loaded page by page with
 * getReleaseDynamicsNList into a FindFunRecommendAdapter. loadData has no in-flight guard or
 * request numbering, so each call sends a request and each reply is applied when it arrives. Page
 * 0 is fetched either by initData, when the "isLoadData" argument is set, or by the first
 * refreshList call. Pull-to-refresh and load-more then reload or advance currentPage. A like tap
 * stores the item and calls refresh, which sends the like change and patches the row.
 */
package com.project.struct.fragments.living.findDynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.living.findDynamic.DynamicDetailActivity;
import com.project.struct.activities.living.findDynamic.PersonalHomepageActivity;
import com.project.struct.adapters.living.FindFunRecommendAdapter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.ReleaseDynamicListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.EditMemberDynamicLikeRequest;
import com.project.struct.network.models.responses.living.EditMemberDynamicLikeResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListRequest;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListResponse;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFunyRecommendFragment extends BaseStateFragment {
    StaggeredGridLayoutManager layoutManager;
    @BindView(R.id.recycleView)
    AutoLoadMoreRecyclerView recycleView;

    FindFunRecommendAdapter adapter;

    /**
     * Zero-based page index sent with each request; onLoadMore increments it, refresh gestures
     * reset it, and a failed later page steps it back.
     */
    private int currentPage = 0;
    private int totalCount = 0;
    /**
     * Item count of the last page; -1 until the first successful reply, so onLoadMore does nothing
     * before then.
     */
    private int lastPageSize = -1;

    /**
     * Item whose like is being toggled; refresh and its reply read this and pendingLikePosition,
     * so both must stay unchanged until the reply arrives.
     */
    private GetReleaseDynamicListItemResponse pendingLikeItem;
    private int pendingLikePosition;

    /**
     * Set from the "isLoadData" argument in initView and read by initData.
     */
    private boolean loadOnCreate = false;
    /**
     * Cleared by whichever of initData or refreshList loads first, so refreshList loads at most
     * once.
     */
    private boolean needsInitialLoad = true;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Paired with the unregister in onDestroy; without it onDeleteDynamic never receives
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    ReleaseDynamicListener itemListener = new ReleaseDynamicListener() {
        @Override
        public void onItemClick(GetReleaseDynamicListItemResponse response, int position) {
            // Taps on items whose member status is "1" are ignored.
            if ("1".equals(response.getMemberStatus())) {
                return;
            }
            if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType())) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), PersonalHomepageActivity.class);
                intent.putExtra("releaseMemberId", response.getReleaseMemberId());
                startActivity(intent);
            }
        }

        @Override
        public void onItemLike(GetReleaseDynamicListItemResponse response, int position) {
            // A user with no member id, or with user type "4", is sent to login instead of liking.
            if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType())) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                pendingLikeItem  = response;
                pendingLikePosition = position;
                // This refresh sends the like change for the stored item; it does not reload the
                // list.
                refresh();
            }
        }

        @Override
        public void onItemShare(GetReleaseDynamicListItemResponse response, int position) {
            Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
            intent.putExtra("dynamicItem", response);
            startActivity(intent);
        }

        // Nothing happens here when the adapter reports an empty list.
        @Override
        public void onEmpty() {
        }
    };

    /**
     * Sends the like or unlike for pendingLikeItem and shows a progress dialog that either reply
     * closes. On success it flips the status, "1" to "0" or "0" to "1", and redraws the row at
     * pendingLikePosition with the server's count. A status that is neither leaves the request
     * type unset and the row untouched.
     */
    public synchronized void refresh() {
        showProgressDialog();
        EditMemberDynamicLikeRequest visitorDynamicLikeRequest = new EditMemberDynamicLikeRequest();
        visitorDynamicLikeRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        visitorDynamicLikeRequest.setReleaseId(pendingLikeItem.getReleaseId());
        // A liked item ("1") is sent as type "2", an unliked one ("0") as type "1".
        if ("1".equals(pendingLikeItem.getLikeStatus())) {
            visitorDynamicLikeRequest.setType("2");
        } else if ("0".equals(pendingLikeItem.getLikeStatus())) {
            visitorDynamicLikeRequest.setType("1");
        }
        visitorDynamicLikeRequest.setLikeCount(pendingLikeItem.getLikeCount());
        showErrorDialog(new NetworkApi().editMemberDynamicLike(visitorDynamicLikeRequest, new UploadListener<EditMemberDynamicLikeResponse>() {
            @Override
            public void onUploadSuccess(EditMemberDynamicLikeResponse response, final String total, String message, String success) {
                dismissProgressDialog();
                    if ("1".equals(pendingLikeItem.getLikeStatus())) {
                        pendingLikeItem.setLikeStatus("0");
                        pendingLikeItem.setLikeCount(response.getLikeCount() + "");
                        adapter.updateItem(pendingLikeItem, pendingLikePosition);
                    } else if ("0".equals(pendingLikeItem.getLikeStatus())) {
                        pendingLikeItem.setLikeCount(response.getLikeCount() + "");
                        pendingLikeItem.setLikeStatus("1");
                        adapter.updateItem(pendingLikeItem, pendingLikePosition);
                    }
            }
            @Override
            public void onUploadFailed(String message, String failed, boolean sessionExpired) {
                // Failure only closes the dialog; the item keeps its status and count.
                dismissProgressDialog();
            }
        }));
    }

    /**
     * Requests page currentPage with type "1"; page 0 replaces the list and later pages are
     * appended.
     */
    public void loadData() {
        GetReleaseDynamicListRequest request = new GetReleaseDynamicListRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setCurrentPage(currentPage + "");
        request.setType("1");
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.getReleaseDynamicsNList(request, new UploadListener<GetReleaseDynamicListResponse>() {
            @Override
            public void onUploadSuccess(final GetReleaseDynamicListResponse response, final String total, String message, String success) {
                // A reply that arrives after the view is unbound changes nothing.
                if (recycleView == null) {
                    return;
                }
                recycleView.finishLoadingMore();
                // Integer.valueOf throws NumberFormatException on a null or non-numeric total.
                totalCount = Integer.valueOf(total);
                // A null data list counts as an empty page.
                lastPageSize = response.getDataList() == null ? 0 : response.getDataList().size();
                if (currentPage == 0) {
                    adapter.clear();
                    if (response.getDataList() == null || response.getDataList().size() <= 0) {
                        adapter.add(new EmptyPage());
                    } else {
                        adapter.addAll(response.getDataList());
                    }
                } else {
                    adapter.addAll(response.getDataList());
                }
            }

            @Override
            public void onUploadFailed(String message, String failed, boolean sessionExpired) {
                // Stepping back makes the next load-more retry the same page: a failed page 2
                // leaves currentPage at 1.
                if (currentPage > 0) {
                    currentPage--;
                }
                if (recycleView == null) {
                    return;
                }
                // The placeholder appears only if page 0 failed with nothing shown; otherwise only
                // the load-more indicator stops.
                if (currentPage == 0 && adapter.getItemCount() == 0) {
                    adapter.add(new EmptyPage());
                } else {
                    recycleView.finishLoadingMore();
                }
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_funy_recommend;
    }

    @Override
    protected void initView(View mRoot) {
        if (getArguments() != null) {
            loadOnCreate = getArguments().getBoolean("isLoadData", false);
        }

        adapter = new FindFunRecommendAdapter(itemListener);
        // SpacingItemDecoration halves this and puts one half on each side of every item.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new SpacingItemDecoration(spacingInPixels, getActivity()));
        ((DefaultItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.getRecycleView().getItemAnimator().setChangeDuration(0);
        recycleView.getRecycleView().setNestedScrollingEnabled(false);
        // With no item animator, updateItem and removals redraw rows without animation.
        recycleView.getRecycleView().setItemAnimator(null);

        recycleView.setAdapter(adapter);
        recycleView.getRecycleView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recycleView.setOnRefreshListener(new LoadMoreListener() {

            @Override
            public void onLoadMore() {
                // -1 means no page has arrived yet, so load-more is ignored.
                if (lastPageSize == -1) {
                    return;
                } else {
                    // totalCount holds the server's page size (returnSize): a shorter page is the
                    // last one and stops further loading.
                    if (lastPageSize < totalCount) {
                        recycleView.setLoadAll(true);
                    } else {
                        currentPage++;
                        loadData();
                    }
                }
            }

            @Override
            public void onRefresh() {
                // Resetting to page 0 makes the reply clear the adapter before adding rows.
                currentPage = 0;
                loadData();
            }

            @Override
            public void onScrolled(float distanceX) {

            }
        });

    }

    @Override
    protected void initData() {
        // Fetches page 0 at once when the argument asked for it, and clears needsInitialLoad so
        // refreshList will not fetch again.
        if (loadOnCreate) {
            loadData();
            needsInitialLoad = false;
        }
    }

    // Loads the list only the first time it is requested.
    public void refreshList() {
        // Closes any progress dialog left open, such as one from a like request, before the
        // one-time load.
        dismissProgressDialog();
        if (needsInitialLoad) {
            loadData();
            needsInitialLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Runs on the main thread. Code "0020" with a non-empty release id removes that item, and the
     * adapter check skips events that arrive before initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamic(RefreshEvent event) {
        if (adapter == null) {
            return;
        }

        if ("0020".equals(event.getCode()) && !TextUtils.isEmpty(event.getData())) {
            adapter.removeByReleaseId(event.getData());
        }
    }

    /**
     * Each item gets half the spacing on both sides: 10 px gives 5 px per side, 10 px between
     * columns and 5 px at the outer edges.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingItemDecoration(int spacing, Context mContext) {
            this.spacing = spacing / 2;
        }

        @Override
        public void getItemOffsets(final Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Top and bottom stay 0, because RecyclerView clears outRect before each call.
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }
}
