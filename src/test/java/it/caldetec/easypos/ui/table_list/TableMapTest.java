/*
 * Tests the waiter's table map against the fake server: switching rooms, filtering tiles by keypad
 * number, and the free-only and compact toggles. It also covers opening tables under a server
 * lock, resuming or discarding orders kept on the device, and each action of a tile's menu. Tiles
 * are found by scrolling to every position of the list on the room page in view, because only
 * laid-out children can be read. Time is moved forward instead of waited for, so polling helpers
 * advance the clock on each miss. Server state is read back through the HTTP API with a separate
 * token, and local state through Realm.
 */
package it.caldetec.easypos.ui.table_list;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.realm.Realm;
import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table_list.dialogs.move_comanda.MoveComandaDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The waiter's table map (TableListActivity): rooms, search, filters, opening tables and the table ⋮ menu. */
public class TableMapTest extends AppTestBase {

    /**
     * User ids on the fake server. The first is the logged-in waiter whose locks the map takes;
     * the second locks tables through the API as another waiter would.
     */
    private static final int MARIO = 1;
    private static final int LUCA = 2;

    // ------------------------------------------------------------------ rooms, search, filters, opening a table

    @Test
    public void roomsFromSpinnerAndBySwiping() {
        // Three rooms are expected in the spinner. Picking the third shows a page with table 21
        // but not table 1, and stores room id 2 as the visible room. Swiping the pager to the
        // second page moves the spinner to position 1, showing the two kept in step.
        TableListActivity map = toTableMap("Mario", "1111");
        Spinner spinner = map.findViewById(R.id.spinner);
        assertEquals(3, spinner.getCount());

        spinner.setSelection(2);
        settle();
        assertEquals("Terrazza", currentRoom(map));
        List<String> tiles = tiles(map);
        assertTrue(tiles.contains("21") && !tiles.contains("1"));
        assertEquals(2, UserDataManager.getInstance().getVisibleRoomId());

        ViewPager pager = map.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, true);
        settle();
        assertEquals(1, spinner.getSelectedItemPosition());
        tiles = tiles(map);
        assertTrue(tiles.contains("1") && !tiles.contains("21"));
    }

    @Test
    public void keypadSearchAndGoOpenTheTable() {
        TableListActivity map = toTableMap("Mario", "1111");
        // Typing 6 narrows the tiles to table 6 alone and enables go. Go then opens that table,
        // and the server records it locked by the logged-in waiter.
        tap(map.findViewById(R.id.button_key_6));
        assertTrue(map.findViewById(R.id.button_go).isEnabled());
        assertEquals("[6]", tiles(map).toString());

        tap(map.findViewById(R.id.button_go));
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        assertEquals("6", text(details, R.id.textview_details_toolbar_table_number));
        assertEquals(Integer.valueOf(MARIO), server.lockedBy(6));
    }

    @Test
    public void freeOnlyAndCompactFilters() {
        TableListActivity map = toTableMap("Mario", "1111");
        // Table 1 gets an order first so that it is occupied. The free-only toggle then hides it,
        // and toggling again brings it back.
        orderOnTable(map, "1");
        awaitTile(map, "1", false);

        tap(map.findViewById(R.id.toggle_free_tables));
        List<String> tiles = tiles(map);
        assertTrue(tiles.contains("2") && !tiles.contains("1"));
        tap(map.findViewById(R.id.toggle_free_tables));
        assertTrue(tiles(map).contains("1"));

        // Compact mode is checked three ways: its row layout carries an icon view, the keypad grid
        // is gone, and the setting is saved in UserDataManager.
        tap(map.findViewById(R.id.toggle_compact_mode));
        RecyclerView list = visibleList(map);
        assertTrue(list.getChildAt(0).findViewById(R.id.imageview_tablelist_icon) != null);
        assertEquals(View.GONE, map.findViewById(R.id.gridlayout_keys).getVisibility());
        assertTrue(UserDataManager.getInstance().isTableListCompactModeEnabled());
    }

    @Test
    public void tappingATableLocksItOnTheServerAndOpensIt() {
        // Opening a table leaves its lock on the server held by the logged-in waiter.
        TableListActivity map = toTableMap("Mario", "1111");
        tap(tile(map, "1"));
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        assertEquals("1", text(details, R.id.textview_details_toolbar_table_number));
        assertEquals(Integer.valueOf(MARIO), server.lockedBy(1));
    }

    @Test
    public void tableLockedByAnotherWaiterIsRefused() {
        // The other waiter's lock is set through the API first. The tap is then refused with the
        // locked-table dialog: the map stays on top, the lock is unchanged, and no local state is
        // created for table 2.
        TableListActivity map = toTableMap("Mario", "1111");
        api("BloccaTavolo?idUtente=" + LUCA + "&idTavolo=2");

        tap(tile(map, "2"));
        assertDialogSays(map.getString(R.string.dialog_error_table_locked_content));
        assertTrue(host.top() instanceof TableListActivity);
        assertEquals(Integer.valueOf(LUCA), server.lockedBy(2));
        assertNull(localState(2));
    }

    @Test
    public void confirmingTheReservationSeatsItAndOpensTheTable() {
        // Table 21 starts reserved, and tapping it asks to confirm a reservation whose text names
        // the booked guest. Confirming opens the table and locks it. It also clears the
        // reservation in the server's general state, where the status is expected to read -1.
        TableListActivity map = toTableMap("Mario", "1111");
        awaitTile(map, "21", null);
        assertEquals(View.VISIBLE, tile(map, "21").findViewById(R.id.textview_tablelist_reservation).getVisibility());

        tap(tile(map, "21"));
        MaterialDialog dialog = (MaterialDialog) host.dialog();
        assertTrue(dialog.getContentView().getText().toString().contains("Ferrari"));
        tap(dialog.getActionButton(DialogAction.POSITIVE));

        host.waitFor(TableDetailsActivity.class);
        assertEquals(Integer.valueOf(MARIO), server.lockedBy(21));
        JsonObject stato = stato(21);
        assertTrue(stato.get("Prenotazione").isJsonNull());
        assertEquals(-1, stato.get("StatoTavolo").getAsInt());
    }

    @Test
    public void unsentLocalOrderIsResumed() {
        // A suspended order lives only on the device: the tile shows the suspend warning while the
        // server's order for table 1 has no rows. Tapping the tile reopens it with the drink and
        // marks the local state as being worked on.
        TableListActivity map = toTableMap("Mario", "1111");
        suspendedOrderOnTable(map, "1");
        assertEquals(View.VISIBLE, tile(map, "1").findViewById(R.id.imageview_tablelist_warning_suspend).getVisibility());
        assertEquals(0, server.order(1).getAsJsonArray("DTOComandaDettagli").size());

        tap(tile(map, "1"));
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        assertTrue(shows(details.findViewById(R.id.mealslistpager_table_details), "Acqua naturale"));
        assertTrue(localState(1).isWorkingOn());
    }

    @Test
    public void expiredLockDiscardsTheLocalOrderAndReopensTheTable() {
        // The local lock's first timestamp is pushed back five hours inside a Realm transaction,
        // committed before the tap so the app reads the older value and shows the expired-lock
        // dialog.
        TableListActivity map = toTableMap("Mario", "1111");
        suspendedOrderOnTable(map, "1");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        StatoLocaleTavoloItem stato = realm.where(StatoLocaleTavoloItem.class).equalTo("idTavolo", 1).findFirst();
        stato.setFirtLockTimestamp(stato.getFirtLockTimestamp() - Duration.ofHours(5).toMillis());
        realm.commitTransaction();
        realm.close();

        tap(tile(map, "1"));
        // The expiry dialog cannot be cancelled. Confirming deletes the local order, reopens the
        // table empty and locks it again on the server.
        MaterialDialog dialog = (MaterialDialog) host.dialog();
        assertEquals(map.getString(R.string.dialog_lock_table_expired_content), dialog.getContentView().getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        tap(dialog.getActionButton(DialogAction.POSITIVE));

        awaitToast(map.getString(R.string.toast_order_delete_success));
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        assertFalse(shows(details.findViewById(R.id.mealslistpager_table_details), "Acqua naturale"));
        assertEquals(0, localState(1).getComanda().getDTOComandaDettagli().size());
        assertEquals(Integer.valueOf(MARIO), server.lockedBy(1));
    }

    // ------------------------------------------------------------------ table ⋮ menu

    @Test
    public void moveOrderToAnotherTable() {
        // Moving the order opens MoveComandaDialog, whose destination list fills later, hence the
        // wait on its adapter. Destinations are typed as "number - room". Linking to table 3
        // carries dish 601 over, empties table 1, and flips their tiles to occupied and free.
        TableListActivity map = toTableMap("Mario", "1111");
        orderOnTable(map, "1");

        tableMenu(map, "1", R.id.sposta_comanda);
        final MoveComandaDialog move = host.waitFor(MoveComandaDialog.class);
        final AutoCompleteTextView end = move.findViewById(R.id.textview_table_end);
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return end.getAdapter().getCount() > 0;
            }
        });
        assertEquals("1 - Sala principale", text(move, R.id.textview_table_start));
        end.setText("3 - Sala principale");
        tap(move.findViewById(R.id.button_movecomanda_dialog_link));

        host.waitFor(TableListActivity.class);
        awaitToast(map.getString(R.string.movecomanda_dialog_toast_tables_linked));
        assertEquals(601, dish(server.order(3), 0));
        assertEquals(0, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
        awaitTile(map, "3", false);
        awaitTile(map, "1", true);
    }

    @Test
    public void printPreBill() {
        // Printing a pre-bill from the menu records one document and unlocks table 1, each with
        // its own toast, and leaves no local state. The document is expected to have type 4, table
        // 1, and dish 601 in its first row's first portion. The table's general state is expected
        // to be -9.
        TableListActivity map = toTableMap("Mario", "1111");
        orderOnTable(map, "1");

        tableMenu(map, "1", R.id.stampa_preconto);
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.documents().size() == 1 && server.lockedBy(1) == null;
            }
        });
        awaitToast(map.getString(R.string.toast_document_print_success));
        awaitToast(map.getString(R.string.toast_table_unlock_success));
        assertNull(localState(1));
        JsonObject doc = server.documents().get(0);
        assertEquals(4, doc.get("Tipo").getAsInt());
        assertEquals(1, doc.get("IdTavolo").getAsInt());
        assertEquals(601, doc.getAsJsonArray("Righe").get(0).getAsJsonObject()
                .getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject().get("IdPietanza").getAsInt());
        assertEquals(-9, stato(1).get("StatoTavolo").getAsInt());
    }

    @Test
    public void requestTheBill() {
        // Requesting the bill shows its toast and sets the table's bill-requested flag on the
        // server. The status is expected to read -3.
        TableListActivity map = toTableMap("Mario", "1111");
        orderOnTable(map, "1");

        tableMenu(map, "1", R.id.richiedi_conto);
        awaitToast(map.getString(R.string.toast_request_checkout_success));
        JsonObject tavolo = api("TavoloById?id=1").getAsJsonObject();
        assertTrue(tavolo.get("IsRichiestoContoAlTavolo").getAsBoolean());
        assertEquals(-3, stato(1).get("StatoTavolo").getAsInt());
    }

    @Test
    public void suspendTheBill() {
        // Suspending the bill records a document of type 5 for table 1, empties the server order
        // and shows the tile free again.
        TableListActivity map = toTableMap("Mario", "1111");
        orderOnTable(map, "1");

        tableMenu(map, "1", R.id.sospendi_conto);
        awaitToast(map.getString(R.string.toast_suspend_table_success));
        JsonObject doc = server.documents().get(0);
        assertEquals(5, doc.get("Tipo").getAsInt());
        assertEquals(1, doc.get("IdTavolo").getAsInt());
        assertEquals(0, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
        awaitTile(map, "1", true);
    }

    // ------------------------------------------------------------------ rules and refusals

    @Test
    public void searchFindsNothingForUnknownNumberAndDisabledTableIsRefused() {
        // Key 9 matches no table, so go stays disabled. After clearing, key 8 also shows no tile,
        // yet go is pressed and answers with the disabled-table refusal. The map stays on top and
        // table 8 stays unlocked.
        TableListActivity map = toTableMap("Mario", "1111");
        tap(map.findViewById(R.id.button_key_9));
        assertFalse(map.findViewById(R.id.button_go).isEnabled());
        assertTrue(tiles(map).isEmpty());

        tap(map.findViewById(R.id.button_clear));
        tap(map.findViewById(R.id.button_key_8));
        assertTrue(tiles(map).isEmpty());
        tap(map.findViewById(R.id.button_go));
        assertDialogSays(map.getString(R.string.dialog_error_table_disabled_content));
        assertTrue(host.top() instanceof TableListActivity);
        assertNull(server.lockedBy(8));
    }

    @Test
    public void billActionsAreRefusedWhileTheTableHasAnUnsentLocalOrder() {
        // While table 1 holds an unsent local order, each bill action of its menu is refused with
        // its own dialog. The checks after show that none reached the server and the local order
        // is still being worked on.
        TableListActivity map = toTableMap("Mario", "1111");
        suspendedOrderOnTable(map, "1");

        tableMenu(map, "1", R.id.richiedi_conto);
        assertDialogSays(map.getString(R.string.dialog_error_request_checkout_table_locked_content));
        tableMenu(map, "1", R.id.sospendi_conto);
        assertDialogSays(map.getString(R.string.dialog_error_request_suspend_table_locked_content));
        tableMenu(map, "1", R.id.stampa_preconto);
        assertDialogSays(map.getString(R.string.dialog_error_should_send_to_prod_center_first_content));
        tableMenu(map, "1", R.id.sposta_comanda);
        assertDialogSays(map.getString(R.string.dialog_error_should_send_to_prod_center_first_content));

        assertTrue(host.top() instanceof TableListActivity);
        assertTrue(server.documents().isEmpty());
        assertFalse(api("TavoloById?id=1").getAsJsonObject().get("IsRichiestoContoAlTavolo").getAsBoolean());
        assertTrue(localState(1).isWorkingOn());
    }

    @Test
    public void waiterWithoutThePermissionCannotSuspendTheBill() {
        // The second waiter's suspend request is refused for missing permission, and no document
        // is recorded.
        TableListActivity map = toTableMap("Luca", "2222");
        tableMenu(map, "1", R.id.sospendi_conto);
        assertDialogSays(map.getString(R.string.dialog_error_missing_permission_content));
        assertTrue(server.documents().isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    private TableListActivity toTableMap(String user, String password) {
        // After login, pace and settle let the map's first layout and page scroll finish so tiles
        // can be read.
        TableListActivity map = host.toTableMap(user, password);
        host.pace();
        settle();
        return map;
    }

    /** Taps a view, no sooner after the previous tap than a person would. */
    private void tap(View view) {
        // pump() runs what the click posted, so callers see its effect as soon as tap returns.
        host.pace();
        view.performClick();
        host.pump();
    }

    /** Lets the screen settle: posted work and short animations (page scrolls) run. */
    private void settle() {
        // Advancing the clock 600 ms is taken as long enough for the pager's scroll to end.
        host.advance(Duration.ofMillis(600));
    }

    /** Opens a table, adds a drink from the meals browser and sends the order; back on the map once the server has it. */
    private void orderOnTable(TableListActivity map, String table) {
        addDrink(map, table);
        tap(host.top().findViewById(R.id.button_send));
        host.waitFor(TableListActivity.class);
        final int id = Integer.parseInt(table);
        // The order counts as sent once the server has at least one row for the table and no
        // longer holds a lock on it.
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.order(id).getAsJsonArray("DTOComandaDettagli").size() > 0 && server.lockedBy(id) == null;
            }
        });
    }

    /** Opens a table, adds a drink and leaves with "suspend": the order stays on the device, unsent. */
    private void suspendedOrderOnTable(TableListActivity map, String table) {
        addDrink(map, table);
        tap(host.top().findViewById(R.id.button_more));
        // The details screen's overflow menu is reached as the latest popup recorded by
        // ShadowPopupMenu.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        choose(popup, R.id.suspend);
        host.waitFor(TableListActivity.class);
        // Passing null only waits for the tile to be present again, whatever its status.
        awaitTile(map, table, null);
    }

    /**
     * Taps the tile, then the drinks category and the drink in the meals browser. The assertion
     * checks the row reached the order list before the caller leaves the table.
     */
    private void addDrink(TableListActivity map, String table) {
        tap(tile(map, table));
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        RecyclerView browser = details.findViewById(R.id.recyclerview_meals_browser);
        tap(item(browser, "Bevande"));
        tap(item(browser, "Acqua naturale"));
        assertTrue(shows(details.findViewById(R.id.mealslistpager_table_details), "Acqua naturale"));
    }

    /** Opens the table's ⋮ menu on the map and chooses an entry. */
    private void tableMenu(TableListActivity map, String table, int itemId) {
        tap(tile(map, table).findViewById(R.id.button_overflow));
        choose(ShadowPopupMenu.getLatestPopupMenu(), itemId);
    }

    /**
     * Fails if the entry is hidden. Otherwise it calls the popup's click listener through its
     * shadow with the found item, then dismisses the popup and pumps so the chosen action runs.
     */
    private void choose(PopupMenu popup, int itemId) {
        MenuItem item = popup.getMenu().findItem(itemId);
        assertTrue(item.isVisible());
        host.pace();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        popup.dismiss();
        host.pump();
    }

    /** The room page the user sees once the pager has settled (its scroll animation is not drawn here). */
    private View visiblePage(TableListActivity map) {
        // A ViewPager keeps neighbouring pages attached, so the page in view is the child whose
        // left edge sits at currentItem × width. With a 480-pixel pager on item 2, that is the
        // child at left 960. Fails when no child matches, as before the pager settles.
        ViewPager pager = map.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in view");
    }

    private RecyclerView visibleList(TableListActivity map) {
        return visiblePage(map).findViewById(R.id.recyclerview_table_list);
    }

    /** The room chosen in the toolbar, checked to be the page in view. */
    private String currentRoom(TableListActivity map) {
        Spinner spinner = map.findViewById(R.id.spinner);
        assertEquals(((ViewPager) map.findViewById(R.id.viewpager)).getCurrentItem(), spinner.getSelectedItemPosition());
        return ((SaleItem) spinner.getSelectedItem()).getDescrizione();
    }

    /** The names on the tiles of the room page in view, scrolling through the whole list. */
    private List<String> tiles(TableListActivity map) {
        // Only laid-out children can be read, so each position is scrolled to in turn and the
        // attached children's names are collected, skipping ones already seen. The list is put
        // back at the top afterwards.
        RecyclerView list = visibleList(map);
        List<String> names = new ArrayList<>();
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            host.pump();
            for (int j = 0; j < list.getChildCount(); j++) {
                String name = ((TextView) list.getChildAt(j).findViewById(R.id.textview_tablelist_table_name)).getText().toString();
                if (!names.contains(name)) names.add(name);
            }
        }
        list.scrollToPosition(0);
        host.pump();
        return names;
    }

    /** The tile of a table on the room page in view, scrolled into sight. */
    private View tile(TableListActivity map, String table) {
        return item(visibleList(map), table);
    }

    /** Waits until the table's tile shows it free (true), occupied (false) or just shows (null), letting the app poll. */
    private void awaitTile(final TableListActivity map, final String table, final Boolean free) {
        // free is compared with whether the status text equals the free label: true needs that
        // label and false needs any other text. Each miss advances the clock one second so timed
        // work in the app can update the tile.
        final String freeText = map.getString(R.string.tablelist_table_free);
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View tile = find(visibleList(map), table);
                if (tile != null && (free == null
                        || free == freeText.contentEquals(((TextView) tile.findViewById(R.id.textview_tablelist_status)).getText()))) {
                    return true;
                }
                host.advance(Duration.ofSeconds(1));
                return false;
            }
        });
    }

    /** The item of a list that shows the text, scrolled into sight. */
    private View item(final RecyclerView list, final String text) {
        // Each miss advances the clock 200 ms so loading can finish; waitUntil returns the first
        // non-null view.
        return host.waitUntil(new Callable<View>() {
            @Override
            public View call() {
                View found = find(list, text);
                if (found == null) host.advance(Duration.ofMillis(200));
                return found;
            }
        });
    }

    private View find(RecyclerView list, String text) {
        // A list without an adapter counts as empty and yields null, so callers that poll simply
        // retry. Otherwise it returns the first attached child that shows the text anywhere inside
        // it, scrolling position by position.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int pos = 0; pos < count; pos++) {
            list.scrollToPosition(pos);
            host.pump();
            for (int j = 0; j < list.getChildCount(); j++) {
                if (shows(list.getChildAt(j), text)) return list.getChildAt(j);
            }
        }
        return null;
    }

    /** Whether a visible text of the view (or of a view inside it) is the text. */
    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the match, whether INVISIBLE or
        // GONE.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the dialog the user sees to say the given text (fails with what it says instead), then taps its OK. */
    private void assertDialogSays(final String content) {
        // seen is a one-slot array so the callback can record the last text it read. If waitUntil
        // gives up with an AssertionError, assertEquals fails again showing that text. When no
        // MaterialDialog is showing, it shows String.valueOf of the dialog instead, "null" or the
        // dialog's toString.
        final String[] seen = {null};
        try {
            host.waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    Dialog dialog = host.dialog();
                    seen[0] = dialog instanceof MaterialDialog && dialog.isShowing()
                            ? ((MaterialDialog) dialog).getContentView().getText().toString() : String.valueOf(dialog);
                    return content.equals(seen[0]);
                }
            });
        } catch (AssertionError e) {
            assertEquals(content, seen[0]);
        }
        // The dialog is closed through its positive button and must be gone, so the next step
        // starts with no dialog over the map.
        tap(((MaterialDialog) host.dialog()).getActionButton(DialogAction.POSITIVE));
        assertFalse(host.dialog().isShowing());
    }

    private void awaitToast(final String text) {
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // showedToast matches against the toasts shown so far, so a toast already replaced
                // by a later one still counts.
                return ShadowToast.showedToast(text);
            }
        });
    }

    private static StatoLocaleTavoloItem localState(int tableId) {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm hands back an unmanaged copy that callers can read without the realm; null
        // when the table has no local state.
        StatoLocaleTavoloItem stato = realm.where(StatoLocaleTavoloItem.class).equalTo("idTavolo", tableId).findFirst();
        return stato == null ? null : realm.copyFromRealm(stato);
    }

    /**
     * The dish id of the given row's first portion, e.g. 601 for the drink used in these tests.
     */
    private static int dish(JsonObject order, int row) {
        return order.getAsJsonArray("DTOComandaDettagli").get(row).getAsJsonObject()
                .getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject().get("IdPietanza").getAsInt();
    }

    /** The table's entry of the server's general state (StatoGeneraleApp), as any device reads it. */
    private JsonObject stato(int tableId) {
        // Scans the general state's table list for the id, failing with that id when it is
        // missing.
        for (JsonElement e : api("StatoGeneraleApp").getAsJsonObject().getAsJsonArray("StatoTavoli")) {
            if (e.getAsJsonObject().get("IdTavolo").getAsInt() == tableId) return e.getAsJsonObject();
        }
        throw new AssertionError("no state for table " + tableId);
    }

    /** Calls the back office as another device would (its own token); returns the envelope's data. */
    private JsonElement api(String pathAndQuery) {
        // Each call first asks the Token endpoint for a password-grant token, so it does not share
        // the app's session. It then POSTs an empty body with that bearer token and returns the
        // envelope's data, which callers read as an object or array.
        String base = "http://127.0.0.1:" + server.port() + "/";
        JsonObject token = new JsonParser().parse(post(base + "Token", null,
                "grant_type=password&username=palmare&password=palmare2024")).getAsJsonObject();
        String answer = post(base + "api/" + pathAndQuery, token.get("access_token").getAsString(), "");
        return new JsonParser().parse(answer).getAsJsonObject().get("data");
    }

    /**
     * Asserts a 200 answer with the URL as the failure message. It reads the body through a
     * 4096-byte buffer until read returns -1 and decodes it as UTF-8. Any IOException is rethrown
     * as an AssertionError so the test fails at this call.
     */
    private static String post(String url, String token, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(url, 200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
