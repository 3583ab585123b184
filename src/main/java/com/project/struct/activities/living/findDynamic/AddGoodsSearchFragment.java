/*
 * Implements the goods search screen: it shows a locally saved search history in a swipeable list,
 * records each submitted keyword, and then routes the search on. Each search goes through
 * performSearch into saveSearchHistory, and then either opens AddGoodsListFragment with the
 * arguments this fragment received or posts an EventBus event and returns. History is read by
 * loadSearchHistory and written by saveHistoryToFile, which serialize a list of
 * SearchHistoryIOModel to one file. Both may first ask for storage permission, depending on a flag
 * in SessionManager. Each refill of the adapter ends with a synthetic "clear history" row, so a
 * size of 1 means there are no real entries.
 */
package com.project.struct.activities.living.findDynamic;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import com.project.struct.adapters.ShoppingMallHistoryAdapter;
import com.project.struct.config.AppPaths;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.holder.NamedTaggedValue;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.LiveSearchProductModel;
import com.project.struct.models.SearchHistoryIOModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.views.widget.NavBarAddGoods;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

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

/*商品搜索页面*/
public class AddGoodsSearchFragment extends BaseStateFragment {

    @BindView(R.id.navBar)
    NavBarAddGoods navBarAddGoods;
    @BindView(R.id.relaHistory)
    RelativeLayout relaHistory;
    @BindView(R.id.viewStub)
    ViewStub stubEmpty;
    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView mMenuRecycleView;
    /**
     * These routing values are read from the arguments in initView and passed on unchanged to
     * AddGoodsListFragment through a LiveSearchProductModel in performSearch.
     */
    private String reqType;
    private String publishLiveGoodsId ="";
    private String publishLiveMechat="";
    private String addGoodType;
    private String liveSceneId;
    private String searchNameFromList;//从商品列表输入框传入的待搜索的商品名


    private String searchName;
    private ShoppingMallHistoryAdapter historyAdapter;
    private View emptyView;
    /**
     * Both loadSearchHistory and saveHistoryToFile open this path through
     * ImageUtils.createFileIfNotExists, so the whole history lives in this one serialized file.
     */
    private String historyFilePath = AppPaths.dataDir +"/goodhistory";
    /**
     * Any other value, including null, makes performSearch only record the keyword and hide the
     * keyboard, without navigating.
     */
    private String fromPage ;//"AddGoodsActivity" 或 "list"


