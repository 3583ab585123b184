package com.project.struct.fragments;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.common.entities.ShareEntity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.ShareLoadBitmapActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.activities.SureOrderActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.callbacks.CouponRainListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.RegionListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.JsScriptBuilder;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ColorModle;
import com.project.struct.models.PictureModel;
import com.project.struct.models.ProductMapList;
import com.project.struct.models.ProductModel;
import com.project.struct.models.RegionInfo;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.video.MyJzvdStd;
import com.project.struct.video.BannerVideoAdapter;
import com.project.struct.video.VideoBtnClickListener;
import com.project.struct.views.widget.BottomShoppingView;
import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.project.struct.views.widget.dialog.PreferentialPopup;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.SpecificationDialog2;
import com.project.struct.views.widget.menu.PhotoVideoDialog;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.b_2;
import com.youth.banner.d.a_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.RequestCall;
import org.greenrobot.eventbus.EventBus;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import share.ShareHelper;

/**
 * 描述:商品详情主界面
 */
public class ProductdetailsFragment extends BaseStatisticsFragment {

    private SpecificationDialog2 shoppingDialog;

    PreferentialPopup propertyDialog;

    @BindView(R.id.banner)
    Banner banner;

    MyJzvdStd videoPlayer;
    private CallAlertDialog confirmDialog;
    private PhotoVideoDialog fullScreenDialog;
    private BannerVideoAdapter bannerVideoAdapter;
    private BannerHelper bannerHelper;
    @BindView(R.id.mBottomShoppingView)
    BottomShoppingView mBottomShoppingView;

    private String activityId;
    private String activityId2;
    private String activityAreaId;
    private String productId;
    private String activityType = "0";
    private String propIds;
    private String jumpFlow = "0";

    private long countdownMillis = 0;

    /**
     * The result is only logged, so a failure does not affect the page.
     */
    private void queryAlertStatus() {
        RequestCall requestCall = new ResponseSubscriber<String>().buildSimpleSubscriber(logCallback);
        RequestApi.bindMemberId(productId, "1", requestCall);
    }

    private TextView auditMsgView;

