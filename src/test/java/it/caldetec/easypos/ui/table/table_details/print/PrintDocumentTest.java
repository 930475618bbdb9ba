/*
 * Drives a table's print flow end to end. The table's print button opens the row selection, and a
 * document button opens the summary. print() then picks a printer and prints, returning to the
 * selection while rows remain or to the table map once none do. Each test checks what the fake
 * server recorded, mostly through describe(), which reduces a document to its kind, printer id,
 * payment id, total and dish ids. Refusals are read by title through errorShown(), which also
 * closes the dialog so the next tap reaches the screen.
 */
package it.caldetec.easypos.ui.table.table_details.print;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.OrderFlowTestBase;
import it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_price.ChangePriceDialog;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.CustomerFidelityActivity;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.fidelity.FidelityListView;
import it.caldetec.easypos.ui.table.table_details.print.rows_selection.PrintRowsSelectionActivity;
import it.caldetec.easypos.ui.table.table_details.print.summary.PrintSummaryActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Documents printed from the chosen rows of an order (printer and payment chosen),
 * the bill headed to a customer or card and taken off again, a row's price changed while printing.
 */
public class PrintDocumentTest extends OrderFlowTestBase {

    /**
     * Pre-bills print but bill nothing: after two of them both rows are still on table 1. The
     * first covers both rows, so its total is 11 + 9 = 20.0 with dishes [202, 201]. Its summary
     * hides the payment-mode row, and payment id 1 is recorded without any choice being made.
     */
    @Test
    public void preBillAndFinalPreBillPrintTheChosenRowsAndKeepThemOnTheTable() {
        openTable("1");
        addDishes("Primi", "Lasagne", "Spaghetti al pomodoro");
        tap(R.id.button_print);
        host.waitFor(PrintRowsSelectionActivity.class);

        tap(R.id.button_select_all);
        tap(R.id.button_preconto);
        PrintSummaryActivity summary = host.waitFor(PrintSummaryActivity.class);
        assertEquals(View.GONE, summary.findViewById(R.id.payment_mode_layout).getVisibility());
        print("Stampante sala");
        await(PrintRowsSelectionActivity.class);
        assertEquals("Preconto printer 2 paid 1 total 20.0 dishes [202, 201]", describe(lastDocument()));

        // Only the second dish is selected for the final pre-bill, whose summary does offer a
        // payment mode. With that payment chosen and printed on the till printer, the test expects
        // printer 1, payment 2 and total 9.0 for dish 201 alone.
        tap(R.id.textview_meal_name, "Spaghetti al pomodoro");
        tap(R.id.button_preconto_definitivo);
        host.waitFor(PrintSummaryActivity.class);
        tap(R.id.payment_mode_textview);
        chooseInDialog("Bancomat");
        print("Cassa");
        await(PrintRowsSelectionActivity.class);
        assertEquals("Preconto definitivo printer 1 paid 2 total 9.0 dishes [201]", describe(lastDocument()));
        assertEquals(Arrays.asList("202 x1.0", "201 x1.0"), serverRows(1));
    }

    /**
     * Each billing document takes its rows off the selection. The scontrino for the first dish
     * (11.0) leaves two rows, and the ricevuta for the pizza (6.0) leaves one. The fattura for the
     * last (9.0) empties the table, so the app goes back to the map, and the server holds no rows
     * and no lock for table 1.
     */
    @Test
    public void fiscalReceiptReceiptAndInvoiceBillTheRowsUntilTheTableIsFree() {
        openTable("1");
        addDishes("Primi", "Lasagne", "Spaghetti al pomodoro");
        addDishes("Pizze", "Margherita");
        tap(R.id.button_print);
        host.waitFor(PrintRowsSelectionActivity.class);

        tap(R.id.textview_meal_name, "Lasagne");
        tap(R.id.button_scontrino);
        host.waitFor(PrintSummaryActivity.class);
        print("Stampante fiscale");
        await(PrintRowsSelectionActivity.class);
        assertEquals(Arrays.asList("Spaghetti al pomodoro", "Margherita"), shown(R.id.textview_meal_name));

        tap(R.id.textview_meal_name, "Margherita");
        tap(R.id.button_ricevuta);
        host.waitFor(PrintSummaryActivity.class);
        print("Cassa");
        await(PrintRowsSelectionActivity.class);
        assertEquals(Arrays.asList("Spaghetti al pomodoro"), shown(R.id.textview_meal_name));

        tap(R.id.button_select_all);
        tap(R.id.button_fattura);
        host.waitFor(PrintSummaryActivity.class);
        print("Cassa");
        await(TableListActivity.class);

        // The expected list follows the order in which the three documents were printed.
        List<String> documents = new ArrayList<>();
        for (JsonObject document : server.documents()) documents.add(describe(document));
        assertEquals(Arrays.asList(
                "Scontrino printer 3 paid 1 total 11.0 dishes [202]",
                "Ricevuta printer 1 paid 1 total 6.0 dishes [301]",
                "Fattura printer 1 paid 1 total 9.0 dishes [201]"), documents);
        assertTrue(serverRows(1).isEmpty());
        assertNull(server.lockedBy(1));
    }

