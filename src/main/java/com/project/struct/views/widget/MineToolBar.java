/*
 * The header bar of a profile screen. It inflates its layout, pads the top by the status bar
 * height, and exposes setters that switch between extended and shrunk backgrounds, user and
 * visitor blocks, and VIP labels. updateCircleVisibility decides whether the message dot shows,
 * using the message count and timestamps read from SessionManager. All taps on the bound views
 * funnel into onClick, which checks the session and opens either the login screen or the requested
 * screen, using the context given to the constructor.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MessageActivity;
import com.project.struct.activities.PersonalSettingActivity;
import com.project.struct.activities.SettingActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

/**
 * 导航栏控件
 */

public class MineToolBar extends Toolbar {


    @BindView(R.id.topHold)
    RelativeLayout topHold;
    @BindView(R.id.itemIconMessage)
    ImageView itemIconMessage;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.rl_shrink)
    RelativeLayout rlShrink;
    @BindView(R.id.rl_extend)
    RelativeLayout rlExtend;
    @BindView(R.id.imageView16)
    TextView txtCicle;
    @BindView(R.id.imageView17)
    TextView txtCicleShrink;

    @BindView(R.id.tv_svip)
    TextView tvSvip;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_svip_trial)
    TextView tvSvipTrail;

    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_svip_info)
    TextView tvSvipInfo;
    @BindView(R.id.rl_visitor)
    RelativeLayout rlVisitor;


    /**
     * Constructor context, used for every startActivity call in onClick.
     */
    Context context;

    public MineToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initView();
    }

    public MineToolBar(Context context) {
        super(context);
        this.context = context;
        this.initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_new_bar, this);
        // inflate returns this toolbar, so bind fills its fields via MineToolBar_ViewBinding;
        // topHold can be read only after this.
        ButterKnife.bind(view);
        // Sizing the spacer to the status bar height keeps the rest of the layout below the status
        // bar.
        ViewGroup.LayoutParams layoutParams = topHold.getLayoutParams();
        layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        topHold.setLayoutParams(layoutParams);
    }

    public void updateVipState(boolean isVip, String type) {
        if (isVip) {
            tvSvip.setVisibility(View.VISIBLE);
            tvGrade.setVisibility(View.GONE);
            tvSvipTrail.setVisibility(View.GONE);
            tvSvipInfo.setText("我的特权");
        } else {
            // Type "1" shows the trial badge; any other type, including null, takes the else
            // branch.
            if ("1".equals(type)) {
                tvSvip.setVisibility(View.GONE);
                tvGrade.setVisibility(View.GONE);
                tvSvipTrail.setVisibility(View.VISIBLE);
                tvSvipInfo.setText("开通SVIP");
            } else {
                tvSvip.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tvGrade.getText())) {
                    tvGrade.setVisibility(View.VISIBLE);
                }
                tvSvipTrail.setVisibility(View.GONE);
                tvSvipInfo.setText("开通SVIP");
            }

        }

        // Runs on every path, so the grade label always ends hidden whatever the branches above
        // set.
        tvGrade.setVisibility(View.GONE);
    }

    public void updateCircleVisibility() {
        if (CommonUtils.getTotalMessageCount() > 0) {
            txtCicle.setVisibility(View.VISIBLE);
        } else {
            // Reached only when there are no messages; all six values are read up front from the
            // session singleton.
            long exTime = SessionManager.getInstance().getExpireTime();
            long loginTime = SessionManager.getInstance().getLastLoginTime();
            long appStart = SessionManager.getInstance().getAppStartCount();
            long cTime = SessionManager.getInstance().getCreateTime();
            long loAppStart = SessionManager.getInstance().getLastActiveTime();
            long installTime = SessionManager.getInstance().getInstallTime();
            // With all three of these values at 0 the dot is hidden without comparing the others.
            if (exTime == 0 && loginTime == 0 && appStart == 0) {

                txtCicle.setVisibility(View.GONE);
                return;
            }

            // Any one later-than comparison is enough: for example, an expire time of 5 against a
            // create time of 3 shows the dot.
            if (exTime > cTime || loginTime > loAppStart || appStart > installTime) {
                txtCicle.setVisibility(View.VISIBLE);
            } else {
                txtCicle.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.itemIconMessage, R.id.ll_message, R.id.root, R.id.setting, R.id.tv_svip, R.id.tv_svip_trial, R.id.rl_visitor, R.id.ll_open_svip})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemIconMessage:
            case R.id.ll_message:
                // Locals declared in one case stay in scope for the cases after it, which is why
                // later cases reassign memberId and userType and use distinct Intent names.
                String memberId = SessionManager.getInstance().getMemberId8();
                String userType = SessionManager.getInstance().getUserType();
                boolean isBingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
                if (TextUtils.isEmpty(memberId)) {
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent);
                    break;
                }
                Intent intent = new Intent(context, MessageActivity.class);
                context.startActivity(intent);
                break;
            case R.id.ll_open_svip:
            case R.id.tv_svip:
            case R.id.tv_svip_trial:
                memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                userType = SessionManager.getInstance().getLoginInfo().getType();
                // These cases read the id and type from the login info rather than from the
                // session getters above. Type "4" is sent to login even when it has an id.
                if (TextUtils.isEmpty(memberId) || "4".equals(userType)) {
                    Intent intent1 = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent1);
                    break;
                }
                Intent svipIntent = new Intent(context, SuperVIPActivity.class);
                context.startActivity(svipIntent);
                break;
            case R.id.root:
                memberId = SessionManager.getInstance().getMemberId8();
                userType = SessionManager.getInstance().getUserType();
                if (TextUtils.isEmpty(memberId)) {
                    Intent intent2 = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent2);
                    break;
                }
                // Type "3" with a member id does nothing on tap.
                if (userType.equals("3")) {
                    break;
                }
                Intent intent1 = new Intent(context, PersonalSettingActivity.class);
                context.startActivity(intent1);
                break;
            case R.id.rl_visitor:
                Intent intent2 = new Intent(context, LoginNewActivity.class);
                context.startActivity(intent2);
                break;
            case R.id.setting:
                Intent it1 = new Intent(context, SettingActivity.class);
                context.startActivity(it1);
                break;

        }
    }


    public void setExtendBg(boolean flag) {
        if (flag) {
            rlExtend.setVisibility(View.VISIBLE);
            rlShrink.setVisibility(View.GONE);
        } else {
            // The false branch leaves rlExtend as it was, so it does not hide the extended
            // background.
            rlShrink.setVisibility(View.VISIBLE);
        }

    }

    public void setGrade(String grate) {
        // The stored text is what updateVipState checks before showing the grade, though the grade
        // view ends hidden here either way.
        if (TextUtils.isEmpty(grate)) {
            tvGrade.setText("");
            tvGrade.setVisibility(View.GONE);
        } else {

            tvGrade.setText(grate);
        }
        tvGrade.setVisibility(View.GONE);
    }

    public void setUserLogin(boolean flag) {
        if (flag) {
            rlUser.setVisibility(View.VISIBLE);
            rlVisitor.setVisibility(View.GONE);
        } else {
            rlUser.setVisibility(View.GONE);
            rlVisitor.setVisibility(View.VISIBLE);
        }

        // Runs after either branch, so the visitor block ends hidden even when flag is false.
        rlVisitor.setVisibility(View.GONE);
    }
}
