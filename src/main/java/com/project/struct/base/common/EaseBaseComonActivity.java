/*
 * Base activity that inflates getLayoutId in onCreate, runs initTitleView and then initData, and
 * only after that gets the input method manager. It also hides the keyboard and turns camera and
 * gallery results into file paths passed to onImageResult. For the camera path, createPhotoPath
 * must be called before the capture so the saved path is known when the result arrives.
 */
package com.project.struct.base.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.project.struct.utils.CameraUtil;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public abstract class EaseBaseComonActivity extends RxAppCompatActivity {
    /**
     * Assigned at the end of onCreate, after initTitleView and initData have run, so it is still
     * null during those calls.
     */
    protected InputMethodManager inputMethodManager;
    /**
     * 创建文件保存路径
     */
    private String photoPath;

    protected abstract int getLayoutId();
    protected abstract void initTitleView();

    protected abstract void initData();
    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        // Does nothing when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or when no
        // view has focus.
        if (getWindow().getAttributes().softInputMode !=//
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),//
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public EaseBaseComonActivity getActivityContext() {
        return this;
    }

    /**
     * 关闭Activity
     */
    public void closeActivity() {

        this.finish();
    }


    /**
     * 创建图片文件夹
     */
    public void createPhotoPath() {
        // Stores the path returned by CameraUtil.takePhoto. A camera result later reports this
        // path.
        photoPath = CameraUtil.takePhoto(getActivityContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The camera result uses the stored photoPath and ignores the returned intent, so
            // nothing is reported if createPhotoPath never ran.
            if (requestCode == CameraUtil.requestCodeCamera) {
                //相机
                if (null != photoPath)
                    onImageResult(photoPath);
            } else if (requestCode == CameraUtil.requestCodeGallery) {
                if (null != data) {
                    //相册
                    Uri uri = data.getData();
                    // Queries the DATA column to turn the gallery Uri into a file path.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // Assumes the query returns a cursor; a null cursor throws here. A result with
                    // no row yields no image.
                    Cursor cursor = getActivityContext().managedQuery(uri, proj, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst()) {
                        // This local variable shadows the field, so the stored camera path is left
                        // unchanged.
                        String photoPath = cursor.getString(column_index);
                        onImageResult(photoPath);
                    }
                }
            }
        }
    }

    /**
     * 照片
     *
     * @param path
     */
    public void onImageResult(String path) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId must return a positive resource id. Zero or a negative value throws before
        // any view is set.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initTitleView();
            initData();
        }else {
            throw new NullPointerException("请设置activity布局");
        }

        // Needed by hideSoftInput.
        inputMethodManager = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
