/*
 * Manages the follow reminder setting of a live scene. initData loads the current state, and the
 * button sends a request that switches the reminder on or off with the entered number of seconds.
 * A follow status of "1" counts as on: it shows a 停用 button and locks the seconds field, while any
 * other value shows 启用 and leaves the field editable. pageInfo holds the loaded state, is flipped
 * locally after each successful switch, and must be loaded before anything can be sent. A failed
 * load shows an empty view taken from a view stub.
 */
package com.project.struct.activities.living.beforeBroadcastSetting;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.GetReminderSecondsPageInfoRequest;
import com.project.struct.network.models.requests.living.SetReminderSecondsRequest;
import com.project.struct.network.models.responses.living.GetReminderSecondsPageInfoResponse;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

/**
 * @desc: 关注提醒设置
 */
public class LivePayAttentionToRemindActivity extends BaseActivity {

    private EditText secondsEdit;
    private TextView toggleButton;
    private String liveSceneId;
    /**
     * Null until loadPageInfo succeeds; after that, its follow status and broadcast id feed every
     * later request.
     */
    GetReminderSecondsPageInfoResponse pageInfo;
    ViewStub emptyViewStub;
    /**
     * Null until the stub is first inflated on a failed load, and reused after that.
     */
    View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_pay_attention_to_remind;
    }

    private void onToggleClick(View v) {
        commit();
    }

    @Override
    protected void initViews() {
        if (null != getIntent()){
            liveSceneId = getIntent().getStringExtra("liveSceneId") ;
        }
        AdjustResizeHelper.assistActivity(this);
        initViews2();
    }

    @Override
    protected void initData() {
        loadPageInfo() ;
    }

    void commit() {
        // An empty seconds field is refused with a toast before pageInfo is even checked.
        if (TextUtils.isEmpty(secondsEdit.getText().toString())) {
            ToastUtils.showShort("秒数不能为空");
            return;
        }
        submitSetting();
    }

    @Override
    protected void initListeners() {
        toggleButton.setOnClickListener(v -> onToggleClick(v));
    }

    public void submitSetting(){
        if (pageInfo == null) {
            return;
        }

        showProgressDialog();
        SetReminderSecondsRequest request = new SetReminderSecondsRequest() ;
        // The request asks for the opposite of the current state, "1" becoming "0" and anything
        // else becoming "1". Nothing is sent until pageInfo has been loaded.
        if ("1".equals(pageInfo.getFollowStatus())){
            request.setFollowStatus("0");
        } else {
            request.setFollowStatus("1");
        }
        request.setLiveSceneId(liveSceneId);
        request.setReminderSeconds(secondsEdit.getText().toString());
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        // The broadcast id comes from the loaded page info, not from the intent.
        request.setLiveBroadcastId(pageInfo.getLiveBroadcastId());
        new NetworkApi().setReminderSeconds(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean isNetworkError) {
                dismissProgressDialog();
                handleRequestError(isNetworkError, code, msg);
            }

            @Override
            public void onUploadSuccess(String result, String code, String msg, String currentTime) {

                // pageInfo still holds the status from before the request here, since only this
                // callback changes it. A previous status of "1" means the reminder was just turned
                // off, so the field is unlocked again.
                if ("1".equals(pageInfo.getFollowStatus())){
                    ToastUtils.showShort("停用成功");
                    // The local status is flipped without a reload, so the next button press sends
                    // the opposite request.
                    pageInfo.setFollowStatus("0");
                    toggleButton.setText("启用");
                    // These UI updates repeat the ones loadPageInfo applies for the same state, so
                    // change both places together.
                    setEditTextEnabled(true,secondsEdit);
                    secondsEdit.setBackgroundResource(R.drawable.live_bg_input_white);
                    toggleButton.setBackgroundColor(getResources().getColor(R.color.app_color_FF34D8B7));

                } else {
                    ToastUtils.showShort("启用成功");
                    pageInfo.setFollowStatus("1");
                    toggleButton.setText("停用");
                    setEditTextEnabled(false,secondsEdit);
                    toggleButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    secondsEdit.setBackgroundResource(R.drawable.live_bg_input_feedback);
                }
                dismissProgressDialog();

            }

            @Override
            public void onUploadProgress(long currentLength, long totalLength) {
                ProgressReporter.report(this, currentLength, totalLength);
            }
        });
    }

    void setEditTextEnabled(boolean isEnable,EditText editText){
        // Locking turns off focus and long press and sets TYPE_NULL so nothing can be typed;
        // unlocking restores focus and number-only input.
        editText.setFocusable(isEnable);
        editText.setFocusableInTouchMode(isEnable);
        editText.setLongClickable(isEnable);
        editText.setInputType(isEnable?InputType.TYPE_CLASS_NUMBER:InputType.TYPE_NULL);
    }
    public void initViews2() {
        EaseCommonTitleBar mTitleBar = findViewById(R.id.mTitleBar);
        initTitleBar(mTitleBar, "关注提醒", true);
        secondsEdit = findViewById(R.id.et_content);
        toggleButton = findViewById(R.id.tv_commit);
        // Only the stub is looked up here; showEmptyView creates the empty view itself when it is
        // first needed.
        emptyViewStub = findViewById(R.id.emptyView) ;

    }

    public void loadPageInfo(){
        showProgressDialog();
        GetReminderSecondsPageInfoRequest request = new GetReminderSecondsPageInfoRequest() ;
        request.setLiveSceneId(liveSceneId);
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        new NetworkApi().getReminderSecondsPageInfo(request, new UploadListener<GetReminderSecondsPageInfoResponse>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean isNetworkError) {
                dismissProgressDialog();
                // A failed load shows the empty view and leaves pageInfo null, so submitSetting
                // later returns without sending anything.
                showEmptyView();
                handleRequestError(isNetworkError, code, msg);
            }

            @Override
            public void onUploadSuccess(GetReminderSecondsPageInfoResponse result, String code, String msg, String currentTime) {
                // pageInfo is stored before the UI is updated, so it is ready by the time the user
                // can press the button.
                pageInfo = result;

                if ("1".equals(result.getFollowStatus())){
                    toggleButton.setText("停用");
                    setEditTextEnabled(false,secondsEdit);
                    toggleButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    secondsEdit.setBackgroundResource(R.drawable.live_bg_input_feedback);
                } else {
                    toggleButton.setText("启用");
                    setEditTextEnabled(true,secondsEdit);
                    secondsEdit.setBackgroundResource(R.drawable.live_bg_input_white);
                    toggleButton.setBackgroundColor(getResources().getColor(R.color.app_color_FF34D8B7));
                }

                // The seconds value is turned into text by string concatenation before it is
                // shown.
                secondsEdit.setText(result.getReminderSeconds()+"");
                dismissProgressDialog();
                hideEmptyView();
            }

            @Override
            public void onUploadProgress(long currentLength, long totalLength) {
                ProgressReporter.report(this, currentLength, totalLength);
            }
        });
    }

    public void hideEmptyView() {
        // Does nothing if the empty view was never inflated.
        if (null != emptyView) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void showEmptyView() {
        if (emptyView == null) {
            // A ViewStub can be inflated only once, so the inflated view is cached and later calls
            // just make it visible again.
            emptyView = emptyViewStub.inflate();
        }
        emptyView.setVisibility(View.VISIBLE);
    }

}
