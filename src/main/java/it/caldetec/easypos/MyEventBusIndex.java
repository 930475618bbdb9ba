/*
 * Maps each subscriber class to a prebuilt list of its @Subscribe methods, so EventBus can
 * register them without scanning the class. Entries are built once in the static block and looked
 * up by exact class.
 */
package it.caldetec.easypos;

import it.caldetec.easypos.events.AutoSendLockedOrderAvailableEvent;
import it.caldetec.easypos.events.ConnectivityEvent;
import it.caldetec.easypos.events.FirstSyncEvent;
import it.caldetec.easypos.events.ListinoUpdateRunningEvent;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.events.OrdersProcessingEvent;
import it.caldetec.easypos.events.TokenExpiredEvent;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.ui.first_sync.FirstSyncActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; filled only by putIndex during class initialisation and only read
     * afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument makes EventBus also check superclasses. ASYNC runs polling requests on
        // a background thread rather than on the thread that posts them.
        putIndex(new SimpleSubscriberInfo(GeneralStateUpdaterService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPollImmediatelyRequest", OnPollImmediatelyEvent.class, ThreadMode.ASYNC),
        }));

        putIndex(new SimpleSubscriberInfo(TableListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConnectivityEvent", ConnectivityEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOrdersProcessingEvent", OrdersProcessingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAutoSendLockedOrderAvailableEvent", AutoSendLockedOrderAvailableEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onListinoUpdateRunningEvent", ListinoUpdateRunningEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(FirstSyncActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FirstSyncEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The two-argument form leaves the thread mode at POSTING, with priority 0 and no sticky
        // delivery.
        putIndex(new SimpleSubscriberInfo(EasyPosApplication.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTokenExpiredEvent", TokenExpiredEvent.class),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A null result makes EventBus fall back to reflection for that class.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
