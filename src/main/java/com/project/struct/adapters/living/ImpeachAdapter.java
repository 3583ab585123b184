/*
 * Shows complaint options as rows of text with a check icon that reflects each ImpeachResponse's
 * select flag. Clicks on the row root are routed through BaseQuickAdapter's child-click mechanism,
 * so the host decides how selection changes.
 */
package com.project.struct.adapters.living;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.network.models.responses.ImpeachResponse;
import com.wangyi.jufeng.R;

public class ImpeachAdapter extends BaseQuickAdapter<ImpeachResponse,BaseViewHolder> {
    public ImpeachAdapter() {
        super(R.layout.live_video_complain_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImpeachResponse item) {
        ImageView img = (ImageView) helper.itemView.findViewById(R.id.imageView2);
        TextView tv = (TextView) helper.itemView.findViewById(R.id.txtLeft);
        // Registering the id here makes BaseQuickAdapter forward root taps to its item-child click
        // listener.
        helper.addOnClickListener(R.id.root);

        tv.setText(item.getContent());
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if(item.isSelect()){
            img.setImageResource(R.mipmap.live_icon_select_check);
        }else {
            img.setImageResource(R.drawable.live_icon_select_uncheck);
        }
    }
}
