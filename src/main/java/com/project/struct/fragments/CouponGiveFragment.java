/*
 * Lets the signed-in member give one coupon to another member identified by phone number. The
 * coupon id and display text arrive as arguments in onAttach; setupViews, run from initListener,
 * wires the back button, the next button and tap-to-hide-keyboard. A valid phone opens a
 * confirmation dialog, confirming calls giveCoupon, and the request's callback posts a
 * CouponGiveEvent on the default EventBus and shows a success dialog whose button calls
 * pushPageTag, as the back button also does.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.callbacks.CouponGiveEvent;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.GiveCouponRequest;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.CenterAlertDialog;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 赠送优惠券
 */
public class CouponGiveFragment extends BaseStateFragment {

    /**
     * Read from the "couponId" argument in onAttach and sent with the give request.
     */
    private String couponId;
    /**
     * Used only in the confirmation message.
     */
    private String couponInfo;

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ed_phone)
    TextView edPhone;


    @Override
    protected void initListener() {
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_give;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {

    }

    private void giveCoupon(String customerPhone) {
        showProgressDialog();

        // Requires a logged-in session; the member id is sent alongside the entered phone and
        // couponId.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GiveCouponRequest request = new GiveCouponRequest(
                customerPhone,
                couponId,
                memberId);

        RequestApi.giveMemberCouponBySvip(request, giveCallback);
    }

    /**
     * Success posts a CouponGiveEvent, closes the progress dialog and shows the success dialog; a
     * cancelled request only closes the progress dialog.
     */
    private SubmitListener<String> giveCallback = new SubmitListener<String>() {
        @Override
        public void onSubmit(String message, String result, String extra, String info) {
            EventBus.getDefault().post(new CouponGiveEvent());
            dismissProgressDialog();
            showGiveSuccessDialog();
        }

        @Override
        public void onCancelled(String message, String error) {
            dismissProgressDialog();
        }
    };


    private void setupViews() {

        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);

        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                CommonUtils.hideSoftInput(getContext(), v);
                pushPageTag();
            }
        });

        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftInput(getContext(), tvNext);

                // The number is checked before confirming; invalid input shows a toast and no
                // dialog.
                if (!CommonUtils.isValidPhoneNumber(edPhone.getText().toString())) {
                    CommonUtils.hideSoftInput(getContext(), tvNext);
                    ToastUtils.showShort("请输入正确的手机格式");
                    return;
                }


                showConfirmDialog();


            }
        });

        // getView() is non-null only once the view is created, so setupViews must run after that
        // point.
        View contentView = getView();
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CommonUtils.hideSoftInput(getContext(), contentView);
                // Returning false does not consume the touch, so normal event handling continues
                // after the keyboard is hidden.
                return false;
            }
        });

    }


    void showGiveSuccessDialog() {
        CenterAlertDialog dialog = new CenterAlertDialog(getActivity(), false);
        dialog.show();
        // Not cancelable, so the only way out is the positive button, which also calls
        // pushPageTag.
        dialog.setCancelable(false);

        dialog.setTitleText("提示");
        dialog.setMessage("赠送成功,快去提醒好友吧!");

        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pushPageTag();
            }
        });
    }


    void showConfirmDialog() {
        CenterAlertDialog dialog = new CenterAlertDialog(getActivity(), true);
        dialog.show();

        dialog.setTitleText("提示");
        String phone = edPhone.getText().toString();

        dialog.setMessage("即将赠送优惠券\"" + couponInfo + "\"给会员\"" + phone + "\"，是否立即赠送?");
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The phone is read again at confirm time rather than reusing the copy built into
                // the message.
                String phone = edPhone.getText().toString();
                giveCoupon(phone);

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read on attach, so couponId and couponInfo are set before the view is
        // built; without arguments both stay null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            couponId = bundle.getString("couponId");
            couponInfo = bundle.getString("couponInfo");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
