/*
 * Runs the splash screen: it loads boot-page settings, asks for privacy consent when the session
 * says it is still pending, and then starts app setup and a countdown that opens the main route.
 * fetchBootPages is the entry point from initView; its success callback either shows the privacy
 * dialog or runs initApp and initAppData directly, and agreeing in the dialog runs the same two
 * steps. initAppData starts the network fetches for categories and the splash picture, the
 * landing-page report, the countdown timer, and the push/start-up logging. The cached splash
 * picture is drawn in onResume, and a tap on it jumps to the picture's link target. The countdown,
 * the skip button and a return from the ad target all end in goToMain, which stops the timer and
 * closes this screen.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.listener.StatisticsPageListener;
import com.mob.MobSDK;
import com.project.greendao.GdtParaModelDao;
import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.config.GdtParamProvider;
import com.project.struct.manager.CacheUtils;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.FlashIntenModel;
import com.project.struct.models.GdtParaModel;
import com.project.struct.models.JpushResistIdModel;
import com.project.struct.models.QiNiuImage;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.api.ApiCallback;
import com.project.struct.network.api.ApiRequests;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.network.models.requests.BundlePictureResquest;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.HomeCategoryRequest;
import com.project.struct.network.models.requests.LoginLogByStartUpRequest;
import com.project.struct.network.models.requests.SaveLandingPageRequest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.HomeDataResponse;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.network.models.responses.StartUpResponse;
import com.project.struct.network.models.responses.SysConfigResponse;
import com.project.struct.network.models.responses.SystemBootPagesResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DaoManager;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.dialog.ConfirmDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;

import common.image.gif.GifHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class FlashActivity extends BaseActivity implements StatisticsPageListener {
    @BindView(R.id.imgGuideFirst)
    ImageView imgGuideFirst;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.fl_skip)
    FrameLayout flSkip;
    /**
     * Filled lazily from the stored login info by each method that needs it, so it can stay empty
     * for a visitor who is not logged in.
     */
    private String memberId;
    /**
     * Starts at 5 and is decremented once per tick, so navigation happens on the fourth tick.
     */
    private int countdownSeconds = 5;
    /**
     * Set by cacheBootPicture when the cached picture is missing or has a different image id;
     * passed to the main route and to the ad-click model.
     */
    private boolean isPictureDownloaded = false;
    private Timer countdownTimer = new Timer();
    private GdtParaModelDao gdtParaDao = DaoManager.getInstance().getDaoSession().getGdtParaModelDao();
    /**
     * Once set, the countdown stops navigating and onResume sends the user to the main route on
     * return.
     */
    private boolean isAdClicked = false;
    private boolean isUserInfoLoaded;
    private PageVisitRecord statisticsSession;
    /**
     * Holds at most the one record added in onResume, which the click tracking in clickListener
     * reports against.
     */
    private List<ActionRecord> statisticsEvents = new ArrayList<>();
    private ConfirmDialog privacyDialog;
    private String privacyPolicyUrl;
    private JumpHandler flashIntentHelper;
    /**
     * Latest server splash picture, kept even when it is not yet cached; it stays null if the
     * fetch returns nothing.
     */
    private BundlePictureResponse bootPageResponse;
    /**
     * Cached splash picture that onResume actually displayed; used for statistics only.
     */
    private BundlePictureResponse cachedBootPicture;

    /**
     * Set before the start-up request so the success callback knows whether to store the new
     * registration pairing.
     */
    private boolean isRegistrationChanged = false;

    /**
     * 发送启动日志
     *
     * @param registrationId
     */
    private void sendStartUpLog(String registrationId) {
        // The registration id is sent only when it is new for this member. Example: the stored
        // pairing has the same member and id and was already pushed, so an empty id is sent and
        // nothing is saved; if either stored value is empty or differs, the id is sent and saved
        // on success with the push flag set.
        String imei = CommonUtils.getDeviceId(this);
        String model = CommonUtils.getDeviceModel();
        String reqOs = CommonUtils.getDeviceManufacturer();
        if (TextUtils.isEmpty(memberId)) {
            memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        }
        String enable = CommonUtils.getAppVersion(MyApplication.getInstance(), true);
        String display = CommonUtils.getAppVersion(MyApplication.getInstance(), false);
        String ip = CommonUtils.getNetworkIp(MyApplication.getInstance());
        LoginLogByStartUpRequest request = new LoginLogByStartUpRequest(memberId, "Android", reqOs, model, enable, display, ip, imei);
        final JpushResistIdModel localModel = SessionManager.getInstance().getJpushRegistration();
        String localMemberId = localModel.getMemberId();
        String localRegistration = localModel.getRegistrationId();
        // With no member or no registration id there is nothing to pair, so an empty id is sent
        // and the change flag is left as it was.
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(registrationId)) {
            request.setRegistrationId("");
        } else {
            if (TextUtils.isEmpty(localMemberId) || TextUtils.isEmpty(localRegistration)) {
                isRegistrationChanged = true;
                request.setRegistrationId(registrationId);
            } else {
                if (registrationId.equals(localRegistration) && localMemberId.equals(memberId) && localModel.isPushToServer()) {
                    request.setRegistrationId("");
                } else {
                    isRegistrationChanged = true;
                    request.setRegistrationId(registrationId);
                }
            }
        }
        NetworkApi networkApi = new NetworkApi();
        addSubscription(networkApi.addLoginLogByStartUp(request, new UploadListener<StartUpResponse>() {
            @Override
            public void onUploadFailed(String errorCode, String extra, boolean isAutoTipError) {
            }

            @Override
            public void onUploadSuccess(StartUpResponse data, String errorCode, String extra, String timeStamp) {
                // Times returned by the server are stored on each successful start-up log, whether
                // or not the registration changed.
                SessionManager.getInstance().saveLastActivity(data.getTranTime(), data.getSysTime(), data.getActivitySelectionTime());
                //如果服务器推送id没有变化 不用改变;变化了则保存
                if (isRegistrationChanged) {
                    // memberId is read again because the callback may run after it was refreshed
                    // elsewhere.
                    if (TextUtils.isEmpty(memberId)) {
                        memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                    }
                    JpushResistIdModel dataModel = new JpushResistIdModel();
                    dataModel.setMemberId(memberId);
                    dataModel.setPushToServer(true);
                    dataModel.setRegistrationId(registrationId);
                    SessionManager.getInstance().setJpushRegistration(dataModel);
                }
            }

            @Override
            public void onUploadProgress(long progressBytes, long totalBytes) {
                ProgressReporter.report(this, progressBytes, totalBytes);
            }
        }));
    }

    /**
     * 设置别名
     */
    private void setJpushAlias() {
        // Passes a random sequence number from 0 to 9999 and an empty alias.
        JPushInterface.setAlias(getActivityContext(), new Random().nextInt(10000), "");
    }

    /**
     * Compares the new picture's image id with the cached one: with no cached id, no cached local
     * file, or a different id, only the download flag is set; with the same id, the link and area
     * fields are copied onto the cached entry so its local file path is kept.
     */
    private void cacheBootPicture(BundlePictureResponse response) {
        // Read before any check, so the cached entry must exist even when the server picture is
        // empty.
        BundlePictureResponse cache_response = SessionManager.getInstance().getBundlePicture();
        bootPageResponse = response;
        if (response != null && !TextUtils.isEmpty(response.getPic())) {
            QiNiuImage url = new QiNiuImage(response.getPic());
            QiNiuImage cache_url = new QiNiuImage(cache_response.getPic());
            if (TextUtils.isEmpty(cache_url.getImageId())) {
                isPictureDownloaded = true;
            } else {
                // This check does not end the branch; when the ids also match, the metadata is
                // still refreshed below.
                if (TextUtils.isEmpty(cache_response.getCacheStoryPicure())) {
                    isPictureDownloaded = true;
                }
                if (!url.getImageId().equals(cache_url.getImageId())) {
                    isPictureDownloaded = true;
                } else {
                    cache_response.setId(response.getId());
                    cache_response.setLinkId(response.getLinkId());
                    cache_response.setLinkUrl(response.getLinkUrl());
                    cache_response.setLinkType(response.getLinkType());
                    cache_response.setPic(response.getPic());
                    cache_response.setType(response.getType());
                    cache_response.setAreaUrl(response.getAreaUrl());
                    cache_response.setActivityAreaType(response.getActivityAreaType());
                    cache_response.setActivityAreaName(response.getActivityAreaName());
                    cache_response.setLinkValue(response.getLinkValue());
                    SessionManager.getInstance().setBundlePicture(cache_response);
                }
            }
        }
    }

    /**
     * 获取开屏页图片
     */
    private void fetchFlashAd() {
        // Request constants are fixed; only the member id varies.
        if (TextUtils.isEmpty(memberId)) {
            memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        }
        BundlePictureResquest resquest = new BundlePictureResquest();
        resquest.setMemberId(memberId);
        resquest.setType("1");
        resquest.setCatalog("19");
        resquest.setPosition("1");
        NetworkApi networkApi = new NetworkApi();
        networkApi.bundlePicture(resquest, new UploadListener<List<BundlePictureResponse>>() {
            @Override
            public void onUploadFailed(String errorCode, String extra, boolean isAutoTipError) {
                LogUtils.logDebug("getFlashAdinfo", "fialed");
            }

            @Override
            public void onUploadSuccess(List<BundlePictureResponse> data, String errorCode, String extra, String timeStamp) {
                // An empty list, or a first entry without a picture, replaces the cached picture
                // with a blank one, so onResume falls back to the default image next time.
                if (data.size() <= 0) {
                    SessionManager.getInstance().setBundlePicture(new BundlePictureResponse());
                } else {
                    if (TextUtils.isEmpty(data.get(0).getPic())) {
                        SessionManager.getInstance().setBundlePicture(new BundlePictureResponse());
                    } else {
                        // 只处理第一张图片
                        Iterator<BundlePictureResponse> iterator = data.iterator();
                        // Only the first element is used even when the server returns several.
                        if (iterator.hasNext()) {
                            BundlePictureResponse response = iterator.next();
                            cacheBootPicture(response);
                        }
                    }
                }
            }

            @Override
            public void onUploadProgress(long progressBytes, long totalBytes) {
                ProgressReporter.report(this, progressBytes, totalBytes);
            }
        });
    }

    private void fetchHomeCategories() {
        if (TextUtils.isEmpty(memberId)) {
            memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        }
        HomeCategoryRequest request = new HomeCategoryRequest(memberId);
        NetworkApi networkApi = new NetworkApi();
        addSubscription(networkApi.getHomeCategory(request, new UploadListener<HomeDataResponse>() {
            @Override
            public void onUploadFailed(String errorCode, String extra, boolean isAutoTipError) {
            }

            @Override
            public void onUploadSuccess(HomeDataResponse data, String errorCode, String extra, String timeStamp) {
                if (data != null) {
                    AbstractDao abstractDao = DaoManager.getInstance().getDaoSession().getMainCategoryIdDao();
                    // An empty or missing list keeps the stored categories; a non-empty one
                    // replaces the whole table in one transaction.
                    if (data.getCategoryList() != null && data.getCategoryList().size() > 0) {
                        if (abstractDao.queryBuilder().count() > 0L) {
                            abstractDao.deleteAll();
                        }
                        abstractDao.insertInTx(data.getCategoryList());
                    }
                }
            }

            @Override
            public void onUploadProgress(long progressBytes, long totalBytes) {
                ProgressReporter.report(this, progressBytes, totalBytes);
            }
        }));
    }

    /**
     * 同步配置参数
     */
    private void syncGdtParams() {
        // Rows are rewritten only when the stored count differs from the provider's list size.
        // Example: 3 stored and 4 provided deletes all and inserts 4; 4 stored and 4 different
        // values provided keeps the old rows.
        GdtParamProvider gdtParamProvider = new GdtParamProvider();
        List<GdtParaModel> gdtParaModels = gdtParamProvider.getGdtParams();
        long count = gdtParaDao.queryBuilder().count();
        if (count != gdtParaModels.size()) {
            if (count != 0) {
                gdtParaDao.deleteAll();
            }
            for (GdtParaModel model : gdtParaModels) {
                gdtParaDao.insert(model);
            }
        }
        // Clears the provider's list after it has been copied into the table.
        gdtParaModels.clear();
    }

    /**
     * Must run at most once per activity, because countdownTask is a single TimerTask and the
     * timer refuses a task that was already scheduled.
     */
    private void initAppData() {
        if (TextUtils.isEmpty(memberId)) {
            memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        }
        fetchHomeCategories();
        fetchFlashAd();
        saveLandingPage();

        // The label starts at 3 while countdownSeconds is 5, because the first tick only brings
        // the counter to 4 and leaves the label unchanged.
        tvSkip.setText("跳过广告 3");
        tvSkip.setVisibility(View.VISIBLE);
        // After goToMain the timer is null, so nothing is scheduled on a cancelled timer.
        if (countdownTimer != null) {
            countdownTimer.schedule(countdownTask, 0, 1000);
        }

        syncGdtParams();
        String registrationId = JPushInterface.getRegistrationID(getActivityContext());
        setJpushAlias();

        LoginResponse loginResponse = SessionManager.getInstance().getLoginInfo();
        // The version fetched with true is parsed as an integer, so it must be numeric or startup
        // throws.
        int newestVersion = Integer.parseInt(CommonUtils.getAppVersion(getActivityContext(), true));
        //版本号为53时，已登录但未绑定手机号的用户清除当前登录信息
        if (newestVersion == 53 && !TextUtils.isEmpty(loginResponse.getMemberId()) && loginResponse.isBindMobileEmpty()) {
            loginResponse.clearLogin();
            SessionManager.getInstance().saveLoginResponse(loginResponse);
        }
        String memberId8 = SessionManager.getInstance().getMemberId8();
        SessionManager.getInstance().getUserType();
        // Only a session with this member id sends the start-up log; otherwise the stored times
        // are reset to zero.
        if (!TextUtils.isEmpty(memberId8)) {
            sendStartUpLog(registrationId);
        } else {//未登录时重置相关时间记录
            SessionManager.getInstance().setInviteTime(0l);
            SessionManager.getInstance().setSplashShownTime(0l);
            SessionManager.getInstance().setLastSyncTime(0l);
        }
    }

    private void initApp() {
        MyApplication app = MyApplication.getInstance();
        app.initOnMainProcess();
    }

    /**
     * Ticks at once and then every second. Trace: counter 4 keeps the label, 3 and 2 update it, 1
     * calls goToMain and then shows 1; after an ad click each tick shows 0 and never navigates.
     */
    TimerTask countdownTask = new TimerTask() {

        @Override
        public void run() {
            // Timer threads cannot touch views, so each tick posts its work to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countdownSeconds--;
                    if (countdownSeconds > 0 && !isAdClicked) {
                        if (countdownSeconds == 1) {
                            goToMain();
                            tvSkip.setText("跳过广告 " + countdownSeconds);
                        } else {
                            if (countdownSeconds < 4) {
                                tvSkip.setText("跳过广告 " + countdownSeconds);
                            }
                        }
                    } else {
                        tvSkip.setText("跳过广告 " + 0);
                    }
                }
            });
        }
    };

    /**
     * Cancels the timer first so no later tick calls this again, then opens the main route with
     * the picture flags and closes this screen.
     */
    private void goToMain() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        MobSDK.submitPolicyGrantResult(true);
        ARouter.getInstance().build("/app/main")
                .withBoolean("ISGETUSERINFO", isUserInfoLoaded)
                .withBoolean("isDownLoadFlashPicture", isPictureDownloaded)
                .withSerializable("systemBootPage", bootPageResponse)
                .navigation();
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_flash;
    }

    @Override
    protected void initView() {
        super.initView();
        // Boot pages and system config are requested in parallel; only the boot-page result drives
        // the rest of the startup.
        fetchBootPages();
        fetchSysConfig(getClass().getSimpleName());
    }

    /**
     * The statistics page listener methods below return fixed values, the login member id or the
     * stored registration id.
     */
    @Override
    public String getPageType() {
        return "80";
    }

    @Override
    public String getPushRegistrationId() {
        SessionManager sessionManager = SessionManager.getInstance();
        return sessionManager.getRegistrationId();
    }

    @Override
    public String getMemberId() {
        SessionManager sessionManager = SessionManager.getInstance();
        LoginResponse response = sessionManager.getLoginInfo();
        return response.getMemberId();
    }

    @Override
    public String getSourcePageId() {
        return "";
    }

    @Override
    public String getBusinessId() {
        return "";
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public String getBusinessType() {
        return "";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public String getReferrerPage() {
        return null;
    }

    @Override
    public String getActivityId() {
        return "";
    }

    @Override
    public JSONObject getPageProperties() throws JSONException {
        return null;
    }

    /**
     * Stores the config on success; on any result the error is passed to handleRequestError.
     */
    public void fetchSysConfig(String pageName) {
        EmptyResquest resquest = new EmptyResquest();
        ApiCallback<SysConfigResponse> callback = new ApiCallback<SysConfigResponse>() {
            @Override
            public void onResult(boolean isSucceed, String errorCode, String errorMessage, ResponseParent<SysConfigResponse> parent) {
                handleRequestError(isSucceed, errorCode, errorMessage);
            }

            @Override
            public void onSuccess(SysConfigResponse data, String errorCode, String msg, String timeStamp) {
                SessionManager.getInstance().saveSysConfig(data);
            }
        };
        ApiRequests.postSysConfig(pageName, resquest, callback);
    }

    /**
     * Opens the policy URL set by fetchBootPages, which has run before the dialog that holds this
     * span is shown.
     */
    private class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            String title = getString(R.string.agreement_privacy_policy);
            Intent intent = new Intent(FlashActivity.this, WebPrivacyActivity.class);
            intent.putExtra("ActionbarTitle", title);
            intent.putExtra("URL", privacyPolicyUrl);
            intent.putExtra("need_title_right_downLoad", "1");
            intent.putExtra("rule_type", "1");

            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //可点击文字显示为蓝色
            ds.setColor(Color.BLUE);
        }
    }

    /**
     * Builds its URL at click time from the stored share URL with a fixed type query.
     */
    private class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            String url = SessionManager.getInstance().getShareAppUrl2() + "?type=3";
            Intent intent = new Intent(FlashActivity.this, WebPrivacyActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("ActionbarTitle", getString(R.string.agreement_user));
            intent.putExtra("need_title_right_downLoad", "1");
            intent.putExtra("rule_type", "3");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //可点击文字显示为蓝色
            ds.setColor(Color.BLUE);
        }
    }


    /**
     * 显示带“同意/不同意”按钮的隐私政策对话框
     */
    private void showPrivacyDialog() {

        // 获取各个部分的字符串
        String privacyText = getResources().getString(R.string.app_flash_persopn_yinsi1);
        String agreementText = getResources().getString(R.string.app_flash_persopn_yinsi2);
        String platformText = getResources().getString(R.string.app_pingtai);
        String moreTextSd = getResources().getString(R.string.app_flash_persopn_yinsi3);

        StringBuilder builder = new StringBuilder().append(privacyText);
        builder.append(agreementText);
        builder.append(platformText);
        builder.append(moreTextSd);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(builder.toString());
        // 设置点击事件
        spannableString.setSpan(new PrivacyPolicySpan(), privacyText.length(), privacyText.length() + agreementText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new UserAgreementSpan(), (privacyText + agreementText).length(), (privacyText + agreementText + platformText).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyDialog = new ConfirmDialog(getActivityContext(), true);
        privacyDialog.show();
        privacyDialog.setConfirmText("同意");
        privacyDialog.setConfirmTextColor(R.color.colorPrimary);
        privacyDialog.setCancelText("不同意");
        privacyDialog.setCancelTextColor(R.color.color_333333);
        // Not dismissible, so the user has to pick one of the two buttons.
        privacyDialog.setDismissible(false);
        privacyDialog.setTitleText("温馨提示");
        privacyDialog.setMessage(spannableString);
        privacyDialog.setOnPositiveListener(this::onAgreePrivacy);
        privacyDialog.setOnNesitiveListener(this::onDisagreePrivacy);
    }

    /**
     * 同意隐私政策后执行的操作
     */
    private void onAgreePrivacy(View view) {
        // Runs the same setup as fetchBootPages does without a pending agreement, in the opposite
        // order.
        SessionManager.getInstance().setAutoPlay(false);
        flSkip.setVisibility(View.VISIBLE);
        initAppData();
        initApp();
        MobSDK.submitPolicyGrantResult(true);
        privacyDialog.dismiss();
    }

    /**
     * 不同意隐私政策后执行的操作
     */
    private void onDisagreePrivacy(View view) {
        // The exit dialog can reopen this dialog through showPrivacyDialog, which builds a new
        // one.
        showExitDialog();
        privacyDialog.dismiss();
    }

    /**
     * 上报落地页信息
     */
    private void saveLandingPage() {
        String imei = CommonUtils.getDeviceId(getActivityContext());
        String model = CommonUtils.getDeviceModel();
        String systemVersion = CommonUtils.getSystemVersion();
        SaveLandingPageRequest request = new SaveLandingPageRequest();
        request.setType("1");
        request.setReqImei(imei);
        request.setReqModel(model);
        request.setSystemVersion(systemVersion);
        // The report is skipped when the request reports an empty parameter; it is sent with no
        // listener, so its result is ignored.
        if (request.hasParaEmpty()) {
            return;
        }
        addSubscription(new NetworkApi().saveLandingPage(request, null));
    }

    /**
     * 获取启动页配置
     */
    public void fetchBootPages() {
        SubmitListener<SystemBootPagesResponse> listener = new SubmitListener<SystemBootPagesResponse>() {
            @Override
            public void onSubmit(SystemBootPagesResponse data, String errorCode, String extra, String timeStamp) {
                // Saved before the dialog is shown, since PrivacyPolicySpan reads it on click.
                privacyPolicyUrl = data.getPrivacyPolicyUrl() + "?type=1";
                if (SessionManager.getInstance().isPrivacyAgreementPending()) {
                    showPrivacyDialog();
                } else {
                    flSkip.setVisibility(View.VISIBLE);
                    initApp();
                    initAppData();
                    // The WebView cache is cleared only when the mark is "1" and the stored device
                    // model differs from the server's clear version.
                    if (data.getAppClearMark().equals("1")) {
                        if (!SessionManager.getInstance().getDeviceModel().equals(data.getAppClearVersion())) {
                            CacheUtils.clearWebViewCache(getActivityContext());
                        }
                    }
                    String url = SessionManager.getInstance().getLocation();
                    // Preloads the stored location file only when the path is set and the file
                    // still exists.
                    if (!TextUtils.isEmpty(url) && ImageUtils.fileExists(url)) {
                        ImageLoader.preloadFile(FlashActivity.this, new File(url));
                    }
                }
                // Boot pages are saved on both branches, after the dialog or setup has started.
                SessionManager.getInstance().saveBootPages(data);
            }

            @Override
            public void onCancelled(String errorCode, String errorMessage) {
                // A cancelled request closes the splash screen without opening the main route.
                finish();
            }
        };
        RequestApi.getSystemBootPages(listener);
    }

    @OnClick({R.id.fl_skip, R.id.imgGuideFirst})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.imgGuideFirst:
                // Uses the cached picture's link for the jump while the model carries the latest
                // server response.
                BundlePictureResponse response = SessionManager.getInstance().getBundlePicture();
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getPic())) {
                        isAdClicked = true;
                        FlashIntenModel model = new FlashIntenModel();
                        model.setDownLoadFlashPicture(isPictureDownloaded);
                        model.setResponse(bootPageResponse);
                        flashIntentHelper = new JumpHandler(model);
                        flashIntentHelper.jumpByType(getActivityContext(), response.getLinkType(), response.getLinkValue());
                        StatisticsSdk.getAnyInstance().trackPageViewDetailClick(statisticsEvents, cachedBootPicture);
                    }
                }
                break;
            case R.id.fl_skip:
                goToMain();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Being resumed after an ad click means the user came back from the link target, so the
        // splash is skipped.
        if (isAdClicked) {
            goToMain();
        } else {
            String cacheStoryPicure = SessionManager.getInstance().getBundlePicture().getCacheStoryPicure();
            if (TextUtils.isEmpty(cacheStoryPicure)) {//无缓存开屏图片，显示默认图
                ImageLoader.loadResourceWithPlaceholder(R.mipmap.bg_flash, imgGuideFirst);
            } else {
                // A cached path whose file is gone resets the cache to a blank picture and shows
                // the default image.
                if (ImageUtils.fileExists(cacheStoryPicure)) {//有开屏图片，直接显示
                    ImageLoader.loadFile(new File(cacheStoryPicure), imgGuideFirst);
                    cachedBootPicture = SessionManager.getInstance().getBundlePicture();
                    // Statistics are recorded only after privacy consent; the session is looked up
                    // once by this instance's hash code.
                    if (!SessionManager.getInstance().isPrivacyAgreementPending()) {
                        if (statisticsSession == null) {
                            statisticsSession = StatisticsSdk.getAnyInstance().getPageViewData(hashCode());
                        }
                        if (statisticsSession != null) {
                            // Cleared so the list holds only the record from this resume.
                            statisticsEvents.clear();
                            ActionRecord actionRecord = ActionRecord.create(memberId, statisticsSession.getRecordId(),
                                    "4", cachedBootPicture.getId(),
                                    "0", SessionManager.getInstance().getRegistrationId(),
                                    cachedBootPicture);
                            StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                            statisticsEvents.add(actionRecord);
                        }
                    }

                } else {
                    SessionManager.getInstance().setBundlePicture(new BundlePictureResponse());
                    ImageLoader.loadResourceWithPlaceholder(R.mipmap.bg_flash, imgGuideFirst);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clears the window background before the layout is set up.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // When the app already has a task and the launcher sends the main intent again, this extra
        // instance closes so the existing task stays in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        SessionManager.getInstance().setPushEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer if goToMain has not already done so, so no tick runs on a destroyed
        // screen.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        GifHelper.clear(imgGuideFirst);
        if (privacyDialog != null) privacyDialog.dismiss();
    }

    /**
     * 提示需同意隐私政策，否则退出应用
     */
    void showExitDialog() {
        // Viewing the policy reopens the privacy dialog; exiting closes the splash screen.
        final MessageDialog2 messageDialog2 = new MessageDialog2(getActivityContext(), true);
        messageDialog2.show();
        messageDialog2.setTitleText("需同意<<示例隐私保护政策》才能继续使用示例APP");
        messageDialog2.setMessage("如不同意该保护政策，很遗憾，您将无法使用示例APP");
        messageDialog2.setCancelTextColor(R.color.color_333333);
        messageDialog2.setConfirmTextColor(R.color.colorPrimary);
        messageDialog2.setCancelText("退出应用");
        messageDialog2.setConfirmText("查看政策");
        messageDialog2.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyDialog();
                messageDialog2.dismiss();
            }
        });

        messageDialog2.setOnNesitiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog2.dismiss();
                finish();
            }
        });
    }

}
