/*
 * Renders a card for one ActivityCustomListDTO: a banner image sized from an aspect-ratio string,
 * an img_collect icon that reports clicks, and up to three product slots, each a
 * NewBrandGroupItemNewProductViewHold. The constructor inflates the layout and binds the fields
 * through ButterKnife. bindData then sizes and loads the banner, wires the click to the given
 * ActivityCustomListener, shows as many slots as the model has products, and binds those slots.
 * Every image view it fills is also appended to the caller's allImageViews list, which the caller
 * owns and can share across cards.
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
import com.project.struct.callbacks.ActivityCustomListener;
import com.project.struct.network.models.responses.XgselfproductAdinfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class XgselfproductGroupViewHold extends LinearLayout {
    @BindView(R.id.img_entrypic)
    ImageView img_entrypic;

    @BindView(R.id.img_collect)
    ImageView img_collect;

    @BindView(R.id.product_one)
    NewBrandGroupItemNewProductViewHold productOne;

    @BindView(R.id.product_two)
    NewBrandGroupItemNewProductViewHold productTwo;
    @BindView(R.id.product_three)
    NewBrandGroupItemNewProductViewHold productThree;

    @BindView(R.id.ll_products)
    LinearLayout llProducts;

    @BindView(R.id.tv_lasttime)
    TextView tv_lasttime;
    /**
     * Kept for the screen-width lookups in bindData.
     */
    private Context context;
    private List<ImageView> imageViews = new ArrayList<>();

    public XgselfproductGroupViewHold(Context context) {
        super(context);
        this.context = context;

        initView();

    }

    public XgselfproductGroupViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this card as root returns the card itself, so ButterKnife binds this object's
     * fields through XgselfproductGroupViewHold_ViewBinding.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_view_new_brand_group, this);
        ButterKnife.bind(view);

    }

    /**
     * postion is handed back unchanged to the listener; carouselRat is a width:height ratio
     * string, and allImageViews is only appended to.
     */
    public void bindData(XgselfproductAdinfoResponse.ActivityCustomListDTO model, int postion, ActivityCustomListener mListener, String carouselRat, List<ImageView> allImageViews) {
        double percent;
        //比例应该根据广告的显示来决定
        carouselRat = TextUtils.isEmpty(carouselRat) ? "3:1" : carouselRat;
        // The ratio is split on ':' and becomes height over width, so "3:1" yields 1/3 and "16:9"
        // yields 0.5625. With fewer than two parts or an empty part it falls back to 3/9, which is
        // also 1/3, and a non-numeric part makes parseDouble throw NumberFormatException.
        String[] temp = carouselRat.split(":");
        if (temp.length > 1 && !TextUtils.isEmpty(temp[0]) && !TextUtils.isEmpty(temp[1])) {
            percent = Double.parseDouble(temp[1]) / Double.parseDouble(temp[0]);
        } else {
            percent = 3 / 9d;
        }
        //设置比例
        ViewGroup.LayoutParams layoutParams = img_entrypic.getLayoutParams();
        // The banner spans the screen width minus 24dp. On a 1080-pixel screen at density 3, 24dp
        // is 72 pixels, so the width is 1008 and a 3:1 ratio gives a height of 336.
        layoutParams.width = CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24.0F);
        layoutParams.height = (int)((CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24.0F)) * percent);
        img_entrypic.setLayoutParams(layoutParams);
        String imgUrl = model.getEntryPic();
        // The loader receives the same width and height, computed the same way as the layout
        // params above.
        ImageLoader.loadRoundedImageWithListener(imgUrl, img_entrypic, null, CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24.0F), (int)((CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(24.0F)) * percent));
        // This runs on every bind, so rebinding the same card adds its views to the list again.
        allImageViews.add(img_entrypic);
        // Each bind replaces the previous listener, so a click reports the model and position of
        // the latest bind.
        img_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onActivityShow(model,postion);
            }
        });

        // A null or empty product list hides the whole product row.
        if (model.getProductList() == null || model.getProductList().size() == 0) {
            llProducts.setVisibility(View.GONE);
        } else {
            if (model.getProductList().size() == 1) {
                llProducts.setVisibility(View.VISIBLE);
                productOne.setVisibility(View.VISIBLE);
                // Unused slots are made INVISIBLE rather than GONE, so they keep their layout
                // space.
                productTwo.setVisibility(View.INVISIBLE);
                productThree.setVisibility(View.INVISIBLE);
                allImageViews.add(productOne.getProductImg());
            } else if (model.getProductList().size() == 2) {
                llProducts.setVisibility(View.VISIBLE);
                productOne.setVisibility(View.VISIBLE);
                productTwo.setVisibility(View.VISIBLE);
                productThree.setVisibility(View.INVISIBLE);
                allImageViews.add(productOne.getProductImg());
                allImageViews.add(productTwo.getProductImg());
            } else if (model.getProductList().size() >= 3) {
                llProducts.setVisibility(View.VISIBLE);
                productOne.setVisibility(View.VISIBLE);
                productTwo.setVisibility(View.VISIBLE);
                productThree.setVisibility(View.VISIBLE);
                allImageViews.add(productOne.getProductImg());
                allImageViews.add(productTwo.getProductImg());
                allImageViews.add(productThree.getProductImg());
            }
            // Only the first three products are bound, and any further entries are ignored.
            if (model.getProductList().size() > 0)
                productOne.bindCategoryProduct(model.getProductList().get(0));
            if (model.getProductList().size() > 1)
                productTwo.bindCategoryProduct(model.getProductList().get(1));
            if (model.getProductList().size() > 2)
                productThree.bindCategoryProduct(model.getProductList().get(2));
        }
    }


    /**
     * The setters only reassign fields and do not add the new view to the layout.
     */
    public ImageView getImg_entrypic() {
        return img_entrypic;
    }

    public NewBrandGroupItemNewProductViewHold getProductOne() {
        return productOne;
    }

    public NewBrandGroupItemNewProductViewHold getProductThree() {
        return productThree;
    }

    public NewBrandGroupItemNewProductViewHold getProductTwo() {
        return productTwo;
    }

    public void setImg_entrypic(ImageView img_entrypic) {
        this.img_entrypic = img_entrypic;
    }

    public void setProductOne(NewBrandGroupItemNewProductViewHold productOne) {
        this.productOne = productOne;
    }

    public void setProductThree(NewBrandGroupItemNewProductViewHold productThree) {
        this.productThree = productThree;
    }

    public void setProductTwo(NewBrandGroupItemNewProductViewHold productTwo) {
        this.productTwo = productTwo;
    }
}
