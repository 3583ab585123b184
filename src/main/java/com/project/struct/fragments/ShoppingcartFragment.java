/*
 * Runs the shopping cart screen. It fetches the cart, flattens it into one list of cart rows, an
 * empty placeholder and paged recommendations in a two-column staggered grid, and keeps the bottom
 * total, coupon bar and SVIP bar in step with what is selected. Server calls go through RequestApi
 * and NetworkApi with callback objects. Local recalculations run in CartLoadTask against the
 * single shared shoppingCarResponse and then rebuild the adapter through setCartData. Edits are
 * serialized by canOperate and remembered in the selected* fields, and a self-restarting
 * one-second timer advances the server clock held in the response.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.NewUserSeckillActivity;
import com.project.struct.activities.NewUserShareActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.SureOrderActivity;
import com.project.struct.activities.TaoBaoKeGoodsDetailActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.ShoppingCartAdapter;
import com.project.struct.callbacks.FlagWithLabel;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.OrderGoodsListener;
import com.project.struct.callbacks.PlaceholderTwo;
import com.project.struct.callbacks.PlatformCouponListListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.ShareResultListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.fragments.faultCodeClear.FaultCode2ClearanceFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ActivityAreaList;
import com.project.struct.models.BindSvipModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MYPlatformCouponsList;
import com.project.struct.models.OrderGoodsItem;
import com.project.struct.models.PlatformCouponsList;
import com.project.struct.models.ProductCouponModel;
import com.project.struct.models.ProductListModel;
import com.project.struct.models.ShoppincarActivity;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.requests.RecommendToYouRequest;
import com.project.struct.network.models.requests.SkuInfoRequest;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.network.models.responses.RecommendToYouResponse;
import com.project.struct.network.models.responses.ShoppingCarResponse;
import com.project.struct.network.models.responses.ShoppingcarSkuModelResponse;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.ShoppingCartPayBottomView;
import com.project.struct.views.autorefresh.APtrClassicFramelayout;
import com.project.struct.views.widget.CartItemAnimator;
import com.project.struct.views.widget.MySwipeMenuRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.ShopcartBottomCouponView;
import com.project.struct.views.widget.ShoppingBottomSvipView;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.PlatformCouponDialog;
import com.project.struct.views.widget.dialog.ProductCouponDialog;
import com.project.struct.views.widget.dialog.SpecificationDialog;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Subscriber;

/**
 * 购物车主页面 Fragment，展示购物车列表推荐商品，以及底部的确认栏与优惠券选择
 */
