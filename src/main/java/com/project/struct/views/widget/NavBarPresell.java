package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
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
 * A custom Toolbar to provide a left and right icon for action
 */
public class NavBarPresell extends Toolbar {

    public void setRoot(View root) {
        this.root = root;
    }

    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;

    @BindView(R.id.ivMenuRight)
    ImageView ivMenuRight;

    @BindView(R.id.root)
    View root;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;


    public View getRoot() {
        return root;
    }

    private int leftMenuIconRes;
    private int rightMenuIconRes;
    private int titleRes;

    private OnMenuClickListener menuClickListener;

    public NavBarPresell(Context context) {
        super(context);
        initViews();
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs,
                com.project.struct.R.styleable.NavBar);

        leftMenuIconRes = array.getResourceId(com.project.struct.R.styleable.NavBar_nb_leftIcon, -1);
        rightMenuIconRes = array.getResourceId(com.project.struct.R.styleable.NavBar_nb_rightIcon, -1);
        titleRes = array.getResourceId(com.project.struct.R.styleable.NavBar_nb_title, -1);

        array.recycle();
    }

    public void initViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_nav_bar_presell, this));

        setLeftMenuIcon(leftMenuIconRes);
        setRightMenuIcon(rightMenuIconRes);
        setTitle(titleRes);
    }

    public NavBarPresell(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
        initViews();
    }

    @OnClick(R.id.ivMenuLeft)
    void onLeftMenuClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onLeftMenuClick3(v);
        }
    }

    @OnClick(R.id.ivMenuRight)
    void onRightMenuClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onRightMenuClick2(v);
        }
    }


    public void setDisplayLeftMenu(boolean visible) {
        ivMenuLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftMenuEnabled(boolean enabled) {
        ivMenuLeft.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setLeftMenuIcon(int menuIconId) {
        if (menuIconId == -1) {
            return;
        }
        ivMenuLeft.setImageResource(menuIconId);
        setDisplayLeftMenu(true);
    }

    public void setMiddleTitle(CharSequence title) {
        mTitleTextView.setText(title);
    }

    public void setOnMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setRightMenuIcon(int menuIconId) {
        if (menuIconId == -1) {
            return;
        }
        ivMenuRight.setImageResource(menuIconId);
        setRightMenuVisible(0);
    }

    public void setRightMenuVisible(int visible) {
        ivMenuRight.setVisibility(visible);
    }

    @Override
    public void setTitle(int titleId) {
        if (titleId <= 0) {
            return;
        }
        mTitleTextView.setText(titleId);
    }

    public void setTitleEnabled(boolean enabled) {
        mTitleTextView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public static abstract class OnMenuClickListener {
        public void onLeftMenuClick3(View v) {

        }

        public void onRightMenuClick2(View v) {

        }
    }
}
