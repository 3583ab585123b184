/*
 * Plays a vertically paged list of videos with Jzvd, one full-height page per video, starting with
 * the video named by the intent's video_id extra and then appending related videos page by page. A
 * PagerSnapHelper notices which page has settled, restarts playback there, asks the server whether
 * that video is still valid, reports its tracking record and restarts the product-card timer on
 * delayHandler. A comment panel loads comments page by page, and its input is mirrored from an
 * overlay field that appears with the soft keyboard. Opening a product can bind WindowShowService
 * and, when a window_broad_cast broadcast of type 1 arrives, move the current player into that
 * window. The player's list container is pushed on Jzvd.CONTAINER_LIST so that restorePlayer can
 * put the player back on resume, destroy or another broadcast type.
 */
package com.project.struct.activities.videoarea;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JZDataSource;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.CommentExpandableAdapter;
import com.project.struct.adapters.VideoPlayAdapter;
import com.project.struct.adapters.VideoProductAdapter;
import com.project.struct.adapters.viewholder.VideoPlayViewHold;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.VideoCommentListener;
import com.project.struct.callbacks.VideoPlayListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.VideoCommentLikeModel;
import com.project.struct.models.VideoCommentModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AttentionMchtRequest;
import com.project.struct.network.models.requests.IdRequest;
import com.project.struct.network.models.requests.VideoCommentLikeRequest;
import com.project.struct.network.models.requests.VideoCommentListRequest;
import com.project.struct.network.models.requests.VideoCommentRequest;
import com.project.struct.network.models.requests.VideoIdRequest;
import com.project.struct.network.models.requests.VideoPlayDetailRequest;
import com.project.struct.network.models.requests.VideoTypeRelativeListRequest;
import com.project.struct.network.models.responses.VideoAttaLikeResponse;
import com.project.struct.network.models.responses.VideoPlayDetailResponse;
import com.project.struct.network.models.responses.VideoShareInfoResponse;
import com.project.struct.server.WindowShowService;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.FloatWindowUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.SoftKeyboardHeightListener;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.video.VideoPlayJzvdStd;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.ShareDialog;
import com.project.struct.views.widget.dialog.VideoPlayDialog;
import com.project.struct.views.widget.dialog.VideoShareInfoDialog;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The getTrack* methods below answer the MemberProvider interface, so the statistics SDK reads
 * this screen's page, content, session and member values from them.
 */
public class VideoPlayActivity extends BaseActivity implements MemberProvider {
    /**
     * Wraps a RecyclerView, reached through getRecycleView(), and adds load-more paging. Each item
     * is one full-height video page, and the snap helper attaches to the inner view.
     */
    @BindView(R.id.mRecyclerView)
    AutoLoadMoreRecyclerView mRecyclerView;

