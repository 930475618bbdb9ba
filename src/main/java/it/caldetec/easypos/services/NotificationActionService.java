package it.caldetec.easypos.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import it.caldetec.easypos.ui.helpers.ChiamataCameriereHelper;

/**
 * Handles the "read" action of a waiter-call notification: the call is marked as read on the
 * server, and ChiamataCameriereHelper then cancels the notification.
 */
public class NotificationActionService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && CallCameriereService.ACTION_NEWCHIAMATACAMERIERE.equals(intent.getAction())) {
            ChiamataCameriereHelper.setChiamataCameriereLetta(getApplicationContext(),
                    intent.getIntExtra(CallCameriereService.KEY_CHIAMATACAMERIEREID, -1));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
