/*
 * Shows one entry of the browsing history on the product detail page, or a placeholder when the
 * entry has no product id. bindData switches between the product block and the placeholder. For
 * the placeholder it reads the login state from SessionManager to choose between a login prompt
 * and an empty-history message. getTvLogin exposes the login text view to callers, and
 * setOverlayAlpha fades only the product block.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

/**
 * 商品详情页面浏览记录View
 **/
public class ProductDetailFootprintViewHold extends LinearLayout {
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.mltv_price)
    MiddleLineTextView mltvPrice;
    @BindView(R.id.cv_product)
    CardView cvProduct;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.fl_null)
    FrameLayout flNull;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_login)
    TextView tvLogin;


    public ProductDetailFootprintViewHold(Context context) {
        super(context);
        bindViews();
    }

    public ProductDetailFootprintViewHold(Context context, AttributeSet attrs){
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_product_footprint, this);
        ButterKnife.bind(view);
    }

    public void bindData(FootprintResponst footprintResponst , int position){
        // A non-empty product id shows the product block and hides the placeholder. Both
        // visibilities are set on every call, so a reused view never shows both.
        if (!TextUtils.isEmpty(footprintResponst.getProductId())){
            llProduct.setVisibility(VISIBLE);
            flNull.setVisibility(GONE);
            //加载图片
            ImageLoader.loadImageDefault(footprintResponst.getPic(), ivProduct);
            tvProductName.setText(footprintResponst.getName());
            // Sale price and original price both go through CommonUtils.formatDecimal with 2, and
            // the original price is shown in the MiddleLineTextView.
            tvSalePice.setText(CommonUtils.formatDecimal(footprintResponst.getProductPrice(), 2));
            mltvPrice.setText(""+CommonUtils.formatDecimal(footprintResponst.getOriginalPrice() , 2));
        } else {
            llProduct.setVisibility(GONE);
            flNull.setVisibility(VISIBLE);
            // An empty member id in the session's login info is treated as logged out, so the
            // login link is shown with the login prompt. A logged-in user sees the no-history text
            // and no link.
            if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())){
                tvLogin.setVisibility(VISIBLE);
                tvTitle.setText("登录后可查看浏览记录");
            } else {
                tvLogin.setVisibility(GONE);
                tvTitle.setText("您当前暂无浏览记录");
            }
        }
    }

    /**
     * Returns the bound login view, or null once unbind has cleared it.
     */
    public TextView getTvLogin(){
        if (tvLogin != null){
            return tvLogin;
        }
        return null;
    }

    /**
     * 设置商品区域透明度
     */
    public void setOverlayAlpha(float alpha) {
        // The null check makes this a no-op after unbind. The placeholder is never faded.
        if (llProduct != null) {
            llProduct.setAlpha(alpha);
        }
    }
}
