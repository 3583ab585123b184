/*
 * Collects an intervention message plus up to five images and submits them for the order id passed
 * in the launching intent. Picked images arrive in onActivityResult as local paths and are
 * appended to pictures. The photo adapter reports uploads through pictureListener, which swaps
 * those local paths for the returned ones. toCommit sends the typed text with only the entries of
 * pictures that hold no local storage marker. It then closes the screen with result code 1 once
 * the submit callback fires.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.PhotoAdapter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.InterventionRequest;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

// 介入留言：填写留言并可附最多5张图片后提交
public class LiuYanActivity extends BaseActivity {
    private PhotoAdapter adapter;
    private String interventionOrderId;
    @BindView(R.id.mNavbar2)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edt_interventiondetail_liuyan)
    EditText edt_interventiondetail_liuyan;
    /**
     * Single list shared by the picker result, the upload callback, deletion and submit; entries
     * stay local file paths until onUploadComplete filters them out.
     */
    private ArrayList<String> pictures = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_liu_yan;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.MenuClickListener() {

            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }
        });
        // Null when the launcher omits this extra, and it is then sent as-is in toCommit.
        interventionOrderId = getIntent().getStringExtra("INTERVENTIONORDERID");
        // Five columns match the five-image cap given to the adapter and checked again in
        // choosePictures.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new PhotoAdapter(this, pictures, 5, true, pictureListener);
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * Opens the picker only when the permission helper returns true, and the quota shrinks with
     * what is already held: with 3 pictures, maxSelect is 2. Request code 23 must match the check
     * in onActivityResult.
     */
    private void choosePictures() {
        String[] perms = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (PermissionUtils.requestPermissions(getActivity(), perms, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。")) {
            if (pictures.size() < 5) {
                PictureSelector.create(this)
                        .ofType(PictureConfig.ofImage())
                        .options(new PictureOptions())
                        .setMode(1)
                        .maxSelect(5 - pictures.size())
                        .spanCount(3)
                        .enableCamera(true)
                        .forResult(23);
            } else {
                ToastUtils.showShort("最多只能选择5个文件");
            }

        }

    }


    PhotoAdapter.PhotoListener pictureListener = new PhotoAdapter.PhotoListener() {
        @Override
        public void onUploadComplete(List<String> path) {
            // Merging before filtering lets uploaded paths join without duplicates, then drops
            // every path containing "/storage/". For example, pictures ["/storage/x.jpg"] plus
            // upload ["img/x.jpg"] ends as ["img/x.jpg"].
            for (String item : path) {
                if (!pictures.contains(item)) {
                    pictures.add(item);
                }
            }

            // 只保留不在本地存储中的路径
            List<String> newPath = new ArrayList<>();
            for (int i = 0; i < pictures.size(); i++) {
                String item = pictures.get(i);
                if (!item.contains("/storage/")) {
                    newPath.add(item);
                }
            }
            pictures.clear();
            pictures.addAll(newPath);
            adapter.replaceItems(pictures, true);
        }
        @Override
        public void onItemDelete(String path, int index) {
            // Removal is by value, so with duplicate paths only the first match leaves the list,
            // while the adapter is given the clicked index.
            pictures.remove(path);
            adapter.removeItem(path, index);
        }

        @Override
        public void onAddClick() {
            choosePictures();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 23 ties this branch to the picker opened in choosePictures; cancelled picks
        // and other requests fall through untouched.
        if (resultCode == RESULT_OK && requestCode == 23 && data != null) {
            List<LocalMedia> localMediaList = PictureSelector.obtainResult(data);
            if (localMediaList.size() > 0) {
                ArrayList<String> list = new ArrayList<>();
                for (LocalMedia localMedia : localMediaList) {
                    // Non-image media are skipped, so list can be shorter than the selection.
                    if (localMedia.getMimeType().startsWith("image")) {
                        String uri = localMedia.getPath();
                        // 返回的路径可能没有 scheme，缺少时补上 file://
                        if (!uri.startsWith("content://") && !uri.startsWith("file://")) {
                            uri = "file://" + uri;
                        }
                        // The normalised URI is resolved back to a path by UriUtils before being
                        // stored.
                        uri = UriUtils.getPath(this, Uri.parse(uri));
                        list.add(uri);
                    }
                }

                pictures.addAll(list);
                // Checked after the merge, so it returns only when the new selection and the
                // existing list are both empty.
                if (pictures.size() == 0) {
                    return;
                }

                adapter.replaceItems(pictures, false);

            }

        }

    }


    @OnClick(R.id.tv_commit)
    void toCommit() {
        if (TextUtils.isEmpty(edt_interventiondetail_liuyan.getText().toString())) {
            ToastUtils.showShort("请填写介入留言");
            return;
        }
        InterventionRequest request = new InterventionRequest();
        request.setInterventionOrderId(interventionOrderId);
        request.setMemberId(SessionManager.getInstance().getMemberId8());
        request.setMessage(edt_interventiondetail_liuyan.getText().toString());
        String pics = "";
        // Joins the remaining entries with commas: ["a", "/storage/b", "c"] gives "a,c". With
        // nothing left, pics stays an empty string.
        for (String item : pictures) {
            // 跳过本地路径
            if (!item.contains("/storage/") && !item.contains("/DCIM/")) {
                if (TextUtils.isEmpty(pics)) {
                    pics = item;
                } else {
                    pics += "," + item;
                }
            }

        }

        request.setPics(pics);

        // Both callbacks below dismiss this dialog, so it closes on success and on cancel.
        showProgressDialog();

        RequestApi.addProcessMsg(request, new SubmitListener<String>() {
            @Override
            public void onCancelled(String error, String message) {

                dismissProgressDialog();

            }

            @Override
            public void onSubmit(String data, String error, String errorCode, String message) {
                dismissProgressDialog();
                ToastUtils.showShort("留言成功");
                // The launching screen receives result code 1, the same value as
                // RESULT_FIRST_USER, and the activity closes.
                setResult(1);
                finish();

            }
        });


    }


}
