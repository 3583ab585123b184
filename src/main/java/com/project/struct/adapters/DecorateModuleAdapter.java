/*
 * Shows a mixed staggered-grid list of ad carousels, everyday goods, empty pages, decorated
 * modules and a filter menu, choosing the view type and holder for each item by its runtime class.
 * Module and ad clicks go through two inner listeners to the one GoodsListListener passed to the
 * constructor. The menu row reads shared selection state (checked, expanded, selected position,
 * menu index): the set methods store it without redrawing, and the update methods store it and
 * then rebind the row at a given index. refreshCountdown moves module countdown clocks forward by
 * real elapsed time, but only after setLastTick has supplied a starting tick.
 */
package com.project.struct.adapters;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.BreakCodePreferenceMenuViewHold;
import com.project.struct.adapters.viewholder.DailyAdsViewHold;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.ViewHoldBreakCodePreferentialGoods;
import com.project.struct.callbacks.AdBrandClickListener;
import com.project.struct.callbacks.GoodsListListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;

import java.util.List;

public class DecorateModuleAdapter extends ClickableListAdapter<Object, View> {
    /**
     * View type codes returned by getItemViewType and matched in createItemView; they must stay
     * distinct so each code maps to exactly one holder class.
     */
    private final int typeAds = 1001;
    private final int typeModule = 1002;
    private final int typeGoods = 1003;
    private final int typeEmpty = 1005;
    private final int typeMenu = 1006;
    private int layoutMode;
    private GoodsListListener callback ;
    private Bitmap topBitmap;
    private Bitmap bottomBitmap;
    /**
     * Menu row state handed to BreakCodePreferenceMenuViewHold on every bind; refreshItem,
     * updateSelection and updatePosition reset checked and expanded to false before redrawing.
     */
    private boolean checked = false;
    boolean expanded=false;
    /**
     * Selected position inside the menu, not an adapter position; bindItem reads it as
     * this.position because its own position parameter shadows this field.
     */
    int position=0;
    int menuIndex=0;
    /**
     * Elapsed-realtime tick of the last countdown refresh; -1 means there is no baseline yet, so
     * refreshCountdown returns without changing anything.
     */
    private long lastTick = -1;
    /**
     * The same listener is handed to module holders and to the empty page's refresh button; clicks
     * are forwarded only when callback is set.
     */
    ModuleListListener moduleListener = new ModuleListListener() {
        @Override
        public void onModuleClick(ModuleMapListModel map) {
            if (callback != null) {
                callback.onModuleClick(map);
            }
        }

        @Override
        public void onModuleEmpty() {
            callback.onEmptyList();
        }

        @Override
        public void onModuleDecorated(ModuleMapListModel map,DecorateModuleListModel model) {

        }
    };
    AdBrandClickListener adListener = new AdBrandClickListener() {
        @Override
        public void onAdBrandClick(AdBrandListModel model) {
            if (callback != null) {
                callback.onAdBrandClick(model);
            }
        }
    };

    public DecorateModuleAdapter(int mode, GoodsListListener callBack) {
        layoutMode = mode;
        this.callback = callBack;
    }

    /**
     * True only for holders laid out by a StaggeredGridLayoutManager, the only case in which
     * fixStaggeredSpan's cast of the layout params holds.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        return layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    /**
     * Collapses and unchecks the menu, then rebinds only the row at index so it redraws with the
     * reset state.
     */
    public void refreshItem( int index) {
        expanded=false;
        checked = false;
        notifyItemChanged(index);
    }
    public void updateSelection( int menu_index,int index) {
        expanded=false;
        checked = false;
        menuIndex = menu_index;
        notifyItemChanged(index);

    }
    /**
     * Stores the value without notifying; it shows up the next time the menu row is bound, for
     * example after updateChecked or updateExpanded.
     */
    public void setMenuIndex(int menu_index) {
        menuIndex = menu_index;

    }
    public void updatePosition( int selectedPosition,int index) {
        expanded=false;
        checked = false;
        position = selectedPosition;
        notifyItemChanged(index);

    }
    public void setPosition( int selectedPosition) {
        position = selectedPosition;

    }

