/*
 * Runs the member's invite-a-friend screen. On startup it makes the status bar transparent, sets
 * up the nav bar and requests the invitation data for the logged-in member id. The success
 * callback does several things: it loads the rules HTML into the web view, puts the invitation
 * code in a text view, and keeps the share title, content and link in fields. It also decodes two
 * Base64 images, showing one at once and keeping the other in shareImage. The three click handlers
 * read these fields: save writes shareImage to the cache, share opens a share dialog, and copy
 * puts the code on the clipboard.
 */
package com.project.struct.activities.memberShareProfit;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.common.entities.ShareEntity;
import com.components.views.BaseBottomDialog;
import com.components.views.dialog.ShareDialog;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.CreateQRCodeTask;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.MemberIdRequest;
import com.project.struct.network.models.responses.GetQRCodeResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;

import share.ShareHelper;
import share.callback.base.EntityCallback;

/**
 * 邀请好友
 */
public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;

    @BindView(R.id.iv_zxing)
    ImageView ivZxing;

    @BindView(R.id.img_invite_save)
    ImageView img_invite_save;

    @BindView(R.id.img_invite_share)
    ImageView img_invite_share;

    @BindView(R.id.tv_copy_invitecode)
    TextView tv_copy_invitecode;

    @BindView(R.id.wb_detail)
    WebView wbDetail;

    /**
     * The response fills these; until the request succeeds they stay null, and a share opened
     * before then passes null content, title and link to the dialog.
     */
    String shareContent;
    String shareTitle;
    String qrCodeUrl;

    /**
     * Holds the decoded share picture. It is null before the response arrives and again after
     * recycleShareImage, and the save click does nothing while it is null.
     */
    Bitmap shareImage = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //5.0变成透明
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Above API 19 the window drops the translucent flag and lays content out under the status
        // bar; setStatusBarColor needs API 21, hence the nested check.
        if (currentapiVersion > 19) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (currentapiVersion >= 21) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        // Runs on every API level, outside the version check above.
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        initNavBar();
        initNavListener();
        // The request starts last, after the views its callback writes to have been configured.
        loadInviteData();
    }

    @OnClick({R.id.img_invite_save, R.id.img_invite_share, R.id.tv_copy_invitecode})
    public void clickmethod(View view) {
        switch (view.getId()) {
            case R.id.img_invite_save:
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // A true result is taken to mean both storage permissions are granted; otherwise
                // this click saves nothing.
                if (PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限", "需要获取读取手机文件权限，请到设置中设置应用权限。")) {
                    // Stays null until the response has been decoded, so a tap before then is
                    // ignored without a message.
                    if (shareImage != null) {
                        ImageUtils.saveBitmapToCache(this, shareImage);
                        ToastUtils.showShort("保存图片成功");
                    }
                }
                break;
            case R.id.img_invite_share:
                showShareDialog();
                break;
            case R.id.tv_copy_invitecode:
                // Uses the android.text ClipboardManager and copies whatever the code view
                // currently shows.
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvInviteCode.getText().toString()); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                ToastUtils.showShort("复制成功~");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the callback stops a late QR result from reaching this destroyed activity's
        // image view.
        if (null != qrCodeTask) {
            qrCodeTask.setCallback(null);
        }

        // Frees the share bitmap's pixel memory when the screen goes away.
        recycleShareImage();
    }

    private void initNavBar() {
        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setTitleTextColor(this.getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle("邀请好友");
        // The zoom support and 80 percent text size apply to the rules HTML loaded later into this
        // view.
        wbDetail.getSettings().setSupportZoom(true);
        wbDetail.getSettings().setTextZoom(80);
    }

    private void initNavListener() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View view) {
                super.onLeftClick(view);
                finish();
            }
        });
    }

    private void shareEntity(ShareEntity entity) {
        // Passes the entity chosen in the dialog to the share helper without a result callback.
        ShareHelper.shareByPlatform(getActivity(), entity, null);
    }

    public void loadInviteData() {
        showProgressDialog();
        // Needs a logged-in session, because the login info is used without a null check.
        String memberID = SessionManager.getInstance().getLoginInfo().getMemberId();
        MemberIdRequest idRequest = new MemberIdRequest(memberID);
        NetworkApi networkApi = new NetworkApi();

        // The request is registered through the base class's addSubscription. The progress dialog
        // opened above is dismissed in both the success and the failure callback.
        addSubscription(networkApi.getQrCode(idRequest, new UploadListener<GetQRCodeResponse>() {
            @Override
            public void onUploadProgress(long currentSize, long totalSize) {
                ProgressReporter.report(this, currentSize, totalSize);
            }


            @Override
            public void onUploadSuccess(GetQRCodeResponse info, String url, String method, String traceId) {
                dismissProgressDialog();
                wbDetail.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
                // The rules HTML is loaded as inline data with about:blank as its base URL.
                wbDetail.loadDataWithBaseURL("about:blank", info.getInvitationRuelH5(), "text/html", "utf-8",null);
                tvInviteCode.setText(info.getInvitationCode());
                shareContent = info.getShareContent();
                shareTitle = info.getShareTitle();
                qrCodeUrl = info.getQrCodeUrl();
                // If decoding throws, for example on malformed Base64, the text fields set above
                // stay filled and the remaining image steps are skipped.
                try {
                    byte[] bytesLogo = Base64.decode(info.getLogoArrayByte(), Base64.DEFAULT);
                    Bitmap logoBitmap = BitmapFactory.decodeByteArray(bytesLogo, 0, bytesLogo.length);
                    // The first image is shown straight away in the QR image view.
                    ivZxing.setImageBitmap(logoBitmap);

                    byte[] bytesShare = Base64.decode(info.getImageArrayByte(), Base64.DEFAULT);
                    // The second image is not displayed; it is kept only for the save button and
                    // for recycling.
                    shareImage = BitmapFactory.decodeByteArray(bytesShare, 0, bytesShare.length);
                } catch (Exception e) {

                }
            }

            @Override
            public void onUploadFailed(String url, String method, boolean isCancel) {
                dismissProgressDialog();
            }
        }));
    }

    /**
     * 释放分享图片
     */
    public void recycleShareImage() {
        // Recycling and then nulling makes repeated calls harmless, and the save click sees null
        // afterwards.
        try {
            if (shareImage != null) {
                shareImage.recycle();
                shareImage = null;
            }
        } catch (Exception e) {

        }
    }

    CreateQRCodeTask qrCodeTask = null;
    /**
     * On success the task's bitmap replaces the picture in the QR view; on failure the current
     * picture stays.
     */
    private CreateQRCodeTask.QrCodeCallback qrCodeCallback = new CreateQRCodeTask.QrCodeCallback() {
        @Override
        public void onQrCodeResult(boolean success, Bitmap qr_code) {
            if (success) {
                ivZxing.setImageBitmap(qr_code);
            }
        }
    };

    public void showShareDialog() {
        String linkurl = qrCodeUrl;
        String shareGoodsContent = shareContent;
        String shareGoodsTitle = shareTitle;
        // The app icon goes through CommonUtils.saveShareImage, and the returned string is passed
        // to the dialog as its last argument.
        String bit = CommonUtils.saveShareImage(getActivity(), R.drawable.icon_app);

        ShareDialog shareDialog = new ShareDialog();
        // The six flags choose which share platforms appear; only the first and the fourth are
        // turned on here.
        shareDialog.setPlatformVisibility(true, false, false, true, false, false);
        BaseBottomDialog dialog = shareDialog;
        // Passes the cached content, title and link, and leaves the middle arguments as empty
        // strings and 0.
        shareDialog.setShareData(shareGoodsContent, shareGoodsTitle, linkurl, "", "", "", 0, bit);
        // The cast gives the lambda its EntityCallback type, and each chosen entity is forwarded
        // to shareEntity.
        dialog.setShareCallback((EntityCallback<ShareEntity>) entity -> shareEntity(entity));
        dialog.showDialog(getSupportFragmentManager());
    }

}
