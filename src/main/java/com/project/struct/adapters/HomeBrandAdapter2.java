/*
 * Drives a mixed home-page list whose rows are plain objects. The class of each item picks one of
 * six view types, createItemView builds the matching view, and bindItem casts both the view and
 * the item back to fill it. Across rows it keeps shared state: a one-shot flag so the banner row
 * is bound once, a list of image views that brand-group rows add to and refreshItems trims, the
 * decoration bitmaps given to every decorate row, and a tick clock that refreshCountdown uses to
 * move countdown timestamps forward.
 */
package com.project.struct.adapters;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.HomeBrandViewHold;
import com.project.struct.adapters.viewholder.MyBunddleViewHold;
import com.project.struct.adapters.viewholder.NewBrandGroupViewHold;
import com.project.struct.adapters.viewholder.NewBrandTitleViewHold;
import com.project.struct.callbacks.CategoryBrandListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.CategoryBrandGroupModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GroupTeMaiModle;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NewBrandTitleModel;
import com.project.struct.network.models.responses.NewBrandGroupResponse;
import com.project.struct.utils.CommonUtils2;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandAdapter2 extends ClickableListAdapter<Object, View> {

    /**
     * View type ids used by both getItemViewType and createItemView; they must stay distinct and
     * match between the two methods.
     */
    public static int viewTypeBundle = 1;
    public static int viewTypeDecorate = 2;
    public static int viewTypeBrandGroup = 3;
    public static int viewTypeEmpty = 4;
    public static int viewTypeTitle = 5;
    public static int viewTypeBrand = 6;
    private boolean releaseOnBind = false;
    private String aspectRatio = "3:1";
    /**
     * Image views that NewBrandGroupViewHold adds to during binding. The list is exposed through
     * getImageViews and cleared by clearItems, and also by refreshItems once it grows too large.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * True while the banner row still needs binding; bindItem clears it after the first bind, and
     * setBindBanner sets it again.
     */
    private boolean bannerPending = true;
    /**
     * Elapsed-realtime stamp of the last countdown tick, or -1 while no tick has been seeded;
     * refreshCountdown does nothing until it is set.
     */
    private long lastTickTime = -1;
    private ModuleListListener moduleListener;
    private OnBannerListener bannerListener;
    private CategoryBrandListener brandListener;
    private Bitmap topBitmap, bottomBitmap;

    private void onCategoryClicked(Object item, View view) {
        brandListener.onGroupSelected((CategoryBrandGroupModel) item);
    }

    private void onGroupClicked(Object item, View view) {
        brandListener.onTeMaiClick((GroupTeMaiModle) item);
    }

    public void setBottomBitmap(Bitmap bottomBitmap) {
        this.bottomBitmap = bottomBitmap;
    }

    public HomeBrandAdapter2(ModuleListListener moduleListener, OnBannerListener bannerListener, CategoryBrandListener
            brandListener) {
        this.moduleListener = moduleListener;
        this.bannerListener = bannerListener;
        this.brandListener = brandListener;
    }

    /**
     * Must be given a SystemClock.elapsedRealtime value, because refreshCountdown subtracts it
     * from a reading of that clock.
     */
    public void setLastTickTime(long lastTickTime) {
        this.lastTickTime = lastTickTime;
    }

    /**
     * Moves every active countdown forward by the real time since the previous tick, then rebinds
     * only the decorate rows. Example: currentDate "1000", 500 ms elapsed and recBeginDate "1200"
     * give currentDate "1500", which is at or past the begin date, so that module stops counting
     * down.
     */
    public void refreshCountdown() {
        if (lastTickTime == -1) {
            return;
        }
        long timeNow = SystemClock.elapsedRealtime();
        long diffMillis = timeNow - lastTickTime;

        // advance countdown timestamps by the elapsed time and stop those that reached their start date
        int startIndex = -1, endIndex = -1;
        // startIndex ends at the first decorate row and endIndex at the last one. With decorate
        // rows at 2 and 5, rows 2 to 5 are notified, four in all, including any other rows between
        // them.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DecorateModuleListModel) {
                if (startIndex == -1) {
                    startIndex = i;
                }
                List<ModuleMapListModel> moduleList = ((DecorateModuleListModel) items.get(i)).getModuleMapList();
                if (moduleList != null) {
                    for (int j = 0; j < moduleList.size(); j++) {
                        if ("11".equals(moduleList.get(j).getLinkType()) && "3".equals(moduleList.get(j).getMsgType())
                                && moduleList.get(j).isCountDown()) {
                            String currentDate = moduleList.get(j).getCurrentDate();
                            String recBeginDate = moduleList.get(j).getRecBeginDate();
                            // Dates are millisecond counts stored as strings. A value that does
                            // not parse makes Long.valueOf throw, and the exception leaves this
                            // method.
                            currentDate = String.valueOf(Long.valueOf(currentDate) + diffMillis);
                            moduleList.get(j).setCurrentDate(currentDate);
                            if (Long.valueOf(currentDate) >= Long.valueOf(recBeginDate)) {
                                moduleList.get(j).setCountDown(false);
                            }
                        }
                    }
                }
                endIndex = i;

            }
        }
        // The tick moves to now even when no row changed, so the next call measures only the time
        // since this one.
        lastTickTime = timeNow;
        if (startIndex != -1 && endIndex != -1 && items.size() > endIndex) {
            // Passing a payload tells RecyclerView this is a partial change to the same rows.
            notifyItemRangeChanged(startIndex, endIndex - startIndex + 1, "");
        }
    }

    public void setBindBanner(boolean bindBanner) {
        this.bannerPending = bindBanner;
    }

    @Override
    public int getItemViewType(int position) {
        Object itemObj = getItemOrNull(position);
        if (itemObj instanceof NewBrandGroupResponse) {
            return viewTypeBundle;
        } else if (itemObj instanceof DecorateModuleListModel) {
            return viewTypeDecorate;
        } else if (itemObj instanceof CategoryBrandGroupModel) {
            return viewTypeBrandGroup;
        } else if (itemObj instanceof EmptyPage) {
            return viewTypeEmpty;
        } else if (itemObj instanceof NewBrandTitleModel) {
            return viewTypeTitle;
        } else if (itemObj instanceof GroupTeMaiModle) {
            return viewTypeBrand;
        }
        // Items of any other class get the base class's view type, for which createItemView
        // returns null.
        return super.getItemViewType(position);

    }

    @Override
    protected void bindItem(View viewHold, Object item, int position) {
        if (item instanceof NewBrandGroupResponse) {
            if (releaseOnBind) {
                ((MyBunddleViewHold) viewHold).releaseBanner();
            }
            // The banner is built only on the first bind after bannerPending is set, so later
            // rebinds of this row, such as from refreshItems, leave the running banner alone. The
            // banner height is 140dp converted to pixels.
            if (bannerPending) {
                MyBunddleViewHold holder = ((MyBunddleViewHold) viewHold);
                holder.setBannerListener(bannerListener);
                holder.bindData(((NewBrandGroupResponse) item).getAdList()
                        , CommonUtils2.dpToPx(viewHold.getContext(), 140.0F));
                bannerPending = false;
            }
        } else if (item instanceof DecorateModuleListModel) {
            ((DecorateModuleViewHold) viewHold).bindModuleWithBitmaps((DecorateModuleListModel) item, moduleListener,
                    position, "1", topBitmap, bottomBitmap );
        } else if (item instanceof CategoryBrandGroupModel) {
            ((NewBrandGroupViewHold) viewHold).bindBrandGroup((CategoryBrandGroupModel) item, position, brandListener
                    , aspectRatio, imageViews);
            // A click on the whole row passes the item to onGroupSelected.
            viewHold.setOnClickListener(v -> onCategoryClicked(item, v));
        } else if (item instanceof EmptyPage) {
            ((EmptyViewHold) viewHold).setDescription("暂无数据");
        } else if (item instanceof GroupTeMaiModle) {
            ((HomeBrandViewHold) viewHold).bindGroupEntry((GroupTeMaiModle) item);
            // A click on the whole row passes the item to onTeMaiClick.
            viewHold.setOnClickListener(v -> onGroupClicked(item, v));
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {

        if (viewType == viewTypeBundle) {
            return new MyBunddleViewHold(parent.getContext());
        } else if (viewType == viewTypeDecorate) {
            return new DecorateModuleViewHold(parent.getContext());
        } else if (viewType == viewTypeBrandGroup) {
            return new NewBrandGroupViewHold(parent.getContext());
        } else if (viewType == viewTypeEmpty) {
            return new EmptyViewHold(parent.getContext());
        } else if (viewType == viewTypeTitle) {
            return new NewBrandTitleViewHold(parent.getContext());
        } else if (viewType == viewTypeBrand) {
            return new HomeBrandViewHold(parent.getContext());
        }

        return null;
    }

    /**
     * Drops the collected image views together with the items, so the list holds no views from the
     * old content.
     */
    public void clearItems() {
        imageViews.clear();
        super.clear();
    }

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    public void refreshItems() {
        // Trims the collected image views once they exceed four per item: with 10 items, 41 views
        // clear the list and 40 keep it. Every row is then rebound.
        if (imageViews.size() > items.size() * 4) {
            imageViews.clear();
        }
        notifyItemRangeChanged(0, items.size());
    }

    @Override
    public void onViewRecycled(ItemViewHolder<View> holder) {
        super.onViewRecycled(holder);
        // Clears Glide loads on the three product images of a recycled brand-group row. Only the
        // second product is null-checked; the first and third are assumed present whenever it is.
        if (holder.getView() instanceof NewBrandGroupViewHold) {
            NewBrandGroupViewHold viewHold = (NewBrandGroupViewHold) holder.getView();
            if (viewHold.getProductTwo() != null) {
                Glide.clear(viewHold.getProductTwo().getProductImg());
                Glide.clear(viewHold.getProductOne().getProductImg());
                Glide.clear(viewHold.getProductThree().getProductImg());
            }
        }
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setTopBitmap(Bitmap topBitmap) {
        this.topBitmap = topBitmap;
    }
}
