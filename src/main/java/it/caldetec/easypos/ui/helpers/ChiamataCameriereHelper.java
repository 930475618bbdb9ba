/*
 * Marks a waiter call as read on the server and, only after the server confirms, lowers the stored
 * message count by one and removes the notification posted under the call's id.
 */
package it.caldetec.easypos.ui.helpers;

import android.content.Context;

import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;

public class ChiamataCameriereHelper {

    public static void setChiamataCameriereLetta(final Context context, final int idChiamata) {
        NetworkFramework.getInstance(context).setChiamataCameriereLetta(idChiamata, new NetworkCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Read-modify-write on the shared counter: each confirmed call subtracts exactly
                // one.
                UserDataManager.getInstance().setNumberMessages(UserDataManager.getInstance().getNumberMessages() - 1);
                // The notification id is the call id, so this removes the notification for this
                // call.
                NotificationHelper.cancelNotification(context, idChiamata);
            }

            @Override
            public void onError(int errorCode, String errorDescription){}
        });
    }
}
