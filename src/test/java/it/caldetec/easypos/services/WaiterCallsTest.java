/*
 * Drives the waiter-call service by hand, as a host would. startPolling takes Mario to the table
 * map, keeps the notification manager's shadow in a field, builds the service, binds it and starts
 * it. waitForNotifications then lets the host run until that shadow holds an exact number of
 * notifications. The first test checks a call's notification and message count, fires its action
 * and expects the server to record the read. The second test checks that the service keeps polling
 * while bound and stops itself once unbound.
 */
package it.caldetec.easypos.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowService;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.data.preferences.UserDataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Waiter calls. Nothing in the app starts CallCameriereService; the test binds and starts it as
 * the host would (it runs only while bound), then taps the notification's "read" action.
 */
public class WaiterCallsTest extends AppTestBase {

    /**
     * Set by startPolling, so it must run before waitForNotifications, which reads it.
     */
    private ShadowNotificationManager notifications;

    @Test
    public void callForTheWaiterIsNotifiedAndMarkedReadFromTheNotification() throws Exception {
        startPolling();
        waitForNotifications(1);
        // Only Mario's call (id 1); call 2 is for another waiter.
        Notification call = notifications.getNotification(1);
        assertEquals("Tavolo 3", shadowOf(call).getContentTitle().toString());
        assertEquals("Il tavolo chiede il conto", shadowOf(call).getContentText().toString());
        // One unread call is counted, matching the one notification shown.
        assertEquals(1, UserDataManager.getInstance().getNumberMessages());

        Notification.Action read = call.actions[0];
        assertEquals("Segna come letta", read.title.toString());
        // send() fires the action's PendingIntent as a tap would; the notification goes away
        // later, so the test waits for zero.
        read.actionIntent.send();
        waitForNotifications(0);
        // The server records which call ids were marked read: only Mario's call 1.
        assertEquals(Collections.singletonList(1), server.readCalls());
        assertEquals(0, UserDataManager.getInstance().getNumberMessages());
    }

    @Test
    public void pollingGoesOnWhileBoundAndStopsOnceUnbound() {
        ServiceController<CallCameriereService> service = startPolling();
        waitForNotifications(1);
        // Ten seconds pass while bound, and the service must not have stopped itself.
        host.advance(Duration.ofSeconds(10));
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        // onUnbind is called on the instance directly, with the same kind of intent that bound it.
        service.get().onUnbind(CallCameriereService.getIntent(host.app));
        host.advance(Duration.ofSeconds(10));
        final ShadowService shadow = shadowOf(service.get());
        // The stop may come only after a later poll round, so the test waits for it rather than
        // asserting at once.
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadow.isStoppedBySelf();
            }
        });
    }

    /** The waiter at the table map; the service bound and started as the host would. */
    private ServiceController<CallCameriereService> startPolling() {
        host.toTableMap("Mario", "1111");
        notifications = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE));
        Intent intent = CallCameriereService.getIntent(host.app);
        // Only create runs here; bind and start follow on the instance, in that order.
        ServiceController<CallCameriereService> service = Robolectric.buildService(CallCameriereService.class, intent).create();
        service.get().onBind(intent);
        // Start flags 0 and start id 1.
        service.startCommand(0, 1);
        return service;
    }

    private void waitForNotifications(final int count) {
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exact equality, so an extra notification keeps the wait going just as a missing
                // one does.
                return notifications.size() == count;
            }
        });
    }
}
