/*
 * Runs the app's main screen: a five-tab pager whose tab changes depend on login and phone-binding
 * state, plus a chain of popups shown at startup. initView builds the tabs, fetches user info,
 * asks for storage and phone permissions once, and checks for a newer version. For an automatic
 * check, the version result leads through showNextPopup to either the new-user red packet or the
 * home popup ad, and listDailog counts shown popups so that at most two are chained. App updates
 * flow through downloadApk, downloadListener and installApkFile, with requestInstallPermission
 * retried from onResume while installDialog is set. EventBus handlers switch tabs, refresh the
 * home page and re-check phone binding, while onResume and updateJPushAlias keep the push alias
 * tied to the current member.
 */
package com.project.struct.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.AppPreferences;
import com.google.android.material.tabs.TabLayout;
import com.mob.MobSDK;
import com.project.greendao.GdtParaModelDao;
import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.VisibleFlag;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.CountHolder;
import com.project.struct.callbacks.PageEventListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.PlainHolder;
import com.project.struct.config.AppPaths;
import com.project.struct.fragments.HomeParentFragment;
import com.project.struct.fragments.MineFragment;
import com.project.struct.fragments.ShoppingMallSecondFragment;
import com.project.struct.fragments.ShoppingcartFragment;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.fragments.living.findDynamic.FindFunyFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.GdtParaModel;
import com.project.struct.models.JpushResistIdModel;
import com.project.struct.network.DownloadPictureTask;
import com.project.struct.network.DownloadTask;
import com.project.struct.network.GuandiantongExque;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.AddJgRelationRequest;
import com.project.struct.network.models.requests.GetIndexPopupAdsRequest;
import com.project.struct.network.models.requests.InstallInfoRequest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.GetIndexPopupAdsResponse;
import com.project.struct.network.models.responses.IndexPopupAdsItemResponse;
import com.project.struct.network.models.responses.IsReceivedRedResponse;
import com.project.struct.network.models.responses.NewUserCoupon;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.network.models.responses.VersionResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.DaoManager;
import com.project.struct.utils.ExecutorUtil;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.dialog.AdPopupDialog;
import com.project.struct.views.widget.dialog.CommonDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.NewUserCouponDialog;
import com.project.struct.views.widget.dialog.RedBagDialog;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.IconPagerAdapter;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import com.rentetec.statisticaldata.android.sdk.listener.StatisticsListener;

