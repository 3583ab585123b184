/*
 * Shows the user's message centre: fixed rows for selected activities, system, transaction and
 * chat messages, followed by pages of recommended products in a two-column staggered grid.
 * initView wires the pull-to-refresh frame, nav bar, swipe menus and adapter, then calls
 * loadMessages. Its result callback rebuilds messageItems and hands off to LoadMessageDataTask,
 * whose onPostExecute replaces the adapter contents and requests recommendation page 0. Later
 * pull-ups fetch further pages, carrying pageIndex and the comma-joined productIds between calls.
 * Row taps route to other screens or fragments, and an XN message tap also fetches user info
 * before replyWhenReady runs.
 */
package com.project.struct.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.activities.customservice.CustomChatMessageActivity;
import com.project.struct.adapters.MessageAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.MessageListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.SystemMessage;
import com.project.struct.fragments.TrailerItemNewFragment;
import com.project.struct.manager.PermissionHelper;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.SelectedActivitiesModel;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.models.SystemMsgModel;
import com.project.struct.models.TransactionModel;
import com.project.struct.models.XNMessageMode;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.RecommendToYouRequest;
import com.project.struct.network.models.responses.MessageResponse;
import com.project.struct.network.models.responses.RecommendToYouResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.APtrClassicFramelayout;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the MemberProvider, supplying the logged-in member id, the registration id and
 * fixed page values from the overrides further down.
 */
public class MessageActivity extends BaseActivity implements MemberProvider {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar; // 标题栏
    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView mRecycleView;

