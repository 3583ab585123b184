// Stand-in for cn.sharesdk.onekeyshare.ShareContentCustomizeCallback (ShareSDK OnekeyShare), which is
// not served and whose share service cannot run here.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
