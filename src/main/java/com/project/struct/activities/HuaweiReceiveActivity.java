/*
 * Handles a tap on a push notification whose payload arrives as JSON in the intent's data URI. It
 * reports the open to JPush using the payload's msg_id and rom_type, then extracts n_extras and
 * starts JupshReceiveActivity with it for a result. When that screen returns, with any result,
 * MainActivity is started and this one finishes. If the payload cannot be parsed or lacks
 * n_extras, MainActivity is opened directly instead.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.utils.LogUtils;
import com.wangyi.jufeng.R;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiReceiveActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_jupsh_receive;
    }

    private void handleNotificationIntent() {
         // Without a data URI there is nothing to report, so the method returns silently.
         if (null == getIntent().getData()) {
            return;
        }
        String intentUri =getIntent().getData().toString();
        if (TextUtils.isEmpty(intentUri)){
            return;
        }
        try {
            // The whole URI string is parsed as JSON; a parse failure is swallowed so it never
            // stops initView.
            JSONObject jsonObject = new JSONObject(intentUri);
            String msgId = jsonObject.optString("msg_id");  // msgId
            // rom_type is narrowed to a byte for the JPush report; a missing key gives 0.
            byte romType = (byte) jsonObject.optInt("rom_type"); // rom类型
            String title = jsonObject.optString("n_title"); // 通知栏标题
            String content = jsonObject.optString("n_content"); // 通知栏内容
            String extras = jsonObject.optString("n_extras"); // 通知栏附加字段

            new StringBuilder()
                    .append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(title)).append("\n")
                    .append("content:").append(String.valueOf(content)).append("\n")
                    .append("extras:").append(String.valueOf(extras)).append("\n")
                    .append("platform:").append(romTypeToPlatform(romType));

            //上报点击
            JPushInterface.reportNotificationOpened(this, msgId, romType);
        } catch (JSONException ignored) {
        }
    }

    @Override
    protected void initView() {
        super.initView();
        handleNotificationIntent();
        if (getIntent().getData()==null){
            finish();
        }
        String msg = getIntent().getData() != null ?
                getIntent().getData().toString() : "";
        // When the data URI gives no payload, the "JMessageExtra" bundle extra is tried instead.
        if(TextUtils.isEmpty(msg) && getIntent().getExtras() != null)
            msg = getIntent().getExtras().getString("JMessageExtra", "");
        if(TextUtils.isEmpty(msg)){
            finish();
        }
        try {
            // getString throws when n_extras is absent, which sends the flow to the catch and on
            // to MainActivity.
            String notifyExtra = new JSONObject(msg).getString("n_extras");
            LogUtils.logDebug("HuaweiReceiveActivity","HuaweiReceiveActivity");
            Intent intent = new Intent(getActivity(), JupshReceiveActivity.class);
            intent.putExtra("cn.jpush.android.EXTRA", notifyExtra);
            // Request code 20121 is not examined in onActivityResult; any return leads to the main
            // screen.
            startActivityForResult(intent, 20121);
        }catch (JSONException e){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Maps the numeric rom type to a platform label for the log text; unknown values, including 0,
     * keep the default "jpush".
     */
    private String romTypeToPlatform(byte romType) {
        String platform = "jpush";
        switch (romType) {
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 4:
                platform = "oppo";
                break;
            case 8:
                platform = "fcm";
                break;
            default:
                break;
        }
        return platform;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the request or result code.
        startActivity(new Intent(getActivity(), MainActivity.class));
        finish();
    }
}
