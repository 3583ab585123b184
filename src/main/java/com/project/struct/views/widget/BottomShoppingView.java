/*
 * Builds the bottom purchase bar of a product detail page from the view_shopping_cart layout and
 * switches it between sale states. Each show… method rewrites the main button addShopcar (its
 * label, its background and in most cases its text colour). It also hides or shows the add-to-cart
 * button and some side items, then records in canClick whether that state should accept a
 * purchase. updateTrail chooses between the deposit strip rela_trail and the normal right-hand
 * buttons rlRight by a status code, reusing showAddToCart and showEnded. Click handlers come from
 * the host through the setOn… methods; those handlers do not consult canClick, so callers read it
 * through isCanClick.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 商品详情商品底部购物控件
 */
public class BottomShoppingView extends LinearLayout {
    @BindView(R.id.itemServer)
    RelativeLayout itemServer;
    @BindView(R.id.itemShopcar)
    RelativeLayout itemShopcar;
    @BindView(R.id.addShopcar)
    TextView      addShopcar;
    @BindView(R.id.severCount)
    TextView      severCount;
    @BindView(R.id.shopingCount)
    TextView      shopingCount;
    @BindView(R.id.tvAddShoppingCar)
    TextView      tvAddShoppingCar;
    @BindView(R.id.itemShop)
    RelativeLayout    itemShop;
    @BindView(R.id.itemCollect)
    RelativeLayout    itemCollect;
    @BindView(R.id.imageCollect)
    ImageView         imageCollect;
    @BindView(R.id.tvCollect)
    TextView          tvCollect;
    @BindView(R.id.line_right_btn)
    LinearLayout      line_right_btn;
    @BindView(R.id.rela_trail)
    RelativeLayout    rela_trail;
    @BindView(R.id.rl_right)
    RelativeLayout    rlRight;
    @BindView(R.id.textView233)
    TextView          tv_endTime;
    @BindView(R.id.tv_btndes)
    TextView          tv_btndes;
    @BindView(R.id.textView112)
    TextView          tv_trail_money;

    @BindView(R.id.tv_cart_bottom_top_clues)        TextView           tv_cart_bottom_top_clues;
    @BindView(R.id.v_foreground)        View           v_foreground;

    /**
     * Purchase-allowed flag, true until a show… or updateTrail call changes it; it is only stored
     * here and is not checked before any click handler runs.
     */
    private boolean canClick = true;
    /**
     * Kept from the constructor to resolve drawables and the theme in the show… methods.
     */
    private Context context;

    public BottomShoppingView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BottomShoppingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children to this LinearLayout and
        // returns this view, so binding v fills the @BindView fields of this instance; every other
        // method relies on that having happened first.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_shopping_cart, this);
        ButterKnife.bind(v);
        // Both badges start hidden until setSeverCount receives a non-zero count.
        severCount.setVisibility(INVISIBLE);
        shopingCount.setVisibility(INVISIBLE);
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanclick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setOnServerClickListener(View.OnClickListener listener) {
        itemServer.setOnClickListener(listener);
    }

    public void setOnShopClickLisetner(View.OnClickListener listener) {
        itemShopcar.setOnClickListener(listener);
    }

    public void setOnAddtoshopcarClickListener(View.OnClickListener listener) {
        tvAddShoppingCar.setOnClickListener(listener);
    }

    public void setOnBuyNowClickListener(View.OnClickListener listener) {
        addShopcar.setOnClickListener(listener);
    }

    public void setOnShopHomeClickListener(View.OnClickListener listener) {
        itemShop.setOnClickListener(listener);
    }

    public void setOnCollectClickListener(View.OnClickListener listener) {
        itemCollect.setOnClickListener(listener);
    }

    public void setOnDepositClickListener(View.OnClickListener listener) {
        rela_trail.setOnClickListener(listener);
    }

    /**
     * Shows the service badge only for a non-empty, non-zero count: "3" shows "3", while null, ""
     * or "0" hide it. The text must parse as an int, since Integer.valueOf throws
     * NumberFormatException for input such as "3+" or "abc".
     */
    public void setSeverCount(String severCount) {
        if (TextUtils.isEmpty(severCount)) this.severCount.setVisibility(INVISIBLE);
        else {
            if (Integer.valueOf(severCount) == 0) this.severCount.setVisibility(INVISIBLE);
            else {
                this.severCount.setVisibility(VISIBLE);
                this.severCount.setText(severCount);
            }
        }
    }

