/*
 * A header panel that inflates view_mine_usermsg into itself and shows either a logged-out panel
 * with login and register buttons or a logged-in panel with avatar, name, grade, invite code,
 * message icon and a membership strip. Click handlers forward to a NavBarMine.NavBarMineListener
 * set through setOnLoginRegistClickListener, and each one does nothing while that listener is
 * null. The grade text, membership intro image and trial tip image all raise the same
 * onGradeClick. The setters that swap a bound field for another view only change which view later
 * calls act on; the swapped-in view is not added to the layout and gets no click binding.
 */
package com.project.struct.views.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class MineUserMsgView extends LinearLayout {

    /**
     * Stays null until setOnLoginRegistClickListener runs, so clicks before that are dropped.
     */
    private NavBarMine.NavBarMineListener listener;

    @BindView(R.id.topCiclePic)
    ImageView topCiclePic;
    @BindView(R.id.topHCiclePic)
    ImageView topHCiclePic;
    @BindView(R.id.textView205)
    TextView txtUserName;
    @BindView(R.id.textView206)
    TextView txtGrade;
    @BindView(R.id.relaHideUser)
    RelativeLayout relaHideUser;
    @BindView(R.id.relaShowUser)
    RelativeLayout relaShowUser;
    @BindView(R.id.itemIconMessage)
    ItemHomeIcTeIc itemIconMessage;
    @BindView(R.id.button7)
    TextView btnLogin;
    @BindView(R.id.button8)
    TextView btnRegist;
    @BindView(R.id.ll_svip)
    LinearLayout llSvip;
    @BindView(R.id.iv_mine_svip_introduct)
    ImageView ivMineSvipIntroduct;
    @BindView(R.id.tv_svip_content)
    TextView tvSvipContent;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    @BindView(R.id.tv_trailTip)
    TextView tv_trailTip;
    @BindView(R.id.iv_trailTip)
    ImageView iv_trailTip;

    public MineUserMsgView(Context context) {
        super(context);
        initView();
    }

    /**
     * true shows relaShowUser and hides relaHideUser; false does the reverse.
     */
    public void setLoginState(boolean state) {
        if (state) {
            relaHideUser.setVisibility(View.GONE);
            relaShowUser.setVisibility(View.VISIBLE);
        } else {
            relaHideUser.setVisibility(View.VISIBLE);
            relaShowUser.setVisibility(View.GONE);
        }
    }

    public MineUserMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as root makes inflate return this, so the generated
        // MineUserMsgView_ViewBinding binds this view's own fields.
        View btnLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_usermsg, this);
        ButterKnife.bind(btnLayout);
    }

    /**
     * Three different views share one callback, so the listener must use view.getId() if it needs
     * to tell them apart.
     */
    @OnClick({R.id.textView206, R.id.iv_mine_svip_introduct, R.id.iv_trailTip})
    void onGrideClick(View view) {
        if (listener != null)
            listener.onGradeClick(view);
    }

    @OnClick(R.id.ll_svip)
    void onSvip(View view) {
        if (listener != null)
            listener.onSvipClick(view);
    }

    @OnClick(R.id.button7)
    void onLogin(View view) {
        if (listener != null)
            listener.onLoginClick(view);
    }

    @OnClick(R.id.button8)
    void onRegist(View view) {
        if (listener != null)
            listener.onRegistClick(view);
    }

    @OnClick(R.id.relaShowUser)
    void setOnShowUserMsg(View view) {
        if (listener != null)
            listener.onShowUserMsgClick(view);

    }

    @OnClick(R.id.tv_invite_code)
    void setOnInviteCode(View view) {
        if (listener != null)
            listener.onInviteCodeClick(view);

    }

    public void loadTopPic(String url,int resoutce) {
        ImageLoader.loadCircleNetImageOrDefault(url, topCiclePic, resoutce);
    }

    public void setUserNameTextColor(int colorId){
        // colorId is a color resource id, resolved through getResources().getColor, not a packed
        // ARGB value.
        txtUserName.setTextColor(getResources().getColor(colorId));
    }
    public void setUserName(String txtUserName) {
        this.txtUserName.setText(txtUserName);
    }

    /**
     * Replaces only the reference; setGrade and updateVipState then act on the given view instead
     * of the inflated textView206.
     */
    public void setTxtGrade(TextView txtGrade) {
        this.txtGrade = txtGrade;
    }

    public void setBackgroundNodata(int backgroundNodata) {
        topHCiclePic.setImageResource(backgroundNodata);
    }

    public void setOnLoginRegistClickListener(NavBarMine.NavBarMineListener listener) {
        this.listener = listener;
    }

    public ItemHomeIcTeIc getItemIconMessage() {
        return itemIconMessage;
    }

    public void setItemIconMessage(ItemHomeIcTeIc itemIconMessage) {
        this.itemIconMessage = itemIconMessage;
    }

    public void setTxtCicleBackGroud(int colorId) {
        itemIconMessage.setTxtCicleBackGroud(colorId);
    }

    public void setMessageIconImageViewBackGround(int resoutce) {
        itemIconMessage.setImageViewBackGround(resoutce);
    }

    public void setMessageIconBottomText(String text) {
        itemIconMessage.setBottomText(text);
    }

    public void setMessageIconBottomTextColor(int colorId) {
        itemIconMessage.setBottomTextColor(colorId);
    }

    @OnClick(R.id.itemIconMessage)
    void setMessageClick(View view) {
        if (listener != null)
            listener.onMessageClick(view);
    }

    public TextView getTxtGrade() {
        return txtGrade;
    }

    /**
     * Unlike the other header, an empty grade is set as-is and does not hide the view.
     */
    public void setGrade(String grade) {
        this.txtGrade.setText(grade);
    }

    public void setInviteCode(String inviteCode) {
        if (TextUtils.isEmpty(inviteCode)) {
            tv_invite_code.setText("");
        } else {
            tv_invite_code.setText("邀请码：" + inviteCode);
        }
    }

    public void setInviteCodeColor(int id) {
        tv_invite_code.setTextColor(getResources().getColor(id));
    }

    /**
     * level "1" means trial and shows the trial tip text and image; a null level takes the plain
     * branch, where txtGrade is shown even if its text is empty.
     */
    public void updateVipState(boolean isVip, String level) {
        if (isVip) {
            ivMineSvipIntroduct.setVisibility(View.VISIBLE);
            txtGrade.setVisibility(View.GONE);
            tv_trailTip.setVisibility(View.GONE);
            iv_trailTip.setVisibility(GONE);
        } else {
            if("1".equals(level)) {// 试用
                ivMineSvipIntroduct.setVisibility(View.GONE);
                txtGrade.setVisibility(View.GONE);
                tv_trailTip.setVisibility(View.VISIBLE);
                iv_trailTip.setVisibility(VISIBLE);
            } else {
                ivMineSvipIntroduct.setVisibility(View.GONE);
                txtGrade.setVisibility(View.VISIBLE);
                tv_trailTip.setVisibility(View.GONE);
                iv_trailTip.setVisibility(GONE);
            }
        }
    }

    public void startSvipAnimation() {
        // The keyframes -20, 0, 20, 0, -20 pixels split the 10000 ms into four 2500 ms steps, and
        // since each cycle ends at -20 where the next begins, the endless repeat has no jump; the
        // first cycle waits 1000 ms.
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(llSvip, "translationX", -20f, 0f, 20f, 0f, -20f);
        objAnimator.setDuration(10000);
        objAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objAnimator.setStartDelay(1000);
        objAnimator.start();
    }

    public void setSvipVisibility(boolean isVisible) {
        if (isVisible) {
            llSvip.setVisibility(VISIBLE);
        } else {
            llSvip.setVisibility(GONE);
        }
    }

    public void setSvipContent(String content) {
        // Empty or null content keeps the text already shown instead of clearing it.
        if(!TextUtils.isEmpty(content)) {
            tvSvipContent.setText(content);
        }
    }

    /**
     * The new view replaces the field only; updateVipState then toggles it rather than the
     * inflated tv_trailTip.
     */
    public void setTv_trailTip(TextView tv_trailTip) {
        this.tv_trailTip = tv_trailTip;
    }

    public TextView getTv_trailTip() {
        return tv_trailTip;
    }

    public void setIv_trailTip(ImageView iv_trailTip) {
        this.iv_trailTip = iv_trailTip;
    }

    public ImageView getIv_trailTip() {
        return iv_trailTip;
    }
}
