/*
 * Shows a new-user page in one RecyclerView that mixes logo images, a flash-sale block and ranked
 * product rows with countdowns. appendItems adds rows and clearItems resets both the list and the
 * rank base. After setLastTickMillis sets a baseline, each call to updateCountdowns subtracts the
 * real time elapsed from every product's remaining milliseconds. It then removes products that
 * have run out and rebinds all rows with payload "1". The rank shown on a product counts from the
 * first product row bound since the last clear.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.LogoViewHold;
import com.project.struct.adapters.viewholder.OrderProductViewHold;
import com.project.struct.adapters.viewholder.SeckillViewHold;
import com.project.struct.callbacks.SingleNewEnjoyListener;
import com.project.struct.models.NewUserSecondkillModel;
import com.project.struct.models.SecKillProductsModel;
import com.project.struct.models.SingleNewEnjoyModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class NewUserSecKillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are chosen by item class: String gives 1, NewUserSecondkillModel gives 3, and
     * anything else gives 2.
     */
    private int stringViewType = 1;
    private int productViewType = 2;
    private int secKillViewType = 3;

    /**
     * Mixed content: Strings are logo URLs, a NewUserSecondkillModel is the flash-sale block, and
     * every other item is cast to SingleNewEnjoyModel when bound.
     */
    private List<Object> items = new ArrayList<>();
    private Context context;
    private SingleNewEnjoyListener listener;

    // 第一个商品的位置，用于计算排名
    private int countdownStartPosition = -1;

    /**
     * Baseline in SystemClock.elapsedRealtime milliseconds; -1 means none is set, and
     * updateCountdowns does nothing until one is.
     */
    private long lastTickMillis = -1;

    public NewUserSecKillAdapter(Context context, SingleNewEnjoyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void clearItems() {
        // Reset so the first product of the next data set becomes rank 1 again.
        countdownStartPosition = -1;
        items.clear();
        notifyDataSetChanged();
    }

    public void setLastTickMillis(long milli) {
        this.lastTickMillis = milli;
    }

    public void updateCountdowns() {
        if(lastTickMillis == -1) {
            return;
        }

        // elapsedRealtime keeps counting through sleep and is unaffected by changes to the wall
        // clock, so the elapsed interval comes out right.
        long currentTickMillis = SystemClock.elapsedRealtime();
        for (Object item : items) {
            if (item instanceof SingleNewEnjoyModel) {
                if(TextUtils.isEmpty(((SingleNewEnjoyModel) item).getExpiredMs())) {
                    continue;
                }
                // Example: "60000" with baseline 1000 and now 2500 is stored back as "58500"; a
                // value that is not numeric throws NumberFormatException.
                long expiredMs = Long.valueOf(((SingleNewEnjoyModel) item).getExpiredMs());
                ((SingleNewEnjoyModel) item).setExpiredMs(String.valueOf(expiredMs - (currentTickMillis - lastTickMillis)));
            }
        }
        // The baseline moves forward, so the next tick subtracts only the time since this one.
        lastTickMillis = currentTickMillis;

        for (int i = 0; i < items.size(); i++) {
            Object tempItemObj = items.get(i);
            if (tempItemObj instanceof SingleNewEnjoyModel) {
                SingleNewEnjoyModel tempItem = (SingleNewEnjoyModel) tempItemObj;
                if(TextUtils.isEmpty(tempItem.getExpiredMs())) {
                    continue;
                }
                long expiredMs = Long.valueOf(tempItem.getExpiredMs());
                // Zero or negative remaining time removes the row and notifies its removal at that
                // index.
                if (expiredMs <= 0) {
                    items.remove(tempItemObj);
                    notifyItemRemoved(i);
                }
            }
        }

        // Payload "1" marks a partial change for every remaining row.
        notifyItemRangeChanged(0, items.size(), "1");
    }

    public void appendItems(List<Object> items) {
        this.items.addAll(items);
        // With more than ten items only the appended rows are signalled as inserted instead of a
        // full refresh.
        if (this.items.size() > 10) {
            // Example: 8 existing rows plus 5 appended makes 13, so rows 8 to 12 are notified as
            // inserted; a total of 10 or fewer redraws everything.
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof String) {
            return stringViewType;
        } else if (items.get(position) instanceof NewUserSecondkillModel) {
            return secKillViewType;
        }
        return productViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Object item = items.get(position);
        if (item instanceof String) {
            String logoUrl = (String) item;
            LogoViewHold logoHold = ((LogoViewHold) holder);

            // The logo is loaded with no load listener.
            ImageLoader.loadImageWithListener(logoUrl,logoHold.logoImage, null);
            logoHold.logoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEnjoyEmpty();
                }
            });
        } else if (item instanceof NewUserSecondkillModel) {
            //绑定数据
            NewUserSecondkillModel secKillBean = (NewUserSecondkillModel) item;
            // The block's top area is hidden when the flash sale has no products.
            if(secKillBean.getSecKill().getSecKillProducts().size() == 0){
                ((SeckillViewHold)holder).topLayout.setVisibility(View.GONE);
            }else{
                ((SeckillViewHold)holder).topLayout.setVisibility(View.VISIBLE);
            }
            //背景图
            String backImageUrl = secKillBean.getSecKill().getBackgroundPic();
            SeckillViewHold secKillHold = (SeckillViewHold) holder;
            ImageLoader.loadImageWithListener(backImageUrl, secKillHold.backImage, null);
            if(secKillBean.isHasNewProduct()){
                secKillHold.titleText.setVisibility(View.VISIBLE);
                secKillHold.contentText.setVisibility(View.VISIBLE);
            }else{
                secKillHold.titleText.setVisibility(View.GONE);
                secKillHold.contentText.setVisibility(View.GONE);
            }
             secKillHold.titleText.setText(secKillBean.getTitle());
             secKillHold.contentText.setText(secKillBean.getSummary());
            //秒杀商品列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            secKillHold.seckillList.setLayoutManager(layoutManager);
            // A new inner adapter is created on every bind of this block and filled with the
            // current products.
            NewUserSeckillAdapter adapter = new NewUserSeckillAdapter();
            secKillHold.seckillList.setAdapter(adapter);
            adapter.addAll(secKillBean.getSecKill().getSecKillProducts());
            //跳转
            secKillHold.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the top area or on any flash-sale product calls the same
                    // onEnjoyRetry callback.
                    listener.onEnjoyRetry();
                }
            });
             adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<SecKillProductsModel>() {
                 @Override
                 public void onItemClick(View holder, SecKillProductsModel item, int position) {
                     listener.onEnjoyRetry();
                 }
             });

        } else {

            // The first product row bound becomes the rank base. Example: logo at 0, block at 1
            // and first product at 2 give positions 2–4 the first badge with ranks 1–3, positions
            // 5–11 the second badge with ranks 4–10, and no rank from position 12 on.
            if (countdownStartPosition == -1) {
                countdownStartPosition = position;
            }

            if(position - countdownStartPosition < 3){
                ((OrderProductViewHold)holder).orderIcon.setVisibility(View.VISIBLE);
                ((OrderProductViewHold)holder).orderText.setVisibility(View.VISIBLE);
                ((OrderProductViewHold)holder).orderIcon.setBackgroundResource(R.drawable.icon_newuser_order_one);
                ((OrderProductViewHold)holder).orderText.setText(position - countdownStartPosition + 1 + "");
            }else if(position - countdownStartPosition < 10) {
                ((OrderProductViewHold)holder).orderIcon.setVisibility(View.VISIBLE);
                ((OrderProductViewHold)holder).orderText.setVisibility(View.VISIBLE);
                ((OrderProductViewHold)holder).orderIcon.setBackgroundResource(R.drawable.icon_newuser_order_four);
                ((OrderProductViewHold)holder).orderText.setText(position - countdownStartPosition + 1 + "");
            }else{
                ((OrderProductViewHold)holder).orderText.setVisibility(View.GONE);
                ((OrderProductViewHold)holder).orderIcon.setVisibility(View.GONE);
            }



            // Any item that reaches this branch must be a SingleNewEnjoyModel, or the cast throws.
            final SingleNewEnjoyModel tempItem = (SingleNewEnjoyModel) item;
            //自营标识
            if("1".equals(tempItem.getManageSelf()) ) {
                ((OrderProductViewHold) holder).manageText.setVisibility(View.VISIBLE);
            }else {
                ((OrderProductViewHold) holder).manageText.setVisibility(View.GONE);
            }
            //图片
            String imageUrl = tempItem.getProductPic();
            OrderProductViewHold orderHold = (OrderProductViewHold) holder;
            ImageLoader.loadImageWithListener(imageUrl, orderHold.productImage, null);
            //title
            orderHold.titleText.setText(tempItem.getProductName());
            //售价
           orderHold.subtitleText.setText("¥" + CommonUtils.formatDouble(tempItem.getSalePrice(), 2));
            //原价
            orderHold.originalPriceText.setText("" + CommonUtils.formatDouble(tempItem.getTagPrice(), 2));
            //折扣
            if(tempItem.getDiscount() != 1 && tempItem.getDiscount() != 0 ){
                orderHold.priceText.setVisibility(View.VISIBLE);
            }else{
                orderHold.priceText.setVisibility(View.INVISIBLE);
            }
            // The discount is a fraction shown in tenths; for example 0.75 × 10 shows "7.5折".
            // Values 0 and 1 count as no discount.
            orderHold.priceText.setText(CommonUtils.formatDouble(tempItem.getDiscount()*10,1) + "折");
            //已抢完
            if(tempItem.getStockSum() == 0){
                ((OrderProductViewHold)holder).badgeImage.setVisibility(View.VISIBLE);
                // A stock of zero shows the sold-out badge over the product.
                ImageLoader.loadResourceWithPlaceholder(R.drawable.icon_saleout_big,orderHold.badgeImage);
            }else{
                ((OrderProductViewHold)holder).badgeImage.setVisibility(View.GONE);
            }
            //倒计时
            if (!TextUtils.isEmpty(tempItem.getExpiredMs())) {
                orderHold.expiredText.setVisibility(View.VISIBLE);
                // The remaining milliseconds, which updateCountdowns keeps lowering, are formatted
                // for display.
                orderHold.expiredText.setText("剩余时间：" + CommonUtils.formatElapsed(Long.valueOf(tempItem.getExpiredMs())));
            } else {
                orderHold.expiredText.setVisibility(View.GONE);
                // Cleared so a recycled holder does not keep showing an earlier product's
                // countdown.
                orderHold.expiredText.setText("");
            }

           //折扣
            if(tempItem.getDiscount() == 0 || tempItem.getDiscount() == 1 ){
                orderHold.priceText.setVisibility(View.INVISIBLE);
            }else{
                orderHold.priceText.setVisibility(View.VISIBLE);
            }
            orderHold.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bound product to the listener.
                    listener.onEnjoyLoaded(tempItem);
                }
            });
            //对打折图标处理
            orderHold.priceText.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout with attachToRoot false; type 2 and any unknown
        // type share the product grid layout.
        if (viewType == stringViewType) {
            return new LogoViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imageview, parent,false));
        } else if (viewType == secKillViewType) {
            return  new SeckillViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_newuser_secdkill, parent,false));
        } else {
            return new OrderProductViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_newuser_grid_item, parent,false));
        }
    }
}
