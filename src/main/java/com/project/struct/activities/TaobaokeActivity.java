/*
 * Shows a screen of input boxes and six buttons, each of which opens AliTaokeWebViewProxyActivity
 * with a different page-type code. Clicks reach onClick through the generated binding class. Each
 * branch checks its required input, reads the shared open-type box, and packs the trimmed strings
 * into the intent as extras. Every extra value is a string, including the numeric open type, which
 * is turned back into text by string concatenation.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class TaobaokeActivity extends BaseActivity {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    /**
     * Goods id box, read by both the goods-detail and the add-cart buttons.
     */
    @BindView(R.id.et_goods_id)
    EditText etGoodsId;
    @BindView(R.id.et_shop_id)
    EditText etShopId;
    @BindView(R.id.et_order)
    EditText etOrder;
    @BindView(R.id.et_taoke_url)
    EditText etTaokeUrl;
    /**
     * Open-type box shared by all six buttons; when it is blank, each button sends 0.
     */
    @BindView(R.id.et_show_type)
    EditText etShowType;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrDer;
    @BindView(R.id.tv_my_cart)
    TextView tvMyCart;
    @BindView(R.id.tv_my_url)
    TextView tvMyUrl;

    @Override
    protected void initView() {
        super.initView();
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // Only the left menu does anything: it closes this activity. The right handler just defers
        // to the base listener.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                TaobaokeActivity.this.finish();
            }

            @Override
            public void onRightMenuClick(View v) {
                super.onRightMenuClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_taobaoke;
    }

    @OnClick({R.id.tv_goods_detail, R.id.tv_shop, R.id.tv_add_cart, R.id.tv_my_cart, R.id.tv_my_order, R.id.tv_my_url})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_detail:
                // Whitespace-only input counts as empty because the text is trimmed before the
                // check.
                if (TextUtils.isEmpty(etGoodsId.getText().toString().trim())) {
                    ToastUtils.showShort("商品id不能为空");
                    return;
                }
                // Open type defaults to 0 when the field is blank. Text such as "a", or a number
                // too big for an int, shows a toast instead of starting the page.
                int showType = 0;
                if (!TextUtils.isEmpty(etShowType.getText().toString().trim())) {
                    try {
                        // parseInt accepts a sign, so "-1" passes and is sent; " 12 " becomes 12
                        // after the trim.
                        showType = Integer.parseInt(etShowType.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("打开类型必须为整数");
                        return;
                    }
                }

                // The intent is built only after both checks pass, so the goods id read again
                // below is the same non-empty value tested above.
                Intent intent1 = new Intent(this, AliTaokeWebViewProxyActivity.class);
                intent1.putExtra("taobaoke_page_type", "0");
                intent1.putExtra("taobaoke_goods_id", etGoodsId.getText().toString().trim());
                // The parsed int is sent back as a string, so leading zeros are lost: "007"
                // arrives as "7".
                intent1.putExtra("taobaoke_open_type", showType + "");
                startActivity(intent1);
                break;
            case R.id.tv_shop:
                if (TextUtils.isEmpty(etShopId.getText().toString().trim())) {
                    ToastUtils.showShort("店铺id不能为空");
                    return;
                }
                int showType2 = 0;
                if (!TextUtils.isEmpty(etShowType.getText().toString().trim())) {
                    try {
                        showType2 = Integer.parseInt(etShowType.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("打开类型必须为整数");
                        return;
                    }
                }
                Intent intent2 = new Intent(this, AliTaokeWebViewProxyActivity.class);
                // Same flow as the goods-detail case, but keyed on the shop id and page type 1.
                intent2.putExtra("taobaoke_page_type", "1");
                intent2.putExtra("taobaoke_shop_id", etShopId.getText().toString().trim());
                intent2.putExtra("taobaoke_open_type", showType2 + "");
                startActivity(intent2);
                break;
            case R.id.tv_add_cart:
                if (TextUtils.isEmpty(etGoodsId.getText().toString().trim())) {
                    ToastUtils.showShort("商品id不能为空");
                    return;
                }
                int showType3 = 0;
                if (!TextUtils.isEmpty(etShowType.getText().toString().trim())) {
                    try {
                        showType3 = Integer.parseInt(etShowType.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("打开类型必须为整数");
                        return;
                    }
                }
                // Uses the goods id box like page type 0 but sends page type 2.
                Intent intent3 = new Intent(this, AliTaokeWebViewProxyActivity.class);
                intent3.putExtra("taobaoke_page_type", "2");
                intent3.putExtra("taobaoke_goods_id", etGoodsId.getText().toString().trim());
                intent3.putExtra("taobaoke_open_type", showType3 + "");
                startActivity(intent3);
                break;
            // The only branch with no required input; it sends just the page type and the open
            // type.
            case R.id.tv_my_cart:
                int showType4 = 0;
                if (!TextUtils.isEmpty(etShowType.getText().toString().trim())) {
                    try {
                        showType4 = Integer.parseInt(etShowType.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("打开类型必须为整数");
                        return;
                    }
                }
                Intent intent4 = new Intent(this, AliTaokeWebViewProxyActivity.class);
                intent4.putExtra("taobaoke_page_type", "3");
                intent4.putExtra("taobaoke_open_type", showType4 + "");
                startActivity(intent4);
                break;
            case R.id.tv_my_order:
                // The order box is passed on as free text under taobaoke_order_status and is not
                // checked to be a number.
                if (TextUtils.isEmpty(etOrder.getText().toString().trim())) {
                    ToastUtils.showShort("订单类型不能为空");
                    return;
                }
                int showType5 = 0;
                if (!TextUtils.isEmpty(etShowType.getText().toString().trim())) {
                    try {
                        showType5 = Integer.parseInt(etShowType.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("打开类型必须为整数");
                        return;
                    }
                }
                Intent intent5 = new Intent(this, AliTaokeWebViewProxyActivity.class);
                intent5.putExtra("taobaoke_page_type", "4");
                intent5.putExtra("taobaoke_open_type", showType5 + "");
                intent5.putExtra("taobaoke_order_status", etOrder.getText().toString().trim());
                startActivity(intent5);
                break;
            case R.id.tv_my_url:
                // The link is sent as typed, after trimming; its format is not checked here.
                if (TextUtils.isEmpty(etTaokeUrl.getText().toString().trim())) {
                    ToastUtils.showShort("淘客推广链接不能为空");
                    return;
                }
                int showType6 = 0;
                if (!TextUtils.isEmpty(etShowType.getText().toString().trim())) {
                    try {
                        showType6 = Integer.parseInt(etShowType.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("打开类型必须为整数");
                        return;
                    }
                }
                Intent intent6 = new Intent(this, AliTaokeWebViewProxyActivity.class);
                intent6.putExtra("taobaoke_page_type", "5");
                intent6.putExtra("taobaoke_open_type", showType6 + "");
                intent6.putExtra("taobaoke_url", etTaokeUrl.getText().toString().trim());
                startActivity(intent6);
                break;
        }
    }

    /**
     * Both lifecycle overrides only call through to the base class and add no behavior.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
