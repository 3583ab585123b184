// Stand-in for cn.sharesdk.framework.PlatformActionListener (ShareSDK), which is not served and whose
// share service cannot run here.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
