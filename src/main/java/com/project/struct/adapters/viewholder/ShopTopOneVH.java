/*
 * Inflates a shop header row holding a logo, a name, service and favourite buttons, and a coupon
 * list. Taps on the two buttons go through serviceAndCollectionClick, which routes them by view id
 * to an InputListener. Taps are ignored while actionListener is null.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.callbacks.InputListener;
import com.wangyi.jufeng.R;

public class ShopTopOneVH extends LinearLayout {

    @BindView(R.id.img_shoponeitem_logo)
    ImageView img_shoponeitem_logo;
    @BindView(R.id.tv_shoponeitem_shopname)
    TextView tv_shoponeitem_shopname;

    @BindView(R.id.tv_shoponeitem_service)
    TextView tv_shoponeitem_service;//客服
    @BindView(R.id.tv_shoponeitem_collection)
    TextView tv_shoponeitem_collection;//收藏

    @BindView(R.id.rv_shoponeitem_coupon)
    RecyclerView rv_shoponeitem_coupon;



    public ShopTopOneVH(Context context) {
        super(context);
        initView();
    }

    public ShopTopOneVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_topone, this);
        //初始化butterknife的绑定
        ButterKnife.bind(this);

    }
    private InputListener actionListener;
    @OnClick({R.id.tv_shoponeitem_collection,R.id.tv_shoponeitem_service})
    void serviceAndCollectionClick(View view){
        if (actionListener == null) {
            return;
        }
        switch (view.getId()){
            case R.id.tv_shoponeitem_service:
                actionListener.onSubmit();
                break;
            case R.id.tv_shoponeitem_collection:
                actionListener.onInputCancel();
                break;
        }
    }







}
