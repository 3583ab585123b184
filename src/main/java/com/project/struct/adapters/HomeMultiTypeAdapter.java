/*
 * Feeds a mixed home-feed list into a RecyclerView, picking a row view from each item's runtime
 * class: a List becomes an ad row, DecorateModuleListModel a decorated module, the two
 * GetGoodEveryDay beans goods or shop rows, and EmptyPage a placeholder. getItemViewType maps the
 * class to a type code, createItemView builds the matching view for that code, and bindItem casts
 * both view and item back, so the three must stay in step. Taps inside rows reach the one
 * HomeModuleListener through small forwarding listeners that skip the call when it is null.
 * refreshCountdowns moves countdown times on module entries forward by elapsed time and redraws
 * the module rows.
 */
package com.project.struct.adapters;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.DailyAdsViewHold;
import com.project.struct.adapters.viewholder.DailyGoodsViewHold;
import com.project.struct.adapters.viewholder.DailyShopsViewHold;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.AdBrandClickListener;
import com.project.struct.callbacks.GenericMarker;
import com.project.struct.callbacks.GoodsItemListener;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListDataBean;

import java.util.List;

public class HomeMultiTypeAdapter extends ClickableListAdapter<Object, View> {
    private HomeModuleListener listener;
    private int moduleType;

    // RecyclerView的Item类型
    private final int adsType = 1001;
    private final int decorateType = 1002;
    private final int goodsType = 1003;
    private final int shopType = 1004;
    private final int emptyType = 1005;


    public HomeMultiTypeAdapter(int moduleType, HomeModuleListener listener) {
        this.moduleType = moduleType;
        this.listener = listener;
    }