    private void share(ShareEntity data) {
        ShareEntity shareEntity = data;
        // Share type 2022 opens the poster screen instead of a platform share. Storage permission
        // is needed for that screen, and nothing happens until the permission is granted.
        if (shareEntity.getShareType() == 2022) {

            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!PermissionUtils.requestPermissions(D(), permissions, "需要设置手机权限", "需要获取读取手机文件权限，请到设置中设置应用权限。")) {
                return;
            }

            String mShareProductImgUrl = "";
            String mProductDesc = "";
            if (productInfo != null) {
                // An empty picture list gives an empty image path instead of an index error.
                mShareProductImgUrl = productInfo.getPicMapList().size() > 0 ? productInfo.getPicMapList().get(0).getPic() : "";
                // Activity type "11", or a pre-sale audit status of "2", takes the price from the
                // trail price view. The "¥" and spaces are stripped, so "¥ 12.50" becomes "12.50".
                if ("11".equals(activityType) || productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
                    mProductDesc = trail_singMoney.getText().toString().replace("¥", "").replace(" ", "");
                } else {
                    mProductDesc = txtSingMoney.getText().toString().replace("¥", "").replace(" ", "");
                }
            }

            Intent intent = new Intent(D(), ShareLoadBitmapActivity.class);
            intent.putExtra("fromType", ShareLoadBitmapActivity.FROM_TYPE_PRODUCT);
            intent.putExtra("productPath", mShareProductImgUrl);
            intent.putExtra("productName", productInfo != null ? productInfo.getDataMap().getName() : "");
            intent.putExtra("productSaleMoney", mProductDesc);
            intent.putExtra("productId", productId);
            // The original price is read from the view even when productInfo is null.
            intent.putExtra("productTargetMoney", originalMoney.getText().toString().replace("¥", "").replace(" ", ""));
            Z2(intent, 20195);
            return;
        }
        // All other share types go through the platform share with no callback.
        ShareHelper.shareByPlatform(D(), shareEntity, null);
    }

    private void buyNow(String shopCardId) {
        showLoading();
        // The order amount is the sale price times buyQuantity, rounded to 2 decimals. For example
        // 19.9 × 3 gives "59.70". A non-numeric price makes Double.valueOf throw.
        double a = Double.valueOf(productInfo.getDataMap().getSalePrice());
        RequestApi.getPayOrderInfo("", shopCardId, CommonUtils.formatDouble(a * buyQuantity, 2), "", "", "", "", new ResponseSubscriber<PayOrderInfoResponse>().buildSimpleSubscriber(payOrderCallback));
    }

    private void showShoppingBar() {
        mBottomShoppingView.showShoppingLayout();
    }

    private void updateCartQuantity(String count) {

        // buyQuantity is stored before the request so that buyNow can use it when the cart call
        // returns. A non-numeric count makes Integer.valueOf throw.
        buyQuantity = Integer.valueOf(count);

        for (Map.Entry<Integer, String> entry : propNameMap.entrySet()) {
            String value = entry.getValue();
        }

        RequestCall requestCall = new ResponseSubscriber<String>().buildSimpleSubscriber(addCartCallback);
        RequestApi.addLiveShopCart(activityId2, skuId, productInfo.getDataMap().getId() + "", count, activityId, activityType, singleProductActivityId, productInfo.getDataMap().getIsSingleProp(), propIds, requestCall);
    }

    private void hideShoppingBar() {
        mBottomShoppingView.hideShoppingLayout();
    }

    private String singleProductActivityId = "";
    private List<StandardMapModle> standardMaps = new ArrayList<>();
    private HashMap<Integer, String> propNameMap = new HashMap<>();
    private int buyQuantity = 1;
    private int stateCountdown = 0;
    private int quantity = 1;
    private int stateEnded = 2;
    private boolean hasDiscountFlag;
    private boolean isBuyNow;
    private String skuId = "";
    private int activityState = 0;
    private boolean addedToCart = false;

    /**
     * Sets the bottom buttons and title from activityState, which is compared against
     * stateCountdown (0), quantity (1) and stateEnded (2). jumpFlow "1" and activityType "101"
     * each follow their own branch.
     */
    private void refreshActivityState() {
        updateActivityState();
        if (jumpFlow.equals("1")) {
            if (activityState == stateCountdown) {


                // Close to the start the remaining count is shown on the button, for example 120
                // gives "120s". From 300 upward the button is hidden.
                if (countdownMillis < 300) {
                    setShoppingText(countdownMillis + "s");
                } else {
                    hideShoppingButton();
                }
                setToolbarTitleName("距离本场开始");
            } else if (activityState == quantity) {
                resetShoppingView();
                setToolbarTitleName("距离本场结束");
            } else if (activityState == stateEnded) {
                resetShoppingState();
                setToolbarTitle("");
            }
        } else {
            if (activityType.equals("101")) {
                setToolbarTitleName("");
                hideShoppingView();
            } else {
                if (activityState == stateCountdown) {
                    updateBottomView(productInfo.isExist(), activityType);
                    setToolbarTitleName("距离本场开始");
                } else if (activityState == quantity) {
                    setToolbarTitleName("距离本场结束");
                    if (activityType.equals("1")) {
                        resetShoppingView();
                    } else {
                        hideShoppingView();
                    }
                } else if (activityState == stateEnded) {
                    setToolbarTitleName("");
                    resetShoppingState();
                    setToolbarTitle("");
                }
            }

        }

        // This runs after the state branches, so a stock of "0" overrides whatever buttons they
        // set up.
        if (productInfo.getDataMap().getStock().equals("0")) {
            if (activityState == stateEnded) {
                resetShoppingState();
            } else if (jumpFlow.equals("1")) {
                if (activityState != stateCountdown) {
                    expandBottomView();
                }
            } else if (!activityType.equals("101")) {
                if (activityState != stateCountdown) {
                    refreshBottomView();
                }
            } else {
                refreshBottomView();
            }
        }
        // When activityId2 is set, the shopping bar depends only on stock, whatever the state
        // above decided.
        if (!TextUtils.isEmpty(activityId2)) {
            if (productInfo.getDataMap().getStock().equals("0")) {
                hideShoppingBar();
            } else {
                showShoppingBar();
            }
        }
    }

    private String actionType = "";

    //加入购物车成功Callback
    private String cartIds = "";
    TextResultListener addCartCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {
            refreshDetail();
            // Only code 4005 shows the server message in a dialog. Other failures just refresh the
            // page.
            if (!TextUtils.isEmpty(code) && code.equals("4005")) {
                MessageDialog2 dialog = new MessageDialog2(D(), false);
                dialog.show();
                dialog.setTitleText("温馨提示");
                dialog.setConfirmText("确定");
                dialog.setMessage(msg);
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }

        @Override
        public void onResult(String result) {
            shoppingDialog.dismiss();
            refreshDetail();
            cartIds = result;
            // In the jump flow, or when activityId2 is set, the new cart ids go straight to order
            // confirmation instead of the cart screen.
            if (jumpFlow.equals("1") || !TextUtils.isEmpty(activityId2)) {
                buyNow(result);
            } else {
                // Only the first successful add in this fragment opens the cart screen. Later adds
                // show a toast instead.
                if (addedToCart) {
                    ToastUtils.r("已添加，别把我忘了哦");
                } else {
                    Intent intent = new Intent(D(), ShoppingcarActivity.class);
                    intent.putExtra("nothome", true);
                    intent.putExtra("activityAreaId", activityAreaId);
                    intent.putExtra("productId", cartIds);
                    X2(intent);
                    addedToCart = true;
                }
                StatisticsSdk.getInstance().trackEvent(ProductdetailsFragment.this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "14", result, SessionManager.getInstance().getRegistrationId());
            }
        }
    };

    //点预约、点提醒Callback
    TextResultListener alertCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {
            ToastUtils.r("操作失败");
        }

        @Override
        public void onResult(String result) {
            ToastUtils.r("操作成功");
            EventBus.getDefault().k(new OptionalLabel("CommoditydetailsFragment_Alert", true));
            // actionType is set before the request is sent, and it decides whether the reminder is
            // now marked as existing.
            if (actionType.equals("addAlert")) {
                productInfo.setExist(true);
                updateBottomView(true, activityType);
            } else {
                productInfo.setExist(false);
                updateBottomView(false, activityType);
            }
        }
    };

    TextResultListener logCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(String result) {
            LogUtils.logDebug("success", "success");
        }
    };

    /**
     * The position is sent as the id string, and actionType is set first so that alertCallback
     * knows this was a cancel.
     */
    private void cancelAlert(int position) {
        actionType = "cancleAlert";

        RequestCall requestCall = new ResponseSubscriber<String>().buildSimpleSubscriber(alertCallback);
        RequestApi.deleteRemindSale(String.valueOf(position), "2", requestCall);
    }

    private UserInfoResponse userInfo;

    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {
        @Override
        public void onTextChanged(String code, String msg) {
        }

        @Override
        public void onResult(UserInfoResponse result) {
            userInfo = result;
            refreshDetail();
        }
    };

    TextResultListener payOrderCallback = new TextResultListener<PayOrderInfoResponse>() {
        @Override
        public void onTextChanged(String code, String msg) {
            refreshDetail();
        }

        @Override
        public void onResult(PayOrderInfoResponse results) {
            // The response can arrive after the fragment has been detached, so there is no context
            // to start the activity with.
            if (D() == null) {
                return;
            }
            refreshDetail();
            double totalPrice = 0;
            // Only the first product is used. An empty list leaves the total at 0, which is passed
            // on as "0.00".
            if (results.getRows().getProductMapList().size() > 0) {
                ProductMapList product = results.getRows().getProductMapList().get(0);
                totalPrice = product.getQuantity() * product.getSalePrice();
            }
            String totalAmount = CommonUtils.formatDecimal(totalPrice + "", 2);
            ArrayList shopCarts = new ArrayList<>();
            Intent intent = new Intent(D(), SureOrderActivity.class);
            intent.putExtra("formType", "101");
            intent.putExtra("activityType", activityType);
            intent.putExtra("orderDetail", results);
            intent.putExtra("totalAmount", totalAmount);
            intent.putExtra("payAmount", totalAmount);
            intent.putExtra("couponAmount", "0");
            intent.putExtra("shopCardIds", cartIds);
            intent.putExtra("shopList", shopCarts);
            intent.putExtra("mermberPlatformCouponId", "");
            D().startActivity(intent);
        }
    };
    private StandardMapModle selectedProperty = new StandardMapModle();

    /**
     * Copies the chosen SKU's price, stock and picture onto productModel, then recomputes which
     * property values can still be picked.
     */
    private void applySku(SkuModel sku) {
        productModel.setSalePrice(sku.getSalePrice());
        productModel.setTagPrice(sku.getTagPrice());
        productModel.setDiscount(sku.getDiscount());
        productModel.setStock(sku.getStock());
        productModel.setSkuPic(sku.getSkuPic());

        // 根据所选SKU刷新各规格值的可选状态
        HashMap<Object, Boolean> pvMap = new HashMap<>();

        // Values of the property the user is currently choosing keep their present status; values
        // of every other property start as unavailable.
        for (StandardMapModle standardMap : standardMaps) {
            for (ColorModle pvm : standardMap.getPropValueMapList()) {
                if (standardMap.getPropId() == selectedProperty.getPropId()) {
                    pvMap.put(pvm.getPropValId(), pvm.isStatus());
                } else {
                    pvMap.put(pvm.getPropValId(), false);
                }

            }
        }

        // A value becomes available when the SKU lists it. containsKey keeps values that are not
        // in standardMaps out of the map.
        for (StandardMapModle standardMap : sku.getStandardMapList()) {
            for (ColorModle pvm : standardMap.getPropValueMapList()) {
                if (pvMap.containsKey(pvm.getPropValId())) {
                    pvMap.put(pvm.getPropValId(), true);
                }

            }
        }

        // Every value in standardMaps was put into pvMap above, so get() never returns null here
        // and the unboxing into setStatus cannot throw.
        for (StandardMapModle standardMap : standardMaps) {
            for (ColorModle pvm : standardMap.getPropValueMapList()) {
                pvm.setStatus(pvMap.get(pvm.getPropValId()));
            }
        }

        long currentMills;
        long startDate;
        long endDate;

        // Long.valueOf throws NumberFormatException if any of these times is null or not numeric.
        currentMills = Long.valueOf(productInfo.getCurrentTime());
        startDate = Long.valueOf(productInfo.getActivityBeginTime());
        endDate = Long.valueOf(productInfo.getActivityEndTime());

        refreshPropertyLists();

        // The product-level SVIP price and text are used when the SKU has none, or when its value
        // is zero or negative. A non-numeric SKU price makes Double.valueOf throw.
        if (TextUtils.isEmpty(sku.getSvipSalePrice()) || !(Double.valueOf(sku.getSvipSalePrice()) > 0)) {
            tv_svip_price.setText("¥" + CommonUtils.formatDecimal(productInfo.getSvipSalePrice(), 2));
            tv_svip_content.setText(productInfo.getSvipContent());
        }else{
            tv_svip_price.setText("¥" + CommonUtils.formatDecimal(sku.getSvipSalePrice(), 2));
            tv_svip_content.setText(sku.getSvipContent());
        }


        // The dialog exists only once it has been opened, so before that the SKU is applied to the
        // page alone.
        if (shoppingDialog != null) {
            shoppingDialog.submit(propNameMap, sku, hasDiscountFlag, isBuyNow, activityType, currentMills, startDate, endDate, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
        }

    }

    private void loadWebUrl(WebView mWebView) {
        // Does nothing when no WebView is given.
        if (mWebView == null) {
            return;
        }
        String url = JsScriptBuilder.buildMemberIdScript(SessionManager.getInstance().getMemberId8(), SessionManager.getInstance().getToken2(), "Android", "Android");
        mWebView.loadUrl(url);
    }

    TextResultListener regionCallback = new TextResultListener<List<RegionInfo>>() {
        @Override
        public void onTextChanged(String code, String msg) {
            LogUtils.logDebug("message", msg);
            refreshDetail();
        }

        @Override
        public void onResult(List<RegionInfo> result) {
            // The region list is replaced even if the fragment is detached, so later reads still
            // see the latest data.
            regionList.clear();
            regionList.addAll(result);
            if (D() == null) {
                return;
            }

            // A popup that is already showing is hidden, updated and shown again, so the new
            // regions appear without creating a second popup.
            if (propertyDialog != null && propertyDialog.isShowing()) {
                propertyDialog.dismiss();
                propertyDialog.updateRegions(regionList);
                propertyDialog.show();
            } else {
                propertyDialog = new PreferentialPopup(D(), regionList, regionSelectListener);
                propertyDialog.show();
            }
            refreshDetail();
        }
    };

    private List<RegionInfo> regionList = new ArrayList<>();
    RegionListener regionSelectListener = new RegionListener() {
        @Override
        public void onRegionSelected(RegionInfo item) {
            // Names longer than 2 characters are cut to 2 plus "..". Names of 1 or 2 characters
            // leave the label unchanged, but they are still saved as the current city.
            if (!TextUtils.isEmpty(item.getAreaName()) && item.getAreaName().length() > 2) {
                String name = item.getAreaName().substring(0, 2) + "..";
                txtSendTo.setText(name);
            }
            SessionManager.getInstance().setCurrentCity(item.getAreaName());
            updateFavorite(item.getAreaId()+"");
        }
    };
    VideoBtnClickListener videoListener = new VideoBtnClickListener() {
        @Override
        public void onVideoStart(MyJzvdStd jzvdStd) {
            if (D() instanceof ProductDetailActivity) {
                ((ProductDetailActivity) D()).sendWindowShowBroadcast();
                videoPlayer = jzvdStd;
            }
        }

        @Override
        public void onVideoClose(MyJzvdStd jzvdStd) {
            if (fullScreenDialog != null) {
                fullScreenDialog.dismiss();
            }
        }

        @Override
        public void onFullscreenClick(MyJzvdStd jzvdStd) {
            jzvdStd.setCancleFullScreenImageVisiabe(View.VISIBLE);
            jzvdStd.C();
            // The player is taken out of its banner parent and a clone is left in its place. The
            // parent is recorded in Jzvd.CONTAINER_LIST so the player can go back after
            // fullscreen.
            ViewGroup vp = (ViewGroup) jzvdStd.getParent();
            vp.removeView(jzvdStd);
            jzvdStd.cloneAJzvd(vp);
            Jzvd.CONTAINER_LIST.add(vp);
            jzvdStd.setMyFullscreenVisable(View.GONE);

            // The dialog always opens at banner index 0 here, while the banner click opens it at
            // the clicked position.
            fullScreenDialog = new PhotoVideoDialog((BaseActivity) D(), bannerHelper.getBannerItems(), 0);
            fullScreenDialog.show();
            fullScreenDialog.setVideoView(jzvdStd);
            fullScreenDialog.display();
        }
    };

    a_2 bannerListener = new a_2() {
        @Override
        public void a(int position) {

            if (bannerVideoAdapter.getJzvStd() != null) {

                MyJzvdStd jzvStd = bannerVideoAdapter.getJzvStd();
                jzvStd.setCancleFullScreenImageVisiabe(View.VISIBLE);
                jzvStd.C();
                ViewGroup vp = (ViewGroup) jzvStd.getParent();
                // A player with no parent is shown in the dialog without leaving a clone behind.
                if (vp != null) {
                    vp.removeView(jzvStd);
                    jzvStd.cloneAJzvd(vp);
                    Jzvd.CONTAINER_LIST.add(vp);
                }

                fullScreenDialog = new PhotoVideoDialog((BaseActivity) D(), bannerHelper.getBannerItems(), position);
                fullScreenDialog.show();
                fullScreenDialog.setVideoView(jzvStd);
                fullScreenDialog.display();
            } else {
                // Without a video, every banner item is cast to PictureModel. Any other item type
                // throws ClassCastException.
                ArrayList<String> list = new ArrayList<>();
                for (b_2 bannerItem : bannerHelper.getBannerItems()) {
                    PictureModel pictureModel = (PictureModel) bannerItem;
                    list.add(pictureModel.getPic());
                }
                Intent intent = new Intent(D(), ShowPhotoAcitivity.class);
                intent.putExtra("imagepathList", list);
                intent.putExtra("position", position);
                X2(intent);
            }
        }
    };


    @BindView(R.id.singMoney)
    TextView txtSingMoney;

    @BindView(R.id.tv_svip_price)
    TextView tv_svip_price;

    @BindView(R.id.tv_svip_content)
    TextView tv_svip_content;
    @BindView(R.id.txtSendTo)
    TextView txtSendTo;


    @BindView(R.id.trail_singMoney)
    TextView trail_singMoney;
    private ProductModel productModel;
    private ProductinfolistResponse productInfo;
    @BindView(R.id.originalMoney)
    MiddleLineTextView originalMoney;
    private CouponRainListener couponCallback = this::showCouponRain;
}
