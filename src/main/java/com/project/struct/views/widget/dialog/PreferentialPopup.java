/*
 * Lets the user pick a delivery region from a list capped at 350 dp tall. Tapping a region reports
 * it to the RegionListener and closes the dialog, while the close image dismisses without a
 * choice. The constructor copies the region list, and onCreate builds the adapter and fills it.
 * updateRegions swaps in a new list afterwards, so it needs onCreate to have run.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.ProvinceAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.RegionListener;
import com.project.struct.models.RegionInfo;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.MaxHeightView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class PreferentialPopup extends Dialog {

    private RegionListener listener;
    private ProvinceAdapter adapter;

    private Context context;
    /**
     * Own copy of the regions, refreshed by updateRegions and used to fill the adapter.
     */
    private List<RegionInfo> regions = new ArrayList<>();

    public PreferentialPopup(Context context, List<RegionInfo> regions, RegionListener listener) {
        super(context, R.style.MyDialogTheme);
        this.regions.clear();
        this.regions.addAll(regions);
        this.context = context;
        this.listener = listener;
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.mRecycleView);
        ImageView closeImage = findViewById(R.id.imageView7);
        MaxHeightView maxHeightView = findViewById(R.id.mMaxHeightView);
        TextView title = findViewById(R.id.couponTitle);

        // The height limit is given in density-independent units, so the cap in pixels varies with
        // screen density.
        maxHeightView.setmMaxHeight(CommonUtils2.dpToPx(context, 350.0f));

        adapter = new ProvinceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(regions);
        // The heading is set here, whatever text the layout holds.
        title.setText("配送至");

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<RegionInfo>() {
            @Override
            public void onItemClick(View view, RegionInfo item, int position) {
                // The listener is called before dismiss, so it receives the selection while the
                // dialog is still showing.
                listener.onRegionSelected(item);
                dismiss();
            }
        });
    }

    private void setupWindow() {
        // Throws ClassCastException when the context is not an AppCompatActivity.
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        // Offsets the window by the full screen height in pixels, for example 1920 on a 1920-pixel
        // display.
        params.y = height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(params);
    }

    public void updateRegions(List<RegionInfo> newRegions) {
        // Replaces both the local copy and the adapter contents; the adapter exists only after
        // onCreate.
        regions.clear();
        regions.addAll(newRegions);
        adapter.clear();
        adapter.addAll(regions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        setupWindow();
        setCanceledOnTouchOutside(true);
        initViews();
    }
}
