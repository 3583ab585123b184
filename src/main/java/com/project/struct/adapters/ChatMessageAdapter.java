/*
 * Renders a chat thread with two row layouts: mine for item type 0 and other for item type 1. The
 * library picks the layout from each ChatListEntity's item type. convert first loads the avatar
 * from the shared chatUserInfo, then shows only the views that match the message's contentType,
 * and last attaches a click listener. For types 2, 3 and 4 that listener opens the photo viewer,
 * the product page or the order page. Avatars load only for rows bound after setChatUserInfo has
 * supplied a value.
 */
package com.project.struct.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.activities.OrderDetailActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.models.ChatListEntity;
import com.project.struct.models.OrderInfoEntity;
import com.project.struct.models.ProductInfoEntity;
import com.project.struct.network.models.responses.ChatUserInfoResponse;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.CustomImageView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

/**
 * 聊天content
 */
public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatListEntity, BaseViewHolder> {

    /**
     * Holds both avatars, getMemberPic for type-0 rows and getMchtPic for type-1 rows. It stays
     * null until setChatUserInfo is called.
     */
    ChatUserInfoResponse chatUserInfo;

    public ChatMessageAdapter() {
        // Passing null starts the adapter with no data.
        super(null);
        // These types must match what ChatListEntity reports as its item type, since each layout
        // is registered against that number.
        addItemType(0, R.layout.adapter_chat_message_mine);
        addItemType(1, R.layout.adapter_chat_message_other);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChatListEntity item) {
        TextView tvChatcontent = helper.getView(R.id.tvChatcontent);
        ImageView ivChatImg = helper.getView(R.id.iv_chat_img);
        switch (helper.getItemViewType()) {
            case 0:
                // While chatUserInfo is null, the avatar view keeps the image it already had.
                if (chatUserInfo != null) {
                    CustomImageView ivAvator = helper.getView(R.id.ivAvator);
                    ImageLoader.loadImageOrDefault(chatUserInfo.getMemberPic(), ivAvator, R.drawable.icon_chat_default);
                }

                RelativeLayout rl_product = helper.getView(R.id.rl_product);
                RelativeLayout bubble = helper.getView(R.id.bubble);
                TextView tvMessageTime = helper.getView(R.id.tvMessageTime);
                LinearLayout ll_order = helper.getView(R.id.ll_order);
                //先隐藏所有布局
                rl_product.setVisibility(View.GONE);
                bubble.setVisibility(View.GONE);
                tvMessageTime.setVisibility(View.GONE);
                ll_order.setVisibility(View.GONE);
                ivChatImg.setVisibility(View.GONE);

                // Each branch re-shows only its own views, so a reused row never keeps an earlier
                // message's product card or order panel. A null contentType throws here. A value
                // other than 1 to 4 leaves all five views hidden.
                if (item.getContentType().equals("1")) {//文本
                    bubble.setVisibility(View.VISIBLE);
                    tvChatcontent.setVisibility(View.VISIBLE);
                    tvMessageTime.setVisibility(View.VISIBLE);
                    ivChatImg.setVisibility(View.GONE);

                    helper.setText(R.id.tvChatcontent, item.getContent());
                } else if (item.getContentType().equals("2")) {//图片
                    bubble.setVisibility(View.VISIBLE);
                    tvChatcontent.setVisibility(View.GONE);
                    tvMessageTime.setVisibility(View.VISIBLE);
                    ivChatImg.setVisibility(View.VISIBLE);

                    ImageView ivPicture = helper.getView(R.id.iv_chat_img);
                    // For image messages, the content string is the picture address.
                    ImageLoader.loadImageDefault(item.getContent(), ivPicture);
                } else if (item.getContentType().equals("3")) {//宝贝
                    // A type 3 message without product info shows neither a card nor a time.
                    if (item.getProductInfo() != null) {
                        rl_product.setVisibility(View.VISIBLE);
                        ProductInfoEntity pInfo = item.getProductInfo();
                        ImageView iv_product_picture = helper.getView(R.id.iv_product_picture);
                        ImageLoader.loadImageDefault(pInfo.getPic(), iv_product_picture);
                        helper.setText(R.id.tv_product_name, pInfo.getName());
                        helper.setText(R.id.tv_product_price, pInfo.getPrice());
                    } else {
                        rl_product.setVisibility(View.GONE);
                    }
                } else if (item.getContentType().equals("4")) {//订单
                    if (item.getOrderInfo() != null) {
                        ll_order.setVisibility(View.VISIBLE);
                        OrderInfoEntity orderInfo = item.getOrderInfo();
                        helper.setText(R.id.tv_order_code, orderInfo.getSubOrderCode());
                        helper.setText(R.id.tv_order_name, orderInfo.getProductName());
                        helper.setText(R.id.tv_order_price, orderInfo.getAmount());
                        helper.setText(R.id.tv_order_statu, orderInfo.getStatusDesc());
                        ImageView imageView = helper.getView(R.id.iv_order_picture);
                        ImageLoader.loadImageDefault(orderInfo.getPic(), imageView);
                    } else {
                        ll_order.setVisibility(View.GONE);
                    }
                }
                // This runs for every type, but for types 3 and 4 the time view stays hidden.
                helper.setText(R.id.tvMessageTime, item.getCreateDate());
                helper.setText(R.id.tvChatcontent, item.getContent());
                break;
            case 1:
                if (chatUserInfo != null) {
                    CustomImageView ivAvator = helper.getView(R.id.ivAvator);
                    ImageLoader.loadImageOrDefault(chatUserInfo.getMchtPic(), ivAvator, R.drawable.icon_chat_customer);
                }

                // Rows from the other side only tell text apart from everything else. Any
                // contentType other than 1, including 3 and 4, is loaded as an image from the
                // content string.
                if (item.getContentType().equals("1")) {
                    tvChatcontent.setVisibility(View.VISIBLE);
                    ivChatImg.setVisibility(View.GONE);
                    helper.setText(R.id.tvChatcontent, item.getContent());
                } else {
                    tvChatcontent.setVisibility(View.GONE);
                    ivChatImg.setVisibility(View.VISIBLE);
                    ImageView ivPicture = helper.getView(R.id.iv_chat_img);
                    ImageLoader.loadImageDefault(item.getContent(), ivPicture);
                }

                helper.setText(R.id.tvMessageTime, item.getCreateDate());
                break;
        }
        // A new listener is set on every bind and replaces the one from the item this view showed
        // before, so a click always acts on the current item. Clicks on text rows do nothing.
        helper.itemView.setOnClickListener(v -> {
            if (item.getContentType().equals("2")) {//图片
                // An empty image address opens nothing. Otherwise the viewer gets a one-element
                // list under "imagepathList".
                if (!TextUtils.isEmpty(item.getContent())) {
                    ArrayList<String> imagepathList = new ArrayList<>();
                    imagepathList.add(item.getContent());
                    Intent intent = new Intent(helper.itemView.getContext(), ShowPhotoAcitivity.class);
                    intent.putExtra("imagepathList", imagepathList);
                    helper.itemView.getContext().startActivity(intent);
                }
            } else if (item.getContentType().equals("3")) {//商品
                // This needs both product info and a non-empty product id. The id is sent under
                // the key "propValId".
                if (item.getProductInfo() != null && !TextUtils.isEmpty(item.getProductInfo().getProductId())) {
                    Intent productIntent = new Intent(helper.itemView.getContext(), ProductDetailActivity.class);
                    productIntent.putExtra("propValId", item.getProductInfo().getProductId());
                    helper.itemView.getContext().startActivity(productIntent);
                }
            } else if (item.getContentType().equals("4")) {//订单
                // Order details open only with a non-empty sub-order id. The status and the
                // combined order id are passed along with it.
                if (item.getOrderInfo() != null && !TextUtils.isEmpty(item.getOrderInfo().getSubOrderId())) {
                    Intent subIntent = new Intent(helper.itemView.getContext(), OrderDetailActivity.class);
                    subIntent.putExtra("subOrderId", item.getOrderInfo().getSubOrderId());
                    subIntent.putExtra("statu", item.getOrderInfo().getStatus());
                    subIntent.putExtra("combineOrderId", item.getOrderInfo().getCombineOrderId());
                    helper.itemView.getContext().startActivity(subIntent);
                }
            }
        });
    }

    /**
     * The value is only stored for later binds, so rows already on screen keep their avatars until
     * they are bound again.
     */
    public void setChatUserInfo(ChatUserInfoResponse chatUserInfo1) {
        chatUserInfo = chatUserInfo1;
    }
}
