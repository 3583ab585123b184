/*
 * Lists coupon items from a PreferentialDialogAdapter in a dialog whose content area is three
 * quarters of the screen height, with a close image. The constructor copies the caller's items,
 * and onCreate builds the adapter and loads them. The public mark and update methods then act on
 * that adapter, so they only work once the dialog has been created.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.PreferentialDialogAdapter;
import com.project.struct.callbacks.RecyclerCallback;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog2 extends Dialog {

    private Context context;
    private RecyclerView recyclerView;
    private ImageView closeImage;
    private LinearLayout contentLayout;
    private PreferentialDialogAdapter adapter;

    /**
     * Own copy of the items given at construction; updateItems writes straight to the adapter and
     * does not change this list.
     */
    private List<Object> items = new ArrayList<>();

    RecyclerCallback callback;

    public CouponDialog2(Context context, List<Object> events, RecyclerCallback callback) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        items.addAll(events);
        this.callback = callback;
    }

    private void initViews() {
        closeImage = findViewById(R.id.cancle);
        contentLayout = findViewById(R.id.ll_dialog);

        ViewGroup.LayoutParams pa = contentLayout.getLayoutParams();
        // Example: a 1920-pixel screen height gives 1920 * 3 / 4 = 1440 pixels, truncated by the
        // int cast.
        int h = ((int) (CommonUtils.getScreenHeight(context) * 3.0 / 4.0));
        pa.height = h;
        contentLayout.setLayoutParams(pa);

        recyclerView = findViewById(R.id.mRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The callback reaches the adapter only here, so item actions are handled by whoever built
        // the dialog.
        recyclerView.setAdapter(adapter = new PreferentialDialogAdapter(callback));
        closeImage.setOnClickListener(view -> dismiss());
        adapter.addAll(items);
    }

    private void setupWindow() {
        // Throws ClassCastException unless the context is an AppCompatActivity.
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(params);
    }

    /**
     * 标记领取简单优惠券
     */
    public void markSimpleCouponReceived(int couponIndex, int status) {
        // Calls made before onCreate, or with an index at or past the item count, are ignored.
        if (null == adapter) return;
        if (adapter.getItems().size() <= couponIndex) return;

        adapter.markSimpleCouponReceived(couponIndex, status);
    }

    public void markReceiveAbleCouponReceived(int couponIndex) {
        // Same guards as markSimpleCouponReceived: no adapter or an index out of range means no
        // change.
        if (null == adapter) return;
        if (adapter.getItems().size() <= couponIndex) return;

        adapter.markReceiveAbleCouponReceived(couponIndex);
    }

    public void updateItems(List<Object> newItems) {
        // Requires onCreate to have run. The receivable and received anchors are reset to -1 along
        // with the contents, then a full refresh is requested.
        adapter.clear();
        adapter.addAll(newItems);
        adapter.setReceiveAbleAnchor(-1);
        adapter.setReceivedAnchor(-1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preferential);
        setupWindow();
        setCanceledOnTouchOutside(true);
        initViews();
    }
}
