/*
 * Turns a mixed list of models into rows by class: products, coupon rows chosen by how many
 * coupons they hold, poster, menu, love-stock header and empty rows. The menu and love-stock rows
 * draw from adapter-level countdown, sort and filter fields rather than from their list element.
 * So each setter stores a value and redraws only the row at the position the caller passes.
 * createItemView builds the row class for each type and keeps the menu row so the screen can reach
 * it.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ActivityProductViewHold;
import com.project.struct.adapters.viewholder.LoveStockViewHold;
import com.project.struct.adapters.viewholder.ShopEmptyVH;
import com.project.struct.adapters.viewholder.TrailerCouponFirstVH;
import com.project.struct.adapters.viewholder.TrailerCouponSecondVH;
import com.project.struct.adapters.viewholder.TrailerCouponThirdVH;
import com.project.struct.adapters.viewholder.TrailerMenuVH;
import com.project.struct.adapters.viewholder.TrailerTopPictureVH;
import com.project.struct.callbacks.CouponActivityListener;
import com.project.struct.models.CouponModel;
import com.project.struct.models.LoveStockEntity;
import com.project.struct.models.ProductInfoModel;
import com.project.struct.models.TrailerToppicModel;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.NoDataResquest;

/**
 * Activity area list: header rows (poster or love-stock header, coupon row), the menu row with the
 * countdown and sort/filter state, then the products in two columns (view type 5), or an
 * empty/error row. The menu state setters take the menu row's position and redraw it.
 */
public class TrailerAdapter extends ClickableListAdapter<Object, View> {

    /**
     * The type numbers only need to differ from one another, and createItemView and
     * getItemViewType must use the same ones.
     */
    private final int viewTypeCouponOne = 1;   // 一张优惠券
    private final int viewTypeCouponTwo = 2;   // 两张优惠券
    private final int viewTypeCouponThree = 3; // 三张及以上优惠券
    private final int viewTypePoster = 4;      // 头部海报
    private final int viewTypeProduct = 5;     // 商品
    private final int viewTypeMenu = 6;        // 倒计时+排序菜单
    private final int viewTypeLoveStock = 7;   // 爱库存头部
    private final int viewTypeEmpty = 8;       // 无商品

    /**
     * Passed into every row that has buttons, including the empty row in its error state.
     */
    private CouponActivityListener listener;
    private int screenWidth;
    private int requestWidth;
    /**
     * Null until a menu row is created, then the most recently created one.
     */
    private View headerView;

    private String title;      // 商品水印图片
    private String subtitle;   // 商品水印位置
    private String ratio;      // 海报宽高比

    /**
     * 菜单用到的状态
     */
    private String label = "";        // 倒计时说明
    /**
     * Shared by the menu row and the love-stock row, both of which receive it on bind.
     */
    private String priceText = "";    // 倒计时
    private String stockText = "";    // 已选筛选条件
    /**
     * These flags reach the menu row only and are passed to bindMenu on each bind.
     */
    private boolean showBanner = false;   // 仅看有货
    private boolean showLabel = false;    // 折扣降序
    private boolean priceSortDesc = false; // 价格降序
    private boolean priceOrder = true;    // 价格未排序
    private boolean zhekouOrder = true;   // 折扣未排序
    private boolean showTwo = false;      // 隐藏倒计时
    private boolean isEnd = false;        // 活动已结束

    public TrailerAdapter(CouponActivityListener listener, int screenWidth, int requestWidth) {
        this.listener = listener;
        this.screenWidth = screenWidth;
        this.requestWidth = requestWidth;
    }

    /**
     * title and subtitle go to each product row on bind, and ratio goes to the poster row. None of
     * these setters redraws, so a change takes effect at the next bind.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    /**
     * The menu row, once created; the screen measures its window position.
     */
    public View getHeaderView() {
        return headerView;
    }

    /**
     * position must be the row that shows the value (menu or love-stock); other rows keep the old
     * text until they rebind.
     */
    public void setLabel(String label, int position) {
        this.label = label;
        notifyItemChanged(position);
    }

    public void setPriceText(String priceText, int position) {
        this.priceText = priceText;
        // Setting a new countdown also clears the ended state; setPriceAndExtra sets both at once.
        this.isEnd = false;
        notifyItemChanged(position);
    }

    public void setPriceAndExtra(String priceText, boolean isEnd, int position) {
        this.priceText = priceText;
        this.isEnd = isEnd;
        notifyItemChanged(position);
    }

    public void setStockText(String stockText, int position) {
        this.stockText = stockText;
        notifyItemChanged(position);
    }

    public void setShowBanner(boolean showBanner, int position) {
        this.showBanner = showBanner;
        notifyItemChanged(position);
    }

    public void setShowLabel(boolean showLabel, int position) {
        this.showLabel = showLabel;
        notifyItemChanged(position);
    }

    public void setPriceSortDesc(boolean priceSortDesc, int position) {
        this.priceSortDesc = priceSortDesc;
        notifyItemChanged(position);
    }

    /**
     * After a price sort: the price menu shows its direction and the discount menu is reset.
     */
    public void setShowOneAndStock(boolean priceOrder, boolean zhekouOrder, int position) {
        // Both orders change together, so one redraw shows a consistent pair.
        this.priceOrder = priceOrder;
        this.zhekouOrder = zhekouOrder;
        notifyItemChanged(position);
    }