    public void setChecked(boolean status) {
        checked = status;

    }
    public void updateChecked(boolean status,int index) {
        checked = status;
        notifyItemChanged(index);

    }
    /**
     * Types are tested with instanceof in this order, and anything matching none of the five
     * classes falls to the base adapter's type, for which createItemView builds no holder, so
     * every item added should be one of these classes.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = get(position);
        if (item instanceof List) {
            return typeAds;
        } else if (item instanceof GetGoodEveryDayProductListDataBean) {
            return typeGoods;
        }else if (item instanceof EmptyPage) {
            return typeEmpty;
        }else if (item instanceof com.project.struct.models.DecorateModuleListModel) {
            return typeModule;
        }else if (item instanceof EmptyResquest) {
            return typeMenu;
        }else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Casts the holder using the same instanceof order as getItemViewType, so each item reaches
     * the holder class that its type code created.
     */
    @Override
    protected void bindItem(View holder, Object data, int position) {
        if (data instanceof List ) {
            ((DailyAdsViewHold) holder).bindAdsWithDelay((List) data, adListener, 3000);
        }else if (data instanceof GetGoodEveryDayProductListDataBean) {
            ((ViewHoldBreakCodePreferentialGoods) holder).bindData(position, (GetGoodEveryDayProductListDataBean) data, callback);
        }else if (data instanceof EmptyPage) {
            EmptyPage page = (EmptyPage) data;
            ((EmptyViewHold) holder).setDescription("暂无数据");
            // Return code "1000" gets a refresh button wired to moduleListener; any other code
            // clears the button, so a recycled empty view does not keep a stale one.
            if ("1000".equals(page.getReturnCode())) {
                ((EmptyViewHold) holder).showModuleListShopButton("点击刷新", moduleListener);
            } else {
                ((EmptyViewHold) holder).clearShopButton();
            }
        }else if (data instanceof com.project.struct.models.DecorateModuleListModel) {
            ((DecorateModuleViewHold) holder).bindModuleWithBitmaps((com.project.struct.models.DecorateModuleListModel) data, moduleListener, position,"2",topBitmap,bottomBitmap);
        }else if (data instanceof EmptyResquest) {
            ((BreakCodePreferenceMenuViewHold) holder).bindData(callback,checked,this.position,menuIndex,expanded,position);
        }


    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == typeAds) {
            return new DailyAdsViewHold(parent.getContext());
        }  else if (viewType == typeGoods) {
            return new ViewHoldBreakCodePreferentialGoods(parent.getContext());
        }else if (viewType == typeEmpty) {
            return new EmptyViewHold(parent.getContext());
        }else if (viewType == typeModule) {
            return new DecorateModuleViewHold(parent.getContext());
        }else if (viewType == typeMenu) {
            return new BreakCodePreferenceMenuViewHold(parent.getContext());
        }
        return null;
    }
    /**
     * Goods cards take a single column of the staggered grid and every other item spans the full
     * width; the cast is unchecked, so this must only be called for staggered holders.
     */
    protected void fixStaggeredSpan(RecyclerView.ViewHolder holder,int position) {
        if (!(get(position) instanceof GetGoodEveryDayProductListDataBean)){
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }else{
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(false);
        }

    }
    @Override
    public void onViewAttachedToWindow(ItemViewHolder<View> holder) {
        super.onViewAttachedToWindow(holder);
        // Spans are set on attach, once the layout params are known to be staggered, using the
        // holder's current layout position.
        if (isStaggeredItem(holder)) {
            // 现在知道holder是StaggeredGridLayoutManager的itemView了
            fixStaggeredSpan(holder, holder.getLayoutPosition());
        }
    }


    /**
     * The bitmaps are passed to each module holder as it binds; setting them does not redraw rows
     * that are already shown.
     */
    public void setTopBitmap(Bitmap topBitmap) {
        this.topBitmap = topBitmap;
    }
    public void setBottomBitmap(Bitmap bottomBitmap) {
        this.bottomBitmap = bottomBitmap;
    }
    public void setLastTick(long tick) {
        lastTick = tick;
    }

    public void refreshCountdown() {
        // Without a baseline tick there is no elapsed time to add.
        if (lastTick == -1) return;

        // Milliseconds since boot; the difference from lastTick is added to each module's
        // currentDate without any scaling.
        long now = SystemClock.elapsedRealtime();

        int fistIndex = -1;
        int lastIndex = -1;
        // Also records the first and last module indexes so that one range notification covers
        // every module row, along with any other rows between them.
        for (int i=0;i< items.size();i++) {
            if (items.get(i) instanceof DecorateModuleListModel) {
                if (fistIndex == -1) {
                    fistIndex = i;
                }
                DecorateModuleListModel model = (DecorateModuleListModel) items.get(i);
                List<ModuleMapListModel> mapList =model.getModuleMapList();
                if (mapList != null) {
                    for (int j = 0; j < mapList.size(); j++) {
                        // Only entries with link type "11", message type "3" and an active
                        // countdown flag are advanced.
                        if ("11".equals(mapList.get(j).getLinkType()) && "3".equals(mapList.get(j).getMsgType()) && mapList.get(j).isCountDown()) {
                            String currentDate = mapList.get(j).getCurrentDate();
                            String recEndDate = mapList.get(j).getRecBeginDate();

                            // Example: currentDate "50000", lastTick 8000 and now 8600 give 50600,
                            // which is stored back as the entry's new current date.
                            long nowDate =  Long.valueOf(currentDate) + (now - lastTick);
                            mapList.get(j).setCurrentDate(""+nowDate);
                            // Once the advanced time reaches the value read from getRecBeginDate,
                            // the countdown flag is cleared, so later calls skip this entry.
                            if(nowDate>= Long.valueOf(recEndDate)){
                                //已开抢
                                mapList.get(j).setCountDown(false);
                            }

                        }
                    }
                }
                lastIndex = i;
            }
        }

        // Resetting the baseline makes the next call add only the time since this call, not the
        // whole time since setLastTick.
        lastTick = now;
        if (fistIndex != -1 && lastIndex != -1 && items.size() > lastIndex) {
            // Example: modules at indexes 2 and 5 give notifyItemRangeChanged(2, 4, ""), with an
            // empty-string payload passed along to the rebinding.
            notifyItemRangeChanged(fistIndex, lastIndex - fistIndex + 1, "");
        }

    }

    public void setExpanded( boolean isExpanded) {
        expanded = isExpanded;

    }
    /**
     * Stores the flag and rebinds only the row at index; setExpanded stores the same flag without
     * redrawing.
     */
    public void updateExpanded( boolean isExpanded,int index) {
        expanded = isExpanded;
        notifyItemChanged(index);

    }

}
