/*
 * Shows one product parameter as a name and value pair. Each constructor inflates the layout and
 * binds both text fields. bindData copies the model's title into the name view and its content
 * into the value view.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ProductParamListModel;
import com.wangyi.jufeng.R;

/**
 * 商品参数View
 **/
public class ProductParaViewHold extends LinearLayout{
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_value)
    TextView tv_value;

    public ProductParaViewHold(Context context) {
        super(context);
        bindViews();
    }

    public ProductParaViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.viewhold_productpara, this);
        ButterKnife.bind(view);
    }

    public void bindData(ProductParamListModel model){
        // Both texts are set on every call, so a reused row shows only the current model's data.
        tv_name.setText(model.getTitle());
        tv_value.setText(model.getContent());
    }
}
