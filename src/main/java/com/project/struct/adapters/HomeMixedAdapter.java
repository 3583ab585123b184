/*
 * Feeds the home page's staggered grid with a mixed list in which each element's class decides the
 * cell: product cells, a daily-recommendation block, a category menu, an ad strip, an empty-page
 * notice or a fixed picture. getItemViewType maps class to type, createItemView builds the view
 * for that type, and bindItem binds it. Menu state fields are read at bind time, so setters that
 * change them without notifying take effect only on the next rebind. appendProducts and bindItem
 * share pendingRefresh and recommendedProducts to push a new batch into the existing
 * recommendation block.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.DailyAdsViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.FaultClearDailyRecommendationViewHold;
import com.project.struct.adapters.viewholder.FaultCodeClearMenuViewHold;
import com.project.struct.adapters.viewholder.FixedPictureViewHold;
import com.project.struct.adapters.viewholder.ViewHoldSingleExplo;
import com.project.struct.callbacks.AdBrandClickListener;
import com.project.struct.callbacks.AdBrandListListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.responses.GetSingleBrokenCodeClearingActivityProductResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductProductResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeMixedAdapter extends ClickableListAdapter<Object, View> {

    private final int viewTypeExplo = 1; // 首页分类查询显示单类商品数据
    private final int viewTypeRecommend = 2; // 每日推荐
    private final int viewTypeMenu = 3; // 首页menu显示所有分类商品数据
    private final int viewTypeAds = 4; // 广告栏
    private final int viewTypeEmpty = 5; // 空页面
    private final int viewTypePicture = 6; // 固定图片
    private final int viewTypeSingle = 7; // 单个商品
    /**
     * Set by appendProducts and cleared by the next bind of the recommendation block or by
     * clear(). While it is set, that bind passes on only recommendedProducts.
     */
    private boolean pendingRefresh = false;
    private AdBrandListListener homeListener;
    /**
     * Holds only the latest batch passed to appendProducts, not the whole product list.
     */
    private List<GetSingleProductActivityProductProductResponse> recommendedProducts = new ArrayList<>();

    /**
     * 菜单用到的状态标识
     */
    boolean showMenu = false; // 默认不展示
    boolean selectionMode = false; // 区分两种状态
    int selectedMenuIndex = 0; // 记录选中的主菜单序号
    int selectedSubIndex = 0; // 记录选中的子菜单序号
    boolean showDivider = false; // 控制分隔线显示的标识，默认不可见（false）

    public HomeMixedAdapter(AdBrandListListener l) {
        this.homeListener = l;
    }

    /**
     * True only when the item uses StaggeredGridLayoutManager params, which the casts in
     * applyFullSpan require.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 刷新子菜单项
     *
     * @param clickedPosition
     */
    public void updateSubIndex(int subIndex, int clickedPosition) {
        // Leaves selection mode and closes the menu, then redraws only the cell at
        // clickedPosition.
        selectionMode = false;
        showMenu = false;
        this.selectedSubIndex = subIndex;
        notifyItemChanged(clickedPosition);
    }

    /**
     * 设置选中子菜单
     *
     * @param index
     */
    public void setSelectedSubIndex(int index) {
        // Does not notify; the menu cell shows the new index on its next bind.
        this.selectedSubIndex = index;
    }

    /**
     * 刷新父菜单项
     *
     * @param clickedPosition
     */
    public void updateMenuIndex(int menuIndex, int clickedPosition) {
        selectionMode = false;
        showMenu = false;
        this.selectedMenuIndex = menuIndex;
        notifyItemChanged(clickedPosition);
    }

    /**
     * 设置选中父菜单
     *
     * @param index
     */
    public void setSelectedMenuIndex(int index) {
        this.selectedMenuIndex = index;
    }

    /**
     * 控制展示状态
     *
     * @param show
     */
    public void setShowMenu(boolean show) {
        this.showMenu = show;
    }

    /**
     * 控制展示状态
     *
     * @param show
     * @param position
     */
    public void setShowMenuAt(boolean show, int position) {
        this.showMenu = show;
        notifyItemChanged(position);
    }

    /**
     * 控制分隔线显示的方法
     *
     * @param show
     */
    public void setShowDivider(boolean show) {
        this.showDivider = show;
    }

    @Override
    public void clear() {
        // Drops any pending refresh so that a later recommendation block gets a full bind rather
        // than a stale batch.
        pendingRefresh = false;
        super.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and unknown classes fall back to viewTypeExplo. Any List element,
        // whatever it contains, is treated as the ad strip.
        if (0 <= position && items.size() > position) {
            Object o = get(position);
            if (o instanceof GetSingleBrokenCodeClearingActivityProductResponse) {
                return viewTypeExplo;
            } else if (o instanceof GetSingleProductActivityProductResponse) {
                return viewTypeRecommend;
            } else if (o instanceof EmptyResquest) {
                // An EmptyResquest element is used as the marker for where the menu cell goes.
                return viewTypeMenu;
            } else if (o instanceof List) {
                return viewTypeAds;
            } else if (o instanceof EmptyPage) {
                return viewTypeEmpty;
            } else if (o instanceof String) {
                return viewTypePicture;
            } else if (o instanceof GetSingleProductActivityProductProductResponse) {
                return viewTypeSingle;
            }
        }
        return viewTypeExplo;
    }

    @Override
    protected void bindItem(View holder, Object item, int position) {
        // The first branch tests the item; the branches after it test the holder class that
        // createItemView built for the item's type.
        if (item instanceof GetSingleBrokenCodeClearingActivityProductResponse) {
            ((ViewHoldSingleExplo) holder).bindData(position, (GetSingleBrokenCodeClearingActivityProductResponse) item, homeListener);
        }
        // 通过holder类型区分逻辑，而非依赖item
        else if (holder instanceof FaultClearDailyRecommendationViewHold) {
            // appendProducts sets pendingRefresh before notifying this cell, so that bind gives
            // the holder only the appended batch instead of rebinding the whole block. The flag is
            // cleared right away so later binds are full again.
            if (!pendingRefresh) {
                // 初始绑定
                ((FaultClearDailyRecommendationViewHold) holder).bindProducts(position, (GetSingleProductActivityProductResponse) item, homeListener);
            } else {
                // 刷新绑定：只传入新增的商品
                pendingRefresh = false;
                ((FaultClearDailyRecommendationViewHold) holder).updateProducts(recommendedProducts);
            }
        } else if (holder instanceof FaultCodeClearMenuViewHold) {
            // 处理首页menu
            ((FaultCodeClearMenuViewHold) holder).bindMenu(homeListener, showMenu, selectedMenuIndex, selectedSubIndex, selectionMode, position, showDivider);
        } else if (holder instanceof DailyAdsViewHold) {
            ((DailyAdsViewHold) holder).bindAdsWithDelay((List) item, adBrandListener, 3000);
        } else if (holder instanceof EmptyViewHold) {
            EmptyPage page = (EmptyPage) item;
            EmptyViewHold emptyViewHold = (EmptyViewHold) holder;
            emptyViewHold.setDescription("暂无数据");
            // Only the return code "1000" gets the refresh button, wired to moduleListener. Any
            // other code removes the button, since a recycled holder may still carry one.
            if ("1000".equals(page.getReturnCode())) {
                emptyViewHold.showModuleListShopButton("点击刷新", moduleListener);
            } else {
                emptyViewHold.clearShopButton();
            }
        } else if (holder instanceof FixedPictureViewHold) {
            ((FixedPictureViewHold) holder).loadPicture((String) item);
        }
        // Checked outside the chain above, so it runs whichever branch matched. Such items get
        // viewTypeSingle and therefore a ViewHoldSingleExplo holder.
        if (item instanceof GetSingleProductActivityProductProductResponse) {
            ((ViewHoldSingleExplo) holder).bindOtherData(position, (GetSingleProductActivityProductProductResponse) item, homeListener);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // viewTypeExplo and viewTypeSingle both build ViewHoldSingleExplo, which bindItem then
        // binds through different methods. An unknown type yields null.
        if (viewType == viewTypeExplo) {
            return new ViewHoldSingleExplo(parent.getContext());
        } else if (viewType == viewTypeRecommend) {
            return new FaultClearDailyRecommendationViewHold(parent.getContext());
        } else if (viewType == viewTypeMenu) {
            return new FaultCodeClearMenuViewHold(parent.getContext());
        } else if (viewType == viewTypeAds) {
            return new DailyAdsViewHold(parent.getContext());
        } else if (viewType == viewTypeEmpty) {
            return new EmptyViewHold(parent.getContext());
        } else if (viewType == viewTypePicture) {
            return new FixedPictureViewHold(parent.getContext());
        } else if (viewType == viewTypeSingle) {
            return new ViewHoldSingleExplo(parent.getContext());
        }
        return null;
    }

    /**
     * Restores the default menu state without notifying and leaves showDivider unchanged.
     */
    public void resetSelection() {
        showMenu = false;
        selectionMode = false;
        selectedMenuIndex = 0;
        selectedSubIndex = 0;
    }

    /**
     * Adjust the viewholder to span the parent width
     *
     * @param holder
     * @param position
     */
    protected void applyFullSpan(RecyclerView.ViewHolder holder, int position) {
        // Product cells take one column, and every other cell spans the full width. The casts
        // assume staggered params, which onViewAttachedToWindow checks before calling this.
        if (get(position) instanceof GetSingleBrokenCodeClearingActivityProductResponse
                || get(position) instanceof GetSingleProductActivityProductProductResponse) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(false); // 不占据所有列
        } else {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true); // 关键：设置占据所有列
        }
    }

    /**
     * 每日推荐更新
     *
     * @param addProduct
     */
    public synchronized void appendProducts(GetSingleProductActivityProductResponse addProduct) {
        // recommendedProducts keeps only this batch, for use by the refresh bind. For example, a
        // block showing 10 products plus a batch of 6 ends with 16 in its list, while the holder
        // is given only the 6.
        recommendedProducts.clear();
        recommendedProducts.addAll(addProduct.getProductList());
        for (int i = 0; i < items.size(); i++) {
            // Only the first recommendation block is extended. If none exists, pendingRefresh
            // stays false and nothing is redrawn, though recommendedProducts has already been
            // replaced.
            if (items.get(i) instanceof GetSingleProductActivityProductResponse) {
                ((GetSingleProductActivityProductResponse) items.get(i)).getProductList().addAll(addProduct.getProductList());
                pendingRefresh = true;
                // Redraws just that block with a payload; the flag set above decides how bindItem
                // treats it.
                notifyItemChanged(i, "1");
                break;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder<View> holder) {
        super.onViewAttachedToWindow(holder);
        // The span is reapplied on every attach because a recycled holder can reappear at a
        // position that needs a different span.
        if (isStaggeredItem(holder)) applyFullSpan(holder, holder.getLayoutPosition());
    }

    /**
     * Forwards ad taps to homeListener as onAdBrandLoaded, and does nothing when no listener was
     * given.
     */
    AdBrandClickListener adBrandListener = new AdBrandClickListener() {
        @Override
        public void onAdBrandClick(AdBrandListModel model) {
            if (homeListener != null) homeListener.onAdBrandLoaded(model);
        }
    };

    ModuleListListener moduleListener = new ModuleListListener() {
        @Override
        public void onModuleDecorated(ModuleMapListModel model, DecorateModuleListModel decorateModuleListModel) {

        }

        @Override
        public void onModuleClick(ModuleMapListModel model) {
        }

        @Override
        public void onModuleEmpty() {
            // Reached from the empty-page refresh button that bindItem wires up.
            homeListener.onEmpty();
        }
    };

    /**
     * Does not notify; the menu cell picks up the mode on its next bind.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    // 只隐藏菜单
    public void hideMenuAt(int position) {
        showMenu = false; // 状态标记
        notifyItemChanged(position); // 刷新主菜单区域
    }

    // 同时更新菜单和选中项
    public void setMenuSelection(int menuPosition, int subMenuPosition, int mainIndex) {
        this.selectionMode = false;
        showMenu = false;
        this.selectedSubIndex = subMenuPosition; // 保存选中子菜单项
        this.selectedMenuIndex = menuPosition; // 保存选中的主菜单项
        notifyItemChanged(mainIndex); // 刷新主菜单区域
    }

    // 同时更新菜单、选中项和选择模式
    public void setMenuSelectionWithMode(int menuPosition, int subMenuPosition, int mainIndex, boolean mode) {
        this.selectionMode = mode; // 根据选择模式动态设置
        showMenu = false;
        this.selectedSubIndex = subMenuPosition; // 保存选中子菜单项
        this.selectedMenuIndex = menuPosition; // 保存选中的主菜单项
        notifyItemChanged(mainIndex); // 刷新主菜单区域
    }
}
