/*
 * Runs a live-stream viewing screen: it plays the stream in a shared video player, hosts a
 * three-page swipe pager with the main overlay on the middle page, and opens product cards and a
 * comment input as overlay fragments. Room details arrive through showPageInfo, which picks the
 * video source, starts playback, then registers the socket broadcast receiver and binds the
 * WebSocket service. Socket events reach MySocketReceiver as broadcasts and update the player bar
 * and overlay fragment. PlayerHandler's queue drives the chat-message timing and the follow
 * prompt. When a product page is opened during playback, a floating-window service takes the
 * player view, and the view is moved back on return.
 */
package com.project.struct.activities.living.player;

import app.network.ServerAddress;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.callbacks.CardProductListener;
import com.project.struct.fragments.living.LiveCommentInputFragment;
import com.project.struct.fragments.living.LiveFullscreenPlayerFragment;
import com.project.struct.fragments.living.NoticeFragment;
import com.project.struct.fragments.living.PlayerMainFragment;
import com.project.struct.fragments.living.ProductListFragment;
import com.project.struct.live.contract.CardProductPresenter;
import com.project.struct.live.contract.CardProductView;
import com.project.struct.mvp.presenter.livescene.LiveScenePresenter;
import com.project.struct.live.presenter.livescene.PlayerProductPresenter;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CardProduct;
import com.project.struct.models.socket.MessageCommentOrderModel;
import com.project.struct.models.socket.MessageEnterRoomModel;
import com.project.struct.models.socket.MessageExitModel;
import com.project.struct.models.socket.MessageLiverupdateMsgModel;
import com.project.struct.models.socket.MessageOnlineAndLikeCount;
import com.project.struct.models.socket.MessageProcutChangpruceModel;
import com.project.struct.models.socket.MessageProductCardModel;
import com.project.struct.models.socket.MessageProductCountModel;
import com.project.struct.models.socket.MessageZanModel;
import com.project.struct.models.socket.MessagerBannerModel;
import com.project.struct.network.models.responses.living.PageInfoResponse;
import com.project.struct.server.living.JWebSocketClientService;
import com.project.struct.server.living.VideoFloatWindowShowService;
import com.project.struct.utils.FloatWindowUtils;
import com.project.struct.utils.GsonInstance;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.KeyboardListener;
import com.project.struct.utils.SoftKeyboardPopup;
import com.project.struct.video.LivingJzvdStd;
import com.project.struct.views.widget.CommonScrollViewPager;
import com.project.struct.views.widget.LiveViewPlayerBar;
import com.project.struct.views.widget.dialog.AttentionDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the card-product view for livingPresenter and as the keyboard listener registered by
 * lifecycleHelper while the screen is resumed.
 */
public class LivingPlayerActivity extends LivePlayerBaseActivity implements CardProductView, KeyboardListener {


    /**
     * Read from the launch intent in onCreate; it keys the socket URI, the product list requests
     * and the product-detail extras.
     */
    String liveSceneId = "";
    String backPicture = "";

    /**
     * Registered in initViews and unregistered in onDestroy; it moves the player into or out of
     * the floating window.
     */
    private MyFlotReceiver flotReceiver;
    /**
     * Null until showPageInfo registers it, which is why onDestroy checks it before unregistering.
     */
    private MySocketReceiver socketReceiver;
    private CommonScrollViewPager viewPager;
    private LivingJzvdStd videoPlayer;
    private PlayerMainFragment livingFragment;
    private LiveViewPlayerBar playerBar;
    private RelativeLayout rootLayout;
    private RelativeLayout videoParent;

    /**
     * Set only once the socket service connects, so senders must check it for null and drop the
     * message before that point.
     */
    private JWebSocketClientService socketService;
    private LiveScenePresenter presenter;
    private PlayerProductPresenter detailPresenter;
    CardProductPresenter livingPresenter;

    private ProductListFragment cardFragment;
    private LiveCommentInputFragment detailFragment;
    private LivePagerAdapter pagerAdapter;

