package it.caldetec.easypos.ui.table_list;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.ui.table.table_chairs.TableChairsActivity;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table_list.dialogs.link.LinkDialog;
import it.caldetec.easypos.ui.table_list.dialogs.shift.MoveShiftForwardDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The table ⋮ menu and the course button of the table map (jobs 18-24). */
public class TableMenuTest extends AppTestBase {

    @Test
    public void joinTwoTables() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        join(map, 1, "2 - Sala principale");

        assertTrue(server.table(1).get("IsUnitoAdAltro").getAsBoolean());
        assertEquals("1", server.table(2).get("DescrizioneTavoliUniti").getAsString());
        waitForTileName(map, 2, "2+1");
        assertNull(tile(map, 1));
    }

    @Test
    public void splitJoinedTables() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        join(map, 1, "2 - Sala principale");
        waitForTileName(map, 2, "2+1");

        tableMenu(map, 2, R.id.separa_tavolo);
        host.waitFor(TableListActivity.class);

        assertFalse(server.table(1).get("IsUnitoAdAltro").getAsBoolean());
        assertTrue(server.table(2).get("DescrizioneTavoliUniti").isJsonNull());
        waitForTileName(map, 2, "2");
        waitForTileName(map, 1, "1");
    }

    @Test
    public void enableAndDisableSubTables() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        assertNull(tile(map, 201));

        tableMenu(map, 20, R.id.abilita_sottotavoli);
        host.waitFor(TableListActivity.class);
        assertTrue(server.table(20).get("IsSottotavoliAttivi").getAsBoolean());
        waitForTileName(map, 201, "20A");
        waitForTileName(map, 202, "20B");

        tableMenu(map, 20, R.id.disabilita_sottotavoli);
        host.waitFor(TableListActivity.class);
        assertFalse(server.table(20).get("IsSottotavoliAttivi").getAsBoolean());
        waitForNoTile(map, 201);
        waitForNoTile(map, 202);
    }

    @Test
    public void callTheNextCourse() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        sendOrder(map, 3, "Antipasti", "Bruschetta", "Pizze", "Margherita");

        MoveShiftForwardDialog dialog = openShiftDialog(map, 3);
        tapText((RecyclerView) dialog.findViewById(R.id.recyclerview), shiftName(Constants.TipoTurno.TURNO1));
        tap(dialog.findViewById(R.id.cardview_base_dialog_positive));
        host.waitFor(TableListActivity.class);

        assertEquals(Constants.TipoTurno.TURNO1, server.table(3).get("UltimoTurnoStampato").getAsInt());
        assertTrue(course(server.table(3), Constants.TipoTurno.TURNO1).get("Stampato").getAsBoolean());
        assertFalse(course(server.table(3), Constants.TipoTurno.TURNO2).get("Stampato").getAsBoolean());
        waitForShiftButton(map, 3, shortShiftName(Constants.TipoTurno.TURNO1));
    }

    @Test
    public void callTheNextCourseForOneProductionCentre() {
        server.configure("EasyposApp_SelezionaCDPAvanzamentoMarce", "1");
        TableListActivity map = host.toTableMap("Mario", "1111");
        sendOrder(map, 4, "Primi", "Lasagne", "Pizze", "Margherita");

        MoveShiftForwardDialog dialog = openShiftDialog(map, 4);
        RecyclerView shifts = dialog.findViewById(R.id.recyclerview);
        tapText(shifts, shiftName(Constants.TipoTurno.TURNO2));
        tapText(shifts, "Cucina");
        tap(dialog.findViewById(R.id.cardview_base_dialog_positive));
        host.waitFor(TableListActivity.class);

        // Only the pizzeria was called: the course is the last one called but not yet served by every centre.
        assertEquals(Constants.TipoTurno.TURNO2, server.table(4).get("UltimoTurnoStampato").getAsInt());
        assertFalse(course(server.table(4), Constants.TipoTurno.TURNO2).get("Stampato").getAsBoolean());
    }

    @Test
    public void printTheTableQrCode() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        tableMenu(map, 5, R.id.print_qrcode);

        MaterialDialog printers = (MaterialDialog) host.dialog();
        assertEquals(2, printers.getItems().size());
        tapText(printers.getRecyclerView(), "Stampante sala");
        printers.getActionButton(DialogAction.POSITIVE).performClick();
        host.waitUntil(() -> !printers.isShowing());

        assertEquals(1, server.qrPrints().size());
        assertEquals(5, server.qrPrints().get(0).get("IdTavolo").getAsInt());
        assertEquals(2, server.qrPrints().get(0).get("IdStampante").getAsInt());
    }

    @Test
    public void importAPreOrder() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        tableMenu(map, 22, R.id.import_preorder);

        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        host.advance(Duration.ofSeconds(1));
        assertEquals(Integer.valueOf(1), server.lockedBy(22));
        assertEquals(2, server.order(22).getAsJsonArray("DTOComandaDettagli").size());
        assertTrue(host.waitUntil(() -> shows(details.getWindow().getDecorView(), "Margherita")));
    }

    @Test
    public void setUpTheChairs() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        tableMenu(map, 7, R.id.chair_setup);

        TableChairsActivity chairs = host.waitFor(TableChairsActivity.class);
        ViewGroup scheme = chairs.findViewById(R.id.view_table_scheme);
        host.waitUntil(() -> scheme.getChildCount() > 2);
        scheme.getChildAt(0).performClick();
        scheme.getChildAt(1).performClick();
        host.click(R.id.button_confirm);
        host.waitFor(TableListActivity.class);

        List<String> taken = new ArrayList<>();
        for (JsonElement chair : server.table(7).getAsJsonArray("SedieNonLibere")) {
            taken.add(chair.getAsJsonObject().get("IdKey").getAsString());
        }
        assertEquals(2, taken.size());
        assertTrue(taken.contains("T1") && taken.contains("T2"));
    }

    // ---------------------------------------------------------------- helpers

    private void join(TableListActivity map, int startId, String endTable) {
        tableMenu(map, startId, R.id.unisci_tavolo);
        LinkDialog link = host.waitFor(LinkDialog.class);
        ((EditText) link.findViewById(R.id.textview_table_end)).setText(endTable);
        host.click(R.id.button_linkdialog_link);
        host.waitFor(TableListActivity.class);
    }

    /** Opens the table, adds dishes (category, dish, category, dish, ...) and sends them; waits until the server has them. */
    private void sendOrder(TableListActivity map, final int tableId, final String... categoriesAndDishes) {
        tap(waitForTile(map, tableId));
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        host.advance(Duration.ofSeconds(1));
        RecyclerView browser = details.findViewById(R.id.recyclerview_meals_browser);
        for (int i = 0; i < categoriesAndDishes.length; i += 2) {
            if (i > 0) {
                details.onBackPressed();
                host.pump();
            }
            tapText(browser, categoriesAndDishes[i]);
            tapText(browser, categoriesAndDishes[i + 1]);
        }
        tap(details.findViewById(R.id.button_send));
        host.waitFor(TableListActivity.class);
        host.waitUntil(() -> server.order(tableId).getAsJsonArray("DTOComandaDettagli").size() == categoriesAndDishes.length / 2
                && server.lockedBy(tableId) == null);
    }

    private long lastTap;

    /** A tap, at a user's pace: the app ignores taps that follow each other within 400 ms (wall clock). */
    private void tap(View view) {
        long wait = lastTap + 450 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
        host.pump();
    }

    private MoveShiftForwardDialog openShiftDialog(final TableListActivity map, final int tableId) {
        View shift = host.waitUntil(() -> {
            View tile = tile(map, tableId);
            View button = tile == null ? null : tile.findViewById(R.id.button_tablelist_shift);
            return button != null && button.getVisibility() == View.VISIBLE ? button : null;
        });
        tap(shift);
        return host.waitFor(MoveShiftForwardDialog.class);
    }

    private void waitForShiftButton(final TableListActivity map, final int tableId, final String text) {
        host.waitUntil(() -> {
            View tile = tile(map, tableId);
            return tile != null && text.contentEquals(((TextView) tile.findViewById(R.id.button_tablelist_shift)).getText());
        });
    }

    private String shiftName(int shift) {
        return host.app.getResources().getStringArray(R.array.shift_name_long)[Constants.TipoTurno.SHIFT_NAME_MAP.get(shift)];
    }

    private String shortShiftName(int shift) {
        return host.app.getResources().getStringArray(R.array.shift_name_short)[Constants.TipoTurno.SHIFT_NAME_MAP.get(shift)];
    }

    private static JsonObject course(JsonObject table, int shift) {
        for (JsonElement m : table.getAsJsonArray("Marcia")) {
            if (m.getAsJsonObject().get("Turno").getAsInt() == shift) return m.getAsJsonObject();
        }
        throw new AssertionError("no course " + shift + " in " + table);
    }

    /** The table's tile on the room page the user sees, scrolled into view; null if the page doesn't show the table. */
    private View tile(TableListActivity map, int tableId) {
        ViewPager pager = map.findViewById(R.id.viewpager);
        RecyclerView list = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) list = page.findViewById(R.id.recyclerview_table_list);
        }
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int pos = 0; pos < adapter.getItemCount(); pos++) {
            if (adapter.getItemId(pos) == tableId) {
                list.scrollToPosition(pos);
                host.pump();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    private View waitForTile(final TableListActivity map, final int tableId) {
        return host.waitUntil(() -> tile(map, tableId));
    }

    private void waitForTileName(final TableListActivity map, final int tableId, final String name) {
        host.waitUntil(() -> {
            View tile = tile(map, tableId);
            return tile != null && name.contentEquals(((TextView) tile.findViewById(R.id.textview_tablelist_table_name)).getText());
        });
    }

    private void waitForNoTile(final TableListActivity map, final int tableId) {
        host.waitUntil(() -> tile(map, tableId) == null);
    }

    /** Opens the table's ⋮ menu and picks an entry, which must be shown. */
    private void tableMenu(TableListActivity map, int tableId, int itemId) {
        waitForTile(map, tableId).findViewById(R.id.button_overflow).performClick();
        host.pump();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().findItem(itemId);
        assertTrue(item.isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        host.pump();
    }

    /** Scrolls the list until a row shows the text, and taps that row (or the view inside it holding the text). */
    private void tapText(final RecyclerView list, final String text) {
        View view = host.waitUntil(new Callable<View>() {
            @Override
            public View call() {
                for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
                    list.scrollToPosition(pos);
                    host.pump();
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
                    View match = holder == null ? null : clickableWith(holder.itemView, text);
                    if (match != null) return match;
                }
                return null;
            }
        });
        tap(view);
    }

    /** The innermost clickable view holding a text view with that text, or null. */
    private static View clickableWith(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = clickableWith(group.getChildAt(i), text);
                if (inner != null) return inner.isClickable() || !view.isClickable() ? inner : view;
            }
            return null;
        }
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown() ? view : null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
