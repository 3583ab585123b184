/*
 * A feed card that inflates item_friend_home into itself and fills it from either a shop dynamic
 * entry (bindShopItem) or a member dynamic entry (bindMemberItem). Each bind stores the entry, its
 * position and one listener in fields. Later taps go through clickmethod, and product-grid
 * callbacks go through productClickListener, and both report that stored position and entry to
 * whichever listener is non-null. Both binds fill the same name, time, forward, content, count,
 * like-state and three-column product grid widgets. Every text falls back to an empty string, so a
 * reused view never shows the previous entry's values.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.PicCommentAdapter;
import com.project.struct.callbacks.ItemsChangeListener;
import com.project.struct.callbacks.MemberDynamicListener;
import com.project.struct.callbacks.ProductListCallback;
import com.project.struct.network.models.responses.GetMchtShopDynamicListItemResponse;
import com.project.struct.network.models.responses.GetMemberDynamicItemProductResponse;
import com.project.struct.network.models.responses.GetMemberDynamicItemResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class FriendHomeViewHold extends LinearLayout {
    Context context;
    //圆形头像
    @BindView(R.id.topCiclePic)
    ImageView topCiclePic;
    //昵称 || 商家名字
    @BindView(R.id.tv_name)
    TextView tvName;
    //时间
    @BindView(R.id.tv_time)
    TextView tvTime;
    //转发信息 转发自
    @BindView(R.id.tv_forward)
    TextView tvForward;
    //详情文字
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    //商品图片列表
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    //转发布局
    @BindView(R.id.ll_forward)
    LinearLayout llForward;
    //点赞布局
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    //转发图标
    @BindView(R.id.iv_forward)
    ImageView ivForward;
    //点赞图标
    @BindView(R.id.iv_like)
    ImageView ivLike;
    //转发总和文字
    @BindView(R.id.tv_forward_num)
    TextView tvForwardNum;
    //点赞总和文字
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    //下拉图标
    @BindView(R.id.iv_down)
    ImageView ivDown;
    //商家 去逛逛
    @BindView(R.id.tv_gotoshop)
    TextView tvGotoShop;
    //已读多少文字
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    //查看更多
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    /**
     * listener is set only by bindMemberItem and secondaryListener only by bindShopItem, and
     * neither bind clears the other. A view bound both ways therefore reports to both. position
     * and data are overwritten on every bind, and they are exactly what each tap reports.
     */
    ItemsChangeListener listener;
    MemberDynamicListener secondaryListener;
    int position;
    Object data;
    public FriendHomeViewHold(Context context) {
        super(context);
        this.context = context;
        bindViews();
    }

    public FriendHomeViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.item_friend_home, this));
    }

    /**
     * Type "1" is treated as a shop and "2" as a user in the checks below. Any other value, null
     * included, gets the default avatar, a hidden shop link, an empty name and no forward line.
     * entity must be non-null.
     */
    public void bindShopItem(GetMchtShopDynamicListItemResponse entity, int position, MemberDynamicListener secondaryListener) {
        this.secondaryListener = secondaryListener;
        this.position = position;
        this.data = entity;
        //初始化控件不同点
        if ("1".equals(entity.getType())){
            //是商家
            ImageLoader.loadCircleNetImageOrDefault(entity.getPic(), topCiclePic, R.drawable.comment_shop_logo);
            tvGotoShop.setVisibility(View.VISIBLE);
        }else {
            //不是商家
            ImageLoader.loadCircleNetImageOrDefault(entity.getPic(), topCiclePic, R.drawable.icon_default);
            // Reached for every type other than "1", so the shop link set visible by an earlier
            // shop bind is hidden again on reuse.
            tvGotoShop.setVisibility(View.GONE);
        }

        //用户昵称或者商家名
        if ("2".equals(entity.getType()) && !TextUtils.isEmpty(entity.getNick())) {
            //是用户
            tvName.setText(entity.getNick());
        } else if ("1".equals(entity.getType()) && !TextUtils.isEmpty(entity.getShopName())) {
            //是商家
            tvName.setText(entity.getShopName());
        } else {
            // Covers a user with no nick, a shop with no shop name, and any unknown type.
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(entity.getPublishDate())) {
            tvTime.setText(entity.getPublishDate());
        } else {
            tvTime.setText("");
        }

        // Shops never get a forward line, even when they have a shop name; only type "2" does.
        if (!TextUtils.isEmpty(entity.getShopName()) && "2".equals(entity.getType())) {
            //是用户 显示商家名字 "转发自XXX"
            Spannable forwardSpan =buildForwardSpan("转发自" + entity.getShopName());
            tvForward.setText(forwardSpan);
        } else {
            //商家或无商家名
            tvForward.setText("");
        }


        if (!TextUtils.isEmpty(entity.getContent())) {
            tvDetail.setText(entity.getContent());
        } else {
            tvDetail.setText("");
        }

        //转发数量
        if (!TextUtils.isEmpty(entity.getForwardCount())) {
            tvForwardNum.setText(entity.getForwardCount());
        } else {
            tvForwardNum.setText("");
        }

        //点赞数量及是否点赞
        if (!TextUtils.isEmpty(entity.getLikeCount())) {
            tvLikeNum.setText(entity.getLikeCount());
        } else {
            tvLikeNum.setText("");
        }
        // "1" gives the liked icon with red count and "0" or empty gives the unliked icon with
        // dark count. Any other non-empty value changes neither, so the icon and color from the
        // previous bind stay.
        if (!TextUtils.isEmpty(entity.getLikeStatus())){
            if ("1".equals(entity.getLikeStatus())){
                ivLike.setBackgroundResource(R.drawable.icon_friend_home_give_like);
                tvLikeNum.setTextColor(getResources().getColor(R.color.color_ff5050));
            }else if ("0".equals(entity.getLikeStatus())){
                ivLike.setBackgroundResource(R.drawable.icon_friend_home_give_unlike);
                tvLikeNum.setTextColor(getResources().getColor(R.color.color_333333));
            }
        } else {
            ivLike.setBackgroundResource(R.drawable.icon_friend_home_give_unlike);
            tvLikeNum.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (entity.getProductList() != null && entity.getProductList().size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            // The list is handed to the constructor and also passed to addAll below; whether that
            // shows items twice depends on PicCommentAdapter.
            ObservableListAdapter<GetMemberDynamicItemProductResponse, ItemViewHolder<ImageViewPicCommentImg>> adapter = new PicCommentAdapter(productClickListener, entity.getProductList());
            // A fresh adapter and three-column grid are built on every bind, so no products leak
            // from a previously bound entry. Nested scrolling is turned off so the grid scrolls
            // with its parent instead of on its own.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
            adapter.addAll(entity.getProductList());

        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Unlike the other fields, the read count has no empty check and is concatenated as is
        // before the " 阅读" suffix.
        tvReadNum.setText(entity.getReadCount() + " 阅读");
        // Sets the content again without the empty check; this is the text the posted line count
        // below measures.
        tvDetail.setText(entity.getContent());

        // Line count is only known after layout, so the check runs in a posted Runnable. The null
        // checks cover the case where the ViewBinding's unbind has cleared the fields before it
        // runs. Exactly 3 lines shows the view-all link; any other count, for example 2, hides it.
        tvDetail.post(new Runnable() {
            @Override
            public void run() {
                //文字排版后根据行数决定是否显示查看全部
                if (tvDetail != null && tvLookAll != null) {
                    if (tvDetail.getLineCount() == 3) {
                        //显示三行了 显示查看全部
                        tvLookAll.setVisibility(VISIBLE);
                    } else {
                        //还没有显示三行 不显示查看全部
                        tvLookAll.setVisibility(GONE);
                    }
                }
            }
        });
    }


    /**
     * Same filling as bindShopItem with three differences. The avatar default is always the user
     * icon, and the forward line appears whenever a shop name exists. tvGotoShop and tvLookAll are
     * not touched, so they keep whatever visibility an earlier bind gave them.
     */
    public void bindMemberItem(GetMemberDynamicItemResponse entity, int position, ItemsChangeListener listener) {
        this.listener = listener;
        this.position = position;
        this.data = entity;

        ImageLoader.loadCircleNetImageOrDefault(entity.getPic(), topCiclePic, R.drawable.icon_default);

        if (!TextUtils.isEmpty(entity.getNick())) {
            tvName.setText(entity.getNick());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(entity.getPublishDate())) {
            tvTime.setText(entity.getPublishDate());
        } else {
            tvTime.setText("");
        }
        // No type check here: any member entry with a shop name gets the "转发自" line.
        if (!TextUtils.isEmpty(entity.getShopName())) {
            //有商家名 显示 "转发自XXX"
            Spannable forwardSpan = buildForwardSpan("转发自" + entity.getShopName());
            tvForward.setText(forwardSpan);
        } else {
            //无商家名
            tvForward.setText("");
        }


        if (!TextUtils.isEmpty(entity.getContent())) {
            tvDetail.setText(entity.getContent());
        } else {
            tvDetail.setText("");
        }

        //转发数量
        if (!TextUtils.isEmpty(entity.getForwardCount())) {
            tvForwardNum.setText(entity.getForwardCount());
        } else {
            tvForwardNum.setText("");
        }

        //点赞数量及是否点赞
        if (!TextUtils.isEmpty(entity.getLikeCount())) {
            tvLikeNum.setText(entity.getLikeCount());
        } else {
            tvLikeNum.setText("");
        }
        if (!TextUtils.isEmpty(entity.getLikeStatus())){
            if ("1".equals(entity.getLikeStatus())){
                ivLike.setBackgroundResource(R.drawable.icon_friend_home_give_like);
                tvLikeNum.setTextColor(getResources().getColor(R.color.color_ff5050));
            }else if ("0".equals(entity.getLikeStatus())){
                ivLike.setBackgroundResource(R.drawable.icon_friend_home_give_unlike);
                tvLikeNum.setTextColor(getResources().getColor(R.color.color_333333));
            }
        } else {
            ivLike.setBackgroundResource(R.drawable.icon_friend_home_give_unlike);
            tvLikeNum.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (entity.getProductList() != null && entity.getProductList().size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            // Rebuilt per bind for the same reason as in bindShopItem; productClickListener is
            // shared by both paths.
            ObservableListAdapter<GetMemberDynamicItemProductResponse, ItemViewHolder<ImageViewPicCommentImg>> adapter = new PicCommentAdapter(productClickListener, entity.getProductList());
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
            adapter.addAll(entity.getProductList());

        } else {
            recyclerView.setVisibility(View.GONE);
        }
        tvReadNum.setText(entity.getReadCount() + " 阅读");
        // Repeats the content set without the empty check. No line-count post follows, so the
        // view-all link is not recomputed for member entries.
        tvDetail.setText(entity.getContent());


    }

    //---------------共用控件点击事件--------------

    ProductListCallback productClickListener = new ProductListCallback() {
        // The position used here is the callback's own parameter, which hides the field of the
        // same name. The products and position come from PicCommentAdapter and are passed
        // unchanged to both listeners.
        @Override
        public void onProductsLoaded(ArrayList<GetMemberDynamicItemProductResponse> products, int position) {
            if (listener != null) {
                listener.onListUpdated(position, products);
            }
            if (secondaryListener != null) {
                secondaryListener.onItemsLoaded(position, products);
            }
        }
    };

    /**
     * 构建转发来源文字，前三个字设为深灰色
     */
    Spannable buildForwardSpan(String forwardStr) {
        // forwardStr must have at least three characters or setSpan throws; both callers meet this
        // through the "转发自" prefix. INCLUSIVE_EXCLUSIVE means text inserted at the start would
        // also take the color, but text appended at the end would not.
        Spannable spannable = new SpannableString(forwardStr);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    /**
     * Every id listed is wired in FriendHomeViewHold_ViewBinding with a debouncing listener. Each
     * branch reports the stored position and data from the last bind. The id-to-callback pairing
     * below is the only place these taps are mapped, and the two listeners receive differently
     * named methods for the same tap.
     */
    @OnClick({R.id.iv_down, R.id.ll_forward,
            R.id.ll_like, R.id.tv_gotoshop, R.id.tv_forward,
            R.id.tv_detail, R.id.ll_top, R.id.tv_look_all})
    public void clickmethod(View view) {

        switch (view.getId()) {

            case R.id.iv_down:
                //操作
                if (listener != null) {
                    listener.onItemAdded(position, data);
                }
                if (secondaryListener != null) {
                    secondaryListener.onItemAdded(position, data);
                }
                break;
            case R.id.ll_forward:
                //转发
                if (listener != null) {
                    listener.onItemMoved(position, data);
                }
                if (secondaryListener != null) {
                    secondaryListener.onItemUpdated(position, data);
                }
                break;
            case R.id.ll_like:
                //点赞
                if (listener != null) {
                    listener.onItemChanged(position, data);
                }
                if (secondaryListener != null) {
                    secondaryListener.onItemClick(position, data);
                }
                break;
            case R.id.tv_forward:
                //点击转发来源
                if (listener != null) {
                    listener.onItemRemoved(position, data);
                }
                if (secondaryListener != null) {
                    secondaryListener.onItemRemoved(position, data);
                }
                break;
            // Only the shop-side listener hears this tap; the link is visible only after
            // bindShopItem with type "1".
            case R.id.tv_gotoshop:
                //去店铺
                if (secondaryListener != null) {
                    secondaryListener.onItemShare(position, data);
                }
                break;
            // The content text, top area and view-all link all fall through to the same detail
            // callbacks.
            case R.id.tv_detail:
            case R.id.ll_top:
            case R.id.tv_look_all:
                //去详情
                if (listener != null) {
                    listener.onItemPicked(position, data);
                }
                if (secondaryListener != null) {
                    secondaryListener.onItemLike(position, data);
                }
                break;

        }
    }

}
