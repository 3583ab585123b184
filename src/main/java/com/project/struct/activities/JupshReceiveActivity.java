/*
 * Entry screen opened from a push notification or a VIEW link, which routes the user to the right
 * page. initData takes one of three paths. A VIEW intent hands its URI to JumpHandler.handleUri. A
 * propValId extra opens ProductDetailActivity and finishes. Otherwise the push extras JSON is
 * parsed, its values are stored in fields, and JumpHandler.openPage is called; when no member is
 * signed in, the login screen opens first. onActivityResult resumes that routing after login from
 * the stored fields, and onResume or handleLoginFinish close the screen, starting MainActivity
 * when it is not visible.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.LogUtils;
import com.wangyi.jufeng.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe: 极光推送回调记录类
 */

public class JupshReceiveActivity extends BaseActivity {

    /**
     * These fields are filled from the push JSON in initData and reused in onActivityResult after
     * the login round trip.
     */
    private String activityAreaId;//活动专区id

    private String activityName;//活动名称

    private String activityId;//活动id

    private String source;//页面跳转来源

    /**
     * 为true时，在onResume中结束当前页面
     */
    private boolean pendingFinish = false;

    /**
     * 启动Intent的Action
     */
    private String action = "";
    /**
     * Holds the JSON "remark1" value.
     */
    private String remark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jupsh_receive;
    }

    private void openUri(Uri data) {
        JumpHandler jumpInfo = new JumpHandler();
        jumpInfo.handleUri(this, data);
    }

    @Override
    protected void initData() {
        super.initData();
        LogUtils.logDebug("ererer", "wqwrrr");
        Intent intent = getIntent();
        // Saved for onResume and handleLoginFinish, which act only for VIEW launches.
        action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            openUri(data);

            //清空Action
            intent.setAction("");
        } else {
            // A product id extra takes precedence over push extras. It opens the product page and
            // closes this screen at once.
            if(!TextUtils.isEmpty(getIntent().getStringExtra("propValId"))){
                Intent profuctIntent = new Intent(this, ProductDetailActivity.class);
                profuctIntent.putExtra("propValId",intent.getStringExtra("propValId"));
                startActivity(profuctIntent);
                finish();
                return;
            }
            Bundle bundle = getIntent().getExtras();
            // With no push extras there is nothing to route, so the screen just closes.
            if (bundle == null || TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                finish();
                return;
            }
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // getString throws JSONException for any missing key. All eight keys must therefore be
            // present, including remark2, remark3 and activityId, whose values are dropped.
            // Otherwise the catch opens MainActivity and finishes.
            try {
                JSONObject json = new JSONObject(extras);
                json.getString("remark3");
                String source = json.getString("source");
                String remark1 = json.getString("remark1");
                String id = json.getString("id");
                json.getString("remark2");
                String name = json.getString("name");
                String activityAreaId = json.getString("activityAreaId");
                json.getString("activityId");
                // Stored because the login result in onActivityResult needs them after this method
                // returns. The activityId field takes the JSON "id" value, not "activityId".
                this.source = source;
                this.activityAreaId = activityAreaId;
                this.remark = remark1;
                this.activityId = id;
                this.activityName = name;

                // An empty member id means no one is signed in. Login opens with request code
                // 20171, and routing waits for its result.
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                if (TextUtils.isEmpty(memberId)) {
                    Intent intent2 = new Intent(getActivity(), LoginNewActivity.class);
                    intent2.putExtra("resultLogin", true);
                    intent2.putExtra("hindeRegist", true);
                    startActivityForResult(intent2, 20171);
                } else {
                    //通对各个类型进行跳转
                    JumpHandler mAlertHandler = new JumpHandler();
                    mAlertHandler.openPage(getActivity(), source, id, activityAreaId, name, remark1);
                }
            } catch (JSONException e) {
                Intent mainIntent = new Intent(JupshReceiveActivity.this, MainActivity.class);
                startActivity(mainIntent);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the login started in initData. Routing continues only if a member id now
        // exists; otherwise MainActivity starts in a new, cleared task.
        if (requestCode == 20171) {
            String memberId = SessionManager.getInstance().getMemberId8();
            String LoginType = SessionManager.getInstance().getUserType();
            if (!TextUtils.isEmpty(memberId)) {
                JumpHandler mAlertHandler = new JumpHandler();
                mAlertHandler.openPage(getActivity(), source, activityId, activityAreaId, activityName, remark);
            } else {
                Intent mainActivity = new Intent(this, MainActivity.class);
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainActivity);
                finish();
            }
        } else {

            // For any other request code, a result without data is ignored. A result with data
            // sends the user to MainActivity in a new, cleared task.
            if (data == null) {
                return;
            }
            Intent mainActivity = new Intent(this, MainActivity.class);
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainActivity);
            finish();
            return;

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Lets onResume ignore the first resume, which follows initData, and act only on later returns
     * to this screen.
     */
    boolean firstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        // A VIEW launch closes on return only after setPendingFinish(true) and at least one
        // earlier resume. MainActivity is started first when it is not visible.
        if (Intent.ACTION_VIEW.equals(action)) {
            if (pendingFinish && !firstResume) {
                if (!MyApplication.getInstance().isMainActivityVisible()) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            }
        }

        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // 为true时结束当前页面
    public void handleLoginFinish(boolean isLogin) {
        if (isLogin) {
            if (Intent.ACTION_VIEW.equals(action)) {
                if (!MyApplication.getInstance().isMainActivityVisible()) {
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
            finish();
        }
    }


    /**
     * Read in onResume, where it has effect only for VIEW launches.
     */
    public void setPendingFinish(boolean pendingFinish) {
        this.pendingFinish = pendingFinish;
    }
}
