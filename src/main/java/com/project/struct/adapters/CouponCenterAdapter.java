/*
 * Runs the list screen of a coupon centre, where one RecyclerView shows rows of several kinds.
 * Each row's model class sets its view type, and the view type sets which holder is made and how
 * it is bound. The seckill row holds two nested lists, one of time slots and one of sub coupons,
 * and they share selectedTimeIndex, needsReset and subCoupons across binds. The tab header row
 * builds its SlidingTabLayout once in bindTabs, guided by the firstLayout and needsTabSelect
 * flags. Rows are loaded through setItems or appendItems, and taps, tab changes and time changes
 * are passed to CouponCenterListener.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;

import com.common.utils.ContextUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.CouponRedemptionCentre.MerchandiseCouponActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.callbacks.TaggedBitmapTarget;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.CornerPictureModel;
import com.project.struct.models.CouponCenterProductTopModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MetchaniseCouponGroupListModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NomoreData;
import com.project.struct.models.ProductCouponList;
import com.project.struct.models.QiNiuImage;
import com.project.struct.models.SkillCoupon;
import com.project.struct.network.models.responses.GetActivityAreaCouponListBean;
import com.project.struct.network.models.responses.GetActivityAreaCouponListTopBean;
import com.project.struct.network.models.responses.GetContentCouponProductCouponItem;
import com.project.struct.network.models.responses.GetContentCouponTimeListItem;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.network.models.responses.SubCoupon;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.DrawPathView;
import com.project.struct.views.widget.SlidingTabLayout;
import com.project.struct.views.widget.SvipRollPagerView;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import pl.droidsonroids.gif.GifImageView;

/**
 * One adapter instance keeps state for a single seckill row, a single tab strip, a single banner
 * and a single product-coupon pager. Each field below points at the row of that kind that was
 * bound most recently.
 */
