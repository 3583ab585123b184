/*
 * Top bar of a live player showing the anchor's avatar and nickname, like and viewer counts, a
 * follow button and a close button. setPageInfo loads these from a PageInfoResponse and wires the
 * clicks to a CardProductListener. A follow tap disables the button and reports the request; the
 * host then calls setAttationView with the outcome to update the label and enable the button
 * again. liveStatus, stored by setPageInfo, decides how setViewerCount labels the count.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.callbacks.CardProductListener;
import com.project.struct.network.models.responses.living.PageInfoResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.List;

public class LiveViewPlayerBar extends RelativeLayout {
    private ImageView avatarView;
    private ImageView closeView;
    private TextView nickView;
    private TextView attentionView;
    private TextView zanView;
    private TextView lookupView;
    private DiscussionAvatarView avatarListView;
    /**
     * Set by setPageInfo; a value of "1" makes setViewerCount show the online count.
     */
    private String liveStatus;
    //判断是否关注主播
    private boolean attention = false;
    //直播间id
    private String liveBroadcastId = "";
    //主播头像
    private String anchorPic = "";

    private String nickName = "";

    public LiveViewPlayerBar(Context context) {
        super(context);
        initView(context);
    }

    public LiveViewPlayerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveViewPlayerBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_livingplayer_topbar, this);
        avatarListView = findViewById(R.id.mDiscussionAvatarView);
        avatarView = findViewById(R.id.iv_avtor);
        zanView = findViewById(R.id.tvZan);
        nickView = findViewById(R.id.tv_nick);
        attentionView = findViewById(R.id.tv_attation);
        lookupView = findViewById(R.id.tvLookup);
        closeView = findViewById(R.id.tv_close);
        // Passes 3 to the avatar strip's setMaxCount.
        avatarListView.setMaxCount(3);
    }

    /**
     * 关注主播
     */
    private void onAttentionClicked(CardProductListener listener, View v) {
        // Without a room id, either never set or empty in the response, no request is sent.
        if (TextUtils.isEmpty(liveBroadcastId)) {
            ToastUtils.showShort("暂时无法关注主播，请稍后再试,,,");
            return;
        }
        // Blocks repeat taps while the request is pending. Only setAttationView enables the button
        // again, so with a null listener it stays disabled.
        attentionView.setEnabled(false);
        // Sends "2" while following and "1" while not, so the listener knows which way to switch.
        String ops = attention ? "2" : "1";
        if (listener != null) {
            listener.onResult(liveBroadcastId, ops);
        }
    }

    /**
     * 设置页面信息
     * @param pageInfoResponse  页面信息
     * @param productListener   页面监听
     */
    public void setPageInfo(PageInfoResponse pageInfoResponse, CardProductListener productListener) {
        // With a null response no field changes and the follow button gets no click handler; only
        // the close button is wired.
        if (pageInfoResponse != null) {
            liveStatus = pageInfoResponse.getLiveStatus();
            liveBroadcastId = pageInfoResponse.getLiveBroadcastId();
            attention = pageInfoResponse.isAttention();
            anchorPic = pageInfoResponse.getAnchorPic();
            nickName = pageInfoResponse.getAnchorNick();
            ImageLoader.loadCircleNetImageOrDefault(pageInfoResponse.getAnchorPic(), avatarView,R.drawable.common_icon_user_header);
            nickView.setText(pageInfoResponse.getAnchorNick());
            // Shows the online count here; setViewerCount may relabel it later.
            lookupView.setText(pageInfoResponse.getOnlineCount() + "人");
            if (attention) {
                attentionView.setText("已关注");
            } else {
                attentionView.setText("+ 关注");
            }
            setZan(pageInfoResponse.getLikeCount());
            attentionView.setOnClickListener(v -> onAttentionClicked(productListener, v));
        }
        // Close taps are reported through the same listener's onRetry.
        closeView.setOnClickListener(v -> {
            if (productListener != null) {
                productListener.onRetry();
            }
        });
    }

    public boolean isAttention() {
        return attention;
    }

    /**
     * 设置观看数量，liveStatus为1时显示在线人数，否则显示观看数
     */
    public void setViewerCount(String onlineCount, String onlookCount) {
        // Until setPageInfo runs, liveStatus is null, so the watched count is shown.
        if (!TextUtils.isEmpty(liveStatus) && liveStatus.equals("1")) {
            lookupView.setText(onlineCount + "人");
        } else {
            lookupView.setText(onlookCount + "观看");
        }
    }

    public String getAnchorPic() {
        return anchorPic;
    }

    public String getLiveBroadcastId() {
        return liveBroadcastId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * 结果为true时切换关注状态和文字，并重新启用关注按钮
     */
    public void setAttationView(boolean result) {
        // Only a successful result flips the state; the button is enabled again either way.
        if (result) {
            attention = !attention;
            if (attention) {
                attentionView.setText("已关注");
            } else {
                attentionView.setText("+ 关注");
            }
        }
        attentionView.setEnabled(true);
    }

    /**
     * 设置在线人员头像资源
     */
    public void setOnlineAvatar(List<String> avatars) {
        avatarListView.setAvatars(avatars);
    }

    /**
     * 设置点赞数量
     */
    public void setZan(String zanCount) {
        zanView.setText(zanCount + "赞");
    }
}
