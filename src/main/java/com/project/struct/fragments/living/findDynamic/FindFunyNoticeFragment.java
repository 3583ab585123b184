/*
 * Shows released dynamics of type "2" in a two-column staggered grid, fetched page by page through
 * NetworkApi into a FindFunRecommendAdapter. loadData is the one entry point for list requests.
 * onRefresh, refresh, onLoadMore and two EventBus handlers reset or advance currentPage and then
 * call it, while the loading flag and requestSeq keep only the newest reply. Item taps go through
 * itemListener, which either sends the user to login or opens another screen. A like tap stores
 * the item so toggleLike can send the change and patch that row.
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
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.ReleaseDynamicListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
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

/**
 * Staggered two-column list of released dynamics of type "2", paged by currentPage. Registers
 * itself on the EventBus between onCreate and onDestroy.
 */
public class FindFunyNoticeFragment extends BaseStateFragment {

    StaggeredGridLayoutManager layoutManager;
    @BindView(R.id.recycleView)
    AutoLoadMoreRecyclerView recycleView;

    FindFunRecommendAdapter adapter;

    /**
     * Zero-based page index, sent as a string; onLoadMore increments it, every reload resets it to
     * 0, and a failed later page steps it back by one.
     */
    private int currentPage = 0;
    /**
     * Parsed from the reply's total on each success; onLoadMore compares lastPageSize against it
     * to decide whether another page is requested.
     */
    private int totalCount = 0;
    /**
     * Item count of the most recent page; it stays -1 until the first successful reply, which
     * keeps onLoadMore idle before then.
     */
    private int lastPageSize = -1;
    /**
     * Read from the "isLoadData" argument in initView; when true, page 0 is fetched there at once.
     */
    private boolean loadOnCreate = false;
    private boolean needsInitialLoad = true;
    // Prevents overlapping list requests.
    private boolean loading = false;
    // Identifies the latest list request; replies to older requests are ignored.
    private int requestSeq = 0;

