/*
 * Shows a caller-supplied list adapter in a vertical RecyclerView inside a full-width dialog with
 * a cancel text that closes it. onCreate sets the layout first, then sizes the window, then binds
 * views, because findViewById only finds views once content is set.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.views.widget.MaxHeightView;
import com.wangyi.jufeng.R;

public class AppealTypeDialog extends Dialog {

    private Context context;

    private LinearLayout cancelLayout;
    private TextView cancelText;
    private RecyclerView recyclerView;
    private MaxHeightView maxHeightView;
    private ClickableListAdapter adapter;

    /**
     * Zero means no limit; initViews passes the value to the MaxHeightView only when it is
     * positive.
     */
    private int maxHeight = 0;

    public AppealTypeDialog(Context context, ClickableListAdapter adapter) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.adapter = adapter;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.mRecycleView);
        cancelText = findViewById(R.id.tv_cancel);
        cancelLayout = findViewById(R.id.liCancle);
        maxHeightView = findViewById(R.id.mMaxHeightView);

        if (maxHeight > 0) {
            maxHeightView.setmMaxHeight(maxHeight);
        }

        // The adapter is attached as given, so item clicks do whatever the caller wired into it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setupWindow() {
        // The context must be an AppCompatActivity, otherwise the cast below throws
        // ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        // The vertical offset equals the full display height in pixels, for example 1920 on a
        // 1920-pixel-tall screen, which moves the dialog downward.
        params.y = height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Pushes the edited attributes back to the window so the width, height and offset take
        // effect.
        onWindowAttributesChanged(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recycleview);
        setupWindow();
        setCanceledOnTouchOutside(true);
        initViews();
    }
}
