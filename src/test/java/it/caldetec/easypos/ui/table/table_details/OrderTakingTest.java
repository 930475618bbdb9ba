/*
 * Robolectric tests that drive the table order screen with the taps a waiter makes, and check two
 * results: the rows the active course tab lists, read by rows(), and the order the back office
 * holds after sending, read by serverRows() and row(). Each test starts at openTable, which goes
 * through the table map and taps the table, and most end with sendAndLeave, which waits for a new
 * production ticket and for the table lock to clear. List items are found by rebuilding each
 * adapter position in bind(), so helpers reach every row, not only the laid-out ones. The host and
 * server fields come from AppTestBase and carry the taps, waits, time steps and back office data.
 */
package it.caldetec.easypos.ui.table.table_details;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.PagerTabStrip;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.dialogs.BaseDialog;
import it.caldetec.easypos.ui.table.meal_details.dialogs.info.MealInfoDialog;
import it.caldetec.easypos.ui.table.meal_details.dialogs.shift.ChangeMealShiftDialog;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.composition.CompositionTypeDialog;
import it.caldetec.easypos.ui.table.table_details.meals_list.MealsListPagerAdapter;
import it.caldetec.easypos.ui.table.table_details.meals_list.MealsListView;
import it.caldetec.easypos.ui.table.table_details.meals_list.MealsListViewPager;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Order taking on a table (TableDetailsActivity), from the table map as the waiter does it: what
 * the order list shows and, once sent, what the back office received.
 */
public class OrderTakingTest extends AppTestBase {


    /**
     * Tapping the same dish twice gives two x1 rows, not one x2 row. The tab lists Lasagne first,
     * while the back office keeps the tap order. The production ticket carries all three rows.
     */
    @Test
    public void addsDishesByBrowsingCategories() {
        openTable("1");
        tapBrowser("Primi");
        tapBrowser("Spaghetti al pomodoro");
        tapBrowser("Spaghetti al pomodoro");
        tapBrowser("Lasagne");

        assertEquals("[Lasagne x1, Spaghetti al pomodoro x1, Spaghetti al pomodoro x1]", rows().toString());
        sendAndLeave(1);
        assertEquals("[Spaghetti al pomodoro x1 T2, Spaghetti al pomodoro x1 T2, Lasagne x1 T2]", serverRows(1).toString());
        assertEquals(3, server.productionTickets().get(0).getAsJsonArray("Righe").size());
    }

    /**
     * Choosing a menu sends its header row on T1 and each chosen dish with the menu id. The tab in
     * view at the end lists only Tiramisu, because the other picks sit on other courses (T1, T2),
     * as the server rows show.
     */
    @Test
    public void addsTheItemsOfAMenu() {
        openTable("1");
        tapBrowser("Menu pranzo");
        tapBrowser("Menu pranzo completo");
        tapBrowser("Spaghetti al pomodoro");
        tapBrowser("Tiramisu");

        assertEquals("[Tiramisu x1]", rows().toString());
        sendAndLeave(1);
        assertEquals("[Menu pranzo completo x1 T1 menu 1, Spaghetti al pomodoro x1 T2 menu 1, Tiramisu x1 T4 menu 1]",
                serverRows(1).toString());
    }

