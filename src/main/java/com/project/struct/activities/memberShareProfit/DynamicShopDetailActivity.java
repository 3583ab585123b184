/*
 * Shows the detail of one shop dynamic or one friend dynamic, chosen by the "dynamic_type" extra
 * ("1" for shop, "2" for friend), in a pull-to-zoom list whose header shows the response's top
 * cover. initView sets up the window, the navigation bar and a two-column grid, then calls
 * loadShopDynamic or loadMemberDynamic. Their success callbacks rebuild the shared items list as a
 * title row, the products, a shop or friend holder row and the related dynamics, and give it to
 * the adapter. Adapter actions come back through itemClickListener, which opens other screens,
 * forwards the dynamic or toggles the shop collection or friend attention. That state is kept in
 * fields, updated by network callbacks and RefreshEvents, and posted again in onDestroy.
 */
package com.project.struct.activities.memberShareProfit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.DynamicDetailAdapter;
import com.project.struct.callbacks.ItemActionListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RangeListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.DynamicFriendViewHoldModel;
import com.project.struct.models.DynamicShopViewHoldModel;
import com.project.struct.models.DynamicShopViewTitleModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AddMemberDynamicForwardRequest;
import com.project.struct.network.models.requests.AddRemindSaleRes;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.requests.GetMchtShopDynamicRequest;
import com.project.struct.network.models.requests.GetMemberDynamicRequest;
import com.project.struct.network.models.requests.UpdateMemberAttentionRequest;
import com.project.struct.network.models.responses.AddMemberDynamicForwardResponse;
import com.project.struct.network.models.responses.GetDynamicProduct;
import com.project.struct.network.models.responses.GetMchtShopDynamicResponse;
import com.project.struct.network.models.responses.GetMemberDynamicResponse;
import com.project.struct.network.models.responses.MchtMemberDynamicList;
import com.project.struct.network.models.responses.MchtShopDynamicList;
import com.project.struct.network.models.responses.UpdateMemberAttentionResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.pullToZoomRecyclerView.PullToZoomRecyclerViewEx;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 店铺 好友动态详情
 */
public class DynamicShopDetailActivity extends BaseActivity implements MemberProvider {