public class CouponCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   
    /**
     * Only setItems, appendItems and the scan in findTopPosition synchronize on this monitor.
     */
    private final Object lock = new Object();
    private BaseActivity activity;
    /**
     * The runtime class of each element picks its row type in getItemViewType. getItems hands out
     * this same list, so edits made through it show up only after a notify call.
     */
    private List<Object> items = new Vector<>();
    /**
     * Assigned by bindTabs and indexed by tab position in tabSelectedListener when the listener is
     * called.
     */
    List<GetActivityAreaCouponListTopBean> tabList;
    /**
     * The tab that bindTabs selects on its next run, but only while needsTabSelect is true.
     */
    private int selectedTabIndex = 0;
    /**
     * A one-shot flag. selectTab sets it, and it is cleared on first layout or after its value has
     * been passed to onTabSelected.
     */
    boolean needsTabSelect = false;
    /**
     * The strip last passed to bindTabs; tabSelectedListener recolours the custom views of its
     * tabs.
     */
    SlidingTabLayout tabLayout;
    private CouponCenterListener listener;
    /**
     * -1 means no time slot has been chosen yet, so the next seckill bind picks one from the slot
     * times. replaceSkillCoupon sets it back to -1.
     */
    private int selectedTimeIndex = -1;

    private SeckillTimeAdapter seckillTimeAdapter;
    private SeckillCouponAdapter seckillProductAdapter;
    /**
     * The adapter position of the seckill row at its last bind. A tap on a time slot rebinds the
     * row at this position.
     */
    public int currentPosition;
    /**
     * Cached position of the tab header row. Any value other than -1 makes findTopPosition skip
     * its scan.
     */
    private int topPosition = -1;
    /**
     * When true, the next seckill bind rebuilds both nested adapters. That same bind clears it, so
     * it only lasts for one bind.
     */
    private boolean needsReset = false;
    /**
     * Created lazily and passed to the SeckillCouponAdapter constructor. It is emptied when the
     * user picks a time slot and refilled in place by setSubCoupons.
     */
    private List<SubCoupon> subCoupons;
    private GetContentCouponTimeListItem selectedTimeItem;
    /**
     * While true, the next bindTabs call removes the existing tabs and resizes the strip before it
     * builds new ones.
     */
    private boolean firstLayout = true;
    /**
     * Replaced on every bind of the product-coupon row; updateProductItem updates the adapter held
     * here.
     */
    CouponGroupPagerAdapter merchandiseAdapter;
    /**
     * Ad data from the most recent banner bind; bannerListener looks up the tapped ad in it by
     * index.
     */
    GetProductCategoryAdManageResponse adResponse;

    /**
     * The activity is used for inflating views, for resources and colours, as the Glide context
     * and for starting MerchandiseCouponActivity.
     */
    public CouponCenterAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false when the params are null or belong to any other layout manager, so
     * setFullSpan's cast only runs on staggered-grid params.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        return lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    /**
     * Wired to the button on the empty page; it does nothing while no listener is set.
     */
    private void onRefreshClicked(View view) {
        if (listener != null)
            listener.onRefresh();
    }

    /**
     * With needsClear, the whole list is replaced and redrawn. Otherwise the items are appended
     * and a range starting at the old size is reported with payload "1". For example, with 10 rows
     * and 5 appended, the range covers positions 10 to 14.
     */
    public void setItems(List<Object> items, boolean needsClear) {
        synchronized (lock) {
            if (needsClear) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            } else {
                // Read before addAll, so it is the index of the first appended row.
                int previous = this.items.size();
                this.items.addAll(items);
                notifyItemRangeChanged(previous, items.size(), "1");
            }
        }
    }

    /**
     * Does nothing unless a tab header row exists. On refresh, every product, no-more and empty
     * row is removed before the new items are appended. The whole list is then reported as
     * changed.
     */
    public void appendItems(List<Object> items, boolean isRefresh) {
        int position = findTopPosition();
        if (position == -1) {
            return;
        }
        synchronized (lock) {
            // Filtering runs on an ArrayList copy. The live list is only changed by the clear and
            // addAll below, and both run while the lock is held.
            List<Object> temp = new ArrayList<>();
            temp.addAll(this.items);
            if (isRefresh) {
                Iterator<Object> iterator = temp.listIterator();
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    // Only product coupon rows, the no-more footer and the empty placeholder are
                    // dropped. For example, on refresh, [banner, tab, p1, p2, noMore] plus [p3]
                    // becomes [banner, tab, p3].
                    if (o instanceof GetActivityAreaCouponListBean
                            || o instanceof NomoreData
                            || o instanceof EmptyPage)
                        iterator.remove();
                }
            }
            // Read from the live list before the copy is written back, so when appending it is the
            // first new index. For example, 6 rows plus 4 new ones reports positions 6 to 9.
            int previous = this.items.size();
            temp.addAll(items);
            this.items.clear();
            this.items.addAll(temp);

            if (isRefresh) {
                position = position + 1;
                notifyDataSetChanged();
            } else {
                notifyItemRangeChanged(previous, items.size(), "1");
            }
        }
    }

    /**
     * 记录要选中的tab，并刷新tab所在的条目
     *
     * @param tabIndex 要选中的tab下标
     */
    public void selectTab(int tabIndex) {
        selectedTabIndex = tabIndex;
        needsTabSelect = true;
        // Rebinding the header row runs bindTabs, which does the actual select because
        // needsTabSelect is now set. With no header row, the selection stays pending until the
        // header is next bound.
        int position = findTopPosition();
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * Only the first SkillCoupon row is replaced. Setting needsReset and clearing the chosen time
     * makes that row's next bind rebuild both nested lists and choose a time slot again.
     */
    public void replaceSkillCoupon(SkillCoupon coupon) {
        needsReset = true;
        selectedTimeIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SkillCoupon) {
                items.set(i, coupon);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Empties the list in place. It is still null before the first seckill bind, which is why the
     * null check is here.
     */
    public void clearSubCoupons() {
        if (subCoupons != null)
            subCoupons.clear();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Object> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list, and classes not listed below, give type 0. Every other code
        // must match a case in onCreateViewHolder.
        if (items != null && items.size() > position && position > -1) {
            if (items.get(position) instanceof GetActivityAreaCouponListBean) {
                return 109;
            } else if (items.get(position) instanceof DecorateModuleListModel) {
                return 110;
            } else if (items.get(position) instanceof EmptyPage) {
                //当无数据时显示页面空白页
                return 111;
            } else if (items.get(position) instanceof CouponCenterProductTopModel) {
                return 108;
            } else if (items.get(position) instanceof NomoreData) {
                return 112;
            } else if (items.get(position) instanceof GetProductCategoryAdManageResponse) {
                return 105;
            } else if (items.get(position) instanceof SkillCoupon) {
                return 104;
            } else if (items.get(position) instanceof ProductCouponList) {
                return 106;
            }
        }
        return 0;
    }

    /**
     * A cached topPosition is returned without checking the list. Otherwise the first
     * CouponCenterProductTopModel is searched for under the lock, and the result is not cached.
     */
    public int findTopPosition() {
        int position = -1;
        if (topPosition == -1) {
            synchronized (lock) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof CouponCenterProductTopModel) {
                        position = i;
                        break;
                    }
                }
                // topPosition is -1 on this branch, so when there is no header row the result is
                // still -1.
                if (position == -1)
                    position = topPosition;
            }
        } else {
            position = topPosition;
        }
        return position;
    }

    /**
     * Inflated without a parent, so the tab strip supplies its layout params. Titles are cut to
     * their first five characters; for example, "ABCDEFG" shows as "ABCDE". The title must not be
     * null.
     */
    public View createTabView(int pos, String title) {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.item_svip_product_tab, null);
        TextView tabTitle = (TextView) convertView.findViewById(R.id.homeTitle);
        tabTitle.setTextSize(14);
        // Tab 0 starts in the selected colour with its underline showing, because bindTabs adds it
        // as the selected tab.
        if (pos == 0) {
            tabTitle.setTextColor(activity.getResources().getColor(R.color.color_ff5050));
            convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }
        if (title.length() > 5) {
            tabTitle.setText(title.substring(0, 5));
        } else {
            tabTitle.setText(title);
        }
        return convertView;
    }


    /**
     * Makes the row span every column. It is called only after isStaggeredItem has confirmed the
     * params type.
     */
    protected void setFullSpan(RecyclerView.ViewHolder holder, int position) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        params.setFullSpan(true);
    }

    public void setListener(CouponCenterListener listener) {
        this.listener = listener;
    }

    public void setNeedsTabSelect(boolean needsTabSelect) {
        this.needsTabSelect = needsTabSelect;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SeckillViewHolder) {
            SkillCoupon coupon;
            if (items.get(position) instanceof SkillCoupon)
                coupon = (SkillCoupon) items.get(position);
            else
                coupon = new SkillCoupon();
            SeckillViewHolder seckillHolder = (SeckillViewHolder) holder;
            currentPosition = position;
            if (coupon != null) {
                List<GetContentCouponTimeListItem> list = coupon.getTimeList();
                int count = list.size();
                // Every slot whose currentTime is later than its beginDate moves the index
                // forward, so the index ends on the last slot that has started. If the first slot
                // has not started, 0 is chosen and the loop stops. For example, with begin dates
                // 8, 10 and 12 and current time 11, the result is 1. Both values must be numeric
                // strings, and an empty list leaves the index at -1.
                if (selectedTimeIndex < 0) {
                    for (int i = 0; i < count; i++) {
                        GetContentCouponTimeListItem item = list.get(i);
                        if (Long.valueOf(item.getCurrentTime()) > Long.valueOf(item.getBeginDate())) {
                            selectedTimeIndex = i;
                        } else if (selectedTimeIndex < 0) {
                            selectedTimeIndex = 0;
                            break;
                        }
                    }
                }
                // set product list
                RecyclerView.Adapter adapter = seckillHolder.productRecycler.getAdapter();
                // The grid is rebuilt when the holder has no adapter, shows a different adapter
                // from the stored one, or a reset is pending. Otherwise the existing adapter keeps
                // its list, which setSubCoupons updates.
                if (adapter == null || !seckillProductAdapter.equals(adapter) || needsReset) {
                    LinearLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    seckillHolder.productRecycler.setLayoutManager(layoutManager);
                    seckillHolder.productRecycler.setItemAnimator(null);
                    // Created here on first use, so clearSubCoupons and setSubCoupons may find it
                    // null before this point.
                    if (subCoupons == null) {
                        subCoupons = new ArrayList<>();
                    }
                    // Refilled only from a slot with a non-empty sub coupon list. Otherwise the
                    // list keeps its current contents, which are empty after a time tap until
                    // setSubCoupons runs.
                    if (selectedTimeIndex > -1 && list.get(selectedTimeIndex) != null
                            && list.get(selectedTimeIndex).getSubCouponList() != null
                            && list.get(selectedTimeIndex).getSubCouponList().size() > 0) {
                        subCoupons.clear();
                        subCoupons.addAll(list.get(selectedTimeIndex).getSubCouponList());
                    }
                    // Sub coupon taps go to the listener with the item and its position inside the
                    // nested grid.
                    seckillProductAdapter = new SeckillCouponAdapter(activity, subCoupons, new SeckillCouponAdapter.OnCouponClickListener() {
                        @Override
                        public void onCouponClick(SubCoupon item, int position) {
                            if (listener != null) {
                                listener.onSubCouponClick(item, position);
                            }
                        }
                    });
                    seckillHolder.productRecycler.setAdapter(seckillProductAdapter);
                    seckillHolder.productRecycler.setNestedScrollingEnabled(false);
                    seckillHolder.productRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        }
                    });
                    // The recycler's own pool, with a cap of 10 spare views for view type 0, is
                    // set back on the same recycler.
                    RecyclerView.RecycledViewPool viewPool = seckillHolder.productRecycler.getRecycledViewPool();
                    viewPool.setMaxRecycledViews(0, 10);
                    seckillHolder.productRecycler.setRecycledViewPool(viewPool);
                }

                // The time strip is left alone only when it already shows the stored adapter, a
                // slot is chosen and no reset is pending. In that case, only the selected index is
                // pushed to it.
                if (!(seckillHolder.timeRecycler.getAdapter() != null
                        && seckillTimeAdapter.equals(seckillHolder.timeRecycler.getAdapter())
                        && selectedTimeIndex > -1 && !needsReset)) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    seckillHolder.timeRecycler.setLayoutManager(layoutManager);
                    seckillHolder.timeRecycler.setItemAnimator(null);

                    // On each rebuild, onTimeInitial reports the chosen slot before the new time
                    // adapter is created.
                    if (selectedTimeIndex > -1) {
                        selectedTimeItem = list.get(selectedTimeIndex);
                        if (listener != null)
                            listener.onTimeInitial(selectedTimeItem);
                    }


                    // A tap on a time slot records the choice, empties the sub coupons, rebinds
                    // this row and then calls onTimeSelected. The rebind finds both stored
                    // adapters still in place, so it only moves the selection. The whole tap is
                    // ignored while no listener is set.
                    seckillTimeAdapter = new SeckillTimeAdapter(activity, list, selectedTimeIndex,
                            new SeckillTimeAdapter.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(GetContentCouponTimeListItem item, int position) {
                                    if (listener != null) {
                                        selectedTimeItem = item;
                                        selectedTimeIndex = position;
                                        clearSubCoupons();
                                        notifyItemChanged(currentPosition);
                                        listener.onTimeSelected(item, position);
                                    }
                                }
                            });
                    seckillHolder.timeRecycler.setAdapter(seckillTimeAdapter);
                    RecyclerView.RecycledViewPool viewPool = seckillHolder.timeRecycler.getRecycledViewPool();
                    // The time strip's pool keeps up to 100 spare views of type 0.
                    viewPool.setMaxRecycledViews(0, 100);
                    seckillHolder.timeRecycler.setRecycledViewPool(viewPool);
                } else {
                    if (selectedTimeIndex > -1)
                        seckillTimeAdapter.setSelectedIndex(selectedTimeIndex);
                }
                // Cleared only after both nested lists have been checked, so a single bind uses
                // the reset for both of them.
                if (needsReset) {
                    needsReset = false;
                }
            }
        } else if (holder instanceof BannerViewHolder) {
            GetProductCategoryAdManageResponse response;
            if (items.get(position) instanceof GetProductCategoryAdManageResponse) {
                response = (GetProductCategoryAdManageResponse) items.get(position);
            } else {
                response = new GetProductCategoryAdManageResponse();
            }
            // Kept so bannerListener can look up the tapped ad of this response.
            adResponse = response;
            // The width is screen width divided by 2.7, converted to text and cut at the decimal
            // point. For example, 720 divided by 2.7 gives "266.66666666666666", which becomes
            // "266".
            String pxWidth = String.valueOf(com.project.struct.utils.CommonUtils.getScreenWidth(activity) / 2.7);
            String width = pxWidth;
            // A string with no '.' in it is used unchanged.
            if (pxWidth.indexOf(".") > 0)
                width = pxWidth.substring(0, pxWidth.indexOf("."));
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // The same shared listener field is set on every bind; it reads adResponse when a
            // banner is tapped.
            bannerHolder.bannerHelper.setOnBannerListener(bannerListener);
            bannerHolder.bannerHelper.setWidth(Integer.valueOf(width));
            List<AdBrandListModel> adList = response.getAdList();
            List<BannerItem> models = new ArrayList<>();
            // Each ad is wrapped in a CornerPictureModel, so the banner receives one item per ad
            // in the same order.
            for (AdBrandListModel adBrand : adList) {
                CornerPictureModel pictureModel = new CornerPictureModel();
                pictureModel.setCornerPictureModel(adBrand);
                models.add(pictureModel);
            }
            bannerHolder.bannerHelper.updateImages(models);
        } else if (holder instanceof MerchandiseViewHolder) {
            MerchandiseViewHolder merchandiseHolder = (MerchandiseViewHolder) holder;
            ProductCouponList item;
            if (items.get(position) instanceof ProductCouponList) {
                item = (ProductCouponList) items.get(position);
            } else {
                item = new ProductCouponList();
            }
            // Forces the row to be visible with wrap-content height and full width, undoing any
            // earlier hidden state.
            setViewVisible(holder.itemView, true);
            List<GetContentCouponProductCouponItem> list = item.getProductCouponList();
            CouponGroupPagerAdapter.CouponItemListener couponItemListener = new CouponGroupPagerAdapter.CouponItemListener() {
                @Override
                public void onCouponItemClick(GetContentCouponProductCouponItem item, int subPosition, int parentPosition) {
                    if (listener != null)
                        listener.onProductClick(item, parentPosition, subPosition);
                }
            };
            // Play delay 5000 and animation duration 1000 are set on every bind, before the new
            // adapter is attached.
            merchandiseHolder.rollPager.setPlayDelay(5000);
            merchandiseHolder.rollPager.setAnimationDurtion(1000);
            // A new pager adapter is created on every bind, and the field follows the newest one.
            merchandiseAdapter = new CouponGroupPagerAdapter(merchandiseHolder.rollPager, activity, couponItemListener);
            merchandiseHolder.rollPager.setAdapter(merchandiseAdapter);
            merchandiseHolder.rollPager.setHintView(null);

            List<MetchaniseCouponGroupListModel> groupListModels = new ArrayList<>();
            // More than four coupons make two pages: the first four, then all the rest. For
            // example, 7 coupons become pages of 4 and 3. Four or fewer coupons, including none,
            // make one page.
            if (list.size() > 4) {
                MetchaniseCouponGroupListModel model1 = new MetchaniseCouponGroupListModel();
                List<GetContentCouponProductCouponItem> groupList1 = new ArrayList<>();
                groupList1.addAll(list.subList(0, 4));
                model1.setData(groupList1);
                groupListModels.add(model1);

                MetchaniseCouponGroupListModel model2 = new MetchaniseCouponGroupListModel();
                List<GetContentCouponProductCouponItem> groupList2 = new ArrayList<>();
                groupList2.addAll(list.subList(4, list.size()));
                model2.setData(groupList2);
                groupListModels.add(model2);
            } else {
                MetchaniseCouponGroupListModel model1 = new MetchaniseCouponGroupListModel();
                List<GetContentCouponProductCouponItem> groupList1 = new ArrayList<>();
                groupList1.addAll(list.subList(0, list.size()));
                model1.setData(groupList1);
                groupListModels.add(model1);
            }

            merchandiseAdapter.setCouponGroups(groupListModels);
            // A tap on the title starts MerchandiseCouponActivity directly, without going through
            // the listener.
            merchandiseHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MerchandiseCouponActivity.class);
                    activity.startActivity(intent);
                }
            });
        } else if (holder instanceof ProductViewHolder) {
            GetActivityAreaCouponListBean item;
            if (items.get(position) instanceof GetActivityAreaCouponListBean) {
                item = (GetActivityAreaCouponListBean) items.get(position);
            } else {
                item = new GetActivityAreaCouponListBean();
            }

            ProductViewHolder productHolder = (ProductViewHolder) holder;
            ImageLoader.loadImageDefault(item.getProductPic(), productHolder.picImage);
            // Empty fields are set to "" rather than skipped, so a recycled row never keeps text
            // from an earlier item.
            if (TextUtils.isEmpty(item.getActivityName()))
                productHolder.nameText.setText("");
            else
                productHolder.nameText.setText(item.getActivityName());
            if (TextUtils.isEmpty(item.getMoney()))
                productHolder.priceText.setText("");
            else
                productHolder.priceText.setText("¥" + com.project.struct.utils.CommonUtils.formatDecimal(item.getMoney(), 2));
            if (TextUtils.isEmpty(item.getPreferentialInfo()))
                productHolder.labelText.setText("");
            else
                productHolder.labelText.setText(item.getPreferentialInfo());
            // "0" and unknown values give the standard label on a red button with no badge. "1"
            // gives the other label and shows the received badge. "2" turns the button grey and
            // shows the out-of-stock image. Every branch sets both badges, so no badge state
            // carries over from an earlier bind.
            if ("0".equals(item.getMsgType())) {
                productHolder.getButton.setText("立即领取");
                productHolder.getButton.setBackgroundResource(R.drawable.bg_mechanise_coupon_get_red);
                productHolder.noStockImage.setVisibility(View.GONE);
                productHolder.hasGetImage.setVisibility(View.GONE);
            } else if ("1".equals(item.getMsgType())) {
                productHolder.getButton.setText("去使用");
                productHolder.getButton.setBackgroundResource(R.drawable.bg_mechanise_coupon_get_red);
                productHolder.noStockImage.setVisibility(View.GONE);
                productHolder.hasGetImage.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.getMsgType())) {
                productHolder.getButton.setText("立即领取");
                productHolder.getButton.setBackgroundResource(R.drawable.bg_mechanise_coupon_get_grey);
                productHolder.noStockImage.setVisibility(View.VISIBLE);
                productHolder.hasGetImage.setVisibility(View.GONE);
            } else {
                productHolder.getButton.setText("立即领取");
                productHolder.getButton.setBackgroundResource(R.drawable.bg_mechanise_coupon_get_red);
                productHolder.noStockImage.setVisibility(View.GONE);
                productHolder.hasGetImage.setVisibility(View.GONE);
            }

            // The left half reports onUseCoupon and the right half onReceiveCoupon. Both pass the
            // item and the position captured at this bind.
            productHolder.leftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUseCoupon(item, position);
                }
            });
            productHolder.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReceiveCoupon(item, position);
                }
            });
        } else if (holder instanceof TopTabViewHolder) {
            CouponCenterProductTopModel topModel;
            if (items.get(position) instanceof CouponCenterProductTopModel) {
                topModel = (CouponCenterProductTopModel) items.get(position);
            } else {
                topModel = new CouponCenterProductTopModel();
            }
            TopTabViewHolder topHolder = (TopTabViewHolder) holder;
            ViewGroup.LayoutParams topParams = topHolder.itemView.getLayoutParams();
            // The row is widened to the full screen width before bindTabs sizes the strip inside
            // it.
            topParams.width = CommonUtils.getScreenWidth(activity);
            topHolder.itemView.setLayoutParams(topParams);
            bindTabs(topModel.getTabList(), topHolder.tabLayout);
        } else if (holder instanceof DecorateViewHolder) {
            DecorateModuleListModel decorate;
            if (items.get(position) instanceof DecorateModuleListModel) {
                decorate = (DecorateModuleListModel) items.get(position);
            } else {
                decorate = new DecorateModuleListModel();
            }
            // Only image modules are drawn; a row of any other module type is left exactly as it
            // was last bound.
            if (DecorateModuleListModel.MODULETYPE_IMAGE.equals(decorate.getModuleType())) {
                DecorateViewHolder decorateHolder = (DecorateViewHolder) holder;
                decorateHolder.gifImage.setVisibility(View.GONE);
                decorateHolder.drawPathView.setVisibility(View.VISIBLE);
                // The URL is stored as a tag on both views so the Glide callbacks can drop results
                // that belong to a different picture.
                decorateHolder.drawPathView.setTag(R.id.tag_image_url, decorate.getDecorateModulePic());
                decorateHolder.drawPathView.setType("4");
                decorateHolder.drawPathView.setBitmapAlreadyReceived(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_coupon_already_receive));
                decorateHolder.drawPathView.setDecorateModuleListModel(decorate);
                decorateHolder.drawPathView.setBitmapNoStock(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_coupon_no_stock));
                decorateHolder.gifImage.setTag(R.id.tag_image_url, decorate.getDecorateModulePic());
                List<ModuleMapListModel> moduleMapListModels = decorate.getModuleMapList();

                // The target carries the URL it was created with. Both callbacks compare their tag
                // with the URL currently stored on drawPathView and return early when they differ.
                TaggedBitmapTarget target = new TaggedBitmapTarget(decorate.getDecorateModulePic()) {

                    @Override
                    public void onLoadFailedWithTag(Exception errorDrawable, Drawable placeholder, String tag) {
                        if (!tag.equals(decorateHolder.drawPathView.getTag(R.id.tag_image_url)))
                            return;
                        // A failed load hides both views, so the row shows nothing.
                        decorateHolder.gifImage.setVisibility(View.GONE);
                        decorateHolder.drawPathView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReadyWithTag(Bitmap bitmap, GlideAnimation<? super Bitmap> transition,
                                                       String tag) {
                        if (!tag.equals(decorateHolder.drawPathView.getTag(R.id.tag_image_url)))
                            return;
                        // The still bitmap is drawn with its clickable module areas. For a URL
                        // containing ".gif", the GIF view's height is set to the screen width
                        // divided by the image's width-to-height ratio. For example, a 750x375
                        // image on a 1080-wide screen gets a height of 540.
                        decorateHolder.drawPathView.setBitmapAndModules(bitmap, moduleMapListModels);
                        decorateHolder.drawPathView.updateHeightToAspect();
                        if (tag.indexOf(".gif") > 0) {
                            ViewGroup.LayoutParams layoutParams = decorateHolder.gifImage.getLayoutParams();
                            float imageRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                            layoutParams.height = (int) (com.project.struct.utils.CommonUtils.getScreenWidth(activity) / imageRatio);
                            decorateHolder.gifImage.setLayoutParams(layoutParams);
                            ImageLoader.loadImageDefault(decorate.getDecorateModulePic(), decorateHolder.gifImage);
                            decorateHolder.gifImage.setVisibility(View.VISIBLE);
                        } else {
                            decorateHolder.gifImage.setVisibility(View.GONE);
                        }
                    }
                };

                // Nothing is loaded when the activity context is no longer valid. GIF URLs are
                // cached with Glide's SOURCE strategy and all other URLs with RESULT.
                if (ContextUtils.isContextValid(activity)) {
                    if (decorate.getDecorateModulePic().indexOf(".gif") > 0) {
                        Glide.with(activity).load(new QiNiuImage(decorate.getDecorateModulePic())).asBitmap()
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(target);
                    } else {
                        Glide.with(activity).load(new QiNiuImage(decorate.getDecorateModulePic())).asBitmap()
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT).into(target);
                    }
                }
                // Tapping a module area forwards to the listener; an empty module does nothing.
                decorateHolder.drawPathView.setOnSelectAreaClickListener(new ModuleListListener() {
                    @Override
                    public void onModuleEmpty() {

                    }

                    @Override
                    public void onModuleDecorated(ModuleMapListModel moduleItem, DecorateModuleListModel decorateModuleListModel) {
                        if (listener != null)
                            listener.onModuleAreaDetail(moduleItem, decorateModuleListModel);
                    }

                    @Override
                    public void onModuleClick(ModuleMapListModel moduleItem) {
                        if (listener != null)
                            listener.onModuleAreaClick(moduleItem);
                    }
                });
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            Object emptyObj = items.get(position);
            // The image and text are fixed. The button is always wired to refresh, but it is shown
            // only for an EmptyPage whose return code is "1000".
            emptyHolder.emptyImage.setImageResource(R.mipmap.icon_empty);
            emptyHolder.emptyText.setText("暂无数据");

            emptyHolder.shopButton.setOnClickListener(view -> {
                onRefreshClicked(view);
            });
            // For any object that is not an EmptyPage, the button keeps whatever visibility it had
            // from an earlier bind.
            if (emptyObj instanceof EmptyPage) {
                EmptyPage page = ((EmptyPage) emptyObj);
                if ("1000".equals(page.getReturnCode())) {
                    emptyHolder.shopButton.setVisibility(View.VISIBLE);
                    emptyHolder.shopButton.setText("点击刷新");
                } else {
                    emptyHolder.shopButton.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof NoMoreViewHolder) {
            // Fixed footer text; no model data is read.
            NoMoreViewHolder noMoreHolder = (NoMoreViewHolder) holder;
            noMoreHolder.noMoreText.setText("没有更多优惠券了~");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every layout is inflated against the parent without being attached. A view type with no
        // case here returns null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 104:// 秒杀
                holder = new SeckillViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_coupon_center_seckill, parent, false));
                break;
            case 105:// 广告banner
                holder = new BannerViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_mybundle_coupon_center, parent, false));
                break;
            case 106:// 商品券
                holder = new MerchandiseViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_coupon_redemption_center_merchandise_coupon, parent, false));
                break;
            case 108:// 商品Tab
                holder = new TopTabViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_coupon_center_product_top, parent, false));
                break;
            case 109:// 商品
                holder = new ProductViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout.adapter_coupon_center_product, parent, false));
                break;
            case 110:// 装修样式
                holder = new DecorateViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_decorate, parent, false));
                break;
            case 111://无数据
                holder = new EmptyViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout.nomal_empty_layout, parent, false));
                break;
            case 112://没有更多
                holder = new NoMoreViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout.view_no_more, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (isStaggeredItem(holder)) {
            int position = holder.getLayoutPosition();
            setFullSpan(holder, position);
        }
    }

    /**
     * Setting this to true makes the next bindTabs clear and rebuild the tab strip.
     */
    public void setFirstLayout(boolean firstLayout) {
        this.firstLayout = firstLayout;
    }

    /**
     * Setting this to true makes the next seckill bind rebuild both nested adapters.
     */
    public void setNeedsReset(boolean needsReset) {
        this.needsReset = needsReset;
    }

    /**
     * Any value other than -1 replaces the scan in findTopPosition, so the caller must keep it in
     * step with the list.
     */
    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
    }

    /**
     * An existing list is refilled in place, and otherwise the passed list is adopted. Either way
     * the passed list goes to replaceCoupons. The seckill row must have been bound at least once
     * first, so that seckillProductAdapter has been created.
     */
    public void setSubCoupons(List<SubCoupon> subCoupons) {
        if (this.subCoupons != null) {
            this.subCoupons.clear();
            this.subCoupons.addAll(subCoupons);
            seckillProductAdapter.replaceCoupons(subCoupons);
        } else {
            this.subCoupons = subCoupons;
            seckillProductAdapter.replaceCoupons(subCoupons);
        }
    }

    /**
     * Setting this to -1 makes the next seckill bind choose a slot again from the slot times.
     */
    public void setSelectedTimeIndex(int selectedTimeIndex) {
        this.selectedTimeIndex = selectedTimeIndex;
    }

    /**
     * Sets the tab that bindTabs will select, but only once needsTabSelect is set.
     */
    public void setSelectedTabIndex(int selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    /**
     * The tapped index is checked against the ad list of the last bound response before it is
     * forwarded.
     */
    OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            if (listener != null && adResponse != null && adResponse.getAdList().size() > position) {
                listener.onBannerClick(adResponse.getAdList().get(position));
            }
        }
    };

    /**
     * Hiding sets the row to GONE with 0x0 params, so it takes up no space; showing restores
     * wrap-content height and full width. The view's params must be RecyclerView.LayoutParams.
     */
    public void setViewVisible(View mViewContent, boolean is) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mViewContent.getLayoutParams();
        if (is) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mViewContent.setVisibility(View.VISIBLE);
        } else {
            mViewContent.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        mViewContent.setLayoutParams(params);
    }

    /**
     * Both select and reselect forward the tab's model, its index and the current needsTabSelect
     * value, and then clear the flag. TabLayout reports a reselect when select() is called on the
     * tab that is already selected, so a pending selection of the current tab still reaches the
     * listener.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if (listener != null && tab != null && tab.getPosition() >= 0) {
                if (tabList != null && tabList.size() > tab.getPosition()) {
                    listener.onTabSelected(tabList.get(tab.getPosition()), tab.getPosition(), needsTabSelect);
                    if (needsTabSelect)
                        needsTabSelect = false;
                }
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // tabList and tabLayout are always set here, because bindTabs assigns both before it
            // adds this listener.
            for (int i = 0; i < tabList.size(); i++) {
                if (i == tab.getPosition()) {
                    if (tabLayout.getTabCount() > i) {
                        ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle)).setTextColor(activity.getResources().getColor(R.color.color_ff5050));
                        tabLayout.getTabAt(i).getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                } else {
                    // INVISIBLE keeps the underline's space, so tab heights do not change when the
                    // selection moves.
                    if (tabLayout.getTabCount() > i) {
                        ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle)).setTextColor(activity.getResources().getColor(R.color.color_333333));
                        tabLayout.getTabAt(i).getCustomView().findViewById(R.id.line).setVisibility(View.INVISIBLE);
                    }
                }
            }
            if (listener != null && tabList.size() > tab.getPosition() && tab.getPosition() >= 0) {
                listener.onTabSelected(tabList.get(tab.getPosition()), tab.getPosition(), needsTabSelect);
                if (needsTabSelect)
                    needsTabSelect = false;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Tabs are built only while the strip is empty, so later binds keep the existing tabs and only
     * apply a pending selection. The firstLayout pass empties the strip so the tabs are rebuilt
     * from the current list.
     */
    public void bindTabs(List<GetActivityAreaCouponListTopBean> tabList, SlidingTabLayout mTabLayoutStatic) {
        this.tabList = tabList;
        this.tabLayout = mTabLayoutStatic;

        if (firstLayout) {
            if (mTabLayoutStatic.getTabCount() > 0) {
                mTabLayoutStatic.removeAllTabs();
            }
            ViewGroup.LayoutParams tabLayoutlp = mTabLayoutStatic.getLayoutParams();
            tabLayoutlp.width = CommonUtils.getScreenWidth(activity);
            mTabLayoutStatic.setLayoutParams(tabLayoutlp);
            needsTabSelect = false;
            firstLayout = false;
        }

        if (mTabLayoutStatic.getTabCount() <= 0) {
            mTabLayoutStatic.setTabTextColors(CommonUtils2.dpToPx(activity, 0), CommonUtils2.dpToPx(activity, 0));
            for (int i = 0; i < tabList.size(); i++) {
                // Tab 0 is added as selected, matching the highlight that createTabView gives
                // position 0.
                mTabLayoutStatic.addTab(mTabLayoutStatic.newTab().setCustomView(createTabView(i, tabList.get(i).getSourceProductTypeName())), i == 0);
            }
            // The listener is added after the tabs, so the initial selection of tab 0 is not
            // reported.
            mTabLayoutStatic.addOnTabSelectedListener(tabSelectedListener);
            mTabLayoutStatic.setRealTablayoutWidth(CommonUtils.getScreenWidth(activity));
        }
        // The pending index must be below the tab count and not -1. Calling select() fires
        // tabSelectedListener, which passes needsTabSelect as true and then clears it.
        if (needsTabSelect && mTabLayoutStatic.getTabCount() > selectedTabIndex && selectedTabIndex != -1) {
            mTabLayoutStatic.getTabAt(selectedTabIndex).select();
        }
    }

    /**
     * Replaces a single row in place when the position is inside the list; otherwise the call is
     * ignored.
     */
    public void updateCoupon(GetActivityAreaCouponListBean item, int position) {
        if (items.size() > position) {
            items.set(position, item);
            notifyItemChanged(position);
        }
    }

    /**
     * The position is checked against the nested grid's own coupon list, not against this
     * adapter's rows.
     */
    public void updateSubCoupon(SubCoupon item, int position) {
        if (seckillProductAdapter != null && seckillProductAdapter.getCouponList().size() > position) {
            seckillProductAdapter.updateCoupon(item, position);
        }
    }

    /**
     * Only the group index is checked here; the item index is passed on unchanged.
     */
    public void updateProductItem(GetContentCouponProductCouponItem item, int groupPosition, int itemPosition) {
        if (merchandiseAdapter != null && merchandiseAdapter.getCouponGroups().size() > groupPosition) {
            merchandiseAdapter.refreshCouponItem(item, groupPosition, itemPosition);
        }
    }

    /**
     * Holds the horizontal time strip and the three-column sub coupon grid that the seckill bind
     * fills.
     */
    public class SeckillViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView timeRecycler;
        public RecyclerView productRecycler;

        public SeckillViewHolder(@NonNull View itemView) {
            super(itemView);
            timeRecycler = itemView.findViewById(R.id.rv_home_seckill_time);
            productRecycler = itemView.findViewById(R.id.rv_home_seckill_product);
        }
    }

    /**
     * An inner class, because it uses the adapter's activity. The banner is set up once when the
     * holder is created, so a rebind only updates the width, the listener and the images.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public Banner banner;
        BannerHelper bannerHelper;

        public BannerViewHolder(View view) {
            super(view);
            banner = (Banner) view.findViewById(R.id.mBanner);
            bannerHelper = new BannerHelper(activity, banner);
            bannerHelper.setupDefaultBanner();
            bannerHelper.setIndicatorStyle(1);
            banner.setIndicatorGravity(7);
        }
    }

    /**
     * Holds the title row that opens the product-coupon screen and the pager of coupon pages.
     */
    public static class MerchandiseViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout titleLayout;
        private final SvipRollPagerView rollPager;

        public MerchandiseViewHolder(Context context, View itemView) {
            super(itemView);
            rollPager = (SvipRollPagerView) itemView.findViewById(R.id.roll_view_pager);
            titleLayout = itemView.findViewById(R.id.ll_title);
        }
    }

    /**
     * The left half of the row reports use and the right half reports receive.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        LinearLayout leftLayout;
        TextView nameText;
        ImageView picImage;
        TextView priceText;
        TextView labelText;
        LinearLayout rightLayout;
        TextView getButton;
        ImageView noStockImage;
        ImageView hasGetImage;

        public ProductViewHolder(Context context, View itemView) {
            super(itemView);
            leftLayout = itemView.findViewById(R.id.ll_left);
            nameText = itemView.findViewById(R.id.tv_name);
            picImage = itemView.findViewById(R.id.iv_pic);
            priceText = itemView.findViewById(R.id.tv_price);
            labelText = itemView.findViewById(R.id.tv_label);
            rightLayout = itemView.findViewById(R.id.ll_right);
            getButton = itemView.findViewById(R.id.tv_coupon_get);
            noStockImage = itemView.findViewById(R.id.iv_no_stock);
            hasGetImage = itemView.findViewById(R.id.iv_has_get);
        }
    }

    /**
     * Two stacked views: the drawn still with its clickable areas, and a GIF view that is shown
     * only for ".gif" URLs.
     */
    public static class DecorateViewHolder extends RecyclerView.ViewHolder {

        public DrawPathView drawPathView;
        public GifImageView gifImage;

        public DecorateViewHolder(View itemView) {
            super(itemView);
            drawPathView = itemView.findViewById(R.id.mDrawPathView);
            gifImage = itemView.findViewById(R.id.mGifImageView);
        }
    }

    /**
     * The strip found here is the one that bindTabs builds and keeps between binds.
     */
    public static class TopTabViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleText;
        private final SlidingTabLayout tabLayout;

        public TopTabViewHolder(Context context, View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            tabLayout = itemView.findViewById(R.id.mTabLayoutStatic);
        }
    }

    /**
     * The button is shown or hidden from the EmptyPage return code.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        private final TextView emptyText;
        private final ImageView emptyImage;
        private final RelativeLayout emptyLayout;
        private final TextView shopButton;

        public EmptyViewHolder(Context context, View itemView) {
            super(itemView);
            emptyText = itemView.findViewById(R.id.textView191);
            emptyImage = itemView.findViewById(R.id.imageView50);
            emptyLayout = itemView.findViewById(R.id.relaEmpty);
            shopButton = itemView.findViewById(R.id.txtGoshopping);
        }
    }

    public static class NoMoreViewHolder extends RecyclerView.ViewHolder {

        private final TextView noMoreText;

        public NoMoreViewHolder(Context context, View itemView) {
            super(itemView);
            noMoreText = itemView.findViewById(R.id.tv_no_more_content);
        }
    }

    /**
     * Receives the taps, tab changes and time changes that the adapter reports.
     */
    public interface CouponCenterListener {
        /**
         * The third argument is true only when the selection came from bindTabs applying a pending
         * selectTab.
         */
        void onTabSelected(Object object, int position, boolean needsTabSelect);

        void onRefresh();

        void onBannerClick(AdBrandListModel adBrandListModel);

        void onUseCoupon(GetActivityAreaCouponListBean bean, int position);

        void onReceiveCoupon(GetActivityAreaCouponListBean bean, int position);

        /**
         * Called after the user taps a slot, once the sub coupon list has been emptied and the row
         * rebound.
         */
        void onTimeSelected(GetContentCouponTimeListItem item, int position);

        /**
         * Called each time the time strip is rebuilt with a chosen slot, not only once.
         */
        void onTimeInitial(GetContentCouponTimeListItem item);

        /**
         * The arguments arrive as parent then sub position, which is the reverse of the order in
         * CouponItemListener's callback.
         */
        void onProductClick(GetContentCouponProductCouponItem item, int parentPosition, int subPosition);

        void onSubCouponClick(SubCoupon item, int position);

        void onModuleAreaDetail(ModuleMapListModel moduleItem, DecorateModuleListModel decorateModuleListModel);

        void onModuleAreaClick(ModuleMapListModel moduleItem);
    }
}
