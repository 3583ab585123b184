/*
 * Renders one circle post as a row view. The constructors inflate its layout into this view and
 * bind the child fields through ButterKnife. bindData then fills in the time, share count,
 * nickname, avatar, text, a three-column image grid and a share text. It also wires click handlers
 * that pass the item and its row position to a CircleItemActionListener. The mode argument decides
 * which of two text views shows the recommended language, and buildShareText produces the string
 * that the action handlers read back from tvShareContent.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.text.TextUtils;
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

import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.living.PicCommentAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicCommentImg;
import com.project.struct.callbacks.CircleItemActionListener;
import com.project.struct.models.GetCircleItem;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.FindFolderTextView;
import com.wangyi.jufeng.R;

public class FindFunSendCircleHotViewHold extends LinearLayout {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.ftv_content)
    FindFolderTextView ftvContent;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_share_right)
    LinearLayout llShareRight;
    /**
     * Holds the listener from the latest bindData call; the click handlers inside bindData use the
     * captured parameter, not this field.
     */
    private CircleItemActionListener listener;
    /**
     * Context from the constructor, used for the fold tail colour and the grid's layout manager.
     */
    Context context;

    public FindFunSendCircleHotViewHold(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Inflates into this LinearLayout itself, then binds; the bind must come second because it
     * looks the IDs up among the children just added.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_find_fun_send_circle_hot, this);
        ButterKnife.bind(this);
    }

    /**
     * 展示列表
     *
     * @param item     bean
     * @param position 行位置
     */
    public void bindData(CircleItemActionListener listener, final GetCircleItem item, final int position, int mode) {
        this.listener = listener;
        // Null or empty values are written as "" so a reused row does not keep the previous item's
        // text.
        if (!TextUtils.isEmpty(item.getCreateSubtract())) {
            tvTime.setText(item.getCreateSubtract());
        } else {
            tvTime.setText("");
        }
        // Appending "" passes a String, so the CharSequence overload of setText is used rather
        // than the int resource-ID one.
        tvShareCount.setText(item.getShareCount() + "");
        if (!TextUtils.isEmpty(item.getMemberNick())) {
            tvNick.setText(item.getMemberNick());
        } else {
            tvNick.setText("");
        }
        // Loads the member picture as a circular image, passing icon_default as the fallback
        // drawable.
        ImageLoader.loadCircleNetImageOrDefault(item.getMemberPic(), ivHead, R.drawable.icon_default);
        // Mode 1 hides the foldable view and shows plain tvContent; mode 0 hides tvContent and
        // configures the foldable view; any other mode leaves both views' visibility as it was.
        if (mode == 1) {
            ftvContent.setVisibility(GONE);
            tvContent.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(item.getRecommendedLanguage())) {
                tvContent.setText(item.getRecommendedLanguage());
            } else {
                tvContent.setText("");
            }
        } else if (mode == 0) {
            tvContent.setVisibility(GONE);
            if (!TextUtils.isEmpty(item.getRecommendedLanguage())) {
                ftvContent.setText(item.getRecommendedLanguage());
            } else {
                ftvContent.setText("");
            }
            // Sets the tail label to 查看详情 in color_3080E3, with a fold line count of
            // Integer.MAX_VALUE.
            ftvContent.setUnFoldText("查看详情");
            ftvContent.setTailColor(context.getResources().getColor(R.color.color_3080E3));
            ftvContent.setFoldLine(Integer.MAX_VALUE);
            // A transparent highlight stops tapped text from being tinted.
            ftvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
            // A fold click reports onItemEdit with this item and position.
            ftvContent.setFolderTextViewClickListener(new FindFolderTextView.FoldClickListener() {
                @Override
                public void onFoldClick() {
                    if (listener != null) {
                        listener.onItemEdit(item, position);
                    }
                }
            });
        }
        // The grid shows only when the picture list is non-empty. Each bind creates a new
        // PicCommentAdapter and three-column GridLayoutManager, and addAll fills the adapter from
        // the same list given to its constructor.
        if (item.getCirclePicList() != null && item.getCirclePicList().size() > 0) {
            recycleview.setVisibility(VISIBLE);
            ObservableListAdapter<String, ItemViewHolder<ImageViewPicCommentImg>> picCommentAdapter = new PicCommentAdapter(listener, item.getCirclePicList());
            recycleview.setLayoutManager(new GridLayoutManager(context, 3));
            recycleview.setAdapter(picCommentAdapter);
            // Turning off nested scrolling keeps the grid from scrolling separately inside the
            // outer list.
            recycleview.setNestedScrollingEnabled(false);
            picCommentAdapter.addAll(item.getCirclePicList());
        } else {
            recycleview.setVisibility(GONE);
        }

        // An avatar tap reports onItemLikeToggle with this item and position.
        ivHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemLikeToggle(item, position);
            }
        });

        // Visibility depends on the recommended language, but the text itself is built from
        // getContent.
        if (TextUtils.isEmpty(item.getRecommendedLanguage())) {
            tvShareContent.setVisibility(GONE);
        } else {
            StringBuffer sb = buildShareText(item);
            tvShareContent.setText(sb.toString());
            tvShareContent.setVisibility(VISIBLE);
        }
        // The share handlers call onItemReport and the copy handler calls onItemDelete. Each one
        // reads tvShareContent's text when clicked.
        ll_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemReport(item, position, tvShareContent.getText().toString());
            }
        });
        llCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelete(item, position, tvShareContent.getText().toString());
            }
        });
        llShareRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemReport(item, position, tvShareContent.getText().toString());
            }
        });

        // Both share containers are hidden after their listeners are set, so of the three action
        // containers only llCopy keeps its layout visibility.
        ll_share.setVisibility(GONE);
        llShareRight.setVisibility(GONE);
    }

    /**
     * 创建分享内容
     *
     * @param circleItem 动态实体
     * @return 分享文本
     */
    public StringBuffer buildShareText(GetCircleItem circleItem) {
        // Output is a newline, the content, an optional blank line plus 邀请ID:code, then a final
        // newline. For example, content "Hi" with code "A1" gives "\nHi\n\n邀请ID:A1\n", and "Hi"
        // with no code gives "\nHi\n". A null content is appended as "null".
        StringBuffer sb = new StringBuffer();
        sb.append("\n");
        sb.append(circleItem.getContent());
        if (!TextUtils.isEmpty(circleItem.getInvitationCode())) {
            sb.append("\n");
            sb.append("\n");
            sb.append("邀请ID:" + circleItem.getInvitationCode());
        }
        sb.append("\n");
        return sb;
    }

    /**
     * This constructor is used for XML inflation and runs the same setup as the one-argument
     * constructor.
     */
    public FindFunSendCircleHotViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }
}
