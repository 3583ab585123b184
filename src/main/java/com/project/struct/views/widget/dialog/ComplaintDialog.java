/*
 * Collects a complaint text and up to five photos, then hands both to a TagListListener when the
 * apply text is tapped. Photos enter through a picker that is gated on camera and storage
 * permissions. They come back through photoListener, which merges them into photoPaths and keeps
 * only paths without "/storage/" in them. photoPaths is shared by the apply handler, the picker
 * limit and the adapter callbacks. onCreate must run before setPhotos or registerListener, because
 * the adapter is built there.
 */
package com.project.struct.views.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.adapters.PhotoAdapter;
import com.project.struct.callbacks.TagListListener;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.views.widget.ContainsEmojiEditText;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintDialog extends Dialog implements View.OnClickListener {

    private TagListListener listener;

    private RecyclerView photoRecycler;
    private ContainsEmojiEditText contentEdit;
    private PhotoAdapter photoAdapter;
    private TextView applyText;

    /**
     * Current photo list; it is what the apply button reports, so it must stay in step with the
     * adapter after each add or delete.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private int maxPhotoCount = 5;

    private Activity activity;

    public ComplaintDialog(Activity context, TagListListener listener) {
        super(context, R.style.MyDialogTheme);
        activity = context;
        this.listener = listener;
    }

    private void setupListeners() {
        applyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the text at tap time; the dialog is not dismissed here, so the listener
                // decides whether it closes.
                String content = contentEdit.getText().toString();
                listener.onTagsSelected(content, photoPaths);
            }
        });
    }

    private void initViews() {
        contentEdit = findViewById(R.id.leaveEdit);
        photoRecycler = findViewById(R.id.mRecyclerView);
        applyText = findViewById(R.id.applyTxt);
    }

    private void openPhotoPicker() {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermission = PermissionUtils.requestPermissions(activity,
                permissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        // A false result skips the picker for this call.
        if (!hasPermission) return;

        if (photoPaths.size() < maxPhotoCount) {
            // Requests only the free slots; for example, with 2 photos held the picker allows 5 -
            // 2 = 3 more.
            PictureSelector.create(activity)
                    .chooseMode(PictureConfig.ofImage())
                    .setPictureOptions(new PictureOptions())
                    .selectionMode(1)
                    .maxSelectNum(maxPhotoCount - photoPaths.size())
                    .spanCount(3)
                    .isCamera(true)
                    .forResult(23);
        } else {
            // Reached when the list already holds five or more paths.
            ToastUtils.showShort("最多只能选择" + maxPhotoCount + "个文件");
        }
    }

    private void setupWindow() {
        // Throws ClassCastException unless the activity is an AppCompatActivity.
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(params);
    }

    /**
     * A null list is ignored. An empty one clears photoPaths but leaves the adapter's items as
     * they are. A non-empty one needs the adapter that onCreate builds.
     */
    public void setPhotos(ArrayList<String> photos) {
        if (photos != null) {
            photoPaths.clear();
            photoPaths.addAll(photos);
            if (photos.size() != 0) photoAdapter.replaceItems(photos, false);
        }
    }

    public void clearPhotos() {
        // Both references are checked, so this can run whether or not onCreate has built the
        // adapter.
        if (null != photoPaths) photoPaths.clear();
        if (null != photoAdapter) photoAdapter.clear();
    }

    public void registerListener() {
        // Re-attaches the same photoListener that onCreate already passes to the adapter
        // constructor.
        photoAdapter.setPhotoListener(photoListener);
    }

    @Override
    public void onClick(View view) {
        openPhotoPicker();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_complain);
        setupWindow();
        setCanceledOnTouchOutside(true);
        initViews();

        photoRecycler.setLayoutManager(new GridLayoutManager(activity, 5));
        // The five-column grid matches the five-photo limit; photoPaths and photoListener are
        // handed to the adapter here.
        photoRecycler.setAdapter(photoAdapter = new PhotoAdapter(activity, photoPaths, 5,
                true, photoListener));
        setupListeners();
    }

    PhotoAdapter.PhotoListener photoListener = new PhotoAdapter.PhotoListener() {
        @Override
        public void onUploadComplete(List<String> photos) {
            // Adds only paths not already present, so re-delivered photos are not duplicated.
            for (String photo : photos) {
                if (!photoPaths.contains(photo)) {
                    photoPaths.add(photo);
                }
            }

            // drop paths that still point to local storage
            List<String> realPaths = new ArrayList<>();
            // Example: holding [remote/1.jpg] and receiving [/storage/emulated/0/2.jpg,
            // remote/3.jpg] gives three paths after the merge, and two after this filter:
            // remote/1.jpg and remote/3.jpg.
            for (int i = 0; i < photoPaths.size(); i++) {
                String path = photoPaths.get(i);
                if (!path.contains("/storage/")) {
                    realPaths.add(path);
                }
            }
            photoPaths.clear();
            photoPaths.addAll(realPaths);
            photoAdapter.replaceItems(photoPaths, true);
        }

        @Override
        public void onItemDelete(String item, int position) {
            // Removes by value, so with duplicate strings only the first match goes, while the
            // adapter removes by position.
            photoPaths.remove(item);
            photoAdapter.removeItem(item, position);
        }

        @Override
        public void onAddClick() {
            openPhotoPicker();
        }
    };

}
