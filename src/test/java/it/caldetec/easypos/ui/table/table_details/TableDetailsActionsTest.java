/*
 * Robolectric tests that drive the order screen the way a waiter would. Each test signs in and
 * taps a table on the map, adds dishes through the category browser, and uses the screen's buttons
 * or its "more" popup menu. It then checks both the views and what the fake server recorded:
 * orders, table locks, production tickets and QR prints. The helpers share the host and server
 * fields of the base class, and every tap goes through pause() so the app's debouncing lets it
 * through. Waits hand host.waitUntil a Callable that returns false or null until its condition
 * holds.
 */
package it.caldetec.easypos.ui.table.table_details;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.table_chairs.TableChairsActivity;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialog;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.CustomerFidelityActivity;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.customer.CustomerListView;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.fidelity.FidelityListView;
import it.caldetec.easypos.ui.table.table_details.dialog.catalog.ComandaCatalogDialog;
import it.caldetec.easypos.ui.table.table_details.summary.TableDetailsSummaryActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;
import it.caldetec.easypos.ui.table_list.dialogs.move_comanda.MoveComandaDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Actions of the order screen: diner groups, price list, total, chairs, summary, send, suspend,
 * delete, move, customer and card, QR code. The screen is a tall phone, so that the lists show all
 * their rows.
 */
@Config(qualifiers = "h800dp")
public class TableDetailsActionsTest extends AppTestBase {

    @Test
    public void dinerGroupIsCreatedGivenToNewRowsAndCleared() {
        // Signs in as the default user, Mario, and lands on table 1's order screen after one
        // second of looper time.
        TableDetailsActivity details = openTable("1");
        more(R.id.manage_groups);
        // The groups dialog becomes the top window, so the following click on proceed_action is
        // looked up in it.
        GroupsDialog groups = host.waitFor(GroupsDialog.class);
        ((EditText) groups.findViewById(R.id.group_name)).setText("Famiglia Rossi");
        // Proceeding with a name creates the group, and the order screen's status line then names
        // it as the active group.
        click(R.id.proceed_action);
        host.waitFor(TableDetailsActivity.class);
        TextView status = details.findViewById(R.id.textview_status);
        assertEquals(details.getString(R.string.label_table_status_active_group, "Famiglia Rossi"), status.getText().toString());

        addDish("Antipasti", "Bruschetta");
        // button_action ends the active group: the status line hides, so the dish added next
        // belongs to no group.
        click(R.id.button_action);
        assertEquals(View.GONE, status.getVisibility());
        addDish("Bevande", "Acqua naturale");
        sendAndLeave();

        // ticketRow scans every production ticket for the row whose first portion carries dish id
        // 101.
        JsonObject bruschetta = ticketRow(101);
        assertEquals("Famiglia Rossi", bruschetta.getAsJsonObject("Gruppo").get("Descrizione").getAsString());
        // The group created here is the order's first, so the server gets id 1.
        assertEquals(1, bruschetta.getAsJsonObject("Gruppo").get("Id").getAsInt());
        // A row outside any group may lack the "Gruppo" key or carry JSON null; both are accepted.
        assertTrue(ticketRow(601).get("Gruppo") == null || ticketRow(601).get("Gruppo").isJsonNull());
    }

    @Test
    public void priceListOfTheOrderIsChangedAndPricesFollowIt() {
        TableDetailsActivity details = openTable("1");
        addDish("Antipasti", "Bruschetta");
        click(R.id.button_catalog);
        host.waitFor(ComandaCatalogDialog.class);
        // The catalog dialog's rows are searched from the top window's decor view, since the
        // dialog is not part of the activity's layout.
        tap(host.top().getWindow().getDecorView(), "Listino 3");
        // One second of looper time lets the dialog finish closing before the order screen is
        // awaited.
        host.advance(Duration.ofSeconds(1));
        host.waitFor(TableDetailsActivity.class);
        // After choosing "Listino 3", the catalog button shows the short label L3.
        assertEquals("L3", ((TextView) details.findViewById(R.id.button_catalog)).getText().toString());

        click(R.id.button_price);
        // The total only appears once the server has answered, so its visibility marks the end of
        // the round trip.
        host.waitUntil(shown(details, R.id.textview_table_price));
        JsonObject order = server.order(1);
        assertEquals(3, order.get("Listino").getAsInt());
        // The row total, 5.0, is the one computed with price list 3 and stored by the server.
        assertEquals(5.0, order.getAsJsonArray("DTOComandaDettagli").get(0).getAsJsonObject().get("Totale").getAsDouble(), 0.001);
    }

