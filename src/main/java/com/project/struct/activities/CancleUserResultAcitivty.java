/*
 * Shows the outcome of an account cancellation, read from the launching intent's boolean extra
 * success and string extra canclecontent. initData first fills the views in showResult and then
 * lets setListeners attach handlers, and the success field set in showResult decides what every
 * handler does. On success, the back key, the nav menu and the submit button all go through
 * returnToMain, which clears session data, notifies EventBus subscribers and restarts MainActivity
 * in a fresh task. On failure they just finish, and tapping the description opens MyOrderActivity.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.CountHolder;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.manager.SessionManager;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NumberSelectView;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

public class CancleUserResultAcitivty extends BaseActivity {

    @BindView(R.id.mNavbar) NavBar2 mNavbar;
    @BindView(R.id.img_pic) ImageView img_pic;
    @BindView(R.id.tv_result) TextView tv_result;
    @BindView(R.id.tv_result_des) TextView tv_result_des;
    @BindView(R.id.tv_submit) TextView tv_submit;



    /**
     * False unless the intent carried success set to true, because the extra defaults to false.
     */
    private boolean success;

    @Override
    protected void initData() {
        super.initData();
        showResult();

        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancleuser_result;
    }

    private void showResult() {
        success = getIntent().getBooleanExtra("success", false);
        String canclecontent = getIntent().getStringExtra("canclecontent");
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        if(success) {
            img_pic.setImageResource(R.drawable.icon_cancle_user_success);
            tv_result.setText("账户注销成功！");

            tv_submit.setText("返回首页");
            tv_result_des.setText(canclecontent);
        } else {
            img_pic.setImageResource(R.mipmap.icon_cancle_user_fail);
            tv_result.setText("账户注销失败！");

            tv_submit.setText("确定");
            // The appended suffix is four characters long. With a 10-character canclecontent, the
            // result has 14 characters and the span below colours indexes 10 to 14, so only the
            // appended text is highlighted.
            String result = canclecontent + "查看帮助";
            Spannable spannableString = new SpannableString(result);
            // highlight the trailing four-character help link
            spannableString.setSpan(new ForegroundColorSpan(
                            ResourcesCompat.getColor(getResources(), R.color.colorPrimary, getTheme())),
                    result.length() - 4, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_result_des.setText(spannableString);
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is the same branch as the menu and submit handlers, so every exit from a successful
        // result leads back to MainActivity.
        if(success) {
            returnToMain();
        } else {
            finish();
        }
    }

    void setListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View v) {
                super.onMenuClick(v);
                if(success) {
                    returnToMain();
                } else {
                    finish();
                }
            }
        });
        tv_submit.setOnClickListener(new NumberSelectView.AddClickListener() {
            @Override
            public void onClick(View v) {
                if(success) {
                    returnToMain();
                } else {
                    finish();
                }
            }
        });

        tv_result_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success, this click does nothing; only the failure screen opens the order
                // list.
                if(!success) {
                    Intent Intent = new Intent(getContext(), MyOrderActivity.class);
                    startActivity(Intent);
                }
            }
        });

    }

    private void returnToMain() {
        // The session is cleared before OptionalLabel(true) and a CountHolder of 0 are posted to
        // the default EventBus.
        SessionManager.getInstance().clearUserData();
        EventBus.getDefault().post(new OptionalLabel(true));
        EventBus.getDefault().post(new CountHolder(0));

        Intent it = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
        // pressing back in MainActivity cannot return to this screen or to the screens behind it.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);

        finish();
    }
}
