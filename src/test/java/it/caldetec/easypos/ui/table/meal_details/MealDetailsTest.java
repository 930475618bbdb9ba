/*
 * Tests the row detail screen by driving it with the OrderFlowTestBase helpers. A typical test
 * opens table 1, adds a dish, taps its row and changes it through the screen's dialogs. It then
 * saves back to the order screen, sends the order and checks the row the test server received.
 * serverRow, portionOf and variationsOf read that row as JSON, and variationsOf turns each
 * variation into an "id sign description" string. Dialogs given empty or unreadable input must
 * show their error line and stay on top.
 */
package it.caldetec.easypos.ui.table.meal_details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.OrderFlowTestBase;
import it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_name.ChangeNameDialog;
import it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_price.ChangePriceDialog;
import it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.note.MealNoteDialog;
import it.caldetec.easypos.ui.table.meal_details.details.dialogs.variation_edit.VariationEditDialog;
import it.caldetec.easypos.ui.table.meal_details.dialogs.catalog.MealCatalogDialog;
import it.caldetec.easypos.ui.table.meal_details.dialogs.shift.ChangeMealShiftDialog;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.dialogs.variation.VariationsDialog;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The row detail screen, reached by tapping a row of the order. */
public class MealDetailsTest extends OrderFlowTestBase {

    @Test
    public void variationsAreAddedAndIngredientsRemoved() {
        openRow("Pizze", "Margherita");
        // Funghi is added through the dialog that asks. Mozzarella is tapped and then removed with
        // the dialog's remove button. Sale, tapped afterwards in the Varie category, is also
        // listed as removed.
        addVariation("Funghi");
        tap(R.id.variation_name, "Mozzarella");
        host.waitFor(VariationsDialog.class);
        tap(R.id.button_remove);
        tap(R.id.category_name, "Varie");
        tap(R.id.variation_name, "Sale");
        assertEquals(Arrays.asList("+ Funghi", "- Mozzarella", "- Sale"), shown(R.id.textview_variation_name));

        saveAndSend();
        JsonObject row = serverRow();
        // The variations reach the server in the order the screen lists them, each with its id and
        // its signed type.
        assertEquals(Arrays.asList("1002 +1 + Funghi", "1004 -1 - Mozzarella", "1201 -1 - Sale"), variationsOf(row));
        assertEquals(6.5, row.get("Totale").getAsDouble(), 0.001);
    }

    @Test
    public void aNoteIsWrittenAVariationReworded_andAnotherDeleted() {
        openRow("Pizze", "Margherita");
        tap(R.id.button_note);
        host.waitFor(MealNoteDialog.class);
        // Confirming an empty note is refused with the note error, and the dialog stays open.
        tap(R.id.button_confirm);
        assertEquals(host.top().getString(R.string.dialog_meal_note_error), errorIn(R.id.textview_error));
        type(R.id.edittext_meal_note, "Bordi ben cotti");
        tap(R.id.button_confirm);
        host.waitFor(MealDetailsActivity.class);
        addVariation("Funghi");
        addVariation("Salame piccante");

        tap(R.id.textview_variation_name, "+ Funghi");
        host.waitFor(VariationEditDialog.class);
        // An emptied variation text is refused; a new text replaces the old description.
        type(R.id.edittext_variation_name, "");
        tap(R.id.button_confirm);
        assertEquals(host.top().getString(R.string.dialog_variation_edit_error), errorIn(R.id.textview_error));
        type(R.id.edittext_variation_name, "+ Funghi porcini");
        tap(R.id.button_confirm);
        host.waitFor(MealDetailsActivity.class);
        deleteVariation("+ Salame piccante");
        // The note is listed first among the variations, and the deleted variation is gone.
        assertEquals(Arrays.asList("Bordi ben cotti", "+ Funghi porcini"), shown(R.id.textview_variation_name));

        saveAndSend();
        // The note reaches the server as variation 1301 with its text, while the reworded
        // variation keeps id 1002 with its new text.
        assertEquals(Arrays.asList("1301 +1 Bordi ben cotti", "1002 +1 + Funghi porcini"), variationsOf(serverRow()));
    }

    @Test
    public void aVariationRewordedOnASentRowIsSentAgain() {
        openRow("Pizze", "Margherita");
        addVariation("Funghi");
        saveAndSend();

        // The row has already been sent. Rewording its variation after reopening the table must
        // still send the change: the server row then carries the new text on the same id.
        reopenTable("1");
        tap(R.id.textview_meal_name, "Margherita");
        host.waitFor(MealDetailsActivity.class);
        tap(R.id.textview_variation_name, "+ Funghi");
        host.waitFor(VariationEditDialog.class);
        type(R.id.edittext_variation_name, "+ Funghi porcini");
        tap(R.id.button_confirm);
        host.waitFor(MealDetailsActivity.class);
        saveAndSend();
        assertEquals(Arrays.asList("1002 +1 + Funghi porcini"), variationsOf(serverRow()));
    }

