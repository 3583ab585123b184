/*
 * A LinearLayout that shows a popular-brand block: a four-column grid list fed by a
 * HomePopularBrandAdapter, plus a text and an icon that both act as a "change" control. The
 * constructor inflates and binds the views and attaches the adapter once. bindData then pushes a
 * module's brand list, toggle visibility and listener into the views and adapter. Clicks on either
 * change control report the last bound position to that listener through onTabChanged.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.adapters.HomePopularBrandAdapter;
import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.models.DecorateModuleListModel;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class HomePopularBrandViewHold extends LinearLayout {
    /**
     * Stays -1 until bindData runs; changeClick passes this value on unchanged.
     */
    int position = -1;
    DecorateModuleListener clickListener;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;

    @BindView(R.id.tv_change)
    TextView tvChange;

    @BindView(R.id.iv_change)
    ImageView ivChange;

    HomePopularBrandAdapter brandAdapter;

    private Context context;

    public HomePopularBrandViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomePopularBrandViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        // Inflating with this as root attaches the layout to this view and returns this, so the
        // bind below fills this class's own fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_holder_popular_brand_layout, this);
        ButterKnife.bind(view);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        rvBrand.setLayoutManager(layoutManager);
        brandAdapter = new HomePopularBrandAdapter();
        rvBrand.setAdapter(brandAdapter);
        // With nested scrolling off, the grid does not scroll on its own inside an enclosing
        // scrolling list.
        rvBrand.setNestedScrollingEnabled(false);
    }

    public void bindData(DecorateModuleListModel moduleBean, int position, DecorateModuleListener clickListener) {
        this.position = position;
        this.clickListener = clickListener;
        if (!moduleBean.isShowHotBrandToggleBtn()) {
            ivChange.setVisibility(GONE);
            tvChange.setVisibility(GONE);
        } else {
            ivChange.setVisibility(VISIBLE);
            tvChange.setVisibility(VISIBLE);
        }
        // Replaces a null brand list on the model itself with an empty list, so the adapter always
        // gets a list and later binds of the same model see that same list.
        if (moduleBean.getHotBrandViewList() == null) {
            moduleBean.setHotBrandViewList(new ArrayList<>());
        }
        if (null != brandAdapter) {
            brandAdapter.updateItems(moduleBean.getHotBrandViewList());
            // The adapter's click listener ends up as the one passed to this call, replacing any
            // listener set by an earlier bind of this recycled view.
            brandAdapter.setBrandClickListener(null);
            brandAdapter.setBrandClickListener(clickListener);
        }
    }


    /**
     * Both change controls route here; nothing is reported if bindData has not yet set a listener.
     */
    @OnClick({R.id.tv_change, R.id.iv_change})
    public void changeClick() {
        if (null != clickListener) {
            clickListener.onTabChanged(position);
        }
    }

}
