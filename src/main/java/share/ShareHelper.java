/*
 * Shares a ShareEntity through ShareSDK in one of two ways: shareOneKey fills an OnekeyShare panel
 * and shows it, while shareByPlatform builds ShareParams and calls the named platform directly.
 * shareByPlatform hands WeChat shares with type 0 over to shareOneKey. Both take an optional
 * listener and otherwise install a fallback that reports the outcome with toasts. Fields left
 * empty in the entity are skipped, so platform defaults apply.
 */
package share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.entities.ShareEntity;

import java.util.HashMap;

public class ShareHelper {

    /**
     * Fallback for shareByPlatform, shared by all calls. Toasts are posted to the main looper so
     * they appear on the UI thread regardless of the thread the callback runs on.
     */
    static PlatformActionListener defaultCallback = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.dTag("onComplete", "onComplete");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtils.dTag("onError", "onError");
            // Compares the full toString, which is only the bare class name when the exception has
            // no message; anything else gets the generic failure toast.
            if (throwable.toString().equals("cn.sharesdk.wechat.utils.WechatClientNotExistException")) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.showShort("您尚未安装微信哦，请稍后再分享！");
                });

            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.showShort("分享失败");
                });
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            //  取消分享

            LogUtils.dTag("onCancel", "onCancel");
            new Handler(Looper.getMainLooper()).post(() -> {
                ToastUtils.showShort("取消分享");
            });
        }
    };


    /**
     * Fields are copied only when non-empty. A picture URL wins over a local picture path, and the
     * share URL fills the url, site URL and title URL alike.
     */
    public static void shareOneKey(Context context, ShareEntity mShareEntity, PlatformActionListener platformActionListener) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //关闭sso授权
        oks.setSilent(true);


        //分享的平台名称
        if (!TextUtils.isEmpty(mShareEntity.getPlatformName())) {
            oks.setPlatform(mShareEntity.getPlatformName());
        }
        //分享图片在线地址
        if (!TextUtils.isEmpty(mShareEntity.getPictureUrl())) {
            oks.setImageUrl(mShareEntity.getPictureUrl());
        } else if (!TextUtils.isEmpty(mShareEntity.getLocalPicture())) {
            //本地图片
            oks.setImagePath(mShareEntity.getLocalPicture());
        }
        if (!TextUtils.isEmpty(mShareEntity.getShareContent())) {
            //分享文本
            oks.setText(mShareEntity.getShareContent());
        }
        //分享标题
        if (!TextUtils.isEmpty(mShareEntity.getShareTitle())) {
            oks.setTitle(mShareEntity.getShareTitle());
        }
        //站点地址
        if (!TextUtils.isEmpty(mShareEntity.getShareUrl())) {
            oks.setUrl(mShareEntity.getShareUrl());
            oks.setSiteUrl(mShareEntity.getShareUrl());
            oks.setTitleUrl(mShareEntity.getShareUrl());
        }
        //附注
        if (!TextUtils.isEmpty(mShareEntity.getShareComment())) {
            oks.setComment(mShareEntity.getShareComment());
        }
        // This AppUtils is the utilcode class imported above, not app.info.AppUtils.
        oks.setSite(AppUtils.getAppName());
        // Runs per chosen platform just before sharing; only WeChat gets its share type overridden
        // to 4, other platforms keep what OnekeyShare set.
        oks.setShareContentCustomizeCallback((platform, shareParams) -> {
            if (platform.getName().equals(Wechat.NAME)) {
                //修改shareType
                shareParams.setShareType(4);
            }
        });

        // Without a caller listener, results toast only when the entity asks for alerts.
        if (platformActionListener != null) {
            oks.setCallback(platformActionListener);
        } else {
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    if (mShareEntity.isNeedAlertResult()) {
                        ToastUtils.showShort("分享成功");
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    if (mShareEntity.isNeedAlertResult()) {
                        ToastUtils.showShort("分享失败");
                    }
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    if (mShareEntity.isNeedAlertResult()) {
                        ToastUtils.showShort("分享已取消");
                    }

                }
            });

        }

        oks.show(context);
    }


    /**
     * Steps run in order: WeChat with type 0 goes to the one-key panel, then an only-toast entity
     * reports success without sharing, otherwise params are built and sent straight to the
     * platform.
     */
    public static void shareByPlatform(Context context, ShareEntity mShareEntity, PlatformActionListener platformActionListener) {

        if (mShareEntity.getShareType() == 0 && Wechat.NAME.equals(mShareEntity.getPlatformName())) {
            shareOneKey(context, mShareEntity, platformActionListener);
            return;
        }
        if (mShareEntity.isOnlyShowToast()) {
            ToastUtils.showShort("分享成功");
            return;
        }


        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Zero or negative types leave the ShareParams default in place.
        if (mShareEntity.getShareType() > 0) {
            shareParams.setShareType(mShareEntity.getShareType());
        }


        // Only mini program shares carry the WeChat user name, path and program type.
        if (mShareEntity.getShareType() == Platform.SHARE_WXMINIPROGRAM) {
            shareParams.setWxUserName(mShareEntity.getWxUserName());
            shareParams.setWxPath(mShareEntity.getWxPath());
            shareParams.setWxMiniProgramType(mShareEntity.getWxMiniProgramType());
        } else if (mShareEntity.getShareType() == Platform.SHARE_VIDEO) {

        } else if (mShareEntity.getShareType() == Platform.SHARE_TEXT) {

        } else if (mShareEntity.getShareType() == Platform.SHARE_IMAGE
                || mShareEntity.getShareType() == Platform.SHARE_WEBPAGE
        ) {

        }


        if (!TextUtils.isEmpty(mShareEntity.getShareContent())) {
            //分享文本
            shareParams.setText(mShareEntity.getShareContent());
        }
        //分享标题
        if (!TextUtils.isEmpty(mShareEntity.getShareTitle())) {
            shareParams.setTitle(mShareEntity.getShareTitle());
        }


        //分享图片在线地址
        if (!TextUtils.isEmpty(mShareEntity.getPictureUrl())) {
            shareParams.setImageUrl(mShareEntity.getPictureUrl());
        } else if (!TextUtils.isEmpty(mShareEntity.getLocalPicture())) {
            //本地图片
            shareParams.setImagePath(mShareEntity.getLocalPicture());
        }


        Platform platform = ShareSDK.getPlatform(mShareEntity.getPlatformName());
        //设置分享事件回调
        if (platformActionListener != null) {
            // A caller listener replaces the shared default on the platform object returned for
            // this name.
            platform.setPlatformActionListener(platformActionListener);
        } else {
            platform.setPlatformActionListener(ShareHelper.defaultCallback);
        }

        //站点地址
        if (!TextUtils.isEmpty(mShareEntity.getShareUrl())) {
            // Unlike shareOneKey, only the plain URL is set here.
            shareParams.setUrl(mShareEntity.getShareUrl());
        }


        platform.share(shareParams);
    }
}