    /**
     * Both views are assigned by the generated view binding from the layout given by getLayoutId.
     * They must be bound before initView runs, and unbind sets them back to null.
     */
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.recyclerview)
    PullToZoomRecyclerViewEx listView;
    /**
     * Only the id that matches the type is expected. initView turns a missing id into "", and a
     * friend response overwrites mchtShopDynamicId so that forwardDynamic sends it.
     */
    private String memberDynamicId;//好友动态id
    private String mchtShopDynamicId;//店铺动态id

    /**
     * These holder rows are built by the load callbacks. shopHoldModel is only assigned in
     * loadShopDynamic, and requestCallback writes the flipped collect flag into it.
     */
    DynamicShopViewHoldModel shopHoldModel;
    DynamicFriendViewHoldModel friendHoldModel;

    DynamicDetailAdapter adapter;
    List<Object> items = new ArrayList<>();

    /**
     * This is the image inside the zoom header. It receives the top cover, and the loader reports
     * the size it picked back through imageSizeCallback.
     */
    public ImageView zoomImageView;
    GetMchtShopDynamicResponse shopDynamicResponse;//店铺动态
    GetMemberDynamicResponse memberDynamicResponse;//好友动态
    /**
     * This flag is the value requestCallback inverts after each collect or uncollect call. It is
     * seeded from the shop response and from incoming RefreshEvents.
     */
    boolean collected = false;//店铺动态收藏状态

    /**
     * This is "1" or "0" in step with collected, and it is posted as the event value in onDestroy.
     * It stays null if no shop response or event ever set it.
     */
    String shopCollectStatus;//店铺动态收藏状态

    /**
     * This is "1" when followed and "0" otherwise after a toggle or an event, and it starts as the
     * response's attention status. It is posted with friendMemberId in onDestroy.
     */
    String friendNotice;//好友动态关注状态
    String attentionStatus = "";
    String dynamicType= "";
    /**
     * Both ids start as empty strings and are filled from the loaded response. They are used to
     * match incoming RefreshEvents and as the target id posted in onDestroy.
     */
    private String friendMemberId = "";
    private String mchtId = "";




    @Override
    protected void initView() {
        // onItemTagged, for example, puts only the id for its type, so the other id is absent and
        // becomes "" below.
        dynamicType = getIntent().getStringExtra("dynamic_type");
        memberDynamicId = getIntent().getStringExtra("dynamic_friend_id");
        mchtShopDynamicId = getIntent().getStringExtra("dynamic_shop_id");
        if (TextUtils.isEmpty(memberDynamicId)) memberDynamicId = "";
        if (TextUtils.isEmpty(mchtShopDynamicId)) mchtShopDynamicId = "";


        // Above KitKat the translucent flag is cleared and content is laid out under the status
        // bar, which is made transparent from Lollipop on. The dark-mode call below runs on every
        // API level.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(),false,false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this,true);

        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        // Any type other than "2", including a missing extra, gets the shop title. On a friend
        // page the member response may replace the title again.
        if("2".equals(dynamicType)){
            mNavbar.setMiddleTitle("好友动态");
        }else{
            mNavbar.setMiddleTitle("店铺动态");
        }

        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View v) {
                super.onMenuClick(v);
                finish();
            }
        });

        // itemClickListener is a field initialiser, so it is already set when initView passes it
        // to the adapter.
        adapter = new DynamicDetailAdapter(this,itemClickListener, dynamicType);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // Of the two spans, view type 4 takes one, so those cells sit two to a row; every other
        // type takes both and fills its row. For example, types 0, 4, 4, 4 lay out as one full
        // row, then a row of two cells, then one cell alone on the next row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 4) {//商品显示为双列，其他显示单列
                    return 1 ;
                }
                return 2;
            }
        });
        listView.setAdapterAndLayoutManager(adapter,manager );

        //禁止局部刷新
        ((SimpleItemAnimator) listView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        //关闭默认动画，不然数据改变闪屏
        listView.getRecycleView().setItemAnimator(null);

        // SpaceItemDecoration gives half of this value to each side of a product cell.
        int mLeftSpace = getResources().getDimensionPixelSize(R.dimen.dp_5);
        listView.getRecycleView().addItemDecoration(new SpaceItemDecoration(mLeftSpace));

        // The zoom view must contain an ImageView with id imageView. Otherwise zoomImageView is
        // null and imageSizeCallback never resizes the header.
        zoomImageView = (ImageView) listView.getZoomView().findViewById(R.id.imageView);
        int screenWidth = CommonUtils.getScreenWidth(this);
        // The header starts at screen width by 100 pixels and hidden. imageSizeCallback resizes it
        // and shows it once the cover has a size.
        AbsListView.LayoutParams localObject = new AbsListView.LayoutParams(screenWidth,100);
        listView.setHeaderLayoutParams(localObject);
        listView.setZoomEnabled(true);
        listView.setHideHeader(true);
        listView.setParallax(true);


        // A type other than "1" or "2" loads nothing, so the list stays empty.
        if("1".equals(dynamicType)) {//店铺动态
            loadShopDynamic();
        }else if("2".equals(dynamicType)) {//好友动态
            loadMemberDynamic();
        }
    }

    @Override
    public String getRemark() {
        return null;
    }


    /**
     * ImageLoader.loadScreenWidthImage calls this with the size it chose for the cover. The header
     * then takes exactly that width and height and is unhidden; while zoomImageView is null, the
     * header stays hidden.
     */
    private RangeListener imageSizeCallback = new RangeListener() {
        @Override
        public void onRangeChanged(int setWidth, int setHeight) {
            if (zoomImageView!= null){
                CommonUtils.getScreenWidth(DynamicShopDetailActivity.this);

                AbsListView.LayoutParams localObject = new AbsListView.LayoutParams(setWidth, setHeight);
                listView.setHeaderLayoutParams(localObject);
                listView.setHideHeader(false);
            }
        }
    };


    /**
     * The adapter reports actions through these generic callbacks. Each one acts only on the model
     * type it checks with instanceof and ignores any other item, so the callback name does not
     * always match the action; for example, onItemDelete toggles a shop collection.
     */
    ItemActionListener itemClickListener = new ItemActionListener() {
        @Override
        public void onItemClick(int position, Object item) {
            // A product cell opens ProductDetailActivity, with the product id under the extra key
            // "propValId".
            if (item instanceof GetDynamicProduct) {
                GetDynamicProduct dynamicProduct = (GetDynamicProduct) item;
                Intent i = new Intent(getActivity(), ProductDetailActivity.class);
                i.putExtra("propValId", dynamicProduct.getProductId());
                startActivity(i);
            }
        }

        @Override
        public void onItemLongClick(int position, Object item) {
            // A long click on the shop holder row opens the shop page and marks this activity as
            // the source.
            if(item instanceof DynamicShopViewHoldModel){
                DynamicShopViewHoldModel shopViewHoldModel = (DynamicShopViewHoldModel)item;//店铺信息
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", shopViewHoldModel.getMchtId());
                intent.putExtra("from","DynamicShopDetailActivity");
                startActivity(intent);
            }

        }

        @Override
        public void onItemSelected(int position, Object item) {
            // Forwards this page's dynamic whatever position or item is reported.
            forwardDynamic();
        }

        @Override
        public void onItemDelete(int position, Object item) {
            // Removes or adds the collection based on the holder's current flag. Both requests use
            // type "3" and share requestCallback, which inverts collected on success rather than
            // reading the response.
            if(item instanceof DynamicShopViewHoldModel){
                DynamicShopViewHoldModel title = (DynamicShopViewHoldModel) item;
                if (title.isColloct()) {//已收藏
                    DelRemindSaleRequest delRemindSaleRequest = new DelRemindSaleRequest();
                    delRemindSaleRequest.memberId = SessionManager.getInstance().getMemberId8();//会员id
                    delRemindSaleRequest.remindId = title.getMchtId();//店铺id
                    delRemindSaleRequest.type = "3";//收藏店铺
                    Subscription handle = new NetworkApi().deleteRemindSale(delRemindSaleRequest, requestCallback);
                    addSubscription(handle);
                } else {//未收藏
                    AddRemindSaleRes remindSale = new AddRemindSaleRes();
                    remindSale.memberId = SessionManager.getInstance().getMemberId8();//会员id
                    remindSale.remindId = title.getMchtId();//店铺id
                    remindSale.remindType = "3";//收藏店铺
                    Subscription handle = new NetworkApi().addRemindSale(remindSale, requestCallback);
                    addSubscription(handle);

                }
            }


        }

        @Override
        public void onItemEdit(int position, Object item) {
            // A click on the title row opens the shop page. Unlike onItemLongClick, it sets no
            // "from" extra.
            if(item instanceof DynamicShopViewTitleModel){
                DynamicShopViewTitleModel title = (DynamicShopViewTitleModel) item;
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", title.getMchtId());
                startActivity(intent);
            }
        }

        @Override
        public void onItemShare(int position, Object item) {
            //点击加关注图标所执行的业务逻辑
            if(item instanceof DynamicFriendViewHoldModel){
                // The follow state is not changed here; toggleFriendAttention sets it from the
                // server's reply.
                DynamicFriendViewHoldModel dynamicFriendViewHoldModel = (DynamicFriendViewHoldModel)item;
                toggleFriendAttention(position,dynamicFriendViewHoldModel);
            }
        }

        @Override
        public void onItemExpand(int position, Object item) {
            //点击查看好友主页
            if(item instanceof DynamicFriendViewHoldModel){
                // Opens the friend's home page, keyed by the holder's friend id.
                DynamicFriendViewHoldModel dynamicFriendViewHoldModel = (DynamicFriendViewHoldModel)item;
                Intent intent = new Intent(DynamicShopDetailActivity.this, FriendHomeActivity.class);
                intent.putExtra("friend_id", dynamicFriendViewHoldModel.getFriendId());
                startActivity(intent);
            }
        }

        @Override
        /**
         * 点击动态推荐中的动态条目所执行的业务逻辑
         * @param position 下标
         * @param item 对象
         * @param event 事件
         */
        public void onItemTagged(int position, Object item, String event) {
            // A related dynamic opens another instance of this activity: type "1" with the shop
            // dynamic id, or type "2" with the member dynamic id. That instance posts its final
            // state in its own onDestroy.
            if(item instanceof MchtShopDynamicList){
                MchtShopDynamicList mchtShopDynamicList = (MchtShopDynamicList)item;//店铺动态
                Intent intent = new Intent(DynamicShopDetailActivity.this, DynamicShopDetailActivity.class);
                intent.putExtra("dynamic_type","1");
                intent.putExtra("dynamic_shop_id", mchtShopDynamicList.getMsdId());
                startActivity(intent);
            }else if(item instanceof MchtMemberDynamicList){
                MchtMemberDynamicList mchtMemberDynamicList = (MchtMemberDynamicList)item;//好友动态
                Intent intent = new Intent(DynamicShopDetailActivity.this, DynamicShopDetailActivity.class);
                intent.putExtra("dynamic_type","2");
                intent.putExtra("dynamic_friend_id", mchtMemberDynamicList.getMdId());
                startActivity(intent);
            }

        }
    };

    @Subscribe
    public void refreshFriendNotice(RefreshEvent event) {
        // EventBus handler for attention changes made elsewhere. It reacts only to code "0012"
        // events with a non-empty target and value, and only on a friend page whose friendMemberId
        // equals the target. For example, a nested page for the same friend posting value "1" on
        // destroy makes this page show followed.
        if(event.getCode().equals("0012") && !TextUtils.isEmpty(event.getTargetId()) && !TextUtils.isEmpty(event.getValue())){
            //如果当前不是好友动态页面，就退出
            if (!"2".equals(dynamicType)) {
                return;
            }
            if(!event.getTargetId().equals(friendMemberId)){
                return;
            }
            // A fresh model that carries only the notice flag is enough for
            // adapter.updateFriendNotice. A value of "1" means followed; any other non-empty value
            // means not followed.
            DynamicFriendViewHoldModel viewHoldModel = new DynamicFriendViewHoldModel();
            if("1".equals(event.getValue())){
                friendNotice = "1";
                viewHoldModel.setIsNotice("1");
                if (adapter !=null){
                    adapter.updateFriendNotice(viewHoldModel);
                }

            }else{
                friendNotice = "0";
                viewHoldModel.setIsNotice("0");
                if (adapter !=null){
                    adapter.updateFriendNotice(viewHoldModel);
                }
            }

        }

    }

    @Subscribe
    public void refreshShopCollect(RefreshEvent event) {
        // Mirror of refreshFriendNotice for code "0013" on a shop page whose mchtId equals the
        // target.
        if(event.getCode().equals("0013") && !TextUtils.isEmpty(event.getTargetId()) && !TextUtils.isEmpty(event.getValue())){
            //如果当前不是店铺动态页面，就退出
            if (!"1".equals(dynamicType)) {
                return;
            }
            if(!event.getTargetId().equals(mchtId)){
                return;
            }
            shopCollectStatus = event.getValue();
            // Keeping collected in step means the next requestCallback flip starts from the state
            // the user now sees.
            collected = "1".equals(event.getValue());
            DynamicShopViewHoldModel viewHoldModel = new DynamicShopViewHoldModel();
            if ("1".equals(event.getValue())) {
                viewHoldModel.setColloct(true);
                if (adapter != null) {
                    adapter.updateShopCollect(viewHoldModel);
                }
            } else {
                viewHoldModel.setColloct(false);
                if (adapter != null) {
                    adapter.updateShopCollect(viewHoldModel);
                }
            }

        }

    }

    /**
     * Shared by the add and delete collect requests in onItemDelete. On failure it shows the
     * operate text only when isFailed is true.
     */
    UploadListener requestCallback = new UploadListener<String>() {
        @Override
        public void onUploadFailed(String task, String operate, boolean isFailed) {
            if (isFailed)
                showToast(operate);
        }

        @Override
        public void onUploadSuccess(String task, String raw, String operate, String method) {
            // Success only inverts the local state. For example, collected false, then a
            // successful add, gives true, the status "1" and the toast "已收藏". shopHoldModel must
            // already exist from loadShopDynamic.
            collected = !collected;//成功以后修改状态
            shopHoldModel.setColloct(collected);

            ToastUtils.showShort(collected ? "已收藏" : "收藏");
            shopCollectStatus = collected?"1":"0";
            if (adapter !=null){
                adapter.updateShopCollect(shopHoldModel);
            }
        }

        @Override
        public void onUploadProgress(long progress, long total) {
            ProgressReporter.report(this, progress, total);
        }
    };

    /**
     * 转发动态
     */
    public void forwardDynamic(){
        // The dialog is dismissed on both failure and success, and only success shows a toast.
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AddMemberDynamicForwardRequest request = new AddMemberDynamicForwardRequest();

        // A friend dynamic is forwarded with type "1" and its member dynamic id. Any other page
        // sends type "0" and an empty member dynamic id. mchtShopDynamicId is sent in both cases,
        // so on a friend page it is the value copied from the member response.
        if ("2".equals(dynamicType)) {//好友动态转发
            request.setType("1");
            request.setMemberDynamicId(memberDynamicId);
        }else{//店铺动态转发
            request.setType("0");
            request.setMemberDynamicId("");
        }
        request.setMchtShopDynamicId(mchtShopDynamicId);
        request.setMemberId(memberId);
        Subscription handle = new NetworkApi().addMemberDynamicForward(request, new UploadListener<AddMemberDynamicForwardResponse>() {
            @Override
            public void onUploadFailed(String task, String operate, boolean isFailed) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(AddMemberDynamicForwardResponse response, String task, String raw, String operate) {
                dismissProgressDialog();

                ToastUtils.showShort("转发成功");
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this,progress,total);
            }
        });
        addSubscription(handle);
    }


    /**
     * 加载好友动态
     */
    public void loadMemberDynamic(){
        // The request carries the logged-in member id and memberDynamicId, which is "" if the
        // extra was missing.
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetMemberDynamicRequest request = new GetMemberDynamicRequest();
        request.setMemberId(memberId);
        request.setMemberDynamicId(memberDynamicId);

        Subscription handle = new NetworkApi().getMemberDynamic(request, new UploadListener<GetMemberDynamicResponse>() {
            @Override
            public void onUploadFailed(String task, String operate, boolean isFailed) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(GetMemberDynamicResponse response, String task, String raw, String operate) {
                dismissProgressDialog();

                // Each success clears the list and rebuilds it in a fixed order: title row,
                // products, friend holder row, then related member dynamics. The span lookup and
                // the item decoration depend on this order.
                items.clear();
                adapter.clear();
                // An attentionButton of "0" switches the title to the own-dynamic text; any other
                // value keeps the friend title.
                if (!TextUtils.isEmpty(response.getAttentionButton()) && "0".equals(response.getAttentionButton())){
                    mNavbar.setMiddleTitle("我的动态");

                }else{
                    mNavbar.setMiddleTitle("好友动态");
                }

                memberDynamicResponse = response;
                // Stored so that forwardDynamic sends the shop dynamic id linked to this friend
                // dynamic.
                mchtShopDynamicId = response.getMchtShopDynamicId();

                DynamicShopViewTitleModel title = new DynamicShopViewTitleModel();
                title.setContent(response.getContent());//内容
                title.setLogo(response.getPic());//头像
                title.setMchtId(response.getMchtId());//店铺id
                title.setName(response.getNick());//名称
                title.setShopName(response.getShopName());//店铺名称
                title.setReadCount(response.getReadCount());//浏览次数
                items.add(title);

                if (response.getProductList() !=null && response.getProductList().size()>0){
                    items.addAll(response.getProductList());
                }

                friendHoldModel = new DynamicFriendViewHoldModel();
                friendHoldModel.setIsNotice(response.getAttentionStatus());//关注状态
                friendHoldModel.setFriendId(response.getFriendMemberId());//好友id
                friendHoldModel.setPicture(response.getPic());//好友头像
                friendHoldModel.setAttentionButton(response.getAttentionButton());
                friendHoldModel.setName(response.getNick());//好友昵称
                // Seeds the fields that incoming events are matched against and that onDestroy
                // posts.
                friendMemberId = response.getFriendMemberId();
                friendNotice = response.getAttentionStatus();

                // The holder row is flagged to show the related section only when related dynamics
                // follow it.
                if (response.getMemberDynamicList() !=null && response.getMemberDynamicList().size()>0){
                    friendHoldModel.setShowRelationCommendation(true);
                }

                attentionStatus = response.getAttentionStatus();
                items.add(friendHoldModel);
                if (response.getMemberDynamicList() !=null && response.getMemberDynamicList().size()>0){
                    items.addAll(response.getMemberDynamicList());
                }
                adapter.addItems(items);

                String success = response.getTopCover();
                // The cover is loaded at screen width, and imageSizeCallback then sizes and
                // reveals the zoom header.
                ImageLoader.loadScreenWidthImage(success, zoomImageView, imageSizeCallback);

            }

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this,progress,total);
            }
        });
        addSubscription(handle);
    }

    /**
     * 加载店铺动态
     */
    public void loadShopDynamic(){
        // Same flow as loadMemberDynamic, but keyed by mchtShopDynamicId and building shop rows.
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetMchtShopDynamicRequest request = new GetMchtShopDynamicRequest();
        request.setMemberId(memberId);
        //请求数据
        request.setMchtShopDynamicId(mchtShopDynamicId);
        Subscription handle = new NetworkApi().getMchtShopDynamic(request, new UploadListener<GetMchtShopDynamicResponse>() {
            @Override
            public void onUploadFailed(String task, String operate, boolean isFailed) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(GetMchtShopDynamicResponse response, String task, String raw, String operate) {
                dismissProgressDialog();

                shopDynamicResponse = response;
                items.clear();
                adapter.clear();
                // The row order is the same as on the friend page: title, products, shop holder
                // row, related shop dynamics.
                DynamicShopViewTitleModel title = new DynamicShopViewTitleModel();
                title.setContent(response.getContent());//内容
                title.setLogo(response.getShopLogo());//店铺头像
                title.setMchtId(response.getMchtId());//店铺id
                title.setShopName(response.getShopName());//店铺名称
                title.setReadCount(response.getReadCount());//浏览次数
                items.add(title);

                if (response.getProductList() !=null && response.getProductList().size()>0){
                    items.addAll(response.getProductList());
                }

                shopHoldModel = new DynamicShopViewHoldModel();
                shopHoldModel.setColloct(response.isCollectuonShop());//是否收藏
                shopHoldModel.setMchtId(response.getMchtId());//店铺id
                shopHoldModel.setPicture(response.getShopLogo());//店铺头像
                shopHoldModel.setName(response.getShopName());//店铺名称
                // The collect state is seeded into shopCollectStatus, collected and shopHoldModel,
                // so a later toggle or event starts from the server's value.
                shopCollectStatus = response.isCollectuonShop() ? "1" : "0";
                mchtId = response.getMchtId();

                if (response.getMchtShopDynamicList() !=null && response.getMchtShopDynamicList().size()>0){
                    shopHoldModel.setShowRelationCommendation(true);
                }
                collected = response.isCollectuonShop();
                items.add(shopHoldModel);
                if (response.getMchtShopDynamicList() !=null && response.getMchtShopDynamicList().size()>0){
                    items.addAll(response.getMchtShopDynamicList());
                }
                adapter.addItems(items);

                String success = response.getTopCover();
                ImageLoader.loadScreenWidthImage(success, zoomImageView, imageSizeCallback);

            }

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this,progress,total);
            }
        });
        addSubscription(handle);
    }

    /**
     * 切换加关注按钮的状态
     * @param position
     * @param model
     */
    public void toggleFriendAttention(int position,DynamicFriendViewHoldModel model){
        // Only the friend id and the member id are sent, and the server decides the new state.
        // followStatus "1" or "2" counts as followed; any other value, including null, counts as
        // not followed.
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMemberAttentionRequest request = new UpdateMemberAttentionRequest();
        request.setFriendMemberId(model.getFriendId());
        request.setMemberId(memberId);

        Subscription handle = new NetworkApi().updateMemberAttention(request, new UploadListener<UpdateMemberAttentionResponse>() {
            @Override
            public void onUploadFailed(String task, String operate, boolean isFailed) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(UpdateMemberAttentionResponse response, String task, String raw, String operate) {
                dismissProgressDialog();
                if ("1".equals(response.getFollowStatus())||"2".equals(response.getFollowStatus())) {//关注状态
                    friendNotice = "1";
                    // The adapter's own model is changed in place and then passed back to the
                    // adapter to refresh it.
                    model.setIsNotice("1");
                } else{
                    friendNotice = "0";
                    model.setIsNotice("0");

                }
                if (adapter !=null){
                    adapter.updateFriendNotice(model);
                }

            }

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this,progress,total);
            }
        });
        addSubscription(handle);
    }

    /**
     * Supplies MemberProvider with the session's registration id.
     */
    @Override
    public String getToken() {
        return SessionManager.getInstance().getRegistrationId();
    }

    /**
     * Supplies MemberProvider with the logged-in member id.
     */
    @Override
    public String getCurrentMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    protected void onDestroy() {
        // Posts the final state before super.onDestroy. A friend page sends friendMemberId and
        // friendNotice under "0012". Every other type sends mchtId and shopCollectStatus under
        // "0013". The handlers here ignore events whose target or value is empty, such as a page
        // whose load never succeeded.
        if ("2".equals(dynamicType)) {
            EventBus.getDefault().post(new RefreshEvent("0012", friendMemberId, friendNotice));
        } else {
            EventBus.getDefault().post(new RefreshEvent("0013", mchtId, shopCollectStatus));
        }

        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }




    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public String getReportTitle() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_shop_detail;
    }

    @Override
    public JSONObject getRequestParams() throws JSONException {
        return null;
    }

    @Override
    public String getPageId() {
        return "93";
    }

    @Override
    public String getPageName() {
        return "";
    }

    @Override
    public String getEventName() {
        return "";
    }

    /**
     * 添加商品之间的间距
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        /**
         * Each product cell gets half the spacing on each side, so two neighbouring cells add up
         * to one full gap. For example, a 10-pixel space gives 5 pixels per side and 10 pixels
         * between cells.
         */
        public SpaceItemDecoration(int space) {
            this.space = space / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            parent.getLayoutManager();
            // The list view's header takes position 0, so child position p maps to item index p -
            // 1; for example, child 3 is items.get(2).
            int position = parent.getChildAdapterPosition(view);
            parent.getAdapter().getItemCount();
            if (adapter!=null && adapter.getItems() != null){
                // 第一个位置是头部，去掉后再对应数据列表
                position = position-1;
                // Only GetDynamicProduct items get offsets: half the space on the left and right
                // and the full space below. The header, out-of-range positions and other rows get
                // none.
                if (position>=0 && adapter.getItems().size()>position
                        && adapter.getItems().get(position) instanceof GetDynamicProduct){
                    outRect.left = this.space;
                    outRect.right = this.space;
                    outRect.bottom = this.space*2;
                }

            }
        }
    }
}
