/*
 * Inflates a product tile for the followed-streamer list and holds its more icon, product image,
 * price text and container. The fields are package-private, so code in the same package can fill
 * them after construction.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangyi.jufeng.R;

public class LiveHomeAttentionListProductViewhold extends RelativeLayout {
    ImageView moreIcon,productImage;
    TextView price;
    RelativeLayout productLayout;
    Context context;
    public LiveHomeAttentionListProductViewhold(Context context) {
        super(context);
        // The context is stored before initView and is kept for later use by code that binds the
        // tile.
        this.context=context;
        initView(context);
    }

    public LiveHomeAttentionListProductViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(context);
    }

    public LiveHomeAttentionListProductViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(context);
    }

    /**
     * Inflating with this view as root makes the ids below resolve against this view's own
     * children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_home_attention_list_product, this);
        moreIcon=findViewById(R.id.iv_more);
        price=findViewById(R.id.tv_price);
        productImage=findViewById(R.id.iv_product);
        productLayout=findViewById(R.id.rl_product);
    }
}
