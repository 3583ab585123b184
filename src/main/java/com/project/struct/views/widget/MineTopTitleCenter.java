/*
 * A header panel that inflates view_mine_center into itself, binds its child views through
 * ButterKnife, and lets the owning screen switch between a visitor panel and a logged-in panel and
 * fill in nickname, grade, invite code and trial text. updateVipState picks which membership badge
 * shows, and for a non-member it reads tvGrade's current text, so setGrade must run first for the
 * grade to appear. Clicks on four text views reach one handler, which forwards them to the
 * optional ClickListener; with no listener set, clicks do nothing.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangyi.jufeng.R;

public class MineTopTitleCenter extends LinearLayout {
    @BindView(R.id.rl_visitor)
    RelativeLayout rlVisitor;
    @BindView(R.id.rl_userInfo)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_svip)
    TextView tvSvip;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_svip_trial)
    TextView tvSvipTrail;
    @BindView(R.id.tv_svip_trial_time)
    TextView tvSvipTrialTime;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    Context context;
    /**
     * Null until setListener is called; the click handler checks for null before each callback.
     */
    ClickListener listener;

    public MineTopTitleCenter(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MineTopTitleCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Because this is passed as root, inflate attaches the layout's children to this view and
        // returns this, so bind runs the generated binding on this view.
        View btnLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_center, this);
        ButterKnife.bind(btnLayout);
    }


    /**
     * Exactly one of three states is shown: member (badge only), trial when grade is "1" (trial
     * label and trial time), or plain (grade text only); a null grade falls into the plain case.
     */
    public void updateVipState(boolean isVip, String grade) {
        if (isVip) {
            tvSvip.setVisibility(View.VISIBLE);
            tvGrade.setVisibility(View.GONE);
            tvSvipTrail.setVisibility(View.GONE);
            tvSvipTrialTime.setVisibility(View.GONE);
        } else {
            if("1".equals(grade)) {// 试用
                tvSvip.setVisibility(View.GONE);
                tvGrade.setVisibility(View.GONE);
                tvSvipTrail.setVisibility(View.VISIBLE);
                tvSvipTrialTime.setVisibility(View.VISIBLE);
            } else {
                tvSvip.setVisibility(View.GONE);
                // An empty grade leaves tvGrade at its current visibility, which setGrade already
                // set to GONE when it was given an empty value.
                if(!TextUtils.isEmpty(tvGrade.getText())) {
                    tvGrade.setVisibility(View.VISIBLE);
                }
                tvSvipTrail.setVisibility(View.GONE);
                tvSvipTrialTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both tv_svip_trial and tv_svip reach onSvipClick, so the trial label behaves like the member
     * badge.
     */
    @OnClick({R.id.tv_svip, R.id.tv_invite_code, R.id.tv_login, R.id.tv_svip_trial})
    void onLoginClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_code:
                if (listener != null)
                    listener.onInviteCodeClick(view);
                break;
            case R.id.tv_svip_trial:
            case R.id.tv_svip:
                if (listener != null)
                    listener.onSvipClick(view);
                break;
            case R.id.tv_login:
                if (listener != null)
                    listener.onLoginClick2(view);
                break;
            default:
                break;
        }
    }

    /**
     * Non-empty text is set but not made visible; updateVipState decides whether it is shown.
     */
    public void setGrade(String grade) {
        if(TextUtils.isEmpty(grade)) {
            tvGrade.setText("");
            tvGrade.setVisibility(GONE);
        }else {
            tvGrade.setText(grade);
        }
    }

    public void setInviteCode(String inviteCode) {
        if (TextUtils.isEmpty(inviteCode)) {
            tvInviteCode.setText("");
        } else {
            // For example, "AB12" is shown as "邀请码：AB12"; an empty or null code clears the label
            // with no prefix.
            tvInviteCode.setText("邀请码：" + inviteCode);
        }
    }

    public void setIsLogin(boolean isLogin) {
        if (isLogin) {
            rlVisitor.setVisibility(GONE);
            rlUserInfo.setVisibility(VISIBLE);
        } else {
            rlUserInfo.setVisibility(GONE);
            rlVisitor.setVisibility(VISIBLE);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setNick(String nick) {
        if (TextUtils.isEmpty(nick)) {
            tvNick.setText("");
        } else {
            tvNick.setText(nick);
        }
    }

    // 昵称渐变处理
    public void setNickAlpha(float offset) {
        // Offset 0 keeps the nickname opaque and 1 makes it fully transparent; 0.25 gives alpha
        // 0.75.
        tvNick.setAlpha(1-offset);
    }

    public void setTrailTip(String content) {
        if (TextUtils.isEmpty(content)) {
            tvSvipTrialTime.setText("");
        } else {
            tvSvipTrialTime.setText(content);
        }
    }

    /**
     * Every callback has an empty default body, so a subclass overrides only the clicks it cares
     * about.
     */
    public abstract static class ClickListener {

        public void onSvipClick(View view) {
        }

        public void onInviteCodeClick(View view) {
        }

        public void onLoginClick2(View view) {
        }
    }

}
