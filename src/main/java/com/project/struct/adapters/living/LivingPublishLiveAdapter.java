/*
 * Binds ProductForLiveSceneModel rows for publishing a live scene: the product name, sale and tag
 * prices formatted to two decimals by CommonUtils.formatDecimal, an estimated-commission line and
 * the product picture with a fallback drawable. The enabled flag is fixed at construction.
 */
package com.project.struct.adapters.living;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.models.ProductForLiveSceneModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class LivingPublishLiveAdapter extends BaseQuickAdapter<ProductForLiveSceneModel, BaseViewHolder> {

    private boolean enabled;

    public LivingPublishLiveAdapter(boolean enabled) {
        super(R.layout.live_adapter_pulish_live);
        this.enabled = enabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductForLiveSceneModel item) {

        helper.setText(R.id.tv_living_product_name, item.getProductName());
        helper.setText(R.id.tv_living_product_sale_price, CommonUtils.formatDecimal(item.getSalePrice(), 2));
        helper.setText(R.id.tv_living_product_tag_price, CommonUtils.formatDecimal(item.getTagPrice(), 2));

        // A null or empty commission clears the text so a recycled row does not keep the previous
        // item's value; otherwise the value is formatted to two decimals and prefixed with the
        // label.
        if (TextUtils.isEmpty(item.getEstimateCommission())) {
            helper.setText(R.id.tv_living_product_estimate_commission, "");
        } else {
            helper.setText(R.id.tv_living_product_estimate_commission, "预估佣金：¥" + CommonUtils.formatDecimal(item.getEstimateCommission(), 2));
        }

        ImageView imageView = helper.getView(R.id.iv_living_product);
        ImageLoader.loadImageOrDefault(item.getProductPic(), imageView, R.drawable.defaultmage);
    }
}
