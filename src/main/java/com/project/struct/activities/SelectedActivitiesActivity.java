/*
 * Shows the member's selected-activity messages as a paged list, fetched ten per page, with
 * load-more paging, an empty-state placeholder and a go-to-top button. onInit installs the scroll,
 * refresh and load-more listener and starts the first requestData call. Each later refresh or
 * load-more calls requestData again. The listeners and requestData's callbacks share pageIndex and
 * dataList: the success path appends the page to the adapter, decides whether more pages remain
 * and advances pageIndex. Tapping an item opens its decorate URL in WebActivity.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.SelectedActivitiesAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.SelectedActivitiesModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.MembserMsgRequest;
import com.project.struct.network.models.responses.MemberMsgResponse;
import com.project.struct.network.models.responses.MessageSelectedActivitiesResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectedActivitiesActivity extends BaseActivity {
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;

    /**
     * Both views start as null and are inflated from their stubs the first time they are shown,
     * then reused by toggling visibility.
     */
    private View goToTopView;
    private View emptyView;

    private int requestCode = 275;

    /**
     * Zero-based number of the next page to request. Refresh resets it to 0, and only a successful
     * response increments it, so a failed request leaves it pointing at the same page for the next
     * attempt.
     */
    private int pageIndex = 0;
    /**
     * Holds only the items received since the last clear. Load-more clears it before each request,
     * so on later pages the success path hands the adapter just the new page to append.
     */
    private List<Object> dataList = new ArrayList<>();
    SelectedActivitiesAdapter messageAdapter;
    /**
     * Guards the initial request so it is issued once. loadDataIfNeeded sets it to false before
     * requesting.
     */
    private boolean firstLoad = true;


    /**
     * Must run before any request so that scroll, pull-to-refresh and load-more events reach this
     * activity.
     */
    private void initRefreshListener() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float distance) {
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item
                // is laid out, and the button is then left as it is.
                if (((LinearLayoutManager) mAutoLoadRecycler.getLayoutManager()).findFirstVisibleItemPosition() < 0) {
                    return;
                }
                // The button appears once the scrolled distance passes one screen height. For
                // example, with a 1920 px screen, a distance of 2000 shows it and 1500 hides it.
                if (distance > CommonUtils.getScreenHeight(getContext())) {
                    showGoToTop();
                } else {
                    hideGoToTop();
                }
            }

            @Override
            public void onRefresh() {
                //刷新
                pageIndex = 0;
                dataList.clear();
                if (mAutoLoadRecycler != null) {
                    // Re-enables load-more in case an earlier short or failed page had marked the
                    // list as fully loaded.
                    mAutoLoadRecycler.setLoadAll(false);
                }
                requestData();
            }

            @Override
            public void onLoadMore() {
                //加载更多
                dataList.clear();
                // The adapter is cleared only when pageIndex is 0, so clearing dataList here stops
                // earlier pages from being added to the adapter a second time.
                requestData();

            }
        });
    }

    /**
     * Hides and disables the list, then shows the placeholder. The first call inflates it and sets
     * its image and text. Later calls only make it visible again.
     */
    private void showEmptyView() {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setEnabled(false);
            mAutoLoadRecycler.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // A ViewStub can be inflated only once, because it removes itself from its parent. The
        // cached emptyView is what makes a second call safe.
        emptyView = emptyViewStub.inflate();
        ImageView imageView = emptyView.findViewById(R.id.imageView50);
        imageView.setImageResource(R.mipmap.icon_empty);
        TextView textView = emptyView.findViewById(R.id.textView191);
        textView.setText("暂无数据~");
    }

    private void showGoToTop() {
        if (goToTopView != null) {
            goToTopView.setVisibility(View.VISIBLE);
            return;
        }
        // Inflated once for the same ViewStub reason as the empty view. The click handler is
        // attached only at that first inflation.
        goToTopView = viewstub_gotop.inflate();
        goToTopView.findViewById(R.id.gototop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAutoLoadRecycler.scrollToTop();
            }
        });
    }

    /**
     * Requests page pageIndex of message type "3" for the logged-in member, with a progress dialog
     * shown until either callback closes it.
     */
    private void requestData() {
        showProgressDialog();
        String memberID = SessionManager.getInstance().getLoginInfo().getMemberId();
        // 3：精选活动
        MembserMsgRequest membserMsgRequest = new MembserMsgRequest(memberID, "3", String.valueOf(pageIndex));
        addSubscription(new NetworkApi().getAppMemberMsgType(membserMsgRequest, new UploadListener<MemberMsgResponse>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(MemberMsgResponse response, String code, String msg, String timestamp) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                }
                // A missing page object is treated as the end of the data, and load-more is
                // switched off.
                MessageSelectedActivitiesResponse page = response.getPage();
                if (page != null) {
                    List<SelectedActivitiesModel> newlist = page.getList();
                    if (newlist != null && newlist.size() > 0) {
                        dataList.addAll(newlist);
                    }
                    // On the first page, rows left from before a refresh are dropped before the
                    // new page is added.
                    if (pageIndex == 0) {
                        messageAdapter.clear();
                    }
                    messageAdapter.addAll(dataList);
                    // A full page of 10 items keeps load-more on. Any shorter page, such as 7
                    // items or none, marks the list as fully loaded.
                    if (newlist != null && newlist.size() == 10) {
                        if (mAutoLoadRecycler != null) {
                            mAutoLoadRecycler.setLoadAll(false);
                        } else {
                            mAutoLoadRecycler.setLoadAll(true);
                        }
                    } else {
                        mAutoLoadRecycler.setLoadAll(true);
                    }
                } else {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // The placeholder appears only when the first page comes back with no items, not
                // when a later page is empty.
                if (pageIndex == 0 && dataList.size() == 0) {
                    showEmptyView();
                }
                // Advances only after a successful response, so the next load-more asks for the
                // following page.
                pageIndex++;
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean networkJustNow) {
                // A failed request turns load-more off and leaves pageIndex unchanged. It shows
                // the placeholder only if nothing has been loaded yet.
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }
                if (pageIndex == 0 && dataList.size() == 0) {
                    showEmptyView();
                }
            }
        }));
    }


    private void hideGoToTop() {
        if (goToTopView != null) {
            goToTopView.setVisibility(View.GONE);
        }
    }

    /**
     * Requests data only when the list is empty and no initial request has been made yet.
     */
    private void loadDataIfNeeded() {
        if (dataList.size() == 0 && firstLoad) {
            firstLoad = false;
            requestData();
        }
    }


    /**
     * Sets up the nav bar, whose left menu closes the screen, and builds the adapter. Only
     * SelectedActivitiesModel items react to taps, opening WebActivity with a title and the item's
     * decorate URL.
     */
    protected void initViews() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View v) {
                super.onMenuClick(v);
                finish();
            }
        });
        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle("活动精选");

        mAutoLoadRecycler.setRefreshMode(PtrFrameLayout.Mode.LOAD_MORE);
        messageAdapter = new SelectedActivitiesAdapter(new GenericItemListener() {
            @Override
            public void onItemSelected(Object item) {

                if (item instanceof SelectedActivitiesModel) {
                    SelectedActivitiesModel selectedActivitiesModel = (SelectedActivitiesModel) item;
                    Intent intent = new Intent(SelectedActivitiesActivity.this, WebActivity.class);
                    intent.putExtra("ActionbarTitle", "活动精选");//actionbar标题
                    intent.putExtra("URL", selectedActivitiesModel.getDecorateUrl());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemChanged(int groupPosition, Object groupData) {

            }
        });
        ((SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0L);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAutoLoadRecycler.setAdapter(messageAdapter);
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(false);
        // The earlier lines read the animator to turn off change animations, so they must run
        // before this line removes the animator entirely.
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);

    }

    @Override
    protected void onInit() {
        super.onInit();
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        // initViews has already run: BaseActivity.onCreate calls it before onInit.
        initRefreshListener();
        loadDataIfNeeded();
        // This block runs only if loadDataIfNeeded did not already clear firstLoad, that is, when
        // dataList was not empty at that point.
        if (true == firstLoad) {
            firstLoad = false;
            requestData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selected_activities;
    }

}
