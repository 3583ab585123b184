/*
 * Holds one share request as mutable private fields with no setters, so only the nested builders
 * fill them. A builder's constructor fixes the target platform name and the share type. Its build
 * methods then set the title, text, links and pictures, and createShare hands out the entity. The
 * WeChat mini-program fields can be set only through WechatMiniBuilder.
 */
package com.common.entities;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * What to share and where: built by one of the nested builders, read by share.ShareHelper.
 * shareType is a Platform.SHARE_* value, 0 for the one-key panel, or a custom code
 * (CustomerBuild) that the screen handles itself.
 */
public class ShareEntity {
    private int shareType;
    private String platformName;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String pictureUrl;
    private String localPicture;
    private String shareComment;
    /**
     * Starts true, and none of the nested builders changes it. The other flags start false and the
     * numbers start at 0.
     */
    private boolean needAlertResult = true;
    private boolean onlyShowToast;
    private String wxUserName;
    private String wxPath;
    private int wxMiniProgramType;

    public int getShareType() {
        return shareType;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getLocalPicture() {
        return localPicture;
    }

    public String getShareComment() {
        return shareComment;
    }

    public boolean isNeedAlertResult() {
        return needAlertResult;
    }

    public boolean isOnlyShowToast() {
        return onlyShowToast;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public String getWxPath() {
        return wxPath;
    }

    public int getWxMiniProgramType() {
        return wxMiniProgramType;
    }

    /**
     * Common part of the builders: each fixes the platform and share type.
     */
    public abstract static class Builder {
        /**
         * Created together with the builder, so each builder owns exactly one entity and all of
         * its build calls write into it.
         */
        final ShareEntity entity = new ShareEntity();

        /**
         * Package-private, so only the nested builders and classes in this package can subclass
         * Builder.
         */
        Builder(String platformName, int shareType) {
            entity.platformName = platformName;
            entity.shareType = shareType;
        }

        public void buildShareTitle(String shareTitle) {
            entity.shareTitle = shareTitle;
        }

        public void buildContent(String content) {
            entity.shareContent = content;
        }

        public void buildShareUrl(String shareUrl) {
            entity.shareUrl = shareUrl;
        }

        public void buildPictureUrl(String pictureUrl) {
            entity.pictureUrl = pictureUrl;
        }

        public void buildLocalPicture(String localPicture) {
            entity.localPicture = localPicture;
        }

        /**
         * Returns the same instance every time, not a copy, so build calls made after createShare
         * still change the entity already handed out.
         */
        public ShareEntity createShare() {
            return entity;
        }
    }

    /**
     * A custom action (save picture, post to the app's own feed): carries only the type code.
     */
    public static class CustomerBuild extends Builder {
        public CustomerBuild(int shareType) {
            // platformName is null, so nothing names a platform and the type code is all a reader
            // gets.
            super(null, shareType);
        }
    }

    /** WeChat link share, through the one-key panel. */
    public static class WechatBuilder extends Builder {
        public WechatBuilder() {
            // Type 0 selects the one-key panel rather than a direct Platform.SHARE_* share.
            super(Wechat.NAME, 0);
        }
    }

    public static class WechatTextBuilder extends Builder {
        public WechatTextBuilder() {
            super(Wechat.NAME, Platform.SHARE_TEXT);
        }
    }

    public static class WechatImageBuilder extends Builder {
        public WechatImageBuilder() {
            super(Wechat.NAME, Platform.SHARE_IMAGE);
        }
    }

    /**
     * The only builder that sets the mini-program fields. If they are left unset, user name and
     * path stay null and the program type stays 0.
     */
    public static class WechatMiniBuilder extends Builder {
        public WechatMiniBuilder() {
            super(Wechat.NAME, Platform.SHARE_WXMINIPROGRAM);
        }

        public void buildWxpath(String wxPath) {
            entity.wxPath = wxPath;
        }

        public void buildUsername(String wxUserName) {
            entity.wxUserName = wxUserName;
        }

        public void buildMiniProgramType(int miniProgramType) {
            entity.wxMiniProgramType = miniProgramType;
        }
    }

    /**
     * The Moments builders target WechatMoments.NAME instead of Wechat.NAME, with the same image
     * and webpage type codes.
     */
    public static class WechatMomentsImageBuilder extends Builder {
        public WechatMomentsImageBuilder() {
            super(WechatMoments.NAME, Platform.SHARE_IMAGE);
        }
    }

    public static class WechatMomentsShareWebpageBuilder extends Builder {
        public WechatMomentsShareWebpageBuilder() {
            super(WechatMoments.NAME, Platform.SHARE_WEBPAGE);
        }
    }
}