    /**
     * After a discount sort: the discount menu shows its direction and the price menu is reset.
     */
    public void resetPriceSort(boolean zhekouOrder, boolean priceOrder, int position) {
        this.zhekouOrder = zhekouOrder;
        this.priceOrder = priceOrder;
        notifyItemChanged(position);
    }

    public void setShowTwo(boolean showTwo, int position) {
        this.showTwo = showTwo;
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions, and elements of any other class, fall back to the product type.
        if (0 <= position && items.size() > position) {
            Object o = get(position);
            if (o instanceof ProductInfoModel) {
                return viewTypeProduct;
            } else if (o instanceof CouponModel) {
                // A null coupon list counts as 0. Then 0 or 1 coupon picks type 1, 2 coupons pick
                // type 2, and 3 or more pick type 3.
                int size = ((CouponModel) o).getCouponList() == null ? 0 : ((CouponModel) o).getCouponList().size();
                if (size <= 1) {
                    return viewTypeCouponOne;
                } else if (size == 2) {
                    return viewTypeCouponTwo;
                }
                return viewTypeCouponThree;
            } else if (o instanceof TrailerToppicModel) {
                return viewTypePoster;
            } else if (o instanceof EmptyResquest) {
                // An EmptyResquest element only marks where the menu row sits; it carries no menu
                // data.
                return viewTypeMenu;
            } else if (o instanceof LoveStockEntity) {
                return viewTypeLoveStock;
            } else if (o instanceof NoDataResquest) {
                // NoDataResquest marks the empty row, and its return code picks the message in
                // bindItem.
                return viewTypeEmpty;
            }
        }
        return viewTypeProduct;
    }

    @Override
    protected void bindItem(View holder, Object item, int position) {
        // Dispatch is on the row's class, which createItemView chose from the element's type, so
        // each cast matches the element getItemViewType saw. The poster gets the total item count
        // and the ratio, and the menu gets all the shared menu state.
        if (holder instanceof ActivityProductViewHold) {
            ((ActivityProductViewHold) holder).bindProduct((ProductInfoModel) item, title, subtitle, listener);
        } else if (holder instanceof TrailerCouponFirstVH) {
            ((TrailerCouponFirstVH) holder).bindCoupon((CouponModel) item, position, listener);
        } else if (holder instanceof TrailerCouponSecondVH) {
            ((TrailerCouponSecondVH) holder).bindCoupon((CouponModel) item, position, listener);
        } else if (holder instanceof TrailerCouponThirdVH) {
            ((TrailerCouponThirdVH) holder).bindCoupons((CouponModel) item, position, listener);
        } else if (holder instanceof TrailerTopPictureVH) {
            ((TrailerTopPictureVH) holder).bindData((TrailerToppicModel) item, position, getItemCount(), 0, ratio);
        } else if (holder instanceof TrailerMenuVH) {
            ((TrailerMenuVH) holder).bindMenu(listener, priceText, label, stockText, showBanner, showLabel,
                    priceOrder, priceSortDesc, zhekouOrder, showTwo, isEnd, false, true);
        } else if (holder instanceof LoveStockViewHold) {
            ((LoveStockViewHold) holder).setData((LoveStockEntity) item, priceText, label, listener);
        } else if (holder instanceof ShopEmptyVH) {
            ShopEmptyVH emptyVH = (ShopEmptyVH) holder;
            // The constant is on the left, so a null return code falls to the no-products branch
            // instead of throwing.
            if (NoDataResquest.RETURNCODE_FIALED.equals(((NoDataResquest) item).getReturnCode())) {
                emptyVH.showEmptyMessage("网络异常，请稍后重试");
                emptyVH.setSubmitText("点击刷新");
                // Only the error state connects the refresh button to the listener.
                emptyVH.setEmptyListener(listener);
            } else {
                emptyVH.showEmptyMessage("暂无商品");
                // In the no-products state the go-shopping text is hidden instead.
                emptyVH.getTxtGoshopping().setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == viewTypeProduct) {
            return new ActivityProductViewHold(parent.getContext());
        } else if (viewType == viewTypeCouponOne) {
            return new TrailerCouponFirstVH(parent.getContext());
        } else if (viewType == viewTypeCouponTwo) {
            return new TrailerCouponSecondVH(parent.getContext());
        } else if (viewType == viewTypeCouponThree) {
            return new TrailerCouponThirdVH(parent.getContext());
        } else if (viewType == viewTypePoster) {
            return new TrailerTopPictureVH(parent.getContext());
        } else if (viewType == viewTypeMenu) {
            // Every new menu row replaces the stored one, so getHeaderView returns the latest.
            headerView = new TrailerMenuVH(parent.getContext());
            return headerView;
        } else if (viewType == viewTypeLoveStock) {
            return new LoveStockViewHold(parent.getContext());
        } else if (viewType == viewTypeEmpty) {
            return new ShopEmptyVH(parent.getContext());
        }
        // Not reached for types from getItemViewType, which returns only the numbers above.
        return null;
    }
}
