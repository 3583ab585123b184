/*
 * Shows one payment option as a row by inflating view_orderpay into this LinearLayout, binding its
 * child views and then filling them from a PayTypeModel. Constructing the view inflates and binds
 * at once. A later call to bindModel sets the description, name, icon and selected-state image,
 * and for offline payment the preferential text. OrderPayViewHold_ViewBinding fills the six view
 * fields during binding, and only bindModel reads them.
 */
package com.project.struct.adapters.viewholder;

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

import com.project.struct.models.PayTypeModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class OrderPayViewHold extends LinearLayout {
    @BindView(R.id.imageView20)
    ImageView imgPayimg;

    @BindView(R.id.textView35)
    TextView txtPayName;

    @BindView(R.id.img_unionpay)
    ImageView img_unionpay;

    @BindView(R.id.checkBoxWechat)
    ImageView checkBox;
    @BindView(R.id.tv_pay_descrip)
    TextView tv_pay_descrip;
    @BindView(R.id.tv_preferential_descrip)
    TextView tvPreferentialDescrip;
    public OrderPayViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    public OrderPayViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * Inflating with this as the parent attaches the layout and returns this, so ButterKnife binds
     * the annotated fields of this view. Both constructors run it, so the fields are set before
     * bindModel can use them.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.view_orderpay,this);
        ButterKnife.bind(root);
    }

    /**
     * The model must be non-null. The check image depends only on getDefaultPay: true shows
     * ic_check_round and false shows ic_unselected_roundnew.
     */
    public void bindModel(PayTypeModel model,int resIconCheckSelect, boolean isOfflinePay){
        if (!TextUtils.isEmpty(model.getDescribe())) {
            tv_pay_descrip.setVisibility(View.VISIBLE);
            tv_pay_descrip.setText(model.getDescribe());
        } else {
            tv_pay_descrip.setVisibility(View.GONE);
        }
        String paytypename = model.getPayName();
        // The union-pay badge is hidden on every bind, whatever the model holds.
        img_unionpay.setVisibility(View.GONE);
        ImageLoader.loadImageOrDefault(model.getPayIcon(),imgPayimg, R.drawable.defaultmage);
        txtPayName.setText(paytypename);
        if (model.getDefaultPay()) {
            checkBox.setImageResource(R.mipmap.ic_check_round);
        } else {
            checkBox.setImageResource(R.drawable.ic_unselected_roundnew);
        }
        // When isOfflinePay is false this view is left as it was, so its text and visibility stay
        // as the layout or an earlier bind of the same view set them.
        if (isOfflinePay) {
            tvPreferentialDescrip.setVisibility(TextUtils.isEmpty(model.getPreferentialDesc()) ? GONE : VISIBLE);
            tvPreferentialDescrip.setText(model.getPreferentialDesc());
        }
    }
}
