/*
 * A product specification picker, where each property such as color or size lists values the user
 * can select. setData loads the SKU response and preselects values flagged as selected, and
 * onCreate builds the views from that state. Taps in the adapter reach specCallback, which edits
 * selectedPropValues and sends the selection to RequestApi.getSku. skuCallback then marks which
 * values are still available and calls updateSku to refresh image, prices, discount and the
 * selected-text line. The confirm button passes quantity and SKU ids to actionListener only once
 * every property has a value.
 */
package com.project.struct.views.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.adapters.FlowSelectAdapter;
import com.project.struct.callbacks.ShareResultListener;
import com.project.struct.callbacks.StandardMapListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ColorModle;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.ShoppingcarSkuModelResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NumberSelectView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class SpecificationDialog extends Dialog {
    private Activity activity;
    private List<StandardMapModle> standardList = new ArrayList<>();
    private FlowSelectAdapter specAdapter;
    private ImageView productImage;
    private TextView salePriceText, selectLabel, discountText, selectedSpecText, limitText;
    private TextView detailButton, addCartButton, cantClickText;
    private ImageView closeImage;
    private ShoppingcarSkuModelResponse skuResponse;
    private StandardMapModle selectedStandard;
    private ColorModle selectedColor;
    private NumberSelectView numberSelect;
    /**
     * lastSkuId holds the SKU id from before the latest server result; setData sets it equal to
     * skuId, and onShareInfo receives both.
     */
    private String picUrl, skuPicUrl, shopId, productId, skuId, lastSkuId, remark, extraParam, pageSource;
    /**
     * Maps each property id to its selected value id, so there is at most one value per property.
     * The same map is handed to the adapter, in its constructor and again through setIndexNames.
     */
    private HashMap<Integer, String> selectedPropValues = new HashMap<>();
    /**
     * quantity is the starting number for the selector; a purchaseLimit of 0 means no limit.
     */
    private int quantity = 1, purchaseLimit;
    private ShareResultListener actionListener;
    private String salePriceStr, svipPriceStr;
    private ImageView svipIcon;
    private TextView svipPriceText;

    public SpecificationDialog(Activity activity, ShareResultListener actionListener) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
        this.actionListener = actionListener;
    }

    StandardMapListener specCallback = new StandardMapListener() {
        @Override
        public void onMapColorSelected(int position, StandardMapModle model, ColorModle colorPam) {
            // put replaces any earlier value of the same property, so picking another color swaps
            // the selection rather than adding one.
            selectedStandard = model;
            selectedPropValues.put(model.getPropId(), colorPam.getPropValId());
            selectedColor = colorPam;
            requestSkuUpdate(model);
        }

        @Override
        public void onMapSelected(StandardMapModle model) {
            selectedStandard = model;
            // A tap on a property that already has a value removes that value. Once no selection
            // is left, the list and picture are reset from the original skuResponse.
            if (selectedPropValues.containsKey(model.getPropId())) {
                selectedPropValues.remove(model.getPropId());
                if (selectedPropValues.size() == 0) {
                    standardList.clear();
                    standardList.addAll(skuResponse.getStandardMapList());
                    picUrl = skuResponse.getPic();
                }
            }
            requestSkuUpdate(model);
        }
    };


    TextResultListener skuCallback = new TextResultListener<SkuModel>() {
        @Override
        public void onTextChanged(String val1, String val2) {

        }

        @Override
        public void onResult(SkuModel model) {
            // The previous skuId becomes lastSkuId before the new one is stored, so one earlier id
            // is kept.
            lastSkuId = skuId;
            skuId = model.getSkuId();
            picUrl = model.getSkuPic_S();
            // Values of the property being changed keep their current status and all other values
            // start as false. Any value that also appears in the server's standardMapList is then
            // set to true. For example, if color was tapped, color values keep their state, and
            // sizes are enabled only if the server lists them.
            Map<String, Boolean> map = new HashMap<>();
            for (StandardMapModle sm : standardList) {
                for (ColorModle cm : sm.getPropValueMapList()) {
                    if (sm.getPropId() == selectedStandard.getPropId()) {
                        map.put(cm.getPropValId(), cm.isStatus());
                    } else {
                        map.put(cm.getPropValId(), false);
                    }
                }
            }

            for (StandardMapModle sm : model.getStandardMapList()) {
                for (ColorModle cm : sm.getPropValueMapList()) {
                    if (map.containsKey(cm.getPropValId())) map.put(cm.getPropValId(), true);
                }
            }

            for (StandardMapModle sm : standardList) {
                for (ColorModle cm : sm.getPropValueMapList()) {
                    // The first loop put every value of standardList into the map, so every lookup
                    // here finds a key.
                    cm.setStatus(map.get(cm.getPropValId()));
                }
            }
            updateSku(model);
        }
    };


    /**
     * Joins the names of the selected values in standardList order with a full-width semicolon,
     * for example "Red；XL"; the "选择：" label is shown only when that text is not empty.
     */
    private void updateSelectedSpecText() {
        String val = "";
        for (StandardMapModle model : standardList) {
            if (selectedPropValues.containsKey(model.getPropId())) {
                List<ColorModle> colors = model.getPropValueMapList();
                String propValId = selectedPropValues.get(model.getPropId());
                for (ColorModle sModel : colors) {
                    if (sModel.getPropValId().equals(propValId)) {
                        if (TextUtils.isEmpty(val)) {
                            val = sModel.getPropValue();
                        } else {
                            val = val + "；" + sModel.getPropValue();
                        }
                    }
                }
            }
        }
        selectedSpecText.setText(val);
        if (TextUtils.isEmpty(val)) {
            selectLabel.setText("");
        } else {
            selectLabel.setText("选择：");
        }
    }

    private void setWindowPosition() {
        // Sets full width, content height, x 0 and a y offset equal to the screen height in
        // pixels, then applies them through onWindowAttributesChanged.
        DisplayMetrics dm = new DisplayMetrics(); //实例化DisplayMetrics对象
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);    //获取窗口信息，并存放到用dm对象中
        int screenHeight = dm.heightPixels;  //获取屏幕高度
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取弹出框当前的布局参数信息
        p.x = 0;

        p.y = screenHeight;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(p);                   //设置生效
    }


    private void requestSkuUpdate(StandardMapModle model) {
        // standardIds lists every property id in list order, joined with commas, for example
        // "3,7"; a comma is added only after the first id.
        String standardIds = "";
        for (StandardMapModle map : standardList) {
            if (!"".equals(standardIds) && !TextUtils.isEmpty(standardIds)) {
                standardIds = standardIds + "," + map.getPropId();
            } else {
                standardIds = standardIds + map.getPropId();
            }
        }

        String standardValueIds = "";
        // Value ids follow HashMap iteration order, which need not match the order of
        // standardList.
        for (Map.Entry<Integer, String> s : selectedPropValues.entrySet()) {
            int propId = s.getKey();
            String propValueId = s.getValue();
            if (TextUtils.isEmpty(standardValueIds)) {
                standardValueIds = standardValueIds + propValueId;
            } else {
                standardValueIds = standardValueIds + "," + propValueId;
            }
        }

        // Holds the last tapped value from onMapColorSelected, or stays empty when none has been
        // tapped.
        String currentStandardValueId = "";
        if (selectedColor != null) {
            currentStandardValueId = selectedColor.getPropValId();
        }
        // Needs a logged-in session, because the member id is read without a null check.
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        Subscriber call = new ResponseSubscriber<SkuModel>().buildSimpleSubscriber(skuCallback);
        RequestApi.getSku("" + model.getPropId(), standardIds, productId, model.getPropName(), currentStandardValueId, standardValueIds, userId, call);
    }

    /**
     * Dismisses the dialog when setData was never called. Otherwise it loads skuPicUrl, the image
     * passed to setData, but only when picUrl is not empty, and hides the discount until updateSku
     * decides to show it.
     */
    private void refreshViews() {
        if (skuResponse != null) {
            if (!TextUtils.isEmpty(picUrl)) {
                ImageLoader.loadRoundedCorners(skuPicUrl, productImage, 10, R.drawable.defaultmage);

            }
            discountText.setVisibility(View.INVISIBLE);//不显示折扣

            if (purchaseLimit == 0) {
                limitText.setText("");
            } else {
                limitText.setText("每人限购" + purchaseLimit + "件");
            }
        } else {
            dismiss();
        }
    }

    private void bindListeners() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        numberSelect.setReduceListener(new NumberSelectView.ReduceClickListener() {
            @Override
            public void onClick(View view) {
                // The count never drops below 1.
                int vl = Integer.valueOf(numberSelect.getNumber());
                if (vl > 1) {
                    vl--;
                    numberSelect.setNumber(vl);
                    numberSelect.styleReduceButton();
                    numberSelect.styleAddButton();
                }
            }
        });

        numberSelect.setAddListener(new NumberSelectView.AddClickListener() {
            @Override
            public void onClick(View view) {
                int vl = Integer.valueOf(numberSelect.getNumber());
                // With no limit the count grows freely. Otherwise it stops at purchaseLimit minus
                // the amount already bought: with limit 5, 2 bought and a count of 3, the test 3 <
                // 3 fails and a toast shows both numbers.
                if (purchaseLimit == 0) {
                    vl++;
                    numberSelect.setNumber(vl);
                } else {
                    int purchasedCount = skuResponse.getProductBuyNum();
                    if (vl < purchaseLimit - purchasedCount) {
                        vl++;
                        numberSelect.setNumber(vl);
                    } else if (skuResponse.getProductBuyNum() == 0) {
                        ToastUtils.showShort("每人限购" + purchaseLimit + "件");
                    } else {
                        ToastUtils.showShort("每人限购" + purchaseLimit + "件,您已购买" + skuResponse.getProductBuyNum() + "件");
                    }
                }
                // Button styles are refreshed after every tap, even when the count did not change.
                numberSelect.styleReduceButton();
                numberSelect.styleAddButton();
            }
        });

        addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = true;
                String unSelectSpec = "";
                // Finds the first property in list order that has no selected value, so the toast
                // names exactly one missing property.
                for (StandardMapModle map : standardList) {
                    if (!selectedPropValues.containsKey(map.getPropId())) {
                        isChecked = false;
                        unSelectSpec = map.getPropName();
                        break;
                    }
                }
                if (!isChecked) {
                    ToastUtils.showShort("请选择" + unSelectSpec);
                    return;
                }
                actionListener.onShareInfo(numberSelect.getNumber(), skuId, lastSkuId, productId, shopId, extraParam, remark);
            }
        });

        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail is reported through onShareSuccess with only the product and shop ids.
                actionListener.onShareSuccess(productId, shopId);

            }
        });
        productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo viewer with a list holding just the current picture, starting at
                // index 0.
                if (!TextUtils.isEmpty(picUrl)) {
                    ArrayList<String> arrayList = new ArrayList<String>();
                    arrayList.add(picUrl);
                    Intent intent = new Intent(activity, ShowPhotoAcitivity.class);
                    intent.putExtra("imagepathList", arrayList);
                    intent.putExtra("position", 0);
                    activity.startActivity(intent);
                }


            }
        });
    }

    /**
     * Binds views and fills them from the state left by setData. Prices appear only when the
     * string parses to a value above 0; a non-numeric string makes Double.valueOf throw
     * NumberFormatException.
     */
    private void initViews() {
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        productImage = findViewById(R.id.imageView8);
        closeImage = findViewById(R.id.imageView9);
        salePriceText = findViewById(R.id.textView8);
        selectLabel = findViewById(R.id.textView7);
        discountText = findViewById(R.id.textView10);
        selectedSpecText = findViewById(R.id.textView11);
        limitText = findViewById(R.id.textView15);
        numberSelect = findViewById(R.id.numberSelect);
        detailButton = findViewById(R.id.submitTxt);
        addCartButton = findViewById(R.id.tvAddShopcar);
        RelativeLayout relaTop = findViewById(R.id.relaTop);
        cantClickText = findViewById(R.id.tvCantClick);
        svipIcon = findViewById(R.id.img_svip);
        svipPriceText = findViewById(R.id.tv_sip_price);
        cantClickText.setVisibility(View.GONE);
        addCartButton.setText("确定");
        detailButton.setText("查看详情");

        numberSelect.setNumber(quantity);
        if (!TextUtils.isEmpty(salePriceStr) && Double.valueOf(salePriceStr) > 0) {
            salePriceText.setText("¥ " + salePriceStr);
        }
        if (!TextUtils.isEmpty(svipPriceStr) && Double.valueOf(svipPriceStr) > 0) {
            svipIcon.setVisibility(View.VISIBLE);
            svipPriceText.setText("¥ " + CommonUtils.formatDecimal(svipPriceStr, 2));
        } else {
            svipIcon.setVisibility(View.GONE);
            svipPriceText.setText("");

        }


        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setNestedScrollingEnabled(false);

        //规格
        specAdapter = new FlowSelectAdapter(specCallback, selectedPropValues);
        mRecyclerView.setAdapter(specAdapter);
        specAdapter.addAll(standardList);
        // Reads the same isSelection flags as setData, so any entry found here overwrites an equal
        // one.
        for (StandardMapModle model : standardList) {
            for (ColorModle colorModle : model.getPropValueMapList()) {
                if (colorModle.isSelection()) {
                    selectedPropValues.put(model.getPropId(), colorModle.getPropValId());
                }
            }
        }
        updateSelectedSpecText();
    }

    /**
     * Syncs the adapter with the current selections and statuses, then refreshes picture, prices
     * and discount from skuModel when it is not null.
     */
    public void updateSku(SkuModel skuModel) {
        if (specAdapter != null) {
            specAdapter.setIndexNames(selectedPropValues);
            specAdapter.syncItems(standardList);
        }
        if (skuModel != null) {
            picUrl = skuModel.getSkuPic();
            ImageLoader.loadRoundedCorners(picUrl, productImage, 10, R.drawable.defaultmage);

// 有Svip价时显示Svip价
            if (!TextUtils.isEmpty(skuModel.getSvipSalePrice()) && Double.valueOf(skuModel.getSvipSalePrice()) > 0) {
                // The sale price is always shown; the svip icon uses INVISIBLE here, which keeps
                // its space, while initViews uses GONE.
                salePriceText.setText("¥ " + CommonUtils.formatDecimal(skuModel.getSalePrice(), 2));
                svipIcon.setVisibility(View.VISIBLE);
                svipPriceText.setText("¥ " + CommonUtils.formatDecimal(skuModel.getSvipSalePrice(), 2));
            } else {
                salePriceText.setText("¥ " + CommonUtils.formatDecimal(skuModel.getSalePrice(), 2));
                svipIcon.setVisibility(View.INVISIBLE);
                svipPriceText.setText("");

            }
            // The discount is formatted to two decimals and multiplied by 10, so 0.85 becomes 8.5
            // before CommonUtils.formatDouble formats it and "折" is appended.
            discountText.setText(CommonUtils.formatDouble(Double.valueOf(CommonUtils.formatDecimal(skuModel.getDiscount(), 2)) * 10, 2) + "折");

            //折扣为0或1时不展示
            if (Double.valueOf(CommonUtils.formatDecimal(skuModel.getDiscount(), 2)) == 0.0 || Double.valueOf(CommonUtils.formatDecimal(skuModel.getDiscount(), 2)) == 1.0) {
                discountText.setVisibility(View.INVISIBLE);
            } else {
                discountText.setVisibility(View.VISIBLE);
            }
            updateSelectedSpecText();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setWindowPosition runs after setContentView. initViews must come before refreshViews and
        // bindListeners, because both use the views it binds.
        setContentView(R.layout.dialog_specification);
        setWindowPosition();
        setCanceledOnTouchOutside(true);

        initViews();
        refreshViews();
        bindListeners();

    }

    /**
     * Replaces all dialog state, and may be called before or after the dialog is shown. The
     * selection map is cleared and rebuilt only from values flagged isSelection.
     */
    public void setData(ShoppingcarSkuModelResponse skuModel, int purchaseLimit, String shopId, String remark, int quantity, String extraParam,
                        String pageSource, String skuId, String productImageUrl, String salePriceStr, String svipPriceStr) {
        standardList.clear();
        skuResponse = skuModel;
        this.skuId = skuId;
        this.lastSkuId = skuId;
        standardList.addAll(skuModel.getStandardMapList());
        picUrl = skuModel.getPic();
        this.purchaseLimit = purchaseLimit;
        this.shopId = shopId;
        this.remark = remark;
        productId = skuModel.getProductId();
        this.quantity = quantity;
        this.extraParam = extraParam;
        skuPicUrl = productImageUrl;
        selectedPropValues.clear();
        this.pageSource = pageSource;
        this.salePriceStr = salePriceStr;
        this.svipPriceStr = svipPriceStr;
        for (StandardMapModle model : standardList) {
            for (ColorModle colorModle : model.getPropValueMapList()) {
                if (colorModle.isSelection()) {
                    selectedPropValues.put(model.getPropId(), colorModle.getPropValId());
                }
            }
        }

        // A non-null adapter means onCreate has already run, so the views are updated here
        // directly; otherwise initViews reads these fields later.
        if (specAdapter != null) {

            if (!TextUtils.isEmpty(salePriceStr) && Double.valueOf(salePriceStr) > 0) {
                salePriceText.setText("¥ " + salePriceStr);
            }
            if (!TextUtils.isEmpty(svipPriceStr) && Double.valueOf(svipPriceStr) > 0) {
                svipIcon.setVisibility(View.VISIBLE);
                svipPriceText.setText("¥ " + CommonUtils.formatDecimal(svipPriceStr, 2));
            } else {
                svipIcon.setVisibility(View.GONE);
                svipPriceText.setText("");

            }


            specAdapter.setIndexNames(selectedPropValues);
            specAdapter.syncItems(standardList);

            updateSelectedSpecText();
            numberSelect.setNumber(quantity);


            ImageLoader.loadRoundedCorners(productImageUrl, productImage, 10, R.drawable.defaultmage);

            // Unlike refreshViews, this text reads "限购" without the "每人" prefix.
            if (purchaseLimit == 0) {
                limitText.setText("");
            } else {
                limitText.setText("限购" + purchaseLimit + "件");
            }
        }
    }
}
