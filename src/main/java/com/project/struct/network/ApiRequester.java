/*
 * Runs RxJava 1 requests that emit ResponseParent on the io scheduler and turns their results into
 * listener callbacks on the Android main thread. executeUnique first checks RepeatActionGuard for
 * the tag. It then subscribes its own subscriber, which maps thrown errors in dispatchError and
 * server return codes in dispatchResponse. The other execute methods hand this mapping to a new
 * ResponseSubscriber for each call. A qualifying 4006 response opens a contact dialog when a
 * context is available.
 */
package com.project.struct.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonSyntaxException;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.MyApplication;
import com.project.struct.activities.MainActivity;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.RepeatActionGuard;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.dialog.WebViewDialog;
import com.wangyi.jufeng.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;

/**
 * Runs requests on the Schedulers.io() scheduler and delivers results on AndroidSchedulers.mainThread(), either to
 * UploadListener or through ResponseSubscriber.
 */
public class ApiRequester<T> {
    /**
     * Maps a failure to a code and message. The connectivity check comes first, so while
     * getNetworkType reports -1 every exception is reported as 0002. For example, a
     * SocketTimeoutException gives 0002 when offline and 0005 when online. An unmatched exception
     * gives 9999 with its own message, which may be null.
     */
    private void dispatchError(Throwable e, UploadListener<T> listener) {
        if (NetworkUtils.getNetworkType(MyApplication.getInstance()) == -1)
            listener.onUploadFailed("0002", "您的网络好像不太给力，请稍后重试", true);
        else if (e instanceof UnknownHostException) {
            listener.onUploadFailed("0003", "网络异常", true);
        } else if (e instanceof JsonSyntaxException) {
            listener.onUploadFailed("0004", "数据异常", true);
        } else if (e instanceof SocketTimeoutException) {
            listener.onUploadFailed("0005", "连接超时", false);
        } else if (e instanceof ConnectException) {
            listener.onUploadFailed("0006", "连接服务器失败", true);
        } else if (e instanceof NullPointerException) {
            listener.onUploadFailed("0007", "空指针异常", false);
        } else {
            listener.onUploadFailed("9999", e.getMessage(), false);
        }
    }

