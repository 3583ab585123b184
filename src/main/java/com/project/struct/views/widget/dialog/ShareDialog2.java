/*
 * Provides a full-width bottom share sheet whose rows (relaWeichat, relaWeichatFriend, relaCopy,
 * relaDelete and relaSaveLocalPic) are configured by the caller. onCreate inflates the layout,
 * positions the window and looks up the rows, and the cancel row gets a default handler that
 * dismisses. Every visibility and listener setter dereferences those views, so each must be called
 * after onCreate, that is after the dialog has been shown. Apart from cancel, no row closes the
 * dialog unless the supplied listener does.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wangyi.jufeng.R;

public class ShareDialog2 extends Dialog {
    private Context context;
    private RelativeLayout deleteLayout;
    private RelativeLayout copyLayout;
    private RelativeLayout wechatLayout;
    private RelativeLayout wechatFriendLayout;
    private RelativeLayout saveLocalLayout;
    private TextView cancelButton;
    private TextView titleText;

    public ShareDialog2(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    private void initViews() {
        wechatLayout = findViewById(R.id.relaWeichat);
        wechatFriendLayout = findViewById(R.id.relaWeichatFriend);
        deleteLayout = findViewById(R.id.relaDelete);
        copyLayout = findViewById(R.id.relaCopy);
        saveLocalLayout = findViewById(R.id.relaSaveLocalPic);
        cancelButton = findViewById(R.id.cancleShare);
        // Default cancel behaviour. setOnCancelClickListener replaces this listener because a View
        // holds only one, so a replacement must dismiss the dialog itself if it should close.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        titleText = findViewById(R.id.textView30);
    }

    /**
     * Full width, content height and a vertical offset equal to the display height in pixels. The
     * context must be an AppCompatActivity for the cast.
     */
    private void adjustWindowPosition() {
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
     * Passing false uses GONE rather than INVISIBLE, so the hidden row takes no space in the
     * layout.
     */
    public void setCopyVisible(boolean isVisible) {
        if (isVisible) {
            copyLayout.setVisibility(View.VISIBLE);
        } else {
            copyLayout.setVisibility(View.GONE);
        }
    }

    public void setDeleteVisible(boolean isVisible) {
        if (isVisible) {
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteLayout.setVisibility(View.GONE);
        }
    }

    public void setWechatVisible(boolean isVisible) {
        if (isVisible) {
            wechatLayout.setVisibility(View.VISIBLE);
        } else {
            wechatLayout.setVisibility(View.GONE);
        }
    }

    public void setWechatMomentsVisible(boolean isVisible) {
        if (isVisible) {
            wechatFriendLayout.setVisibility(View.VISIBLE);
        } else {
            wechatFriendLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_find_fun_sharecustom);
        // Runs before initViews, so the window is sized before any row exists.
        adjustWindowPosition();
        setCanceledOnTouchOutside(true);
        initViews();
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelButton.setOnClickListener(listener);
    }

    public void setOnCopyClickListener(View.OnClickListener listener) {
        this.copyLayout.setOnClickListener(listener);
    }

    public void setOnDeleteClickListener(View.OnClickListener listener) {
        this.deleteLayout.setOnClickListener(listener);
    }

    /**
     * The save-picture row has this listener setter but no visibility setter, so its visibility
     * stays as the layout defines it.
     */
    public void setOnSaveLocalPictureClickListener(View.OnClickListener listener) {
        this.saveLocalLayout.setOnClickListener(listener);
    }

    public void setOnWechatClickListener(View.OnClickListener listener) {
        this.wechatLayout.setOnClickListener(listener);
    }

    public void setOnWechatMomentsClickListener(View.OnClickListener listener) {
        this.wechatFriendLayout.setOnClickListener(listener);
    }
}
