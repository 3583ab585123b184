/*
 * Fills one product row from a FootprintResponst with its image, name, sale price, original price
 * and discount text. The layout is inflated and bound once in the constructor. bindData can then
 * be called for each item, and it sets every view it touches, so values left from an earlier item
 * are replaced.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class FootprintGoodsViewHold extends LinearLayout {
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.lastTiME)
    TextView lastTiME;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    MiddleLineTextView textView9;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    public FootprintGoodsViewHold(Context context) {
        super(context);
        initView();
    }

    public FootprintGoodsViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_singlebarse, this));
    }
    /**
     * position is not used by this method.
     */
    public void bindData(FootprintResponst bean, int position) {
        ImageLoader.loadImageDefault(bean.getPic(), imageView5);
        goodsTitle.setText(bean.getName());
        textView10.setText(bean.getDiscount());
        imageView6.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the view's space in the row.
        lastTiME.setVisibility(View.INVISIBLE);
        // Both prices are formatted with two decimals; the sale price gets a ¥ prefix and the
        // original price gets none.
        textView8.setText("¥" + CommonUtils.formatDecimal(bean.getProductPrice(), 2));
        textView9.setText(""+ CommonUtils.formatDecimal(bean.getOriginalPrice(), 2));
        // getDiscount must be non-null here, because equals is called on it.
        if(bean.getDiscount().equals("1")||bean.getDiscount().equals("0")){
            textView10.setVisibility(View.INVISIBLE);
        }else{
            textView10.setVisibility(View.VISIBLE);
        }
        textView10.setVisibility(View.INVISIBLE);
    }
}
