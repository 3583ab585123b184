package com.project.struct.fragments;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.page.PageData;
import com.project.struct.activities.TrailerItemNewActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.ColorPictureAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.ColorSelectListener;
import com.project.struct.callbacks.CouponReceiveResult;
import com.project.struct.callbacks.StandardMapListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.BrandRecomendModel;
import com.project.struct.models.ColorModle;
import com.project.struct.models.PictureModel;
import com.project.struct.models.ProductCouponMapModel;
import com.project.struct.models.ProductModel;
import com.project.struct.models.RegionInfo;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.models.responses.CouponSingleResponse;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.dialog.CouponDialog2;
import com.project.struct.views.widget.dialog.ReceiveCouponDialog;
import com.project.struct.views.widget.dialog.ServiceListDialog;
import com.wangyi.jufeng.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情页
 */
public class ProductdetailsFragment extends BaseStatisticsFragment {
    @BindView(R.id.ll_shopmanager)
    LinearLayout ll_shopmanager;
    private String productId;
    private String activityId;
    private String activityAreaId;
    /**
     * The string "0" means no activity, matching the check after the detail loads.
     */
    private String activityType = "0";
    private String singleProductActivityId = "";
    private String jumpFlow = "0";
    private SkuModel selectedSku;
    private String skuId = "";
    private String skuPicture = "";
    private String couponCode = "";
    private ProductModel productModel;
    private ProductinfolistResponse productInfo;
    private List<StandardMapModle> standardMaps = new ArrayList<>();
    private List<CouponSingleResponse> couponList = new ArrayList<>();
    private String currentKeyword;
    /**
     * 属性id -> 选中的属性值id
     */
    private HashMap<Integer, String> propNameMap = new HashMap<>();
    private ColorModle colorModel = new ColorModle();
    private StandardMapModle selectedProperty = new StandardMapModle();
    private List<com.youth.banner.b> pictureList = new ArrayList<>();
    private List<com.youth.banner.b> defaultPictures = new ArrayList<>();
    private List<RegionInfo> regionList = new ArrayList<>();
    /**
     * -1 until the first detail response sets the countdown baseline.
     */
    private long cachedTime = -1;
    private String shareProfit;
    private View rootView;
    private boolean exist;
    private TextView auditMsgView;
    @BindView(R.id.tvSelectColor)
    TextView tvSelectColor;
    @BindView(R.id.tv_shopmanager_money)
    TextView tv_shopmanager_money;
    @BindView(R.id.tv_shopmanager_tip)
    TextView tv_shopmanager_tip;

    /**
     * -1 means no coupon row is pending. couponAction 1 targets a child row (needs
     * couponSubIndex), 2 a whole item.
     */
    private int couponIndex = -1;

    private int couponAction = -1;

    private int couponSubIndex = -1;

    private BannerHelper bannerHelper;