    /**
     * Item whose like is being toggled; toggleLike and its reply callback both read this and
     * pendingLikePosition, so both must stay unchanged until the reply arrives.
     */
    private GetReleaseDynamicListItemResponse pendingLikeItem;
    private int pendingLikePosition;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Paired with the unregister in onDestroy. Without it, the three @Subscribe handlers never
        // receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy() so no event reaches this fragment after its
        // teardown starts.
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
            // A user with no member id, or with user type "4", is sent to the login screen instead
            // of the publisher's homepage.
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
            if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType())) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                // Kept in fields rather than passed as arguments, because the reply callback
                // inside toggleLike reads them later.
                pendingLikeItem  = response;
                pendingLikePosition = position;
                toggleLike();
            }
        }

        @Override
        public void onItemShare(GetReleaseDynamicListItemResponse response, int position) {
            Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
            intent.putExtra("dynamicItem", response);
            startActivity(intent);
        }

        @Override
        public void onEmpty() {
            // Only a FindFunyFragment parent is told the list is empty; with any other parent, or
            // none, nothing happens.
            if (getParentFragment() != null && getParentFragment() instanceof FindFunyFragment) {
                ((FindFunyFragment) getParentFragment()).onNoticeEmpty();
            }
        }
    };

    /**
     * Sends the like change for pendingLikeItem and shows a progress dialog that both the success
     * and the failure reply close.
     */
    public synchronized void toggleLike() {
        showProgressDialog();
        EditMemberDynamicLikeRequest request = new EditMemberDynamicLikeRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setReleaseId(pendingLikeItem.getReleaseId());
        // A liked item ("1") is sent as type "2", an unliked one ("0") as type "1".
        if ("1".equals(pendingLikeItem.getLikeStatus())) {
            request.setType("2");
        } else if ("0".equals(pendingLikeItem.getLikeStatus())) {
            request.setType("1");
        }
        // The current count is sent along, but the count shown afterwards comes from the reply,
        // not from adding or subtracting locally.
        request.setLikeCount(pendingLikeItem.getLikeCount());
        showErrorDialog(new NetworkApi().editMemberDynamicLike(request, new UploadListener<EditMemberDynamicLikeResponse>() {
            @Override
            public void onUploadSuccess(EditMemberDynamicLikeResponse response, final String total, String message, String success) {
                dismissProgressDialog();
                // Flips the local status, "1" to "0" or "0" to "1", and redraws the row at
                // pendingLikePosition with the server's count. Any other status leaves the row
                // untouched, just as it left the request type unset.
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
                // On failure only the dialog closes; the item keeps its old status and count.
                dismissProgressDialog();
            }

        }));
    }


    /**
     * Fetches page currentPage. Page 0 replaces the adapter contents and later pages are appended.
     * A call made while another is running returns at once, unless loading was cleared first, as
     * onRefresh and refresh do.
     */
    public void loadData() {
        if (loading) return;
        loading = true;
        // Each request captures its own number. A later call raises requestSeq, so the earlier
        // reply fails the check below and is dropped without touching loading or the list.
        final int seq = ++requestSeq;

        GetReleaseDynamicListRequest request = new GetReleaseDynamicListRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setCurrentPage(currentPage + "");
        request.setType("2");
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.getReleaseDynamicsList(request, new UploadListener<GetReleaseDynamicListResponse>() {
            @Override
            public void onUploadSuccess(final GetReleaseDynamicListResponse response, final String total, String message, String success) {
                if (seq != requestSeq) {
                    return;
                }
                // Cleared before the view check, so a reply that arrives after the view is gone
                // still unblocks the next load.
                loading = false;
                if (recycleView == null) {
                    return;
                }
                recycleView.finishLoadingMore();
                // Integer.valueOf throws NumberFormatException if total is null or not a number.
                totalCount = Integer.valueOf(total);
                // A null data list counts as an empty page.
                lastPageSize = response.getDataList() == null ? 0 : response.getDataList().size();

                if (currentPage == 0) {
                    adapter.clear();
                    if (response.getDataList() == null || response.getDataList().size() <= 0) {
                        // Placeholder item for the empty state.
                        adapter.add(new String());
                    } else {
                        adapter.addAll(response.getDataList());
                    }
                } else {
                    adapter.addAll(response.getDataList());
                }
            }

            @Override
            public void onUploadFailed(String message, String failed, boolean sessionExpired) {
                if (seq != requestSeq) {
                    return;
                }
                loading = false;
                // Stepping back makes the next load-more ask for the same page again: a failed
                // page 3 leaves currentPage at 2, and the next onLoadMore requests 3.
                if (currentPage > 0) {
                    currentPage--;
                }
                if (recycleView == null) {
                    return;
                }
                // The placeholder appears only when page 0 failed and nothing is shown; otherwise
                // the load-more indicator is just stopped.
                if (currentPage == 0 && adapter.getItemCount() == 0) {
                    adapter.add(new String());
                } else {
                    recycleView.finishLoadingMore();
                }
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_funy_notice;
    }

    @Override
    protected void initView(View mRoot) {
        // Created first because the listener below, loadData and the event handlers all use it.
        adapter = new FindFunRecommendAdapter(itemListener);

        // SpacingItemDecoration halves this value and applies it to each side of an item.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new SpacingItemDecoration(spacingInPixels, getActivity()));
        ((DefaultItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.getRecycleView().getItemAnimator().setChangeDuration(0);
        recycleView.getRecycleView().setNestedScrollingEnabled(false);
        recycleView.getRecycleView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // invalidateSpanAssignments drops each item's cached column, so the next layout
                // may move items between the two columns.
                layoutManager.invalidateSpanAssignments();
            }
        });
        // With no item animator, updateItem and removals redraw rows without animation.
        recycleView.getRecycleView().setItemAnimator(null);

        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(new LoadMoreListener() {

            @Override
            public void onLoadMore() {
                // -1 means no page has arrived yet, so load-more requests are ignored.
                if (lastPageSize == -1) {
                    return;
                } else {
                    // Example: totalCount 10 and a last page of 4 items marks the list fully
                    // loaded; a last page of 10 items advances currentPage and fetches the next
                    // page.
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
                currentPage = 0;
                // loading is cleared so the reload runs even while a load-more is pending;
                // requestSeq then drops that older reply.
                loading = false;
                loadData();
            }

            @Override
            public void onScrolled(float distanceX) {

            }
        });

        if (getArguments() != null) {
            loadOnCreate = getArguments().getBoolean("isLoadData", false);
        }

        // Page 0 is fetched right away only when the argument asked for it.
        if (loadOnCreate) {
            loadData();
            needsInitialLoad = false;
        }
    }

    /**
     * Reloads the list from page 0, even if a load is already running. The older reply is then
     * ignored.
     */
    public void refresh() {
        // Closes any progress dialog left open, such as one shown by toggleLike.
        dismissProgressDialog();
        currentPage = 0;
        loading = false;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * With no thread mode, EventBus runs this on the posting thread. Only code "0019" reloads from
     * page 0, and because loading is not cleared here, nothing is sent while a request is running.
     */
    @Subscribe
    public void goToNotice(RefreshEvent event) {
        if ("0019".equals(event.getCode())) {
            currentPage = 0;
            loadData();
        }
    }

    /**
     * Runs on the main thread. Code "0020" with a non-empty release id in its data removes the
     * matching item, and the adapter check skips events that arrive before initView.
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
     * An enabled "4LOGINREFRESH" label reloads page 0. Like goToNotice, this runs on the posting
     * thread and sends nothing while a load is running.
     */
    @Subscribe
    public void refreshDate(OptionalLabel event) {
        if (event.enabled) {
            if ("4LOGINREFRESH".equals(event.label)) {
                if (adapter == null) {
                    return;
                }
                currentPage = 0;
                loadData();
            }
        }
    }

    /**
     * Each item gets half the spacing on both sides, so two adjacent columns sit one full spacing
     * apart and the outer edges get half. Example: 10 px becomes 5 px per side and 10 px between
     * columns; an odd 11 px becomes 5 by integer division.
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
