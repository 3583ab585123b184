/*
 * Builds a mixed home feed of ad groups, decorated modules, shop entries, empty placeholders and
 * blank spacer rows, choosing a view type by each item's class and building and binding the
 * matching holder. Clicks inside holders come back through inner callbacks that forward to the
 * AdBrandListener given at construction, skipping the call when that listener is null. Decorated
 * modules are also drawn with two optional bitmaps set from outside. refreshCountDown advances
 * countdown values stored in module entries by the real time passed since the last tick, then
 * redraws the module rows.
 */
package com.project.struct.adapters;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.DailyAdsViewHold;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyLineViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.EntrepreneurshipViewHold;
import com.project.struct.callbacks.AdBrandClickListener;
import com.project.struct.callbacks.AdBrandListener;
import com.project.struct.callbacks.GenericMarker;
import com.project.struct.callbacks.GoodsClickListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyLinePage;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListDataBean;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;

import java.util.List;

public class HomeModuleAdapter extends ClickableListAdapter<Object, View> {

    /**
     * View type constants. The values only need to differ from each other and from what the base
     * class returns for other items.
     */
    private final int adsViewType = 1001;
    private final int decorateViewType = 1002;
    private final int shopViewType = 1004;
    private final int emptyViewType = 1005;
    private final int emptyLineViewType = 1006;
    private AdBrandListener actionListener;
    private boolean enabled = true;
    /**
     * Elapsed-realtime timestamp of the previous countdown tick. -1 means no tick has been
     * recorded, and refreshCountDown does nothing until setLastTickTime supplies a start.
     */
    private long lastTickTime = -1;
    /**
     * Both bitmaps are passed to every decorated module bind. Their setters do not trigger a
     * redraw, so a new bitmap shows only on the next bind.
     */
    private Bitmap topBitmap;
    private Bitmap bottomBitmap;

    /**
     * Forwards module taps to the outer listener. Decoration and empty notices are received but
     * not acted on here.
     */
    ModuleListListener moduleCallback = new ModuleListListener() {
        @Override
        public void onModuleClick(ModuleMapListModel item) {
            if (actionListener != null) {
                actionListener.onModuleMapLoaded(item);
            }
        }

        @Override
        public void onModuleDecorated(ModuleMapListModel item, DecorateModuleListModel decorateModel) {

        }

        @Override
        public void onModuleEmpty() {

        }
    };
    GoodsClickListener productCallback = new GoodsClickListener() {
        @Override
        public void onGoodsClick(GoodsProductModel item) {
            if (actionListener != null) {
                actionListener.onGoodsProductLoaded(item);
            }
        }
    };
    AdBrandClickListener adBrandCallback = new AdBrandClickListener() {
        @Override
        public void onAdBrandClick(AdBrandListModel item) {
            // Also drops a null item, so the outer listener is only called with a real ad entry.
            if (actionListener != null && item != null) {
                actionListener.onAdBrandLoaded(item);
            }
        }
    };
    /**
     * An empty marker instance handed to shop rows, carrying no callbacks of its own.
     */
    GenericMarker entrepreneurCallback = new GenericMarker() {
    };

