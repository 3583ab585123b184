/*
 * Lets the user report a video by choosing one of five reason rows, attaching up to three
 * screenshots and typing a description. commit() then sends all of this, together with the video
 * id from the launching intent and the logged-in member id. Picked images enter selectedPaths
 * through onActivityResult, and the photo adapter shows them. The adapter reports uploaded paths
 * back through mediaListener, which removes local file paths so that only the returned paths
 * remain. commit() refuses to submit unless at least one non-local path is present, shows a
 * progress dialog while the request runs, and closes the screen once the server accepts the
 * report.
 */
package com.project.struct.activities.videoarea;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ComplainPhotoAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.VideoTipOffRequest;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.VideoComplainItem;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 视频投诉
 */

public class VideoComplainActivity extends BaseActivity {

    @BindView(R.id.video_complain_item_1)
    VideoComplainItem videoComplainItem1;
    @BindView(R.id.video_complain_item_2)
    VideoComplainItem videoComplainItem2;
    @BindView(R.id.video_complain_item_3)
    VideoComplainItem videoComplainItem3;
    @BindView(R.id.video_complain_item_4)
    VideoComplainItem videoComplainItem4;
    @BindView(R.id.video_complain_item_5)
    VideoComplainItem videoComplainItem5;

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;//头部LAYOUT

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_description)
    TextView et_description;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private ComplainPhotoAdapter mediaAdapter;
    /**
     * Shared with ComplainPhotoAdapter, which receives it in initView. Each add or remove made
     * here is followed by a setPhotos or removePhoto call so the strip redraws. pickImages keeps
     * it to at most three entries.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        AdjustResizeHelper.assistActivity(this);
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(this.getResources().getColor(R.color.color_333333));
        initNavBar(mNavbar);

        videoComplainItem1.setTitle(R.string.app_video_complain_item_1);
        // Row 1 starts selected, so a report sent without tapping any row carries type "1".
        // refreshCheckState is called after setSelected so the row actually shows the checked
        // state.
        videoComplainItem1.setSelected(true);
        videoComplainItem1.refreshCheckState();
        videoComplainItem2.setTitle(R.string.app_video_complain_item_2);
        videoComplainItem3.setTitle(R.string.app_video_complain_item_3);
        videoComplainItem4.setTitle(R.string.app_video_complain_item_4);
        videoComplainItem5.setTitle(R.string.app_video_complain_item_5);
        // The back icon closes the screen without submitting anything.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                VideoComplainActivity.this.finish();
            }
        });
        // Each reason row behaves like a radio button: all five flags are cleared, this row's flag
        // is set, and then all five rows are redrawn. The redraw comes after the flag changes so
        // that the previously chosen row also appears unchecked.
        videoComplainItem1.setVideoComplainListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deselectAllItems();
                videoComplainItem1.setSelected(true);
                resetComplainItems();
            }
        });
        videoComplainItem2.setVideoComplainListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deselectAllItems();
                videoComplainItem2.setSelected(true);
                resetComplainItems();
            }
        });
        videoComplainItem3.setVideoComplainListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deselectAllItems();
                videoComplainItem3.setSelected(true);
                resetComplainItems();
            }
        });
        videoComplainItem4.setVideoComplainListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deselectAllItems();
                videoComplainItem4.setSelected(true);
                resetComplainItems();
            }
        });
        videoComplainItem5.setVideoComplainListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deselectAllItems();
                videoComplainItem5.setSelected(true);
                resetComplainItems();
            }
        });

        // Horizontal photo strip. The 3 passed to the adapter matches the three-file limit
        // enforced in pickImages.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mediaAdapter = new ComplainPhotoAdapter(this,
                selectedPaths, 3,
                true, mediaListener));
    }

    /**
     * Redraws every row from its current selected flag. Callers must change the flags before
     * calling this.
     */
    private void resetComplainItems() {
        videoComplainItem1.refreshCheckState();
        videoComplainItem2.refreshCheckState();
        videoComplainItem3.refreshCheckState();
        videoComplainItem4.refreshCheckState();
        videoComplainItem5.refreshCheckState();
    }

    private void deselectAllItems() {
        videoComplainItem1.setSelected(false);
        videoComplainItem2.setSelected(false);
        videoComplainItem3.setSelected(false);
        videoComplainItem4.setSelected(false);
        videoComplainItem5.setSelected(false);
    }

    /**
     * Opens the picker only when PermissionUtils returns true for camera and storage access. The
     * free slot count limits the pick: with one path already held, at most two more can be chosen.
     * The result comes back in onActivityResult under request code 23.
     */
    private void pickImages() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。")) {
            if (selectedPaths.size() < 3) {
                PictureSelector.create(VideoComplainActivity.this)
                        .openGallery(PictureConfig.ofImage())
                        .options(new PictureOptions())
                        .selectionMode(1)
                        .maxSelectNum(3 - selectedPaths.size())
                        .imageSpanCount(3)
                        .isCamera(true)
                        .forResult(23);
            } else {
                ToastUtils.showShort("最多只能选择3个文件");
            }
        }
    }

    /**
     * Callbacks from the photo strip for upload results, taps on a photo, and the add button.
     */
    ComplainPhotoAdapter.OnPhotoActionListener mediaListener = new ComplainPhotoAdapter.OnPhotoActionListener() {
        @Override
        public void onUploadComplete(List<String> datas) {
            // Merges the returned paths without duplicates, then rebuilds the list keeping only
            // entries that lack "/storage/". Local picks therefore drop out and the returned paths
            // remain. For example, ["/storage/emulated/0/a.jpg"] merged with ["img/a.jpg"] becomes
            // ["img/a.jpg"].
            for (String path : datas) {
                if (!selectedPaths.contains(path)) {
                    selectedPaths.add(path);
                }
            }
            List<String> tempPaths = new ArrayList<>();
            for (int i = 0; i < selectedPaths.size(); i++) {
                String path = selectedPaths.get(i);
                if (!path.contains("/storage/")) {//去掉文件在本地路径，例如：/storage/emulated/0/Pictures/FlashVideoCamera/IMG_20190812_151115.jpg
                    tempPaths.add(path);
                }
            }
            selectedPaths.clear();
            selectedPaths.addAll(tempPaths);
            mediaAdapter.setPhotos(selectedPaths, true);
        }

        @Override
        public void onPhotoClick(String path, int position) {
            // Tapping a photo removes it from both the shared list and the strip, which frees a
            // slot for pickImages.
            selectedPaths.remove(path);
            mediaAdapter.removePhoto(path, position);
        }

        @Override
        public void onAddClick() {
            pickImages();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_complain;
    }

    @OnClick(R.id.tv_commit)
    void commit() {
        // This checks the list before local paths are filtered out. A list holding only local
        // files is caught by the check after the path loop.
        if (selectedPaths.size() <= 0) {
            ToastUtils.showShort("请上传视频截图");
            return;
        }

        // Joins the usable paths with commas, skipping any path containing "/storage/" or
        // "/DCIM/". For example, ["a.jpg", "/storage/emulated/0/b.jpg", "c.jpg"] gives
        // "a.jpg,c.jpg".
        String pics = "";
        for (String path : selectedPaths) {
            if (!path.contains("/storage/") && !path.contains("/DCIM/")) {//去掉文件在本地路径，例如：/storage/emulated/0/Pictures/FlashVideoCamera/IMG_20190812_133504.jpg
                if (TextUtils.isEmpty(pics)) {
                    pics += path;
                } else {
                    pics += "," + path;
                }
            }
        }

        if (TextUtils.isEmpty(pics)) {
            ToastUtils.showShort("请上传视频截图");
            return;
        }

        // Builds the type as a comma list of selected row numbers 1 to 5, in row order. A comma is
        // added only when something already precedes it. Through the row listeners only one flag
        // is set, so row 3 yields "3". If rows 2 and 5 were both flagged, the result would be
        // "2,5".
        StringBuilder typeSB = new StringBuilder();
        if (videoComplainItem1.isSelected()) {
            if (typeSB.length() > 0) {
                typeSB.append(",");
            }

            typeSB.append("1");
        }

        if (videoComplainItem2.isSelected()) {
            if (typeSB.length() > 0) {
                typeSB.append(",");
            }
            typeSB.append("2");
        }

        if (videoComplainItem3.isSelected()) {
            if (typeSB.length() > 0) {
                typeSB.append(",");
            }

            typeSB.append("3");
        }

        if (videoComplainItem4.isSelected()) {
            if (typeSB.length() > 0) {
                typeSB.append(",");
            }

            typeSB.append("4");
        }

        if (videoComplainItem5.isSelected()) {
            if (typeSB.length() > 0) {
                typeSB.append(",");
            }

            typeSB.append("5");
        }
        String description = et_description.getText().toString();

        // The dialog is shown before the request and dismissed in both the success and the failure
        // callback.
        showProgressDialog();
        // getStringExtra returns null when the launching intent has no "video_id" extra, and that
        // value goes into the request unchanged.
        String videoId = getIntent().getStringExtra("video_id");
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        VideoTipOffRequest videoTipOffRequest = new VideoTipOffRequest();
        videoTipOffRequest.setMemberId(memberId);
        videoTipOffRequest.setVideoId(videoId);
        videoTipOffRequest.setImgs(pics);
        videoTipOffRequest.setType(typeSB.toString());
        videoTipOffRequest.setDescription(description);

        // The request is registered through addSubscription, and upload progress is forwarded to
        // ProgressReporter. On success the screen shows a toast and closes. On failure it stays
        // open with the form intact and shows the error text only when the text is non-empty.
        addSubscription(new NetworkApi().tipOff(videoTipOffRequest, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long currentSize, long totalSize) {
                ProgressReporter.report(this, currentSize, totalSize);
            }

            @Override
            public void onUploadSuccess(String tag, String code, String message, String data) {
                dismissProgressDialog();
                ToastUtils.showShort("提交成功");
                finish();
            }

            @Override
            public void onUploadFailed(String tag, String errorMsg, boolean authTokenExpired) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(errorMsg))
                    Toast.makeText(VideoComplainActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the picker's request code 23 are handled. Cancelled results
        // and other codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    if (data == null) {
                        return;
                    }
                    List<LocalMedia> selectedFiles = PictureSelector.getSelectedMedia(data);
                    if (selectedFiles.size() <= 0) {
                        return;
                    }
                    Iterator<LocalMedia> iterator = selectedFiles.iterator();
                    List<String> chooseFiles = new ArrayList<>();
                    while (iterator.hasNext()) {
                        LocalMedia localMedia = iterator.next();
                        String mimeType = localMedia.getMimeType();
                        if (mimeType.startsWith("image")) {
                            String path = localMedia.getPath();
                            if (!path.startsWith("content://") && !path.startsWith("file://")) {
                                path = "file://" + path;
                            }
                            Uri sourceUri = Uri.parse(path);
                            String finalPath = UriUtils.getPath(VideoComplainActivity.this, sourceUri);
                            chooseFiles.add(finalPath);
                        }
                    }
                    // Resolved paths are appended after the existing ones. The strip is refreshed
                    // with false here, while the upload callback passes true.
                    selectedPaths.addAll(chooseFiles);
                    if (selectedPaths.size() == 0) {
                        return;
                    }
                    mediaAdapter.setPhotos(selectedPaths, false);
                    break;
            }
        }
    }
}
