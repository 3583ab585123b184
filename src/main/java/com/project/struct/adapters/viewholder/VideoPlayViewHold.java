/*
 * Displays one video item as a full-screen layout: it inflates the item layout into itself, binds
 * the child views through ButterKnife, and fills them from a VideoPlayDetailResponse in bind().
 * bind sizes the poster from the item's stored width and height, or, when the width is 0, from the
 * first-frame bitmap once Glide loads it. It also wires click handlers and player UI callbacks
 * that forward to a VideoPlayListener. productIndex is state shared by several methods:
 * showProduct increments it, playVideo resets it, and the recommend-product click reads it to pick
 * which product was last shown. playVideo either starts playback or asks for the Wi-Fi dialog,
 * depending on the proxied URL, and then logs a play-history request.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import cn.jzvd.Jzvd;

import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.VideoPlayListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.QiNiuImage;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.VideoPlayHistoryRequest;
import com.project.struct.network.models.responses.VideoAttaLikeResponse;
import com.project.struct.network.models.responses.VideoPlayDetailResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.video.SimpleVideoPlayer;
import com.project.struct.video.VideoPlayJzvdStd;
import com.project.struct.views.widget.JustifyTextView;
import com.wangyi.jufeng.R;

/**
 * Sized to the activity's content area, so each item fills the screen; the context must be a
 * BaseActivity because fitToContent casts it.
 */
