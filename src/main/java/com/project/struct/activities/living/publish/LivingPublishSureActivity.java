/*
 * Shows a live-session request, received as the Serializable "LivingAddSceneRequest" extra, in
 * read-only views, and sends that stored request through LiveAddScenePresenter.addScene when Next
 * is tapped. initData reads the extra and fills in the name, start time, tag, introduction, cover
 * and notice picture, hiding the notice section when isAdvanceNotice is "0". A product list is
 * kept in step with productIds through NamedTaggedValue events from AddGoodsActivity. On success,
 * showMessageToast opens the push-stream screen, broadcasts HolderMarkerTwo and finishes.
 */
package com.project.struct.activities.living.publish;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.living.findDynamic.AddGoodsActivity;
import com.project.struct.activities.living.player.LivePushstreanActivity;
import com.project.struct.adapters.living.LivingPublishLiveAdapter;
import com.project.struct.base.BaseVPActivity;
import com.project.struct.holder.HolderMarkerTwo;
import com.project.struct.holder.NamedTaggedValue;
import com.project.struct.live.contract.LiveAddScenePresenter;
import com.project.struct.live.contract.permission.LivingMessageView;
import com.project.struct.models.NoticePageInfoProductBean;
import com.project.struct.models.ProductForLiveSceneModel;
import com.project.struct.network.models.requests.living.LivingAddSceneRequest;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认信息
 */
public class LivingPublishSureActivity extends BaseVPActivity<LiveAddScenePresenter> implements LivingMessageView {

    private SwipeMenuRecyclerView recyclerView;
    private LivingPublishLiveAdapter adapter;

    private TextView nameView;
    private TextView startTimeView;
    private TextView tagView;
    private ImageView coverView;
    private RelativeLayout previewLayout;
    private TextView introductView;
    private ImageView pictureView;
    private TextView selectProductView;
    private TextView nextButton;

    /**
     * Comma-wrapped ID list: it starts as ",", each add appends "id,", and each removal replaces
     * ",id," with ",", so ",7,9," minus 7 becomes ",9,".
     */
    private String productIds = ",";

