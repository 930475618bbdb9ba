package it.caldetec.easypos;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;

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
        super.onCreate();
    }
}
