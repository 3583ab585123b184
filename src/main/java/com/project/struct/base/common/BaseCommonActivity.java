/*
 * Base activity that adds title bar handling, a loading dialog, shared handling of server error
 * codes and payment results, and orientation rules on Android 8.0. The loading dialog and
 * DismissHandler share state: showing a dialog schedules a 10-second timeout, resetDismissTimer
 * schedules a 500 ms close instead, and both routes send a what 0 message that DismissHandler
 * turns into a dismiss. handleErrorCode maps error codes to toasts, a customer service dialog,
 * logging, or a forced return to MainActivity with the session cleared. onCreate and onDestroy
 * pair up EventBus registration, and onDestroy also cancels timers and this activity's HTTP
 * requests.
 */
package com.project.struct.base.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.project.struct.activities.MainActivity;
import com.project.struct.events.StatusEvent;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.components.views.dialog.LoadingDialog;
import com.project.struct.views.widget.dialog.WebViewDialog;
import com.project.struct.views.widget.toolbar.CommonTitleView;
import com.wangyi.jufeng.R;

import common.net.http.request.HttpRequestManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseCommonActivity extends EaseBaseComonActivity implements CommonTitleView.OnTitleItemClickListener {
    /**
     * 加载对话框
     */
    LoadingDialog loadingDialog;
    /**
     * 关闭加载对话框
     */
    protected DismissHandler handler = new DismissHandler();
    /**
     * Stays null when the layout has no R.id.title_view, and in that case no click listener is
     * set.
     */
    public CommonTitleView titleView;
    /**
     * tag
     */
    protected String activityTag = "";

    /**
     * Held while DismissHandler checks and dismisses the loading dialog.
     */
    private final Object lock = new Object();

    /**
     * 是否开启eventbus
     *
     * @return
     */
    public boolean isEventBusEnabled() {
        // Subclasses return true to have onCreate register and onDestroy unregister this activity
        // with the default EventBus, so the value must stay the same between those two calls.
        return false;
    }

    /**
     * 初始化标题
     */
    @Override
    protected void initTitleView() {
        // Called from the parent onCreate after setContentView, so the title view can already be
        // found.
        titleView = (CommonTitleView) findViewById(R.id.title_view);
        if (titleView != null) {
            titleView.setOnTitleItemClickListener(this);
        }
    }

    //******************************  interface begin ***************************//

    /**
     * 返回点击
     */
    @Override
    public void onBackClick() {
        // The back arrow only finishes this activity.
        closeActivity();
    }

    /**
     * 标题点击
     */
    @Override
    public void onTitleClick() {

    }

    /**
     * 右侧点击
     */
    @Override
    public void onRightClick(View view) {

    }

    /**
     * 第二个右侧点击
     *
     * @param view
     */
    @Override
    public void onSubRightClick(View view) {

    }
    //**********************************  interface   end *********************************//

    /**
     * 重新设置销毁时间
     */
    public void resetDismissTimer() {
        // Removing every pending callback drops the 10-second timeout or an earlier reset, so each
        // call pushes the close back to 500 ms from now.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> sendDismissMessage(), 500);
    }

    /**
     * The handler is built in a field initializer, so it runs on the thread that constructed the
     * activity, which is the main thread for activities. Only messages with what 0 close the
     * dialog.
     */
    @SuppressLint("HandlerLeak")
    class DismissHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            synchronized (lock){
                // After the dismiss, any still-pending timeout or reset is dropped so no second
                // close is queued. loadingDialog keeps its reference after being dismissed.
                if (loadingDialog != null && msg.what == 0) {
                    loadingDialog.dismiss();
                    handler.removeCallbacksAndMessages(null);
                }
            }

        }
    }


    /**
     * 统一处理错误码
     *
     * @param success
     * @param errorCode
     * @param responseEntity
     */
    public void handleErrorCode(boolean success, String errorCode, String result, ResponseParent responseEntity) {
        // A successful call toasts the result and then still falls through to the error-code
        // checks below.
        if (success) {
            ToastUtils.showShort(result);
        }
        // A missing error code has no branch to handle, so nothing further is done.
        if (errorCode == null) return;
        // 4006 takes its message and phone number from the response body, so nothing is shown when
        // that body is null.
        if ("4006".equals(errorCode)) {

            if (responseEntity == null) return;
            showCustomerServiceDialog(responseEntity.getErrorMsg(),responseEntity.getMobile());
        } else if (errorCode.equals("4004")) {
            showToast(result);
        } else if (errorCode.equals("1002")) {
            // For 1002, and for 1001 below which does the same, the stored user data is cleared,
            // an empty UserInfoResponse is saved, and MainActivity is started before this activity
            // finishes.
            showToast("您已太久未登录了，请重新登录");
            SessionManager.getInstance().clearUserData();
            SessionManager.getInstance().saveUserInfo(new UserInfoResponse());
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the existing back stack, so screens from
            // the old session can't be returned to.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (errorCode.equals("1001")) {
            showToast("您已太久未登录了，请重新登录");
            SessionManager.getInstance().clearUserData();
            SessionManager.getInstance().saveUserInfo(new UserInfoResponse());
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (errorCode.equals("9999")) {
            // 9999 and every unlisted code only log the result text.
            LogUtils.logWarning(result);
        } else {
            LogUtils.logWarning(result);
        }
    }

    /**
     * Shows the message as HTML. Confirm dials the given number and closes the dialog, and cancel
     * only closes it.
     */
    public void showCustomerServiceDialog(String content, String mobile) {
        WebViewDialog dialog = new WebViewDialog(getActivityContext(), true);
        dialog.show();
        dialog.setTitleText("温馨提示");
        dialog.setContentHtml(content);
        dialog.setCancelTextColor(R.color.colorTextG2);
        dialog.setConfirmTextColor(R.color.colorPrimary);
        dialog.setCancelText("取消");
        dialog.setConfirmText("拨打客服电话");
        dialog.setOnPositiveListener(view -> callServicePhone(mobile, dialog, view));
        dialog.setOnNesitiveListener(view -> dialog.dismiss());
    }

    private void callServicePhone(String mobile, WebViewDialog dialog, View view) {
        CommonUtils.dialPhone(getActivityContext(), mobile);
        dialog.dismiss();
    }

    /**
     * 显示请稍后
     */
    public void showPleaseWaitDialog() {
        // Shows the loading dialog through the same path as showLoadingDialog, including its
        // 10-second timeout.
        showLoadingDialog("请稍后");
    }


    /**
     * 显示加载对话框
     */
    protected synchronized void showLoadingDialog(String message) {
        // No dialog is opened while the activity is finishing.
        if (isFinishing())
            return;
        // Any existing dialog is closed first, so only one loading dialog is shown at a time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = new LoadingDialog(getActivityContext());
        loadingDialog.show();
        // Clearing first stops an earlier timeout or reset from closing this new dialog early.
        handler.removeCallbacksAndMessages(null);
        //发送消息关闭加载对话框
        handler.postDelayed(() -> sendDismissMessageTimeout(), 10000);
    }

    /**
     * 发送关闭加载对话框的消息
     */
    private void sendDismissMessage() {
        // Reached from resetDismissTimer 500 ms after the last reset. The message is handled by
        // DismissHandler.
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }

    // 超时后关闭加载对话框
    private void sendDismissMessageTimeout() {
        // Sends the same what 0 message. It is reached from the 10-second timer started in
        // showLoadingDialog.
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Payment results are read only from the extras bundle, so an intent with no data or no
        // extras is ignored.
        if (data == null) return;
        if (data.getExtras() == null) return;
        // Only results that carry a pay_result extra are treated as payment returns.
        if (data.getExtras().containsKey("pay_result")) {
            /* 银联返回码
             *  success：代表支付成功
             *  fail：代表支付失败
             *  cancel：代表用户取消
             */
            String payResultCode = data.getExtras().getString("pay_result");
            // The failure text is the default, so a missing or empty pay_result reports failure.
            // Codes are matched ignoring case, so "SUCCESS" counts as success, while an
            // unrecognised code ends up as an empty string.
            String toast = "支付失败！";
            if (!TextUtils.isEmpty(payResultCode)) {
                //支付成功 处理自己的业务逻辑
                if ("success".equalsIgnoreCase(payResultCode)) {
                    toast = "支付成功！";
                    if (data.hasExtra("result_data")) {
                        // The ORDERPAY status event is posted only when a success also carries
                        // result_data.
                        EventBus.getDefault().post(new StatusEvent("ORDERPAY", true));
                    }

                } else if ("fail".equalsIgnoreCase(payResultCode)) {
                    toast = "支付失败！";
                } else if ("cancel".equalsIgnoreCase(payResultCode)) {
                    toast = "用户取消了支付";
                } else {
                    toast = "";
                }
            }
            // A toast is shown for every pay_result case, including the empty text set for an
            // unrecognised code.
            showToast(toast);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the parent handling, so a loading dialog that is still showing closes 500 ms
        // later.
        resetDismissTimer();
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default toString tells instances apart, and onDestroy uses this tag to cancel the
        // HTTP requests this activity made.
        activityTag = this.toString();
        // Android 8.0 rejects a fixed orientation for translucent or floating activities, so for
        // those this activity's recorded orientation is reset to unspecified.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            unlockOrientation();
        }

        // Sets up the status bar with dark icons through ImmersionBar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();
        // Registration depends on isEventBusEnabled, and onDestroy checks the same flag to
        // unregister.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed so it isn't left on a destroyed window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // No dismiss or timeout callback may run after destruction. The same cleanup also runs at
        // the end of this method.
        handler.removeCallbacksAndMessages(null);
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        hideSoftInput();
        // Cancels the HTTP requests tagged with this instance's activityTag.
        HttpRequestManager.getInstance().cancelTag(activityTag);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onResume() {
        // On every version except 8.0, the screen is forced to portrait on each resume before the
        // parent runs. On 8.0 the requested orientation is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onResume();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no view consumed reaches the activity and hides the keyboard.
        hideSoftInput();
        return super.onTouchEvent(event);
    }

    /**
     * 解锁方向
     */
    private boolean unlockOrientation() {
        try {
            // Reaches Activity's private mActivityInfo by reflection. If the field is missing or
            // can't be accessed, the stack trace is printed and false is returned.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);//这里记得给属性设置回不可操作
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean isTranslucent() {
        boolean isTranslucentOrFloating = false;

        try {
            //判断是否为透明或者悬浮窗Activity
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On 8.0, translucent activities drop every orientation request, which keeps the
        // unspecified orientation set in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;

        }
        super.setRequestedOrientation(requestedOrientation);
    }

}
