package com.project.struct.activities.customservice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.FeedbackActivity;
import com.project.struct.adapters.ChatMessageAdapter;
import com.project.struct.base.common.permission.BaseVPPermisActivity;
import com.project.struct.contract.chat.ChatPresenter;
import com.project.struct.chat.view.ChatUserInfoView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ChartProductEntity;
import com.project.struct.models.ChatListEntity;
import com.project.struct.models.ChatOrderEntity;
import com.project.struct.models.OrderInfoEntity;
import com.project.struct.models.ProductInfoEntity;
import com.project.struct.network.models.responses.ChatUserInfoResponse;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.server.living.JWebSocketClientService;
import com.project.struct.utils.ActivityStack;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.GsonInstance;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.chat.EaseChatInputMenu;
import com.project.struct.views.widget.photochoice.ChoicePhotoDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wangyi.jufeng.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/***
 * 聊天列表
 */
public class ChatListActivity extends BaseVPPermisActivity<ChatPresenter> implements ChatUserInfoView {


    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    EaseChatInputMenu inputMenu;
    LinearLayout orderLayout;
    TextView orderCodeText;
    TextView createDateText;
    TextView orderNameText;
    ImageView orderPictureView;
    TextView orderPriceText;
    TextView orderStatusText;

    RelativeLayout productLayout;
    ImageView productPictureView;
    TextView productNameText;
    TextView productPriceText;


    private JWebSocketClientService socketService;//聊天服务
    private MySocketReceiver socketReceiver;//聊天服务回调
    private ChatMessageAdapter messageAdapter;//消息列表Adapter

    private String mechatId;// 商户ID
    private ChatUserInfoResponse chatUserInfo;//用户聊天信息
    private ChatOrderEntity orderEntity;
    private ChartProductEntity productEntity;

    private ChoicePhotoDialog mediaPicker;
    private boolean contentOverflows = false;
    private int listHeight = 0;