    @Test
    public void guidedMenuSkipsEndsAndStops() {
        // Three guided menu runs on one table: one skips a step and then completes, one ends early
        // with the second action button, and one is stopped with the first action button and a
        // confirmation.
        TableDetailsActivity details = openTable("1");
        tapBrowser("Menu bimbi");
        tapBrowser("Pasta bimbi");
        assertEquals(details.getString(R.string.label_table_status_ongoing_menu_comp), text(R.id.textview_status));
        assertEquals("SALTA", text(R.id.button_action2));
        assertTrue(browserShows("Cotoletta bimbi"));
        // The strip lies over the browser, whose tiles start right under it, not a strip's height lower.
        View strip = details.findViewById(R.id.table_status);
        // Worked bound: for a 40 px strip whose top is at y=100, the first tile must start above
        // y=180. A tile laid out a full strip lower, from y=140 to 180 and below, would fail.
        int[] stripAt = new int[2], tileAt = new int[2];
        strip.getLocationInWindow(stripAt);
        browser().getChildAt(0).getLocationInWindow(tileAt);
        assertTrue(tileAt[1] < stripAt[1] + 2 * strip.getHeight());

        // Skip moves the menu to its next step, so the browser offers Tiramisu and the button
        // reads FINE. Picking Tiramisu completes the menu and hides the status line.
        click(R.id.button_action2);
        assertTrue(browserShows("Tiramisu"));
        assertEquals("FINE", text(R.id.button_action2));
        tapBrowser("Tiramisu");
        assertEquals(View.GONE, details.findViewById(R.id.textview_status).getVisibility());

        // Second run: every step is chosen, then the second action button ends the menu at once.
        pressBack();
        tapBrowser("Menu bimbi");
        tapBrowser("Pasta bimbi");
        tapBrowser("Cotoletta bimbi");
        click(R.id.button_action2);
        assertEquals(View.GONE, details.findViewById(R.id.textview_status).getVisibility());

        // Third run: confirming the stop dialog ends the menu. The status line hides only after a
        // delay, so the test waits for it. The four server rows below hold nothing from this run.
        pressBack();
        tapBrowser("Menu bimbi");
        tapBrowser("Pasta bimbi");
        click(R.id.button_action);
        host.clickInDialog(R.id.button_positive);
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return details.findViewById(R.id.textview_status).getVisibility() == View.GONE;
            }
        });

        sendAndLeave(1);
        assertEquals("[Pasta bimbi x1 T2, Tiramisu x1 T4, Pasta bimbi x1 T2, Cotoletta bimbi x1 T3]", serverRows(1).toString());
        // Rows of one guided menu share ChiaveMenuGuidato. Rows 0 and 1 come from the first run
        // and row 3 from the second, so those keys differ.
        JsonObject first = row(1, 0);
        JsonObject last = row(1, 3);
        assertEquals(first.get("ChiaveMenuGuidato"), row(1, 1).get("ChiaveMenuGuidato"));
        assertFalse(first.get("ChiaveMenuGuidato").equals(last.get("ChiaveMenuGuidato")));
    }

    @Test
    public void coversAreAskedOnATableThatRequiresThem() {
        // Table 23 opens with the covers quantity keypad already up. Entering 3 gives a single
        // Coperto x3 row, which is sent on the V course.
        openTable("23");
        BaseDialog quantity = quantityDialog();
        assertEquals("Coperto", ((TextView) quantity.findViewById(R.id.textview_content)).getText().toString());
        ((EditText) quantity.findViewById(R.id.edittext_input)).setText("3");
        host.clickInDialog(R.id.button_positive);

        assertEquals("[Coperto x3]", rows().toString());
        sendAndLeave(23);
        assertEquals("[Coperto x3 V]", serverRows(23).toString());
    }

    @Test
    public void searchesDishesInTheCategoryOrEverywhere() {
        openTable("1");
        tapBrowser("Pizze");
        // The search button sits in the appcompat search view, so its ids come from the support
        // library's R class, not the app's.
        click(android.support.v7.appcompat.R.id.search_button);
        View field = details().findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // The field must be at least 48 dp wide. At density 2.0 that means 96 px, so a field
        // collapsed to its icon fails here.
        assertTrue("search field " + field.getWidth() + " px", field.getWidth() >= 48 * field.getResources().getDisplayMetrics().density);
        type(android.support.v7.appcompat.R.id.search_src_text, "fun");
        // In category mode, "fun" finds nothing among Pizze. The checkbox widens the search to
        // every dish, where Risotto ai funghi matches. A new query then replaces the old one.
        assertEquals("[]", browserItems().toString());
        click(R.id.checkbox_search_mode);
        assertEquals("[Risotto ai funghi]", browserItems().toString());
        type(android.support.v7.appcompat.R.id.search_src_text, "mar");
        assertEquals("[Margherita]", browserItems().toString());
        tapBrowser("Margherita");

        assertEquals("[Margherita x1]", rows().toString());
        sendAndLeave(1);
        assertEquals("[Margherita x1 T2]", serverRows(1).toString());
    }

    @Test
    public void fastKeypadTakesDishAndVariationCodes() {
        // The configuration value is set before the table opens. Codes typed into the search field
        // and confirmed with go first add a dish, then a variation to it. The field ends empty,
        // and the server row lists the variation by its id in parentheses.
        server.setConfiguration("EasyposApp_Layout", "1");
        openTable("1");
        type(R.id.textview_current_search, "z02");
        click(R.id.button_go);
        type(R.id.textview_current_search, "GLU");
        click(R.id.button_go);

        assertEquals("[Diavola x1 (+ Senza glutine)]", rows().toString());
        assertEquals("", text(R.id.textview_current_search));
        sendAndLeave(1);
        assertEquals("[Diavola x1 T2 (1203)]", serverRows(1).toString());
    }

    @Test
    public void splitPortionCompositionIsFilledWithDishes() {
        openTable("1");
        click(R.id.button_create_composition);
        // The composition type dialog is an activity, so list() searches its window. "Due metà" is
        // matched anywhere in an item (textId 0). Time then moves 400 ms before the order screen
        // is awaited again.
        tap(list(host.waitFor(CompositionTypeDialog.class), R.id.recyclerview), 0, "Due metà", false);
        host.advance(Duration.ofMillis(400));
        host.waitFor(TableDetailsActivity.class);
        // The new composition shows one placeholder per portion, and the browser is narrowed to
        // the Pizze category. Each dish tapped then fills the next empty portion, in order.
        assertEquals("[Composizione in 2 parti x1 [Porzione 1 di 2, Porzione 2 di 2]]", rows().toString());
        assertEquals("[Pizze]", browserItems().toString());

        tapBrowser("Pizze");
        tapBrowser("Margherita");
        tapBrowser("Diavola");

        assertEquals("[Composizione in 2 parti x1 [Margherita, Diavola]]", rows().toString());
        sendAndLeave(1);
        // On the server the portions are joined by a slash into one row, with TipoComposizione 0.
        assertEquals("[Margherita/Diavola x1 T1]", serverRows(1).toString());
        assertEquals(0, row(1, 0).get("TipoComposizione").getAsInt());
    }

    @Test
    public void newRowsGoOnTheActiveCourse() {
        // With opzioneInserimentoTurno at "0", the new row goes on the course in view. The tabs
        // are reached one step at a time, T2 then T3, because tapTab only finds titles shown
        // beside the current one. The T3 title count rises from 0 to 1.
        server.setConfiguration("opzioneInserimentoTurno", "0");
        openTable("1");
        assertEquals("T1 (0)", currentTab());
        tapTab("T2 (0)");
        tapTab("T3 (0)");
        tapBrowser("Antipasti");
        tapBrowser("Bruschetta");

        assertEquals("T3 (1)", currentTab());
        assertEquals("[Bruschetta x1]", rows().toString());
        sendAndLeave(1);
        assertEquals("[Bruschetta x1 T3]", serverRows(1).toString());
    }

    @Test
    public void changesARowQuantityWithButtonsAndKeypad() {
        openTable("1");
        tapBrowser("Dolci");
        tapBrowser("Tiramisu");

        // The + and − buttons change the count by one. At x1 the − button is disabled, so the
        // count cannot reach 0 this way. Tapping the quantity opens the keypad, where 4 replaces
        // the count.
        tapInRow("Tiramisu", R.id.button_meal_add);
        assertEquals("[Tiramisu x2]", rows().toString());
        tapInRow("Tiramisu", R.id.button_meal_remove);
        assertEquals("[Tiramisu x1]", rows().toString());
        assertFalse(row("Tiramisu").findViewById(R.id.button_meal_remove).isEnabled());
        tapInRow("Tiramisu", R.id.textview_meal_quantity);
        ((EditText) quantityDialog().findViewById(R.id.edittext_input)).setText("4");
        host.clickInDialog(R.id.button_positive);

        assertEquals("[Tiramisu x4]", rows().toString());
        sendAndLeave(1);
        assertEquals("[Tiramisu x4 T4]", serverRows(1).toString());
    }

    @Test
    public void removesARowAGuidedMenuAndACompositionPortion() {
        openTable("1");
        tapBrowser("Primi");
        tapBrowser("Spaghetti al pomodoro");
        tapBrowser("Lasagne");
        sendAndLeave(1);
        // Id of the sent Lasagne row (index 1 on the server). It is checked at the end against
        // RigheEliminate of the last production ticket.
        int sentLasagne = row(1, 1).get("Id").getAsInt();

        reopenTable("1");
        // The sent rows sit on T2, whose title counts 2. A long press and confirmation remove
        // Lasagne from the order.
        tapTab("T2 (2)");
        longPressRow("Lasagne");
        host.clickInDialog(R.id.button_positive);
        assertEquals("[Spaghetti al pomodoro x1]", rows().toString());

        tapBrowser("Menu bimbi");
        tapBrowser("Pasta bimbi");
        tapBrowser("Cotoletta bimbi");
        click(R.id.button_action2);
        // Removing Pasta bimbi, one row of the finished guided menu, also clears the menu's other
        // course: T2 is back to Spaghetti alone and the T3 count drops to 0.
        tapTab("T2 (2)");
        longPressRow("Pasta bimbi");
        host.clickInDialog(R.id.button_positive);
        assertEquals("[Spaghetti al pomodoro x1]", rows().toString());
        assertEquals("T3 (0)", nextTab());

        pressBack();
        click(R.id.button_create_composition);
        tap(list(host.waitFor(CompositionTypeDialog.class), R.id.recyclerview), 0, "Due metà", false);
        host.advance(Duration.ofMillis(400));
        host.waitFor(TableDetailsActivity.class);
        tapBrowser("Pizze");
        tapBrowser("Margherita");
        tapBrowser("Diavola");
        // Removing one portion puts its placeholder "Porzione 2 di 2" back. The next dish tapped
        // fills that slot, so the server gets Margherita/Quattro formaggi.
        longPressPortion("Diavola");
        host.clickInDialog(R.id.button_positive);
        assertEquals("[Composizione in 2 parti x1 [Margherita, Porzione 2 di 2], Spaghetti al pomodoro x1]", rows().toString());
        tapBrowser("Quattro formaggi");

        sendAndLeave(1);
        assertEquals("[Spaghetti al pomodoro x1 T2, Margherita/Quattro formaggi x1 T2]", serverRows(1).toString());
        List<JsonObject> tickets = server.productionTickets();
        assertEquals("[" + sentLasagne + "]", tickets.get(tickets.size() - 1).get("RigheEliminate").toString());
    }

    @Test
    public void changesARowCourse() {
        openTable("1");
        tapBrowser("Primi");
        tapBrowser("Risotto ai funghi");

        tapInRow("Risotto ai funghi", R.id.button_meal_change_shift);
        // The course dialog's list is searched for "Turno 3" in any view of an item, then the
        // order screen is awaited after a 400 ms step.
        tap(list(host.waitFor(ChangeMealShiftDialog.class), R.id.recyclerview), 0, "Turno 3", false);
        host.advance(Duration.ofMillis(400));
        host.waitFor(TableDetailsActivity.class);

        // The moved row leaves the tab in view, now empty, and the next tab's title counts it.
        assertEquals("[]", rows().toString());
        assertEquals("T3 (1)", nextTab());
        sendAndLeave(1);
        assertEquals("[Risotto ai funghi x1 T3]", serverRows(1).toString());
    }

    @Test
    public void dishInfoCardShowsPhotoRecipeAllergensAndDetails() {
        openTable("1");
        tapBrowser("Pizze");
        final MealInfoDialog info = infoCard("Margherita");
        // The photo arrives after the card opens, so the test waits for the image view to get a
        // drawable before reading the other fields.
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return ((ImageView) info.findViewById(R.id.imageview_meal_image)).getDrawable() != null;
            }
        });
        assertEquals("Pomodoro, Mozzarella", text(R.id.textview_meal_ingredients));
        assertEquals("Mozzarella", text(R.id.textview_meal_allergens));
        // The extra data list is read through bind; position 0 holds the preparation note.
        View extra = bind(list(info, R.id.recyclerview_extra_data), 0);
        assertEquals("Note di preparazione", ((TextView) extra.findViewById(R.id.textview_title)).getText().toString());
        assertEquals("Impasto a lunga lievitazione", ((TextView) extra.findViewById(R.id.textview_description)).getText().toString());
        // For Margherita the details button opens a MaterialDialog, while for Diavola it shows a
        // toast instead. Long presses and info cards add no row, so the tab stays empty.
        click(R.id.button_meal_details);
        assertTrue(host.dialog() instanceof MaterialDialog && host.dialog().isShowing());

        ((MaterialDialog) host.dialog()).dismiss();
        click(R.id.button_close);
        host.waitFor(TableDetailsActivity.class);

        infoCard("Diavola");
        click(R.id.button_meal_details);
        assertTrue(ShadowToast.showedToast("Dettagli non disponibili"));
        click(R.id.button_close);
        host.waitFor(TableDetailsActivity.class);
        assertEquals("[]", rows().toString());
    }

    // ------------------------------------------------------------------ rules and refusals

    @Test
    public void controlledMenuRefusesDishesOutsideItsRules() {
        // A dish tapped in the Menu pranzo category before a menu is picked is refused with the
        // missing-menu error. Once Menu pranzo completo is picked, a second Primi dish is refused
        // with the Primi limit message, and so is raising the first with +, which leaves Spaghetti
        // al pomodoro x1 alone.
        openTable("1");
        tapBrowser("Menu pranzo");
        tapBrowser("Spaghetti al pomodoro");
        assertEquals(string(R.string.dialog_table_details_menu_check_missing_title), closeError());

        tapBrowser("Menu pranzo completo");
        tapBrowser("Spaghetti al pomodoro");
        tapBrowser("Risotto ai funghi");
        assertEquals(details().getString(R.string.dialog_table_details_menu_check_limit_content, "Primi"), closeErrorContent());
        tapInRow("Spaghetti al pomodoro", R.id.button_meal_add);
        assertEquals(string(R.string.dialog_table_details_menu_check_limit_gen_title), closeError());

        assertEquals("[Spaghetti al pomodoro x1]", rows().toString());
    }

    @Test
    public void mandatoryCoversLockSendingAndLeaving() {
        openTable("23");
        // Cancelling the covers keypad adds no row, yet covers stay mandatory for sending and
        // leaving.
        quantityDialog();
        host.clickInDialog(R.id.button_negative);
        assertEquals("[]", rows().toString());
        // The browser leaves the covers category by itself once a cover was added.
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Each poll moves time on by 100 ms. Without it, a change that waits on time would
                // never come while waitUntil polls.
                host.advance(Duration.ofMillis(100));
                return browserShows("Primi");
            }
        });
        tapBrowser("Primi");
        tapBrowser("Risotto ai funghi");

        // With covers still missing, send and a double back are both refused with the
        // waiting-covers error, and the order screen stays on top.
        click(R.id.button_send);
        assertEquals(string(R.string.dialog_feature_locked_waiting_covers_title), closeError());
        pressBack();
        pressBack();
        assertEquals(string(R.string.dialog_feature_locked_waiting_covers_title), closeError());
        assertTrue(host.top() instanceof TableDetailsActivity);

        // After 2 covers are entered the send goes through. The Coperto row reaches the server
        // after the dish.
        tapBrowser("Coperti");
        tapBrowser("Coperto");
        ((EditText) quantityDialog().findViewById(R.id.edittext_input)).setText("2");
        host.clickInDialog(R.id.button_positive);
        sendAndLeave(23);
        assertEquals("[Risotto ai funghi x1 T2, Coperto x2 V]", serverRows(23).toString());
    }

    @Test
    public void runningGuidedMenuOrCompositionKeepsTheOrderOpen() {
        final TableDetailsActivity details = openTable("1");
        tapBrowser("Menu bimbi");
        tapBrowser("Pasta bimbi");
        // While a guided menu runs, back, send, a new composition and + on a row are each refused,
        // and the row keeps x1.
        pressBack();
        assertEquals(string(R.string.dialog_back_locked_guided_menu_title), closeError());
        click(R.id.button_send);
        assertEquals(string(R.string.dialog_menu_composition_running_title), closeError());
        click(R.id.button_create_composition);
        assertEquals(string(R.string.dialog_menu_composition_running_title), closeError());
        tapTab("T2 (1)");
        tapInRow("Pasta bimbi", R.id.button_meal_add);
        assertEquals(string(R.string.dialog_menu_composition_running_title), closeError());
        assertEquals("[Pasta bimbi x1]", rows().toString());

        // Stopping the menu lifts that lock, but a just-started three-part composition then blocks
        // sending with its own error. The table stays locked on the server while its screen is
        // open.
        click(R.id.button_action);
        host.clickInDialog(R.id.button_positive);
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return details.findViewById(R.id.textview_status).getVisibility() == View.GONE;
            }
        });
        click(R.id.button_create_composition);
        tap(list(host.waitFor(CompositionTypeDialog.class), R.id.recyclerview), 0, "Tre terzi", false);
        host.advance(Duration.ofMillis(400));
        host.waitFor(TableDetailsActivity.class);
        click(R.id.button_send);
        assertEquals(string(R.string.dialog_composition_running_error_title), closeError());
        assertTrue(host.top() instanceof TableDetailsActivity);
        assertEquals(Integer.valueOf(1), server.lockedBy(1));
    }

    @Test
    public void runningGuidedMenuLocksRemovingOtherRows() {
        // A running guided menu also refuses the long press that would remove the earlier Lasagne
        // row, so both rows stay on T2.
        openTable("1");
        tapBrowser("Primi");
        tapBrowser("Lasagne");
        pressBack();
        tapBrowser("Menu bimbi");
        tapBrowser("Pasta bimbi");
        tapTab("T2 (2)");
        longPressRow("Lasagne");
        assertEquals(string(R.string.dialog_table_details_menu_check_limit_gen_title), closeError());
        assertEquals("[Pasta bimbi x1, Lasagne x1]", rows().toString());
    }

    @Test
    public void quantityKeypadRefusesZeroAndWarnsOnLowStock() {
        // Entering 0 keeps the keypad open with an error on the input itself. Entering 9 is taken
        // with a low-stock warning, and 11 with an empty-stock warning; the row keeps the new
        // count each time.
        openTable("1");
        tapBrowser("Primi");
        tapBrowser("Lasagne");

        tapInRow("Lasagne", R.id.textview_meal_quantity);
        EditText input = (EditText) quantityDialog().findViewById(R.id.edittext_input);
        input.setText("0");
        host.clickInDialog(R.id.button_positive);
        assertEquals(string(R.string.dialog_meal_low_quantity_error), String.valueOf(input.getError()));
        input.setText("9");
        host.clickInDialog(R.id.button_positive);
        assertEquals(string(R.string.dialog_table_details_stock_warning_title), closeError());
        assertEquals("[Lasagne x9]", rows().toString());

        tapInRow("Lasagne", R.id.textview_meal_quantity);
        ((EditText) quantityDialog().findViewById(R.id.edittext_input)).setText("11");
        host.clickInDialog(R.id.button_positive);
        assertEquals(string(R.string.dialog_table_details_stock_empty_title), closeError());
        assertEquals("[Lasagne x11]", rows().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** Long-presses a dish of the browser and waits for its info card to show it. */
    private MealInfoDialog infoCard(final String dish) {
        // The card can be found before it shows this dish, so the wait is on the name field
        // matching the dish, not just on the dialog.
        longPressBrowser(dish);
        final MealInfoDialog info = host.waitFor(MealInfoDialog.class);
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return dish.contentEquals(((TextView) info.findViewById(R.id.textview_meal_name)).getText());
            }
        });
        return info;
    }

    /** From the login to the order screen of a table, tapped on the table map. */
    private TableDetailsActivity openTable(String table) {
        // Logs in and reaches the table map, then opens the table through reopenTable.
        host.toTableMap("Mario", "1111");
        return reopenTable(table);
    }

    /** Taps a table on the table map the user sees and waits for its order screen. */
    private TableDetailsActivity reopenTable(String table) {
        // The table is tapped by the text of its name view, so "1" matches only a name that reads
        // exactly "1".
        TableListActivity map = host.waitFor(TableListActivity.class);
        tap(list(map, R.id.recyclerview_table_list), R.id.textview_tablelist_table_name, table, false);
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        // The order lists and the browser get their table a moment after the screen opens.
        host.advance(Duration.ofMillis(1100));
        // Waiting for browser tiles and a registered pager page means rows(), tapBrowser and the
        // tab helpers have views to read when the test goes on.
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return browser().getAdapter().getItemCount() > 0 && currentPage() != null;
            }
        });
        return details;
    }

    /** Sends the order with the send button, back to the table map, until the back office has it and the lock is gone. */
    private void sendAndLeave(final int tableId) {
        // The ticket count is taken before sending, so the wait needs a newer ticket. For example,
        // with 1 ticket before, it waits for a second one and for lockedBy to return null.
        final int tickets = server.productionTickets().size();
        click(R.id.button_send);
        host.waitFor(TableListActivity.class);
        host.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return server.productionTickets().size() > tickets && server.lockedBy(tableId) == null;
            }
        });
    }

    /** The rows of the table's order on the back office: "dish[/dish] xquantity Tcourse [menu id] [(variation ids)]". */
    private List<String> serverRows(int tableId) {
        // Builds one line per server row, e.g. two portions Margherita and Diavola of quantity 1.0
        // on the first course give "Margherita/Diavola x1 T1". A menu id of 5 adds " menu 5", and
        // variation ids add " (1203)".
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.order(tableId).getAsJsonArray("DTOComandaDettagli")) {
            JsonObject row = e.getAsJsonObject();
            StringBuilder dishes = new StringBuilder();
            StringBuilder variations = new StringBuilder();
            for (JsonElement p : row.getAsJsonArray("DTOComandaDettaglioPorzioni")) {
                // The slash goes only between portions, so a one-portion row shows a single dish
                // name.
                if (dishes.length() > 0) dishes.append('/');
                dishes.append(p.getAsJsonObject().get("Descrizione").getAsString());
                for (JsonElement v : p.getAsJsonObject().getAsJsonArray("DTOComandaDettaglioPorzioneVariazioni")) {
                    // Variation ids of every portion are collected in one space-separated list for
                    // the whole row.
                    variations.append(variations.length() > 0 ? " " : "").append(v.getAsJsonObject().get("IdVariazione").getAsInt());
                }
            }
            String shift = tabName(row.get("TipoTurno").getAsInt());
            // A menu id counts only when present, not JSON null and not -1. Rows outside a menu
            // thus show no menu part.
            JsonElement menu = row.get("IdMenuDelGiorno");
            out.add(dishes + " x" + format(row.get("Quantita").getAsDouble()) + " " + shift
                    + (menu != null && !menu.isJsonNull() && menu.getAsInt() != -1 ? " menu " + menu.getAsInt() : "")
                    + (variations.length() > 0 ? " (" + variations + ")" : ""));
        }
        return out;
    }

    /**
     * Raw server row at a position of the order, for checks on fields serverRows leaves out.
     */
    private JsonObject row(int tableId, int index) {
        return server.order(tableId).getAsJsonArray("DTOComandaDettagli").get(index).getAsJsonObject();
    }

    private String tabName(int shift) {
        // Maps the server's TipoTurno through SHIFT_NAME_MAP to an index into the short course
        // names, so server rows read like the tab titles.
        String[] names = host.app.getResources().getStringArray(R.array.shift_name_short);
        return names[it.caldetec.easypos.data.constants.Constants.TipoTurno.SHIFT_NAME_MAP.get(shift)];
    }

    private static String format(double quantity) {
        // Whole quantities lose their decimals: 3.0 gives "3", while 2.5 stays "2.5".
        return quantity % 1 == 0 ? String.valueOf((int) quantity) : String.valueOf(quantity);
    }

    private TableDetailsActivity details() {
        // The top activity is assumed to be the order screen; any other screen makes the cast
        // fail.
        return (TableDetailsActivity) host.top();
    }

    private RecyclerView browser() {
        return (RecyclerView) details().findViewById(R.id.recyclerview_meals_browser);
    }

    private MealsListViewPager pager() {
        return (MealsListViewPager) details().findViewById(R.id.mealslistpager_table_details);
    }

    private MealsListView currentPage() {
        MealsListPagerAdapter adapter = (MealsListPagerAdapter) pager().mViewPager.getAdapter();
        // Returns null while the pager has no adapter, which reopenTable's wait relies on.
        return adapter == null ? null : adapter.getRegisteredView(pager().mViewPager.getCurrentItem());
    }

    /** The order rows the active course tab shows: "name xquantity", with variations and composition portions. */
    private List<String> rows() {
        // Pumps first so the tab reflects the last tap. Each position is rebuilt with bind, so
        // rows off screen are read too.
        host.pump();
        RecyclerView list = (RecyclerView) currentPage().findViewById(R.id.recyclerview);
        List<String> out = new ArrayList<>();
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            View item = bind(list, pos);
            TextView name = (TextView) item.findViewById(R.id.textview_meal_name);
            TextView variations = (TextView) item.findViewById(R.id.textview_meal_variations);
            StringBuilder row = new StringBuilder(name.getText() + " x" + text(item, R.id.textview_meal_quantity));
            // Variations are appended only when their view is visible, e.g. "Diavola x1 (+ Senza
            // glutine)".
            if (variations.getVisibility() == View.VISIBLE) row.append(" (").append(variations.getText()).append(")");
            ViewGroup portions = (ViewGroup) item.findViewById(R.id.layout_portions);
            // A composition row adds its portion names in brackets, placeholders included, e.g.
            // "[Margherita, Porzione 2 di 2]".
            if (portions.getChildCount() > 0) {
                List<String> names = new ArrayList<>();
                for (int i = 0; i < portions.getChildCount(); i++) names.add(text(portions.getChildAt(i), R.id.textview_meal_name));
                row.append(" ").append(names);
            }
            out.add(row.toString());
        }
        return out;
    }

    /** The row of the active course tab that shows the dish. */
    private View row(String dish) {
        // Returns the first row whose name matches the dish. It throws an AssertionError when none
        // matches, so a missing dish fails the test at once.
        RecyclerView list = (RecyclerView) currentPage().findViewById(R.id.recyclerview);
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            View item = bind(list, pos);
            if (dish.equals(text(item, R.id.textview_meal_name))) return item;
        }
        throw new AssertionError("no row " + dish);
    }

    private void tapInRow(String dish, int id) {
        // The tap goes to a fresh bound copy of the row, then the host pumps so the screen's
        // reaction shows before the next step.
        host.pace();
        row(dish).findViewById(id).performClick();
        host.pump();
    }

    private void longPressRow(String dish) {
        host.pace();
        // The long press goes to the row's background view, not the row root.
        row(dish).findViewById(R.id.framelayout_background).performLongClick();
        host.pump();
    }

    /** Long-presses the portion of a composition row that shows the dish. */
    private void longPressPortion(String dish) {
        // Searches every row's portions and long-presses the first portion whose name matches,
        // then stops.
        host.pace();
        RecyclerView list = (RecyclerView) currentPage().findViewById(R.id.recyclerview);
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            ViewGroup portions = (ViewGroup) bind(list, pos).findViewById(R.id.layout_portions);
            for (int i = 0; i < portions.getChildCount(); i++) {
                if (dish.equals(text(portions.getChildAt(i), R.id.textview_meal_name))) {
                    portions.getChildAt(i).findViewById(R.id.framelayout_background).performLongClick();
                    host.pump();
                    return;
                }
            }
        }
        throw new AssertionError("no portion " + dish);
    }

    /** The course tab strip above the order list. */
    private PagerTabStrip tabs() {
        // The tab strip is a child of the inner ViewPager, not of the MealsListViewPager, so it is
        // searched there.
        ViewGroup viewPager = pager().mViewPager;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            if (viewPager.getChildAt(i) instanceof PagerTabStrip) return (PagerTabStrip) viewPager.getChildAt(i);
        }
        throw new AssertionError("no course tabs");
    }

    private String currentTab() {
        host.pump();
        // Titles come from the pager adapter and read like "T3 (1)": the course and its row count.
        return pager().mViewPager.getAdapter().getPageTitle(pager().mViewPager.getCurrentItem()).toString();
    }

    private String nextTab() {
        host.pump();
        // The title of the page right of the current one, used to check a course the test does not
        // open.
        return pager().mViewPager.getAdapter().getPageTitle(pager().mViewPager.getCurrentItem() + 1).toString();
    }

    /** Taps a course title on the tab strip (the one left or right of the current course). */
    private void tapTab(String title) {
        // Only titles the strip currently shows can be found, so a course two steps away needs two
        // calls.
        host.pump();
        PagerTabStrip strip = tabs();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            if (child instanceof TextView && title.contentEquals(((TextView) child).getText())) {
                host.pace();
                child.performClick();
                // The pager scrolls to the course on its animation frames, which only drawing runs.
                host.advance(Duration.ofMillis(500));
                for (int frame = 0; frame < 3; frame++) pager().mViewPager.computeScroll();
                host.pump();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private String string(int id) {
        return host.app.getString(id);
    }

    /** The title of the error the user sees, closed with its OK button. */
    private String closeError() {
        // The title is read before OK is tapped, because the tap closes the dialog.
        MaterialDialog dialog = error();
        String title = dialog.getTitleView().getText().toString();
        host.tap(dialog.getActionButton(DialogAction.POSITIVE));
        return title;
    }

    /** The message of the error the user sees, closed with its OK button. */
    private String closeErrorContent() {
        // Same as closeError, but returns the message, for errors whose title alone does not tell
        // them apart.
        MaterialDialog dialog = error();
        String content = dialog.getContentView().getText().toString();
        host.tap(dialog.getActionButton(DialogAction.POSITIVE));
        return content;
    }

    private MaterialDialog error() {
        // Fails with "no error shown" unless the host's current dialog is a showing
        // MaterialDialog.
        Dialog dialog = host.dialog();
        assertTrue("no error shown", dialog instanceof MaterialDialog && dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    private BaseDialog quantityDialog() {
        // Checks the dialog is a showing BaseDialog titled as the quantity keypad, so a wrong
        // dialog fails before any input is typed.
        Dialog dialog = host.dialog();
        assertTrue(dialog instanceof BaseDialog && dialog.isShowing());
        assertEquals(host.app.getString(R.string.dialog_meal_quantity_title),
                ((TextView) dialog.findViewById(R.id.textview_title)).getText().toString());
        return (BaseDialog) dialog;
    }

    /** Taps a tile of the dish browser. */
    private void tapBrowser(String text) {
        // Matches a tile by its text in any view of the tile (textId 0), whether it is a category
        // or a dish.
        tap(browser(), 0, text, false);
    }

    private void longPressBrowser(String text) {
        tap(browser(), 0, text, true);
    }

    private boolean browserShows(String text) {
        host.pump();
        return browserItems().contains(text);
    }

    /** The tiles the dish browser shows. */
    private List<String> browserItems() {
        // A tile is a dish or a category: its name is read from meal_name, or from category_name
        // when that view is absent.
        host.pump();
        RecyclerView list = browser();
        List<String> out = new ArrayList<>();
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            View item = bind(list, pos);
            TextView name = (TextView) item.findViewById(R.id.meal_name);
            if (name == null) name = (TextView) item.findViewById(R.id.category_name);
            out.add(name.getText().toString());
        }
        return out;
    }

    private void pressBack() {
        // Calls onBackPressed on the top activity directly, between pacing and pumping like the
        // other taps.
        host.pace();
        host.top().onBackPressed();
        host.pump();
    }

    /** Taps a view of the screen. */
    private void click(int id) {
        host.click(id);
    }

    /** Types into a text field of the screen, as the soft keyboard does. */
    private void type(int id, String text) {
        // Sets the text directly, without key events, then pumps so the screen's reaction to the
        // new text runs before the next step.
        EditText field = (EditText) host.top().findViewById(id);
        field.setText(text);
        host.pump();
    }

    private String text(int id) {
        // Pumps first, then reads the view with that id from the top activity.
        host.pump();
        return text(host.top().findViewById(id), id);
    }

    private static String text(View view, int id) {
        // Reads the view itself when it has the id, else the first descendant with it. This lets a
        // row's name be read both from a row and from a portion.
        TextView text = (TextView) (view.getId() == id ? view : view.findViewById(id));
        return text.getText().toString();
    }


    /** Taps (or long-presses) the item of a list showing the text (in the view textId, or in any view when 0). */
    private void tap(RecyclerView list, int textId, String text, boolean longPress) {
        // Taps only the first matching item. It throws an AssertionError naming the text when no
        // item matches.
        host.pump();
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            View item = bind(list, pos);
            if (hasText(item, textId, text)) {
                host.pace();
                if (longPress) item.performLongClick(); else item.performClick();
                host.pump();
                return;
            }
        }
        throw new AssertionError("no item \"" + text + "\" in the list");
    }

    /** The item view of a list position, as the list's adapter draws it. */
    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        // A new view holder is created and bound for each call, so any position can be read. The
        // view is not the one on screen, so taps on it reach only listeners set during binding.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static boolean hasText(View view, int textId, String text) {
        // Depth-first search of the view tree; textId 0 lets any TextView match, otherwise only
        // views with that id count.
        if (view instanceof TextView && (textId == 0 || view.getId() == textId)
                && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), textId, text)) return true;
        }
        return false;
    }

    private static RecyclerView list(Activity activity, int id) {
        // Searches the whole window from the decor view, so lists inside dialog activities are
        // found too.
        return findList(activity.getWindow().getDecorView(), id);
    }

    private static RecyclerView findList(View view, int id) {
        // Returns the first RecyclerView with the id in depth-first order, or null when the tree
        // has none.
        if (view.getId() == id && view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
