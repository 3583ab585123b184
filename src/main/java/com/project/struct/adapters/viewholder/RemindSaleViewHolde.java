/*
 * A LinearLayout card that shows an entry image, a time line and a three-column grid of products.
 * The constructors store the context before initView, which needs it for the grid layout manager
 * and for sizing by screen width. initView inflates the layout, sets up the RecyclerView with a
 * NewBrandProductAdapter and sizes the banner. bindData then loads the image, picks the time text
 * and pushes the product list into the adapter.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.adapters.NewBrandProductAdapter;
import com.project.struct.models.RemindSaleModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.SpaceItemDecoration;
import com.wangyi.jufeng.R;

public class RemindSaleViewHolde extends LinearLayout {
    private Context context;
    @BindView(R.id.img_entrypic)
    ImageView img_entrypic;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.tv_lasttime)
    TextView tv_lasttime;
    @BindView(R.id.mHoRecyclerVIew)
    RecyclerView mHoRecyclerVIew;
    private NewBrandProductAdapter adapter;

    public RemindSaleViewHolde(Context context) {
        super(context);
        // Must be assigned before initView, which reads context for the layout manager and the
        // screen width.
        this.context = context;
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_view_bottom_new, this);
        ButterKnife.bind(root);
        // A grid with 3 spans per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context,3);
        // Adds dp_10 of spacing on the LEFT edge side of items through SpaceItemDecoration.
        mHoRecyclerVIew.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10), SpaceItemDecoration.EdgeSide.LEFT));
        mHoRecyclerVIew.setLayoutManager(linearLayoutManager);
        adapter = new NewBrandProductAdapter();
        mHoRecyclerVIew.setAdapter(adapter);
        // Touches on the grid are passed to this layout's own onTouchEvent. When that returns
        // true, the RecyclerView skips its own handling of the event.
        mHoRecyclerVIew.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTouchEvent(event);
            }
        });
        ViewGroup.LayoutParams layoutParams = img_entrypic.getLayoutParams();
        // Banner spans the screen width minus SizeUtils.dp2px(20.0F); height is 0.41 of that width,
        // e.g. a 1000 px width gives a height of 410.
        layoutParams.width=CommonUtils.getScreenWidth(context)- SizeUtils.dp2px(20.0F);
        layoutParams.height= (int) ((CommonUtils.getScreenWidth(context)-SizeUtils.dp2px(20.0F))*0.41);
        img_entrypic.setLayoutParams(layoutParams);

    }


    public void bindData(RemindSaleModel model,String des) {
        ImageLoader.loadImageDefault(model.getEntryPic(), img_entrypic);

        // activityTime is written first, and a non-empty activityBeginTime then overwrites it, so
        // the begin time wins when both are set. If both are empty, the previous text stays.
        if (!TextUtils.isEmpty(model.getActivityTime())) {

            tv_lasttime.setText(model.getActivityTime());
        }
        if (!TextUtils.isEmpty(model.getActivityBeginTime())) {
            // A fromPage of "1" appends the suffix 开售 to the begin time.
            if ("1".equals(model.getFromPage())){
                tv_lasttime.setText(model.getActivityBeginTime()+"开售");
            }else {
                tv_lasttime.setText(model.getActivityBeginTime());
            }

        }
        // The grid's items are replaced with the model's product list on every bind.
        if(adapter!=null){
            adapter.updateItems(model.getProductList());
        }
    }

    public RemindSaleViewHolde(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }
}
