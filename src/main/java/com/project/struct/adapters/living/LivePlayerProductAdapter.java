/*
 * Binds each live-stream product into a row with name, price, image, a nested list of property
 * choices, a quantity stepper, and detail, add-to-cart and buy-now actions. The chosen quantity is
 * stored on the item through setSelectNum, so it survives rebinds. Both purchase actions require
 * each property group to have a selected value. They then build an AddShopCarRequest from the
 * session's member id, the item and liveSceneId, and hand it with the item's amount to the
 * LiveShopCartListener. With no listener set, the detail and purchase actions do nothing.
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.living.viewhold.LiveFlowSelectViewHold;
import com.project.struct.callbacks.LiveShopCartListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NumberSelectView;
import com.wangyi.jufeng.R;

public class LivePlayerProductAdapter extends BaseQuickAdapter<LivePlayerProductResponse,BaseViewHolder> {

    /**
     * Receives detail, add-to-cart and buy-now events; it is also passed to each nested property
     * adapter.
     */
    private LiveShopCartListener listener;
    /**
     * Stamped into every request built by this adapter.
     */
    private String liveSceneId;

    private void onProductClick(LivePlayerProductResponse item, View view) {
        if (listener != null) {
            listener.onProductDetail(item);
        }
    }

    private void onAddToCart(LivePlayerProductResponse item, View view){
       if(listener!=null){
           int count = 0;
           // For each property group, counts values that are not selected; if that equals the
           // group's size, nothing is chosen. Example: 3 values with none selected gives 3 == 3
           // and blocks; one selected gives 2 and passes. A group with an empty value list gives 0
           // == 0 and also blocks.
           for (LivePlayerProductResponse.PropListBean bean : item.getPropList()){
               // The count restarts for each group, so one group's unselected values never affect
               // the next.
               count = 0;
               for (LivePlayerProductResponse.PropListBean.ValueListBean value : bean.getValueList()){
                   if(!value.isSelect()){
                       count += 1;
                   }
               }
               if(count == bean.getValueList().size()){
                   // Shows a short toast ending with the group's property name and returns, so no
                   // request is built or sent.
                   ToastUtils.showShort("请选择"+bean.getPropName());
                   return;
               }
           }
           AddShopCarRequest request=new AddShopCarRequest();
           // The member id comes from the login info held by the SessionManager singleton.
           request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
           request.setProductId(item.getId());
           request.setProductItemId(item.getProductItemId());
           // Quantity is the stepper value kept on the item, sent as a string.
           request.setQuantity(String.valueOf(item.getSelectNum()));

           request.setActivityId(item.getActivityId());
           request.setActivityType(item.getActivityType());
           // Type is fixed to "0", with the same value used for both purchase actions.
           request.setType("0");
           request.setLiveSceneId(liveSceneId);

           listener.onAddToCart(request, item.getAmount());
       }
    }

    /**
     * Applies the same property check and builds the same request as onAddToCart; only the
     * listener callback differs.
     */
    private void onBuyNow(LivePlayerProductResponse item, View view){
        if(listener!=null) {
            int count = 0;
            for (LivePlayerProductResponse.PropListBean bean : item.getPropList()) {
                count = 0;
                for (LivePlayerProductResponse.PropListBean.ValueListBean value : bean.getValueList()) {
                    if (!value.isSelect()) {
                        count += 1;
                    }
                }
                if (count == bean.getValueList().size()) {
                    ToastUtils.showShort("请选择" + bean.getPropName());
                    return;
                }
            }
            AddShopCarRequest request = new AddShopCarRequest();
            request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
            request.setProductId(item.getId());
            request.setProductItemId(item.getProductItemId());
            request.setQuantity(String.valueOf(item.getSelectNum()));

            request.setActivityId(item.getActivityId());
            request.setActivityType(item.getActivityType());
            request.setType("0");
            request.setLiveSceneId(liveSceneId);

            listener.onBuyNow(request, item.getAmount());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePlayerProductResponse item) {
        View view = helper.itemView;
        final TextView name = (TextView) view.findViewById(R.id.tv_product_name);
        final TextView price = (TextView) view.findViewById(R.id.tv_product_price);
        final TextView addToCart = (TextView) view.findViewById(R.id.tvAddShopcar);
        final TextView buyNow = (TextView) view.findViewById(R.id.submitTxt);
        final ImageView img = (ImageView) view.findViewById(R.id.imageView8);
        final RecyclerView rv = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        final NumberSelectView select_view = (NumberSelectView) view.findViewById(R.id.numberSelect);
        final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relaTopTop);

        // An item seen for the first time with quantity 0 starts at 1, so the stepper never shows
        // 0.
        if(item.getSelectNum() == 0){
            item.setSelectNum(1);
        }

        name.setText(item.getName());
        price.setText(helper.itemView.getContext().getResources().getString(R.string.money_default, item.getAmount()));
        ImageLoader.loadImageDefault(item.getPic(), img);

        // A new layout manager and a new LiveFlowSelectAdapter are created on every bind, and the
        // nested adapter receives the product and the listener.
        rv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        ObservableListAdapter<LivePlayerProductResponse.PropListBean, ItemViewHolder<LiveFlowSelectViewHold>> liveFlowSelectAdapter = new LiveFlowSelectAdapter(item, listener);
        rv.setAdapter(liveFlowSelectAdapter);
        // addAll on the nested adapter reports all property groups as inserted starting at
        // position 0.
        liveFlowSelectAdapter.addAll(item.getPropList());
        select_view.setNumber(item.getSelectNum());

        relativeLayout.setOnClickListener(v -> {
            onProductClick(item, v);
        });

        // Plus has no upper bound; each tap updates both the item and the stepper display.
        select_view.setAddListener(v -> {
            int count = item.getSelectNum();
            count++;
            item.setSelectNum(count);
            select_view.setNumber(count);
        });
        // Minus stops at 1, so a count of 1 stays 1.
        select_view.setReduceListener(v -> {
            int count = item.getSelectNum();
            if(count > 1){
                count--;
            } else {
                count = 1;
            }
            item.setSelectNum(count);
            select_view.setNumber(count);
        });

        addToCart.setOnClickListener(v -> {
            onAddToCart(item, v);
        });

        buyNow.setOnClickListener(v -> {
            onBuyNow(item, v);
        });

    }

    /**
     * Stores the listener and scene id that the click handlers use later.
     */
    protected LivePlayerProductAdapter(LiveShopCartListener listener, String liveSceneId) {
        super(0);
        this.listener = listener;
        this.liveSceneId = liveSceneId;
    }
}
