/*
 * Lets a signed-in member compose and post a dynamic made of up to five pictures, one video with
 * an optional cover image, an optional product and a text body. Media is picked through
 * PictureSelector with request code 23 for pictures, 24 for the video and 25 for the cover, and
 * onActivityResult turns each result into model objects handed to PublishDynamicAdapter. Uploads
 * start from the adapter's callbacks in mediaActionListener. Picture uploads are counted by
 * pictureUploadCallback and folded into the pictures list by mergeUploadedPictures once the count
 * reaches adapter.pendingCount. publish sends only the remote URLs held in pictures,
 * uploadedVideoUrl and videoCoverUrl, so media still uploading is left out of the request.
 */
package com.project.struct.activities.living.findDynamic;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.living.PublishDynamicAdapter;
import com.project.struct.callbacks.PublishMediaListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.holder.NamedTaggedValue;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ProductForLiveSceneModel;
import com.project.struct.models.PublishDynamicPictureModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.living.AddReleaseDynamicsRequest;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onCreate inflates the layout, then setUpViews binds the views and creates the adapter through
 * setupNavAndGrid, so adapter is null until that point; the video progress handler checks for this
 * before touching it.
 */
public class PublishDynamicActivity extends BaseActivity implements View.OnClickListener {

    NavBar2 navBar;
    RecyclerView recyclerView;
    RelativeLayout noSelectGoodsLayout;//未选择商品
    RelativeLayout hasSelectGoodsLayout;//已选择商品
    ImageView goodsPicture;//商品图片
    EditText contentInput;
    TextView productNameView;//商品名称
    TextView priceView;//商品价格

    GridLayoutManager gridLayoutManager;
    PublishDynamicAdapter adapter;

    /**
     * Set by showProduct and cleared by the delete button; publish sends its product id, or an
     * empty string when it is null.
     */
    private ProductForLiveSceneModel selectedProduct;//选择的商品
    /**
     * Remote URL from a finished video upload; it is null until then and reset to "" when the
     * video is removed, and publish treats both as no video.
     */
    private String uploadedVideoUrl;

    /**
     * Initial placeholder entries, handed to the adapter once in setupNavAndGrid.
     */
    List<Object> items = new ArrayList<>();
    /**
     * Pictures in display order: local ones carry only a path, uploaded ones a URL; choosePictures
     * stops opening the picker once 5 are present.
     */
    private ArrayList<PublishDynamicPictureModel.Picture> pictures = new ArrayList<PublishDynamicPictureModel.Picture>();
    /**
     * Counts picture upload callbacks, successes and failures alike, since the last selection; it
     * is compared with adapter.pendingCount and reset to 0 by each new selection and by
     * mergeUploadedPictures.
     */
    private int finishedUploadCount = 0;//已完成上传的个数
    /**
     * URLs from successful picture uploads in completion order, consumed and cleared by
     * mergeUploadedPictures.
     */
    public List<String> uploadedPictureUrls = new ArrayList<>();

    /**
     * Holds at most one video, cleared and refilled each time before replaceLastVideo is called.
     */
    private ArrayList<PublishDynamicPictureModel.Video> videos = new ArrayList<PublishDynamicPictureModel.Video>();
    private int pendingCount = 0;

    /**
     * Remote URL of the uploaded cover; empty means no cover, and publish then sends "".
     */
    private String videoCoverUrl = "";//视频封面


    /**
     * setUpPage runs last because setupNavAndGrid writes to navBar, recyclerView and both product
     * layouts found above.
     */
    private void setUpViews() {
        navBar = (NavBar2) findViewById(R.id.mNavbar);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        noSelectGoodsLayout = findViewById(R.id.rl_no_select_goods);
        hasSelectGoodsLayout = findViewById(R.id.rl_has_select_goods);
        goodsPicture = findViewById(R.id.iv_goods_picture);
        contentInput = findViewById(R.id.et_content);
        productNameView = findViewById(R.id.tv_product_name);
        priceView = findViewById(R.id.tv_price);

        // iv_delete and tv_publish are not stored, only made clickable; onClick tells all three
        // apart by view id.
        findViewById(R.id.rl_no_select_goods).setOnClickListener(this);
        findViewById(R.id.tv_publish).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);

