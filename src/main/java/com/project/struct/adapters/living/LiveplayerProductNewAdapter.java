/*
 * Lists live-stream products as rows showing a 1-based rank, name, price, and a rounded-corner
 * image. A marker is visible only while the product is being explained.
 */
package com.project.struct.adapters.living;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class LiveplayerProductNewAdapter  extends BaseQuickAdapter<LivePlayerProductResponse,BaseViewHolder> {
    public LiveplayerProductNewAdapter() {
        super(R.layout.adapter_live_player_product_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePlayerProductResponse item) {
        // Shows the position counted from one, so adapter position 0 displays "1".
        helper.setText(R.id.tvPosition,String.valueOf(helper.getAdapterPosition()+1));
        helper.setText(R.id.tvProductName,item.getName());
        // The amount is formatted to 2 decimals and inserted into the money_default string
        // resource.
        helper.setText(R.id.tvProductMoney,  helper.itemView.getContext().getResources().getString(R.string.money_default, CommonUtils.formatDecimal(item.getAmount(),2)));
        ImageView mImage=helper.itemView.findViewById(R.id.ivProductImage);
        // Loads the picture with a corner radius of 6 and passes R.drawable.defaultmage as the
        // fallback image.
        ImageLoader.loadRoundedCorners(item.getPic(),mImage,6,R.drawable.defaultmage);
        // The explaining marker's visibility is set on every bind, so recycled rows follow their
        // current item's state.
        helper.setVisible(R.id.rlExplain,item.isExplaining());
    }
}
