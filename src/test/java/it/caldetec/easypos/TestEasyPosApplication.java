package it.caldetec.easypos;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Map;

import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.table.table_details.LocalOrderLock;
import it.caldetec.easypos.utils.DebouncingUtils;
import it.caldetec.easypos.utils.UiUtils;
import timber.log.Timber;

/**
 * The app's own Application, started afresh for each test: the process-wide singletons that a
 * real new process would not have are cleared first (Robolectric keeps static state between tests).
 */
public class TestEasyPosApplication extends EasyPosApplication {

    @Override
    public void onCreate() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        NetworkFramework.clearInstance();
        ConfigurationsHelper.clearInstance();
        // Taps, long operations, the local order lock and a pending finishUntil are remembered in
        // statics too; the clock starts over with each test, so old times would debounce new taps.
        ReflectionHelpers.setStaticField(DebouncingUtils.class, "LAST_CLICK_TIMESTAMP", 0L);
        ReflectionHelpers.setStaticField(DebouncingUtils.class, "DISABLED_TILL_TIMESTAMP", 0L);
        ReflectionHelpers.<Map<?, ?>>getStaticField(DebouncingUtils.class, "TIMESTAMPS_MAP").clear();
        ReflectionHelpers.setStaticField(LocalOrderLock.class, "isLocked", false);
        ReflectionHelpers.setStaticField(BaseActivity.class, "activityToFinishUntil", null);
        // Whether the device is a tablet is read once per process, and tests run on both.
        ReflectionHelpers.setStaticField(UiUtils.class, "mIsTablet", null);
        // The log trees that the last start planted; this start plants its own.
        Timber.uprootAll();
        super.onCreate();
    }
}
