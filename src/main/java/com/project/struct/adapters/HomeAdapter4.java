/*
 * Drives a home-screen RecyclerView from one mixed list of model objects. Each object's class, and
 * for DecorateModuleListModel its module type, picks a view type, a matching holder, and a branch
 * of onBindViewHolder. Several adapter fields persist across binds and across holders: web-load
 * and web-error flags, the chosen seckill time slot and its product list, saved scroll positions
 * of the nested seckill and navigation lists, and the countdown row position. Callers add content
 * with appendItems or replaceItems, start the countdown with setLastCountDownTick and then call
 * tickCountDown repeatedly, and reset everything with clearAll. User actions are forwarded to
 * DecorateModuleListener, ActivityCustomListener or OnBannerListener.
 */
package com.project.struct.adapters;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.common.utils.ContextUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.MyApplication;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.HomeBulletinViewHold;
import com.project.struct.adapters.viewholder.HomeCustomListViewHold;
import com.project.struct.adapters.viewholder.HomeFloorViewHold;
import com.project.struct.adapters.viewholder.HomePopularBrandViewHold;
import com.project.struct.adapters.viewholder.NewBrandTitleViewHold;
import com.project.struct.adapters.viewholder.NoMoreViewHold;
import com.project.struct.adapters.viewholder.XgselfproductGroupViewHold;
import com.project.struct.callbacks.ActivityCustomListener;
import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.callbacks.ScaleListener;
import com.project.struct.callbacks.TaggedBitmapTarget;
import com.project.struct.config.AppPaths;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.manager.JsScriptBuilder;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CopyAdinfoModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.DecorateModuleNavigationModel;
import com.project.struct.models.DecorateModuleSeckillModel;
import com.project.struct.models.DecorateModuleSeckillProductInfoModel;
import com.project.struct.models.DecorateModuleSeckillTimeModel;
import com.project.struct.models.DecorateModuleSkillAndNewPeopleModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.HomeBundleList;
import com.project.struct.models.HomeSeeMoreView;
import com.project.struct.models.HomeXsqgAdModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NewBrandTitleModel;
import com.project.struct.models.NomoreData;
import com.project.struct.models.QiNiuImage;
import com.project.struct.models.RecycleScrollEntity;
import com.project.struct.models.ThemePavilionModel;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.MainCategoryResponse;
import com.project.struct.network.models.responses.XgselfproductAdinfoResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.views.RecyclerViewScrollBar;
import com.project.struct.views.horizontalScrollRecycle.HorizontalScrollInsideRecycleView;
import com.project.struct.views.widget.DrawPathView;
import com.project.struct.views.widget.RecyclerViewFitWebSlidingView;
import com.project.struct.views.widget.RecyclerViewFitWebView;
import com.project.struct.views.widget.SlidingTabLayout;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list shared by every method; the constructor copies the caller's references into it,
     * so later changes to the caller's list are not seen here.
     */
    private List<Object> items = new ArrayList();
    private DecorateModuleListener actionListener;
    /**
     * Created on a full seckill bind; later binds compare it with the holder's current adapter to
     * tell whether the time row can be reused.
     */
    private SeckillTimeAdapter2 timeAdapter;
    /**
     * Adapter of the horizontal seckill product row; built over productList, so clearProducts can
     * empty both together.
     */
    private DecorateSeckillAdapter productAdapter;
    /**
     * Time slot currently shown; passed to onSeckillTimeReset when the product row is scrolled to
     * its end.
     */
    private DecorateModuleSeckillTimeModel currentSeckillTime;
    private ActivityCustomListener xgListener;
    /**
     * Products of the current seckill slot; set to null by clearAll and recreated empty on the
     * next full seckill bind.
     */
    private List<DecorateModuleSeckillProductInfoModel> productList;
    /**
     * Saved scroll position and pixel offset of the navigation grid, restored when the row is
     * bound again.
     */
    private RecycleScrollEntity navScrollEntity;
    /**
     * Saved scroll position and pixel offset of the seckill product row, restored the same way as
     * the navigation one.
     */
    private RecycleScrollEntity seckillScrollEntity;
    private NavigationAdapter navAdapter;
    private int screenWidth = 0;
    private MainActivity activity;
    /**
     * When true, the next bind of a ThemePavilionModel row loads its page and clears the flag.
     */
    private boolean webRefreshPending = false;
    /**
     * When true, the next bind of a MainCategoryResponse row loads its page; cleared only once a
     * URL is actually loaded.
     */
    private boolean webReloadPending = false;
    /**
     * When true, the pavilion row's container is hidden on bind.
     */
    private boolean showCardTitle = false;
    /**
     * When true, a pavilion bind only sets the container's visibility and returns without touching
     * the web view.
     */
    private boolean pavilionRebindPending = false;
    /**
     * Set by the new-user web view's error callbacks; when set at page finish, that row is removed
     * from the list. appendItems resets it.
     */
    private boolean newUserWebError = false;
    /**
     * Same role as newUserWebError, but for the pavilion web view.
     */
    private boolean pavilionWebError = false;
    private boolean newUserWebVisible = true;
    /**
     * Index of the selected seckill time slot; -1 means it has not been chosen yet and the next
     * full bind computes a default.
     */
    private int seckillTimeIndex = -1;
    /**
     * Adapter position of the seckill row, re-notified when the user picks another time slot.
     */
    private int seckillClickedPosition;
    /**
     * Tab index that bindRecommendMenus selects while tabSelectionPending is true.
     */
    private int recommendMenuIndex = 0;
    /**
     * Passed as the third argument to onObjectChanged and cleared after one delivery, so only the
     * first selection event carries true.
     */
    boolean tabSelectionPending = false;
    SlidingTabLayout tabLayout;
    List<DecorateModuleListModel.ActivityRecommendMenu> activityMenus;
    /**
     * Adapter position of the shown seckill-and-new-user row that tickCountDown updates; -1 when
     * that row is hidden or absent.
     */
    private int countDownPosition = -1;
    private Handler handler;
    private OnBannerListener bannerListener;
    /**
     * True until the seckill-and-new-user row has been bound once after construction or clearAll;
     * handed to HomeFloorViewHold.setData.
     */
    private boolean firstSeckillBind = true;
    /**
     * SystemClock.elapsedRealtime of the previous tick; -1 stops tickCountDown from doing
     * anything.
     */
    private long lastCountDownTick = -1;
    /**
     * Guards structural changes in appendItems and replaceItems and the scan in
     * findRecommendMenuIndex.
     */
    private final Object itemLock = new Object();

    /**
     * Ratio string passed to every XgselfproductGroupViewHold bind; the field's default is "3:1".
     */
    public void setImageRatio(String ratio){
        this.imageRatio = ratio;
    }

    /**
     * Arms both web rows so that their next bind loads the page again.
     */
    public void setRefreshFlag(boolean refresh) {
        this.webReloadPending = refresh;
        this.webRefreshPending = refresh;
    }

    /**
     * Seeds the countdown only while it is still -1 and the target lies in the future. Type "1"
     * counts toward getEndTime and type "2" toward getBeginTime, both measured from
     * getSystemCurrentTime. Example: type "2", begin 10000 and current 4000 gives a countdown of
     * 6000. Any other type, or a target already passed, leaves the value at -1.
     */
    public void initCountDown(DecorateModuleSkillAndNewPeopleModel.SeckillInfo seckillInfo){
        if("1".equals(seckillInfo.getType())){
            long countDownTime = seckillInfo.getEndTime() - seckillInfo.getSystemCurrentTime();
            if(countDownTime > 0 && seckillInfo.getCountDown() == -1){
                seckillInfo.setCountDown(countDownTime);
            }
        }else if("2".equals(seckillInfo.getType())){
            long countDownTime = seckillInfo.getBeginTime() - seckillInfo.getSystemCurrentTime();
            if(countDownTime > 0 && seckillInfo.getCountDown() == -1){
                seckillInfo.setCountDown(countDownTime);
            }
        }
    }

    /**
     * Must be given an elapsedRealtime value before ticking starts, since tickCountDown returns at
     * once while this is -1.
     */
    public void setLastCountDownTick(long tick) {
        this.lastCountDownTick = tick;
    }

    /**
     * Takes the time since the last tick off the stored countdown and re-binds the row. Example:
     * countdown 60000, last tick 1000 and now 2000 gives 59000. When the result reaches zero or
     * below, ticking stops and the listener gets onItemSelected with the module view and its
     * position. The "1" payload still triggers a full bind, because only the two-argument
     * onBindViewHolder is overridden.
     */
    public void tickCountDown() {
        if (lastCountDownTick == -1)
            return;
        // The size check matters because rows can be removed after countDownPosition was recorded.
        if (countDownPosition != -1 && items.size() > countDownPosition) {
            if (!(items.get(countDownPosition) instanceof DecorateModuleListModel))
                return;
            long tickNow = SystemClock.elapsedRealtime();
            DecorateModuleListModel decorateModuleListModel = (DecorateModuleListModel) items.get(countDownPosition);
            if (DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(decorateModuleListModel.getModuleType()) && decorateModuleListModel.getSeckillNewPeopleModuleView() != null && decorateModuleListModel.getSeckillNewPeopleModuleView().getSeckillInfo() != null) {
                // Lazily seeds the countdown; if it is still -1 afterwards (unknown type or target
                // already passed), ticking stops.
                if(decorateModuleListModel.getSeckillNewPeopleModuleView().getSeckillInfo().getCountDown() == -1){
                    initCountDown(decorateModuleListModel.getSeckillNewPeopleModuleView().getSeckillInfo());
                }
                if(decorateModuleListModel.getSeckillNewPeopleModuleView().getSeckillInfo().getCountDown() == -1){
                    lastCountDownTick = -1;
                    return;
                }
                long tick = decorateModuleListModel.getSeckillNewPeopleModuleView().getSeckillInfo().getCountDown() - (tickNow - lastCountDownTick);
                decorateModuleListModel.getSeckillNewPeopleModuleView().getSeckillInfo().setCountDown(tick);
                items.set(countDownPosition, decorateModuleListModel);
                if (tick <= 0) {
                    lastCountDownTick = -1;
                    if (actionListener != null)
                        actionListener.onItemSelected(decorateModuleListModel.getSeckillNewPeopleModuleView(), countDownPosition);
                }
            }
            // The tick time moves forward only while ticking is still active, so a finished
            // countdown keeps its -1.
            if (lastCountDownTick != -1)
                lastCountDownTick = tickNow;
            // Re-checked so that notifyItemChanged is never sent for a position past the end of
            // the list.
            if (items.size() > countDownPosition)
                notifyItemChanged( countDownPosition, "1");
        }
    }

    /**
     * The activity is cast to MainActivity, so callers must pass a MainActivity or construction
     * fails with a ClassCastException.
     */
    public HomeAdapter4(BaseActivity activity, List<Object> items, int screenWidth, DecorateModuleListener listener, ActivityCustomListener xgListener, Handler handler, OnBannerListener bannerListener) {
        this.activity = (MainActivity) activity;
        this.items.addAll(items);
        this.screenWidth = screenWidth;
        this.actionListener = listener;
        this.xgListener = xgListener;
        this.handler = handler;
        this.bannerListener = bannerListener;
    }

    /**
     * Bridge callback handed to the new-user web view's H5JsBridge. A step change re-arms both
     * load flags and re-binds every web row so that each reloads its page.
     */
    ScaleListener webCallback = new ScaleListener() {
        @Override
        public void onStepChanged(int step) {
            webReloadPending = true;
            webRefreshPending = true;

            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof MainCategoryResponse|| items.get(i) instanceof ThemePavilionModel) {
                    notifyItemChanged(i);
                }
            }
        }

        @Override
        public void onScaled(float scale) {
        }

        // Type "1" lets the sliding web view take horizontal slides itself; any other type turns
        // that off.
        @Override
        public void onViewClick(String type, View view) {
            if (view instanceof RecyclerViewFitWebSlidingView) {
                RecyclerViewFitWebSlidingView recyclerViewFitWebSlidingView = (RecyclerViewFitWebSlidingView) view;
                if ("1".equals(type)) {
                    recyclerViewFitWebSlidingView.setNeedSlidingAround(true);
                } else {
                    recyclerViewFitWebSlidingView.setNeedSlidingAround(false);
                }
            }
        }
    };

    /**
     * Registered on the recommend-menu tab layout by bindRecommendMenus, which also sets
     * activityMenus and tabLayout, so both are non-null when these callbacks fire.
     */
    TabLayout.OnTabSelectedListener tabSelectionListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselection skips restyling and only reports the menu again, with the same one-shot
            // tabSelectionPending flag.
            if(actionListener != null) {
                if (tab != null && tab.getPosition() >= 0) {
                    if (activityMenus != null && activityMenus.size() > tab.getPosition()) {
                        actionListener.onObjectChanged(activityMenus.get(tab.getPosition()), tab.getPosition(), tabSelectionPending);
                        if(tabSelectionPending)
                            tabSelectionPending = false;
                    }
                }
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Restyles every tab: the selected one gets white text on the menu drawable, the
            // others get dark text on transparent. This matches the style createMenuTab gives to
            // tab 0.
            for (int i = 0; i < activityMenus.size(); i++) {
                if (i == tab.getPosition()) {
                    if (tabLayout.getTabCount() > i) {
                        TextView itemHomeLayoutStaticVpTitleStatic = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                        TextView itemHomeLayoutStaticVpDescribeStatic = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeDescribe);
                        itemHomeLayoutStaticVpTitleStatic.setTextColor(activity.getResources().getColor(R.color.white));
                        itemHomeLayoutStaticVpTitleStatic.setBackgroundResource(R.drawable.bg_home_static_table_menu);
                        itemHomeLayoutStaticVpDescribeStatic.setTextColor(activity.getResources().getColor(R.color.color_FFF43A36));
                    }
                } else {
                    if (tabLayout.getTabCount() > i) {
                        TextView itemHomeLayoutStaticVpTitleStatic = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                        TextView itemHomeLayoutStaticVpDescribeStatic = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeDescribe);
                        itemHomeLayoutStaticVpTitleStatic.setTextColor(activity.getResources().getColor(R.color.color_222222));
                        itemHomeLayoutStaticVpTitleStatic.setBackgroundResource(R.color.transparent);
                        itemHomeLayoutStaticVpDescribeStatic.setTextColor(activity.getResources().getColor(R.color.color_FF9A9A9A));
                    }
                }
            }
            // The bounds check keeps a tab added beyond the menu list from indexing past
            // activityMenus.
            if(actionListener != null) {
                if (activityMenus.size() > tab.getPosition() && tab.getPosition() >= 0) {
                    actionListener.onObjectChanged(activityMenus.get(tab.getPosition()), tab.getPosition(), tabSelectionPending);
                    if(tabSelectionPending)
                        tabSelectionPending = false;
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Appends under both the adapter monitor and itemLock. Both web error flags are cleared so
     * that web rows are tried again. A full refresh is sent when the list was empty or now holds 9
     * or fewer rows; otherwise only the new range is announced. Example: 12 existing and 5 new
     * rows give notifyItemRangeInserted(12, 5).
     */
    public synchronized void appendItems(List<Object> items) {
        synchronized (itemLock) {
            pavilionWebError = false;
            newUserWebError = false;
            int beginPos = this.items.size();
            this.items.addAll(items);
            appendedCount = items.size();
            if (beginPos == 0 || this.items.size() <= 9)
                notifyDataSetChanged();
            else
                notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }
    }

    public void setShowCardTitle(boolean showCardTitle) {
        this.showCardTitle = showCardTitle;
    }

    /**
     * Causes the first bindRecommendMenus call to clear stale tabs and widen the layout to the
     * screen.
     */
    private boolean firstLayout = true;

    public void setFirstLayout(boolean firstLayout){
        this.firstLayout = firstLayout;
    }

    /**
     * Fixed adapter position of the recommend-menu row; -1 makes findRecommendMenuIndex scan for
     * it instead.
     */
    int recommendMenuPosition = -1;

    public void setRecommendMenuPosition(int recommendMenuPosition) {
        this.recommendMenuPosition = recommendMenuPosition;
    }

    /**
     * Expects productAdapter to exist already, which happens on the first full seckill bind. The
     * first call adopts the given list as productList; later calls append to it. Either way the
     * new products are also handed to the adapter.
     */
    public void addProducts(List<DecorateModuleSeckillProductInfoModel> list) {
        if (productList != null) {
            productList.addAll(list);
            productAdapter.addAll(list);
        } else {
            productList = list;
            productAdapter.addAll(list);
        }
    }

    /**
     * Tabs are built only while the layout has none, one per menu, with tab 0 selected at
     * creation, and the selection listener is registered at the same time. Rebinding a layout that
     * already has tabs therefore keeps its tabs and listener.
     */
    public void bindRecommendMenus(List<DecorateModuleListModel.ActivityRecommendMenu> viewList, SlidingTabLayout tabLayout){
        activityMenus = viewList;
        this.tabLayout = tabLayout;
        if(firstLayout){
            if(tabLayout.getTabCount() > 0) {
                tabLayout.removeAllTabs();
            }
            ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
            layoutParams.width = CommonUtils.getScreenWidth(activity);
            tabLayout.setLayoutParams(layoutParams);
            tabSelectionPending = false;
            firstLayout = false;
        }
        if (tabLayout.getTabCount() <= 0) {
            // Both tab text colours are set to the value dpToPx returns for 0 dp; the custom tab
            // views supply the visible colours.
            tabLayout.setTabTextColors(CommonUtils2.dpToPx(activity, 0.0F),
                    CommonUtils2.dpToPx(activity, 0.0F));
            for (int i = 0; i < viewList.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setCustomView(createMenuTab(i, viewList.get(i))), i == 0);
            }
            tabLayout.addOnTabSelectedListener(tabSelectionListener);
            tabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(activity));
        }
        // Re-selects the requested tab only while a selection is pending and that tab exists.
        if (tabSelectionPending && tabLayout.getTabCount() > recommendMenuIndex) {
            tabLayout.getTabAt(recommendMenuIndex).select();
        }
    }

    /**
     * Changes nothing unless the position is in range and holds a popular-brand module; the module
     * object is updated in place and then re-bound.
     */
    public void setPopularBrands(int position, List<DecorateModuleListModel.BrandView> hotBrandViewList) {
        if (items.size() > position && position >= 0) {
            if (items.get(position) instanceof DecorateModuleListModel) {
                DecorateModuleListModel decorateModuleListModel = (DecorateModuleListModel) items.get(position);
                if (DecorateModuleListModel.MODULETYPE_POPULAR_BRAND.equals(decorateModuleListModel.getModuleType())) {
                    decorateModuleListModel.setHotBrandViewList(hotBrandViewList);
                    items.set(position, decorateModuleListModel);
                    notifyItemChanged(position, "1");
                }
            }
        }
    }

    /**
     * With no recommend-menu row this is the same as appendItems. Otherwise it works on a copy:
     * when isListStatic it drops every see-more, custom-list, no-more and empty-page object,
     * appends the new items and swaps the copy in. It then announces the whole tail after the menu
     * as removed and re-inserted.
     */
    public synchronized void replaceItems(List<Object> _tempList, boolean isListStatic) {
        int menuIndex = findRecommendMenuIndex();
        if (menuIndex == -1) {
            appendItems(_tempList);
            return;
        }
        synchronized (itemLock) {
            List<Object> items = new ArrayList<Object>();
            items.addAll(this.items);
            if (isListStatic) {
                Iterator nomoreIterator = items.listIterator();
                while (nomoreIterator.hasNext()) {
                    Object tmp = nomoreIterator.next();
                    if (tmp instanceof HomeSeeMoreView || tmp instanceof CustomListResponse || tmp instanceof NomoreData || tmp instanceof EmptyPage) {
                        nomoreIterator.remove();
                    }
                }
            }
            int sizePreviousStaticList = this.items.size();
            items.addAll(_tempList);
            this.items.clear();
            this.items.addAll(items);
            if (isListStatic) {
                // Example: old size 10, menu at 3, four rows dropped and five added gives a new
                // size of 11. The calls are notifyItemRangeRemoved(4, 6) and then
                // notifyItemRangeInserted(4, 7).
                notifyItemRangeRemoved(menuIndex + 1, sizePreviousStaticList - menuIndex - 1);
                notifyItemRangeInserted(menuIndex + 1, this.items.size() - menuIndex - 1);
            } else {
                // In the non-static case nothing was removed, so only the new items are announced
                // at the old end of the list.
                notifyItemRangeInserted(sizePreviousStaticList, _tempList.size());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The numbers returned here are the cases onCreateViewHolder switches on; MainCategoryResponse
     * maps to the literal 2. An unrecognized module type returns 1001 and any other class returns
     * super's value; both end up as a NullViewHold.
     */
    @Override
    public int getItemViewType(int position) {
        final int VIEW_TYPE_BUNDLE = 1;
        final int VIEW_TYPE_XSQG = 3;
        final int VIEW_TYPE_PPTJ = 4;
        final int VIEW_TYPE_CUSTOMLIST = 5;
        final int VIEW_TYPE_NAVIGATION = 6;
        final int VIEW_TYPE_SECKILL = 7;
        final int VIEW_TYPE_DECORATE = 8;
        final int VIEW_TYPE_BULLETIN = 9;
        final int VIEW_TYPE_FLOOR = 10;
        final int VIEW_TYPE_POPULAR_BRAND = 11;
        final int VIEW_TYPE_RECOMMEND_MENU = 12;
        final int VIEW_TYPE_EMPTY = 13;
        final int VIEW_TYPE_NO_MORE = 14;
        final int VIEW_TYPE_ACTIVITY_CUSTOM = 15;
        final int VIEW_TYPE_POPULAR_TITLE = 16;

        Object currentObject = items.get(position);
        if (currentObject instanceof HomeBundleList)
            return VIEW_TYPE_BUNDLE;
        else if (currentObject instanceof MainCategoryResponse)
            return 2;
        else if (currentObject instanceof HomeXsqgAdModel)
            return VIEW_TYPE_XSQG;
        else if (currentObject instanceof ThemePavilionModel)
            return VIEW_TYPE_PPTJ;
        else if (currentObject instanceof CustomListResponse)
            return VIEW_TYPE_CUSTOMLIST;
        else if (currentObject instanceof DecorateModuleListModel) {
            DecorateModuleListModel decorateModuleListModel = (DecorateModuleListModel) currentObject;
            if (DecorateModuleListModel.MODULETYPE_IMAGE.equals(decorateModuleListModel.getModuleType()))
                return VIEW_TYPE_DECORATE;
            else if (DecorateModuleListModel.MODULETYPE_SECKILL.equals(decorateModuleListModel.getModuleType()))
                return VIEW_TYPE_SECKILL;
            else if (DecorateModuleListModel.MODULETYPE_NAVIGATION.equals(decorateModuleListModel.getModuleType()))
                return VIEW_TYPE_NAVIGATION;
            else if (DecorateModuleListModel.MODULETYPE_BULLETIN.equals(decorateModuleListModel.getModuleType()))
                return VIEW_TYPE_BULLETIN;
            else if(DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(decorateModuleListModel.getModuleType()))
                return VIEW_TYPE_FLOOR;
            else if(DecorateModuleListModel.MODULETYPE_POPULAR_BRAND.equals(decorateModuleListModel.getModuleType()))
                return VIEW_TYPE_POPULAR_BRAND;
            else if(DecorateModuleListModel.MODULETYPE_SPECIAL_RECOMMENDED_MENU_MODULE.equals(decorateModuleListModel.getModuleType()))
                return VIEW_TYPE_RECOMMEND_MENU;
            else
                return 1001;
        } else if (currentObject instanceof EmptyPage)
            return VIEW_TYPE_EMPTY;
        else if (currentObject instanceof HomeSeeMoreView)
            return VIEW_TYPE_NO_MORE;
        else if (currentObject instanceof XgselfproductAdinfoResponse.ActivityCustomListDTO)
            return VIEW_TYPE_ACTIVITY_CUSTOM;
        else if(currentObject instanceof NewBrandTitleModel)
            return VIEW_TYPE_POPULAR_TITLE;
        return super.getItemViewType(position);
    }

    /**
     * Builds the member-id and token string with JsScriptBuilder and loads it into the given web
     * view. Both web rows call it from onProgressChanged once a page reaches full progress without
     * an error.
     */
    private void loadNewUserUrl(WebView webView) {
        String lastMemberId = SessionManager.getInstance().getMemberId8();
        String token = SessionManager.getInstance().getToken2();
        String url = JsScriptBuilder.buildMemberIdScript(lastMemberId, token, "Android", "Android");
        webView.loadUrl(url);
    }

    /**
     * The imageRatio, imageViews and appendedCount fields follow. imageViews is a single list
     * handed to every XgselfproductGroupViewHold bind and emptied by clearAll.
     */
    private String imageRatio = "3:1";
    private List<ImageView> imageViews = new ArrayList<>();
    private int appendedCount = 0;

    /**
     * Branches on the item's class in the same order as getItemViewType. Each cast relies on the
     * holder having been created by onCreateViewHolder for that item's view type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Object item = items.get(position);
        if (item instanceof HomeBundleList) {
            // screenWidth / 2.7 is turned into a string and cut at the decimal point, giving an
            // integer for setWidth. Example: 1440 / 2.7 is about 533.33, which becomes "533".
            String bannerHeigth = String.valueOf(screenWidth / 2.7);
            if (bannerHeigth.indexOf(".") > 0) {
                bannerHeigth = bannerHeigth.substring(0, bannerHeigth.indexOf("."));
            }
            final BundleViewHold2 bundleViewHold = (BundleViewHold2) holder;
            bundleViewHold.bannerHelper.setOnBannerListener(bannerListener);
            bundleViewHold.bannerHelper.setWidth(Integer.valueOf(bannerHeigth));
            bundleViewHold.bannerHelper.setIndicatorStyle(6);
            HomeBundleList homeBundleListModel = (HomeBundleList) item;
            List<BundlePictureResponse> bundles = homeBundleListModel.getMlistBundle();

            List<BannerItem> bannerItems = new ArrayList<>();
            // Each bundle picture is copied into a CopyAdinfoModel so that the banner gets
            // BannerItem objects.
            for (BundlePictureResponse bundlePictureResponse : bundles) {
                CopyAdinfoModel copyAdinfoModel = new CopyAdinfoModel();
                copyAdinfoModel.copy(bundlePictureResponse);
                bannerItems.add(copyAdinfoModel);
            }
            bundleViewHold.bannerHelper.updateImages(bannerItems);
        } else if (item instanceof MainCategoryResponse) {
            // Without a network connection the web view is hidden and none of the setup below
            // runs.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance().getApplicationContext())) {
                ((WebViewHold) holder).newUserWebView.setVisibility(View.GONE);
                return;
            }
            ((WebViewHold) holder).newUserWebView.setVisibility(View.VISIBLE);
            newUserWebVisible = true;
            // JavaScript must be on because the page calls back through the bridge registered
            // below as "H5PluginManager". File access stays off, cached content is preferred over
            // the network, and AppPaths.userAgent is appended to the default user agent.
            WebSettings wSet = ((WebViewHold) holder).newUserWebView.getSettings();
            wSet.setJavaScriptEnabled(true);
            wSet.setDefaultTextEncodingName("utf-8");
            wSet.setLoadsImagesAutomatically(true);
            wSet.setLoadWithOverviewMode(true);
            wSet.setSavePassword(false);
            wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            wSet.setJavaScriptCanOpenWindowsAutomatically(true);
            wSet.setAllowFileAccess(false);
            wSet.setBuiltInZoomControls(true);
            wSet.setSupportMultipleWindows(true);
            wSet.setAppCacheEnabled(true);
            wSet.setDomStorageEnabled(true);
            wSet.setAppCacheMaxSize(Long.MAX_VALUE);
            wSet.setPluginState(WebSettings.PluginState.ON_DEMAND);
            wSet.setDatabaseEnabled(true);
            wSet.setDomStorageEnabled(true);
            wSet.setAllowFileAccessFromFileURLs(false);
            wSet.setAllowUniversalAccessFromFileURLs(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            String ua = ((WebViewHold) holder).newUserWebView.getSettings().getUserAgentString();
            ua = ua + AppPaths.userAgent;
            wSet.setUserAgentString(ua);
            ((WebViewHold) holder).newUserWebView.addJavascriptInterface(new H5JsBridge(activity, webCallback, ((WebViewHold) holder).newUserWebView), "H5PluginManager");
            ((WebViewHold) holder).newUserWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                    super.onPageStarted(view, s, bitmap);
                    //开始加载的时候获取 title判断链接是否可用
                    String title = view.getTitle();
                    if (title != null && (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页"))) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //该方法仅在API版本23及以上才可使用
                        return;
                    }
                    newUserWebError = true;
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    // Only a 403 or 404 on the main frame marks the page as failed; errors on
                    // sub-resources are ignored.
                    super.onReceivedHttpError(view, request, errorResponse);
                    //判断获得的statusCode
                    int statusCode = errorResponse.getStatusCode();
                    //如果是主页面报错
                    if (request.isForMainFrame()) {
                        if (statusCode == 403 || statusCode == 404) {
                            // 错误处理
                            newUserWebError = true;
                            LogUtils.logDebug("statusCode", "statusCode" + statusCode);
                        }
                    }

                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any SSL error cancels the load instead of proceeding.
                    sslErrorHandler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    String lastMemberId = SessionManager.getInstance().getMemberId8();
                    if (!TextUtils.isEmpty(((MainCategoryResponse) item).getNewUserEnjoyPic()) && !TextUtils.equals(url, ((MainCategoryResponse) item).getNewUserEnjoyPic() + "?sys=android&memberId=" + lastMemberId)) {
                        Intent webIntent = new Intent(activity, WebActivity.class);
                        webIntent.putExtra("ActionbarTitle", "");
                        webIntent.putExtra("URL", url + "?type=2");
                        activity.startActivity(webIntent);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // After 500 ms, image clicks in the page are disabled through H5JsBridge.
                    super.onPageFinished(view, url);
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                H5JsBridge.disableImageClick(view);
                            }
                        }, 500);
                    }
                    // item was captured at bind time, so indexOf finds its current position even
                    // if rows were inserted above it since then.
                    int index = items.indexOf(item);
                    if (newUserWebError && index != -1) {
                        items.remove(index);
                        notifyItemRemoved(index);
                    }

                    // A good page is resized 1 s after it finishes, by asking the page to report
                    // its body height through the bridge.
                    if (!newUserWebError && !TextUtils.isEmpty(url)) {
                        ((WebViewHold) holder).newUserWebView.setVisibility(View.VISIBLE);
                        newUserWebVisible = true;
                        if (handler != null) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((WebViewHold) holder).newUserWebView.loadUrl("javascript:H5PluginManager.resize(document.body.getBoundingClientRect().height)");
                                }
                            }, 1000);
                        }
                    } else {
                        newUserWebVisible = false;
                        ((WebViewHold) holder).newUserWebView.setVisibility(View.GONE);
                    }
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    if (request.isForMainFrame()) {
                        newUserWebError = true;
                    }
                }
            });
            ((WebViewHold) holder).newUserWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (newProgress > 99 && !newUserWebError && !TextUtils.isEmpty(view.getUrl())) {
                        loadNewUserUrl(((WebViewHold) holder).newUserWebView);
                    }
                }

                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    // A title matching one of the listed failure titles, or containing "rror",
                    // marks the page as failed so that onPageFinished removes the row.
                    if (s.equals("网页无法打开") || s.contains("rror") || s.equals("找不到网页")) {
                        newUserWebError = true;
                    }
                }
            });
            // The page is loaded only when a reload is armed, as by setRefreshFlag or the bridge's
            // onStepChanged, and the flag clears only once a URL is actually loaded. The URL is
            // built the same way as the one shouldOverrideUrlLoading compares against.
            if (webReloadPending) {
                if (!TextUtils.isEmpty(((MainCategoryResponse) item).getNewUserEnjoyPic())) {
                    String lastMemberId = SessionManager.getInstance().getMemberId8();
                    ((WebViewHold) holder).newUserWebView.loadUrl(((MainCategoryResponse) item).getNewUserEnjoyPic() + "?sys=android&memberId=" + lastMemberId);
                    webReloadPending = false;
                }

            }
        } else if (item instanceof HomeXsqgAdModel) {
            // Each of the four images is loaded only when its map is present; each click handler
            // calls a different listener method with the same model.
            final HomeXsqgAdModel homeXsqgModel = (HomeXsqgAdModel) item;
            if (homeXsqgModel.getLimitedSpikeMap() != null) {
                ImageLoader.loadImageDefault(homeXsqgModel.getLimitedSpikeMap().getLimitedSpikePic(), ((CrazyViewHold) holder).leftImage);
            }
            if (homeXsqgModel.getExplosionMap() != null) {
                ImageLoader.loadImageDefault(homeXsqgModel.getExplosionMap().getExplosionPic(), ((CrazyViewHold) holder).rightTopImage);
            }
            if (homeXsqgModel.getAdClearanceMap() != null) {
                ImageLoader.loadImageDefault(homeXsqgModel.getAdClearanceMap().getPic(), ((CrazyViewHold) holder).rightLeftImage);
            }
            if (homeXsqgModel.getAdIntegralMallList() != null) {
                ImageLoader.loadImageDefault(homeXsqgModel.getAdIntegralMallList().getPic(), ((CrazyViewHold) holder).rightRightImage);
            }
            ((CrazyViewHold) holder).leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null)
                        actionListener.onXsqgAdRemoved(homeXsqgModel);
                }
            });
            ((CrazyViewHold) holder).rightTopImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null)
                        actionListener.onXsqgAdClick(homeXsqgModel);
                }
            });
            ((CrazyViewHold) holder).rightLeftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null)
                        actionListener.onXsqgAdLoaded(homeXsqgModel);
                }
            });

            ((CrazyViewHold) holder).rightRightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null)
                        actionListener.onXsqgAdShow(homeXsqgModel);
                }
            });
        } else if (item instanceof ThemePavilionModel) {
            // While a rebind is pending, the bind only sets the container's visibility from
            // showCardTitle, clears the flag and returns.
            if (pavilionRebindPending) {
                if (showCardTitle)
                    ((PptjViewHold) holder).pavilionContainer.setVisibility(View.GONE);
                else
                    ((PptjViewHold) holder).pavilionContainer.setVisibility(View.VISIBLE);
                pavilionRebindPending = false;
                return;
            }
            // Without a network connection the web view is hidden, the container still follows
            // showCardTitle, and no load is started.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance().getApplicationContext())) {
                ((PptjViewHold) holder).pavilionWebView.setVisibility(View.GONE);
                if (showCardTitle) {
                    ((PptjViewHold) holder).pavilionContainer.setVisibility(View.GONE);
                } else {
                    ((PptjViewHold) holder).pavilionContainer.setVisibility(View.VISIBLE);
                }
                return;
            }
            ((PptjViewHold) holder).pavilionWebView.setVisibility(View.VISIBLE);
            // Same settings as the new-user web view, so that its page can call the
            // "H5PluginManager" bridge; this bridge is created without a scale callback.
            WebSettings wSet = ((PptjViewHold) holder).pavilionWebView.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            wSet.setJavaScriptEnabled(true);
            wSet.setDefaultTextEncodingName("utf-8");
            wSet.setLoadsImagesAutomatically(true);
            wSet.setLoadWithOverviewMode(true);
            wSet.setSavePassword(false);
            wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            wSet.setJavaScriptEnabled(true);
            wSet.setAllowFileAccess(false);
            wSet.setAllowFileAccessFromFileURLs(false);
            wSet.setAllowUniversalAccessFromFileURLs(false);
            wSet.setBuiltInZoomControls(true);
            wSet.setSupportMultipleWindows(true);
            wSet.setAppCacheEnabled(true);
            wSet.setDomStorageEnabled(true);
            wSet.setAppCacheMaxSize(Long.MAX_VALUE);
            wSet.setPluginState(WebSettings.PluginState.ON_DEMAND);
            wSet.setDatabaseEnabled(true);
            wSet.setDomStorageEnabled(true);
            String ua = ((PptjViewHold) holder).pavilionWebView.getSettings().getUserAgentString();
            ua = ua + AppPaths.userAgent;
            wSet.setUserAgentString(ua);
            wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            ((PptjViewHold) holder).pavilionWebView.addJavascriptInterface(new H5JsBridge(activity), "H5PluginManager");
            ((PptjViewHold) holder).pavilionWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    int index = items.indexOf(item);
                    if (pavilionWebError && index != -1) {
                        items.remove(index);
                        notifyItemRemoved(index);
                    }

                    if (!pavilionWebError && !TextUtils.isEmpty(url)) {
                        ((PptjViewHold) holder).pavilionWebView.setVisibility(View.VISIBLE);
                        if (handler != null) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((PptjViewHold) holder).pavilionWebView.loadUrl("javascript:H5PluginManager.resize(document.body.getBoundingClientRect().height)");
                                }
                            }, 1000);
                        }
                    } else {
                        ((PptjViewHold) holder).pavilionWebView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                    super.onPageStarted(view, s, bitmap);
                    //开始加载的时候获取 title判断链接是否可用
                    String title = view.getTitle();
                    if (title != null && (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页"))) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //该方法仅在API版本23及以上才可使用
                        return;
                    }
                    pavilionWebError = true;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    sslErrorHandler.cancel();
                }

                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent webIntent = new Intent(activity, WebActivity.class);
                    webIntent.putExtra("ActionbarTitle", "");
                    webIntent.putExtra("URL", url);
                    activity.startActivity(webIntent);
                    return true;
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    LogUtils.logDebug("onReceivedError", "onReceivedError");
                    if (request.isForMainFrame()) {
                        // 错误处理
                        pavilionWebError = true;
                    }
                }
            });
            ((PptjViewHold) holder).pavilionWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // At full progress with no error, the member script is loaded into the
                    // pavilion view; unlike the new-user row, this does not check for a non-empty
                    // URL.
                    if (newProgress > 99 && !pavilionWebError) {
                        loadNewUserUrl(((PptjViewHold) holder).pavilionWebView);
                    }
                }

                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    // A failure title hides the view at once and flags the error, so that the row
                    // is removed when the page finishes.
                    if (s.equals("网页无法打开") || s.contains("rror") || s.equals("找不到网页")) {
                        ((PptjViewHold) holder).pavilionWebView.setVisibility(View.GONE);
                        pavilionWebError = true;
                    }
                }
            });
            // Loads getThemePavilions() + "?sys=android" once per armed refresh, then clears the
            // flag.
            if (webRefreshPending) {
                ((PptjViewHold) holder).pavilionWebView.loadUrl(((ThemePavilionModel) item).getThemePavilions() + "?sys=android");
                webRefreshPending = false;
            }
            if (showCardTitle) {
                ((PptjViewHold) holder).pavilionContainer.setVisibility(View.GONE);
            } else {
                ((PptjViewHold) holder).pavilionContainer.setVisibility(View.VISIBLE);
            }
        } else if (item instanceof CustomListResponse) {
            ((HomeCustomListViewHold) holder.itemView).bindData((CustomListResponse) item, position, actionListener);
            ((HomeCustomListViewHold) holder.itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null)
                        actionListener.onCustomListLoaded(position, (CustomListResponse) item);
                }
            });
        } else if (item instanceof DecorateModuleListModel) {
            final DecorateModuleListModel decorateModuleListModel = (DecorateModuleListModel) item;
            // Binds only if the holder really is a DecorateViewHold; an unknown layout would have
            // produced a NullViewHold instead.
            if (DecorateModuleListModel.MODULETYPE_IMAGE.equals(decorateModuleListModel.getModuleType())) {
                if (holder instanceof DecorateViewHold) {
                    ((DecorateViewHold) holder).gifImageView.setVisibility(View.GONE);
                    ((DecorateViewHold) holder).drawPathView.setTag(R.id.tag_image_url, decorateModuleListModel.getDecorateModulePic());
                    ((DecorateViewHold) holder).drawPathView.setType("3");
                    ((DecorateViewHold) holder).drawPathView.setBitmapAlreadyReceived(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_coupon_already_receive));
                    ((DecorateViewHold) holder).drawPathView.setDecorateModuleListModel(decorateModuleListModel);
                    ((DecorateViewHold) holder).drawPathView.setBitmapNoStock(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_coupon_no_stock));
                    ((DecorateViewHold) holder).gifImageView.setTag(R.id.tag_image_url, decorateModuleListModel.getDecorateModulePic());
                    final List<ModuleMapListModel> moduleMaps = decorateModuleListModel.getModuleMapList();
                    // The target carries the URL as its tag; both callbacks return early when the
                    // holder's current tag differs, which drops results meant for an earlier bind.
                    TaggedBitmapTarget target = new TaggedBitmapTarget(decorateModuleListModel.getDecorateModulePic()){

                        @Override
                        public void onLoadFailedWithTag(Exception e, Drawable errorDrawable, String tag) {
                            if (!tag.equals(((DecorateViewHold) holder).drawPathView.getTag(R.id.tag_image_url))) {
                                return;
                            }
                            ((DecorateViewHold) holder).gifImageView.setVisibility(View.GONE);
                            ((DecorateViewHold) holder).drawPathView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReadyWithTag(Bitmap resource, GlideAnimation<? super Bitmap> transition, String tag) {

                            if (!tag.equals(((DecorateViewHold) holder).drawPathView.getTag(R.id.tag_image_url))) {
                                return;
                            }
                            ((DecorateViewHold) holder).drawPathView.setBitmapAndModules(resource, moduleMaps);
                            ((DecorateViewHold) holder).drawPathView.updateHeightToAspect();

                            // For a URL containing ".gif" after position 0, the GIF view is sized
                            // to the bitmap's aspect ratio at full screen width and then loaded
                            // over the drawn image. Example: a 750x300 bitmap has ratio 2.5, so on
                            // a 1080 px screen the height is 432.
                            if (tag.indexOf(".gif") > 0) {
                                android.view.ViewGroup.LayoutParams lp;
                                lp = ((DecorateViewHold) holder).gifImageView.getLayoutParams();
                                float aspectRatio = ((float) resource.getWidth() / resource.getHeight());
                                lp.height = (int) (CommonUtils.getScreenWidth(activity) / aspectRatio);
                                ((DecorateViewHold) holder).gifImageView.setLayoutParams(lp);
                                ImageLoader.loadImageDefault(decorateModuleListModel.getDecorateModulePic(), ((DecorateViewHold) holder).gifImageView);
                                ((DecorateViewHold) holder).gifImageView.setVisibility(View.VISIBLE);
                            } else {
                                ((DecorateViewHold) holder).gifImageView.setVisibility(View.GONE);
                            }
                        }
                    };
                    // Glide is started only while ContextUtils accepts the activity. GIF URLs use
                    // DiskCacheStrategy.SOURCE, which caches the original data; other images use
                    // RESULT, which caches the transformed bitmap.
                    if (ContextUtils.isContextValid(activity)) {
                        if (decorateModuleListModel.getDecorateModulePic().indexOf(".gif") > 0) {
                            ((com.bumptech.glide.Glide) null).with(activity)
                                    .load(new QiNiuImage(decorateModuleListModel.getDecorateModulePic()))
                                    .asBitmap()
                                    .diskCacheStrategy(((com.bumptech.glide.load.engine.DiskCacheStrategy)null).SOURCE)
                                    .into(target);
                        } else {
                            ((com.bumptech.glide.Glide) null).with(activity)
                                    .load(new QiNiuImage(decorateModuleListModel.getDecorateModulePic()))
                                    .asBitmap()
                                    .diskCacheStrategy(((com.bumptech.glide.load.engine.DiskCacheStrategy) null).RESULT)
                                    .into(target);
                        }
                    }
                    ((DecorateViewHold) holder).drawPathView.setOnSelectAreaClickListener(new ModuleListListener() {
                        @Override
                        public void onModuleClick(ModuleMapListModel response) {
                            if (actionListener != null)
                                actionListener.onModuleMapSelected(response);
                        }

                        @Override
                        public void onModuleDecorated(ModuleMapListModel _item, DecorateModuleListModel current) {
                            if (actionListener != null)
                                actionListener.onDecorateModuleLoaded(_item, current);
                        }

                        @Override
                        public void onModuleEmpty() {

                        }
                    });
                }
            } else if (DecorateModuleListModel.MODULETYPE_SECKILL.equals(decorateModuleListModel.getModuleType())) {
                // Row height is a quarter of the screen width minus 62 dp, plus 25 dp. Example: a
                // 1080 px screen where dpToPx gives 186 and 75 yields (1080 - 186) / 4 = 223 in
                // integer division, plus 75, for 298 px.
                int itemHeight = (CommonUtils.getScreenWidth(activity) - CommonUtils2.dpToPx(activity, 62.0F)) / 4 + CommonUtils2.dpToPx(activity, 25.0F);
                ViewGroup.LayoutParams productLayoutParams = ((SeckillViewHold) holder).seckillProductList.getLayoutParams();
                productLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                productLayoutParams.height = itemHeight;
                ((SeckillViewHold) holder).seckillProductList.setLayoutParams(productLayoutParams);

                final DecorateModuleSeckillModel seckillModel = decorateModuleListModel.getSecKillMap();
                final String isSpop = seckillModel.getIsSpop();
                // Stored so that choosing a different time slot can re-bind this row.
                seckillClickedPosition = position;
                if (seckillModel.getProductInfoList() != null) {
                    RecyclerView.Adapter productListAdapter = ((SeckillViewHold) holder).seckillProductList.getAdapter();
                    // If the holder already shows the shared product adapter, only the saved
                    // scroll is restored. Otherwise the layout manager, adapter, scroll listener
                    // and view pool are set up from scratch.
                    if (productListAdapter != null && productAdapter.equals(productListAdapter) && seckillScrollEntity != null) {
                        RecyclerView.LayoutManager layoutManager = ((SeckillViewHold) holder).seckillProductList.getLayoutManager();
                        LinearLayoutManager xgLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                        if(seckillScrollEntity.scrollOffset > 0 && xgLayoutManager != null) {
                            xgLayoutManager.scrollToPositionWithOffset(seckillScrollEntity.scrollPosition, seckillScrollEntity.scrollOffset);
                        }
                    } else {
                        final LinearLayoutManager xgLayoutManager = new LinearLayoutManager(activity);
                        xgLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        ((SeckillViewHold) holder).seckillProductList.setLayoutManager(xgLayoutManager);
                        ((SeckillViewHold) holder).seckillProductList.setItemAnimator(null);
                        if(seckillScrollEntity == null){
                            seckillScrollEntity = new RecycleScrollEntity(0,0);
                        }
                        if(seckillScrollEntity.scrollOffset > 0) {
                            xgLayoutManager.scrollToPositionWithOffset(seckillScrollEntity.scrollPosition, seckillScrollEntity.scrollOffset);
                        }
                        if(productList == null){
                            productList = new ArrayList<>();
                        }
                        // productList is reused from earlier binds, or created empty, so products
                        // added through addProducts survive the adapter being rebuilt.
                        productAdapter = new DecorateSeckillAdapter(activity, productList, new DecorateSeckillAdapter.ProductClickListener() {
                            @Override
                            public void onProductClick(DecorateModuleSeckillProductInfoModel product) {
                                if (actionListener != null)
                                    actionListener.onSeckillProductClick(product);
                            }
                        });
                        ((SeckillViewHold) holder).seckillProductList.setAdapter(productAdapter);
                        ((SeckillViewHold) holder).seckillProductList.setNestedScrollingEnabled(false);
                        ((SeckillViewHold) holder).seckillProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            private int lastItemWidth;
                            private int itemMargin;

                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                // When scrolling stops on the last product, onSeckillTimeReset
                                // asks the listener for more products of the current slot. The
                                // scroll state is saved at the same time.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // 加载更多
                                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                    int logoPosition = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() : -1;
                                    final int childCount = recyclerView.getLayoutManager().getItemCount();
                                    if (logoPosition == childCount - 1) {
                                        if (actionListener != null)
                                            actionListener.onSeckillTimeReset(currentSeckillTime, isSpop);
                                    }
                                    if (seckillScrollEntity != null) {
                                        int productScrollOffset = recyclerView.computeHorizontalScrollOffset();
                                        // The saved position is the first visible item plus one; a
                                        // negative first-visible result keeps the previous value.
                                        seckillScrollEntity.scrollPosition = xgLayoutManager.findFirstVisibleItemPosition() < 0 ? seckillScrollEntity.scrollPosition : xgLayoutManager.findFirstVisibleItemPosition() + 1;
                                        // Item width and right margin are measured once per
                                        // listener, from the first laid-out item found at the
                                        // saved position.
                                        if (lastItemWidth <= 0) {
                                            View item = xgLayoutManager.findViewByPosition(seckillScrollEntity.scrollPosition);
                                            if (item != null) {
                                                ViewGroup.MarginLayoutParams map = (RecyclerView.LayoutParams) item.getLayoutParams();
                                                lastItemWidth = item.getWidth();
                                                itemMargin = map.rightMargin;
                                            }
                                        }
                                        if (productScrollOffset > 0 && lastItemWidth > 0) {
                                            // Example: width 200, margin 10, scroll offset 450 and
                                            // saved position 3 give 200 - 450 % 200 + 3 * 10 = 200
                                            // - 50 + 30 = 180.
                                            seckillScrollEntity.scrollOffset = lastItemWidth - (productScrollOffset % lastItemWidth) + seckillScrollEntity.scrollPosition * itemMargin;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            }
                        });
                        RecyclerView.RecycledViewPool productPool = ((SeckillViewHold) holder).seckillProductList.getRecycledViewPool();
                        // View type 0 is allowed up to 10 recycled product views.
                        productPool.setMaxRecycledViews(0, 10);
                        ((SeckillViewHold) holder).seckillProductList.setRecycledViewPool(productPool);
                    }
                }

                // When the holder already shows the current time adapter and a slot is chosen,
                // only the selection is refreshed. The early return also skips the click
                // listeners, which are still attached from the full bind.
                if (((SeckillViewHold) holder).seckillTimeList.getAdapter() != null && timeAdapter.equals(((SeckillViewHold) holder).seckillTimeList.getAdapter())) {
                    if (seckillTimeIndex > -1) {
                        timeAdapter.setSelectedIndex(seckillTimeIndex);
                        return;
                    }
                }
                final LinearLayoutManager timeLayoutManager = new LinearLayoutManager(activity);
                timeLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                ((SeckillViewHold) holder).seckillTimeList.setLayoutManager(timeLayoutManager);
                ((SeckillViewHold) holder).seckillTimeList.setItemAnimator(null);
                // 获取数据并设置适配器
                List<DecorateModuleSeckillTimeModel> list = seckillModel.getSeckillList();
                int listSize = list.size();

                // Picks a default slot when none is chosen. Each slot whose getCurrentTime is past
                // its getBeginTime becomes the choice, so the last started slot wins; if the first
                // slot has not started, slot 0 is chosen. Example: begins 10, 12, 14 with current
                // 13 choose slot 1; with current 9 they choose slot 0. An empty list leaves -1.
                if (seckillTimeIndex < 0) {
                    for (int i = 0; i < listSize; i++) {
                        DecorateModuleSeckillTimeModel seckillTimeModel = list.get(i);
                        if (seckillTimeModel.getCurrentTime() > seckillTimeModel.getBeginTime()) {
                            seckillTimeIndex = i;
                            continue;
                        } else if (seckillTimeIndex < 0) {
                            seckillTimeIndex = 0;
                            break;
                        }
                    }
                }
                // The listener learns the selected slot on every full bind, not only on the first
                // one.
                if (seckillTimeIndex > -1) {
                    currentSeckillTime = list.get(seckillTimeIndex);
                    if (actionListener != null)
                        actionListener.onSeckillTimeSelected(currentSeckillTime, isSpop);
                }
                // Picking a slot records it, tells the listener, re-binds the seckill row and
                // empties the products so that the new slot's products replace the old ones.
                // Nothing happens when there is no listener.
                timeAdapter = new SeckillTimeAdapter2(activity, list, seckillTimeIndex, new SeckillTimeAdapter2.SeckillTimeListener() {
                    @Override
                    public void onItemSelected(DecorateModuleSeckillTimeModel model, int position) {
                        if (actionListener != null) {
                            currentSeckillTime = model;
                            seckillTimeIndex = position;
                            actionListener.onSeckillTimeChanged(model, isSpop);
                            notifyItemChanged(seckillClickedPosition);
                            clearProducts();
                        }
                    }
                });
                ((SeckillViewHold) holder).seckillTimeList.setAdapter(timeAdapter);
                RecyclerView.RecycledViewPool timePool = ((SeckillViewHold) holder).seckillTimeList.getRecycledViewPool();
                // Up to 100 recycled time-slot views of type 0 are kept.
                timePool.setMaxRecycledViews(0, 100);
                ((SeckillViewHold) holder).seckillTimeList.setRecycledViewPool(timePool);
                ((SeckillViewHold) holder).seckillMoreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null)
                            actionListener.onTitleChanged(isSpop);
                    }
                });
                ((SeckillViewHold) holder).seckillMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null)
                            actionListener.onTitleChanged(isSpop);
                    }
                });
            } else if (DecorateModuleListModel.MODULETYPE_NAVIGATION.equals(decorateModuleListModel.getModuleType())) {
                // 分类导航
                if (decorateModuleListModel != null) {
                    // A holder that already shows navAdapter only restores the saved scroll and
                    // returns, provided a scroll entity exists.
                    if (((NavigationViewHold) holder).navList.getAdapter() != null && navAdapter.equals(((NavigationViewHold) holder).navList.getAdapter())) {
                        if(navScrollEntity != null){
                            RecyclerView.LayoutManager layoutManager = ((NavigationViewHold) holder).navList.getLayoutManager();
                            GridLayoutManager xgLayoutManager = null;
                            if (layoutManager instanceof GridLayoutManager)
                                xgLayoutManager = (GridLayoutManager) layoutManager;
                            if(navScrollEntity.scrollOffset > 0 && xgLayoutManager != null) {
                                xgLayoutManager.scrollToPositionWithOffset(navScrollEntity.scrollPosition, navScrollEntity.scrollOffset);
                            }
                            return;
                        }
                    }
                    // Merges up to three navigation lists into one column-major list, padding the
                    // shorter lists with empty models. spanCount counts the non-empty lists and
                    // maxCount is the longest length.
                    List<DecorateModuleNavigationModel> navigationList = new ArrayList<>();
                    int maxCount = 0;
                    int countList1 = 0;
                    int countList2 = 0;
                    int countList3 = 0;
                    int spanCount = 0;
                    if (decorateModuleListModel.getModuleNavigationList1() != null) {
                        countList1 = decorateModuleListModel.getModuleNavigationList1().size();
                        if (countList1 > 0)
                            spanCount++;
                        maxCount = countList1;
                    }
                    if (decorateModuleListModel.getModuleNavigationList2() != null) {
                        countList2 = decorateModuleListModel.getModuleNavigationList2().size();
                        if (countList2 > 0)
                            spanCount++;
                        if (countList2 > maxCount)
                            maxCount = countList2;
                    }
                    if (decorateModuleListModel.getModuleNavigationList3() != null) {
                        countList3 = decorateModuleListModel.getModuleNavigationList3().size();
                        if (countList3 > 0)
                            spanCount++;
                        if (countList3 > maxCount)
                            maxCount = countList3;
                    }

                    // A horizontal grid fills each column top to bottom, so each list becomes one
                    // row. Example: list1 = a0,a1,a2, list2 = b0 and list3 null give spanCount 2
                    // and the order a0,b0,a1,blank,a2,blank.
                    for (int i = 0; i < maxCount; i++) {
                        if (decorateModuleListModel.getModuleNavigationList1() != null && countList1 > i)
                            navigationList.add(decorateModuleListModel.getModuleNavigationList1().get(i));
                        else if (countList1 > 0)
                            navigationList.add(new DecorateModuleNavigationModel());

                        if (decorateModuleListModel.getModuleNavigationList2() != null && countList2 > i)
                            navigationList.add(decorateModuleListModel.getModuleNavigationList2().get(i));
                        else if (countList2 > 0)
                            navigationList.add(new DecorateModuleNavigationModel());

                        if (decorateModuleListModel.getModuleNavigationList3() != null && countList3 > i)
                            navigationList.add(decorateModuleListModel.getModuleNavigationList3().get(i));
                        else if (countList3 > 0)
                            navigationList.add(new DecorateModuleNavigationModel());
                    }

                    // With no items the grid is not built, because GridLayoutManager needs a span
                    // count of at least 1; a reused adapter is emptied instead.
                    if (spanCount == 0) {
                        if (((NavigationViewHold) holder).navList.getAdapter() != null && navAdapter.equals(((NavigationViewHold) holder).navList.getAdapter()))
                            navAdapter.clearItems();
                        return;
                    }
                    // The scroll bar is shown only when some row has more than five entries.
                    if (countList1 > 5 || countList2 > 5 || countList3 > 5) {
                        ((NavigationViewHold) holder).navScrollBar.setVisibility(View.VISIBLE);
                    } else {
                        ((NavigationViewHold) holder).navScrollBar.setVisibility(View.GONE);
                    }
                    final GridLayoutManager gridManager = new GridLayoutManager(activity, spanCount);
                    gridManager.setOrientation(RecyclerView.HORIZONTAL);
                    ((NavigationViewHold) holder).navList.setLayoutManager(gridManager);
                    ((NavigationViewHold) holder).navList.setItemAnimator(null);

                    navAdapter = new NavigationAdapter(activity, navigationList, new NavigationAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(DecorateModuleNavigationModel view) {
                            if (actionListener != null)
                                actionListener.onNavigationClick(view);
                        }
                    });
                    ((NavigationViewHold) holder).navList.setAdapter(navAdapter);
                    if(navScrollEntity == null){
                        navScrollEntity = new RecycleScrollEntity(0,0);
                    }
                    if(navScrollEntity.scrollOffset > 0) {
                        gridManager.scrollToPositionWithOffset(navScrollEntity.scrollPosition, navScrollEntity.scrollOffset);
                    }
                    // Copied into a final local so that the anonymous scroll listener can read it.
                    final int capturedSpanCount = spanCount;
                    ((NavigationViewHold) holder).navList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        private int lastItemWidth;
                        private int itemMargin;
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if (navScrollEntity != null) {
                                    int scrollOffset = recyclerView.computeHorizontalScrollOffset();
                                    // The saved position is the first visible item plus spanCount,
                                    // that is the first item of the next column; the offset uses
                                    // the same formula as the seckill row.
                                    navScrollEntity.scrollPosition = gridManager.findFirstVisibleItemPosition() < 0 ? navScrollEntity.scrollPosition : gridManager.findFirstVisibleItemPosition() + capturedSpanCount;
                                    if (lastItemWidth <= 0) {
                                        View item = gridManager.findViewByPosition(navScrollEntity.scrollPosition);
                                        if (item != null) {
                                            ViewGroup.MarginLayoutParams map = (RecyclerView.LayoutParams) item.getLayoutParams();
                                            lastItemWidth = item.getWidth();
                                            itemMargin = map.rightMargin;
                                        }
                                    }
                                    if (scrollOffset > 0 && lastItemWidth > 0) {
                                        navScrollEntity.scrollOffset = lastItemWidth - (scrollOffset % lastItemWidth) + navScrollEntity.scrollPosition * itemMargin;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            View lastView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                            if (lastView == null) {
                                return;
                            }
                            int lastViewBottom = lastView.getBottom();
                            int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                            int lastPosition = recyclerView.getLayoutManager().getPosition(lastView);
                            if (lastViewBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                                ((NavigationViewHold) holder).navList.setNeedSlidingAround(false);
                            } else {
                                ((NavigationViewHold) holder).navList.setNeedSlidingAround(true);
                            }
                        }
                    });
                    ((NavigationViewHold) holder).navScrollBar.setRecyclerView(((NavigationViewHold) holder).navList);
                    ((NavigationViewHold) holder).navList.setItemViewCacheSize(40);
                    ((NavigationViewHold) holder).navList.setNestedScrollingEnabled(false);
                    RecyclerView.RecycledViewPool navPool = ((NavigationViewHold) holder).navList.getRecycledViewPool();
                    navPool.setMaxRecycledViews(0, 100);
                    ((NavigationViewHold) holder).navList.setRecycledViewPool(navPool);

                }
            } else if (DecorateModuleListModel.MODULETYPE_BULLETIN.equals(decorateModuleListModel.getModuleType())) {
                ((HomeBulletinViewHold) holder.itemView).setData(decorateModuleListModel.getExpressNewsViewList(), actionListener);
            } else if (DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(decorateModuleListModel.getModuleType())) {
                // The countdown position is recorded only while the module is shown; hiding the
                // module sets it to -1, which stops tickCountDown from updating the row.
                if (decorateModuleListModel.getSeckillNewPeopleModuleView() != null && decorateModuleListModel.getSeckillNewPeopleModuleView().isNeedShow()) {
                    countDownPosition = position;
                    ((HomeFloorViewHold) holder.itemView).getmRoot().setVisibility(View.VISIBLE);
                    ((HomeFloorViewHold) holder.itemView).setData(decorateModuleListModel.getSeckillNewPeopleModuleView(), actionListener, firstSeckillBind);
                    // true is passed only on the first bind after construction or clearAll.
                    if(firstSeckillBind)
                        firstSeckillBind = false;
                } else {
                    ((HomeFloorViewHold) holder.itemView).getmRoot().setVisibility(View.GONE);
                    countDownPosition = -1;
                }
            } else if (DecorateModuleListModel.MODULETYPE_POPULAR_BRAND.equals(decorateModuleListModel.getModuleType())) {
                ((HomePopularBrandViewHold) holder.itemView).bindData(decorateModuleListModel, position, actionListener);
            } else if (DecorateModuleListModel.MODULETYPE_SPECIAL_RECOMMENDED_MENU_MODULE.equals(decorateModuleListModel.getModuleType())) {
                // The menu row builds its tabs through bindRecommendMenus on the holder's tab
                // layout.
                bindRecommendMenus(decorateModuleListModel.getActivityRecommendMenuViewList(), ((RecommendMenuViewHold)holder).menuTabLayout);
            }
        } else if (item instanceof EmptyPage) {
            ((EmptyViewHold)holder.itemView).getRlRoot().getLayoutParams();
            ((EmptyViewHold)holder.itemView).setDescription("暂无数据");
        } else if (item instanceof HomeSeeMoreView) {
        } else if(item instanceof NewBrandTitleModel){

        } else if (item instanceof XgselfproductAdinfoResponse.ActivityCustomListDTO) {
            final XgselfproductAdinfoResponse.ActivityCustomListDTO activityBean = (XgselfproductAdinfoResponse.ActivityCustomListDTO) item;
            XgselfproductGroupViewHold itemView = ((XgselfproductGroupViewHold) holder.itemView);
            // The shared imageViews list and the current imageRatio are handed to every bind of
            // this row type.
            itemView.bindData(activityBean,position,xgListener,imageRatio,imageViews);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // xgListener is used without a null check, so it must be given to the
                    // constructor whenever these rows are present.
                    xgListener.onActivityClick((XgselfproductAdinfoResponse.ActivityCustomListDTO) item);
                }
            });
        }
    }

    /**
     * Each case matches a number returned by getItemViewType. For custom view classes, the view
     * itself becomes the itemView of an anonymous holder, which is why onBindViewHolder casts
     * holder.itemView for those types. 1001 and unknown types fall through to an empty
     * NullViewHold.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new BundleViewHold2(LayoutInflater.from(activity).inflate(R.layout.adapter_mybundle, parent, false));
            case 2:
                return new WebViewHold(LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_catalog, parent, false));
            case 3:
                return new CrazyViewHold(LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_home_crazy, parent, false));
            case 4:
                return new PptjViewHold(LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_home_pptj, parent, false));
            case 5:
                return new RecyclerView.ViewHolder(new HomeCustomListViewHold(activity)) {
                };
            case 6:
                return new NavigationViewHold(LayoutInflater.from(activity).inflate(R.layout.adapter_home_navigation, parent, false));
            case 7:
                return new SeckillViewHold(LayoutInflater.from(activity).inflate(R.layout.adapter_home_seckill, parent, false));
            case 8:
                return new DecorateViewHold(LayoutInflater.from(activity).inflate(R.layout.adapter_home_decorate, parent, false));
            case 9:
                return new RecyclerView.ViewHolder(new HomeBulletinViewHold(activity)) {
                };
            case 10:
                return new RecyclerView.ViewHolder(new HomeFloorViewHold(activity)) {
                };
            case 11:
                return new RecyclerView.ViewHolder(new HomePopularBrandViewHold(activity)) {
                };
            case 12:
                return new RecommendMenuViewHold(LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_special_recommended_menu, parent, false));
            case 13:
                return new RecyclerView.ViewHolder(new EmptyViewHold(activity)) {
                };
            case 14:
                return new RecyclerView.ViewHolder(new NoMoreViewHold(activity)) {
                };
            case 15:
                return new RecyclerView.ViewHolder(new XgselfproductGroupViewHold(activity)) {
                };
            case 16:
                return new RecyclerView.ViewHolder(new NewBrandTitleViewHold(activity)) {
                };
            case 1001:
                break;
            default:
                break;
        }
        return new NullViewHold(LayoutInflater.from(activity).inflate(R.layout.adapter_home_null, parent, false));
    }

    /**
     * Empties the list and resets the per-list state, so the next binds choose a seckill slot
     * again, find the countdown row again and start the nested lists at zero scroll. productList
     * is set to null, so the next full seckill bind creates a new one.
     */
    public void clearAll() {
        items.clear();
        imageViews.clear();
        notifyDataSetChanged();
        pavilionRebindPending = false;
        countDownPosition = -1;
        seckillTimeIndex = -1;
        firstSeckillBind = true;
        if (productList != null) {
            productList.clear();
            productList = null;
        }
        if (navScrollEntity != null) {
            navScrollEntity = null;
        }
        if (seckillScrollEntity != null) {
            seckillScrollEntity = null;
        }
    }

    /**
     * Does nothing until a product adapter exists; otherwise it empties the backing list and the
     * adapter together.
     */
    public void clearProducts() {
        if (productAdapter != null) {
            if(productList != null)
                productList.clear();
            productAdapter.clear();
        }
    }

    /**
     * Only the very first row is checked; null means the list is empty or does not start with a
     * banner.
     */
    public HomeBundleList getBundleHeader() {
        if (items.size() > 0 && items.get(0) instanceof HomeBundleList) {
            return (HomeBundleList) items.get(0);
        }
        return null;
    }

    /**
     * A fixed recommendMenuPosition wins. Otherwise the rows are scanned under itemLock for the
     * first recommend-menu module, returning -1 when there is none. replaceItems treats -1 as
     * "append instead".
     */
    public int findRecommendMenuIndex() {
        int menuIndex;
        if(recommendMenuPosition == -1) {
            synchronized (itemLock) {
                menuIndex = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof DecorateModuleListModel) {
                        if (DecorateModuleListModel.MODULETYPE_SPECIAL_RECOMMENDED_MENU_MODULE.equals(((DecorateModuleListModel) items.get(i)).getModuleType())) {
                            menuIndex = i;
                            break;
                        }
                    }
                }
                if (menuIndex == -1) {
                    return recommendMenuPosition;
                }
            }
        }else{
            menuIndex = recommendMenuPosition;
        }
        return menuIndex;
    }

    /**
     * Holder for view type 2, the new-user web page.
     */
    class WebViewHold extends RecyclerView.ViewHolder {

        public RecyclerViewFitWebSlidingView newUserWebView;

        public WebViewHold(View itemView) {
            super(itemView);
            newUserWebView = (RecyclerViewFitWebSlidingView) itemView.findViewById(R.id.newUserWebview);
        }
    }

    /**
     * The banner helper is set up once per holder with default settings; each bind then sets the
     * listener, width and indicator style 6.
     */
    class BundleViewHold2 extends RecyclerView.ViewHolder {
        public Banner banner;

        BannerHelper bannerHelper;

        public BundleViewHold2(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.mBanner);
            bannerHelper = new BannerHelper(activity, banner);
            bannerHelper.setupDefaultBanner();
            bannerHelper.setIndicatorStyle(1);
            banner.setIndicatorGravity(6);
        }
    }

    /**
     * Holder for view type 3, with four image slots, each bound to its own click action.
     */
    class CrazyViewHold extends RecyclerView.ViewHolder {

        public ImageView leftImage;
        public ImageView rightTopImage;
        public ImageView rightLeftImage;
        public ImageView rightRightImage;

        public CrazyViewHold(View itemView) {
            super(itemView);

            leftImage = (ImageView) itemView.findViewById(R.id.imgLeft);
            rightTopImage = (ImageView) itemView.findViewById(R.id.imgRightTop);
            rightLeftImage = (ImageView) itemView.findViewById(R.id.imgRightLeft);
            rightRightImage = (ImageView) itemView.findViewById(R.id.imgRightRight);
        }
    }

    /**
     * Empty placeholder for unrecognized view types; nothing is bound to it.
     */
    public class NullViewHold extends RecyclerView.ViewHolder {

        public NullViewHold(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for view type 4; pavilionContainer is the section whose visibility follows
     * showCardTitle.
     */
    public class PptjViewHold extends RecyclerView.ViewHolder {
        public RecyclerViewFitWebView pavilionWebView;
        public RelativeLayout webContainer;
        public RelativeLayout pavilionContainer;

        public PptjViewHold(View itemView) {
            super(itemView);
            pavilionWebView = (RecyclerViewFitWebView) itemView.findViewById(R.id.webview);
            webContainer = (RelativeLayout) itemView.findViewById(R.id.relaWebView);
            pavilionContainer = (RelativeLayout) itemView.findViewById(R.id.relaPPJ);
        }
    }

    /**
     * Holder for view type 6; the scroll bar is attached to the nested grid during bind.
     */
    public class NavigationViewHold extends RecyclerView.ViewHolder {
        public HorizontalScrollInsideRecycleView navList;
        public RecyclerViewScrollBar navScrollBar;

        public NavigationViewHold(View itemView) {
            super(itemView);
            navList = (HorizontalScrollInsideRecycleView) itemView.findViewById(R.id.rv_home_navigation);
            navScrollBar = (RecyclerViewScrollBar) itemView.findViewById(R.id.rvsb_home_navigation);
        }
    }

    /**
     * Holder for view type 7, with a time-slot row, a product row and two "more" controls.
     */
    public class SeckillViewHold extends RecyclerView.ViewHolder {
        public RecyclerView seckillTimeList;
        public RecyclerView seckillProductList;
        public ImageView seckillMoreIcon;
        public TextView seckillMoreText;

        public SeckillViewHold(View itemView) {
            super(itemView);
            seckillTimeList = (RecyclerView) itemView.findViewById(R.id.rv_home_seckill_time);
            seckillProductList = (RecyclerView) itemView.findViewById(R.id.rv_home_seckill_product);
            seckillMoreIcon = (ImageView) itemView.findViewById(R.id.iv_seckill_more);
            seckillMoreText = (TextView) itemView.findViewById(R.id.tv_seckill_more);
        }
    }

    /**
     * drawPathView draws the module image with its tappable areas; gifImageView is laid over it
     * only for GIF URLs.
     */
    public class DecorateViewHold extends RecyclerView.ViewHolder {
        public DrawPathView drawPathView;
        public GifImageView gifImageView;
        public DecorateViewHold(View itemView) {
            super(itemView);
            drawPathView = (DrawPathView) itemView.findViewById(R.id.mDrawPathView);
            gifImageView = (GifImageView) itemView.findViewById(R.id.mGifImageView);
        }
    }

    public static class RecommendMenuViewHold extends RecyclerView.ViewHolder {
        public final SlidingTabLayout menuTabLayout;

        public RecommendMenuViewHold(View itemView) {
            super(itemView);
            menuTabLayout = (SlidingTabLayout) itemView.findViewById(R.id.mTabLayoutStatic);
        }
    }

    /**
     * Inflates one tab with no parent. Tab 0 gets the selected style up front, because
     * bindRecommendMenus adds it already selected. The name is cut to 4 characters and the
     * description to 6. Example: "ABCDEFG" shows as "ABCD".
     */
    public View createMenuTab(int currentPosition, DecorateModuleListModel.ActivityRecommendMenu item) {
        // 为每个选项卡创建一个布局
        View view = LayoutInflater.from(activity).inflate(R.layout.item_special_recommended_menu, null);

        // 获取布局的控件
        TextView tabText = view.findViewById(R.id.homeTitle);
        TextView homeDescribe = view.findViewById(R.id.homeDescribe);
        if (currentPosition == 0) {
            tabText.setTextColor(activity.getResources().getColor(R.color.white));
            tabText.setBackgroundResource(R.drawable.bg_home_static_table_menu);
            homeDescribe.setTextColor(activity.getResources().getColor(R.color.color_FFF43A36));
        }
        // 给tab里标题设置文本
        tabText.setText("" + (item.getMenuName().length() > 4 ? item.getMenuName().substring(0,4) : item.getMenuName()));
        homeDescribe.setText("" + (item.getMenuIntroduction().length() > 6 ? item.getMenuIntroduction().substring(0,6) : item.getMenuIntroduction()));
        return view;
    }
}
