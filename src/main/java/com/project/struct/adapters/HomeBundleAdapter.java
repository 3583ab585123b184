/*
 * Drives a list of a banner, flash-sale product rows, an empty page and a no-more footer, all held
 * in items3 and typed by each item's runtime class. Each sale row shows one of three states
 * (upcoming, ongoing, ended), found by comparing the item's current time with its begin and end
 * times. refreshCountdown moves that current time forward by the real time since setLastTick or
 * the previous refresh, then drops rows that have ended. Row clicks, banner pictures and the empty
 * page's refresh button all report to the one BundlePictureListener given to the constructor.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.project.struct.MyApplication;
import com.project.struct.adapters.viewholder.SeckillProgressViewHold;
import com.project.struct.callbacks.BundlePictureListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.NomoreData;
import com.project.struct.network.models.responses.AdInfosResponse;
import com.project.struct.network.models.responses.SingleNewEnjoyActivityListResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.EmptyShapHintView;
import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class HomeBundleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private BundlePictureListener listener;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder never tests typeNoMore
     * directly and builds the footer holder in its fallback branch instead.
     */
    private int typeAd = 1;
    private int typeSeckill = 2;
    private int typeEmpty = 3;
    private int typeNoMore = 4;
    /**
     * Set from the parent in onCreateViewHolder and used in onBindViewHolder for hint views, the
     * banner adapter and colors, so binding relies on a holder having been created first.
     */
    private Context context;
    private String tag = "";
    /**
     * Backing list for every row; item count, view typing and binding all read it by adapter
     * position.
     */
    private List<Object> items3 = new ArrayList<>();
    /**
     * Set by addItems; when true, refreshCountdown starts its change notification at position 1 so
     * the header row is not refreshed.
     */
    private boolean skipFirst = false;
    /**
     * Sale states returned by getSaleState; they reuse the numbers of the view types but are only
     * ever compared with each other.
     */
    private int typeUpcoming = 1;
    private int typeOngoing = 2;
    private int typeEnded = 3;
    /**
     * Elapsed-realtime tick of the last refresh; -1 turns refreshCountdown into a no-op until
     * setLastTick is called.
     */
    private long lastTick = -1;

    public HomeBundleAdapter(BundlePictureListener listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    //判断是否已开始或距开始不超过3分钟
    private boolean isNearStart(String currentTime, String beginDate, String endDate) {
        long now = Long.valueOf(currentTime);
        long start = Long.valueOf(beginDate);

        // 3*60 is the three-minute window, in the same whole-second units that refreshCountdown
        // adds. Example: now 1000 and start 1150 is near (150 ≤ 180), while start 1200 is not
        // (200).
        if (now < start && start - now<=3*60) {
            return true;
        }
        // Any time at or past the start also counts as near, which is why this is only called for
        // rows already classed as upcoming.
        if (now >= start ) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Uses half-open ranges: before begin is upcoming, from begin up to but not including end is
     * ongoing, and end or later is ended. Example: with begin 100 and end 200, now 150 is ongoing
     * and now 200 is ended. All three strings must parse as longs, or Long.valueOf throws
     * NumberFormatException.
     */
    private int getSaleState(String currentTime, String beginDate, String endDate) {
        long now = Long.valueOf(currentTime);
        long start = Long.valueOf(beginDate);
        long end = Long.valueOf(endDate);

        if (now < start) {
            return typeUpcoming;
        } else if (now >= start && now < end) {
            // 进行中
            return typeOngoing;
        } else if (now >= end) {
            // 已结束
            return typeEnded;
        }
        return typeEnded;

    }

    /**
     * Has a click-handler signature; it asks the listener to reload and does nothing when no
     * listener was given.
     */
    private void onRefreshClicked(View view) {
        if (listener != null) {
            listener.onEmpty();
        }
    }
    /**
     * Removes every row, including the banner and the footer, and then redraws the whole list.
     */
    public void clearItems() {
        this.items3.clear();
        notifyDataSetChanged();
    }


    /**
     * Acts only on the first row whose product id equals pid and stops at that match even when its
     * stock is already zero, so a redraw happens only when the stock really changes.
     */
    public void markSoldOut(String pid) {
        for (int index = 0; index < items3.size(); index++) {
            Object item = items3.get(index);
            if (item instanceof SingleNewEnjoyActivityListResponse) {
                SingleNewEnjoyActivityListResponse e = (SingleNewEnjoyActivityListResponse) item;
                if (e.getProductId().equals(pid)) {
                    if (e.getStock() != 0) {
                        e.setStock("0");
                        notifyItemChanged(index);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns items3 itself rather than a copy, so callers that change it must notify the adapter
     * themselves.
     */
    public List<Object> getItems2() {
        return items3;
    }

    @Override
    public int getItemCount() {
        return items3.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items3.get(position);
        if (item instanceof AdInfosResponse) {
            return typeAd;
        } else if (item instanceof SingleNewEnjoyActivityListResponse) {
            return typeSeckill;
        } else if (item instanceof NomoreData) {
            return typeNoMore;
        } else {
            return typeEmpty;
        }
    }

    public void setLastTick(long tick) {
        lastTick = tick;
    }

    public void refreshCountdown() {
        if (lastTick == -1) return;

        long now = SystemClock.elapsedRealtime();

        for (Object item : items3) {
            if (item instanceof SingleNewEnjoyActivityListResponse) {
                SingleNewEnjoyActivityListResponse data = (SingleNewEnjoyActivityListResponse) item;
                String currentDate = data.getCurrentTime();
                String recBeginDate = data.getBeginTime();
                String recEndDate = data.getEndTime();
                int state = getSaleState(currentDate, recBeginDate, recEndDate);
                // Ended rows are not advanced; the second pass below removes them instead.
                if (state == typeOngoing || state == typeUpcoming) {
                    // Both ticks are cut to whole seconds before subtracting. Example: lastTick
                    // 5400 and now 7100 give 7 - 5 = 2 seconds added, although only 1.7 s passed.
                    long nowDate = Long.valueOf(currentDate) + (now / 1000 - lastTick / 1000);
                    data.setCurrentTime(String.valueOf(nowDate));
                }

            }
        }
        // Resetting the baseline means each call adds only the time since the previous call.
        lastTick = now;
        // 下边主动清除已结束的数据
        for (int i = 0; i < items3.size(); i++) {
            Object item = items3.get(i);
            if (item instanceof SingleNewEnjoyActivityListResponse) {
                SingleNewEnjoyActivityListResponse data = (SingleNewEnjoyActivityListResponse) item;
                String currentDate = data.getCurrentTime();
                String recBeginDate = data.getBeginTime();
                String recEndDate = data.getEndTime();
                int state = getSaleState(currentDate, recBeginDate, recEndDate);
                // Checked after the time update, so a row whose clock has just passed its end time
                // disappears in the same call.
                if (state == typeEnded) {
                    // remove(Object) drops the first equal element, and notifyItemRemoved tells
                    // the view which position was removed.
                    items3.remove(item);
                    notifyItemRemoved(i);
                }
            }
        }
        if (skipFirst) {
            notifyItemRangeChanged(1, items3.size()); // 不刷新头部
        } else {
            notifyItemRangeChanged(0, items3.size());
        }
    }

    /**
     * removeFirst is only stored for later countdown refreshes and removes nothing from data or
     * items3. Example: 3 existing rows plus a batch of 4 is announced as inserted at position 3
     * with count 4.
     */
    public void addItems(boolean removeFirst, List<Object> data) {
        skipFirst = removeFirst;
        this.items3.addAll(data);
        // The appended range is announced as inserted; a single-item or empty batch falls back to a
        // full refresh.
        if (data.size() > 1) {
            notifyItemRangeInserted(this.items3.size() - data.size(), data.size());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items3.get(position);

        if (item instanceof AdInfosResponse) {
            AdInfosResponse ads = (AdInfosResponse) item;
            // One or no picture gets an EmptyShapHintView instead of the white and gray dot
            // indicator.
            if (ads.getData().size() <= 1) {
                EmptyShapHintView emptyShapHintView = new EmptyShapHintView(context);
                ((BannerViewHolder) holder).rollPager.setHintView(emptyShapHintView);
            } else {
                ColorPointHintView colorPointHintView = new ColorPointHintView(context, Color.WHITE, Color.GRAY);
                ((BannerViewHolder) holder).rollPager.setHintView(colorPointHintView);
            }

            ((BannerViewHolder) holder).lineView.setVisibility(View.VISIBLE);
            ((BannerViewHolder) holder).rollPager.setPlayDelay(2000);
            ((BannerViewHolder) holder).rollPager.setAnimationDurtion(1000);
            // A new banner adapter is created on every bind and is fed this item's picture list.
            BundlePictureBannerAdapter adDatas = new BundlePictureBannerAdapter(context, listener);
            ((BannerViewHolder) holder).rollPager.setAdapter(adDatas);
            adDatas.setPictures(ads.getData());
        } else if (item instanceof SingleNewEnjoyActivityListResponse) {
            SingleNewEnjoyActivityListResponse bean = (SingleNewEnjoyActivityListResponse) item;
            String url = bean.getProductPic();
            ImageLoader.loadImageDefault(url, ((SeckillProgressViewHold) holder).productImage);
            ((SeckillProgressViewHold) holder).titleText.setText(bean.getProductName());
            ((SeckillProgressViewHold) holder).subtitleText.setText("¥" + CommonUtils.formatDouble(bean.getSalePrice(), 2)); //当前价
            ((SeckillProgressViewHold) holder).originalPriceText.setText("" + CommonUtils.formatDouble(bean.getTagPrice(), 2)); //原价
            // The self-operated label shows only when getManageSelf is exactly "1".
            if("1".equals(bean.getManageSelf())){
                ((SeckillProgressViewHold) holder).manageText.setVisibility(View.VISIBLE);
            }else{
                ((SeckillProgressViewHold) holder).manageText.setVisibility(View.GONE);
            }
             //折扣
            double discount = bean.getDiscount();
            ((SeckillProgressViewHold) holder).discountText.setText(CommonUtils.formatDouble(discount * 10, 1) + "折");
            if (discount == 0 || discount == 1) {
                ((SeckillProgressViewHold) holder).discountText.setVisibility(View.INVISIBLE);

            } else {
                ((SeckillProgressViewHold) holder).discountText.setVisibility(View.VISIBLE);
            }

            String currentDate = bean.getCurrentTime();
            String recBeginDate = bean.getBeginTime();
            String recEndDate = bean.getEndTime();
            // The state is worked out once from this row's current time and is used by the
            // in-stock branches below.
            int state = getSaleState(currentDate, recBeginDate, recEndDate);
            //库存为0
            if (bean.getStock() == 0) {
                // Zero stock shows the sold-out look whatever the sale state, with the sales bar
                // still filled in.
                double proportion = bean.getSalesRatio();
                // 销量比例至少按0.01显示
                if (proportion < 0.01) {
                    // Example: a ratio of 0.004 is raised to 0.01 and shown as 1% (已抢1%), while
                    // 0.456 rounds to 46%.
                    proportion = 0.01;
                }
                ((SeckillProgressViewHold) holder).progressBar.setProgress((int) Math.round(proportion * 100));
                ((SeckillProgressViewHold) holder).progressText.setText("已抢" + Math.round(proportion * 100) + "%");
                ((SeckillProgressViewHold) holder).progressLayout.setVisibility(View.VISIBLE);
                ((SeckillProgressViewHold) holder).priceText.setVisibility(View.GONE);
                ((SeckillProgressViewHold) holder).emptyStockImage.setVisibility(View.VISIBLE);
                ((SeckillProgressViewHold) holder).soldText.setBackgroundResource(R.drawable.shape_radio16_grey);
                ((SeckillProgressViewHold) holder).soldText.setTextColor(context.getResources().getColor(R.color.white));
                ((SeckillProgressViewHold) holder).soldText.setText("已抢光");
            } else {
                ((SeckillProgressViewHold) holder).emptyStockImage.setVisibility(View.INVISIBLE);
                // Upcoming rows hide the progress bar and use the price line for either a
                // countdown or the start time.
                if (state == typeUpcoming) {
                    //即将开抢
                    ((SeckillProgressViewHold) holder).progressLayout.setVisibility(View.INVISIBLE);
                    ((SeckillProgressViewHold) holder).priceText.setVisibility(View.VISIBLE);
                    ((SeckillProgressViewHold) holder).soldText.setBackgroundResource(R.drawable.shape_line_cicle_redbgwhite);
                    ((SeckillProgressViewHold) holder).soldText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    ((SeckillProgressViewHold) holder).soldText.setText("即将开抢");
                    ((SeckillProgressViewHold) holder).priceText.setTextColor(context.getResources().getColor(R.color.color_333333));
                    //临近开抢时显示倒计时
                    if (isNearStart(currentDate, recBeginDate, recEndDate)) {
                        // Within the three-minute window the price line shows begin time minus
                        // current time in the mm:ss pattern; before that window it shows the
                        // formatted start time.
                        String countTime = CommonUtils2.formatTimeSeconds("mm:ss",
                                ( Long.valueOf(recBeginDate) - Long.valueOf(currentDate)));
                        ((SeckillProgressViewHold) holder).priceText.setText("开抢倒计时:  " + countTime);
                    } else {
                        ((SeckillProgressViewHold) holder).priceText.setText("开抢时间:  " + CommonUtils.formatTimestampString(recBeginDate,""));
                    }

                } else if (state == typeOngoing) {
                    //进行中
                    double proportion = bean.getSalesRatio();
                    // The same 1% floor as in the sold-out case, so an ongoing sale never shows an
                    // empty bar.
                    if (proportion < 0.01) {
                        proportion = 0.01;
                    }
                    ((SeckillProgressViewHold) holder).progressBar.setProgress((int) Math.round(proportion * 100));
                    ((SeckillProgressViewHold) holder).progressText.setText("已抢" + Math.round(proportion * 100) + "%");
                    ((SeckillProgressViewHold) holder).progressLayout.setVisibility(View.VISIBLE);
                    ((SeckillProgressViewHold) holder).priceText.setVisibility(View.GONE);
                    ((SeckillProgressViewHold) holder).soldText.setBackgroundResource(R.drawable.shape_c50_cor20);
                    ((SeckillProgressViewHold) holder).soldText.setTextColor(context.getResources().getColor(R.color.white));
                    ((SeckillProgressViewHold) holder).soldText.setText("马上抢购");
                } else {
                    //已结束
                    double proportion = bean.getSalesRatio();
                    // Ended rows that still have stock are drawn like sold-out ones, but without
                    // the empty-stock image.
                    if (proportion < 0.01) {
                        proportion = 0.01;
                    }
                    ((SeckillProgressViewHold) holder).progressBar.setProgress((int) Math.round(proportion * 100));
                    ((SeckillProgressViewHold) holder).progressText.setText("已抢" + Math.round(proportion * 100) + "%");
                    ((SeckillProgressViewHold) holder).progressLayout.setVisibility(View.VISIBLE);
                    ((SeckillProgressViewHold) holder).priceText.setVisibility(View.GONE);
                    ((SeckillProgressViewHold) holder).soldText.setBackgroundResource(R.drawable.shape_radio16_grey);
                    ((SeckillProgressViewHold) holder).soldText.setTextColor(context.getResources().getColor(R.color.white));
                    ((SeckillProgressViewHold) holder).soldText.setText("已抢光");
                }
            }


            ((SeckillProgressViewHold) holder).itemView.setOnClickListener(new View.OnClickListener() {
                // Passes the item captured at this bind to onEnjoyListLoaded when the row is
                // tapped.
                @Override
                public void onClick(View v) {
                    listener.onEnjoyListLoaded((SingleNewEnjoyActivityListResponse) item);
                }
            });
            ((SeckillProgressViewHold) holder).discountText.setVisibility(View.INVISIBLE);
        } else if (item instanceof EmptyPage) {
            EmptyPage page = (EmptyPage) item;
            ViewGroup.LayoutParams layoutParams = ((EmptyViewHolder) holder).emptyLayout.getLayoutParams();
            // Stretching the empty layout to the full screen height makes the empty state fill the
            // page.
            layoutParams.height = CommonUtils.getScreenHeight(MyApplication.getInstance());
            ((EmptyViewHolder) holder).emptyLayout.setLayoutParams(layoutParams);
            ((EmptyViewHolder) holder).imageView.setImageResource(R.mipmap.icon_empty);
            ((EmptyViewHolder) holder).shopButton.setText("点击刷新");
            // A return code of "0000" hides the refresh button and any other code shows it; a tap
            // goes to listener.onEmpty through onRefreshClicked.
            if ("0000".equals(page.getReturnCode())) {
                ((EmptyViewHolder) holder).shopButton.setVisibility(View.GONE);
            } else {
                ((EmptyViewHolder) holder).shopButton.setVisibility(View.VISIBLE);
            }

            ((EmptyViewHolder) holder).titleView.setText("该页面暂无数据~");
            ((EmptyViewHolder) holder).shopButton.setOnClickListener(v -> {
                onRefreshClicked(v);
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Captured here because onBindViewHolder receives no Context of its own.
        this.context = parent.getContext();
        if (viewType == typeAd) {
            viewHolder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_viewhold_home_bundle, parent, false));
        } else if (viewType == typeSeckill) {
            viewHolder = new SeckillProgressViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_newuser_seckill_listitem, parent, false));
        } else if (viewType == typeEmpty) {
            viewHolder = new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nomal_empty_layout, parent, false));
        } else {
            // Every other type, including typeNoMore, gets the no-more footer.
            viewHolder = new NoMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_no_more, parent, false));
        }
        return viewHolder;
    }

    /**
     * Banner row: a rolling pager for ad pictures plus a separator line that binding always makes
     * visible.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public MyRollPagerView rollPager;
        public TextView lineView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            rollPager = itemView.findViewById(R.id.roll_view_pager);
            // 分割线
            lineView = itemView.findViewById(R.id.tvLine);
        }

    }

    /**
     * Empty-page row; binding sets its height, icon, title and refresh button.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;
        TextView shopButton;
        RelativeLayout emptyLayout;
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.textView191);
            imageView=itemView.findViewById(R.id.imageView50);
            shopButton=itemView.findViewById(R.id.txtGoshopping);
            emptyLayout=itemView.findViewById(R.id.relaEmpty);
        }
    }
    /**
     * Footer row; onBindViewHolder sets nothing on it, so it shows whatever its layout defines.
     */
    class NoMoreViewHolder extends RecyclerView.ViewHolder {
        public TextView noMoreText;
        public NoMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            noMoreText=itemView.findViewById(R.id.tv_no_more_content);
        }
    }

}
