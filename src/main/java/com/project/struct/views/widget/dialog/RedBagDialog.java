/*
 * Centered dialog with two image buttons whose clicks the caller wires. onCreate inflates the
 * layout, sizes the window to its content, finds both buttons and loads the image at imageUrl into
 * the positive one.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class RedBagDialog extends Dialog {

    private Context context;
    private ImageView positiveButton;
    private ImageView negativeButton;
    private String text;
    private String imageUrl;

    //region 构造
    public RedBagDialog(Context context, String text, String imageurl) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.text = text;
        this.imageUrl = imageurl;
    }
    //endregion

    //region 初始化布局
    private void initViews() {
        // The buttons exist only after onCreate runs this. Both click setters use the fields
        // directly, so they must be called after the dialog is created.
        positiveButton = findViewById(R.id.imageView45);
        negativeButton = findViewById(R.id.imageView46);
    }
    //endregion

    //region 设置弹窗大小
    private void setupDialogWindow() {

        DisplayMetrics outMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);  //这里设置到中间
        // Copying the current attributes first keeps the window's other settings, so only width
        // and height are replaced with WRAP_CONTENT.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }
    //endregion

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redbag);

        setupDialogWindow();

        // Touches outside the content cancel the dialog.
        setCanceledOnTouchOutside(true);

        initViews();
        // Runs after initViews, because positiveButton is null until then.
        ImageLoader.loadImageDefault(imageUrl,positiveButton);

    }

    //endregion

    //region setters

    /**
     * 设置点击事件
     */
    public void setNegtiveClistenerClistener(View.OnClickListener listener){
        negativeButton.setOnClickListener(listener);
    }

    public void setPositiveClickListener(View.OnClickListener listener){
        positiveButton.setOnClickListener(listener);
    }
    //endregion

}