public class ShoppingcartFragment extends BaseStatisticsFragment {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mPayBottomView)
    ShoppingCartPayBottomView mPayBottomView;
    @BindView(R.id.rotate_header_list_view_frame)
    APtrClassicFramelayout mPtrFrame;
    @BindView(R.id.mRecycleView)
    MySwipeMenuRecyclerView mRecycleView;
    @BindView(R.id.mShopcartBottomCouponView)
    ShopcartBottomCouponView mShopcartBottomCouponView;
    @BindView(R.id.mShoppingBottomSvipView)
    ShoppingBottomSvipView mShoppingBottomSvipView;
    @BindView(R.id.rl_bottom)
    LinearLayout relatbottom;
    @BindView(R.id.viewStub)
    ViewStub viewStub;

    /**
     * Shopping cart id, as a string, read from the "productId" argument. While it is non-empty,
     * each successful cart load checks that one entry instead of rebuilding the list directly. It
     * is cleared only after a successful checkout or a confirmed clear-all. It may be null when
     * the argument is absent, which TextUtils.isEmpty treats as empty.
     */
    private String        targetProductId = "";
    /**
     * Set from the "nothome" argument. It enables the back button, changes which labels setRefresh
     * reacts to, and stops this instance from posting the "Shoppingcar" label.
     */
    private boolean       isNotHome       = false;
    /**
     * Value of the "from" argument; only the exact value "FragmentShowActivity" changes how the
     * back button behaves.
     */
    private String        fromSource;
    /**
     * Latest cart response. Every CartLoadTask, price helper and checkout reads and mutates this
     * one object, so it must be non-null before any of them run.
     */
    private ShoppingCarResponse                   shoppingCarResponse;
    /**
     * Member platform coupons copied from the last load; its size alone decides whether the bottom
     * coupon bar is shown.
     */
    private List<PlatformCouponsList> memberCoupons = new ArrayList<>();
    /**
     * Next recommendation page to request. Zero means the cart list is being rebuilt from scratch,
     * which makes setCartData restart recommendations; it is advanced only after a successful
     * page.
     */
    private int                                   pageIndex        = 0;
    /**
     * Comma-joined ids of the recommended products already shown, sent with each page request so
     * they are excluded; cleared whenever page zero is rebuilt.
     */
    private StringBuilder                         productIdsBuilder = new StringBuilder();
    /**
     * True only after a scroll-state change found the list unable to scroll up; pull-to-refresh is
     * allowed only while it is true, and it starts false.
     */
    private boolean                               atListTop;
    /**
     * Platform coupon summary shown in the coupon bar; replaced by updatePriceInfo and by the
     * coupon dialog's callback.
     */
    private MYPlatformCouponsList                 platformCoupons;
    private ShoppingCartAdapter                   cartAdapter;
    /**
     * Cached recommendation rows, header marker included. They are re-appended when the cart list
     * is rebuilt above page zero, so local edits keep the recommendations without a new request.
     */
    private List<Object>                          recommendItems    = new ArrayList<>();
    /**
     * Set by refreshShoppingCart when the user was viewing recommendations; the next page-zero
     * rebuild scrolls to the last row and clears it.
     */
    private boolean                               scrollToBottomPending;
    /**
     * Cleared for the rest of the fragment's life once the user closes the SVIP bar, so later
     * price updates keep that bar hidden.
     */
    private boolean                               svipBarVisible    = true;
    /**
     * Lock allowing one quantity change or deletion at a time; cleared before the request and set
     * back in both branches of cartActionCallback.
     */
    private boolean                               canOperate        = true;
    /**
     * Clock timer; replaced on each successful load and cancelled in onDestroy.
     */
    private CartCountdownTimer countdownTimer;
    /**
     * Handles taps on right-side swipe items. Rows of type 10 carry two items, so position 0 there
     * is the SVIP toggle. Every other tap asks to delete the row: position 1 on type 10, or the
     * single item on type 2.
     */
    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) {
            closeable.closeMenu();
            int direction = closeable.getDirection();
            int adapterPosition = closeable.getAdapterPosition();
            // -1 为右侧菜单
            if (direction == -1) {
                Object obj = cartAdapter.getItems().get(adapterPosition);
                if (obj instanceof OrderGoodsItem) {
                    // The row type must be 10 here, matching the rows given the two-item menu in
                    // swipeMenuCreator.
                    if (closeable.getPosition() == 0 && mRecycleView.getItemType(adapterPosition) == 10) {
                        OrderGoodsItem model = (OrderGoodsItem) obj;
                        // The label is set to the opposite action. A row now using SVIP shows the
                        // "use" label, otherwise the "cancel" label. Task 7 then recalculates that
                        // entry's SVIP use from the response.
                        if (model.isUserSip()) {
                            closeable.setText("使用SVIP");
                            closeable.setBackgroundColorResource(R.color.shoppingcar_usersvip);
                        } else {
                            closeable.setText("取消使用\nSVIP");
                            closeable.setBackgroundColorResource(R.color.color_cccccc);
                        }

                        new CartLoadTask(7, model.getActivityAreaId(), model.getShoppingCartId(), false).execute("");

                    } else {
                        cartListener.onDeleteItem(
                                ((OrderGoodsItem) obj).getActivityAreaId(),
                                ((OrderGoodsItem) obj).getShoppingCartId(),
                                ((OrderGoodsItem) obj).getProductName());
                    }
                }
            }

        }
    };
    /**
     * Inflated from the ViewStub on first need; despite its name it holds the back-to-top button
     * layout.
     */
    private View emptyView;
    /**
     * Builds right-side menus only for view types 2 and 10, each item dp_90 wide and full height.
     * Type 10 gets the SVIP toggle first and delete second, the position order the click listener
     * relies on.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int view) {
            if (view == 2 || view == 10) {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_90);
                if (view == 10) {
                    SwipeMenuItem item = new SwipeMenuItem(getActivity())
                            .setBackground(R.color.color_cccccc)
                            .setText("取消使用\nSVIP")
                            .setTextColor(Color.WHITE)
                            .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(item);
                }

                SwipeMenuItem item = new SwipeMenuItem(getActivity())
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(item);
            }

        }
    };
    /**
     * Type passed to the last editShoppingCart call and read by cartActionCallback. "1" means a
     * quantity change; any other value is handled as a removal or a spec swap.
     */
    private String                         lastActionType;
    /**
     * Entry being edited. For quantity edits selectedItemIndex holds the new count, for deletes it
     * is -1. All three are reset to -1 or empty before fresh loads triggered by visibility or
     * events.
     */
    private int                            selectedCartItemId;
    private int                            selectedItemIndex;
    private String                         selectedProductId;
    /**
     * Created once and reused. It is refilled on each open, dismissed on resume, and fed the
     * advancing server time by the clock timer.
     */
    private PlatformCouponDialog           couponDialog;
    /**
     * Callbacks from the adapter's rows and headers. Most of them either start a server edit or
     * run a CartLoadTask that recomputes the list from shoppingCarResponse.
     */
    ShoppingCartAdapter.ShoppingCartActionListener cartListener  = new ShoppingCartAdapter.ShoppingCartActionListener() {

        // Opens the product coupon dialog for this row; the chosen coupon comes back through
        // specDialogListener and is applied as task 6.
        @Override
        public void applyProductCoupon(OrderGoodsItem model, List<ProductCouponModel> bean, List<ProductCouponModel> listBean, ProductCouponModel select) {
            showSpecDialog(model, select);
        }

        // Asks for confirmation. On yes, the entry is recorded with index -1 and an edit of type
        // "2" is sent. While another edit is pending, canOperate drops the tap and the dialog
        // stays open.
        @Override
        public void onDeleteItem(String activityAreaId, int shopCardId, String productName) {
            
            MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
            dialog.show();
            dialog.setTitleText("提示");
            dialog.setMessage("是否将该商品从购物车中移除？");
            dialog.setConfirmText("是");
            dialog.setCancelText("否");
            dialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canOperate) {
                        canOperate = false;
                        selectedCartItemId = shopCardId;
                        selectedItemIndex = -1;
                        selectedProductId = activityAreaId;
                        updateCartItem(shopCardId + "", null, "2");
                        dialog.dismiss();
                    }
                }
            });
        }

        // Checks or unchecks one entry locally through task 4; no server call is made.
        @Override
        public void onItemCheckChanged(String activityAreaId, int shopCardId, boolean isCheck) {
            new CartLoadTask(4, activityAreaId, shopCardId, isCheck).execute("");
        }

        // Opens the platform coupon dialog with the current payable total and the sum of every
        // area's deduct money; for example, areas deducting 5 and 3 give 8. An existing dialog is
        // dismissed, refilled and shown again rather than recreated.
        @Override
        public void onPlatformCouponClick(MYPlatformCouponsList report) {
            String totalMoney = shoppingCarResponse.getTatolMoney(shoppingCarResponse);
            double cartManJian = 0;
            for (ActivityAreaList item : shoppingCarResponse.getActivityAreaList()) {
                cartManJian += item.getDeductMoney();
            }
            if (couponDialog != null) {
                couponDialog.dismiss();
                couponDialog.setData(memberCoupons, totalMoney, report, cartManJian);
                couponDialog.show();

            } else {
                couponDialog = new PlatformCouponDialog(getActivity(), memberCoupons, totalMoney,
                        report, cartManJian, couponListener);
                couponDialog.show();
            }
        }

        // Removes an expired deposit entry from the local response through task 5, which hands
        // both ids to removeDeductProduct.
        @Override
        public void onDepositOrderExpired(String productId, String targetId) {
            new CartLoadTask(5, productId, targetId).execute("");
        }

        // Routes a tapped activity header. The negative targetId values are checked first, and
        // each opens a fixed screen. Next, activityType "101" opens the merchant page with
        // targetId as mchtId. Only after that do jumpType and linkType matter, and any other
        // combination does nothing.
        @Override
        public void onActivityAreaClick(String activityId, String activityName, String jumpType, String url, String linkType, String targetId, String activityType) {

            if (targetId.equals("-1")) {
                Intent intent = new Intent(getActivity(), NewUserShareActivity.class);
                startActivity(intent);
            } else if (targetId.equals("-2")) {
                switchFragment(getActivity(), new SingleExplosionNewFragment());
            } else if (targetId.equals("-3")) {
                switchFragment(getActivity(), new SeckillFragmentNew());
            } else if (targetId.equals("-4")) {
                Intent intent = new Intent(getActivity(), NewUserSeckillActivity.class);
                getActivity().startActivity(intent);
            } else if (targetId.equals("-5")) {
                switchFragment(getActivity(), new IntegralMallFragment());
            } else if (targetId.equals("-6")) {
                FaultCode2ClearanceFragment fragment = new FaultCode2ClearanceFragment();
                switchFragment(getActivity(), fragment);
            } else if (activityType.equals("101")) {
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", targetId);
                startActivity(intent);
            } else if (jumpType.equals("1")) {

                if (linkType.equals("1") || linkType.equals("2") || linkType.equals("3")) {
                    // The member id is concatenated onto the end of url with no separator.
                    String memberId = SessionManager.getInstance().getMemberId8();
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("activityAreaId", targetId + "");
                    intent.putExtra("show_share", "1");
                    intent.putExtra("ActionbarTitle", "");
                    intent.putExtra("URL", url + memberId);
                    startActivity(intent);

                } else if (linkType.equals("6")) {
                    switchFragment(getActivity(), new SingleExplosionNewFragment());
                } else if (linkType.equals("7")) {
                    Intent intent = new Intent(getActivity(), NewUserShareActivity.class);
                    startActivity(intent);
                }
            } else if (jumpType.equals("2")) {
                TrailerItemNewFragment fragment = new TrailerItemNewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("activityName", activityName);
                bundle.putString("activityId", activityId);
                fragment.setArguments(bundle);
                switchFragment(getActivity(), fragment);
            }
        }

        // A requested count of 0 sends "-1" as num and any other count sends "1", always with type
        // "1". The count itself is kept in selectedItemIndex so cartActionCallback can apply it
        // locally; for example, count 3 sends "1" and stores 3.
        @Override
        public void onQuantityChanged(String productId, int itemId, int type, int count) {
            String activeType = count == 0 ? "-1" : "1";
            if (canOperate) {
                canOperate = false;
                selectedCartItemId = itemId;
                selectedItemIndex = count;
                selectedProductId = productId;
                updateCartItem(itemId + "", activeType, "1");
            }
        }

        // Checks or unchecks every entry of one activity area locally through task 3.
        @Override
        public void onActivityAreaCheckChanged(String productId, boolean isCheck) {
            new CartLoadTask(3, productId, isCheck).execute("");
        }

        @Override
        public void onProductClick(String productId, String activityState, String activityId) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", productId);
            intent.putExtra("activityId", activityState);
            intent.putExtra("activityAreaId", activityId);
            getActivity().startActivity(intent);
        }

        // Toggles the single entry bound to SVIP marketing. Tapping an entry other than the bound
        // one, or tapping when nothing is bound, moves the binding to it. Tapping the bound entry
        // again replaces the binding with an empty model. For example, with (A, 12) bound, tapping
        // (A, 12) unbinds and tapping (A, 13) rebinds. The response and the adapter get the same
        // model before task 8 recalculates.
        @Override
        public void onSvipBindClick(String productId, int shopCardId, String activityAreaId) {
            BindSvipModel bingding = shoppingCarResponse.getBindSvipModel();
            if (bingding == null) {
                bingding = new BindSvipModel();
            }
            if (TextUtils.isEmpty(bingding.getActivityAreaId()) || !(bingding.getActivityAreaId().equals(activityAreaId) && bingding.getShopCardId() == shopCardId)) {
                bingding.setActivityAreaId(activityAreaId);
                bingding.setProductId(productId);
                bingding.setShopCardId(shopCardId);
            } else {
                bingding = new BindSvipModel();
            }

            shoppingCarResponse.setBindSvipModel(bingding);
            cartAdapter.setSvipBindModel(bingding);

            new CartLoadTask(8, activityAreaId, shopCardId, false).execute("");
        }

        // Opens the spec picker. An out-of-stock entry shows price "0", and the original price is
        // blank unless it is positive. The product id fills the first parameter of loadSkuInfo and
        // the product item id the second.
        @Override
        public void onProductSpecClick(OrderGoodsItem model) {
            String mPrice;
            if (model.getStock() > 0) {
                mPrice = CommonUtils.formatDouble(model.getSalePrice(), 2);
            } else {
                mPrice = "0";
            }
            String originalPrice = model.getOriginalPrice() > 0 ? CommonUtils.formatDouble(model.getOriginalPrice(), 2) : "";
            loadSkuInfo(model.getProductId(), model.getProductItemId() + "", model.getDenyCount(), model.getActivityId(),
                    model.getShoppingCartId() + "",
                    model.getQuantity(),
                    model.getActivityType(),
                    mPrice, model.getProductPic(), originalPrice, model.getSvipSalePrice());

        }
    };
    
    /**
     * Receives the coupon chosen in ProductCouponDialog and recomputes the rows with task 6.
     */
    OrderGoodsListener specDialogListener = new OrderGoodsListener() {

        @Override
        public void onOrderGoodsSelected(OrderGoodsItem model) {
            new CartLoadTask(6, model).execute("");
        }
    };
    PlatformCouponListListener couponListener = new PlatformCouponListListener() {

        // Stores the merged coupon selection, redraws the rows, then updates the coupon bar and
        // the payable total.
        @Override
        public void onCouponsLoaded(List<PlatformCouponsList> memberTicket, MYPlatformCouponsList mergeTickeModel) {
            platformCoupons = mergeTickeModel;
            cartAdapter.notifyDataSetChanged();
            updateCouponBar(mergeTickeModel);
            updateTotalPrice();
        }

        // Lets the coupon dialog switch platform-coupon display in the rows on or off while it
        // works.
        @Override
        public void onLoading(boolean isShowTicket) {
            cartAdapter.setPlatformCouponEnabled(isShowTicket);
            cartAdapter.notifyDataSetChanged();

        }
    };
    TextResultListener cartLoadCallback   = new TextResultListener<ShoppingCarResponse>() {

        // Load failure. The list collapses to the empty placeholder and the bottom bar is hidden.
        // setCartData still applies its page rules, so at page zero it also requests
        // recommendations.
        @Override
        public void onTextChanged(String status, String msg) {
            
            cartAdapter.clearItems();
            setCartData(new ArrayList<Object>());
            hideBottomBar();
            if (relatbottom != null) {
                relatbottom.setVisibility(View.GONE);
            }
            dismissProgressDialog();
        }

        // Load success. The response is stored first because the timer, adapter and price helpers
        // below all read shoppingCarResponse. Any earlier SVIP binding is dropped for a fresh
        // empty model, and the total shows zero until it is recalculated.
        @Override
        public void onResult(ShoppingCarResponse model) {
            
            dismissProgressDialog();
            mPayBottomView.markUnselected();
            shoppingCarResponse = model;
            
            // The old timer is cancelled before it is replaced, so only one clock advances
            // currentTime.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // A one-second countdown that restarts itself in onFinish, giving one tick per second.
            countdownTimer = new CartCountdownTimer(1000, 1000);
            countdownTimer.start();
            shoppingCarResponse.setBindSvipModel(new BindSvipModel());
            cartAdapter.setSvipBindModel(shoppingCarResponse.getBindSvipModel());
            mPayBottomView.setTotalMoney("¥ 0");
            memberCoupons.clear();
            // The member coupon list is replaced, not merged, so its size reflects only this load.
            memberCoupons.addAll(model.getMemberPlatformCoupons());
            List<Object> mCartList = model.getInitData(model);
            cartAdapter.setServerTime(shoppingCarResponse.getCurrentTime());
            // Walks the rows still shown from before the reload and restores the cancel label on
            // each type 10 row's first menu item.
            if (cartAdapter != null && cartAdapter.getItemCount() > 0) {
                for (int i = 0; i < cartAdapter.getItemCount(); i++) {
                    if (cartAdapter.getItemViewType(i) == 10) {
                        mRecycleView.updateSwipeMenuItem(i, Color.WHITE, "取消使用\nSVIP", R.color.color_cccccc, 0);
                    }
                }
            }
            // Without a target, the list is rebuilt here. With a target, the entry whose cart id
            // matches is checked by task 4, and that task rebuilds the list. If nothing matches,
            // nothing is rebuilt. The break leaves only the inner loop, so later areas are still
            // scanned.
            if (TextUtils.isEmpty(targetProductId)) {
                cartAdapter.clearItems();
                setCartData(mCartList);
                updatePriceInfo();
                updateTotalPrice();
            } else {

                for (ActivityAreaList m : model.getActivityAreaList()) {
                    for (ProductListModel subM : m.getProductList()) {
                        if (String.valueOf(subM.getShoppingCartId()).equals(targetProductId)) {
                            int shopCardId = subM.getShoppingCartId();
                            new CartLoadTask(4, m.getActivityAreaId(), shopCardId, true).execute("");
                            break;
                        }
                    }
                }
            }

            // 购物车为空时隐藏底部结算栏
            if (model.getActivityAreaList().size() == 0) {
                hideBottomBar();
            } else {
                showBottomBar();
            }
        }
    };
    /**
     * Cart entry id being replaced by a spec change, set when the spec dialog submits. While it is
     * non-empty, a successful edit is treated as a spec swap rather than a delete. It is cleared
     * on every edit outcome and whenever a spec dialog opens.
     */
    private String               pendingSkuId    = "";
    ShareResultListener skuSelectListener = new ShareResultListener() {

        // Submits the new spec as an add-to-cart request that names the old item. isSubmitting
        // blocks repeat taps until addCartCallback answers.
        @Override
        public void onShareInfo(String activityAreaId, String productId, String productItemIdOld, String activityId, String productItemIdNew, String count, String productId2) {
            if (isSubmitting) {
                return;
            }
            pendingSkuId = productId2;
            isSubmitting = true;
            addToCart(activityAreaId, productId, productItemIdOld, activityId, productItemIdNew, count);
        }

        // Closes the spec dialog if it is open and opens product detail with the two ids it was
        // given.
        @Override
        public void onShareSuccess(String activityAreaId
                , String productId) {
            if (skuDialog != null && skuDialog.isShowing()) {
                skuDialog.dismiss();
            }

            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", activityAreaId);
            intent.putExtra("activityId", productId);
            getActivity().startActivity(intent);

        }
    };
    TextResultListener    cartActionCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String s, String msg) {
            
            canOperate = true;
            pendingSkuId = "";
        }

        // Applies the edit locally when it can. A quantity change goes through quantityChange with
        // the stored count, and a delete goes through cancleShoppingcar. A spec swap produces no
        // list, so the cart is reloaded from the server instead.
        @Override
        public void onResult(String model) {
            
            List<Object> newList = null;
            if (lastActionType.equals("1")) {
                newList = shoppingCarResponse.quantityChange(shoppingCarResponse, selectedProductId, selectedCartItemId, selectedItemIndex);
            } else {
                if (TextUtils.isEmpty(pendingSkuId)) {
                    ToastUtils.showShort("删除成功");
                    newList = shoppingCarResponse.cancleShoppingcar(shoppingCarResponse, selectedProductId, selectedCartItemId);
                } else {
                    ToastUtils.showShort("规格修改成功");

                }
            }

            canOperate = true;
            if (newList != null) {
                cartAdapter.clearItems();
                setCartData(newList);
                updatePriceInfo();
                updateTotalPrice();

                // An empty result also reloads from the server, which brings back the placeholder
                // and the recommendations.
                if (newList.size() == 0) {
                    loadCart();
                    hideBottomBar();
                } else {
                    showBottomBar();
                }
            } else {
                loadCart();
            }

            // Only the home instance broadcasts; instances with isNotHome reload when setRefresh
            // receives this label.
            if (!isNotHome) {
                EventBus.getDefault().post(new OptionalLabel("Shoppingcar", true));
            }
            pendingSkuId = "";
            // Runs after the list is replaced, so the select-all box matches the new checks.
            updateSelectAllState();
        }
    };
    TextResultListener    checkoutCallback   = new TextResultListener<PayOrderInfoResponse>() {
        @Override
        public void onTextChanged(String status, String msg) {
            dismissProgressDialog();
            selectedCartItemId = -1;
            selectedItemIndex = -1;
            selectedProductId = "";
            loadCart(); // 结算失败也刷新一次购物车
        }

        // Repeats checkout's gathering to fill the confirmation screen's extras, then clears the
        // target entry and reloads the cart.
        @Override
        public void onResult(PayOrderInfoResponse model) {
            // The response can arrive after the fragment has left its activity; nothing is
            // launched then.
            if (getActivity() == null) {
                return;
            }
            ArrayList<ShoppincarActivity> actList = new ArrayList<>();

            String shopIds = "";
            String preLastIds = "";
            double lastTotalMoney = 0;
            double totalMoney = 0;
            double totalCoupon = 0;
            double deductTotal = 0;
            // One pass sums the area money fields and builds the comma list of selected cart ids.
            // It makes a ShoppincarActivity for each area with selected ids and collects checked
            // entries that do not use SVIP.
            for (ActivityAreaList item : shoppingCarResponse.getActivityAreaList()) {
                lastTotalMoney += item.getLastMoney();
                totalMoney += item.getTotalMoney();
                totalCoupon += item.getCouponMoney();
                deductTotal += item.getDeductMoney();
                if (!TextUtils.isEmpty(item.getShopCardIds())) {
                    shopIds += item.getShopCardIds() + ",";
                    String couponId;
                    if (item.getCouponId() == null) {
                        couponId = "";
                    } else {
                        couponId = item.getCouponId();
                    }
                    ShoppincarActivity aItem;
                    if (item.getActivityType().equals("101")) {
                        aItem = new ShoppincarActivity("", couponId, item.getShopCardIds(), item.getActivityAreaId());

                    } else {
                        aItem = new ShoppincarActivity(item.getActivityAreaId(), couponId, item.getShopCardIds(), "");
                    }
                    actList.add(aItem);
                }
                for (ProductListModel subM : item.getProductList()) {
                    if (subM.isChecked() && !subM.isUserSip()) {
                        preLastIds += subM.getShoppingCartId() + ",";
                    }
                }
            }

            String platCouponIds = "";
            for (PlatformCouponsList enable : shoppingCarResponse.getMemberPlatformCoupons()) {

                if (enable.isSelect() && enable.isCanUser()) {

                    if (TextUtils.isEmpty(platCouponIds)) {
                        platCouponIds = platCouponIds + enable.getId();
                    } else {
                        platCouponIds = platCouponIds + "," + enable.getId();
                    }

                }
            }

            // Drops the trailing comma. When nothing was appended, indexOf returns -1 and the
            // string stays empty.
            if (shopIds.indexOf(",") > 0) {
                shopIds = shopIds.substring(0, shopIds.length() - 1);
            }
            if (preLastIds.indexOf(",") > 0) {
                preLastIds = preLastIds.substring(0, preLastIds.length() - 1);
            }

            double couponTicketsTotalPrice = shoppingCarResponse.getLastCouponMoney(shoppingCarResponse);

            // Example: totalMoney 100, couponMoney 10, platform coupons 5 and deduct 8 give a
            // payAmount of 85, a couponAmount of 23 and a totalAmount of 108 before formatting.
            // When totalMoney is 0, the summed lastMoney is used as the pay amount.
            if (totalMoney > 0) {
                lastTotalMoney = totalMoney - totalCoupon - couponTicketsTotalPrice;

            }

            double totalCp = totalCoupon + couponTicketsTotalPrice + deductTotal;
            String leftDiscount = CommonUtils.formatDouble(totalCp, 2);
            String totalDiscount = CommonUtils.formatDouble(totalMoney + deductTotal, 2);
            String freeTotal = CommonUtils.formatDouble(lastTotalMoney, 2);

            String productCouponStr = "";

            // Maps each product item id to its first selected coupon id, then URL-encodes the JSON
            // text; if a put throws, the string stays empty.
            JSONObject couponIdObj = new JSONObject();
            try {
                for (ActivityAreaList item : shoppingCarResponse.getActivityAreaList()) {
                    for (ProductListModel subM : item.getProductList()) {
                        for (ProductCouponModel couponModel : subM.getProductCoupons()) {
                            if (couponModel.isSelect()) {
                                couponIdObj.put(subM.getProductItemId(), couponModel.getId());
                                break;
                            }
                        }
                    }
                }
                productCouponStr = CommonUtils.urlEncode(couponIdObj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A binding counts only when it has an area id; its cart id is then sent, and
            // otherwise an empty string is sent.
            BindSvipModel svipBinding = shoppingCarResponse.getBindSvipModel();
            String svipCartId = "";
            if (svipBinding != null && !TextUtils.isEmpty(svipBinding.getActivityAreaId())) {
                svipCartId = String.valueOf(svipBinding.getShopCardId());
            }

            dismissProgressDialog();

            Intent intent = new Intent(getActivity(), SureOrderActivity.class);
            intent.putExtra("formType", "102");
            intent.putExtra("orderDetail", model);
            intent.putExtra("totalAmount", totalDiscount);
            intent.putExtra("payAmount", freeTotal);
            intent.putExtra("couponAmount", leftDiscount);
            intent.putExtra("shopCardIds", shopIds);
            intent.putExtra("shopList", actList);
            intent.putExtra("mermberPlatformCouponId", platCouponIds);
            intent.putExtra("productCouponJson", productCouponStr);
            intent.putExtra("ignoredSvipIds", preLastIds);
            intent.putExtra("svipMarketingCartId", svipCartId);
            getActivity().startActivity(intent);

            targetProductId = "";
            loadCart();
        }
    };
    /**
     * Blocks a second spec lookup while one is in flight; reset in both callbacks of loadSkuInfo.
     */
    private boolean              isAddingSku;

    /**
     * Validates and submits the current selection. It refuses with a toast when nothing is
     * selected and with a dialog when more than 30 ids are selected or the payable total is not
     * above zero. Only then does it show progress and request order info for checkoutCallback.
     */
    private void checkout() {
        List<ShoppincarActivity> mList = new ArrayList<>();
        String couponId = "";
        String shopId = "";
        String preLastIds = "";
        int shopIdNum = 0;
        for (ActivityAreaList item : shoppingCarResponse.getActivityAreaList()) {
            if (!TextUtils.isEmpty(item.getShopCardIds())) {
                shopId += item.getShopCardIds() + ",";
                // couponId is reassigned for every area, so an area without a coupon gets an empty
                // id rather than the previous area's id.
                if (item.getCouponId() == null) {
                    couponId = "";
                } else {
                    couponId = item.getCouponId();
                }
                ShoppincarActivity aItem;
                // For activity type "101" the area id goes in the last slot and the first is
                // empty; for other types the order is reversed.
                if (item.getActivityType().equals("101")) {
                    aItem = new ShoppincarActivity("", couponId, item.getShopCardIds(), item.getActivityAreaId());

                } else {
                    aItem = new ShoppincarActivity(item.getActivityAreaId(), couponId, item.getShopCardIds(), "");
                }

                // Counts the ids in each area's comma list. For example, "11,12" and "13" give
                // shopIdNum 3, and shopId "11,12,13," before trimming.
                shopIdNum = shopIdNum + item.getShopCardIds().split(",").length;
                mList.add(aItem);
            }

            for (ProductListModel subM : item.getProductList()) {
                if (subM.isChecked() && !subM.isUserSip()) {
                    preLastIds += subM.getShoppingCartId() + ",";
                }
            }
        }

        // Platform coupons must be both selected and usable; their ids are comma-joined with no
        // trailing comma.
        String platCouponIds = "";
        for (PlatformCouponsList enable : shoppingCarResponse.getMemberPlatformCoupons()) {

            if (enable.isSelect() && enable.isCanUser()) {

                if (TextUtils.isEmpty(platCouponIds)) {
                    platCouponIds = platCouponIds + enable.getId();
                } else {
                    platCouponIds = platCouponIds + "," + enable.getId();
                }

            }
        }

        String couponIdList = "";

        JSONObject couponIdObj = new JSONObject();
        try {
            for (ActivityAreaList item : shoppingCarResponse.getActivityAreaList()) {
                for (ProductListModel subM : item.getProductList()) {
                    for (ProductCouponModel couponModel : subM.getProductCoupons()) {
                        if (couponModel.isSelect()) {
                            couponIdObj.put(subM.getProductItemId(), couponModel.getId());
                            break;
                        }
                    }
                }
            }
            couponIdList = CommonUtils.urlEncode(couponIdObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (shopId.indexOf(",") > 0) {
            shopId = shopId.substring(0, shopId.length() - 1);
        }
        if (preLastIds.indexOf(",") > 0) {
            preLastIds = preLastIds.substring(0, preLastIds.length() - 1);
        }
        // An empty mList means no area had any selected ids.
        if (mList.size() == 0) {
            ToastUtils.showShort("您还没选择商品哦~");
            return;
        }

        if (shopIdNum > 30) {
            MessageDialog2 dialog = new MessageDialog2(getActivity(), false);
            dialog.show();
            dialog.setTitleText("温馨提示");
            dialog.setMessage("对不起，单笔结算商品不可超过30款");
            dialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return;
        }
        // updateTotalPrice also rewrites the bottom total as a side effect; it is called again
        // below for the request amount.
        if (Double.valueOf(updateTotalPrice()) <= 0) {
            MessageDialog2 dialog = new MessageDialog2(getActivity(), false);
            dialog.show();
            dialog.setTitleText("提示");
            dialog.setMessage("结算金额异常无法进行结算");
            dialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return;
        }

        BindSvipModel svipBinding = shoppingCarResponse.getBindSvipModel();
        String svipCartId = "";
        if (svipBinding != null && !TextUtils.isEmpty(svipBinding.getActivityAreaId())) {
            svipCartId = String.valueOf(svipBinding.getShopCardId());
        }

        showProgressDialog();

        Subscriber request = new ResponseSubscriber<>().buildSimpleSubscriber(checkoutCallback);
        RequestApi.getPayOrderInfo(platCouponIds, shopId, updateTotalPrice(), "", couponIdList, preLastIds, svipCartId, request);
    }

    /**
     * Deletes the given cart ids in one request. On success it reloads and scrolls to the top; on
     * cancel it only hides progress. The caller shows the progress dialog.
     */
    private void removeItems(List<Integer> ids) {
        RequestApi.delShoppingCartList(ids, new SubmitListener<Boolean>() {

            @Override
            public void onCancelled(String status, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSubmit(Boolean model, String status, String msg, String requestId) {
                loadCart();
                if (mRecycleView != null) {
                    mRecycleView.scrollToPosition(0);
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Records the action type before the request so cartActionCallback can tell a quantity change
     * from a removal. num is null for removals and "1" or "-1" for quantity changes.
     */
    private void updateCartItem(String shopCartId, String num, String type) {
        lastActionType = type;
        RequestApi.editShoppingCart(shopCartId, num, type, new ResponseSubscriber<>().buildSimpleSubscriber(cartActionCallback));
    }


    /**
     * Largest value in a per-span position array, which here has one entry per span, so two. The
     * array must be non-empty. Example: {14, 15} gives 15.
     */
    private int maxIndex(int[] mVisibleFirstPosition) {
        int max = mVisibleFirstPosition[0];
        for (int p : mVisibleFirstPosition) {
            if (p > max) max = p;
        }
        return max;
    }

    /**
     * Smallest value in the array. First-visible positions {11, 12} give 11, which the scroll
     * listener compares against 10.
     */
    private int minIndex(int[] mVisibleFirstPosition) {
        int min = mVisibleFirstPosition[0];
        for (int p : mVisibleFirstPosition) {
            if (p < min) min = p;
        }
        return min;
    }

    /**
     * Requests the page at pageIndex, excluding products already shown. When page zero has data,
     * the "RECOMMEDED_TO_YOU" header marker comes first and the cache restarts. Every row is
     * appended to both the adapter and recommendItems, and its id to productIdsBuilder. A full
     * page of 20 keeps load-more open; a shorter page or a failure marks everything loaded.
     */
    private void loadRecommendProducts() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        RecommendToYouRequest model = new RecommendToYouRequest(
                memberId,
                String.valueOf(pageIndex),
                productIdsBuilder.toString());
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.getRecommendProductList(
                model,
                new UploadListener<RecommendToYouResponse>() {

                    @Override
                    public void onUploadFailed(String status, String msg, boolean showAdError) {
                        if (mPtrFrame != null) {
                            mPtrFrame.stopLoading();
                            mPtrFrame.setIsLoadAll(true);
                        }
                    }

                    @Override
                    public void onUploadSuccess(RecommendToYouResponse model, String status, String msg, String requestId) {

                        if (mPtrFrame != null) {
                            mPtrFrame.stopLoading();
                        }

                        List<ShoppingMallDataMode> data = model.getDataList();
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        List<Object> newList = new ArrayList<>();
                        if (pageIndex == 0) {
                            if (data != null && data.size() > 0) {
                                newList.add("RECOMMEDED_TO_YOU");
                                recommendItems.clear();
                                recommendItems.add("RECOMMEDED_TO_YOU");
                            }
                        }
                        // A missing data list is treated as an empty page here and below.
                        newList.addAll(data);
                        recommendItems.addAll(data);
                        cartAdapter.addItems(newList);
                        for (ShoppingMallDataMode temp : data) {
                            if (productIdsBuilder.length() > 0) {
                                productIdsBuilder.append(",");
                            }
                            productIdsBuilder.append(temp.getProductId());
                        }

                        if (mPtrFrame != null) {
                            if (data.size() == 20) {
                                mPtrFrame.setIsLoadAll(false);
                            } else {
                                mPtrFrame.setIsLoadAll(true);
                            }
                        }

                        // Advanced only on success; a failure leaves the index as it was.
                        pageIndex++;
                    }
                }));
    }

    /**
     * Fetches the whole cart; both outcomes are handled by cartLoadCallback.
     */
    private void loadCart() {
        Subscriber request = new ResponseSubscriber<>().buildSimpleSubscriber(cartLoadCallback);
        RequestApi.getShoppingCart(request);
    }

    /**
     * Fetches spec options for one entry and shows them in one reused SpecificationDialog.
     * isAddingSku makes a double tap start only one request. The first argument is sent as the
     * request id and the second as productItemId; the remaining values are only passed to the
     * dialog.
     */
    private void loadSkuInfo(final String activityAreaId, String productId,
                             final int shop_stock, final String activityId, final String propValId, final int quantity, final String activityType, String salePrice, String productPic, String originalPrice, String svipSalePrice) {
        if (isAddingSku) return;
        isAddingSku = true;
        showProgressDialog();
        SkuInfoRequest param = new SkuInfoRequest();
        param.setId(activityAreaId);
        param.setProductItemId(productId);
        RequestApi.getShoppingCartSku(param, new SubmitListener<ShoppingcarSkuModelResponse>() {
            @Override
            public void onCancelled(String status, String msg) {
                dismissProgressDialog();
                isAddingSku = false;
            }

            @Override
            public void onSubmit(ShoppingcarSkuModelResponse model, String status, String msg, String requestId) {
                dismissProgressDialog();
                // Clears any stale spec swap so it cannot carry over into the next edit.
                pendingSkuId = "";
                isAddingSku = false;
                if (skuDialog == null) {
                    skuDialog = new SpecificationDialog(getActivity(), skuSelectListener);
                }
                skuDialog.setData(model, shop_stock, activityId, propValId, quantity, activityType, salePrice, productId, productPic, originalPrice, svipSalePrice);
                skuDialog.show();
            }
        });
    }

    private void showBottomBar() {
        if (relatbottom != null) {
            relatbottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the back-to-top layout only if it has been inflated.
     */
    private void hideToTopButton() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        mPayBottomView.setOnJieSuanLisetener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkout();
            }
        });
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View view) {
                super.onLeftClick(view);
                if (isNotHome) {
                    if (!TextUtils.isEmpty(fromSource) && "FragmentShowActivity".equals(fromSource)) {
                        EventBus.getDefault().post(new FlagWithLabel(true, "FragmentShowActivity"));
                    } else if (getActivity() instanceof ShoppingcarActivity) {
                        getActivity().finish();
                    } else {
                        pushPageTag();
                    }
                }
            }

            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                if (cartAdapter.hasEmptyPage()) {
                    ToastUtils.showShort("当前购物车空空如也~");
                    return;
                }
                final MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
                dialog.show();
                dialog.setTitleText("温馨提示");
                dialog.setMessage("是否确认清空购物车所有商品?");
                dialog.setCancelTextColor(R.color.color_999999);
                dialog.setCancelText("取消");
                dialog.setConfirmTextColor(R.color.colorPrimary);
                dialog.setConfirmText("确定");
                dialog.setOnNesitiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects every cart id except entries whose deposit status is "1", so
                        // those stay in the cart. The statistics event is sent even when the
                        // adapter is empty.
                        targetProductId = "";
                        if (cartAdapter.getItemCount() != 0) {
                            showProgressDialog();
                            List<Integer> productId = new ArrayList<Integer>();
                            for (ActivityAreaList item : shoppingCarResponse.getActivityAreaList()) {
                                for (ProductListModel subM : item.getProductList()) {
                                    if (!subM.getDepositProductStatus().equals("1")) {
                                        productId.add(subM.getShoppingCartId());
                                    }
                                }
                            }

                            removeItems(productId);

                        }
                        dialog.dismiss();
                        StatisticsSdk.getAnyInstance().trackPageViewAction(ShoppingcartFragment.this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "8",
                                "", SessionManager.getInstance().getRegistrationId());
                    }
                });

            }
        });
        // Select-all and select-none are applied locally through tasks 1 and 2.
        mPayBottomView.setOnclickSelectallListener(new ShoppingCartPayBottomView.SelectAllListener() {
            @Override
            public void onSelectAll(boolean isShow) {
                if (isShow) {
                    new CartLoadTask(1).execute("");
                } else {
                    new CartLoadTask(2).execute("");
                }
            }
        });

        mShopcartBottomCouponView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignored until a load has filled both the response and a coupon summary.
                if (shoppingCarResponse == null) {
                    return;
                }
                if (platformCoupons != null) {
                    cartListener.onPlatformCouponClick(platformCoupons);
                }
            }
        });

        // Closing the bar sets svipBarVisible false for the fragment's lifetime; tapping the bar
        // opens the SVIP page.
        mShoppingBottomSvipView.setCancleClicListener(view -> hideSvipBar(view));
        mShoppingBottomSvipView.setOnClickListener(view -> openSvipPage(view));
    }

    private void hideSvipBar(View view) {
        svipBarVisible = false;
        mShoppingBottomSvipView.setVisibility(View.GONE);
    }

    private void openSvipPage(View view) {
        Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
        startActivity(intent);
    }

    /**
     * Sets up the grid, swipe menus, scroll listeners and pull-to-refresh. When the view is
     * recreated, it redraws from a response kept from before.
     */
    private void initView() {
        relatbottom.setVisibility(View.GONE);
        cartAdapter = new ShoppingCartAdapter(getActivity(), isNotHome, cartListener);
        // Two vertical spans, so the position arrays read below have two entries.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setItemAnimator(new CartItemAnimator());
        mRecycleView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        mRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        mRecycleView.setAdapter(cartAdapter);

        int space = getResources().getDimensionPixelSize(R.dimen.dp_5);
        mRecycleView.addItemDecoration(new CartSpacingDecoration(space));

        cartAdapter.setMallListener(itemClickListener);

        // Shows the back-to-top button once the smaller first-visible position is past 10, for
        // example {11, 12}, and hides it otherwise.
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int[] mVisibleFirstPosition = layoutManager.findFirstVisibleItemPositions(null);
                if (minIndex(mVisibleFirstPosition) > 10) {
                    showToTopButton();
                } else {
                    hideToTopButton();
                }
            }
        });
        // Change animations are turned off and given zero duration, so the timer's periodic notify
        // calls redraw rows without a crossfade.
        RecyclerView.ItemAnimator itemAnimator = mRecycleView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mRecycleView.getItemAnimator().setChangeDuration(0);
        mRecycleView.setItemViewCacheSize(30);

        // A dedicated pool keeps up to 30 recommendation views for reuse alongside the 30-view
        // cache.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(ShoppingCartAdapter.TYPE_MALL_ITEM, 30);
        mRecycleView.setRecycledViewPool(viewPool);

        mNavbar.setRightTxt("清空");
        mNavbar.setRightMenuVisible(0);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));
        mPayBottomView.setTextTotalDes("合计:");
        mPayBottomView.setTotalMoney("¥ 0");
        mPayBottomView.setSelectAllVisiable(0);

        // A response that survived the previous view is rebuilt into the list by task 0 without a
        // network call.
        if (shoppingCarResponse != null) {
            new CartLoadTask(0).execute("");
        }
        if (isNotHome) {
            selectedCartItemId = -1;
            selectedItemIndex = -1;
            selectedProductId = "";
            mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        }
        // Both directions are enabled: pulling down reloads the cart, and pulling up loads the
        // next recommendation page unless all are loaded.
        mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        mPtrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (mPtrFrame != null && !mPtrFrame.isLoadAll()) {
                    loadRecommendProducts();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // pageIndex is reset right after the request starts. The response arrives later,
                // so setCartData sees page zero and restarts the recommendations.
                loadCart();
                pageIndex = 0;
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (atListTop) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Updates atListTop on every scroll-state change; canScrollVertically(-1) is false only at
        // the very top.
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                atListTop = false;
                if (!recyclerView.canScrollVertically(-1)) {
                    atListTop = true;
                }
            }

        });

    }

    /**
     * Copies the response's all-selected state into the bottom bar's select-all control.
     */
    private void updateSelectAllState() {
        if (shoppingCarResponse.isSelectAll(shoppingCarResponse)) {
            mPayBottomView.markSelected();
        } else {
            mPayBottomView.resetSelection();
        }
    }


    /**
     * Appends a rebuilt cart list to the adapter, which callers have already cleared. An empty or
     * null list becomes a single EmptyPage placeholder. At page zero it resets the excluded ids,
     * applies a pending scroll, and requests the first recommendation page, which appends itself
     * later. Above page zero it re-appends the cached recommendItems instead.
     */
    private void setCartData(List<Object> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() == 0) {
            data.add(new EmptyPage());
        }
        if (pageIndex == 0) {

            cartAdapter.addItems(data);
            productIdsBuilder.setLength(0);
            if (scrollToBottomPending) {
                scrollToBottomPending = false;
                // The scroll runs before any recommendations arrive, so it targets the last cart
                // row at this moment.
                int old = cartAdapter.getItemCount();
                mRecycleView.scrollToPosition(old - 1);
            }
            loadRecommendProducts();
        } else {
            data.addAll(recommendItems);
            cartAdapter.addItems(data);
        }
    }

    private void hideBottomBar() {
        if (relatbottom != null) {
            relatbottom.setVisibility(View.GONE);
        }
    }

    /**
     * Coupon dialog for product rows, created on first use and reused.
     */
    ProductCouponDialog productSpecDialog;

    /**
     * Shows the dialog and then fills it with the whole response plus the tapped row.
     */
    private void showSpecDialog(OrderGoodsItem model, ProductCouponModel selectModel) {

        if (productSpecDialog == null) {
            productSpecDialog = new ProductCouponDialog(getActivity(), specDialogListener);
        }
        productSpecDialog.show();
        productSpecDialog.setData(shoppingCarResponse, model);

    }

    GenericItemListener itemClickListener = new GenericItemListener() {
        // Recommended products with source "1" or "2" open TaoBaoKeGoodsDetailActivity with their
        // refId; any other source opens the regular product detail.
        @Override
        public void onItemChanged(int position, Object data) {
            if (data instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode model = (ShoppingMallDataMode) data;
                if ("1".equals(model.getSource()) || "2".equals(model.getSource())) {
                    Intent intent = new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
                    intent.putExtra("refId", model.getRefId());
                    intent.putExtra("propValId", model.getProductId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", model.getProductId());
                    getActivity().startActivity(intent);
                }
            }
        }

        // Store taps: activityType "0" opens the activity list fragment, and any other type opens
        // the merchant page. The "TOSVIPPAGE" string sends users without a member id, or with
        // login type "4", to login, and everyone else to the SVIP page. Other strings do nothing,
        // and any non-String object shows the closed-shop toast.
        @Override
        public void onItemSelected(Object data) {
            if (data instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode model = (ShoppingMallDataMode) data;
                if (model.getActivityType().equals("0")) {
                    //跳转专场列表
                    TrailerItemNewFragment fragment = new TrailerItemNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activityName", model.getBrandName());
                    bundle.putString("activityId", model.getActivityId());
                    fragment.setArguments(bundle);
                    switchFragment(getActivity(), fragment);
                } else {
                    Intent intent = new Intent(getActivity(), MechatActivity.class);
                    intent.putExtra("mchtId", model.getMchtId());
                    startActivity(intent);
                }
            } else if (data instanceof String) {
                if (data.equals("TOSVIPPAGE")) {
                    String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                    String type = SessionManager.getInstance().getLoginInfo().getType();

                    if (TextUtils.isEmpty(memberId) || "4".equals(type)) {
                        Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            } else {
                ToastUtils.showShort("店铺已打烊");
            }
        }
    };


    /**
     * Inflates the ViewStub on first use and wires its gototop button to scrollToTop; later calls
     * only make it visible. A ViewStub can be inflated only once, so the result is kept in
     * emptyView.
     */
    private void showToTopButton() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = viewStub.inflate();
            View gototop = emptyView.findViewById(R.id.gototop);
            gototop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToTop();
                }
            });
        }

    }

    /**
     * True while an add-to-cart from the spec dialog is pending; cleared in both branches of
     * addCartCallback.
     */
    private boolean isSubmitting;

    /**
     * Reads the launch arguments before any view exists, so initView already knows isNotHome.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            targetProductId = getArguments().getString("productId");
            isNotHome = getArguments().getBoolean("nothome");
            fromSource = getArguments().getString("from", "");
        }
    }


    /**
     * EventBus registration lasts from onCreate to onDestroy, longer than the view's lifetime.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Also stops the clock timer, whose onFinish would otherwise keep restarting it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Becoming visible with a view clears the edit selection and reloads the cart. The total is
     * zeroed whenever a view exists, and the home instance always posts the "Shoppingcar" label.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            selectedCartItemId = -1;
            selectedItemIndex = -1;
            selectedProductId = "";
            loadCart();
        }
        if (getView() != null) {
            mPayBottomView.setTotalMoney("¥ 0");
        }

        if (!isNotHome) {

            EventBus.getDefault().post(new OptionalLabel("Shoppingcar", true));


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends the entry again with a new item id and the old item id, using type "1"; this is how a
     * spec change is submitted. The outcome is handled by addCartCallback.
     */
    public void addToCart(String activityId, String productId, String productItemIdOld, String productItemIdNew, String valId, String num) {
        showProgressDialog();


        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AddShopCarRequest model = new AddShopCarRequest(
                memberId, productItemIdNew, productId, activityId, valId, num, "", "0");
        model.setType("1");
        model.setOldProductItemId(productItemIdOld);

        Subscriber request = new ResponseSubscriber<>().buildSimpleSubscriber(addCartCallback);
        RequestApi.addShoppingCart(model, request);

    }

    /**
     * Created in loadSkuInfo on first use and reused afterwards.
     */
    SpecificationDialog            skuDialog;
    TextResultListener           addCartCallback = new TextResultListener<String>() {

        // On failure, status "4005" shows the server message in a one-button dialog; other
        // statuses only unlock and hide progress.
        @Override
        public void onTextChanged(String status, String msg) {

            isSubmitting = false;
            dismissProgressDialog();
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("4005")) {
                    final MessageDialog2 messageDialog2 = new MessageDialog2(getActivity(), false);
                    messageDialog2.show();
                    messageDialog2.setTitleText("温馨提示");
                    messageDialog2.setMessage(msg);
                    messageDialog2.setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageDialog2.dismiss();

                        }
                    });
                }
            }

        }

        // If the server returns an id that differs from pendingSkuId, the old entry is deleted
        // through updateCartItem with type "2". cartActionCallback then sees pendingSkuId still
        // set, shows the spec-changed toast and reloads. Otherwise, including when the same id
        // comes back, the cart is simply reloaded.
        @Override
        public void onResult(String id) {
            if (skuDialog != null && skuDialog.isShowing()) {
                skuDialog.dismiss();
            }
            isSubmitting = false;
            dismissProgressDialog();
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(pendingSkuId) && !TextUtils.equals(id, pendingSkuId)) {
                updateCartItem(pendingSkuId, null, "2");
            } else {
                loadCart();
            }
        }
    };

    /**
     * Progress is shown before setup and is dismissed when a load or CartLoadTask completes.
     */
    @Override
    protected void initView(View view) {
        showProgressDialog();

        initView();
        bindListeners();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Closes any coupon dialog left open, then reloads the cart when a view exists and the
     * fragment is marked visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        if (getView() != null && getUserVisibleHint()) {
            loadCart();
        }
    }

    /**
     * Does nothing if the recycler view is not bound.
     */
    public void scrollToTop() {
        if (mRecycleView != null) {
            mRecycleView.scrollToPosition(0);
        }

    }

    /**
     * Payable total: the sum of each area's lastMoney minus the selected platform coupon money,
     * using ArithmeticUtils for the arithmetic. Example: areas of 30.5 and 20 with 10 in coupons
     * give 40.5. The value is written to the bottom bar when it exists and returned as the same
     * formatted string, which checkout parses with Double.valueOf.
     */
    String updateTotalPrice() {
        double lastTotal = 0;
        for (ActivityAreaList item : shoppingCarResponse.getActivityAreaList()) {
            lastTotal = ArithmeticUtils.add2(lastTotal, item.getLastMoney());
        }

        double couponTicketsTotalPrice = shoppingCarResponse.getLastCouponMoney(shoppingCarResponse);
        lastTotal = ArithmeticUtils.subtract2(lastTotal, couponTicketsTotalPrice);

        if (mPayBottomView != null) {
            mPayBottomView.setTotalMoney("¥ " + CommonUtils.formatDouble(lastTotal, 2));
        }
        return CommonUtils.formatDouble(lastTotal, 2);
    }

    /**
     * The statistics overrides below return fixed values for this page.
     */
    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getTargetId() {
        return "27";
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageType() {
        return "70";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    /**
     * Hides the coupon bar when the member has no platform coupons; otherwise shows it with the
     * given summary.
     */
    public void updateCouponBar(MYPlatformCouponsList report) {

        if (memberCoupons.size() <= 0) {
            mShopcartBottomCouponView.setVisibility(View.GONE);
            return;
        }

        mShopcartBottomCouponView.setVisibility(View.VISIBLE);
        mShopcartBottomCouponView.setCouponData(report);
    }

    /**
     * Recomputes the coupon summary from the response and updates both bottom bars. The coupon
     * view is looked up again if its binding is null.
     */
    public void updatePriceInfo() {
        if (mShopcartBottomCouponView == null && getView() != null) {
            mShopcartBottomCouponView = (ShopcartBottomCouponView) getView().findViewById(R.id.mShopcartBottomCouponView);
        }
        platformCoupons = shoppingCarResponse.getPlatFormCoupon(shoppingCarResponse);

        if (mShopcartBottomCouponView != null) {
            if (memberCoupons.size() <= 0) {
                mShopcartBottomCouponView.setVisibility(View.GONE);
            } else {
                mShopcartBottomCouponView.setVisibility(View.VISIBLE);
                mShopcartBottomCouponView.setCouponData(platformCoupons);
            }
        }
        // A real binding, meaning a cart id above 0 and an area id, hides the SVIP promo bar.
        // Otherwise the bar shows only when there is SVIP saving money, the VIP status is "0", and
        // the user has not closed it.
        BindSvipModel svipBing = shoppingCarResponse.getBindSvipModel();
        if (svipBing != null && svipBing.getShopCardId() > 0 && !TextUtils.isEmpty(svipBing.getActivityAreaId())) {
            mShoppingBottomSvipView.setVisibility(View.GONE);
        } else {
            double totalSvipMoney = shoppingCarResponse.getSvipCouponMoney(shoppingCarResponse);
            boolean isSvip = SessionManager.getInstance().getVipStatus().equals("0");
            if ((totalSvipMoney > 0) && isSvip && svipBarVisible) {
                mShoppingBottomSvipView.setVisibility(View.VISIBLE);
                mShoppingBottomSvipView.setCouponmoney(totalSvipMoney);
            } else {
                mShoppingBottomSvipView.setVisibility(View.GONE);
            }
        }

    }

    // 收到刷新事件时，若当前停在推荐商品区域，刷新后滚动到底部
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShoppingCart(PlaceholderTwo label) {
        // Only resets paging and flags the scroll; no reload starts here. The type of the last
        // visible row decides whether the flag is set.
        pageIndex = 0;
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecycleView
                .getLayoutManager();
        if (layoutManager != null) {
            int[] mVisibleLastPosition = layoutManager.findLastVisibleItemPositions(null);
            int position = maxIndex(mVisibleLastPosition);
            int type = cartAdapter.getItemViewType(position);
            if (type == ShoppingCartAdapter.TYPE_MALL_ITEM || type == ShoppingCartAdapter.TYPE_RECOMMEND) {
                scrollToBottomPending = true;
            }
        }

    }

    /**
     * The "myorder" label clears the edit selection and reloads the cart. This handler and
     * setRefresh both receive every OptionalLabel.
     */
    @Subscribe
    public void sendMyorder(OptionalLabel optionLabel) {
        if (optionLabel != null && !TextUtils.isEmpty(optionLabel.label) && optionLabel.enabled && optionLabel
                .label.equals("myorder")) {
            selectedCartItemId = -1;
            selectedItemIndex = -1;
            selectedProductId = "";
            loadCart();
        }
    }


    /**
     * Ignored while there is no view. Not-home instances reload on "4LOGINREFRESH" or
     * "Shoppingcar". An enabled label sent to a not-home instance always takes the first branch,
     * so only home instances reload on "HOMESHOPPINGCARTREFRESH".
     */
    @Subscribe
    public void setRefresh(OptionalLabel optionalLabel) {
        if (getView() == null) {
            return;
        }

        if (optionalLabel != null && optionalLabel.label != null && optionalLabel.enabled && isNotHome) {
            if (optionalLabel.label.equals("4LOGINREFRESH") || optionalLabel.label.equals("Shoppingcar")) {
                loadCart();
            }
        } else if (optionalLabel != null && optionalLabel.label != null && optionalLabel.enabled && optionalLabel
                .label.equals("HOMESHOPPINGCARTREFRESH")) {
            loadCart();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void titleBgChange(RefreshEvent event) {
        if (isNotHome) {
            return;
        }

        if (event != null) {
            if ("0002".equals(event.getCode())) {
            }
        }
    }

    // 每秒推进一次服务器时间，每 5 秒在列表静止时刷新可见项
    class CartCountdownTimer extends CountDownTimer {

        public CartCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * "0" means no server time is known yet, so the timer just restarts. Otherwise the time is
         * parsed and advanced by 1000 per one-second tick; for example, "1000000" becomes
         * "1001000". The new value is then passed to the adapter.
         */
        @Override
        public void onFinish() {
            if (shoppingCarResponse.getCurrentTime().equals("0")) {
                if (countdownTimer != null) {
                    countdownTimer.start();
                }
            } else {

                long nextTime = Long.valueOf((shoppingCarResponse.getCurrentTime())) + 1000;
                shoppingCarResponse.setCurrentTime(String.valueOf(nextTime));

                // The time has already been advanced, but once the fragment is detached the timer
                // is not restarted, which ends the loop.
                if (ShoppingcartFragment.this.isDetached() || mRecycleView == null) {
                    return;
                }
                refreshTicks = refreshTicks + 1;
                cartAdapter.setServerTime(shoppingCarResponse.getCurrentTime());

                // Every fifth tick, and only while the list is idle, the visible rows are redrawn
                // and the coupon dialog gets the new time. During a scroll the count keeps
                // growing, and the redraw waits until the list is idle.
                if (refreshTicks >= 5 && mRecycleView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecycleView.getLayoutManager();
                    int[] mVisibleFirstPosition = layoutManager.findFirstVisibleItemPositions(null);
                    int[] mVisibleLastPosition = layoutManager.findLastVisibleItemPositions(null);
                    cartAdapter.notifyItemRangeChanged(minIndex(mVisibleFirstPosition), maxIndex(mVisibleLastPosition));
                    refreshTicks = 0;
                    if (couponDialog != null) {
                        couponDialog.updateCurrentDate(shoppingCarResponse.getCurrentTime());
                    }
                }

                if (countdownTimer != null) {
                    countdownTimer.start();
                }
            }

        }
    }

    /**
     * Number of ticks since the last visible-row redraw.
     */
    private int refreshTicks = 0;


    /**
     * Recomputes the flattened row list from shoppingCarResponse off the main thread and swaps it
     * into the adapter. taskType picks the response method: 0 getInitData, 1 and 2
     * setSelectAllButton with true or false, 3 setAllcheck, 4 selectItemCheck, 5
     * removeDeductProduct, 6 resertMechatProductCouponList, 7 resertUserSvipProduct, 8
     * selectSvipMarking. The constructor used decides which arguments are set.
     */
    class CartLoadTask extends AsyncTask<String, Void, List<Object>> {

        /**
         * A value with no branch makes doInBackground return null, so nothing is redrawn.
         */
        private int taskType = -1;
        private String productId, couponId;
        private int intArg;
        private OrderGoodsItem orderItem;
        private boolean flagArg;

        public CartLoadTask(int type) {
            this.taskType = type;
        }

        public CartLoadTask(int type, OrderGoodsItem productModel) {
            this.taskType = type;
            this.orderItem = productModel;
        }

        public CartLoadTask(int type, String producId, String couponId) {
            this.taskType = type;
            this.productId = producId;
            this.couponId = couponId;

        }

        public CartLoadTask(int type, String producId, boolean flag) {
            this.taskType = type;
            this.productId = producId;
            this.flagArg = flag;

        }

        public CartLoadTask(int type, String producId, int propvalId, boolean isCheck) {
            this.taskType = type;
            this.productId = producId;
            this.intArg = propvalId;
            this.flagArg = isCheck;
        }

        @Override
        protected List<Object> doInBackground(String... arg0) {
            List<Object> newList = null;
            if (taskType == 0) {
                newList = shoppingCarResponse.getInitData(shoppingCarResponse);
            } else if (taskType == 1) {
                newList = shoppingCarResponse.setSelectAllButton(shoppingCarResponse, true);
            } else if (taskType == 2) {
                newList = shoppingCarResponse.setSelectAllButton(shoppingCarResponse, false);
            } else if (taskType == 3) {
                newList = shoppingCarResponse.setAllcheck(shoppingCarResponse, productId, flagArg);
            } else if (taskType == 4) {
                newList = shoppingCarResponse.selectItemCheck(shoppingCarResponse, productId, intArg, flagArg);

            } else if (taskType == 5) {
                newList = shoppingCarResponse.removeDeductProduct(shoppingCarResponse, productId, couponId);
            } else if (taskType == 6) {
                newList = shoppingCarResponse.resertMechatProductCouponList(orderItem);
            } else if (taskType == 7) {
                newList = shoppingCarResponse.resertUserSvipProduct(shoppingCarResponse, productId, intArg);
            } else if (taskType == 8) {
                newList = shoppingCarResponse.selectSvipMarking(shoppingCarResponse, productId, intArg);
            }

            return newList;
        }

        /**
         * A null result, a missing activity or a finishing activity leaves the list as it was.
         */
        @Override
        protected void onPostExecute(List<Object> result) {
            super.onPostExecute(result);
            if (result != null && getActivity() != null) {
                if (getActivity().isFinishing()) {
                    return;
                }
                cartAdapter.clearItems();

                // Types 0 and 5 only refresh the server time before rebuilding. Types 1 to 4 and 6
                // to 8 also recompute the coupon bar, SVIP bar and total, and of those all but 1
                // and 2 resync the select-all box.
                if (taskType == 0) {
                    cartAdapter.setServerTime(shoppingCarResponse.getCurrentTime());
                    setCartData(result);
                } else if (taskType == 1) {
                    setCartData(result);
                    updatePriceInfo();
                    updateTotalPrice();
                } else if (taskType == 2) {
                    setCartData(result);
                    updatePriceInfo();
                    updateTotalPrice();
                } else if (taskType == 3) {
                    setCartData(result);
                    updatePriceInfo();
                    updateTotalPrice();
                    updateSelectAllState();
                } else if (taskType == 4) {
                    setCartData(result);
                    updatePriceInfo();
                    updateTotalPrice();
                    updateSelectAllState();
                } else if (taskType == 5) {
                    cartAdapter.setServerTime(shoppingCarResponse.getCurrentTime());
                    setCartData(result);
                } else if (taskType == 6) {
                    setCartData(result);
                    updatePriceInfo();
                    updateTotalPrice();
                    updateSelectAllState();
                } else if (taskType == 7) {
                    setCartData(result);
                    updatePriceInfo();
                    updateTotalPrice();
                    updateSelectAllState();
                } else if (taskType == 8) {
                    setCartData(result);
                    updatePriceInfo();
                    updateTotalPrice();
                    updateSelectAllState();
                }
                dismissProgressDialog();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }
    }

    /**
     * Gives grid cells uneven side padding so the outer screen edges get the wider gap. With space
     * 5 and an even first span, an even span gets left 15 and right 5, an odd span left 5 and
     * right 15, and every cell gets bottom 10. If the first span seen is odd, the sides swap.
     */
    static class CartSpacingDecoration extends RecyclerView.ItemDecoration {
        private int firtViewColumn = -1;
        private int space;

        public CartSpacingDecoration(int mVerticalSpace) {
            this.space = mVerticalSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // We can supply forced insets for each item view here in the Rect
            int position = parent.getLayoutManager().getDecoratedBottom(view);
            if (position == ShoppingCartAdapter.TYPE_MALL_ITEM) {
                int column = ((StaggeredGridLayoutManager.LayoutParams) view
                        .getLayoutParams()).getSpanIndex();
                // Latched once per decoration instance; every later span is compared against this
                // first one.
                if (firtViewColumn < 0) {
                    firtViewColumn = column;
                }
                boolean buy1SetLeftRight = true;
                if (firtViewColumn % 2 == 0) {
                    buy1SetLeftRight = true;
                } else {
                    buy1SetLeftRight = false;
                }
                if (buy1SetLeftRight) {
                    if (column % 2 == 0) {
                        outRect.left = 3 * space;
                        outRect.right = space;
                    } else {
                        outRect.left = space;
                        outRect.right = 3 * space;
                    }
                } else {
                    if (column % 2 == 0) {
                        outRect.left = space;
                        outRect.right = 3 * space;
                    } else {
                        outRect.left = 3 * space;
                        outRect.right = space;
                    }
                }

                outRect.bottom = 2 * space;
            }
        }
    }
}
