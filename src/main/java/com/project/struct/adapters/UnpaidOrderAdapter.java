/*
 * Lists unpaid orders using four row kinds chosen by item class: a String shows a reminder icon,
 * an UnpaidPresellItem shows a link to presale deposit orders, and a MyorderResponse shows a
 * single-product row or a multi-picture row, depending on how many products it holds. Order rows
 * work out a pay countdown in seconds from the order's current time and unpaid end time, both in
 * milliseconds. When it drops to one second or less, the order is reported once through
 * onOrderExpiring. hiddenCountdowns, set with setData, holds combined order ids whose countdown is
 * hidden and whose pay button does nothing. The caller re-renders countdowns by calling refresh,
 * which rebinds every row.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.viewholder.GotoViewHold;
import com.project.struct.adapters.viewholder.RemindViewHold;
import com.project.struct.models.MyOrderItem;
import com.project.struct.models.UnpaidPresellItem;
import com.project.struct.network.models.responses.MyorderResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;

public class UnpaidOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * View type ids; getItemViewType returns them and onCreateViewHolder maps each one to its
     * layout.
     */
    private int TYPE_SINGLE = 1;
    private int TYPE_MULTI = 2;
    private int TYPE_REMIND = 3;
    private int TYPE_PRESELL = 4;
    /**
     * Holds Strings, MyorderResponse and UnpaidPresellItem objects; each item's class picks its
     * row type.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private OrderActionListener listener;
    /**
     * Shared by every reminder row: only the first reminder bind loads the icon, and every later
     * reminder bind skips the load.
     */
    private boolean firstBind = true;

    public UnpaidOrderAdapter(Context context, ArrayList<Object> items, OrderActionListener listener) {
        this.context = context;
        this.items.addAll(items);
        this.listener = listener;
    }

    public void setData(ArrayList<Object> items,HashMap<String, String> hiddenCountdowns) {
        this.items.clear();
        this.items.addAll(items);
        // The caller's map is stored as is, not copied, so ids the caller adds later (for example
        // inside onOrderExpiring) are seen on the next check.
        this.hiddenCountdowns = hiddenCountdowns;
        notifyDataSetChanged();
    }


    /**
     * Keys are combined order ids, and only their presence matters. A present id hides the row's
     * countdown, blocks the pay click and stops further onOrderExpiring calls.
     */
    HashMap<String,String> hiddenCountdowns = new HashMap<>();
    public void refresh(boolean earlyEnd) {
        // Rebinding every row recomputes each order's countdown text from its current and end time
        // fields.
        notifyDataSetChanged();
    }

    /**
     * 格式化倒计时
     * @param remainingTime
     */
    String formatCountdown(long remainingTime,String type) {
        // Type "1" returns the raw seconds as digits, "2" goes to CommonUtils.formatSeconds, and
        // any other type goes to CommonUtils.formatHms.
        if (type.equals("1")) {
            return remainingTime+"";
        } else if (type.equals("2")) {
            return CommonUtils.formatSeconds(remainingTime);
        } else {
            return CommonUtils.formatHms(remainingTime);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order: String, then MyorderResponse, then UnpaidPresellItem. Any
        // other class falls back to the multi-order type.
        if (items.get(position) instanceof String) {
            return TYPE_REMIND;
        } else if (items.get(position) instanceof MyorderResponse) {
            MyorderResponse order = (MyorderResponse) items.get(position);
            // An order with more than one product gets the picture-strip layout; an order with
            // zero or one product gets the single-product layout.
            if (order.getData().size() > 1) {
                return TYPE_MULTI;
            } else {
                return TYPE_SINGLE;
            }

        } else if (items.get(position) instanceof UnpaidPresellItem) {
            return TYPE_PRESELL;
        } else {
            return TYPE_MULTI;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RemindViewHold) {
            if (firstBind) {
                ImageLoader.loadImageDefault((String)items.get(position), ((RemindViewHold) holder).remindIcon);
                if (firstBind) {
                    firstBind = false;
                }
            }
        } else if (holder instanceof GotoViewHold) {
            // The count is wrapped in a font tag so Html.fromHtml colors just the number.
            String content = "有<font color='#6D15FF'>"+((UnpaidPresellItem)items.get(position)).getNum()+"</font>笔预售定金订单，请点击查看";
            ((GotoViewHold) holder).priceText.setText(Html.fromHtml(content));
            ((GotoViewHold) holder).allLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPresellClick();
                }
            });
        } else if (holder instanceof SingleOrderViewHolder) {
            final MyorderResponse order = (MyorderResponse) items.get(position);
            String orderStr = order.getCombineOrderCode();

            if (!TextUtils.isEmpty(order.getAuditStatusDesc())) {
                String colorOrderStr = orderStr + order.getAuditStatusDesc();
                SpannableString colorOrder = new SpannableString(colorOrderStr);
                // The color starts at the end of the order code, so only the appended audit status
                // is tinted. For example, a code "A12" plus status "X" colors the range 3 to 4.
                colorOrder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), order.getCombineOrderCode().length(), colorOrderStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((SingleOrderViewHolder) holder).orderCodeText.setText(colorOrder);
            } else {
                ((SingleOrderViewHolder) holder).orderCodeText.setText(orderStr);
            }
            ((SingleOrderViewHolder) holder).statusText.setText(order.getStatusDes());
            ((SingleOrderViewHolder) holder).productCountText.setText("共" + order.getProductNum() + "件商品");
            ((SingleOrderViewHolder) holder).payAmountText.setText("¥" + CommonUtils.formatDouble(order.getPayAmount(), 2));

            // Both times are millisecond strings, and integer division turns them into whole
            // seconds. For example, 10500 and 75900 become 10 and 75, which leaves 65 seconds.
            long currentTime = Long.valueOf(order.getCurrentTime())/1000;
            long endTime = Long.valueOf(order.getUnpaidEndTime())/1000;
            long remainingTime = endTime - currentTime;// 剩余秒数

            String countdown = "";

            // With no time left the countdown is empty and the button reads just "去付款"; otherwise
            // the unpaid time type chooses the format.
            if(currentTime >= endTime){
                countdown = "";
            }
            else{
                if(remainingTime <=0){
                    countdown = "";
                }else{
                    countdown = formatCountdown(remainingTime,order.getUnpaidTimeType());
                }
            }

            // 设置倒计时
            ((SingleOrderViewHolder) holder).countdownText.setText("去付款"+countdown);
            ((SingleOrderViewHolder) holder).countdownText.setVisibility(order.getData().size()>0 && hiddenCountdowns.containsKey(order.getData().get(0).getCombineOrderId()) ? View.GONE : View.VISIBLE);
            // Fires once the remaining time is down to 1 second or less, also when no bind landed
            // in the last second; once reported, the order's id is hidden and it fires no more.
            if( remainingTime <= 1 && order.getData().size()>0 && !hiddenCountdowns.containsKey(order.getData().get(0).getCombineOrderId())){
                // Reports the index, sub-order status, combined order id and first sub-order id of
                // the first product.
                listener.onOrderExpiring(position,order.getSubOrderStatus(),order.getData().get(0).getCombineOrderId(),order.getData().get(0).getSubOrderId());
                // Checked again after the callback, because the listener may have added this id to
                // the shared map; if it has, the countdown is hidden at once, and if not it is
                // shown as "去付款 00:00".
                if(hiddenCountdowns.containsKey(order.getData().get(0).getCombineOrderId())){
                    ((SingleOrderViewHolder) holder).countdownText.setVisibility(View.GONE);
                }
                else{
                    ((SingleOrderViewHolder) holder).countdownText.setVisibility(View.VISIBLE);
                    ((SingleOrderViewHolder) holder).countdownText.setText("去付款 00:00");
                }
            }


            // Only the first product is shown in this layout; with no products the text fields are
            // cleared and the quantity reads "x0", while the image is left as it was.
            ArrayList<MyOrderItem> orderItems = (ArrayList<MyOrderItem>) order.getData();
            if (orderItems.size() > 0) {
                MyOrderItem item = orderItems.get(0);
                ((SingleOrderViewHolder) holder).productNameText.setText(item.getProductName());
                ((SingleOrderViewHolder) holder).productPropText.setText(item.getProductPropDesc());
                ((SingleOrderViewHolder) holder).quantityText.setText("x" + item.getQuantity());
                ImageLoader.loadImageWithDefault(item.getSkuPic(), ((SingleOrderViewHolder) holder).productImage,true);
            } else {
                ((SingleOrderViewHolder) holder).productNameText.setText("");
                ((SingleOrderViewHolder) holder).productPropText.setText("");
                ((SingleOrderViewHolder) holder).quantityText.setText("x0");
            }

            ((SingleOrderViewHolder) holder).countdownText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Reads item 0 again on click; an order with no items does nothing here.
                    if(order.getData().size()>0 && !hiddenCountdowns.containsKey(order.getData().get(0).getCombineOrderId()))
                    listener.onPayClick(order.getData().get(0).getCombineOrderId(),order.getPayAmount()+"",order);
                }
            });

            ((SingleOrderViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The position is captured at bind time and passed as it is.
                    listener.onItemClick(view, position);
                }
            });

        } else if (holder instanceof MultiOrderViewHolder) {

            final MyorderResponse order = (MyorderResponse) items.get(position);
            String orderStr = order.getCombineOrderCode();
            if (!TextUtils.isEmpty(order.getAuditStatusDesc())) {
                String colorOrderStr = orderStr + order.getAuditStatusDesc();
                SpannableString colorOrder = new SpannableString(colorOrderStr);
                colorOrder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), order.getCombineOrderCode().length(), colorOrderStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((MultiOrderViewHolder) holder).orderCodeText.setText(colorOrder);
            } else {
                ((MultiOrderViewHolder) holder).orderCodeText.setText(orderStr);
            }
            ((MultiOrderViewHolder) holder).statusText.setText(order.getStatusDes());
            ((MultiOrderViewHolder) holder).productCountText.setText("共" + order.getProductNum() + "件商品");
            ((MultiOrderViewHolder) holder).payAmountText.setText("¥" + CommonUtils.formatDouble(order.getPayAmount(), 2));
            // getData is cast to ArrayList here, as in the single-order branch.
            ArrayList<MyOrderItem> orderItems = (ArrayList<MyOrderItem>) order.getData();
            // Pictures are rebuilt when the count differs or the row was last filled for another
            // order.
            int num = ((MultiOrderViewHolder) holder).picContainer.getChildCount();
            if(num == orderItems.size() && num>0 && orderStr != null && orderStr.equals(((MultiOrderViewHolder) holder).picContainer.getTag())){

            }
            else{
                ((MultiOrderViewHolder) holder).picContainer.removeAllViews();
                // Each product gets an 80dp square image with 5dp side margins and a 10dp top
                // margin. The order code is then stored as the container's tag, which the reuse
                // check above compares.
                for (int i = 0; i < orderItems.size(); i++) {
                    MyOrderItem item = orderItems.get(i);
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            CommonUtils2.dpToPx(context, 80.0f),
                            CommonUtils2.dpToPx(context, 80.0f));
                    params.setMargins(CommonUtils2.dpToPx(context, 5.0f), CommonUtils2.dpToPx(context, 10.0f), CommonUtils2.dpToPx(context, 5.0f), 0);
                    imageView.setLayoutParams(params);
                    ImageLoader.loadImageDefault(item.getSkuPic(), imageView);
                    ((MultiOrderViewHolder) holder).picContainer.addView(imageView);
                }
                ((MultiOrderViewHolder) holder).picContainer.setTag(orderStr);
            }

            // Same millisecond-to-second conversion as the single-order row, using parseLong.
            long currentTime = Long.parseLong(order.getCurrentTime())/1000;
            long endTime = Long.parseLong(order.getUnpaidEndTime())/1000;
            long remainingTime = endTime - currentTime;// 剩余秒数

            String countdown = "";

            if(currentTime >= endTime){
                countdown = "";
            }
            else{
                if(remainingTime <=0){
                    countdown = "";
                }
                else{
                    countdown = formatCountdown(remainingTime,order.getUnpaidTimeType());
                }
            }

            // 设置倒计时
            ((MultiOrderViewHolder) holder).countdownText.setText("去付款" + countdown);
            ((MultiOrderViewHolder) holder).countdownText.setVisibility(order.getData().size()>0 && hiddenCountdowns.containsKey(order.getData().get(0).getCombineOrderId()) ? View.GONE : View.VISIBLE);
            // Same expiry check as the single-order row.
            if( remainingTime <= 1 && order.getData().size()>0 && !hiddenCountdowns.containsKey(order.getData().get(0).getCombineOrderId()) ){
                listener.onOrderExpiring(position,order.getSubOrderStatus(),order.getData().get(0).getCombineOrderId(),order.getData().get(0).getSubOrderId());
                if(hiddenCountdowns.containsKey(order.getData().get(0).getCombineOrderId())){
                    ((MultiOrderViewHolder) holder).countdownText.setVisibility(View.GONE);
                }
                else{
                    ((MultiOrderViewHolder) holder).countdownText.setVisibility(View.VISIBLE);
                    ((MultiOrderViewHolder) holder).countdownText.setText("去付款 00:00");
                }
            }

            ((MultiOrderViewHolder) holder).countdownText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Reads the first product's combined order id at tap time, and pays only while
                    // that id is not hidden.
                    if(!hiddenCountdowns.containsKey(order.getData().get(0).getCombineOrderId()))
                    listener.onPayClick(order.getData().get(0).getCombineOrderId(),order.getPayAmount()+"",order);
                }
            });
            ((MultiOrderViewHolder) holder).picContainer.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // A tap on the picture strip reports the same row click as a tap on the row
                    // itself.
                    listener.onItemClick(view, position);
                }
            });
            ((MultiOrderViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    listener.onItemClick(view, position);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type from getItemViewType gets its own layout, inflated with the adapter's
        // context.
        if (viewType == TYPE_SINGLE) {
            return new SingleOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.order_unpaid_one, parent, false));
        } else if (viewType == TYPE_MULTI) {
            return new MultiOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.order_unpaid_second, parent, false));
        } else if (viewType == TYPE_REMIND) {
            return new RemindViewHold(LayoutInflater.from(context).inflate(R.layout.order_remind_textview, parent, false));
        } else if (viewType == TYPE_PRESELL) {
            return new GotoViewHold(LayoutInflater.from(context).inflate(R.layout.order_unpaid_presell, parent, false));
        } else {
            return null;
        }

    }

    /**
     * Row with a horizontally scrolling strip of product pictures, filled in by the multi-order
     * branch of onBindViewHolder.
     */
    private class MultiOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView orderCodeText;
        public TextView statusText;
        public LinearLayout picContainer;
        public TextView productCountText;
        public TextView payAmountText;
        public TextView countdownText;
        public HorizontalScrollView picScroll;

        public MultiOrderViewHolder(View itemView) {
            super(itemView);
            orderCodeText = (TextView) itemView.findViewById(R.id.textView103);
            statusText = (TextView) itemView.findViewById(R.id.textView104);
            productCountText = (TextView) itemView.findViewById(R.id.textView110);
            payAmountText = (TextView) itemView.findViewById(R.id.textView108);
            countdownText = (TextView) itemView.findViewById(R.id.textView111);
            picContainer = (LinearLayout) itemView.findViewById(R.id.line_picture);
            picScroll = (HorizontalScrollView) itemView.findViewById(R.id.picScroll);
        }
    }

    /**
     * Row for an order with at most one product: it shows that product's image, name, properties
     * and quantity.
     */
    private class SingleOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView orderCodeText;
        public TextView statusText;
        public ImageView productImage;
        public TextView productNameText;
        public TextView productPropText;
        public TextView quantityText;
        public TextView productCountText;
        public TextView payAmountText;
        public TextView countdownText;

        public SingleOrderViewHolder(View itemView) {
            super(itemView);
            orderCodeText = (TextView) itemView.findViewById(R.id.textView103);
            statusText = (TextView) itemView.findViewById(R.id.textView104);
            productImage = (ImageView) itemView.findViewById(R.id.imageView29);
            productNameText = (TextView) itemView.findViewById(R.id.textView105);
            productPropText = (TextView) itemView.findViewById(R.id.textView106);
            quantityText = (TextView) itemView.findViewById(R.id.textView107);
            productCountText = (TextView) itemView.findViewById(R.id.textView110);
            payAmountText = (TextView) itemView.findViewById(R.id.textView108);
            countdownText = (TextView) itemView.findViewById(R.id.textView111);
        }
    }

    /**
     * Callbacks to the screen that owns the list, covering row clicks, pay clicks, the presale
     * link and countdown expiry.
     */
    public interface OrderActionListener {
        /**
         * 点击OrderItem
         * @param view
         * @param pos
         */
        void onItemClick(View view, int pos);

        /**
         * 立即付款按钮事件
         * @param combineOrderId 复合订单ID
         * @param allmoney  总金额
         * @param order 全部订单数据
         */
        void onPayClick(String combineOrderId, String allmoney,MyorderResponse order);

        /**
         * 跳转到预定金订单按钮事件
         */
        void onPresellClick();

        /**
         * 倒计时结束
         * @param index
         * @param status
         * @param combineOrderId
         * @param subOrderId
         */
        void onOrderExpiring(int index, String status, String combineOrderId, String subOrderId);
    }
}
