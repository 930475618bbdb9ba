package it.caldetec.easypos.ui.table;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the waiter does on the table screens, shared by the order-taking tests: taps at a waiter's
 * pace (the app ignores taps closer than 400 ms), tables tapped on the map, dishes added from the
 * browser, the "more" menu.
 */
public abstract class OrderFlowTestBase extends AppTestBase {


    /** Taps the view with the given id of the screen the user sees. */
    protected void tap(int id) {
        host.click(id);
    }

    /** Taps the shown text with the given id (a list row, a button) of the screen the user sees. */
    protected void tap(final int id, final String text) {
        View view = host.waitUntil(new Callable<View>() {
            @Override
            public View call() {
                return find(host.top().getWindow().getDecorView(), id, text);
            }
        });
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        host.pace();
        view.performClick();
        host.pump();
    }

    /** Waits until the screen the user sees shows the text in a view with the given id. */
    protected void waitShown(final int id, final String text) {
        host.waitUntil(new Callable<View>() {
            @Override
            public View call() {
                return find(host.top().getWindow().getDecorView(), id, text);
            }
        });
    }

    /** Picks the entry with the given text in the dialog the user sees (a list of choices). */
    protected void chooseInDialog(final String text) {
        View view = host.waitUntil(new Callable<View>() {
            @Override
            public View call() {
                return find(host.dialog().getWindow().getDecorView(), -1, text);
            }
        });
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        host.pace();
        view.performClick();
        host.pump();
    }

    /** Types into a text field of the screen the user sees. */
    protected void type(int id, String text) {
        type(host.top().findViewById(id), text);
    }

    protected void type(View field, String text) {
        ((EditText) field).setText(text);
        host.pump();
    }

    /** The texts shown by the views with the given id, top to bottom. */
    protected List<String> shown(int id) {
        List<String> texts = new ArrayList<>();
        for (View v : views(id)) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** The shown text views with the given id, top to bottom. */
    protected List<View> views(int id) {
        List<View> views = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), id, views);
        return views;
    }

    /** From a fresh install to the order screen of a free table, tapped on the table map. */
    protected TableDetailsActivity openTable(String table) {
        host.toTableMap("Mario", "1111");
        return reopenTable(table);
    }

    /** Taps a table on the map the user sees and waits for its order screen to load. */
    protected TableDetailsActivity reopenTable(String table) {
        tap(R.id.textview_tablelist_table_name, table);
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        host.advance(Duration.ofSeconds(1));
        return details;
    }

    /** Taps a category, then the dishes, then goes back to the categories. */
    protected void addDishes(String category, String... dishes) {
        tap(R.id.category_name, category);
        for (String dish : dishes) tap(R.id.meal_name, dish);
        host.pace();
        host.top().onBackPressed();
        host.pump();
    }

    /** Picks an item of the order screen's "more" menu. */
    protected void more(int itemId) {
        tap(R.id.button_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        host.pace();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        popup.dismiss();
        host.pump();
    }

    /** Sends the order and leaves the table; waits until the app's queue has sent it and freed the table. */
    protected void sendAndLeave(final int tableId) {
        final int tickets = server.productionTickets().size();
        takeTime();
        tap(R.id.button_send);
        await(TableListActivity.class);
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                host.advance(Duration.ofSeconds(1));
                return server.productionTickets().size() > tickets && server.lockedBy(tableId) == null;
            }
        });
    }

    /**
     * Lets the seconds pass that taking an order takes. The map's poller, left behind when the table
     * was opened, winds down meanwhile, so the order queued on leaving is sent once the table screen
     * is gone, as on a device (the Realm stand-in has no per-thread snapshots: a send running while
     * the order screen still draws its rows would show it rows half deleted).
     */
    protected void takeTime() {
        host.advance(Duration.ofSeconds(6));
    }

    /** Waits for the screen of the given class, letting the app's timers run meanwhile. */
    protected <T extends Activity> T await(final Class<T> cls) {
        return cls.cast(host.waitUntil(new Callable<Activity>() {
            @Override
            public Activity call() {
                host.advance(Duration.ofMillis(100));
                return cls.isInstance(host.top()) ? host.top() : null;
            }
        }));
    }

    /** The dish ids and quantities of the table's order on the server, as "id x quantity". */
    protected List<String> serverRows(int tableId) {
        List<String> rows = new ArrayList<>();
        for (JsonElement e : rowsOf(server.order(tableId))) {
            JsonObject row = e.getAsJsonObject();
            rows.add(dishOf(row) + " x" + row.get("Quantita").getAsDouble());
        }
        return rows;
    }

    protected static JsonArray rowsOf(JsonObject orderOrDocument) {
        JsonElement rows = orderOrDocument.has("Righe") ? orderOrDocument.get("Righe") : orderOrDocument.get("DTOComandaDettagli");
        return rows.getAsJsonArray();
    }

    protected static int dishOf(JsonObject row) {
        return row.getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject().get("IdPietanza").getAsInt();
    }

    /** An order of one row for a table, as another waiter's device sends it. */
    protected static String order(int table, int dish, double quantity) {
        return "{\"Tavolo\":{\"Id\":" + table + "},\"DTOComandaDettagli\":[{\"Quantita\":" + quantity
                + ",\"DTOComandaDettaglioPorzioni\":[{\"IdPietanza\":" + dish + "}]}]}";
    }

    private String otherToken;

    /** A call of another waiter's device to the server (POST, JSON body). */
    protected JsonElement otherDevice(String path, String body) {
        if (otherToken == null) {
            otherToken = post("Token", "grant_type=password&username=palmare&password=palmare2024", null)
                    .getAsJsonObject().get("access_token").getAsString();
        }
        return post(path, body == null ? "" : body, otherToken).getAsJsonObject().get("data");
    }

    private JsonElement post(String path, String body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
                c.setRequestProperty("Content-Type", "application/json");
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) throw new AssertionError(path + " answered " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static View find(View v, int id, String text) {
        if ((id == -1 || v.getId() == id) && v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View v, int id, List<View> views) {
        if (v.getId() == id && v instanceof TextView && v.isShown()) views.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, views);
        }
    }
}
