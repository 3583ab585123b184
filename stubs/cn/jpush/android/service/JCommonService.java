// Stand-in for cn.jpush.android.service.JCommonService (JPush SDK), which is not served and whose
// push service cannot run here. It binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
