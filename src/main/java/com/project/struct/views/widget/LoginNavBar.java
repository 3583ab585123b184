/*
 * A toolbar that inflates its own layout with a left icon, a centred title and a right text item,
 * and forwards taps on the icon and text to one optional listener. The XML constructor reads the
 * icon and title resource ids from attributes before inflating, so initView can apply them.
 * ButterKnife fills the view fields during initView through LoginNavBar_ViewBinding, so the
 * setters work only after construction. The title goes through an override of setTitle that writes
 * to the layout's TextView instead of the toolbar's built-in title.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangyi.jufeng.R;

/**
 * 导航栏控件
 */

public class LoginNavBar extends Toolbar {
    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tvMenuRightTxt)
    TextView tvMenuRightTxt;


    private MenuClickListener menuClickListener;

    /**
     * Resource ids read from XML, with -1 meaning the attribute was absent; the Context-only
     * constructor leaves them at 0.
     */
    private int leftIconResId;
    private int rightTextResId;
    private int titleResId;

    public LoginNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        this.initView();
    }

    public LoginNavBar(Context context) {
        super(context);
        this.initView();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.NavBar);
        leftIconResId = typedArray.getResourceId(com.project.struct.R.styleable.NavBar_nb_leftIcon, -1);
        rightTextResId = typedArray.getResourceId(com.project.struct.R.styleable.NavBar_nb_rightIcon, -1);
        titleResId = typedArray.getResourceId(com.project.struct.R.styleable.NavBar_nb_title, -1);
        typedArray.recycle();
    }

    public void initView() {
        // Inflating with this as root attaches the layout to the toolbar and returns the toolbar
        // itself, so the bind call below fills this instance's fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_navbar_login, this);
        ButterKnife.bind(view);
        setLeftMenuIcon(leftIconResId);
        setTitle(titleResId);
    }

    @OnClick(R.id.ivMenuLeft)
    void onLeftMenuClick(View v) {
        // With no listener set, taps are ignored.
        if (menuClickListener != null) menuClickListener.onLeftMenuClick(v);
    }

    @OnClick(R.id.tvMenuRightTxt)
    void onRightMenuClick(View v) {
        if (menuClickListener != null) menuClickListener.onRightMenuClick(v);
    }

    public void setDisplayLeftMenu(boolean display) {
        ivMenuLeft.setVisibility(display ? VISIBLE : GONE);
    }

    public void setLeftMenuEnabled(boolean enabled) {
        // Toggles visibility, not the enabled state, exactly like setDisplayLeftMenu.
        ivMenuLeft.setVisibility(enabled ? VISIBLE : GONE);
    }


    public void setLeftMenuIcon(@DrawableRes int resId) {
        // Only -1 is skipped, so a 0 id from the Context-only constructor still reaches
        // setImageResource and makes the icon view visible.
        if (resId == -1) {
            return;
        }
        ivMenuLeft.setImageResource(resId);
        setDisplayLeftMenu(true);
    }

    public void setMiddleTitle(final CharSequence title) {
        mTitleTextView.setText(title);
    }

    public void setOnMenuClickListener(final MenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setRightTxt(String txt){
        tvMenuRightTxt.setText(txt);
    }

    @Override
    public void setTitle(int resId) {
        // Treats 0 and -1 alike as no title, leaving the current text in place.
        if (resId <= 0) {
            return;
        }
        mTitleTextView.setText(resId);
    }

    public void setTitleEnabled(boolean enabled) {
        mTitleTextView.setVisibility(enabled ? VISIBLE : GONE);
    }


    /**
     * Both callbacks default to doing nothing, so a subclass overrides only the side it needs.
     */
    public abstract static class MenuClickListener {
        public void onLeftMenuClick(View v) {
        }

        public void onRightMenuClick(View v) {
        }
    }
}
