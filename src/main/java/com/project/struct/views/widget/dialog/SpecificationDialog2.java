/*
 * A bottom dialog where the user picks one value for each product specification and a quantity,
 * then hands the choice to a subclass through submit. onCreate sets the layout and window, then
 * runs initViews, bindProduct and bindListeners in that order; initViews already calls
 * updateButtons, so the views must be found before any button logic runs. Chosen values live in
 * selectedSpecs, keyed by property id, which specListener writes and the FlowSelectAdapter
 * receives. refreshSku later swaps in a new map and SKU data after each pick. updateButtons
 * decides which bottom controls show from activityType, channel, the time window, saleMode and
 * stock.
 */
package com.project.struct.views.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.adapters.FlowSelectAdapter;
import com.project.struct.callbacks.StandardMapListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ColorModle;
import com.project.struct.models.ProductModel;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NumberSelectView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply submit; the View.OnClickListener method here does nothing, and every button
 * gets its own listener in bindListeners.
 */
public abstract class SpecificationDialog2 extends Dialog implements View.OnClickListener {
    private ImageView imageView8;
    private ImageView imageView9;
    private TextView priceText;
    private TextView textView7;
    private TextView discountText;
    private TextView textView11;
    private TextView textView15;
    private TextView submitTxt;
    private NumberSelectView numberSelect;
    private TextView tvAddShopcar;
    private TextView tvCantClick;
    private RelativeLayout relaTop;
    private LinearLayout llBottom;
    private FlowSelectAdapter adapter;
    /**
     * "1" hides the add-to-cart button while on sale and changes the zero-stock wording in
     * updateButtons.
     */
    private String saleMode = "0";
    /**
     * Stock of the selected SKU; 0 overrides every other state in updateButtons and shows the
     * unavailable bar.
     */
    private int stock = 0;
    /**
     * Records the chosen value id under its property id before forwarding, so the completeness
     * checks in the two button handlers see the pick even before refreshSku replaces the map.
     */
    StandardMapListener specListener = new StandardMapListener() {
        @Override
        public void onMapColorSelected(int position, StandardMapModle standardMapModle, ColorModle colorModle) {
            selectedSpecs.put(standardMapModle.getPropId(), colorModle.getPropValId());
            callback.onMapColorSelected(position, standardMapModle, colorModle);
        }

        @Override
        public void onMapSelected(StandardMapModle standardMapModle) {
            callback.onMapSelected(standardMapModle);
        }
    };
    private List<StandardMapModle> specList = new ArrayList<>();
    private Activity activity;
    private StandardMapListener callback;
    private ProductModel product;
    /**
     * Property id to chosen value id. It is the caller's map object itself, not a copy, and a spec
     * counts as chosen only when its property id is a key here.
     */
    private HashMap<Integer, String> selectedSpecs;
    /**
     * Holds a single picture address, passed as the list for the photo viewer.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * fromCart and editMode together pick the third submit argument and the confirm button label.
     */
    private boolean fromCart = true;
    private boolean editMode = false;
    /**
     * Compared with equals in updateButtons and both button handlers, so it must not be null.
     */
    private String activityType;
    // 图片地址
    private String skuImageUrl;
    /**
     * All three are compared directly: before startTime counts as not started, before endTime as
     * running, otherwise ended.
     */
    private long currentTime, startTime, endTime;
    private ImageView img_svip;
    private TextView tv_sip_price;
    /**
     * "2" shows a submit-only bar whatever the time window; equals is called on it, so it must not
     * be null.
     */
    private String channel;
    private String svipPriceValue;
    /**
     * Parsed with Long.valueOf only when activityType is "11", so it must then hold a whole
     * number.
     */
    String preStartTime;

    /**
     * specTypeJoin is the text of textView11, the selected value names joined with "；", and buyNum
     * is the quantity as the number view's string.
     */
    public abstract void submit(String specTypeJoin, String buyNum, boolean isAddCart);