    @BindView(R.id.rotate_header_list_view_frame)
    APtrClassicFramelayout mPtrFrame;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.gototop)
    RelativeLayout gototop;

    private View emptyView;
    /**
     * Zero-based page of recommendations to fetch next; loadMessages resets it and each successful
     * page raises it by one.
     */
    private int pageIndex = 0;
    /**
     * Vertical scroll in pixels summed from onScrolled deltas since the last jump to top; it
     * decides whether the go-to-top button shows.
     */
    private int scrollOffset;
    /**
     * Comma-joined ids of the recommended products already shown, sent with each recommendation
     * request; cleared whenever the message rows are rebuilt.
     */
    private StringBuilder productIds = new StringBuilder();
    MessageResponse messageResponse;
    private UserInfoResponse userInfo;
    /**
     * Fixed message rows built from the last MessageResponse; the swipe-delete handler also reads
     * it by adapter position.
     */
    private List<Object> messageItems = new ArrayList<>();
    private XNMessageMode selectedMessage;
    /**
     * replyWhenReady compares these two; onXnMessage sets requestState equal to idleState (1)
     * before asking for user info.
     */
    private int requestState = 0;
    private int idleState = 1;

    @Override
    protected void initView() {
        super.initView();
        // Above KitKat, clears the translucent flag and lets content lay out under the status bar;
        // from Lollipop on, the bar itself is made transparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, MessageActivity.this, true);
        // BOTH enables pull-down refresh and pull-up loading on the same frame.
        mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            // 下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMessages();
            }

            // 上拉加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Stops asking for more once a short or failed page has set isLoadAll.
                if (mPtrFrame != null && !mPtrFrame.isLoadAll()) {
                    loadRecommendations();
                }
            }
        });
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {

            @Override
            public void onLeftClick(View view) {
                super.onLeftClick(view);
                finish();
            }

            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
            }
        });
        // Two vertical columns; the message rows and the products share this grid, and
        // SpaceItemDecoration spaces only the product cells.
        mRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mRecycleView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        mRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_5);
        mRecycleView.addItemDecoration(new MessageActivity.SpaceItemDecoration(space));
        messageAdapter = new MessageAdapter(getActivity(), messageActionListener);
        mRecycleView.setAdapter(messageAdapter);
        messageAdapter.setShoppingListener(itemClickListener);
        // This first load starts the message-then-recommendation chain.
        loadMessages();
        setupScrollListener();
    }

    private void loadMessages() {
        pageIndex = 0;
        showProgressDialog();
        RequestApi.getMessage(new ResponseSubscriber<MessageResponse>().buildSimpleSubscriber(messageResponseCallback));
    }

    GenericItemListener itemClickListener = new GenericItemListener() {

        @Override
        public void onItemSelected(Object item) {
            if (item instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode modle = (ShoppingMallDataMode) item;
                // Activity type "0" opens the trailer fragment with the brand name and activity
                // id; any other type opens MechatActivity by mchtId.
                if (modle.getActivityType().equals("0")) {
                    TrailerItemNewFragment fr = new TrailerItemNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activityName", modle.getBrandName());
                    bundle.putString("activityId", modle.getActivityId());
                    fr.setArguments(bundle);
                    replaceFragment(fr);
                } else {
                    Intent intent = new Intent(getActivity(), MechatActivity.class);
                    intent.putExtra("mchtId", modle.getMchtId());
                    startActivity(intent);
                }
            } else if (item instanceof String) {
                // Only the "TOSVIPPAGE" string is handled; an empty member id or login type "4"
                // goes to the login screen instead of the VIP page.
                if (item.equals("TOSVIPPAGE")) {
                    String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                    String type = SessionManager.getInstance().getLoginInfo().getType();
                    if (TextUtils.isEmpty(memberId) || "4".equals(type)) {
                        Intent in = new Intent(getActivity(), LoginNewActivity.class);
                        startActivity(in);
                    } else {
                        Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            } else {
                // Items that are neither products nor strings only show a short toast.
                ToastUtils.showShort("店铺已打烊");
            }
        }

        @Override
        public void onItemChanged(int index, Object item) {
            if (item instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode modle = (ShoppingMallDataMode) item;
                // Sources "1" and "2" open TaoBaoKeGoodsDetailActivity with refId and product id;
                // any other source opens ProductDetailActivity with the product id alone.
                if ("1".equals(modle.getSource()) || "2".equals(modle.getSource())) {
                    Intent intent = new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
                    intent.putExtra("refId", modle.getRefId());
                    intent.putExtra("propValId", modle.getProductId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", modle.getProductId());
                    getActivity().startActivity(intent);
                }
            }
        }
    };

    /**
     * 侧滑菜单点击：删除对应的XN消息
     */
    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        /**
         * RecyclerView的Item的Menu点击。
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu(); // 关闭菜单
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int position = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            // -1 为右侧菜单
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION && (messageItems.get(position) instanceof XNMessageMode)) {
                XNMessageMode settingId = (XNMessageMode) messageItems.get(position);
                List<Object> messageList = messageAdapter.getItems();
                int size = messageList.size();
                for (int i = 0; i < size; i++) {
                    Object item = messageList.get(i);
                    if (item instanceof XNMessageMode &&
                            ((XNMessageMode) item).getSettingid().equals(settingId.getSettingid())) {
                        messageList.remove(i);
                        messageAdapter.notifyItemRemoved(i);
                        // Stopping after one removal keeps the loop from reading past the list it
                        // just shortened, since size was cached before the loop.
                        break;
                    }
                }
            }
        }
    };


    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        /**
         * 定义侧滑菜单。
         */
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_75);
            // Only view type 1 rows get a right-hand delete button, dp_75 wide and as tall as the
            // row; other rows get no swipe menu.
            if (viewType == 1) {
                // 在右侧添加一个删除按钮。
                SwipeMenuItem deleteMenu = new SwipeMenuItem(MessageActivity.this)
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteMenu);// 在Item中添加一个菜单。
            }
        }
    };

    private MessageAdapter messageAdapter;
    MessageListener messageActionListener = new MessageListener() {
        @Override
        public void onSystemMessage(SystemMsgModel xn) {
            // System and transaction rows open the same SystemMessage fragment, told apart by type
            // "1" or "2".
            Bundle bundle = new Bundle();
            bundle.putString("title", "系统消息");
            bundle.putString("type", "1");
            SystemMessage systemMessage = new SystemMessage();
            systemMessage.setArguments(bundle);
            replaceFragment(systemMessage);
        }

        @Override
        public void onTransaction(TransactionModel trans) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "交易消息");
            bundle.putString("type", "2");
            SystemMessage systemMessage = new SystemMessage();
            systemMessage.setArguments(bundle);
            replaceFragment(systemMessage);
        }

        @Override
        public void onActivitySelected(SelectedActivitiesModel select) {
            Intent intent = new Intent(MessageActivity.this, SelectedActivitiesActivity.class);
            startActivity(intent);
        }

        @Override
        public void onChatMessage(MessageResponse.ChatModel chat) {
            CustomChatMessageActivity.startChatMessages();
        }

        @Override
        public void onXnMessage(XNMessageMode xn) {
            // Making requestState equal idleState lets replyWhenReady act once the user-info
            // request returns.
            requestState = idleState;
            selectedMessage = xn;
            // set progress wheel
            showProgressDialog();
            RequestApi.getUserInfo(new ResponseSubscriber<UserInfoResponse>().buildSimpleSubscriber(userInfoCallback));

            // The chat list opens at once, without waiting for the user-info request.
            ChatListActivity.startWithMechatId("0");
            List<Object> modles = messageAdapter.getItems();
            // Clears the unread count of the first row with the same setting id and redraws only
            // that row.
            for (int i = 0; i < modles.size(); i++) {
                Object item = modles.get(i);
                if (item instanceof XNMessageMode) {
                    XNMessageMode message = (XNMessageMode) item;
                    if (message.getSettingid().equals(xn.getSettingid())) {
                        message.setMessagecount(0);
                        messageAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    };

    public class MyServerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int noReadCount = intent.getIntExtra("noReadCount", 0);
            String content = intent.getStringExtra("content");
        }
    }

    /**
     * 处理XN消息异步线程
     */
    class LoadMessageDataTask extends AsyncTask<String, Void, String> {

        /**
         * Created empty in onPreExecute; each map becomes an XNMessageMode appended to
         * messageItems and is then cleared.
         */
        private List<Map<String, Object>> dataMaps;

        @Override
        protected String doInBackground(String... params) {
            // 此部分逻辑暂时没有用到
            for (Map<String, Object> map : dataMaps) {
                XNMessageMode xnm = new XNMessageMode(
                        (boolean) map.get("isSelfMsg"),
                        (String) map.get("settingid"),
                        (String) map.get("uname"),
                        (String) map.get("textmsg"),
                        (long) map.get("msgtime"),
                        (boolean) map.get("isunread"),
                        (int) map.get("messagecount"),
                        (String) map.get("uicon")
                );
                map.clear();
                messageItems.add(xnm);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dataMaps = new ArrayList<>();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the main thread after doInBackground: the adapter's items are replaced by
            // messageItems, then the first recommendation page is requested, so products are
            // appended after the message rows.
            dismissProgressDialog();
            messageAdapter.clearItems();
            messageAdapter.appendItems(messageItems);
            loadRecommendations();
        }
    }

    @Override
    public String getTitleText() {
        return "26";
    }

    @Override
    public String getMchtId() {
        return "";
    }

    @Override
    public String getSubtitleText() {
        return null;
    }

    @Override
    public String getExtraText() {
        return null;
    }


    @Override
    public String getPageCode() {
        return "31";
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @OnClick(R.id.gototop)
    void gotpTop() {
        // Reset with the jump so the go-to-top button hides again on the next scroll.
        scrollOffset = 0;
        mRecycleView.scrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void refreshDate(OptionalLabel buyCarNum) {
        // Reloads only for an enabled event labelled "MessageListener" or "4LOGINREFRESH"; other
        // events are ignored.
        if (buyCarNum.enabled && (buyCarNum.label.equals("MessageListener") || buyCarNum.label.equals("4LOGINREFRESH"))) {
            loadMessages();
        }
    }

    @Override
    public JSONObject getExtraJson() throws JSONException {
        return null;
    }

    @Override
    public String getMemberId4() {
        // Reads the current login's member id on each call.
        return SessionManager.getInstance().getLoginInfo()
                .getMemberId();
    }

    @Override
    public String getRegistrationId() {
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getMchtIdFromIntent() {
        return "";
    }

    /**
     * Callback for the message request; onTextChanged is its failure path and shows the empty view
     * in place of the list.
     */
    TextResultListener<MessageResponse> messageResponseCallback = new TextResultListener<MessageResponse>() {
        @Override
        public void onTextChanged(String message, String code) {
            showEmptyView();
            dismissProgressDialog();
        }

        @Override
        public void onResult(MessageResponse classModel) {
            showList();

            // Activity selection time defaults to 0 when the response has none, and is saved
            // together with the transaction and system times.
            long t8 = 0;
            if (classModel.getActivitySelection() != null) {
                t8 = classModel.getActivitySelection().getActivitySelectionTime();
            }
            SessionManager.getInstance().saveLastActivity(classModel.getTransaction()
                    .getTranTime(), classModel.getSystem().getSysTime(), t8);
            messageResponse = classModel;
            // Both are cleared so a refresh rebuilds the rows and the shown-product ids from
            // nothing.
            messageItems.clear();
            productIds.setLength(0);
            // A blank SelectedActivitiesModel keeps the activity row first when the response lacks
            // one, giving the order activity, system, transaction, chat.
            if (classModel.getActivitySelection() != null) {
                messageItems.add(classModel.getActivitySelection());
            } else {
                messageItems.add(new SelectedActivitiesModel());
            }
            //System Message
            messageItems.add(classModel.getSystem());
            //Transaction Message
            messageItems.add(classModel.getTransaction());
            //Chat Message
            messageItems.add(classModel.getChat());
            // The total message count is the chat's unread count, or 0 when there is no chat.
            CommonUtils.setTotalMessageCount(classModel.getChat() == null ? 0 : classModel.getChat().getNoReadCount());
            //XN Message
            new MessageActivity.LoadMessageDataTask().execute("");
        }
    };

    private void showList() {
        // Null checks let this run even when the views are no longer bound.
        if (mRecycleView != null) {
            mRecycleView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void loadRecommendations() {
        // The request carries the member id, the current pageIndex as text and the ids of the
        // products already shown.
        String mbrId = SessionManager.getInstance().getLoginInfo().getMemberId();
        RecommendToYouRequest request = new RecommendToYouRequest(mbrId,
                String.valueOf(pageIndex), productIds.toString());
        NetworkApi api = new NetworkApi();
        UploadListener<RecommendToYouResponse> listener = new UploadListener<RecommendToYouResponse>() {
            @Override
            public void onUploadProgress(long current, long max) {
                ProgressReporter.report(this, current, max);
            }

            @Override
            public void onUploadSuccess(RecommendToYouResponse result, String pageSize, String page, String total) {
                if (mPtrFrame != null) mPtrFrame.stopLoading();
                // A null data list becomes empty, so the append and loops below simply add
                // nothing.
                List<ShoppingMallDataMode> data = result.getDataList() != null
                        ? result.getDataList() : new ArrayList<ShoppingMallDataMode>();
                List<Object> list = new ArrayList<>();
                // Only a non-empty first page is preceded by the "NULL" string item.
                if (pageIndex == 0 && data != null && data.size() > 0) {
                    list.add("NULL");
                }
                list.addAll(data);
                messageAdapter.appendItems(list);
                // Example: with productIds "11" and a page holding ids 12 and 13, productIds
                // becomes "11,12,13".
                for (ShoppingMallDataMode mode : data) {
                    if (productIds.length() > 0) {
                        productIds.append(",");
                    }
                    productIds.append(mode.getProductId());
                }
                if (mPtrFrame != null) {
                    // A full page means more may follow: with pageSize "20", 20 items leave
                    // loading open while 7 items mark everything loaded.
                    if (data.size() == Integer.valueOf(pageSize)) {
                        mPtrFrame.setIsLoadAll(false);
                    } else {
                        mPtrFrame.setIsLoadAll(true);
                    }
                }
                // Advances only on success.
                pageIndex++;
            }

            @Override
            public void onUploadFailed(String reason, String page, boolean loadAll) {
                // A failure stops the loading indicator and blocks further pull-ups by marking
                // everything loaded.
                if (mPtrFrame != null) {
                    mPtrFrame.stopLoading();
                    mPtrFrame.setIsLoadAll(true);
                }

            }
        };
        addSubscription(api.getRecommendProductList(request, listener));
    }

    TextResultListener<UserInfoResponse> userInfoCallback = new TextResultListener<UserInfoResponse>() {
        // A user-info failure only dismisses the progress dialog; the reply step does not run.
        @Override
        public void onTextChanged(String message, String code) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(UserInfoResponse classModel) {
            userInfo = classModel;
            replyWhenReady();
        }
    };

    private void replyWhenReady() {
        // Acts only when the states match as set by onXnMessage; the permission reset also needs a
        // selected message.
        if (requestState == idleState) {
            if (selectedMessage != null) {
                PermissionHelper.resetPermissionPending(getActivity(), userInfo,
                               selectedMessage.getSettingid(), selectedMessage.getUsername());
            }
            dismissProgressDialog();
        }
    }

    /**
     * Gives product cells uneven side gaps so the outer grid edges get three times the spacing and
     * the centre gutter gets one spacing from each side.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        /**
         * Span index of the first product cell this decoration handled; -1 until then, and fixed
         * afterwards.
         */
        private int lastPosition = -1;

        public SpaceItemDecoration(int space) {
            this.spacing = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Despite its name, position holds the item's view type; only shopping items receive
            // offsets.
            int position = parent.getLayoutManager().getItemViewType(view);
            if (position == MessageAdapter.TYPE_SHOPPING) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int mSpanIndex = params.getSpanIndex();
                if (lastPosition < 0) {
                    lastPosition = mSpanIndex;
                }

                // Example with spacing 10: if the first product sat in span 0, span-0 cells get
                // left 30 and right 10 and span-1 cells left 10 and right 30, giving 30 px outer
                // edges and a 20 px centre gutter; if it sat in span 1 the sides swap.
                boolean isOdd = lastPosition % 2 == 0;
                if (isOdd) {
                    if (mSpanIndex % 2 == 0) {
                        outRect.left = spacing * 3; // item column's left space
                        outRect.right = spacing; // item column's right space
                    } else {
                        outRect.left = spacing;
                        outRect.right = spacing * 3; // item column's right space
                    }

                } else {
                    if (mSpanIndex % 2 == 0) {
                        outRect.left = spacing; // item column's left space
                        outRect.right = spacing * 3; // item column's right space
                    } else {
                        outRect.left = spacing * 3; // item column's left space
                        outRect.right = spacing;
                    }
                }
                // Every product cell gets twice the spacing below it.
                outRect.bottom = spacing * 2; // item raw's bottom space
            }
        }
    }
    /**
     * Shows the go-to-top button once the summed scroll passes the screen width in pixels, e.g.
     * 1100 against 1080, and hides it when the sum drops back to or below it.
     */
    private void setupScrollListener() {
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                int screenWidth = CommonUtils.getScreenWidth(getActivity());
                if (scrollOffset > screenWidth) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
    private void showEmptyView() {
        if (mRecycleView != null) {
            mRecycleView.setVisibility(View.GONE);
        }
        // The stub is inflated on first use, and the inflated view starts visible; later calls
        // only toggle its visibility.
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = stubEmpty.inflate();
        }
    }

}
