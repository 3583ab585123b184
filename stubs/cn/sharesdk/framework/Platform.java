// Stand-in for cn.sharesdk.framework.Platform (ShareSDK), which is not served and whose share service
// cannot run here. The only platforms are WeChat ones and there is no WeChat client here, so share()
// reports WechatClientNotExistException to the listener the app gave, keeping what the app handed over for
// tests to read (lastShared).
package cn.sharesdk.framework;

import java.util.HashMap;

import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;
    public static final int SHARE_WXMINIPROGRAM = 11;

    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    private static ShareParams lastShared;

    /** What the app handed over to its last share (for tests: nothing is shared here). */
    public static synchronized ShareParams lastShared() {
        return lastShared;
    }

    /**
     * Nothing is shared. The params are kept and onError with WechatClientNotExistException is
     * reported before share returns. ShareSDK would hand the share to the WeChat client and report
     * onComplete, onError or onCancel.
     */
    public void share(ShareParams params) {
        synchronized (Platform.class) {
            lastShared = params;
        }
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new WechatClientNotExistException());
        }
    }

    public static class ShareParams {

        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setWxUserName(String wxUserName) {
            params.put("wxUserName", wxUserName);
        }

        public void setWxPath(String wxPath) {
            params.put("wxPath", wxPath);
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            params.put("wxMiniProgramType", wxMiniProgramType);
        }

        public String getText() {
            return (String) params.get("text");
        }

        public String getTitle() {
            return (String) params.get("title");
        }

        public String getUrl() {
            return (String) params.get("url");
        }

        public String getImageUrl() {
            return (String) params.get("imageUrl");
        }
    }
}
