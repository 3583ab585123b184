/*
 * Flash-sale toolbar that inflates its own layout, binds child views with ButterKnife, and sizes a
 * top spacer to the status bar height. When it is built from XML, it reads the NavBar style
 * attributes before inflating, and initView applies the left icon and title once the views are
 * bound. Taps on the left icon and on the right text go to an optional SeckillMenuListener, whose
 * callbacks are empty by default.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangyi.jufeng.R;

public class NavBarSeckill extends Toolbar {

    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;

    @BindView(R.id.ivMenuRightTxt)
    TextView ivMenuRightTxt;

    /**
     * Despite its name this is an ImageView; titleResId is a string set as the toolbar title, not here.
     */
    @BindView(R.id.tv_title)
    ImageView mTitleTextView;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.topHold)
    RelativeLayout topHold;

    private int leftIconResId;
    private int rightIconResId;
    private int titleResId;

    public NavBarSeckill(Context context) {
        super(context);
        initView();
    }

    public NavBarSeckill(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initView, because initView consumes leftIconResId and titleResId.
        readStyleAttributes(context, attrs);
        initView();
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.NavBar);
        // getResourceId returns the -1 default when the attribute is absent or not a resource
        // reference.
        leftIconResId = a.getResourceId(com.project.struct.R.styleable.NavBar_nb_leftIcon, -1);
        rightIconResId = a.getResourceId(com.project.struct.R.styleable.NavBar_nb_rightIcon, -1);
        titleResId = a.getResourceId(com.project.struct.R.styleable.NavBar_nb_title, -1);
        // TypedArray is a pooled object, so it is recycled once the three ids have been copied
        // out.
        a.recycle();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_navbar_seckill, this);
        ButterKnife.bind(this);
        setLeftMenuIcon(leftIconResId);
        // Both -1 (attribute absent) and 0 are skipped, so Toolbar.setTitle only receives a real
        // string id.
        if (titleResId != -1 && titleResId != 0) {
            setTitle(titleResId);
        }

        // The spacer takes the status bar height reported by BarUtils, which keeps the toolbar
        // content below the system bar.
        ViewGroup.LayoutParams layoutParams = topHold.getLayoutParams();
        layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        topHold.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.ivMenuLeft)
    void onLeftMenuClick(View view) {
        if (menuListener != null) {
            menuListener.onLeftMenuClick5(view);
        }
    }

    @OnClick(R.id.ivMenuRightTxt)
    void onRightMenuClick(View view) {
        if (menuListener != null) {
            menuListener.onRightMenuClick4(view);
        }
    }

    public void setDisplayLeftMenu(boolean display) {
        // GONE removes the icon from the layout, so neighbouring views move into its space.
        ivMenuLeft.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * Same effect as setDisplayLeftMenu.
     */
    public void setLeftMenuEnabled(boolean showLeftMenu) {
        ivMenuLeft.setVisibility(showLeftMenu ? View.VISIBLE : View.GONE);
    }

    /***
     * @param Rightxt  ,右边text
     */
    public void setRightTxt(String Rightxt) {
        ivMenuRightTxt.setText(Rightxt);
    }

    public void setLeftMenuIcon(int imgRes) {
        // -1 leaves the icon unchanged. Any other id is set as the image, and the icon is made
        // visible.
        if (imgRes == -1) {
            return;
        }
        ivMenuLeft.setImageResource(imgRes);
        setDisplayLeftMenu(true);
    }

    public void setRightMenuVisible(int visible) {
        // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) as is.
        ivMenuRightTxt.setVisibility(visible);
    }

    private SeckillMenuListener menuListener;

    public void setOnMenuClickListener(SeckillMenuListener listener) {
        menuListener = listener;
    }

    /**
     * Has no abstract methods, so subclasses override only what they need.
     */
    public abstract static class SeckillMenuListener {

        public void onLeftMenuClick5(View view) {

        }

        public void onRightMenuClick4(View view) {

        }

    }

}
