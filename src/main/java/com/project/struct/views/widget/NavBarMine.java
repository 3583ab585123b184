/*
 * Inflates the mine-tab title bar layout into this RelativeLayout, binds its child views with
 * ButterKnife, and turns taps on the three menu icons into calls on one NavBarMineListener. The
 * listener is set after construction and may stay null, in which case taps do nothing. The left
 * icon maps to onUserInfoClick, the right icon to onMessageClick and the second right icon to
 * onShowUserMsgClick.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangyi.jufeng.R;

/**
 * Title bar of the mine tab: user icon on the left, message icon with an unread badge on the right,
 * and a second right menu. Clicks go to the NavBarMineListener.
 */
public class NavBarMine extends RelativeLayout {
    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.ivMenuRight)
    ImageView ivMenuRight;
    @BindView(R.id.txtUnreadMsg)
    TextView txtUnreadMsg;
    @BindView(R.id.root)
    RelativeLayout root;

    private NavBarMineListener listener;

    public void setListener(NavBarMineListener listener) {
        this.listener = listener;
    }

    public NavBarMine(Context context) {
        super(context);
        initViews();
    }

    /**
     * Used when the bar is declared in a layout file; both constructors end in initViews, so the
     * bound views exist as soon as construction ends.
     */
    public NavBarMine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children straight to this bar, and the
        // same view is then where ButterKnife looks up the ids above. Binding must follow
        // inflation, or the ids are not found.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_navbar_mine, this);
        ButterKnife.bind(this, contentView);
    }

    @OnClick({R.id.ivMenuLeft})
    void onLeftMenuClick(View view) {
        // The listener is optional; this check lets taps made before setListener, or with no
        // listener at all, pass silently.
        if (listener != null) {
            listener.onUserInfoClick(view);
        }
    }

    @OnClick({R.id.ivMenuRight})
    void onRightMenuClick(View view) {
        if (listener != null) {
            listener.onMessageClick(view);
        }
    }

    @OnClick({R.id.ivMenuRightSecond})
    void onRightSecondMenuCLick(View view) {
        if (listener != null) {
            listener.onShowUserMsgClick(view);
        }
    }

    /**
     * Override the callbacks that are wanted; the others do nothing.
     */
    public abstract static class NavBarMineListener {
        public void onGradeClick(View view) {
        }

        public void onSvipClick(View view) {
        }

        public void onLoginClick(View view) {
        }

        public void onRegistClick(View view) {
        }

        public void onShowUserMsgClick(View view) {
        }

        public void onInviteCodeClick(View view) {
        }

        public void onMessageClick(View view) {
        }

        public void onResourceAdClick(View view) {
        }

        public void onBindPhoneClick(View view) {
        }

        public void onUserInfoClick(View view) {
        }

        public void onOpenSvipClick(View view) {
        }
    }
}