    @Test
    public void totalIsShownAfterSendingAndHiddenAgainAfterAnEdit() {
        TableDetailsActivity details = openTable("1");
        addDish("Antipasti", "Bruschetta");
        addDish("Pizze", "Margherita");
        TextView price = details.findViewById(R.id.textview_table_price);
        // Before the first send the total is hidden.
        assertEquals(View.GONE, price.getVisibility());

        click(R.id.button_price);
        host.waitUntil(shown(details, R.id.textview_table_price));
        // Two dishes give € 10,00, written in the app's currency format with a comma for decimals.
        assertEquals("€ 10,00", price.getText().toString());
        assertEquals(2, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
        // Showing the total sends the order but keeps the table locked by user 1, because the
        // waiter is still on the screen.
        assertEquals(Integer.valueOf(1), server.lockedBy(1));

        addDish("Bevande", "Acqua naturale");
        // Any edit hides the stale total again and brings back the price button.
        assertEquals(View.GONE, price.getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.button_price).getVisibility());
    }

    @Test
    public void sendSendsTheOrderToProductionAndLeavesTheTable() {
        openTable("1");
        addDish("Primi", "Lasagne");
        sendAndLeave();

        assertEquals(1, server.productionTickets().size());
        // The production row carries dish 202 in its first portion.
        assertEquals(202, ticketRow(202).getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject().get("IdPietanza").getAsInt());
        assertEquals(1, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
        // Leaving after the send releases the table lock.
        assertNull(server.lockedBy(1));
    }

    @Test
    public void backAsksBeforeSendingAndSendsOnConfirm() {
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        // Without the pause, back would fall inside the debounce window of the last tap.
        pause();
        details.onBackPressed();
        host.pump();
        // Back with unsent rows does not leave at once; it asks first.
        assertTrue(dialogShows(details.getString(R.string.dialog_confirm_order_send_title)));
        host.clickInDialog(R.id.button_positive);
        host.waitFor(TableListActivity.class);
        // sent(1) holds once a production ticket exists and table 1 is unlocked.
        host.waitUntil(sent(1));
        assertNull(server.lockedBy(1));
    }

    @Test
    public void suspendLeavesWithoutSendingAndKeepsTheLocalOrder() {
        openTable("1");
        addDish("Primi", "Lasagne");
        more(R.id.suspend);
        TableListActivity map = host.waitFor(TableListActivity.class);
        // Two seconds of looper time pass before the check, so a send posted with a delay would
        // already show.
        host.advance(Duration.ofSeconds(2));

        assertTrue(server.productionTickets().isEmpty());
        // Suspending leaves the table locked by user 1 and sends nothing.
        assertEquals(Integer.valueOf(1), server.lockedBy(1));
        tap(map.getWindow().getDecorView(), "1");
        TableDetailsActivity again = host.waitFor(TableDetailsActivity.class);
        host.advance(Duration.ofSeconds(1));
        // On reopening, the unsent Lasagne row is shown again from the device's own copy of the
        // order.
        assertTrue(row(again.findViewById(R.id.mealslistpager_table_details), "Lasagne") != null);
    }

    @Test
    public void suspendWithNothingToSendUnlocksTheTable() {
        openTable("1");
        more(R.id.suspend);
        host.waitFor(TableListActivity.class);
        // The unlock completes after the map is already showing, so the check waits for the
        // server.
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return server.lockedBy(1) == null;
            }
        });
        // The toast confirms the unlock; a suspend with rows does not unlock, as the test above
        // shows.
        assertEquals(host.app.getString(R.string.toast_table_unlock_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteOrderRemovesTheSentOrder() {
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        // Delete is refused while rows are unsent, so the order is sent first through the price
        // button.
        click(R.id.button_price);
        host.waitUntil(shown(details, R.id.textview_table_price));
        assertEquals(1, server.order(1).getAsJsonArray("DTOComandaDettagli").size());

        more(R.id.delete_order);
        host.clickInDialog(R.id.button_positive);
        host.waitFor(TableListActivity.class);
        assertEquals(host.app.getString(R.string.toast_order_delete_success), ShadowToast.getTextOfLatestToast());
        // Deleting empties the server's row list for table 1 and returns to the map with a success
        // toast.
        assertEquals(0, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
    }

    @Test
    public void chairsChosenOnATableWithChairsBecomeTheCovers() {
        host.toTableMap("Mario", "1111");
        // Table 7 is entered on the keypad instead of tapped; having chairs, it opens the chairs
        // screen first.
        click(R.id.button_key_7);
        click(R.id.button_go);
        TableChairsActivity chairs = (TableChairsActivity) host.waitUntil(new Callable<Activity>() {
            @Override public Activity call() {
                // Each poll advances the looper by 200 ms, because the chairs screen opens after
                // delayed posts.
                host.advance(Duration.ofMillis(200));
                return host.top() instanceof TableChairsActivity ? host.top() : null;
            }
        });
        List<View> seats = chairViews(chairs);
        // Only visible chair views count, and this table shows six.
        assertEquals(6, seats.size());
        for (int i = 0; i < 3; i++) {
            // Each chair tap needs its own pause, or the debounce would drop the second and third
            // taps.
            pause();
            seats.get(i).performClick();
        }
        click(R.id.button_confirm);

        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The covers prompt arrives after the order screen opens, so the wait covers both.
                return dialogShows(host.app.getString(R.string.dialog_meal_quantity_title));
            }
        });
        // Three chosen chairs pre-fill the covers quantity as 3.0.
        assertEquals("3.0", ((EditText) host.dialog().findViewById(R.id.edittext_input)).getText().toString());
        host.clickInDialog(R.id.button_positive);
        addDish("Pizze", "Margherita");
        sendAndLeave();

        // The server marks the three chosen chairs of table 7 as not free.
        assertEquals(3, server.table(7).getAsJsonArray("SedieNonLibere").size());
        // Dish 701 carries the covers quantity of 3, while the Margherita row (dish 301) keeps
        // quantity 1.
        assertEquals(3.0, ticketRow(701).get("Quantita").getAsDouble(), 0.001);
        assertEquals(1.0, ticketRow(301).get("Quantita").getAsDouble(), 0.001);
        assertTrue(details.isDestroyed());
    }

    @Test
    public void summaryShowsTheOrderInEachOrderingAndSendsIt() {
        openTable("1");
        addDish("Pizze", "Margherita");
        addDish("Antipasti", "Bruschetta");
        addDish("Bevande", "Acqua naturale");
        click(R.id.button_see_all);
        TableDetailsSummaryActivity summary = host.waitFor(TableDetailsSummaryActivity.class);
        RecyclerView list = summary.findViewById(R.id.recyclerview_table_details_summary);
        // By default the summary lists rows in the order they were added.
        assertEquals(Arrays.asList("Margherita", "Bruschetta", "Acqua naturale"), rows(list));

        click(R.id.button_order_shifts);
        // Ordering by shift puts a header before each shift's rows.
        assertEquals(Arrays.asList("Turno veloce", "Acqua naturale", "Turno 1", "Bruschetta", "Turno 2", "Margherita"), rows(list));
        click(R.id.button_order_categories);
        // Ordering by category puts each category header before its dishes.
        assertEquals(Arrays.asList("Antipasti", "Bruschetta", "Bevande", "Acqua naturale", "Pizze", "Margherita"), rows(list));
        assertTrue(((android.widget.ToggleButton) summary.findViewById(R.id.button_order_categories)).isChecked());
        // The two ordering toggles exclude each other: choosing categories unchecks shifts.
        assertFalse(((android.widget.ToggleButton) summary.findViewById(R.id.button_order_shifts)).isChecked());

        click(R.id.button_send);
        host.waitFor(TableListActivity.class);
        host.waitUntil(sent(1));
        // Sending from the summary puts all three rows into one ticket.
        assertEquals(3, server.productionTickets().get(0).getAsJsonArray("Righe").size());
        // The Margherita row (dish 301) carries shift type 2, matching its place under "Turno 2"
        // above.
        assertEquals(2, ticketRow(301).get("TipoTurno").getAsInt());
    }

    @Test
    public void orderIsMovedToAnotherTableFromTheOrderScreen() {
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        // Moving is refused while rows are unsent, so the order goes to the server first.
        click(R.id.button_price);
        host.waitUntil(shown(details, R.id.textview_table_price));

        more(R.id.move_order);
        MoveComandaDialog move = host.waitFor(MoveComandaDialog.class);
        // The start table is filled in from the open order as "number - room".
        assertEquals("1 - Sala principale", ((TextView) move.findViewById(R.id.textview_table_start)).getText().toString());
        ((TextView) move.findViewById(R.id.textview_table_end)).setText("3 - Sala principale");
        click(R.id.button_movecomanda_dialog_link);
        host.waitFor(TableListActivity.class);
        // Table 1 is unlocked only after the move completes on the server.
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return server.lockedBy(1) == null;
            }
        });

        assertEquals(0, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
        JsonObject moved = server.order(3).getAsJsonArray("DTOComandaDettagli").get(0).getAsJsonObject();
        // The moved row keeps its dish, 202, now under table 3.
        assertEquals(202, moved.getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject().get("IdPietanza").getAsInt());
    }

    @Test
    public void customerFoundBySearchBringsItsCardToTheOrder() {
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        more(R.id.manage_customer_fidelity);
        CustomerFidelityActivity customers = host.waitFor(CustomerFidelityActivity.class);
        // Searching for the fragment "ross" is enough to list Rossi Mario.
        chooseRossiMario(customers, "ross");
        assertEquals("Rossi Mario", ((TextView) customers.findViewById(R.id.customer_name_textview)).getText().toString());
        // Saving returns to the order screen, where the customer and card stay until the send.
        click(R.id.button_save);
        host.waitFor(TableDetailsActivity.class);
        sendAndLeave();

        JsonObject order = server.order(1);
        assertEquals(1, order.getAsJsonObject("Cliente").get("Id").getAsInt());
        // The card comes with the chosen customer: the order stores both without the card being
        // picked.
        assertEquals("FID0001", order.getAsJsonObject("FidelityCard").get("CodiceTessera").getAsString());
        assertTrue(details.isDestroyed());
    }

    @Test
    public void fidelityCardReadByNfcBringsItsCustomerToTheOrder() {
        openTable("1");
        addDish("Primi", "Lasagne");
        more(R.id.manage_customer_fidelity);
        CustomerFidelityActivity customers = host.waitFor(CustomerFidelityActivity.class);
        // The tag id reaches the screen through readNfcCard, as a new intent.
        readNfcCard(customers, new byte[]{0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77});
        View cardPage = find(customers.getWindow().getDecorView(), FidelityListView.class);
        // The card page's search field receives the code the app derives from the tag, and the
        // same code is what the order stores.
        assertEquals("1144201745", ((EditText) cardPage.findViewById(R.id.search_edittext)).getText().toString());
        // Picking the card's owner on the card page sets both the card and its customer.
        tap(cardPage, "Verdi Giuseppe");
        assertEquals("1144201745", ((TextView) customers.findViewById(R.id.fidelity_name_textview)).getText().toString());
        assertEquals("Verdi Giuseppe", ((TextView) customers.findViewById(R.id.customer_name_textview)).getText().toString());
        click(R.id.button_save);
        host.waitFor(TableDetailsActivity.class);
        sendAndLeave();

        JsonObject order = server.order(1);
        assertEquals("1144201745", order.getAsJsonObject("FidelityCard").get("CodiceTessera").getAsString());
        // The customer stored is the card's owner, id 3.
        assertEquals(3, order.getAsJsonObject("Cliente").get("Id").getAsInt());
    }

    @Test
    public void tableQrCodeIsPrintedOnTheChosenPrinter() {
        openTable("1");
        more(R.id.print_qrcode);
        // The "print QR code" item opens a printer-choice dialog rather than a new activity.
        android.app.Dialog printers = host.dialog();
        tap(printers.getWindow().getDecorView(), "Stampante sala");
        // The positive button is a MaterialDialog action button, so it is fetched through the
        // dialog instead of by view id.
        host.tap(((MaterialDialog) printers).getActionButton(DialogAction.POSITIVE));
        // The print request reaches the server before the dialog closes, so the two are awaited in
        // turn.
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return !server.qrPrints().isEmpty();
            }
        });
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return !printers.isShowing();
            }
        });
        JsonObject print = server.qrPrints().get(0);
        assertEquals(1, print.get("IdTavolo").getAsInt());
        // The printer id sent, 2, belongs to the tapped "Stampante sala" row.
        assertEquals(2, print.get("IdStampante").getAsInt());
        // Printing leaves the waiter on the order screen.
        assertTrue(host.top() instanceof TableDetailsActivity);
    }

    // ------------------------------------------------------------------ rules and refusals

    @Test
    public void deleteAndMoveAreRefusedWhileRowsAreUnsent() {
        TableDetailsActivity details = openTable("1");
        addDish("Primi", "Lasagne");
        more(R.id.delete_order);
        // Delete and move share one refusal dialog while rows are unsent.
        assertTrue(dialogShows(details.getString(R.string.dialog_error_should_send_to_prod_center_first_title)));
        more(R.id.move_order);
        assertTrue(dialogShows(details.getString(R.string.dialog_error_should_send_to_prod_center_first_title)));
        // Neither refusal leaves the screen or sends anything.
        assertTrue(host.top() == details);
        assertTrue(server.productionTickets().isEmpty());
    }

    @Test
    public void deletingAPrintedOrderNeedsItsPermission() {
        // User Luca can send orders but, as the refusal below shows, may not delete a printed one.
        TableDetailsActivity details = openTable("Luca", "2222", "1");
        addDish("Primi", "Lasagne");
        click(R.id.button_price);
        host.waitUntil(shown(details, R.id.textview_table_price));

        more(R.id.delete_order);
        assertTrue(dialogShows(details.getString(R.string.dialog_error_missing_permission_title)));
        // A second of looper time shows that nothing happens after the refusal: same screen, row
        // still on the server.
        host.advance(Duration.ofSeconds(1));
        assertTrue(host.top() == details);
        assertEquals(1, server.order(1).getAsJsonArray("DTOComandaDettagli").size());
    }

    @Test
    public void groupWithoutANameIsNotCreated() {
        TableDetailsActivity details = openTable("1");
        more(R.id.manage_groups);
        GroupsDialog groups = host.waitFor(GroupsDialog.class);
        // Proceeding with an empty name sets an error on the name field and keeps the dialog open.
        click(R.id.proceed_action);
        assertEquals(groups.getString(R.string.groups_dialog_new_group_error),
                String.valueOf(((EditText) groups.findViewById(R.id.group_name)).getError()));
        assertTrue(host.top() == groups);
        click(R.id.cancel_action);
        host.waitFor(TableDetailsActivity.class);
        // Cancelling leaves no active group, so the status line stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.textview_status).getVisibility());
    }

    @Test
    public void cardOfAnotherCustomerReplacesTheCustomerOnlyOnConfirm() {
        openTable("1");
        more(R.id.manage_customer_fidelity);
        CustomerFidelityActivity customers = host.waitFor(CustomerFidelityActivity.class);
        // Searching for the full name also finds Rossi Mario, who brings card FID0001.
        chooseRossiMario(customers, "Rossi Mario");

        readNfcCard(customers, new byte[]{0x11, 0x22, 0x33, 0x44});
        // This card belongs to Verdi Giuseppe, not to the active customer.
        tap(find(customers.getWindow().getDecorView(), FidelityListView.class), "Verdi Giuseppe");
        MaterialDialog confirm = (MaterialDialog) host.dialog();
        assertTrue(dialogShows("Il cliente attivo non possiede la tessera selezionata. Proseguire ugualmente? Il cliente verrà rimosso"));
        // Until the dialog is confirmed, the active customer is unchanged.
        assertEquals("Rossi Mario", ((TextView) customers.findViewById(R.id.customer_name_textview)).getText().toString());
        host.tap(confirm.getActionButton(DialogAction.POSITIVE));
        // Confirming swaps the customer for the card's owner and shows the new card.
        assertEquals("Verdi Giuseppe", ((TextView) customers.findViewById(R.id.customer_name_textview)).getText().toString());
        assertEquals("1144201745", ((TextView) customers.findViewById(R.id.fidelity_name_textview)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** From a fresh install to the order screen of a free table, tapped on the table map. */
    private TableDetailsActivity openTable(String table) {
        // Mario with password 1111 is the default user for tests that need no special permission.
        return openTable("Mario", "1111", table);
    }

    private TableDetailsActivity openTable(String user, String password, String table) {
        // toTableMap starts from a fresh install, so each call signs in again.
        TableListActivity map = host.toTableMap(user, password);
        tap(map.getWindow().getDecorView(), table);
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        // One second of looper time lets the order screen finish loading its lists.
        host.advance(Duration.ofSeconds(1));
        return details;
    }

    /** Taps a category and then a dish in the order screen's browser, then back to the categories. */
    private void addDish(String category, String dish) {
        // The browser is looked up on the top activity, which must be the order screen.
        View browser = host.top().findViewById(R.id.categories_browser);
        tap(browser, category);
        tap(browser, dish);
        pause();
        // Back inside the browser returns it to the category list for the next addDish.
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
        // Debouncing reads the wall clock, so a real sleep is needed; 450 ms is chosen to exceed
        // the debounce window.
        try {
            Thread.sleep(450);
        } catch (InterruptedException e) {
            // An interrupt fails the test, since a shortened pause could let a tap be dropped
            // silently.
            throw new AssertionError(e);
        }
        // Looper time moves 500 ms so delayed posts from the last tap run before the next one.
        host.advance(Duration.ofMillis(500));
    }

    /** Picks an item of the order screen's "more" menu. */
    private void more(int itemId) {
        click(R.id.button_more);
        // The popup opened by button_more is fetched through Robolectric, because it has no view
        // in the activity.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        pause();
        // The item is delivered straight to the menu's listener, since the popup's rows are not
        // real views to tap.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        // Dismissing by hand closes the popup, since the item was not picked through it.
        popup.dismiss();
        host.pump();
    }

    /**
     * The send always waits on table 1, the table every caller opens.
     */
    private void sendAndLeave() {
        click(R.id.button_send);
        host.waitFor(TableListActivity.class);
        host.waitUntil(sent(1));
    }

    private Callable<Boolean> sent(final int tableId) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                // Each poll advances the looper 200 ms, so posted send and unlock steps run
                // between checks.
                host.advance(Duration.ofMillis(200));
                return !server.productionTickets().isEmpty() && server.lockedBy(tableId) == null;
            }
        };
    }

    private Callable<Boolean> shown(final Activity activity, final int id) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                // Visibility is checked on the view itself; a visible view inside a hidden parent
                // would still pass.
                return activity.findViewById(id).getVisibility() == View.VISIBLE;
            }
        };
    }

    /** True when the dialog the user sees last is showing and carries the given text. */
    private boolean dialogShows(String text) {
        android.app.Dialog dialog = host.dialog();
        // host.dialog() may be null or already dismissed, and both count as "not shown".
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** The row of the production tickets that carries the given dish. */
    private JsonObject ticketRow(int dishId) {
        for (JsonObject ticket : server.productionTickets()) {
            for (com.google.gson.JsonElement row : ticket.getAsJsonArray("Righe")) {
                JsonObject r = row.getAsJsonObject();
                // Only the first portion of each row is matched, and the first matching row across
                // all tickets wins.
                if (r.getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject().get("IdPietanza").getAsInt() == dishId) {
                    return r;
                }
            }
        }
        // A missing row fails the test with the dish id in the message.
        throw new AssertionError("no ticket row for dish " + dishId);
    }

    /** The texts of a list's rows as the user sees them: each row's name or header. */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Only children laid out on screen are read, which is why the test screen is tall: rows
        // scrolled off would be missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.textview_meal_name);
            // A row has either a meal name or a header, and headers are read in their place in the
            // list.
            if (text == null) text = row.findViewById(R.id.textview_header);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The chairs of the chairs screen the user can tap. */
    private static List<View> chairViews(TableChairsActivity chairs) {
        List<View> seats = new ArrayList<>();
        ViewGroup scheme = chairs.findViewById(R.id.view_table_scheme);
        for (int i = 0; i < scheme.getChildCount(); i++) {
            View child = scheme.getChildAt(i);
            // Chairs are matched by simple class name and visibility, so hidden chairs of the
            // scheme are left out.
            if ("ChairView".equals(child.getClass().getSimpleName()) && child.getVisibility() == View.VISIBLE) seats.add(child);
        }
        return seats;
    }

    /** Searches the customers for the text and picks Rossi Mario; his card FID0001 comes with him. */
    private void chooseRossiMario(CustomerFidelityActivity customers, String search) {
        View customerPage = find(customers.getWindow().getDecorView(), CustomerListView.class);
        ((EditText) customerPage.findViewById(R.id.search_edittext)).setText(search);
        pause();
        customerPage.findViewById(R.id.search_imagebutton).performClick();
        tap(customerPage, "Rossi Mario");
        // The card is filled in after the customer is picked, so the wait ends only once FID0001
        // shows.
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return "FID0001".contentEquals(((TextView) host.top().findViewById(R.id.fidelity_name_textview)).getText());
            }
        });
    }

    /** Holds an NFC card with the given id to the device: the tag reaches the screen as a new intent. */
    private void readNfcCard(Activity activity, byte[] id) {
        pause();
        // The mock tag carries the given id and nothing more.
        Tag tag = Tag.createMockTag(id, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        // Instrumentation calls onNewIntent directly, as the system does when a tag is read while
        // the screen is in front.
        new Instrumentation().callActivityOnNewIntent(activity, intent);
        host.pump();
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first search returning the first view of the class, or null when none exists.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of a list under root that shows the given text. */
    private void tap(final View root, final String text) {
        pause();
        // The row may appear only after a load, so waitUntil retries until row() finds it.
        View item = host.waitUntil(new Callable<View>() {
            @Override public View call() {
                return row(root, text);
            }
        });
        item.performClick();
        // Pumping runs the work the click posted before the caller checks anything.
        host.pump();
    }

    private static View row(View v, String text) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // Only a RecyclerView's direct, visible children count as rows; deeper matches are
                // found through recursion into each child.
                if (v instanceof RecyclerView && child.isShown() && shows(child, text)) return child;
                View found = row(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // Matches only visible TextViews whose whole text equals the given one; partial text does
        // not match.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
