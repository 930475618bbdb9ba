/*
 * Static wrappers over the system notification and vibrator services: cancel a notification by id,
 * check whether one with an id is still showing, and vibrate briefly.
 */
package it.caldetec.easypos.ui.helpers;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;

public class NotificationHelper {

    /**
     * Cancels the untagged notification posted with this id; nothing happens if none is showing.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    /**
     * Scans this app's active notifications and returns true at the first matching id. Only the id
     * is compared, so a tagged notification with that id also counts.
     */
    public static boolean existNotification(Context ctx, int notifyId){
        boolean found = false;
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        StatusBarNotification[] notifs = nMgr.getActiveNotifications();

        for (StatusBarNotification current : notifs) {
            if (current.getId() == notifyId) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static void vibrate(Context ctx){
        // Both branches vibrate for 100 ms: Android O and later use a one-shot VibrationEffect at
        // default amplitude, older versions the plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
        }
    }
}
