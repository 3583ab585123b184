/*
 * Bottom list dialog that shows a RecyclerView driven by an adapter the caller passes in. The
 * caller keeps that adapter, so its data and clicks are managed outside the dialog. onCreate
 * inflates the layout, places the window at the bottom at full width and then attaches the
 * adapter.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.wangyi.jufeng.R;

public class VideoPlayDialog extends Dialog  {

    private Context context;
    private ClickableListAdapter adapter;

    //region 构造
    public VideoPlayDialog(Context context, ClickableListAdapter adapter) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.adapter = adapter;
    }
    //endregion

    //region 初始化布局
    private void initRecyclerView() {
        RecyclerView mRecycleView = findViewById(R.id.mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        mRecycleView.setAdapter(adapter);
    }
    //endregion

    //region 设置弹窗大小
    private void setupWindowSize() {

        // 获取屏幕宽高
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        // The context is cast to AppCompatActivity to read the metrics, so the dialog must be
        // built with one; only the height is used.
        int screenHeight = outMetrics.heightPixels;
        WindowManager.LayoutParams wl = getWindow().getAttributes();

        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0; // x小于0左移，大于0右移
        // Offsetting y by the whole screen height pushes the window down toward the bottom edge.
        wl.y = screenHeight; // y小于0上移，大于0下移
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Applies the edited attributes to the dialog's window.
        onWindowAttributesChanged(wl);

    }
    //endregion

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recycleview_videoplay);

        setupWindowSize();
        setCanceledOnTouchOutside(true);

        initRecyclerView();

    }

    //endregion

}
