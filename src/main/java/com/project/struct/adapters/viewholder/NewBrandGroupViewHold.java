/*
 * Inflates a brand-group card and fills it from either a category brand-group model or a
 * custom-list response. The card holds a wide rounded entry picture, whose height follows a
 * width:height rate string, and up to three product cells beneath it. Both bind methods share the
 * same sizing steps and the same product-row rules. The row is hidden when the list is null or
 * empty; otherwise it shows one cell per product, up to three, and keeps the unused cells
 * INVISIBLE. bindBrandGroup also sets the time text, wires the collect button and appends each
 * shown image view to a list the caller supplies.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.callbacks.CategoryBrandListener;
import com.project.struct.models.CategoryBrandGroupModel;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.List;

public class NewBrandGroupViewHold extends LinearLayout {
    /**
     * Kept from the constructor and used for every screen-width lookup when sizing the entry
     * picture.
     */
    private Context context;
    /**
     * The three product cells are fed in order from the first three list entries, and any later
     * entries are ignored.
     */
    @BindView(R.id.product_one)
    NewBrandGroupItemNewProductViewHold productOne;
    @BindView(R.id.product_two)
    NewBrandGroupItemNewProductViewHold productTwo;
    @BindView(R.id.product_three)
    NewBrandGroupItemNewProductViewHold productThree;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;

    @BindView(R.id.img_entrypic)
    ImageView img_entrypic;

    @BindView(R.id.img_collect)
    ImageView img_collect;


    /**
     * Set only by bindBrandGroup; bindCustomList leaves whatever text it already holds.
     */
    @BindView(R.id.tv_lasttime)
    TextView tv_lasttime;

    /**
     * Both constructors run initViews, so the bound fields are filled before any bind call can
     * reach them.
     */
    public NewBrandGroupViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public NewBrandGroupViewHold(Context context) {
        super(context);
        this.context = context;
        initViews();

    }

    /**
     * Builds a relative-time string from current and begin time, plus a fixed label, only while
     * the current time is before the activity start. At or after the start it returns an empty
     * string, which blanks tv_lasttime.
     */
    private String getAdvanceSaleText(CategoryBrandGroupModel data) {
        String text = "";
        if (data.getCurrentTime() < data.getActivityBeginTime()) {
            text = CommonUtils2.formatRelativeTime(data.getCurrentTime(), data.getActivityBeginTime()) + "  开售";
        }
        return text;
    }


    private void initViews() {
        // Inflating with this as root attaches the layout to this LinearLayout and returns this
        // view. ButterKnife.bind then fills the @BindView fields from its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_view_new_brand_group, this);
        ButterKnife.bind(view);
    }

    /**
     * imageViews is appended to and never cleared: the entry picture first, then one image per
     * shown product. A model with five products adds four views (the entry picture plus three
     * cells). The click handler captures model and position, so each rebind replaces it with one
     * for the new item.
     */
    public void bindBrandGroup(CategoryBrandGroupModel model, final int position, final CategoryBrandListener listener, String rate, List<ImageView> imageViews) {
        // rate is "width:height" of the entry picture
        if (TextUtils.isEmpty(rate)) rate = "3:1";
        String[] arr = rate.split(":");
        // ss is height over width. It stays 1/3 when the rate has no second part: "16" and "16:"
        // both give one element, because split drops a trailing empty string. Both therefore size
        // like 3:1, while "16:9" gives 0.5625.
        double ss = 1.0 / 3;
        if (arr != null && arr.length > 1 && !TextUtils.isEmpty(arr[0]) && !TextUtils.isEmpty(arr[1])) {
            // Double.valueOf throws NumberFormatException on a part that is not a number, such as
            // "a:b".
            double a = Double.valueOf(arr[0]);
            double b = Double.valueOf(arr[1]);
            ss = b / a;
        }

        ViewGroup.LayoutParams layoutParams = img_entrypic.getLayoutParams();
        // The picture spans the screen width less SizeUtils.dp2px(24f); on a 1080 px screen where
        // that call returns 72, the width is 1008 and a 3:1 ratio gives a height of 336.
        layoutParams.width = CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24f);
        layoutParams.height = (int) ((CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24f)) * (ss));
        img_entrypic.setLayoutParams(layoutParams);

        // The loader gets the same width and height that were just set on the layout params, so
        // the requested image size matches the slot.
        ImageLoader.loadRoundedImageWithListener(model.getAreaEntryPic(), img_entrypic, null, CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24f), (int) ((CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24f)) * (ss)));

        // Presale models show the countdown to the start time; all others show the model's
        // remaining-time text as given.
        if (model.isAdvanceSale()) {
            tv_lasttime.setText(getAdvanceSaleText(model));
        } else {
            tv_lasttime.setText(model.getActivityRemainingTime());
        }
        imageViews.add(img_entrypic);

        img_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupClick(model, position);
            }
        });
        // GONE removes the row's space entirely, and no product image is added to imageViews in
        // this case.
        if (model.getProductDataList() == null || model.getProductDataList().size() == 0) {
            llProducts.setVisibility(GONE);
        } else {
            // Unused cells are INVISIBLE rather than GONE, so they keep their space and the shown
            // cells stay where they would be in a three-item row.
            if (model.getProductDataList().size() == 1) {
                llProducts.setVisibility(VISIBLE);
                productOne.setVisibility(VISIBLE);
                productTwo.setVisibility(INVISIBLE);
                productThree.setVisibility(INVISIBLE);
                imageViews.add(productOne.getProductImg());
            } else if (model.getProductDataList().size() == 2) {
                llProducts.setVisibility(VISIBLE);
                productOne.setVisibility(VISIBLE);
                productTwo.setVisibility(VISIBLE);
                productThree.setVisibility(INVISIBLE);
                imageViews.add(productOne.getProductImg());
                imageViews.add(productTwo.getProductImg());
            } else if (model.getProductDataList().size() >= 3) {
                llProducts.setVisibility(VISIBLE);
                productOne.setVisibility(VISIBLE);
                productTwo.setVisibility(VISIBLE);
                productThree.setVisibility(VISIBLE);
                imageViews.add(productOne.getProductImg());
                imageViews.add(productTwo.getProductImg());
                imageViews.add(productThree.getProductImg());
            }
            // Each cell is bound only when its index exists, so an INVISIBLE cell keeps whatever
            // data it last held.
            if (model.getProductDataList().size() > 0)
                productOne.bindCategoryProduct(model.getProductDataList().get(0));
            if (model.getProductDataList().size() > 1)
                productTwo.bindCategoryProduct(model.getProductDataList().get(1));
            if (model.getProductDataList().size() > 2)
                productThree.bindCategoryProduct(model.getProductDataList().get(2));
        }
    }

    /**
     * Applies the same sizing and row rules as bindBrandGroup to a custom-list response. It does
     * not touch tv_lasttime or the collect click, binds cells with bindHomeProduct and collects no
     * image views.
     */
    public void bindCustomList(CustomListResponse model, String rate) {
        if (TextUtils.isEmpty(rate)) rate = "3:1";
        String[] arr = rate.split(":");
        double ss = 1.0 / 3;
        // parseDouble yields the same ratio as valueOf above, and a non-numeric part throws
        // NumberFormatException here too.
        if (arr.length > 1 && !TextUtils.isEmpty(arr[0]) && !TextUtils.isEmpty(arr[1]))
            ss = Double.parseDouble(arr[1]) / Double.parseDouble(arr[0]);

        ViewGroup.LayoutParams layoutParams = img_entrypic.getLayoutParams();
        layoutParams.width = CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24f);
        layoutParams.height = (int) ((CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24f)) * (ss));
        img_entrypic.setLayoutParams(layoutParams);

        ImageLoader.loadRoundedImageWithListener(model.getEntryPic(), img_entrypic, null, CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24f), (int) ((CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24f)) * (ss)));

        // Maps product count to cells: 0 or null hides the row, 1 shows one cell, 2 shows two, and
        // 3 or more shows three.
        if (model.getProductList() == null || model.getProductList().size() == 0) {
            llProducts.setVisibility(GONE);
        } else {
            if (model.getProductList().size() == 1) {
                llProducts.setVisibility(VISIBLE);
                productOne.setVisibility(VISIBLE);
                productTwo.setVisibility(INVISIBLE);
                productThree.setVisibility(INVISIBLE);
            } else if (model.getProductList().size() == 2) {
                llProducts.setVisibility(VISIBLE);
                productOne.setVisibility(VISIBLE);
                productTwo.setVisibility(VISIBLE);
                productThree.setVisibility(INVISIBLE);
            } else if (model.getProductList().size() >= 3) {
                llProducts.setVisibility(VISIBLE);
                productOne.setVisibility(VISIBLE);
                productTwo.setVisibility(VISIBLE);
                productThree.setVisibility(VISIBLE);
            }
            if (model.getProductList().size() > 0)
                productOne.bindHomeProduct(model.getProductList().get(0));
            if (model.getProductList().size() > 1)
                productTwo.bindHomeProduct(model.getProductList().get(1));
            if (model.getProductList().size() > 2)
                productThree.bindHomeProduct(model.getProductList().get(2));
        }


    }

    public ImageView getImg_entrypic() {
        return img_entrypic;
    }

    /**
     * The setters only replace the field; they do not add, remove or move any view in the layout.
     */
    public void setImg_entrypic(ImageView img_entrypic) {
        this.img_entrypic = img_entrypic;
    }

    public NewBrandGroupItemNewProductViewHold getProductOne() {
        return productOne;
    }

    public void setProductOne(NewBrandGroupItemNewProductViewHold productOne) {
        this.productOne = productOne;
    }

    public NewBrandGroupItemNewProductViewHold getProductThree() {
        return productThree;
    }

    public void setProductThree(NewBrandGroupItemNewProductViewHold productThree) {
        this.productThree = productThree;
    }

    public NewBrandGroupItemNewProductViewHold getProductTwo() {
        return productTwo;
    }

    public void setProductTwo(NewBrandGroupItemNewProductViewHold productTwo) {
        this.productTwo = productTwo;
    }
}