    /**
     * Only stores state; no view exists until onCreate, so nothing here touches the layout.
     */
    public SpecificationDialog2(Activity activity,
                                List<StandardMapModle> specMap, HashMap<Integer, String> specAdapterMap, StandardMapListener callback,
                                ProductModel product, String skuImageUrl, boolean fromCart, boolean editMode, String activityType,
                                long currentTime, long startTime, long endTime, String skuStock, String url
                                , String channel, String saleMode, String svipPriceValue
            , String preStartTime) {
        // A "12" stock becomes 12; a null or empty string becomes 0, and non-numeric text throws
        // NumberFormatException.
        super(activity, R.style.MyDialogTheme);
        this.activityType = activityType;
        this.activity = activity;
        this.selectedSpecs = specAdapterMap;
        this.callback = callback;
        this.product = product;
        // The specifications are copied into this dialog's own list, so the adapter and the checks
        // keep this set even if the caller's list changes.
        this.specList.clear();
        this.specList.addAll(specMap);
        this.fromCart = fromCart;
        this.editMode = editMode;
        this.currentTime = currentTime;
        this.startTime = startTime;
        this.endTime = endTime;
        //选中规格sku的库存
        stock = Integer.valueOf(skuStock != null && !skuStock.equals("") ? skuStock : "0");
        //sku图片 有就替换
        this.skuImageUrl = url;
        this.channel = channel;
        this.saleMode = saleMode;
        this.svipPriceValue = svipPriceValue;
        this.preStartTime = preStartTime;
    }

    /**
     * 设置商品信息
     */
    private void bindProduct() {
        // Fills the header from the product. refreshSku later overwrites the same views from
        // SkuModel data.
        if (product != null) {
            imageUrls.clear();
            imageUrls.add(product.getSkuPic());
            // The url given at construction takes precedence over the product's small picture.
            if (TextUtils.isEmpty(skuImageUrl)) {
                ImageLoader.loadRoundedCorners(product.getSkuPic_S(), imageView8, 10, R.drawable.defaultmage);
            } else {
                ImageLoader.loadRoundedCorners(skuImageUrl, imageView8, 10, R.drawable.defaultmage);
            }
            priceText.setText("¥" + CommonUtils.formatDecimal(product.getSalePrice(), 2));
            // The discount is a fraction, so 0.85 times 10 reads as about 8.5折. It is hidden,
            // keeping its space, when it rounds to exactly 0 or 1.
            discountText.setText(CommonUtils.formatDouble(Double.valueOf(CommonUtils.formatDecimal(product.getDiscount(), 2)) * 10, 2) + "折");

            if (Double.valueOf(CommonUtils.formatDecimal(product.getDiscount(), 2)) == 0 || Double.valueOf(CommonUtils.formatDecimal(product.getDiscount(), 2)) == 1) {
                discountText.setVisibility(View.INVISIBLE);
            } else {
                discountText.setVisibility(View.VISIBLE);
            }
            if (product.getLimitBuy() == 0) {//0就表示不限购
                textView15.setText("");
            } else {
                textView15.setText("每人限购" + product.getLimitBuy() + "件");
            }

        } else {
            // Without a product the dialog asks to close itself. The listeners are still attached
            // afterwards, so the add handler checks product first.
            dismiss();
        }
    }