    public void setShopingCount(String shopingCount) {
        // The argument is not read; the shopping badge is hidden on every call.
        this.shopingCount.setVisibility(INVISIBLE);
    }

    /**
     * 预售或秒杀即将开始（即将开抢）
     */
    public void showUpcomingSale(boolean isPreSale, String oftenType) {
        // oftenType "3" or "4" gets the 即将开抢 label; any other value, including null, gets 即将开售.
        // isPreSale has no effect on the result.
        if ("3".equals(oftenType) || "4".equals(oftenType))
            addShopcar.setText("即将开抢");
        else
            addShopcar.setText("即将开售");
        addShopcar.setTextColor(Color.BLACK);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_radio16_yellow, context.getTheme());
        addShopcar.setBackground(bg16);
        // Hiding add-to-cart leaves the yellow main button as the only action, and canClick false
        // marks the pre-start state as not purchasable.
        tvAddShoppingCar.setVisibility(GONE);
        canClick = false;
    }

    /**
     * 加入购物车
     */
    public void showAddToCart() {
        // Shows both buttons again, undoing the GONE that other states set on tvAddShoppingCar. It
        // does not re-show itemCollect, itemShop, itemShopcar or rela_trail if an earlier call hid
        // them.
        tvAddShoppingCar.setText("加入购物车");
        addShopcar.setText("立即购买");
        addShopcar.setVisibility(VISIBLE);
        tvAddShoppingCar.setVisibility(VISIBLE);
        addShopcar.setTextColor(Color.WHITE);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_cortxtg5_cor20, context.getTheme());
        addShopcar.setBackground(bg16);
        canClick = true;
    }

    /**
     * 购买
     */
    public void showBuyNow() {
        addShopcar.setText("立即购买");
        addShopcar.setVisibility(VISIBLE);
        tvAddShoppingCar.setVisibility(GONE);
        addShopcar.setTextColor(Color.WHITE);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_cortxtg5_cor20, context.getTheme());
        addShopcar.setBackground(bg16);
        canClick = true;
        // Unlike showAddToCart, this state also hides the collect, shop, cart and deposit items,
        // leaving the buy button alone in the bar; later states do not bring them back.
        itemCollect.setVisibility(GONE);
        itemShop.setVisibility(GONE);
        itemShopcar.setVisibility(GONE);
        rela_trail.setVisibility(GONE);
    }

    /**
     * 已抢光
     */
    public void showSnappedUp() {
        addShopcar.setText("已抢光");
        addShopcar.setVisibility(VISIBLE);
        tvAddShoppingCar.setVisibility(GONE);
        addShopcar.setTextColor(Color.WHITE);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_cicle_grey_dddddd, context.getTheme());
        addShopcar.setBackground(bg16);
        // Same layout as showBuyNow, but with the grey background and purchase disabled.
        canClick = false;
        itemCollect.setVisibility(GONE);
        itemShop.setVisibility(GONE);
        itemShopcar.setVisibility(GONE);
        rela_trail.setVisibility(GONE);
    }

    /**
     * 已结束
     */
    public void showEnded(){
        // The text colour is left as the previous state set it, and the background is the same
        // drawable the purchasable states use; only canClick marks this state as closed.
        addShopcar.setText("已结束");
        itemShopcar.setVisibility(GONE);
        tvAddShoppingCar.setVisibility(GONE);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_cortxtg5_cor20, context.getTheme());
        addShopcar.setBackground(bg16);
        canClick = false;
    }

    /**
     * 设置保证金立即购买按钮及底部数据
     */
    public void updateTrail(String status, String endData, String price, String statusMeans) {
        // Status codes: "0" and "1" show the deposit strip with its description, end time and
        // price, and "0" also greys the strip and disables purchase. "2" and "3" switch back to
        // rlRight and delegate to showAddToCart or showEnded. Any other value, including null,
        // leaves the view unchanged. For example, updateTrail("1", t, "99", desc) hides rlRight,
        // shows rela_trail with "99" and sets canClick to true.
        if ("0".equals(status)) {  // status=0尾款,灰色背景,不可点击
            rlRight.setVisibility(View.GONE);
            rela_trail.setVisibility(View.VISIBLE);
            tv_btndes.setText(statusMeans);
            tv_endTime.setText(endData);
            tv_trail_money.setText(price);
            rela_trail.setBackgroundColor(Color.GRAY);
            canClick = false;
        } else if ("1".equals(status)) {  // status=1尾款,可点击
            rlRight.setVisibility(View.GONE);
            rela_trail.setVisibility(View.VISIBLE);
            tv_btndes.setText(statusMeans);
            tv_endTime.setText(endData);
            tv_trail_money.setText(price);
            canClick = true;
        } else if ("2".equals(status)) { //status=2代表普通加入购物车/立即购买
            rlRight.setVisibility(View.VISIBLE);
            rela_trail.setVisibility(View.GONE);
            showAddToCart();
            canClick = true;
        } else if ("3".equals(status)){ //status=3已结束
            rlRight.setVisibility(View.VISIBLE);
            rela_trail.setVisibility(View.GONE);
            showEnded();
            canClick = false;
        }
    }
    /**
     * 已售罄
     */
    public void showSoldOut() {
        // Unlike showSnappedUp, this leaves the side items as they were and changes only the two
        // buttons.
        tvAddShoppingCar.setVisibility(GONE);
        addShopcar.setText("已售罄");
        addShopcar.setTextColor(Color.WHITE);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_cicle_grey_dddddd, context.getTheme());
        addShopcar.setBackground(bg16);
        canClick = false;
    }



    /**
     * 已抢购光
     */
    public void showGrabbedOut() {
        // Same appearance and effect as showSoldOut apart from the 已抢光 label.
        tvAddShoppingCar.setVisibility(GONE);
        addShopcar.setText("已抢光");
        addShopcar.setTextColor(Color.WHITE);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_cicle_grey_dddddd, context.getTheme());
        addShopcar.setBackground(bg16);
        canClick = false;
    }

    /**
     * Active flash-sale state: white text on the active background, the cart entry hidden, and
     * purchase allowed.
     */
    public void showGrabNow() {
        tvAddShoppingCar.setVisibility(GONE);
        addShopcar.setText("立即抢购");
        addShopcar.setTextColor(Color.WHITE);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_cortxtg5_cor20, context.getTheme());
        addShopcar.setBackground(bg16);
        itemShopcar.setVisibility(GONE);
        canClick = true;
    }

    /**
     * Matches showCountdown without a time suffix, and matches the 即将开抢 case of showUpcomingSale
     * except that it also hides itemShopcar.
     */
    public void showComingSoon() {
        tvAddShoppingCar.setVisibility(GONE);
        canClick = false;
        addShopcar.setText("即将开抢");
        addShopcar.setTextColor(Color.BLACK);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_radio16_yellow, context.getTheme());
        addShopcar.setBackground(bg16);
        itemShopcar.setVisibility(GONE);
    }

    public void showCountdown(String time) {
        tvAddShoppingCar.setVisibility(GONE);
        canClick = false;
        // With time "02:30" the button reads 即将开抢(02:30); the caller supplies the already
        // formatted time text.
        addShopcar.setText("即将开抢" + "(" + time + ")");
        addShopcar.setTextColor(Color.BLACK);
        Drawable bg16 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_radio16_yellow, context.getTheme());
        addShopcar.setBackground(bg16);
        itemShopcar.setVisibility(GONE);
    }

    /**
     * Shows the foreground cover and the hint text above the bar; no method in this class hides
     * them again.
     */
    public void setBuyAndPutGrayAndTopCluesText(String topCluesText){
        v_foreground.setVisibility(VISIBLE);
        // An empty listener makes the cover clickable, so taps on it are consumed here rather than
        // passed to the views it covers.
        v_foreground.setOnClickListener(new OnClickListener() {     //拦截点击事件
            @Override
            public void onClick(View v) {
            }
        });
        tv_cart_bottom_top_clues.setVisibility(VISIBLE);
        tv_cart_bottom_top_clues.setText(topCluesText);
    }
}