    /**
     * 根据item的数据类型返回不同的item类型
     */
    @Override
    public int getItemViewType(int position) {
        Object object = get(position);
        // Any List is taken as the ad list; because it is tested first, a List item never reaches
        // the other branches.
        if (object instanceof List) {
            return adsType;

        } else if(object instanceof DecorateModuleListModel) {
            return decorateType;

        } else if(object instanceof GetGoodEveryDayProductListDataBean) {
            return goodsType;

        }  else if(object instanceof GetGoodEveryDayShopListDataBean) {
            return shopType;

        } else if(object instanceof EmptyPage) {
            return emptyType;

        }
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View v, Object o, int position) {
        if (o instanceof List) {
            final DailyAdsViewHold viewHold = (DailyAdsViewHold) v;
            // The cast is unchecked, so the list must hold AdBrandListModel elements for the ad
            // row to read them.
            viewHold.bindAds("shops", (List<AdBrandListModel>) o, adBrandListener);

        } else if (o instanceof DecorateModuleListModel) {
            DecorateModuleViewHold viewHold = (DecorateModuleViewHold) v;
            // Passes whatever bitmaps are set at bind time; both fields are null until
            // setIconBitmap and setBannerBitmap are called, and rows already bound keep the old
            // values until they bind again.
            viewHold.bindModuleWithBitmaps((DecorateModuleListModel) o, moduleListener, position, "2", iconBitmap, bannerBitmap);

        } else if (o instanceof GetGoodEveryDayProductListDataBean) {
            DailyGoodsViewHold viewHold = (DailyGoodsViewHold) v;
            viewHold.bindData((GetGoodEveryDayProductListDataBean)o, goodsListener, position);

            // Set on each bind so the handler holds this row's item; a tap on the whole goods row
            // goes to onGoodsAdd.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onGoodsAdd((GetGoodEveryDayProductListDataBean) o);
                    }
                }
            });

        } else if (o instanceof GetGoodEveryDayShopListDataBean) {
            DailyShopsViewHold viewHold = (DailyShopsViewHold) v;
            viewHold.bindData((GetGoodEveryDayShopListDataBean)o, shopListener);

        } else if (o instanceof EmptyPage) {
            EmptyPage emptyPage = (EmptyPage) o;
            EmptyViewHold viewHold = (EmptyViewHold) v;
            viewHold.setDescription("暂无数据");
            // The constant is compared first, so a null return code just hides the button; only
            // "1000" shows it wired to the listener.
            if("1000".equals(emptyPage.getReturnCode())) {
                viewHold.showShopButton("点击刷新", listener);
            } else {
                viewHold.hideShopButton();
            }

        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // Case labels must be compile-time constants, which the final int fields with constant
        // initialisers are.
        switch (viewType) {
            case adsType:
                return new DailyAdsViewHold(parent.getContext());

            case decorateType:
                return new DecorateModuleViewHold(parent.getContext());

            case goodsType:
                return new DailyGoodsViewHold(parent.getContext());

            case shopType:
                return new DailyShopsViewHold(parent.getContext());

            case emptyType:
                return new EmptyViewHold(parent.getContext());

            // Any type code other than the five above lands here and gets a null view.
            default:
                return null;
        }
    }

    /*** listener */
    ModuleListListener moduleListener = new ModuleListListener() {
        @Override
        public void onModuleClick(ModuleMapListModel moduleMap) {
            if(listener != null) {
                listener.onModuleClick(moduleMap);
            }
        }

        @Override
        public void onModuleDecorated(ModuleMapListModel moduleMap, DecorateModuleListModel moduleList) {

        }

        @Override
        public void onModuleEmpty() {

        }
    };

    AdBrandClickListener adBrandListener = new AdBrandClickListener() {
        @Override
        public void onAdBrandClick(AdBrandListModel clickModel) {
            if(listener != null) {
                listener.onAdBrandClick(clickModel);
            }
        }
    };

    /**
     * Selection is ignored; only the shown event is forwarded, with the row position.
     */
    GoodsItemListener goodsListener = new GoodsItemListener() {
        @Override
        public void onGoodsSelected(GetGoodEveryDayProductListDataBean model) {

        }

        @Override
        public void onGoodsShown(GetGoodEveryDayProductListDataBean model, int position) {
            if(listener != null) {
                listener.onGoodsShown(model, position);
            }
        }
    };

    GenericMarker shopListener = new GenericMarker() {
    };

    private Bitmap iconBitmap, bannerBitmap;

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public void setBannerBitmap(Bitmap bannerBitmap) {
        this.bannerBitmap = bannerBitmap;
    }

    /**
     * -1 means no timestamp yet, and refreshCountdowns does nothing until setLastRefreshTime
     * supplies one.
     */
    private long lastRefreshTime = -1;

    /**
     * The value must come from SystemClock.elapsedRealtime, since refreshCountdowns subtracts it
     * from a reading of that clock.
     */
    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public void refreshCountdowns() {
        if (lastRefreshTime == -1) return;
        long now = SystemClock.elapsedRealtime();
        // startIndex becomes the first module row and endIndex the last, so any non-module rows
        // between them are redrawn too.
        int startIndex = -1, endIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DecorateModuleListModel) {
                if (startIndex == -1)
                    startIndex = i;
                List<ModuleMapListModel> list = ((DecorateModuleListModel) items.get(i)).getModuleMapList();
                if (list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        // Only entries with link type "11", message type "3" and countdown still
                        // on are advanced.
                        if ("11".equals(list.get(j).getLinkType()) && "3".equals(list.get(j).getMsgType()) && list.get(j).isCountDown()) {
                            String currentDate = list.get(j).getCurrentDate();
                            String recBeginDate = list.get(j).getRecBeginDate();
                            // Example: currentDate "5000", lastRefreshTime 10000, now 12500 gives
                            // 7500; with recBeginDate "7000", 7500 >= 7000 turns the countdown
                            // off. Long.valueOf throws NumberFormatException on non-numeric
                            // strings.
                            long current = (Long.valueOf(currentDate) + (now - lastRefreshTime));
                            list.get(j).setCurrentDate(String.valueOf(current));
                            if (current >= Long.valueOf(recBeginDate))
                                list.get(j).setCountDown(false);

                        }
                    }
                }

                endIndex = i;
            }
        }
        // Moved forward every call so the next call adds only time since this one; without it
        // elapsed time would be counted again.
        lastRefreshTime = now;
        // A non-null payload lets the default item animator keep the same holders instead of
        // cross-fading the changed rows.
        if (startIndex != -1 && endIndex != -1 && items.size() > endIndex)
            notifyItemRangeChanged(startIndex, endIndex - startIndex + 1, "");
    }
}
