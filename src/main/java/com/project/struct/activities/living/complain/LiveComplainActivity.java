/*
 * Builds a report screen for a live room, with a tappable list of violation types loaded from the
 * server, a horizontal strip of up to three photos, a free-text field and a submit button.
 * initData reads the room id and runs initViews, which creates impeachAdapter, picAdapter and
 * commitButton. loadData and bindListeners use those objects, so they depend on initViews having
 * run first. Photo paths gather in pictures from two sources: the gallery result in
 * onActivityResult and the pickListener callbacks from PhotoPickerAdapter. commit checks pictures
 * and the selected violations, then hands them to submitComplaint, which sends the report and
 * closes the screen on success.
 */
package com.project.struct.activities.living.complain;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.living.ImpeachAdapter;
import com.project.struct.adapters.living.PhotoPickerAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.living.ImpeachRequest;
import com.project.struct.network.models.responses.ImpeachResponse;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * description :直播举报
 */
public class LiveComplainActivity extends BaseActivity {
    private EditText contentEdit;
    private RecyclerView impeachRecycler, picRecycler;
    private TextView commitButton;
    private PhotoPickerAdapter picAdapter;
    /**
     * Paths of the chosen photos, kept at most three by openPicker. The same list object is given
     * to picAdapter at construction and passed again on every setImages call, so it is changed in
     * place and never reassigned.
     */
    private ArrayList<String> pictures = new ArrayList<>();
    private ImpeachAdapter impeachAdapter;
    private String liveSceneId; //直播间id



    @Override
    public int getLayoutId() {
        return R.layout.live_activity_complain;
    }



    @Override
    protected void initData() {
        // If the extra is absent, liveSceneId stays null and is sent as null in submitComplaint.
        if (getIntent() != null) {
            liveSceneId = getIntent().getStringExtra("liveSceneId");
        }
        AdjustResizeHelper.assistActivity(this);
        initViews();
    }

    @Override
    protected void loadData() {
         loadImpeachList();
    }

    /**
     * 获取举报列表
     */
    private void loadImpeachList() {
        showProgressDialog();
        // On success the whole server list is appended with addData, so a second call would add
        // each violation type twice. On failure, error handling is left to handleRequestError.
        new NetworkApi().findImpeachAction(new EmptyResquest(), new UploadListener<List<ImpeachResponse>>() {
            @Override
            public void onUploadFailed(String title, String content, boolean recycle) {
                dismissProgressDialog();
                handleRequestError(recycle,title,content);
            }

            @Override
            public void onUploadSuccess(List<ImpeachResponse> obj, String content, String object, String code) {
                dismissProgressDialog();
                impeachAdapter.addData(obj);

            }

            @Override
            public void onUploadProgress(long max, long progress) {
                ProgressReporter.report(this, max, progress);
            }
        });
    }

