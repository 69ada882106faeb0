// Stand-in for the push SDK's notification extender service, which hands each received push to a(ab).
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class q extends Service {

    protected abstract boolean a(ab notification);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
