/*
 * Shows one product row for a live-scene product picker. bind fills the name, an estimated
 * commission line, the tag and sale prices and a picture from a ProductForLiveSceneModel. It then
 * sets the add and remove icons and their click handlers according to selectMode. Clicks reach the
 * LiveSceneProductListener as onProductShow or onProductHide with the bound position and product.
 * ButterKnife binds the views while a constructor inflates the layout, so bind must run after
 * construction.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.LiveSceneProductListener;
import com.project.struct.models.ProductForLiveSceneModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class AddGoodsItemViewHold extends LinearLayout {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.saleMoney)
    TextView saleMoney;
    @BindView(R.id.originalMoney)
    MiddleLineTextView originalMoney;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.tv_product_estimate_commission)
    TextView tvProductEstimateCommission;

    ProductForLiveSceneModel product;
    int position;

    public AddGoodsItemViewHold(Context context) {
        super(context);
        initView();
    }

    public AddGoodsItemViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflating with this as root attaches the layout to this view and returns this view, so
     * ButterKnife binds the fields against the view itself.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_add_goods,this);
        ButterKnife.bind(view);
    }

    // 商品展示
    private void addProduct(LiveSceneProductListener listener,int position,ProductForLiveSceneModel product,View view){
        listener.onProductShow(position,product);
        ivAdd.setVisibility(View.GONE);
        ivRemove.setVisibility(View.VISIBLE);
    }

    // 商品隐藏
    private void removeProduct(LiveSceneProductListener listener,int position,ProductForLiveSceneModel product,View view){
        listener.onProductHide(position,product);
        ivAdd.setVisibility(View.VISIBLE);
        ivRemove.setVisibility(View.GONE);
    }

    /**
     * selectMode is compared as a string, and each branch sets only the icons it handles. A value
     * other than "1", "2" or "3" leaves both icons' visibility and click handlers as an earlier
     * bind left them.
     */
    public void bind(ProductForLiveSceneModel product,final int position,String userType,String selectMode,String selectData,
                     LiveSceneProductListener listener){
        this.position = position;
        this.product = product;
        // A null or empty name is written as empty text, so no text from an earlier bind of this
        // row stays on screen.
        if(TextUtils.isEmpty(product.getProductName())){
            tvProductName.setText("");
        }else {
            tvProductName.setText(product.getProductName());
        }
        if(TextUtils.isEmpty(product.getEstimateCommission())){
            tvProductEstimateCommission.setText("");
        }else {
            // The commission gets a label and a yuan sign as a prefix, so "12.5" is shown as
            // 预计佣金：¥12.5.
            tvProductEstimateCommission.setText("预计佣金：¥"+product.getEstimateCommission());
        }
        originalMoney.setText(CommonUtils.formatDecimal(product.getTagPrice(), 2));
        saleMoney.setText(CommonUtils.formatDecimal(product.getSalePrice(), 2));
        ImageLoader.loadImageOrDefault(product.getProductPic(), ivPic, R.drawable.defaultmage);
        // Mode 2 tests membership against selectData, a comma-delimited id list that must begin
        // and end with a comma. With ",12,34,", product 34 matches through ",34," but product 3
        // does not, because ",3," is absent.
        if("2".equals(selectMode)){
            // 判断当前商品 是否被添加
            if (selectData.contains("," + product.getProductId() + ",")) {
                ivAdd.setVisibility(View.GONE);
                ivRemove.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.VISIBLE);
                ivRemove.setVisibility(View.GONE);
            }
            // In this mode each click notifies the listener and also toggles the icons locally
            // through addProduct or removeProduct.
            ivAdd.setOnClickListener(v -> {
                addProduct(listener, position, product, v);
            });
            ivRemove.setOnClickListener(v -> {
                removeProduct(listener,position,product,v);
            });
        }else if("1".equals(selectMode)){
            // Mode 1 shows only the add icon and reports onProductShow; the remove icon's
            // visibility is not touched.
            ivAdd.setVisibility(View.VISIBLE);
            ivAdd.setOnClickListener(v -> {
                listener.onProductShow(position,product);
            });
        }else if("3".equals(selectMode)){
            // Mode 3 takes the added state from the product itself. Its clicks only notify the
            // listener, so the icons change only when the row is bound again with an updated
            // isAdded.
            if (!product.isAdded()) {
                ivAdd.setVisibility(View.VISIBLE);
                ivRemove.setVisibility(View.GONE);
            } else {
                ivAdd.setVisibility(View.GONE);
                ivRemove.setVisibility(View.VISIBLE);
            }
            ivRemove.setOnClickListener(v -> {
                listener.onProductHide(position,product);
            });
            ivAdd.setOnClickListener(v -> {
                listener.onProductShow(position,product);
            });
        }
    }
}
