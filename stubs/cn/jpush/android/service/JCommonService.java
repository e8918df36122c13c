/*
 * Stand-in for the JPush client's service base class (cn.jpush.android.service.JCommonService),
 * which no registry serves here: push is a remote service, so the service binds nothing.
 */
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
