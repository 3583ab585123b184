/*
 * Shows one product tile with a square image, a sale price with a smaller currency sign, and a
 * struck-through original price. Two bind methods accept different model types but share the same
 * sizing and price formatting. Each one sizes the card to a third of the screen width minus 72dp,
 * then loads the image at that size, then formats and sets both prices. The name is set but always
 * hidden.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.models.CategoryBrandGroupProducttModel;
import com.project.struct.models.HomeCustomProduct;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class NewBrandGroupItemNewProductViewHold extends LinearLayout {


    /**
     * The context is kept from construction so the bind methods can measure the screen and convert
     * dp to pixels.
     */
    private Context context;


    @BindView(R.id.productImg)
    ImageView productImg;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    @BindView(R.id.tv_product_targetprice)
    MiddleLineTextView tv_product_targetprice;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.cv_pic)
    CardView cvPic;


    public NewBrandGroupItemNewProductViewHold(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_newbrandgroup_item_new, this);
        ButterKnife.bind(view);


    }

    public void bindCategoryProduct(CategoryBrandGroupProducttModel product) {
        // The image card is square, and its side is one third of the screen width minus 72dp. For
        // example, on a 1080px screen at density 3, 72dp is 216px. That leaves 864px, so each side
        // is 288px; a fractional result is truncated by the int cast.
        int width = CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 72.0F);
        ViewGroup.LayoutParams cvParams = cvPic.getLayoutParams();
        cvParams.width = (int) (width / 3d);
        cvParams.height = (int) (width / 3d);
        cvPic.setLayoutParams(cvParams);


        tv_name.setText(product.getProductName());
        tv_name.setVisibility(GONE);

        String img = null;

        // If pic is empty, the image falls back to productPic. If both are empty, the loader
        // receives an empty or null URL.
        if (TextUtils.isEmpty(product.getPic())) {
            img = product.getProductPic();
        } else {
            img = product.getPic();
        }
        // The image is loaded at the card's exact pixel size. The two dp values and the light grey
        // colour are passed as transform settings, and defaultmage is used as the placeholder.
        ImageLoader.loadTransformedImage(productImg, img, SizeUtils.dp2px(1.0F), SizeUtils.dp2px(12.0F), R.drawable.defaultmage, getResources().getColor(R.color.color_ffececec), (int) (width / 3d), (int) (width / 3d));

        String minPrice = "";
        String orginPrice = "";

        // Sale and tag prices must be non-null, or length() throws. A string of 7 or more
        // characters, such as "1234.56", is passed to formatDecimal with 1 instead of 2, which
        // keeps long prices shorter in the narrow tile.
        if (product.getSalePrice().length() >= 7) {
            minPrice = CommonUtils.formatDecimal(product.getSalePrice(), 1);
        } else {
            minPrice = CommonUtils.formatDecimal(product.getSalePrice(), 2);
        }

        if (product.getTagPrice().length() >= 7) {
            orginPrice = CommonUtils.formatDecimal(product.getTagPrice(), 1);
        } else {
            orginPrice = CommonUtils.formatDecimal(product.getTagPrice(), 2);
        }
        // The string starts with the currency sign followed by a space. buildPriceText relies on
        // the sign being at index 0.
        String price = "\u00A5" + " " + minPrice;

        tv_product_price.setText(buildPriceText(price));
        tv_product_targetprice.setText(orginPrice);
    }


    /**
     * Same layout and price rules as bindCategoryProduct. The difference is that the image comes
     * only from pic, with no productPic fallback.
     */
    public void bindHomeProduct(HomeCustomProduct product) {
        int width = CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 72.0F);
        ViewGroup.LayoutParams cvParams = cvPic.getLayoutParams();
        cvParams.width = (int) (width / 3d);
        cvParams.height = (int) (width / 3d);
        cvPic.setLayoutParams(cvParams);


        tv_name.setText(product.getProductName());
        tv_name.setVisibility(GONE);

        String img = null;

        // An empty or null pic here goes straight to the loader, which shows the placeholder.
        img = product.getPic();

        ImageLoader.loadTransformedImage(productImg, img, SizeUtils.dp2px(1.0F), SizeUtils.dp2px(12.0F), R.drawable.defaultmage, getResources().getColor(R.color.color_ffececec), (int) (width / 3d), (int) (width / 3d));

        String minPrice = "";
        String orginPrice = "";

        if (product.getSalePrice().length() >= 7) {
            minPrice = CommonUtils.formatDecimal(product.getSalePrice(), 1);
        } else {
            minPrice = CommonUtils.formatDecimal(product.getSalePrice(), 2);
        }

        if (product.getTagPrice().length() >= 7) {
            orginPrice = CommonUtils.formatDecimal(product.getTagPrice(), 1);
        } else {
            orginPrice = CommonUtils.formatDecimal(product.getTagPrice(), 2);
        }
        String price = "\u00A5" + " " + minPrice;

        tv_product_price.setText(buildPriceText(price));
        tv_product_targetprice.setText(orginPrice);
    }

    // Currency sign in a smaller size than the amount that follows it
    public Spannable buildPriceText(String price) {
        // Index 0 gets 11dp (true means the size is in dip), and the rest of the string gets 16dp.
        // For "¥ 12.00", the sign is 11dp and " 12.00" is 16dp. The price must be at least one
        // character long, or the first span's end of 1 is out of range.
        Spannable spannable = new SpannableString(price);
        spannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(16, true), 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * This constructor, used when inflating from XML, must also set context, or the bind methods
     * would have no context to measure with.
     */
    public NewBrandGroupItemNewProductViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    /**
     * Gives callers the bound image view, for example to start transitions. The setter replaces
     * the field but does not change the layout.
     */
    public ImageView getProductImg() {
        return productImg;
    }

    public void setProductImg(ImageView productImg) {
        this.productImg = productImg;
    }
}
