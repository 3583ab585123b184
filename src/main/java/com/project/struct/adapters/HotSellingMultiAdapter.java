/*
 * Renders a mixed hot-selling list in which each item's class picks the row type: an ad banner
 * block, decorate modules, recommended products and an empty placeholder. The banner is bound
 * once, and later rebinds of that row leave it as it is until setBannerPending(true) re-arms it.
 * Product rows receive the list size and the position of the first product row, which is recorded
 * on the first product bind. Decorate modules get the two stored bitmaps, and product taps are
 * forwarded to the HotProductListener.
 */
package com.project.struct.adapters;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.HotSellingProductViewHold;
import com.project.struct.callbacks.HotProductListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.models.responses.FindHotRecommendProductItemResponse;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.CommonUtils2;
import com.youth.banner.listener.OnBannerListener;

public class HotSellingMultiAdapter extends ClickableListAdapter<Object, View> {
    private int typeHotSelling = 1;
    private int typeDecorate = 2;
    private int typeProduct = 3;
    private int typeEmpty = 4;
    private ModuleListListener itemListener;
    private OnBannerListener bannerListener;
    private HotProductListener productListener;
    private Bitmap topBitmap,bottomBitmap;

    public HotSellingMultiAdapter(ModuleListListener listener, OnBannerListener bannerListener, HotProductListener productListener) {
        this.itemListener = listener;
        this.bannerListener = bannerListener;
        this.productListener = productListener;
    }

    private boolean needRefresh = false;

    @Override
    public int getItemViewType(int position) {

        Object item = get(position);

        if (item instanceof GetProductCategoryAdManageResponse) {
            return typeHotSelling;
        } else if (item instanceof DecorateModuleListModel) {
            return typeDecorate;
        } else if (item instanceof FindHotRecommendProductItemResponse) {
            return typeProduct;
        } else if (item instanceof EmptyPage) {
            return typeEmpty;
        }

        // An item of any other class falls back to the base type, which has no case in
        // createItemView.
        return super.getItemViewType(position);
    }

    /**
     * -1 means no product row has been bound yet. The first product bind stores its position and
     * later binds reuse it; for example, if products start at position 3, every product row keeps
     * receiving 3 while the list scrolls. Setting it back to -1 lets the next product bind record
     * it afresh.
     */
    private int firstProductPosition = -1;

    /**
     * True until the banner row is first bound; the owner sets it back to true when new banner
     * data should be bound again.
     */
    private boolean bannerPending = true;
    @Override
    protected void bindItem(View view, Object item, int position) {

        if (item instanceof GetProductCategoryAdManageResponse) {

            if (needRefresh) {
                ((HotSellingListBunddleViewHold) view).release();
            }

            if (bannerPending) {
                HotSellingListBunddleViewHold itemHold = ((HotSellingListBunddleViewHold) view);
                itemHold.setBannerListener(bannerListener);
                // The banner height is 140 dp converted to pixels for the current display.
                itemHold.bindBrands(((GetProductCategoryAdManageResponse) item).getAdList(), CommonUtils2.dpToPx(view.getContext(), 140.0F));
                bannerPending = false;
            }
        } else if (item instanceof DecorateModuleListModel) {
            DecorateModuleViewHold itemHold = (DecorateModuleViewHold) view;
            // Every decorate module is bound with the fixed string "1" and the same shared top and
            // bottom bitmaps.
            itemHold.bindModuleWithBitmaps((DecorateModuleListModel) item, itemListener, position, "1",topBitmap,bottomBitmap);

        } else if (item instanceof FindHotRecommendProductItemResponse) {
            if (firstProductPosition == -1) firstProductPosition = position;
            HotSellingProductViewHold itemHold = (HotSellingProductViewHold) view;

            itemHold.bindData((FindHotRecommendProductItemResponse) item, position, firstProductPosition, items.size());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    productListener.onHotProductLoaded((FindHotRecommendProductItemResponse) item);
                }
            });
        }else if (item instanceof  EmptyPage){

            ((EmptyViewHold)(view)).setDescription("暂无数据");
        }

    }

    public void setFirstProductPosition(int firstProductPosition) {
        this.firstProductPosition = firstProductPosition;
    }

    public void setBannerPending(boolean bannerPending) {
        this.bannerPending = bannerPending;
    }

    private long cachedId = -1;

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {

        // Each type code maps to one view class, and these codes must match those returned by
        // getItemViewType.
        if (viewType == typeHotSelling) {
            return new HotSellingListBunddleViewHold(parent.getContext());
        } else if (viewType == typeDecorate) {
            return new DecorateModuleViewHold(parent.getContext());
        } else if (viewType == typeProduct) {
            return new HotSellingProductViewHold(parent.getContext());
        }else if (viewType == typeEmpty) {
            return new EmptyViewHold(parent.getContext());
        }

        return null;
    }
}
