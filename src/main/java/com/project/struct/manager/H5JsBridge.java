/*
 * Exposes native app actions to JavaScript in a web page: each @JavascriptInterface method becomes
 * callable from the page once an instance is registered on a WebView, and a static helper injects
 * script that blocks image clicks. Most methods post to the UI thread with runOnUiThread and then
 * start an Activity with extras, add a Fragment, or forward the call to the listener the
 * constructor supplied. Every method shares the hosting BaseActivity as the context for intents,
 * dialogs, toasts and fragment transactions. Each constructor sets only one listener (and
 * sometimes the web view), so every listener call is null-guarded and does nothing when the host
 * did not provide that listener. Login-gated entries read SessionManager and send the user to the
 * login screen instead of their target when no member is signed in.
 */
package com.project.struct.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import share.ShareHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.common.entities.ShareEntity;
import com.components.views.dialog.ShareDialog;
import com.project.struct.activities.AddressManageActivity;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.BreakCodePrefenceSecondLevelActivity;
import com.project.struct.activities.BreakCodePreferentialActivity;
import com.project.struct.activities.CategoryAdManageParentActivity;
import com.project.struct.activities.CategoryAdManageSecondClassActivity;
import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.CouponRedemptionCentre.CouponRedemptionCentreActivity;
import com.project.struct.activities.DailyActivity;
import com.project.struct.activities.FeedbackActivity;
import com.project.struct.activities.HomeTaobaoListActivity;
import com.project.struct.activities.IntegralMallActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.MineIntegralActivity;
import com.project.struct.activities.MyOrderActivity;
import com.project.struct.activities.NewBrandGroupActivity;
import com.project.struct.activities.NewBrandGroupSecondLevelActivity;
import com.project.struct.activities.NewUserSeckillActivity;
import com.project.struct.activities.NewUserShareActivity;
import com.project.struct.activities.PLActivity;
import com.project.struct.activities.PerlityGoodsActivity;
import com.project.struct.activities.PerlityGoodsSecondClassActivity;
import com.project.struct.activities.PersonalSettingActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.RemindSaleActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.SingleExplosionNewActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.TrailerItemNewActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.faultCodeClear.FaultCode2ClearanceActivity;
import com.project.struct.activities.memberShareProfit.NewStarActivity;
import com.project.struct.activities.memberShareProfit.TaskProgressActivity;
import com.project.struct.activities.videoarea.VideAreaActivity;
import com.project.struct.activities.videoarea.VideoPlayActivity;
import com.project.struct.callbacks.ActionListener;
import com.project.struct.callbacks.ScaleListener;
import com.project.struct.callbacks.ShareListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.ViewClickListener;
import com.project.struct.fragments.SeckillFragmentNew;
import com.project.struct.fragments.ShoppingMallFragment;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.webaction.ActionHandlerFactory;
import com.project.struct.manager.listener.ActivityCallback;
import com.project.struct.models.H5InteractiveResponse;
import com.project.struct.models.H5ParamsModel;
import com.project.struct.models.ShareParameModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;

import java.util.List;

public class H5JsBridge {


    /**
     * Host screen. Every constructor sets it, and every method uses it as the Context for intents,
     * dialogs and toasts and as the target of runOnUiThread.
     */
    private BaseActivity activity;
    /**
     * Receives page events such as page type, params, shares, coupon results and interactive
     * actions. Only the ShareListener constructor sets it. When it is set, share and interactive
     * calls go through it instead of the built-in dialog or plain handler path.
     */
    private ShareListener h5Callback;
    /**
     * Receives the home refresh (onStepChanged(0)), height reports (onScaled) and sliding
     * requests. Only the ScaleListener constructors set it.
     */
    private ScaleListener slidingCallback;
    /**
     * Given the web view when the page asks to hide itself or reports a sliding flag. Only the
     * ViewClickListener constructor sets it.
     */
    private ViewClickListener hideCallback;
    /**
     * Handed back to listeners and resized by resize. Only the three-argument constructors set it,
     * so it stays null otherwise and resize changes nothing.
     */
    private View webView;

    /**
     * Invoked through onAction by intentpageTop whenever it is non-null.
     */
    private ActionListener pageTopHandler;

    /**
     * Bare bridge: all listeners stay null. Methods that only forward to a listener do nothing,
     * and the share methods fall back to the built-in ShareDialog.
     */
    public H5JsBridge(BaseActivity activity) {
        this.activity = activity;

    }

    /**
     * The only constructor that sets h5Callback. That changes share handling, interactive actions,
     * coupon feedback and every other page-event forward.
     */
    public H5JsBridge(BaseActivity activity, ShareListener baseCallback) {
        this.activity = activity;
        this.h5Callback = baseCallback;
    }

    /**
     * Scale variant without a view. resize has nothing to resize, but height reports still reach
     * onScaled.
     */
    public H5JsBridge(BaseActivity activity, ScaleListener baseCallback) {
        this.activity = activity;
        this.slidingCallback = baseCallback;
    }

