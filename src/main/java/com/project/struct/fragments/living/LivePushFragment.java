/*
 * Drives the on-screen controls of a live push stream and switches between a pre-broadcast preview
 * overlay and an in-broadcast overlay, each inflated once, on first need, from its own ViewStub.
 * The host feeds it through updateLiveInfo, refreshProductCards, addComment, setRoomOnlineCount
 * and onProductPriceChanged, and displayMode decides which overlay's views those calls update.
 * Clicks either push a scene-scoped fragment through BaseActivity.addFragment, start an activity,
 * or call into LivePushstreanActivity when that is the host. Presenter results come back through
 * the LiveScenePageView callbacks. Comments that arrive before the living overlay exists are
 * buffered and replayed when it inflates.
 */
package com.project.struct.fragments.living;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.living.beforeBroadcastSetting.LiveFanPushActivity;
import com.project.struct.activities.living.beforeBroadcastSetting.LivePayAttentionToRemindActivity;
import com.project.struct.activities.living.player.LivePushstreanActivity;
import com.project.struct.adapters.living.LiveCommentAdapter;
import com.project.struct.callbacks.LiveShopActionListener;
import com.project.struct.callbacks.ToggleListener;
import com.project.struct.fragments.base.BaseFragment;
import com.project.struct.fragments.living.findDynamic.AddGoodsTabFragment;
import com.project.struct.live.contract.LiveScenePagePresenter;
import com.project.struct.live.contract.LiveScenePageView;
import com.project.struct.models.CardProduct;
import com.project.struct.models.socket.MessageProcutChangpruceModel;
import com.project.struct.network.models.responses.LivePageInfoResponse;
import com.project.struct.network.models.responses.LiveScenePageInfoResponse;
import com.project.struct.network.models.responses.living.PushcodeResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.LiveViewPlayerMechtcard;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.PushStreamSettingDialog;
import com.project.struct.views.widget.dialog.PushStreamStyleDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播视频推流fragment
 */
public class LivePushFragment extends BaseFragment implements LiveScenePageView {
    /**
     * Set only by attachPresenter; the living close and finish buttons dereference it, so it must
     * be attached before the living overlay takes clicks.
     */
    private LiveScenePagePresenter presenter;
    //显示模式（0：直播前预览，1：直播中）
    private int displayMode = 0;

    /**
     * Passed in every bundle and intent opened from here; updateLiveInfo overwrites it on each
     * call, even with null.
     */
    private String liveSceneId = "";
    /**
     * 预览模式下的相关信息
     */
    private ViewStub prewView;
    /**
     * Stays null until the preview stub is inflated, and refreshViews uses a non-null value as the
     * "already inflated" flag, because a ViewStub can be inflated only once.
     */
    private View portraitView;
    private LivePageInfoResponse pageInfo;
    /**
     * Kept across updates: a null pushCode passed to updateLiveInfo leaves the previous one in
     * place.
     */
    private PushcodeResponse pushCode;
    private ImageView portraitMovieMoreButton;
    private ImageView portraitMovieCloseButton;
    private ImageView portraitProductButton;
    private ImageView portraitPushAddressButton;
    private ImageView portraitMoreSettingButton;
    private LiveViewPlayerMechtcard portraitProductCard;
    private TextView portraitProductCountText;
    private LinearLayout closeLivingLayout;
    private TextView portraitSecSettingText;
    private TextView giveUpText;
    /**
     * One dialog instance shared by the preview and living settings buttons, both reporting to
     * shopListener.
     */
    private PushStreamSettingDialog shopMenuPopup;
    private RelativeLayout rootLayout;
    /**
     * 直播中的相关信息
     */
    private ViewStub livingView;
    /**
     * Null until the living stub is inflated; it plays the same flag role as portraitView.
     */
    private View livingView1;
    private ImageView livingMovieMoreButton;
    private ImageView livingMovieCloseButton;
    private ImageView livingProductButton;
    private ImageView livingSettingButton;
    private RecyclerView commentRecycler;
    private LiveCommentAdapter commentAdapter;
    private LiveViewPlayerMechtcard livingProductCard;
    private TextView livingProductCountText;
    private TextView saySomethingText;
    private TextView pauseText;
    private TextView finishLivingText;
    private TextView roomOnlineText;
    private RelativeLayout livingCloseLayout;
    private TextView seeCountText;
    private TextView orderCountText;
    private TextView messageText;
    /**
     * Holds the last list given to refreshProductCards; onProductPriceChanged edits its entries in
     * place and rebinds from it.
     */
    private List<CardProduct> productList = new ArrayList<>();
    /**
     * Comments received while the living overlay is not yet inflated; drained and cleared in
     * refreshViews.
     */
    private List<String> cacheList = new ArrayList<>();
    private String publishMechat;
    /**
     * Replaced by a new popup on every showSwitchCameraPopup call, so onSwitchCameraItemClick
     * always dismisses the latest one.
     */
    private PopupWindow switchCameraPopup;
    private PushStreamStyleDialog pushAddressDialog;
    /**
     * Last non-empty online count, reapplied at the end of refreshViews because roomOnlineText
     * exists only after the living overlay inflates.
     */
    private String roomOnlineCount;

