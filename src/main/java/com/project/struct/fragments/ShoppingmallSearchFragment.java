/*
 * Drives a shopping-mall search screen with three parts: hot search words fetched from the server
 * and shown as tags, a swipe-to-delete list of past searches kept in a serialized file, and
 * routing of a chosen keyword. The keyword goes to a parent ShopMallListFragment, or else to a
 * ShoppingMallSecondFragment in the same fragment manager. History moves through loadSearchHistory
 * and saveSearchHistory, which read and rewrite the whole list on every change. After each change
 * historyAdapter is cleared, refilled from the file, and ends with a synthetic "清空搜索记录" row.
 * initView has to run before initData and the other methods, because initViews creates
 * historyAdapter and registers the fragment on EventBus until onDestroy.
 */
package com.project.struct.fragments;

import android.Manifest;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.MainActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.ShoppingMallHistoryAdapter;
import com.project.struct.config.AppPaths;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.HotSearchWordModel;
import com.project.struct.models.SearchHistoryIOModel;
import com.project.struct.network.models.requests.GetHotSearchWordRequest;
import com.project.struct.network.models.responses.HotSearchWordResponse;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageUtils;
import com.project.struct.views.widget.NavBarShppingMall;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingmallSearchFragment extends BaseStateFragment {

    @BindView(R.id.mNavbarShoppingMall)
    NavBarShppingMall mNavbarShoppingMall;

    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView mMenuRecycleView;
    /**
     * After every refill the last row is the clear row added by addClearHistoryItem, so a size of
     * 1 or less means there is no real history; relaHistory and the empty view both use that
     * threshold.
     */
    private ShoppingMallHistoryAdapter historyAdapter;

    /**
     * Handles a tap on the swipe menu's delete button by removing the first stored entry with the
     * same name from the full history, rewriting the file and rebuilding the list.
     */
    private SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge bridge) {
            bridge.closeMenu();
            // The tapped side is compared with -1, the side that swipeMenuCreator fills with the
            // delete item.
            int menuPosition = bridge.getDirection();
            int adapterPosition = bridge.getAdapterPosition();// RecyclerView的Item的Position。

            if (menuPosition == -1) {//搜索历史删除指定一条
                SearchHistoryIOModel historyIOModel = historyAdapter.get(adapterPosition);
                // loadAll=true keeps entries beyond the first 20, so rewriting the file does not
                // drop them.
                List<SearchHistoryIOModel> searchHistoryIOModels = loadSearchHistory(true);
                for (SearchHistoryIOModel item : searchHistoryIOModels) {
                    if (item.getSearchName().equals(historyIOModel.getSearchName())) {
                        // Breaking right after the removal stops the for-each iterator from
                        // advancing over a list that has just changed.
                        searchHistoryIOModels.remove(item);
                        break;
                    }
                }
                saveSearchHistory(searchHistoryIOModels);
                historyAdapter.clear();
                // The list is reloaded from the file rather than edited in place, so deleting a
                // visible entry can bring the 21st stored entry into view.
                historyAdapter.addAll(loadSearchHistory(false));;
                addClearHistoryItem();
                // Only the clear row remains, so the history section is hidden.
                if (historyAdapter.size() <= 1) {
                    relaHistory.setVisibility(View.GONE);
                } else {
                    relaHistory.setVisibility(View.VISIBLE);
                }
                CommonUtils.hideSoftInput(getActivity(), mNavbarShoppingMall);
            }

        }
    };

    /**
     * Adds one red "删除" item, 75dp wide and full height, to the right menu for every view type
     * except -1, which gets no menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int mWidth = getResources().getDimensionPixelSize(R.dimen.dp_75);
            if (viewType == -1) {
            } else {

                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(mWidth)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 添加右侧菜单。
            }
        }
    };

    @BindView(R.id.id_flowlayoutsize)
    TagFlowLayout flowlayout;

    /**
     * Holds the last hot-word response. The tag selection listener indexes into its data list, and
     * tags only exist after onSubmit has set this field.
     */
    private HotSearchWordResponse hotSearchResponse;
    /**
     * Read from the "fromtype" argument and passed unchanged to
     * ShoppingMallSecondFragment.openSearchList.
     */
    private String fromType;

    //清空或删除一条搜索历史
    private String historyFilePath = AppPaths.dataDir+"/searchHistory";

    /**
     * searchName pre-fills the search box and searchHintName sets its hint; when the box is empty,
     * submitSearch falls back to the hint and then to searchName.
     */
    private String searchName;
    private String searchHintName;

    @BindView(R.id.relaTop)
    RelativeLayout relaTop;
    @BindView(R.id.relaHistory)
    RelativeLayout relaHistory;


    //空视图
    private View emptyView;
    @BindView(R.id.viewStub)
    ViewStub stubEmpty;

    /**
     * Writes an empty list to the file and leaves only the clear row in the adapter, so after this
     * call the size is 1 and the history section is hidden.
     */
    void clearSearchHistory() {
        List<SearchHistoryIOModel> localHistories = loadSearchHistory(true);
        localHistories.clear();
        saveSearchHistory(localHistories);
        historyAdapter.clear();
        historyAdapter.addAll(localHistories);
        addClearHistoryItem();
        if (historyAdapter.size() <= 1) {
            relaHistory.setVisibility(View.GONE);
        } else {
            relaHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the typed text or its fallback, records it locally and on the server, then routes it.
     * For example, an empty box with the hint "shoes" searches for "shoes", and an empty box with
     * no hint falls back to searchName.
     */
    public void submitSearch() {
        String searchViewText="";
        // The binding clears mNavbarShoppingMall on unbind; in that case the text stays empty and
        // the fallbacks apply.
        if (mNavbarShoppingMall != null) {
            searchViewText = mNavbarShoppingMall.getSearchContent();
            CommonUtils.hideSoftInput(getContext(), mNavbarShoppingMall);
        }

        String sugguestion=searchViewText;

        if (TextUtils.isEmpty(searchViewText)) {
            String hintString = searchHintName;
            if (TextUtils.isEmpty(hintString)) {
                hintString = searchName;
            }
            searchViewText = hintString;
            sugguestion=hintString;
        }
        //保存搜索关键字
        addSearchKeyword(sugguestion);

        // Routing depends on the parent's type: inside a ShopMallListFragment the search is
        // applied in place, otherwise a sibling ShoppingMallSecondFragment opens a result list.
        BaseStateFragment currentFragment = (BaseStateFragment) getParentFragment();

        if (currentFragment instanceof ShopMallListFragment) {
            ((ShopMallListFragment) currentFragment).applySearchName(searchViewText);
        } else {
            // Only the first matching fragment receives the keyword; if none is found, the keyword
            // is still saved but nothing opens.
            List<Fragment> fragmentList = getFragmentManager().getFragments();
            for (Fragment fg : fragmentList) {
                if (fg instanceof ShoppingMallSecondFragment) {
                    ((ShoppingMallSecondFragment) fg).openSearchList(fromType, searchViewText);
                    break;
                }
            }


        }
    }

    /**
     * 保存或更新某一关键字的搜索历史
     */
    private void addSearchKeyword(String searchKeyword) {
        //将搜索关键字提交给服务器
        reportSearchKeyword(searchKeyword);

        // Set to false when the keyword is already stored; in that case only its timestamp is
        // refreshed and no duplicate entry is added.
        boolean needAdd = true;

        // Uses the full list (loadAll=true) so the rewrite keeps entries beyond the 20 shown.
        List<SearchHistoryIOModel> searchHistoryIOModels = loadSearchHistory(true);
        //清空空白搜索记录
        for (int i = 0; i < searchHistoryIOModels.size(); i++) {
            SearchHistoryIOModel tempHistoryIOModel = searchHistoryIOModels.get(i);
            if (TextUtils.isEmpty(tempHistoryIOModel.getSearchName())) {
                searchHistoryIOModels.remove(tempHistoryIOModel);
            }
        }
        for (int i = 0; i < searchHistoryIOModels.size(); ++i) {
            SearchHistoryIOModel historyIOModel = searchHistoryIOModels.get(i);
            if (TextUtils.isEmpty(historyIOModel.getSearchName())) {
                continue;
            }
            // Matching uses equals, so it is exact and case-sensitive: "Shoes" and "shoes" become
            // two separate entries.
            if (historyIOModel.getSearchName().equals(searchKeyword)) {
                historyIOModel.setStoreTime(System.currentTimeMillis());
                needAdd = false;
                break;
            }
        }
        if (needAdd) {
            searchHistoryIOModels.add(new SearchHistoryIOModel(searchKeyword, System.currentTimeMillis()));
        }
        // The order comes from SearchHistoryIOModel's compareTo, which now sees the refreshed or
        // new timestamp.
        Collections.sort(searchHistoryIOModels);

        saveSearchHistory(searchHistoryIOModels);

        // The adapter is refilled from the file, not from this in-memory list, so it shows the
        // filtered and trimmed copy that was actually saved.
        historyAdapter.clear();
        historyAdapter.addAll(loadSearchHistory(false));
        addClearHistoryItem();
        // The view may already be unbound; the history is saved either way, and only the scroll is
        // skipped.
        if (mMenuRecycleView == null) {
            return;
        }
        mMenuRecycleView.scrollToPosition(0);
    }

    /**
     * Sends the keyword and the device id through RequestApi.addHotSearchWord. Both callbacks are
     * empty, so the result is ignored and nothing on screen depends on it.
     */
    private void reportSearchKeyword(final String searchKeyword) {
        RequestApi.addHotSearchWord(searchKeyword, CommonUtils.getDeviceId(getActivity()), new TextResultListener<String>() {
            @Override
            public void onTextChanged(String responseString, String outCacheKey) {
            }

            @Override
            public void onResult(String result) {
            }
        });

    }

    /**
     * Returns early when the fragment is detached, because the steps below need its activity and
     * fragment manager.
     */
    public void onBackClick() {
        if (!isAdded()) {
            return;
        }
        // Resets the host activity's back-handling flag before leaving; other BaseActivity types
        // are left unchanged.
        BaseActivity baseActivity= (BaseActivity) getActivity();

        if(baseActivity instanceof MainActivity){
            ((MainActivity)getActivity()).setExitToHomeOnBack(false);
        }else if(baseActivity instanceof WebActivity){
            ((WebActivity)getActivity()).setBackBlocked(false);
        }

        CommonUtils.hideSoftInput(getContext(), mNavbarShoppingMall);
        // Pops up to and including the back-stack entry named "ShoppingmallSearchFragment". The
        // fragment must have been added under that name, because FragmentManager pops nothing when
        // the name is not found.
        getFragmentManager().popBackStack("ShoppingmallSearchFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppingmall_search;
    }


    @Override
    protected void initListener() {

    }


    /**
     * Starts the hot-word request, then shows at most 20 stored entries plus the clear row; the
     * request's callbacks decide whether the empty view appears.
     */
    @Override
    protected void initData() {

        loadHotSearchWords();

        List<SearchHistoryIOModel> searchHistoryIOModels = loadSearchHistory(false);

        historyAdapter.clear();

        if (searchHistoryIOModels.size() > 0) {
            historyAdapter.addAll(searchHistoryIOModels);
        }

        addClearHistoryItem();

        if (historyAdapter.size() <= 1) {
            relaHistory.setVisibility(View.GONE);
        } else {
            relaHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the first page of hot words; the page number is passed as a string.
     */
    void loadHotSearchWords() {
        GetHotSearchWordRequest request = new GetHotSearchWordRequest();
        request.setHotSearchPage("1");

        RequestApi.getHotSearchWord(request, new SubmitListener<HotSearchWordResponse>() {
            // The empty view is shown only if flowlayout already has an adapter with no tags and
            // history holds just the clear row. If flowlayout has no adapter yet, the empty view
            // is hidden instead.
            @Override
            public void onCancelled(String responseString, String outCacheKey) {
                if (historyAdapter != null && flowlayout != null && flowlayout.getAdapter() != null && historyAdapter.size() <= 1 && flowlayout.getAdapter().getCount() <= 0) {
                    showEmptyView();
                    return;
                }
                hideEmptyView();
            }

            @Override
            public void onSubmit(final HotSearchWordResponse response, final String responseString, String msgCode, String outCacheKey) {
                hotSearchResponse = response;
                // An empty hot-word list hides the whole hot-word section.
                if (response.getDataList().size() == 0) {
                    relaTop.setVisibility(View.GONE);
                } else {
                    // Copied into a new list for the TagAdapter, while the selection listener
                    // reads from hotSearchResponse; both keep the same order, so tag position n is
                    // data item n.
                    List<HotSearchWordModel> hotSearchWordModels = new ArrayList<>();
                    hotSearchWordModels.addAll(response.getDataList());

                    flowlayout.setAdapter(new TagAdapter<HotSearchWordModel>(hotSearchWordModels) {
                        @Override
                        public View getView(FlowLayout parent, int position, HotSearchWordModel s) {
                            // Inflated against flowlayout only to get its layout params and not
                            // attached, because TagFlowLayout adds the returned view itself.
                            View wordLayout = LayoutInflater.from(getActivity()).inflate(R.layout.textview_shoppingmallsearch, flowlayout, false);
                            TextView text = ((TextView) wordLayout.findViewById(R.id.tvHotSearch));
                            text.setText(s.getSearchName());

                            return wordLayout;

                        }
                    });
                    // Posted so the height is read after layout. The tag area is capped at 120dp:
                    // three rows measuring 150dp are cut to 120dp, while a 100dp area is left as
                    // is.
                    flowlayout.post(new Runnable() {
                        @Override
                        public void run() {
                            //调整flowlayout的高度
                            if (flowlayout != null && flowlayout.getHeight() > CommonUtils2.dpToPx(getActivity(), 120.0F)) {
                                ViewGroup.LayoutParams flowlayoutParam = flowlayout.getLayoutParams();
                                flowlayoutParam.height = CommonUtils2.dpToPx(getActivity(), 120.0F);
                                flowlayout.setLayoutParams(flowlayoutParam);
                            }
                        }
                    });

                    relaTop.setVisibility(View.VISIBLE);
                }

                // Both sections are empty: history holds only the clear row and no hot words came
                // back.
                if (historyAdapter.size() <= 1 && response.getDataList().size() <= 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }
        });
    }


    /**
     * Reads the serialized list, drops null and blank-named entries, and sorts the rest. With
     * loadAll true, or with 20 or fewer entries, it returns everything; otherwise it returns the
     * first 20. For example, 25 stored entries give 25 with loadAll and 20 without. IO and class
     * errors are printed, and the result is then an empty list.
     */
    public List<SearchHistoryIOModel> loadSearchHistory(boolean loadAll) {
        List<SearchHistoryIOModel> searchHistoryIOModels = new ArrayList<>();
        String[] permissions={Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermission=true;
        // Storage permission is requested through a dialog only on the first launch; on later
        // launches hasPermission stays true and the file is read directly.
        if(SessionManager.getInstance().isFirstLaunch()){
            hasPermission=PermissionUtils.requestPermissionsWithDialog(getActivity(),permissions,"需要设置手机权限","需要获取读取手机文件权限!如果拒绝，将会影响搜索历史功能的使用。",true);
        }

        if (hasPermission) {

            try{
//获取文件对象
                SessionManager.getInstance().setNotificationSound(false);
                // A newly created file is empty, so the ObjectInputStream constructor throws an
                // EOFException, and the catch below leaves the list empty.
                File file= ImageUtils.createFileIfNotExists(historyFilePath);
                FileInputStream fis=new FileInputStream(file);
                ObjectInputStream ois=new ObjectInputStream(fis);
                //读数据
                List<SearchHistoryIOModel> tempSearchHistoryIOModels=(List<SearchHistoryIOModel>)ois.readObject();

                for (SearchHistoryIOModel obj : tempSearchHistoryIOModels) {
                    if (obj == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(obj.getSearchName())) {
                        continue;
                    }

                    searchHistoryIOModels.add(obj);
                }

                ois.close();
                fis.close();

            }catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }



            Collections.sort(searchHistoryIOModels);

            // The trimmed copy is meant for display; callers that rewrite the file pass
            // loadAll=true so the tail is not lost.
            if (searchHistoryIOModels.size() <= 20 || loadAll) {
                return searchHistoryIOModels;
            }

            List<SearchHistoryIOModel> newSearchHistoryIOModels = new ArrayList<>();
            for (int i = 0; i < searchHistoryIOModels.size(); i++) {
                if (i < 20) {
                    newSearchHistoryIOModels.add(searchHistoryIOModels.get(i));
                }
            }
            Collections.sort(searchHistoryIOModels);

            return newSearchHistoryIOModels;
        }
        return searchHistoryIOModels;
    }

    /**
     * Overwrites the file with the given list minus null and blank-named entries. On the first
     * launch it only checks the storage permission, without asking, and skips the write when
     * permission is missing; IO errors are only printed.
     */
    public void saveSearchHistory(List<SearchHistoryIOModel> searchHistoryIOModels) {

        String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean hasPermission=true;
        if(SessionManager.getInstance().isFirstLaunch()){
            hasPermission=PermissionUtils.hasPermissions(getActivity(),permissions);
        }
        try {
            if (hasPermission) {//有文件写入权限
                // Filtering here keeps blank names, such as an empty submitted keyword, out of the
                // file.
                List<SearchHistoryIOModel> modifySearchHistoryIOModels = new ArrayList<>();
                for (SearchHistoryIOModel obj : searchHistoryIOModels) {
                    if (obj == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(obj.getSearchName())) {
                        continue;
                    }
                    modifySearchHistoryIOModels.add(obj);
                }

                SessionManager.getInstance().setNotificationSound(false);
                File file=ImageUtils.createFileIfNotExists(historyFilePath);
                FileOutputStream fos=new FileOutputStream(file);
                // The whole list is written as one object, to match the single readObject in
                // loadSearchHistory.
                ObjectOutputStream oos=new ObjectOutputStream(fos);
                oos.writeObject(modifySearchHistoryIOModels);
                oos.close();
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a pseudo entry named "清空搜索记录" with time 0. The history click listener recognises it
     * by that exact name and clears history instead of searching; every refill adds it last, so it
     * stays at the end.
     */
    private void addClearHistoryItem() {
        SearchHistoryIOModel searchHistoryIOModel = new SearchHistoryIOModel("清空搜索记录", 0);
        historyAdapter.add(searchHistoryIOModel);
    }

    /**
     * Views are set up before listeners because initListeners attaches to historyAdapter, which
     * initViews creates.
     */
    @Override
    protected void initView(View view) {

        StatusBarUtil.setStatusBarDarkMode(true,getActivity(),true);


        initViews();

        initListeners();

    }

    private void initViews() {
        // Arguments are optional; without them fromType, searchHintName and searchName stay null
        // and no hint or preset text is applied.
        if (getArguments() != null) {
            fromType=getArguments().getString("fromtype");
            searchHintName=getArguments().getString("searchNameFromList");
            searchName=getArguments().getString("searchName");
        }

        mNavbarShoppingMall.setCanaleSearchVisable(View.VISIBLE);
        mNavbarShoppingMall.setNeedRightClickSearch(true);

        if (!TextUtils.isEmpty(searchHintName)) {
            mNavbarShoppingMall.setSearchHintMsg(searchHintName);
        }

        if (!TextUtils.isEmpty(searchName)) {
            mNavbarShoppingMall.setSearchTextView(searchName);
        }

        mNavbarShoppingMall.setOnReFocusableListener(new NavBarShppingMall.MallFocusListener() {
            @Override
            public void onEditFocusable(final EditText editText) {
                // Waits 1000 ms before focusing and opening the keyboard, and does nothing if the
                // fragment has lost its activity by then.
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        editText.requestFocus();
                        InputMethodManager inputManager = ((InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE));
                        inputManager.showSoftInput(editText, 0);

                        //光标移到末尾
                        String text = editText.getText().toString();
                        editText.setSelection(text.length());
                    }
                }, 1000);
            }
        });
        mNavbarShoppingMall.setEdittextFoucsEnable(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mMenuRecycleView.setLayoutManager(linearLayoutManager);
        mMenuRecycleView.setSwipeMenuItemClickListener(swipeItemClickListener);
        mMenuRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling separately.
        mMenuRecycleView.setNestedScrollingEnabled(false);

        historyAdapter = new ShoppingMallHistoryAdapter();
        mMenuRecycleView.setAdapter(historyAdapter);

        // Unregistered in onDestroy; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);

    }

    private void initListeners() {
        mNavbarShoppingMall.setOnMenuClickListener(new NavBarShppingMall.OnMenuClickListener() {
            @Override
            public void onLeftClick(View view) {
                super.onLeftClick(view);
                onBackClick();
            }

            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                submitSearch();
            }
        });

        mNavbarShoppingMall.setEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits, but returning true consumes every editor action,
                // so other keyboard actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitSearch();
                }
                return true;
            }
        });

        // Tapping the clear row clears history. Any other row is reported to the server and routed
        // like submitSearch, but it is not saved again, so its timestamp stays as it was.
        historyAdapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<SearchHistoryIOModel>() {
            @Override
            public void onItemClick(View view, SearchHistoryIOModel model, int position) {
                if (TextUtils.isEmpty(model.getSearchName())) {
                    return;
                }
                CommonUtils.hideSoftInput(getActivity(), mNavbarShoppingMall);
                if (model.getSearchName().equals("清空搜索记录")) {
                    clearSearchHistory();
                } else {
                    BaseStateFragment currentFragment = (BaseStateFragment) getParentFragment();
                    reportSearchKeyword(model.getSearchName());
                    if (currentFragment instanceof ShopMallListFragment) {
                        ((ShopMallListFragment) currentFragment).applySearchName(model.getSearchName());
                    } else {
                        for (Fragment fg : getFragmentManager().getFragments()) {
                            if (fg instanceof ShoppingMallSecondFragment) {
                                ((ShoppingMallSecondFragment) fg).openSearchList(fromType, model.getSearchName());
                                break;
                            }
                        }
                    }
                }
            }
        });

        // Each selected position is checked against hotSearchResponse's list, saved to history and
        // routed like a typed search. An out-of-range position or a null item ends the whole loop.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                for (Integer selectPos : selectPosSet) {
                    int position = selectPos;
                    if (hotSearchResponse.getDataList().size() <= position) {
                        return;
                    }
                    HotSearchWordModel hotSearchWordModel = hotSearchResponse.getDataList().get(position);
                    if (hotSearchWordModel == null) {
                        return;
                    }
                    CommonUtils.hideSoftInput(getActivity(), mNavbarShoppingMall);
                    BaseStateFragment currentFragment = (BaseStateFragment) getParentFragment();
                    addSearchKeyword(hotSearchWordModel.getSearchName());
                    if (currentFragment instanceof ShopMallListFragment) {
                        ((ShopMallListFragment) currentFragment).applySearchName(hotSearchWordModel.getSearchName());
                        // Moves on to the next selected position, so with a list parent every
                        // selected tag is applied in turn.
                        continue;
                    }
                    for (Fragment fg : getFragmentManager().getFragments()) {
                        if (fg instanceof ShoppingMallSecondFragment) {
                            ((ShoppingMallSecondFragment) fg).openSearchList(fromType, hotSearchWordModel.getSearchName());
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is kept in emptyView and later
     * calls just make it visible.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView = stubEmpty.inflate();
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.imageView50);
        TextView textView = (TextView) emptyView.findViewById(R.id.textView191);
        TextView textViewBtn = (TextView) emptyView.findViewById(R.id.txtGoshopping);

        imageView.setImageResource(R.mipmap.icon_empty);
        textView.setText("暂无数据~");
        // Only the icon and the text are shown; the stub layout's button is hidden on this screen.
        textViewBtn.setVisibility(View.GONE);
    }

    /**
     * Before the first showEmptyView there is nothing to hide.
     */
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber registered in initViews.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 顶部框背景图event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void titleBgChange(RefreshEvent message0002) {
        // Runs on the main thread because of ThreadMode.MAIN; a null event is ignored.
        if (message0002 == null) {
            return;
        }
        String eventKey = message0002.getEventKey();
        if ("0002".equals(eventKey)) {
        }
    }


}
