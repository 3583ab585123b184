// Stand-in for cn.sharesdk.wechat.moments.WechatMoments (ShareSDK WeChat Moments platform), which is
// not served and cannot run here (no WeChat client).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