    /**
     * Set in initData from the intent extra; it stays null when the extra is missing.
     */
    private LivingAddSceneRequest sceneRequest;


    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_pulish_live_sure;
    }

    /**
     * Held in fields so that initViews can register these same instances on the recycler view.
     */
    private SwipeMenuCreator swipeMenuCreator = (left, right, viewType) -> createSwipeMenu(left, right, viewType);
    private SwipeMenuItemClickListener swipeItemClickListener = bridge -> onSwipeMenuItemClick(bridge);


    private void onSelectProductClick(View v) {
        Intent intent = new Intent(getActivity(), AddGoodsActivity.class);
        intent.putExtra("add_good_type", "2");
        // Passes the current comma-wrapped IDs; changes come back as NamedTaggedValue events
        // handled by onAddProduct.
        intent.putExtra("publishLiveGoodsId", productIds);
        startActivity(intent);
    }


    private void removeProduct(int position) {
    }

    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Rows with view type 273 get no swipe menu.
        if (viewType == 273) {
            return;
        }
        // Adds one red 删除 item on the right, as wide as the dm_75dp dimension and as tall as the
        // row.
        int width = getResources().getDimensionPixelSize(R.dimen.dm_75dp);
        // 删除按钮的文字和背景属性设置。
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setBackground(R.color.color_ff5050)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    }

    private void onSwipeMenuItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int adapterPosition = menuBridge.getAdapterPosition();

        // Only right-side items act. The adapter position minus the header count gives the data
        // index, for example 2 minus 1 header gives 1. A negative result, from a header row, is
        // ignored.
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
            int headerCount = adapter.getHeaderLayoutCount();
            if ((adapterPosition - headerCount) > -1) {
                removeProduct(adapterPosition - headerCount);
            }
        }
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only the rl_living child acts: it opens the product detail screen under "propValId"
            // and toasts the tapped position.
            case R.id.rl_living:
                //商品详情
                ProductForLiveSceneModel item = (ProductForLiveSceneModel) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", item.getProductId());
                startActivity(intent);
                ToastUtils.showShort("点击了" + position + "商品");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The request's fields are read directly; nothing is filled in when the extra is absent.
        LivingAddSceneRequest sceneRequest = (LivingAddSceneRequest) getIntent().getSerializableExtra("LivingAddSceneRequest");
        this.sceneRequest = sceneRequest;
        if (sceneRequest != null) {
            // Exactly "0" hides the notice-picture section; any other value, including null, shows
            // it.
            if ("0".equals(sceneRequest.isAdvanceNotice)) {
                //不是预发布
                previewLayout.setVisibility(View.GONE);
            } else {
                previewLayout.setVisibility(View.VISIBLE);
            }
            nameView.setText(sceneRequest.name);
            startTimeView.setText(sceneRequest.sceneBeginDateTime);
            tagView.setText(sceneRequest.tagName);
            introductView.setText(sceneRequest.introduction);
            // Both the cover and the notice picture are loaded with defaultmage as the default
            // drawable.
            ImageLoader.loadImageOrDefault(sceneRequest.sceneCover, coverView, R.drawable.defaultmage);
            ImageLoader.loadImageOrDefault(sceneRequest.advanceNoticePic, pictureView, R.drawable.defaultmage);
        }

    }

    @Override
    public void initViews() {
        EaseCommonTitleBar titleBar = findViewById(R.id.mTitleBar);
        initTitleBar(titleBar, "确认信息", true);

        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recyclerview);
        nextButton = (TextView) findViewById(R.id.tv_next);
        nameView = (TextView) findViewById(R.id.tv_live_name);
        startTimeView = (TextView) findViewById(R.id.tv_live_start_time);
        tagView = (TextView) findViewById(R.id.tv_live_tag);
        coverView = findViewById(R.id.iv_live_cover);
        previewLayout = findViewById(R.id.rl_living_preview_photo);
        introductView = findViewById(R.id.tv_live_introduct);
        pictureView = findViewById(R.id.iv_live_pic);
        selectProductView = findViewById(R.id.tv_live_select_product);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //禁用动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are disabled and then the animator is removed entirely, so list
        // updates apply without animation.
        recyclerView.setItemAnimator(null);
        //侧滑点击事件
        recyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        adapter = new LivingPublishLiveAdapter(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected LiveAddScenePresenter createPresenter() {
        return new LiveAddScenePresenter(this);
    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        showProgressDialog();
    }

    @Override
    protected void bindListeners() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        nextButton.setOnClickListener(this::onNextClick);
        selectProductView.setOnClickListener(this::onSelectProductClick);
    }

    /**
     * Sends the request as shown, start time and tag included.
     */
    private void onNextClick(View v) {
        presenter.addScene(sceneRequest);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProduct(NamedTaggedValue namedTaggedValue) {
        // "0003" adds a row and appends its ID. "0004" removes the first row with a matching ID
        // and strips that ID from productIds. Other names and non-product values are ignored.
        if ("0003".equals(namedTaggedValue.getName())) {
            Object obj = namedTaggedValue.getValue();
            if (obj == null) {
                return;
            }
            if (!(obj instanceof ProductForLiveSceneModel)) {
                return;
            }

            ProductForLiveSceneModel productForLiveSceneModel = (ProductForLiveSceneModel) obj;
            adapter.addData(productForLiveSceneModel);
            // Appending "id," keeps the comma-wrapped form: "," becomes ",7,".
            productIds = productIds + productForLiveSceneModel.getProductId() + ",";
        } else if ("0004".equals(namedTaggedValue.getName())) {
            Object obj = namedTaggedValue.getValue();
            if (obj == null) {
                return;
            }
            if (!(obj instanceof ProductForLiveSceneModel)) {
                return;
            }
            ProductForLiveSceneModel liveDetailsGoodsModel = (ProductForLiveSceneModel) obj;
            List<ProductForLiveSceneModel> data = adapter.getData();
            // Stops at the first match, so only one row is removed for each event.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getProductId().equals(liveDetailsGoodsModel.getProductId())) {
                    adapter.remove(i);
                    productIds = productIds.replace("," + liveDetailsGoodsModel.getProductId() + ",", ",");
                    break;
                }
            }
        }
    }

    @Override
    public void onResult(boolean success, String action, String message) {
        handleRequestError(success, action, message);
    }

    @Override
    public void showMessageToast(String liveSceneId) {
        // On success, opens the push-stream screen for the returned scene ID, posts
        // HolderMarkerTwo so subscribed screens close, shows a toast and finishes.
        Intent intent = new Intent(getActivity(), LivePushstreanActivity.class);
        intent.putExtra("liveSceneId", liveSceneId);
        startActivity(intent);
        EventBus.getDefault().post(new HolderMarkerTwo());
        ToastUtils.showShort("发布成功!");
        finish();
    }


}
