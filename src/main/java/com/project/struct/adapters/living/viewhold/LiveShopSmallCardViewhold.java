/*
 * Binds one shop small-card row: product name, tag and sale prices, picture, and a toggle button
 * whose label and style follow the item's card flag. A flag of "1" shows a grey "取消呈现" button. Any
 * other value, including null, shows a primary-colored "呈现" button. Tapping the button only hands
 * the item and its index to the callback, which decides what changes.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.struct.adapters.living.listeners.ShopCardCallback;
import com.project.struct.network.models.responses.living.GetShopSmallCardItemResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class LiveShopSmallCardViewhold extends RelativeLayout {

    ImageView picture;
    TextView productName, salePrice, useStatus;
    MiddleLineTextView originalPrice;
    Context context;

    public LiveShopSmallCardViewhold(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public LiveShopSmallCardViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public LiveShopSmallCardViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_shop_small_card, this);
        picture = findViewById(R.id.iv_pic);
        productName = findViewById(R.id.tv_product_name);
        salePrice = findViewById(R.id.saleMoney);
        originalPrice = findViewById(R.id.originalMoney);
        useStatus = findViewById(R.id.tv_use_status);
    }

    /**
     * Every view is set on each call, so nothing carries over from an earlier bind.
     */
    public void bindData(final GetShopSmallCardItemResponse item, int index, ShopCardCallback callback) {
        if (TextUtils.isEmpty(item.getProductName())) {
            productName.setText("");
        } else {
            productName.setText(item.getProductName());
        }
        originalPrice.setText(CommonUtils.formatDecimal(item.getTagPrice(), 2));
        salePrice.setText(CommonUtils.formatDecimal(item.getSalePrice(), 2));
        // The image loads through the shared loader's default path; no placeholder is passed here.
        ImageLoader.loadImageDefault(item.getProductPic(), picture);
        // Comparing from the literal side sends a null flag to the else branch instead of
        // throwing.
        if ("1".equals(item.getIsSmallCard())) {//展示 取消呈现
            useStatus.setText("取消呈现");
            useStatus.setTextColor(getResources().getColor(R.color.color_666666));
            useStatus.setBackgroundResource(R.drawable.live_shape_bg_strock_solidwhite_radio_13_999999);
        } else {
            useStatus.setText("呈现");
            useStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
            useStatus.setBackgroundResource(R.drawable.live_shape_bg_strock_solidwhite_radio_13);
        }
        // Each bind sets a new listener in place of the previous one, so a click reports the item
        // and index of the latest bind.
        useStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCardClick(item, index);
            }
        });
    }


}
