/*
 * Collects the details of a live session (name, start time, cover, introduction, merchant text and
 * a product list) and submits them through LiveScenePresenter.addScene. When launched with a
 * "liveSceneId" extra, initData asks the presenter to load that scene, and showSceneDetail fills
 * the form. The cover is picked with PictureSelector under request code 23, compressed to Base64
 * in uploadCoverImage and sent to the presenter; a URL passed to showSceneDetailError is then
 * shown and stored in coverUrl. Products arrive and leave through EventBus NamedTaggedValue events
 * and swipe-to-delete, which keep the adapter rows and the comma-wrapped productIds string in
 * step. A successful submit opens the push-stream screen and closes this one.
 */
package com.project.struct.activities.living.publish;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.living.findDynamic.AddGoodsActivity;
import com.project.struct.activities.living.player.LivePushstreanActivity;
import com.project.struct.adapters.living.LivingPublishLiveAdapter;
import com.project.struct.base.BaseVPActivity;
import com.project.struct.holder.HolderMarkerTwo;
import com.project.struct.holder.NamedTaggedValue;
import com.project.struct.live.contract.LiveScenePresenter;
import com.project.struct.live.contract.permission.LiveSceneDetailView;
import com.project.struct.models.GetReleaseProduct;
import com.project.struct.models.NoticePageInfoProductBean;
import com.project.struct.models.ProductForLiveSceneModel;
import com.project.struct.network.models.requests.living.LivingAddSceneRequest;
import com.project.struct.network.models.responses.living.LivingGetLiveSceneResponse;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.project.struct.picker.view.DateTimePicker;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开播详情编辑
 * LivingPublishActivity
 */
public class LivingPublishActivity extends BaseVPActivity<LiveScenePresenter> implements LiveSceneDetailView {

    private SwipeMenuRecyclerView recyclerView;
    private LivingPublishLiveAdapter adapter;

    private EditText nameEdit;//直播间名称
    private TextView startTimeView;//直播开始时间
    private ImageView startTimeIcon;//直播开始图标
    private ImageView tagIcon;
    private TextView coverLabel;//直播封面
    private ImageView coverImage;//封面图片
    private ImageView coverCloseIcon;//封面删除图标
    private EditText introductEdit;//直播简介
    private EditText shopNameEdit;//商家名称
    private TextView selectProductView;//添加商品
    private TextView createLiveView;

    private DateTimePicker timePicker;

    /**
     * Set by onTimeSelected, or by submitLive when the label still reads 现在; it stays 0 until one
     * of them runs.
     */
    private long startTimeMillis;
    private String startTimeText;

    /**
     * Empty means no cover is chosen. While it is empty, submitLive refuses to send, and
     * onCoverClick is the only path that opens the picker.
     */
    private String coverUrl = "";
    /**
     * Holds product IDs as a comma-wrapped list such as ",12,34,". Each add appends "id," and each
     * removal replaces ",id," with ",", so removing 12 gives ",34,". Starting at "," keeps every
     * ID bounded by commas on both sides, so one ID never matches part of another.
     */
    private String productIds = ",";