    //绑定聊天服务
    private void bindSocketService() {
        Intent bindIntent = new Intent(getActivityContext(), JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /***
     * 初始化图片选择器
     */
    private void initMediaPicker() {
        //弹出拍照/相册选择框
        mediaPicker = new ChoicePhotoDialog();
        mediaPicker.setOnSelectListener(integer -> {
            onMediaPickerResult(integer);
        });
        mediaPicker.showDialog(getSupportFragmentManager());
    }

    /***
     * 取消选择器
     */
    private void dismissMediaPicker() {
        if (mediaPicker != null) mediaPicker.dismiss();
    }

    /***
     * 注册消息
     */
    private void registerSocketReceiver() {
        socketReceiver = new MySocketReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("broad_cast_websocket");
        ContextCompat.registerReceiver(this, socketReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void onMediaPickerResult(Integer select) {
        switch (select) {
            case 1://拍照
                requestPermissions(Manifest.permission.CAMERA);
                break;
            case 2://从相册选择
                PictureSelector.create(ChatListActivity.this)
                        .openGallery(PictureConfig.ofImage())//图片
                        .setOptions(new PictureOptions())
                        .setMaxSelectCount(1)
                        .setMinSelectCount(1)
                        .setSpanCount(3)
                        .setShowCamera(true)
                        .forResult(23);
                break;
        }
    }

    /***
     * 测量容器的高度
     */
    private void measureListHeight() {
        // Read inside a post from initTitleView so the RecyclerView has been laid out and reports
        // a non-zero height.
        listHeight = recyclerView.getHeight();
    }

    private boolean onListTouch(View view, MotionEvent event) {
        inputMenu.getPrimaryMenu().hideSoftInput();
        return false;
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // The first item is the oldest loaded message; its id is the cursor for fetching the
        // previous page. With an empty list or a missing id nothing is requested, and the refresh
        // indicator is finished here.
        if (messageAdapter != null && messageAdapter.getData().size() > 0) {
            ChatListEntity chatListEntity = messageAdapter.getData().get(0);
            if (!TextUtils.isEmpty(chatListEntity.getId())) {
                String chatListId = chatListEntity.getId();
                getPresenter().loadChatList(activityTag, mechatId, chatListId);
                return;
            }
        }
        refreshlayout.finishRefresh();
    }

    /***
     * 滚动到最新消息的位置
     */
    private void scrollToLatestPosition() {
        // With an empty adapter this scrolls to position -1.
        recyclerView.scrollToPosition(messageAdapter.getData().size() - 1);
        scrollToBottomIfNeeded();
    }

    /***
     * 滚动到底部并且隐藏订单
     */
    private void scrollToBottomAndHideOrder() {
        recyclerView.scrollToPosition(messageAdapter.getData().size() - 1);
        scrollToBottomIfNeeded();

        productLayout.setVisibility(View.GONE);
        orderLayout.setVisibility(View.GONE);
    }

    /***
     * 发送消息后滚动到底部
     */
    private void scrollToBottomAfterSend() {
        recyclerView.scrollToPosition(messageAdapter.getData().size() - 1);
        scrollToBottomIfNeeded();
    }

    /***
     * 判断列表内容是否超出容器高度
     */
    private void scrollToBottomIfNeeded() {
        // Once the list has been found to overflow the flag is never reset, so later calls skip
        // re-measuring entirely.
        if (contentOverflows) return;

        // Below 7 messages the flag is recomputed every time; the else branch also recomputes, so
        // in practice the flag is re-evaluated on each call until it turns true.
        if (messageAdapter != null && messageAdapter.getData().size() < 7) {
            updateScrollState();
        } else if (!contentOverflows) {
            updateScrollState();
        }
    }

    /***
     * 发送订单或者商品
     */
    private void sendOrderOrProduct(ChatOrderEntity orderEntity, ChartProductEntity productEntity, String createDate) {
        //聊天消息
        ChatListEntity entity = new ChatListEntity();
        entity.setChatId(chatUserInfo.getChatId());
        entity.setMchtId(mechatId);

        // When both an order and a product were passed in, the product branch runs last and
        // overwrites the content and content type, so the local echo shows the product.
        if (orderEntity != null) {
            entity.setContent(orderEntity.getSubOrderId());
            entity.setContentType("4");
            OrderInfoEntity orderInfo = new OrderInfoEntity();
            orderInfo.setAmount(orderEntity.getOrderPrice());
            orderInfo.setProductName(orderEntity.getOrderName());
            orderInfo.setPic(orderEntity.getOrderPic());
            orderInfo.setSubOrderCode(orderEntity.getOrderCode());
            orderInfo.setSubOrderId(orderEntity.getSubOrderId());
            orderInfo.setCombineOrderId(orderEntity.getCombineOrderId());
            orderInfo.setStatus(orderEntity.getStatu());
            orderInfo.setStatusDesc(orderEntity.getOrderStatu());
            entity.setOrderInfo(orderInfo);
        }

        if (productEntity != null) {
            entity.setContentType("3");
            entity.setContent(productEntity.getProductId());
            ProductInfoEntity productInfo = new ProductInfoEntity();
            productInfo.setPic(productEntity.getProductPicture());
            productInfo.setPrice(productEntity.getProductPrice());
            productInfo.setName(productEntity.getProductName());
            productInfo.setProductId(productEntity.getProductId());
            entity.setProductInfo(productInfo);
        }
        entity.setCreateDate(createDate);

        // Sayer type 2 marks the message as sent by this user; the same value is used for text and
        // image echoes.
        entity.setSayerType(2);
        if (messageAdapter != null) {
            messageAdapter.addData(entity);
            // Delayed so the adapter insert is laid out before scrolling; afterwards both the
            // order and the product cards are hidden, whichever was sent.
            refreshLayout.postDelayed(() -> {
                scrollToBottomAndHideOrder();
            }, 100); // 延迟
        }


    }

    private void updateScrollState() {
        // Runs after the next layout pass so child views reflect the newly added message before
        // heights are summed.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalHeight = 0;
                // Only the children currently attached to the layout manager are summed, not every
                // adapter item, so the total reflects what is laid out on screen.
                for (int i = 0; i < layoutManager.getChildCount(); i++) {
                    View child = layoutManager.getChildAt(i);
                    totalHeight += child.getHeight();
                }

                // 检查内容是否超过容器高度或消息数超过7条
                contentOverflows = listHeight <= totalHeight || messageAdapter.getData().size() > 7 ? true : false;

                // 根据内容是否溢出更新布局
                layoutManager.setStackFromEnd(contentOverflows);
            }
        });
    }

    /***
     * 通过商户号启动
     */
    public static void startWithMechatId(String mechatId) {
        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), ChatListActivity.class);
        intent.putExtra("mechatId", mechatId);
        ActivityStack.getInstance().startActivity2(intent);
    }

    /***
     * 启动发送商品
     */
    public static void startWithProduct(String mechatId, ChartProductEntity productEntity, String shopName) {
        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), ChatListActivity.class);
        intent.putExtra("mechatId", mechatId);
        intent.putExtra("productEntity", productEntity);
        intent.putExtra("titleName", shopName);
        ActivityStack.getInstance().startActivity2(intent);

    }

    /***
     * 启动发送订单
     */
    public static void startWithOrder(String mechatId, ChatOrderEntity orderEntity) {
        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), ChatListActivity.class);
        intent.putExtra("mechatId", mechatId);
        intent.putExtra("orderEntity", orderEntity);
        ActivityStack.getInstance().startActivity2(intent);
    }

    /***
     * 启动聊天窗口,设置标题
     */
    public static void startWithTitle(String mechatId, String shopName) {
        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), ChatListActivity.class);
        intent.putExtra("mechatId", mechatId);
        intent.putExtra("titleName", shopName);
        ActivityStack.getInstance().startActivity2(intent);
    }

    /***
     * 启动带名称的聊天窗口
     */
    public static void startWithChat(String mechatId, String chatId, String shopName) {
        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), ChatListActivity.class);
        intent.putExtra("mechatId", mechatId);
        intent.putExtra("chatId", chatId);
        intent.putExtra("titleName", shopName);
        ActivityStack.getInstance().startActivity2(intent);
    }

    /***
     * 消息回调
     */
    @Override
    public void showToast3(String message) {
        if (chatUserInfo != null) {
            String createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            // Content type "2" is used for the image payload here, as opposed to "1" for typed
            // text in onSendMessage.
            socketService.sendChatMessage(mechatId, message, chatUserInfo.getChatId(), "2", createDate);
            //聊天消息
            ChatListEntity entity = new ChatListEntity();
            entity.setChatId(chatUserInfo.getChatId());
            entity.setMchtId(mechatId);
            entity.setContent(message);
            entity.setContentType("2");
            entity.setCreateDate(createDate);
            entity.setSayerType(2);
            if (messageAdapter != null) {
                messageAdapter.addData(entity);
                refreshLayout.postDelayed(() -> {
                    scrollToBottomAfterSend();
                }, 100); // 延迟
            }
        } else {
            // Without chat user info there is no chat id to send to, so the message is dropped and
            // user info is fetched again; the user must resend.
            getPresenter().loadChatUserInfo(activityTag, mechatId);
        }


    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public void onImageResult(String filePath) {
        super.onImageResult(filePath);
        File file = new File(filePath);
        // An empty base64 result is treated as an unreadable image and nothing is uploaded.
        String base64 = ImageUtils.compressToBase64(filePath);

        if (TextUtils.isEmpty(base64)) {
            ToastUtils.showShort("图片损毁，请重新选择图片");
            return;
        } else {
            // Line breaks inserted by the base64 encoder are stripped before the payload is passed
            // to the presenter.
            String image = base64.replace("\n", "");
            getPresenter().bindMerchant(image, file.getName());
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void initData() {
        mechatId = getIntent().getStringExtra("mechatId");
        // User info and the first page are requested independently; their results may arrive in
        // either order.
        getPresenter().loadChatUserInfo(activityTag, mechatId);
        //加载第一页数据
        getPresenter().loadFirstChatPage(activityTag, mechatId);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initTitleView() {
        super.initTitleView();
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.mAutoLoadRecycler);
        inputMenu = findViewById(R.id.inputMenu);
        orderLayout = findViewById(R.id.ll_order);
        orderCodeText = findViewById(R.id.tv_order_code);
        createDateText = findViewById(R.id.tv_cerat_date);
        orderNameText = findViewById(R.id.tv_order_name);
        orderPictureView = findViewById(R.id.iv_order_picture);
        orderPriceText = findViewById(R.id.tv_order_price);
        orderStatusText = findViewById(R.id.tv_order_statu);
        productLayout = findViewById(R.id.rl_product);
        productPictureView = findViewById(R.id.iv_product_picture);
        productNameText = findViewById(R.id.tv_product_name);
        productPriceText = findViewById(R.id.tv_product_price);
        // The service binds asynchronously, so socketService stays null until onServiceConnected
        // runs; sending before then would throw.
        bindSocketService();
        registerSocketReceiver();

        // Either extra may be absent; each preview card is shown only when its entity was
        // supplied.
        orderEntity = (ChatOrderEntity) getIntent().getSerializableExtra("orderEntity");
        productEntity= (ChartProductEntity) getIntent().getSerializableExtra("productEntity");

        orderLayout.setVisibility(orderEntity != null ? View.VISIBLE : View.GONE);
        productLayout.setVisibility(productEntity != null ? View.VISIBLE : View.GONE);

        if(orderEntity != null) {
            orderCodeText.setText("订单号" + orderEntity.getOrderCode());
            createDateText.setText(orderEntity.getOrderTime());
            orderNameText.setText(orderEntity.getOrderName());
            orderStatusText.setText(orderEntity.getOrderStatu());
            orderPriceText.setText("￥" + orderEntity.getOrderPrice());
            ImageLoader.loadImageDefault(orderEntity.getOrderPic(),orderPictureView);
        }

        if(productEntity != null){
            productNameText.setText(productEntity.getProductName());
            productPriceText.setText(productEntity.getProductPrice());
            ImageLoader.loadImageDefault(productEntity.getProductPicture(),productPictureView);
        }

        inputMenu.showPrimaryMenu();
        inputMenu.setAddButtonVisible(true);
        inputMenu.setHintText("请输入内容");

        //消息列表布局
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager chatLayoutManager = new LinearLayoutManager(getActivityContext());
        recyclerView.setLayoutManager(chatLayoutManager);
        //消息列表适配器
        messageAdapter = new ChatMessageAdapter();
        recyclerView.setAdapter(messageAdapter);

        //测量容器高度
        recyclerView.post(() -> measureListHeight());
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onAddClick() {
                // Storage permission opens the camera or album chooser from onPermissionGranted;
                // the keyboard is hidden so it does not cover the dialog.
                requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                inputMenu.getPrimaryMenu().hideSoftInput();
            }

            @Override
            public void onSendMessage(String content) {
                // Empty input is rejected before the chat user info check.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                if (chatUserInfo != null) {
                    String createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                    socketService.sendChatMessage(mechatId, content, chatUserInfo.getChatId(), "1", createDate);
                    //聊天消息
                    ChatListEntity entity = new ChatListEntity();
                    entity.setChatId(chatUserInfo.getChatId());
                    entity.setMchtId(mechatId);
                    entity.setContent(content);
                    entity.setContentType("1");
                    entity.setCreateDate(createDate);
                    entity.setSayerType(2);
                    if (messageAdapter != null) {
                        messageAdapter.addData(entity);
                        refreshLayout.postDelayed(() -> {
                            scrollToBottomAfterSend();
                        }, 100); // 延迟
                    }
                } else {
                    getPresenter().loadChatUserInfo(activityTag, mechatId);
                }
            }
        });
        recyclerView.setOnTouchListener((v, event) -> onListTouch(v, event));
        // Pull-to-refresh loads older history, which is prepended in showChatList.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showChatUserInfo(ChatUserInfoResponse chatUserInfoResponse) {
        this.chatUserInfo = chatUserInfoResponse;
        if (messageAdapter != null) messageAdapter.setChatUserInfo(chatUserInfoResponse);
        if (TextUtils.isEmpty(chatUserInfoResponse.getMchtName())) {
            titleView.setTitle("我的客服");
        } else {
            titleView.setTitle(chatUserInfoResponse.getMchtName());
        }

    }

    @Override
    public void showChatList(List<ChatListEntity> chatListEntities, String page) {
        refreshLayout.finishRefresh();
        // Page "0" replaces the list and scrolls to the newest message; any other page is older
        // history inserted at the top without scrolling.
        if (page.equals("0")) {
            messageAdapter.setNewData(chatListEntities);

            refreshLayout.postDelayed(() -> {
                scrollToLatestPosition();
            }, 100); // 延迟
        } else {
            messageAdapter.addData(0, chatListEntities);
        }
    }

    public class MySocketReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("broad_cast_websocket".equals(intent.getAction())) {
                String messageData = intent.getStringExtra("messageData");
                ChatListEntity chatListEntity = GsonInstance.getGson().fromJson(messageData, ChatListEntity.class);
                if (messageAdapter != null && chatListEntity != null) {
                    // Only messages for the merchant shown in this screen are appended; others are
                    // ignored. getMchtId must be non-null here.
                    if (chatListEntity.getMchtId().equals(mechatId)) {
                        messageAdapter.addData(chatListEntity);
                        refreshLayout.postDelayed(() -> {
                            scrollToLatest();
                        }, 100); // 延迟
                    }

                }
            }

        }

        private void scrollToLatest() {
            recyclerView.scrollToPosition(messageAdapter.getData().size() - 1);
            scrollToBottomIfNeeded();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {
            if (data != null) {
                List<LocalMedia> localMediaList = PictureSelector.getSelectedMedia(data);
                if (localMediaList.size() > 0) {
                    for (LocalMedia localMedia : localMediaList) {
                        if (localMedia.getMimeType().startsWith("image")) {
                            String filePath = localMedia.getPath();
                            // Plain filesystem paths get a file scheme so Uri.parse yields a
                            // resolvable URI; content and file URIs are passed through unchanged.
                            if (!filePath.startsWith("content://") && !filePath.startsWith("file://")) {
                                filePath = "file://" + filePath;
                            }
                            onImageResult(UriUtils.getPathFromUri(this, Uri.parse(filePath)));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (socketReceiver != null) unregisterReceiver(socketReceiver);
        if (inputMenu != null) inputMenu.detachKeyboardListener();
        // Called unconditionally because bindService is always called in initTitleView.
        unbindService(serviceConnection);
        if (socketService != null) {
            socketService.disconnect();
        }

        dismissMediaPicker();

    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        Intent intent = new Intent(getActivityContext(), FeedbackActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPermissionGranted(String permission) {
        switch (permission) {
            // Storage permission opens the chooser; camera permission creates the photo path and
            // closes the chooser.
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                initMediaPicker();
                break;
            case Manifest.permission.CAMERA:
                createPhotoPath();
                dismissMediaPicker();
                break;
        }
    }

    /**
     * 服务连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 当服务连接成功时调用
            // 将IBinder转换为服务的Binder，获取服务实例并连接
            LoginResponse loginResponse = SessionManager.getInstance().getLoginInfo();
            // A fresh 16-length client id is generated on each connection, so every bind produces
            // a new socket URI.
            String clientId = CommonUtils2.formatCount(16);
            String memberId = loginResponse.getMemberId();
            // The URI has the form base + "/2/" + memberId + "/" + clientId, with memberId taken
            // from the current login.
            String uriStr = SessionManager.getInstance().getSysConfig().getWebsocketUrl() + "/2/" + memberId + "/" + clientId;

            socketService = ((JWebSocketClientService.LocalBinder) service).getService();
            socketService.setUri(uriStr);
            socketService.setMode(1);
            socketService.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 当服务断开连接时调用
            socketService.disconnect();
        }
    };

    /**
     * The order and product buttons each require their entity and chat user info; otherwise a
     * click does nothing.
     */
    public void viewClick(View view) {
        String createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        switch (view.getId()) {
            case R.id.tv_submit_order://发送订单
                if(orderEntity != null && chatUserInfo != null){
                    socketService.sendChatMessage(mechatId, orderEntity.getSubOrderId(), chatUserInfo.getChatId(), "4", createDate);
                    sendOrderOrProduct(orderEntity,productEntity,createDate);

                }
                break;
            case R.id.tv_submit_product:
                if(productEntity != null && chatUserInfo != null){
                    socketService.sendChatMessage(mechatId, productEntity.getProductId(), chatUserInfo.getChatId(), "3", createDate);
                    sendOrderOrProduct(orderEntity,productEntity,createDate);

                }
                break;
        }

    }
}
