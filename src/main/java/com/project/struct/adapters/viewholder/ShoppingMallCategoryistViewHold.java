/*
 * Inflates one grid cell of a category section and fills it with the item's picture and name.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ShoppingMallCategoryItemList;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class ShoppingMallCategoryistViewHold  extends LinearLayout {
    @BindView(R.id.imageView35)
    ImageView imgProduct;
    @BindView(R.id.txtProductName)
    TextView txtProductName;


    public ShoppingMallCategoryistViewHold(Context context) {
        super(context);
        initView();
    }

    public ShoppingMallCategoryistViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_shoppingmall_itemlist, this);
        //初始化butterknife的绑定
        ButterKnife.bind(this);
    }

    /**
     * Loads the item picture into imgProduct through ImageLoader, passing the f4f4f4 background
     * shape along with the target view. It then shows the item name.
     */
    public void bindData(ShoppingMallCategoryItemList data, String imgSize){
        ImageLoader.loadImage(data.getCategoryItemPic(),imgProduct,R.drawable.shape_backgroud_colorf4f4f4);
        // Visibility is set on every bind, so the name shows even if this view had it hidden
        // before.
        txtProductName.setVisibility(VISIBLE);
        txtProductName.setText(data.getCategoryItemName());
    }

}
