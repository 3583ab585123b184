/*
 * Backs the flash-sale screen with a RecyclerArrayAdapter holding four kinds of rows: sale
 * products, brand groups, time-tab countdowns and empty pages. Each kind has its own inner
 * ViewHolder, and all of them report clicks to one SeckillListener. A private list mirrors every
 * item added through addItems, so updateTab can find a time tab by its begin time and update it in
 * place. clearItems and addItems keep that mirror and the base adapter's data in step. Items added
 * straight through the base adapter's own methods do not reach the mirror.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.models.BrandGroupList;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.SeckillListMode;
import com.project.struct.models.SeckillTimeTab;
import com.project.struct.models.TimeModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MaxHeightView;
import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.MySeckillProgress;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class SeckillAdapter extends RecyclerArrayAdapter<Object> {

    private Context context;

    /**
     * These codes join getViewType to OnCreateViewHolder. typeTimeTab has no branch of its own
     * there and falls into the else branch, which builds a CountdownViewHolder.
     */
    private int typeSeckill = 0;
    private int typeBrandGroup = 1;
    private int typeTimeTab = 3;
    private int typeEmptyNormal = 4;
    private int typeEmptyRefresh = 5;

    private SeckillListener listener;

    public SeckillAdapter(Context context, SeckillListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only addItems takes this lock, and it guards the paired append to the mirror and the base
     * adapter.
     */
    private final Object dataLock = new Object();

    /**
     * The two empty types share a holder class. The type is passed in, so the refresh button's
     * visibility is fixed once per holder, and holders recycled within a type never need it reset.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeSeckill) {
            return new SeckillViewHolder(parent);
        } else if (viewType == typeBrandGroup) {
            return new BrandGroupViewHolder(parent);
        } else if (viewType == typeEmptyNormal) {
            return new EmptyViewHolder(parent, viewType);
        } else if (viewType == typeEmptyRefresh) {
            return new EmptyViewHolder(parent, viewType);
        } else {
            return new CountdownViewHolder(parent);
        }
    }

    /**
     * Any class other than the three checked here is treated as a brand group. An EmptyPage with
     * return code "0000" gets the plain empty row, and any other code gets the row with a refresh
     * button.
     */
    @Override
    public int getViewType(int position) {
        Object object = getItem(position);
        if (object instanceof SeckillListMode) {
            return typeSeckill;
        } else if (object instanceof SeckillTimeTab) {
            return typeTimeTab;
        } else if (object instanceof EmptyPage) {
            if ("0000".equals(((EmptyPage) object).getReturnCode())) {
                return typeEmptyNormal;
            } else {
                return typeEmptyRefresh;
            }
        } else {
            return typeBrandGroup;
        }
    }

    /**
     * Both lists are cleared together. Clearing only one would let updateTab find tabs that are no
     * longer shown.
     */
    public void clearItems() {
        items.clear();
        clear();
    }

    /**
     * 更新倒计时
     */
    public void updateTab(SeckillTimeTab timeTab) {
        // If no tab has the same begin time, position stays 0, and row 0 is still notified.
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof SeckillTimeTab) {
                SeckillTimeTab tab = (SeckillTimeTab) object;
                // Begin times are compared with ==. The matching row's own tab object is
                // overwritten field by field, so the displayed item picks up the new values
                // without being replaced.
                if (tab.getBeginTime() == timeTab.getBeginTime()) {

                    tab.setBeginTimeStr(timeTab.getBeginTimeStr());

                    tab.setSelected(timeTab.isSelected());
                    tab.setBeginTime(timeTab.getBeginTime());
                    tab.setBeginTimeStr(timeTab.getBeginTimeStr());
                    tab.setCurrentTime(timeTab.getCurrentTime());
                    tab.setEndTime(timeTab.getEndTime());
                    // The type is written back through String.valueOf, because the setter takes a
                    // String while the getter's value is not one.
                    tab.setType(String.valueOf(timeTab.getType()));
                    tab.setContent(timeTab.getContent());
                    tab.setStartHoursMin(timeTab.getStartHoursMin());
                    position = i;
                    break;
                }
            }
        }
        // Only the one matched row is rebound, which redraws its countdown.
        notifyItemChanged(position);
    }

    public void addItems(List<Object> objectList) {
        synchronized (dataLock) {
            // The mirror is appended first, then the base adapter, so updateTab sees the same
            // order as the rows on screen.
            items.addAll(objectList);
            addAll(objectList);
        }
    }

    private List<Object> items = new ArrayList<>();


    /**
     * Shows a brand-group banner above a three-column grid of its products. Tapping the banner
     * reports the group id.
     */
    class BrandGroupViewHolder extends BaseViewHolder<Object> {

        public Context context;
        public MaxHeightView topLayout;
        public ImageView brandImage;
        public RecyclerView productRecycler;

        public BrandGroupViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.adapter_brandgroup);
            this.context = itemView.getContext();
            topLayout = $(R.id.relaTop);
            brandImage = $(R.id.ivBackImage);
            productRecycler = $(R.id.mSeckillRecyclerView);
        }

        @Override
        public void setData(Object data) {
            super.setData(data);

            if (data instanceof BrandGroupList) {
                BrandGroupList brandGroupList = (BrandGroupList) data;
                ImageLoader.loadImageDefault(brandGroupList.getEntryPic(), brandImage);
                // Each bind builds a new grid layout and a new BrandGroupAdapter, so a recycled
                // holder never shows the products of the group it held before.
                productRecycler.setLayoutManager(new GridLayoutManager(context, 3));
                BrandGroupAdapter brandGroupAdapter = new BrandGroupAdapter(brandGroupList.getBrandGroupId(), listener);
                productRecycler.setAdapter(brandGroupAdapter);
                brandGroupAdapter.addAll(brandGroupList.getBrandGroupProductInfoList());
                topLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click reads the group id from the data captured at this bind.
                        listener.onSeckillTab(((BrandGroupList) data).getBrandGroupId());
                    }
                });
            }

        }


    }


    /**
     * Renders one flash-sale product. The buy button's text and background, and whether the
     * progress bar, sold count or purchase limit are shown, depend on whether the sale has
     * finished, is running or has not yet started.
     */
    class SeckillViewHolder extends BaseViewHolder<Object> {

        /**
         * These fields use $(...) in their initialisers, which run after the super constructor has
         * inflated the layout.
         */
        public ImageView productImage = $(R.id.imageView47);
        public TextView limitNumText, productName = $(R.id.textView157);
        ;
        public MiddleLineTextView originalPrice = $(R.id.textView158);
        ;
        public TextView buyButton = $(R.id.button5);
        ;
        public TextView alreadyRobbedText = $(R.id.textView126);

        ;
        public RelativeLayout buttonLayout;
        public MySeckillProgress seckillProgress = $(R.id.progressBar);
        ;
        public TextView salePrice = $(R.id.textView204);
        public TextView manageSelfTag;


        public SeckillViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.adapter_seckilllist);
            // limitNumText, buttonLayout and manageSelfTag have no initializer, so they are looked
            // up here. productImage is looked up a second time.
            productImage = $(R.id.imageView47);
            limitNumText = $(R.id.tvLimitNum);
            buttonLayout = $(R.id.relaButton);
            manageSelfTag = $(R.id.tv_manage_self);
        }

        @Override
        public void setData(Object data) {
            super.setData(data);
            SeckillListMode item = (SeckillListMode) data;

            // The ratio is raised to at least 0.01 so that the bar always shows some progress.
            // Example: 0.004 becomes 0.01 and gives progress 1, while 0.456 gives round(45.6),
            // which is 46.
            double rate = item.getSalesRatio();
            if (rate < 0.01) {
                rate = 0.01;
            }
            ImageLoader.loadImageDefault(item.getProductPic(), productImage);
            productName.setText(item.getProductName());

            String sale = "¥" + CommonUtils.formatDouble(item.getSalePrice(), 2);
            Spannable s = new SpannableString(sale);
            // The span covers only index 0, the "¥" sign, and sets it to 15 density-independent
            // pixels. The rest of the price keeps the TextView's size.
            s.setSpan(new AbsoluteSizeSpan(15, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            salePrice.setText(s);

            originalPrice.setText(CommonUtils.formatDouble(item.getTagPrice(), 2));
            seckillProgress.setProgress((int) Math.round(rate * 100));
            alreadyRobbedText.setText(item.getAlreadyRobQuantity());

            // Only manageSelf "1" shows the tag. Any other value, including null, hides it.
            if ("1".equals(item.getManageSelf())) {
                manageSelfTag.setVisibility(View.VISIBLE);
            } else {
                manageSelfTag.setVisibility(View.GONE);
            }

            if (item.isFinish()) {//已结束
                seckillProgress.setVisibility(View.VISIBLE);
                limitNumText.setVisibility(View.GONE);
                alreadyRobbedText.setVisibility(View.VISIBLE);

                buttonLayout.setBackgroundResource(R.drawable.shape_cicle_grey_bg_radio4);
                buyButton.setText("已结束");
            } else {
                if (item.isStarting()) {//进行中
                    seckillProgress.setVisibility(View.VISIBLE);
                    alreadyRobbedText.setVisibility(View.VISIBLE);
                    limitNumText.setVisibility(View.GONE);
                    // The white text color is set only in the running state. A finished row keeps
                    // whatever text color the holder last had.
                    buyButton.setTextColor(context.getResources().getColor(R.color.white));

                    // Stock is parsed as a double, and exactly zero switches the button to grey
                    // with the sold-out text.
                    if (Double.valueOf(item.getStock()) == 0.0) {
                        buttonLayout.setBackgroundResource(R.drawable.shape_cicle_grey_bg_radio4);
                        buyButton.setText("已抢光");
                    } else {
                        buttonLayout.setBackgroundResource(R.drawable.shape_red_sckill);
                        buyButton.setText("马上抢");
                    }


                } else {//待开抢
                    alreadyRobbedText.setVisibility(View.GONE);
                    seckillProgress.setVisibility(View.GONE);
                    limitNumText.setVisibility(View.VISIBLE);

                    buttonLayout.setBackgroundResource(R.drawable.shape_radio_line_red3);
                    buyButton.setTextColor(context.getResources().getColor(R.color.color_ff5050));
                    buyButton.setText("即将开抢");

                    // Before the sale starts, the purchase limit is shown in place of the progress
                    // bar and the sold count.
                    limitNumText.setText(item.getLimitButQuantity());
                }

            }

            // Both the button and the whole row report the same item, so either one opens it.
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSeckillItemClick(item);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSeckillItemClick(item);
                }
            });
        }
    }

    class EmptyViewHolder extends BaseViewHolder<Object> {

        /**
         * These are looked up in field initializers, which run after the super constructor has
         * inflated the layout.
         */
        TextView emptyText = $(R.id.textView191), refreshButton = $(R.id.txtGoshopping);

        ImageView emptyImage = $(R.id.imageView50);


        /**
         * All content is fixed here, once per holder. setData is not overridden, so binding
         * changes nothing in this row.
         */
        public EmptyViewHolder(ViewGroup itemView, int type) {
            super(itemView, R.layout.nomal_empty_layout);
            if (type == typeEmptyRefresh) {
                refreshButton.setVisibility(View.VISIBLE);
            } else {
                refreshButton.setVisibility(View.GONE);
            }

            emptyText.setText("该页面暂无数据~");
            refreshButton.setText("点击刷新");
            emptyImage.setImageResource(R.mipmap.icon_empty);
            refreshButton.setOnClickListener(this::onRefreshClick);
        }

        /**
         * A tap on refresh reports an empty page. It is ignored while the listener is null.
         */
        private void onRefreshClick(View v) {
            if (listener != null) {
                listener.onSeckillEmpty();
            }
        }
    }

    /**
     * Shows the remaining time for the selected time tab. The description color follows the tab
     * type, and the label text follows the type of the tab's last-time entry.
     */
    class CountdownViewHolder extends BaseViewHolder<Object> {

        public TextView descText = $(R.id.txtTimeDescrip),
                descLabel = $(R.id.txtTimeDesctripLable), tvH = $(R.id.txtHour),
                tvM = $(R.id.txtMinute), tvS = $(R.id.txtSecond);

        private Context context;


        public CountdownViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_seckill_tabtime);
            this.context = parent.getContext();
        }

        @Override
        public void setData(Object data) {
            super.setData(data);
            if (data instanceof SeckillTimeTab) {
                SeckillTimeTab objectHomeTab = (SeckillTimeTab) data;
                // The label text is chosen from the last-time entry's type, while the color uses
                // the tab's own type. The two can differ.
                int type = objectHomeTab.getLastTime().getType();
                // recLen divided by 1000 is passed to toTimeModel. The hour, minute and second
                // parts it returns fill the three text fields.
                TimeModel timeModel = CommonUtils2.toTimeModel(objectHomeTab.getLastTime()
                        .getRecLen() / 1000);
                tvH.setText(timeModel.getHour());
                tvM.setText(timeModel.getMinute());
                tvS.setText(timeModel.getSeconde());

                // Types 1 and 3, and 2 and 4, share a color. Type 5 gets its own color. Any other
                // value leaves the previous color in place.
                switch (objectHomeTab.getType()) {
                    case 1:
                        descText.setTextColor(context.getResources().getColor(R.color.strokeColor));
                        break;
                    case 2:
                        descText.setTextColor(context.getResources().getColor(R.color.color_FFCC2F));
                        break;
                    case 3:
                        descText.setTextColor(context.getResources().getColor(R.color.strokeColor));
                        break;
                    case 4:
                        descText.setTextColor(context.getResources().getColor(R.color.color_FFCC2F));
                        break;
                    case 5:
                        descText.setTextColor(context.getResources().getColor(R.color.color_666666));
                        break;
                    default:
                        break;
                }

                // Types 1 and 3 read "until the content ends", types 2 and 4 read "until it opens
                // for grabbing", and type 5 reads "already ended". Any other type leaves the
                // previous label in place.
                switch (type) {
                    case 1:
                        descLabel.setText("距" + objectHomeTab.getContent() + "结束");
                        break;
                    case 2:
                        descLabel.setText("距" + objectHomeTab.getContent() + "开抢");
                        break;
                    case 3:
                        descLabel.setText("距" + objectHomeTab.getContent() + "结束");
                        break;
                    case 4:
                        descLabel.setText("距" + objectHomeTab.getContent() + "开抢");
                        break;
                    case 5:
                        descLabel.setText("已" + objectHomeTab.getContent() + "结束");
                        break;
                    default:
                        break;
                }
            }

        }
    }

}
