package it.caldetec.easypos.ui.table.table_details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialog;
import it.caldetec.easypos.ui.table.table_details.dialog.catalog.ComandaCatalogDialog;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the order screen: groups, price list, total, send, suspend, delete, move, QR code. */
public class TableDetailsActionsTest extends AppTestBase {

    @org.junit.Before
    public void logs() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
    }

    @Test
    public void dinerGroupIsCreatedGivenToNewRowsAndCleared() {
        TableDetailsActivity details = openTable("1");
        more(R.id.manage_groups);
        GroupsDialog groups = host.waitFor(GroupsDialog.class);
        ((EditText) groups.findViewById(R.id.group_name)).setText("Famiglia Rossi");
        click(R.id.proceed_action);
        host.waitFor(TableDetailsActivity.class);
        TextView status = details.findViewById(R.id.textview_status);
        assertEquals(details.getString(R.string.label_table_status_active_group, "Famiglia Rossi"), status.getText().toString());

        addDish("Antipasti", "Bruschetta");
        click(R.id.button_action);
        assertEquals(View.GONE, status.getVisibility());
        addDish("Bevande", "Acqua naturale");
        sendAndLeave();

        JsonObject bruschetta = ticketRow(101);
        assertEquals("Famiglia Rossi", bruschetta.getAsJsonObject("Gruppo").get("Descrizione").getAsString());
        assertEquals(1, bruschetta.getAsJsonObject("Gruppo").get("Id").getAsInt());
        assertTrue(ticketRow(601).get("Gruppo") == null || ticketRow(601).get("Gruppo").isJsonNull());
    }

    @Test
    public void priceListOfTheOrderIsChangedAndPricesFollowIt() {
        TableDetailsActivity details = openTable("1");
        addDish("Antipasti", "Bruschetta");
        click(R.id.button_catalog);
        host.waitFor(ComandaCatalogDialog.class);
        tap(host.top().getWindow().getDecorView(), "Listino 3");
        host.advance(Duration.ofSeconds(1));
        host.waitFor(TableDetailsActivity.class);
        assertEquals("L3", ((TextView) details.findViewById(R.id.button_catalog)).getText().toString());

        click(R.id.button_price);
        host.waitUntil(shown(details, R.id.textview_table_price));
        JsonObject order = server.order(1);
        assertEquals(3, order.get("Listino").getAsInt());
        assertEquals(5.0, order.getAsJsonArray("DTOComandaDettagli").get(0).getAsJsonObject().get("Totale").getAsDouble(), 0.001);
    }

    @Test
    public void totalIsShownAfterSendingAndHiddenAgainAfterAnEdit() {
        TableDetailsActivity details = openTable("1");
        addDish("Antipasti", "Bruschetta");
        addDish("Pizze", "Margherita");
        TextView price = details.findViewById(R.id.textview_table_price);
        assertEquals(View.GONE, price.getVisibility());

        click(R.id.button_price);
        host.waitUntil(shown(details, R.id.textview_table_price));
        assertEquals("€ 10,00", price.getText().toString());
        assertEquals(2, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
        assertEquals(Integer.valueOf(1), server.lockedBy(1));

        addDish("Bevande", "Acqua naturale");
        assertEquals(View.GONE, price.getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.button_price).getVisibility());
    }

    @Test
    public void sendSendsTheOrderToProductionAndLeavesTheTable() {
        openTable("1");
        addDish("Primi", "Lasagne");
        sendAndLeave();

        assertEquals(1, server.productionTickets().size());
        assertEquals(202, ticketRow(202).getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject().get("IdPietanza").getAsInt());
        assertEquals(1, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
        assertNull(server.lockedBy(1));
    }

    @Test
    public void backAsksBeforeSendingAndSendsOnConfirm() {
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        details.onBackPressed();
        host.pump();
        assertTrue(dialogShows(details.getString(R.string.dialog_confirm_order_send_title)));
        host.clickInDialog(R.id.button_positive);
        host.waitFor(TableListActivity.class);
        host.waitUntil(sent(1));
        assertNull(server.lockedBy(1));
    }

    @Test
    public void suspendLeavesWithoutSendingAndKeepsTheLocalOrder() {
        openTable("1");
        addDish("Primi", "Lasagne");
        more(R.id.suspend);
        TableListActivity map = host.waitFor(TableListActivity.class);
        host.advance(Duration.ofSeconds(2));

        assertTrue(server.productionTickets().isEmpty());
        assertEquals(Integer.valueOf(1), server.lockedBy(1));
        tap(map.getWindow().getDecorView(), "1");
        TableDetailsActivity again = host.waitFor(TableDetailsActivity.class);
        host.advance(Duration.ofSeconds(1));
        assertTrue(row(again.findViewById(R.id.mealslistpager_table_details), "Lasagne") != null);
    }

    @Test
    public void suspendWithNothingToSendUnlocksTheTable() {
        openTable("1");
        more(R.id.suspend);
        host.waitFor(TableListActivity.class);
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return server.lockedBy(1) == null;
            }
        });
        assertEquals(host.app.getString(R.string.toast_table_unlock_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteOrderRemovesTheSentOrder() {
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        click(R.id.button_price);
        host.waitUntil(shown(details, R.id.textview_table_price));
        assertEquals(1, server.order(1).getAsJsonArray("DTOComandaDettagli").size());

        more(R.id.delete_order);
        host.clickInDialog(R.id.button_positive);
        host.waitFor(TableListActivity.class);
        assertEquals(host.app.getString(R.string.toast_order_delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
    }

    @Test
    public void deleteOrderIsRefusedWhileRowsAreUnsent() {
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        more(R.id.delete_order);
        assertTrue(dialogShows(details.getString(R.string.dialog_error_should_send_to_prod_center_first_title)));
        assertTrue(host.top() == details);
    }

    @Test
    public void debug() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        dump(details.getWindow().getDecorView(), "");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : d.isShowing()));
        if (d != null) dump(d.getWindow().getDecorView(), "D ");
        click(R.id.button_send);
        host.advance(Duration.ofSeconds(2));
        d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : d.isShowing()) + " top " + host.top());
        if (d != null) dump(d.getWindow().getDecorView(), "D ");
    }

    private void dump(View v, String indent) {
        String id = v.getId() > 0 ? host.app.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " "
                + (v instanceof TextView ? "'" + ((TextView) v).getText() + "'" : "") + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    // ------------------------------------------------------------------ helpers

    /** From a fresh install to the order screen of a free table, tapped on the table map. */
    private TableDetailsActivity openTable(String table) {
        TableListActivity map = host.toTableMap("Mario", "1111");
        tap(map.getWindow().getDecorView(), table);
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        host.advance(Duration.ofSeconds(1));
        return details;
    }

    /** Taps a category and then a dish in the order screen's browser, then back to the categories. */
    private void addDish(String category, String dish) {
        View browser = host.top().findViewById(R.id.categories_browser);
        tap(browser, category);
        tap(browser, dish);
        host.advance(Duration.ofMillis(500));
        host.top().onBackPressed();
        host.pump();
    }

    /** Taps a view of the screen, after the pause a user takes between taps. */
    private void click(int id) {
        pause();
        host.click(id);
    }

    /**
     * The pause a user takes between two taps: the app's debouncing reads the wall clock, and
     * delayed posts run on the looper's clock.
     */
    private void pause() {
        try {
            Thread.sleep(450);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        host.advance(Duration.ofMillis(500));
    }

    /** Picks an item of the order screen's "more" menu. */
    private void more(int itemId) {
        click(R.id.button_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        popup.dismiss();
        host.pump();
    }

    private void sendAndLeave() {
        click(R.id.button_send);
        host.waitFor(TableListActivity.class);
        host.waitUntil(sent(1));
    }

    private Callable<Boolean> sent(final int tableId) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                host.advance(Duration.ofMillis(200));
                return !server.productionTickets().isEmpty() && server.lockedBy(tableId) == null;
            }
        };
    }

    private Callable<Boolean> shown(final android.app.Activity activity, final int id) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                return activity.findViewById(id).getVisibility() == View.VISIBLE;
            }
        };
    }

    /** True when the dialog the user sees last is showing and carries the given text. */
    private boolean dialogShows(String text) {
        android.app.Dialog dialog = host.dialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** The row of the production tickets that carries the given dish. */
    private JsonObject ticketRow(int dishId) {
        for (JsonObject ticket : server.productionTickets()) {
            for (com.google.gson.JsonElement row : ticket.getAsJsonArray("Righe")) {
                JsonObject r = row.getAsJsonObject();
                if (r.getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject().get("IdPietanza").getAsInt() == dishId) {
                    return r;
                }
            }
        }
        throw new AssertionError("no ticket row for dish " + dishId);
    }

    /** Taps the row of a list under root that shows the given text. */
    private void tap(final View root, final String text) {
        pause();
        View item = host.waitUntil(new Callable<View>() {
            @Override public View call() {
                return row(root, text);
            }
        });
        item.performClick();
        host.pump();
    }

    private static View row(View v, String text) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (v instanceof RecyclerView && child.isShown() && shows(child, text)) return child;
                View found = row(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
