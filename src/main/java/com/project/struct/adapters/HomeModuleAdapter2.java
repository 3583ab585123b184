/*
 * Drives a mixed home feed. Each row is one of six item classes, and each class maps to its own
 * view type and holder. Click callbacks from the holders are turned into calls on a single
 * HomeModuleListener, and each call is skipped while that listener is null. The decorate-module
 * bitmaps and the last ad list are kept as shared state, which every holder reads at bind time.
 * updateCountdown is driven from outside: it advances the stored current date of countdown entries
 * inside decorate modules by the time elapsed since the last refresh, then rebinds those rows.
 */
package com.project.struct.adapters;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.DailyShopsViewHold;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyLineViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.PelityGodosViewHold;
import com.project.struct.adapters.viewholder.PelityGoodsViewHold;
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

/**
 * The base class is typed on Object and View, so every item and holder is checked with instanceof
 * and cast by hand.
 */
public class HomeModuleAdapter2 extends ClickableListAdapter<Object, View> {

    /**
     * The six type codes link getItemViewType to createItemView. Each code must be unique, and
     * none may equal a value the base class returns for other items.
     */
    private final int typeAdManage = 1001;
    private final int typeDecorate = 1002;
    private final int typeGoods = 1003;
    private final int typeShops = 1004;
    private final int typeEmpty = 1005;
    private final int typeEmptyLine = 1006;
    private HomeModuleListener homeListener;
    /**
     * This flag is true until the first goods row has been bound. It is handed to that one bind
     * and is reset only in the constructor, so a later re-bind of the first goods row receives
     * false.
     */
    private boolean  firstGoodsBind = true;   //是否是第一个商品
    /**
     * 上次刷新时间（开机时间）
     */
    private long lastRefreshTime = -1;

    /**
     * 装修模块的背景bitmap
     */
    private Bitmap backgroundBitmap;

    /**
     * 装修模块的第二张bitmap
     */
    private Bitmap overlayBitmap;

    /**
     * The tab argument is not stored. Only the listener is kept.
     */
    public HomeModuleAdapter2(int tab, HomeModuleListener homeListener) {
        this.homeListener = homeListener;
        firstGoodsBind = true;
    }

