/*
 * Drives a mixed home feed whose items are plain Objects: getItemViewType maps each item's class
 * to one of six view types, createItemView builds the matching view, and bindItem casts the view
 * back to that class and fills it. Row events reach the HomeModuleListener through listener fields
 * held by the adapter, each checking the callback for null first. A separate countdown path
 * advances clocks stored in decorate modules: setLastTickTime must be given a start time before
 * refreshCountDown does anything, and each refresh adds the time passed since the previous tick.
 */
package com.project.struct.adapters;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.CategoryManagerViewHold;
import com.project.struct.adapters.viewholder.CategoryViewHold;
import com.project.struct.adapters.viewholder.DailyShopsViewHold;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyLineViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.GenericMarker;
import com.project.struct.callbacks.GoodsClickListener;
import com.project.struct.callbacks.GoodsItemListener;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyLinePage;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListDataBean;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HomeAdapter2 extends ClickableListAdapter<Object, View> {
    /**
     * Passed to every decorate module row when it binds; setting them does not redraw rows already
     * shown.
     */
    private Bitmap headerBitmap;
    private Bitmap footerBitmap;
    /**
     * The six ids must stay in step with the class checks in getItemViewType, the cases in
     * createItemView and the casts in bindItem, or a row would be cast to the wrong view class.
     */
    private final int TYPE_CATEGORY = 1001;
    private final int TYPE_DECORATE = 1002;
    private final int TYPE_PRODUCT = 1003;
    private final int TYPE_SHOP = 1004;
    private final int TYPE_EMPTY = 1005;
    private final int TYPE_EMPTY_LINE = 1006;
    private HomeModuleListener homeCallback;
    /**
     * True only until the first product row binds, so exactly one product bind gets the first-bind
     * flag.
     */
    private boolean isFirstBind = true;

    public HomeAdapter2(HomeModuleListener homeCallback) {
        isFirstBind = true;
        this.homeCallback = homeCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, so an item that is an instance of several listed classes gets
        // the first matching type.
        Object item = get(position);
        if (item instanceof GetProductCategoryAdManageResponse) {
            return TYPE_CATEGORY;
        } else if (item instanceof DecorateModuleListModel) {
            return TYPE_DECORATE;
        } else if (item instanceof GetGoodEveryDayProductListDataBean) {
            return TYPE_PRODUCT;
        } else if (item instanceof EmptyPage) {
            return TYPE_EMPTY;
        } else if (item instanceof EmptyLinePage) {
            return TYPE_EMPTY_LINE;
        } else if (item instanceof GetGoodEveryDayShopListDataBean) {
            return TYPE_SHOP;
        }
        // Any other item falls through to the base type.
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View view, final Object item, int position) {
        if (item instanceof GetProductCategoryAdManageResponse) {
            GetProductCategoryAdManageResponse response = (GetProductCategoryAdManageResponse) item;
            // Keeps the ad list of the most recently bound category row so bannerListener can turn
            // a banner index into an ad.
            this.adList = response.getAdList();
            ((CategoryViewHold) view).bindData(response, position, bannerListener, productListener);
        } else if (item instanceof DecorateModuleListModel) {
            DecorateModuleListModel decorate = (DecorateModuleListModel) item;
            ((DecorateModuleViewHold) view).bindModuleWithBitmaps(decorate, decorateListener, position, "2", headerBitmap, footerBitmap);
        } else if (item instanceof GetGoodEveryDayProductListDataBean) {
            GetGoodEveryDayProductListDataBean product = (GetGoodEveryDayProductListDataBean) item;
            ((CategoryManagerViewHold) view).bindData(product, everyDayListener, position, isFirstBind);
            // Cleared after the first product bind, so later binds, including a rebind of that
            // same row, get false.
            if (isFirstBind) {
                isFirstBind = false;
            }
            // Set again on each bind, so a reused view sends its current item to onGoodsAdd.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeCallback != null) {
                        homeCallback.onGoodsAdd((GetGoodEveryDayProductListDataBean) item);
                    }
                }
            });

        } else if (item instanceof GetGoodEveryDayShopListDataBean) {
            ((DailyShopsViewHold) view).bindData((GetGoodEveryDayShopListDataBean) item, shopListener);
        } else if (item instanceof EmptyPage) {
            EmptyPage page = (EmptyPage) item;
            EmptyViewHold holder = ((EmptyViewHold) view);
            holder.setDescription("暂无数据");
            // A return code equal to "1000" shows a button wired to the home callback; any other
            // code, null included, removes the button.
            if ("1000".equals(page.getReturnCode())) {
                holder.showShopButton("点击刷新", homeCallback);
            } else {
                holder.clearShopButton();
            }
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CATEGORY:
                return new CategoryViewHold(parent.getContext());
            case TYPE_DECORATE:
                return new DecorateModuleViewHold(parent.getContext());
            case TYPE_PRODUCT:
                return new CategoryManagerViewHold(parent.getContext());
            case TYPE_EMPTY:
                return new EmptyViewHold(parent.getContext());
            case TYPE_EMPTY_LINE:
                return new EmptyLineViewHold(parent.getContext());
            case TYPE_SHOP:
                return new DailyShopsViewHold(parent.getContext());
        }
        return null;
    }


    public void setHeaderBitmap(Bitmap headerBitmap) {
        this.headerBitmap = headerBitmap;
    }

    public void setFooterBitmap(Bitmap footerBitmap) {
        this.footerBitmap = footerBitmap;
    }


    /**
     * Decorated and empty events are ignored; only module clicks reach the home callback.
     */
    ModuleListListener decorateListener = new ModuleListListener() {
        @Override
        public void onModuleDecorated(ModuleMapListModel module, DecorateModuleListModel decorate) {

        }

        @Override
        public void onModuleClick(ModuleMapListModel module) {
            if (homeCallback != null) {
                homeCallback.onModuleClick(module);
            }
        }

        @Override
        public void onModuleEmpty() {

        }
    };

    GoodsClickListener productListener = new GoodsClickListener() {
        @Override
        public void onGoodsClick(GoodsProductModel product) {
            if (homeCallback != null) {
                homeCallback.onGoodsClick(product);
            }
        }
    };

    /**
     * Assigned only in bindItem for a category row, so it stays null until such a row binds.
     */
    List<AdBrandListModel> adList;
    OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // Returns when no category row has bound yet or the index is past the end, e.g.
            // position 3 with 3 ads.
            if (adList == null || adList.size() <= position) {
                return;
            }
            AdBrandListModel adBrandListModel = adList.get(position);
            if (homeCallback != null && adBrandListModel != null) {
                homeCallback.onAdBrandClick(adBrandListModel);
            }
        }
    };

    /**
     * Selection events go to homeCallback.onGoodsLoaded and shown events to onGoodsShown with the
     * same index.
     */
    GoodsItemListener everyDayListener = new GoodsItemListener() {
        @Override
        public void onGoodsSelected(GetGoodEveryDayProductListDataBean under) {
            if (homeCallback != null) {
                homeCallback.onGoodsLoaded(under);
            }
        }

        @Override
        public void onGoodsShown(GetGoodEveryDayProductListDataBean under, int underIndex) {
            if (homeCallback != null) {
                homeCallback.onGoodsShown(under, underIndex);
            }
        }
    };

    GenericMarker shopListener = new GenericMarker() {
    };


    // 刷新倒计时
    public void refreshCountDown() {
        // Returns until setLastTickTime has given a start time, since the step below needs a
        // previous tick to measure from.
        if (lastTickTime == -1) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        int firstIndex = -1;
        int lastIndex = -1;
        // Only modules with link type "11", message type "3" and the countdown flag on are
        // advanced, while firstIndex and lastIndex record the span of decorate rows.
        for (int i = 0; i < items.size(); i++) {

            if (items.get(i) instanceof DecorateModuleListModel) {
                if (firstIndex == -1) {
                    firstIndex = i;
                }
                List<ModuleMapListModel> moduleMapListModels = ((DecorateModuleListModel) items.get(i)).getModuleMapList();
                if (moduleMapListModels != null) {
                    for (int j = 0; j < moduleMapListModels.size(); j++) {
                        if ("11".equals(moduleMapListModels.get(j).getLinkType())
                                && "3".equals(moduleMapListModels.get(j).getMsgType())) {
                            if (moduleMapListModels.get(j).isCountDown()) {
                                String timeLong = moduleMapListModels.get(j).getCurrentDate();
                                String timeShort = moduleMapListModels.get(j).getRecBeginDate();
                                // Adds the real time since the last tick to the stored current
                                // date, e.g. current 5000, last tick 20000, now 20600 gives 5600,
                                // and if the begin date is 5500 the countdown flag is turned off.
                                // Long.valueOf throws NumberFormatException if either string is
                                // not a number.
                                long tempTime = Long.valueOf(timeLong) + (currentTime - lastTickTime);
                                moduleMapListModels.get(j).setCurrentDate(tempTime + "");
                                if (tempTime >= Long.valueOf(timeShort)) {
                                    moduleMapListModels.get(j).setCountDown(false);
                                }
                            }
                        }
                    }
                }
                lastIndex = i;
            }
        }

        // Updated even when no decorate row exists, so the next refresh measures only from this
        // call.
        lastTickTime = currentTime;
        if (firstIndex != -1 && lastIndex != -1 && items.size() > lastIndex) {
            // Redraws from the first to the last decorate row inclusive, e.g. decorate rows at 2
            // and 5 give a count of 4, which also redraws rows 3 and 4 whatever their type.
            notifyItemRangeChanged(firstIndex, (lastIndex - firstIndex) + 1, "");
        }
    }

    /**
     * -1 means no tick yet; refreshCountDown subtracts this from SystemClock.elapsedRealtime, so
     * setLastTickTime needs a value from that same clock.
     */
    private long lastTickTime = -1;

    public void setLastTickTime(long currentTime) {
        this.lastTickTime = currentTime;

    }
}
