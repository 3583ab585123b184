/*
 * Product-detail toolbar that inflates its own layout into itself and binds the child views with
 * ButterKnife. It then pads a top spacer to the status bar height so that its content sits below
 * the system bar. Taps on the left icon, the collect icon and the right icon go to one optional
 * ProductDetailMenuListener, whose callbacks do nothing by default. The setters toggle visibility,
 * swap icons and set the title texts, and they need initView to have run first, which both
 * constructors do.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class NavBarProductDetail extends Toolbar {

    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;

    @BindView(R.id.imgRight)
    ImageView ivMenuRight;

    @BindView(R.id.imgRightTwo)
    ImageView ivRightCollect;

    @BindView(R.id.textView17)
    TextView subTitle;

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.viewHold)
    View viewHold;

    public NavBarProductDetail(Context context) {
        super(context);
        initView();
    }

    public NavBarProductDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Order matters here: the layout must be inflated into this toolbar before ButterKnife.bind,
     * because binding looks up required child ids and throws if they are absent. viewHold is null
     * until the bind call.
     */
    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_nav_product_detail, this);

        ButterKnife.bind(this);

        // 状态栏高度占位
        ViewGroup.LayoutParams layoutParams = viewHold.getLayoutParams();
        // viewHold reserves exactly the height StatusBarUtil reports, so the inflated content
        // starts below the status bar.
        layoutParams.height = StatusBarUtil.getStatusBarHeight();
        viewHold.setLayoutParams(layoutParams);

    }


    @OnClick(R.id.ivMenuLeft)
    void onLeftMenuClick(View view) {
        // A tap before setOnMenuClickListener, or after it is given null, is silently dropped.
        if (menuListener != null) {
            menuListener.onLeftMenuClick4(view);
        }
    }

    @OnClick(R.id.imgRightTwo)
    void onRightCollectClick(View view) {
        if (menuListener != null) {
            menuListener.onRightCollectClick2(view);
        }
    }

    @OnClick(R.id.imgRight)
    void onRightMenuClick(View view) {
        if (menuListener != null) {
            menuListener.onRightMenuClick3(view);
        }
    }

    public void setDisplayLeftMenu(boolean display) {
        // INVISIBLE rather than GONE keeps the icon's space, so the neighbouring views do not
        // shift when it is hidden.
        ivMenuLeft.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
    }

    public void setDisplayRightCollectMenu(boolean display) {
        ivRightCollect.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
    }

    public void setDisplayRightMenu(boolean display) {
        ivMenuRight.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLeftMenuIcon(int imgRes) {
        // -1 means "no icon", and the current image and visibility stay untouched. Any other
        // value, 0 included, goes to setImageResource and forces the icon visible.
        if (imgRes == -1) {
            return;
        }
        ivMenuLeft.setImageResource(imgRes);
        setDisplayLeftMenu(true);
    }


    /**
     * There is one listener slot. A new listener replaces the old one, and null disables all three
     * click callbacks.
     */
    private ProductDetailMenuListener menuListener;

    public void setOnMenuClickListener(ProductDetailMenuListener listener) {
        menuListener = listener;
    }

    /**
     * 设置收藏按钮的背景
     *
     * @param isCollect 是否收藏
     */
    public void setRightCollectBackGroud(boolean isCollect) {
        // Only the drawable changes, not the visibility, so a collect icon hidden with
        // setDisplayRightCollectMenu(false) stays hidden.
        ivRightCollect.setImageResource(isCollect ?
                R.drawable.icon_product_detail_collect : R.drawable.icon_product_detail_uncollect);
    }



    public void setRightMenuIcon(int imgRes) {
        if (imgRes == -1) {
            return;
        }
        // Same -1 rule as setLeftMenuIcon. A real id also makes the right icon visible.
        ivMenuRight.setImageResource(imgRes);
        setDisplayRightMenu(true);
    }

    public void setSubTitleEnable(boolean enable) {
        // GONE, unlike the icon toggles, so the layout reclaims the subtitle's space when it is
        // disabled.
        subTitle.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setSubTitleName(CharSequence title) {
        subTitle.setText(title);
    }

    @Override
    public void setTitle(int stringId) {
        // Routes the text to the inflated tv_title view rather than the Toolbar's built-in title.
        // Ids of 0 or below are ignored, and the previous text stays.
        if (stringId <= 0) {
            return;
        }
        mTitleTextView.setText(stringId);
    }

    public void setTitleEnabled(boolean show) {
        // INVISIBLE keeps the title's space in the layout.
        mTitleTextView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitleName(CharSequence title) {
        mTitleTextView.setText(title);
    }

    /**
     * Declared abstract but with no abstract methods, so callers subclass it and override only the
     * callbacks they need; the rest are no-ops.
     */
    public abstract static class ProductDetailMenuListener {

        public void onLeftMenuClick4(View view) {

        }

        public void onRightCollectClick2(View view) {

        }

        public void onRightMenuClick3(View view) {

        }

    }

}
