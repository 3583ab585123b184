/*
 * A bottom-sheet dialog offering a delete action and a cancel action. onCreate inflates the
 * layout, places the window full width along the bottom and wires cancel to dismiss. The caller
 * supplies the delete handler through setOnDeleteItemClickListener after the dialog has been
 * created.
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

public class DynamicDetailDeleteDialog extends Dialog {

    private Context context;

    TextView deleteView;

    public DynamicDetailDeleteDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    private void initViews() {
        deleteView = findViewById(R.id.tvDelete);
        TextView cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

    }

    /**
     * The context must be an AppCompatActivity or the cast throws ClassCastException. y is set to
     * the screen height in pixels (2340 on a 1080x2340 display) to push the window down, with full
     * width and content height.
     */
    private void setupWindow(){
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = screenHeight;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dynamic_detail_delete);

        setupWindow();

        setCanceledOnTouchOutside(true);

        initViews();
    }

    /**
     * deleteView is assigned only in initViews during onCreate, so calling this before the dialog
     * is first created throws NullPointerException.
     */
    public void setOnDeleteItemClickListener(View.OnClickListener listener) {
        deleteView.setOnClickListener(listener);
    }

}
