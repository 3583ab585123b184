/*
 * Shows the company information page: fixed company and location rows, an optional
 * customer-service call row, links to the privacy and platform agreements, and a catalog list
 * fetched from the server into a RuleAdapter. init sets up views and listeners, then requests the
 * catalog, whose callback fills the adapter. Logo taps count up in clickCount, which unlocks
 * hidden diagnostics: channel and device text, an editable address field and the push registration
 * ID. The version callback leads through the update dialogs to downloadApk, whose DownloadTask
 * reports back through downloadCallback to drive a progress notification and the APK install.
 */
package com.project.struct.activities;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.RuleAdapter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.PageEventListener;
import com.project.struct.config.AppPaths;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.DownloadTask;
import com.project.struct.network.models.requests.GetCatalogListRequest;
import com.project.struct.network.models.responses.CatalogLResponse;
import com.project.struct.network.models.responses.VersionResponse;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.ItemIconTextIcon;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.project.struct.views.widget.dialog.CommonDialog;
import com.wangyi.jufeng.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/****
 * @Description:关于公司
 */
public class AboutusActivity extends BaseActivity implements MemberProvider {

    @Override
    protected void init() {
        super.init();
        // initViews must run first: it creates catalogAdapter, which the catalog callback fills,
        // so swapping these calls could hand results to a null adapter.
        initViews();
        loadCatalog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    @BindView(R.id.itemIconTextIcon1)
    ItemIconTextIcon itemIconTextIcon1;
    @BindView(R.id.itemIconTextIcon2)
    ItemIconTextIcon itemIconTextIcon2;
    @BindView(R.id.itemIconTextIcon5)
    ItemIconTextIcon itemIconTextIcon5;
    @BindView(R.id.itemIconTextIcon6)
    ItemIconTextIcon itemIconTextIcon6;
    @BindView(R.id.itemIconTextIcon7)
    ItemIconTextIcon itemIconTextIcon7;
    @BindView(R.id.tv_ipselect)
    TextView tv_ipselect;
    @BindView(R.id.edt_ipaddress)
    EditText edt_ipaddress;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.imageView)
    ImageView logoImage;
    @BindView(R.id.tv_develop)
    TextView tvDevelop;
    /**
     * Counts logo taps; the thresholds in clickLogo and in the tv_ipselect listener read it to
     * unlock the hidden diagnostics, and initViews resets it to 0.
     */
    private int clickCount = 0;
    private LinearLayoutManager linearLayoutManager;
    private RuleAdapter catalogAdapter;

    public void initViews() {
        clickCount = 0;
        initNavBar(mNavbar);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);

