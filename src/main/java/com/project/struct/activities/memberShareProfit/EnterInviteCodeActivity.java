/*
 * Takes an invitation code and sends it to the server with the logged-in member's id. On success
 * the screen closes with RESULT_OK so the caller can react. On failure it stays open and shows the
 * server message. The progress dialog opened before the request is closed on both paths.
 */
package com.project.struct.activities.memberShareProfit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.UpdateMemberInvitationCodeRequest;
import com.project.struct.network.models.responses.UpdateMemberInvitationCodeResponse;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 输入邀请码, a task of the member plan: binds the member to the inviter's code and returns
 * RESULT_OK to the plan page.
 */
public class EnterInviteCodeActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.edtInviteCode)
    EditText edtInviteCode;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_invite_code;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mNavbar.setMiddleTitle("输入邀请码");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
    }

    @OnClick(R.id.txtSubmit)
    public void submit() {
        // Leading and trailing spaces are removed first, so input made only of spaces counts as
        // empty and is rejected with a prompt before any request.
        String code = edtInviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入邀请码");
            return;
        }
        UpdateMemberInvitationCodeRequest request = new UpdateMemberInvitationCodeRequest();
        // The member id is read at submit time, so it belongs to whoever is logged in at that
        // moment.
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setInvitationCode(code);
        showProgressDialog();
        addSubscription(new NetworkApi().updateMemberInvitationCode(request, new UploadListener<UpdateMemberInvitationCodeResponse>() {
            @Override
            public void onUploadSuccess(UpdateMemberInvitationCodeResponse result, String s, String s1, String s2) {
                dismissProgressDialog();
                ToastUtils.showShort("邀请码填写成功");
                // The result is set before finish, so the caller receives RESULT_OK; leaving by
                // the back button keeps the default cancelled result.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                dismissProgressDialog();
                // The screen stays open with the typed code intact, so the user can correct it and
                // submit again.
                ToastUtils.showShort(msg);
            }
        }));
    }
}
