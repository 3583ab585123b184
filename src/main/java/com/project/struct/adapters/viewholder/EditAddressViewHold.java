/*
 * Shows one product line from an AddressPageinfoResponse.ProductListBean using the order-detail
 * item layout. bindProduct fixes the picture at 80 dp square and fills in the name, property
 * description, quantity and sale price. It blanks the lock and svip description texts and hides
 * the extra-price, action and deposit views. All these steps run on every call, so a reused row is
 * reset each time.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.AddressPageinfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DensityUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class EditAddressViewHold extends LinearLayout {

    @BindView(R.id.imageView29)
    ImageView imageView29;
    @BindView(R.id.textViewLockProduct)
    TextView tvLockProduct;
    @BindView(R.id.textView105)
    TextView textView105;
    @BindView(R.id.textView106)
    TextView textView106;
    @BindView(R.id.textView107)
    TextView textView107;
    @BindView(R.id.textView135)
    TextView textView135;
    @BindView(R.id.textView136)
    TextView textView136;
    @BindView(R.id.textView137)
    TextView textView137;
    @BindView(R.id.txtAdditionalcomments)
    TextView txtAdditionalcomments;
    @BindView(R.id.txtBuyagain)
    TextView txtBuyagain;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.rl_deposit)
    RelativeLayout rlDeposit;
    @BindView(R.id.tvSvipNumber)
    TextView tvSvipNumber;
    @BindView(R.id.tvSvipcardDes)
    TextView tvSvipcardDes;

    public EditAddressViewHold(Context context) {
        super(context);
        initView();
    }

    public EditAddressViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_orderdetail, this);
        ButterKnife.bind(view);
    }

    public void bindProduct(final AddressPageinfoResponse.ProductListBean bean) {

        // A fallback is needed when the view has no params yet. Its MATCH_PARENT and WRAP_CONTENT
        // values are replaced right away by the fixed 80 dp size.
        ViewGroup.LayoutParams lp = imageView29.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = DensityUtils.dpToPx(getContext(), 80);
        lp.height = DensityUtils.dpToPx(getContext(), 80);

            // Quantity is shown through textView107. tvSvipNumber gets the same text but stays
            // hidden.
            tvSvipNumber.setVisibility(View.GONE);
            textView107.setVisibility(View.VISIBLE);
            textView106.setVisibility(View.VISIBLE);
        imageView29.setLayoutParams(lp);
        // Cleared on every bind so text from an earlier product does not remain.
        tvSvipcardDes.setText("");
        tvLockProduct.setText("");
        ImageLoader.loadImageDefault(bean.getSkuPic(), imageView29);
        textView105.setText(bean.getProductName());
        textView106.setText(bean.getProductPropDesc());
        // Both quantity views show an "x" followed by the quantity formatted with two as the
        // precision argument.
        tvSvipNumber.setText("x" + CommonUtils.formatDouble(bean.getQuantity(), 2));
        textView107.setText("x" + CommonUtils.formatDouble(bean.getQuantity(), 2));
        textView135.setText("¥" + CommonUtils.formatDouble(bean.getSalePrice(), 2));
        // These views are set to GONE on every call, whatever the bean holds. tvDeposit's text is
        // left unchanged because its container is hidden.
        textView136.setVisibility(GONE);
        textView137.setVisibility(GONE);
        txtBuyagain.setVisibility(GONE);
        txtAdditionalcomments.setVisibility(GONE);
        textView136.setVisibility(GONE);
        rlDeposit.setVisibility(GONE);
    }

}