    public HomeModuleAdapter(AdBrandListener actionListener) {
        enabled = true;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // EmptyLinePage gets its own type so a blank line holder is built. bindItem has no branch
        // for it, so the row stays as created.
        Object object = get(position);
        if (object instanceof GetProductCategoryAdManageResponse) {
            return adsViewType;
        } else if (object instanceof DecorateModuleListModel) {
            return decorateViewType;
        } else if (object instanceof GetGoodEveryDayShopListDataBean) {
            return shopViewType;
        }else if (object instanceof EmptyPage) {
            return emptyViewType;
        }else if (object instanceof EmptyLinePage) {
            return emptyLineViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View view, Object object, int position) {
        if (object instanceof GetProductCategoryAdManageResponse) {
            List<AdBrandListModel> content = ((GetProductCategoryAdManageResponse) object).getAdList();
            DailyAdsViewHold hold = ((DailyAdsViewHold) view);

            // The first argument is a fixed tag string passed to the ads holder along with the ad
            // list from the response.
            hold.bindAds("college", content, adBrandCallback);
        } else if (object instanceof DecorateModuleListModel) {
            DecorateModuleViewHold hold = ((DecorateModuleViewHold) view);
            // Passes a fixed string "2", the row position and both bitmaps, which are still null
            // if no setter was called.
            hold.bindModuleWithBitmaps((DecorateModuleListModel) object, moduleCallback, position, "2",topBitmap,bottomBitmap);
        } else if (object instanceof GetGoodEveryDayShopListDataBean) {
            EntrepreneurshipViewHold hold = ((EntrepreneurshipViewHold) view);
            hold.bindShop((GetGoodEveryDayShopListDataBean) object, entrepreneurCallback);
        } else if (object instanceof EmptyPage){
            EmptyViewHold hold = ((EmptyViewHold) view);
            hold.setDescription("暂无数据");
            // The empty placeholder also shows a button with a fixed label, wired to
            // moduleCallback.
            hold.showModuleListShopButton("点击刷新",moduleCallback);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case adsViewType:
                return new DailyAdsViewHold(parent.getContext());
            case decorateViewType:
                return new DecorateModuleViewHold(parent.getContext());
            case shopViewType:
                return new EntrepreneurshipViewHold(parent.getContext());
            case emptyViewType:
                return new EmptyViewHold(parent.getContext());
            case emptyLineViewType:
                return new EmptyLineViewHold(parent.getContext());
        }
        return null;
    }

    public void setTopBitmap(Bitmap topBitmap) {
        this.topBitmap = topBitmap;
    }

    public void setBottomBitmap(Bitmap bottomBitmap) {
        this.bottomBitmap = bottomBitmap;
    }

    public void setLastTickTime(long lastTickTime) {
        this.lastTickTime = lastTickTime;
    }

    public void refreshCountDown() {
        if (lastTickTime == -1) {
            return;
        }
        // Read once, so every entry in this pass advances by the same amount and the stored tick
        // matches it.
        long time = SystemClock.elapsedRealtime();
        int firstIndex = -1;
        int indexCount = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DecorateModuleListModel) {
                // firstIndex records the first decorated module row and indexCount the last one,
                // so the later notify covers the span between them.
                if (firstIndex == -1) {
                    firstIndex = i;
                }
                List<ModuleMapListModel> maps = ((DecorateModuleListModel) items.get(i)).getModuleMapList();
                if (maps != null) {
                    for (int j = 0; j < maps.size(); j++) {
                        // Only entries with link type "11", message type "3" and the countdown
                        // flag still set are advanced. Once the flag is cleared, an entry is
                        // skipped on later ticks.
                        if ("11".equals(maps.get(j).getLinkType()) && "3".equals(maps.get(j).getMsgType()) && maps.get(j).isCountDown()) {
                            String currentDateStr = maps.get(j).getCurrentDate();
                            String begin = maps.get(j).getRecBeginDate();
                            // currentDate is kept as a numeric string and moved forward by the
                            // milliseconds since the last tick. For example, currentDate "1000"
                            // with lastTickTime 5000 and now 6000 becomes "2000". A non-numeric
                            // string makes Long.valueOf throw NumberFormatException.
                            long currentTime = Long.valueOf(currentDateStr) + (time - lastTickTime);
                            maps.get(j).setCurrentDate(String.valueOf(currentTime));
                            // Continuing the example, a begin date of "1500" is reached by "2000",
                            // so the countdown flag is cleared and this entry stops advancing.
                            if (currentTime >= Long.valueOf(begin)) {
                                maps.get(j).setCountDown(false);
                            }
                        }
                    }
                }
                indexCount = i;
            }
        }
        // Stored even when no entry advanced, so the next tick measures only the time since this
        // call.
        lastTickTime = time;
        if (firstIndex != -1 && indexCount != -1 && items.size() > indexCount) {
            // Redraws one contiguous block with an empty payload. For example, a first module at 2
            // and a last at 5 give a count of 4, covering rows 2 to 5 including any non-module
            // rows between them.
            notifyItemRangeChanged(firstIndex, indexCount - firstIndex + 1, "");
        }
    }
}
