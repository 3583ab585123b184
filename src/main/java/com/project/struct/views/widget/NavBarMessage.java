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

import com.project.struct.manager.SessionManager;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class NavBarMessage extends Toolbar {

    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;

    @BindView(R.id.ivMenuRight)
    ImageView ivMenuRight;

    @BindView(R.id.ivMenuRightSecond)
    ImageView ivMenuRightSecond;

    @BindView(R.id.txtUnreadMsg)
    TextView txtUnreadMsg;

    @BindView(R.id.root)
    View root;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;


    public ImageView getImageview() {
        return ivMenuRight;
    }

    private int leftMenuIconRes;
    private int rightMenuIconRes;
    private int rightSecondMenuIconRes;
    private int titleRes;

    private OnMenuClickListener menuClickListener;

    public NavBarMessage(Context context) {
        super(context);
        initViews();
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs,
                com.project.struct.R.styleable.NavBar);

        leftMenuIconRes = array.getResourceId(com.project.struct.R.styleable.NavBar_nb_leftIcon, -1);
        rightMenuIconRes = array.getResourceId(com.project.struct.R.styleable.NavBar_nb_rightIcon, -1);
        rightSecondMenuIconRes = array.getResourceId(com.project.struct.R.styleable.NavBar_nb_rightSecondIcon, -1);
        titleRes = array.getResourceId(com.project.struct.R.styleable.NavBar_nb_title, -1);

        array.recycle();
    }

    private void initViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_nav_bar_msg, this));

        setLeftMenuIcon(leftMenuIconRes);
        setRightMenuIcon(rightMenuIconRes);
        setRightSecondMenuIcon(rightSecondMenuIconRes);
        setTitle(titleRes);
        txtUnreadMsg.setVisibility(GONE);
    }

    public NavBarMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
        initViews();
    }

    // menuClickListener is never assigned, so the listener branches below are never taken
    @OnClick(R.id.ivMenuLeft)
    void onLeftMenuClick(View v) {
        if (menuClickListener != null) {
            throw null;
        }
    }

    @OnClick(R.id.ivMenuRight)
    void onRightMenuClick(View v) {
        if (menuClickListener != null) {
            throw null;
        }
    }

    @OnClick(R.id.ivMenuRightSecond)
    void onRightSecondMenuCLick(View v) {
        if (menuClickListener != null) {
            throw null;
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener menuClickListener) {

    }

    public void setDisplayLeftMenu(boolean visible) {
        ivMenuLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDisplayRightMenu(boolean visible) {
        ivMenuRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDisplayRightSecondMenu(boolean visible) {
        ivMenuRightSecond.setVisibility(visible ? View.VISIBLE : View.GONE);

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

    public void setMiddleTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setRightMenuEnabled(boolean enabled) {
        ivMenuRight.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setRightMenuIcon(int menuIconId) {
        if (menuIconId == -1) {
            return;
        }
        ivMenuRight.setImageResource(menuIconId);
        setDisplayRightMenu(true);
    }

    public void setRightSecondMenuIcon(int menuIconId) {
        if (menuIconId == -1) {
            return;
        }
        ivMenuRightSecond.setImageResource(menuIconId);
        setDisplayRightSecondMenu(true);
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

    public void setUnreadCount(int count) {
        int totalCount = CommonUtils.getTotalMessageCount();
        if (count > 0) {
            txtUnreadMsg.setVisibility(View.VISIBLE);
        } else if (totalCount > 0) {
            txtUnreadMsg.setVisibility(View.VISIBLE);
        } else {
            long exp = SessionManager.getInstance().getExpireTime();
            long login = SessionManager.getInstance().getLastLoginTime();
            long create = SessionManager.getInstance().getCreateTime();
            long active = SessionManager.getInstance().getLastActiveTime();
            if (exp == 0 && login == 0) {
                txtUnreadMsg.setVisibility(View.GONE);
            } else if (exp > create || login > active) {
                txtUnreadMsg.setVisibility(View.VISIBLE);
            } else {
                txtUnreadMsg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleTextView.setText(title);
    }

    public static abstract class OnMenuClickListener {

    }
}
