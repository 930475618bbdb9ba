package it.caldetec.easypos.services;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import it.caldetec.easypos.R;
import it.caldetec.easypos.events.ListinoUpdateRunningEvent;
import it.caldetec.easypos.ui.table.OrderFlowTestBase;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What the app does by itself while the waiter works. */
public class BackgroundJobsTest extends OrderFlowTestBase {

    /** Table states and table records polled while the map is shown. */
    @Test
    public void theMapShowsWhatAnotherDeviceDid() {
        host.toTableMap("Mario", "1111");
        assertEquals("Libero", statusOnMap("20"));

        otherDevice("api/BloccaTavoloAndGetComanda?idUtente=2&idTavolo=20", null);
        awaitTaken("20");
        otherDevice("api/InviaComandaOnline?idUtente=2", order(20, 202, 2));
        otherDevice("api/UnisciTavolo?idUtente=2&idDaTavolo=2&idATavolo=1", null);

        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                host.advance(Duration.ofSeconds(1));
                return !"Libero".equals(statusOnMap("20")) && tableOnMap("1+2") != null;
            }
        });
    }

    /** A dish changed in the back office is fetched, by its category, while the app rests; the order screen shows it. */
    @Test
    public void aDishChangedInTheBackOfficeReachesTheOrderScreen() {
        host.toTableMap("Mario", "1111");
        server.setDish(3, 302, "Diavola piccante", 9.5);
        // The poll that shows another waiter at table 20 has heard of the change too.
        otherDevice("api/BloccaTavoloAndGetComanda?idUtente=2&idTavolo=20", null);
        awaitTaken("20");

        UpdateSteps steps = new UpdateSteps();
        EventBus.getDefault().register(steps);
        screenOff();
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                host.advance(Duration.ofSeconds(1));
                ListinoUpdateRunningEvent update = EventBus.getDefault().getStickyEvent(ListinoUpdateRunningEvent.class);
                return update != null && !update.isRunning;
            }
        });
        // One step, the changed category alone: the full download would take two (download, write).
        assertEquals(Collections.singleton(1), new HashSet<>(steps.totals));
        screenOn();
        reopenTable("1");
        addDishes("Pizze", "Diavola piccante");
        tap(R.id.button_price);
        waitShown(R.id.textview_table_price, "€ 9,50");
    }

    /** An order sent on leaving the table waits in the queue until the service sends it. */
    @Test
    public void anOrderSentOnLeavingIsQueuedAndSentByTheService() {
        openTable("1");
        addDishes("Primi", "Lasagne");
        takeTime();
        tap(R.id.button_send);
        host.waitFor(TableListActivity.class);

        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                host.advance(Duration.ofSeconds(1));
                return !"Libero".equals(statusOnMap("1"));
            }
        });
        assertEquals(Collections.singletonList("202 x1.0"), serverRows(1));
        assertEquals(1, server.productionTickets().size());
        assertNull(server.lockedBy(1));
    }

    /** The stock left is shown on the dish buttons and follows the other devices' orders. */
    @Test
    public void theDishButtonsShowTheStockLeft() {
        openTable("1");
        tap(R.id.category_name, "Primi");
        assertEquals("Disp. 10.0", stockOn("Lasagne"));

        otherDevice("api/BloccaTavoloAndGetComanda?idUtente=2&idTavolo=2", null);
        otherDevice("api/InviaComandaOnline?idUtente=2", order(2, 202, 3));
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                host.advance(Duration.ofSeconds(1));
                return "Disp. 7.0".equals(stockOn("Lasagne"));
            }
        });
    }

    /** With the screen turned off, the table screens send the order and free the table. */
    @Test
    public void turningTheScreenOffSendsTheOrderAndFreesTheTable() {
        server.setConfiguration("InvioAutomaticoComandaDisplaySpento", "1");
        openTable("1");
        addDishes("Primi", "Lasagne");
        takeTime();

        screenOff();
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                host.advance(Duration.ofSeconds(1));
                return server.lockedBy(1) == null && !server.productionTickets().isEmpty();
            }
        });
        assertEquals(Collections.singletonList("202 x1.0"), serverRows(1));
        assertTrue(host.top() instanceof TableListActivity);
    }

    /** Switched off (the shipped setting): the screen turning off leaves the order on the table. */
    @Test
    public void withAutoSendOffTheScreenTurningOffLeavesTheOrderOnTheTable() {
        TableDetailsActivity details = openTable("1");
        addDishes("Primi", "Lasagne");
        takeTime();

        screenOff();
        host.advance(Duration.ofSeconds(10));
        assertTrue(server.productionTickets().isEmpty());
        assertEquals(Integer.valueOf(1), server.lockedBy(1));
        assertEquals(details, host.top());
    }

    /** What pressing the power button does to the screen the user sees: it is paused and stopped. */
    private void screenOff() {
        List<ActivityController<? extends Activity>> stack = ReflectionHelpers.getField(host, "stack");
        host.pace();
        stack.get(stack.size() - 1).pause().stop();
        host.pump();
    }

    /** The step counts of the catalogue update's progress reports. */
    public static class UpdateSteps {
        final List<Integer> totals = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onUpdate(ListinoUpdateRunningEvent event) {
            if (event.totalStepsCount > 0) totals.add(event.totalStepsCount);
        }
    }

    /** Turning the screen back on: the screen the user saw is started and resumed again. */
    private void screenOn() {
        List<ActivityController<? extends Activity>> stack = ReflectionHelpers.getField(host, "stack");
        stack.get(stack.size() - 1).restart().resume();
        host.pump();
    }

    /** Waits, letting the map poll, until it shows the table taken. */
    private void awaitTaken(final String table) {
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                host.advance(Duration.ofSeconds(1));
                String status = statusOnMap(table);
                return status != null && !"Libero".equals(status);
            }
        });
    }

    /** The status line of a table on the map, or null when the map does not show it. */
    private String statusOnMap(String table) {
        View item = tableOnMap(table);
        return item == null ? null : ((TextView) item.findViewById(R.id.textview_tablelist_status)).getText().toString();
    }

    private View tableOnMap(String table) {
        for (View name : views(R.id.textview_tablelist_table_name)) {
            if (table.contentEquals(((TextView) name).getText())) return itemOf(name);
        }
        return null;
    }

    /** The stock shown on a dish button of the browser. */
    private String stockOn(String dish) {
        for (View name : views(R.id.meal_name)) {
            if (dish.contentEquals(((TextView) name).getText())) {
                return ((TextView) itemOf(name).findViewById(R.id.meal_quantity)).getText().toString();
            }
        }
        return null;
    }

    private static View itemOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
