/*
 * Shows a product's comments with pull refresh and load-more, a share action in the toolbar, and
 * an empty state inflated from a ViewStub. setupList reads the product id and share texts from the
 * arguments. initData sends productId, the page index and the comment ids from the previous
 * response. Each response stores its result code as totalCount and its row count as loadedCount,
 * and onLoadMore compares the two to choose between loading the next page and marking the list
 * fully loaded. A failed or empty first page falls back to the empty state.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.common.entities.ShareEntity;
import com.components.views.dialog.ShareDialog;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.adapters.CommentListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.CommentListRequests;
import com.project.struct.network.models.responses.CommentListResponse;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBarDetail;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import share.ShareHelper;

public class CommentListFragment extends BaseStateFragment {
    @BindView(R.id.mRecyclerView)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.mToolbar)
    NavBarDetail mToolbar;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    private View emptyView;
    private CommentListAdapter adapter;

    /**
     * Number of rows in the most recent response, not a running total.
     */
    private int loadedCount = 0;
    /**
     * Result code of the latest response, kept as a string and parsed as a number in onLoadMore;
     * it is null until a response arrives.
     */
    private String totalCount;
    private int pageIndex = 0;
    private String productId;

    /**
     * Comment ids returned by the server and sent back with the next request; each successful
     * response replaces them, and they are never left null.
     */
    private List<String> commentIds = new ArrayList<>();

    private String shareTitle;
    private String shareUrl;
    private String shareImageUrl;
    private String shareMainTitle;

    private void showList() {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        mToolbar.setLeftMenuIcon(R.drawable.back_icon);
        mToolbar.setSubTitleEnable(false);
        mToolbar.setTitleName("评价列表");
        mToolbar.setOnMenuClickListener(new NavBarDetail.OnDetailMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                getActivity().finish();
            }

            @Override
            public void onRightMenuClick(View v) {
                super.onRightMenuClick(v);
                // A fully transparent toolbar ignores the share tap.
                if (mToolbar.getAlpha() == 0) return;
                showShareDialog();
            }
        });
    }

    private void setupRefresh() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and empties the adapter before requesting; the
                // comment ids from the last response are still sent.
                pageIndex = 0;
                adapter.clear();
                initData();
            }

            @Override
            public void onLoadMore() {
                if (mAutoLoadRecycler == null) return;
                // A page shorter than totalCount is the last one. With totalCount "10", a page of
                // 6 rows marks the list fully loaded, while 10 rows requests page index 1 next.
                // Integer.valueOf needs totalCount to hold a numeric string.
                if (loadedCount < Integer.valueOf(totalCount)) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageIndex++;
                    initData();
                }
            }

            @Override
            public void onScrolled(float percent) {
            }
        });
    }

    private void setupList() {
        // Without arguments, productId and the share texts stay null.
        if (getArguments() != null) {
            Bundle extras = getArguments();
            shareTitle = extras.getString("shareTitle");
            shareUrl = extras.getString("shareUrl");
            shareMainTitle = extras.getString("shareMainTitle");
            shareImageUrl = extras.getString("picurl");
            productId = extras.getString("productId");
        }
        adapter = new CommentListAdapter(getActivity(), itemListener);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
    }

    @Override
    protected void initView(View v) {
        setupList();
        setupToolbar();
    }

    GenericItemListener itemListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int index, Object object) {

        }

        @Override
        public void onItemSelected(Object object) {
            if (object instanceof String) {
                // Only a selection of the "IntentSvip" string is handled. A guest, meaning an
                // empty member id or account type "4", goes to login instead of the VIP screen.
                if (object.equals("IntentSvip")) {
                    String memberId = SessionManager.getInstance()
                            .getLoginInfo().getMemberId();
                    String accountType = SessionManager.getInstance().getLoginInfo().getType();

                    if (TextUtils.isEmpty(memberId) || "4".equals(accountType)) {// 游客状态
                        Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            }
        }
    };

    @Override
    protected void initListener() {
        setupRefresh();
    }

    private void shareComment(ShareEntity shareEntity) {
        ShareHelper.shareByPlatform(getActivity(), shareEntity, null);
    }

    private void showShareDialog() {
        String memberId = SessionManager.getInstance().getMemberId8();
        // Sharing needs a member id from getMemberId8; without one, the login screen opens instead
        // of the dialog.
        if (TextUtils.isEmpty(memberId)) {// 游客状态
            startActivity(new Intent(getActivity(), LoginNewActivity.class));
        } else {
            ShareDialog singlePriceShareDialog = new ShareDialog();
            singlePriceShareDialog.setPlatformVisibility(true, false, false, true, false, false);
            singlePriceShareDialog.setShareData(
                    shareTitle,
                    shareMainTitle,
                    shareUrl,
                    shareImageUrl,
                    "", "",
                    0,
                    "");
            // The dialog hands back the chosen entity, and shareComment passes it to ShareHelper
            // with no callback.
            singlePriceShareDialog.setShareCallback(shareEntity -> shareComment(shareEntity));
            singlePriceShareDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    protected void initData() {
        // The page index is sent as a decimal string, so page 0 is "0".
        CommentListRequests commentListRequest = new CommentListRequests(productId, pageIndex + "", commentIds);
        showProgressDialog();
        RequestApi.getCommentList(commentListRequest, new SubmitListener<CommentListResponse>() {
            @Override
            public void onSubmit(CommentListResponse result, String resultCode, String message, String extra) {
                // A response that arrives after the views are unbound is dropped before any UI
                // work.
                if (mAutoLoadRecycler == null) return;
                dismissProgressDialog();
                totalCount = resultCode;
                loadedCount = result.getDataList() == null ?
                        0 : result.getDataList().size();

                commentIds = result.getCommentIdList();
                if (commentIds == null) commentIds = new ArrayList<>();

                // Only an empty first page shows the empty state; an empty later page is still
                // added and ends the loading indicator. A null data list is treated as empty.
                if (pageIndex == 0 && loadedCount == 0) {
                    showEmptyState();
                } else {
                    showList();
                    if (result.getDataList() != null) adapter.addAll(result.getDataList());
                    mAutoLoadRecycler.finishLoadingMore();
                }
            }

            @Override
            public void onCancelled(String errorCode, String message) {
                dismissProgressDialog();
                // Only a failed first page switches to the empty state; a failed later page keeps
                // its rows and only stops the loading indicator.
                if (pageIndex == 0) showEmptyState();
                if (mAutoLoadRecycler != null) mAutoLoadRecycler.finishLoadingMore();
            }

        });
    }

    private void showEmptyState() {
        // A ViewStub can be inflated only once, so after the first call the inflated view is kept
        // and only made visible again.
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if (mAutoLoadRecycler != null) {
            // INVISIBLE, unlike GONE, keeps the list's space in the layout while the empty view is
            // inflated in place of the stub.
            mAutoLoadRecycler.setVisibility(View.INVISIBLE);
        }
        if (stubEmpty == null) return;
        emptyView = stubEmpty.inflate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_list;
    }
}
