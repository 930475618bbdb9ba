/*
 * Robolectric tests of the table map's per-table ⋮ menu and its course button, driven through a
 * TableMapUser that taps, picks menu entries and waits as a waiter would. Each test reaches the
 * map by signing in as "Mario" with "1111", acts through a menu entry or dialog, waits for the map
 * or the dialog to settle, and then checks both the server's table JSON and the tiles. The helpers
 * at the end open the join and course dialogs, translate course constants into their displayed
 * names, and find a course in a table's "Marcia" list.
 */
package it.caldetec.easypos.ui.table_list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.ui.table.table_chairs.TableChairsActivity;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table_list.dialogs.link.LinkDialog;
import it.caldetec.easypos.ui.table_list.dialogs.shift.MoveShiftForwardDialog;
import it.caldetec.easypos.ui.table_list.dialogs.unlink.UnlinkDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The table ⋮ menu and the course button of the table map. */
public class TableMenuTest extends AppTestBase {

    private TableMapUser user;

    /**
     * A fresh helper is built for each test, so no test inherits another's helper.
     */
    @Before
    public void user() {
        user = new TableMapUser(host, server);
    }

    @Test
    public void joinTwoTables() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        join(map, 1, "2 - Sala principale");

        // A join marks the start table as joined into another and records its number in the end
        // table's "DescrizioneTavoliUniti". The end tile is renamed "2+1", and the start table's
        // own tile leaves the current page.
        assertTrue(server.table(1).get("IsUnitoAdAltro").getAsBoolean());
        assertEquals("1", server.table(2).get("DescrizioneTavoliUniti").getAsString());
        user.waitForTileName(map, 2, "2+1");
        assertNull(user.tile(map, 1));
    }

    @Test
    public void splitJoinedTables() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        join(map, 1, "2 - Sala principale");
        user.waitForTileName(map, 2, "2+1");

        // For a joined table this entry goes straight back to the map, while
        // splitIsRefusedForATableNotJoined shows that an unjoined table gets the unlink dialog
        // with an error.
        user.tableMenu(map, 2, R.id.separa_tavolo);
        host.waitFor(TableListActivity.class);

        assertFalse(server.table(1).get("IsUnitoAdAltro").getAsBoolean());
        // The key must still be present, holding JSON null: if it were absent, get would return
        // null and isJsonNull would throw.
        assertTrue(server.table(2).get("DescrizioneTavoliUniti").isJsonNull());
        user.waitForTileName(map, 2, "2");
        user.waitForTileName(map, 1, "1");
    }

    @Test
    public void enableAndDisableSubTables() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        assertNull(user.tile(map, 201));

        user.tableMenu(map, 20, R.id.abilita_sottotavoli);
        host.waitFor(TableListActivity.class);
        assertTrue(server.table(20).get("IsSottotavoliAttivi").getAsBoolean());
        // Enabling sub-tables on table 20 adds tiles with ids 201 and 202, named "20A" and "20B".
        user.waitForTileName(map, 201, "20A");
        user.waitForTileName(map, 202, "20B");

        user.tableMenu(map, 20, R.id.disabilita_sottotavoli);
        host.waitFor(TableListActivity.class);
        assertFalse(server.table(20).get("IsSottotavoliAttivi").getAsBoolean());
        // The tiles leave only when the map reloads, so this polls rather than checking once.
        user.waitForNoTile(map, 201);
        user.waitForNoTile(map, 202);
    }

    @Test
    public void callTheNextCourse() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        // course() throws when a course is missing, so these two dishes must produce both a first
        // and a second course on table 3.
        user.sendOrder(map, 3, "Antipasti", "Bruschetta", "Pizze", "Margherita");

        MoveShiftForwardDialog dialog = openShiftDialog(map, 3);
        // The dialog lists courses by their long names, and tapText scrolls its list until one
        // matches.
        user.tapText((RecyclerView) dialog.findViewById(R.id.recyclerview), shiftName(Constants.TipoTurno.TURNO1));
        user.tap(dialog.findViewById(R.id.cardview_base_dialog_positive));
        host.waitFor(TableListActivity.class);

        assertEquals(Constants.TipoTurno.TURNO1, server.table(3).get("UltimoTurnoStampato").getAsInt());
        assertTrue(course(server.table(3), Constants.TipoTurno.TURNO1).get("Stampato").getAsBoolean());
        assertFalse(course(server.table(3), Constants.TipoTurno.TURNO2).get("Stampato").getAsBoolean());
        // After the call, the tile's course button shows the short name of the course last called.
        waitForShiftButton(map, 3, shortShiftName(Constants.TipoTurno.TURNO1));
    }

    @Test
    public void callTheNextCourseForOneProductionCentre() {
        // With this setting at "1", the course dialog also lists production centres, which are
        // picked in the same list after the course.
        server.setConfiguration("EasyposApp_SelezionaCDPAvanzamentoMarce", "1");
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.sendOrder(map, 4, "Primi", "Lasagne", "Pizze", "Margherita");

        MoveShiftForwardDialog dialog = openShiftDialog(map, 4);
        RecyclerView shifts = dialog.findViewById(R.id.recyclerview);
        user.tapText(shifts, shiftName(Constants.TipoTurno.TURNO2));
        user.tapText(shifts, "Cucina");
        user.tap(dialog.findViewById(R.id.cardview_base_dialog_positive));
        host.waitFor(TableListActivity.class);

        // Only the pizzeria was called: the course is the last one called, but not yet served by every centre.
        assertEquals(Constants.TipoTurno.TURNO2, server.table(4).get("UltimoTurnoStampato").getAsInt());
        assertFalse(course(server.table(4), Constants.TipoTurno.TURNO2).get("Stampato").getAsBoolean());
    }

    @Test
    public void printTheTableQrCode() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.tableMenu(map, 5, R.id.print_qrcode);

        // The printer choice is the topmost dialog, and two printers are expected.
        MaterialDialog printers = (MaterialDialog) host.dialog();
        assertEquals(2, printers.getItems().size());
        user.tapText(printers.getRecyclerView(), "Stampante sala");
        host.tap(printers.getActionButton(DialogAction.POSITIVE));
        // The server is read only once the dialog has closed after the positive action.
        host.waitUntil(() -> !printers.isShowing());

        assertEquals(1, server.qrPrints().size());
        assertEquals(5, server.qrPrints().get(0).get("IdTavolo").getAsInt());
        // The printer picked as "Stampante sala" is expected to be id 2 on the server.
        assertEquals(2, server.qrPrints().get(0).get("IdStampante").getAsInt());
    }

    @Test
    public void importAPreOrder() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.tableMenu(map, 22, R.id.import_preorder);

        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        // This gives the same one-second settling as openAndAdd before the server is read.
        host.advance(Duration.ofSeconds(1));
        // Opening the imported pre-order locks table 22 for user 1. lockedBy is compared as an
        // Integer because it can be null, as sendOrder's wait relies on.
        assertEquals(Integer.valueOf(1), server.lockedBy(22));
        // Both pre-ordered dishes are already in the server's order even though nothing was sent.
        assertEquals(2, server.order(22).getAsJsonArray("DTOComandaDettagli").size());
        // shows walks the whole window, so the dish may appear in any list of the order screen.
        assertTrue(host.waitUntil(() -> TableMapUser.shows(details.getWindow().getDecorView(), "Margherita")));
    }

    @Test
    public void setUpTheChairs() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.tableMenu(map, 7, R.id.chair_setup);

        TableChairsActivity chairs = host.waitFor(TableChairsActivity.class);
        ViewGroup scheme = chairs.findViewById(R.id.view_table_scheme);
        // This waits until the scheme has more than two children before tapping its first two;
        // those two taps are expected to mark chairs "T1" and "T2".
        host.waitUntil(() -> scheme.getChildCount() > 2);
        host.tap(scheme.getChildAt(0));
        host.tap(scheme.getChildAt(1));
        host.click(R.id.button_confirm);
        host.waitFor(TableListActivity.class);

        List<String> taken = new ArrayList<>();
        // Taken chairs are read back by their "IdKey" from "SedieNonLibere".
        for (JsonElement chair : server.table(7).getAsJsonArray("SedieNonLibere")) {
            taken.add(chair.getAsJsonObject().get("IdKey").getAsString());
        }
        assertEquals(2, taken.size());
        assertTrue(taken.contains("T1") && taken.contains("T2"));
    }

    // ---------------------------------------------------------------- rules and refusals

    @Test
    public void joinIsRefusedForTheSameTableOrAnOccupiedStartTable() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.sendOrder(map, 1, "Antipasti", "Bruschetta");
        // waitForTaken advances the clock one second per try until the tile stops showing the free
        // label.
        user.waitForTaken(map, 1);

        // The dialog is opened from table 2, and typing table 2 as the end gives the same-table
        // error. So the start field must already hold the table whose menu was used.
        user.tableMenu(map, 2, R.id.unisci_tavolo);
        LinkDialog link = host.waitFor(LinkDialog.class);
        ((EditText) link.findViewById(R.id.textview_table_end)).setText("2 - Sala principale");
        host.click(R.id.button_linkdialog_link);
        assertEquals(link.getString(R.string.linkdialog_error_start_end_same),
                ((TextView) link.findViewById(R.id.textview_linkdialog_error)).getText().toString());

        EditText start = link.findViewById(R.id.textview_table_start);
        start.setText("1 - Sala principale");
        host.click(R.id.button_linkdialog_link);
        // The error sits on the start field. String.valueOf turns a missing error into "null", so
        // the assertion fails instead of throwing.
        assertEquals(link.getString(R.string.linkdialog_error_table_occupied), String.valueOf(start.getError()));

        // A refused join leaves the dialog on top and neither table changed on the server.
        assertSame(link, host.top());
        assertFalse(server.table(1).get("IsUnitoAdAltro").getAsBoolean());
        assertTrue(server.table(2).get("DescrizioneTavoliUniti").isJsonNull());
    }

    @Test
    public void splitIsRefusedForATableNotJoined() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.tableMenu(map, 3, R.id.separa_tavolo);

        UnlinkDialog unlink = host.waitFor(UnlinkDialog.class);
        EditText table = unlink.findViewById(R.id.textview_table);
        // The not-joined error appears only after a wait, not as soon as the dialog opens.
        host.waitUntil(() -> table.getError() != null);
        assertEquals(unlink.getString(R.string.unlinkdialog_error_table_not_linked), table.getError().toString());
        assertSame(unlink, host.top());
    }

    @Test
    public void subTablesStayWhileOneIsOccupied() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.tableMenu(map, 20, R.id.abilita_sottotavoli);
        host.waitFor(TableListActivity.class);
        user.sendOrder(map, 201, "Antipasti", "Bruschetta");
        user.waitForTaken(map, 201);

        user.tableMenu(map, 20, R.id.disabilita_sottotavoli);
        UnlinkDialog unlink = host.waitFor(UnlinkDialog.class);
        EditText table = unlink.findViewById(R.id.textview_table);
        host.waitUntil(() -> table.getError() != null);
        // The unlink dialog reports an occupied sub-table with a string from the link dialog's
        // resources.
        assertEquals(unlink.getString(R.string.linkdialog_error_subtable_occupied), table.getError().toString());
        // Sub-tables stay enabled after the refusal.
        assertTrue(server.table(20).get("IsSottotavoliAttivi").getAsBoolean());
    }

    @Test
    public void preOrderImportIsOfferedOnlyOnATableWithAPreOrder() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        // Only the popup is opened here: getLatestPopupMenu returns the last one shown, so each
        // tap is checked before the next opens another.
        user.tap(user.waitForTile(map, 5).findViewById(R.id.button_overflow));
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.import_preorder).isVisible());

        user.tap(user.waitForTile(map, 22).findViewById(R.id.button_overflow));
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.import_preorder).isVisible());
    }

    // ---------------------------------------------------------------- helpers

    private void join(TableListActivity map, int startId, String endTable) {
        // tableMenu asserts the entry is visible before picking it.
        user.tableMenu(map, startId, R.id.unisci_tavolo);
        LinkDialog link = host.waitFor(LinkDialog.class);
        ((EditText) link.findViewById(R.id.textview_table_end)).setText(endTable);
        host.click(R.id.button_linkdialog_link);
        host.waitFor(TableListActivity.class);
    }

    private MoveShiftForwardDialog openShiftDialog(TableListActivity map, int tableId) {
        // The tile can be null while the map reloads, and the button counts only once it is
        // visible.
        View shift = host.waitUntil(() -> {
            View tile = user.tile(map, tableId);
            View button = tile == null ? null : tile.findViewById(R.id.button_tablelist_shift);
            return button != null && button.getVisibility() == View.VISIBLE ? button : null;
        });
        user.tap(shift);
        return host.waitFor(MoveShiftForwardDialog.class);
    }

    private void waitForShiftButton(TableListActivity map, int tableId, String text) {
        host.waitUntil(() -> {
            View tile = user.tile(map, tableId);
            // The course button is read as a TextView to compare its label.
            return tile != null && text.contentEquals(((TextView) tile.findViewById(R.id.button_tablelist_shift)).getText());
        });
    }

    private String shiftName(int shift) {
        // SHIFT_NAME_MAP turns a course constant into an index into the string array. Long names
        // are used in the dialog and short ones on the tile's button.
        return host.app.getResources().getStringArray(R.array.shift_name_long)[Constants.TipoTurno.SHIFT_NAME_MAP.get(shift)];
    }

    private String shortShiftName(int shift) {
        return host.app.getResources().getStringArray(R.array.shift_name_short)[Constants.TipoTurno.SHIFT_NAME_MAP.get(shift)];
    }

    private static JsonObject course(JsonObject table, int shift) {
        // The first "Marcia" entry whose "Turno" equals the course is returned.
        for (JsonElement m : table.getAsJsonArray("Marcia")) {
            if (m.getAsJsonObject().get("Turno").getAsInt() == shift) return m.getAsJsonObject();
        }
        // A missing course fails the test with the whole table JSON in the message.
        throw new AssertionError("no course " + shift + " in " + table);
    }
}
