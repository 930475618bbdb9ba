package it.caldetec.easypos;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import backoffice.BackOfficeServer;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.services.GiacenzeLightUpdaterService;
import it.caldetec.easypos.ui.login.LoginActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: what Android itself would do for the app. It keeps the
 * activity stack (starting what the app starts, finishing what it finishes, handing results
 * back), runs the services the app starts or binds, and pumps the main looper while the app
 * waits on the back-office server.
 */
public class AppHost {

    private static final long WAIT_MS = 20000;

    public final Application app = RuntimeEnvironment.getApplication();
    public final BackOfficeServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, ShadowActivity.IntentForResult> startedForResult = new HashMap<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<Class<?>> bound = new HashSet<>();
    private long lastTap;

    public AppHost(BackOfficeServer server) {
        this.server = server;
        bindable(GeneralStateUpdaterService.class);
        bindable(GiacenzeLightUpdaterService.class);
    }

    /** Types the server's address into the app's settings, as the first configuration does. */
    public AppHost configured() {
        UserDataManager.getInstance().setConfigServerHost("127.0.0.1");
        UserDataManager.getInstance().setConfigServerPort(String.valueOf(server.port()));
        return this;
    }

    private void bindable(Class<? extends Service> cls) {
        ServiceController<? extends Service> controller = Robolectric.buildService(cls).create();
        services.put(cls, controller);
        IBinder binder = controller.get().onBind(new Intent(app, cls));
        bound.add(cls);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, cls), new ComponentName(app, cls), binder);
    }

    /** As on Android, a bound service hears when its last client unbinds (onUnbind) and when one binds again (onRebind). */
    private void syncBindings() {
        Map<ServiceConnection, Object> connected = ReflectionHelpers.getField(
                Shadow.extract(ShadowInstrumentation.getInstrumentation()), "serviceConnectionDataForServiceConnection");
        Set<ComponentName> withClients = new HashSet<>();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (connected.containsKey(connection)) {
                withClients.add(ReflectionHelpers.<ComponentName>getField(connected.get(connection), "componentNameForBindService"));
            }
        }
        for (Map.Entry<Class<?>, ServiceController<? extends Service>> service : services.entrySet()) {
            boolean clients = withClients.contains(new ComponentName(app, service.getKey()));
            if (clients && bound.add(service.getKey())) service.getValue().rebind();
            if (!clients && bound.remove(service.getKey())) service.getValue().unbind();
        }
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        pump();
        return top();
    }

    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setComponent(new ComponentName(app, cls));
        start(intent);
        pump();
        return cls.cast(top());
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) destroy(stack.get(stack.size() - 1));
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            int at = -1;
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == cls) at = i;
            }
            while (at >= 0 && stack.size() > at) destroy(stack.get(stack.size() - 1));
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        ShadowActivity.IntentForResult forResult = null;
        if (below != null) {
            below.pause();
            forResult = shadowOf(below.get()).getNextStartedActivityForResult();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        if (forResult != null && forResult.requestCode >= 0) {
            startedForResult.put(controller.get(), forResult);
        }
        if (below != null && !isFloating(cls)) {
            below.stop();
        }
    }

    private boolean isFloating(Class<?> cls) {
        try {
            ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0);
            return info.theme == R.style.AppTheme_Dialog;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void destroy(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        stack.remove(controller);
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Runs the main looper and hands on every activity and service start the app asked for. */
    public void pump() {
        boolean busy = true;
        while (busy) {
            busy = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                runService(service);
                busy = true;
            }
            Intent activity;
            while ((activity = shadowOf(app).getNextStartedActivity()) != null) {
                start(activity);
                busy = true;
            }
            busy |= finishFinishing();
            syncBindings();
        }
    }

    private boolean finishFinishing() {
        boolean any = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!finishing(activity)) continue;
            boolean wasTop = i == stack.size() - 1;
            destroy(controller);
            ShadowActivity.IntentForResult forResult = startedForResult.remove(activity);
            if (forResult != null && i > 0) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(stack.get(i - 1).get()).receiveResult(forResult.intent, shadow.getResultCode(),
                        shadow.getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                if (!finishing(top.get())) {
                    top.restart().resume();
                }
            }
            any = true;
        }
        return any;
    }

    /** Whether finish() was called: the platform's own flag, as an app may override isFinishing(). */
    private static boolean finishing(Activity activity) {
        return ReflectionHelpers.<Boolean>getField(activity, "mFinished");
    }

    @SuppressWarnings("unchecked")
    private void runService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            ServiceController<? extends Service> bound = services.get(cls);
            if (bound != null) {
                bound.withIntent(intent).startCommand(0, 1);
            } else if (IntentService.class.isAssignableFrom(cls)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) cls, intent).create().handleIntent().destroy();
            } else {
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the user sees. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Waits, pumping the looper, until the user sees an activity of the given class. */
    public <T extends Activity> T waitFor(final Class<T> cls) {
        return cls.cast(waitUntil(new Callable<Activity>() {
            @Override
            public Activity call() {
                Activity top = top();
                return cls.isInstance(top) ? top : null;
            }
        }));
    }

    /** Waits, pumping the looper, until the condition gives a non-null, non-false answer. */
    public <T> T waitUntil(Callable<T> condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            pump();
            try {
                T result = condition.call();
                if (result != null && !Boolean.FALSE.equals(result)) return result;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; top activity: " + top());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // While the user waits, the app's clock runs as the wall clock does.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Lets the app's clock run on, firing what the app posted for later (polls, timers). */
    public void advance(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        pump();
    }

    /** The dialog the user sees last (BaseDialog, AlertDialog or MaterialDialog). */
    public Dialog dialog() {
        pump();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view of the dialog the user sees. */
    public void clickInDialog(int id) {
        View view = dialog().findViewById(id);
        if (view == null) throw new AssertionError("no view " + app.getResources().getResourceEntryName(id) + " in dialog");
        tap(view);
    }

    /** Taps the row of a list that shows the given text. */
    public void clickItem(final AdapterView<?> list, final String text) {
        Integer position = waitUntil(new Callable<Integer>() {
            @Override
            public Integer call() {
                for (int i = 0; i < list.getCount(); i++) {
                    if (text.equals(String.valueOf(list.getItemAtPosition(i)))) return i;
                }
                return null;
            }
        });
        pace();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        pump();
    }

    /** From a fresh install: server address typed, first sync, the waiter's login, up to the table map. */
    public TableListActivity toTableMap(String username, String password) {
        configured();
        launch();
        loginFromList(waitFor(LoginActivity.class), username, password);
        return waitFor(TableListActivity.class);
    }

    /** Picks the waiter in the login list and types the password in its dialog. */
    public void loginFromList(LoginActivity login, String username, String password) {
        clickItem((ListView) login.findViewById(R.id.listview_login_userlist), username);
        ((EditText) dialog().findViewById(R.id.edittext_input)).setText(password);
        clickInDialog(R.id.button_positive);
    }

    /** Waits as long as a person's next tap takes: the app drops taps closer than 400 ms (on the wall clock). */
    public void pace() {
        long wait = lastTap + 450 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
    }

    /** Taps a view of the top activity. */
    public void click(int id) {
        View view = top().findViewById(id);
        if (view == null) throw new AssertionError("no view " + app.getResources().getResourceEntryName(id));
        tap(view);
    }

    /** Taps a view, at a person's pace. */
    public void tap(View view) {
        pace();
        view.performClick();
        pump();
    }
}