        // The version label is the version_name format string with the app version from
        // CommonUtils.getAppVersion inserted.
        tvVersionName.setText(getString(R.string.version_name, CommonUtils.getAppVersion(AboutusActivity.this, false)));
        itemIconTextIcon1.setTitle(getString(R.string.about_company_name));
        itemIconTextIcon1.setLeftWidth(CommonUtils2.dpToPx(getContext(), 20.0F));
        itemIconTextIcon1.layoutRightText();
        itemIconTextIcon1.setRightText(getString(R.string.about_company_name_value));
        itemIconTextIcon2.setTitle(getString(R.string.about_location_name));
        itemIconTextIcon2.setLeftWidth(CommonUtils2.dpToPx(getContext(), 20.0F));
        itemIconTextIcon2.layoutRightText();
        itemIconTextIcon2.setRightText(getString(R.string.about_location_name_value));
        itemIconTextIcon5.setTitle(getString(R.string.tab_mine_server_phone));
        // The call row appears only when a customer-service number is stored; a null or empty
        // number hides it.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getCustomerServiceMobile2())) {
            itemIconTextIcon5.setVisibility(View.VISIBLE);
        } else {
            itemIconTextIcon5.setVisibility(View.GONE);
        }
        itemIconTextIcon5.setLeftWidth(CommonUtils2.dpToPx(getContext(), 20.0F));
        itemIconTextIcon6.setLeftWidth(CommonUtils2.dpToPx(getContext(), 15.0F));
        itemIconTextIcon6.setTitle(getString(R.string.app_yinsi));
        itemIconTextIcon7.setLeftWidth(CommonUtils2.dpToPx(getContext(), 15.0F));
        itemIconTextIcon7.setTitle(getString(R.string.app_pingtai));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
        itemIconTextIcon5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CallAlertDialog alert = new CallAlertDialog(AboutusActivity.this, true);
                alert.show();
                alert.setTitleText("是否拨打");
                alert.setPositiveText("拨打");
                alert.setPositiveColor(R.color.color_333333);
                alert.setCancelColor(R.color.color_333333);

                // A null number or work time is shown as an empty string instead of being passed
                // to the dialog.
                alert.setMessageText(SessionManager.getInstance().getCustomerServiceMobile2() == null ? "" : SessionManager.getInstance().getCustomerServiceMobile2());
                alert.setSubtitle(SessionManager.getInstance().getCustomerServiceWorkTime2() == null ? "" : SessionManager.getInstance().getCustomerServiceWorkTime2());
                alert.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is read again at tap time, so it reflects the session value
                        // when the user confirms, not when the dialog was built.
                        CommonUtils.dialPhone(AboutusActivity.this, SessionManager.getInstance().getCustomerServiceMobile2());
                        alert.dismiss();
                    }
                });
            }
        });
        itemIconTextIcon6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page URL is the session's getSearchKeyword value with a type query appended;
                // type=1 is paired with rule_type "1" and the privacy title, just as type=3 below
                // is paired with rule_type "3".
                String urlLink = SessionManager.getInstance().getSearchKeyword() + "?type=1";
                Intent intent6 = new Intent(getContext(), WebActivity.class);
                intent6.putExtra("ActionbarTitle", getString(R.string.agreement_privacy_policy));
                intent6.putExtra("URL", urlLink);
                intent6.putExtra("need_title_right_downLoad", "1");
                intent6.putExtra("rule_type", "1");
                startActivity(intent6);
            }
        });
        itemIconTextIcon7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String urlLink = SessionManager.getInstance().getSearchKeyword() + "?type=3";
                Intent intent7 = new Intent(getContext(), WebActivity.class);
                intent7.putExtra("URL", urlLink);
                intent7.putExtra("ActionbarTitle", getString(R.string.agreement_user));
                intent7.putExtra("need_title_right_downLoad", "1");
                intent7.putExtra("rule_type", "3");
                startActivity(intent7);
            }
        });
        //IP地址设置
        tv_ipselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address field is revealed only once more than 15 logo taps have been
                // counted; before that, tapping this label does nothing.
                if (clickCount > 15) {
                    edt_ipaddress.setVisibility(View.VISIBLE);
                }
            }
        });
        // catalogClickListener is a field initialised when the object is constructed, so it is
        // already set when the adapter receives it here.
        catalogAdapter = new RuleAdapter(this, catalogClickListener);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is switched off so the list does not take part in nested scrolling with
        // a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(catalogAdapter);
        logoImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String registrationID = JPushInterface.getRegistrationID(getContext());
                mNavbar.setMiddleTitle("registid:" + registrationID);
                LogUtils.logDebug("registid:", registrationID);
                // Returning false leaves the long press unconsumed, so lifting the finger can
                // still run the click handler, and the long press also counts as a logo tap.
                return false;
            }
        });
        // 长按复制开发信息
        tvDevelop.setOnLongClickListener(view -> copyDevelopText(view));
    }

    /**
     * Copies tvDevelop's text through the legacy android.text.ClipboardManager and returns false,
     * so the long press is reported as not consumed.
     */
    private boolean copyDevelopText(View v) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(tvDevelop.getText());
        ToastUtils.showShort("复制成功");
        return false;
    }

    @OnClick(R.id.imageView)
    void clickLogo() {
        // clickCount is read before it is incremented: taps 7 to 20 (count 6 to 19) store the
        // field text as the channel and show channel and device ID; from tap 22 (count 21 and up)
        // a toast shows and the channel is stored; tap 21 (count exactly 20) and the first six
        // taps only count.
        if (clickCount > 5 && clickCount < 20) {
            // Stores whatever edt_ipaddress holds, even while that field is still hidden and
            // empty.
            SessionManager.getInstance().setChannel(edt_ipaddress.getText().toString());
            String b1 = "告诉你个秘密，渠道号是：" + CommonUtils.getChannel(this);
            String b2 = b1 + "  设备号是：" + CommonUtils.getDeviceId(this);
            tvDevelop.setText(b2);
        } else if (clickCount > 20) {
            ToastUtils.showShort("抓包");
            SessionManager.getInstance().setChannel(edt_ipaddress.getText().toString());
        }
        clickCount++;
    }

    private List<Object> items = new ArrayList<>();
    /**
     * Routes a catalog row by its type: "1" opens RuleListActivity with name, id and type; "2"
     * opens WebActivity at the search-keyword base with a query, e.g. type 2 and id 7 append
     * ?type=2&id=7; any other type, null included, does nothing.
     */
    RuleAdapter.OnRuleClickListener catalogClickListener = new RuleAdapter.OnRuleClickListener() {
        @Override
        public void onRuleClick(CatalogLResponse response) {
            if ("1".equals(response.getType())) {
                Intent intent = new Intent(AboutusActivity.this, RuleListActivity.class);
                intent.putExtra("rule_name", response.getName());
                intent.putExtra("rule_id", response.getId());
                intent.putExtra("rule_type", response.getType());
                AboutusActivity.this.startActivity(intent);
            } else if ("2".equals(response.getType())) {
                Intent intent = new Intent(AboutusActivity.this, WebActivity.class);
                intent.putExtra("rule_id", response.getId());
                intent.putExtra("rule_type", response.getType());
                intent.putExtra("ActionbarTitle", response.getName());
                intent.putExtra("URL", SessionManager.getInstance().getSearchKeyword() + "?type=" + response.getType() + "&id=" + response.getId());
                intent.putExtra("need_title_right_downLoad", "1");
                AboutusActivity.this.startActivity(intent);
            }
        }
    };

    public void loadCatalog() {
        // Both callback branches dismiss this progress dialog, on success and on cancellation
        // alike.
        showProgressDialog();
        GetCatalogListRequest request = new GetCatalogListRequest(
                SessionManager.getInstance().getMemberId8()
                , "2");
        RequestApi.getCatalogList(request, catalogCallback);
    }

    /**
     * Success appends every returned row to the adapter; cancellation only dismisses the dialog
     * and leaves the list as it was.
     */
    SubmitListener catalogCallback = new SubmitListener<List<CatalogLResponse>>() {

        @Override
        public void onSubmit(List<CatalogLResponse> result, String rtnMessage, String exp, String rtnTime) {
            dismissProgressDialog();
            catalogAdapter.addAll(result);
        }

        @Override
        public void onCancelled(String errorCode, String errorMessae) {
            dismissProgressDialog();
        }
    };

    /**
     * Compares the installed versionCode with the server's app version: an older install gets the
     * forced dialog when isMust is "1" and the optional one otherwise, and an equal or newer
     * install gets an "already latest" notice; e.g. installed 12 against server 13 with isMust "0"
     * shows the optional dialog.
     */
    TextResultListener versionCallback = new TextResultListener<VersionResponse>() {
        @Override
        public void onTextChanged(String result, String tag) {
            LogUtils.logDebug("VersionResponse", "VersionResponse");
        }

        @Override
        public void onResult(VersionResponse result) {
            LogUtils.logDebug("VersionResponse", "VersionResponse");
            // 判断版本
            try {
                int curVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                if (curVersionCode < result.getAppVersion()) {
                    // 判断是否强制更新
                    if (result.isMust().equals("1")) {
                        showForceUpdate(result);
                    } else {
                        showOptionalUpdate(result);
                    }

                } else {
                    // Every dialog is stored in the shared dialog field so its listeners can
                    // dismiss it; each new dialog replaces the reference to the previous one.
                    dialog = new CommonDialog(AboutusActivity.this, false);
                    dialog.show();
                    dialog.setCancelable(true);
                    dialog.setTitleText("已是最新版本");
                    dialog.setPositiveText("确定");
                    dialog.setNegativeVisibility(View.GONE);
                    dialog.setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    };

    private CommonDialog dialog;

    /**
     * Back press cannot cancel this dialog; only the negative button dismisses it, and the
     * positive button starts the download without closing it.
     */
    private void showOptionalUpdate(VersionResponse version) {
        dialog = new CommonDialog(this, true);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContent(Html.fromHtml(version.getLaunchContent()));
        dialog.setPositiveText("立即升级");
        dialog.setNegativeText("以后再说");
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadApk(version.getPackageUrl(), version.getPackage_size());
            }
        });
        dialog.setNegTiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * With no negative button and cancel disabled, the upgrade button is the only way forward from
     * this dialog.
     */
    private void showForceUpdate(VersionResponse version) {
        dialog = new CommonDialog(this, false);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContent(Html.fromHtml(version.getLaunchContent()));
        dialog.setPositiveText("立即升级");
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadApk(version.getPackageUrl(), version.getPackage_size());
            }
        });
    }

    /**
     * Created by showDownloadNotification and reused by downloadCallback's progress, completion
     * and stop handlers; these fields stay null until that method has run.
     */
    private NotificationManager notificationManager;
    private RemoteViews remoteViews;
    private Notification notification;

    /**
     * Maps DownloadTask's reports onto the notification: onLoadMore marks completion, onRefresh
     * shows a network toast, onPageChanged updates progress, onError creates the notification,
     * onStart launches the installer and onStop sets auto-cancel. The progress, completion and
     * stop handlers depend on the notification fields already existing.
     */
    PageEventListener downloadCallback = new PageEventListener() {

        @Override
        public void onLoadMore() {
            onDownloadComplete();
        }

        @Override
        public void onRefresh() {
            ToastUtils.showShort("您的网络好像不太给力，请稍后重试");
        }

        @Override
        public void onPageChanged(int pageSize, int pageNumber) {
            // pageSize is the bar's maximum and pageNumber the current value; the percent uses
            // integer arithmetic, e.g. 250 of 1000 gives 25%, a pageSize of 0 throws
            // ArithmeticException, and pageNumber * 100 overflows int once pageNumber exceeds
            // about 21 million.
            remoteViews.setProgressBar(R.id.progressBar1, pageSize,
                    pageNumber, false);
            remoteViews.setTextViewText(R.id.textView1, pageNumber * 100
                    / pageSize + "%");
            // ID 123 is shared with showDownloadNotification and onDownloadComplete, so every post
            // replaces the same notification.
            notificationManager.notify(123, notification);
        }

        @Override
        public void onError() {
            showDownloadNotification();
        }

        @Override
        public void onStart() {
            installApk();
        }

        @Override
        public void onStop() {
            // Only the stored object is changed; the flag takes effect when that notification is
            // next posted.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
    };

    /**
     * Launches the system installer for the APK at AppPaths.apkPath and returns without action
     * when that file is absent.
     */
    private void installApk() {
        String apkFilePath = AppPaths.apkPath;
        File file = new File(apkFilePath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.wangyi.jufeng.fileProvider", file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * MemberProvider values: uuid and member id come from the session, the page id is fixed at
     * "54", page URL and track properties are null, and the remaining values are empty strings.
     */
    @Override
    public String getUuid() {
        return SessionManager.getInstance().getUuid();
    }

    @Override
    public String getReferrerPage() {
        return "";
    }

    @Override
    public String getSourceType() {
        return "";
    }

    @Override
    public String getMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public String getPageId() {
        return "54";
    }

    @Override
    public String getPageUrl() {
        return null;
    }

    @Override
    public String getChannelId() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Set when a DownloadTask starts; while it is true, further download requests only show the
     * toast.
     */
    private boolean downloading = false;

    /**
     * Proceeds only if PermissionUtils.requestPermissions reports success for both storage
     * permissions; size goes to the DownloadTask constructor with downloadCallback, and url is the
     * execute argument.
     */
    public void downloadApk(String url, int size) {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils.requestPermissions(getContext(), permissions, "需要设置手机权限",
                "需要获取读取手机文件权限，请到设置中设置应用权限。")) {
            ToastUtils.showShort("正在下载，请稍后...");
            if (!downloading) {
                downloading = true;
                new DownloadTask(size, downloadCallback).execute(url);
            }
        }
    }

    public void showDownloadNotification() {
        // The notification manager and the RemoteViews package name come from the application
        // instance, not from this activity.
        notificationManager = (NotificationManager) MyApplication.getInstance()
                .getSystemService(MyApplication.getInstance().NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(MyApplication.getInstance()
                .getPackageName(), R.layout.notification);
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(),
                0);
        notification = new NotificationCompat.Builder(this)
                .setContent(remoteViews).setContentTitle("升级").setTicker("开始升级")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon_app)
                .setContentIntent(intent).build();
        // On API 10 and lower, the custom layout is also assigned directly to contentView.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            notification.contentView = remoteViews;
        }
        notificationManager.notify(123, notification);
    }

    public void onDownloadComplete() {
        // These view updates are not posted again; cancelling notification 123 then removes it
        // from the status bar.
        remoteViews.setViewVisibility(R.id.progressBar1, View.INVISIBLE);
        remoteViews.setTextViewText(R.id.textView1, "下载完成,点击升级");
        remoteViews.setTextViewText(R.id.textView2, "");
        notificationManager.cancel(123);
    }
}
