/*
 * Lets the user choose at most one product coupon for one order item in a bottom sheet, then
 * writes that choice back into the item's coupon list. setData needs the adapter built in
 * onCreate. It records the currently selected usable coupon in selectedCouponId, loads the item's
 * coupons and appends a blank-id entry meaning no coupon. Row taps change only isSelect flags.
 * Submit calls the callback and reads the chosen coupon back, and dismiss then rewrites the item's
 * flags so that only the coupon in selectedCouponId, or none, stays selected. Closing without
 * submitting therefore restores the selection recorded by setData or the last submit.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.ProductCouponAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.OrderGoodsListener;
import com.project.struct.models.ActivityAreaList;
import com.project.struct.models.OrderGoodsItem;
import com.project.struct.models.ProductCouponModel;
import com.project.struct.network.models.responses.ShoppingCarResponse;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductCouponDialog extends Dialog {
    private Context context;
    private ProductCouponAdapter adapter;
    private OrderGoodsListener callback;
    private OrderGoodsItem goodsItem;
    /**
     * Id of the confirmed coupon, where empty means no coupon. dismiss uses it to decide which
     * flag survives.
     */
    private String selectedCouponId = "";

    public ProductCouponDialog(Context context, OrderGoodsListener callback) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.callback = callback;
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.mRecycleView);
        ImageView closeIcon = findViewById(R.id.imageView7);
        TextView titleText = findViewById(R.id.couponTitle);
        TextView submitButton = findViewById(R.id.tv_submit);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProductCouponAdapter();
        recyclerView.setAdapter(adapter);
        titleText.setText("商品优惠");
        closeIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The callback receives goodsItem before the selection is read back. The loop then
                // takes the first coupon of the item that is both selected and usable, and dismiss
                // keeps only that one selected.
                selectedCouponId = "";
                callback.onOrderGoodsSelected(goodsItem);

                for (ProductCouponModel productCouponModel : goodsItem.getProductCoupons()) {
                    if (productCouponModel.isSelect() && productCouponModel.isCanUse()) {
                        selectedCouponId = productCouponModel.getId();
                        break;
                    }
                }
                dismiss();
            }
        });
        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<ProductCouponModel>() {
            public void onItemClick(View view, ProductCouponModel clicked, int position) {
                int i;
                if (TextUtils.isEmpty(clicked.getId())) {
                    // the "no coupon" entry: select only it
                    for (i = 0; i < adapter.size(); i++) {
                        ProductCouponModel productCouponModel = adapter.get(i);
                        if (TextUtils.isEmpty(productCouponModel.getId())) {
                            productCouponModel.setSelect(true);
                        } else {
                            productCouponModel.setSelect(false);
                        }
                    }
                } else {
                    // A real coupon was tapped. The blank entries are cleared first so none of
                    // them is taken as the current selection.
                    for (i = 0; i < adapter.size(); i++) {
                        ProductCouponModel productCouponModel = adapter.get(i);
                        if (TextUtils.isEmpty(productCouponModel.getId())) {
                            productCouponModel.setSelect(false);
                        }
                    }
                    String s = "";
                    // s ends up as the id of the last selected entry, or empty if none is
                    // selected.
                    for (i = 0; i < adapter.size(); i++) {
                        ProductCouponModel productCouponModel = adapter.get(i);
                        if (productCouponModel.isSelect()) {
                            s = productCouponModel.getId();
                        }
                    }
                    // Tapping the coupon that is already selected changes nothing. Otherwise every
                    // entry is cleared, and entries with the tapped id are selected only if the
                    // tapped coupon can be used.
                    if (!clicked.getId().equals(s)) {
                        boolean nothingSelected = true;
                        for (int j = 0; j < adapter.size(); j++) {
                            ProductCouponModel productCouponModel = adapter.get(j);
                            productCouponModel.setSelect(false);
                            if (clicked.getId().equals(productCouponModel.getId()) && clicked.isCanUse()) {
                                productCouponModel.setSelect(true);
                                nothingSelected = false;
                            }
                        }
                        // clicked coupon is not usable: restore the previous selection
                        if (nothingSelected) {
                            // Example: A is selected and an unusable B is tapped. Everything is
                            // cleared, nothing is selected for B, so A is reselected. If nothing
                            // was selected before the tap, s is empty and the usable blank entry
                            // comes back.
                            for (i = 0; i < adapter.size(); i++) {
                                ProductCouponModel productCouponModel = adapter.get(i);
                                if (productCouponModel.getId().equals(s) && productCouponModel.isCanUse()) {
                                    productCouponModel.setSelect(true);
                                }
                            }
                        }
                    }
                }
                // The flags were changed in place on the adapter's items, so the whole list is
                // redrawn.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void adjustWindowPosition() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.x = 0;
        windowLayoutParams.y = deviceHeight;
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(windowLayoutParams);
    }

    @Override
    public void dismiss() {
        // goodsItem comes from setData, which must have run before any dismiss. With no confirmed
        // id, every coupon of the item ends unselected.
        if (TextUtils.isEmpty(this.selectedCouponId)) {
            for (ProductCouponModel productCouponModel : this.goodsItem.getProductCoupons())
                productCouponModel.setSelect(false);
            super.dismiss();
            return;
        }
        // keep only the confirmed coupon selected
        for (ProductCouponModel productCouponModel : this.goodsItem.getProductCoupons())
            productCouponModel.setSelect(false);
        // Only the first usable coupon with the confirmed id is selected, so duplicate ids cannot
        // leave two selections.
        for (ProductCouponModel productCouponModel : this.goodsItem.getProductCoupons()) {
            if (productCouponModel.getId().equals(this.selectedCouponId) && productCouponModel.isCanUse()) {
                productCouponModel.setSelect(true);
                break;
            }
        }
        super.dismiss();
    }

    /**
     * Prepares the list for one order item. The area coupons are taken from the last activity area
     * whose id equals the item's, or an empty list if none matches. The adapter also receives them
     * and the confirmed id through setCoupons and setPageSource.
     */
    public void setData(ShoppingCarResponse response, OrderGoodsItem goods) {
        boolean usable = false;
        this.selectedCouponId = "";
        List<ProductCouponModel> areaCoupons = new ArrayList<>();

        for (ActivityAreaList activityAreaList : response.getActivityAreaList()) {
            if (activityAreaList.getActivityAreaId().equals(goods.getActivityAreaId()))
                areaCoupons = activityAreaList.getProductCouponList();
        }
        Iterator<ProductCouponModel> iterator = goods.getProductCoupons().iterator();
        while (iterator.hasNext()) {
            // The last coupon that is both selected and usable becomes the confirmed id, and
            // usable turns true if any coupon of the item can be used.
            ProductCouponModel productCouponModel = iterator.next();
            if (productCouponModel.isSelect() && productCouponModel.isCanUse())
                this.selectedCouponId = productCouponModel.getId();
            if (productCouponModel.isCanUse())
                usable = true;
        }
        // Second pass over the item's coupons against the area coupons. Only a usable item coupon
        // whose id matches an area coupon can change the flag. A selected or confirmed match sets
        // it true. Any other match sets it false when the area copy is selected but unusable, and
        // true otherwise. The scan stops at the first item coupon after which the flag is true. If
        // no coupon of the item is usable, nothing matches and the flag stays false.
        iterator = goods.getProductCoupons().iterator();
        while (true) {
            if (iterator.hasNext()) {
                ProductCouponModel productCouponModel = iterator.next();
                Iterator<ProductCouponModel> areaIterator = areaCoupons.iterator();
                while (true) {
                    if (areaIterator.hasNext()) {
                        ProductCouponModel areaCoupon = areaIterator.next();
                        if (areaCoupon.getId().equals(productCouponModel.getId()) && productCouponModel.isCanUse()) {
                            if (productCouponModel.isSelect() || productCouponModel.getId().equals(this.selectedCouponId)) {
                                usable = true;
                                break;
                            }
                            if (areaCoupon.isSelect() && !areaCoupon.isCanUse()) {
                                usable = false;
                            } else {
                                usable = true;
                            }
                            if (usable)
                                break;
                        }
                        continue;
                    }
                    break;
                }
                if (!usable)
                    continue;
                break;
            }
            break;
        }
        this.goodsItem = goods;
        this.adapter.clear();
        this.adapter.setCoupons(areaCoupons);
        this.adapter.setPageSource(this.selectedCouponId);
        this.adapter.addAll(goods.getProductCoupons());
        // trailing "no coupon" entry
        ProductCouponModel productCouponModel = new ProductCouponModel();
        // The blank-id entry is always usable. Its label is 不使用 when the flag is true and 不可用
        // otherwise, and it starts selected only when no coupon is confirmed.
        productCouponModel.setId("");
        if (usable) {
            productCouponModel.setCouponDescrip("不使用");
        } else {
            productCouponModel.setCouponDescrip("不可用");
        }
        if (TextUtils.isEmpty(this.selectedCouponId)) {
            productCouponModel.setSelect(true);
        } else {
            productCouponModel.setSelect(false);
        }
        productCouponModel.setCanUse(true);
        this.adapter.add(productCouponModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recycler_productcoupon);
        adjustWindowPosition();
        setCanceledOnTouchOutside(true);
        initViews();
    }
}