    /**
     * Copied from the room info; exposed through getWordCodeDesc for the hosted fragments.
     */
    private String wordCodeDesc;
    /**
     * Counts one-second ticks of pollTask for the message on screen; on the fourth run the message
     * is hidden and the count returns to 0.
     */
    private int tickCount = 0;
    /**
     * Countdown length from showCardCount; limitTask compares elapsed whole seconds since
     * startTime against it.
     */
    private int limitSeconds;
    /**
     * Pager pages in order: notice at 0, main overlay at 1, fullscreen at 2.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set just before a product page opens so onPause keeps the player alive and onResume does not
     * restart it; cleared again in onResume.
     */
    private boolean jumpingToProduct = false;
    /**
     * Set when the floating-window service is bound for a product jump; onResume uses it to unbind
     * and reattach the player instead of replaying.
     */
    private boolean floatPending = false;
    /**
     * Set once the violation dialog is shown, so a later 1015 socket event does not finish the
     * screen from under that dialog.
     */
    private boolean violationClosed = false;
    SoftKeyboardPopup lifecycleHelper;
    /**
     * Tracks whether bindService succeeded, so the socket connection is unbound exactly once,
     * either on re-login or in onDestroy.
     */
    private boolean socketBound = false;
    /**
     * FIFO of chat lines waiting to be shown one at a time by pollTask and PlayerHandler.
     */
    private List<String> pendingMessages = new ArrayList<>();
    /**
     * 1 while a message cycle is running, 0 otherwise; addChatMessage starts a new cycle only when
     * it is 0.
     */
    private int messageRunning = 0;
    /**
     * Member id at creation time; an empty value that becomes non-empty in onResume means the user
     * logged in and the socket must reconnect.
     */
    private String memberId;