    /**
     * 设置规格的点击事件
     */
    private void bindListeners() {
        imageView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Never goes below 1; at 1 the tap does nothing.
        numberSelect.setReduceListener(new NumberSelectView.ReduceClickListener() {
            @Override
            public void onClick(View view) {
                int number = Integer.valueOf(numberSelect.getNumber());
                if (number > 1) {
                    numberSelect.setNumber(number - 1);
                    numberSelect.styleReduceButton();
                    numberSelect.styleAddButton();
                }
            }
        });
        // With a limit set, the quantity stops at getEnableBuy. For example, if enable-buy is 3, a
        // tap at 3 shows the limit toast instead, adding the already-bought count when that is not
        // "0".
        numberSelect.setAddListener(new NumberSelectView.AddClickListener() {
            @Override
            public void onClick(View view) {
                if (product == null) {
                    return;
                }
                int number = Integer.valueOf(numberSelect.getNumber());
                if (product.getLimitBuy() == 0) {
                    numberSelect.setNumber(number + 1);
                } else {
                    if (number < product.getEnableBuy()) {
                        numberSelect.setNumber(number + 1);
                    } else {
                        if (product.getProductBuyNum().equals("0")) {
                            ToastUtils.showShort("每人限购" + product.getLimitBuy() + "件");
                        } else {
                            ToastUtils.showShort("每人限购" + product.getLimitBuy() + "件,您已购买" + product.getProductBuyNum() + "件");
                        }

                    }
                }
                numberSelect.styleReduceButton();
                numberSelect.styleAddButton();
            }
        });
        // Checks each specification in list order and names only the first one missing.
        tvAddShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (StandardMapModle ma : specList) {
                    if (!selectedSpecs.containsKey(ma.getPropId())) {
                        ToastUtils.showShort("请选择" + ma.getPropName());
                        return;
                    }
                }

                // For activity types 1, 3, 4 and 5 this button submits nothing. Otherwise a cart
                // edit passes editMode and a product page passes true.
                boolean isJoin = activityType.equals("3") || activityType.equals("4") || activityType.equals("1") || activityType.equals("5");

                if (!isJoin) {
                    if (fromCart) {
                        submit(textView11.getText().toString(), numberSelect.getNumber(), editMode);
                    } else {
                        submit(textView11.getText().toString(), numberSelect.getNumber(), true);
                    }
                }
            }
        });
        // Unlike the cart button, this gathers every missing property name back to back with no
        // separator, for example "颜色尺码", into one toast.
        submitTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer errstr = new StringBuffer();
                boolean isall = true;
                for (StandardMapModle ma : specList) {
                    if (!selectedSpecs.containsKey(ma.getPropId())) {
                        if (isall) {
                            isall = false;
                        }
                        errstr.append(ma.getPropName());
                    }
                }
                if (!isall) {
                    ToastUtils.showShort("请选择" + errstr.toString());
                    return;
                }
                boolean isJoin = activityType.equals("3") || activityType.equals("4") || activityType.equals("1") || activityType.equals("5");
                // The activity types 1, 3, 4 and 5, and cart edits, pass editMode; a product page
                // passes false here.
                if (isJoin) {
                    submit(textView11.getText().toString(), numberSelect.getNumber(), editMode);
                } else {
                    if (fromCart) {
                        submit(textView11.getText().toString(), numberSelect.getNumber(), editMode);
                    } else {
                        submit(textView11.getText().toString(), numberSelect.getNumber(), false);
                    }
                }
            }
        });

        img_svip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String type = SessionManager.getInstance().getLoginInfo().getType();
                // An empty member id or login type "4" counts as not logged in and opens the login
                // screen with the resultLogin extra set; otherwise the VIP page opens.
                if (TextUtils.isEmpty(memberId) || "4".equals(type)) {
                    //未登陆
                    Intent intent = new Intent(activity, LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    activity.startActivity(intent);

                } else {
                    Intent intent = new Intent(activity, SuperVIPActivity.class);
                    activity.startActivity(intent);
                }
            }
        });

    }

    /**
     * 初始化名组件
     */
    private void initViews() {
        // Works only after setContentView, since every lookup searches the dialog's inflated
        // layout.
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        imageView8 = findViewById(R.id.imageView8);
        imageView9 = findViewById(R.id.imageView9);
        priceText = findViewById(R.id.textView8);
        textView7 = findViewById(R.id.textView7);
        discountText = findViewById(R.id.textView10);
        textView11 = findViewById(R.id.textView11);
        textView15 = findViewById(R.id.textView15);
        numberSelect = findViewById(R.id.numberSelect);
        submitTxt = findViewById(R.id.submitTxt);
        tvAddShopcar = findViewById(R.id.tvAddShopcar);
        relaTop = findViewById(R.id.relaTop);
        tvCantClick = findViewById(R.id.tvCantClick);
        llBottom = findViewById(R.id.llBottom);
        img_svip = findViewById(R.id.img_svip);
        tv_sip_price = findViewById(R.id.tv_sip_price);
        // Needs tvCantClick, llBottom, submitTxt and tvAddShopcar already found above, or it would
        // throw.
        updateButtons();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter gets the same map object that specListener writes into.
        adapter = new FlowSelectAdapter(specListener, selectedSpecs);
        mRecyclerView.setAdapter(adapter);
        adapter.addAll(specList);
        // Builds the label from values chosen beforehand, in specList order: for each chosen
        // property, the value whose id matches supplies its display name.
        String txt = "";
        for (StandardMapModle standardMapModle : specList) {
            if (selectedSpecs.containsKey(standardMapModle.getPropId())) {
                List<ColorModle> mapValues = standardMapModle.getPropValueMapList();
                String mapValue = selectedSpecs.get(standardMapModle.getPropId());
                for (ColorModle colorModel : mapValues) {
                    if (colorModel.getPropValId().equals(mapValue)) {
                        txt = txt + (TextUtils.isEmpty(txt) ? "" : "；") + colorModel.getPropValue();
                    }
                }

            }
        }
        setSelectedText(txt);

        // The viewer opens only while skuImageUrl is empty; refreshSku clears it, so after any
        // refresh a tap shows the SKU picture.
        imageView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(skuImageUrl)) {
                    Intent intent = new Intent(activity, ShowPhotoAcitivity.class);
                    intent.putExtra("imagepathList", imageUrls);
                    intent.putExtra("position", 0);
                    activity.startActivity(intent);
                }
            }
        });
        // 设置会员信息
        if (!TextUtils.isEmpty(svipPriceValue) && Double.valueOf(svipPriceValue) > 0.0) {
            img_svip.setVisibility(View.VISIBLE);
            tv_sip_price.setText("¥ " + CommonUtils.formatDecimal(svipPriceValue, 2));
        } else {
            img_svip.setVisibility(View.GONE);
            tv_sip_price.setText("");
        }
    }

    /**
     * The "选择：" label in textView7 appears only when some value is selected.
     */
    private void setSelectedText(String txt) {
        // Removes the full-width-colon label before setting the text. initViews joins the values
        // without any label.
        txt = txt.replace("选择：", "");

        textView11.setText(txt);
        if (TextUtils.isEmpty(txt)) {
            textView7.setText("");
        } else {
            textView7.setText("选择：");
        }
    }

    /**
     * The window fills the screen width and wraps its content. Its vertical offset is set to the
     * full screen height taken from the activity's display.
     */
    private void setWindowLayout() {
        DisplayMetrics widthPixels = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(widthPixels);
        int screenHeigh = widthPixels.heightPixels;
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = screenHeigh;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(wl);
    }

    /**
     * The order matters: the layout before the view lookups, the views before bindProduct fills
     * them, and bindListeners last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_specification);
        setWindowLayout();
        this.setCanceledOnTouchOutside(true);
        initViews();
        bindProduct();
        bindListeners();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Must run after onCreate, because updateButtons and the image and price updates use views
     * that are null before then. specList stays as it is; only the selections and SKU data change.
     */
    public void refreshSku(HashMap<Integer, String> specAdapterMap, SkuModel skuInfo, boolean fromCart, boolean editMode,
                           String activityType, long currentTime, long startTime, long endTime, String skuStock
            , String saleMode, String svipPriceValue, String preStartTime) {
        // Cleared so that tapping the picture opens the viewer with the new SKU image.
        skuImageUrl = "";
        this.fromCart = fromCart;
        this.activityType = activityType;
        this.editMode = editMode;
        this.selectedSpecs = specAdapterMap;
        this.currentTime = currentTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.saleMode = saleMode;
        //更新会员价
        this.svipPriceValue = svipPriceValue;
        // The same parsing as in the constructor: empty gives 0.
        stock = Integer.valueOf(TextUtils.isEmpty(skuStock) ? "0" : skuStock);
        updateButtons();
        if (adapter != null) {
            this.selectedSpecs = specAdapterMap;
            adapter.setIndexNames(specAdapterMap);
            // The adapter gets the new map and redraws the unchanged specification list with it.
            adapter.syncItems(specList);
        }

        // With no SKU data, only the buttons and adapter change; price, image and selection text
        // stay as they were.
        if (skuInfo != null) {
            imageUrls.clear();
            imageUrls.add(skuInfo.getSkuPic());
            ImageLoader.loadRoundedCorners(skuInfo.getSkuPic_S(), imageView8, 10, R.drawable.defaultmage);
            priceText.setText("¥" + CommonUtils.formatDecimal(skuInfo.getSalePrice(), 2));
            discountText.setText(CommonUtils.formatDouble(Double.valueOf(CommonUtils.formatDecimal(skuInfo.getDiscount(), 2)) * 10, 2) + "折");
            if (Double.valueOf(CommonUtils.formatDecimal(skuInfo.getDiscount(), 2)) == 0 || Double.valueOf(CommonUtils.formatDecimal(skuInfo.getDiscount(), 2)) == 1) {
                discountText.setVisibility(View.INVISIBLE);
            } else {
                discountText.setVisibility(View.VISIBLE);
            }

            // Like initViews, this joins the values with "；", for example "红色；XL".
            String txt = "";
            for (StandardMapModle standardMapModle : specList) {
                if (selectedSpecs.containsKey(standardMapModle.getPropId())) {
                    List<ColorModle> mapValues = standardMapModle.getPropValueMapList();
                    String mapValue = selectedSpecs.get(standardMapModle.getPropId());
                    for (ColorModle colorModel : mapValues) {
                        if (colorModel.getPropValId().equals(mapValue)) {
                            if (TextUtils.isEmpty(txt)) {
                                txt = colorModel.getPropValue();
                            } else {
                                txt = txt + "；" + colorModel.getPropValue();
                            }
                        }

                    }
                }
            }

            // The VIP price here comes from the SKU, not from the svipPriceValue argument stored
            // above.
            if (!TextUtils.isEmpty(skuInfo.getSvipSalePrice()) && Double.valueOf(skuInfo.getSvipSalePrice()) > 0) {
                img_svip.setVisibility(View.VISIBLE);
                tv_sip_price.setText("¥ " + CommonUtils.formatDecimal(skuInfo.getSvipSalePrice(), 2));
            } else {
                img_svip.setVisibility(View.GONE);
                tv_sip_price.setText("");
            }
            setSelectedText(txt);
        }
    }


    /**
     * Checks run in this order: type "101", then type "11" during its presale window, then channel
     * "2", then the time window. A stock of 0 afterwards overrides whichever bar was chosen.
     */
    public void updateButtons() {
        // Type "101" ignores time and always offers buying; coming from the cart leaves only a
        // "确定" button.
        if (activityType.equals("101")) {
            tvCantClick.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            if (fromCart) {
                tvAddShopcar.setVisibility(View.GONE);
                submitTxt.setText("确定");
            } else {
                tvAddShopcar.setVisibility(View.VISIBLE);
                tvAddShopcar.setText("加入购物车");
                submitTxt.setText("立即购买");
            }
        } else if ("11".equals(activityType)
                && Long.valueOf(preStartTime) <= currentTime && currentTime < startTime) {
            tvCantClick.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            submitTxt.setText("立即提交");
            tvAddShopcar.setVisibility(View.GONE);
        } else {
            if (channel.equals("2")) {
                tvCantClick.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                submitTxt.setText("立即提交");
                tvAddShopcar.setVisibility(View.GONE);
            } else {
                if (currentTime < startTime) {//未开始
                    tvCantClick.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    tvCantClick.setText("即将开抢");

                } else if (currentTime < endTime) {//在活动时间内
                    tvCantClick.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                    // saleMode "1" never shows add-to-cart; otherwise the button appears only when
                    // the dialog is not opened from the cart.
                    if (saleMode.equals("1")) {
                        if (editMode) {
                            submitTxt.setText("确定");
                        } else {
                            submitTxt.setText("立即购买");
                        }
                        tvAddShopcar.setVisibility(View.GONE);
                    } else {
                        if (fromCart) {
                            tvAddShopcar.setVisibility(View.GONE);
                            if (editMode) {
                                submitTxt.setText("确定");
                            } else {
                                submitTxt.setText("立即购买");
                            }
                        } else {
                            tvAddShopcar.setVisibility(View.VISIBLE);
                            tvAddShopcar.setText("加入购物车");
                            if (editMode) {
                                submitTxt.setText("确定");
                            } else {
                                submitTxt.setText("立即购买");
                            }
                        }
                    }
                } else if (currentTime >= endTime) {//已经结束
                    tvCantClick.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    tvCantClick.setText("已结束");
                }
            }
        }

        // For example, type "101" with saleMode "0" and stock 0 gives a gray "已售罄" bar. Other
        // types that have not started yet still read "即将开抢".
        if (stock == 0) {
            tvCantClick.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            // In saleMode "1" the sold-out wording is "已抢光" and the background is left unchanged.
            if (saleMode.equals("1")) {
                if (activityType.equals("101")
                        || "11".equals(activityType)
                        || channel.equals("2")
                ) {
                    tvCantClick.setText("已抢光");
                } else {
                    if (currentTime < startTime) {
                        tvCantClick.setText("即将开抢");
                    } else {
                        tvCantClick.setText("已抢光");
                    }
                }
            } else {
                if (activityType.equals("101")) {
                    tvCantClick.setBackgroundColor(activity.getResources().getColor(R.color.gray));
                    tvCantClick.setText("已售罄");
                } else {
                    if (currentTime < startTime) {
                        tvCantClick.setText("即将开抢");
                    } else {
                        tvCantClick.setBackgroundColor(activity.getResources().getColor(R.color.gray));
                        tvCantClick.setText("已售罄");
                    }
                }
            }
        }
    }
}