    @Override
    protected void bindListeners() {
        commitButton.setOnClickListener(view -> onCommitClick(view));

        // Tapping a child view in a row flips that item's select flag and redraws only that row.
        // Any number of rows can be selected at once.
        impeachRecycler.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImpeachResponse item = (ImpeachResponse) adapter.getData().get(position);
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
            }

        });

    }

    private void onCommitClick(View view) {
        commit();
    }

    /**
     * Three checks run in order, each ending in a toast and an early return: no pictures at all,
     * no picture left after filtering, and no violation selected.
     */
    void commit() {
        List<String> uploadList = new ArrayList<>();
        if(pictures.size() > 0) {
            for (String path : pictures) {
                // Only entries containing neither "/storage/" nor "/DCIM/" are sent. For example,
                // "/storage/emulated/0/DCIM/a.jpg" is skipped, while an entry without those
                // segments is kept.
                if (!path.contains("/storage/") && !path.contains("/DCIM/")) {
                    uploadList.add(path);
                }
            }
        }else{
            ToastUtils.showShort("请上传图片，以便平台更好的核实。");
            return;
        }
        if (uploadList.isEmpty()) {
            ToastUtils.showShort("请上传图片，以便平台更好的核实。");
            return;
        }

        // Ids are joined by commas, so selected ids 3 and 12 become "3,12".
        StringBuilder stringBuilder = new StringBuilder();
        for (ImpeachResponse response :impeachAdapter.getData()){
            if (response.isSelect()){
                // The comma goes only before the second and later ids, so the string never starts
                // or ends with one.
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(response.getId());
            }
        }
        // TextUtils.isEmpty accepts the builder directly because it takes any CharSequence.
        if (TextUtils.isEmpty(stringBuilder)){
            ToastUtils.showShort("请选择违规行为");
            return;
        }
        submitComplaint(uploadList,stringBuilder.toString());
    }

    /**
     * Callbacks from PhotoPickerAdapter that edit pictures and keep the adapter in step with it.
     */
    PhotoPickerAdapter.OnPhotoActionListener pickListener = new PhotoPickerAdapter.OnPhotoActionListener() {
        @Override
        public void onUploadFinished(List<String> list) {
            // New paths are merged without duplicates. Every entry containing "/storage/" is then
            // dropped, and the list is rebuilt in place with clear and addAll. For example,
            // ["/storage/x.jpg"] merged with ["u1"] becomes ["/storage/x.jpg", "u1"] and then
            // ["u1"].
            for (String pic : list) {
                if (!pictures.contains(pic)) {
                    pictures.add(pic);
                }
            }
            List<String> data = new ArrayList<>();
            for( int i = 0; i < pictures.size(); i++){
                String pic = pictures.get(i);
                if (!pic.contains("/storage/")) {
                    data.add(pic);
                }

            }
            pictures.clear();
            pictures.addAll(data);
            picAdapter.setImages(pictures, true);
        }

        @Override
        public void onItemDelete(String photoUrl, int position) {
            // remove(Object) drops only the first equal path. The adapter is told the same path
            // and position separately.
            pictures.remove(photoUrl);
            picAdapter.removeItem(photoUrl, position);
        }

        @Override
        public void onAddClick() {
            openPicker();
        }
    };


    /**
     * Opens the gallery only when PermissionUtils.requestPermissions returns true for camera and
     * storage access.
     */
    private void openPicker() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils.requestPermissions(getActivityContext(), permissions,
                "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。")) {

            // Only the remaining slots are offered. With one picture already chosen, maxSelectNum
            // becomes 3 - 1 = 2. Request code 23 is the one onActivityResult matches.
            if (pictures.size() < 3) {
                            PictureSelector.create(this)
                .openGallery(PictureConfig.ofImage())
                .setOptions(new PictureOptions())
                .selectionMode(1)
        		.maxSelectNum(3-pictures.size())
        		.imageSpanCount(3)
        		.isCamera(true)
                .forResult(23);
            } else {
                ToastUtils.showShort("最多只能选择3个文件");
            }



        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or cancelled results, are ignored.
        if (resultCode == RESULT_OK && requestCode == 23) {
            if (data != null) {
                List<com.components.common.picture.entity.LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    Iterator<LocalMedia> iterator = selectList.iterator();
                    ArrayList<String> localList = new ArrayList<>();
                    while (iterator.hasNext()){
                        LocalMedia media = iterator.next();
                        // Items whose mime type does not start with "image" are skipped.
                        if(media.getMimeType().startsWith("image")){
                            String path = media.getPath();

                            if (!path.startsWith("content://") && !path.startsWith("file://")) {
                                path = "file://" + path;
                            }
                            localList.add(UriUtils.getFilePath(this, Uri.parse(path)));
                        }

                    }
                    // Appended without the duplicate check that onUploadFinished makes.
                    pictures.addAll(localList);

                    if(pictures.size() == 0) return;
                    picAdapter.setImages(pictures, false);
                }
            }
        }
    }






    /**
     * The member id comes from the current login session, and the free text is sent as typed, even
     * when empty. On failure the dialog is hidden and the screen stays open. On success a toast is
     * shown and the activity finishes.
     */
    public void submitComplaint(List<String> imgs,String violationAction) {
        showProgressDialog();
        ImpeachRequest request = new ImpeachRequest();
        request.setLiveSceneId(liveSceneId);
        request.setViolationAction(violationAction);
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setViolateContent(contentEdit.getText().toString());
        request.setPicList(imgs);
        new NetworkApi().impeach(request,new UploadListener<String>(){

            @Override
            public void onUploadFailed(String title, String content, boolean recycle) {
                dismissProgressDialog();
                handleRequestError(recycle,title,content);
            }

            @Override
            public void onUploadSuccess(String obj, String content, String object, String code) {
                ToastUtils.showShort("举报成功");
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onUploadProgress(long max, long progress) {
                ProgressReporter.report(this, max, progress);
            }
        });
    }


    /*从这里初始化控件*/
    public void initViews() {


        EaseCommonTitleBar mTitleBar = findViewById(R.id.mTitleBar);
        initTitleBar(mTitleBar, "直播举报", true);
        contentEdit = findViewById(R.id.et_content);
        impeachRecycler = findViewById(R.id.mImpeachRecyclerView);
        picRecycler = findViewById(R.id.mRecyclerView);
        commitButton = findViewById(R.id.tv_commit);

        // Overrides canScrollVertically() to return false; the list is otherwise a plain vertical
        // layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        impeachRecycler.setLayoutManager(linearLayoutManager);
        // With no item animator, notifyItemChanged in the selection toggle redraws a row without
        // the default change animation.
        impeachRecycler.setItemAnimator(null);
        impeachAdapter = new ImpeachAdapter();
        impeachRecycler.setAdapter(impeachAdapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        picRecycler.setLayoutManager(mLinearLayoutManager);
        // The limit of 3 passed here matches the cap that openPicker enforces.
        picAdapter = new PhotoPickerAdapter(this, pictures, 3, true, pickListener);
        picRecycler.setAdapter(picAdapter);


    }
}
