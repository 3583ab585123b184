// Stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK WeChat platform), which is not served and
// cannot run here (no WeChat client).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