    /**
     * Lists comments as groups. Group clicks are swallowed so groups cannot collapse, and every
     * group is expanded after each page loads.
     */
    @BindView(R.id.clv_comment)
    ExpandableListView clvComment;
    /**
     * Shown by openComments before the first page is requested and hidden by either callback of
     * loadCommentPage.
     */
    @BindView(R.id.pb_comment)
    ProgressBar pbComment;
    /**
     * Dim area behind the comment panel; tapping it closes the panel.
     */
    @BindView(R.id.v_comment_shape)
    View commentShape;
    /**
     * Overlay input area. It is visible only while the soft keyboard is up, as toggled by the
     * keyboard listener.
     */
    @BindView(R.id.view_comment_input)
    View viewCommentInput;
    @BindView(R.id.v_comment_input_shape)
    View commentInputShape;
    @BindView(R.id.tv_comment_send_input)
    TextView tvCommentSendInput;
    /**
     * Overlay field the user actually types into. A TextWatcher copies its text into
     * etCommentContent, and both send paths read etCommentContent.
     */
    @BindView(R.id.et_comment_content_input)
    EditText etCommentContentInput;
    @BindView(R.id.view_comment)
    View viewComment;
    @BindView(R.id.ll_bottom_comment)
    LinearLayout llBottomComment;
    /**
     * Its bottom margin is set to the keyboard height when the keyboard appears, which lifts the
     * overlay input row above the keyboard.
     */
    @BindView(R.id.ll_bottom_comment_input)
    View llBottomCommentiInput;
    @BindView(R.id.tv_comment_send)
    TextView tvCommentSend;
    /**
     * Bottom-bar field. Tapping it opens the keyboard and then makes it non-focusable, so typing
     * goes to the overlay field.
     */
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.ll_comment_empty)
    LinearLayout llCommentEmpty;
    /**
     * Inflated only once, by the first showErrorView call. Later calls reuse errorView.
     */
    @BindView(R.id.netErrorViewstub)
    ViewStub netErrorViewstub;

    /**
     * Container the current player sits in inside the list. It is set together with currentPlayer
     * just before a product page opens, and attachPlayerToWindow takes the player out of it.
     */
    private RelativeLayout playerContainer;
    /**
     * Detail of the opening video, kept until the related list answers so that it can be put at
     * position 0 of the first page.
     */
    private VideoPlayDetailResponse pendingDetail;
    /**
     * Runs autoPlayRunnable and checkProductRunnable. All its pending tasks are cleared on each
     * page change and in onDestroy, so only one product-card chain is pending at a time.
     */
    private com.youth.banner.WeakHandler delayHandler = new com.youth.banner.WeakHandler();

    private View errorView;
    /**
     * Set after a successful follow toggle. onDestroy then posts a refresh event.
     */
    private boolean attentionChanged;
    /**
     * False while a comment request is in flight. The scroll listener pages further only when it
     * is true, which stops duplicate requests.
     */
    private boolean commentLoaded;
    /**
     * Zero-based comment page. Page 0 replaces the list, and higher pages append.
     */
    private int commentPage;
    /**
     * Adapter position of the page that last settled. findSnapView compares it with the new
     * position before updating it.
     */
    int currentPosition = 0;
    private CommentExpandableAdapter commentAdapter;
    /**
     * Video whose comments are loaded. openComments compares against it to decide between reusing
     * and reloading.
     */
    private String currentVideoId;
    /**
     * Set when WindowShowService is bound for a floating window. The next onResume clears it and
     * unbinds, which brings the player back into the list.
     */
    private boolean pendingFloatWindow = false;
    /**
     * True while a product page is open from here. It makes onPause pause the visible holder, and
     * it stops onResume's pause step.
     */
    private boolean navigatingToProduct = false;
    private boolean hasMoreComments;
    /**
     * False while a product page is open, so onPause does not release the player that may be
     * showing in the floating window. onResume sets it back to true.
     */
    private boolean allowPlayback = true;
    /**
     * Zero-based page of related videos. 0 clears the adapter and tracking list when the reply
     * arrives.
     */
    private int pageIndex = 0;
    private VideoPlayAdapter videoAdapter;
    /**
     * Ids of every related video loaded since the last first-page reply. They are sent back joined
     * with commas as the request's videoIds.
     */
    private List<String> videoIdList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Parallel to adapter positions. A slot holds the tracking record still to report for that
     * page, or null once it has been reported or when none exists.
     */
    private List<ActionRecord> trackingItems = new ArrayList<>();
    /**
     * Size of the last related-video reply. It is compared with totalCount to decide paging.
     */
    private int lastPageSize = 10;
    /**
     * Read from the related-video reply's code string, not from its body.
     */
    private int totalCount = 10;
    ShareDialog shareDialog;
    /**
     * Registered in initPage and unregistered in onDestroy.
     */
    private MyFlotReceiver receiver;
    /**
     * Set only in onServiceConnected. The receiver's type 1 branch reads its window view.
     */
    WindowShowService floatService;
    /**
     * Player that was current when a product was opened. onResume restarts it and
     * attachPlayerToWindow moves it.
     */
    private VideoPlayJzvdStd currentPlayer;
    private SoftKeyboardHeightListener keyboardHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_videoplay;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() handles back first, for example leaving fullscreen, and the activity
        // only closes when it returns false.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Links the keyboard to the overlay input. On show it lifts the input row by the keyboard
     * height and focuses the overlay field. On hide it hides the overlay and makes the field
     * non-focusable, so a stray tap cannot reopen it without the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboardListener() {
        keyboardHelper = new SoftKeyboardHeightListener(this);
        keyboardHelper.setListener(new SoftKeyboardHeightListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int height) {
                commentInputShape.setVisibility(View.GONE);
                viewCommentInput.setVisibility(View.GONE);
                etCommentContentInput.setFocusable(false);
                etCommentContentInput.setFocusableInTouchMode(false);
                etCommentContentInput.setCursorVisible(false);

            }

            @Override
            public void onKeyboardShown(int height) {
                // The cast needs llBottomCommentiInput to sit in a LinearLayout. Setting the
                // params again is what makes the margin change take effect.
                LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) llBottomCommentiInput.getLayoutParams();
                localLayoutParams.bottomMargin = height;
                llBottomCommentiInput.setLayoutParams(localLayoutParams);
                commentInputShape.setVisibility(View.VISIBLE);
                viewCommentInput.setVisibility(View.VISIBLE);
                etCommentContentInput.setFocusable(true);
                etCommentContentInput.setFocusableInTouchMode(true);
                etCommentContentInput.setCursorVisible(true);
                // requestFocus works here only because the field was made focusable just above.
                etCommentContentInput.requestFocus();
            }
        });

    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are sent for this page.
        return null;
    }

    /**
     * When a product page is opening, the visible holder is paused unless it is prepared or has
     * completed. All videos are released only when allowPlayback is still true, so the player is
     * kept alive while it may be moving to the floating window.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(firstVisibleItemPosition);
            if (navigatingToProduct && videoPlayViewHold != null && videoPlayViewHold.getState() != Jzvd.STATE_PREPARED && videoPlayViewHold.getState() != Jzvd.STATE_AUTO_COMPLETE) {
                videoPlayViewHold.pausePlayer();
            }
        }

        if (allowPlayback) {
            Jzvd.releaseAllVideos();
        }
        // Jzvd orientations are static and shared by every player. This puts back landscape
        // fullscreen for other screens, and onResume sets it to portrait again for this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reset first, so a later onPause releases players again unless another product navigation
        // clears it.
        allowPlayback = true;
        // Unbinding here passes false, so restorePlayer puts the player back into its list
        // container without releasing it, before currentPlayer is restarted below.
        if (pendingFloatWindow) {
            pendingFloatWindow = false;
            unbindFloatWindow(false);
        }

        // A player that is prepared or has completed is left alone. Any other state is started
        // again.
        if (currentPlayer != null) {
            if (currentPlayer.state != Jzvd.STATE_PREPARED && currentPlayer.state != Jzvd.STATE_AUTO_COMPLETE) {
                currentPlayer.startVideo();
            }
        }
        // A normal resume (not returning from a product page) pauses the visible holder unless it
        // is prepared or has completed.
        if (layoutManager != null && !navigatingToProduct) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(firstVisibleItemPosition);
            if (videoPlayViewHold != null && videoPlayViewHold.getState() != Jzvd.STATE_PREPARED && videoPlayViewHold.getState() != Jzvd.STATE_AUTO_COMPLETE) {
                videoPlayViewHold.pausePlayer();
            }
        }
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // This listener runs once: it removes itself after the first layout. Its lastHeight starts
        // at 0 for each new listener, so any non-zero height on that first pass refreshes every
        // item, for example after the window size changed while away.
        if (mRecyclerView != null) {
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                private int lastHeight;

                @Override
                public void onGlobalLayout() {
                    int currentHeight = mRecyclerView.getHeight();
                    if (lastHeight != currentHeight) {
                        // 窗口高度已改变
                        videoAdapter.refreshAll();
                    }
                    lastHeight = currentHeight;
                    mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放所有资源
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;

        // The float service is unbound and the player released before it, because
        // restorePlayer(true) calls Jzvd.releaseAllVideos().
        unbindFloatWindow(true);

        // The receiver is created and registered only in initPage, so the null check covers a
        // destroy before initPage ran.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // 释放Platform
        Jzvd.releaseAllVideos();
        // Posted only when a follow state changed here, so other screens refresh only when needed.
        // The event code values are passed through as they stand.
        if (attentionChanged) {
            RefreshEvent refreshEvent = new RefreshEvent("0004", "VIDEOREFRESH", "");
            EventBus.getDefault().post(refreshEvent);
        }

        // Cancels pending autoPlayRunnable and checkProductRunnable tasks, which would otherwise
        // touch layoutManager and the adapter after destroy.
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the comment panel open closes only the panel and consumes the key, so
        // onBackPressed and Jzvd.backPress never see it.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewComment.getVisibility() == View.VISIBLE) {
            hideCommentPanel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result on so FloatWindowUtils can handle a return from its overlay-permission
        // request.
        FloatWindowUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    private void onCommentShapeClicked(View view) {
        hideCommentPanel();
    }

    private void onCommentContentClicked(View view) {

        // 打开软键盘
        CommonUtils.toggleSoftInput2(this);
        etCommentContent.setFocusable(false);
        etCommentContent.setFocusableInTouchMode(false);
        etCommentContent.setCursorVisible(false);
    }

    private void onSendClicked(View view) {
        // 发送
        sendComment(currentVideoId, etCommentContent.getText().toString().trim());
    }

    private void onCommentInputClicked(View view) {
        // 打开软键盘
        CommonUtils.toggleSoftInput2(this);
    }

    private void onCommentInputShapeClicked(View view) {
        // 关掉键盘
        CommonUtils.hideSoftInput(this, commentInputShape);
    }

    private void onSendInputClicked(View view) {
        // The keyboard is hidden before sending. The text is still read from etCommentContent, the
        // mirror of the overlay field.
        CommonUtils.hideSoftInput(this, commentInputShape);
        // 发送
        sendComment(currentVideoId, etCommentContent.getText().toString().trim());
    }

    /**
     * Moves the player out of the floating window back into its list container. With isDestory
     * true it also releases all videos. Event "0014" is posted whenever the current Jzvd is a
     * VideoPlayJzvdStd, whether or not anything was restored.
     */
    private void restorePlayer(boolean isDestory) {
        // instanceof is false for null, so with no current player nothing is restored, released or
        // posted.
        if (Jzvd.CURRENT_JZVD instanceof VideoPlayJzvdStd) {
            VideoPlayJzvdStd jzvdStdCurrent = (VideoPlayJzvdStd) Jzvd.CURRENT_JZVD;
            // Only a player that is not normal, completed or paused was moved into the floating
            // window. Other states have nothing to restore.
            if (jzvdStdCurrent.state != Jzvd.STATE_NORMAL && jzvdStdCurrent.state != Jzvd.STATE_AUTO_COMPLETE && jzvdStdCurrent.state != Jzvd.STATE_PAUSE) {
                ((ViewGroup) jzvdStdCurrent.getParent()).removeAllViews();
                // Jzvd.CONTAINER_LIST holds the original containers pushed in attachPlayerToWindow.
                // The last one receives the player back and is popped, so attach and restore calls
                // must stay paired.
                if (Jzvd.CONTAINER_LIST.size() != 0 && Jzvd.CURRENT_JZVD != null) {
                    ViewGroup vg = Jzvd.CONTAINER_LIST.getLast();
                    // Takes currentPlayer out of the container if it is still there, so the
                    // container does not hold two players after the add below.
                    vg.removeView(currentPlayer);
                    vg.addView(jzvdStdCurrent, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // Returns the player from the tiny-screen mode that attachPlayerToWindow set.
                    jzvdStdCurrent.setScreenNormal();
                    Jzvd.CONTAINER_LIST.pop();
                }
            }
            if (isDestory) {
                Jzvd.releaseAllVideos();
            }
            // Posted after any release, so listeners see the player already back, or already
            // released when isDestory is true.
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setEventCode("0014");
            EventBus.getDefault().post(refreshEvent);
        }
    }

    /**
     * Called by the receiver with the floating window's root view. It does nothing when no product
     * navigation set currentPlayer, or when the player is normal, completed or paused, which are
     * the same states restorePlayer skips.
     */
    public void attachPlayerToWindow(ViewGroup hostRoot) {
        if (currentPlayer == null) {
            return;
        }
        VideoPlayJzvdStd player = currentPlayer;

        if (player.state == Jzvd.STATE_NORMAL || player.state == Jzvd.STATE_AUTO_COMPLETE || player.state == Jzvd.STATE_PAUSE) {
            return;
        }

        // The player is taken out of its list container and that container is pushed onto
        // Jzvd.CONTAINER_LIST before the player is added to the window root, so restorePlayer can
        // find its way back.
        playerContainer.removeView(player);
        player.cloneAJzvd(playerContainer);
        Jzvd.CONTAINER_LIST.add(playerContainer);
        hostRoot.addView(player);
        // Tiny-screen mode is what restorePlayer undoes with setScreenNormal.
        player.setScreenTiny();
    }

    /**
     * Shows the panel and its dim backdrop together, then plays the slide-in animation on the
     * panel.
     */
    private void showCommentPanel() {
        viewComment.setVisibility(View.VISIBLE);
        commentShape.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.actionsheet_dialog_in);
        viewComment.startAnimation(animation);
    }

    private void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server whether videoId is still valid. When the answer is false, the matching list
     * item is removed only if it is the page being shown, and the screen closes if it is the only
     * item. Example: three items, currentPosition 1, item 1 matches, so removeVideoAt(1) runs and
     * the loop returns. If the match is item 2 instead, nothing is removed.
     */
    private void removeVideoIfInvalid(String videoId) {

        VideoIdRequest videoIdRequest = new VideoIdRequest();

        videoIdRequest.setId(videoId);

        NetworkApi videoApi = new NetworkApi();
        videoApi.checkStatus(videoIdRequest, new UploadListener<Boolean>() {

            @Override
            public void onUploadSuccess(Boolean complete, String code, String msg, String responseMessage) {
                if (!complete) {
                    // The loop stops at the first match. Items with an empty id, or a call with an
                    // empty videoId, take the else branch, which removes the current item and
                    // keeps looping.
                    for (int i = 0; i < videoAdapter.size(); i++) {
                        VideoPlayDetailResponse item = videoAdapter.get(i);
                        if (!TextUtils.isEmpty(item.getId()) && !TextUtils.isEmpty(videoId)) {
                            if (item.getId().equals(videoId)) {

                                // Removing the last remaining item would leave an empty pager, so
                                // the screen is closed instead.
                                if (videoAdapter.size() == 1) {
                                    finish();
                                    return;
                                }
                                // 删除
                                if (i == videoAdapter.size() - 1) {
                                    if (currentPosition == i) {
                                        removeVideoAt(i);
                                    }
                                } else {
                                    if (currentPosition == i) {
                                        removeVideoAt(i);
                                    }
                                }

                                return;
                            }
                        } else {
                            if (currentPosition == i) {
                                removeVideoAt(i);
                            }
                        }
                    }
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                // Failures change nothing in the list. The message is shown only when the listener
                // asks for a toast.
                if (showToast) {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Releases every player first, so the removed page's player does not keep playing after its
     * item is gone.
     */
    private void removeVideoAt(int index) {
        Jzvd.releaseAllVideos();
        videoAdapter.remove(index);
    }

    /**
     * Later calls only show the existing view. The first call inflates the stub, sizes its root to
     * the content frame and wires the retry button.
     */
    private void showErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView = netErrorViewstub.inflate();
            RelativeLayout relativeLayout = errorView.findViewById(R.id.mRoot);
            ImageView imageView50 = errorView.findViewById(R.id.imageView50);
            TextView textView191 = errorView.findViewById(R.id.textView191);
            TextView txtGoshopping = errorView.findViewById(R.id.txtGoshopping);

            txtGoshopping.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams;

            if (relativeLayout.getLayoutParams() == null) {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                layoutParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
            }
            FrameLayout mContentView = (FrameLayout) getActivity().findViewById(android.R.id.content);
            // Copies the content frame's current size. getWidth and getHeight are 0 before the
            // first layout pass.
            layoutParams.height = mContentView.getHeight();
            layoutParams.width = mContentView.getWidth();
            relativeLayout.setLayoutParams(layoutParams);

            imageView50.setImageResource(R.mipmap.icon_empty);
            textView191.setText("视频加载失败，请稍后重试");
            txtGoshopping.setText("重试");
            // The retry button reloads the detail from the intent's video_id and hides this view.
            txtGoshopping.setOnClickListener((View view3) -> onRetryClicked(view3));
        }
    }

    private void onRetryClicked(View view) {
        // 重新加载
        loadVideoDetail(getIntent().getStringExtra("video_id"));
        hideErrorView();
    }

    /**
     * Registered at runtime for the window_broad_cast action only. onDestroy unregisters it.
     */
    private void registerFloatReceiver() {
        receiver = new MyFlotReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("window_broad_cast");
        registerReceiver(receiver, filter);
    }

    /**
     * Always starts again from the intent's video_id, not from whichever page is on screen.
     */
    private void reloadVideoDetail() {
        String videoId = getIntent().getStringExtra("video_id");
        loadVideoDetail(videoId);
    }

    /**
     * Sets up paging, snapping and the comment list. It must run before setUpListeners and before
     * any task on delayHandler, because those use mRecyclerView, layoutManager and videoAdapter.
     */
    private void initRecyclerView() {

        mRecyclerView.setRefreshMode(PtrFrameLayout.Mode.LOAD_MORE);
        mRecyclerView.setHideFootView(true);
        mRecyclerView.setToastLoadAll("没有更多的视频了哦~");

        // findSnapView is overridden to notice which page is settling. It can be called again for
        // a page that is already playing, so the else branch skips restarting when both the
        // position and the URL match what is current.
        PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                View view = super.findSnapView(layoutManager);

                // The item view itself is a VideoPlayViewHold, which is why a view can be cast to
                // the holder type here and elsewhere.
                if (view instanceof VideoPlayViewHold) {
                    VideoPlayViewHold videoPlayViewHold = ((VideoPlayViewHold) view);
                    Jzvd jzvdStdTiTok = videoPlayViewHold.getJzvd();
                    int adapterPosition = mRecyclerView.getRecycleView().getChildAdapterPosition(view);
                    VideoPlayDetailResponse theInfo = videoAdapter.get(adapterPosition);

                    // With no current player or no data source there is nothing to compare with,
                    // so the settled page is started at once. This branch does not report
                    // tracking.
                    if (Jzvd.CURRENT_JZVD == null || Jzvd.CURRENT_JZVD.jzDataSource == null) {
                        // Resets the previous page's item before currentPosition moves on at the
                        // end of this block.
                        videoAdapter.refreshItem(currentPosition);
                        Jzvd.releaseAllVideos();
                        videoPlayViewHold.playVideo(jzvdStdTiTok.jzDataSource.getCurrentUrl().toString(), theInfo.getId());
                        // Each new page is checked with the server, which may remove it or close
                        // the screen.
                        removeVideoIfInvalid(theInfo.getId());
                        delayHandler.removeCallbacksAndMessages(null);
                        // Restarts the product-card chain for the new page 3 seconds from now,
                        // dropping any chain left from the old page.
                        delayHandler.postDelayed(autoPlayRunnable, 3000);
                    } else {
                        //相同视频不播
                        JZDataSource jzDataSource = Jzvd.CURRENT_JZVD.jzDataSource;
                        if (!(currentPosition == adapterPosition && jzvdStdTiTok.jzDataSource.containsTheUrl(jzDataSource.getCurrentUrl()))) {
                            videoAdapter.refreshItem(currentPosition);

                            Jzvd.releaseAllVideos();
                            videoPlayViewHold.playVideo(jzvdStdTiTok.jzDataSource.getCurrentUrl().toString(), theInfo.getId());
                            removeVideoIfInvalid(theInfo.getId());
                            delayHandler.removeCallbacksAndMessages(null);
                            delayHandler.postDelayed(autoPlayRunnable, 3000);

                            // The SDK looks up this screen's page visit by the activity's
                            // hashCode. The settled video's id is written into its referrer and
                            // user id.
                            PageVisitRecord currentPageVisit = StatisticsSdk.getAnyInstance().getPageViewData(VideoPlayActivity.this.hashCode());
                            if (currentPageVisit != null) {
                                currentPageVisit.setReferrer(theInfo.getId());
                                currentPageVisit.setUserId(theInfo.getId());
                            }

                            // Reports the settled page's record once, then nulls its slot.
                            // Example: slot 2 holds a record, so the first snap to position 2
                            // reports it and a later snap back reports nothing.
                            if (trackingItems.size() > adapterPosition) {
                                ActionRecord actionRecord = trackingItems.get(adapterPosition);
                                if (actionRecord != null) {
                                    StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                                    trackingItems.set(adapterPosition, null);
                                }
                            }
                        }
                    }
                    // Updated last, so the same-video comparison above uses the page that was
                    // shown before.
                    currentPosition = adapterPosition;
                }

                return view;
            }

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };


        snapHelper.attachToRecyclerView(mRecyclerView.getRecycleView());

        // A vertical LinearLayoutManager combined with the PagerSnapHelper gives one video per
        // screen.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The same listener is handed to ShareDialog, so list items and that dialog share these
        // callbacks.
        videoAdapter = new VideoPlayAdapter(videoActionListener);
        mRecyclerView.setAdapter(videoAdapter);

        commentShape.setOnClickListener((View view1) -> onCommentShapeClicked(view1));
        clvComment.setGroupIndicator(null);
        // Likes pass type "2" and replies pass type "1" to likeComment. Example: a reply tap sends
        // "1", which likeComment treats as a like and marks the model liked.
        commentAdapter = new CommentExpandableAdapter(this,
                new VideoCommentListener() {
                    @Override
                    public void onCommentLike(VideoCommentModel model, int groupPosition) {
                        likeComment(model, "2", groupPosition);
                    }

                    @Override
                    public void onCommentReply(VideoCommentModel model, int groupPosition) {
                        likeComment(model, "1", groupPosition);
                    }
                });


        clvComment.setAdapter(commentAdapter);
        // ExpandView 默认是全部展开并且不允许关闭
        // 设置分组点击监听器
        clvComment.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 返回true表示不响应点击事件，即不进行展开或折叠操作
                return true;
            }
        });

        // 设置子项点击监听器
        clvComment.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        clvComment.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // 分组展开时的回调
            }
        });
        // Loads the next comment page only when scrolling stops on the last row, the previous
        // request has finished and the last page was full.
        clvComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // 判断是否已经滚动到底部
                    if (view.getLastVisiblePosition() == clvComment.getCount() - 1) {
                        // 已经滚动到底部，执行加载更多或其他操作
                        if (commentLoaded && hasMoreComments) {
                            // The page counter is advanced before the request and is rolled
                            // back if the request fails.
                            commentPage++;
                            loadCommentPage(currentVideoId);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滚动过程中的回调
            }
        });
    }

    /**
     * The view is hidden right after the slide-out animation starts. Both the panel and its
     * backdrop go.
     */
    private void hideCommentPanel() {
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.actionsheet_dialog_out);
        viewComment.startAnimation(animation);
        viewComment.setVisibility(View.GONE);
        commentShape.setVisibility(View.GONE);
    }

    /**
     * Hides the product card on the page currently on screen. It is called when the product chain
     * has run past the last product.
     */
    private void stopCurrentHolder() {
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(firstVisibleItemPosition);
            if (videoPlayViewHold != null) {
                videoPlayViewHold.hideProduct();
            }
        }
    }

    /**
     * Sends a like action for one comment. Type "1" marks it liked and any other value unliked.
     * The counts come from the reply. Collapsing and expanding the group redraws it with the new
     * values. A failure leaves the model unchanged and shows nothing.
     */
    private void likeComment(final VideoCommentModel model, final String type, int groupPosition) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        VideoCommentLikeRequest videoCommentLikeRequest = new VideoCommentLikeRequest();
        videoCommentLikeRequest.setCommentId(model.getId());
        videoCommentLikeRequest.setType(type);
        videoCommentLikeRequest.setMemberId(memberId);
        NetworkApi networkApi = new NetworkApi();
        this.addSubscription(networkApi.getVideoCommentLikeList(videoCommentLikeRequest, new UploadListener<VideoCommentLikeModel>() {
            @Override
            public void onUploadSuccess(VideoCommentLikeModel response, String code, String msg, String responseMessage) {
                if ("1".equals(type)) {
                    ToastUtils.showShort("点赞成功");
                    model.setLiked(true);

                } else {
                    ToastUtils.showShort("取消点赞");
                    model.setLiked(false);
                }

                model.setLikeCount(response.getLikeCount());
                model.setLikeCountDisplayName(response.getLikeCountDisplayName());
                // Only this group is redrawn, and the list keeps its scroll position.
                clvComment.collapseGroup(groupPosition);
                clvComment.expandGroup(groupPosition);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {

            }
        }));
    }

    /**
     * Posts a comment for videoId. On success it puts the new comment at the top and copies the
     * server's comment count into the video item on screen. On failure the typed text is put back
     * into both fields.
     */
    private void sendComment(String videoId, String content) {

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        VideoCommentRequest videoCommentRequest = new VideoCommentRequest();
        videoCommentRequest.setVideoId(videoId);
        videoCommentRequest.setContent(content);
        videoCommentRequest.setMemberId(memberId);
        NetworkApi networkApi = new NetworkApi();
        this.addSubscription(networkApi.videoComment(videoCommentRequest, new UploadListener<VideoCommentModel>() {
            @Override
            public void onUploadSuccess(VideoCommentModel response, String code, String msg, String responseMessage) {
                ToastUtils.showShort("评论成功");
                etCommentContent.setText("");
                etCommentContentInput.setText("");
                // 添加数据
                if (response != null) {
                    commentAdapter.addComment(response);
                    // Scrolls to the top, where addComment is expected to place the new comment.
                    clvComment.setSelection(0);
                    llCommentEmpty.setVisibility(View.GONE);
                    // The first visible page is taken as the video being commented on. The count
                    // is written into its model and then into the holder if it is attached, or
                    // else by rebinding that position.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(position);
                    VideoPlayDetailResponse item = videoAdapter.get(position);
                    item.setCommentCount(response.getCommentCount());
                    item.setCommentCountDisplayName(response.getCommentCountDisplayName());
                    if (videoPlayViewHold != null) {
                        videoPlayViewHold.updateCommentCount(item);
                    } else {
                        videoAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                if (showToast) {
                    showToast(msg);
                }
                etCommentContentInput.setText(content);
                etCommentContent.setText(content);
            }
        }));
        // Both inputs are cleared at once, before the server replies. A failed send puts the
        // typed text back.
        etCommentContent.setText("");
        etCommentContentInput.setText("");
    }

    /**
     * Requests page commentPage of videoId's comments. It records videoId as currentVideoId and
     * blocks scroll paging until a callback sets commentLoaded back to true.
     */
    private void loadCommentPage(String videoId) {

        currentVideoId = videoId;
        commentLoaded = false;
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        VideoCommentListRequest videoCommentListRequest = new VideoCommentListRequest();
        videoCommentListRequest.setCurrentPage(String.valueOf(commentPage));
        videoCommentListRequest.setVideoId(videoId);
        videoCommentListRequest.setMemberId(memberId);

        NetworkApi networkApi = new NetworkApi();
        this.addSubscription(networkApi.getVideoCommentList(videoCommentListRequest, new UploadListener<List<VideoCommentModel>>() {
            @Override
            public void onUploadSuccess(List<VideoCommentModel> response, String code, String msg, String responseMessage) {
                // Page 0 replaces the list in the callback, so old comments stay until the reply
                // arrives. openComments also clears before the request.
                if (commentPage == 0) {
                    commentAdapter.clearComments();
                }

                pbComment.setVisibility(View.GONE);
                commentAdapter.addComments(response);
                commentLoaded = true;

                // The empty hint appears only when the first page returns nothing. Later pages
                // never show it.
                if (commentAdapter.getGroupCount() == 0 && commentPage == 0) {
                    llCommentEmpty.setVisibility(View.VISIBLE);
                } else {
                    llCommentEmpty.setVisibility(View.GONE);
                }

                // A full page of 10 means another page may exist. Example: 10 comments keeps
                // paging on, while 7 stops it until the video changes.
                if (response.size() == 10) {
                    hasMoreComments = true;
                } else {
                    hasMoreComments = false;
                }
                // ExpandableListView groups start collapsed, so every group is expanded again
                // after each load, newly added ones included.
                for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                    clvComment.expandGroup(i);
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                // Paging is allowed again even after a failure, so the next scroll to the bottom
                // retries.
                commentLoaded = true;
                pbComment.setVisibility(View.GONE);
                if (commentAdapter.getGroupCount() == 0 && commentPage == 0) {
                    llCommentEmpty.setVisibility(View.VISIBLE);
                } else {
                    llCommentEmpty.setVisibility(View.GONE);
                }
                if (commentPage > 0) {
                    commentPage--;
                }
            }
        }));
    }

    /**
     * Shows the share dialog only when the storage permissions are granted. If requestPermissions
     * returns false, nothing is shown. The dialog is created once and reused, and the share info
     * is set after show().
     */
    private void showShareDialog(VideoShareInfoResponse response) {
        String[] list = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (!PermissionUtils.requestPermissions(getActivity(), list, "需要设置手机权限", "需要获取读取手机文件权限，请到设置中设置应用权限。")) {
            return;
        }

        if (shareDialog == null) {
            shareDialog = new ShareDialog(getActivity(), videoActionListener);
        }
        shareDialog.show();
        shareDialog.setVideoShareInfo(response);
    }

    /**
     * Offers overlay permission before opening a product. The setOnNesitiveListener handler opens
     * the product page without a floating window. The positive handler asks FloatWindowUtils for
     * the permission and then opens the product after a delay.
     */
    private void showFloatWindowPermissionDialog(String productId) {
        MessageDialog2 messageDialog2 = new MessageDialog2(getActivity(), true);
        messageDialog2.show();
        messageDialog2.setContentMaxHeight(CommonUtils2.dpToPx(getActivity(), 160));
        messageDialog2.setTitleText("开启悬浮窗");
        messageDialog2.setMessage("您的手机没有打开悬浮窗权限哦~打开该权限，然后就可以边看边逛街啦~");
        messageDialog2.setConfirmText("马上设置");
        messageDialog2.setCancelText("下次再说");
        messageDialog2.setOnNesitiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flags as a normal product navigation, so onPause keeps the player and
                // onResume does not pause it.
                navigatingToProduct = true;
                allowPlayback = false;
                if (currentPlayer != null) {
                    currentPlayer.resetTexturePosition();
                }
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", productId);
                intent.putExtra("tinwindowshow", true);
                startActivity(intent);

                messageDialog2.dismiss();
            }
        });
        messageDialog2.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindowUtils.requestPermission(getActivity(), () -> startProductDetailDelayed(productId));
                messageDialog2.dismiss();
            }
        });
    }

    /**
     * Waits 500 ms before checking the permission again in startProductDetail. This Handler is
     * separate from delayHandler, so onDestroy does not cancel it.
     */
    private void startProductDetailDelayed(String productId) {
        new Handler().postDelayed(() -> {
            startProductDetail(productId);
        }, 500);
    }

    /**
     * Binds WindowShowService only when the overlay permission is granted and the player's state
     * is not 0, 6 or 7. It then opens the product page whether or not the service was bound.
     */
    private void startProductDetail(String productId) {
        if (FloatWindowUtils.hasPermission(getActivity())) {
            if (currentPlayer.getVideoState() != 0 && currentPlayer.getVideoState() != 7 && currentPlayer.getVideoState() != 6) {
                pendingFloatWindow = true;
                Intent intentWindow = new Intent(getActivity(), WindowShowService.class);
                // bindService's result is kept, so unbindFloatWindow unbinds only a binding that
                // actually started.
                floatBound = bindService(intentWindow, floatConnection, BIND_AUTO_CREATE);
            }
        }
        navigatingToProduct = true;
        allowPlayback = false;
        if (currentPlayer != null) {
            currentPlayer.resetTexturePosition();
        }
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("propValId", productId);
        intent.putExtra("tinwindowshow", true);
        startActivity(intent);
    }

    /**
     * Once connected, it stores the service and calls attachWindow. The player itself is moved
     * later, when the receiver gets a broadcast of type 1.
     */
    ServiceConnection floatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            WindowShowService.WindowBinder binder = (WindowShowService.WindowBinder) iBinder;
            floatService = binder.getService();
            floatService.attachWindow();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };


    /**
     * True from a successful bindService until unbindFloatWindow runs, which makes unbinding run
     * only once per bind.
     */
    boolean floatBound = false;
    /**
     * Callbacks from list items and ShareDialog. Most of them check login first: an empty member
     * id, or user type "4" or "3", opens the login screen instead of acting.
     */
    VideoPlayListener videoActionListener = new VideoPlayListener() {
        @Override
        public void onPlayerAttached(VideoPlayJzvdStd jzvdStdTikTok, RelativeLayout container, VideoPlayDetailResponse response) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();
            if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                navigatingToProduct = false;
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
                return;
            }

            VideoProductAdapter videoProductAdapter = new VideoProductAdapter();
            if (response.getProductList().size() > 0) {
                videoProductAdapter.addAll(response.getProductList());
            } else {
                // The placeholder is a plain String, so clicking it fails the instanceof check
                // below and only closes the dialog.
                videoProductAdapter.add("空页面");
            }
            VideoPlayDialog videoPlayDialog = new VideoPlayDialog(getActivity(), videoProductAdapter);

            videoPlayDialog.show();
            videoProductAdapter.setItemClickListener((View template, Object obj, int position) -> {
                videoPlayDialog.dismiss();
                if (obj instanceof VideoPlayDetailResponse.ProductListBean) {
                    // memberId and userType were read when the dialog opened. The check is not
                    // repeated with fresh values at click time.
                    if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                        navigatingToProduct = false;
                        Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                        intent.putExtra("resultLogin", true);
                        startActivity(intent);
                    } else {
                        String productId = ((VideoPlayDetailResponse.ProductListBean) obj).getProductId();
                        // Stored before binding, because attachPlayerToWindow and
                        // startProductDetail read these fields later.
                        currentPlayer = jzvdStdTikTok;
                        playerContainer = container;
                        if (FloatWindowUtils.hasPermission(getActivity())) {
                            if (currentPlayer.getVideoState() != 0 && currentPlayer.getVideoState() != 7 && currentPlayer.getVideoState() != 6) {
                                pendingFloatWindow = true;
                                Intent intentWindow = new Intent(getActivity(), WindowShowService.class);
                                floatBound = bindService(intentWindow, floatConnection, BIND_AUTO_CREATE);
                            }
                            navigatingToProduct = true;
                            allowPlayback = false;
                            jzvdStdTikTok.resetTexturePosition();
                            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                            intent.putExtra("propValId", productId);
                            intent.putExtra("tinwindowshow", true);
                            startActivity(intent);
                        } else {
                            showFloatWindowPermissionDialog(productId);
                        }
                    }
                }
            });
        }


        @Override
        public void onPlayerDetached(VideoPlayJzvdStd jzvdStdTikTok, RelativeLayout container, String id) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();

            if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                navigatingToProduct = false;

                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
                return;
            }


            currentPlayer = jzvdStdTikTok;
            playerContainer = container;

            if (FloatWindowUtils.hasPermission(getActivity())) {
                if (currentPlayer.getVideoState() != 0 && currentPlayer.getVideoState() != 7 && currentPlayer.getVideoState() != 6) {
                    pendingFloatWindow = true;
                    Intent intentWindow = new Intent(getActivity(), WindowShowService.class);
                    floatBound = bindService(intentWindow, floatConnection, BIND_AUTO_CREATE);
                }
                jzvdStdTikTok.resetTexturePosition();
                navigatingToProduct = true;
                allowPlayback = false;
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", id);
                intent.putExtra("tinwindowshow", true);
                startActivity(intent);
            } else {
                showFloatWindowPermissionDialog(id);
            }

        }


        @Override
        public void onUserClick(String id) {
            // Re-checks this video's status with the server, which may remove it or close the
            // screen.
            LogUtils.logDebug("videoId", id);
            removeVideoIfInvalid(id);
        }

        @Override
        public void onShareInfo(String videoId, VideoShareInfoResponse response) {
            // A new dialog is built for each call, and the response is set after show().
            VideoShareInfoDialog shareInfoDialog = new VideoShareInfoDialog(getActivity(), videoId);
            shareInfoDialog.show();
            shareInfoDialog.setShareInfo(response);
        }

        // After the login check this fetches share info through shareVideo and then shows
        // ShareDialog.
        @Override
        public void onLikeClick(String videoId) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();
            if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                navigatingToProduct = false;
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                shareVideo(videoId);
            }
        }

        // No login check here. navigatingToProduct is cleared, so onResume's pause step runs on
        // return.
        @Override
        public void onCollectClick(String mchtId) {
            navigatingToProduct = false;
            Intent intent = new Intent(getActivity(), MechatActivity.class);
            intent.putExtra("mchtId", mchtId);
            startActivity(intent);
        }

        // After the login check this opens the comment panel. Comments are reloaded only when the
        // video differs from currentVideoId.
        @Override
        public void onCommentClick(String videoId) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();
            if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                navigatingToProduct = false;
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);

            } else {
                openComments(videoId);
            }
        }

        // After the login check this opens VideoComplainActivity for the video.
        @Override
        public void onTagClick(String videoId) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();

            if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                navigatingToProduct = false;

                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), VideoComplainActivity.class);
                intent.putExtra("video_id", videoId);
                startActivity(intent);
            }
        }

        // After the login check this calls toggleLike, passing followStatus as the request type.
        @Override
        public void onVideoReport(VideoPlayDetailResponse response, String videoId, String followStatus, int pos) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();

            if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                navigatingToProduct = false;
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                toggleLike(response, videoId, followStatus, pos);
            }
        }

        // After the login check this calls toggleCollect, passing collectStatus as the request
        // type.
        @Override
        public void onVideoShare(VideoPlayDetailResponse response, String videoId, String collectStatus, int pos) {

            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();

            if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                navigatingToProduct = false;

                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                toggleCollect(response, videoId, collectStatus, pos);
            }
        }

        // After the login check this calls toggleAttention with the merchant id. Success marks
        // attentionChanged.
        @Override
        public void onVideoFollow(VideoPlayDetailResponse response, String videoId, String followStatus, String mchtId, int pos) {

            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();

            if (TextUtils.isEmpty(memberId) || "4".equals(userType) || "3".equals(userType)) {
                navigatingToProduct = false;
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                toggleAttention(response, videoId, followStatus, mchtId, pos);
            }
        }


        // Closes this screen.
        @Override
        public void onPlayStart() {

            VideoPlayActivity.this.finish();

        }


    };

    /**
     * Starts the product-card chain. It is posted 3 seconds after initPage and after each page
     * change.
     */
    Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {

            showNextProduct();
        }
    };

    /**
     * Posted by showNextProduct 4 seconds after a product card is shown.
     */
    Runnable checkProductRunnable = () -> {
        checkCurrentProduct();
    };

    /**
     * Decides whether the chain goes on. If the holder's product position has reached the end of
     * the list, the card is hidden and nothing more is scheduled. Otherwise the next product is
     * shown. A missing holder ends the chain quietly.
     */
    private void checkCurrentProduct() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (videoPlayViewHold != null) {

            if (videoPlayViewHold.getPordictPosition() >= videoAdapter.get(firstVisibleItemPosition).getProductList().size()) {
                stopCurrentHolder();
            } else {
                showNextProduct();
            }
        }

    }

    /**
     * Shows the product at the holder's current position. A status "1" product is shown and a
     * check is scheduled 4 seconds later. Any other status is shown and the method calls itself at
     * once. When the holder or layoutManager is missing, it retries in 4 seconds.
     */
    private void showNextProduct() {
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // 第一个可见位置
            VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(firstVisibleItemPosition);

            if (videoPlayViewHold != null) {
                List<VideoPlayDetailResponse.ProductListBean> productList = videoAdapter.get(firstVisibleItemPosition).getProductList();

                // Example: 3 products and position 3 means nothing is shown or scheduled, so the
                // chain waits for the next page change.
                if (productList.size() > videoPlayViewHold.getPordictPosition()) {
                    VideoPlayDetailResponse.ProductListBean productListBean = productList.get(videoPlayViewHold.getPordictPosition());


                    if (productListBean.getStatus().equals("1")) {
                        delayHandler.postDelayed(checkProductRunnable, 4000);

                        videoPlayViewHold.showProduct(productListBean);
                    } else {
                        videoPlayViewHold.showProduct(productListBean);
                        // The recursion reads getPordictPosition again. It stops only when that
                        // position reaches the list size or lands on a status "1" entry.
                        showNextProduct();
                    }
                }
            } else {
                delayHandler.postDelayed(checkProductRunnable, 4000);
            }
        } else {
            delayHandler.postDelayed(checkProductRunnable, 4000);
        }
    }

    @Override
    public String getTrackRemark() {
        return "";
    }


    @Override
    public String getTrackSource() {
        return "";
    }

    @Override
    public String getTrackPageType() {
        // Fixed page type value passed to the statistics SDK.
        return "99";
    }

    @Override
    public String getTrackSourceId() {
        return "";
    }

    /**
     * Order matters here: the status bar is styled, the receiver registered, the detail request
     * started, the list built, the listeners attached, and then the first product chain scheduled.
     */
    @Override
    protected void initPage() {
        super.initPage();

        // Above KitKat the window draws behind a transparent status bar, so each video fills the
        // whole screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            // 沉浸模式
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(false, this, false);

        // Registered before any product navigation can bind the service, so no broadcast of type 1
        // is missed.
        registerFloatReceiver();

        reloadVideoDetail();

        initRecyclerView();

        setUpListeners();

        // Clears anything pending before scheduling, so only one chain starts.
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.postDelayed(autoPlayRunnable, 3000);
    }

    @Override
    public String getTrackPageId() {
        // Page and content id both come from the video_id extra that opened this screen.
        return getIntent().getStringExtra("video_id");
    }


    @Override
    public String getTrackContentId() {
        return getIntent().getStringExtra("video_id");
    }

    @Override
    public String getTrackSessionId() {
        // The push registration id serves as the tracking session id.
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getTrackMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    /**
     * Loads the opening video's detail and then the related list. The progress dialog is dismissed
     * by the related-list callbacks, or here when the error view is shown. Failure codes 0002,
     * 0003, 0005, 0006 and 9999 stop with the error view. Any other failure goes on to load
     * related videos, with pendingDetail keeping whatever value it had before.
     */
    private void loadVideoDetail(String videoId) {
        showProgressDialog("正在加载...");
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        VideoPlayDetailRequest videoDetailRequest = new VideoPlayDetailRequest();
        videoDetailRequest.setId(videoId);
        videoDetailRequest.setMemberId(memberId);
        NetworkApi networkApi = new NetworkApi();
        this.addSubscription(networkApi.getVideoPlayDetail(videoDetailRequest, new UploadListener<VideoPlayDetailResponse>() {
            @Override
            public void onUploadSuccess(VideoPlayDetailResponse result, String code, String msg, String extra) {
                pendingDetail = result;
                loadRelatedVideos();
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                if (code.equals("0002") || code.equals("0003") || code.equals("0005") || code.equals("0006") || code.equals("9999")) {
                    dismissProgressDialog();
                    showErrorView();
                } else {
                    hideErrorView();
                    loadRelatedVideos();
                }
            }
        }));
    }

    private void loadRelatedVideos() {
        // This local shadows the currentVideoId field. The request always names the intent's
        // video.
        String currentVideoId = getIntent().getStringExtra("video_id");
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        String videoIdStr = "";
        // Joins non-empty ids with commas. Example: ["a", "", "b"] becomes "a,b".
        for (String item : videoIdList) {
            if (!TextUtils.isEmpty(item)) {
                if (TextUtils.isEmpty(videoIdStr)) {
                    videoIdStr = item;
                } else {
                    videoIdStr = videoIdStr + "," + item;
                }
            }
        }
        VideoTypeRelativeListRequest videoTypeRelativeListRequest = new VideoTypeRelativeListRequest();
        videoTypeRelativeListRequest.setMemberId(memberId);
        videoTypeRelativeListRequest.setCurrentPage(String.valueOf(pageIndex));
        videoTypeRelativeListRequest.setVideoId(currentVideoId);
        videoTypeRelativeListRequest.setVideoIds(videoIdStr);

        NetworkApi networkApi = new NetworkApi();
        this.addSubscription(networkApi.getVideoTypeRelativeList(videoTypeRelativeListRequest, new UploadListener<List<VideoPlayDetailResponse>>() {
            @Override
            public void onUploadSuccess(List<VideoPlayDetailResponse> response, String code, String msg, String extra) {
                dismissProgressDialog();
                // The reply's code string is read as the total count. A code that is not a number
                // makes Integer.valueOf throw NumberFormatException.
                totalCount = Integer.valueOf(code);
                lastPageSize = response.size();
                // On the first page the old list and ids are cleared, and the detail is added
                // before the related items so it sits at position 0.
                if (pageIndex == 0) {
                    videoAdapter.clear();
                    videoIdList.clear();
                }

                for (VideoPlayDetailResponse itemResponse : response) {
                    videoIdList.add(itemResponse.getId());
                }
                if (pendingDetail != null && pageIndex == 0) {
                    videoAdapter.add(pendingDetail);
                }
                videoAdapter.addAll(response);
                mRecyclerView.finishLoadingMore();
                // Example: totalCount 25 and a page of 10 give setLoadAll(true). The same
                // comparison in onLoadMore then stops further paging.
                mRecyclerView.setLoadAll(totalCount > lastPageSize);
                if (pageIndex == 0) {
                    trackingItems.clear();
                }
                // Tracking slots follow adapter order. The detail's record is reported at once and
                // its slot set to null, and each related item gets a record whose index is its
                // slot number. Example: detail plus 3 items gives indexes "0" (reported), "1",
                // "2", "3". Slots are added only when the SDK has a page visit record for this
                // activity.
                PageVisitRecord currentPageVisit = StatisticsSdk.getAnyInstance().getPageViewData(VideoPlayActivity.this.hashCode());
                if (currentPageVisit != null) {
                    if (pendingDetail != null && pageIndex == 0) {
                        ActionRecord actionRecord = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(), currentPageVisit.getRecordId(), "8", pendingDetail
                                .getId(), String.valueOf(trackingItems.size()), SessionManager.getInstance().getRegistrationId(), pendingDetail);
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                        trackingItems.add(null);
                    }

                    int offset = 0;
                    ActionRecord actionRecord;
                    VideoPlayDetailResponse videoPlayDetailResponse;
                    while (offset < response.size()) {
                        videoPlayDetailResponse = response.get(offset);
                        actionRecord = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(), currentPageVisit.getRecordId(), "8", videoPlayDetailResponse.getId(), String.valueOf(trackingItems.size()), SessionManager.getInstance()
                                .getRegistrationId(), videoPlayDetailResponse);
                        trackingItems.add(actionRecord);
                        offset++;
                    }
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                dismissProgressDialog();
                // On failure pendingDetail is appended on the first page only, without clearing
                // the adapter, so a failed reload can duplicate it.
                if (pendingDetail != null && pageIndex == 0) {
                    videoAdapter.add(pendingDetail);
                }
                mRecyclerView.finishLoadingMore();
                PageVisitRecord currentPageVisit = StatisticsSdk.getAnyInstance().getPageViewData(VideoPlayActivity.this.hashCode());
                if (currentPageVisit != null) {

                    if (pendingDetail != null && pageIndex == 0) {
                        ActionRecord actionRecord = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(), currentPageVisit.getRecordId(), "8", pendingDetail
                                .getId(), String.valueOf(trackingItems.size()), SessionManager.getInstance().getRegistrationId(), pendingDetail);
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                        trackingItems.add(null);
                    }

                }
            }
        }));
    }

    /**
     * Sends a like or unlike for the video, with type coming from the caller. On success the local
     * flag is flipped and the counts copied from the reply. The holder at pos is redrawn only if
     * it is attached. Otherwise the updated model shows on the next bind.
     */
    private void toggleLike(VideoPlayDetailResponse response, String videoId, String type, int pos) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AttentionMchtRequest attentionMchtRequest = new AttentionMchtRequest();
        attentionMchtRequest.setMemberId(memberId);
        attentionMchtRequest.setType(type);
        attentionMchtRequest.setVideoId(videoId);

        NetworkApi networkApi = new NetworkApi();
        networkApi.likeVideo(attentionMchtRequest, new UploadListener<VideoAttaLikeResponse>() {
            @Override
            public void onUploadSuccess(VideoAttaLikeResponse resp, String code, String msg, String responseMessage) {
                dismissProgressDialog();
                response.setLike(!response.isLike());
                response.setLikeCount(resp.getLikeCountNomal());
                response.setLikeCountDisplayName(resp.getLikeCountDisplayName());
                VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(pos);
                if (videoPlayViewHold != null) {
                    videoPlayViewHold.updateLikeIcon(response);
                    videoPlayViewHold.updateLikeCount(resp);
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                dismissProgressDialog();
                if (showToast) {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Follows or unfollows the merchant. On success it flips the model's attention flag, marks
     * attentionChanged for onDestroy, and redraws the holder at pos if it is attached.
     */
    private void toggleAttention(VideoPlayDetailResponse response, String videoId, String type, String mchtId, int pos) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AttentionMchtRequest attentionMchtRequest = new AttentionMchtRequest();
        attentionMchtRequest.setMchtId(mchtId);
        attentionMchtRequest.setMemberId(memberId);
        attentionMchtRequest.setType(type);
        attentionMchtRequest.setVideoId(videoId);

        NetworkApi networkApi = new NetworkApi();
        networkApi.attentionMcht(attentionMchtRequest, new UploadListener<String>() {
            @Override
            public void onUploadSuccess(String resp, String code, String msg, String responseMessage) {
                attentionChanged = true;
                dismissProgressDialog();

                response.setAttention(!response.isAttention());

                VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(pos);
                if (videoPlayViewHold != null) {
                    videoPlayViewHold.updateConcernUi(response);
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                dismissProgressDialog();
                if (showToast) {
                    showToast(msg);
                }
            }
        });
    }


    /**
     * Collects or uncollects the video. On success it flips the model's collect flag and redraws
     * the holder at pos if it is attached.
     */
    private void toggleCollect(VideoPlayDetailResponse response, String videoId, String type, int pos) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AttentionMchtRequest attentionMchtRequest = new AttentionMchtRequest();
        attentionMchtRequest.setMemberId(memberId);
        attentionMchtRequest.setType(type);
        attentionMchtRequest.setVideoId(videoId);

        NetworkApi networkApi = new NetworkApi();
        networkApi.videoCollect(attentionMchtRequest, new UploadListener<String>() {
            @Override
            public void onUploadSuccess(String resp, String code, String msg, String responseMessage) {
                dismissProgressDialog();
                response.setCollect(!response.isCollect());
                VideoPlayViewHold videoPlayViewHold = (VideoPlayViewHold) layoutManager.findViewByPosition(pos);
                if (videoPlayViewHold != null) {
                    videoPlayViewHold.updateCollectUi(response);
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                dismissProgressDialog();
                if (showToast) {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Fetches share info and then opens the share dialog, which may still stop at the
     * storage-permission check.
     */
    private void shareVideo(String videoId) {
        showProgressDialog();
        IdRequest idRequest = new IdRequest();
        idRequest.setId(videoId);

        NetworkApi networkApi = new NetworkApi();
        networkApi.getVideoShareInfo(idRequest, new UploadListener<VideoShareInfoResponse>() {
            @Override
            public void onUploadSuccess(VideoShareInfoResponse response, String code, String msg, String responseMessage) {
                dismissProgressDialog();

                showShareDialog(response);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean showToast) {
                dismissProgressDialog();
                if (showToast) {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Reopening the same video keeps its loaded comments and typed text. A new video clears both
     * inputs and the list, resets to page 0, shows the spinner and loads.
     */
    private void openComments(String videoId) {
        // 获取最新评论数据
        if (!videoId.equals(currentVideoId)) {
            etCommentContent.setText("");
            etCommentContentInput.setText("");
            // 请求新的
            commentPage = 0;
            commentAdapter.clearComments();
            showCommentPanel();
            // 加载
            pbComment.setVisibility(View.VISIBLE);
            loadCommentPage(videoId);
        } else {
            showCommentPanel();
        }
    }

    /**
     * Handles window_broad_cast broadcasts. A missing type extra reads as 0. Types 0, 2 and 3
     * unbind and restore the player, releasing it. Type 1 moves the player into the floating
     * window. Other values are ignored.
     */
    public class MyFlotReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("window_broad_cast".equals(intent.getAction())) {
                int type_flot = intent.getIntExtra("type", 0);
                switch (type_flot) {
                    case 0:
                    case 2:
                    case 3:
                        unbindFloatWindow(true);
                        break;
                    case 1:
                        // floatService is set only in onServiceConnected, so this branch needs the
                        // service to be connected before a type 1 broadcast arrives.
                        View view = floatService.getWindowView();
                        attachPlayerToWindow((ViewGroup) view);
                        break;
                }
            }
        }
    }

    /**
     * Does nothing unless a bind is active. unbin is passed on as restorePlayer's isDestory:
     * onResume passes false to keep the player, while onDestroy and the receiver pass true to
     * release it.
     */
    public void unbindFloatWindow(boolean unbin) {
        if (floatBound) {
            unbindService(floatConnection);
            floatBound = false;
            restorePlayer(unbin);
        }
    }

    /**
     * Wires paging, the comment inputs and the keyboard listener. It needs initRecyclerView to
     * have run first.
     */
    void setUpListeners() {
        mRecyclerView.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested only when totalCount does not exceed lastPageSize.
                // Example: totalCount 8 and lastPageSize 8 move pageIndex to the next page and
                // load.
                if (totalCount > lastPageSize) {
                    return;
                }
                pageIndex++;
                loadRelatedVideos();
            }

            @Override
            public void onRefresh() {
                // A refresh restarts from the opening video's detail, with page 0 clearing the
                // list when the reply comes.
                pageIndex = 0;
                reloadVideoDetail();
            }

            @Override
            public void onScrolled(float percent) {

            }
        });

        // An empty listener still makes the bar clickable, so taps on it do not fall through to
        // the video page behind.
        llBottomComment.setOnClickListener(v -> {

        });

        etCommentContent.setOnClickListener((View view1) -> onCommentContentClicked(view1));

        tvCommentSend.setOnClickListener((View view1) -> onSendClicked(view1));
        etCommentContentInput.setOnClickListener((View view1) -> onCommentInputClicked(view1));
        etCommentContentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etCommentContent.setText(s.toString());
            }
        });
        commentInputShape.setOnClickListener((View view1) -> onCommentInputShapeClicked(view1));
        tvCommentSendInput.setOnClickListener((View view1) -> onSendInputClicked(view1));
        initKeyboardListener();
    }
}
