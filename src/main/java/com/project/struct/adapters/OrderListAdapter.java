/*
 * Shows a mixed order list in a RecyclerView, where each entry's runtime class picks its row kind.
 * A String is an icon url shown as a reminder row, and an UnpaidPresellItem becomes a presell
 * deposit banner. A MyorderResponse gets a single-product row when it holds at most one item, and
 * a thumbnail strip otherwise. getItemViewType maps the entry to a type code, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the holder and wires its buttons.
 * Status "0" orders show a pay button with a countdown from formatCountdown; other orders show
 * only the buttons whose flags are set, and each tap goes to the OrderActionListener given at
 * construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.viewholder.GotoViewHold;
import com.project.struct.adapters.viewholder.OrderActionViewHold;
import com.project.struct.adapters.viewholder.OrderPictureViewHold;
import com.project.struct.adapters.viewholder.RemindViewHold;
import com.project.struct.callbacks.OrderActionListener;
import com.project.struct.models.MyOrderItem;
import com.project.struct.models.UnpaidPresellItem;
import com.project.struct.network.models.responses.MyorderResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.LogUtils;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, read colors, create thumbnail ImageViews and convert dp to pixels,
     * so it must stay valid for as long as the adapter binds rows.
     */
    private Context context;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. They must
     * stay distinct: two equal codes would send both kinds to whichever branch onCreateViewHolder
     * checks first.
     */
    private int singleOrderType = 1;
    private int multiOrderType = 2;
    private int remindType = 11;
    private int presellType = 4;
    /**
     * Adapter-owned list. The constructor and addItems copy entries into it, so later changes to a
     * caller's list do not reach the rows.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private OrderActionListener listener;
    /**
     * Cleared after the first reminder row is bound. The reminder icon is therefore loaded once
     * for the adapter's lifetime, even if that row is rebound or the list is cleared and refilled.
     */
    private boolean firstBindPending = true;

    /**
     * Copies the entries instead of keeping the caller's list. No notify call is made here,
     * because the adapter has nothing to announce before it is attached.
     */
    public OrderListAdapter(Context context, ArrayList<Object> items, OrderActionListener listener) {
        this.context = context;
        this.items.addAll(items);
        this.listener = listener;
    }

    /**
     * Empties the list and redraws everything. firstBindPending is not reset, so a reminder row
     * added later does not load its icon again.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list. Edits made through it reach RecyclerView only after some
     * notify call, such as the one in addItems or clearItems.
     */
    public ArrayList<Object> getItems() {
        return items;
    }

    /**
     * Appends to the end and refreshes the whole list instead of announcing only the inserted
     * range.
     */
    public void addItems(ArrayList<Object> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * diff is a count of seconds. Type "1" returns the bare number (diff 90 gives "90"), type "2"
     * uses CommonUtils.formatSeconds, and any other string uses CommonUtils.formatHms. A null type
     * throws NullPointerException at the first equals call.
     */
    String formatCountdown(long diff, String type) {
        String result = "";
        if (type.equals("1")) {
            result = diff + "";
        } else if (type.equals("2")) {
            result = CommonUtils.formatSeconds(diff);
        } else {
            result = CommonUtils.formatHms(diff);
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reminder rows are recognised only by being a String; the string is used as the icon url
        // when the row is bound.
        if (items.get(position) instanceof String) {
            return remindType;
        } else if (items.get(position) instanceof MyorderResponse) {
            // An order with an empty item list also counts as single, and is bound with blank
            // texts and "x0".
            if (((MyorderResponse) items.get(position)).getData().size() <= 1) {
                return singleOrderType;
            } else {
                return multiOrderType;
            }

        } else if (items.get(position) instanceof UnpaidPresellItem) {
            // Presell banners use the GotoViewHold created for presellType.
            return presellType;
        }
        return singleOrderType;
    }

    /**
     * Dispatches on the holder class created by onCreateViewHolder, so each branch casts
     * items.get(position) to the class getItemViewType matched for that code.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RemindViewHold) {
            if (firstBindPending) {
                // The entry is cast to String and used as the image url for remindIcon.
                ImageLoader.loadImageDefault((String) items.get(position), ((RemindViewHold) holder).remindIcon);
                firstBindPending = false;
            }
        } else if (holder instanceof GotoViewHold) {
            // HTML markup makes only the count purple. For example, getNum 3 renders the sentence
            // with "3" colored, and Html.fromHtml turns the markup into styled text.
            String okGoto = "有<font color='#6D15FF'>" + (((UnpaidPresellItem) items.get(position)).getNum()) + "</font>笔预售定金订单，请点击查看";
            ((GotoViewHold) holder).priceText.setText(Html.fromHtml(okGoto));
            ((GotoViewHold) holder).allLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping anywhere on the banner calls onOrderRefresh; the presell item itself
                    // is not passed along.
                    listener.onOrderRefresh();
                }
            });
        }
        else if (holder instanceof OrderActionViewHold) {
            // Declared final so the click listeners below can capture it. Every handler reads this
            // response's flags when clicked, not when bound.
            final MyorderResponse sData = (MyorderResponse) items.get(position);
            ArrayList<MyOrderItem> data = (ArrayList<MyOrderItem>) sData.getData();
            // Only the first item is displayed. The else branch blanks the texts so a recycled
            // holder does not keep another order's product text.
            if (data.size() > 0) {
                MyOrderItem sItem = data.get(0);
                ((OrderActionViewHold) holder).shopNameText.setText(sItem.getProductName());
                ((OrderActionViewHold) holder).productNameText.setText(sItem.getProductPropDesc());
                ((OrderActionViewHold) holder).productPriceText.setText("x" + sItem.getQuantity());
                // The trailing true argument is passed to ImageLoader.loadImageWithDefault, whose
                // meaning is defined there.
                ImageLoader.loadImageWithDefault(sItem.getSkuPic(), ((OrderActionViewHold) holder).shopIcon, true);
            }else {
                ((OrderActionViewHold) holder).shopNameText.setText("");
                ((OrderActionViewHold) holder).productNameText.setText("");
                ((OrderActionViewHold) holder).productPriceText.setText("x0");
            }
            // Single rows show the sub order code; the multi-product branch shows the combined
            // order code instead.
            String orderNo = sData.getSubOrderCode();
            if (!TextUtils.isEmpty(sData.getAuditStatusDesc())) {
                String showContent = orderNo + sData.getAuditStatusDesc();
                SpannableString spanText2 = new SpannableString(showContent);
                // Colors only the appended description: the span runs from the end of the order
                // code to the end of the text. For example, a 4-character code plus a 3-character
                // description gives the range [4, 7).
                spanText2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), sData.getSubOrderCode().length(), showContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                (((OrderActionViewHold) holder).orderNoText).setText(spanText2);
            } else {
                (((OrderActionViewHold) holder).orderNoText).setText(orderNo);
            }
            ((OrderActionViewHold) holder).orderTimeText.setText(sData.getStatusDes());
            ((OrderActionViewHold) holder).quantityText.setText("共" + sData.getProductNum() + "件商品");
            ((OrderActionViewHold) holder).totalText.setText("¥" + CommonUtils.formatDouble(sData.getPayAmount(), 2));
            ((OrderActionViewHold) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View android_view) {
                    // Reports the position captured at bind time together with the response.
                    listener.onOrderViewClick(android_view, position, sData);
                }
            });

            // Status "0" is the only state that shows the pay button. Every other action button is
            // hidden for it, whatever its flags say.
            if (sData.getSubOrderStatus().equals("0")) {
                ((OrderActionViewHold) holder).bottomLayout.setVisibility(View.VISIBLE);
                ((OrderActionViewHold) holder).unpayButton.setVisibility(View.VISIBLE);
                // Both times are millisecond strings cut to whole seconds. A null or non-numeric
                // string makes Long.valueOf throw NumberFormatException.
                long currentTime = Long.valueOf(sData.getCurrentTime()) / 1000; // 当前时间
                long endTime = Long.valueOf(sData.getUnpaidEndTime()) / 1000; // 结束时间
                // Example: current 1700000000500 ms and end 1700000060000 ms give 1700000000 and
                // 1700000060 seconds, so diff is 60.
                long diff = endTime - currentTime;
                String timeStr = "";
                // If the end has passed or equals the current time, timeStr stays empty and the
                // button reads "去付款" with no countdown.
                if (currentTime < endTime && diff > 0) {
                    timeStr = formatCountdown(diff, sData.getUnpaidTimeType());
                }
                // Logs the formatted countdown, which may be empty, under the tag "time".
                LogUtils.logDebug("time", timeStr);
                // Only an exact one-second remainder fires onOrderStatusChanged, with the first
                // item's combined and sub order ids, and hides the pay button. A diff of 0 or less
                // falls to the else branch and shows the button with no countdown.
                if (diff == 1 && sData.getData().size() > 0) {
                    listener.onOrderStatusChanged(position, sData.getSubOrderStatus(), sData.getData().get(0).getCombineOrderId(), sData.getData().get(0).getSubOrderId());
                    (((OrderActionViewHold) holder).unpayButton).setVisibility(View.GONE);

                } else {
                    ((OrderActionViewHold) holder).unpayButton.setText("去付款" + timeStr);
                    ((OrderActionViewHold) holder).unpayButton.setTextColor(context.getResources().getColor(R.color.white));
                    ((OrderActionViewHold) holder).unpayButton.setBackgroundResource(R.drawable.shape_radio_red);
                }
                (((OrderActionViewHold) holder).cancelButton).setVisibility(View.GONE);
                (((OrderActionViewHold) holder).confirmReceiptButton).setVisibility(View.GONE);
                (((OrderActionViewHold) holder).logisticsButton).setVisibility(View.GONE);
                (((OrderActionViewHold) holder).commentButton).setVisibility(View.GONE);
                (((OrderActionViewHold) holder).viewCommentButton).setVisibility(View.GONE);
                (((OrderActionViewHold) holder).remindDeliveryButton).setVisibility(View.GONE);
            } else {
                // If any flag is set, the bottom bar shows with the pay button hidden and each
                // button matching its flag. If none is set, the whole bar is hidden.
                if (sData.isDelButton() || sData.isReceiptMark() || sData.isSeeLogisticsButton() || sData.isEvaluateButton()
                        || sData.isSeeEvaluateButton() || sData.isRemindDeliveryButton()) {
                    ((OrderActionViewHold) holder).bottomLayout.setVisibility(View.VISIBLE);
                    (((OrderActionViewHold) holder).unpayButton).setVisibility(View.GONE);
                    // Each button is set both ways so a recycled holder never keeps a button that
                    // was visible for the previous order.
                    if (sData.isDelButton()) {
                        (((OrderActionViewHold) holder).cancelButton).setVisibility(View.VISIBLE);
                    } else {
                        (((OrderActionViewHold) holder).cancelButton).setVisibility(View.GONE);
                    }
                    if (sData.isReceiptMark()) {
                        (((OrderActionViewHold) holder).confirmReceiptButton).setVisibility(View.VISIBLE);
                    } else {
                        (((OrderActionViewHold) holder).confirmReceiptButton).setVisibility(View.GONE);
                    }
                    if (sData.isSeeLogisticsButton()) {
                        (((OrderActionViewHold) holder).logisticsButton).setVisibility(View.VISIBLE);
                    } else {
                        (((OrderActionViewHold) holder).logisticsButton).setVisibility(View.GONE);
                    }
                    if (sData.isEvaluateButton()) {
                        (((OrderActionViewHold) holder).commentButton).setVisibility(View.VISIBLE);
                    } else {
                        (((OrderActionViewHold) holder).commentButton).setVisibility(View.GONE);
                    }
                    if (sData.isSeeEvaluateButton()) {
                        (((OrderActionViewHold) holder).viewCommentButton).setVisibility(View.VISIBLE);
                    } else {
                        (((OrderActionViewHold) holder).viewCommentButton).setVisibility(View.GONE);
                    }
                    if (sData.isRemindDeliveryButton()) {
                        (((OrderActionViewHold) holder).remindDeliveryButton).setVisibility(View.VISIBLE);
                    } else {
                        (((OrderActionViewHold) holder).remindDeliveryButton).setVisibility(View.GONE);
                    }
                } else {
                    ((OrderActionViewHold) holder).bottomLayout.setVisibility(View.GONE);
                }
            }

            ((OrderActionViewHold) holder).unpayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sData.getSubOrderStatus().equals("0") && sData.getData().size() > 0) {
                        // Pays using the first item's combined order id. Like the cancel
                        // handler, this does nothing for an empty item list.
                        listener.onOrderPay(sData.getData().get(0).getCombineOrderId(), "" + sData.getPayAmount(), sData);
                    }
                }
            });
            ((OrderActionViewHold) holder).cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel sends the order status and the first item's sub and combined ids;
                    // with no items, the tap does nothing.
                    if (sData.isDelButton() && sData.getData().size() > 0) {
                        MyOrderItem sItem = sData.getData().get(0);
                        listener.onOrderCancel(sData.getSubOrderStatus(), sItem.getSubOrderId(), sItem.getCombineOrderId());
                    }
                }
            });
            ((OrderActionViewHold) holder).confirmReceiptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isReceiptMark()) {
                        // Confirm uses the response-level sub order id rather than an item's id.
                        listener.onOrderConfirm(sData.getSubOrderId(), sData);
                    }
                }
            });
            ((OrderActionViewHold) holder).logisticsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isSeeLogisticsButton()) {
                        String icon = "";
                        // data is the item list read at bind time. An order without items sends an
                        // empty icon string.
                        if (data.size() > 0)
                            icon = data.get(0).getSkuPic();
                        // Sends the express id and number along with the icon, through
                        // onOrderRate.
                        listener.onOrderRate(sData.getSubOrderId(), sData.getExpressId(), sData.getExpressNo(), icon);
                    }
                }
            });
            (((OrderActionViewHold) holder).commentButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isEvaluateButton()) {
                        // The handlers here and below check the same flag that controls the
                        // button's visibility before calling the listener method wired to that
                        // button.
                        listener.onOrderRemind(position, sData);
                    }
                }
            });
            (((OrderActionViewHold) holder).viewCommentButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isSeeEvaluateButton()) {
                        listener.onOrderDelete(position, sData);
                    }
                }
            });
            (((OrderActionViewHold) holder).remindDeliveryButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isRemindDeliveryButton()) {
                        listener.onOrderShip(position, sData);
                    }
                }
            });

        }

        else if (holder instanceof OrderPictureViewHold) {
            // Multi-product orders are bound the same way as single ones for texts and buttons,
            // but show a picture per item instead of one product row.
            final MyorderResponse sData = (MyorderResponse) items.get(position);

            String orderNo = sData.getCombineOrderCode();
            if (!TextUtils.isEmpty(sData.getAuditStatusDesc())) {
                String showContent = orderNo + sData.getAuditStatusDesc();
                SpannableString spanText2 = new SpannableString(showContent);
                // Same coloring rule as the single row, measured from the combined order code's
                // length.
                spanText2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), sData.getCombineOrderCode().length(), showContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                (((OrderPictureViewHold) holder).orderNoText).setText(spanText2);
            } else {
                (((OrderPictureViewHold) holder).orderNoText).setText(orderNo);
            }

            ((OrderPictureViewHold) holder).orderTimeText.setText(sData.getStatusDes());
            ((OrderPictureViewHold) holder).quantityText.setText("共" + sData.getProductNum() + "件商品");
            ((OrderPictureViewHold) holder).totalText.setText("¥" + CommonUtils.formatDouble(sData.getPayAmount(), 2));

            ArrayList<MyOrderItem> data = (ArrayList<MyOrderItem>) sData.getData();
            // The strip is rebuilt only when the thumbnail count differs. A recycled holder whose
            // count matches reuses its views and reloads them with this order's images.
            int childCount = ((OrderPictureViewHold) holder).pictureLayout.getChildCount();
            // 图片数量未变时不重新创建
            if (childCount == data.size() && childCount > 0) {
                // Reuse relies on every child being an ImageView, which holds because children are
                // only ever added by the else branch below.
                for (int i = 0; i < childCount; i++) {
                    ImageLoader.loadImageDefault(data.get(i).getSkuPic(), (ImageView) ((OrderPictureViewHold) holder).pictureLayout.getChildAt(i));
                }
            } else {
                ((OrderPictureViewHold) holder).pictureLayout.removeAllViews();
                // Builds one thumbnail per item, in item order: an 80dp square with 5dp side
                // margins, a 10dp top margin and no bottom margin.
                for (int i = 0; i < data.size(); i++) {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(CommonUtils2.dpToPx(context, 80), CommonUtils2.dpToPx(context, 80));
                    layoutParam.setMargins(CommonUtils2.dpToPx(context, 5), CommonUtils2.dpToPx(context, 10), CommonUtils2.dpToPx(context, 5), 0);
                    imageView.setLayoutParams(layoutParam);
                    ImageLoader.loadImageDefault(data.get(i).getSkuPic(), imageView);
                    ((OrderPictureViewHold) holder).pictureLayout.addView(imageView);
                }
            }
            ((OrderPictureViewHold) holder).bottomLayout.setVisibility(View.VISIBLE);
            ((OrderPictureViewHold) holder).pictureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View android_view) {
                    // The strip has its own listener, so a tap on it opens the order just like a
                    // tap elsewhere on the row.
                    listener.onOrderViewClick(android_view, position, sData);
                }
            });
            ((OrderPictureViewHold) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View android_view) {
                    listener.onOrderViewClick(android_view, position, sData);
                }
            });
            if (sData.getSubOrderStatus().equals("0")) {
                ((OrderPictureViewHold) holder).bottomLayout.setVisibility(View.VISIBLE);
                ((OrderPictureViewHold) holder).unpayButton.setVisibility(View.VISIBLE);
                // Same countdown rule as the single row: millisecond strings cut to seconds, with
                // NumberFormatException on null or non-numeric input.
                long currentTime = Long.valueOf(sData.getCurrentTime()) / 1000; // 当前时间
                long endTime = Long.valueOf(sData.getUnpaidEndTime()) / 1000; // 结束时间
                long diff = endTime - currentTime;
                String timeStr = "";
                if (currentTime < endTime && diff > 0) {
                    timeStr = formatCountdown(diff, sData.getUnpaidTimeType());
                }
                // As in the single row, only a one-second remainder reports the status change,
                // using the first item's ids. Otherwise the pay button is shown explicitly, with
                // the countdown text when one was computed.
                if (diff == 1 && sData.getData().size() > 0) {
                    listener.onOrderStatusChanged(position, sData.getSubOrderStatus(), sData.getData().get(0).getCombineOrderId(), sData.getData().get(0).getSubOrderId());
                    ((OrderPictureViewHold) holder).unpayButton.setVisibility(View.GONE);
                } else {
                    ((OrderPictureViewHold) holder).unpayButton.setVisibility(View.VISIBLE);
                    ((OrderPictureViewHold) holder).unpayButton.setText("去付款" + timeStr);
                    ((OrderPictureViewHold) holder).unpayButton.setTextColor(context.getResources().getColor(R.color.white));
                    ((OrderPictureViewHold) holder).unpayButton.setBackgroundResource(R.drawable.shape_radio_red);
                }
                ((OrderPictureViewHold) holder).cancelButton.setVisibility(View.GONE);
                ((OrderPictureViewHold) holder).confirmReceiptButton.setVisibility(View.GONE);
                ((OrderPictureViewHold) holder).logisticsButton.setVisibility(View.GONE);
                ((OrderPictureViewHold) holder).viewCommentButton.setVisibility(View.GONE);
                ((OrderPictureViewHold) holder).commentButton.setVisibility(View.GONE);
                ((OrderPictureViewHold) holder).remindDeliveryButton.setVisibility(View.GONE);
            } else {
                // When no flag is set, the whole bottom bar is hidden.
                if (sData.isDelButton() || sData.isReceiptMark() || sData.isSeeLogisticsButton() || sData.isEvaluateButton()
                        || sData.isSeeEvaluateButton() || sData.isRemindDeliveryButton()) {
                    ((OrderPictureViewHold) holder).bottomLayout.setVisibility(View.VISIBLE);
                    ((OrderPictureViewHold) holder).unpayButton.setVisibility(View.GONE);

                    // Each visibility is set in both branches so recycled holders do not keep
                    // stale buttons.
                    if (sData.isDelButton()) {
                        ((OrderPictureViewHold) holder).cancelButton.setVisibility(View.VISIBLE);
                    } else {
                        ((OrderPictureViewHold) holder).cancelButton.setVisibility(View.GONE);
                    }

                    if (sData.isReceiptMark()) {
                        ((OrderPictureViewHold) holder).confirmReceiptButton.setVisibility(View.VISIBLE);
                    } else {
                        ((OrderPictureViewHold) holder).confirmReceiptButton.setVisibility(View.GONE);
                    }

                    if (sData.isSeeLogisticsButton()) {
                        ((OrderPictureViewHold) holder).logisticsButton.setVisibility(View.VISIBLE);
                    } else {
                        ((OrderPictureViewHold) holder).logisticsButton.setVisibility(View.GONE);
                    }

                    if (sData.isEvaluateButton()) {
                        ((OrderPictureViewHold) holder).viewCommentButton.setVisibility(View.VISIBLE);
                    } else {
                        ((OrderPictureViewHold) holder).viewCommentButton.setVisibility(View.GONE);
                    }

                    if (sData.isSeeEvaluateButton()) {
                        ((OrderPictureViewHold) holder).commentButton.setVisibility(View.VISIBLE);
                    } else {
                        ((OrderPictureViewHold) holder).commentButton.setVisibility(View.GONE);
                    }

                    if (sData.isRemindDeliveryButton()) {
                        ((OrderPictureViewHold) holder).remindDeliveryButton.setVisibility(View.VISIBLE);
                    } else {
                        ((OrderPictureViewHold) holder).remindDeliveryButton.setVisibility(View.GONE);
                    }

                } else {
                    ((OrderPictureViewHold) holder).bottomLayout.setVisibility(View.GONE);
                }

            }
            ((OrderPictureViewHold) holder).unpayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.getSubOrderStatus().equals("0")) {
                        listener.onOrderPay(sData.getData().get(0).getCombineOrderId(), "" + sData.getPayAmount(), sData);
                    }
                }
            });
            ((OrderPictureViewHold) holder).cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isDelButton() && sData.getData().size() > 0) {
                        MyOrderItem sItem = sData.getData().get(0);
                        // Sends the status and the first item's sub and combined ids. An order
                        // without items ignores the tap.
                        listener.onOrderCancel(sData.getSubOrderStatus(), sItem.getSubOrderId(), sItem.getCombineOrderId());
                    }
                }
            });
            ((OrderPictureViewHold) holder).confirmReceiptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isReceiptMark()) {
                        // Confirm passes the response-level sub order id.
                        listener.onOrderConfirm(sData.getSubOrderId(), sData);
                    }
                }
            });
            ((OrderPictureViewHold) holder).logisticsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isSeeLogisticsButton()) {
                        String icon = "";
                        if (data.size() > 0)
                            icon = data.get(0).getSkuPic();
                        // The icon is the first item's picture, or an empty string when the order
                        // has no items.
                        listener.onOrderRate(sData.getSubOrderId(), sData.getExpressId(), sData.getExpressNo(), icon);
                    }
                }
            });
            ((OrderPictureViewHold) holder).viewCommentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isEvaluateButton()) {
                        // Each handler re-checks its flag at click time and passes the position
                        // captured at bind.
                        listener.onOrderRemind(position, sData);
                    }
                }
            });
            ((OrderPictureViewHold) holder).commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isSeeEvaluateButton()) {
                        listener.onOrderDelete(position, sData);
                    }
                }
            });
            ((OrderPictureViewHold) holder).remindDeliveryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sData.isRemindDeliveryButton()) {
                        listener.onOrderShip(position, sData);
                    }
                }
            });

        }
    }

    /**
     * Maps each of the four type codes to its layout and holder class. Any other code returns
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == singleOrderType)
            return new OrderActionViewHold(LayoutInflater.from(context).inflate(R.layout.order_item_one, viewGroup, false));
        if (viewType == multiOrderType)
            return new OrderPictureViewHold(LayoutInflater.from(context).inflate(R.layout.order_item_second, viewGroup, false));
        if (viewType == remindType)
            return new RemindViewHold(LayoutInflater.from(context).inflate(R.layout.order_remind_textview, viewGroup, false));
        if (viewType == presellType)
            return new GotoViewHold(LayoutInflater.from(context).inflate(R.layout.order_unpaid_presell, viewGroup, false));

        return null;
    }
}
