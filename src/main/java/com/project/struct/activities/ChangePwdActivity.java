/*
 * Changes the login password: changePassword checks the three fields and shows a message for the
 * first problem it finds, then submitPasswordChange re-reads and re-checks them silently before
 * sending the old and new passwords. On success the session's user data is cleared and the screen
 * closes with result code 10000 and a finish=true extra; on failure only the dialog is closed.
 */
package com.project.struct.activities;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.mNavbar) NavBar2 mNavbar;
    @BindView(R.id.edtoldPwd)EditText edtoldPwd;
    @BindView(R.id.edtnewPwd)EditText edtnewPwd;
    @BindView(R.id.edtsurePwd)EditText edtsurePwd;
    private Context context;
    @Override
    protected void initView() {
        super.initView();
        context = this;
        initNavBar(mNavbar);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // Each setFilters call replaces the field's filters with the single no-special-character
        // filter, which limits what can be typed into all three password fields.
        edtoldPwd.setFilters(new InputFilter[]{CommonUtils2.getNoSpecialCharFilter()});
        edtnewPwd.setFilters(new InputFilter[]{CommonUtils2.getNoSpecialCharFilter()});
        edtsurePwd.setFilters(new InputFilter[]{CommonUtils2.getNoSpecialCharFilter()});


        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);

                ChangePwdActivity.this.finish();


            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }




    /**
     * 更新密码
     */
    @OnClick(R.id.textView3)
    void changePassword() {

        CommonUtils.hideSoftInput(this,edtnewPwd);

        String oldPwd = edtoldPwd.getText().toString();
        String newPwd = edtnewPwd.getText().toString();
        String surePwd = edtsurePwd.getText().toString();

        if (TextUtils.isEmpty(oldPwd)) {

            ToastUtils.showShort("请输入旧密码");
            return;

        }
        // The new password must be 6 to 12 characters inclusive: 5 characters gets the too-simple
        // message, 13 gets the too-long message, and 6 or 12 pass.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {

            ToastUtils.showShort("密码过于简单，请重新设置");
            return;
        } else if (newPwd.length() > 12) {

            ToastUtils.showShort("密码超过限定长度，请重新设置");
            return;
        }


        // The confirmation must match the new password exactly, including case.
        if (TextUtils.isEmpty(surePwd) || !newPwd.equals(surePwd)) {

            ToastUtils.showShort("两次密码不匹配");
            return;
        }
        submitPasswordChange();

    }

    /**
     * 提交修改
     */
    private void submitPasswordChange() {



        String oldPwd = edtoldPwd.getText().toString();
        String newPwd = edtnewPwd.getText().toString();
        String surePwd = edtsurePwd.getText().toString();
        // Repeats changePassword's checks without messages and returns before the progress dialog
        // is shown if any check fails.
        if (TextUtils.isEmpty(oldPwd)) {
            return;
        }
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6 || newPwd.length() > 12) {
            return;
        }


        if (TextUtils.isEmpty(surePwd) || !newPwd.equals(surePwd)) {

            return;
        }
        showProgressDialog();
        RequestApi.updatePassword(oldPwd,newPwd, new ResponseSubscriber<>().buildSimpleSubscriber(changePwdCallback));


    }

    TextResultListener changePwdCallback = new TextResultListener() {
        @Override
        public void onResult(Object result) {

            ToastUtils.showShort("密码重置成功");
            // The stored user data is cleared once the server accepts the new password, and the
            // finish extra is returned with result code 10000 for the caller.
            SessionManager.getInstance().clearUserData();
            Intent intent = new Intent();
            intent.putExtra("finish",true);
            dismissProgressDialog();


            setResult(10000,intent);
            ChangePwdActivity.this.finish();

        }

        @Override
        public void onTextChanged(String errorCode, String errorMessage) {
            // A failure shows no message; only the progress dialog is dismissed.
            LogUtils.logDebug("fialed", "fialed");
            ChangePwdActivity.this.dismissProgressDialog();
        }
    };
}