    private ServiceConnection socketConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The session is read at connect time, not at bind time, so rebinding after login
            // connects with the new member id and token.
            String uid = SessionManager.getInstance().getLoginInfo().getMemberId();
            String token = SessionManager.getInstance().getLoginInfo().getToken();
            String strUri = ServerAddress.rewriteWs("ws://chat.example/chatService/chatWebsocket/" + liveSceneId + "?userId=" + uid + "&token=" + token);
            // The binder cast assumes JWebSocketClientService returns its LocalBinder; the service
            // reference stays set until the activity is gone.
            JWebSocketClientService.LocalBinder binder = (JWebSocketClientService.LocalBinder) iBinder;
            socketService = binder.getService();
            socketService.setUri(strUri);
            socketService.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            socketService.disconnect();

        }
    };
    /**
     * BIND_AUTO_CREATE starts the service if needed; the result is kept in socketBound because
     * unbindService on a connection that never bound would throw.
     */
    private void bindSocketService() {
        Intent intent = new Intent(getContext(), JWebSocketClientService.class);
        socketBound = bindService(intent, socketConnection, Context.BIND_AUTO_CREATE);
    }



    /**
     * Page 1 is selected first, so the main overlay shows and the notice page sits one swipe to
     * the left. An offscreen limit equal to the page count (3) keeps every page alive while
     * swiping.
     */
    private void initFragments() {
        LiveFullscreenPlayerFragment fullscreenFragment = new LiveFullscreenPlayerFragment();
        livingFragment = new PlayerMainFragment();
        NoticeFragment noticeFragment = new NoticeFragment();
        fragments.add(noticeFragment);
        fragments.add(livingFragment);
        fragments.add(fullscreenFragment);
        pagerAdapter = new LivePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(1);
        livingFragment.setListener(controlListener);

    }

    /**
     * Receives the floating-window events that MyFlotReceiver turns into player moves.
     */
    private void registerFloatReceiver() {
        flotReceiver = new MyFlotReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("window_broad_cast");
        registerAppReceiver(flotReceiver, intentFilter);
    }

    /**
     * From Android 13 (TIRAMISU) the export flag can be passed; RECEIVER_NOT_EXPORTED keeps other
     * apps' broadcasts out, while older versions use the plain overload.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void registerSocketReceiver() {
        socketReceiver = new MySocketReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broad_cast_websocket");
        registerAppReceiver(socketReceiver, intentFilter);
    }

    @Override
    public void showPageInfo(PageInfoResponse response) {
        //直播间信息
        if (TextUtils.isEmpty(response.getStreamingAddress())) {
            finish();
            return;
        }

        //直播状态
        if (response.getLiveStatus().equals("3")) {
            // A status of "3" plays the stored video path; every other status uses the streaming
            // address.
            videoUrl = response.getVideoPath();
        } else {
            videoUrl = response.getStreamingAddress();
        }
        wordCodeDesc = response.getWordCodeDesc();
        playerBar.setPageInfo(response, controlListener);
        if (livingFragment != null) {
            livingFragment.setErrorCode(response.getLiveStatus());
            livingFragment.setLiveId(response.getAnchorId());
        }
        liveStatus = response.getLiveStatus();
        // Playback starts only for a non-empty status other than "0"; the URL is still stored, so
        // onResume can start it later.
        if (!TextUtils.isEmpty(response.getLiveStatus()) && !response.getLiveStatus().equals("0")) {
            playVideo();
        }
        // The socket is set up only after room info arrives, so events cannot reach an overlay
        // that has no room data yet.
        registerSocketReceiver();
        bindSocketService();

    }

    @Override
    protected void initViews() {
        super.initViews();
        // When the id is missing the screen finishes, but setup below still runs in this call.
        if (TextUtils.isEmpty(liveSceneId)) {
            ToastUtils.showShort("暂无直播信息");
            finish();
        }
        videoPlayer = findViewById(R.id.mLivingJzvdStd);
        playerBar = findViewById(R.id.mPlayerBar);
        viewPager = findViewById(R.id.mViewpager);
        videoParent = findViewById(R.id.rlVideoParent);
        // Passing null first wires the click listener before room info exists; showPageInfo calls
        // this again with the real data.
        playerBar.setPageInfo(null, controlListener);
        rootLayout = findViewById(R.id.rl_root);
        if (!TextUtils.isEmpty(backPicture)) {
            videoPlayer.setThumbImageView(backPicture);
            // The cover image is shown sharp as the thumbnail and blurred behind the video
            // container.
            ImageLoader.loadBlurredImage(backPicture, videoPlayer.getContainerBcground(),R.color.translucent,25,2);
        }
        initFragments();//fragment准备
        registerFloatReceiver();//用于获取视频播放过程中的操作通知
        lifecycleHelper = new SoftKeyboardPopup(this);
        // The popup is shown from a post on the root layout so it runs after the layout is
        // attached and has a window token.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                lifecycleHelper.showPopup();
            }
        });


    }

    @Override
    public void showCardProducts(List<CardProduct> products) {
        if (livingFragment != null) {
            livingFragment.setProducts(products);

        }
    }

    /**
     * Removing rather than hiding means onLoadStart adds the fragment again the next time it is
     * needed.
     */
    public void hideDetailFragment() {
        if (detailFragment != null && detailFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(detailFragment).commit();
        }
    }

    /**
     * Swiping is re-enabled here because onDismiss locks the pager while the product list is open.
     */
    public void hideCardFragment() {
        if (cardFragment != null && cardFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(cardFragment).commit();
            viewPager.setNoScroll(false);
        }
    }

    @Override
    public void enableLoadMore(boolean enable) {
        playerBar.setAttationView(enable);
    }

    @Override
    public void enableRefresh(boolean enable) {
        // Forwarded only while the overlay is attached; socket events 1016 and 1017 call this with
        // true and false.
        if (livingFragment != null && livingFragment.isAdded()) {
            livingFragment.setForbidden(enable);
        }
    }

    /**
     * 倒计时结束后，若仍未关注主播则弹出关注提示
     */
    @Override
    public void showCardCount(int seconds) {
        // The timer restarts from now. With seconds = 30 and elapsedRealtime 100900 ms,
        // openSeconds is 100, so the prompt fires on the first tick at or after 130000 ms, about
        // 29.1 s later, because both sides are cut to whole seconds.
        startTime = SystemClock.elapsedRealtime();
        limitSeconds = seconds;
        // Any previous countdown is cancelled, so repeated calls never stack timers.
        handler.removeCallbacks(limitTask, null);
        if (seconds > 0 && !playerBar.isAttention()) {
            handler.postDelayed(limitTask, 1000);
        }
    }


    /**
     * Messages are queued, and a display cycle starts only when none is running. Each message
     * stays for about three one-second ticks, then a 500 ms gap follows before the next one.
     */
    public void addChatMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        pendingMessages.add(message);
        if (messageRunning == 0) {
            handler.post(pollTask);
        }
    }

    /**
     * After login the follow goes through bindCard with type "1"; otherwise the login page opens.
     * The dialog closes in both cases.
     */
    private void onSubmitClicked(AttentionDialog dialog, View v) {
        if (SessionManager.getInstance().isLoggedInValid()) {
            livingPresenter.bindCard(playerBar.getLiveBroadcastId(), "1");
        } else {
            startActivity(new Intent(getContext(), LoginNewActivity.class)
                    .putExtra("resultLogin", true));
        }
        dialog.dismiss();
    }


    public String getLiveSceneId() {
        return liveSceneId;
    }

    public String getWordCodeDesc() {
        return wordCodeDesc;
    }

    /**
     * Without the overlay permission a dialog asks for it first. With permission, the floating
     * window is used only when the player's state is not 0, 6 or 7, and the detail page opens
     * either way. The product list closes in all cases.
     */
    public void openProduct(String productId) {
        if (!FloatWindowUtils.checkFloatPermission(getContext())) {
            showFloatPermissionDialog(productId);
        } else {
            if (videoPlayer.getVideoState() != 0 && videoPlayer.getVideoState() != 7 && videoPlayer.getVideoState() != 6) {
                floatPending = true;
                floatBound = bindService(new Intent(getContext(), VideoFloatWindowShowService.class), floatConnection, Context.BIND_AUTO_CREATE);
            }
            jumpingToProduct = true;
            startActivity(new Intent(getContext(), ProductDetailActivity.class)
                    .putExtra("propValId", productId)
                    .putExtra("liveSceneId", liveSceneId)
                    .putExtra("tinwindowshow", true));
        }
        hideCardFragment();

    }

    @Override
    protected void initData() {
        super.initData();
        // Product cards load through the card presenter as soon as the base setup runs,
        // independent of the room info request.
        livingPresenter.loadCardProducts(liveSceneId);
    }

    @Override
    protected void initListener() {
        videoPlayer.setClickListener(controlListener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each time the notice page comes into view, it gets the card id currently
                // selected in the presenter.
                if (position == 0) {
                    ((NoticeFragment) pagerAdapter.getItem(position)).setNotice(livingPresenter.getSelectedCardId());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        // The room presenter is created here, as part of layout lookup, and detached in onDestroy.
        presenter = new LiveScenePresenter(this);
        return R.layout.live_activity_player;
    }

    /**
     * The player is moved only while it is active; idle, completed or paused players stay in
     * videoParent. The caller's group becomes the player's new parent.
     */
    public void moveVideoToGroup(ViewGroup group) {
        if (videoPlayer.state != Jzvd.STATE_NORMAL && videoPlayer.state != Jzvd.STATE_AUTO_COMPLETE && videoPlayer.state != Jzvd.STATE_PAUSE) {
            videoParent.removeView(videoPlayer);
            group.addView(videoPlayer);
        }
    }

    private void showAnchorDialog() {
        // Checked again at fire time because the user may have followed during the countdown.
        if (!playerBar.isAttention()) {
            AttentionDialog attentionDialog = new AttentionDialog(getContext());
            attentionDialog.show();
            attentionDialog.setHeadImage(playerBar.getAnchorPic());
            attentionDialog.setNameText(playerBar.getNickName());
            attentionDialog.setSubmitListener(view -> onSubmitClicked(attentionDialog, view));

        }

    }

    /**
     * A Handler created without a Looper binds to the thread that builds the activity, so all
     * message work runs on the UI thread.
     */
    private PlayerHandler handler = new PlayerHandler();

    @Override
    public void attachPresenter(CardProductPresenter presenter) {
        livingPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Presenters use this to skip view updates once the activity is finishing.
        return !LivingPlayerActivity.this.isFinishing();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * The content goes out with command type "2001" only when logged in and connected; before the
     * socket connects the message is dropped silently.
     */
    public void sendCommand2001(String content) {
        if (SessionManager.getInstance().isLoggedInValid()) {
            if (socketService != null) {
                socketService.sendMessage(content, "2001");
            }
        } else {
            startActivity(new Intent(getContext(), LoginNewActivity.class)
                    .putExtra("resultLogin", true));
        }
    }

    @Override
    public void showSuccessMessage(String message) {
        // Empty texts are ignored so blank comments never reach the overlay list.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (livingFragment != null) {
            livingFragment.addComment(message);
        }
    }

    /**
     * Sends the scene id with command type "2002"; the same login and connection rules as
     * sendCommand2001 apply.
     */
    public void sendCommand2002() {
        if (SessionManager.getInstance().isLoggedInValid()) {
            if (socketService != null) {
                socketService.sendMessage(liveSceneId, "2002");
            }
        } else {
            startActivity(new Intent(getContext(), LoginNewActivity.class)
                    .putExtra("resultLogin", true));
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (livingFragment != null) {
            livingFragment.showBanner(message);
        }
    }

    @Override
    public void showAnchors(List<PageInfoResponse.AnchorInfo> anchors) {
        if (livingFragment != null) {
            livingFragment.setAnchors(anchors);
        }
    }

    @Override
    public void showAnchorCount(int count) {
        if (livingFragment != null) {
            livingFragment.updateBottom(count);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the product list first, then the comment input, then lets the player consume
        // it; the screen closes only when none of these applies.
        if (cardFragment != null && cardFragment.isAdded()) {
            hideCardFragment();
        } else if (detailFragment != null && detailFragment.isAdded()) {
            hideDetailFragment();
        } else {
            // Jzvd.backPress returns true when the player handled the press itself, so the
            // activity stays open.
            if (Jzvd.backPress()) {
                return;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so they are already set if the base class runs
        // initViews or initData from there.
        liveSceneId = getIntent().getStringExtra("liveSceneId");
        backPicture = getIntent().getStringExtra("liveBackpicture");
        memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        if (savedInstanceState != null) {
            // Fragments saved by onSaveInstanceState are looked up by class simple name, the same
            // keys used when saving; missing ones are recreated fresh.
            cardFragment = (ProductListFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    ProductListFragment.class.getSimpleName());
            detailFragment = (LiveCommentInputFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    LiveCommentInputFragment.class.getSimpleName());
            if (cardFragment == null) {
                cardFragment = new ProductListFragment();
            }
            if (detailFragment == null) {
                detailFragment = new LiveCommentInputFragment();
            }
        } else {
            cardFragment = new ProductListFragment();
            detailFragment = new LiveCommentInputFragment();


        }
        // Gives limitTask a start point even before showCardCount sets one.
        startTime = SystemClock.elapsedRealtime();
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: popup, presenters, floating window, receivers, players, then pending
        // handler work, so no queued message or countdown runs after the screen is gone.
        lifecycleHelper.dismissPopup();
        if (presenter != null) {
            presenter.detachView();
        }
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
        // Returns the player view to its parent if a floating window was still bound.
        unbindFloatService(true);
        if (flotReceiver != null) {
            unregisterReceiver(flotReceiver);
        }
        Jzvd.releaseAllVideos();
        // Clears pollTask, limitTask and any queued 0/1/2 messages.
        handler.removeCallbacksAndMessages(null);
        if (socketBound) {
            socketBound = false;
            unbindService(socketConnection);
        }
        if (socketReceiver != null) {
            unregisterReceiver(socketReceiver);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard listener is cleared while paused and set again in onResume, so keyboard
        // changes reach the comment input only in the foreground.
        lifecycleHelper.setListener(null);
        // During a product jump the video keeps playing, in the floating window or in the
        // background.
        if (!jumpingToProduct) {
            Jzvd.releaseAllVideos();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleHelper.setListener(this);
        // Coming back from a floating-window jump, the player is unbound and reattached, and
        // restoreVideoToParent resumes it if it is idle.
        if (floatPending) {
            floatPending = false;
            unbindFloatService(false);
            restoreVideoToParent();
        } else {
            // Otherwise playback restarts only when a URL is known, this is not a product return,
            // and the state is not 4 or 7.
            if (!TextUtils.isEmpty(videoUrl) && !jumpingToProduct
                    && videoPlayer.getVideoState() != 4
                    && videoPlayer.getVideoState() != 7) {
                playVideo();
            }
        }
        jumpingToProduct = false;
        String newMemberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        //用户重新登录时需要更新sockt
        if (TextUtils.isEmpty(memberId) && !TextUtils.isEmpty(newMemberId)) {
            memberId = newMemberId;
            if(socketBound) {
                socketBound = false;
                unbindService(socketConnection);
            }
            bindSocketService();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        FragmentManager fm = getSupportFragmentManager();
        // Only fragments that are attached are saved; onCreate creates new ones for the rest.
        if (cardFragment.isAdded()) {
            fm.putFragment(outState, ProductListFragment.class.getSimpleName(), cardFragment);
        }
        if (detailFragment.isAdded()) {
            fm.putFragment(outState, LiveCommentInputFragment.class.getSimpleName(), detailFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResult(boolean isPoint, String wordCodeType, String point) {
        handleRequestError(isPoint,wordCodeType,point);
    }


    //依次显示待展示的消息
    Runnable pollTask = new Runnable() {
        public void run() {

            if (tickCount == 3) {
                messageRunning = 0;
                tickCount = 0;
                handler.sendEmptyMessage(1);
            } else {
                tickCount++;
                if (messageRunning == 0) {
                    messageRunning = 1;
                    handler.sendEmptyMessage(0);
                }
                handler.postDelayed(this, 1000);
            }
        }
    };
    long startTime;
    /**
     * Polls once a second instead of one long delay; once elapsed whole seconds reach limitSeconds
     * it posts message 2 for the follow prompt and stops posting itself.
     */
    Runnable limitTask = new Runnable() {
        public void run() {
            long nowSeconds = SystemClock.elapsedRealtime() / 1000;
            long openSeconds = startTime / 1000;
            if (nowSeconds - openSeconds >= limitSeconds) {
                handler.sendEmptyMessage(2);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected LivingJzvdStd createPlayer() {
        return videoPlayer;
    }

    /**
     * True between a successful bind in openProduct or openProductDetailWithFloat and
     * unbindFloatService.
     */
    boolean floatBound = false;
    VideoFloatWindowShowService floatService;
    ServiceConnection floatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            VideoFloatWindowShowService.LocalBinder binder = (VideoFloatWindowShowService.LocalBinder) iBinder;
            floatService = binder.getService();
            floatService.showFloatWindow();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Does nothing when not bound. The needRestore argument is not read here: the player is always
     * restored after unbinding.
     */
    public void unbindFloatService(boolean needRestore) {
        if (floatBound) {
            unbindService(floatConnection);
            floatBound = false;
            restoreVideoToParent();
        }

    }

    /**
     * Everything in the player's current parent is removed to detach it, whether that parent is
     * the floating window or videoParent. Idle, completed or paused players are then started
     * again.
     */
    private void restoreVideoToParent() {
        ((ViewGroup) videoPlayer.getParent()).removeAllViews();
        if (videoParent.getChildCount() > 0) {
            videoParent.removeAllViews();
        }
        videoParent.addView(videoPlayer);
        if (videoPlayer.state == Jzvd.STATE_NORMAL || videoPlayer.state == Jzvd.STATE_AUTO_COMPLETE || videoPlayer.state == Jzvd.STATE_PAUSE) {
            playVideo();
        }
    }

    @Override
    protected void startPlayback() {
        // When playback starts, the retry view hides and swiping unlocks; onClick locks swiping
        // while the retry view is up on the main page.
        if (livingFragment != null) {
            livingFragment.setRetryVisible(View.GONE);
            viewPager.setNoScroll(false);
        }
    }
    private void showFloatPermissionDialog(String productId) {

        MessageDialog2 messageDialog = new MessageDialog2(getContext(), true);
        messageDialog.show();
        messageDialog.setMessageGravity(CommonUtils2.dpToPx(getContext(), 160));
        messageDialog.setTitleText("开启悬浮窗");
        messageDialog.setMessage("您的手机没有打开悬浮窗权限哦~打开该权限，然后就可以边看边逛街啦~");
        messageDialog.setConfirmText("马上设置");
        messageDialog.setCancelText("下次再说");
        // Declining the permission still opens the product, but no floating window is used.
        messageDialog.setOnNesitiveListener(v -> openProductDetail(messageDialog, productId, v));

        messageDialog.setOnPositiveListener(view -> {
            // Once the permission flow reports back, the product opens after a delay. The dialog
            // closes right away, without waiting for that callback.
            FloatWindowUtils.requestFloatPermission(getContext(), () -> {
                delayOpenProduct(productId);
            });
            messageDialog.dismiss();
        });
    }

    private void openProductDetail(MessageDialog2 messageDialog, String productId, View view) {
        jumpingToProduct = true;
        messageDialog.dismiss();
        startActivity(new Intent(getContext(), ProductDetailActivity.class)
                .putExtra("propValId", productId)
                .putExtra("liveSceneId", liveSceneId)
                .putExtra("tinwindowshow", true));
    }

    private void delayOpenProduct(String productId) {
        // The 500 ms delay gives the permission state time to settle before it is read again in
        // openProductDetailWithFloat.
        new Handler().postDelayed(() -> {
            openProductDetailWithFloat(productId);
        }, 500);
    }

    private void openProductDetailWithFloat(String productId) {
        // The permission is read again, because the user may still have declined; the product page
        // opens either way.
        if (FloatWindowUtils.checkFloatPermission(getContext())) {
            if (videoPlayer.getVideoState() != 0 && videoPlayer.getVideoState() != 7 && videoPlayer.getVideoState() != 6) {
                floatPending = true;
                floatBound = bindService(new Intent(getContext(), VideoFloatWindowShowService.class), floatConnection, Context.BIND_AUTO_CREATE);
            }
        }
        jumpingToProduct = true;
        startActivity(new Intent(getContext(), ProductDetailActivity.class)
                .putExtra("propValId", productId)
                .putExtra("liveSceneId", liveSceneId)
                .putExtra("tinwindowshow", true));
    }

    /**
     * Shared by the player bar, the video player and the main overlay; each callback maps a UI
     * event onto fragments, presenters or the socket.
     */
    private CardProductListener controlListener = new CardProductListener() {
        @Override
        public void onLoadEnd() {
            if (videoPlayer != null) {
                videoPlayer.playOrTip();
                viewPager.setNoScroll(false);
            }
        }

        @Override
        public void onDismiss() {
            // Opens the product list. It is added on first use with a new PlayerProductPresenter
            // and the scene id, then shown, and the pager is locked so swipes go to the list.
            if (cardFragment == null) {
                return;
            }
            if (!cardFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_contain, cardFragment)
                        .commit();
                detailPresenter = new PlayerProductPresenter(cardFragment);
                cardFragment.setLiveId(liveSceneId);
            }
            getSupportFragmentManager().beginTransaction()
                    .show(cardFragment)
                    .commit();
            viewPager.setNoScroll(true);
        }

        @Override
        public void onResult(String broadcastId, String commentType) {
            // Binding a card needs a valid login; otherwise the login page opens with resultLogin
            // set.
            if (SessionManager.getInstance().isLoggedInValid()) {
                livingPresenter.bindCard(broadcastId, commentType);
            } else {
                startActivity(new Intent(getContext(), LoginNewActivity.class)
                        .putExtra("resultLogin", true));
            }
        }

        @Override
        public void onLoadStart() {
            // Opens the comment input: it is added when absent and then shown. hideDetailFragment
            // removes it again.
            if (detailFragment == null) {
                return;
            }
            if (!detailFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_contain, detailFragment).commit();
            }
            getSupportFragmentManager().beginTransaction().show(detailFragment).commit();
        }

        @Override
        public void onClick() {
            if (livingFragment != null) {
                livingFragment.setRetryVisible(View.VISIBLE);
                // Swiping is locked only when the retry view appears on the main page.
                if (viewPager.getCurrentItem() == 1) {
                    viewPager.setNoScroll(true);
                }
            }
        }

        @Override
        public void onCancel() {
            sendCommand2002();
        }

        @Override
        public void onShow() {
            if (livingFragment != null) {
                livingFragment.toggleMore();
            }
        }

        @Override
        public void onProductSelected(CardProduct product) {
            openProduct(product.getId());
        }

        @Override
        public void onRetry() {
            finish();
        }
    };

    @Override
    public void onKeyboardChanged(int visibility, int height) {
        if (detailFragment == null) {
            return;
        }
        if (detailFragment.isAdded()) {
            detailFragment.adjustForKeyboard(visibility, height);
        }
    }

    @SuppressLint("HandlerLeak")
    class PlayerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 shows and removes the queue head, 1 hides it and maybe schedules the next,
            // 2 opens the follow prompt; all other codes are ignored.
            switch (msg.what) {
                case 0:
                    if (pendingMessages.size() > 0) {
                        String message = pendingMessages.get(0);
                        if (livingFragment != null) {
                            livingFragment.showMessage(message);
                        }
                        pendingMessages.remove(0);
                    }
                    break;
                case 1:
                    if (livingFragment != null) {
                        livingFragment.hideMessage();
                    }
                    // The next cycle starts 500 ms after hiding, so two messages never appear back
                    // to back without a gap.
                    if (pendingMessages.size() > 0 && messageRunning == 0) {
                        handler.postDelayed(pollTask, 500);
                    }
                    break;
                case 2:
                    showAnchorDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Serves the fixed fragments list instead of creating pages on demand.
     */
    private class LivePagerAdapter extends FragmentStatePagerAdapter {

        private LivePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as changed if the adapter is ever notified.
            return POSITION_NONE;
        }
    }

    public class MySocketReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("broad_cast_websocket".equals(intent.getAction())) {
                // Each broadcast carries a numeric type and a JSON payload; Gson parses the
                // payload into the model that type expects.
                int messageType = intent.getIntExtra("messageType", 0);
                String messageData = intent.getStringExtra("messageData");
                MessageEnterRoomModel enterRoomModel;
                MessageCommentOrderModel commentModel;
                MessageZanModel zanModel;
                switch (messageType) {
                    case 1001://进入直播间
                        // Room-entry events are ignored until room info has set liveStatus. The
                        // avatar list updates only when the status is "1".
                        if (playerBar == null || TextUtils.isEmpty(liveStatus)) {
                            return;
                        }
                        enterRoomModel = GsonInstance.getGson().fromJson(messageData, MessageEnterRoomModel.class);
                        addChatMessage(enterRoomModel.getMessage());
                        playerBar.setViewerCount(enterRoomModel.getOnlineCount(), enterRoomModel.getPlayCount());
                        if (liveStatus.equals("1")) {
                            playerBar.setOnlineAvatar(enterRoomModel.getPicList());
                        }
                        break;
                    case 1009: //评论
                        // Chat comments join the timed message queue, while type 1002 below goes
                        // straight into the overlay's comment list.
                        commentModel = GsonInstance.getGson().fromJson(messageData, MessageCommentOrderModel.class);
                        addChatMessage(commentModel.getMessage());
                        break;
                    case 1002:
                        commentModel = GsonInstance.getGson().fromJson(messageData, MessageCommentOrderModel.class);
                        showSuccessMessage(commentModel.getMessage());
                        break;
                    case 1008:
                        MessageExitModel exitModel = GsonInstance.getGson().fromJson(messageData, MessageExitModel.class);
                        // Exit events carry no play count, so an empty string is passed in its
                        // place.
                        playerBar.setViewerCount(exitModel.getOnlineCount(), "");
                        if (liveStatus.equals("1")) {
                            playerBar.setOnlineAvatar(exitModel.getPicList());
                        }
                        break;
                    case 1016:
                        enableRefresh(true);
                        break;
                    case 1017:
                        enableRefresh(false);
                        break;
                    case 1011://商品数量
                        // Updates the product count and list on the overlay together from one
                        // payload.
                        MessageProductCountModel itemCountModel = GsonInstance.getGson().fromJson(messageData, MessageProductCountModel.class);
                        if (livingFragment != null) {
                            livingFragment.updateBottom(itemCountModel.getProductCount());
                            livingFragment.setProducts(itemCountModel.getProductList());
                        }
                        break;
                    case 1018://点赞
                        if (playerBar == null) {
                            return;
                        }
                        zanModel = GsonInstance.getGson().fromJson(messageData, MessageZanModel.class);
                        playerBar.setZan(zanModel.getMessage());
                        break;
                    case 2020: //在线人数、点赞数
                        if (playerBar == null || TextUtils.isEmpty(liveStatus)) {
                            return;
                        }
                        MessageOnlineAndLikeCount zan = GsonInstance.getGson().fromJson(messageData, MessageOnlineAndLikeCount.class);
                        playerBar.setViewerCount(zan.getOnlineCount(), zan.getPlayCount());
                        playerBar.setZan(zan.getLikeCount());
                        if (liveStatus.equals("1")) {
                            playerBar.setOnlineAvatar(zan.getPicList());
                        }
                        break;
                    case 1012:
                        MessageLiverupdateMsgModel anchorModel = GsonInstance.getGson().fromJson(messageData, MessageLiverupdateMsgModel.class);
                        if (livingFragment != null) {
                            livingFragment.setAnchors(anchorModel.getAnchorInfoList());
                        }
                        break;
                    case 1010://商品列表信息
                        MessageProductCardModel cardModel = GsonInstance.getGson().fromJson(messageData, MessageProductCardModel.class);
                        if (livingFragment != null) {
                            livingFragment.setProducts(cardModel.getProductList());
                        }
                        break;
                    case 1019: //商品信息改变
                        // Product changes go to the overlay and also to the product list when it
                        // is open.
                        MessageProcutChangpruceModel products = GsonInstance.getGson().fromJson(messageData, MessageProcutChangpruceModel.class);
                        if (livingFragment != null) {
                            livingFragment.updateProduct(products);

                        }
                        if (cardFragment != null && cardFragment.isAdded()) {
                            cardFragment.updateProduct(products);
                        }
                        break;
                    case 1013:
                        MessagerBannerModel bannerModel = GsonInstance.getGson().fromJson(messageData, MessagerBannerModel.class);
                        if (livingFragment != null) {
                            livingFragment.showBanner(bannerModel.getCarouselInfo());
                        }
                        break;
                    case 1015:
                        // Closes the screen, unless the violation dialog is already showing.
                        if(!violationClosed) {
                            Jzvd.releaseAllVideos();
                            LivingPlayerActivity.this.finish();
                        }
                        break;
                    case 1004:
                    case 1005:
                        // Playback and the socket stop first, so no further events arrive while
                        // the non-dismissible dialog waits for its button.
                        Jzvd.releaseAllVideos();
                        socketService.disconnect();
                        violationClosed = true;
                        MessageDialog2 dialog2 = new MessageDialog2(getContext(), false);
                        dialog2.show();
                        dialog2.setDismissible(false);
                        dialog2.setTitleText("提示");
                        dialog2.setMessage("直播间存在违规行为，按相关规则关闭直播！");
                        dialog2.setConfirmText("返回首页");
                        dialog2.setOnPositiveListener(view -> closeAndFinish(dialog2, view));
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Finishes before dismissing, so the dialog goes away together with the screen.
         */
        private void closeAndFinish(MessageDialog2 dialog2, View view) {
            LivingPlayerActivity.this.finish();
            dialog2.dismiss();
        }
    }


    public class MyFlotReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("window_broad_cast".equals(intent.getAction())) {
                // Types 0, 2 and 3 release the floating window and return the player; type 1 moves
                // the player into the service's float view, which needs floatService to be
                // connected already.
                int type = intent.getIntExtra("type", 0);
                switch (type) {
                    case 0:
                    case 2:
                    case 3:
                        unbindFloatService(true);
                        break;
                    case 1:
                        View floatView = floatService.getFloatView();
                        LivingPlayerActivity.this.moveVideoToGroup((ViewGroup) floatView);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
