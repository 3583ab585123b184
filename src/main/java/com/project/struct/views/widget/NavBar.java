/*
 * Inflates the navbar layout into this Toolbar and binds its child views with ButterKnife in both
 * constructors, so the setters can be used right after construction. Taps on the three icons are
 * forwarded to a single OnMenuClickListener. The setters change icons, title and background.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangyi.jufeng.R;

/**
 * Title bar with a left icon, a title and two right icons.
 */
public class NavBar extends Toolbar {
    /**
     * Filled by ButterKnife from the inflated layout; each bound id has to exist in that layout.
     */
    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.ivMenuRight)
    ImageView ivMenuRight;
    @BindView(R.id.ivMenuRightSecond)
    ImageView ivMenuRightSecond;
    @BindView(R.id.topHold)
    RelativeLayout topHold;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    private OnMenuClickListener menuClickListener;

    public NavBar(Context context) {
        super(context);
        initViews();
    }

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views directly to the toolbar.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_navbar, this);
        // Binds the fields and @OnClick methods. contentView is this toolbar, because inflate with
        // a root returns the root.
        ButterKnife.bind(this, contentView);
    }

    @OnClick({R.id.ivMenuLeft})
    void onLeftMenuClick(View view) {
        // Taps made before a listener is set are ignored; a later setter replaces the earlier
        // listener.
        if (menuClickListener != null) {
            menuClickListener.onLeftMenuClick(view);
        }
    }

    @OnClick({R.id.ivMenuRight})
    void onRightMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onRightMenuClick(view);
        }
    }

    @OnClick({R.id.ivMenuRightSecond})
    void onRightSecondMenuCLick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onRightSecondMenuClick(view);
        }
    }

    public void setLeftMenuIcon(int iconResId) {
        ivMenuLeft.setImageResource(iconResId);
        // Setting an icon also shows it, so icons hidden in the layout appear.
        ivMenuLeft.setVisibility(View.VISIBLE);
    }

    public void setRightMenuIcon(int iconResId) {
        ivMenuRight.setImageResource(iconResId);
        ivMenuRight.setVisibility(View.VISIBLE);
    }

    public void setRightMenuEnabled(boolean enabled) {
        // false removes the icon with GONE; true shows it with whatever image it already has.
        ivMenuRight.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The right icon, used as the anchor of popups.
     */
    public ImageView getImageview() {
        return ivMenuRight;
    }

    public void setMiddleTitle(String text) {
        mTitleTextView.setText(text);
    }

    public void setTitleColor(int color) {
        // Takes a colour value, unlike setTopBackGround.
        mTitleTextView.setTextColor(color);
    }

    /**
     * Expects a color resource id, not a color value.
     */
    public void setTopBackGround(int resourcesId) {
        root.setBackgroundColor(getResources().getColor(resourcesId));
    }

    public void setOnMenuClickListener(OnMenuClickListener l) {
        this.menuClickListener = l;
    }

    /**
     * Each callback has an empty default, so subclasses override only the ones they need.
     */
    public abstract static class OnMenuClickListener {
        public void onLeftMenuClick(View view) {
        }

        public void onRightMenuClick(View view) {
        }

        public void onRightSecondMenuClick(View view) {
        }
    }
}
