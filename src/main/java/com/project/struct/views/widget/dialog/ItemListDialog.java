/*
 * Bottom-anchored list dialog that shows string items and hands the chosen or cleared text to the
 * caller's TextChangeListener, then closes. Items can be set before or after onCreate: setItems
 * keeps a copy in items, and initViews loads that copy into the adapter once the adapter exists.
 * onCreate sizes the window first, then builds the views.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.StringItemAdapter;
import com.project.struct.callbacks.TextChangeListener;
import com.project.struct.models.ItemModel;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class ItemListDialog extends Dialog {

    private Context context;
    private StringItemAdapter adapter;
    private List<ItemModel> items = new ArrayList<>();
    /**
     * Chosen in the constructor and applied to relativeLayout2 in initViews.
     */
    private boolean layoutVisible = true;
    /**
     * Adapter events are forwarded to the caller's listener and then dismiss the dialog, so any
     * item input or clear both reports the text and closes.
     */
    TextChangeListener adapterListener = new TextChangeListener() {
        @Override
        public void onTextInput(String text) {
            listener.onTextInput(text);
            dismiss();
        }

        @Override
        public void onTextClear(String text) {
            listener.onTextClear(text);
            dismiss();
        }
    };
    private TextChangeListener listener;
    //region 构造
    public ItemListDialog(Context context, boolean layoutVisible, TextChangeListener listener) {
        super(context, R.style.MyDialogTheme);
        items.clear();
        this.context = context;
        this.layoutVisible = layoutVisible;
        this.listener = listener;
    }
    //endregion

    //region 初始化布局
    private RelativeLayout layout;
    private void initViews() {

        layout = (RelativeLayout) findViewById(R.id.relativeLayout2);
        RecyclerView mRecycleView = findViewById(R.id.mRecycleView);
        ImageView imageView7 = findViewById(R.id.imageView7);

        adapter = new StringItemAdapter(adapterListener);
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        mRecycleView.setAdapter(adapter);

        adapter.clear();
        adapter.addAll(items);

        setLayoutVisible(layoutVisible);

        imageView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
    //endregion

    //region 设置布局是否可见
    private void setLayoutVisible(boolean visible) {
        // True shows relativeLayout2. False hides it with GONE, which also frees its space in the
        // dialog.
        if (visible) {
            layout.setVisibility(View.VISIBLE);
        }
        else {
            layout.setVisibility(View.GONE);
        }
    }
    //endregion

    //region 设置弹窗大小
    private void setupWindowSize() {

        // 获取屏幕宽高
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        // The metrics read above need the context to be an AppCompatActivity, since it is cast to
        // one; only the height is used.
        int screenHeight = outMetrics.heightPixels;
        WindowManager.LayoutParams wl = getWindow().getAttributes();

        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0; // x小于0左移，大于0右移
        // Offsetting y by the whole screen height pushes the window down toward the bottom edge,
        // at full width and wrap-content height.
        wl.y = screenHeight; // y小于0上移，大于0下移
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Applies the edited attributes to the dialog's window.
        onWindowAttributesChanged(wl);

    }
    //endregion

    //region setters

    public void setItems(List<ItemModel> items) {
        // The contents of the given list are copied into items, which initViews reads if the
        // adapter has not been built yet.
        this.items.clear();
        this.items.addAll(items);
        // Before onCreate the adapter does not exist yet; initViews replays the stored copy.
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(items);
        }
    }

    //endregion

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recyclerview);

        setupWindowSize();

        setCanceledOnTouchOutside(true);

        // initViews runs last so that the stored items and the visibility flag are applied to the
        // freshly inflated views.
        initViews();

    }

    //endregion
}
