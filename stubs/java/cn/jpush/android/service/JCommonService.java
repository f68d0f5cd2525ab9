// Stand-in for the JPush SDK's JCommonService (SDK not served by the registry). The push
// connection is not rebuilt: the service only exists so the app's subclass can be declared.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service the app declares; it offers no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
