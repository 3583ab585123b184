/*
 * Binds preview-detail product rows: name, sale price and tag price are shown as the bean holds
 * them, without formatting, and the product picture loads through ImageLoader with a fallback
 * drawable. Clicks on rl_living are registered so the host gets them through the adapter's
 * child-click listener.
 */
package com.project.struct.adapters.living;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.models.NoticePageInfoProductBean;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class LivingPreviewDetailAdapter extends BaseQuickAdapter<NoticePageInfoProductBean, BaseViewHolder> {

    public LivingPreviewDetailAdapter() {
        super(R.layout.live_adapter_living_preview_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticePageInfoProductBean item) {
        helper.addOnClickListener(R.id.rl_living);

        helper.setText(R.id.tv_living_product_name, item.getProductName());
        helper.setText(R.id.tv_living_product_sale_price, item.getSalePrice());
        helper.setText(R.id.tv_living_product_tag_price, item.getTagPrice());


        ImageView imageView = helper.getView(R.id.iv_living_product);
        // R.drawable.defaultmage is the fallback passed along with the picture URL.
        ImageLoader.loadImageOrDefault(item.getProductPic(), imageView, R.drawable.defaultmage);

    }
}
