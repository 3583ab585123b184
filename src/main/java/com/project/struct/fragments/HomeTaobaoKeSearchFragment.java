/*
 * Search screen for product keywords, with a hot-word tag cloud fetched from the server, a
 * swipe-to-delete list of past searches kept in a serialized file, and a search box in the nav
 * bar. initView builds the nav bar and history adapter and then attaches the list and tag
 * listeners. initData then starts the hot-word request and fills the history list from disk. Every
 * way of picking a term (typed text, history row or hot tag) navigates according to the "from"
 * argument and then finishes the host activity. The history list always ends with one extra
 * clear-history row, so a size of 1 means no real history.
 */
package com.project.struct.fragments;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.HomeTaobaoListActivity;
import com.project.struct.adapters.ShoppingMallHistoryAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.config.AppPaths;
import com.project.struct.contract.SettingsPresenter;
import com.project.struct.contract.SettingsView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.HotSearchWordModel;
import com.project.struct.models.SearchHistoryIOModel;
import com.project.struct.network.models.requests.GetHotSearchWordRequest;
import com.project.struct.network.models.responses.HotSearchWordResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.views.widget.NavBarTaobaoShop;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeTaobaoKeSearchFragment extends BaseStateFragment implements SettingsView {

    @BindView(R.id.navBarTaobaoShop)
    NavBarTaobaoShop navBarTaobaoShop;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.relaHistory)
    RelativeLayout relaHistory;
    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView mMenuRecycleView;
    @BindView(R.id.viewStub)
    ViewStub stubEmpty;

    @BindView(R.id.relaTabStatic)
    RelativeLayout relaTabStatic;

    @BindView(R.id.relaTop)
    RelativeLayout relaTop;

    @BindView(R.id.id_flowlayoutsize)
    TagFlowLayout flowlayout;


    /**
     * History file under the app data dir; it is read and fully rewritten on every change.
     */
    private String historyFilePath = AppPaths.dataDir + "/weitaoHistory";

    private ShoppingMallHistoryAdapter historyAdapter;
    private View emptyView;
    private String searchNameFromList;
    /**
     * Both come from the fragment arguments in initNavBar and serve as fallback keywords in
     * submitSearch when the box is empty.
     */
    private String searchName;

    private SettingsPresenter presenter;
    /**
     * Value of the "from" argument; "home" and "list" pick the navigation path, and any other
     * value only closes the activity.
     */
    private String sourcePage;

    /**
     * Last hot-word response; the tag select listener indexes into its list, so tag positions must
     * match this list's order.
     */
    private HotSearchWordResponse hotSearchResponse;

    /**
     * Asynchronous request whose callbacks fill the tag cloud and header image and revise the
     * empty view after initData has already shown history.
     */
    void loadHotSearchWords() {
        GetHotSearchWordRequest hotSearchWordRequest = new GetHotSearchWordRequest();
        hotSearchWordRequest.setHotSearchPage("2");
        RequestApi.getHotSearchWord(hotSearchWordRequest, new SubmitListener<HotSearchWordResponse>() {
            @Override
            public void onCancelled(String errorCode, String errorMessage) {
                // Shows the empty view only when everything is bound, the tag cloud has an adapter
                // with zero tags and history holds just the clear row; any missing piece counts as
                // non-empty and hides it.
                if (historyAdapter == null || flowlayout == null || flowlayout.getAdapter() == null || historyAdapter.size() > 1 || flowlayout.getAdapter().getCount() > 0) {
                    hideEmptyView();
                } else {
                    showEmptyView();

                }
            }

            @Override
            public void onSubmit(HotSearchWordResponse obj, String errorCode,
                                 String errorMessage, String actionId) {
                hotSearchResponse = obj;
                loadHeaderImage(obj.getPic());
                // With no hot words the whole top section is hidden instead of building an empty
                // adapter.
                if (obj.getDataList().size() == 0) {
                    relaTop.setVisibility(View.GONE);
                } else {
                    // The adapter gets its own list in the response's order, which the select
                    // listener relies on when it maps positions back to hotSearchResponse.
                    List<HotSearchWordModel> list = new ArrayList<>();
                    list.addAll(obj.getDataList());
                    flowlayout.setAdapter(new TagAdapter<HotSearchWordModel>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, HotSearchWordModel hotSearchWordModel) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.textview_shoppingmallsearch, flowlayout, false);
                            TextView tvHotSearch = view.findViewById(R.id.tvHotSearch);
                            tvHotSearch.setText(hotSearchWordModel.getSearchName());
                            ImageView ivLabel = view.findViewById(R.id.iv_top_label);
                            // Tags "1" and "2" each show their own label drawable; any other or
                            // missing tag hides the label.
                            if (!TextUtils.isEmpty(hotSearchWordModel.getTag()) && "1".equals(hotSearchWordModel.getTag())) {
                                ivLabel.setVisibility(View.VISIBLE);
                                ivLabel.setImageResource(R.drawable.icon_home_taobaoke_serach_hot);

                            } else if (!TextUtils.isEmpty(hotSearchWordModel.getTag()) && "2".equals(hotSearchWordModel.getTag())) {
                                ivLabel.setVisibility(View.VISIBLE);
                                ivLabel.setImageResource(R.drawable.icon_home_taobaoke_serach_recomment);
                            } else {
                                ivLabel.setVisibility(View.GONE);
                            }
                            return view;
                        }
                    });
                    // Posted so it runs after the tags are laid out, when getHeight reflects them.
                    // Taller clouds are clamped, e.g. tags measuring 180dp end up 120dp high,
                    // while shorter ones keep their height. The null check covers the view being
                    // unbound before the post runs.
                    flowlayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (flowlayout == null) return;
                            if (flowlayout.getHeight() > CommonUtils2.dpToPx(getActivity(), 120)) {
                                ViewGroup.LayoutParams params = flowlayout.getLayoutParams();
                                params.height = CommonUtils2.dpToPx(getActivity(), 120);
                                flowlayout.setLayoutParams(params);
                            }
                        }
                    });
                    relaTop.setVisibility(View.VISIBLE);
                }
                // Example: no saved searches (adapter size 1, just the clear row) and zero hot
                // words shows the empty view; either one present hides it.
                if (historyAdapter.size() <= 1 && obj.getDataList().size() <= 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }
        });

    }

    /**
     * Adds a right-side delete button dp_75 wide to every row whose view type is not -1.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_75);
        if (viewType != -1) {
            SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(MATCH_PARENT);
            rightMenu.addMenuItem(addItem); // 添加菜单到右侧。
        }
    };

    /**
     * Deletes the swiped history row. The full, uncapped history is loaded, so rewriting the file
     * keeps entries beyond the 20 shown. The first entry with the same name is removed, and the
     * list is reloaded with the clear row appended. The history section hides once only the clear
     * row is left.
     */
    private SwipeMenuItemClickListener swipeMenuItemClickListener = menuBridge -> {
        menuBridge.closeMenu(); // 关闭被点击的菜单。
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        int position = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
            SearchHistoryIOModel whoClick = historyAdapter.get(position);
            List<SearchHistoryIOModel> historyArrays = loadSearchHistory(true);
            for (SearchHistoryIOModel m : historyArrays) {
                if (m.getSearchName().equals(whoClick.getSearchName())) {
                    // Breaking right after the remove stops the for-each iterator before it can
                    // throw ConcurrentModificationException.
                    historyArrays.remove(m);
                    break;
                }
            }
            writeSearchHistory(historyArrays);
            historyAdapter.clear();
            historyAdapter.addAll(loadSearchHistory(false));
            addClearHistoryEntry();
            if (historyAdapter.size() <= 1) {
                relaHistory.setVisibility(View.GONE);
            } else {
                relaHistory.setVisibility(View.VISIBLE);
            }
            CommonUtils.hideSoftInput(getActivity(), navBarTaobaoShop);
        }
    };

    /**
     * Appended after every reload; callers treat a size of 1 as no history, and the row is
     * recognised later only by its label text.
     */
    private void addClearHistoryEntry() {
        SearchHistoryIOModel m = new SearchHistoryIOModel("清空搜索记录", 0);
        historyAdapter.add(m);
    }

    private void hideEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
    }

    /**
     * Needs historyAdapter and the bound flowlayout, so it runs after initNavBar.
     */
    private void setupListeners() {

        historyAdapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<SearchHistoryIOModel>() {
            @Override
            public void onItemClick(View view, SearchHistoryIOModel obj, int position) {
                CommonUtils.hideSoftInput(getActivity(), navBarTaobaoShop);
                // Matched by label, so any history entry with exactly this text also triggers a
                // clear.
                if (obj.getSearchName().equals("清空搜索记录")) {

                    clearSearchHistory();

                } else {
                    // Other sourcePage values skip navigation, but the activity still closes.
                    if ("home".equals(sourcePage)) {
                        Intent intent = new Intent(getActivity(), HomeTaobaoListActivity.class);
                        intent.putExtra("searchName", obj.getSearchName());
                        startActivity(intent);
                    } else if ("list".equals(sourcePage)) {
                        EventBus.getDefault().post(new RefreshEvent("0006", obj.getSearchName(), ""));
                    }
                    getActivity().finish();
                }
            }
        });
        // Acts on the first valid selected position and then finishes the activity; an index past
        // the response list or a null model ends the handler without navigating.
        flowlayout.setOnSelectListener(selectPosSet -> {
            for (int position : selectPosSet) {
                if(hotSearchResponse.getDataList().size()<=position){
                    return;
                }
                HotSearchWordModel obj = hotSearchResponse.getDataList().get(position);
                if (obj == null) {
                    return;
                }

                CommonUtils.hideSoftInput(getActivity(), navBarTaobaoShop);
                // Saved before leaving, so the tapped hot word shows up in history next time.
                saveSearchHistory(obj.getSearchName());
                if ("home".equals(sourcePage)) {
                    Intent intent = new Intent(getActivity(), HomeTaobaoListActivity.class);
                    intent.putExtra("searchName", obj.getSearchName());
                    startActivity(intent);
                } else if ("list".equals(sourcePage)) {
                    EventBus.getDefault().post(new RefreshEvent("0006", obj.getSearchName(), ""));
                }
                getActivity().finish();
            }

        });
    }

    /**
     * Adds or refreshes a term in the stored history and reloads the list. Null becomes empty, and
     * runs of exactly three spaces are deleted, e.g. "red   shoes" becomes "redshoes". A matching
     * name only gets a new timestamp instead of a duplicate row. The full list is loaded and
     * written, so entries beyond the 20 displayed survive.
     */
    private void saveSearchHistory(String query) {
        boolean newAdd = true;
        if (TextUtils.isEmpty(query)) {
            query = "";
        }
        query = query.replace("   ", "");
        List<SearchHistoryIOModel> queries = loadSearchHistory(true);
        for (int i = 0; i < queries.size(); i++) {
            SearchHistoryIOModel m = queries.get(i);
            if (TextUtils.isEmpty(m.getSearchName())) {
                queries.remove(m);
            }
        }
        for (int i = 0; i < queries.size(); i++) {
            SearchHistoryIOModel m = queries.get(i);
            if (TextUtils.isEmpty(m.getSearchName())) {
                continue;
            }
            if (m.getSearchName().equals(query)) {
                m.setStoreTime(System.currentTimeMillis());
                newAdd = false;
                break;
            }
        }
        // An empty query is appended here, but writeSearchHistory drops empty names, so it never
        // reaches the file.
        if (newAdd) {
            queries.add(new SearchHistoryIOModel(query, System.currentTimeMillis()));
        }
        Collections.sort(queries);
        writeSearchHistory(queries);

        // The adapter shows only the capped list, with the clear row re-appended, and the list
        // scrolls back to the top.
        historyAdapter.clear();
        historyAdapter.addAll(loadSearchHistory(false));
        addClearHistoryEntry();
        mMenuRecycleView.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        // The field is null once the view is unbound, so the keyboard is hidden only while the nav
        // bar still exists.
        if (navBarTaobaoShop != null) {
            CommonUtils.hideSoftInput(getContext(), navBarTaobaoShop);
        }
        super.onDestroy();
    }

    /**
     * Reads the arguments, configures the nav bar's icons and listeners, and creates the history
     * list adapter. setupListeners and initData both use historyAdapter, so this must run first.
     */
    private void initNavBar() {
        if (getArguments() != null) {
            this.searchNameFromList = getArguments().getString("searchNameFromList");
            this.searchName = getArguments().getString("searchName");
            this.sourcePage = getArguments().getString("from");

        }
        // searchNameFromList becomes the hint and searchName the prefilled text; either can be
        // absent.
        if (!TextUtils.isEmpty(this.searchNameFromList)) {
            navBarTaobaoShop.setSearchHintMsg(this.searchNameFromList);
        }
        if (!TextUtils.isEmpty(this.searchName)) {
            navBarTaobaoShop.setSearchTextView(this.searchName);
        }
        relaTabStatic.setVisibility(View.GONE);
        navBarTaobaoShop.setLeftHomeVisible(View.GONE);
        navBarTaobaoShop.setIvMenuLeftVisible(View.GONE);
        navBarTaobaoShop.getIvSearchIconLeft().setVisibility(View.GONE);
        navBarTaobaoShop.getIvSearchIconRight().setVisibility(View.VISIBLE);
        navBarTaobaoShop.setOnReFocusableListener(new NavBarTaobaoShop.ReFocusableListener() {
            @Override
            public void onFocusable(EditText mEditText) {
                // Returns when the fragment is detached, since the input method service comes from
                // the activity.
                if (getActivity() == null)
                    return;
                mEditText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, 0);
                // Puts the cursor at the end of any prefilled text.
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });

        // Posted so focus is enabled after the bar is laid out; the null check covers an unbind in
        // between.
        navBarTaobaoShop.post(new Runnable() {
            @Override
            public void run() {
                if (navBarTaobaoShop != null) {
                    navBarTaobaoShop.setEdittextFoucsEnable(true);
                }
            }
        });
        navBarTaobaoShop.setOnMenuClickListener(new NavBarTaobaoShop.MenuClickListener() {
            @Override
            public void onMenuClick5(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        navBarTaobaoShop.setEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits, but returning true consumes every editor action,
                // so other actions do nothing.
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    submitSearch();
                }
                return true;
            }
        });
        navBarTaobaoShop.setOnMenuClickListener(new NavBarTaobaoShop.SearchActionListener() {


            @Override
            public void onCancelSearch(View view) {
                super.onCancelSearch(view);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onLeftMenuClick8(View view) {
                super.onLeftMenuClick8(view);
                submitSearch();
            }
        });

        mMenuRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMenuRecycleView.setSwipeMenuItemClickListener(this.swipeMenuItemClickListener);
        mMenuRecycleView.setSwipeMenuCreator(this.swipeMenuCreator);
        mMenuRecycleView.setNestedScrollingEnabled(false);
        historyAdapter = new ShoppingMallHistoryAdapter();
        mMenuRecycleView.setAdapter(historyAdapter);
    }


    /**
     * Inflates the stub on first use and caches the result, since a ViewStub can be inflated only
     * once; later calls just make it visible.
     */
    private void showEmptyView() {
        if (emptyView != null) {

            emptyView.setVisibility(View.VISIBLE);
        } else {
            View v = this.stubEmpty.inflate();
            emptyView = v;
            ImageView ivEmpty = v.findViewById(R.id.imageView50);
            TextView textEmpty = v.findViewById(R.id.textView191);
            TextView txtEmpty = v.findViewById(R.id.txtGoshopping);
            ivEmpty.setImageResource(R.mipmap.icon_empty);
            textEmpty.setText("当前暂无数据");
            txtEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Writes an empty list to the file, leaving the adapter with only the clear row, so the
     * history section hides.
     */
    void clearSearchHistory() {
        List<SearchHistoryIOModel> histoies = loadSearchHistory(true);
        histoies.clear();
        this.writeSearchHistory(histoies);
        historyAdapter.clear();
        historyAdapter.addAll(histoies);
        addClearHistoryEntry();
        if (historyAdapter.size() <= 1) {
            relaHistory.setVisibility(View.GONE);
        } else {
            relaHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns while the view is unbound, since the hot-word callback may arrive after that.
     */
    public void loadHeaderImage(String postUrl) {
        if (ivHelp == null) {
            return;
        }
        if (TextUtils.isEmpty(postUrl)) {
            ivHelp.setVisibility(View.GONE);
        } else {
            ivHelp.setVisibility(View.VISIBLE);
            ImageLoader.loadScreenWidthImageWithListener(postUrl, ivHelp, null);
        }
    }

    /**
     * An empty box falls back to the hint term, then to the prefilled term. For example, with an
     * empty box, hint "A" and searchName "B", the search uses "A". The term is then saved, the
     * keyboard hidden, and navigation follows sourcePage before the activity closes.
     */
    public void submitSearch() {
        String keywords = navBarTaobaoShop.getSearchContent();
        if (TextUtils.isEmpty(keywords)) {
            if (TextUtils.isEmpty(this.searchNameFromList)) {
                keywords = this.searchName;
            } else {
                keywords = this.searchNameFromList;
            }
        }
        this.saveSearchHistory(keywords);

        CommonUtils.hideSoftInput(getContext(), navBarTaobaoShop);

        if ("home".equals(sourcePage)) {
            Intent intent = new Intent(getActivity(), HomeTaobaoListActivity.class);
            intent.putExtra("searchName", keywords);
            startActivity(intent);
        } else if ("list".equals(sourcePage)) {

            EventBus.getDefault().post(new RefreshEvent("0006", keywords, ""));
        }
        getActivity().finish();
    }

    /**
     * Reads the serialized list, keeps non-null entries that have a name, and sorts them by the
     * model's own ordering. With isAll false, a list longer than 20 is cut to its first 20, e.g.
     * 25 stored entries give 20; with isAll true, all are returned. A newly created empty file
     * fails on the stream header, lands in the IOException catch and yields an empty list.
     */
    public List<SearchHistoryIOModel> loadSearchHistory(boolean isAll) {
        List<SearchHistoryIOModel> histories = new ArrayList<>();
        boolean hasPermission = true;
        String[] mPermissionList = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        //判断是否为第一次启动应用
        if (SessionManager.getInstance().isFirstLaunch()) {
            // Permission is checked only on the first launch; on later launches hasPermission
            // stays true and the file is used directly.
            hasPermission = PermissionUtils.hasPermissions(getActivity(), mPermissionList);
        }

        if (hasPermission) {
            try {
                SessionManager.getInstance().setNotificationSound(false);
                File file = ImageUtils.createFileIfNotExists(historyFilePath);
                FileInputStream is = new FileInputStream(file);
                ObjectInputStream ois = new ObjectInputStream(is);
                List<SearchHistoryIOModel> hList = (List<SearchHistoryIOModel>) ois
                        .readObject();
                for (SearchHistoryIOModel m : hList) {
                    if (m != null && !TextUtils.isEmpty(m.getSearchName())) {
                        histories.add(m);
                    }
                }
                ois.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            Collections.sort(histories);
            if (histories.size() > 20 && !isAll) {
                List<SearchHistoryIOModel> ret = new ArrayList<>();
                for (int i = 0; i < histories.size(); i++) {
                    if (i < 20)
                        ret.add(histories.get(i));
                }
                Collections.sort(histories);
                return ret;
            }

        }
        return histories;
    }

    /**
     * Overwrites the file with the given list after dropping null and nameless entries. Nothing is
     * sorted or capped here, so callers pass the full sorted list.
     */
    public void writeSearchHistory(List<SearchHistoryIOModel> histories) {
        boolean hasPermission = true;
        String[] mPermissionList = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        //判断是否为第一次启动应用
        if (SessionManager.getInstance().isFirstLaunch()) {

            // As in loadSearchHistory, permission is checked only on the first launch.
            hasPermission = PermissionUtils.hasPermissions(getActivity(), mPermissionList);
        }
        if (hasPermission) {
            try {
                List<SearchHistoryIOModel> saveToFile = new ArrayList<>();
                for (SearchHistoryIOModel m : histories) {
                    if (m != null && !TextUtils.isEmpty(m.getSearchName())) {
                        saveToFile.add(m);
                    }
                }
                SessionManager.getInstance().setNotificationSound(false);
                File file = ImageUtils.createFileIfNotExists(historyFilePath);
                FileOutputStream os = new FileOutputStream(file);
                ObjectOutputStream oos = new ObjectOutputStream(os);
                oos.writeObject(saveToFile);
                oos.close();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void attachPresenter(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            getView();
        }
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is added to its activity.
        return isAdded();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * Starts the hot-word request first. Because it answers asynchronously, the empty-view choice
     * below uses history alone, and the callback revises it once hot words arrive.
     */
    @Override
    public void initData() {
        loadHotSearchWords();
        List<SearchHistoryIOModel> queries = loadSearchHistory(false);
        historyAdapter.clear();
        if (queries.size() > 0) {
            historyAdapter.addAll(queries);
        }
        addClearHistoryEntry();
        // A size of 1 means only the clear row, so the history section hides and the empty view
        // shows until hot words arrive.
        if (historyAdapter.size() <= 1) {
            relaHistory.setVisibility(View.GONE);
        } else {
            relaHistory.setVisibility(View.VISIBLE);
        }
        if (historyAdapter.size() <= 1) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_taobaoke_search;
    }

    /**
     * initNavBar creates historyAdapter, which setupListeners needs, so this order must be kept.
     */
    @Override
    protected void initView(View contentView) {
        initNavBar();
        setupListeners();
    }
}
