// Stand-in for cn.jpush.android.api.JPushMessage (JPush SDK), which is not served and whose push
// service cannot run here.
package cn.jpush.android.api;

public class JPushMessage {

    private int errorCode;

    /**
     * Always 0 here, since nothing sets it.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