    /**
     * The fragment is held weakly so pending countdown messages do not keep it alive.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<ProductdetailsFragment> fragmentRef;

        FragmentHandler(ProductdetailsFragment context) {
            fragmentRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            fragmentRef.get().updateCountdown();
        }
    }

    ColorSelectListener colorSelectListener = new ColorSelectListener() {
        @Override
        public void onColorChecked(ColorModle colorModel, boolean checked) {
            boolean remove = false;
            for (int i = 0; i < colorList.size(); i++) {
                ColorModle tmpModel = colorList.get(i);
                if (tmpModel.getPropValId().equals(colorModel.getPropValId())) {
                    tmpModel.setClick(false);
                }
                // After the loop, remove reflects only the last entry in colorList, not whether
                // every color is unclicked. With an empty list it stays false and the banner keeps
                // its pictures.
                remove = !tmpModel.isClick();
            }
            colorAdapter.setColors(colorList);
            if (remove) {
                tvSelectColor.setText("");
                pictureList.clear();
                pictureList.addAll(defaultPictures);
                bannerHelper.setImages(pictureList);
            }
            StandardMapModle model = null;
            for (int index2 = 0; index2 < standardMaps.size(); index2++) {
                // The property with propId 1 is the one tied to colorList and the banner pictures.
                // If several entries match, the last one wins.
                if (standardMaps.get(index2).getPropId() == 1) {
                    model = standardMaps.get(index2);
                }
            }
            if (model == null) {
                return;
            }
            // The color is dropped from the selection only if it was selected. Without a propId 1
            // entry the method has already returned after resetting the checkmarks.
            if (propNameMap.containsKey(model.getPropId())) {
                propNameMap.remove((model.getPropId()));
                // When no property remains selected, the prices are refreshed again instead of
                // waiting for a SKU lookup.
                if (propNameMap.size() == 0) {
                    refreshPrices();
                }
                // status true with an empty id and value marks the color slot as unselected.
                ProductdetailsFragment.this.colorModel.setStatus(true);
                ProductdetailsFragment.this.colorModel.setPropValId("");
                ProductdetailsFragment.this.colorModel.setPropValue("");
                selectedProperty.setPropValueMapList(model.getPropValueMapList());
                selectedProperty.setPropName(model.getPropName());
                selectedProperty.setPropId(model.getPropId());
                submitSelectedProps(model.getPropId() + "", model.getPropName());
            }
        }

        @Override
        public void onColorIndexChecked(int colorIndex, ColorModle colorModel, boolean checked) {
            // The label and banner follow the tapped color even when checked is false. Only the
            // click flags honour checked.
            tvSelectColor.setText(colorModel.getPropValue());
            for (int index = 0; index < colorList.size(); index++) {
                ColorModle model2 = colorList.get(index);
                if (model2.getPropValId().equals(colorModel.getPropValId())) {
                    model2.setClick(checked);
                } else {
                    model2.setClick(false);
                }
            }
            colorAdapter.setColors(colorList);
            pictureList.clear();
            PictureModel pictureModel = new PictureModel(colorModel.getSpecPic());
            pictureList.add(pictureModel);
            bannerHelper.setImages(pictureList);
            StandardMapModle standardMapModle = null;
            for (int index = 0; index < standardMaps.size(); index++) {
                if (standardMaps.get(index).getPropId() == 1) {
                    standardMapModle = standardMaps.get(index);
                }
            }
            // Without a propId 1 property, the label and banner change but nothing is recorded in
            // propNameMap and no selection is submitted.
            if (standardMapModle == null) {
                return;
            }
            // Re-selecting a different value for the same property replaces the previous entry,
            // because the map holds one value per property id.
            propNameMap.put(standardMapModle.getPropId(), colorModel.getPropValId());
            ProductdetailsFragment.this.colorModel.setPropValue(colorModel.getPropValue());
            ProductdetailsFragment.this.colorModel.setPropValId(colorModel.getPropValId());
            ProductdetailsFragment.this.colorModel.setStatus(colorModel.isStatus());
            selectedProperty.setPropValueMapList(standardMapModle.getPropValueMapList());
            selectedProperty.setPropName(standardMapModle.getPropName());
            selectedProperty.setPropId(standardMapModle.getPropId());
            submitSelectedProps(standardMapModle.getPropId() + "", standardMapModle.getPropName());
        }
    };

    ServiceListDialog selectDialog;

    StandardMapListener propertySelectListener = new StandardMapListener() {
        @Override
        public void onMapColorSelected(int mapCode, StandardMapModle mapModel, ColorModle color) {
            propNameMap.put(mapModel.getPropId(), color.getPropValId());
            colorModel.setPropValue(color.getPropValue());
            colorModel.setPropValId(color.getPropValId());
            colorModel.setStatus(color.isStatus());
            selectedProperty.setPropValueMapList(mapModel.getPropValueMapList());
            selectedProperty.setPropName(mapModel.getPropName());
            selectedProperty.setPropId(mapModel.getPropId());
            // Only the color property (propId 1) syncs the color row, the label and the banner.
            // Other properties only update the selection state.
            if (mapModel.getPropId() == 1) {
                for (int index = 0; index < colorList.size(); index++) {
                    ColorModle tempModel = colorList.get(index);
                    if (tempModel.getPropValId().equals(color.getPropValId())) {
                        tempModel.setClick(true);
                        tvSelectColor.setText(color.getPropValue());
                    } else {
                        tempModel.setClick(false);
                    }
                }
                colorAdapter.setColors(colorList);
                pictureList.clear();
                PictureModel pictureModel = new PictureModel(color.getSpecPic());
                pictureList.add(pictureModel);
                bannerHelper.setImages(pictureList);
            }
            submitSelectedProps(mapModel.getPropId() + "", mapModel.getPropName());
        }

        @Override
        public void onMapSelected(StandardMapModle mapModel) {
            if (propNameMap.containsKey(mapModel.getPropId())) {
                propNameMap.remove(mapModel.getPropId());
                // The label is cleared here only when the last selected property is removed.
                if (propNameMap.size() == 0) {
                    refreshPrices();
                    tvSelectColor.setText("");
                }
                if (mapModel.getPropId() == 1) {
                    boolean remove = false;
                    // Every entry is set unclicked before it is read, so the else branch always
                    // runs. For any non-empty colorList, remove ends true and the banner returns
                    // to the default pictures.
                    for (int index = 0; index < colorList.size(); index++) {
                        ColorModle model = colorList.get(index);
                        model.setClick(false);
                        if (model.isClick()) {
                            String namer = model.getPropValue();
                            tvSelectColor.setText(namer);
                            remove = false;
                        } else {
                            remove = true;
                        }
                    }
                    colorAdapter.setColors(colorList);
                    if (remove) {
                        tvSelectColor.setText("");
                        pictureList.clear();
                        pictureList.addAll(defaultPictures);
                        bannerHelper.setImages(pictureList);
                    }
                }
                colorModel.setStatus(true);
                colorModel.setPropValId("");
                colorModel.setPropValue("");
                selectedProperty.setPropValueMapList(mapModel.getPropValueMapList());
                selectedProperty.setPropName(mapModel.getPropName());
                selectedProperty.setPropId(mapModel.getPropId());
                submitSelectedProps(mapModel.getPropId() + "", mapModel.getPropName());
            }
        }
    };

    ClickableListAdapter.ItemClickListener<BrandRecomendModel> brandClickListener = new ClickableListAdapter.ItemClickListener<BrandRecomendModel>() {
        @Override
        public void onItemClick(View view, BrandRecomendModel model, int position) {
            // Source "1" opens the area page returned by getPlace in a web view. Source "2" opens
            // the trailer activity. Any other source does nothing.
            if (model.getSource().equals("1")) {
                RequestApi.getPlace(model.getActivityAreaId(), new SubmitListener<GetPlaceResponseModel>() {
                    @Override
                    public void onSubmit(GetPlaceResponseModel data, String message, String code, String url) {
                        // The member id is appended directly to the area URL. No page opens when
                        // the URL is null or empty.
                        if (data.getAreaUrl() != null && !data.getAreaUrl().isEmpty()) {
                            String memberId = SessionManager.getInstance().getMemberId8();
                            Intent intent = new Intent(D(), WebActivity.class);
                            // The extra carries this fragment's activityAreaId, not the one on the
                            // clicked model.
                            intent.putExtra("activityAreaId", activityAreaId + "");
                            intent.putExtra("show_share", "1");
                            intent.putExtra("ActionbarTitle", "");
                            intent.putExtra("URL", data.getAreaUrl() + memberId);
                            X2(intent);
                        }
                    }

                    @Override
                    public void onCancelled(String type, String message) {

                    }
                });
            } else if (model.getSource().equals("2")) {
                Intent intent = new Intent(D(), TrailerItemNewActivity.class);
                intent.putExtra("activityId", model.getActivityId());
                X2(intent);
            }
        }
    };

    List<ColorModle> colorList = new ArrayList<>();

    List<StandardMapModle> otherPropList = new ArrayList<>();

    ColorPictureAdapter colorAdapter;

    private long countdownMillis = 0;

    FragmentHandler handler = new FragmentHandler(this);

    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            long current = SystemClock.elapsedRealtime();
            // countdownMillis falls by whole elapsed seconds, taken as the difference of the two
            // timestamps each truncated to seconds. For example, cachedTime 10,500 ms and current
            // 11,600 ms give 11 − 10 = 1, so a 1,100 ms gap takes off one second; a 900 ms gap
            // from 10,050 to 10,950 takes off none.
            countdownMillis -= current / 1000 - cachedTime / 1000;
            cachedTime = current;
            // The server's current time, kept as a string of seconds, advances by one on every
            // tick. This happens before the D() check, so it still advances on the tick that stops
            // the loop.
            productInfo.setCurrentTime(String.valueOf(Long.valueOf(productInfo.getCurrentTime()) + 1));
            // Once the fragment has no host, the tick returns without posting again, which ends
            // the loop.
            if (D() == null) {
                return;
            }
            Message message = new Message();
            message.what = 1;
            // Message what = 1 makes FragmentHandler call updateCountdown. The next tick is then
            // queued one second later.
            handler.sendMessage(message);
            handler.postDelayed(this, 1000L);
            if (countdownMillis <= 0) {
                // Removing all callbacks and messages also drops the tick posted just above, so
                // the loop stops at zero or below.
                handler.removeCallbacksAndMessages(null);
                // Landing exactly on zero reloads the product detail. Overshooting below zero only
                // recalculates the activity timing.
                if (countdownMillis == 0) {
                    requestProductDetail();
                } else {
                    updateActivityTiming();
                }
            }
        }
    };

    TextResultListener<List<CouponSingleResponse>> couponListCallback = new TextResultListener<List<CouponSingleResponse>>() {
        @Override
        public void onTextChanged(String message, String code) {
            refreshDetail();
        }

        @Override
        public void onResult(List<CouponSingleResponse> data) {
            refreshDetail();
            // The results are appended and the list is not cleared here, so each successful load
            // adds to what is already held.
            couponList.addAll(data);
        }
    };

    ReceiveCouponDialog couponDialog2;
    CouponDialog2 couponDialog;

    TextResultListener<ReceiveCouponResponse> receiveCouponCallback = new TextResultListener<ReceiveCouponResponse>() {
        @Override
        public void onTextChanged(String msg, String code) {
            // On failure, all three coupon indices return to -1, so no dialog row is marked
            // received afterwards.
            couponIndex = -1;
            couponAction = -1;
            couponSubIndex = -1;
            refreshDetail();
        }

        @Override
        public void onResult(ReceiveCouponResponse data) {
            // The receive result is broadcast with the current couponCode before any local update.
            EventBus.getDefault().k(new CouponReceiveResult(couponCode, data));
            refreshDetail();
            if (data.isMark() && data.isCanReceive()) {
                ToastUtils.r("领取成功");
            } else {
                ToastUtils.r(data.getContent());
            }
            // Dialog rows are marked only while couponDialog is showing and an action was
            // recorded. Action 1 marks a child row and also needs couponSubIndex. Action 2 marks a
            // whole item.
            if (couponDialog != null && (couponDialog != null && couponDialog.isShowing())) {
                if (couponIndex == -1 || couponAction == -1) {
                    return;
                }
                if (couponAction == 1) {
                    if (couponSubIndex == -1) {
                        return;
                    }
                    couponDialog.markChildReceived(couponIndex, couponSubIndex);
                } else if (couponAction == 2) {
                    couponDialog.markItemReceived(couponIndex);
                }
            }
        }
    };


    TextResultListener<ProductinfolistResponse> productInfoCallback = new TextResultListener<ProductinfolistResponse>() {
        @Override
        public void onTextChanged(String msg, String code) {
            refreshDetail();
            // The error view appears only if no detail was ever loaded. A failed reload keeps the
            // earlier content on screen.
            if (productInfo != null) {
                return;
            }
            showErrorView(R.mipmap.icon_empty, "暂无数据", "点击刷新", true);
            // Tapping the error view retries the same detail request.
            setErrorSubmit(view -> requestProductDetail());
        }

        @Override
        public void onResult(ProductinfolistResponse data) {
            hideErrorView();
            ProductdetailsFragment.this.productInfo = data;
            ProductdetailsFragment.this.currentKeyword = data.getSaleType();
            if (currentKeyword != null) {
                // The sale type reaches the color adapter only when it is present. Otherwise the
                // adapter keeps its previous value.
                colorAdapter.setSaleType(currentKeyword);
            }
            ProductdetailsFragment.this.activityId = ProductdetailsFragment.this.productInfo.getActivityId();
            ProductdetailsFragment.this.activityAreaId = ProductdetailsFragment.this.productInfo.getActivityAreaId();
            ProductdetailsFragment.this.activityType = ProductdetailsFragment.this.productInfo.getActivityType();
            ProductdetailsFragment.this.jumpFlow = ProductdetailsFragment.this.productInfo.getJumpFlow();
            ProductdetailsFragment.this.singleProductActivityId = ProductdetailsFragment.this.productInfo.getSingleProductActivityId();
            ProductdetailsFragment.this.exist = ProductdetailsFragment.this.productInfo.isExist();
            updateCollectIcon();
            // The countdown baseline is reset to the moment the detail arrives, so the first tick
            // measures from here and not from the initial -1.
            cachedTime = SystemClock.elapsedRealtime();
            refreshProductView();

            // An activityType that is null, empty or parses to 0 counts as no activity. A
            // non-numeric value would throw when parsed.
            if (activityType == null || activityType.equals("") || Integer.valueOf(activityType) == 0) {
                TextUtils.isEmpty(productInfo.getActivityAreaId());
            }
            loadProductPics(productId);
            PageData record = StatisticsSdk.getInstance().getPageData(ProductdetailsFragment.this.hashCode());
            // The merchant id is attached to the page statistics record kept under this fragment's
            // hashCode, when both the record and the data map exist.
            if (record != null && productInfo != null && productInfo.getDataMap() != null) {
                record.setMchtId(productInfo.getDataMap().getMchtId() + "");
                StatisticsSdk.getInstance().updatePageData(record);
            }

            ProductCouponMapModel productCouponMapModel = productInfo.getProductCouponMap();
            // An open coupon dialog is refreshed with the new coupon list and tips. A closed one
            // is left untouched.
            if (couponDialog2 != null && couponDialog2.isShowing() && productCouponMapModel != null && productCouponMapModel.getProductCouponList() != null) {
                couponDialog2.setCoupons(productCouponMapModel.getProductCouponList());
                couponDialog2.setSubTitle(productCouponMapModel.getTips());
            }
        }
    };

    TextResultListener<SkuModel> skuCallback = new TextResultListener<SkuModel>() {
        @Override
        public void onTextChanged(String msg, String code) {
            // A failed SKU lookup is only logged. The previous skuId and selectedSku remain in
            // effect.
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(SkuModel data) {
            skuId = data.getSkuId();
            applySku(data);
            selectedSku = data;
            refreshPricesForSku(data);
            skuPicture = data.getSkuPic_S();
            // A positive spread amount on the SKU takes precedence. Otherwise the product-level
            // value is used if productModel is set.
            if (data.getSpreadAmountStr() > 0) {
                shareProfit = data.getSpreadAmountStr() + "";
            } else if (productModel != null) {
                shareProfit = productModel.getSpreadAmountStr();
            }
            // The shop-manager row is only ever shown here, never hidden. Once made visible it
            // stays visible for SKUs without equity text.
            if (!TextUtils.isEmpty(data.getShopwnerEquityStr())) {
                ll_shopmanager.setVisibility(View.VISIBLE);
                // The equity amount is shown with two decimals after a yuan sign.
                tv_shopmanager_money.setText("¥" + CommonUtils.formatDouble(data.getShopwnerEquityAmount(), 2));
                tv_shopmanager_tip.setText(data.getShopwnerEquityStr());
            }
        }
    };


}
