/*
 * Shows a paged two-column staggered list of released dynamics for the releaseMemberId and type
 * passed in the arguments. loadDynamics fetches pages from NetworkApi, starting at page 0. It runs
 * on creation when isLoadData is set, once through lazyLoad, again from pull-to-refresh through
 * reloadData, and from the scroll listener near the list end. isRequesting and noMoreData together
 * gate every load. Item callbacks either open other activities or toggle a like through
 * likeDynamic. likeDynamic works on the item and position saved in fields by the callback.
 */
package com.project.struct.fragments.living.findDynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.living.findDynamic.DynamicDetailActivity;
import com.project.struct.activities.living.findDynamic.PersonalHomepageActivity;
import com.project.struct.activities.living.findDynamic.PublishDynamicActivity;
import com.project.struct.adapters.living.LivingDynamicAdapter;
import com.project.struct.adapters.living.viewhold.FindFunRecommendViewHold;
import com.project.struct.adapters.living.viewhold.ReportDynamicViewHold;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.ReleaseDynamicListener2;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.NomoreData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.EditMemberDynamicLikeRequest;
import com.project.struct.network.models.responses.living.EditMemberDynamicLikeResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListRequest;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListResponse;
import com.project.struct.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomepageChildFragment extends BaseStateFragment
{

    @BindView(R.id.mAutoLoadRecycler) RecyclerView mAutoLoadRecycler;
    @BindView(R.id.refreshLayout) SmartRefreshLayout rerefreshLayout;
    @BindView(R.id.myheader) ClassicsHeader myheader;
    /**
     * Zero-based page index. Page 0 means the list is replaced on success, and an empty result
     * shows the EmptyPage placeholder.
     */
    private int currentPage = 0;
    /**
     * Starts at "10" and is overwritten by the server's page size after each success. It is parsed
     * with Integer.valueOf, so it must stay numeric.
     */
    private String pageSize = "10";
    /**
     * Item count of the last response. The scroll listener compares it with pageSize to detect the
     * final page.
     */
    private int lastLoadCount = 0;
    private boolean isDestroy = false;
    private LivingDynamicAdapter dynamicAdapter;
    StaggeredGridLayoutManager layoutManager;

    private int scrollDistance = 0;

    /**
     * True means a new load may start. loadDynamics sets it false while a request is in flight,
     * and both callbacks set it back to true.
     */
    private boolean isRequesting = true;
    private String releaseMemberId;
    private String type = "";
    private String showType;
    private boolean noMoreData = false;
    /**
     * Copied from the isLoadData argument. When true, initData loads page 0 as soon as the
     * fragment is set up.
     */
    private boolean loadOnShow = false;
    /**
     * True until the first load has run. lazyLoad uses it so that path loads at most once per
     * instance.
     */
    private boolean firstLoadDone = true;

    /**
     * Holds the item and adapter position between the tap and the like response, since likeDynamic
     * takes no parameters.
     */
    private GetReleaseDynamicListItemResponse likedItem;
    private int likedPosition;

    ReleaseDynamicListener2 itemListener = new ReleaseDynamicListener2() {
        @Override
        public void onDynamicLike(GetReleaseDynamicListItemResponse onDynamicLikeItem, int position) {
            // A user counts as logged in only with a non-empty member id and a user type other
            // than "4". Anyone else is sent to the login screen with resultLogin set.
            if (!TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) && !"4".equals(SessionManager.getInstance().getUserType())) {
                Intent intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                intent.putExtra("releaseMemberId",onDynamicLikeItem.getReleaseMemberId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin",true);
                startActivity(intent);
            }
        }

        @Override
        public void onDynamicComment(GetReleaseDynamicListItemResponse item, int position) {
            // This callback, despite its name, toggles the like state through likeDynamic.
            if (!TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) && !"4".equals(SessionManager.getInstance().getUserType())) {
                //点赞
                likedItem = item;
                likedPosition = position;
                likeDynamic();
            } else {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin",true);
                startActivity(intent);
            }
        }

        @Override
        public void onDynamicShare(GetReleaseDynamicListItemResponse onDynamicShareItem, int position) {
            Intent intent =new Intent(getActivity(),DynamicDetailActivity.class);
            intent.putExtra("dynamicItem",onDynamicShareItem);
            startActivity(intent);

        }

        @Override
        public void onDynamicDelete(int position) {
            Intent intent =new Intent(getActivity(),PublishDynamicActivity.class);
            startActivity(intent);
        }


    };
    /**
     * Sets up a vertical two-column staggered grid. The final setItemAnimator(null) removes item
     * animations entirely, so updateItem redraws a row without a change animation.
     */
    private void setupRecycler() {

        dynamicAdapter = new LivingDynamicAdapter(itemListener);
        mAutoLoadRecycler.setAdapter(dynamicAdapter);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAutoLoadRecycler.setLayoutManager(layoutManager);
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.dp_5);
        mAutoLoadRecycler.addItemDecoration(new SpacingItemDecoration(spaceSize, getActivity()));
        ((androidx.recyclerview.widget.DefaultItemAnimator)mAutoLoadRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)mAutoLoadRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getItemAnimator().setChangeDuration(0);
        mAutoLoadRecycler.setItemAnimator(null);
    }

    /**
     * Does nothing except finish the pull-to-refresh while a request is in flight or the last page
     * has been reached. With loadOnScroll the page number is advanced before the request is built,
     * and a failed scroll load rolls it back.
     */
    private synchronized void loadDynamics(boolean loadOnScroll) {
        if (isRequesting && !noMoreData) {
            if (loadOnScroll) {
                currentPage++;
            }
            // Captures the page this request asked for, so the failure path only rolls back if
            // currentPage was not changed meanwhile, for example by reloadData.
            final int requestedPage = currentPage;
            // Closes the gate so scroll events and refreshes do not start a second request until a
            // callback reopens it.
            isRequesting = false;
            showProgressDialog();
            GetReleaseDynamicListRequest request = new GetReleaseDynamicListRequest();
            request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
            request.setCurrentPage(currentPage + "");
            request.setReleaseMemberId(releaseMemberId);
            request.setType(type);
            NetworkApi api = new NetworkApi();
            showErrorDialog(api.getReleaseDynamicsList(request,new UploadListener<GetReleaseDynamicListResponse>(){

                @Override
                public void onUploadFailed(String code, String errmsg, boolean isRetry) {
                    finishRefresh();
                    dismissProgressDialog();
                    // A scroll load that raised the page from 2 to 3 falls back to 2, so the next
                    // scroll asks for 3 again. If reloadData reset the page to 0 meanwhile, 0 is
                    // not 3, so nothing is rolled back.
                    if (loadOnScroll && currentPage == requestedPage) currentPage--;
                    isRequesting = true;
                    if (mAutoLoadRecycler == null || dynamicAdapter == null)return;
                    // A failed first page on an empty list shows the EmptyPage placeholder instead
                    // of a blank screen.
                    if (currentPage == 0) {
                        if (dynamicAdapter.getItems().size() == 0) {
                            dynamicAdapter.clear();
                            List<Object> items = new ArrayList<>();
                            items.add(new EmptyPage());
                            dynamicAdapter.addAll(items);
                        }
                    }
                }

                @Override
                public void onUploadSuccess(GetReleaseDynamicListResponse data, String pageSize, String hasNext, String careStatus) {
                    dismissProgressDialog();
                    finishRefresh();
                    // After the views are unbound, mAutoLoadRecycler is null and the response is
                    // ignored.
                    if (mAutoLoadRecycler == null) return;
                    isRequesting = true;
                    // Page 0 replaces the list and reports the release count to a
                    // PersonalHomepageActivity host under this fragment's type.
                    if (currentPage == 0) {
                        dynamicAdapter.clear();
                        if (getActivity() != null && getActivity() instanceof PersonalHomepageActivity) {
                            ((PersonalHomepageActivity) getActivity()).updateTabTitle(type,data.getReleaseCount());
                        }
                    }

                    PersonalHomepageChildFragment.this.pageSize = pageSize;
                    PersonalHomepageChildFragment.this.lastLoadCount = data.getDataList().size();


                    List<Object> items = new ArrayList<>();
                    // With showType "2" and type "3", page 0 starts with a string entry, which
                    // also counts toward the size check below.
                    if (currentPage == 0 && "2".equals(showType) && "3".equals(type)){
                        items.add("发布新动态");
                    }
                    items.addAll(data.getDataList());
                    // With pageSize "10", page 2 returning 4 items gets a NomoreData footer and
                    // ends paging. Page 0 returning no items gets EmptyPage instead. A server page
                    // size of 20 with 15 items ends paging without a footer, because 15 is not
                    // below 10.
                    if (items.size() < Integer.valueOf(PersonalHomepageChildFragment.this.pageSize)) {
                        if(currentPage == 0&&items.size()==0){
                            items.add(new EmptyPage());
                        }else if (items.size() < 10) {
                            items.add(new NomoreData());
                        }
                        noMoreData = true;
                    }

                    dynamicAdapter.addAll(items);
                    dismissProgressDialog();
                }

                @Override
                public void onUploadProgress(long totalSize, long completeSize) {
                    // Upload progress is passed on to ProgressReporter with this listener.
                    ProgressReporter.report(this, totalSize, completeSize);
                }
            }));

        } else {
            // While a request is running or the last page was reached, only the refresh animation
            // is stopped.
            finishRefresh();
        }
    }

    /**
     * The staggered layout reports one last-visible position per column; the largest is the true
     * last visible item. An empty array returns Integer.MIN_VALUE.
     */
    private int findMaxValue(int[] lastVisibaleItemPositions) {
        int max = Integer.MIN_VALUE;
        for (int value : lastVisibaleItemPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void setupRefreshAndScroll() {
        myheader.setTextSizeTitle(14);
        // Built-in load-more is off because paging is driven by the scroll listener below.
        rerefreshLayout.setEnableLoadMore(false);
        rerefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Caps the refresh animation at 5 seconds in case no response finishes it sooner.
                refreshlayout.finishRefresh(5000);
                reloadData();
            }
        });

        mAutoLoadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                int screenHeight = CommonUtils.getScreenHeight(getActivity());
                layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] lastVisibaleItemPositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                int lastVisibalePosition = findMaxValue(lastVisibaleItemPositions);
                layoutManager.getItemCount();
                // load the next page once the last visible item is within 5 of the end while scrolling down
                if (lastVisibalePosition > 0) {
                    // With 30 items in the adapter, the next page is requested once the last
                    // visible index reaches 25.
                    if (lastVisibalePosition >= dynamicAdapter.getItems().size() - 5) {
                        if (!noMoreData && isRequesting && dy > 0) {
                            if (mAutoLoadRecycler == null) return;
                            // If the previous page came back short, the end is marked here instead
                            // of requesting. For example, lastLoadCount 7 against pageSize "10"
                            // sets noMoreData and skips the call.
                            if (lastLoadCount < Integer.valueOf(pageSize)) {
                                noMoreData = true;
                            }
                            if (!isRequesting || noMoreData) return;
                            loadDynamics(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * likedItem must have been set by the item callback first. Status "1" sends type "2" and
     * status "0" sends type "1". Any other status leaves the type unset.
     */
    public synchronized void likeDynamic() {
        showProgressDialog();
        EditMemberDynamicLikeRequest request = new EditMemberDynamicLikeRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setReleaseId(likedItem.getReleaseId());
        if ("1".equals(likedItem.getLikeStatus())) {
            request.setType("2");
        } else if ("0".equals(likedItem.getLikeStatus())) {
            request.setType("1");
        }
        request.setLikeCount(likedItem.getLikeCount());
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.editMemberDynamicLike(request, new UploadListener<EditMemberDynamicLikeResponse>()
        {
            @Override
            public void onUploadFailed(String code, String errmsg, boolean isRetry) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(EditMemberDynamicLikeResponse data, String hasPrice, String server, String isExpired) {
                dismissProgressDialog();

                // On success the local status flips and the server's count is copied. The row at
                // the saved position is then redrawn through updateItem.
                if ("1".equals(likedItem.getLikeStatus())) {
                    likedItem.setLikeStatus("0");
                    likedItem.setLikeCount(data.getLikeCount() + "");
                    dynamicAdapter.updateItem(likedItem, likedPosition);
                } else if ("0".equals(likedItem.getLikeStatus())) {
                    likedItem.setLikeCount(data.getLikeCount() + "");
                    likedItem.setLikeStatus("1");
                    dynamicAdapter.updateItem(likedItem, likedPosition);
                }

            }

            @Override
            public void onUploadProgress(long totalSize, long completeSize) {
                ProgressReporter.report(this, totalSize, completeSize);
            }
        }));
    }


    /**
     * Adds horizontal spacing only. The context parameter is not used.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration
    {
        private int halfSpacing;
        public SpacingItemDecoration(int spaceSize, Context context) {
            // The space is split across both sides. A spaceSize of 10 px gives 5 px left and 5 px
            // right.
            this.halfSpacing = spaceSize / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The check is made against the item view itself, so only item views that are
            // instances of these classes get the side offsets.
            if (view instanceof FindFunRecommendViewHold || view instanceof ReportDynamicViewHold) {
                outRect.left = halfSpacing;
                outRect.right = halfSpacing;
            }
        }
    }

    public void finishRefresh() {
        // The view may already be unbound when a network callback arrives.
        if (rerefreshLayout == null) return;
        rerefreshLayout.finishRefresh();
    }

    @Override
    protected void initData() {
        // Loads page 0 right away for the initially visible page. It clears firstLoadDone so a
        // later lazyLoad does not fetch again.
        if (loadOnShow) {
            loadDynamics(false);
            firstLoadDone = false;
        }
    }

    @Override
    protected void initView(View view) {
        // Bundle.getString returns null for a missing key, so type only keeps its "" default when
        // there are no arguments at all.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            releaseMemberId = arguments.getString("releaseMemberId");
            showType = arguments.getString("showType");
            type = arguments.getString("type");
            loadOnShow = arguments.getBoolean("isLoadData", false);
            loadOnShow = arguments.getBoolean("isLoadData", false);
        }
        // Runs after the views are bound, since setupRecycler uses mAutoLoadRecycler.
        setupRecycler();
    }

    @Override
    protected void initListener() {
        // Refresh and scroll listeners need the bound views and dynamicAdapter created in
        // initView.
        setupRefreshAndScroll();
    }



    /**
     * Loads page 0 only on the first call, and only if initData has not already loaded it.
     */
    public void lazyLoad() {
        dismissProgressDialog();
        if (firstLoadDone) {
            loadDynamics(false);
            firstLoadDone = false;
        }
    }

    /**
     * Resets paging and reopens the gate before loading, so a refresh works even after the last
     * page was reached.
     */
    public void reloadData() {
        noMoreData = false;
        isRequesting = true;
        currentPage = 0;
        loadDynamics(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_homepagel_child;
    }
}