    /**
     * Read from the launching intent in initViews; when present, the form is filled from the
     * stored scene.
     */
    private String liveSceneId;

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_pulish_live;
    }

    /**
     * Held in fields so that initViews can hand these same listener instances to the recycler
     * view.
     */
    private SwipeMenuCreator swipeMenuCreator = (left, right, viewType) -> createSwipeMenu(left, right, viewType);
    private SwipeMenuItemClickListener swipeItemClickListener = bridge -> onSwipeMenuItemClick(bridge);

    /**
     * Validates the name, then the cover, then the introduction, stopping at the first gap with a
     * toast; only then does it build and send the request.
     */
    private void submitLive(View v) {
        String liveName = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(liveName)) {
            ToastUtils.showShort("请输入直播间的名称");
            return;
        }
        if (TextUtils.isEmpty(coverUrl)) {
            ToastUtils.showShort("请选择直播封面");
            return;
        }
        String description = introductEdit.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showShort("请填写直播简介");
            return;
        }
        // Drops the leading comma and splits: ",12,34," becomes "12,34,", and split yields
        // ["12","34"] because Java drops trailing empty strings. With only "," left, the array
        // stays empty.
        String[] productIdArray = new String[]{};
        String ids = productIds.startsWith(",") ? productIds.substring(1) : productIds;
        if (!TextUtils.isEmpty(ids)) {
            productIdArray = ids.split(",");
        }

        // An unchanged 现在 label means no time was picked, so the current time supplies both the
        // millis and the formatted text.
        if ("现在".equals(startTimeView.getText().toString())) {
            //选择“现在”时取当前时间
            Date date = new Date();
            startTimeText = formatDate(date);
            startTimeMillis = date.getTime();
        }

        //是否预告通知
        String isAdvanceNotice = "0";
        //直播预告图片
        String advanceNoticePic = "";
        //预告日期
        String noticeTime = "";
        //直播场景类型编码
        String sceneType = "";

        // The start time travels both as millis in a decimal string and as formatted text. The
        // notice flag is fixed to "0", and the notice picture, notice time and scene type are
        // empty. The merchant text is sent untrimmed.
        LivingAddSceneRequest request = new LivingAddSceneRequest(liveName, String.valueOf(startTimeMillis), startTimeText, noticeTime, sceneType, coverUrl, description, isAdvanceNotice, advanceNoticePic, shopNameEdit.getText().toString(), productIdArray);
        presenter.addScene(request);
    }

    private void onStartTimeClick(View v) {
        // Closes the soft keyboard opened by the text fields before the picker appears.
        CommonUtils.hideSoftInput(this, startTimeIcon);
        timePicker.show();
    }

    private void onCoverClick(View v) {
        // While a cover is set, tapping the image does nothing; the close icon must clear it
        // first.
        if (TextUtils.isEmpty(coverUrl)) {
            pickCoverImage();
        }
    }

    private void onCoverCloseClick(View v) {
        // Restores the add placeholder and clears coverUrl, which re-enables picking and makes
        // submitLive reject the form again.
        coverImage.setImageResource(R.drawable.live_icon_image_add);
        coverCloseIcon.setVisibility(View.GONE);
        coverUrl = "";
    }

    private void onSelectProductClick(View v) {
        Intent intent = new Intent(getActivity(), AddGoodsActivity.class);
        intent.putExtra("add_good_type", "2");
        // Passes the current comma-wrapped IDs and the merchant text; changes come back as
        // NamedTaggedValue events handled in onAddProduct.
        intent.putExtra("publishLiveGoodsId", productIds);
        intent.putExtra("publishLiveMechat", shopNameEdit.getText().toString());
        startActivity(intent);
    }

    private void pickCoverImage() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When requestPermissions returns false, the gallery is not opened.
        boolean granted = PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (!granted) {
            return;
        }
        // Allows exactly one image, from the gallery or the camera; request code 23 is the one
        // onActivityResult matches.
        PictureSelector.create(LivingPublishActivity.this)
                .openGallery(PictureConfig.ofImage())
                .options(new PictureOptions())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(true)
                .forResult(23);
    }

    /**
     * position is a data index, with header rows already subtracted by onSwipeMenuItemClick. The
     * ID is stripped from productIds first, while the model can still be read, and then the row is
     * dropped.
     */
    private void removeProduct(int position) {
        ProductForLiveSceneModel productModel = adapter.getData().get(position);
        productIds = productIds.replace("," + productModel.getProductId() + ",", ",");
        adapter.remove(position);
    }

    @Override
    protected void initData() {
        // Without a scene ID the form starts empty; otherwise the presenter loads the scene and
        // its details reach showSceneDetail.
        if (!TextUtils.isEmpty(liveSceneId)) {
            presenter.loadScene(liveSceneId);
        }
    }

    @Override
    public void initViews() {
        AdjustResizeHelper.assistActivity(getActivity());
        liveSceneId = getIntent().getStringExtra("liveSceneId");
        EaseCommonTitleBar titleBar = findViewById(R.id.mTitleBar);
        initTitleBar(titleBar, "发布直播", true);

        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recyclerview);
        createLiveView = findViewById(R.id.tv_creat_live);
        nameEdit = findViewById(R.id.et_live_name);
        startTimeView = findViewById(R.id.tv_live_start_time);
        coverLabel = findViewById(R.id.tv_live_cover);
        startTimeIcon = findViewById(R.id.iv_live_start_time);
        tagIcon = findViewById(R.id.iv_live_tag);
        coverImage = findViewById(R.id.iv_live_cover);
        coverCloseIcon = findViewById(R.id.iv_live_cover_close);
        introductEdit = findViewById(R.id.et_live_introduct);
        shopNameEdit = findViewById(R.id.et_live_shop_name);
        selectProductView = findViewById(R.id.tv_live_select_product);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //禁用动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
        //侧滑点击事件
        recyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        adapter = new LivingPublishLiveAdapter(false);
        recyclerView.setAdapter(adapter);
        // The picker is built here so that onStartTimeClick can show it.
        initTimePicker();
    }

    @Override
    protected LiveScenePresenter createPresenter() {
        return new LiveScenePresenter(this);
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
        createLiveView.setOnClickListener(view -> submitLive(view));
        startTimeView.setOnClickListener(this::onStartTimeClick);
        coverImage.setOnClickListener(this::onCoverClick);
        coverCloseIcon.setOnClickListener(this::onCoverCloseClick);
        selectProductView.setOnClickListener(this::onSelectProductClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only the rl_living child opens the product detail screen, keyed by the product ID
            // under "propValId"; taps on other children are ignored.
            case R.id.rl_living:
                //商品详情
                ProductForLiveSceneModel item = (ProductForLiveSceneModel) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", item.getProductId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Closes this screen whenever a HolderMarkerTwo event is posted while it is registered with
     * EventBus, such as the one showDetailToast posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(HolderMarkerTwo namedTaggedValue) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 23 that carries data is handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode != 23) {
            return;
        }
        if (data == null) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.size() <= 0) {
            return;
        }

        for (LocalMedia media : selectList) {
            String mimeType = media.getMimeType();
            // Only image MIME types are uploaded; other media are skipped.
            if (mimeType.startsWith("image")) {
                String selectPath = media.getPath();

                String sourcePath = selectPath;
                if (!sourcePath.startsWith("content://") && !sourcePath.startsWith("file://")) {
                    sourcePath = "file://" + sourcePath;
                }
                String fullPath = UriUtils.getPath(this, Uri.parse(sourcePath));
                File file = new File(fullPath);
                String fileName = file.getName();
                // The file name sent with the upload is the last segment of the resolved path.
                uploadCoverImage(fullPath, fileName);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProduct(NamedTaggedValue namedTaggedValue) {
        // "0003" adds a product row and appends its ID. "0004" removes the first row with a
        // matching ID and strips that ID from productIds. Other names and non-product values are
        // ignored.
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
            // Appending "id," keeps the comma-wrapped form: "," becomes ",12,".
            productIds += productForLiveSceneModel.getProductId() + ",";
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
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getProductId().equals(liveDetailsGoodsModel.getProductId())) {
                    adapter.remove(i);
                    productIds = productIds.replace("," + liveDetailsGoodsModel.getProductId() + ",", ",");
                    break;
                }
            }
        }
    }

    /**
     * Checks the permissions again, compresses the file to Base64, removes newlines and sends the
     * result with the file name; an empty encoding stops the upload.
     */
    void uploadCoverImage(String fullPath, String fileName) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean granted = PermissionUtils.requestPermissions(this, permissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (!granted) {
            return;
        }
        String base64Str = ImageUtils.compressToBase64(fullPath);
        // Line breaks are removed so the Base64 payload is one continuous string.
        base64Str = base64Str.replace("\n", "");
        if (TextUtils.isEmpty(base64Str)) {
            return;
        }
        presenter.uploadScenePic(base64Str, fileName);
    }

    @Override
    public void onResult(boolean success, String action, String message) {
        handleRequestError(success, action, message);
    }

    @Override
    public void showSceneDetail(LivingGetLiveSceneResponse model) {
        // Fills the form from the loaded scene; the merchant field receives the scene's merchant
        // ID.
        nameEdit.setText(model.getName());
        introductEdit.setText(model.getIntroduction());
        shopNameEdit.setText(model.getMchtId());
        // Storing the cover URL makes submitLive accept the cover and stops onCoverClick from
        // reopening the picker.
        coverUrl = model.getSceneCover();
        ImageLoader.loadImageOrDefault(coverUrl, coverImage, R.drawable.defaultmage);
        coverCloseIcon.setVisibility(View.VISIBLE);
        List<GetReleaseProduct> list = model.getSceneProductViewList();
        List<ProductForLiveSceneModel> goodsModelList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GetReleaseProduct goods = list.get(i);
            // IDs are appended to the current productIds rather than replacing it.
            productIds += goods.getProductId() + ",";
            ProductForLiveSceneModel goodsModel = new ProductForLiveSceneModel();
            // Each row built from the scene is marked as added.
            goodsModel.setAdded(true);
            goodsModel.setEstimateCommission(goods.getEstimateCommission());
            goodsModel.setProductId(goods.getProductId());
            goodsModel.setProductName(goods.getProductName());
            goodsModel.setProductPic(goods.getPic());
            goodsModel.setSalePrice(goods.getSalePrice());
            goodsModel.setTagPrice(goods.getTagPrice());
            goodsModelList.add(goodsModel);
        }
        // setNewData replaces any rows already in the adapter with the loaded products.
        adapter.setNewData(goodsModelList);
    }

    @Override
    public void showDetailToast(String liveSceneId) {
        // On success, opens the push-stream screen for the new scene, broadcasts HolderMarkerTwo
        // so subscribed screens close, shows a toast and finishes.
        Intent intent = new Intent(getActivity(), LivePushstreanActivity.class);
        intent.putExtra("liveSceneId", liveSceneId);
        startActivity(intent);
        EventBus.getDefault().post(new HolderMarkerTwo());
        ToastUtils.showShort("发布成功!");
        finish();
    }

    @Override
    public void showSceneDetailError(String coverUrl) {
        ImageLoader.loadImageOrDefault(coverUrl, coverImage, R.drawable.defaultmage);
        coverCloseIcon.setVisibility(View.VISIBLE);
        // Storing the URL marks the cover as chosen, for both submitLive and onCoverClick.
        this.coverUrl = coverUrl;
    }

    private void initTimePicker() {
        // Picks the date and the time together; the wheels do not wrap around, and the dialog can
        // be cancelled.
        timePicker = new DateTimePicker(this, DateTimePicker.DateTimePickerMode.ALL);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(date -> onTimeSelected(date));
    }

    private void onTimeSelected(Date date) {
        // Stores the millis for the request and the formatted text, and replaces the 现在 label so
        // that submitLive keeps the chosen time.
        startTimeMillis = date.getTime();
        startTimeText = formatDate(date);
        startTimeView.setText(startTimeText);
    }

    public String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        // The pattern gives the year, a zero-padded month and day, and 24-hour time to the minute,
        // with Chinese date separators; a null date yields an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return simpleDateFormat.format(date);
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
        // index: position 3 with one header removes index 2. A negative result, from a header row,
        // is ignored.
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
            int headerCount = adapter.getHeaderLayoutCount();
            if ((adapterPosition - headerCount) > -1) {
                removeProduct(adapterPosition - headerCount);
            }
        }
    }


}