    /**
     * The summary's heading is set three ways before the invoice prints. First, customers are
     * searched by name and one is picked, and its card fills in as well. Then clearing shows "-"
     * for both. Last, cards are searched on the second tab and one is picked, which fills in its
     * customer. The printed invoice carries customer id 2 and that card code.
     */
    @Test
    public void theBillIsHeadedToACustomerTakenOffAndHeadedToACardsCustomer() {
        openTable("1");
        addDishes("Primi", "Lasagne");
        tap(R.id.button_print);
        host.waitFor(PrintRowsSelectionActivity.class);
        tap(R.id.button_select_all);
        tap(R.id.button_fattura);
        PrintSummaryActivity summary = host.waitFor(PrintSummaryActivity.class);

        tap(R.id.edit_customer_fidelity);
        host.waitFor(CustomerFidelityActivity.class);
        type(R.id.search_edittext, "Verdi");
        tap(R.id.search_imagebutton);
        tap(R.id.customer_name_textview, "Verdi Giuseppe");
        waitShown(R.id.fidelity_name_textview, "FID0004");
        tap(R.id.button_save);
        await(PrintSummaryActivity.class);
        assertHeading(summary, "Verdi Giuseppe", "FID0004");

        tap(R.id.edit_customer_fidelity);
        host.waitFor(CustomerFidelityActivity.class);
        tap(R.id.button_clear);
        tap(R.id.button_save);
        await(PrintSummaryActivity.class);
        assertHeading(summary, "-", "-");

        tap(R.id.edit_customer_fidelity);
        CustomerFidelityActivity customerFidelity = host.waitFor(CustomerFidelityActivity.class);
        ((ViewPager) customerFidelity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Both tabs hold views with the same search ids, so the card tab's views are taken from
        // inside the FidelityListView that fidelityPage finds, not looked up through the activity.
        View cards = fidelityPage(customerFidelity.getWindow().getDecorView());
        type(cards.findViewById(R.id.search_edittext), "FID0003");
        // These views are clicked directly: pace() spaces the click from the previous action, and
        // pump() lets its result run before the next tap.
        host.pace();
        cards.findViewById(R.id.search_imagebutton).performClick();
        host.pump();
        tap(R.id.fidelity_name_textview, "Bianchi Forniture Srl");
        waitShown(R.id.customer_name_textview, "Bianchi Forniture Srl");
        tap(R.id.button_save);
        await(PrintSummaryActivity.class);
        assertHeading(summary, "Bianchi Forniture Srl", "FID0003");

        print("Cassa");
        await(TableListActivity.class);
        JsonObject invoice = lastDocument();
        assertEquals(2, invoice.get("IdCliente").getAsInt());
        assertEquals("FID0003", invoice.get("CodiceTessera").getAsString());
    }

    /**
     * Prices in the selection are tapped by their text, so "€ 11,00" picks the first dish. After
     * the change the list shows 8,50 and 9,00, and the pre-bill totals 8.5 + 9 = 17.5. The
     * server's first row stores 8.5 as its manual unit price.
     */
    @Test
    public void aRowsPriceChangedWhilePrintingIsBilledAtTheNewPrice() {
        openTable("1");
        addDishes("Primi", "Lasagne", "Spaghetti al pomodoro");
        tap(R.id.button_print);
        host.waitFor(PrintRowsSelectionActivity.class);

        tap(R.id.textview_meal_price, "€ 11,00");
        host.waitFor(ChangePriceDialog.class);
        type(R.id.textview_meal_price, "8,50");
        tap(R.id.button_changeprice_confirm);
        await(PrintRowsSelectionActivity.class);
        assertEquals(Arrays.asList("€ 8,50", "€ 9,00"), shown(R.id.textview_meal_price));

        tap(R.id.button_select_all);
        tap(R.id.button_preconto);
        host.waitFor(PrintSummaryActivity.class);
        print("Cassa");
        await(PrintRowsSelectionActivity.class);
        assertEquals("Preconto printer 1 paid 1 total 17.5 dishes [202, 201]", describe(lastDocument()));
        assertEquals(8.5, rowsOf(server.order(1)).get(0).getAsJsonObject().get("PrezzoManualeUnitario").getAsDouble(), 0.001);
    }

    /**
     * Logs in as the second waiter, whom the assertions show lacking the invoice and price-change
     * permissions. A scontrino with no rows selected is refused with the not-selected title, and
     * each later attempt with the missing-permission title. The selection stays on top and the
     * server records no document.
     */
    @Test
    public void aWaiterWithoutThePermissionsCannotInvoiceNorRepriceAndNothingSelectedPrintsNothing() {
        host.toTableMap("Luca", "2222");
        reopenTable("1");
        addDishes("Primi", "Lasagne");
        tap(R.id.button_print);
        PrintRowsSelectionActivity selection = host.waitFor(PrintRowsSelectionActivity.class);

        tap(R.id.button_scontrino);
        assertEquals(selection.getString(R.string.dialog_rows_selection_non_selected_title), errorShown());
        tap(R.id.button_select_all);
        tap(R.id.button_fattura);
        assertEquals(selection.getString(R.string.dialog_error_missing_permission_title), errorShown());
        tap(R.id.textview_meal_price, "€ 11,00");
        assertEquals(selection.getString(R.string.dialog_error_missing_permission_title), errorShown());

        assertEquals(selection, host.top());
        assertTrue(server.documents().isEmpty());
    }

    /** Picks the printer on the summary screen and prints; rows left on the table come back to be chosen. */
    private void print(String printer) {
        tap(R.id.printer_textview);
        chooseInDialog(printer);
        tap(R.id.button_print);
    }

    /**
     * Expects the current dialog to be a showing MaterialDialog, returns its title and dismisses
     * it. The pump lets the dismissal run before the caller's next step.
     */
    private String errorShown() {
        MaterialDialog dialog = (MaterialDialog) host.dialog();
        assertTrue(dialog.isShowing());
        String title = dialog.getTitleView().getText().toString();
        dialog.dismiss();
        host.pump();
        return title;
    }

    /** Waits for the summary to show the customer and card the bill is headed to (the server answers first). */
    private void assertHeading(final PrintSummaryActivity summary, final String customer, final String card) {
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reads the summary's fields directly and compares by content, because getText
                // returns a CharSequence that need not be a String.
                return customer.contentEquals(summary.mCustomerNameTextView.getText())
                        && card.contentEquals(summary.mFidelityNameTextView.getText());
            }
        });
    }

    /**
     * Depth-first search of the view tree for the first FidelityListView, returning null when
     * there is none.
     */
    private static View fidelityPage(View v) {
        if (v instanceof FidelityListView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = fidelityPage(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The most recently recorded document; with none recorded, get(-1) throws.
     */
    private JsonObject lastDocument() {
        List<JsonObject> documents = server.documents();
        return documents.get(documents.size() - 1);
    }

    /** A printed document in short: kind, printer, payment, total and the dishes of its rows. */
    private static String describe(JsonObject document) {
        // Dish ids are collected in the document's row order, so expected lists such as [202, 201]
        // depend on that order. Only the first payment entry is read, and the total prints as a
        // double, e.g. 20.0.
        List<Integer> dishes = new ArrayList<>();
        for (JsonElement row : rowsOf(document)) dishes.add(dishOf(row.getAsJsonObject()));
        return document.get("Descrizione").getAsString()
                + " printer " + document.get("IdStampante").getAsInt()
                + " paid " + document.getAsJsonArray("Pagamento").get(0).getAsJsonObject().get("IdFormaDiPagamento").getAsInt()
                + " total " + document.get("Totale").getAsDouble()
                + " dishes " + dishes;
    }
}