public class VideoPlayViewHold extends LinearLayout {
    /**
     * Set by bind. The click handlers below call it without a null check, so tapping them requires
     * that bind received a non-null listener.
     */
    private VideoPlayListener listener;
    /**
     * Number of showProduct calls since the last reset, which is the 1-based position of the
     * product last shown; 0 means none has been shown.
     */
    private int productIndex = 0;
    @BindView(R.id.mVideoPlayJzvdStd)
    com.project.struct.video.VideoPlayJzvdStd mVideoPlayJzvdStd;
    @BindView(R.id.rlProductReconmmend)
    RelativeLayout rlProductReconmmend;
    @BindView(R.id.ivProductXJ)
    ImageView ivProductXJ;
    @BindView(R.id.ivProduct)
    ImageView ivProduct;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductMoney)
    TextView tvProductMoney;
    @BindView(R.id.ivShop)
    ImageView ivShop;
    @BindView(R.id.parentVideo)
    RelativeLayout parentVideo;
    @BindView(R.id.llMechatMessage)
    LinearLayout llMechatMessage;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.rlShare)
    RelativeLayout rlShare;
    @BindView(R.id.rlComment)
    RelativeLayout rlComment;
    @BindView(R.id.rlPointzan)
    RelativeLayout rlPointzan;
    @BindView(R.id.tvMechatName)
    TextView tvMechatName;
    @BindView(R.id.tv_jindian)
    TextView tv_jindian;
    @BindView(R.id.tvMechatDes)
    JustifyTextView tvMechatDes;
    @BindView(R.id.tvOpenText)
    TextView tvOpenText;
    @BindView(R.id.tvMechatDesCopy)
    TextView tvMechatDesCopy;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvProductCount)
    TextView tvProductCount;
    @BindView(R.id.tvMessageCount)
    TextView tvMessageCount;
    @BindView(R.id.tvLikeCount)
    TextView tvLikeCount;
    @BindView(R.id.ivGoodzan)
    ImageView ivGoodzan;
    @BindView(R.id.tvConcern)
    TextView tvConcern;
    @BindView(R.id.ivAttation)
    ImageView ivAttation;
    @BindView(R.id.rlAction)
    RelativeLayout rlAction;
    @BindView(R.id.rlProductList)
    RelativeLayout rlProductList;

    /**
     * Both constructors call initView, so the child views are bound before any other method runs.
     */
    public VideoPlayViewHold(Context context) {
        super(context);
        initView();
    }

    public VideoPlayViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs showPanels later through this view's message queue rather than inside the current
     * player callback.
     */
    private void postShowPanels() {
        post(() -> showPanels());
    }

    /**
     * Inflating with this view as root attaches the layout's children directly, and binding must
     * come before any bound field is used.
     */
    private void initView() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_viewhold_videoplay, this);
        ButterKnife.bind(this, view);
        fitToContent();
    }

    /**
     * Sets this view's size to that of the activity's android.R.id.content frame, for example
     * 1080x2160 when the content is 1080x2160. If the content has not been laid out yet, both
     * sizes come out as 0. New MATCH_PARENT params are only a holder whose width and height are
     * overwritten at once.
     */
    public void fitToContent() {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
        FrameLayout contentView = ((BaseActivity) getContext()).findViewById(android.R.id.content);
        params.width = contentView.getWidth();
        params.height = contentView.getHeight();
        this.setLayoutParams(params);
    }

    /**
     * A followed item shows the followed label and hides the follow icon; otherwise the icon is
     * shown beside the plain label.
     */
    public void updateConcernUi(VideoPlayDetailResponse itemData) {
        if (itemData.isAttention()) {
            tvConcern.setText("已关注");
            ivAttation.setVisibility(View.GONE);
        } else {
            tvConcern.setText("关注");
            ivAttation.setVisibility(View.VISIBLE);
        }
    }

    public void updateCollectUi(VideoPlayDetailResponse itemData) {
        mVideoPlayJzvdStd.setCollectUi(itemData.isCollect());
    }

    /**
     * INVISIBLE rather than GONE, so a zero count keeps its space in the layout.
     */
    public void updateCommentCount(VideoPlayDetailResponse itemData) {
        tvMessageCount.setText(itemData.getCommentCountDisplayName());
        tvMessageCount.setVisibility(itemData.getCommentCount() > 0 ? VISIBLE : INVISIBLE);
    }

    public void updateLikeIcon(VideoPlayDetailResponse itemData) {
        ivGoodzan.setImageResource(itemData.isLike() ? R.drawable.icon_video_good_select : R.drawable.icon_video_good);
    }

    public void updateLikeCount(VideoAttaLikeResponse response) {
        tvLikeCount.setText(response.getLikeCountDisplayName());
        tvLikeCount.setVisibility(response.getLikeCount() > 0 ? VISIBLE : INVISIBLE);
    }

    public void resetProductIndex() {
        productIndex = 0;
    }

    /**
     * Increments first, so the first call after a reset makes productIndex 1 and plays the grow-in
     * animation; later calls only replace the image, name and price. Nothing is shown for a
     * product whose status is "0", but productIndex still advances.
     */
    public void showProduct(VideoPlayDetailResponse.ProductListBean productListBean) {
        productIndex++;
        if (!productListBean.getStatus().equals("0")) {
            rlProductReconmmend.setVisibility(VISIBLE);
            if (productListBean.getStatus().equals("0")) {
                ivProductXJ.setVisibility(VISIBLE);
            } else {
                ivProductXJ.setVisibility(GONE);
            }
            ImageLoader.loadImageDefault(productListBean.getMainImg(), ivProduct);
            tvProductName.setText(productListBean.getName());
            tvProductMoney.setText("¥"+ CommonUtils.formatDecimal(productListBean.getMallPrice(), 2));
            if (productIndex == 1) {
                com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
                animatorSet.playTogether(ObjectAnimator.ofFloat(rlProductReconmmend, "scaleX", 0.0F, 1.0F)
                        , ObjectAnimator.ofFloat(rlProductReconmmend, "scaleY", 0.0F, 1.0F)
                        , ObjectAnimator.ofFloat(rlProductReconmmend, "alpha", 0.0F, 1.0F));
                // The pivot sits at the left edge, 100dp down, so the panel grows out from that
                // point over 500 ms.
                ViewHelper.setPivotX(rlProductReconmmend, 0.0F);
                ViewHelper.setPivotY(rlProductReconmmend, CommonUtils2.dpToPx(getContext(), 100.0F));
                animatorSet.setDuration(500L).start();
            }
        }
    }

    public void pausePlayer() {
        mVideoPlayJzvdStd.startVideo();
    }

    /**
     * The proxy URL decides the path: local file URLs play at once, and anything else goes through
     * the player's Wi-Fi dialog. History is logged and the product index reset in both cases, so
     * the next showProduct animates again.
     */
    public void playVideo(String videoUrl, String itemId) {
        String url = MyApplication.getImageLoaderConfig().getProxyUrl(videoUrl);
        // A local path means the video is already cached
        if (url.startsWith("file") || url.startsWith("/")) {
            mVideoPlayJzvdStd.startVideo();
        } else {
            mVideoPlayJzvdStd.showWifiDialog();
        }
        recordPlayHistory(itemId);
        resetProductIndex();
    }

    /**
     * Builds the request from the logged-in member id, the device id and the video id, and passes
     * a null callback, so this view does nothing with the result.
     */
    private void recordPlayHistory(String videoId) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        VideoPlayHistoryRequest request = new VideoPlayHistoryRequest();
        request.setDeviceId(CommonUtils.getDeviceId(getContext()));
        request.setMemberId(memberId);
        request.setVideoId(videoId);
        new NetworkApi().videoLogPlayHistory(request, null);
    }

    public Jzvd getJzvd() {
        return mVideoPlayJzvdStd;
    }

    /**
     * Returns the 1-based index of the last product shown, or 0 if none has been shown since the
     * reset.
     */
    public int getPordictPosition() {
        return productIndex;
    }

    /**
     * Rebinds a possibly reused view: it sizes it again, sets up the player, fills the texts and
     * counts, hides any product panel left from before, and then replaces every click and UI
     * listener with ones capturing this itemData and position.
     */
    public void bind(final VideoPlayDetailResponse itemData, final int position, VideoPlayListener listener) {
        fitToContent();
        this.listener = listener;
        mVideoPlayJzvdStd.setUp(itemData.getVideoUrl(), "", Jzvd.SCREEN_NORMAL, SimpleVideoPlayer.class);
        mVideoPlayJzvdStd.setInsideToast(Gravity.CENTER);
        tvMechatName.setText("@" + itemData.getShopName());
        tvMechatDes.setText(itemData.getDescription());
        tvMechatDesCopy.setText(itemData.getDescription());
        // Posted so that the line count is read after layout; the copy view's count, not the
        // capped description, decides whether the toggle shows.
        tvMechatDesCopy.post(() -> updateOpenTextVisibility());
        tvLikeCount.setText(itemData.getLikeCountDisplayName());
        ImageLoader.loadCircleNetImageOrDefault(itemData.getShopLogo(), ivLogo, R.drawable.shop_default_logo);
        tvMessageCount.setText(itemData.getCommentCountDisplayName());
        tvMessageCount.setVisibility(itemData.getCommentCount() > 0 ? VISIBLE : INVISIBLE);
        tvLikeCount.setVisibility(itemData.getLikeCount() > 0 ? VISIBLE : INVISIBLE);
        tvProductCount.setText(itemData.getProductCount() + "");
        tvProductCount.setVisibility(itemData.getProductCount() > 0 ? VISIBLE : INVISIBLE);
        // Hidden on each bind so that a reused view never shows the previous item's product.
        rlProductReconmmend.setVisibility(GONE);
        updateCollectUi(itemData);
        updateLikeIcon(itemData);
        updateConcernUi(itemData);
        final int width = itemData.getVideoWidth();
        int height = itemData.getVideoHeight();
        // A zero width means no size is stored, so the first frame is loaded as a bitmap and its
        // own dimensions are used.
        if (width == 0) {
            Glide.with(getContext())
                    .load(new QiNiuImage(itemData.getVideoFirstFrame()))
                    .asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
                    // These shadow the outer width and height with the bitmap's real size.
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    mVideoPlayJzvdStd.setMarTopTexture(width > height);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoPlayJzvdStd.posterImageView.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                    }
                    layoutParams.width = CommonUtils.getScreenWidth(getContext());
                    // Keeps the frame's aspect ratio at screen width; for example, with a 1080
                    // screen and a 1280x720 bitmap, 1080*720/1280 = 607. Landscape frames also get
                    // a 100dp top margin.
                    layoutParams.height = layoutParams.width * height / width;
                    if (width > height) {
                        layoutParams.topMargin = CommonUtils2.dpToPx(getContext(), 100.0F);
                    } else {
                        layoutParams.topMargin = CommonUtils2.dpToPx(getContext(), 0.0F);
                    }
                    mVideoPlayJzvdStd.posterImageView.setLayoutParams(layoutParams);
                    mVideoPlayJzvdStd.posterImageView.setImageBitmap(resource);
                }
            });
        } else {
            // Same sizing as the Glide path, but here the control layout gets the same params too,
            // and the poster is loaded by URL.
            mVideoPlayJzvdStd.setMarTopTexture(width > height);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoPlayJzvdStd.posterImageView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
            layoutParams.width = CommonUtils.getScreenWidth(getContext());
            // width is nonzero in this branch, so the division is defined; multiplying before
            // dividing keeps integer precision.
            layoutParams.height = layoutParams.width * height / width;
            if (width > height) {
                layoutParams.topMargin = CommonUtils2.dpToPx(getContext(), 100.0F);
            } else {
                layoutParams.topMargin = CommonUtils2.dpToPx(getContext(), 0.0F);
            }
            mVideoPlayJzvdStd.posterImageView.setLayoutParams(layoutParams);
            mVideoPlayJzvdStd.butControlLayout.setLayoutParams(layoutParams);
            ImageLoader.loadImageDefault(itemData.getVideoFirstFrame(), mVideoPlayJzvdStd.posterImageView);
        }
        // Runs synchronously, so on the Glide path it comes before the callback's
        // setMarTopTexture.
        mVideoPlayJzvdStd.adjustTexturePosition();
        // The background container gets a blurred version of the first frame, with the translucent
        // color used as the placeholder.
        ImageLoader.loadBlurredImage(itemData.getVideoFirstFrame(), mVideoPlayJzvdStd.getContainerBcground(), R.color.translucent, 25, 2);
        // Only the item at position 0 reports its id to the listener during bind.
        if (position == 0) {
            if (listener != null) {
                listener.onUserClick(itemData.getId());
            }
        }
        tvMechatName.setOnClickListener(view -> onShopNameClick(itemData, view));
        tv_jindian.setOnClickListener(view -> onShopLogoClick(itemData, view));
        rlProductReconmmend.setOnClickListener(view -> onRecommendProductClick(itemData, view));
        rlShare.setOnClickListener(view -> onShareClick(itemData, view));
        rlComment.setOnClickListener(view -> onCommentClick(itemData, view));
        rlPointzan.setOnClickListener(view -> onLikeClick(itemData, position, view));
        rlProductList.setOnClickListener(view -> onProductListClick(itemData, view));
        rlAction.setOnClickListener(view -> onFollowClick(itemData, position, view));
        tvOpenText.setOnClickListener(v -> onToggleDescription(v));
        // These callbacks read the listener field rather than the parameter, so after a rebind
        // they reach the latest listener.
        mVideoPlayJzvdStd.setOnUiChangeListener(new OnUiChangeListener() {
            @Override
            public void onPlayStarted() {
                if (VideoPlayViewHold.this.listener != null) {
                    VideoPlayViewHold.this.listener.onPlayStart();
                }
            }

            @Override
            public void onVideoFinished() {
                if (VideoPlayViewHold.this.listener != null) {
                    VideoPlayViewHold.this.listener.onTagClick(itemData.getId());
                }
            }

            @Override
            public void onEnterFullscreen() {
                postShowPanels();
            }

            @Override
            public void onExitFullscreen() {
                // Reverses showPanels: the info panels are hidden and the player's own buttons
                // come back.
                llMechatMessage.setVisibility(GONE);
                llBottom.setVisibility(GONE);
                mVideoPlayJzvdStd.setUiButtonVisiable(VISIBLE);
            }

            @Override
            public void onCollectClick() {
                if (VideoPlayViewHold.this.listener != null) {
                    // Passes "2" when the item is already collected and "1" otherwise; the like
                    // and follow handlers use the same flag convention.
                    VideoPlayViewHold.this.listener.onVideoShare(itemData, itemData.getId(), itemData.isCollect() ? "2" : "1", position);
                }
            }
        });
    }

    /**
     * The shop name and the separate shop label both forward the merchant id to
     * listener.onCollectClick.
     */
    private void onShopNameClick(final VideoPlayDetailResponse videoListBean, View view) {
        listener.onCollectClick(videoListBean.getMchtId());
    }

    private void onShopLogoClick(final VideoPlayDetailResponse videoListBean, View view) {
        listener.onCollectClick(videoListBean.getMchtId());
    }

    /**
     * Acts only when productIndex is at least 1 and within the list; for example, productIndex 2
     * with 3 products picks get(1), while productIndex 0 does nothing. getProductList must not be
     * null.
     */
    private void onRecommendProductClick(VideoPlayDetailResponse itemData, View view) {
        if (itemData.getProductList().size() > productIndex - 1 && productIndex >= 1) {
            VideoPlayDetailResponse.ProductListBean productListBean = itemData.getProductList().get(productIndex - 1);
            listener.onPlayerDetached(mVideoPlayJzvdStd, parentVideo, productListBean.getProductId());
        }
    }

    /**
     * Forwards the item id to listener.onLikeClick.
     */
    private void onShareClick(VideoPlayDetailResponse itemData, View view) {
        listener.onLikeClick(itemData.getId());
    }

    private void onCommentClick(VideoPlayDetailResponse itemData, View view) {
        listener.onCommentClick(itemData.getId());
    }

    private void onLikeClick(VideoPlayDetailResponse itemData, int position, View view) {
        listener.onVideoReport(itemData, itemData.getId(), itemData.isLike() ? "2" : "1", position);
    }

    private void onProductListClick(VideoPlayDetailResponse itemData, View view) {
        listener.onPlayerAttached(mVideoPlayJzvdStd, parentVideo, itemData);
    }

    /**
     * The only click handler here that checks the listener for null first.
     */
    private void onFollowClick(VideoPlayDetailResponse itemData, int position, View view) {
        if (listener != null) {
            listener.onVideoFollow(itemData, itemData.getId(), itemData.isAttention() ? "2" : "1", itemData.getMchtId(), position);
        }
    }

    /**
     * False means the description is collapsed to three lines; only onToggleDescription flips it.
     */
    private boolean expanded;

    private void updateOpenTextVisibility() {
        tvOpenText.setVisibility(tvMechatDesCopy.getLineCount() > 3 ? VISIBLE : INVISIBLE);
    }

    /**
     * Collapsing restores three lines with an end ellipsis; expanding removes the ellipsis and the
     * single-line mode. The label swaps in each case before the flag flips.
     */
    private void onToggleDescription(View v) {
        if (expanded) {
            tvMechatDes.setEllipsize(TextUtils.TruncateAt.END);
            tvMechatDes.setMaxLines(3);
            tvOpenText.setText("展开");
        } else {
            tvMechatDes.setEllipsize(null);
            tvMechatDes.setSingleLine(false);
            tvOpenText.setText("收起");
        }
        expanded = !expanded;
    }

    private void showPanels() {
        llMechatMessage.setVisibility(View.VISIBLE);
        llBottom.setVisibility(VISIBLE);
        mVideoPlayJzvdStd.setUiButtonVisiable(View.GONE);
    }

    /**
     * Shrinks and fades the panel over 500 ms and sets it GONE only when the animation ends, so it
     * stays visible while animating. productIndex is left unchanged.
     */
    public void hideProduct() {
        com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(rlProductReconmmend, "scaleX", 1.0F, 0.0F)
                , ObjectAnimator.ofFloat(rlProductReconmmend, "scaleY", 1.0F, 0.0F)
                , ObjectAnimator.ofFloat(rlProductReconmmend, "alpha", 1.0F, 0.0F));
        animatorSet.addListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                rlProductReconmmend.setVisibility(GONE);
            }
        });
        animatorSet.setDuration(500L).start();
    }

    public int getState() {
        return mVideoPlayJzvdStd.getVideoState();
    }

    /**
     * Implemented anonymously in bind; the player calls it on playback start, finish, fullscreen
     * changes and collect taps.
     */
    public interface OnUiChangeListener {

        void onPlayStarted();

        void onVideoFinished();

        void onEnterFullscreen();

        void onExitFullscreen();

        void onCollectClick();
    }

}
