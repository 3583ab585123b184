/*
 * Inflates the detail layout into this Toolbar and binds the left icon, right icon, title and
 * subtitle with ButterKnife. Taps on the two icons are forwarded to a single
 * OnDetailMenuClickListener. Setters change the title, subtitle visibility, icons and listener
 * after construction.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangyi.jufeng.R;

/**
 * Title bar of detail screens: left icon, title with a subtitle below it, right icon. Screens fade
 * it in with setAlpha while scrolling.
 */
public class NavBarDetail extends Toolbar {
    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.imgRight)
    ImageView ivMenuRight;
    /**
     * Bound from textView17. No code here sets its text; setSubTitleEnable only toggles its
     * visibility.
     */
    @BindView(R.id.textView17)
    TextView subTitle;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    private OnDetailMenuClickListener menuClickListener;

    public NavBarDetail(Context context) {
        super(context);
        initViews();
    }

    public NavBarDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_navbar_detail, this);
        ButterKnife.bind(this, contentView);
    }

    @OnClick({R.id.ivMenuLeft})
    void onLeftMenuClick(View view) {
        // Ignored until a listener is set; a later setOnMenuClickListener replaces the earlier
        // one.
        if (menuClickListener != null) {
            menuClickListener.onLeftMenuClick(view);
        }
    }

    @OnClick({R.id.imgRight})
    void onRightMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onRightMenuClick(view);
        }
    }

    public void setTitleName(String name) {
        mTitleTextView.setText(name);
    }

    public void setSubTitleEnable(boolean enable) {
        // false hides the subtitle with GONE, so it takes no space.
        subTitle.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setLeftMenuIcon(int iconResId) {
        // Setting an icon also makes it visible.
        ivMenuLeft.setImageResource(iconResId);
        ivMenuLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or INVISIBLE.
     */
    public void setRightMenuEnabled(int visibility) {
        ivMenuRight.setVisibility(visibility);
    }

    public void setOnMenuClickListener(OnDetailMenuClickListener l) {
        this.menuClickListener = l;
    }

    /**
     * Both callbacks default to doing nothing; override only the one needed.
     */
    public abstract static class OnDetailMenuClickListener {
        public void onLeftMenuClick(View view) {
        }

        public void onRightMenuClick(View view) {
        }
    }
}
