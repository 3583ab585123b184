/*
 * Lets a user send one fan push message for a live scene. The text field shows a running length
 * count, the commit button checks that the text is not empty, and submitPush sends the text with
 * the scene id and the logged-in member id. On success the screen shows a toast and closes; on
 * failure it shows the request error and stays open.
 */
package com.project.struct.activities.living.beforeBroadcastSetting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LiveFanPushRequest;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

/**
 * @desc: 粉丝推送
 */
public class LiveFanPushActivity extends BaseActivity {

    private EditText contentEdit;
    private TextView submitButton;
    private TextView numberText;
    /**
     * Read from the intent in initViews; it stays null when there is no intent or no liveSceneId
     * extra, and is then sent as null.
     */
    private String liveSceneId;

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_fan_push;
    }
    private void onCommitClick(View v) {
        commit();
    }

    @Override
    protected void initViews() {
        if (null != getIntent()){
            liveSceneId = getIntent().getStringExtra("liveSceneId") ;
        }
        AdjustResizeHelper.assistActivity(this);
        // initViews2 assigns submitButton, which initListeners uses, so the views must be set up
        // before the listeners are added.
        initViews2();
    }

    @Override
    protected void initData() {

    }


    void commit() {
        // TextUtils.isEmpty only checks for null or zero length, so a message made only of spaces
        // passes this check and is sent.
        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
            ToastUtils.showShort("推送内容不能为空");
            return;
        }
        submitPush();
    }

    @Override
    protected void initListeners() {
        submitButton.setOnClickListener(v -> onCommitClick(v));
    }

    public void submitPush(){
        showProgressDialog();
        LiveFanPushRequest request = new LiveFanPushRequest() ;
        request.setLiveSceneId(liveSceneId);
        // Needs a logged-in session, because the member id is read from the stored login info.
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setContent(contentEdit.getText().toString());
        new NetworkApi().fanPush(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean isNetworkError) {
                // Both outcome callbacks dismiss the progress dialog that submitPush opened at its
                // start.
                dismissProgressDialog();
                handleRequestError(isNetworkError, code, msg);
            }

            @Override
            public void onUploadSuccess(String result, String code, String msg, String currentTime) {
                ToastUtils.showShort("推送成功");
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onUploadProgress(long currentLength, long totalLength) {
                ProgressReporter.report(this, currentLength, totalLength);
            }
        });
    }
    public void initViews2() {
        EaseCommonTitleBar mTitleBar = findViewById(R.id.mTitleBar);
        initTitleBar(mTitleBar, "粉丝推送", true);
        contentEdit = findViewById(R.id.et_content);
        submitButton = findViewById(R.id.tv_commit);
        numberText = findViewById(R.id.tv_num) ;
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is rewritten after every edit as the length over 20, so seven
                // characters show 7/20; the watcher only writes this label.
                int currentlen = s.length() ;
                numberText.setText(currentlen+"/20");
            }
        });

    }
}
