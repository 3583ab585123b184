/*
 * Drives the home page list. A List item becomes an ad row, product beans become recommendation
 * rows, an EmptyPage becomes a refresh prompt, and DecorateModuleListModel items become module
 * rows drawn with externally set banner and icon bitmaps. Clicks from the ad, product, module and
 * refresh views reach the single HomeModuleListener through inner listeners. A caller with
 * countdown modules stores a start tick with setLastTickTime and then calls updateCountDowns on a
 * timer. Each call advances those modules' current times by the elapsed time and repaints the span
 * of module rows.
 */
package com.project.struct.adapters;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.DailyAdsViewHold;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.GoodRecommendationViewHold;
import com.project.struct.callbacks.AdBrandClickListener;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;

import java.util.List;

public class HomeModuleAdapter3 extends ClickableListAdapter<Object, View> {


    /**
     * These type codes are shared by getItemViewType and createItemView, so both switches must
     * stay in step.
     */
    private final int TYPE_ADS = 1001;
    private final int TYPE_DECORATE = 1002;
    private final int TYPE_GOOD = 1003;
    private final int TYPE_EMPTY = 1005;
    private HomeModuleListener clickListener;
    private Bitmap bannerBitmap;
    private Bitmap iconBitmap;
    private int mode;

    @Override
    public int getItemViewType(int position) {
        Object object = get(position);

        // The check is by runtime class, so any List item is treated as an ad list.
        if (object instanceof List) {
            return TYPE_ADS;
        } else if (object instanceof GetGoodEveryDayProductListDataBean) {
            return TYPE_GOOD;
        } else if (object instanceof EmptyPage) {
            return TYPE_EMPTY;
        } else if (object instanceof DecorateModuleListModel) {
            return TYPE_DECORATE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void bindItem(View view, Object data, int position) {
        // The casts below rely on createItemView having built the holder type that getItemViewType
        // chose for the same class. Ads rotate with a 3000 ms delay, and their clicks go through
        // adListener.
        if (data instanceof List) {
            ((DailyAdsViewHold) view).bindAdsWithDelay((List) data, adListener, 3000);
        } else if (data instanceof GetGoodEveryDayProductListDataBean) {
            ((GoodRecommendationViewHold) view).bindProduct((GetGoodEveryDayProductListDataBean) data, position);

            // A new listener is set on each bind, so a recycled row reports its current product.
            // clickListener is checked for null at click time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onGoodsAdd((GetGoodEveryDayProductListDataBean) data);
                    }
                }
            });
        } else if (data instanceof EmptyPage) {
            ((EmptyViewHold) view).setDescription("暂无数据");
            ((EmptyViewHold) view).showShopButton("点击刷新", clickListener);
        } else if (data instanceof DecorateModuleListModel) {
            ((DecorateModuleViewHold) view).bindModuleWithBitmaps((DecorateModuleListModel) data, moduleListener, position, "2", bannerBitmap,iconBitmap);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // Unknown types return null.
        switch (viewType) {
            case TYPE_ADS:
                return new DailyAdsViewHold(parent.getContext());
            case TYPE_DECORATE:
                return new DecorateModuleViewHold(parent.getContext());
            case TYPE_GOOD:
                return new GoodRecommendationViewHold(parent.getContext());
            case TYPE_EMPTY:
                return new EmptyViewHold(parent.getContext());
        }
        return null;
    }

    public HomeModuleAdapter3(int mode, HomeModuleListener clickListener) {
        this.mode = mode;
        this.clickListener = clickListener;
    }

    /**
     * Bitmaps are read at bind time. Rows that are already bound keep the old bitmaps until they
     * are rebound.
     */
    public void setBannerBitmap(Bitmap bannerBitmap) {
        this.bannerBitmap = bannerBitmap;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    /**
     * Routes module clicks to the page listener. The decoration and empty callbacks do nothing.
     */
    ModuleListListener moduleListener = new ModuleListListener() {
        @Override
        public void onModuleDecorated(ModuleMapListModel module, DecorateModuleListModel decorateModule) {
        }

        @Override
        public void onModuleClick(ModuleMapListModel module) {
            if (clickListener != null) {
                clickListener.onModuleClick(module);
            }
        }

        @Override
        public void onModuleEmpty() {

        }
    };

    AdBrandClickListener adListener = new AdBrandClickListener() {
        @Override
        public void onAdBrandClick(AdBrandListModel ad) {
            if (clickListener != null) {
                clickListener.onAdBrandClick(ad);
            }
        }
    };

    private long lastTickTime = -1;//记录上一次的滴答时间戳，如果为-1，表示没有倒计时模块

    /**
     * Stores the elapsedRealtime value the countdown measures from. Passing -1 turns
     * updateCountDowns into a no-op.
     */
    public void setLastTickTime(long tickTime) {
        lastTickTime = tickTime;
    }

    //供首页倒计时模块进行定时器驱动
    public void updateCountDowns() {
        if (lastTickTime == -1) {
            return;
        }
        // elapsedRealtime is monotonic and counts time spent asleep, so changes to the wall clock
        // do not shift the countdown.
        long nowTickTime = SystemClock.elapsedRealtime();
        int firstIndex = -1;
        int lastIndex = -1;
        // Scans all items and records the first and last module row indices. One notify then
        // covers every module row, including any non-module rows between them.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DecorateModuleListModel) {
                if (firstIndex == -1) {
                    firstIndex = i;
                }
                List<ModuleMapListModel> moduleMapListModelList = ((DecorateModuleListModel) items.get(i)).getModuleMapList();
                if (moduleMapListModelList != null) {
                    for (int j = 0; j < moduleMapListModelList.size(); j++) {
                        // Only entries with link type 11, message type 3 and an active countdown
                        // are advanced.
                        if ("11".equals(moduleMapListModelList.get(j).getLinkType()) && "3".equals(moduleMapListModelList.get(j).getMsgType()) && moduleMapListModelList.get(j).isCountDown()) {
                            String currentDate = moduleMapListModelList.get(j).getCurrentDate();
                            String recBeginDate = moduleMapListModelList.get(j).getRecBeginDate();
                            // Adds the elapsed ticks to the stored current time. For example,
                            // currentDate 1000000 with a last tick of 5000 and a now tick of 6000
                            // gives 1001000. Once the value reaches recBeginDate the countdown
                            // flag is cleared, and later calls skip the entry. A non-numeric date
                            // string throws NumberFormatException.
                            long newMills = Long.valueOf(currentDate) + (nowTickTime - lastTickTime);
                            moduleMapListModelList.get(j).setCurrentDate(String.valueOf(newMills));
                            if (newMills >= Long.valueOf(recBeginDate)) {
                                moduleMapListModelList.get(j).setCountDown(false);
                            }
                        }
                    }
                }
                lastIndex = i;
            }
        }
        // Updated on every call, so the next call adds only the new interval.
        lastTickTime = nowTickTime;
        if (firstIndex != -1 && lastIndex != -1 && items.size() > lastIndex) {
            // Covers the whole span with an empty-string payload. For example, module rows at 2
            // and 5 notify 4 rows starting at 2.
            notifyItemRangeChanged(firstIndex, lastIndex - firstIndex + 1, "");
        }
    }
}
