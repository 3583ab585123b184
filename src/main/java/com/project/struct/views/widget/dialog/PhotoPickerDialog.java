/*
 * Offers a bottom sheet with album, camera and cancel rows and reports the user's choice through
 * OnPhotoOptionListener. onCreate inflates the layout, positions the window and binds the rows.
 * showPhotoOption and showTakePhotoOption then choose which of the two option rows is visible.
 * Touching outside does not close the dialog, so the ways out are the cancel row or the back key.
 * The back key cancels through Dialog and does not call onCancel.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wangyi.jufeng.R;

public class PhotoPickerDialog extends Dialog {
    private Context context;
    private OnPhotoOptionListener listener;
    private TextView photoText;
    private TextView takePhotoText;

    public PhotoPickerDialog(Context context, OnPhotoOptionListener listener) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.listener = listener;
    }

    private void initViews() {
        photoText = findViewById(R.id.txtPhoto);
        takePhotoText = findViewById(R.id.txtTakePhoto);
        TextView cancelText = findViewById(R.id.tv_cancel);

        // 图片选择
        photoText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // On this row and the camera row the listener runs before dismiss. The cancel row
                // dismisses first and then calls onCancel.
                listener.onPickFromAlbum();
                dismiss();
            }
        });
        // 拍摄选择
        takePhotoText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onTakePhoto();
                dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                listener.onCancel();
            }
        });
    }

    private void adjustWindowPosition() {
        // The cast requires the context to be an AppCompatActivity. The window gets full width,
        // content height and a vertical offset equal to the display height in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.x = 0;
        windowLayoutParams.y = deviceHeight;
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(windowLayoutParams);
    }

    /**
     * Leaves only the camera row visible. Before onCreate both fields are null and the call does
     * nothing, so it must follow show().
     */
    public void showTakePhotoOption() {
        if (photoText != null && takePhotoText != null) {
            photoText.setVisibility(View.GONE);
            takePhotoText.setVisibility(View.VISIBLE);
        }
    }

    public void showPhotoOption() {
        if (photoText != null && takePhotoText != null) {
            photoText.setVisibility(View.VISIBLE);
            takePhotoText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_list);
        adjustWindowPosition();
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * One callback for each row, fired once per tap, with the dialog dismissed either just before
     * or just after the call.
     */
    public interface OnPhotoOptionListener {
        void onCancel();

        void onPickFromAlbum();

        void onTakePhoto();
    }
}
