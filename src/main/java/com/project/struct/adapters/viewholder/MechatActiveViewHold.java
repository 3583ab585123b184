/*
 * A card with an entry picture, an optional time row and a three-column grid of products. initView
 * inflates and binds the layout, then sets up the grid with left spacing, a new
 * NewBrandProductAdapter and nested scrolling turned off. It also routes the grid's touches to
 * this view and sizes the picture from the screen width. setData then loads the picture, shows or
 * hides the time row, and passes the product list to the adapter.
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
import com.project.struct.models.MechatActiviteModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.SpaceItemDecoration;
import com.wangyi.jufeng.R;

public class MechatActiveViewHold extends LinearLayout {
    public MechatActiveViewHold(Context context) {
        super(context);
        // context is stored before initView runs, because initView needs it for the grid layout
        // manager and for the screen width.
        this.context = context;
        initView();
    }

    public MechatActiveViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    private Context context;
    private NewBrandProductAdapter adapter;
    @BindView(R.id.img_entrypic)
    ImageView img_entrypic;
    @BindView(R.id.tv_lasttime)
    TextView tv_lasttime;
    @BindView(R.id.mHoRecyclerVIew)
    RecyclerView mHoRecyclerVIew;
    @BindView(R.id.rl_lastTime)
    RelativeLayout rlLastTime;
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_view_bottom_new, this);
        ButterKnife.bind(view);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        mHoRecyclerVIew.addItemDecoration(new SpaceItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.dp_10), SpaceItemDecoration.EdgeSide.LEFT));
        mHoRecyclerVIew.setLayoutManager(gridLayoutManager);
        // The adapter is kept in a field so setData can update its items without replacing it.
        mHoRecyclerVIew.setAdapter(adapter = new NewBrandProductAdapter());
        mHoRecyclerVIew.setNestedScrollingEnabled(false);

        // Touches on the list are handled by this view itself
        mHoRecyclerVIew.setOnTouchListener((v, event) -> handleTouch(v,event));
        // The banner is the screen width minus the value from SizeUtils.dp2px(20f), and its height
        // is 0.41 of that width; for example a 1000px width gives a 410px height.
        ViewGroup.LayoutParams params1=img_entrypic.getLayoutParams();
        params1.width=CommonUtils.getScreenWidth(context)- SizeUtils.dp2px(20f);
        params1.height=(int)((CommonUtils.getScreenWidth(context)-SizeUtils.dp2px(20f))*0.41);
        img_entrypic.setLayoutParams(params1);
    }

    /**
     * The list's touch events go to this view's own onTouchEvent, and its result becomes the
     * listener's result. When that result is true, the list does not handle the event itself.
     */
    private boolean handleTouch(View v,MotionEvent event) {
        return onTouchEvent(event);
    }

    public void setData(MechatActiviteModel model){
        ImageLoader.loadImageDefault(model.getEntryPic(),img_entrypic);
        // A null or empty activity time hides the whole time row instead of leaving an empty
        // label.
        if (!TextUtils.isEmpty(model.getActivityTime())){
            tv_lasttime.setText(model.getActivityTime());
            rlLastTime.setVisibility(VISIBLE);
        }else
            rlLastTime.setVisibility(GONE);

        // The same adapter instance is reused on every call and gets whatever getProductList
        // returns.
        if (adapter!=null)
            adapter.updateItems(model.getProductList());
    }
}