    /**
     * Rows are matched by their class in this order. For example, an EmptyLinePage maps to 1006.
     * Any other class gets the base class type, and createItemView returns null for it.
     */
    @Override
    public int getItemViewType(int position) {
        Object o = get(position);
        if (o instanceof GetProductCategoryAdManageResponse) {
            return typeAdManage;
        } else if (o instanceof DecorateModuleListModel) {
            return typeDecorate;
        } else if (o instanceof GetGoodEveryDayProductListDataBean) {
            return typeGoods;
        } else if (o instanceof GetGoodEveryDayShopListDataBean) {
            return typeShops;
        } else if (o instanceof EmptyPage) {
            return typeEmpty;
        } else if (o instanceof EmptyLinePage) {
            return typeEmptyLine;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void bindItem(View hold, Object item, int position) {
        if (item instanceof GetProductCategoryAdManageResponse) {
            // Each bind of an ad-manage row replaces adBrandList, so adBrandListener always
            // resolves banner positions against the most recently bound ad list.
            GetProductCategoryAdManageResponse response = (GetProductCategoryAdManageResponse) item;
            //设置brandList
            adBrandList = response.getAdList();
            ((PelityGodosViewHold) hold).bindData(response, position, adBrandListener, goodsListener);
        } else if (item instanceof DecorateModuleListModel) {
            ((DecorateModuleViewHold) hold).bindModuleWithBitmaps((DecorateModuleListModel) item, moduleListener, position, "2", backgroundBitmap, overlayBitmap);
        } else if (item instanceof GetGoodEveryDayProductListDataBean) {
            ((PelityGoodsViewHold) hold).bindData((GetGoodEveryDayProductListDataBean) item, goodsDayListener, position,firstGoodsBind);
            // The flag is cleared right after the first goods bind, so only that one row ever
            // receives true.
            if(firstGoodsBind){
                firstGoodsBind=false;
            }
            // The row click is re-set on each bind so that a recycled holder adds the goods it
            // currently shows. The onGoodsAdd call is skipped while homeListener is null.
            hold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (homeListener != null) {
                        homeListener.onGoodsAdd((GetGoodEveryDayProductListDataBean) item);
                    }
                }
            });
        } else if (item instanceof GetGoodEveryDayShopListDataBean) {
            ((DailyShopsViewHold) hold).bindData((GetGoodEveryDayShopListDataBean) item, shopListener);
        } else if (item instanceof EmptyPage) {
            // An EmptyLinePage has a view type and a holder but no branch here, so its holder is
            // left as it was created.
            EmptyPage emptyPage = (EmptyPage) item;
            EmptyViewHold emptyHold = (EmptyViewHold) hold;
            emptyHold.setDescription("暂无数据");
            // Only return code "1000" shows a tap-to-refresh button. Every other code clears it,
            // so a recycled empty holder never keeps a stale button.
            if ("1000".equals(emptyPage.getReturnCode())) {
                emptyHold.showShopButton("点击刷新", homeListener);
            } else {
                emptyHold.clearShopButton();
            }
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case typeAdManage:
                return new PelityGodosViewHold(parent.getContext());
            case typeDecorate:
                return new DecorateModuleViewHold(parent.getContext());
            case typeGoods:
                return new PelityGoodsViewHold(parent.getContext());
            case typeShops:
                return new DailyShopsViewHold(parent.getContext());
            case typeEmpty:
                return new EmptyViewHold(parent.getContext());
            case typeEmptyLine:
                return new EmptyLineViewHold(parent.getContext());
            // An unknown view type yields null rather than a holder.
            default:
                return null;
        }
    }

    /**
     * Bitmaps are read at bind time, so a new bitmap only reaches rows that are bound after it is
     * set.
     */
    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }

    public void setOverlayBitmap(Bitmap overlayBitmap) {
        this.overlayBitmap = overlayBitmap;
    }

    /**
     * This listener forwards a goods click from an ad-manage row to homeListener.onGoodsClick.
     */
    GoodsClickListener goodsListener = new GoodsClickListener() {

        @Override
        public void onGoodsClick(GoodsProductModel goods) {
            if (homeListener != null) {
                homeListener.onGoodsClick(goods);
            }
        }
    };

    /**
     * This listener maps goods selection to homeListener.onGoodsLoaded and passes on-screen
     * reports through, with their position, to onGoodsShown.
     */
    GoodsItemListener goodsDayListener = new GoodsItemListener() {
        @Override
        public void onGoodsSelected(GetGoodEveryDayProductListDataBean goods) {
            if (homeListener != null) {
                homeListener.onGoodsLoaded(goods);
            }
        }

        @Override
        public void onGoodsShown(GetGoodEveryDayProductListDataBean goods, int position) {
            if (homeListener != null) {
                homeListener.onGoodsShown(goods, position);
            }
        }
    };

    GenericMarker shopListener = new GenericMarker() {

    };


    /**
     * This listener turns a banner position into the matching AdBrandListModel from the last bound
     * ad list.
     */
    OnBannerListener adBrandListener = new OnBannerListener() {

        @Override
        public void OnBannerClick(int position) {
            // The size check skips positions outside the list. For example, position 3 with 3 ads
            // is ignored. The null check also skips null entries and the case where no ad row has
            // been bound yet.
            if (adBrandList != null && adBrandList.size() > position) {
                AdBrandListModel ad = adBrandList.get(position);
                if (homeListener != null && ad != null) {
                    homeListener.onAdBrandClick(ad);
                }
            }
        }

    };

    List<AdBrandListModel> adBrandList;

    /**
     * Of the three callbacks, only module clicks are forwarded to homeListener. Decorated and
     * empty module events are ignored.
     */
    ModuleListListener moduleListener = new ModuleListListener() {
        @Override
        public void onModuleDecorated(ModuleMapListModel decorateChild, DecorateModuleListModel decorate) {

        }

        @Override
        public void onModuleEmpty() {

        }

        @Override
        public void onModuleClick(ModuleMapListModel decorate) {
            if (homeListener != null) {
                homeListener.onModuleClick(decorate);
            }
        }

    };

    /**
     * The caller sets this from SystemClock.elapsedRealtime, because updateCountdown subtracts it
     * from that same clock.
     */
    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    /**
     * 更新倒计时
     */
    public void updateCountdown() {

        //未设置刷新时间，则直接return
        if (lastRefreshTime == -1) {
            // Without a start point there is no elapsed time to add, so nothing is changed or
            // redrawn.
            return;
        }
        // These hold the first and last row index of any decorate module, and both stay -1 if
        // there is none.
        int positionStart = -1;
        int positionEnd = -1;

        long currentTime = SystemClock.elapsedRealtime();
        // Example: lastRefreshTime 5000 and currentTime 6000 give diff 1000, the time added to
        // every matching entry on this pass.
        long diff = currentTime - lastRefreshTime;

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i) instanceof DecorateModuleListModel) {


                // The first decorate module sets the start index. Later ones only move the end
                // index forward.
                if (positionStart == -1) {
                    positionStart = i;
                }

                DecorateModuleListModel moduleModel = (DecorateModuleListModel) items.get(i);

                List<ModuleMapListModel> mapList = moduleModel.getModuleMapList();

                if (mapList != null) {
                    for (int j = 0; j < mapList.size(); j++) {

                        // Only entries with link type "11", message type "3" and the countdown
                        // flag still set are advanced. Entries whose countdown has already
                        // finished are left unchanged.
                        if ("11".equals(mapList.get(j).getLinkType()) && "3".equals(mapList.get(j).getMsgType())
                                && mapList.get(j).isCountDown()) {

                            String currentDateTime = mapList.get(j).getCurrentDate();

                            String beginTime = mapList.get(j).getRecBeginDate();

                            // The current date is stored as a numeric string. It is parsed,
                            // increased and written back, so the next pass continues from the
                            // updated value.
                            long currentTimeCalc = Long.valueOf(currentDateTime);

                            long newTime = currentTimeCalc + diff;

                            mapList.get(j).setCurrentDate(String.valueOf(newTime));

                            // Example: current "100000" plus diff 1000 gives 101000. If the begin
                            // date is "101000" or lower, the countdown flag is cleared and the
                            // entry stops advancing.
                            if(newTime>=Long.valueOf(beginTime)){
                                mapList.get(j).setCountDown(false);
                            }
                        }

                    }

                }

                // The end index moves to every decorate module, whether or not it held a matching
                // entry.
                positionEnd = i;

            }

        }
        // The start point is reset on every call, even when no rows changed, so the next call adds
        // only the time since now.
        lastRefreshTime = currentTime;
        if (positionStart != -1 && positionEnd != -1 && items.size() > positionEnd) {
            // The whole span is redrawn, including any non-decorate rows in between. Example:
            // modules at rows 2 and 5 give start 2 and count 4. The empty payload lets holders
            // that accept payloads refresh in place.
            notifyItemRangeChanged(positionStart, (positionEnd - positionStart + 1), "");
        }
    }
}