    /**
     * Scale variant that also keeps the view, which lets resize work and passes the view to
     * needSlidingAround.
     */
    public H5JsBridge(BaseActivity activity, ScaleListener baseCallback, View webView) {
        this.activity = activity;
        this.slidingCallback = baseCallback;
        this.webView = webView;
    }

    /**
     * Hide variant. hideH5 and needSlidingAround pass webView to this listener.
     */
    public H5JsBridge(BaseActivity activity, ViewClickListener baseCallback, View webView) {
        this.activity = activity;
        this.hideCallback = baseCallback;
        this.webView = webView;

    }

    /**
     * 禁止网页内图片的点击事件
     */
    public static void disableImageClick(WebView view) {
        // Returns early unless CommonUtils reports that image clicks should be blocked, so the
        // script is injected only under that condition.
        if (!CommonUtils.shouldBlockImageClick()) {
            return;
        }
        if (view != null) {
            // The script attaches a click listener that calls preventDefault to every img element
            // present when it runs. Images added to the page later are not covered, so calling
            // this before the images exist leaves them clickable.
            view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {objs[i].addEventListener('click',function(e){e.preventDefault();});}})()");
        }
    }

    /**
     * 获取H5页面参数
     *
     * @param action
     * @param pveId
     * @param ageGroup
     */
    @JavascriptInterface
    public void getH5PageType(final String action, final String pveId, final String ageGroup) {

        // Logs on the calling thread and then forwards all three strings unchanged to
        // onShareSuccess. ageGroup is forwarded but not logged.
        LogUtils.logDebug("h5pageType", "h5pageType type" + action + "id" + pveId);
        // JavaScript calls arrive on a WebView background thread. Posting to the UI thread lets
        // listener code touch views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (h5Callback != null) {
                    h5Callback.onShareSuccess(action, pveId, ageGroup);
                }
            }
        });
    }

    /**
     * 解析H5传入的页面参数
     *
     * @param json
     */
    @JavascriptInterface
    public void getH5Params(final String json) {
        // Parses and calls the listener directly on the calling thread, with no UI-thread post.
        // When parseJson returns null the call is dropped silently.
        if (h5Callback != null) {
            H5ParamsModel h5ParamsModel = CommonUtils.parseJson(json, H5ParamsModel.class);
            if (h5ParamsModel != null) {
                if (h5Callback != null) {
                    // Forwards five fields of the parsed model in this order: page type, pv id,
                    // column id, device number, column type.
                    h5Callback.onShareMiniProgram(h5ParamsModel.getFromPageType(), h5ParamsModel.getFromPvId(), h5ParamsModel.getFromColumnId(), h5ParamsModel.getFromDeviceNumber(), h5ParamsModel.getFromColumnType());
                }
            }
        }

    }

    /**
     * 刷新首页网页状态
     */
    @JavascriptInterface
    public void refreshHomeWebview() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (slidingCallback != null) {
                    // A home refresh reaches the scale listener as onStepChanged with a fixed step
                    // of 0.
                    slidingCallback.onStepChanged(0);
                }
            }
        });
    }

    /**
     * 分享，由回调处理或弹出分享框
     */
    @JavascriptInterface
    public void intentShare(final String title, final String url, final String content,
                            final String shareExtra, final String pictureUrl, final boolean useCallback) {
        // Both branches run on the UI thread because ShareDialog is shown through the activity's
        // FragmentManager.
        activity.runOnUiThread(new Runnable() {
            private void shareToPlatform(ShareEntity shareEntity) {
                ShareHelper.shareByPlatform(activity, shareEntity, null);
            }

            @Override
            public void run() {
                // The listener handles the share only when the page also passes useCallback true.
                // With false, the dialog appears even when a listener exists, which differs from
                // intentShareSp1.
                if (h5Callback != null && useCallback) {
                    h5Callback.onShareFriend(title, url, content, shareExtra, pictureUrl);
                } else {
                    ShareDialog shareDialog = new ShareDialog();
                    // Uses the same platform visibility flags as intentShareSp1, so both entry
                    // points offer identical choices.
                    shareDialog.setPlatformVisibility(true, false, false, true, false, false);
                    // setShareData takes title, content, url, picture, while this method's
                    // parameters are ordered title, url, content. The trailing slots get empty
                    // strings and 0.
                    shareDialog.setShareData(title, content, url, pictureUrl, "", "", 0, "");
                    // The platform picked in the dialog arrives as a ShareEntity and is shared
                    // through ShareHelper with no result listener.
                    shareDialog.setShareCallback(shareEntity -> shareToPlatform(shareEntity));
                    shareDialog.showDialog(activity.getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * 简单分享
     *
     * @param json 分享参数
     */
    @JavascriptInterface
    public void intentShareSp1(final String json) {

        activity.runOnUiThread(new Runnable() {
            private void shareToPlatform(ShareEntity shareEntity) {
                ShareHelper.shareByPlatform(activity, shareEntity, null);
            }

            @Override
            public void run() {
                // Parsing runs on the UI thread. If it returns null, nothing is shown and nothing
                // is forwarded.
                ShareParameModel shareParameModel = CommonUtils.parseJson(json, ShareParameModel.class);
                if (shareParameModel != null) {

                    // The listener takes the share whenever it exists. There is no per-call
                    // opt-out flag here, unlike intentShare.
                    if (h5Callback == null) {
                        ShareDialog shareDialog = new ShareDialog();
                        shareDialog.setPlatformVisibility(true, false, false, true, false, false);
                        shareDialog.setShareData(shareParameModel.getTitle(), shareParameModel.getContent(), shareParameModel.getUrl(), shareParameModel.getPictureUrl(), "", "", 0, "");
                        shareDialog.setShareCallback(shareEntity -> shareToPlatform(shareEntity));
                        shareDialog.showDialog(activity.getSupportFragmentManager());

                    } else {
                        // Hands the whole parsed model to the listener instead of unpacking its
                        // fields.
                        h5Callback.onShareParams(shareParameModel);
                    }

                }


            }
        });

    }

    /**
     * 优惠券
     */
    @JavascriptInterface
    public void intentCoupon() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, CouponActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 隐藏H5
     *
     * @param str
     */
    @JavascriptInterface
    public void hideH5(String str) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a hide listener the page cannot hide itself, and the call has no other
                // effect.
                if (hideCallback != null) {
                    hideCallback.onViewClick(webView);
                }
            }
        });
        // Logged on the calling thread, so the message is recorded whether or not the posted
        // runnable has run yet. str is used only in this log.
        LogUtils.logDebug("web报错", "web报错" + str);
    }

    /**
     * 提示信息
     *
     * @param str
     */
    @JavascriptInterface
    public void appDelayTip(final String str) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the page's text through the host activity's own toast helper, on the UI
                // thread.
                activity.showToast(str);
            }
        });
    }

    @JavascriptInterface
    public void NewBrandGroupSecondClassify(String productType2Ids) {

        // Null or empty ids are normalised to an empty string, so the extra is always present as a
        // String.
        if (TextUtils.isEmpty(productType2Ids)) {
            productType2Ids = "";
        }

        // Started directly, without runOnUiThread, in the same way as haveGoods, everydayShop,
        // login, getCounpons and the chaoLiu entries.
        Intent intent = new Intent(activity, NewBrandGroupSecondLevelActivity.class);

        intent.putExtra("productType2Ids", productType2Ids);
        activity.startActivity(intent);


    }

    /**
     * 未绑定类型
     *
     * @param type
     */
    @JavascriptInterface
    public void appBindDrawCash(final String type) {
        // Only the values "1" and "2" reach onShareStart, each passed through unchanged. Any other
        // type is logged and then ignored.
        LogUtils.logDebug("未绑定类型", "未绑定类型" + type);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(type)) {
                    if (h5Callback != null) {
                        h5Callback.onShareStart(type);
                    }
                } else if ("2".equals(type)) {
                    if (h5Callback != null) {
                        h5Callback.onShareStart(type);
                    }
                }
            }
        });

    }

    /**
     * 检测提醒开关
     */
    @JavascriptInterface
    public void checkInReminderSwitch() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reports false to the listener before opening the settings screen.
                if (h5Callback!=null){
                    h5Callback.onShareEnabled(false);
                }
                try {
                    // First tries the per-app notification settings screen. The package name goes
                    // under both the platform extra and the "app_package" key, and the uid goes
                    // under extra keys as well.
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    intent.putExtra("android.intent.extra.CHANNEL_ID", activity.getApplicationInfo().uid);

                    intent.putExtra("app_package", activity.getPackageName());
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // If starting that screen throws, for example when no activity handles the
                    // action, this falls back to the app's details settings screen, addressed by a
                    // package: URI built from the package name.
                    e.printStackTrace();
                    // 出现异常则跳转到应用设置界面
                    Intent intent = new Intent();

                    //下面这种方案是直接跳转到当前应用的设置界面。
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                }
            }
         });


    }

    /**
     * 检测提醒回调
     *
     * @return 通知是否已开启
     */
    @JavascriptInterface
    public boolean checkInReminderCallback() {

        // Returns synchronously to JavaScript. It reads the current system notification setting
        // for this app on each call.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }


    @JavascriptInterface
    public void newACtivity() {

    }

    @JavascriptInterface
    public void clearCache() {

    }

    /**
     * 仅记录日志
     *
     * @param str 信息
     */
    @JavascriptInterface
    public void showToast(String str) {

        // Despite its name, this only writes a fixed debug log. str is neither shown nor logged.
        LogUtils.logDebug("H5PluginManager", "js交互");
    }

    /**
     * 记录H5传入的信息
     *
     * @param str 信息
     */
    @JavascriptInterface
    public void showHtmlMessage(String str) {

        // Logs the page's text at info level under the showHtmlMessage tag.
        LogUtils.logInfo("showHtmlMessage", str);
    }

    /**
     * 跳转会员人员
     */
    @JavascriptInterface
    public void novaPlanHome() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty member id with a type other than "4" opens NewStarActivity. An empty
                // id or type "4" opens login with resultLogin true instead.
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String type = SessionManager.getInstance().getLoginInfo().getType();
                if (!TextUtils.isEmpty(memberId) && !"4".equals(type)) {
                    Intent intent = new Intent(activity, NewStarActivity.class);
                    activity.startActivity(intent);

                } else {
                    Intent intent = new Intent(activity, LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @JavascriptInterface
    public void renewalTaskProgress() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(activity, TaskProgressActivity.class);
                activity.startActivity(intent);

            }
        });


    }

    /**
     * 原生换算
     */
    @JavascriptInterface
    public void resize(final float messageh) {
        // Checked before posting, so a bridge built without a host returns immediately.
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a Tencent X5 WebView or a platform WebView is resized. Any other view type,
                // or a null view, is left alone.
                if (webView != null
                        && (webView instanceof WebView
                        || webView instanceof android.webkit.WebView)) {
                    View pageview = webView;
                    ViewGroup.LayoutParams params2 = pageview
                            .getLayoutParams();
                    // Width is forced to the full screen width in pixels. The page's height, in
                    // density-independent units, is converted to pixels: messageh 300 on a density
                    // 2.0 screen gives 600 px, and the int cast drops any fraction.
                    params2.width = activity.getResources()
                            .getDisplayMetrics().widthPixels;
                    params2.height = (int) (messageh * activity
                            .getResources().getDisplayMetrics().density);
                    // The params are set again so the view picks up the new size.
                    pageview.setLayoutParams(params2);
                }


            }
        });

    }

    /**
     * 当期页面高度
     */
    @JavascriptInterface
    public void getWebviewHeight(final float height) {

        // Unlike resize, this never touches the view. It only passes the height to the scale
        // listener through updateWebHeight.
        activity.runOnUiThread(() -> updateWebHeight(height));

    }

    /**
     * 执行js
     *
     * @param oid 订单id
     */
    @JavascriptInterface
    public void switchPayorder(final String oid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (h5Callback != null) {
                    // The order id goes to the listener's onShareError as received. Without a
                    // listener the call does nothing.
                    h5Callback.onShareError(oid);
                }
            }
        });
    }

    /**
     * 跳转设置
     */
    @JavascriptInterface
    public void intentPersonMessage() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity,
                        PersonalSettingActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * 跳转反馈
     */
    @JavascriptInterface
    public void intentFeedback() {


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(activity, FeedbackActivity.class);

                activity.startActivity(intent);


            }
        });


    }

    /**
     * 接收的H5请求
     * 开通绑定手机号
     */
    @JavascriptInterface
    public void appBindPhone() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same extras as intentBindphone, with visitor and hindeRegist both true.
                Intent intent = new Intent(activity, BindPhoneActivity.class);
                intent.putExtra("visitor", true);
                intent.putExtra("hindeRegist", true);
                activity.startActivity(intent);
            }
        });


    }

    /**
     * 绑定手机号
     */
    @JavascriptInterface
    public void intentBindphone() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, BindPhoneActivity.class);
                intent.putExtra("visitor", true);
                intent.putExtra("hindeRegist", true);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Used by getWebviewHeight. A missing scale listener drops the height.
     */
    private void updateWebHeight(float messageh) {
        if (slidingCallback != null) {
            slidingCallback.onScaled(messageh);
        }
    }

    @JavascriptInterface
    public void intentShopping(final String mchtId) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mchtId is passed through without any check, so a null id reaches MechatActivity
                // as a null extra.
                Intent ShopIntent = new Intent(activity, MechatActivity.class);
                ShopIntent.putExtra("mchtId", mchtId);
                activity.startActivity(ShopIntent);

            }
        });


    }

    /**
     * 跳转购物车页面
     */
    @JavascriptInterface
    public void intentShoppingcard() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty member id sends the user to login with resultLogin true instead of
                // opening the cart.
                if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())) {
                    Intent intent = new Intent(activity, LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    activity.startActivity(intent);
                } else {
                	Intent shoppingcarIntent = new Intent(
		                             activity, ShoppingcarActivity.class);
                	// nothome true is set every time the page opens the cart.
                	shoppingcarIntent.putExtra("nothome", true);
                	activity.startActivity(shoppingcarIntent);
                }

            }
        });

    }

    /**
     * 登录回调
     */
    @JavascriptInterface
    public void login(final String message) {

        // Clears the VIP popup flag in the session before login starts.
        SessionManager.getInstance().setVipPopupShown(false);

        Intent intent = new Intent(activity, LoginNewActivity.class);
        intent.putExtra("fromActivity", "WebActivity");
        // Started for result with request code 10001 and fromActivity "WebActivity". The outcome
        // goes to the host activity's onActivityResult, not to this bridge.
        activity.startActivityForResult(intent, 10001);

    }

    /**
     * 开售提醒
     */
    @JavascriptInterface
    public void intentRemind() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, RemindSaleActivity.class);
                activity.startActivity(intent);
            }
        });


    }

    /**
     * 电话点击方法
     */
    @JavascriptInterface
    public void callPhone(final String phonenum) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty number from the page becomes an empty string.
                String num = "";
                if (!TextUtils.isEmpty(phonenum)) {
                    num = phonenum;
                }
                final CallAlertDialog callPhone = new CallAlertDialog(activity, true);
                callPhone.show();
                callPhone.setTitleText("是否拨打");
                callPhone.setPositiveText("拨打");
                callPhone.setCancelColor(R.color.color_333333);
                callPhone.setPositiveColor(R.color.color_333333);
                // The session's customer service number takes priority. The page's number is used
                // only when the session value is null, so a page number is ignored whenever the
                // session has one.
                String serverNum = SessionManager.getInstance().getCustomerServiceMobile2() != null ? SessionManager.getInstance().getCustomerServiceMobile2() : num;
                callPhone.setMessageText(serverNum);
                // A null work time becomes an empty subtitle.
                String serverTime = SessionManager.getInstance().getCustomerServiceWorkTime2() != null ? SessionManager.getInstance().getCustomerServiceWorkTime2() : "";
                callPhone.setSubtitle(serverTime);
                callPhone.setOnPositiveListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Dials the same number that the dialog displays, then dismisses the
                        // dialog.
                        CommonUtils.dialPhone(activity,
                               serverNum);
                        callPhone.dismiss();

                    }
                });

            }
        });


    }

    /**
     * 联系客服
     */
    @JavascriptInterface
    public void callServer(final String type, final String id, final String extra) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (h5Callback != null) {
                    // Type, id and extra go to the listener's onShareCircle unchanged.
                    h5Callback.onShareCircle(type, id, extra);
                }
            }
        });
    }

    /**
     * 接收的H5跳转
     */
    @JavascriptInterface
    public void intentCatalog(final String tabTitle, final String adCatalog, final String categoryId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All three strings are passed straight to PLActivity as extras with the same
                // names.
                Intent intent = new Intent(activity, PLActivity.class);
                intent.putExtra("tabTitle", tabTitle);
                intent.putExtra("adCatalog", adCatalog);
                intent.putExtra("categoryId", categoryId);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * 进入商品详情页面
     *
     * @param uuid
     */
    @JavascriptInterface
    public void intentProductDetail(final String uuid, final String activityAreaId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                // The uuid is stored under the key propValId, not under uuid.
                intent.putExtra("propValId", uuid);
                intent.putExtra("activityAreaId", activityAreaId);
                activity.startActivity(intent);
            }
        });


    }

    /**
     * 个人积分首页
     */
    @JavascriptInterface
    public void intentIntegral() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, MineIntegralActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    //优选商品
    @JavascriptInterface
    public void haveGoods() {
        Intent intent = new Intent(activity, PerlityGoodsActivity.class);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void everydayShop() {
        Intent intent = new Intent(activity, DailyActivity.class);
        // Passes daily_type as the int 2.
        intent.putExtra("daily_type", 2);
        activity.startActivity(intent);
    }


    //我的订单
    @JavascriptInterface
    public void intentMyorder() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, MyOrderActivity.class);
                // Passes curturnPage 0, then finishes the web screen so back navigation does not
                // return to it.
                intent.putExtra("curturnPage", 0);
                activity.startActivity(intent);
                activity.finish();
            }
        });

    }

    //地址管理
    @JavascriptInterface
    public void intentAddressManager() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, AddressManageActivity.class);
                activity.startActivity(intent);
            }
        });
    }


    /**
     * Public helper that JavaScript cannot call. It calls logLastFragment on every
     * BaseStateFragment in the host's fragment manager. It returns quietly when the host, the
     * manager or the list is null.
     */
    public void refreshFragments() {

        if (activity == null) {
            return;
        }

        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }

        List<Fragment> fragments = supportFragmentManager.getFragments();

        if (fragments == null) {
            return;
        }

        // Index loop over the manager's current fragment list. Fragments of other types are
        // skipped.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseStateFragment) {
                BaseStateFragment baseslideFragment = (BaseStateFragment) fragment;
                baseslideFragment.logLastFragment();
            }
        }

    }


    @JavascriptInterface
    public void intentNewShopmallPage(final String catagory) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fragments are notified before MainActivity is started.
                refreshFragments();
                Intent intent = new Intent(activity, MainActivity.class);
                // gotoJumpShopmall "1" and the page's category are passed to MainActivity as
                // strings.
                intent.putExtra("gotoJumpShopmall", "1");
                intent.putExtra("jumpCatalog", catagory);
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void intentShoppingMall(final String mall1, final String mall2, final String titlename) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment gets its arguments before it is added. fromHomePage is always false
                // on this path.
                ShoppingMallFragment ShoppingMallFragment = new ShoppingMallFragment();
                Bundle bundle = new Bundle();
                bundle.putString("productTypeOne", mall1);
                bundle.putString("productTypeTwo", mall2);
                bundle.putBoolean("fromHomePage", false);
                bundle.putString("titleName", titlename);
                ShoppingMallFragment.setArguments(bundle);
                // Added through the host's addFragment, so the mall opens inside the current
                // activity rather than in a new one.
                activity.addFragment(ShoppingMallFragment);
            }
        });
    }

    //秒杀
    @JavascriptInterface
    public void intentSeckill() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adds a new SeckillFragmentNew with no arguments to the host.
                activity.addFragment(new SeckillFragmentNew());
            }
        });
    }


    //进入积分商城
    @JavascriptInterface
    public void intentIntegralMall() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, IntegralMallActivity.class);
                activity.startActivity(intent);
            }
        });


    }

    //进入我的
    @JavascriptInterface
    public void intentMine() {
        // Posted with a 100 ms delay instead of through runOnUiThread. The Handler is bound to the
        // looper of the thread that calls this method.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, MainActivity.class);
                // NEW_TASK plus CLEAR_TASK replaces the whole back stack with MainActivity on the
                // "minefragment" page, and the web screen finishes. Apart from the delay, this
                // matches openMainTab with index 4.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("currentPage", "minefragment");
                activity.startActivity(intent);
                activity.finish();
            }
        }, 100);

    }

    //获取签到完成时间
    @JavascriptInterface
    public void getSignDate(final long time) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page's completion time is stored through setLastPlayTime exactly as
                // received.
                SessionManager.getInstance().setLastPlayTime(time);
            }
        });

    }

    //需要滑动返回
    /**
     * @param needSliding
     */
    @JavascriptInterface
    public void needSlidingAround(final String needSliding) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Both listeners are notified when both exist. The scale listener receives
                // needSliding and the view through onViewClick, and the hide listener receives
                // them through onViewTag.
                if (slidingCallback != null) {
                    slidingCallback.onViewClick(needSliding, webView);
                }
                if (hideCallback != null) {
                    hideCallback.onViewTag(needSliding, webView);
                }

            }
        });

    }


    //优惠券代码执行
    TextResultListener couponCallback = new TextResultListener<ReceiveCouponResponse>() {


        // Reports true to the listener's onShareEnabled, the same signal that the success path of
        // onResult sends.
        @Override
        public void onTextChanged(String newText, String oldText) {
            if (h5Callback != null) {
                h5Callback.onShareEnabled(true);
            }
        }

        @Override
        public void onResult(ReceiveCouponResponse receiveCouponResponse) {
            // Success needs both isMark and isCanReceive. Otherwise the server's content text is
            // shown as a short toast.
            if (receiveCouponResponse.isMark() && receiveCouponResponse.isCanReceive()) {
                //领取优惠券成功
                ToastUtils.showShort("优惠券领取成功");
                if (h5Callback != null) {
                    h5Callback.onShareEnabled(true);
                }
            } else {
                ToastUtils.showShort(receiveCouponResponse.getContent());
            }


        }
    };


    /**
     * 点击优惠券
     */
    @JavascriptInterface
    public void getCounpons(final String couponId) {
        // An empty id ends the call before any login check.
        if (TextUtils.isEmpty(couponId)) {
            return;
        }
        //没登录：跳转登录页，登录后领券
        if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())||"4".equals(SessionManager.getInstance().getUserType())||"3".equals(SessionManager.getInstance().getUserType())) {
            // Login is required when the member id is empty or the session user type is "4" or
            // "3". Such users go to login with resultLogin true, and no coupon is requested.
            Intent intent = new Intent(activity, LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            activity.startActivity(intent);
        } else {
            // Runs the request straight from the calling thread. Its outcome is handled by
            // couponCallback.
            requestCoupon(couponId);
        }
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public void getDeviceInfo() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (h5Callback != null) {
                    // The call carries no data of its own and only triggers the listener's
                    // onShareCancel.
                    h5Callback.onShareCancel();
                }
            }
        });
    }

    /**
     * 会员和普通会员段
     */
    @JavascriptInterface
    public void intentSvip() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String mmberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String userType = SessionManager.getInstance().getLoginInfo().getType();
                // An empty member id or type "4" means login first. getCounpons differs: it also
                // sends user type "3" to login and reads the type from SessionManager.getUserType
                // instead.
                if (TextUtils.isEmpty(mmberId) || "4".equals(userType)) {
                    Intent intent = new Intent(activity, LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, SuperVIPActivity.class);
                    // The VIP screen is started through activity.getActivity() rather than on the
                    // host directly.
                    activity.getActivity().startActivity(intent);
                }


            }
        });
    }

    @JavascriptInterface
    public void intentNewUserSeckill() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, NewUserSeckillActivity.class);
                activity.startActivity(intent);
            }
        });


    }

    @JavascriptInterface
    public void intentNewUserShare() {
        Intent intent = new Intent(activity, NewUserShareActivity.class);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void intentFaultCode2() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, FaultCode2ClearanceActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 优惠券中心
     */
    @JavascriptInterface
    public void goToCouponCenter() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, CouponRedemptionCentreActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    @JavascriptInterface
    public void goToWeiTaoList(final String searchName) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, HomeTaobaoListActivity.class);
                // Null or empty search text becomes "", so the extra is always a String.
                if (!TextUtils.isEmpty(searchName)) {
                    intent.putExtra("searchName", searchName);
                } else {
                    intent.putExtra("searchName", "");
                }
                activity.startActivity(intent);
            }
        });


    }

    /**
     * 跳转小视频中心
     */
    @JavascriptInterface
    public void smallVideoCenter() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, VideAreaActivity.class);
                activity.startActivity(intent);
            }
        });


    }


    /**
     * 跳转小视频详情
     */
    @JavascriptInterface
    public void smallVideoDetail(final String videoId) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked inside the runnable, so an empty id still posts a task that then does
                // nothing.
                if (TextUtils.isEmpty(videoId)) {
                    return;
                }
                Intent intent = new Intent(activity, VideoPlayActivity.class);
                intent.putExtra("video_id", videoId);
                activity.startActivity(intent);
            }
        });

    }

    @JavascriptInterface
    public void intentSingleExplo() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, SingleExplosionNewActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void intentTrailer(String type, final String activityId) {
        // Posts openTrailer with the activity id to the UI thread.
        activity.runOnUiThread(() -> openTrailer(activityId));
    }

    @JavascriptInterface
    public void intentpageTop() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // The request is delegated to pageTopHandler.onAction. Nothing happens when the
              // handler is null.
              if (pageTopHandler!=null){
                  pageTopHandler.onAction();
              }
            }
        });

    }

    /**
     * 交给对应的处理器执行H5传入的动作
     */
    @JavascriptInterface
    public void interactiveWithApp(final String json) {
        // Parsing and dispatch both run on the UI thread inside handleInteractive.
        activity.runOnUiThread(() -> handleInteractive(json));
    }

    /**
     * 原生关闭当前页面
     */
    @JavascriptInterface
    public void finishWebActivity() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the task and reopens MainActivity without a currentPage extra, then
                // finishes the web screen.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });

    }

    /**
     * 进入炒流列表详情
     */
    @JavascriptInterface
    public void chaoLiuList(String brandId, String chaoLiu2) {
        // An empty brand id ends the call. chaoLiu2 chooses the screen: "25" and "19" each have
        // their own activity, and every other value goes to CategoryAdManageSecondClassActivity
        // with a mapped type.
        if (TextUtils.isEmpty(brandId)) {
            return;
        }
        if ("25".equals(chaoLiu2)) {
            Intent intent = new Intent(activity, BreakCodePrefenceSecondLevelActivity.class);
            intent.putExtra("brandId", brandId);
            activity.startActivity(intent);
        } else if ("19".equals(chaoLiu2)) {
            Intent intent = new Intent(activity, PerlityGoodsSecondClassActivity.class);
            intent.putExtra("pelitygoos_brandid", brandId);
            activity.startActivity(intent);
        } else {
            String type = "";
            // Codes 21, 23, 27, 29 and 31 map to types "4", "5", "7", "8" and "9". For example,
            // "27" opens the category screen with type "7". Unlisted codes keep type "" and still
            // pass the brand id.
            if ("21".equals(chaoLiu2)) {
                type = "4";
            } else if ("23".equals(chaoLiu2)) {
                type = "5";
            } else if ("27".equals(chaoLiu2)) {
                type = "7";
            } else if ("29".equals(chaoLiu2)) {
                type = "8";
            } else if ("31".equals(chaoLiu2)) {
                type = "9";
            }
            Intent intent = new Intent(activity, CategoryAdManageSecondClassActivity.class);
            intent.putExtra("category_manager_type", type);
            intent.putExtra("category_manager_brandId", brandId);
            activity.startActivity(intent);
        }

    }

    /**
     * 进入炒流列表详情(二级品类)
     */
    @JavascriptInterface
    public void chaoLiuSecond(String productType2Id, String chaoLiuSecond) {
        // Mirrors chaoLiuList but uses a product type id and even codes. "24" and "18" have
        // dedicated screens, and 20, 22, 26, 28 and 30 map to "4", "5", "7", "8" and "9".
        if (TextUtils.isEmpty(productType2Id)) {
            return;
        }
        if ("24".equals(chaoLiuSecond)) {
            Intent intent = new Intent(activity, BreakCodePrefenceSecondLevelActivity.class);
            intent.putExtra("productType2Id", productType2Id);
            activity.startActivity(intent);
        } else if ("18".equals(chaoLiuSecond)) {
            Intent intent = new Intent(activity, PerlityGoodsSecondClassActivity.class);
            intent.putExtra("pelitygoos_productTypeid", productType2Id);
            activity.startActivity(intent);
        } else {
            String type = "";
            if ("20".equals(chaoLiuSecond)) {
                type = "4";
            } else if ("22".equals(chaoLiuSecond)) {
                type = "5";
            } else if ("26".equals(chaoLiuSecond)) {
                type = "7";
            } else if ("28".equals(chaoLiuSecond)) {
                type = "8";
            } else if ("30".equals(chaoLiuSecond)) {
                type = "9";
            }
            // Unmatched codes still open this screen, with an empty type. The id goes under
            // category_manager_productType2Id instead of the brand key.
            Intent intent = new Intent(activity, CategoryAdManageSecondClassActivity.class);
            intent.putExtra("category_manager_type", type);
            intent.putExtra("category_manager_productType2Id", productType2Id);
            activity.startActivity(intent);
        }
    }

    /**
     * 进入炒流栏目
     */
    @JavascriptInterface
    public void chaoLiuColumn(String chaoLiu) {

        // Codes 15, 16, 18, 19 and 20 map to types "4", "5", "7", "8" and "9". Any other value
        // leaves the type as "", and the parent category screen still opens.
        String type = "";
        if ("15".equals(chaoLiu)) {
            type = "4";
        } else if ("16".equals(chaoLiu)) {
            type = "5";
        }  else if ("18".equals(chaoLiu)) {
            type = "7";
        } else if ("19".equals(chaoLiu)) {
            type = "8";
        } else if ("20".equals(chaoLiu)) {
            type = "9";
        }
        Intent intent = new Intent(activity, CategoryAdManageParentActivity.class);
        intent.putExtra("category_manager_type", type);
        activity.startActivity(intent);

    }

    @JavascriptInterface
    public void chaoLiuDuanma(String duanma) {

        // Opens the break-code screen with no extras.
        Intent intent = new Intent(activity, BreakCodePreferentialActivity.class);
        activity.startActivity(intent);

    }

    @JavascriptInterface
    public void taobaoyouxuan() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshFragments();
                // Index 2 makes openMainTab clear the task and open MainActivity on
                // "messagefragment".
                openMainTab(activity, 2);
            }
        });
    }

    @JavascriptInterface
    public void taobaoyouxuanpingdao(final String channelId) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, HomeTaobaoListActivity.class);
                if (!TextUtils.isEmpty(channelId)) {
                    intent.putExtra("channelId", channelId);
                } else {
                    intent.putExtra("channelId", "");
                }
                // type "1" is always set alongside the channel id, which becomes "" when null or
                // empty.
                intent.putExtra("type", "1");
                activity.startActivity(intent);
            }
        });
    }


    @JavascriptInterface
    public void openNovaPlanResult(final boolean flag, final String content) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(content)) {
                    // Non-empty content is shown as a toast. flag then goes to onShareToggled
                    // whether or not a toast appeared.
                    ToastUtils.showShort("" + content);
                }
                if (h5Callback != null) {
                    h5Callback.onShareToggled(flag);
                }
            }
        });

    }


    /**
     * 领取优惠券
     *
     * @param couponId 优惠券Id
     */
    private void requestCoupon(String couponId) {

        // The coupon id is the third argument; the first is "0" and the second and fourth are
        // empty. The subscriber is built around couponCallback, which handles the response.
        RequestApi.addReceiveCoupon("0", "", couponId, "", new ResponseSubscriber<ReceiveCouponResponse>().buildSimpleSubscriber(couponCallback));
    }

    private void openTrailer(String activityId) {
        Intent intent = new Intent(activity, TrailerItemNewActivity.class);
        intent.putExtra("activityId", activityId);
        activity.startActivity(intent);
    }

    private void handleInteractive(String json) {
        // The JSON is parsed and the factory picks an ActivityCallback for the response. A null
        // handler ends the call.
        H5InteractiveResponse response = CommonUtils.parseJson(json, H5InteractiveResponse.class);
        ActivityCallback actionHandler = new ActionHandlerFactory().create(response);
        if (actionHandler == null) {
            return;
        }
        // With a page listener, the handler gets it as a helper through onActivityWithHelper.
        // Otherwise it gets only the activity.
        if (h5Callback != null) {
            actionHandler.onActivityWithHelper(activity, h5Callback);
        } else {
            actionHandler.onActivityReady(activity);
        }
        // Runs after either path and passes the link value as parsed by CommonUtils.
        actionHandler.showMessage(CommonUtils.parseLinkValue(response.getLinkValue()));
    }

    @JavascriptInterface
    public void brandGroup() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the brand group screen without a brandTeamTypeId extra.
                Intent intent = new Intent(activity, NewBrandGroupActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    @JavascriptInterface
    public void newBrandGroup(String brandTeamTypeId) {

        // Unlike brandGroup, this requires a type id. An empty one returns before anything is
        // posted.
        if (TextUtils.isEmpty(brandTeamTypeId)) {
            return;
        }
        activity.runOnUiThread(() -> openBrandGroup(brandTeamTypeId));

    }

    private void openBrandGroup(String brandTeamTypeId) {
        // Only newBrandGroup calls this, so the id is already known to be non-empty here.
        Intent intent = new Intent(activity, NewBrandGroupActivity.class);
        intent.putExtra("brandTeamTypeId", brandTeamTypeId);
        activity.startActivity(intent);
    }


    /**
     * The parameter shadows the field, and the caller passes the host. Indexes 1 to 4 select the
     * shopmall, message, shop car and mine pages. Any other index, including 0, falls back to
     * "homefragment"; for example, 3 gives "shopcarfragment".
     */
    private void openMainTab(Activity activity, int index) {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK discards the existing back stack, so MainActivity starts fresh
        // on the chosen page. This method then finishes the passed activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String target;
        switch (index) {
            case 1:
                target = "shopmallfragment";
                break;
            case 2:
                target = "messagefragment";
                break;
            case 3:
                target = "shopcarfragment";
                break;
            case 4:
                target = "minefragment";
                break;
            default:
                target = "homefragment";
                break;
        }
        intent.putExtra("currentPage",target);
        activity.startActivity(intent);
        activity.finish();
    }


}