    @Test
    public void aHalfPortionIsChosenAndTheScreenCloses() {
        openRow("Primi", "Lasagne");
        // Choosing the "Mezza" portion closes the detail screen at once, without Save, and returns
        // to the order screen.
        tap(R.id.textview_item_name, "Mezza");
        host.waitFor(TableDetailsActivity.class);
        sendAndLeave(1);
        JsonObject row = serverRow();
        // The half portion reaches the server as TipoFormato 1, with a total of 5.5.
        assertEquals(1, row.get("TipoFormato").getAsInt());
        assertEquals(5.5, row.get("Totale").getAsDouble(), 0.001);
    }

    @Test
    public void theRowIsMarkedNotToBePrintedAfterConfirming() {
        openRow("Primi", "Lasagne");
        tap(R.id.checkbox_do_not_print_row);
        // Dismissed without an answer, the question leaves the row printed, and the box says so.
        host.pace();
        // The question dialog is cancelled rather than answered.
        host.dialog().cancel();
        host.pump();
        assertFalse(((CheckBox) host.top().findViewById(R.id.checkbox_do_not_print_row)).isChecked());
        tap(R.id.checkbox_do_not_print_row);
        // The second time, the dialog's positive button is pressed. Confirming closes the detail
        // screen.
        MaterialDialog confirm = (MaterialDialog) host.dialog();
        host.pace();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        host.pump();
        host.waitFor(TableDetailsActivity.class);
        // A second dish is added so that the order still goes to the kitchen. The production
        // ticket holds only dish 101, while the server row keeps the do-not-print flag.
        addDishes("Antipasti", "Bruschetta");
        sendAndLeave(1);
        assertTrue(serverRow().get("IsNonStampareInComanda").getAsBoolean());
        JsonArray kitchen = rowsOf(server.productionTickets().get(0));
        assertEquals(1, kitchen.size());
        assertEquals(101, dishOf(kitchen.get(0).getAsJsonObject()));
    }

    @Test
    public void theRowsPriceListPriceNameGroupAndCourseAreChanged() {
        openRow("Primi", "Lasagne");
        tap(R.id.button_change_catalog);
        host.waitFor(MealCatalogDialog.class);
        tap(R.id.textview_catalog_name, "Listino 3");
        // await lets the app's timers run while the price list change returns to the detail
        // screen.
        await(MealDetailsActivity.class);
        tap(R.id.button_change_price);
        host.waitFor(ChangePriceDialog.class);
        // "dieci" is not a number and is refused with the price error. "10,00", with a comma, is
        // accepted and reaches the server as 10.0.
        type(R.id.textview_meal_price, "dieci");
        tap(R.id.button_changeprice_confirm);
        assertEquals(host.top().getString(R.string.dialog_change_price_error), errorIn(R.id.textview_changeprice_error));
        type(R.id.textview_meal_price, "10,00");
        tap(R.id.button_changeprice_confirm);
        host.waitFor(MealDetailsActivity.class);
        tap(R.id.button_change_name);
        host.waitFor(ChangeNameDialog.class);
        type(R.id.edittext_meal_name, "");
        tap(R.id.button_confirm);
        assertEquals(host.top().getString(R.string.dialog_change_name_error), errorIn(R.id.textview_error));
        type(R.id.edittext_meal_name, "Lasagne della nonna");
        tap(R.id.button_confirm);
        host.waitFor(MealDetailsActivity.class);
        waitShown(R.id.textview_meal_name, "Lasagne della nonna");

        // The group dialog returns to the order screen, not to the detail screen, so the row is
        // reopened by its new name.
        tap(R.id.layout_meal_group);
        host.waitFor(GroupsDialog.class);
        type(R.id.group_name, "Bimbi");
        tap(R.id.proceed_action);
        host.waitFor(TableDetailsActivity.class);
        tap(R.id.textview_meal_name, "Lasagne della nonna");
        host.waitFor(MealDetailsActivity.class);
        tap(R.id.layout_meal_shift);
        host.waitFor(ChangeMealShiftDialog.class);
        tap(R.id.textview_shift_name, "Turno 3");
        // Choosing the shift also returns to the order screen; the server gets TipoTurno 3.
        await(TableDetailsActivity.class);

        sendAndLeave(1);
        JsonObject row = serverRow();
        assertEquals(3, row.get("IdListino").getAsInt());
        assertEquals(10.0, row.get("PrezzoManualeUnitario").getAsDouble(), 0.001);
        assertEquals("Lasagne della nonna", portionOf(row).get("Descrizione").getAsString());
        assertEquals("Bimbi", row.getAsJsonObject("Gruppo").get("Descrizione").getAsString());
        assertEquals(3, row.get("TipoTurno").getAsInt());
    }