    /**
     * Only 0000 counts as success and passes the data and size, with two empty strings for the
     * last arguments. Every other code reaches onUploadFailed, and some codes have side effects.
     */
    private void dispatchResponse(ResponseParent<T> m, UploadListener<T> listener) {
        if (m.getReturnCode().equals("0000")) {
            listener.onUploadSuccess(m.getReturnData(), m.getReturnSize(), "", "");
        } else if (m.getReturnCode().equals("4004")) {
            listener.onUploadFailed(m.getReturnCode(), m.getReturnMsg(), true);
            // The listener is notified first, and the server message is toasted only when it is
            // non-empty.
            if (!TextUtils.isEmpty(m.getReturnMsg()))
                ToastUtils.showShort(m.getReturnMsg());
        } else if (m.getReturnCode().equals("1002")) {
            listener.onUploadFailed(m.getReturnCode(), "您已太久未登录了，请重新登录", true);
            ToastUtils.showShort("您已太久未登录了，请重新登录");
            Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), MainActivity.class);
            // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a fresh task
            // and finishes the activities already in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        } else if (m.getReturnCode().equals("1001")) {
            listener.onUploadFailed(m.getReturnCode(), m.getReturnMsg(), false);
            // For 1001 the stored user data is cleared after the listener has been notified.
            SessionManager.getInstance().clearUserData();
        } else if (m.getReturnCode().equals("9999")) {
            listener.onUploadFailed(m.getReturnCode(), m.getReturnMsg(), false);
        } else {
            listener.onUploadFailed(m.getReturnCode(), m.getReturnMsg(), false);
        }
    }

    /**
     * 构造Observable订阅者
     *
     * @param listener 上传数据等监听
     * @return 订阅者
     */
    Subscriber<ResponseParent<T>> buildSubscriber(final UploadListener<T> listener, final Context context) {
        // A null listener makes onNext and onError return silently. A null context only suppresses
        // the contact dialog.
        return new Subscriber<ResponseParent<T>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (listener == null) {
                    return;
                }
                // If the mapping or the listener throws, the listener gets one more failure call
                // with an empty code and message.
                try {
                    dispatchError(e, listener);
                } catch (Throwable t) {
                    listener.onUploadFailed("", "", false);
                }
            }

            @Override
            public void onNext(ResponseParent<T> m) {
                if (listener == null) {
                    return;
                }
                // All three conditions must hold: code 4006, success exactly "false", and a
                // non-empty error message. Otherwise a 4006 falls through to the generic failure
                // branch of dispatchResponse.
                if ("4006".equals(m.getReturnCode())
                        && !TextUtils.isEmpty(m.getSuccess()) && "false".equals(m.getSuccess())
                        && !TextUtils.isEmpty(m.getErrorMsg())) {
                    // The dialog shows the HTML error text, while the listener still receives the
                    // ordinary return message.
                    showContactDialog(m.getErrorMsg(), m.getMobile(), context);
                    listener.onUploadFailed(m.getReturnCode(), m.getReturnMsg(), false);
                    return;
                }

                dispatchResponse(m, listener);
            }
        };
    }

    /**
     * 执行异步请求
     *
     * @param call     请求内容封装实体
     * @param listener 上传数据等监听
     * @return 订阅对象
     */
    public Subscription executeUnique(String tag, boolean isUnique, rx.Observable<ResponseParent<T>> call, UploadListener<T> listener) {
        // allowAction is called on every request, but its answer matters only when isUnique is
        // set.
        boolean isAllow = RepeatActionGuard.getInstance().allowAction(tag);
        //唯一请求时，如果已被标记，则取消
        if (isUnique && !isAllow) {
            if (listener != null) {
                listener.onUploadFailed("0009", "重复请求", false);
            }
            // A rejected unique request returns null instead of a Subscription, so callers must
            // handle null. The listener, if present, has already received 0009.
            return null;
        } else {
            // throttleFirst passes the first emission and drops any others within the next second.
            // The context is null here, so a 4006 contact response only yields a failure callback.
            return call.throttleFirst(1, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(buildSubscriber(
                    listener, null));
        }
    }

    /**
     * Nothing is returned, so the caller cannot unsubscribe. A new ResponseSubscriber keeps the
     * blocked and responded flags of this request separate from other requests.
     */
    public void execute(rx.Observable<ResponseParent<T>> call, SubmitListener<T> listener) {
        Subscriber<ResponseParent<T>> subscriber = new ResponseSubscriber<T>().buildSubscriber(listener);
        call.throttleFirst(1, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 执行异步请求
     *
     * @param call     请求内容封装实体
     * @param listener 上传数据等监听
     */
    public void executeWithDialog(rx.Observable<ResponseParent<T>> call, SubmitListener<T> listener, Context context) {
        // Passing the context lets a 4006 contact response open the dialog.
        Subscriber<ResponseParent<T>> subscriber = new ResponseSubscriber<T>().buildSubscriberWithDialog(listener, context);
        call.throttleFirst(1, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 执行简易订阅请求
     *
     * @param call          请求内容封装实体
     * @param textListener  结果监听
     */
    public void executeSimple(rx.Observable<ResponseParent<T>> call, TextResultListener<T> textListener) {
        Subscriber<ResponseParent<T>> subscriber = new ResponseSubscriber<T>().buildSimpleSubscriber(textListener);
        call.throttleFirst(1, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void showContactDialog(String html, final String phone, final Context context){
        // Without a context no dialog can be built, so the failure callback is the only outcome.
        if(context == null ) return;
        final WebViewDialog dialogTishi = new WebViewDialog(context, true);
        dialogTishi.show();
        dialogTishi.setTitleText("温馨提示");
        dialogTishi.setContentHtml(html);
        dialogTishi.setCancelTextColor(R.color.color_333333);

        dialogTishi.setConfirmTextColor(R.color.colorPrimary);
        dialogTishi.setCancelText("取消");
        dialogTishi.setConfirmText("拨打客服电话");
        dialogTishi.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dials the given number through CommonUtils and then dismisses the
                // dialog, while cancel only dismisses it.
                CommonUtils.dialPhone(context,phone);
                dialogTishi.dismiss();
            }
        });
        dialogTishi.setOnNesitiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTishi.dismiss();
            }
        });
    }
}
