/*
 * Robolectric tests that move chosen rows of an order to another table through MoveRowsActivity.
 * Opening, adding dishes, taps, typing and server lookups come from OrderFlowTestBase. Every test
 * first needs its rows sent, then opens the move screen from the "more" menu, selects rows, types
 * the destination as "number - room" and presses move. Server rows are compared as strings of the
 * form "dish x quantity".
 */
package it.caldetec.easypos.ui.table.table_details.move_rows;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.OrderFlowTestBase;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialog;
import it.caldetec.easypos.ui.table_list.TableListActivity;
import it.caldetec.easypos.utils.StringFormatUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Selected rows of an order move to another table. */
public class MoveRowsTest extends OrderFlowTestBase {

    @Test
    public void theRowsOfAGroupMoveToAnotherTableAndTheOthersStay() {
        openTable("1");
        more(R.id.manage_groups);
        host.waitFor(GroupsDialog.class);
        // The group "Bimbi" is created first, so only the spaghetti row belongs to it.
        type(R.id.group_name, "Bimbi");
        tap(R.id.proceed_action);
        host.waitFor(TableDetailsActivity.class);
        addDishes("Primi", "Spaghetti al pomodoro");
        // button_action ends the group, so Lasagne is added without one.
        tap(R.id.button_action);
        addDishes("Primi", "Lasagne");
        TableDetailsActivity details = sendAndReopen();

        more(R.id.move_rows);
        MoveRowsActivity move = host.waitFor(MoveRowsActivity.class);
        tap(R.id.button_select_none);
        // Moving with nothing selected shows an inline error instead of a dialog.
        tap(R.id.button_move);
        assertEquals(View.VISIBLE, move.findViewById(R.id.textview_error).getVisibility());
        assertEquals(move.getString(R.string.dialog_rows_selection_non_selected_content),
                ((TextView) move.findViewById(R.id.textview_error)).getText().toString());

        tap(R.id.button_select_group);
        host.waitFor(GroupsDialog.class);
        // Picking a group in the groups dialog selects that group's rows.
        tap(R.id.textview_group_name, "Bimbi");
        await(MoveRowsActivity.class);
        type(R.id.textview_table, "2 - Sala principale");
        tap(R.id.button_move);

        // The same order-screen instance comes back, since the Lasagne row is left at table 1.
        assertEquals(details, await(TableDetailsActivity.class));
        assertEquals(Collections.singletonList("Lasagne"), shown(R.id.textview_meal_name));
        assertEquals(Collections.singletonList("202 x1.0"), serverRows(1));
        // Dish 201, the group's row, is now on table 2; dish 202 stays on table 1.
        assertEquals(Collections.singletonList("201 x1.0"), serverRows(2));
    }

    @Test
    public void movingEveryRowFreesTheTableAndLeadsBackToTheMap() {
        openTable("1");
        addDishes("Primi", "Lasagne");
        addDishes("Pizze", "Margherita");
        sendAndReopen();

        more(R.id.move_rows);
        host.waitFor(MoveRowsActivity.class);
        tap(R.id.button_select_all);
        type(R.id.textview_table, "3 - Sala principale");
        // With every row moved, nothing is left, so the screen goes to the map instead of the
        // order.
        tap(R.id.button_move);

        await(TableListActivity.class);
        assertEquals(Arrays.asList("202 x1.0", "301 x1.0"), serverRows(3));
        assertTrue(serverRows(1).isEmpty());
        // A table emptied by the move is unlocked.
        assertNull(server.lockedBy(1));
    }

    @Test
    public void rowsStayWhenTheTableIsUnknownOrHeldByAnotherWaiter() {
        openTable("1");
        addDishes("Primi", "Lasagne");
        sendAndReopen();
        // A second user locks table 2 through the API, so a move there must fail.
        otherDevice("api/BloccaTavolo?idUtente=2&idTavolo=2", null);

        more(R.id.move_rows);
        MoveRowsActivity move = host.waitFor(MoveRowsActivity.class);
        tap(R.id.button_select_all);
        type(R.id.textview_table, "99 - Sala principale");
        tap(R.id.button_move);
        // A table the app does not know gives a field error and sends nothing.
        assertEquals(move.getString(R.string.table_autocomplete_error_table_not_exists),
                String.valueOf(((TextView) move.findViewById(R.id.textview_table)).getError()));

        type(R.id.textview_table, "2 - Sala principale");
        tap(R.id.button_move);
        MaterialDialog error = (MaterialDialog) host.waitUntil(new Callable<Dialog>() {
            @Override
            public Dialog call() {
                return host.dialog() instanceof MaterialDialog && host.dialog().isShowing() ? host.dialog() : null;
            }
        });
        assertEquals(move.getString(R.string.dialog_move_rows_error_title), error.getTitleView().getText().toString());
        // The refused move leaves the waiter on the move screen with the error dialog; rows stay
        // on table 1.
        assertEquals(move, host.top());
        assertEquals(Collections.singletonList("202 x1.0"), serverRows(1));
        assertTrue(serverRows(2).isEmpty());
    }

    @Test
    public void theEntriesOfAPartPortionRowAddUpToTheRow() {
        otherDevice("api/BloccaTavolo?idUtente=2&idTavolo=2", null);
        // Another device sends table 2 an order with 2.5 portions of dish 202.
        otherDevice("api/InviaComandaOnline?idUtente=2", order(2, 202, 2.5));
        double total = rowsOf(server.order(2)).get(0).getAsJsonObject().get("Totale").getAsDouble();
        openTable("2");

        more(R.id.move_rows);
        MoveRowsActivity move = host.waitFor(MoveRowsActivity.class);
        // Each of the three entries shows a third of the row total: a total of 15.00 would show
        // 5.00 three times.
        String share = move.getString(R.string.currency_with_symbol_placeholder, StringFormatUtils.formatCurrency(total / 3));
        assertEquals(Arrays.asList(share, share, share),
                host.waitUntil(() -> shown(R.id.textview_meal_price).size() == 3 ? shown(R.id.textview_meal_price) : null));
    }

    /** Moving rows needs every row sent: the order is sent, and the table opened again. */
    private TableDetailsActivity sendAndReopen() {
        // Rows must be sent before they can be moved, so the order is sent and table 1 opened
        // again.
        sendAndLeave(1);
        return reopenTable("1");
    }
}
