/*
 * Shows the logged-in phone number and routes the four menu items: two open pages for a result,
 * one opens the account-cancel page, and one sends a new password straight from the page's edit
 * field. onActivityResult closes this page after a password change that asks for it, and refreshes
 * the phone text after a phone change. Results are told apart by result code only, not by request
 * code.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 账户安全：修改密码、设置密码、更换手机、注销账户
 */
public class UserSafeActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.edtPassword)
    EditText edtPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_safe;
    }

    @Override
    protected void initView() {
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle("账户安全");
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }
        });
        // getLoginInfo() is used without a null check, so this page expects a logged-in session.
        String mobile = SessionManager.getInstance().getLoginInfo().getMobile();
        tvPhone.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
    }

    @OnClick({R.id.tvChangePwd, R.id.tvChangePhone, R.id.tvCancelAccount, R.id.tvSetPassword})
    void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.tvChangePwd:
                startActivityForResult(new Intent(this, ChangePwdActivity.class), 10000);
                break;
            case R.id.tvChangePhone:
                startActivityForResult(new Intent(this, ChangePhoneActivity.class), 10101);
                break;
            case R.id.tvCancelAccount:
                // fromUserSafe tells the cancel page where it was started from; no result is
                // expected back.
                Intent intent = new Intent(this, CancleConditionActivity.class);
                intent.putExtra("fromUserSafe", true);
                startActivity(intent);
                break;
            case R.id.tvSetPassword:
                setPassword();
                break;
        }
    }

    /**
     * 设置登录密码（6-12位）
     */
    private void setPassword() {
        String password = edtPassword.getText().toString();
        // The length bounds are inclusive: 6 to 12 characters pass, while "12345" (5) and a
        // 13-character entry are refused; spaces count too, since nothing is trimmed.
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 12) {
            ToastUtils.showShort("请输入6-12位密码");
            return;
        }
        // The dialog stays up until one of the two callbacks runs, and both of them dismiss it.
        showProgressDialog();
        RequestApi.settingPassword(password, new SubmitListener<String>() {
            @Override
            public void onSubmit(String entry, String text1, String text2, String text3) {
                dismissProgressDialog();
                // The field is cleared only on success; on failure the typed password stays for
                // another try, and no message is shown here.
                edtPassword.setText("");
                ToastUtils.showShort("密码设置成功");
            }

            @Override
            public void onCancelled(String code, String message) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child page that finishes without setting data sends null, which ends handling here.
        if (data == null) {
            return;
        }
        // ChangePwdActivity clears the login and answers 10000 with finish; ChangePhoneActivity
        // answers 10101 with the new phone.
        if (resultCode == 10000 && data.getBooleanExtra("finish", false)) {
            finish();
        } else if (resultCode == 10101) {
            // A null phone extra shows empty text.
            tvPhone.setText(data.getStringExtra("phone"));
        }
    }
}
