/*
 * Runs a two-pane shopping mall screen: a left menu of categories fetched by
 * RequestApi.getShoppingMall and a right list of ad banners and category items fetched per
 * category through NetworkApi. Control usually enters through selectCategory, which starts the
 * menu request while the menu is empty; the menu response then selects either the category id
 * passed in the fragment arguments or the first entry and calls loadCategoryContent. Content
 * responses fill displayItems and a per-category cache, so later menu clicks on a cached id skip
 * the network. selectedCategoryId links the current selection to in-flight responses. Hot search
 * words are fetched separately and pushed into the nav bar. EventBus events refresh the message
 * badge and the hot words.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MessageActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ShoppingMallAdapter2;
import com.project.struct.adapters.ShoppingMallMenuAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.UnreadCountEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ShoppingMallAdlist;
import com.project.struct.models.ShoppingMallAdlistModel;
import com.project.struct.models.ShoppingMallCategoryItemList;
import com.project.struct.models.ShoppingMallModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.RandomHotSearchWordRequest;
import com.project.struct.network.models.requests.ShoppingMallContentRequest;
import com.project.struct.network.models.responses.RandomHotSearchWordResponse;
import com.project.struct.network.models.responses.ShoppingMallContentResponse;
import com.project.struct.network.models.responses.ShoppingMallResponse;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBarShppingNewMall;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Setup runs through the base class hooks: getLayoutId supplies the layout, and initView builds
 * adapters and views before it wires their listeners.
 */
