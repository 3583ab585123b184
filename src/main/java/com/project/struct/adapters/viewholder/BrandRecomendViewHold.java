/*
 * Builds a brand card out of an inflated layout: a banner image, an activity-time bar that is
 * hidden when there is no time, and a three-column product grid. Each constructor runs initView
 * once. initView binds the child views, sets up the grid's layout manager, spacing, adapter and
 * touch forwarding, and sizes the banner from the screen width. bindData then fills those same
 * views from a BrandRecomendModel each time the card is bound to new data, so it must only run
 * after construction.
 */
package com.project.struct.adapters.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.adapters.NewBrandProductAdapter;
import com.project.struct.models.BrandRecomendModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.SpaceItemDecoration;
import com.wangyi.jufeng.R;

public class BrandRecomendViewHold extends LinearLayout {
    @BindView(R.id.img_entrypic)
    ImageView img_entrypic;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.tv_lasttime)
    TextView tv_lasttime;
    @BindView(R.id.mHoRecyclerVIew)
    RecyclerView mHoRecyclerVIew;
    @BindView(R.id.rl_lastTime)
    RelativeLayout rlLastTime;
    /**
     * Created once in initView and kept for the life of the card; bindData only swaps the items it
     * shows.
     */
    private NewBrandProductAdapter adapter;
    /**
     * Kept from the constructor so initView can build the grid's layout manager and read the
     * screen width.
     */
    private Context context;

    public BrandRecomendViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public BrandRecomendViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_home_view_bottom_new, this);
        // Inflating with this as the root attaches the layout to this LinearLayout, so binding
        // here looks up the ids among its children; every field below stays null until this call
        // has run.
        ButterKnife.bind(view);
        // Three products per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
        mHoRecyclerVIew.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10), SpaceItemDecoration.EdgeSide.LEFT));
        mHoRecyclerVIew.setLayoutManager(mLayoutManager);
        adapter = new NewBrandProductAdapter();
        mHoRecyclerVIew.setAdapter(adapter);
        // Grid touches go to this layout's own onTouchEvent. When that returns true the grid does
        // not handle the event itself.
        mHoRecyclerVIew.setOnTouchListener((view1, motionEvent) -> handleTouch(view1, motionEvent));
        ViewGroup.LayoutParams linearParams = img_entrypic.getLayoutParams();
        // The banner spans the screen width minus 20 units converted by SizeUtils.dp2px, and its
        // height is 0.41 of that width. With a 1080px screen and SizeUtils.dp2px(20) = 60, that
        // gives 1020 by 418.
        linearParams.width = CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(20.0F);
        linearParams.height = (int) ((CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(20.0F)) * 0.41);
        img_entrypic.setLayoutParams(linearParams);
    }

    /**
     * Passes a grid touch event to this LinearLayout's onTouchEvent and returns its result; v is
     * not read.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        return onTouchEvent(event);
    }

    /**
     * Loads the banner image, shows or hides the time bar, and replaces the grid's products. id
     * and position are not read.
     */
    public void bindData(BrandRecomendModel entity, int id, int position) {
        ImageLoader.loadImageDefault(entity.getEntryPic(), img_entrypic);
        if (!TextUtils.isEmpty(entity.getActivityTime())) {
            tv_lasttime.setText(entity.getActivityTime());
            // Both branches set visibility so a card reused for a new item never keeps the
            // previous item's time bar; a null or empty time hides it.
            rlLastTime.setVisibility(VISIBLE);
        } else {
            rlLastTime.setVisibility(GONE);
        }
        if (adapter != null) {
            adapter.updateItems(entity.getProductList());
        }
    }
}