    /**
     * Pushes the product list manager for the current scene; the cast assumes the host is a
     * BaseActivity.
     */
    private void openLivingProductManager(View view) {
        if (getActivity() == null) return;
        LiveSceneProductInfoListManagerFragment fragment = new LiveSceneProductInfoListManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveSceneId", liveSceneId);
        fragment.setArguments(bundle);
        ((BaseActivity) getActivity()).addFragment(fragment);
    }

    /**
     * Builds the dialog lazily on first use and calls show only when it is not already showing, so
     * repeated taps do not stack it.
     */
    private void showShopMenu(View view) {
        if (shopMenuPopup == null) {
            shopMenuPopup = new PushStreamSettingDialog(getActivity(), shopListener);
        }
        if (!shopMenuPopup.isShowing()) {
            shopMenuPopup.show();
        }
    }

    /**
     * Does nothing unless the host is LivePushstreanActivity.
     */
    private void onSaySomethingClick(View view) {
        if (getActivity() instanceof LivePushstreanActivity) {
            ((LivePushstreanActivity) getActivity()).showOverlayFragment();
        }
    }

    /**
     * Handed to the push address dialog: onOn closes the host activity, and onOff asks
     * LivePushstreanActivity to stop the live stream.
     */
    ToggleListener livePushListener = new ToggleListener() {
        @Override
        public void onOn() {
            finishActivity();
        }

        @Override
        public void onOff() {
            if (getActivity() instanceof LivePushstreanActivity) {
                ((LivePushstreanActivity) getActivity()).stopLive();
            }
        }
    };

    /**
     * Reveals the preview close panel; a tap on the root layout, exit or give-up hides it again.
     */
    private void showLivingCloseLayout(View view) {
        closeLivingLayout.setVisibility(View.VISIBLE);
    }

    private void openPortraitProductManager(View view) {
        if (getActivity() == null) return;
        LiveSceneProductInfoListManagerFragment fragment = new LiveSceneProductInfoListManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveSceneId", liveSceneId);
        fragment.setArguments(bundle);
        ((BaseActivity) getActivity()).addFragment(fragment);
    }

    private void onPushAddressClick(View view) {
        showPushAddressDialog();
    }

    /**
     * Same flow as showShopMenu and uses the same dialog instance.
     */
    private void showPortraitShopMenu(View view) {
        if (shopMenuPopup == null) {
            shopMenuPopup = new PushStreamSettingDialog(getActivity(), shopListener);
        }
        if (!shopMenuPopup.isShowing()) {
            shopMenuPopup.show();
        }
    }

    /**
     * Hides the panel before finishing, so it is not left visible if the activity does not finish.
     */
    private void closeLivingAndExit(View view) {
        closeLivingLayout.setVisibility(View.GONE);
        finishActivity();
    }

    /**
     * Guards against a detached fragment and an activity already finishing, so repeated calls
     * (showEmpty, livePushListener, exit) are harmless.
     */
    private void finishActivity() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    /**
     * Hides the close panel first, then asks for confirmation; only the positive button asks
     * LivePushstreanActivity to refresh its live info before the dialog is dismissed.
     */
    private void onGiveUpClick(View view) {
        closeLivingLayout.setVisibility(View.GONE);
        MessageDialog2 messageDialog = new MessageDialog2(getActivity(), true);
        messageDialog.show();
        messageDialog.setTitleText("提示");
        messageDialog.setMessage("您确认放弃您的直播！");
        messageDialog.setConfirmText("确认");
        messageDialog.setCancelText("取消");
        messageDialog.setOnPositiveListener(view1 -> {
            if (getActivity() instanceof LivePushstreanActivity) {
                ((LivePushstreanActivity) getActivity()).refreshLiveInfo();
            }
            messageDialog.dismiss();
        });

    }