        setUpPage();
    }

    /**
     * 选择照片
     */
    private void choosePictures() {
        // The same three permissions are checked in every picker and in uploadPicture; when
        // PermissionUtils reports them missing, the method returns without opening the picker and
        // does not retry.
        String[] requestPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermision = PermissionUtils.requestPermissions(getActivity(), requestPermissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (!hasPermision) {
            return;
        }
        // The limit counts every entry in pictures, uploaded or not; with 3 present the gallery
        // allows 5 - 3 = 2 more, and with 5 only the toast appears.
        if (pictures.size() < 5) {
            PictureSelector.create(PublishDynamicActivity.this)
                    .openGallery(PictureConfig.ofImage())
                    .options(new PictureOptions())
                    .selectionMode(1)
                    .maxSelectNum(5 - pictures.size())
                    .imageSpanCount(3)
                    .isCamera(true)
                    .forResult(23);
        } else {
            ToastUtils.showShort("最多只能选择5个图片文件");
        }
    }

    /**
     * 选择视频
     */
    private void chooseVideo() {
        String[] requestPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermision = PermissionUtils.requestPermissions(getActivity(), requestPermissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (!hasPermision) {
            return;
        }
        // Only one video at a time; onVideoReplaced is the only handler that leaves videos empty,
        // so the current video must be removed there before another can be picked.
        if (videos.size() < 1) {
            PictureSelector.create(PublishDynamicActivity.this)
                    .openGallery(PictureConfig.ofVideo())
                    .options(new PictureOptions())
                    .selectionMode(1)
                    .maxSelectNum(1)
                    .imageSpanCount(3)
                    .isCamera(true)
                    .forResult(24);
        } else {
            ToastUtils.showShort("最多只能选择1个视频文件");
        }
    }

    /**
     * 选择视频封面
     */
    private void chooseCoverImage() {
        String[] requestPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermision = PermissionUtils.requestPermissions(getActivity(), requestPermissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (!hasPermision) {
            return;
        }
        // No count check here: every cover upload replaces videoCoverUrl.
        PictureSelector.create(PublishDynamicActivity.this)
                .openGallery(PictureConfig.ofImage())
                .options(new PictureOptions())
                .selectionMode(1)
                .maxSelectNum(1)
                .imageSpanCount(3)
                .isCamera(true)
                .forResult(25);
    }

    /**
     * 图片和视频条目的操作监听
     */
    PublishMediaListener mediaActionListener = new PublishMediaListener() {
        // The adapter callbacks map to actions as follows: onVideoRemoved and onPictureRemoved
        // open the pickers, the two Click handlers start uploads, the two Replaced handlers
        // delete, and onVideoPlay picks a cover.
        @Override
        public void onVideoRemoved(PublishDynamicPictureModel.Video data, int position) {
            //添加视频
            chooseVideo();
        }

        @Override
        public void onPictureRemoved(PublishDynamicPictureModel.Picture data, int position) {
            //添加图片
            choosePictures();
        }

        @Override
        public void onVideoClick(PublishDynamicPictureModel.Video data, int position) {
            // Uploads the local file at the stored path; progress and result are written to the
            // adapter's last item, which must be the video.
            File uploadFile = new File(data.getPath());
            uploadVideo(uploadFile);
        }

        @Override
        public void onPictureClick(PublishDynamicPictureModel.Picture data, int position) {
            File uploadFile = new File(data.getPath());
            // The local path serves both as the image to compress and as the upload file name; the
            // result goes to pictureUploadCallback and counts toward the current batch.
            uploadPicture(data.getPath(), uploadFile.getPath(), pictureUploadCallback);
        }

        @Override
        public void onVideoReplaced(PublishDynamicPictureModel.Video data, int position) {
            //删除一个视频
            videoCoverUrl = "";
            // Clears every trace of the video so that publish sends an empty video path and cover.
            videos.clear();
            uploadedVideoUrl = "";
            adapter.resetVideo(position);
        }

        @Override
        public void onPictureReplaced(PublishDynamicPictureModel.Picture data, int position) {
            //删除一个图片
            if (position < pictures.size()) {
                // The bound check skips positions past the end of pictures, but the adapter row is
                // removed either way, so positions are expected to match between pictures and the
                // adapter's picture rows.
                pictures.remove(position);
            }
            adapter.removeItem(position);
        }

        @Override
        public void onVideoPlay(PublishDynamicPictureModel.Video data, int position) {
            //添加视频封面
            chooseCoverImage();
        }
    };

    /**
     * 图片每次上传完成监听
     */
    TextResultListener pictureUploadCallback = new TextResultListener<String>() {
        // Each success increments the counter and keeps the URL; an empty result still counts but
        // adds no URL.
        @Override
        public void onResult(String data) {
            finishedUploadCount = finishedUploadCount + 1;
            if (!TextUtils.isEmpty(data)) {
                uploadedPictureUrls.add(data);
            }
            // The merge runs once, when the count equals the batch size set in onActivityResult;
            // with 3 selected pictures it runs on the third callback, whichever upload that is.
            if (adapter.pendingCount == finishedUploadCount) {//所有图片，上传完毕
                mergeUploadedPictures();
            }
        }

        @Override
        public void onTextChanged(String errMsg, String jsonStr) {
            // Failures count toward the batch too, so one failed upload out of three still
            // triggers the merge, and that picture is then dropped because it has no URL.
            finishedUploadCount = finishedUploadCount + 1;
            if (adapter.pendingCount == finishedUploadCount) {//所有图片，上传完毕
                mergeUploadedPictures();
            }
        }
    };

    /**
     * 视频封面上传监听
     */
    TextResultListener videoUploadCallback = new TextResultListener<String>() {
        @Override
        public void onResult(String data) {
            // The cover URL replaces any earlier one and is shown on the video item; an error
            // leaves the previous cover in place.
            videoCoverUrl = data;
            adapter.updateVideoCover(data);
        }

        @Override
        public void onTextChanged(String errMsg, String jsonStr) {
        }
    };

    /**
     * 将已经上传完成的图片和本地图片进行合并
     */
    public void mergeUploadedPictures() {
        // Rebuilds pictures from scratch: first the entries that already had a URL, then one
        // status 3 entry per new URL, while entries holding only a local path are dropped. With 2
        // uploaded pictures plus 3 new ones of which 2 succeed, the list becomes 2 + 2 = 4, the
        // new ones in completion order.
        List<PublishDynamicPictureModel.Picture> newPictures = new ArrayList<>();
        for (int index = 0; index < pictures.size(); index++) {
            if (!TextUtils.isEmpty(pictures.get(index).getUrl())) {//保留上次保存的数据
                newPictures.add(pictures.get(index));
            }
        }
        for (int index = 0; index < uploadedPictureUrls.size(); index++) {
            if (!TextUtils.isEmpty(uploadedPictureUrls.get(index))) {
                PublishDynamicPictureModel.Picture tmpPicture = new PublishDynamicPictureModel.Picture();
                tmpPicture.setUrl(uploadedPictureUrls.get(index));
                tmpPicture.setStatus(3);
                newPictures.add(tmpPicture);
            }
        }
        pictures.clear();
        pictures.addAll(newPictures);
        uploadedPictureUrls.clear();
        // Both counters return to 0 so the next batch starts fresh; adapter.addPictures then
        // receives the whole rebuilt list.
        finishedUploadCount = 0;
        adapter.pendingCount = 0;
        adapter.addPictures(pictures);
    }


    public void setupNavAndGrid() {
        navBar.setLeftMenuIcon(R.drawable.icon_back_login);
        navBar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                PublishDynamicActivity.this.finish();
            }
        });
        // Three columns; the initial items are a Picture and then a Video, both with status 0, so
        // the video starts as the last item, which the upload handlers in uploadVideo look for.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PublishDynamicAdapter(mediaActionListener);
        recyclerView.setAdapter(adapter);
        //添加数据
        PublishDynamicPictureModel.Picture picture = new PublishDynamicPictureModel.Picture();
        picture.setStatus(0);
        items.add(picture);
        PublishDynamicPictureModel.Video video = new PublishDynamicPictureModel.Video();
        video.setStatus(0);
        items.add(video);
        adapter.addAll(items);

        noSelectGoodsLayout.setVisibility(View.VISIBLE);
        hasSelectGoodsLayout.setVisibility(View.GONE);
    }

    /**
     * 上传图片
     *
     * @param uri      文件路径
     * @param fileName 上传的文件名
     */
    void uploadPicture(String uri, String fileName, TextResultListener callback) {
        // A missing permission, or an empty result from compression, makes the method return
        // without ever calling callback, so that picture is never counted in
        // pictureUploadCallback's batch.
        String[] requestPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermision = PermissionUtils.requestPermissions(this, requestPermissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (!hasPermision) {
            return;
        }
        // The image is compressed and encoded as Base64, and newlines are removed from the text
        // before it is checked and sent.
        String imageBase64 = ImageUtils.compressToBase64(uri);
        imageBase64 = imageBase64.replace("\n", "");
        if (TextUtils.isEmpty(imageBase64)) {
            return;
        }
        rx.Subscriber simpleCallback = new ResponseSubscriber<String>()
                .buildSimpleSubscriber(callback);
        RequestApi.uploadPicture(imageBase64, fileName, simpleCallback);
    }

    /**
     * Synchronized on the activity; the progress dialog stays up until success or failure, and the
     * request is registered through addSubscription.
     */
    public synchronized void uploadVideo(File uploadFile) {
        showProgressDialog();
        SessionManager.getInstance().getLoginInfo().getMemberId();
        NetworkApi api = new NetworkApi();
        addSubscription(api
                .uploadFile(uploadFile, new UploadListener<String>() {
                    @Override
                    public void onUploadFailed(String failedCode, String message, boolean isOkRes) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onUploadProgress(long total, long progress) {
                        //在主线程更新视频上传进度
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Progress callbacks are moved to the UI thread before adapter
                                // items are read or changed.
                                if (adapter == null) {
                                    return;
                                }
                                int itemsLength = adapter.getItems().size();
                                if (itemsLength > 0) {
                                    List<Object> items1 = adapter.getItems();
                                    if (items1.get(itemsLength - 1) instanceof PublishDynamicPictureModel.Video) {
                                        PublishDynamicPictureModel.Video currentVideoData = (PublishDynamicPictureModel.Video) adapter.getItems().get(itemsLength - 1);
                                        currentVideoData.setStatus(1);
                                        // The percent is progress divided by total, times 100,
                                        // truncated: 500,000 of 2,000,000 bytes gives 25. A total
                                        // of 0 is shown as 0 instead of being divided by.
                                        if (total == 0) {
                                            currentVideoData.setPogress(0);
                                        } else {
                                            currentVideoData.setPogress((int) ((0.0f + progress) / (0.0f + total) * 100.0f));
                                        }
                                        // The same Video object, now with status 1 and the new
                                        // progress, is passed back through replaceLastVideo.
                                        videos.clear();
                                        videos.add(currentVideoData);
                                        adapter.replaceLastVideo(videos);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadSuccess(String url, String fileName, String filePath, String message) {
                        dismissProgressDialog();
                        // Stored even when url is empty, while the item's URL is overwritten only
                        // for a non-empty one; status 2 is the value set once the upload succeeds.
                        uploadedVideoUrl = url;

                        int itemsLength = adapter.getItems().size();
                        if (itemsLength > 0) {
                            List<Object> items1 = adapter.getItems();
                            if (items1.get(itemsLength - 1) instanceof PublishDynamicPictureModel.Video) {
                                PublishDynamicPictureModel.Video currentVideoData = (PublishDynamicPictureModel.Video) adapter.getItems().get(itemsLength - 1);
                                if (!TextUtils.isEmpty(url)) {//保存视频的url
                                    currentVideoData.setUrl(url);
                                }
                                currentVideoData.setStatus(2);
                                videos.clear();
                                videos.add(currentVideoData);
                                adapter.replaceLastVideo(videos);
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data is ignored.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
        ArrayList<String> imgPaths = new ArrayList<>();
        if (mediaList.size() > 0) {
            Iterator<LocalMedia> iterator = mediaList.iterator();
            // The request code picks the branch: 23 for pictures, 24 for the video, 25 for the
            // cover; any other code does nothing.
            if (requestCode == 23) {
                while (iterator.hasNext()) {
                    LocalMedia locaMedia = iterator.next();
                    String type = locaMedia.getPictureType();//文件类型
                    if (type.startsWith("image")) {
                        String path = locaMedia.getPath();
                        if (!path.startsWith("content://") && !path.startsWith("file://")) {
                            path = "file://" + path;
                        }
                        path = UriUtils.getPath(this, Uri.parse(path));
                        imgPaths.add(path);
                    }

                }
                for (int index = 0; index < imgPaths.size(); index++) {
                    PublishDynamicPictureModel.Picture tmpPicture = new PublishDynamicPictureModel.Picture();
                    // New pictures carry only a path and status 2, and are appended after the
                    // existing ones.
                    tmpPicture.setStatus(2);
                    tmpPicture.setPath(imgPaths.get(index));
                    tmpPicture.setGotoDownLoad(true);
                    pictures.add(tmpPicture);
                }
                // pendingCount is the number of new images, not pictures.size(), so entries
                // already uploaded are not waited for: 2 existing plus 3 new gives a batch of 3.
                if (pictures.size() != 0) {
                    finishedUploadCount = 0;
                    adapter.pendingCount = imgPaths.size();
                    adapter.addPictures(pictures);
                }
            } else if (requestCode == 24) {
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    String type = localMedia.getPictureType();//文件类型
                    // The video type is matched by its ending, in either case of "mp4", or by the
                    // mp4 MIME type. Other formats are skipped without any message.
                    if (type.endsWith(".MP4") || type.endsWith(".mp4") || type.equalsIgnoreCase("video/mp4")) {
                        String path = localMedia.getPath();
                        if (!path.startsWith("content://") && !path.startsWith("file://")) {
                            path = "file://" + path;
                        }
                        path = UriUtils.getPath(this, Uri.parse(path));
                        File file = new File(path);
                        // An empty file is rejected with a toast, and so is a duration of -1 or
                        // more than 60 seconds: 60 s passes, 61 s fails.
                        if (file.length() < 1) {
                            ToastUtils.showShort("视频损坏，请重新选择");
                        } else {
                            long curSeconds = ImageUtils.getVideoDurationSeconds(path);
                            if (curSeconds != -1 && curSeconds <= 60) {
                                LogUtils.logDebug("时长","时长11"+curSeconds);
                                imgPaths.add(path);
                            } else {
                                ToastUtils.showShort("视频时长不能大于60秒");
                            }
                        }
                    }
                }
                // Only the first accepted path is used, matching maxSelectNum of 1.
                if (imgPaths.size() > 0) {
                    // Shown as uploading; binding it starts the upload through onVideoClick.
                    PublishDynamicPictureModel.Video video = new PublishDynamicPictureModel.Video();
                    video.setStatus(1);
                    video.setPath(imgPaths.get(0));
                    video.setGotoDownLoad(true);
                    videos.clear();
                    videos.add(video);
                    adapter.replaceLastVideo(videos);
                }
            } else if (requestCode == 25) {//视频封面
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    String type = localMedia.getPictureType();
                    if (type.startsWith("image")) {
                        String path = localMedia.getPath();
                        if (!path.startsWith("content://") && !path.startsWith("file://")) {
                            path = "file://" + path;
                        }
                        path = UriUtils.getPath(this, Uri.parse(path));
                        imgPaths.add(path);
                    }
                }
                // Only the first image is used; it uploads through videoUploadCallback, so its URL
                // becomes videoCoverUrl.
                if (imgPaths.size() > 0) {
                    File uploadFile = new File(imgPaths.get(0));
                    uploadPicture(imgPaths.get(0), uploadFile.getPath(), videoUploadCallback);
                }
            }
        }
    }

    /**
     * Sets an absolute 12dip size on the first character only, the currency sign in "¥12.50",
     * while the rest keeps the TextView's size. money must be at least one character long, or
     * setSpan throws.
     */
    Spannable createPriceSpannable(String money) {
        Spannable textSpanR = new SpannableString(money);
        // 字体大小绝对值，true 表示单位为 dip
        AbsoluteSizeSpan textSizeSpanR = new AbsoluteSizeSpan(12, true);
        textSpanR.setSpan(textSizeSpanR, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return textSpanR;
    }

    /**
     * 展示商品
     */
    public void showProduct(ProductForLiveSceneModel goods) {
        //商品信息
        if (hasSelectGoodsLayout == null) {
            // Returns when the views are not bound yet.
            return;
        }
        // A null product changes nothing, so any earlier selection stays shown.
        if (goods != null) {
            selectedProduct = goods;
            noSelectGoodsLayout.setVisibility(View.GONE);
            hasSelectGoodsLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(goods.getProductPic(), goodsPicture);
            productNameView.setText("" + goods.getProductName());
            // The sale price is formatted to two decimals after the ¥ sign.
            String money = "" + "¥" + CommonUtils.formatDecimal(goods.getSalePrice(), 2);
            priceView.setText(createPriceSpannable(money));
        }
    }

    /**
     * setupNavAndGrid must run first because it creates the adapter that every media callback
     * uses; initData and bindEvents have empty bodies.
     */
    void setUpPage() {
        setupNavAndGrid();
        initData();
        bindEvents();
    }

    public void initData() {

    }

    public void bindEvents() {

    }

    @Override
    protected boolean isFullScreenLayout() {
        return true;
    }

    /**
     * Runs on the main thread, so showProduct can update views directly; in this activity it is
     * the only caller of showProduct.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProduct(NamedTaggedValue event) {
        // Only events with this exact name are handled. The value must be a ProductForLiveSceneModel,
        // otherwise it is ignored.
        if ("0002".equals(event.getName())) {
            Object object = event.getValue();
            if (object != null && object instanceof ProductForLiveSceneModel) {
                ProductForLiveSceneModel releaseProduct = (ProductForLiveSceneModel) object;
                showProduct(releaseProduct);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_no_select_goods:
                // Opens product selection with these extras; the chosen product does not come back
                // through onActivityResult, which handles only codes 23 to 25.
                Intent intentGoods = new Intent(PublishDynamicActivity.this, AddGoodsActivity.class);
                intentGoods.putExtra("from", "PublishDynamicActiviy");
                intentGoods.putExtra("add_good_type", "1");
                PublishDynamicActivity.this.startActivity(intentGoods);
                break;
            case R.id.iv_delete:
                // Clearing selectedProduct makes publish send an empty product id.
                noSelectGoodsLayout.setVisibility(View.VISIBLE);
                hasSelectGoodsLayout.setVisibility(View.GONE);
                selectedProduct = null;
                break;
            case R.id.tv_publish://发布
                publish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpViews must come after setContentView so that findViewById finds the layout's views.
        setContentView(R.layout.acitivity_publish_dynamic);
        setUpViews();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 发布
     */
    public void publish() {
        // Builds a comma-separated list of uploaded picture URLs in list order, for example
        // "u1,u2"; pictures with only a local path are skipped.
        String strPics = "";
        //过滤已经上传完的图片
        for (int index = 0; index < pictures.size(); index++) {
            if (!TextUtils.isEmpty(pictures.get(index).getUrl())) {
                if (TextUtils.isEmpty(strPics)) {
                    strPics = strPics + pictures.get(index).getUrl();
                } else {
                    strPics = strPics + "," + pictures.get(index).getUrl();
                }
            }
        }
        // Both checks run before the dialog is shown: at least one uploaded picture, and a body of
        // at least 10 Java chars, so 9 characters are refused.
        if (TextUtils.isEmpty(strPics)) {
            ToastUtils.showShort("图片至少选择一张");
            return;
        }
        if (contentInput.getText().toString().length() < 10) {
            ToastUtils.showShort("文章内容不可少于10个字符");
            return;
        }

        showProgressDialog();

        AddReleaseDynamicsRequest request = new AddReleaseDynamicsRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setPics(strPics);
        request.setContent("" + contentInput.getText().toString());
        // A missing video, cover or product is sent as an empty string rather than null.
        if (TextUtils.isEmpty(uploadedVideoUrl)) {
            request.setVideoPath("");
        } else {
            request.setVideoPath(uploadedVideoUrl);
        }
        if (!TextUtils.isEmpty(videoCoverUrl)) {
            request.setVideoPic(videoCoverUrl);
        } else {
            request.setVideoPic("");
        }
        if (selectedProduct != null) {
            request.setProductId(selectedProduct.getProductId());
        } else {
            request.setProductId("");
        }

        NetworkApi api = new NetworkApi();
        addSubscription(api
                .addReleaseDynamics(request, new UploadListener<String>() {
                    // A failure only dismisses the dialog; the text and media stay on screen for
                    // another try.
                    @Override
                    public void onUploadFailed(String failedCode, String message, boolean isOkRes) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onUploadProgress(long total, long progress) {
                        ProgressReporter.report(this, total, progress);
                    }

                    @Override
                    public void onUploadSuccess(String url, String fileName, String filePath, String message) {
                        // On success posts a RefreshEvent named "0019", opens MainActivity with
                        // gotoFind set to "1", and closes this screen.
                        dismissProgressDialog();
                        EventBus.getDefault().post(new RefreshEvent("0019", "", ""));
                        ToastUtils.showShort("发布成功");
                        PublishDynamicActivity.this.startActivity(new Intent(PublishDynamicActivity.this, MainActivity.class).putExtra("gotoFind", "1"));
                        PublishDynamicActivity.this.finish();
                    }
                }));
    }

}