/*
 * 主页面
 * */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements StatisticsListener {
    /**
     * Swiping is turned off in initView, so the pager only moves through tab selection,
     * setCurrentItem calls and EventBus page events.
     */
    @BindView(R.id.pager)
    NoScrollViewPager mPager;
    @BindView(R.id.tab)
    TabLayout mTab;
    /**
     * Null until initTabs runs, which is why several methods check it before calling getItem or
     * getCount.
     */
    private TabPagerAdapter pagerAdapter;
    /**
     * Built on first use from the first ad item and reused on every later call, because
     * showPopupAdDialog only constructs it while the field is null.
     */
    AdPopupDialog popupDialog;
    /**
     * Shared by the optional-update, forced-update and "already latest" dialogs; each of those
     * dismisses the previous instance before replacing it. downloadListener also reports progress
     * into it and dismisses it.
     */
    private CommonDialog versionDialog;
    private RedBagDialog newUserDialog;
    /**
     * A non-null value marks an install-permission request as pending: onResume calls
     * requestInstallPermission again while it is set, and it is cleared to null only after the
     * install starts with permission granted.
     */
    MessageDialog2 installDialog;
    /**
     * Set before a DownloadTask starts and cleared only in downloadListener.onLoadMore, so
     * repeated taps on "update" never start a second download while one is running.
     */
    private boolean isDownloading = false;
    /**
     * When true, onBackPressed posts a VisibleFlag event instead of doing the normal back
     * handling; it is set through setExitToHomeOnBack.
     */
    private boolean exitToHomeOnBack = false;


    /**
     * True from onResume until onDestroy; onPause does not reset it, so it stays true while the
     * activity is paused.
     */
    public static boolean isForeground = false;

    /**
     * Copied from loadVersionInfo's argument. When true, an up-to-date result shows the "already
     * latest" dialog, the version dialog is not counted in listDailog, and closing it does not
     * chain to the next popup.
     */
    private boolean isLoadDialog = false;
    /**
     * The DAO is fetched when the activity object is constructed, so DaoManager's session must
     * already be available at that point.
     */
    private GdtParaModelDao adParaDao = DaoManager.getInstance()
            .getDaoSession().getGdtParaModelDao();

    /**
     * Static so it keeps the launch intent's flag; onRequestPermissionsResult reads it to retry
     * the splash download once write access is granted.
     */
    public static boolean isDownloadFlashPicture = false;

    private int tabIndex = 0;
    /**
     * 记录位置的变量
     */
    private int isPosition = 0;

    private String jupShId = "";
    private String jumpCatalog = "";
    private String jupShMall = "";

    // 已显示的首页弹窗，达到2个后不再请求弹窗广告
    private List<String> listDailog = new ArrayList<>();

    /**
     * Main-thread handler shared by adGetRunnable and the delayed jump in initView; onDestroy
     * removes all of its callbacks together.
     */
    Handler handler = new Handler();
    /**
     * Retries stored GdtParaModel records that are not yet marked successful, launching one
     * GuandiantongExque per record on the shared pool. For example, 3 records with 1 unsuccessful
     * gives count 1, so the runnable posts itself again after 10000 ms; a pass with none left
     * removes it.
     */
    Runnable adGetRunnable = new Runnable() {
        @Override
        public void run() {
            String imei = CommonUtils.getDeviceId(MainActivity.this);
            String channel = CommonUtils.getChannel(MainActivity.this);
            // With no usable device id the runnable returns without posting itself again, which
            // ends the retry loop.
            if (TextUtils.isEmpty(imei) || imei.equals("unknown")) {
                return;
            }
            List<GdtParaModel> allADModels = adParaDao.loadAll();
            int count = 0;

            for (GdtParaModel model : allADModels
            ) {
                if (!model.getResponseSuccess()) {
                    count++;
                    new GuandiantongExque(imei, model, channel).
                            executeOnExecutor(ExecutorUtil.getThreadPoolExecutor(), "");
                }
            }

            if (count > 0) {
                // count reflects the records that were unsuccessful at the start of this pass; the
                // tasks just launched may still succeed before the next pass reloads them.
                handler.postDelayed(this, 10000);
            } else {
                handler.removeCallbacks(adGetRunnable);
            }

        }
    };

    /*
     * 获取版本信息
     * */
    TextResultListener versionCallback = new TextResultListener<VersionResponse>() {

        @Override
        public void onTextChanged(String msg, String oldStr) {
            LogUtils.logDebug("VersionResponse", "VersionResponse");
        }

        // Compares the installed versionCode with the server's appVersion. For example, installed
        // 12 and server 13 shows an update dialog, forced when isMust is "1" and optional
        // otherwise; installed 13 with server 13 takes the up-to-date branch.
        @Override
        public void onResult(VersionResponse json) {
            try {
                int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                if (versionCode < json.getAppVersion()) {
                    if (json.isMust().equals("1")) {
                        showForceUpdateDialog(json);
                    } else {
                        showOptionalUpdateDialog(json);
                    }
                    // Only automatic checks count the version dialog toward the two-popup limit
                    // that loadPopupAds enforces.
                    if (!isLoadDialog) {
                        listDailog.add("home_dialog_version");
                    }

                } else {

                    // Up to date: a check with the dialog flag shows a cancelable confirmation,
                    // while an automatic check moves straight on to the next startup popup.
                    if (isLoadDialog) {
                        if (versionDialog != null && versionDialog.isShowing()) {
                            versionDialog.dismiss();
                        }

                        versionDialog = new CommonDialog(getActivity(), false);
                        versionDialog.show();
                        versionDialog.setCancelable(true);
                        versionDialog.setContentText("已是最新版本！");
                        versionDialog.setPositiveText("确定");
                        versionDialog.setCancelVisibility(View.GONE);
                        versionDialog.setOnPositiveListener(v -> onPositiveClick(v));
                        versionDialog.setOnDismissListener(dialog -> onDismissed(dialog));
                    } else {
                        showNextPopup();
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Closing the confirmation only continues the popup chain for automatic checks; with
        // isLoadDialog true it just closes.
        private void onDismissed(DialogInterface dialog) {
            if (!isLoadDialog) {
                showNextPopup();
            }
        }


        private void onPositiveClick(View v) {
            versionDialog.dismiss();

        }
    };

    /**
     * The application-level isAppVisible flag decides the next popup. While it is false, the red
     * packet check runs, and that check sets it to true once it shows its dialog, so later chains
     * go straight to the popup ads.
     */
    private void showNextPopup() {
        if (!MyApplication.getInstance().isAppVisible()) {
            checkNewUserRedPacket();
        } else {
            loadPopupAds(true);
        }
    }

    private String channel;
    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {
        @Override
        public void onTextChanged(String msg, String oldStr) {

        }

        @Override
        public void onResult(UserInfoResponse parsed) {
            // The parsed profile is handed to SessionManager; nothing else here reads the
            // response.
            SessionManager.getInstance().saveUserInfo(parsed);
        }
    };


    /**
     * Binds the current member to this device's push registration id on the server. It returns
     * early when there is no member or no registration id, or when the stored record already
     * matches both and is marked as pushed. A failed upload leaves the stored record unchanged, so
     * the next onResume tries again.
     */
    private void uploadJPushRegistration() {
        String memberId1 = SessionManager.getInstance().getLoginInfo().getMemberId();

        com.project.struct.models.JpushResistIdModel jpushResistIdModel = SessionManager.getInstance().getJpushRegistration();
        String jpushMemberId = jpushResistIdModel.getMemberId();
        String jpushRegistrationId = jpushResistIdModel.getRegistrationId();

        if (TextUtils.isEmpty(memberId1) || TextUtils.isEmpty(JPushInterface.getRegistrationID(getActivity()))) {
            return;
        }

        if (!TextUtils.isEmpty(jpushRegistrationId) && JPushInterface.getRegistrationID(getActivity()).equals(jpushRegistrationId)
                && !TextUtils.isEmpty(jpushMemberId) && jpushMemberId.equals(memberId1) && jpushResistIdModel.isPushToServer()) {
            return;
        }

        AddJgRelationRequest addJgRelationRequest = new AddJgRelationRequest();
        addJgRelationRequest.setMemberId(memberId1);
        addJgRelationRequest.setRegistrationId(JPushInterface.getRegistrationID(getActivity()));


        NetworkApi networkApi = new NetworkApi();
        networkApi.addJgRelation(addJgRelationRequest, new UploadListener<String>() {
            @Override
            public void onUploadSuccess(String json, String msg, String oldStr, String oldJson) {
                // A fresh record marked as pushed makes the next call's match check return early
                // until the member or the registration id changes.
                JpushResistIdModel jpushResistIdModel = new JpushResistIdModel();
                jpushResistIdModel.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
                jpushResistIdModel.setPushToServer(true);
                jpushResistIdModel.setRegistrationId(JPushInterface.getRegistrationID(getActivity()));
                SessionManager.getInstance().setJpushRegistration(jpushResistIdModel);
            }

            @Override
            public void onUploadProgress(long current, long target) {
                ProgressReporter.report(this, current, target);
            }

            @Override
            public void onUploadFailed(String json, String title, boolean isLogin) {

            }
        });

    }

    /*
     * 申请存储读写和手机状态权限
     * */
    private boolean checkStoragePermissions() {
        if (!AppPreferences.getInstance().isShowPermission()) {
            AppPreferences.getInstance().enableShowPermission();
            return PermissionUtils.requestPermissionsWithDialog(MainActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, "需要获取您的文件读取和查看手机状态的权限",
                    "我们希望把头像存放到您的存储卡，以便增加启动速度和用户体验;我们需要读取您的手机状态，以便为您提供更加精准的服务。",
                    true);
        }
        return true;
    }

    @Override
    protected void initView() {
        super.initView();

        // Above KitKat the content is laid out under a transparent status bar; the color call is
        // limited to Lollipop and later, where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //设置透明
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);//如果android版本>=21，则直接使用这个方法
            }

            StatusBarUtil.setTranslucentStatusBar(getActivity(), false,false);
        }

        StatusBarUtil.setStatusBarDarkMode(false,MainActivity.this,false);


        // The tabs and adapter must exist before the pager settings below and before any jump or
        // resume logic that reads pagerAdapter.
        initTabs();
        //取消滑动
        mPager.setNoScroll(true);
        // Keeps only neighbouring pages at startup; the delayed runnable below raises the limit to
        // 5, enough to keep all five tab fragments alive.
        mPager.setOffscreenPageLimit(1);
        MobSDK.submitPolicyGrantResult(true);

        //获取用户信息

        fetchUserInfo();

        // The automatic version check runs only when checkStoragePermissions returns true, which
        // after the first launch is always the case.
        if (checkStoragePermissions()) {
            loadVersionInfo(false);
        }
        channel = CommonUtils.getAppVersion(this, true);
        //判断是否需要下载启动图
        isDownloadFlashPicture = getIntent().getBooleanExtra("isDownLoadFlashPicture", false);
        // The boot-page model arrives as a Serializable extra; downloadSplashPicture ignores a
        // null value.
        BundlePictureResponse systemBootPage = (BundlePictureResponse) getIntent().getSerializableExtra("systemBootPage");
        if (isDownloadFlashPicture) {
            //下载启动图
            downloadSplashPicture(systemBootPage);
        }

        //延迟1秒处理跳转
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPager.setOffscreenPageLimit(5);
                handleShopMallJump();
                handleTaobaoJump();
            }
        }, 1000);

        boolean bingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
        String mustbebound = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();

        // The server requires a bound phone and this account has none, so the binding screen opens
        // with request code 20178; onActivityResult handles that code when it returns.
        if (!bingMobile && "1".equals(mustbebound)) {
            Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
            intent.putExtra("visitor", true);
            intent.putExtra("isLoginSuccess", true);
            intent.putExtra("hindeRegist", true);
            startActivityForResult(intent, 20178);
        }
    }

    /***
     * Function 函数说明：        展示非强制更新对话框
     */
    private void showOptionalUpdateDialog(VersionResponse json) {
        if (versionDialog != null && versionDialog.isShowing()) {
            versionDialog.dismiss();
        }
        versionDialog = new CommonDialog(this, false);
        versionDialog.show();
        versionDialog.setCancelable(true);
        // launchContent is rendered as HTML, so the server text can carry basic markup such as
        // line breaks.
        versionDialog.setContentHtml(Html.fromHtml(json.getLaunchContent()));
        versionDialog.setPositiveText("立即更新");
        versionDialog.getCancelView().setVisibility(View.VISIBLE);

        versionDialog.setOnPositiveListener(v -> startOptionalUpdateDownload(json, v));
        versionDialog.setNegTiveListener(v -> dismissUpdateDialog(v));
        versionDialog.setOnDismissListener(dialog -> onOptionalUpdateDismissed(dialog));

    }


    /***
     * Function 函数说明：      非强制更新对话框消失进行下一个加载
     */
    private void onOptionalUpdateDismissed(DialogInterface dialog) {
        if (!isLoadDialog) {
            showNextPopup();
        }
    }

    /***
     * Function 函数说明：       开始非强制下载新版本
     */
    private void startOptionalUpdateDownload(VersionResponse json, View v) {
        // The cancel button is hidden once the download starts; the dialog stays open to show
        // progress through downloadListener.
        if (versionDialog != null) {
            versionDialog.getCancelView().setVisibility(View.GONE);
        }
        // downloadApk asks for storage permission first and ignores repeat calls while a download
        // is running.
        downloadApk(json.getPackageUrl(), json.getPackage_size());
    }

    /***
     * Function 函数说明：      非强制更新中消失当前对话框
     */
    private void dismissUpdateDialog(View v) {
        versionDialog.dismiss();
    }

    /***
     * Function 函数说明：   展示强制更新 不可取消
     */
    private void showForceUpdateDialog(VersionResponse
                                               json) {
        if (versionDialog != null && versionDialog.isShowing()) {
            versionDialog.dismiss();
        }
        versionDialog = new CommonDialog(this, false);
        versionDialog.show();
        versionDialog.setCancelable(false);
        versionDialog.setContentHtml(Html.fromHtml(json.getLaunchContent()));
        versionDialog.setPositiveText("立即更新");
        versionDialog.getCancelView().setVisibility(View.GONE);
        versionDialog.setOnPositiveListener(v -> startForceUpdateDownload(json, v));
        versionDialog.setOnDismissListener(dialog -> onForceUpdateDismissed(dialog));
    }


    /***
     * Function 函数说明：   开始强制下载新版本操作
     */
    private void startForceUpdateDownload(VersionResponse json, View v) {
        if (versionDialog != null) {
            versionDialog.getCancelView().setVisibility(View.GONE);
        }
        downloadApk(json.getPackageUrl(), json.getPackage_size());
    }

    /***
     * Function 函数说明：  强制更新中消失当前对话框
     */

    private void onForceUpdateDismissed(DialogInterface dialog) {
        // Dismissal continues the popup chain only for automatic checks, matching the optional
        // dialog's handler.
        if (!isLoadDialog) {
            showNextPopup();
        }
    }


    /**
     * Starts the boot picture download only when storage permissions are already granted;
     * otherwise it does nothing here, and onRequestPermissionsResult calls it again after write
     * access is granted.
     */
    private void downloadSplashPicture(BundlePictureResponse systemBootPage) {
        if (null == getActivity() || systemBootPage == null) {
            return;
        }

        String[] perms = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (PermissionUtils.hasPermissions(getActivity(), perms)) {
            DownloadPictureTask downloadPictureTask = new DownloadPictureTask(systemBootPage);
            downloadPictureTask.executeOnExecutor(ExecutorUtil.getThreadPoolExecutor()
                    , new String[]{});
            return;
        }

    }


    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // Guests have no member id, so no profile request is sent for them.
        if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())) {
            return;
        }
        RequestApi.getUserInfo(new ResponseSubscriber<UserInfoResponse>()
                .buildSimpleSubscriber(userInfoCallback));
    }

    private void installDownloadedApk() {
        installApkFile(getActivity(), AppPaths.apkPath);
    }

    /**
     * Handed to each DownloadTask from downloadApk. onStart installs the downloaded file, onStop
     * closes the version dialog, onPageChanged's second argument is used as the progress value,
     * onLoadMore clears isDownloading, and onRefresh shows a network-error toast.
     */
    PageEventListener downloadListener = new PageEventListener() {
        @Override
        public void onStart() {
            installDownloadedApk();
        }

        @Override
        public void onStop() {
            versionDialog.dismiss();
        }

        @Override
        public void onPageChanged(int i, int i1) {
            versionDialog.setDownloadProgress(i1);
        }

        @Override
        public void onLoadMore() {
            // Clearing the flag lets a later downloadApk call start a new task.
            isDownloading = false;
            onDownloadReset();
        }

        @Override
        public void onError() {
            onDownloadCancelled();
        }

        @Override
        public void onRefresh() {
            ToastUtils.showShort("您的网络好像不太给力，请稍后重试");
        }

    };

    /**
     * An empty hook here, called right after isDownloading is cleared.
     */
    public void onDownloadReset() {
    }

    /**
     * An empty hook here, called from downloadListener.onError.
     */
    public void onDownloadCancelled() {
    }

    /*
     * 上报安装信息
     * */
    private void reportInstallInfo() {
        String alreadyInstallApplog = SPUtils.getInstance().getString("INSTALL_APP_LOG");

        if (TextUtils.isEmpty(alreadyInstallApplog)) {
            InstallInfoRequest installInfoRequest = new InstallInfoRequest();
            String imei = CommonUtils.getDeviceId(getActivity());
            String channel = CommonUtils.getChannel(getActivity());
            String mcDeviceBrand = CommonUtils.getDeviceManufacturer();
            String mcDeviceModel = CommonUtils.getDeviceModel();
            // A new UUID is generated on every attempt, and only the one from a successful upload
            // is stored.
            String uuid = UUID.randomUUID().toString();
            String versionNum = CommonUtils.getAppVersion(MyApplication.getInstance(), false);
            if (!TextUtils.isEmpty(imei)) {
                //是iMei码
                installInfoRequest.setImeiType("1");
                installInfoRequest.setImei(imei);
            } else {
                installInfoRequest.setImeiType("2");
                installInfoRequest.setImei(uuid);
            }

            installInfoRequest.setSprChnl(channel);
            installInfoRequest.setMobileBrand(mcDeviceBrand);
            installInfoRequest.setMobileModel(mcDeviceModel);
            installInfoRequest.setVersionNum(versionNum);

            NetworkApi equipmentActiciationApi = new NetworkApi();
            equipmentActiciationApi.installUserInfo(installInfoRequest, new UploadListener<String>() {
                @Override
                public void onUploadSuccess(String json, String msg, String oldStr, String oldJson) {
                    // The stored value follows the type chosen above, so it always matches the
                    // identifier the server received.
                    if ("1".equals(installInfoRequest.getImeiType())) {
                        SPUtils.getInstance().put("INSTALL_APP_LOG", imei);
                    } else {
                        SPUtils.getInstance().put("INSTALL_APP_LOG", uuid);
                    }
                }

                @Override
                public void onUploadProgress(long current, long target) {
                    ProgressReporter.report(this, current, target);
                }

                @Override
                public void onUploadFailed(String json, String title, boolean isLogin) {

                }
            });
        }
    }


    private View createTabView(int iconRaw, int titleRes) {
        // Inflated without a parent because TabLayout attaches the view as the tab's custom view.
        View view = getLayoutInflater().inflate(R.layout.item_home, null);
        ImageView iconImageView = view.findViewById(R.id.homeIcon);
        iconImageView.setImageResource(iconRaw);
        TextView titleText = view.findViewById(R.id.homeTitle);
        titleText.setText(titleRes);
        return view;
    }

    /**
     * The order of tabItems fixes the positions used elsewhere: 0 home, 1 mall, 2 find, 3 cart, 4
     * mine. onResume's page names, switchToShopMallTab and the gotoFind extra depend on these
     * indices.
     */
    private void initTabs() {
        ArrayList<TabItem> tabItems = new ArrayList<>();

        tabItems.add(new TabItem(new HomeParentFragment(), R.drawable.tab_home, R.string.tab_home));

        tabItems.add(new TabItem(new ShoppingMallSecondFragment(), R.drawable.tab_preheating, R.string.tab_home_shangchegn));
        tabItems.add(new TabItem(new FindFunyFragment(), R.drawable.tab_find, R.string.tab_find));

        tabItems.add(new TabItem(new ShoppingcartFragment(), R.drawable.tab_shoping, R.string.tab_shoping));
        tabItems.add(new TabItem(new MineFragment(), R.drawable.tab_mine, R.string.tab_mine));

        pagerAdapter = new TabPagerAdapter(tabItems);
        mPager.setAdapter(pagerAdapter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab firstTab = mTab.newTab();
            View view = createTabView(pagerAdapter.getIconResId(i)
                    , pagerAdapter.getPageTitleRes(i));

            firstTab.setCustomView(view);
            // Only the first tab is selected while adding. The listener is registered afterwards,
            // so this initial selection does not run the login checks.
            mTab.addTab(firstTab, i == 0);

        }


        // Tab taps are gated. With binding not required or the phone already bound, a guest
        // tapping cart or mine goes to login; with binding required and no phone bound, cart or
        // mine opens binding. In both cases the pager stays where it was, and every other tap
        // moves the pager.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab f) {
                int position = f.getPosition();
                String memberId = SessionManager.getInstance().getMemberId8();
                SessionManager.getInstance().getUserType();
                boolean bingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
                String mustbebound = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                //得到某个tab上的fragment
                Fragment fragment = pagerAdapter.getItem(position);

                if (bingMobile || !"1".equals(mustbebound)) {
                    if (TextUtils.isEmpty(memberId)) {
                        if (fragment instanceof ShoppingcartFragment || fragment instanceof MineFragment) {
                            // Saved although the pager does not move, so that onResume can show
                            // this tab once login succeeds.
                            isPosition = position;
                            Intent intent = new Intent(MainActivity.this, LoginNewActivity.class);
                            startActivity(intent);
                        } else {
                            tabIndex = position;
                            isPosition = tabIndex;
                            mPager.setCurrentItem(position);
                        }
                    } else {
                        tabIndex = position;
                        isPosition = tabIndex;
                        mPager.setCurrentItem(position);
                    }
                } else {
                    if (fragment instanceof ShoppingcartFragment || fragment instanceof MineFragment) {
                        isPosition = position;
                        Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                        intent.putExtra("resultLogin", true);
                        intent.putExtra("visitor", true);
                        intent.putExtra("hindeRegist", false);
                        startActivity(intent);
                    } else {
                        tabIndex = position;
                        isPosition = tabIndex;
                        mPager.setCurrentItem(position);
                    }

                }

                if (fragment instanceof HomeParentFragment || fragment instanceof ShoppingMallSecondFragment) {
                    // Home and mall taps broadcast event "0017" with the position as text, for
                    // example "1" for the mall.
                    EventBus.getDefault().post(new RefreshEvent("0017", "", position + ""));
                }
                SessionManager.getInstance().getVipStatus();
                // Tabs other than home get dark status-bar text; home refreshes its data instead.
                if (position != 0) {
                    StatusBarUtil.setStatusBarDarkMode(true, MainActivity.this,true);
                }else {
                    refreshHomeFragment();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab f) {
                //得到tab当前的位置
                tabIndex = f.getPosition();

            }

            @Override
            public void onTabReselected(TabLayout.Tab f) {

            }
        });

    }

    @Subscribe
    public void jupshIntent(PlainHolder plainHolder){
        throw null;
    }


    @Override
    public String getPageName() {
        return "";
    }


    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public int getLayoutId() {
        // Layout must provide the views bound to R.id.pager and R.id.tab above.
        return R.layout.activity_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * getItem returns the fragment objects created in initTabs, which are the instances that the
     * instanceof checks and direct method calls in this activity act on.
     */
    private class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter
            implements IconPagerAdapter {
        private ArrayList<TabItem> listItems;

        public TabPagerAdapter(ArrayList<TabItem> listItems) {
            super(MainActivity.this.getSupportFragmentManager());
            this.listItems = listItems;
        }

        @Override
        public int getIconResId(int index) {
            return listItems.get(index).iconRes;
        }

        @Override
        public int getCount() {
            return listItems.size();
        }

        @Override
        public Fragment getItem(int i) {
            return listItems.get(i).fragment;
        }

        public int getPageTitleRes(int i) {
            return listItems.get(i).titleRes;
        }

        // 不销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    private class TabItem {
        private Fragment fragment;
        private int iconRes;
        private int titleRes;

        public TabItem(Fragment fragment, int iconRes, int titleRes) {
            this.fragment = fragment;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }
    }


    /**
     * Stores the dialog flag before the request, because versionCallback reads isLoadDialog when
     * the response arrives; true shows the "already latest" confirmation and keeps dismissals from
     * chaining popups.
     */
    public void loadVersionInfo(boolean isloadDia) {
        isLoadDialog = isloadDia;
        RequestApi.checkVersionUpdate(new ResponseSubscriber<VersionResponse>().buildSimpleSubscriber(versionCallback));
    }


    public void loadPopupAds(boolean ischeckShowAds) {

        // Once two popups are recorded in listDailog, no ad request is sent at all.
        if (listDailog.size() >= 2) {
            return;
        }
        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetIndexPopupAdsRequest getIndexPopupAdsRequest = new GetIndexPopupAdsRequest(memberId, ischeckShowAds);
        NetworkApi networkApi = new NetworkApi();

        addSubscription(networkApi.getIndexPopupAds(getIndexPopupAdsRequest, new UploadListener<GetIndexPopupAdsResponse>() {
            @Override
            public void onUploadSuccess(GetIndexPopupAdsResponse data, String msg, String code, String oldJson) {
                // An empty result or a failure with fewer than two popups shown enables push and
                // posts event "0016"; showPopupAdDialog's close button does the same.
                if (data == null || data.getList() == null
                        || data.getList().size() <= 0) {
                    if (listDailog.size() < 2) {
                        SessionManager.getInstance().setPushEnabled(true);
                        EventBus.getDefault().post(new RefreshEvent("0016", "", ""));
                    }
                    return;
                }

                List<IndexPopupAdsItemResponse> minePopupAdsList = data.getList();

                // Only the first item of the list is considered; showPopupByCountType decides
                // whether it is actually shown.
                showPopupByCountType(minePopupAdsList.get(0),data.getCurrentDate());
            }

            @Override
            public void onUploadProgress(long current, long target) {
                ProgressReporter.report(this, current, target);
            }

            @Override
            public void onUploadFailed(String json, String title, boolean isLogin) {
                if (listDailog.size() < 2) {
                    SessionManager.getInstance().setPushEnabled(true);
                    EventBus.getDefault().post(new RefreshEvent("0016", "", ""));
                }
            }
        }));
    }

    /**
     * 展示弹框
     */
    private void showPopupAdDialog(IndexPopupAdsItemResponse adItem) {
        // The ad item is bound only when the dialog is first built, so later items reuse that
        // first dialog.
        if (popupDialog == null) {
            popupDialog = new AdPopupDialog(this, adItem);
        }

        // Returning while the dialog is showing keeps the same popup from being counted twice in
        // listDailog.
        if (popupDialog.isShowing()) {
            return;
        }
        listDailog.add("home_dialog_pop_ad");
        popupDialog.show();

        popupDialog.setNegtiveClistenerClistener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                if (listDailog.size() < 2) {
                    SessionManager.getInstance().setPushEnabled(true);
                    EventBus.getDefault().post(new RefreshEvent("0016", "", ""));
                }
            }
        });
        popupDialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHandler jumpHandler = new JumpHandler();
                jumpHandler.setFromSource("from_home_custom_dialog");
                // linkType must be numeric text, because Integer.valueOf parses it before the
                // jump.
                jumpHandler.jumpByType(getActivity(), Integer.valueOf(adItem.getLinkType()), adItem.getLinkValue());
                popupDialog.dismiss();

                if (listDailog.size() < 2) {
                    // The click-through path sets the push flag but posts no "0016" event.
                    SessionManager.getInstance().setPushEnabled(true);
                }
            }
        });

    }

    @Subscribe
    public void setCurturnPage(CountHolder countHolder) {
        // The pager moves first, and selecting the tab then runs onTabSelected, including its
        // login and binding checks for cart or mine.
        mPager.setCurrentItem(countHolder.count);
        if (mTab != null && mTab.getTabAt(countHolder.count) != null) {
            mTab.getTabAt(countHolder.count).select();
        }

    }

    /**
     * Handles two labels that are only acted on when enabled: "REFRESHSHOPINGCAR" refreshes the
     * push alias, and "4LOGINREFRESH" sends a logged-in user to phone binding with request code
     * 20178 when binding is required and missing.
     */
    @Subscribe
    public void setRefresh(OptionalLabel label) {
        if (label == null) {
            return;
        }
        if (TextUtils.isEmpty(label.label)) {
            return;
        }

        if (label.enabled && label.label.equals("REFRESHSHOPINGCAR")) {
            updateJPushAlias();
        }

        if (label.enabled && "4LOGINREFRESH".equals(label.label)) {
            String memberId = SessionManager.getInstance().getMemberId8();
            boolean mineIsBingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
            String mustbebound = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();

            if (!TextUtils.isEmpty(memberId) && !mineIsBingMobile && "1".equals(mustbebound)) {
                Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                intent.putExtra("visitor", true);
                intent.putExtra("isLoginSuccess", true);
                intent.putExtra("hindeRegist", true);
                startActivityForResult(intent, 20178);
            }
        }
    }


    @Override
    protected void onResume() {
        // Set before super.onResume so that code running during the resume already sees the
        // activity as foreground.
        isForeground = true;
        super.onResume();

        // The push and analytics SDKs receive the resume here; onPause only forwards the pause to
        // the analytics SDK.
        JPushInterface.onResume(this);
        MobclickAgent.onResume(this);

        updateJPushAlias();

        String memberIdAes = SessionManager.getInstance().getMemberId8();
        String member = SessionManager.getInstance().getUserType();


        // With no "currentPage" extra, guests and user type "3" are sent back to home when the
        // current page is home, cart or mine, while other users return to the last tapped tab in
        // isPosition.
        String isNeedJumpPage = getIntent().getStringExtra("currentPage");
        if (TextUtils.isEmpty(isNeedJumpPage)) {
            if (TextUtils.isEmpty(memberIdAes) || member.equals("3")) {
                if (pagerAdapter == null) {
                    mPager.setCurrentItem(0);
                    TabLayout.Tab tab = mTab.getTabAt(0);
                    Objects.requireNonNull(tab).select();
                    return;
                }
                Fragment currentFragment = pagerAdapter.getItem(mPager.getCurrentItem());

                if (currentFragment instanceof ShoppingcartFragment || currentFragment instanceof MineFragment || currentFragment instanceof HomeParentFragment) {
                    mPager.setCurrentItem(0);
                    TabLayout.Tab tab = mTab.getTabAt(0);
                    Objects.requireNonNull(tab).select();
                }
            } else {
                mPager.setCurrentItem(isPosition);
                TabLayout.Tab tab = mTab.getTabAt(isPosition);
                Objects.requireNonNull(tab).select();
            }
        } else {
            // Page names map onto the tab order from initTabs, and selecting the tab fires
            // onTabSelected with its checks; unknown names do nothing.
            switch (isNeedJumpPage) {
                case "homefragment":
                    TabLayout.Tab tab1 = mTab.getTabAt(0);
                    Objects.requireNonNull(tab1).select();
                    break;
                case "shopmallfragment":
                    TabLayout.Tab tab2 = mTab.getTabAt(1);
                    Objects.requireNonNull(tab2).select();
                    break;
                case "messagefragment":
                    TabLayout.Tab tab3 = mTab.getTabAt(2);
                    Objects.requireNonNull(tab3).select();
                    break;
                case "shopcarfragment":
                    TabLayout.Tab tab4 = mTab.getTabAt(3);
                    Objects.requireNonNull(tab4).select();
                    break;
                case "minefragment":
                    TabLayout.Tab tab5 = mTab.getTabAt(4);
                    Objects.requireNonNull(tab5).select();
                    break;
                default:
                    break;
            }

        }
        // "gotoFind" equal to "1" selects the find tab at index 2 after any currentPage handling.
        if ("1".equals(getIntent().getStringExtra("gotoFind"))) {
            Objects.requireNonNull(mTab.getTabAt(2)).select();
        }

        // A pending install request is rechecked each time the user comes back, for example from
        // the settings screen.
        if (installDialog != null) {
            requestInstallPermission();
        }
        // The extras are removed so later resumes of the same intent do not repeat the jump.
        getIntent().removeExtra("currentPage");
        getIntent().removeExtra("gotoFind");
    }

    /**
     * On Android O and later with install permission already granted, installs the downloaded APK
     * and clears the pending dialog. Otherwise it shows an explanation dialog whose button opens
     * the unknown-sources settings. installDialog stays non-null after that, so onResume retries
     * until permission is granted.
     */
    void requestInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
            if (b) {
                //执行一次安装apk文件
                installApkFile(getActivity(), AppPaths.apkPath);
                if (installDialog != null && installDialog.isShowing()) {
                    installDialog.dismiss();
                }
                installDialog = null;
                return;
            }
        }

        // Only reached on O and later in this activity, because installApkFile calls this method
        // only inside its O check and installDialog is assigned nowhere else.
        installDialog = new MessageDialog2(getActivity(), false);
        installDialog.show();
        installDialog.setTitleText("升级应用权限申请");
        installDialog.setMessage("需要获取应用的升级权限，请在安装未知应用列表中，找到《乐购》并点击允许。");
        installDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
                    if (!b) {
                        openUnknownSourceSettings();
                        installDialog.dismiss();
                    }
                }
            }
        });
    }

    private void openUnknownSourceSettings() {
        Intent intent = new Intent();
        // The package URI makes the settings screen open for this app directly.
        intent.setData(Uri.parse("package:" + getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        startActivity(intent);
    }

    /**
     * Returns without downloading when the permission helper reports storage access missing.
     * Otherwise the toast is shown even while a download is already running, and isDownloading
     * lets only the first call start a DownloadTask with the given url and package_size.
     */
    public void downloadApk(String url, int package_size) {
        boolean canStorage = true;
        String[] perms = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        canStorage = PermissionUtils.requestPermissions(getActivity(), perms,
                "需要设置手机权限",
                "需要获取读取手机文件权限，请设置对应的权限。");

        if (!canStorage) {
            return;
        } else {
            ToastUtils.showShort("正在下载，请稍后...");
        }

        if (!isDownloading) {
            isDownloading = true;
            DownloadTask downloadTask = new DownloadTask(package_size, downloadListener);
            downloadTask.executeOnExecutor(ExecutorUtil.getThreadPoolExecutor(), url);
        }
    }

    /**
     * Request code 123 is handled here without calling super, and only when more than two
     * permissions and more than one result came back. A granted write permission then retries the
     * splash picture download, and every result, whatever its code, ends with an install-info
     * report.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 特殊处理以下权限
        if (requestCode == 123) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                    && permissions.length > 2 && grantResults.length > 1) {
                for (String permission : permissions
                        ) {
                    int shouldRequest = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), permission);
                    if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {

                    } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        // checkSelfPermission returns 0 for PackageManager.PERMISSION_GRANTED.
                        if (isDownloadFlashPicture && shouldRequest == 0) {

                            BundlePictureResponse systemBootPage = (BundlePictureResponse) getIntent().getSerializableExtra("systemBootPage");
                            downloadSplashPicture(systemBootPage);
                        }
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        reportInstallInfo();
    }

    /**
     * 收到0008事件时刷新首页
     */
    @Subscribe
    public void setStatuWhite(RefreshEvent refreshPara) {
        if (null == refreshPara ||
                !"0008".equals(refreshPara.getCode())) {
            return;
        }

        if(mPager != null && mPager.getCurrentItem() == 0){
            refreshHomeFragment();
        }

    }

    /**
     * Asks the server, with argument "2", which red packet popup applies. A null response goes
     * straight to popup ads. The method returns without further requests when the application flag
     * is already set or redPopType is "0".
     */
    void checkNewUserRedPacket() {

        RequestApi.isReceivedRed("2", new ResponseSubscriber<IsReceivedRedResponse>()
                .buildSimpleSubscriber(new TextResultListener<IsReceivedRedResponse>() {
                    @Override
                    public void onTextChanged(String msg, String oldStr) {
                        LogUtils.logDebug("fialed", "fialed");
                    }

                    @Override
                    public void onResult(IsReceivedRedResponse response) {

                        if (response == null) {
                            loadPopupAds(true);
                        } else {
                            if (MyApplication.getInstance().isAppVisible()
                                    || "0".equals(response.getRedPopType())) {
                                return;
                            }

                            // Counted toward the two-popup limit, and the application flag is set
                            // before showing so that showNextPopup goes to ads next time.
                            listDailog.add("home_dialog_new_user_packet");
                            MyApplication.getInstance().setAppVisible(true);
                            newUserDialog = new RedBagDialog(getActivity(), response.getRedPopType(), response.getBackPic());
                            newUserDialog.show();
                            newUserDialog.setPositiveClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Type "1": a guest goes to login with code 20171, a member
                                    // who must bind a phone goes to binding with code 20178, and a
                                    // member of type "1" gets the coupon right away.
                                    // onActivityResult offers the coupon after those two codes
                                    // return.
                                    if (response.getRedPopType().equals("1")) {

                                        String memberId = SessionManager.getInstance().getMemberId8();
                                        String member = SessionManager.getInstance().getUserType();
                                        boolean bingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
                                        String mustbebound = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                                        //点击按钮，领取新人红包

                                        if (TextUtils.isEmpty(memberId)) {
                                            //跳转登录页面
                                            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                                            intent.putExtra("resultLogin", true);
                                            intent.putExtra("hindeRegist", true);
                                            startActivityForResult(intent, 20171);
                                        } else {
                                            if (!bingMobile && "1".equals(mustbebound)) {
                                                Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                                                intent.putExtra("visitor", true);
                                                intent.putExtra("hindeRegist", true);
                                                MainActivity.this.startActivityForResult(intent, 20178);
                                            } else {
                                                if (member.equals("1")) {
                                                    //领取新人优惠券
                                                    showNewUserCoupon();
                                                }

                                            }

                                        }

                                    } else if (response.getRedPopType().equals("2")) {
                                        Intent intent = new Intent(getActivity(), NewUserShareActivity.class);
                                        startActivity(intent);
                                        newUserDialog.dismiss();
                                    }
                                }
                            });
                            // Closing the red packet moves the chain on to popup ads.
                            newUserDialog.setNegtiveClistenerClistener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyApplication.getInstance().setAppVisible(true);
                                    newUserDialog.dismiss();
                                    loadPopupAds(true);
                                }
                            });


                            // Cancelling with back also moves on to popup ads.
                            newUserDialog.setOnCancelListener(dialog -> {
                                loadPopupAds(true);

                            });

                        }

                    }
                }));

    }

    /**
     * Fetches the new-user coupons with argument "2". Each outcome closes the red packet dialog
     * and ends by loading popup ads, either at once or when the coupon dialog is dismissed.
     */
    void showNewUserCoupon() {
        RequestApi.getNewUserCoupons("2",new ResponseSubscriber<List<NewUserCoupon>>()
                .buildSimpleSubscriber(new TextResultListener<List<NewUserCoupon>>(){

                    @Override
                    public void onTextChanged(String msg, String oldStr) {
                        if (newUserDialog != null) {
                            newUserDialog.dismiss();
                        }
                        dismissProgressDialog();
                        loadPopupAds(true);
                    }

                    @Override
                    public void onResult(List<NewUserCoupon> newUserCoupons) {
                        if (newUserDialog != null) {
                            newUserDialog.dismiss();
                        }

                        // An empty list means nothing is left to claim, so a toast is shown in
                        // place of the coupon dialog.
                        if (newUserCoupons.size() == 0) {
                            ToastUtils.showShort("您已领取过优惠券，不要太贪心哦~");
                            loadPopupAds(true);
                        } else {
                            Dialog newUserCouponDialog = new NewUserCouponDialog(MainActivity.this,"2", newUserCoupons, true);
                            newUserCouponDialog.show();
                            newUserCouponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    loadPopupAds(true);
                                }
                            });
                        }
                    }
                }));


    }

    /**
     * 处理跳转商城
     */
    public void handleShopMallJump() {
        jupShId = getIntent().getStringExtra("gotoJumpShopmall");
        jumpCatalog = getIntent().getStringExtra("jumpCatalog");
        if ("1".equals(jupShId)) {
            if (TextUtils.isEmpty(jumpCatalog)) {
                jumpCatalog = "";
            }
            switchToShopMallTab(jumpCatalog);
            this.jupShId = "";
        }
    }

    /**
     * Opens the Taobao page for "gotoTaobaoYouxuan" equal to "1", but only when jupShId is empty.
     * That holds when the mall extra was absent or just handled; a mall extra with any other value
     * blocks this jump.
     */
    public void handleTaobaoJump() {
        jupShMall = getIntent().getStringExtra("gotoTaobaoYouxuan");
        if (TextUtils.isEmpty(jupShId)) {
            if ("1".equals(jupShMall)) {
                Intent intent = new Intent(getActivity(), HomeTaobaoKeActivity.class);
                startActivity(intent);
                this.jupShMall = "";
            }
        }
    }


    /**
     * 切换显示商城tab
     */
    public void switchToShopMallTab(String model) {
        mPager.setCurrentItem(1);
        if (pagerAdapter != null && pagerAdapter.getCount() > 1) {
            BaseStateFragment fragment = (BaseStateFragment) pagerAdapter.getItem(1);
            if (fragment instanceof ShoppingMallSecondFragment) {
                ((ShoppingMallSecondFragment) fragment).selectCategory(model, true);
            }
        }
        if (mTab != null && mTab.getTabAt(1) != null) {
            mTab.getTabAt(1).select();
        }
    }


    /**
     * Every finish() call, including the default back handling, sends the task to the background
     * instead of closing this activity.
     */
    @Override
    public void finish() {
        moveTaskToBack(true);
    }

    /**
     * Launches the system installer for the file at the given path. On N and later it uses a
     * FileProvider content URI with read permission granted; on O and later without install
     * permission it hands off to requestInstallPermission and returns. Older versions use a file
     * URI. The intent starts only if some activity resolves it, and any Throwable is printed and
     * swallowed.
     */
    public void installApkFile(Activity mContext, String fileAbsolutePath) {
        try {
            if (fileAbsolutePath != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(fileAbsolutePath);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//是7.0以上版本
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(this, "com.wangyi.jufeng.fileProvider", file);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean b = mContext.getPackageManager().canRequestPackageInstalls();
                        if (b) {
                        } else {
                            requestInstallPermission();
                            return;
                        }
                    }
                } else {
                    // 7.0以下
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (mContext.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    mContext.startActivity(intent);
                }
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public void setExitToHomeOnBack(boolean b) {
        exitToHomeOnBack = b;
        // The home page is refreshed right away, but only while it is the current page.
        refreshHomeFragment();
    }

    public void refreshHomeFragment(){
        // Acts only when the current page is index 0 and that item is a HomeParentFragment;
        // refreshHomeData is called with false.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            if ( mPager.getCurrentItem() == 0) {
                BaseStateFragment fragment = (BaseStateFragment) pagerAdapter.getItem(0);
                if (fragment instanceof HomeParentFragment) {
                    ((HomeParentFragment) fragment).refreshHomeData(false);
                }
            }
        }
    }

    /**
     * Decides whether one popup ad is shown, based on prpupCountType and the last stored show time
     * from SessionManager.getUuid. Every type shows only while the application flag
     * isPrivacyAgreed is false, then stores currentDate and sets the flag, so at most one ad is
     * shown until the flag is reset.
     */
    public void showPopupByCountType(IndexPopupAdsItemResponse currPopItemAds,String currentDate) {

        if(TextUtils.isEmpty(currentDate)){
            // Without a server date the current epoch milliseconds, as text, are used instead.
            currentDate = "" + System.currentTimeMillis();
        }

       if(currPopItemAds == null){
           return;
       }

        if("2".equals(currPopItemAds.getPrpupCountType())){
            if(!MyApplication.getInstance().isPrivacyAgreed()){
               showPopupAdDialog(currPopItemAds);

                SessionManager.getInstance().setUuid(currentDate);

                MyApplication.getInstance().setPrivacyAgreed(true);
            }
        }else if("1".equals(currPopItemAds.getPrpupCountType())){
            // Type "1" shows only when no show time was ever stored; any earlier display of any
            // type stores one, which blocks this type from then on.
            String uuid = SessionManager.getInstance().getUuid();
            if(TextUtils.isEmpty(uuid)){
                if(!MyApplication.getInstance().isPrivacyAgreed()){
                    showPopupAdDialog(currPopItemAds);
                    SessionManager.getInstance().setUuid(currentDate);

                    MyApplication.getInstance().setPrivacyAgreed(true);
                }
            }

        }else if("3".equals(currPopItemAds.getPrpupCountType())){
            // Type "3" shows at most once per day; a stored time on the same day as currentDate
            // skips the ad.
            String lastTime  = SessionManager.getInstance().getUuid();
            if(!TextUtils.isEmpty(lastTime)){
                boolean isSameDay = CommonUtils.isSameDayMillis( lastTime,currentDate);
                //同一天不再显示
                if(isSameDay){
                    return;
                }
            }

            if(!MyApplication.getInstance().isPrivacyAgreed()){
                showPopupAdDialog(currPopItemAds);
                SessionManager.getInstance().setUuid(currentDate);
                MyApplication.getInstance().setPrivacyAgreed(true);
            }

        }else if("4".equals(currPopItemAds.getPrpupCountType())){
            String lastTime = SessionManager.getInstance().getUuid();
            // Type "4" needs a positive day count and both times as numeric text for Long.valueOf.
            // For example, count "3" with daysBetween returning 2 gives 2 < 3, so the ad is
            // skipped.
            String defineDay = currPopItemAds.getCount();
            if(TextUtils.isEmpty(defineDay)){
                return;
            }

            if((!TextUtils.isEmpty(defineDay)) && Long.valueOf(defineDay) <= 0){
                return;
            }

            if(!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(lastTime)){
                long days = CommonUtils.daysBetween(Long.valueOf(currentDate), Long.valueOf(lastTime));
                if(days < Long.valueOf(defineDay)){
                    return;
                }
            }

            if(!MyApplication.getInstance().isPrivacyAgreed()){
                showPopupAdDialog(currPopItemAds);
                SessionManager.getInstance().setUuid(currentDate);
                MyApplication.getInstance().setPrivacyAgreed(true);
            }

        }else if("5".equals(currPopItemAds.getPrpupCountType())){
                if(!MyApplication.getInstance().isPrivacyAgreed()){
                    showPopupAdDialog(currPopItemAds);
                    SessionManager.getInstance().setUuid(currentDate);
                    MyApplication.getInstance().setPrivacyAgreed(true);
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String memberId = SessionManager.getInstance().getMemberId8();
        String member = SessionManager.getInstance().getUserType();
        // A return from login (20171) or binding (20178) offers the new-user coupon when the
        // member is logged in with user type "1", whatever the result code.
        if( (requestCode == 20171 || requestCode == 20178 )
                && !TextUtils.isEmpty(memberId) && "1".equals(member)){
            showNewUserCoupon();
        }
    }

    @Override
    public void onBackPressed() {
        if (exitToHomeOnBack) {
            EventBus.getDefault().post(new VisibleFlag(true));
        } else {
            // With exactly one back-stack entry on the home page, home data is refreshed before
            // the default handling runs.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                if (mPager.getCurrentItem() == 0) {
                    refreshHomeFragment();
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        isForeground = false;
        if (handler != null) {
            // Passing null removes both the ad retry runnable and any pending delayed jump.
            handler.removeCallbacksAndMessages(null);
        }

        // 退出时删除设备别名
        JPushInterface.deleteAlias(this, new Random().nextInt(10000));

        //应用程序释放
        Tracking.exitSdk();
        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the jump handlers and the next onResume read the new extras instead of
        // the launch intent's.
        setIntent(intent);
        //处理跳转
        handleShopMallJump();
        handleTaobaoJump();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Keeps the push alias in step with login state: guests get the alias deleted, while a member
     * id that passes CommonUtils2.isValidName gets the registration uploaded and the alias set to
     * that id.
     */
    private void updateJPushAlias() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        if (TextUtils.isEmpty(memberId)) {
            JPushInterface.deleteAlias(this, new Random().nextInt(10000));
            return;
        }
        if (TextUtils.isEmpty(memberId)) {
            return;
        } else {
            if (!CommonUtils2.isValidName(memberId)) {
                return;
            }
        }

        uploadJPushRegistration();
        // 别名
        JPushInterface.setAlias(getActivity(), new Random().nextInt(10000), memberId);
    }

}