    /**
     * Root taps only collapse the close panel when it is showing; otherwise they do nothing.
     */
    private void hideCloseLayoutIfShown(View view) {
        if (closeLivingLayout.getVisibility() == View.VISIBLE)
            closeLivingLayout.setVisibility(View.GONE);
    }

    private void onPortraitMoreClick(View view) {
        showSwitchCameraPopup(portraitMovieMoreButton);
    }

    /**
     * The item lives inside switchCameraPopup, so the field is non-null whenever this runs.
     */
    private void onSwitchCameraItemClick(View view) {
        if (getActivity() instanceof LivePushstreanActivity) {
            ((LivePushstreanActivity) getActivity()).switchCamera();
        }
        switchCameraPopup.dismiss();

    }

    /**
     * Requires a pushCode whose base address, streaming address and pusher code are all non-empty;
     * otherwise it shows a toast and stops. Once built, the dialog keeps the values it was created
     * with, and a later pushCode reaches it only if pushAddressDialog is reset to null.
     */
    private void showPushAddressDialog() {
        if (pushCode == null) {
            ToastUtils.showShort("暂无播放地址，请稍后重试...");
            return;
        }
        if (TextUtils.isEmpty(pushCode.getBaseStreamingAddress()) || TextUtils.isEmpty(pushCode.getStreamingAddress()) || TextUtils.isEmpty(pushCode.getPusherCode())) {
            ToastUtils.showShort("暂无播放地址，请稍后重试...");
            return;
        }
        if (pushAddressDialog == null) {
            pushAddressDialog = new PushStreamStyleDialog(getActivity(), pushCode.getBaseStreamingAddress(), pushCode.getPusherCode(), pushCode.getStreamingAddress(), livePushListener);
        }
        if (!pushAddressDialog.isShowing()) {
            pushAddressDialog.show();
        }


    }

