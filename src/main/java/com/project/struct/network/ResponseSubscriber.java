/*
 * Builds RxJava 1 subscribers that turn ResponseParent results and errors into SubmitListener or
 * TextResultListener callbacks, with toasts and side effects for certain codes. Thrown errors go
 * through errorCodeOf, and decoded responses go through dispatchResult or dispatchSimpleResult.
 * Each instance holds two flags shared by every subscriber it builds. The blocked flag is set by a
 * 4005 response and read by the simple subscribers' error path. The responded flag lets the simple
 * subscribers report 0009 when a stream completes with no item.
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
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.dialog.WebViewDialog;
import com.wangyi.jufeng.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;

import retrofit2.adapter.rxjava.HttpException;

public class ResponseSubscriber<T> {

    /**
     * Set by a 4005 response and never cleared within an instance. Once it is true, the simple
     * subscribers' onError stays silent.
     */
    private boolean blocked;
    //默认未响应
    private boolean responded = false;

    //将异常转换为错误码，并按需提示
    private static String errorCodeOf(Throwable e) {
        // Most branches toast. Being offline takes precedence over the exception type. Timeouts
        // (0005) and null pointers (0007) are silent. An HttpException shares code 0006 with
        // ConnectException but shows its own text, so an HttpException on a working network toasts
        // and returns 0006.
        if (NetworkUtils.getNetworkType(MyApplication.getInstance()) == -1) {
            ToastUtils.showShort("您的网络好像不太给力，请稍后重试");
            return "0002";
        } else if (e instanceof UnknownHostException) {
            ToastUtils.showShort("网络异常");
            return "0003";
        } else if (e instanceof JsonSyntaxException) {
            ToastUtils.showShort("数据异常");
            return "0004";
        } else if (e instanceof SocketTimeoutException) {
            return "0005";
        } else if (e instanceof ConnectException) {
            ToastUtils.showShort("连接服务器失败");
            return "0006";
        } else if (e instanceof NullPointerException) {
            return "0007";
        } else if (e instanceof HttpException) {
            ToastUtils.showShort("服务器开了会小差~");
            return "0006";
        }
        return "9999";
    }

    /**
     * Routes by return code through onSubmit and onCancelled. Here 1002 clears user data before
     * restarting MainActivity, 1001 only notifies, and 4005 also sets blocked.
     */
    private void dispatchResult(ResponseParent<T> response, SubmitListener<T> listener) {
        if (response.getReturnCode().equals("0000")) {
            listener.onSubmit(response.getReturnData(), response.getReturnSize(), "", "");
        } else if (response.getReturnCode().equals("4004")) {
            listener.onCancelled(response.getReturnCode(), response.getReturnMsg());
            if (!TextUtils.isEmpty(response.getReturnMsg()))
                ToastUtils.showShort(response.getReturnMsg());
        } else if (response.getReturnCode().equals("1002")) {
            // The 1002 order is toast, listener, clearing user data, and finally relaunching
            // MainActivity as a new task with the old task cleared.
            ToastUtils.showShort("您已太久未登录了，请重新登录");
            listener.onCancelled(response.getReturnCode(), response.getReturnMsg());
            SessionManager.getInstance().clearUserData();
            Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        } else if (response.getReturnCode().equals("1001")) {
            listener.onCancelled(response.getReturnCode(), response.getReturnMsg());
        } else if (response.getReturnCode().equals("9999")) {
            listener.onCancelled(response.getReturnCode(), response.getReturnMsg());
        } else if (response.getReturnCode().equals("4005")) {
            // The flag is set before the listener runs, so errors delivered later to this
            // instance's simple subscribers are suppressed.
            blocked = true;
            listener.onCancelled(response.getReturnCode(), response.getReturnMsg());
        } else {
            listener.onCancelled(response.getReturnCode(), response.getReturnMsg());
        }
    }

    /**
     * Mirrors dispatchResult for TextResultListener. Success passes only the data to onResult,
     * without the size, and every other code goes to onTextChanged.
     */
    private void dispatchSimpleResult(ResponseParent<T> response, TextResultListener<T> listener) {
        if (response.getReturnCode().equals("0000")) {
            listener.onResult(response.getReturnData());
        } else if (response.getReturnCode().equals("4004")) {
            listener.onTextChanged(response.getReturnCode(), response.getReturnMsg());
            if (!TextUtils.isEmpty(response.getReturnMsg()))
                ToastUtils.showShort(response.getReturnMsg());
        } else if (response.getReturnCode().equals("1002")) {
            ToastUtils.showShort("您已太久未登录了，请重新登录");
            listener.onTextChanged(response.getReturnCode(), response.getReturnMsg());
            SessionManager.getInstance().clearUserData();
            Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        } else if (response.getReturnCode().equals("1001")) {
            listener.onTextChanged(response.getReturnCode(), response.getReturnMsg());
        } else if (response.getReturnCode().equals("9999")) {
            listener.onTextChanged(response.getReturnCode(), response.getReturnMsg());
        } else if (response.getReturnCode().equals("4005")) {
            blocked = true;
            listener.onTextChanged(response.getReturnCode(), response.getReturnMsg());
        } else {
            listener.onTextChanged(response.getReturnCode(), response.getReturnMsg());
        }
    }

    /**
     * 构造Observable订阅者
     *
     * @param listener 上传数据等监听
     * @return 订阅者
     */
    public Subscriber<ResponseParent<T>> buildSubscriber(final SubmitListener<T> listener) {
        return new Subscriber<ResponseParent<T>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    // The toasts happen inside errorCodeOf, so a timeout is neither toasted nor
                    // passed on. If the mapping or the callback throws, the listener gets a
                    // further call with 9999.
                    String errCode = errorCodeOf(e);
                    //超时不通知监听
                    if (!errCode.equals("0005"))
                        listener.onCancelled(errCode, "");
                } catch (Throwable t) {
                    listener.onCancelled("9999", "");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // When CommonUtils2.isNavBarOn returns false, a synthetic UnknownHostException
                // goes to this subscriber's own onError. That yields 0003 with a toast, or 0002
                // when offline.
                if (!CommonUtils2.isNavBarOn(MyApplication.getInstance())) {
                    onError(new UnknownHostException());
                }
            }

            @Override
            public void onNext(ResponseParent<T> m) {
                if (listener == null) {
                    return;
                }
                dispatchResult(m, listener);
            }

        };
    }

    /**
     * 构造Observable订阅者
     *
     * @param listener 上传数据等监听
     * @return 订阅者
     */
    public Subscriber<ResponseParent<T>> buildSubscriberWithDialog(final SubmitListener<T> listener, final Context context) {
        return new Subscriber<ResponseParent<T>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    String errCode = errorCodeOf(e);
                    //超时不通知监听
                    if (!errCode.equals("0005"))
                        listener.onCancelled(errCode, "");
                } catch (Throwable t) {
                    listener.onCancelled("9999", "");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (!CommonUtils2.isNavBarOn(MyApplication.getInstance())) {
                    onError(new UnknownHostException());
                }
            }

            @Override
            public void onNext(ResponseParent<T> m) {
                if (listener == null) {
                    return;
                }

                // All three conditions must hold. Otherwise a 4006 reaches onCancelled through the
                // generic branch of dispatchResult.
                if ("4006".equals(m.getReturnCode())
                        && !TextUtils.isEmpty(m.getSuccess()) && "false".equals(m.getSuccess())
                        && !TextUtils.isEmpty(m.getErrorMsg())) {
                    // showContactDialog in this class does not check the context, so this path
                    // expects a context that can host a dialog.
                    showContactDialog(m.getErrorMsg(), m.getMobile(), context);
                    listener.onCancelled(m.getReturnCode(), m.getReturnMsg());
                    return;
                }

                dispatchResult(m, listener);
            }
        };
    }

    /**
     * 用于网络请求后仅返回结果的情况
     *
     * @param listener 结果监听
     * @return Subscriber
     */
    public Subscriber<ResponseParent<T>> buildSimpleSubscriber(final TextResultListener<T> listener) {
        // Adds completion tracking through responded and honours blocked in onError.
        return new Subscriber<ResponseParent<T>>() {
            @Override
            public void onCompleted() {
                // By the Rx contract onCompleted never follows onError, so 0009 here means the
                // stream ended without emitting any item.
                if (!responded) {
                    listener.onTextChanged("0009", "");
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // While blocked is true, errorCodeOf is not called at all, so both the toast
                    // and the callback are skipped.
                    if (!blocked) {
                        String errCode = errorCodeOf(e);
                        //超时不通知监听
                        if (!errCode.equals("0005"))
                            listener.onTextChanged(errCode, "");
                    }
                } catch (Exception t) {
                    listener.onTextChanged("9999", "");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                //每次刷新需要将响应标识恢复
                responded = false;
                if (!CommonUtils2.isNavBarOn(MyApplication.getInstance())) {
                    onError(new UnknownHostException());
                }
            }

            @Override
            public void onNext(ResponseParent<T> m) {
                if (listener == null) {
                    return;
                }
                //有响应
                responded = true;
                dispatchSimpleResult(m, listener);
            }
        };
    }

    /**
     * Combines the simple subscriber's responded and blocked handling with the 4006 contact
     * dialog.
     */
    public Subscriber<ResponseParent<T>> buildSimpleSubscriberWithDialog(final TextResultListener<T> listener, final Context context) {
        return new Subscriber<ResponseParent<T>>() {
            @Override
            public void onCompleted() {
                if (!responded) {
                    listener.onTextChanged("0009", "");
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (!blocked) {
                        String errCode = errorCodeOf(e);
                        //超时不通知监听
                        if (!errCode.equals("0005"))
                            listener.onTextChanged(errCode, "");
                    }
                } catch (Exception t) {
                    listener.onTextChanged("9999", "");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                //每次刷新需要将响应标识恢复
                responded = false;
                if (!CommonUtils2.isNavBarOn(MyApplication.getInstance())) {
                    onError(new UnknownHostException());
                }
            }

            @Override
            public void onNext(ResponseParent<T> m) {
                if (listener == null) {
                    return;
                }
                //有响应
                responded = true;

                if ("4006".equals(m.getReturnCode())
                        && !TextUtils.isEmpty(m.getSuccess()) && "false".equals(m.getSuccess())
                        && !TextUtils.isEmpty(m.getErrorMsg())) {
                    showContactDialog(m.getErrorMsg(), m.getMobile(), context);
                    // The listener gets the ordinary return message, not the HTML text shown in
                    // the dialog.
                    listener.onTextChanged(m.getReturnCode(), m.getReturnMsg());
                    return;
                }

                dispatchSimpleResult(m, listener);
            }
        };
    }

    /**
     * Builds, shows and wires a two-button WebViewDialog with the HTML as its content. Confirm
     * dials the number through CommonUtils and dismisses, while cancel only dismisses.
     */
    public void showContactDialog(String html, final String phone, final Context context){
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
