/*
 * Runs the host screen of a live stream. It loads the room's page details through a presenter and
 * builds a three-page pager with the push-control page in the middle. It also binds a WebSocket
 * service whose address carries the room id and the logged-in member's id and token. Socket events
 * arrive as in-app broadcasts and are parsed by numeric type into online counts, comments,
 * product-card updates or a forced shutdown dialog. Some notices go through a queue that the
 * main-thread handler drains so only one shows at a time. liveSceneId, read from the launching
 * intent, feeds the socket address, the pager pages and every presenter call.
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
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.project.struct.fragments.living.LiveCommentInputFragment;
import com.project.struct.fragments.living.LivePushFragment;
import com.project.struct.fragments.living.LivingDataFragment;
import com.project.struct.fragments.living.findDynamic.AddGoodsTabFragment;
import com.project.struct.live.contract.LivePageView;
import com.project.struct.live.contract.LivePagePresenter;
import com.project.struct.live.presenter.livescene.LiveClosePresenter;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.socket.MessageCommentOrderModel;
import com.project.struct.models.socket.MessageEnterRoomModel;
import com.project.struct.models.socket.MessageExitModel;
import com.project.struct.models.socket.MessageOnlineAndLikeCount;
import com.project.struct.models.socket.MessageProcutChangpruceModel;
import com.project.struct.models.socket.MessageProductCardModel;
import com.project.struct.models.socket.MessageProductCountModel;
import com.project.struct.network.models.responses.LivePageInfoResponse;
import com.project.struct.network.models.responses.living.PushcodeResponse;
import com.project.struct.server.living.JWebSocketClientService;
import com.project.struct.utils.GsonInstance;
import com.project.struct.utils.KeyboardListener;
import com.project.struct.utils.SoftKeyboardPopup;
import com.project.struct.views.widget.CommonScrollViewPager;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class LivePushstreanActivity extends LivePushstreamBaseActivity implements KeyboardListener, LivePageView {


    private CommonScrollViewPager viewPager;
    private LivePushFragment liveFragment;
    private LivingDataFragment chatFragment;
    LivePagePresenter presenter;
    private LiveClosePresenter chatPresenter;
    private com.project.struct.live.presenter.livescene.LivePagePresenter pagePresenter;
    private LiveCommentInputFragment overlayFragment;
    /**
     * 直播间 ID
     */
    String liveSceneId = "";
    private RelativeLayout rootLayout;
    /**
     * Created while the activity is constructed on the main thread, so the queue logic below and
     * the fragment calls it makes all run on the main looper.
     */
    private RoomMessageHandler messageHandler = new RoomMessageHandler();
    /**
     * FIFO of notice texts. Index 0 is shown next and removed as soon as it is displayed.
     */
    private List<String> pendingComments = new ArrayList<>();
    SoftKeyboardPopup playerHelper;
    private MySocketReceiver socketReceiver;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 1 while a notice cycle is running, 0 otherwise. It keeps enqueueComment from starting a
     * second pollRunnable chain.
     */
    private int isPosting = 0;
    /**
     * Counts the one-second ticks of the current notice cycle and goes from 0 to 3.
     */
    private int tickCount = 0;
    /**
     * Null until onServiceConnected runs, so sendSocketMessage has to check it before use.
     */
    private JWebSocketClientService socketService;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String token = SessionManager.getInstance().getLoginInfo().getToken();
            // Reads liveSceneId when the callback fires, not when binding starts, so the field
            // must already hold the room id by then. The address is passed through
            // ServerAddress.rewriteWs before use.
            String url = ServerAddress.rewriteWs("ws://chat.live.example/chatService/chatWebsocket/" + liveSceneId + "?userId=" + memberId + "&token=" + token);
            socketService = ((JWebSocketClientService.LocalBinder) service).getService();
            // The address must be set before connect, which uses it.
            socketService.setUri(url);
            socketService.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            socketService.disconnect();
        }
    };

    private void bindSocketService() {
        Intent bindIntent = new Intent(getActivityContext(), JWebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The connection callback
        // arrives later and asynchronously.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Builds the goods, push and data pages in that order. The merchant code goes to the goods
     * page arguments and to the push fragment.
     */
    private void setupFragments(String publishLiveMechat) {
        // create fragments for pager
        Fragment activeGoodsFragment = new AddGoodsTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("add_good_type", "3");
        bundle.putString("publishLiveGoodsId", "");
        bundle.putString("liveSceneId", liveSceneId);
        bundle.putString("publishLiveMechat", publishLiveMechat);
        bundle.putBoolean("isLiveScenePage", true);
        activeGoodsFragment.setArguments(bundle);
        liveFragment = new LivePushFragment();
        chatFragment = new LivingDataFragment();
        liveFragment.setPublishMechat(publishLiveMechat);
        // The close presenter drives the push fragment and is detached in onDestroy.
        chatPresenter = new LiveClosePresenter(liveFragment);
        // Starts with no page info. showPageInfo supplies the real response right after this
        // method returns.
        chatFragment.setLiveInfo(null, liveSceneId);
        fragments.add(activeGoodsFragment);
        fragments.add(liveFragment);
        fragments.add(chatFragment);
        LivePagerAdapter adapter = new LivePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The limit equals the page count, which is 3, so every page stays alive when the user
        // swipes away from the centre.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Opens on index 1, the push page, with goods to its left and data to its right.
        viewPager.setCurrentItem(1);
    }


    private void registerSocketReceiver() {

        socketReceiver = new MySocketReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broad_cast_websocket");
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app. The action must match the
        // one MySocketReceiver checks.
        ContextCompat.registerReceiver(this, socketReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }


    @Override
    public void onKeyboardChanged(int visibleBottom, int screenHeight) {
        if (overlayFragment == null) return;
        if (!overlayFragment.isAdded()) return;
        overlayFragment.adjustForKeyboard(visibleBottom, screenHeight);
    }

    public void hideOverlayFragment() {
        if (overlayFragment != null && overlayFragment.isAdded()) {
            // Removes the overlay instead of hiding it, so isAdded becomes false and the next back
            // press falls through to the default behaviour.
            getSupportFragmentManager().beginTransaction().remove(overlayFragment).commit();
        }
    }

    public void showOverlayFragment() {
        if (overlayFragment == null) return;
        // Adds the overlay into fragment_contain only on first use. The separate show transaction
        // also reveals an instance that is attached but hidden.
        if (!overlayFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_contain, overlayFragment)
                    .commit();
        }
        getSupportFragmentManager().beginTransaction().show(overlayFragment).commit();
    }

    @SuppressLint("HandlerLeak")
    class RoomMessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (pendingComments.size() > 0) {
                        String content = pendingComments.get(0);
                        if (liveFragment != null)
                            liveFragment.showOnlineNotice(content);
                        pendingComments.remove(0);
                    }
                    break;
                case 1:
                    if (liveFragment != null)
                        liveFragment.hideOnlineNotice();
                    // isPosting was reset to 0 just before message 1 was sent, so the only thing
                    // that decides whether another cycle starts is whether items remain.
                    if (pendingComments.size() > 0 && isPosting == 0) {
                        messageHandler.postDelayed(pollRunnable, 500);
                    }
                    break;
            }
        }
    }

    /**
     * Empty input is ignored. If a cycle is already running, the text only waits in the queue and
     * is picked up after the current notice hides.
     */
    public void enqueueComment(String input) {
        if (TextUtils.isEmpty(input)) return;
        pendingComments.add(input);
        if (isPosting == 0) {
            messageHandler.post(pollRunnable);
        }
    }

    // Shows the next queued notice, then hides it after three one-second ticks
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: one enqueued text. Run 1 sets tickCount to 1 and isPosting to 1 and shows
            // the text. Runs 2 and 3 raise tickCount to 3. Run 4, about three seconds later,
            // resets both counters and hides the text.
            if (tickCount == 3) {
                isPosting = 0;
                tickCount = 0;
                messageHandler.sendEmptyMessage(1);
            } else {
                tickCount++;
                if (isPosting == 0) {
                    isPosting = 1;
                    messageHandler.sendEmptyMessage(0);
                }
                // Reschedules itself each second until the fourth run takes the branch above.
                messageHandler.postDelayed(this, 1000);
            }
        }
    };

    public void refreshLiveInfo() {
        // Delegates to the presenter with the current room id.
        presenter.sharePage(liveSceneId);
    }

    @Override
    protected void initViews() {
        // Replaces the empty default. getStringExtra returns null when the extra is absent.
        liveSceneId = this.getIntent().getStringExtra("liveSceneId");
        viewPager = (CommonScrollViewPager) findViewById(R.id.mViewpager);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        playerHelper = new SoftKeyboardPopup(this);
        // Posting to the root layout's queue defers showPopup until after the layout is attached.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                playerHelper.showPopup();
            }
        });

    }

    public void sendSocketMessage(String message) {
        if (socketService != null) {
            // Messages sent before the service connects are dropped without notice. "2001" is
            // passed as the message type.
            socketService.sendMessage(message, "2001");
        }
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void attachPresenter(LivePagePresenter presenter) {
        // loadData, refreshLiveInfo, stopLive and showPageInfo all use this field, so a presenter
        // must be attached before any of them runs.
        this.presenter = presenter;
    }

    @Override
    public void showPushCode(PushcodeResponse model) {
        // Sends the push data with null page info, the reverse of the call in showPageInfo. The
        // streaming address is then stored for the base class.
        if (liveFragment != null)
            liveFragment.updateLiveInfo(null, model, liveSceneId);
        setStreamUrl(model.getStreamingAddress());

    }


    @Override
    public void showPageInfo(LivePageInfoResponse result) {
        // The pager is built here, not in initViews, because the goods page needs the merchant
        // code from this response.
        setupFragments(result.getMchtCode());

        presenter.followPage(liveSceneId);

        if (liveFragment != null) {
            liveFragment.updateLiveInfo(result, null, liveSceneId);
            liveFragment.refreshProductCards(result.getCardProductList());
        }
        if (chatFragment != null) {
            chatFragment.setLiveInfo(result, liveSceneId);
        }

        // Status "0" selects display mode 0 and "1" selects mode 1. Any other status leaves the
        // mode unchanged.
        if (result.getLiveStatus().equals("0")) {
            if (liveFragment != null) {
                liveFragment.setDisplayMode(0);
            }
        } else if (result.getLiveStatus().equals("1")) {
            if (liveFragment != null) {
                liveFragment.setDisplayMode(1);
            }
        }
    }

    @Override
    public void showEmpty() {
        // With no page info, the base class checks the stream address and the push page goes to
        // display mode 1.
        checkStreamUrl();
        if (liveFragment != null) {
            liveFragment.setDisplayMode(1);
        }

    }

    public void setScrollEnabled(boolean enabled) {
        // CommonScrollViewPager takes the opposite flag, so enabled true becomes
        // setNoScroll(false).
        viewPager.setNoScroll(!enabled);
    }

    @Override
    public boolean isActive() {
        // Reports the view as inactive as soon as finishing starts, even before onDestroy.
        return !isFinishing();
    }

    // LivePagePresenter calls hideLoading as a request starts and showLoading once it is answered,
    // the order that BaseVPPermisActivity's live screens also follow.
    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    /**
     * Unlike enqueueComment, this adds the text straight to the push page's comment list, with no
     * queue or timer.
     */
    public void showMessage(String input) {
        if (TextUtils.isEmpty(input)) return;

        if (liveFragment != null)
            liveFragment.addComment(input);
    }


    public void stopLive() {
        // Only sends the request through the presenter. It does not call stopLivePush, unlike
        // onDestroy and the shutdown socket types.
        presenter.loadPageList(liveSceneId, 2);
    }

    @Override
    public void hideLoading() {
        showProgressDialog();
    }


    @Override
    public int getLayoutId() {
        // Creates pagePresenter as a side effect of the base class asking for the layout.
        // onDestroy later detaches it.
        pagePresenter = new com.project.struct.live.presenter.livescene.LivePagePresenter(this);
        return R.layout.live_activity_pushstream;
    }

    @Override
    protected void loadData() {
        // Needs both presenter and liveSceneId to be set already.
        presenter.loadPageDetail(liveSceneId);
    }

    @Override
    public void onBackPressed() {
        // While the input overlay is attached, back only closes it. A second press leaves the
        // screen.
        if (overlayFragment != null && overlayFragment.isAdded()) {
            hideOverlayFragment();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the overlay under the same simple-class-name key that onSaveInstanceState
            // writes. If nothing was saved, a fresh instance is created below.
            overlayFragment = (LiveCommentInputFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, LiveCommentInputFragment.class.getSimpleName());
        }
        if (overlayFragment == null) {
            overlayFragment = new LiveCommentInputFragment();
        }

        // Binding and registering happen after super.onCreate, so both run once per activity
        // instance and are undone in onDestroy.
        bindSocketService();

        registerSocketReceiver();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        FragmentManager fm = getSupportFragmentManager();
        // putFragment requires the fragment to be in the manager, so a detached overlay is not
        // saved and is recreated on restore.
        if (overlayFragment != null && overlayFragment.isAdded()) {
            fm.putFragment(outState, LiveCommentInputFragment.class.getSimpleName(), overlayFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        /**
         * 销毁后停止直播
         */
        stopLivePush();
        this.playerHelper.dismissPopup();
        if (pagePresenter != null) {
            this.pagePresenter.detachView();
        }
        if (chatPresenter != null) {
            this.chatPresenter.detachView();
        }
        if (socketReceiver != null) {
            unregisterReceiver(socketReceiver);
        }
        // Clears pending pollRunnable posts and queued 0/1 messages, so no notice tick reaches the
        // fragments after destruction.
        messageHandler.removeCallbacksAndMessages(null);
        // Ends the binding made in onCreate.
        unbindService(serviceConnection);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard listener is active only between onResume and onPause.
        playerHelper.setListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        playerHelper.setListener(null);
    }

    @Override
    public void onResult(boolean isSuccess, String message, String data) {
        // Request results go to the base class's shared error handling.
        handleRequestError(isSuccess, message, data);
    }

    @Override
    public void hideLoading3() {
        // Closes the screen instead of changing any loading indicator.
        finish();
    }

    /**
     * Dispatches broadcasts by the messageType extra. A missing extra defaults to 0, which matches
     * no case, so the message is ignored.
     */
    public class MySocketReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("broad_cast_websocket".equals(intent.getAction())) {
                int messageType = intent.getIntExtra("messageType", 0);
                String messageData = intent.getStringExtra("messageData");
                switch (messageType) {
                    case 1001:
                        // Queues the parsed message as a timed notice and updates the online
                        // count.
                        MessageEnterRoomModel model = GsonInstance.getGson().fromJson(messageData, MessageEnterRoomModel.class);
                        enqueueComment(model.getMessage());
                        if (liveFragment != null)
                            liveFragment.setRoomOnlineCount(model.getOnlineCount());
                        break;
                    case 1002:
                        // Shown immediately in the comment list, not queued.
                        MessageCommentOrderModel model2 = GsonInstance.getGson().fromJson(messageData, MessageCommentOrderModel.class);
                        showMessage(model2.getMessage());
                        break;
                    case 1004:
                    case 1005:
                        // Stops the push before the dialog appears. The dialog cannot be dismissed
                        // by the user, and only confirm closes it and finishes the screen.
                        stopLivePush();
                        MessageDialog2 dialog2 = new MessageDialog2(getActivityContext(), false);
                        dialog2.show();
                        dialog2.setDismissible(false);
                        dialog2.setTitleText("提示");
                        dialog2.setMessage("直播间存在违规行为，按相关规则关闭直播！");
                        dialog2.setConfirmText("确认");
                        dialog2.setCancelText("取消");
                        dialog2.setOnPositiveListener(v -> {
                            finish();
                            dialog2.dismiss();
                        });
                        break;
                    case 1008:
                    case 1015: {
                        // Both types update the online count, but only 1015 also stops the push.
                        if (messageType == 1015) {
                            stopLivePush();
                        }
                        MessageExitModel model3 = GsonInstance.getGson().fromJson(messageData, MessageExitModel.class);
                        if (liveFragment != null)
                            liveFragment.setRoomOnlineCount(model3.getOnlineCount());
                        break;
                    }
                    case 1009: {
                        MessageCommentOrderModel commenModel = GsonInstance.getGson().fromJson(messageData, MessageCommentOrderModel.class);
                        // Queued like type 1001, without a count update.
                        enqueueComment(commenModel.getMessage());
                        break;
                    }
                    case 1010: {
                        MessageProductCardModel cardModel = GsonInstance.getGson().fromJson(messageData, MessageProductCardModel.class);
                        if (liveFragment != null) {
                            // Replaces the displayed product cards with the list in the message.
                            liveFragment.refreshProductCards(cardModel.getProductList());
                        }
                        break;
                    }
                    case 1011: {
                        MessageProductCountModel countModel = GsonInstance.getGson().fromJson(messageData, MessageProductCountModel.class);
                        if (liveFragment != null) {
                            // Updates the product count and then the cards from the same message.
                            liveFragment.setProductCount(countModel.getProductCount());
                            liveFragment.refreshProductCards(countModel.getProductList());
                        }
                        break;
                    }
                    case 1019: {
                        MessageProcutChangpruceModel proycutModel = GsonInstance.getGson().fromJson(messageData, MessageProcutChangpruceModel.class);
                        if (liveFragment != null)
                            liveFragment.onProductPriceChanged(proycutModel);
                        break;
                    }
                    case 2020: {
                        MessageOnlineAndLikeCount ollineModel = GsonInstance.getGson().fromJson(messageData, MessageOnlineAndLikeCount.class);
                        if (liveFragment != null)
                            liveFragment.setRoomOnlineCount(ollineModel.getOnlineCount());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reads the activity's fragments list directly, so the page count and order follow
     * setupFragments.
     */
    private class LivePagerAdapter extends FragmentStatePagerAdapter {

        // -2 is POSITION_NONE: pages are always reloaded on change
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        private LivePagerAdapter(FragmentManager fm) {
            super(fm);
        }

    }
}
