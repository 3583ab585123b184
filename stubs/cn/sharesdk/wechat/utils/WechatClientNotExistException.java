// Stand-in for cn.sharesdk.wechat.utils.WechatClientNotExistException (ShareSDK), which is not served
// and cannot run here. It carries no message: the app matches its toString() against the class name.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Throwable {

    private static final long serialVersionUID = 1L;

    public WechatClientNotExistException() {
        super();
    }
}
