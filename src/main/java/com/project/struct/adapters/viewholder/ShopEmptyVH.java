/*
 * Empty-state view. It inflates nomal_empty_layout, sizes the relaEmpty container to the screen
 * size read at construction, and shows a message. Callers can replace the message or the button
 * text, and can register a CouponActivityListener whose onRefresh runs when txtGoshopping is
 * clicked; registering also makes that button visible. showEmptyMessage applies the stored width
 * and height every time it runs, so the size setters take effect only on its next call.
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
import butterknife.OnClick;

import com.project.struct.callbacks.CouponActivityListener;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

/**
 * 空视图
 */
public class ShopEmptyVH extends LinearLayout {
    /**
     * Filled from CommonUtils in each constructor before the layout is inflated. The initializers
     * run before the constructor body, so these values stay 0 only until then.
     */
    int screenWidth = 0, screenHeight = 0;
    /**
     * Null until setEmptyListener is called. Clicks on the button do nothing while it is null.
     */
    CouponActivityListener emptyClickListener;
    @BindView(R.id.textView191)
    TextView tv_emptycontent;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;
    @BindView(R.id.imageView50)
    ImageView imageView;
    @BindView(R.id.relaEmpty)
    RelativeLayout relaEmpty;

    /**
     * ShopEmptyVH_ViewBinding routes debounced clicks on txtGoshopping to this method.
     */
    @OnClick(R.id.txtGoshopping)
    public void clickLisetner() {
        if (emptyClickListener != null) {
            emptyClickListener.onRefresh();
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public RelativeLayout getRelaEmpty() {
        return relaEmpty;
    }

    public int getScreeHeight() {
        return screenHeight;
    }

    public int getScreeWidth() {
        return screenWidth;
    }

    public TextView getTxtGoshopping() {
        return txtGoshopping;
    }

    /**
     * Makes the button visible even when clickListener is null; in that case clicks have no
     * effect.
     */
    public void setEmptyListener(CouponActivityListener clickListener) {
        if (txtGoshopping != null) {
            txtGoshopping.setVisibility(View.VISIBLE);
        }
        this.emptyClickListener = clickListener;
    }

    /**
     * Only replaces this field reference. The view inside the layout is unchanged, but later
     * getImageView calls return the new object.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setRelaEmpty(RelativeLayout relaEmpty) {
        this.relaEmpty = relaEmpty;
    }

    public void setScreeHeight(int screeHeight) {
        this.screenHeight = screeHeight;
    }

    public void setScreeWidth(int screeWidth) {
        this.screenWidth = screeWidth;
    }

    /**
     * Does nothing when txtGoshopping is null, for example after setTxtGoshopping(null).
     */
    public void setSubmitText(String btnText) {
        if (txtGoshopping != null) {
            txtGoshopping.setText(btnText);
        }
    }

    public void setTxtGoshopping(TextView txtGoshopping) {
        this.txtGoshopping = txtGoshopping;
    }

    /**
     * relaEmpty must already be bound. The params object is edited in place and handed back to
     * setLayoutParams, which requests a new layout with that size. Example: with screenWidth 1080
     * and screenHeight 1920, the container becomes 1080 by 1920 pixels.
     */
    public void showEmptyMessage(String emptyMessage) {
        ViewGroup.LayoutParams layoutParams = relaEmpty.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        relaEmpty.setLayoutParams(layoutParams);
        tv_emptycontent.setText(emptyMessage);
    }

    public ShopEmptyVH(Context context) {
        super(context);
        // Screen size is read before initView because initView calls showEmptyMessage, which would
        // otherwise size the container 0 by 0.
        screenWidth = CommonUtils.getScreenWidth(context);
        screenHeight = CommonUtils.getScreenHeight(context);
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mView = mInflater.inflate(R.layout.nomal_empty_layout, this);
        ButterKnife.bind(mView);
        // Gives the view a default message and full-screen size right after binding, since
        // showEmptyMessage needs the bound views.
        showEmptyMessage("暂无数据");

    }

    public ShopEmptyVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = CommonUtils.getScreenWidth(context);
        screenHeight = CommonUtils.getScreenHeight(context);
        initView();

    }
}
