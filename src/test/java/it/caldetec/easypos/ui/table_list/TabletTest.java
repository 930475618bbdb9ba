/*
 * Runs the order flow under a tablet landscape configuration against the fake server. One test
 * switches rooms from the map's list and checks which tiles are shown. The other builds an order
 * through both grids, adds a variation to one meal, sends it and reads back what the server
 * received.
 */
package it.caldetec.easypos.ui.table_list;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.OrderFlowTestBase;
import it.caldetec.easypos.ui.table.meal_details.MealDetailsActivity;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;

import static org.junit.Assert.assertEquals;

/**
 * The table map and the order screens on the smallest tablet (600 dp, landscape): rooms picked from
 * the toolbar's list, and the browsers' two grids, the root above and the opened page below.
 */
@Config(qualifiers = "sw600dp-w960dp-h600dp-land")
public class TabletTest extends OrderFlowTestBase {

    @Test
    public void aRoomIsPickedFromTheList() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        TableMapUser user = new TableMapUser(host, server);
        user.tapText(map.findViewById(R.id.recyclerview), "Terrazza");
        // Waiting first for tile 1 to go and then for tile 21 to appear checks that the map swaps
        // the first room's tables for the picked room's, rather than adding to them.
        user.waitForNoTile(map, 1);
        user.waitForTile(map, 21);
    }

    @Test
    public void anOrderIsTakenFromTheTwoGrids() {
        openTable("1");
        tap(R.id.category_name, "Pizze");
        // Primi must still be shown after Pizze is tapped, which confirms the root grid keeps its
        // categories while the opened page fills the other grid.
        waitShown(R.id.category_name, "Primi");
        tap(R.id.meal_name, "Margherita");
        tap(R.id.meal_name, "Diavola");

        // Tapping the row of the ordered Margherita opens its details, so the variation lands on
        // that meal and not on Diavola.
        tap(R.id.textview_meal_name, "Margherita");
        host.waitFor(MealDetailsActivity.class);
        host.advance(Duration.ofSeconds(1));
        tap(R.id.category_name, "Varie");
        waitShown(R.id.category_name, "Aggiunte pizza");
        tap(R.id.variation_name, "Sale");
        tap(R.id.button_save);
        host.waitFor(TableDetailsActivity.class);
        sendAndLeave(1);

        // Each meal reaches the server as its own row with quantity 1.0, and the variation is read
        // from the first row's first portion.
        assertEquals("[301 x1.0, 302 x1.0]", serverRows(1).toString());
        JsonObject portion = rowsOf(server.order(1)).get(0).getAsJsonObject()
                .getAsJsonArray("DTOComandaDettaglioPorzioni").get(0).getAsJsonObject();
        assertEquals("- Sale", portion.getAsJsonArray("DTOComandaDettaglioPorzioneVariazioni").get(0)
                .getAsJsonObject().get("Descrizione").getAsString());
    }
}
