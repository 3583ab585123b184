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
 * Title bar used by most screens: a left (back) icon, a centred title, a right text menu and a
 * right icon. Clicks go to the OnMenuClickListener or MenuClickListener that was set last.
 */
public class NavBar2 extends Toolbar {
    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.topHold)
    RelativeLayout topHold;
    @BindView(R.id.ivMenuRightTxt)
    TextView ivMenuRightTxt;
    @BindView(R.id.imgMenuRight)
    ImageView imgMenuRight;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    private OnMenuClickListener menuClickListener;
    private MenuClickListener clickListener;

    public NavBar2(Context context) {
        super(context);
        initViews();
    }

    public NavBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_navbar2, this);
        ButterKnife.bind(this, contentView);
    }

    /**
     * The left icon is the back button; its listeners use several names for it, and each listener
     * overrides one of them, so all of them are called.
     */
    @OnClick({R.id.ivMenuLeft})
    void onLeftMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onLeftMenuClick(view);
            menuClickListener.onLeftClick(view);
            menuClickListener.onMenuClick(view);
            menuClickListener.onBackClick(view);
        }
        if (clickListener != null) {
            clickListener.onLeftMenuClick(view);
            clickListener.onLeftClick(view);
        }
    }

    // the right text acts for screens that listen for the right menu and for those that listen for the right click (清空, 编辑, 签到 ...)
    @OnClick({R.id.ivMenuRightTxt})
    void onRightMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onRightMenuClick(view);
            menuClickListener.onRightClick(view);
        }
    }

    @OnClick({R.id.imgMenuRight})
    void onRightClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onRightClick(view);
        }
    }

    /**
     * -1 hides the left icon; any other id replaces it and shows it.
     */
    public void setLeftMenuIcon(int iconResId) {
        if (iconResId == -1) {
            ivMenuLeft.setVisibility(View.GONE);
            return;
        }
        ivMenuLeft.setImageResource(iconResId);
        ivMenuLeft.setVisibility(View.VISIBLE);
    }

    public void initLeftMenu() {
        setLeftMenuIcon(R.drawable.back_icon);
    }

    public void initRightMenu() {
        ivMenuRightTxt.setVisibility(View.GONE);
        imgMenuRight.setVisibility(View.GONE);
    }

    public void setMiddleTitle(CharSequence text) {
        mTitleTextView.setText(text);
    }

    @Override
    public void setTitleTextColor(int color) {
        mTitleTextView.setTextColor(color);
    }

    public void setRightTxt(String str) {
        ivMenuRightTxt.setVisibility(View.VISIBLE);
        ivMenuRightTxt.setText(str);
    }

    public void setRightTxtColor(int color) {
        ivMenuRightTxt.setTextColor(color);
    }

    public TextView getIvMenuRightTxt() {
        return ivMenuRightTxt;
    }

    public void setRightIcon(int id) {
        imgMenuRight.setVisibility(VISIBLE);
        imgMenuRight.setImageResource(id);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setRightMenuVisible(int isShow) {
        ivMenuRightTxt.setVisibility(isShow);
    }

    /**
     * Expects a color resource id, not a color value.
     */
    public void setTopBackGround(int resourcesId) {
        root.setBackgroundColor(getResources().getColor(resourcesId));
    }

    public void setTopBackGroundDrawable(int drawableId) {
        root.setBackgroundResource(drawableId);
    }

    public void setOnMenuClickListener(OnMenuClickListener l) {
        this.menuClickListener = l;
        this.clickListener = null;
    }

    public void setOnMenuClickListener(MenuClickListener l) {
        this.clickListener = l;
        this.menuClickListener = null;
    }

    /**
     * Override the callbacks that are wanted; the others do nothing.
     */
    public abstract static class OnMenuClickListener {
        public void onLeftMenuClick(View view) {
        }

        public void onLeftClick(View view) {
        }

        public void onMenuClick(View view) {
        }

        public void onBackClick(View view) {
        }

        public void onRightMenuClick(View view) {
        }

        public void onRightClick(View view) {
        }
    }

    public abstract static class MenuClickListener {
        public void onLeftMenuClick(View view) {
        }

        public void onLeftClick(View view) {
        }
    }
}
