/*
 * Shows one shopping-mall category section: a title plus a three-column grid of its items.
 * bindData creates a fresh ShoppingMallCategoryAdapter from the section's module type and fills it
 * with the item list. It forwards item clicks to a GenericItemListener as a position and an item.
 * A nested item decoration pads every grid cell equally, and it is added only once, so rebinding
 * the same view does not stack padding.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.adapters.ShoppingMallCategoryAdapter;
import com.project.struct.adapters.base.ClickableListAdapter.ItemClickListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.ShoppingMallCategoryItemList;
import com.project.struct.models.ShoppingMallCategoryList;
import com.wangyi.jufeng.R;

public class ShoppingMallCategoryViewHold  extends LinearLayout {
    @BindView(R.id.txtCatalogDes)
    TextView txtCatalogDes;
    @BindView(R.id.shoppingmallContentRecycler)
    RecyclerView shoppingmallContentRecycler;


    /**
     * Kept for building the grid layout manager in bindData.
     */
    private Context context;

    private ShoppingMallCategoryAdapter adapter;

    public ShoppingMallCategoryViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ShoppingMallCategoryViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_shoppingmall_content, this);
        //初始化butterknife的绑定
        ButterKnife.bind(this);
    }

    /**
     * Each call replaces the adapter and the layout manager, so a reused view shows only the
     * latest section's items.
     */
    public void bindData(ShoppingMallCategoryList data, GenericItemListener listener){
        txtCatalogDes.setText(data.getCategoryModuleName());
        shoppingmallContentRecycler.setAdapter(adapter = new ShoppingMallCategoryAdapter(data.getCategoryModuleType()));
        adapter.addAll(data.getCategoryItemList());
        adapter.setItemClickListener(new ItemClickListener<ShoppingMallCategoryItemList>() {
            @Override
            public void onItemClick(View v, ShoppingMallCategoryItemList data, int pos) {
                listener.onItemChanged(pos,data);
            }
        });
        shoppingmallContentRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Decorations accumulate across calls, so this count check keeps a single instance.
        // Without it, every rebind would add another inset on all four sides.
        if (shoppingmallContentRecycler.getItemDecorationCount() == 0) {
            shoppingmallContentRecycler.addItemDecoration(new SpaceItemDecoration());
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        public SpaceItemDecoration() {
            // Each side gets half of dp_5, so two neighbouring cells are a full dp_5 apart.
            // Integer division drops a leftover pixel: 15 px gives 7 per side.
            spacing = getResources().getDimensionPixelSize(R.dimen.dp_5)/2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);
            int column = position % 3;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }

}
