/*
 * Shows one or two product cards, each with an image and a price, in the live player. bind loads
 * each product's picture, formats its amount to two decimals into the money string resource, and
 * makes tapping the card report that product through onProductSelected. With one product the
 * second card is hidden.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.struct.callbacks.CardProductListener;
import com.project.struct.models.CardProduct;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.List;

public class LiveViewPlayerMechtcard extends RelativeLayout {
    RelativeLayout firstContainer;
    ImageView firstImage;
    TextView firstPriceView;
    RelativeLayout secondContainer;
    ImageView secondImage;
    TextView secondPriceView;

    public LiveViewPlayerMechtcard(Context context) {
        super(context);
        initView(context);
    }

    public LiveViewPlayerMechtcard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveViewPlayerMechtcard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_player_mechtcard, this);
        firstContainer = findViewById(R.id.rl_card_first);
        firstImage = (ImageView) findViewById(R.id.iv_card_first);
        firstPriceView = (TextView) findViewById(R.id.tv_card_first_price);
        secondContainer = (RelativeLayout) findViewById(R.id.rl_card_second);
        secondImage = (ImageView) findViewById(R.id.iv_card_second);
        secondPriceView = (TextView) findViewById(R.id.tv_card_second_price);
    }

    /**
     * 支持一个商品和2个商品展示
     */
    public void bind(List<CardProduct> products, CardProductListener listener) {
        // One product fills only the first card. Any other size uses the two-card branch, so an
        // empty list throws at get(0) and products after the second are not shown.
        if (products.size() == 1) {
            CardProduct oneproduct = products.get(0);
            ImageLoader.loadImageDefault(oneproduct.getPic(), firstImage);
            // The amount is formatted with 2 decimal places, then inserted into the money_default
            // format string.
            String oneamount = CommonUtils.formatDecimal(oneproduct.getAmount(), 2);
            firstPriceView.setText(getResources().getString(R.string.money_default, oneamount));
            secondContainer.setVisibility(View.GONE);
            // The lambda captures this product, so a tap reports the product from the latest bind.
            firstContainer.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProductSelected(oneproduct);
                }
            });
        } else {
            CardProduct oneproduct = products.get(0);
            ImageLoader.loadImageDefault(oneproduct.getPic(), firstImage);
            String oneamount = CommonUtils.formatDecimal(oneproduct.getAmount(), 2);
            firstPriceView.setText(getResources().getString(R.string.money_default, oneamount));
            // Made visible again in case a previous one-product bind hid it.
            secondContainer.setVisibility(View.VISIBLE);
            // This branch needs a second entry.
            CardProduct twoproduct = products.get(1);
            ImageLoader.loadImageDefault(twoproduct.getPic(), secondImage);
            String twoamount = CommonUtils.formatDecimal(twoproduct.getAmount(), 2);
            secondPriceView.setText(getResources().getString(R.string.money_default, twoamount));
            firstContainer.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProductSelected(oneproduct);
                }
            });
            secondContainer.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProductSelected(twoproduct);
                }
            });
        }
    }

}
