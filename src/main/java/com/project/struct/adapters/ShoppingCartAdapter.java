/*
 * Shows a shopping cart as a mixed list in a RecyclerView, one row type per model class:
 * activity-area headers, cart products, coupon lines, a money summary, a platform-coupon row, an
 * empty-cart page, a recommend header, mall products and allowance cards. getItemViewType picks
 * the row type from the class of each list entry. onCreateViewHolder inflates a holder for that
 * type, and onBindViewHolder fills it. Every user action is forwarded to a
 * ShoppingCartActionListener and not applied to the list here, so the caller must push new data
 * through clearItems and addItems. A server time string, set through setServerTime, decides
 * deposit and allowance states. The optional SVIP bind model changes the price colour and bind
 * icon of the product it matches.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.AllowwanceViewhold;
import com.project.struct.adapters.viewholder.EmptyViewHold2;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.callbacks.CountHolder;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AllowanceInfoModel;
import com.project.struct.models.BindSvipModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GoodsOrderInfo;
import com.project.struct.models.MYPlatformCouponsList;
import com.project.struct.models.MyCouponsModel;
import com.project.struct.models.OrderGoodsItem;
import com.project.struct.models.ProductCouponModel;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.models.TotalMoneyModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NumberSelectView;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds its rows in one untyped list. Each entry's class alone decides how it is drawn, so a new
 * model class needs a branch in getItemViewType, onCreateViewHolder and onBindViewHolder.
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Row type ids, 1 to 10, all distinct. They are not final, so reassigning one at runtime would
    * change the mapping for every adapter.
    */
   public static int TYPE_ACTIVITY_AREA = 1;
   public static int TYPE_ORDER_ITEM = 2;
   public static int TYPE_COUPON = 3;
   public static int TYPE_MONEY_SUMMARY = 4;
   public static int TYPE_PLATFORM_COUPON = 5;
   public static int TYPE_EMPTY = 6;
   public static int TYPE_RECOMMEND = 7;
   public static int TYPE_MALL_ITEM = 8;
   public static int TYPE_ALLOWANCE = 9;
   public static int TYPE_SVIP_ORDER_ITEM = 10;
   /**
    * Mixed row models. Only addItems and clearItems take the lock. getItems hands out this same
    * list object.
    */
   private List<Object> items = new ArrayList<>();
   /**
    * Guards the add and clear paths so the size read before addAll matches the range reported as
    * inserted.
    */
   private final Object lock = new Object();
   private Context context;
   private ShoppingCartActionListener actionListener;
   /**
    * When true, the empty page keeps its space but hides its go-shopping text.
    */
   private boolean hideEmptyHint;
   /**
    * When true, products whose platform coupon is not usable show the special-product tag.
    */
   private boolean platformCouponEnabled;
   /**
    * Server time in milliseconds, as a decimal string. While it is null or empty, deposit rows are
    * treated as uninitialised and allowances as outside their period.
    */
   private String serverTime;
   private GenericItemListener mallListener;
   /**
    * The one cart line currently bound to SVIP. A product matches it only when both the activity
    * area id and the shopping cart id are equal.
    */
   private BindSvipModel svipBindModel;

   public ShoppingCartAdapter(Context context, boolean hideEmptyHint, ShoppingCartActionListener shoppingCartActionListener) {
      this.hideEmptyHint = hideEmptyHint;
      this.context = context;
      this.actionListener = shoppingCartActionListener;
      // Starting value from the session. setPlatformCouponEnabled can replace it later, and it
      // affects only rows bound after the change.
      this.platformCouponEnabled = SessionManager.getInstance().isAgreedProtocol();
   }

   // Compares the server time with the activity's begin and end time
   private String getActivityStatus(String beginTime, String endTime) {
      // With no server time this returns the not-initialised marker, and deposit rows then hide
      // their deposit text and grey their checkbox.
      if (TextUtils.isEmpty(this.serverTime)) {
         return "未初始化";
      }
      // All three values are millisecond strings cut to whole seconds, and a string that is not a
      // number throws NumberFormatException. For example, server 1700000500000, begin
      // 1700000000000 and end 1700001000000 give 1700000500, 1700000000 and 1700001000. Now is not
      // before begin and is before end, so the result is started. Now equal to end gives ended.
      long now = Long.valueOf(this.serverTime).longValue() / 1000;
      long begin = Long.valueOf(beginTime).longValue() / 1000;
      long end = Long.valueOf(endTime).longValue() / 1000;
      return now < begin ? "未开始" : (now < begin || now >= end) ? "已结束" : "已开始";
   }

   /**
    * Returns whether the server time falls inside the half-open period [begin, end). Both bounds
    * are in milliseconds and are compared in whole seconds.
    */
   private boolean isWithinPeriod(long beginTime, long endTime) {
      if (TextUtils.isEmpty(this.serverTime)) {
         return false;
      }
      long now = Long.valueOf(this.serverTime).longValue() / 1000;
      // Sub-second parts are dropped first. With server 5999 and begin 5000, both become 5, so the
      // check passes even a few milliseconds before begin.
      return (now >= beginTime / 1000) && now < endTime / 1000;
   }

   /**
    * Sends the product, cart and area ids of the tapped row to the listener. The view argument is
    * not used, and nothing happens when no listener is set.
    */
   private void notifySvipBindClick(OrderGoodsItem orderGoodsItem, View view) {
      ShoppingCartActionListener shoppingCartActionListener = this.actionListener;
      if (shoppingCartActionListener != null) {
         shoppingCartActionListener.onSvipBindClick(orderGoodsItem.getProductId(), orderGoodsItem.getShoppingCartId(), orderGoodsItem.getActivityAreaId());
      }
   }

   /**
    * The list is appended in place. Existing rows keep their positions, and only the new range is
    * reported as inserted.
    */
   public void addItems(List<Object> list) {
      // If addAll adds nothing, as with an empty list, no change is reported.
      synchronized (this.lock) {
         int size = this.items.size();
         if (this.items.addAll(list)) {
            notifyItemRangeInserted(size, list.size());
         }
      }
   }

   /**
    * Clearing an already empty list is a no-op and sends no notification.
    */
   public void clearItems() {
      synchronized (this.lock) {
         if (this.items.size() > 0) {
            this.items.clear();
            notifyDataSetChanged();
         }
      }
   }

   /**
    * Row count is simply the list size, zero when empty.
    */
   @Override
   public int getItemCount() {
      if (this.items.size() > 0) {
         return this.items.size();
      }
      return 0;
   }

   /**
    * Chooses the row type from the runtime class of the entry. A position outside the list, or an
    * unknown class, falls back to the base type 0, which onCreateViewHolder does not build.
    */
   @Override
   public int getItemViewType(int i) {
      // The bounds check lets onViewAttachedToWindow pass a stale or negative layout position
      // safely.
      if (this.items.size() > i && i > -1) {
         if (this.items.get(i) instanceof GoodsOrderInfo) {
            return TYPE_ACTIVITY_AREA;
         }
         if (this.items.get(i) instanceof OrderGoodsItem) {
            OrderGoodsItem orderGoodsItem = (OrderGoodsItem)items.get(i);
            // A product becomes an SVIP row only when the session VIP status is "1", the item has
            // an SVIP price and it is not a deposit product. Null status strings would throw here.
            if (SessionManager.getInstance().getVipStatus().equals("1") && orderGoodsItem.isSvipPrice() && (!orderGoodsItem.getDepositProductStatus().equals("1"))) {
               return TYPE_SVIP_ORDER_ITEM;
            }
            return TYPE_ORDER_ITEM;
         } else {
            if (this.items.get(i) instanceof MyCouponsModel) {
               return TYPE_COUPON;
            }
            else {
               if (this.items.get(i) instanceof TotalMoneyModel) {
                  return TYPE_MONEY_SUMMARY;
               }
               if (this.items.get(i) instanceof MYPlatformCouponsList) {
                  return TYPE_PLATFORM_COUPON;
               }
               if (this.items.get(i) instanceof EmptyPage) {
                  return TYPE_EMPTY;
               }
               // A bare String entry marks the recommend header. Its text is not bound.
               if (this.items.get(i) instanceof String) {
                  return TYPE_RECOMMEND;
               }
               if (this.items.get(i) instanceof ShoppingMallDataMode) {
                  return TYPE_MALL_ITEM;
               }
               if (this.items.get(i) instanceof AllowanceInfoModel) {
                  return TYPE_ALLOWANCE;
               }
               return super.getItemViewType(i);
            }
         }
      }
      return super.getItemViewType(i);
   }

   /**
    * Returns the live list, not a copy. Changes made through it bypass the lock and send no
    * notifications.
    */
   public List<Object> getItems() {
      return this.items;
   }

   /**
    * Linear scan for an empty-page marker anywhere in the list.
    */
   public boolean hasEmptyPage() {
      for (Object next : this.items) {
         if (next instanceof EmptyPage) {
            return true;
         }
      }
      return false;

   }

   /**
    * Mall rows bind only while this listener is non-null, so set it before the rows are shown.
    */
   public void setMallListener(GenericItemListener genericItemListener) {
      this.mallListener = genericItemListener;
   }

   /**
    * Rebind the affected rows after changing this, because price colour and bind icon depend on
    * it.
    */
   public void setSvipBindModel(BindSvipModel bindSvipModel) {
      this.svipBindModel = bindSvipModel;
   }

   /**
    * Expects milliseconds as a decimal string. Rebind deposit and allowance rows after changing
    * it.
    */
   public void setServerTime(String serverTime) {
      this.serverTime = serverTime;
   }

   /**
    * Dispatches on the holder class, not the view type, so both product row types go through the
    * OrderItemViewHolder branch. Click listeners are reassigned on every bind so each one captures
    * the item now at this position.
    */
   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
      // Shared by the coupon branch for its type label.
      TextView typeView;
      // Activity-area header: title, full-cut description with its action text, and a three-state
      // select-all checkbox.
      if (viewHolder instanceof ActivityAreaViewHolder) {
         final GoodsOrderInfo goodsOrderInfo = (GoodsOrderInfo) items.get(i);
         ActivityAreaViewHolder activityAreaViewHolder = (ActivityAreaViewHolder) viewHolder;
         activityAreaViewHolder.titleText.setText(goodsOrderInfo.getActivityAreaName());
         // Without a full-cut description, both texts are cleared so a recycled holder keeps no
         // old label.
         if (TextUtils.isEmpty(goodsOrderInfo.getFullCutDes())) {
            activityAreaViewHolder.descText.setText("");
            activityAreaViewHolder.actionText.setText("");
         } else {
            activityAreaViewHolder.descText.setText(goodsOrderInfo.getFullCutDes());
            activityAreaViewHolder.actionText.setText("去凑单");
         }
         // An area that is both all-deducted and all-cannot-buy shows a grey circle and ignores
         // taps. Otherwise the icon mirrors isAllcheck.
         if (goodsOrderInfo.isAlldeduct() && goodsOrderInfo.isAllCantBuy()) {
            activityAreaViewHolder.checkBox.setImageResource(R.drawable.shape_cicle_grey);
         } else {
            if (goodsOrderInfo.isAllcheck()) {
               activityAreaViewHolder.checkBox.setImageResource(R.mipmap.ic_check_round);
            } else {
               activityAreaViewHolder.checkBox.setImageResource(R.drawable.ic_unselected_roundnew);
            }
         }
         // Asks the listener to flip the area selection. It sends the opposite of the current
         // isAllcheck and leaves the model unchanged.
         activityAreaViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Same disabled condition as the icon above, so grey areas never produce a
               // selection change.
               if (goodsOrderInfo.isAlldeduct() && goodsOrderInfo.isAllCantBuy()) {
               } else {
                  String activityAreaId = goodsOrderInfo.getActivityAreaId();
                  if (goodsOrderInfo.isAllcheck()) {
                     ShoppingCartAdapter.this.actionListener.onActivityAreaCheckChanged(activityAreaId, false);
                  } else {
                     ShoppingCartAdapter.this.actionListener.onActivityAreaCheckChanged(activityAreaId, true);
                  }
               }
            }
         });
         // A tap anywhere else on the header opens the activity area through the listener.
         activityAreaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ShoppingCartAdapter.this.actionListener.onActivityAreaClick(goodsOrderInfo.getActivityId(), goodsOrderInfo.getActivityAreaName(), goodsOrderInfo.getSource(), goodsOrderInfo.getAreaUrl(), goodsOrderInfo.getActivityAreaType(), goodsOrderInfo.getActivityAreaId(), goodsOrderInfo.getActivityType());
            }
         });
      } else if (viewHolder instanceof OrderItemViewHolder) {
         // Product row, used for both the plain and the SVIP row types.
         final OrderGoodsItem orderGoodsItem = (OrderGoodsItem) this.items.get(i);
         // When the row sits in a swipe menu layout, the first right-menu button is relabelled to
         // add or cancel SVIP use. This happens only if the menu has more than one child and that
         // child is a LinearLayout tagged with its SwipeMenuBridge.
         if (viewHolder.itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) viewHolder.itemView;
            SwipeMenuView swipeMenuView = (SwipeMenuView) swipeMenuLayout.findViewById(R.id.swipe_right);
            // With one or no menu children the label is left as it was built.
            if (swipeMenuView.getChildCount() > 1) {
               View childAt = swipeMenuView.getChildAt(0);
               if ((childAt instanceof LinearLayout) && childAt.getTag() != null) {
                  SwipeMenuBridge swipeMenuBridge = (SwipeMenuBridge)childAt.getTag();
                  if (swipeMenuBridge != null) {
                     if (orderGoodsItem.isUserSip()) {
                        swipeMenuBridge.setText("取消使用\nSVIP");
                        swipeMenuBridge.setBackgroundColorResource(R.color.color_cccccc);

                     } else {
                        swipeMenuBridge.setText("使用SVIP");
                        swipeMenuBridge.setBackgroundColorResource(R.color.shoppingcar_usersvip);

                     }
                  }
               }
            }
         }
         String productPic = orderGoodsItem.getProductPic();

         OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) viewHolder;
         // No load listener is passed.
         ImageLoader.loadImageWithListener(productPic,orderItemViewHolder.productImage,null);
         orderItemViewHolder.productName.setText(orderGoodsItem.getProductName());
         orderItemViewHolder.productPrice.setText("¥" + CommonUtils.formatDouble(orderGoodsItem.getSalePrice(), 2));
         // SVIP rows colour the price by whether SVIP is in use. Other rows turn to the e7ac50
         // colour only when the bind model matches this item's area id and cart id.
         if (getItemViewType(i) == TYPE_SVIP_ORDER_ITEM) {
           if (orderGoodsItem.isUserSip()) {
              TextView priceView = orderItemViewHolder.productPrice;
              priceView.setTextColor(this.context.getResources().getColor(R.color.colorTextG5));
           } else {
               orderItemViewHolder.productPrice.setTextColor(this.context.getResources().getColor(R.color.color_333333));
           }

         } else if (this.svipBindModel == null || TextUtils.isEmpty(this.svipBindModel.getActivityAreaId()) || !this.svipBindModel.getActivityAreaId().equals(orderGoodsItem.getActivityAreaId()) || this.svipBindModel.getShopCardId() != orderGoodsItem.getShoppingCartId()) {
            // Reached when there is no bind model, its area id is empty, or either id differs.
            orderItemViewHolder.productPrice.setTextColor(this.context.getResources().getColor(R.color.colorTextG5));
         } else {
            orderItemViewHolder.productPrice.setTextColor(this.context.getResources().getColor(R.color.color_e7ac50));
         }

        // A deny count of 0 means no purchase limit is shown. Otherwise, for example, 3 gives
        // 限购3件.
        if (orderGoodsItem.getDenyCount() == 0) {
            orderItemViewHolder.purchaseLimit.setText("");
        } else {
            orderItemViewHolder.purchaseLimit.setText("限购" + orderGoodsItem.getDenyCount() + "件");
        }

         // Restyles both stepper buttons after setting the number, since their look depends on it.
         orderItemViewHolder.numberSelectView.setNumber(orderGoodsItem.getQuantity());
        orderItemViewHolder.numberSelectView.styleAddButton();
        orderItemViewHolder.numberSelectView.styleReduceButton();

        orderItemViewHolder.propDesc.setText(orderGoodsItem.getProductPropDesc());

        orderItemViewHolder.cutPriceDesc.setText(orderGoodsItem.getCutPriceRemind());
        // Deposit products, status "1", take their checkbox and deposit text from the activity
        // phase worked out from the server time.
        if (orderGoodsItem.getDepositProductStatus().equals("1")) {
            // One of four results: not initialised, not started, started or ended.
            String activityStatus = getActivityStatus(orderGoodsItem.getActivityBeginTime(), orderGoodsItem.getActivityEndTime());

            // Before the activity starts, the row shows the paid deposit and the deduction (the
            // latter in red through Html), then the begin time, and the checkbox is greyed.
            if (activityStatus.equals("未开始")) {
                // Both amounts are multiplied by the usable deposit count. A deposit of 50 and a
                // count of 2 pass 100 to formatDouble with 2 decimals. The begin time is passed to
                // formatTimestamp in seconds.
                String sb = "已付定金" +
                        CommonUtils.formatDouble(orderGoodsItem.getDepositInt() * orderGoodsItem.getCanUserDepostiCount(), 2) +
                        " 抵用" +
                        "" + "<font color='red'>" +
                        CommonUtils.formatDouble(orderGoodsItem.getDeductAmount() * orderGoodsItem.getCanUserDepostiCount(), 2) +
                        "</font>" +
                        CommonUtils.formatTimestamp(Long.valueOf(orderGoodsItem.getActivityBeginTime()) / 1000, "  MM月dd日 HH:mm") +
                        "后付尾款";
                orderItemViewHolder.depositDesc.setText(Html.fromHtml(sb));
                orderItemViewHolder.depositDesc.setVisibility(View.VISIBLE);
                orderItemViewHolder.checkBox.setImageResource(R.drawable.shape_cicle_grey);
            } else if (activityStatus.equals("已开始")) {
                orderItemViewHolder.depositDesc.setVisibility(View.VISIBLE);
                // Same amounts as the not-started text, but followed by the end time, as the
                // deadline for the balance payment.
                String selectStr = "已付定金" + CommonUtils.formatDouble(orderGoodsItem.getDepositInt() * orderGoodsItem.getCanUserDepostiCount(), 2) + " 抵用" + "" + "<font color='red'>" + CommonUtils.formatDouble(orderGoodsItem.getDeductAmount() * orderGoodsItem.getCanUserDepostiCount(), 2) + "</font>" + CommonUtils.formatTimestamp(Long.valueOf(orderGoodsItem.getActivityEndTime()) / 1000, "  MM月dd日 HH:mm") + "结束尾款支付";
                orderItemViewHolder.depositDesc.setText(Html.fromHtml(selectStr));
                if (orderGoodsItem.ischeck()) {
                    orderItemViewHolder.checkBox.setImageResource(R.mipmap.ic_check_round);
                } else {
                    orderItemViewHolder.checkBox.setImageResource(R.drawable.ic_unselected_roundnew);
                }
            } else if (activityStatus.equals("已结束")) {
                // Ended deposit rows show an expired notice and a grey checkbox.
                orderItemViewHolder.depositDesc.setVisibility(View.VISIBLE);
                orderItemViewHolder.depositDesc.setText("该订单已失效");
                orderItemViewHolder.checkBox.setImageResource(R.drawable.shape_cicle_grey);
                // The listener is told during binding, so the callback fires again each time this
                // row is bound or rebound.
                this.actionListener.onDepositOrderExpired(((OrderGoodsItem) items.get(i)).getActivityAreaId(), orderGoodsItem.getProductId());
            } else {
                // Only the not-initialised case reaches this point. The deposit text is hidden and
                // the checkbox greyed.
                orderItemViewHolder.depositDesc.setVisibility(View.GONE);
                orderItemViewHolder.checkBox.setImageResource(R.drawable.shape_cicle_grey);
            }
        } else {
            // Ordinary products hide the deposit text and show their own check state.
            orderItemViewHolder.depositDesc.setVisibility(View.GONE);
            if (orderGoodsItem.ischeck()) {
                orderItemViewHolder.checkBox.setImageResource(R.mipmap.ic_check_round);
            } else {
                orderItemViewHolder.checkBox.setImageResource(R.drawable.ic_unselected_roundnew);
            }
        }
        // The tag depends on the adapter-wide flag as well as on the item.
        if (this.platformCouponEnabled && !orderGoodsItem.isPlatformCouponUsable()) {
            orderItemViewHolder.specialProductTag.setVisibility(View.VISIBLE);
        } else {
            orderItemViewHolder.specialProductTag.setVisibility(View.GONE);
        }

        // Hides the cut-price line when it has no text, so an empty text does not take space.
        if (TextUtils.isEmpty(orderGoodsItem.getCutPriceRemind())) {
            orderItemViewHolder.cutPriceDesc.setVisibility(View.GONE);
        } else {
            orderItemViewHolder.cutPriceDesc.setVisibility(View.VISIBLE);
        }
        // Zero stock shows the sold-out image. Quantity above stock, for example 3 against 2,
        // shows the low-stock hint instead. Either way the checkbox and the stepper ignore taps
        // while quantity exceeds stock.
        if (orderGoodsItem.getStock() == 0) {
            orderItemViewHolder.stockHint.setText("");
            orderItemViewHolder.soldOutImage.setVisibility(View.VISIBLE);
        } else if (orderGoodsItem.getQuantity() > orderGoodsItem.getStock()) {
            // Hint reads 库存不足 for quantity over stock.
            orderItemViewHolder.soldOutImage.setVisibility(View.GONE);
            orderItemViewHolder.stockHint.setText("库存不足");
        } else {
            orderItemViewHolder.soldOutImage.setVisibility(View.GONE);
            orderItemViewHolder.stockHint.setText("");
        }
        // The spec arrow is hidden for no stock, single-prop products and deposit products.
        // colorLayout's click uses the same three tests, so keep the two in step.
        if (orderGoodsItem.getStockSum() <= 0 || orderGoodsItem.getIsSingleProp() == 1 || orderGoodsItem.getDepositProductStatus().equals("1")) {
            orderItemViewHolder.arrowDown.setVisibility(View.GONE);
        } else {
              orderItemViewHolder.arrowDown.setVisibility(View.VISIBLE);
        }

        // The coupon row is shown only when the product has coupons. getProductCoupons must not
        // return null.
        if (orderGoodsItem.getProductCoupons().size() <= 0) {
            orderItemViewHolder.productCouponLayout.setVisibility(View.GONE);
        } else {
            orderItemViewHolder.productCouponLayout.setVisibility(View.VISIBLE);
        }
        // No coupons gives a fixed no-coupon text. Coupons with no selected id show the selected
        // model's description. A selected coupon shows its money off. The product coupon model
        // must be non-null whenever coupons exist.
        if (orderGoodsItem.getProductCoupons().size() <= 0 || TextUtils.isEmpty(orderGoodsItem.getProductCouponModel().getId())) {
            if (orderGoodsItem.getProductCoupons().size() <= 0) {
                orderItemViewHolder.productCouponDesc.setText("无可用商品券");
            } else if (TextUtils.isEmpty(orderGoodsItem.getProductCouponModel().getId())) {
                orderItemViewHolder.productCouponDesc.setText(orderGoodsItem.getProductCouponModel().getCouponDescrip());
            }
        } else {
           orderItemViewHolder.productCouponDesc.setText("商品券立减" + CommonUtils.formatDouble(orderGoodsItem.getProductCouponModel().getMoney(), 2) + "元");
        }

           // The SVIP bind area appears only when the item asks for its marketing tip. Its icon
           // uses the same bind-model match as the price colour.
           if (orderGoodsItem.isShowSvipMarketingTip()) {
                 orderItemViewHolder.bindSvipLayout.setVisibility(View.VISIBLE);
             orderItemViewHolder.bindSvipTip.setText(orderGoodsItem.getSvipMarketingTip());
              if (this.svipBindModel == null || TextUtils.isEmpty(this.svipBindModel.getActivityAreaId()) || !this.svipBindModel.getActivityAreaId().equals(orderGoodsItem.getActivityAreaId()) || this.svipBindModel.getShopCardId() != orderGoodsItem.getShoppingCartId()) {
                 orderItemViewHolder.bindSvipCheckBox.setImageResource(R.drawable.ic_unselected_roundnew);
              } else {
                 orderItemViewHolder.bindSvipCheckBox.setImageResource(R.drawable.icon_svip_bind);
              }
           } else {
               orderItemViewHolder.bindSvipLayout.setVisibility(View.GONE);
           }

        // Set on every bind, even while the bind area is hidden.
        orderItemViewHolder.bindSvipCheckBox.setOnClickListener(view -> {
               notifySvipBindClick(orderGoodsItem, view);
           });

           // Opens spec selection only when the arrow above would be visible.
           orderItemViewHolder.colorLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                // Mirrors the arrow visibility test: stock remains, more than one prop, and not a
                // deposit product.
                if (orderGoodsItem.getStockSum() > 0 && orderGoodsItem.getIsSingleProp() != 1 && !orderGoodsItem.getDepositProductStatus().equals("1")) {
                    ShoppingCartAdapter.this.actionListener.onProductSpecClick(orderGoodsItem);
                }

               }
           });

           // Toggles selection by sending the inverse of ischeck. Rows with quantity over stock
           // are ignored, and deposit products toggle only while their activity is started.
           orderItemViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                // Over-stock rows cannot be selected until their quantity is fixed.
                if (orderGoodsItem.getQuantity() > orderGoodsItem.getStock()) {
                    return;
                }
                    String activityAreaId = orderGoodsItem.getActivityAreaId();
                // Non-deposit items may always toggle. Deposit items toggle only in the started
                // phase.
                if (!orderGoodsItem.getDepositProductStatus().equals("1")) {
                    ShoppingCartAdapter.this.actionListener.onItemCheckChanged(activityAreaId, orderGoodsItem.getShoppingCartId(), !orderGoodsItem.ischeck());
                } else if (ShoppingCartAdapter.this.getActivityStatus(orderGoodsItem.getActivityBeginTime(), orderGoodsItem.getActivityEndTime()).equals("已开始")) {
                    ShoppingCartAdapter.this.actionListener.onItemCheckChanged(activityAreaId, orderGoodsItem.getShoppingCartId(), !orderGoodsItem.ischeck());
                }
               }
           });

           // Decrease sends quantity - 1 with change type 0. Plain products stop at 1. Started
           // deposit products under deposit control stop at the sub-deposit order quantity,
           // otherwise at 1.
           orderItemViewHolder.numberSelectView.setReduceListener(new NumberSelectView.ReduceClickListener() {
               @Override
               public void onClick(View view) {
                // Same over-stock gate as the checkbox.
                if (orderGoodsItem.getQuantity() > orderGoodsItem.getStock()) {
                   return;
               }
                if (!orderGoodsItem.getDepositProductStatus().equals("1")) {
                    String activityAreaId = orderGoodsItem.getActivityAreaId();
                    int quantity = orderGoodsItem.getQuantity();
                    ((OrderItemViewHolder) viewHolder).numberSelectView.styleAddButton();
                    ((OrderItemViewHolder) viewHolder).numberSelectView.styleReduceButton();
                    // With quantity 1 no request is sent.
                    if (quantity > 1) {
                        ShoppingCartAdapter.this.actionListener.onQuantityChanged(activityAreaId, orderGoodsItem.getShoppingCartId(), quantity - 1, 0);
                     }
                } else if (ShoppingCartAdapter.this.getActivityStatus(orderGoodsItem.getActivityBeginTime(), orderGoodsItem.getActivityEndTime()).equals("已开始")) {
                    // Deposit products can change quantity only in the started phase.
                    String activityAreaId = orderGoodsItem.getActivityAreaId();
                    int quantity = orderGoodsItem.getQuantity();
                    ((OrderItemViewHolder) viewHolder).numberSelectView.styleAddButton();
                    ((OrderItemViewHolder) viewHolder).numberSelectView.styleReduceButton();
                    // Under deposit control the floor is the sub-deposit order quantity. For
                    // example, quantity 3 with a sub quantity of 3 sends nothing, while quantity 4
                    // sends 3.
                    if (orderGoodsItem.isDepositControl()) {
                        if (quantity > orderGoodsItem.getSubDepositOrderQuantity()) {
                            ShoppingCartAdapter.this.actionListener.onQuantityChanged(activityAreaId, orderGoodsItem.getShoppingCartId(), quantity - 1, 0);
                        }
                    } else if (quantity > 1) {
                        ShoppingCartAdapter.this.actionListener.onQuantityChanged(activityAreaId, orderGoodsItem.getShoppingCartId(), quantity - 1, 0);
                    }
                }
               }
           });

           // Increase sends quantity + 1 with change type 1. The adapter applies only the
           // over-stock gate and, for deposit products, the started-phase gate.
           orderItemViewHolder.numberSelectView.setAddListener(new NumberSelectView.AddClickListener() {
               @Override
               public void onClick(View view) {
                // An over-stock row cannot grow further from here.
                if (orderGoodsItem.getQuantity() > orderGoodsItem.getStock()) {
                    return;
                }
                if (!orderGoodsItem.getDepositProductStatus().equals("1")) {
                    int quantity = orderGoodsItem.getQuantity();
                    int denyCount = orderGoodsItem.getDenyCount();
                    ((OrderItemViewHolder) viewHolder).numberSelectView.styleAddButton();
                    ((OrderItemViewHolder) viewHolder).numberSelectView.styleReduceButton();
                    String activityAreaId = orderGoodsItem.getActivityAreaId();
                    // The cart is updated only by the listener. The shown number stays as it is
                    // until the row is rebound.
                    ShoppingCartAdapter.this.actionListener.onQuantityChanged(activityAreaId, orderGoodsItem.getShoppingCartId(), quantity + 1, 1);
                } else if (ShoppingCartAdapter.this.getActivityStatus(orderGoodsItem.getActivityBeginTime(), orderGoodsItem.getActivityEndTime()).equals("已开始")) {
                    int quantity = orderGoodsItem.getQuantity();
                    int denyCount = orderGoodsItem.getDenyCount();
                    ((OrderItemViewHolder) viewHolder).numberSelectView.styleAddButton();
                    ((OrderItemViewHolder) viewHolder).numberSelectView.styleReduceButton();
                    String activityAreaId = orderGoodsItem.getActivityAreaId();
                    ShoppingCartAdapter.this.actionListener.onQuantityChanged(activityAreaId, orderGoodsItem.getShoppingCartId(), quantity + 1, 1);
                }

               }
           });

           // A tap on the row body opens the product through the listener.
           orderItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   ShoppingCartAdapter.this.actionListener.onProductClick(orderGoodsItem.getProductId(), orderGoodsItem.getActivityAreaId(), orderGoodsItem.getActivityAreaId());
               }
           });

           // Passes the item, its coupon list, no second list and the current selection, so the
           // listener can offer a choice.
           orderItemViewHolder.productCouponLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   ShoppingCartAdapter.this.actionListener.applyProductCoupon(orderGoodsItem, orderGoodsItem.getProductCoupons(), null, orderGoodsItem.getProductCouponModel());
               }
           });
      } else if (viewHolder instanceof CouponViewHolder) {
         // Coupon line. The icon is always hidden, and only the label and description vary.
         MyCouponsModel myCouponsModel = (MyCouponsModel) this.items.get(i);
         CouponViewHolder couponViewHolder = (CouponViewHolder) viewHolder;
         couponViewHolder.descText.setText(myCouponsModel.getCouponDes());
         couponViewHolder.iconImage.setVisibility(View.GONE);
         // Activity type "101" with coupon type "1" is labelled by whether the description
         // contains 折. Other coupon types under 101 get 满减, and every other activity type gets 优惠.
         if (myCouponsModel.getActivityType().equals("101")) {
            if (myCouponsModel.getCouponType().equals("1")) {
               if (myCouponsModel.getCouponDes().contains("折")) {
                  typeView = couponViewHolder.typeText;
                  typeView.setText("折扣");
               } else {
                  typeView = couponViewHolder.typeText;
                  typeView.setText("优惠");
               }
            } else {
               couponViewHolder.typeText.setText("满减");
            }
         } else {
            typeView = couponViewHolder.typeText;
            typeView.setText("优惠");
         }
      } else if (viewHolder instanceof MoneySummaryViewHolder) {
         // Money summary. The total and the discount each add back the deduction and
         // product-coupon money.
         TotalMoneyModel totalMoneyModel = (TotalMoneyModel) items.get(i);
         // For example, total 100, deduct 10 and product coupon 5 give a shown total of 115. A
         // coupon money of 20 then gives a discount of 35.
         double totalMoney = totalMoneyModel.getTotalMoney() + totalMoneyModel.getDeductMoney() + totalMoneyModel.getProductCouponMoney();
         double couponMoney = totalMoneyModel.getCouponMoney() + totalMoneyModel.getDeductMoney() + totalMoneyModel.getProductCouponMoney();
         MoneySummaryViewHolder moneySummaryViewHolder = (MoneySummaryViewHolder) viewHolder;
         moneySummaryViewHolder.totalText.setText("¥" + CommonUtils.formatDouble(totalMoney, 2));
         moneySummaryViewHolder.discountText.setText("¥" + CommonUtils.formatDouble(couponMoney, 2));
         moneySummaryViewHolder.payText.setText("¥" + CommonUtils.formatDouble(totalMoneyModel.getLastMoney(), 2));
         // An exact zero discount hides both label and value pairs with INVISIBLE, which keeps the
         // layout height. Only the payable amount stays visible.
         if (couponMoney == 0.0d) {
            moneySummaryViewHolder.discountLabel.setVisibility(View.INVISIBLE);
            moneySummaryViewHolder.discountText.setVisibility(View.INVISIBLE);
            moneySummaryViewHolder.totalText.setVisibility(View.INVISIBLE);
            moneySummaryViewHolder.totalLabel.setVisibility(View.INVISIBLE);
         } else {
            moneySummaryViewHolder.discountLabel.setVisibility(View.VISIBLE);
            moneySummaryViewHolder.discountText.setVisibility(View.VISIBLE);
            moneySummaryViewHolder.totalText.setVisibility(View.VISIBLE);
            moneySummaryViewHolder.totalLabel.setVisibility(View.VISIBLE);
         }
      } else if (viewHolder instanceof PlatformCouponViewHolder) {
         // Platform coupon row. The count text caps at 99+, and the money text depends on whether
         // any coupon is usable or chosen.
         final MYPlatformCouponsList couponsList = (MYPlatformCouponsList) items.get(i);
         String countText;
         // For example, 150 usable coupons show 可用99+张 and 3 show 可用3张.
         if (couponsList.getCanCuseCoupon() > 99) {
           countText = "可用99+张";
         } else {
            countText = "可用" + couponsList.getCanCuseCoupon() + "张";
         }
         String moneyText = "优惠" + CommonUtils.formatDouble(couponsList.getCouponMoney(), 2) + "元";
         // With no usable coupons, the count is hidden and the row ignores taps. With coupons but
         // zero money, a not-selected text is shown.
         if (couponsList.getCanCuseCoupon() == 0) {
            moneyText = "无可用平台券";
            ((PlatformCouponViewHolder) viewHolder).countText.setVisibility(View.INVISIBLE);
         } else if (couponsList.getCouponMoney() == 0.0d) {
            moneyText = "未选择优惠券";
            ((PlatformCouponViewHolder) viewHolder).countText.setVisibility(View.VISIBLE);
         } else {
            ((PlatformCouponViewHolder) viewHolder).countText.setVisibility(View.VISIBLE);
         }
         PlatformCouponViewHolder platformCouponViewHolder = (PlatformCouponViewHolder) viewHolder;
         platformCouponViewHolder.titleText.setText("平台券");
         platformCouponViewHolder.countText.setText(countText);
         platformCouponViewHolder.couponMoneyText.setText(moneyText);
         // The tap reads the captured list at click time. The same zero-count test as above keeps
         // a row with no usable coupons inert.
         viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (couponsList.getCanCuseCoupon() != 0) {
                  ShoppingCartAdapter.this.actionListener.onPlatformCouponClick(couponsList);
               }
            }
         });
      } else if (viewHolder instanceof EmptyViewHolder) {
         // Empty-cart page.
         EmptyViewHolder emptyViewHolder = (EmptyViewHolder) viewHolder;
         // INVISIBLE keeps the text's space while hiding it.
         emptyViewHolder.goShoppingText.setVisibility(this.hideEmptyHint ? View.INVISIBLE : View.VISIBLE);
         // A recycled holder keeps its listener, so it is attached only once. A tap posts
         // CountHolder(0) on the default EventBus.
         if (!emptyViewHolder.goShoppingText.hasOnClickListeners()) {
            emptyViewHolder.goShoppingText.setOnClickListener(v->{
                  EventBus.getDefault().post(new CountHolder(0));
            });
         }
      } else if (viewHolder instanceof ItemViewHolder) {
         // Mall and allowance rows use custom views wrapped in the generic ItemViewHolder. The
         // branch is chosen by the wrapped view's class.
         ItemViewHolder<View> itemViewHolder = (ItemViewHolder)viewHolder;
         // The mall row binds with fixed extra arguments false and -1, and binds only while a mall
         // listener is set.
         if (itemViewHolder.getView() instanceof ShoppingMallItemViewHold) {
            ShoppingMallItemViewHold shoppingMallItemViewHold = (ShoppingMallItemViewHold)itemViewHolder.getView();
            Object obj = this.items.get(i);
            // Skips binding when no listener is set, leaving the recycled view as it was.
            if (obj instanceof ShoppingMallDataMode && this.mallListener != null) {
               shoppingMallItemViewHold.bindData((ShoppingMallDataMode)obj, i, false, this.mallListener, -1);
            }
         } else if (itemViewHolder.getView() instanceof AllowwanceViewhold) {
            // Allowance card. It receives the model and whether the server time lies inside the
            // usage period.
            final AllowwanceViewhold allowwanceViewhold = (AllowwanceViewhold)itemViewHolder.getView();

            Object object =  this.items.get(i);
            if (object instanceof AllowanceInfoModel) {
               AllowanceInfoModel allowanceInfoModel = (AllowanceInfoModel) object;

               // The usage times are in milliseconds. An unset server time counts as outside the
               // period.
               allowwanceViewhold.setAllowance(allowanceInfoModel,isWithinPeriod(allowanceInfoModel.getUsageBeginTime(), allowanceInfoModel.getUsageEndTime()));
            }
         }
      }
   }

   /**
    * Builds a holder for each view type. Plain and SVIP product rows share one layout and holder.
    * Allowance and mall rows are built from their views in code with the parent's context, and the
    * recommend header uses EmptyViewHold2.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      View view;
      // Layouts are inflated with the adapter's context and attachToRoot false, so RecyclerView
      // adds them to the parent itself.
      if (i == TYPE_ACTIVITY_AREA) {
         view = LayoutInflater.from(this.context).inflate(R.layout.adapter_shopcart_goodsinfo, viewGroup, false);
         return new ActivityAreaViewHolder(view);
      } else if (i == TYPE_ORDER_ITEM || i == TYPE_SVIP_ORDER_ITEM) {
         // One holder class for both product types. onBindViewHolder tells them apart again
         // through getItemViewType.
         view = LayoutInflater.from(this.context).inflate(R.layout.adapter_shopcart_orderitem, viewGroup, false);
         return new OrderItemViewHolder(view);
      } else if (i == TYPE_COUPON) {
         view = LayoutInflater.from(this.context).inflate(R.layout.view_coupon_item, viewGroup, false);
         return new CouponViewHolder(view);
      } else if (i == TYPE_ALLOWANCE) {
         // The allowance view is made in code and wrapped, so it has no layout resource.
         return new ItemViewHolder<>(new AllowwanceViewhold(viewGroup.getContext()));
      } else if (i == TYPE_MONEY_SUMMARY) {
         view = LayoutInflater.from(this.context).inflate(R.layout.adapter_jisuan_money, viewGroup, false);
         return new MoneySummaryViewHolder(view);
      } else if (i == TYPE_PLATFORM_COUPON) {
         view = LayoutInflater.from(this.context).inflate(R.layout.adapter_shopcart_bottom, viewGroup, false);
         return new PlatformCouponViewHolder(view);
      } else if (i == TYPE_EMPTY) {
         view = LayoutInflater.from(this.context).inflate(R.layout.adapter_shopcart_empty, viewGroup, false);
         return new EmptyViewHolder(view);
      } else if (i == TYPE_RECOMMEND) {
         // The recommend header is only inflated. onBindViewHolder has no branch for it.
         return new EmptyViewHold2(LayoutInflater.from(this.context).inflate(R.layout.adapter_recommend_to_you, viewGroup, false));
      } else if (i == TYPE_MALL_ITEM) {
         // Mall items are the only rows left at normal span in a staggered grid.
         return new ItemViewHolder<>(new ShoppingMallItemViewHold(viewGroup.getContext()));
      } else {
         // Reached for type 0 or any other id not listed above.
         return null;
      }
   }

   /**
    * In a staggered grid, makes every row full width except mall items, so only mall products flow
    * in columns.
    */
   @Override
   public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
      super.onViewAttachedToWindow(viewHolder);
      // Uses the layout position. An out-of-range value gives type 0, which gets no full span.
      int adapterPosition = viewHolder.getLayoutPosition();
      // Lists all types except TYPE_MALL_ITEM. A new full-width type must be added here as well.
      if (getItemViewType(adapterPosition) == TYPE_ACTIVITY_AREA || getItemViewType(adapterPosition) == TYPE_ORDER_ITEM || getItemViewType(adapterPosition) == TYPE_SVIP_ORDER_ITEM||getItemViewType(adapterPosition) == TYPE_COUPON || getItemViewType(adapterPosition) == TYPE_MONEY_SUMMARY || getItemViewType(adapterPosition) == TYPE_PLATFORM_COUPON || getItemViewType(adapterPosition) == TYPE_EMPTY || getItemViewType(adapterPosition) == TYPE_RECOMMEND || getItemViewType(adapterPosition) == TYPE_ALLOWANCE) {
         // Has no effect under other layout managers, whose params are not staggered-grid params.
         ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
         if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
         }
      }
   }

   /**
    * Bound rows keep their tag until they are rebound.
    */
   public void setPlatformCouponEnabled(boolean enabled) {
      this.platformCouponEnabled = enabled;
   }

   /**
    * Header row views: select-all icon, area title, full-cut description and the action text.
    */
   class ActivityAreaViewHolder extends RecyclerView.ViewHolder {
      public ImageView checkBox;
      public TextView titleText;
      public TextView descText;
      public TextView actionText;

      public ActivityAreaViewHolder(View view) {
         super(view);
         this.checkBox = view.findViewById(R.id.checkBoxParent);
         this.titleText = view.findViewById(R.id.txtGoodinfoTitle);
         this.descText = view.findViewById(R.id.txtGoodsDes);
         this.actionText = view.findViewById(R.id.btnGOCD);
      }
   }

   /**
    * Views of one cart product row. Every field is looked up once here, so
    * adapter_shopcart_orderitem must contain all these ids.
    */
   class OrderItemViewHolder extends RecyclerView.ViewHolder {
      public ImageView checkBox;
      public ImageView productImage;
      public ImageView soldOutImage;
      public ImageView arrowDown;
      public ImageView bindSvipCheckBox;
      public TextView productName;
      public TextView productPrice;
      public TextView propDesc;
      public TextView stockHint;
     public TextView cutPriceDesc;
      public TextView productCouponDesc;
      public TextView specialProductTag;
      public TextView purchaseLimit;
      public TextView depositDesc;
      public TextView bindSvipTip;
      public NumberSelectView numberSelectView;
      public RelativeLayout colorLayout;
      public RelativeLayout productCouponLayout;
      public RelativeLayout bindSvipLayout;

      /**
       * The view ids are resource names and do not match the field names. This mapping decides
       * which widget each field controls.
       */
      public OrderItemViewHolder(View view) {
         super(view);
         this.checkBox = view.findViewById(R.id.chechBoxItem);
         this.productImage = view.findViewById(R.id.mXCRoundRectImageView);
         this.productName = view.findViewById(R.id.txtProductName);
         this.productPrice = view.findViewById(R.id.txtProductPrice);
         this.purchaseLimit = view.findViewById(R.id.txtProductPrePrice);
         this.numberSelectView = view.findViewById(R.id.mNumberSelectView);
         this.propDesc = view.findViewById(R.id.textView42);
         this.stockHint = view.findViewById(R.id.textView29);
         this.bindSvipTip = view.findViewById(R.id.tvBindSvip);
         this.depositDesc = view.findViewById(R.id.tv_depositdes);
         this.cutPriceDesc = view.findViewById(R.id.tv_cutprice_des);
         this.soldOutImage = view.findViewById(R.id.imageView44);
         this.arrowDown = view.findViewById(R.id.img_arrow_down);
         this.colorLayout = view.findViewById(R.id.relaColor);
         this.productCouponLayout = view.findViewById(R.id.product_coupon);
         this.productCouponDesc = view.findViewById(R.id.product_coupon_des);
         this.bindSvipLayout = view.findViewById(R.id.rlBindSvip);
         this.specialProductTag = view.findViewById(R.id.tv_special_product);
         this.bindSvipCheckBox = view.findViewById(R.id.chechBoxBindSvip);
      }
   }

   /**
    * Holds only the go-shopping text of the empty page.
    */
   class EmptyViewHolder extends RecyclerView.ViewHolder {
      public TextView goShoppingText;

      public EmptyViewHolder(View view) {
         super(view);
         this.goShoppingText = view.findViewById(R.id.txtGoshopping);
      }
   }

   /**
    * Coupon line views. The icon is hidden on every bind.
    */
   class CouponViewHolder extends RecyclerView.ViewHolder {
      public TextView typeText;
      public TextView descText;
      public ImageView iconImage;

      public CouponViewHolder(View view) {
         super(view);
         this.typeText = view.findViewById(R.id.textView16);
         this.descText = view.findViewById(R.id.textView13);
         this.iconImage = view.findViewById(R.id.imageView4);
      }
   }

   /**
    * Summary views: total and discount values, each with its label, plus the payable amount.
    */
   class MoneySummaryViewHolder extends RecyclerView.ViewHolder {
      TextView totalText;
      TextView discountText;
      TextView payText;
      TextView discountLabel;
      TextView totalLabel;

      MoneySummaryViewHolder(View view) {
         super(view);
         this.totalText = view.findViewById(R.id.textView41);
         this.discountText = view.findViewById(R.id.textView39);
         this.payText = view.findViewById(R.id.textView37);
         this.discountLabel = view.findViewById(R.id.textView38);
         this.totalLabel = view.findViewById(R.id.textView40);
      }
   }

   /**
    * Platform coupon row: fixed title, usable count and money text.
    */
   class PlatformCouponViewHolder extends RecyclerView.ViewHolder {
      public TextView couponMoneyText;
      public TextView titleText;
      public TextView countText;

      public PlatformCouponViewHolder(View view) {
         super(view);
         this.couponMoneyText = view.findViewById(R.id.tv_couponmoney);
         this.titleText = view.findViewById(R.id.textView44);
         this.countText = view.findViewById(R.id.textView16);
      }
   }

   /**
    * Receives every user action from the cart rows. The adapter changes no model itself, so the
    * implementer updates the data and refreshes the list.
    */
   public interface ShoppingCartActionListener {
      /**
       * The second list is passed as null from the product coupon row.
       */
      void applyProductCoupon(OrderGoodsItem orderGoodsItem, List<ProductCouponModel> coupons, List<ProductCouponModel> otherCoupons, ProductCouponModel productCouponModel);

      void onDeleteItem(String productId, int shoppingCartId, String activityAreaId);

      /**
       * The shopping cart id is an int. checked is the requested new state, the inverse of the
       * item's current state.
       */
      void onItemCheckChanged(String activityAreaId, int shoppingCartId, boolean checked);

      void onPlatformCouponClick(MYPlatformCouponsList couponsList);

      /**
       * Called from binding, once for each bind of an ended deposit row, so it can fire more than
       * once for the same item.
       */
      void onDepositOrderExpired(String activityAreaId, String productId);

      void onActivityAreaClick(String activityId, String activityName, String usingScene, String imageUrl, String activityAreaType, String activityAreaId, String detailActivityType);

     /**
      * Change type 0 means a decrease and 1 an increase, and quantity is the requested new count.
      */
     void onQuantityChanged(String activityAreaId, int shoppingCartId, int quantity, int changeType);

      /**
       * checked is the requested new state for the whole area.
       */
      void onActivityAreaCheckChanged(String activityAreaId, boolean checked);

      /**
       * The product row passes the activity area id as both of the last two arguments.
       */
      void onProductClick(String productId, String activityAreaId, String activityId);

      /**
       * Fired from a product's SVIP bind checkbox with that row's product, cart and area ids.
       */
      void onSvipBindClick(String productId, int shoppingCartId, String activityAreaId);

      /**
       * Fired only for products that have stock, more than one prop and no deposit status "1".
       */
      void onProductSpecClick(OrderGoodsItem orderGoodsItem);
   }
}
