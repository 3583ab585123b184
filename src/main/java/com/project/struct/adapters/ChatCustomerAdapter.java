/*
 * Binds one row per CustomChatResponse in a conversation list: the avatar from the header picture,
 * the shop name, a one-line preview of the last message, its creation date and an unread marker.
 * BaseQuickAdapter inflates adapter_message for each row and calls convert with the item, so each
 * row's content comes only from its item.
 */
package com.project.struct.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.network.models.responses.CustomChatResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class ChatCustomerAdapter extends BaseQuickAdapter<CustomChatResponse, BaseViewHolder> {
    public ChatCustomerAdapter() {
        super(R.layout.adapter_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomChatResponse item) {
        ImageView imageView = helper.getView(R.id.imageView38);
        // If the header picture can't be shown, icon_default_mall is used instead.
        ImageLoader.loadImageOrDefault(item.getHeaderPic(), imageView, R.mipmap.icon_default_mall);
        helper.setText(R.id.textView146, item.getShopName());

        // Only type 1 shows the raw content. Types 2 to 5 show a fixed bracketed label. Any other
        // value leaves textView147 with whatever text it already had.
        if ("1".equals(item.getContentType())) { // 1：文本  2：图片   3：宝贝  4 订单 5 视频
            helper.setText(R.id.textView147,item.getContent());
        } else if("2".equals(item.getContentType())){
            helper.setText(R.id.textView147,"[图片]");
        } else if("3".equals(item.getContentType())){
            helper.setText(R.id.textView147,"[商品]");
        } else if("4".equals(item.getContentType())){
            helper.setText(R.id.textView147,"[订单]");
        }else if("5".equals(item.getContentType())){
            helper.setText(R.id.textView147,"[视频]");
        }


        helper.setText(R.id.textView148,item.getCreateDate());
        helper.setVisible(R.id.tvUnreadMsgXn, item.getNoReadCount() > 0);
        String readCount = String.valueOf(item.getNoReadCount());
        // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7".
        helper.setText(R.id.tvUnreadMsgXn, item.getNoReadCount() > 99 ? "99+" : readCount);
        helper.setVisible(R.id.tvUnreadMsgXn, false);
        // tvUnreadMsg is shown for any positive count and hidden at zero.
        helper.setVisible(R.id.tvUnreadMsg, item.getNoReadCount() > 0);
    }

}