    @Override
    protected void initView(View view) {
        // With no arguments every field keeps its initializer: the two publishLive ids stay empty
        // strings and the rest stay null. When arguments exist, a missing key can still set a
        // field to null.
        if(null != getArguments()){
            reqType = getArguments().getString("reqType");
            addGoodType = getArguments().getString("add_good_type");
            publishLiveGoodsId = getArguments().getString("publishLiveGoodsId");
            publishLiveMechat = getArguments().getString("publishLiveMechat");
            liveSceneId = getArguments().getString("liveSceneId");
            searchNameFromList = getArguments().getString("searchNameFromList");
            searchName  = getArguments().getString("searchName");
            fromPage  = getArguments().getString("from");
        }
        // The name passed in from the goods list only becomes the hint text. performSearch later
        // uses it as the fallback keyword when the input box is empty.
        if(!TextUtils.isEmpty(searchNameFromList)){
            navBarAddGoods.setSearchHintMsg(searchNameFromList);
        }
        navBarAddGoods.setIvMenuLeftVisible(View.GONE);
        mMenuRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        mMenuRecycleView.setSwipeMenuItemClickListener(menuItemClickListener);// 菜单点击监听。
        mMenuRecycleView.setSwipeMenuCreator(menuCreator);//设置菜单
        mMenuRecycleView.setNestedScrollingEnabled(false);
        // The adapter starts empty here. initData fills it once the views and listeners are ready.
        historyAdapter = new ShoppingMallHistoryAdapter();
        mMenuRecycleView.setAdapter(historyAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods_search;
    }

    /**
     * 保存搜索历史记录
     */
    private void saveSearchHistory(String searchKey) {
        // A null key becomes empty. An empty key is still added to the in-memory list below, but
        // saveHistoryToFile drops empty names, so it never reaches the file.
        if (searchKey == null) {
            searchKey = "";
        }
        // Only runs of exactly three spaces are removed, so "a   b" becomes "ab" while single or
        // double spaces are kept.
        searchKey = searchKey.replace("   ", "");
        boolean flag = true;

        // This uses the full list, not the 20-entry display cap, so older entries beyond the
        // visible ones survive the rewrite.
        List<SearchHistoryIOModel> store = loadSearchHistory(true);
        for (int i = 0; i < store.size(); i++) {//清除空数据
            if (TextUtils.isEmpty(store.get(i).getSearchName())) {
                store.remove(store.get(i));
            }
        }
        // An exact match only gets its timestamp refreshed instead of a second entry, so each
        // keyword is stored once.
        for (int i = 0; i < store.size(); i++) {
            if (!TextUtils.isEmpty(store.get(i).getSearchName()) && store.get(i).getSearchName().equals(searchKey)) {
                store.get(i).setStoreTime(System.currentTimeMillis());
                flag = false;
                break;
            }
        }
        if (flag) {
            SearchHistoryIOModel ioModel = new SearchHistoryIOModel(searchKey, System.currentTimeMillis());
            store.add(ioModel);
        }
        // Sorting uses SearchHistoryIOModel's own natural ordering before the list is written.
        Collections.sort(store);

        saveHistoryToFile(store);
        historyAdapter.clear();
        // The list is reloaded from the file so the UI shows what was actually saved, capped at
        // 20. The clear row is added afterwards so it stays last.
        historyAdapter.addAll(loadSearchHistory(false));
        addClearHistoryItem();
        mMenuRecycleView.scrollToPosition(0);
    }

    /**
     * A ViewStub can be inflated only once. The first call inflates and configures the empty view,
     * and later calls just make the kept reference visible again.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView = stubEmpty.inflate();
        ImageView imageView50 = (ImageView) emptyView.findViewById(R.id.imageView50);
        TextView textView191 = (TextView) emptyView.findViewById(R.id.textView191);
        TextView txtGoshopping = (TextView) emptyView.findViewById(R.id.txtGoshopping);
        imageView50.setImageResource(R.mipmap.icon_empty);
        textView191.setText("当前暂无数据");
        txtGoshopping.setVisibility(View.GONE);
    }



    /*跳转商品列表*/
    private void openGoodsList(LiveSearchProductModel model){
        // These bundle keys match the ones initView reads, so the list fragment receives the same
        // routing context plus the chosen keyword.
        Bundle bundle = new Bundle();
        AddGoodsListFragment mFragment = new AddGoodsListFragment();
        bundle.putString("searchName", model.getSearchName());
        bundle.putString("reqType", model.getReqType());
        bundle.putString("liveSceneId", model.getLiveSceneId());
        bundle.putString("add_good_type", model.getAddGoodType());
        bundle.putString("publishLiveGoodsId", model.getPublishLiveGoodsId());
        bundle.putString("publishLiveMechat", model.getPublishLiveMechat());
        mFragment.setArguments(bundle);
        switchFragment(getActivity(), mFragment);
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 添加清空搜索历史的view
     */
    private void addClearHistoryItem() {
        // This entry has timestamp 0 and is added only to the adapter, never to the file. It is
        // the reason initData and the delete handler treat a size of 1 or less as "no history".
        SearchHistoryIOModel item = new SearchHistoryIOModel("清空搜索记录", 0);
        historyAdapter.add(item);
    }


    /**
     * Returns the stored history with null or empty names removed, sorted. When all is false the
     * result is capped at the first 20 entries; when all is true every entry is returned.
     */
    public List<SearchHistoryIOModel> loadSearchHistory(boolean all) {
        List<SearchHistoryIOModel> dataList = new ArrayList<>();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean isCheckPermission = SessionManager.getInstance().isCheckPermission();
        // The permission prompt only happens while SessionManager's check flag is set. Otherwise
        // access is assumed and the file is read directly.
        boolean flag = isCheckPermission ? PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限",
                "需要获取读取手机文件权限!如果拒绝，将会影响搜索历史功能的使用。")
                : true;
        // If the request reports false, the caller gets an empty list and shows no history.
        if (!flag) {
            return dataList;
        }
        try {
            // The flag is cleared once access was granted or assumed, so later loads and saves no
            // longer ask for permission.
            SessionManager.getInstance().setCheckPermission(false);
            File sdCardFile = ImageUtils.createFileIfNotExists(historyFilePath);
            FileInputStream fos = new FileInputStream(sdCardFile);
            ObjectInputStream ois = new ObjectInputStream(fos);
            List<SearchHistoryIOModel> dataTempList = (List<SearchHistoryIOModel>) ois.readObject();
            for (SearchHistoryIOModel data : dataTempList) {
                if (data != null && !TextUtils.isEmpty(data.getSearchName())) {
                    dataList.add(data);
                }
            }
            ois.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Collections.sort(dataList);
        // With 25 stored entries and all false, indices 0 to 19 of the sorted list are copied, so
        // the display shows 20 entries.
        if (dataList.size() > 20 && !all) {
            List<SearchHistoryIOModel> list1 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                if (i < 20) {
                    list1.add(dataList.get(i));
                }
            }
            Collections.sort(dataList);
            return list1;
        }
        return dataList;
    }

    /**
     * 进行搜索操作
     */
    public void performSearch() {
        // The typed text wins. An empty box falls back to searchNameFromList, and then to
        // searchName, which may itself be null and is then saved as an empty key.
        String searchKey = navBarAddGoods.getSearchContent();
        if (TextUtils.isEmpty(searchKey)) {//输入为空时使用传入的搜索名
            searchKey =  TextUtils.isEmpty(searchNameFromList)?searchName:searchNameFromList;
        }
        saveSearchHistory(searchKey);
        CommonUtils.hideSoftInput(getActivity(), navBarAddGoods);
        // The keyword is saved and the keyboard hidden before either route runs, so history is
        // updated even when no route matches.
        if("AddGoodsActivity".equals(fromPage)) {
            LiveSearchProductModel model = new LiveSearchProductModel();
            model.setSearchName(searchKey);
            model.setReqType(reqType);
            model.setLiveSceneId(liveSceneId);
            model.setAddGoodType(addGoodType);
            model.setPublishLiveGoodsId(publishLiveGoodsId);
            model.setPublishLiveMechat(publishLiveMechat);
            openGoodsList(model);
        }else if("list".equals(fromPage)){
            // This route hands the keyword back to listeners of NamedTaggedValue over EventBus and
            // then leaves this page through pushPageTag.
            EventBus.getDefault().post(new NamedTaggedValue("0001", searchKey, ""));
            pushPageTag();
        }
    }

    /**
     * Overwrites the whole history file with the given list, minus null or empty names. It uses
     * the same permission gating as loadSearchHistory and silently skips writing when permission
     * is refused.
     */
    public void saveHistoryToFile(List<SearchHistoryIOModel> dataList) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean isCheckPermission = SessionManager.getInstance().isCheckPermission();
        boolean flag = isCheckPermission ? PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限",
                "需要获取读取手机文件权限!如果拒绝，将会影响搜索历史功能的使用。")
                : true;
        if (!flag) {
            return;
        }
        try {
            List<SearchHistoryIOModel> dataTempList = new ArrayList<>();
            for (SearchHistoryIOModel data : dataList) {
                if (data != null && !TextUtils.isEmpty(data.getSearchName())) {
                    dataTempList.add(data);
                }
            }
            SessionManager.getInstance().setCheckPermission(false);
            File sdCardFile = ImageUtils.createFileIfNotExists(historyFilePath);
            FileOutputStream fos = new FileOutputStream(sdCardFile);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(dataTempList);
            oos.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (navBarAddGoods != null) {
            CommonUtils.hideSoftInput(getActivity(), navBarAddGoods);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The capped list is loaded. The header and empty view are then switched on the adapter
        // size, where 1 means only the clear row is present.
        List<SearchHistoryIOModel> dataList = loadSearchHistory(false);
        historyAdapter.clear();
        if (dataList.size() > 0) {
            historyAdapter.addAll(dataList);
        }
        addClearHistoryItem();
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
        //强制获取焦点
        navBarAddGoods.setOnReFocusableListener(new NavBarAddGoods.FocusListener() {
            @Override
            public void onFocusRequested(EditText editText) {
                // The callback can arrive after the fragment is detached, when getActivity is null
                // and the input service cannot be fetched.
                if (getActivity() == null) {
                    return;
                }
                editText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, 0);
                // The cursor is moved to the end of the existing text so typing continues after
                // it.
                editText.setSelection(editText.getText().toString().length());
            }
        });

        //启用输入框焦点
        navBarAddGoods.post(new Runnable() {
            @Override
            public void run() {
                navBarAddGoods.setEdittextFoucsEnable(true);
            }
        });

        navBarAddGoods.setOnMenuClickListener(new NavBarAddGoods.MenuClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) {
                    return;
                }
                pushPageTag();
            }
        });
        navBarAddGoods.setEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Send action starts a search, but returning true consumes every editor
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    performSearch();
                }
                return true;
            }
        });

        // A second listener, of type SearchListener, handles cancel (which leaves the page) and
        // taps on the search area (which search with the current text).
        navBarAddGoods.setOnMenuClickListener(new NavBarAddGoods.SearchListener() {
            @Override
            public void onCancelSearch(View v) {
                super.onCancelSearch(v);
                if (getActivity() == null) {
                    return;
                }
                pushPageTag();
            }

            @Override
            public void onSearchAreaClick(View v) {
                super.onSearchAreaClick(v);
                performSearch();
            }
        });
    }

    /**
     * 创建菜单：删除。
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu previewLeft, SwipeMenu previewRight, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_75);
            // Rows with view type -1 get no swipe menu. All other rows get a single right-side
            // delete item, 75dp wide and full height.
            if (viewType != -1) {
                SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                previewRight.addMenuItem(addItem);
            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu(); // 关闭被点击的菜单。

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            // The adapter position indexes the displayed list, which is capped at 20 and ends with
            // the clear row.
            int position = menuBridge.getAdapterPosition();
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                SearchHistoryIOModel data = historyAdapter.get(position);
                // The entry is looked up by name in the full uncapped list. Only the first match
                // is removed, and the loop breaks straight after removing it.
                List<SearchHistoryIOModel> store = loadSearchHistory(true);
                for (SearchHistoryIOModel item : store) {
                    if (item.getSearchName().equals(data.getSearchName())) {
                        store.remove(item);
                        break;
                    }
                }
                saveHistoryToFile(store);
                historyAdapter.clear();
                historyAdapter.addAll(loadSearchHistory(false));
                addClearHistoryItem();

                // Only the header is toggled here. The empty view keeps its previous state after
                // the last entry is deleted.
                if (historyAdapter.size() <= 1) {
                    relaHistory.setVisibility(View.GONE);
                } else {
                    relaHistory.setVisibility(View.VISIBLE);
                }
                CommonUtils.hideSoftInput(getActivity(), navBarAddGoods);
                return;
            }
        }
    };


}
