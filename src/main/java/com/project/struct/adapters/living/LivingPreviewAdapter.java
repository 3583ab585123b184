/*
 * Lists upcoming live previews beneath a pull-to-zoom header. Rows come from items, and each row
 * is bound into a LivingPreviewViewHolder. A row shows an avatar, start time, nickname, scene
 * name, a status tag styled by its tag type, a pinned marker and a horizontal product strip. Taps
 * on the parts of a row go to LivingPreviewCallback, and each call is skipped when no listener is
 * set. clear, appendData and setNewData change the list, and appendData offsets its notification
 * by the header count.
 */
package com.project.struct.adapters.living;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.living.listeners.LivingPreviewCallback;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.NoticePageInfoViewListBean;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.pullToZoomRecyclerView.PullToZoomAdapter;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class LivingPreviewAdapter extends PullToZoomAdapter<RecyclerView.ViewHolder> {

    /**
     * The only content view type: getContentItemViewType returns it for every row, and
     * onCreateContentViewHolder inflates a row for it.
     */
    private final int viewType = 1001;

    private Context context;
    /**
     * setNewData replaces this reference, after which the adapter holds the caller's own list.
     * getData also hands out this list directly, so changes made outside need a notify call.
     */
    private List<NoticePageInfoViewListBean> items = new ArrayList<>();

    private LivingPreviewCallback listener;

    public LivingPreviewAdapter(Context context, LivingPreviewCallback listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Forwards the row position plus the bean's id, member id and tag type.
     */
    private void onItemClick(int position, NoticePageInfoViewListBean bean, View view) {
        if (listener != null) {
            listener.onItemClick(position, bean.getId(), bean.getLiveMemberId(), bean.getTagType());
        }
    }

    private void onToTopClick(View view) {
        if (listener != null) {
            listener.onToTopClick();
        }
    }

    private void onMemberClick(NoticePageInfoViewListBean bean, View view) {
        if (listener != null) {
            listener.onMemberClick(bean.getLiveMemberId());
        }
    }

    /**
     * Tag type "1" goes to onLiveClick. Any other value, including null, goes to onRemindClick.
     */
    private void onStatusClick(NoticePageInfoViewListBean bean, View view) {
        if ("1".equals(bean.getTagType())) {
            if (listener != null) {
                listener.onLiveClick(bean.getId());
            }
        } else {
            if (listener != null) {
                listener.onRemindClick(bean.getId());
            }
        }

    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getContentItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own row holder is bound; any other holder passed in is left
        // untouched.
        if (holder instanceof LivingPreviewViewHolder) {

            NoticePageInfoViewListBean bean = items.get(position);
            LivingPreviewViewHolder item = (LivingPreviewViewHolder) holder;

            // The first row hides its top divider, so the list does not begin with a separator
            // line.
            if (position == 0) {
                item.topDivider.setVisibility(View.GONE);
            } else {
                item.topDivider.setVisibility(View.VISIBLE);
            }

            // A fresh layout manager and product adapter are built on every bind, because a
            // recycled holder may still show another bean's products.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);

            item.productList.setLayoutManager(manager);
            item.productList.setItemAnimator(null);
            LivingPreviewProductAdapter productAdapter = new LivingPreviewProductAdapter(context, bean.getProductList());
            item.productList.setAdapter(productAdapter);
            item.productList.setNestedScrollingEnabled(false);
            // Touches on the product strip are handed to productLayout's onTouchEvent, so a tap on
            // the strip can fire productLayout's click handler (onStatusClick).
            item.productList.setOnTouchListener((v, event) -> {
                return item.productLayout.onTouchEvent(event);
            });
            ImageLoader.loadCircleNetImageOrDefault(bean.getPic(), item.headshotImage, R.mipmap.icon_empty);
            item.livingTimeText.setText(bean.getLiveSceneBeginDate());
            item.userNameText.setText(bean.getNick());
            // A null or empty tag type hides the status. Types "3" and "4" get dark text on the
            // remind background; any other type gets white text on the living background.
            if (!TextUtils.isEmpty(bean.getTagType())) {
                item.statusText.setVisibility(View.VISIBLE);
                if ("3".equals(bean.getTagType()) || "4".equals(bean.getTagType())) {
                    item.statusText.setTextColor(context.getResources().getColor(R.color.app_color_222222));
                    item.statusText.setBackgroundResource(R.drawable.live_shape_bg_living_preview_status_remind);
                } else {
                    item.statusText.setTextColor(context.getResources().getColor(R.color.color_white));
                    item.statusText.setBackgroundResource(R.drawable.live_shape_bg_living_preview_status_living);
                }
            } else {
                item.statusText.setVisibility(View.GONE);
            }
            item.statusText.setText(bean.getTagName());

            // Visibility is recomputed here: the status is hidden when the preview's member is the
            // logged-in member and shown otherwise, replacing the tag-based choice made above.
            if (bean.getLiveMemberId().equals(SessionManager.getInstance().getLoginInfo().getMemberId())) {
                item.statusText.setVisibility(View.GONE);
            } else {
                item.statusText.setVisibility(View.VISIBLE);
            }

            item.livingNameText.setText(bean.getLiveSceneName());

            if (bean.isTop()) {
                item.toTopText.setVisibility(View.VISIBLE);
            } else {
                item.toTopText.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind so that they capture this row's position and
            // bean. The status text reports onItemClick, while the product area goes through
            // onStatusClick.
            item.statusText.setOnClickListener(v -> onItemClick(position, bean, v));
            item.toTopText.setOnClickListener(v -> onToTopClick(v));
            item.userInfoLayout.setOnClickListener(v -> onMemberClick(bean, v));
            item.productLayout.setOnClickListener(v -> onStatusClick(bean, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1001:
                // Passing parent with attachToRoot false keeps the layout params from the row XML,
                // and leaves adding the view to RecyclerView.
                return new LivingPreviewViewHolder(LayoutInflater.from(context).inflate(R.layout.live_adapter_living_preview, parent, false));
            default:
                return null;
        }
    }


    @Override
    public int getContentItemViewType(int position) {
        return viewType;
    }

    /**
     * Example: with 5 items and 1 header, appending 3 items notifies an insertion of 3 starting at
     * adapter position 6. footerPos is read before addAll, so it holds the old size.
     */
    public void appendData(List<NoticePageInfoViewListBean> items) {
        int footerPos = this.items.size();
        this.items.addAll(items);
        // adapter positions of the content start after the header
        notifyItemRangeInserted(footerPos + getHeaderCount(), items.size());
    }

    public List<NoticePageInfoViewListBean> getData() {
        return items;
    }

    /**
     * Stores the caller's list as it is, without copying it, then refreshes the whole adapter.
     */
    public void setNewData(List<NoticePageInfoViewListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Inner class, so each holder looks up its views once, when it is created, and binding reuses
     * them.
     */
    class LivingPreviewViewHolder extends RecyclerView.ViewHolder {

        private View topDivider;
        private LinearLayout titleLayout;
        private LinearLayout userInfoLayout;
        private ImageView headshotImage;
        private TextView userNameText;
        private TextView livingTimeText;
        private TextView livingNameText;
        private TextView toTopText, statusText;
        private RelativeLayout productLayout;
        private RecyclerView productList;

        public LivingPreviewViewHolder(View itemView) {
            super(itemView);

            topDivider = itemView.findViewById(R.id.v_top);

            titleLayout = itemView.findViewById(R.id.ll_title);
            livingTimeText = itemView.findViewById(R.id.tv_living_time);

            userInfoLayout = itemView.findViewById(R.id.ll_living_user_info);
            headshotImage = itemView.findViewById(R.id.iv_living_headshot);
            userNameText = itemView.findViewById(R.id.tv_living_user_name);
            livingNameText = itemView.findViewById(R.id.tv_living_name);

            toTopText = itemView.findViewById(R.id.tv_living_to_top);
            statusText = itemView.findViewById(R.id.tv_living_status);

            productLayout = itemView.findViewById(R.id.rl_living_product);
            productList = itemView.findViewById(R.id.rv_living_product);
        }
    }
}