public class ShoppingMallSecondFragment extends BaseStatisticsFragment {
    @BindView(R.id.menuRecyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.contnetRecyclerView)
    AutoLoadMoreRecyclerView contnetRecyclerView;
    @BindView(R.id.viewStub)
    ViewStub stubEmpty;
    @BindView(R.id.viewStubContent)
    ViewStub viewStubContent;
    @BindView(R.id.mNavbarShoppingMall)
    NavBarShppingNewMall mNavbarShoppingMall;
    /**
     * Assigned only when the content empty stub is first inflated, so it is null until the first
     * content failure or empty response.
     */
    TextView contentEmptyButton;
    /**
     * Assigned only on the first inflation of the page empty stub; onEmptyButtonClick compares its
     * text to decide what a tap does.
     */
    TextView emptyButton;
    /**
     * Stays null until the stub is inflated, and also marks that the inflation has happened, since
     * a ViewStub can be inflated only once.
     */
    private View emptyView;
    private View contentEmptyView;
    private ShoppingMallMenuAdapter menuAdapter;
    private ShoppingMallAdapter2 contentAdapter;
    private ShoppingmallSearchFragment searchFragment;
    /**
     * Set to true once the menu request ends, whether it succeeds or is cancelled; selectCategory
     * uses it to choose between a first load and a reload of an empty menu.
     */
    private boolean dataLoaded = false;
    /**
     * Holds the content rows in display order: at most one ShoppingMallAdlistModel first, then the
     * category entries. It is cleared and refilled on each category switch or response.
     */
    private List<Object> displayItems = new ArrayList<>();
    /**
     * Maps a category id to its own copy of the rows, so clearing displayItems later never empties
     * a cached entry.
     */
    private HashMap<String, List<Object>> categoryCache = new HashMap<>();
    private String selectedCategoryId; //当前选中的分类ID
    private String homeCategoryName;
    private List<RandomHotSearchWordResponse> hotSearchWords = new ArrayList<>();//商城搜索热词
    /**
     * Becomes true only after a successful hot word response, even one with no words; a failure
     * leaves it false.
     */
    private boolean hotSearchLoaded = false;
    /**
     * -1 means no position; it is read again from the nav bar each time openSearch runs.
     */
    private int searchKeyPosition = -1;
    private String categoryId; //首页选到的分类ID

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * The hint can arrive before the views exist, so every step waits until getView is non-null.
     * Hot words are refetched in two cases: when the list is still empty, and when it holds only
     * the default word left by a failed fetch. An empty but successful response also leaves only
     * the default word, but it sets hotSearchLoaded, so that case is not retried.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            refreshMessageBadge();
            // With a loaded menu the current selection is kept. With an empty menu this triggers
            // the menu load and keeps the stored preselected category id.
            if (menuAdapter != null && menuAdapter.getItemCount() == 0) {
                selectCategory(categoryId, false);
            }
            if (hotSearchWords.size() == 0//来源于构造的
                    || (!hotSearchLoaded && hotSearchWords.size() == 1 && getString(R.string.search_key_default).equals(hotSearchWords.get(0).getSearchName()))) {//来源于定义的
                loadHotSearchWords();
            }
            // The page empty view is hidden each time the fragment becomes visible with a view.
            // Only a later showEmptyView call, for example from a failed menu load, shows it
            // again.
            hideEmptyView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMessageBadge();
    }

    /**
     * Called from onResume, from visibility changes and from EventBus, so it returns quietly when
     * the nav bar or its message icon is not present.
     */
    public void refreshMessageBadge() {
        if (mNavbarShoppingMall == null || mNavbarShoppingMall.getItemIconMessage() == null) {
            return;
        }
        mNavbarShoppingMall.getItemIconMessage().updateCircleVisibility();
    }

    /**
     * Both callbacks dismiss the progress dialog and set dataLoaded. A cancelled request shows the
     * page empty view with its button, while an empty menu list shows it without one.
     */
    private void loadShoppingMallData() {
        RequestApi.getShoppingMall(new SubmitListener<ShoppingMallResponse>() {
            @Override
            public void onCancelled(String status, String msg) {
                dismissProgressDialog();
                showEmptyView(true);
                dataLoaded = true;
            }

            @Override
            public void onSubmit(ShoppingMallResponse object, String status, String msg, String action) {
                dismissProgressDialog();
                dataLoaded = true;
                homeCategoryName = object.getSearchName();
                if (object.getDataList().size() == 0) {
                    showEmptyView(false);
                } else {
                    hideEmptyView();
                    // The menu is filled only while it is still empty, so overlapping menu
                    // requests started by selectCategory do not append the same entries twice.
                    if (menuAdapter.getItemCount() == 0) {
                        displayItems.clear();
                        // The menu must be filled before selectCategory runs, because it looks up
                        // the id among the adapter's items and, with needSelectFirst true, falls
                        // back to the first entry.
                        if (!TextUtils.isEmpty(categoryId)) {//首页过来的
                            menuAdapter.addAll(object.getDataList());
                            selectCategory(categoryId, true);//找分类 若有就显示 没有显示第一个
                        } else {//正常进入
                            if (object.getDataList().size() > 0) {
                                // This local shadows the field, so the normal path leaves the
                                // field categoryId unchanged. The first entry is marked selected
                                // before addAll, so it is drawn as selected without an extra
                                // notify.
                                String categoryId = object.getDataList().get(0).getCategoryIdl();
                                object.getDataList().get(0).setSelect(true);
                                loadCategoryContent(categoryId);
                            }
                            menuAdapter.addAll(object.getDataList());
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets selectedCategoryId before the request. The response is cached under the id it was
     * requested for. If the user switches category mid-request, the older result is dropped.
     */
    synchronized void loadCategoryContent(final String categoryId) {
        selectedCategoryId = categoryId;
        showProgressDialog();
        ShoppingMallContentRequest request = new ShoppingMallContentRequest(categoryId);
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.getShoppingMallCategoryData(request, new UploadListener<ShoppingMallContentResponse>() {
            @Override
            public void onUploadFailed(String ret, String msg, boolean isAlertDialog) {
                // Both callbacks return early when the bound list is null, before they touch any
                // view.
                if (contnetRecyclerView == null) {
                    return;
                }
                // A failed request shows the content empty view with its refresh button, which
                // calls back into this method for selectedCategoryId.
                showContentEmpty(true);
                contnetRecyclerView.finishLoadingMore();
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(ShoppingMallContentResponse object, String status, String msg, String action) {
                if (contnetRecyclerView == null) {
                    return;
                }
                // A response for a category that is no longer selected is dropped.
                String currentCategoryId = categoryId;
                // The dialog is dismissed before the staleness check, so a dropped response does
                // not leave the progress dialog on screen.
                dismissProgressDialog();
                if (!TextUtils.equals(currentCategoryId, selectedCategoryId)) {
                    return;
                }
                ShoppingMallAdlistModel shoppingMallAdlistModel = object.getShoppingMallAdlist();
                // When there are neither ads nor category items, the empty view shows without a
                // button. No cache entry is written, so the next click on this category requests
                // it again.
                if (shoppingMallAdlistModel.getAdList().size() == 0 && object.getCategoryList().size() == 0) {
                    showContentEmpty(false);
                } else {
                    hideContentEmpty();
                    displayItems.clear();
                    contentAdapter.clear();
                    // The whole ad list takes a single row. For example, 2 ads and 5 category
                    // items give 6 rows: the ad model followed by the 5 items.
                    if (shoppingMallAdlistModel.getAdList().size() > 0) {
                        displayItems.add(shoppingMallAdlistModel);
                    }
                    displayItems.addAll(object.getCategoryList());
                    contentAdapter.addAll(displayItems);
                    // Either branch stores a fresh copy of displayItems under this id and replaces
                    // any older entry.
                    if (!categoryCache.containsKey(currentCategoryId)) {
                        List<Object> cache = new ArrayList<>();
                        cache.addAll(displayItems);
                        categoryCache.put(currentCategoryId, cache);
                    } else {
                        List<Object> cache = new ArrayList<>();
                        cache.addAll(displayItems);
                        categoryCache.remove(currentCategoryId);
                        categoryCache.put(currentCategoryId, cache);
                    }
                }
                // This runs on the success path, including the empty case, but not when a stale
                // response is dropped above.
                contnetRecyclerView.finishLoadingMore();
                contnetRecyclerView.setHideFootView(true);
            }
        }));
    }

    @Subscribe
    public void getUncount(UnreadCountEvent unreadCountEvent) {
        // EventBus calls a plain @Subscribe method on the posting thread, so the badge update is
        // moved onto the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshMessageBadge();
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Order matters: bindListeners sets listeners on the adapters that initViews creates.
        initViews();
        bindListeners();
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getTargetId() {
        return "4";
    }

    /**
     * Inflates the content empty stub on first use and sets its texts and retry handler once.
     * Later calls only show the view and switch the button's visibility.
     */
    private void showContentEmpty(boolean needRefreshButton) {
        if (contentEmptyView != null) {
            if (needRefreshButton)
                contentEmptyButton.setVisibility(View.VISIBLE);
            else
                contentEmptyButton.setVisibility(View.GONE);
            contentEmptyView.setVisibility(View.VISIBLE);
        } else {
            // The inflated view is kept, because a second inflate of the same ViewStub is not
            // possible.
            contentEmptyView = viewStubContent.inflate();
            ImageView imageView50 = (ImageView) contentEmptyView.findViewById(R.id.imageView50);
            TextView textView191 = (TextView) contentEmptyView.findViewById(R.id.textView191);
            contentEmptyButton = (TextView) contentEmptyView.findViewById(R.id.txtGoshopping);
            imageView50.setImageResource(R.mipmap.icon_empty);
            textView191.setText("暂无数据...");
            if (needRefreshButton)
                contentEmptyButton.setVisibility(View.VISIBLE);
            else
                contentEmptyButton.setVisibility(View.GONE);
            contentEmptyButton.setText("点击刷新");
            contentEmptyButton.setOnClickListener(this::onContentRetry);
        }
    }

    /**
     * Returns while the stub is unbound; otherwise it inflates once and afterwards only toggles
     * the view and its button.
     */
    private void showEmptyView(boolean needRefreshButton) {
        if (stubEmpty == null) {
            return;
        }

        if (emptyView != null) {
            if (needRefreshButton)
                emptyButton.setVisibility(View.VISIBLE);
            else
                emptyButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = stubEmpty.inflate();
            ImageView imageView50 = (ImageView) emptyView.findViewById(R.id.imageView50);
            TextView textView191 = (TextView) emptyView.findViewById(R.id.textView191);
            emptyButton = (TextView) emptyView.findViewById(R.id.txtGoshopping);
            imageView50.setImageResource(R.mipmap.icon_empty);
            textView191.setText("您访问的页面已失效...");

            if (needRefreshButton)
                emptyButton.setVisibility(View.VISIBLE);
            else
                emptyButton.setVisibility(View.GONE);
            // The label is chosen only at the first inflation, from whether a preselected
            // categoryId exists. Example: opened with a categoryId argument gives the refresh
            // label, and a tap reloads the menu; without one the other label is used, and a tap
            // calls pushPageTag.
            if (categoryId != null) {
                emptyButton.setText("点击刷新");
            } else {
                emptyButton.setText("返回首页");
            }
            emptyButton.setOnClickListener(this::onEmptyButtonClick);
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Branches on the label text set in showEmptyView, so the two string literals must stay the
     * same.
     */
    private void onEmptyButtonClick(View view) {
        if ("点击刷新".equals(emptyButton.getText())) {
            showProgressDialog("正在加载...");
            loadShoppingMallData();
        } else {
            pushPageTag();//返回首页
        }
    }

    /**
     * Retries the category that was selected when the content load failed or came back empty.
     */
    private void onContentRetry(View view) {
        showProgressDialog("正在加载...");
        loadCategoryContent(selectedCategoryId);
    }

    private void hideContentEmpty() {
        if (contentEmptyView != null)
            contentEmptyView.setVisibility(View.GONE);
    }

    private void initViews() {
        //初始化菜单列表
        if (getArguments() != null) {
            // Read before the views are set up, because the preselection branch below and
            // showEmptyView both depend on it.
            categoryId = getArguments().getString("categoryId");
        }
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        menuAdapter = new ShoppingMallMenuAdapter();
        menuRecyclerView.setAdapter(menuAdapter);

        contnetRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentAdapter = new ShoppingMallAdapter2(contentItemListener);
        contnetRecyclerView.setAdapter(contentAdapter);
        // Only pull-to-refresh is used; the onLoadMore callback bound later does nothing.
        contnetRecyclerView.setRefreshMode(PtrFrameLayout.Mode.REFRESH);

        contnetRecyclerView.setBackgroundColors(R.color.white);

        mNavbarShoppingMall.setNeedRightClickSearch(false);
        mNavbarShoppingMall.setItemIconMessageVisibility(0);
        mNavbarShoppingMall.setBottomTextviewVisiable(View.GONE);

        mNavbarShoppingMall.setMessageIconBottomTextColor(getResources().getColor(R.color.color_333333));
        mNavbarShoppingMall.setMessageIconImageViewBackGround(R.mipmap.ic_shop_message);
        mNavbarShoppingMall.setTxtCicleBackGroud(R.drawable.shape_cicle_red_point);
        if (categoryId != null) {//首页过来的
            mNavbarShoppingMall.setIvMenuLeftVisible(View.VISIBLE);
            // The menu is still empty at this point, so with dataLoaded false this call only
            // starts the menu request. The menu response selects the category later.
            selectCategory(categoryId, true);//找分类 若有就显示 没有显示第一个
            hideEmptyView();
        }
        mNavbarShoppingMall.setEdittextFoucsEnable(false);

        // Registered here and unregistered in onDestroy, so the two must stay paired.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //商城红点
        refreshMessageBadge();
    }

    private void bindListeners() {
        // A menu click first sets selectedCategoryId, so any pending response for another category
        // is dropped when it arrives. A cached category is shown at once without a request; an
        // uncached one is loaded.
        menuAdapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<ShoppingMallModel>() {

            @Override
            public void onItemClick(View view, ShoppingMallModel item, int position) {
                selectedCategoryId = item.getCategoryIdl();
                for (int i = 0; i < menuAdapter.getItemCount(); i++) {
                    ShoppingMallModel entity = menuAdapter.get(i);
                    if (entity.getCategoryIdl().equals(item.getCategoryIdl())) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                }
                menuAdapter.notifyDataSetChanged();
                if (!categoryCache.containsKey(item.getCategoryIdl())) {
                    loadCategoryContent(item.getCategoryIdl());
                } else {
                    hideContentEmpty();
                    displayItems.clear();
                    contentAdapter.clear();
                    displayItems.addAll(categoryCache.get(item.getCategoryIdl()));
                    contentAdapter.addAll(displayItems);
                }
            }
        });
        mNavbarShoppingMall.setOnMenuClickListener(new NavBarShppingNewMall.SearchActionListener() {

            @Override
            public void onLeftMenuClick7(View view) {
                super.onLeftMenuClick7(view);
                openSearch();
            }

            @Override
            public void onMessageClick(View view) {
                super.onMessageClick(view);
                String userId = SessionManager.getInstance().getMemberId8();
                String mobile = SessionManager.getInstance().getUserType();
                boolean isRealName = SessionManager.getInstance().getLoginInfo().isBingMobile();

                // Only whether the member id is empty decides between the login screen and the
                // message screen.
                if (TextUtils.isEmpty(userId)) {// 如果未登录
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivity(intent);
                }
            }
        });
        mNavbarShoppingMall.setOnMenuClickListener(new NavBarShppingNewMall.MenuClickListener() {

            @Override
            public void onMenuClick4(View v) {
                pushPageTag();
            }
        });
        contnetRecyclerView.setOnRefreshListener(new LoadMoreListener() {

            @Override
            public void onScrolled(float dy) {
            }

            @Override
            public void onLoadMore() {
            }

            // Without a selected category a pull does nothing. Removing the cache entry first
            // means that if the reload fails or comes back empty, the category has no entry and a
            // later click requests it again.
            @Override
            public void onRefresh() {
                if (!TextUtils.isEmpty(selectedCategoryId)) {
                    displayItems.clear();
                    contentAdapter.clear();
                    categoryCache.remove(selectedCategoryId);
                    loadCategoryContent(selectedCategoryId);
                }

            }
        });
    }

    /**
     * Success with words replaces the list. Failure and an empty success both fall back to a
     * single default word from resources, and each case pushes the list to the nav bar.
     */
    private void loadHotSearchWords() {
        RandomHotSearchWordRequest request = new RandomHotSearchWordRequest();
        request.setHostSearchPage("1");
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.randomHotSearchWord(request, new UploadListener<List<RandomHotSearchWordResponse>>() {
            @Override
            public void onUploadFailed(String ret, String msg, boolean isAlertDialog) {
                //走默认的
                hotSearchLoaded = false;
                // A failed fetch falls back to one default word and leaves hotSearchLoaded false.
                // setUserVisibleHint then retries on the next visibility change.
                hotSearchWords.clear();
                RandomHotSearchWordResponse randomHotSearchWordResponse = new RandomHotSearchWordResponse();
                randomHotSearchWordResponse.setSearchName(getActivity().getString(R.string.search_key_default));
                hotSearchWords.add(randomHotSearchWordResponse);
                mNavbarShoppingMall.setHotSearchWords(hotSearchWords, getActivity());
            }

            @Override
            public void onUploadSuccess(List<RandomHotSearchWordResponse> data, String status, String msg, String action) {
                // Set even for an empty result, so setUserVisibleHint does not refetch after a
                // successful but empty response.
                hotSearchLoaded = true;
                if (data == null || data.size() == 0) {
                    hotSearchWords.clear();
                    RandomHotSearchWordResponse randomHotSearchWordResponse = new RandomHotSearchWordResponse();
                    randomHotSearchWordResponse.setSearchName(getActivity().getString(R.string.search_key_default));
                    hotSearchWords.add(randomHotSearchWordResponse);
                    mNavbarShoppingMall.setHotSearchWords(hotSearchWords, getActivity());
                    return;
                }

                hotSearchWords.clear();
                hotSearchWords.addAll(data);
                mNavbarShoppingMall.setHotSearchWords(hotSearchWords, getActivity());
            }
        }));
    }

    /**
     * Handles clicks on both kinds of content row. Category items go through onItemChanged and ad
     * rows go through onItemSelected.
     */
    GenericItemListener contentItemListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int position, Object item) {
            if (item instanceof ShoppingMallCategoryItemList) {
                ShoppingMallCategoryItemList itemList = (ShoppingMallCategoryItemList) item;
                // Only link types "1" and "2" open the list fragment; other types are ignored.
                if (itemList.getCategoryItemLinkType().equals("1") || itemList.getCategoryItemLinkType().equals("2")) {
                    ShopMallListFragment fragment = new ShopMallListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("fromtype", "102");
                    bundle.putString("serchNameDefault", itemList.getCategoryItemName());
                    // homeCategoryName comes from the menu response and stays null until the menu
                    // has loaded.
                    bundle.putString("caegoryNameFromHome", homeCategoryName);
                    bundle.putBoolean("isLoadSearchName", false);
                    bundle.putString("categoryItemLinkType", itemList.getCategoryItemLinkType());
                    bundle.putString("categoryItemLinkValue", itemList.getCategoryItemLinkValue());
                    fragment.setArguments(bundle);
                    switchFragment(getActivity(), fragment);
                }
            }

        }

        @Override
        public void onItemSelected(Object item) {
            // The ad's link type and value go unchanged to JumpHandler, which picks the target.
            if (item instanceof ShoppingMallAdlist) {
                JumpHandler jumpHandler = new JumpHandler();
                BaseActivity activity = (BaseActivity) getActivity();
                ShoppingMallAdlist entity = (ShoppingMallAdlist) item;
                jumpHandler.jumpByType(activity, entity.getAdLinkType(), entity.getAdLinkValue());
            }
        }
    };

    /**
     * Precondition: the menu holds at least one entry, because get(0) is read. selectCategory
     * calls this only when the size is greater than zero. It marks the entry, then shows cached
     * rows or requests them.
     */
    public void selectFirstCategory() {
        selectedCategoryId = menuAdapter.get(0).getCategoryIdl();
        for (int i = 0; i < menuAdapter.getItemCount(); i++) {
            ShoppingMallModel entity = menuAdapter.get(i);
            if (entity.getCategoryIdl().equals(selectedCategoryId)) {
                entity.setSelect(true);
            } else {
                entity.setSelect(false);
            }
        }
        menuAdapter.notifyDataSetChanged();

        if (!categoryCache.containsKey(selectedCategoryId)) {
            loadCategoryContent(selectedCategoryId);
        } else {
            displayItems.clear();
            contentAdapter.clear();
            displayItems.addAll(categoryCache.get(selectedCategoryId));
            contentAdapter.addAll(displayItems);
        }
    }

    /**
     * Example with an empty menu and dataLoaded false: the method only starts the menu request,
     * and the response calls it again with needSelectFirst true. With menu ids A, B and C and
     * categoryId B, B is marked and shown from the cache or the network. With an unknown id and
     * needSelectFirst true, A is selected. With needSelectFirst false, nothing changes.
     */
    public void selectCategory(String categoryId, boolean needSelectFirst) {
        if (menuAdapter == null || contnetRecyclerView == null) {
            return;
        }
        // Stored even when null, because showEmptyView reads this field to choose its button
        // label.
        this.categoryId = categoryId;
        if (menuAdapter.getItemCount() == 0 && !dataLoaded) {
            loadShoppingMallData();
            return;
        }
        // A menu that is empty after a finished load is requested again when the network is up.
        // The loop below then matches nothing, and the empty view appears until the response fills
        // the menu.
        if (menuAdapter.getItemCount() == 0 && isNetworkAvailable()) {
            loadShoppingMallData();
        }
        boolean matched = false;
        for (int i = 0; i < menuAdapter.getItemCount(); i++) {
            ShoppingMallModel item = menuAdapter.get(i);
            if (item.getCategoryIdl().equals(categoryId)) {
                matched = true;
                item.setSelect(true);
                selectedCategoryId = item.getCategoryIdl();
            } else {
                item.setSelect(false);
            }
        }

        if (matched) {
            menuAdapter.notifyDataSetChanged();
            displayItems.clear();
            contentAdapter.clear();
            if (!categoryCache.containsKey(selectedCategoryId)) {
                loadCategoryContent(selectedCategoryId);
            } else {
                displayItems.addAll(categoryCache.get(selectedCategoryId));
                contentAdapter.addAll(displayItems);
            }
            hideEmptyView();
        } else {
            // A menu still empty after loading shows the page empty view without a refresh button.
            if (menuAdapter == null || menuAdapter.size() <= 0) {
                showEmptyView(false);
            } else if (needSelectFirst) {//选第一个
                selectFirstCategory();
            }
        }
    }

    /**
     * Closes any open search fragment, both the one held in searchFragment and the first one found
     * in the fragment manager, then switches to the list fragment with the search text.
     */
    public void openSearchList(String fromType, String content) {
        if (searchFragment != null && (searchFragment.isAdded())) {
            searchFragment.onBackClick();
        }

        List<Fragment> fragmentList = getFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof ShoppingmallSearchFragment) {
                ((ShoppingmallSearchFragment) fragment).onBackClick();
                break;
            }
        }
        ShopMallListFragment mShopSearchListFragment = new ShopMallListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromtype", fromType);
        bundle.putBoolean("isLoadSearchName", true);
        bundle.putString("searchName", content);
        bundle.putString("caegoryNameFromHome", homeCategoryName);
        mShopSearchListFragment.setArguments(bundle);
        switchFragment(getActivity(), mShopSearchListFragment);

    }

    /**
     * The search hint defaults to homeCategoryName and is replaced by the nav bar's current hot
     * word when its position is in range. Example: position 2 with 3 words gives the third word;
     * position 3 with 3 words keeps homeCategoryName. The fragment is added over R.id.container on
     * the back stack, so Back returns here.
     */
    void openSearch() {
        searchFragment = new ShoppingmallSearchFragment();
        if (searchFragment != null && searchFragment.isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fromtype", "102");
        bundle.putString("searchNameFromList", homeCategoryName);
        searchKeyPosition = mNavbarShoppingMall.getSearchKeyPosition();
        if (searchKeyPosition != -1 && hotSearchWords.size() > searchKeyPosition) {
            bundle.putString("searchNameFromList", "" + hotSearchWords.get(searchKeyPosition).getSearchName());
        }
        searchFragment.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.container, searchFragment, ShoppingmallSearchFragment.class.getName());
        ft.addToBackStack("ShoppingmallSearchFragment");
        ft.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void titleBgChange(RefreshEvent refreshEvent) {
        if (refreshEvent == null) {
            return;
        }
        String type = refreshEvent.getType();
        if ("0002".equals(type)) {

        }
    }

    /**
     * Only events of type "0017" with the value "1" trigger a new hot word fetch; all other events
     * are ignored.
     */
    @Subscribe
    public void updateSearchKey(RefreshEvent event) {
        if ("0017".equals(event.getType())) {
            if ("1".equals(event.getValue())) {
                // 更新搜索热词
                loadHotSearchWords();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppingmall_new;
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageType() {
        return "55";
    }

    @Override
    protected String getPageName() {
        return "";
    }
}