    @Test
    public void leavingIsBlockedWhileTheMandatoryCookingIsMissing() {
        openTable("1");
        tap(R.id.category_name, "Secondi");
        // The dish opens straight on its detail screen, with the mandatory cooking variation still
        // missing.
        tap(R.id.meal_name, "Tagliata di manzo");
        MealDetailsActivity details = host.waitFor(MealDetailsActivity.class);
        host.advance(Duration.ofSeconds(1));

        host.pace();
        // Back and Save are both blocked by a dialog naming the missing "Cottura". errorShown
        // dismisses that dialog each time so the test can go on, and the detail screen stays on
        // top.
        details.onBackPressed();
        assertEquals(details.getString(R.string.dialog_menu_composition_missing_var_content, "Cottura"), errorShown());
        tap(R.id.button_save);
        assertEquals(details.getString(R.string.dialog_menu_composition_missing_var_content, "Cottura"), errorShown());
        assertEquals(details, host.top());

        // Choosing the cooking "Media" satisfies the rule, so Save is accepted and the row reaches
        // the server as variation 1102.
        tap(R.id.category_name, "Cottura");
        tap(R.id.variation_name, "Media");
        tap(R.id.button_save);
        host.waitFor(TableDetailsActivity.class);
        sendAndLeave(1);
        assertEquals(Arrays.asList("1102 +1 + Media"), variationsOf(serverRow()));
    }

    /** Taps a variation of the browser and adds it in the dialog that asks. */
    private void addVariation(String variation) {
        tap(R.id.variation_name, variation);
        host.waitFor(VariationsDialog.class);
        tap(R.id.button_add);
    }

    /** Opens table 1, adds the dish and taps its row of the order. */
    private void openRow(String category, String dish) {
        openTable("1");
        addDishes(category, dish);
        tap(R.id.textview_meal_name, dish);
        host.waitFor(MealDetailsActivity.class);
        // One simulated second lets the detail screen finish loading, as reopenTable does for the
        // order screen.
        host.advance(Duration.ofSeconds(1));
    }

    private void saveAndSend() {
        tap(R.id.button_save);
        host.waitFor(TableDetailsActivity.class);
        sendAndLeave(1);
    }

    /** The error line that the dialog the user sees shows. */
    private String errorIn(int id) {
        TextView error = host.top().findViewById(id);
        // A hidden view with an old text fails here, so the text is only returned while the error
        // is actually shown.
        assertTrue(error.isShown());
        return error.getText().toString();
    }

    /** Taps the delete button of the variation shown with the given text. */
    private void deleteVariation(final String text) {
        // The list may still be redrawing, so the search polls until a variation row with exactly
        // this text is shown. The delete button is then found in that same row's parent.
        View name = host.waitUntil(new Callable<View>() {
            @Override
            public View call() {
                for (View v : views(R.id.textview_variation_name)) {
                    if (text.contentEquals(((android.widget.TextView) v).getText())) return v;
                }
                return null;
            }
        });
        host.pace();
        ((View) name.getParent()).findViewById(R.id.button_delete_variation).performClick();
        host.pump();
    }

    private String errorShown() {
        // The dialog's text is read before it is dismissed, so the next step is not blocked by it.
        MaterialDialog dialog = (MaterialDialog) host.dialog();
        assertTrue(dialog.isShowing());
        String content = dialog.getContentView().getText().toString();
        dialog.dismiss();
        host.pump();
        return content;
    }

    /** The only row of table 1's order on the server. */
    private JsonObject serverRow() {
        // Only the first row of table 1's order is read; the no-print test, for example, sends two
        // rows and checks the first.
        return rowsOf(server.order(1)).get(0).getAsJsonObject();
    }

    private static JsonObject portionOf(JsonObject row) {
        return row.getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject();
    }

    /** The row's variations as "id sign description". */
    private static List<String> variationsOf(JsonObject row) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : portionOf(row).getAsJsonArray("DTOComandaDettaglioPorzioneVariazioni")) {
            JsonObject v = e.getAsJsonObject();
            // The sign is only added for positive types: 1 gives "+" + "1" = "+1", and -1 gives ""
            // + "-1" = "-1". So a removed Mozzarella reads "1004 -1 - Mozzarella".
            out.add(v.get("IdVariazione").getAsInt() + " " + (v.get("TipoVariazione").getAsInt() > 0 ? "+" : "") + v.get("TipoVariazione").getAsInt()
                    + " " + v.get("Descrizione").getAsString());
        }
        return out;
    }
}