    /**
     * Builds a fresh focusable popup of wrap-content width and 50dp height on each call, so an
     * outside tap dismisses it. The touch interceptor returning false lets touches reach the popup
     * as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showSwitchCameraPopup(View view) {
        if (getActivity() == null) return;
        View popview = LayoutInflater.from(getActivity()).inflate(R.layout.live_pushstream_switchcamera, null);
        RelativeLayout rlItem = popview.findViewById(R.id.rl_item);
        rlItem.setOnClickListener(v -> onSwitchCameraItemClick(v));
        int itemHeight = SizeUtils.dp2px(50);
        switchCameraPopup = new PopupWindow(popview, WindowManager.LayoutParams.WRAP_CONTENT, itemHeight, true);
        switchCameraPopup.setTouchable(true);// 可触摸
        switchCameraPopup.setTouchInterceptor((view1, motionEvent) -> false);
        switchCameraPopup.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_empty));
        ColorDrawable buttonDrawable = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        // This transparent ColorDrawable replaces the one set just above; a background is what
        // lets the focusable popup close on outside taps.
        switchCameraPopup.setBackgroundDrawable(buttonDrawable);
        int xMoveDistance = SizeUtils.dp2px(25);// 向左偏移
        int yMoveDistance = SizeUtils.dp2px(10);// 向上偏移
        // Drops the popup below the anchor, moved 25dp left and 10dp up; at a density of 2 that is
        // an offset of -50px, -20px.
        switchCameraPopup.showAsDropDown(view, -xMoveDistance, -yMoveDistance);
    }

    /**
     * Each settings menu item opens a screen scoped to liveSceneId: four push fragments onto the
     * host, and two start activities through intents.
     */
    LiveShopActionListener shopListener = new LiveShopActionListener() {
        @Override
        public void onShopSmallCardClick() {
            if (getActivity() == null) {
                return;
            }
            LiveSceneShopSmallCardFragment fragment = new LiveSceneShopSmallCardFragment();
            Bundle bundle = new Bundle();
            bundle.putString("liveSceneId", liveSceneId);
            fragment.setArguments(bundle);
            ((BaseActivity) getActivity()).addFragment(fragment);
        }

        @Override
        public void onCarouselBarClick() {
            if (getActivity() == null) {
                return;
            }
            LiveCarouselBarFragment fragment = new LiveCarouselBarFragment();
            Bundle bundle = new Bundle();
            bundle.putString("liveSceneId", liveSceneId);
            fragment.setArguments(bundle);
            ((BaseActivity) getActivity()).addFragment(fragment);
        }

        @Override
        public void onPayAttentionRemindClick() {
            // Uses getActivity() as the intent context without the null check the fragment-based
            // handlers make.
            Intent intent = new Intent(getActivity(), LivePayAttentionToRemindActivity.class);
            intent.putExtra("liveSceneId", liveSceneId);
            startActivity(intent);
        }

        @Override
        public void onAnchorInfoClick() {
            if (getActivity() == null) {
                return;
            }
            LiveAnchorInfoFragment fragment = new LiveAnchorInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("liveSceneId", liveSceneId);
            fragment.setArguments(bundle);
            ((BaseActivity) getActivity()).addFragment(fragment);
        }

        // Add-goods passes type "3", the publishing merchant from setPublishMechat, and
        // isLiveScenePage false. It is the only handler that checks instanceof BaseActivity
        // instead of checking for null.
        @Override
        public void onAddGoodsClick() {
            AddGoodsTabFragment addGoodsFragment = new AddGoodsTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("add_good_type", "3");
            bundle.putString("liveSceneId", liveSceneId);
            bundle.putString("publishLiveMechat", publishMechat);
            bundle.putBoolean("isLiveScenePage", false);
            addGoodsFragment.setArguments(bundle);
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).addFragment(addGoodsFragment);
            }
        }

        @Override
        public void onFanPushClick() {
            Intent intent = new Intent(getActivity(), LiveFanPushActivity.class);
            intent.putExtra("liveSceneId", liveSceneId);
            startActivity(intent);
        }

        @Override
        public void onBannedToPostClick() {
            if (getActivity() == null) {
                return;
            }
            LiveBannedToPostFragment fragment = new LiveBannedToPostFragment();
            Bundle bundle = new Bundle();
            bundle.putString("liveSceneId", liveSceneId);
            fragment.setArguments(bundle);
            ((BaseActivity) getActivity()).addFragment(fragment);
        }
    };

    /**
     * Called once, right after the preview stub inflates, because these views do not exist before
     * that.
     */
    private void bindPortraitClickListeners() {
        rootLayout.setOnClickListener(v -> hideCloseLayoutIfShown(v));
        //前置视图点击事件
        portraitMovieMoreButton.setOnClickListener(v -> onPortraitMoreClick(v));
        portraitMovieCloseButton.setOnClickListener(v -> showLivingCloseLayout(v));
        portraitProductButton.setOnClickListener(v -> openPortraitProductManager(v));
        portraitPushAddressButton.setOnClickListener(v -> onPushAddressClick(v));
        portraitMoreSettingButton.setOnClickListener(v -> showPortraitShopMenu(v));
        portraitSecSettingText.setOnClickListener(v -> closeLivingAndExit(v));
        giveUpText.setOnClickListener(v -> onGiveUpClick(v));
    }

    /**
     * Called once, right after the living stub inflates; the pause button is given a listener that
     * does nothing.
     */
    private void bindLivingClickListeners() {
        /*直播中视图点击事件*/
        livingMovieMoreButton.setOnClickListener(v -> onLivingMoreClick(v));
        livingMovieCloseButton.setOnClickListener(v -> onLivingCloseClick(v));
        pauseText.setOnClickListener(v -> {
            // 暂停按钮无操作
        });
        finishLivingText.setOnClickListener(v -> onFinishLivingClick(v));
        livingCloseLayout.setOnClickListener(v -> hideLivingCloseLayout(v));
        livingProductButton.setOnClickListener(v -> openLivingProductManager(v));
        livingSettingButton.setOnClickListener(v -> showShopMenu(v));
        saySomethingText.setOnClickListener(v -> onSaySomethingClick(v));

    }

    private void onLivingMoreClick(View view) {
        showSwitchCameraPopup(livingMovieMoreButton);
    }

    /**
     * Only forwards the scene id to presenter.followScene; the close panel is not touched here.
     */
    private void onLivingCloseClick(View view) {
        presenter.followScene(liveSceneId);
    }

    /**
     * Asks the presenter for the scene page. showScenePageInfo below is what then reveals the
     * close panel with the counts, and showEmpty ends the activity.
     */
    private void onFinishLivingClick(View view) {
        presenter.loadScenePage(liveSceneId);
    }

    private void hideLivingCloseLayout(View view) {
        livingCloseLayout.setVisibility(View.GONE);
    }

    /**
     * A null list is ignored. Otherwise it replaces productList, then hides the card of the
     * current mode when the list is empty, or binds it. A card not yet inflated is skipped, and
     * refreshViews rebinds the living card from productList after inflation.
     */
    public void refreshProductCards(List<CardProduct> mechats) {
        if (mechats != null) {
            productList.clear();
            productList.addAll(mechats);
            if (this.displayMode == 0) {
                if (portraitProductCard != null) {
                    portraitProductCard.setVisibility(mechats.size() == 0 ? View.GONE : View.VISIBLE);
                    if (mechats.size() > 0) {
                        portraitProductCard.bind(mechats, null);
                    }
                }

            } else if (this.displayMode == 1) {
                if (livingProductCard != null) {
                    livingProductCard.setVisibility(mechats.size() == 0 ? View.GONE : View.VISIBLE);
                    if (mechats.size() > 0) {
                        livingProductCard.bind(mechats, null);
                    }
                }

            }
        }

    }

    /**
     * Requires the living overlay to be inflated, since all three views come from it; it shows the
     * close panel filled with viewer and order counts.
     */
    @Override
    public void showScenePageInfo(LiveScenePageInfoResponse info) {
        livingCloseLayout.setVisibility(View.VISIBLE);
        seeCountText.setText(info.getLiveMemberCount());
        orderCountText.setText(info.getOrderCount());
    }

    /**
     * Tells LivePushstreanActivity that the live has started, then closes the host activity.
     */
    @Override
    public void showEmpty() {
        if (getActivity() instanceof LivePushstreanActivity) {
            ((LivePushstreanActivity) getActivity()).onLiveStart();
        }
        finishActivity();
    }

    /**
     * Buffers the message when the adapter or list does not exist yet. Otherwise it appends it and
     * scrolls to the last row only while the list is idle, so a user's scroll is not interrupted;
     * with 3 items it scrolls to position 2.
     */
    public void addComment(String chatList) {
        if (commentAdapter == null || commentRecycler == null) {
            cacheList.add(chatList);
            return;
        }
        commentAdapter.addData(chatList);
        if (commentRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            commentRecycler.smoothScrollToPosition(commentAdapter.getItemCount() - 1);
        }
    }


    /**
     * Stores pageInfo before setDisplayMode so the refresh sees the new counts, but pushCode and
     * sceneId are stored after that refresh. Integer.valueOf throws on a null or non-numeric live
     * status.
     */
    public void updateLiveInfo(LivePageInfoResponse livePageInfoResponse, PushcodeResponse pushCode, String sceneId) {
        if (livePageInfoResponse != null) {
            this.pageInfo = livePageInfoResponse;
            setDisplayMode(Integer.valueOf(livePageInfoResponse.getLiveStatus()));
        }
        if (pushCode != null) {
            this.pushCode = pushCode;
        }
        this.liveSceneId = sceneId;
    }

    /**
     * Updates the amount of every product whose id equals the model's product id; with no match it
     * only rebinds. The current mode's card is rebound either way, so the inner empty checks
     * cannot trigger here given the outer size check.
     */
    public void onProductPriceChanged(MessageProcutChangpruceModel model) {
        if (model != null && productList.size() > 0) {
            for (CardProduct product : productList) {
                if (product.getId().equals(model.getProductId())) {
                    product.setAmount(model.getSalePrice());
                }
            }
            if (this.displayMode == 0) {
                if (portraitProductCard != null) {
                    portraitProductCard.setVisibility(productList.size() == 0 ? View.GONE : View.VISIBLE);
                    if (productList.size() > 0) {
                        portraitProductCard.bind(productList, null);
                    }
                }

            } else if (this.displayMode == 1) {
                if (livingProductCard != null) {
                    livingProductCard.setVisibility(productList.size() == 0 ? View.GONE : View.VISIBLE);
                    if (productList.size() > 0) {
                        livingProductCard.bind(productList, null);
                    }
                }

            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Holds both ViewStubs that initView looks up.
        return R.layout.live_fragment_push_main;

    }

    @Override
    protected void initData() {

    }

    /**
     * Grabs both stubs, then refreshViews inflates the overlay for the current displayMode, which
     * is the preview unless setDisplayMode ran first.
     */
    @Override
    protected void initView(View view) {
        prewView = view.findViewById(R.id.prewViewStub);
        livingView = view.findViewById(R.id.livingViewStub);
        refreshViews();
    }

    /**
     * Stored only to be passed as publishLiveMechat in the add-goods bundle.
     */
    public void setPublishMechat(String publishMechat) {
        this.publishMechat = publishMechat;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void attachPresenter(LiveScenePagePresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Shows the count on the current mode's badge, capped at "99+" (150 shows "99+", 7 shows "7"),
     * and hides the badge at 0. It does nothing while that badge is not inflated.
     */
    public void setProductCount(int productCount) {
        if (this.displayMode == 0) {
            if (portraitProductCountText != null) {
                portraitProductCountText.setText(productCount > 99 ? "99+" : String.valueOf(productCount));
                portraitProductCountText.setVisibility(productCount == 0 ? View.GONE : View.VISIBLE);
            }
        } else if (this.displayMode == 1) {
            if (livingProductCountText != null) {
                livingProductCountText.setText(productCount > 99 ? "99+" : String.valueOf(productCount));
                livingProductCountText.setVisibility(productCount == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Before the view exists, refreshViews returns early, and initView applies the stored mode
     * later.
     */
    public void setDisplayMode(int status) {
        this.displayMode = status;
        refreshViews();
    }

    @Override
    public boolean isActive() {
        // The presenter can use this to skip view updates once the fragment is detached.
        return isAdded();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * Over 500 ms it slides messageText in from 215dp to the left of its place while fading alpha
     * from 0 to 1. Text and visibility are set at animation start so the previous message is not
     * shown; it does nothing before the living overlay inflates.
     */
    public void showOnlineNotice(String message) {
        if (messageText != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(messageText, "translationX", -CommonUtils2.dpToPx(getActivity(), 215), 0),
                    ObjectAnimator.ofFloat(messageText, "alpha", 0, 1));
            animatorSet.addListener(new AnimatorListener() {
                @Override public void onAnimationCancel(Animator animation) {
                    //do nothing;
                }

                @Override public void onAnimationRepeat(Animator animation) {
                }

                @Override public void onAnimationStart(Animator animation) {
                    messageText.setVisibility(View.VISIBLE);
                    messageText.setText(message);
                }

                @Override public void onAnimationEnd(Animator animation) {
                    //do nothing;
                }
            });
            animatorSet.setDuration(500l).start();
        }
    }

    /**
     * Fades alpha from 1 to 0 over 500 ms and sets GONE only when the fade ends, so the view keeps
     * its space until then.
     */
    public void hideOnlineNotice() {
        if (messageText == null) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(messageText, "alpha", 1, 0f));
        animatorSet.addListener(new AnimatorListener() {
            @Override public void onAnimationCancel(Animator animation) {
                //do nothing;
            }

            @Override public void onAnimationRepeat(Animator animation) {
            }

            @Override public void onAnimationStart(Animator animation) {
                //do nothing;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                messageText.setVisibility(View.GONE);
            }
        });
        animatorSet.setDuration(500l).start();
    }

    /**
     * Empty or null counts are ignored and keep the previous value; the count is stored even when
     * roomOnlineText does not exist yet, so refreshViews can apply it later.
     */
    public void setRoomOnlineCount(String roomOnlineCount) {
        if (!TextUtils.isEmpty(roomOnlineCount)) {
            this.roomOnlineCount = roomOnlineCount;
            if (roomOnlineText != null) {
                // Formats the count into the live_push_pushstream_online string resource.
                roomOnlineText.setText(getString(R.string.live_push_pushstream_online, roomOnlineCount));
            }
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Returns early without a view. Each branch toggles host scrolling and overlay visibility; an
     * already-inflated overlay is just shown, with counts refreshed, and the method returns.
     * Otherwise the stub is inflated once, its views found and listeners bound, and the code falls
     * through to the shared count updates at the end.
     */
    public void refreshViews() {
        if (getView() == null) return;
        if (this.displayMode == 0) {//预览模式
            if (getActivity() instanceof LivePushstreanActivity) {
                ((LivePushstreanActivity) getActivity()).setScrollEnabled(false);
            }
            if (livingView1 != null) {
                livingView1.setVisibility(View.GONE);
            }
            if (portraitView != null) {
                portraitView.setVisibility(View.VISIBLE);
                if (pageInfo != null) {
                    setProductCount(pageInfo.getProductCount());
                    setRoomOnlineCount(pageInfo.getRoomOnlineCount());
                }
                // In preview only the product count and stored online count are refreshed; the
                // preview overlay has no roomOnlineText, so setRoomOnlineCount just stores the
                // value.
                return;
            }
            portraitView = prewView.inflate();
            portraitProductCard = portraitView.findViewById(R.id.liveMechtCard);
            portraitMovieMoreButton = portraitView.findViewById(R.id.iv_more);
            portraitMovieCloseButton = portraitView.findViewById(R.id.iv_close);
            portraitProductButton = portraitView.findViewById(R.id.iv_product);
            portraitPushAddressButton = portraitView.findViewById(R.id.iv_play);
            portraitMoreSettingButton = portraitView.findViewById(R.id.iv_setting);
            portraitProductCountText = portraitView.findViewById(R.id.tv_product_count);
            closeLivingLayout = portraitView.findViewById(R.id.ll_closeliving);
            portraitSecSettingText = portraitView.findViewById(R.id.tv_secsetting);
            giveUpText = portraitView.findViewById(R.id.tv_giceup);
            rootLayout = portraitView.findViewById(R.id.rlRoot);
            bindPortraitClickListeners();
        } else {
            if (getActivity() instanceof LivePushstreanActivity) {
                ((LivePushstreanActivity) getActivity()).setScrollEnabled(true);
            }
            if (portraitView != null) {
                portraitView.setVisibility(View.GONE);
            }

            if (livingView1 != null) {
                livingView1.setVisibility(View.VISIBLE);
                if (pageInfo != null) {
                    setProductCount(pageInfo.getProductCount());
                }
                return;

            }
            livingView1 = livingView.inflate();
            livingProductCard = livingView1.findViewById(R.id.liveLivingMechtCard);
            livingMovieMoreButton = livingView1.findViewById(R.id.iv_living_more);
            messageText = livingView1.findViewById(R.id.tv_message);
            roomOnlineText = livingView1.findViewById(R.id.tv_living_nowsee);
            livingMovieCloseButton = livingView1.findViewById(R.id.iv_living_close);
            livingProductButton = livingView1.findViewById(R.id.iv_living_product);
            livingProductCountText = livingView1.findViewById(R.id.tv_living_product_count);
            saySomethingText = livingView1.findViewById(R.id.tv_living_saysomething);
            livingSettingButton = livingView1.findViewById(R.id.iv_living_setting);
            pauseText = livingView1.findViewById(R.id.tv_living_pause);
            finishLivingText = livingView1.findViewById(R.id.tv_finish_living);
            livingCloseLayout = livingView1.findViewById(R.id.rl_living_close);
            seeCountText = livingView1.findViewById(R.id.tv_living_seecount);
            orderCountText = livingView1.findViewById(R.id.tv_order_count);
            commentRecycler = livingView1.findViewById(R.id.commentRecy);
            // The input view in the living layout is hidden on this screen.
            livingView1.findViewById(R.id.vInputLive).setVisibility(View.GONE);
            commentAdapter = new LiveCommentAdapter(false);
            commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            commentRecycler.setAdapter(commentAdapter);
            // The adapter now exists, so addComment sends each cached message straight to it
            // instead of back into cacheList. The list is cleared only after the loop, which
            // avoids modifying it while iterating.
            for (String s : cacheList) {
                addComment(s);
            }
            // Passes a copy because refreshProductCards clears productList before addAll; passing
            // the field itself would clear it and leave it empty.
            refreshProductCards(new ArrayList<>(productList));
            bindLivingClickListeners();
            cacheList.clear();
        }
        // Reached only right after a first inflation, since the already-inflated paths return
        // above.
        if (pageInfo != null) {
            setProductCount(pageInfo.getProductCount());
        }
        setRoomOnlineCount(this.roomOnlineCount);
    }

    @Override
    public void onResult(boolean state, String code, String msg) {
        // Hands request failures to the base fragment's shared error handling.
        super.handleRequestError(state, code, msg);
    }
}
