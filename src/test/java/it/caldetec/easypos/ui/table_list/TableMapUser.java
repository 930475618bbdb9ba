package it.caldetec.easypos.ui.table_list;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import backoffice.BackOfficeServer;
import it.caldetec.easypos.AppHost;
import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the waiter does on the table map, shared by the table map's tests. */
class TableMapUser {

    private final AppHost host;
    private final BackOfficeServer server;

    TableMapUser(AppHost host, BackOfficeServer server) {
        this.host = host;
        this.server = server;
    }

    /** A tap, at a user's pace: the app ignores taps that follow each other within 400 ms (wall clock). */
    void tap(View view) {
        host.pace();
        view.performClick();
        host.pump();
    }

    /** Picks an entry of a popup menu, which must be shown. */
    void pick(PopupMenu popup, int itemId) {
        MenuItem item = popup.getMenu().findItem(itemId);
        assertTrue(item.isVisible());
        host.pace();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        host.pump();
    }


    /**
     * The table's tile on the room page the user sees (once the pager has settled: its scroll animation is not drawn
     * here), scrolled into view; null if the page doesn't show the table.
     */
    View tile(TableListActivity map, int tableId) {
        ViewPager pager = map.findViewById(R.id.viewpager);
        RecyclerView list = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) list = page.findViewById(R.id.recyclerview_table_list);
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

    View waitForTile(TableListActivity map, int tableId) {
        return host.waitUntil(() -> tile(map, tableId));
    }

    void waitForTileName(TableListActivity map, int tableId, String name) {
        host.waitUntil(() -> {
            View tile = tile(map, tableId);
            return tile != null && name.contentEquals(((TextView) tile.findViewById(R.id.textview_tablelist_table_name)).getText());
        });
    }

    /** Waits, as a user would, until the map shows the table taken, letting the app poll. */
    void waitForTaken(TableListActivity map, int tableId) {
        String free = map.getString(R.string.tablelist_table_free);
        host.waitUntil(() -> {
            TextView status = waitForTile(map, tableId).findViewById(R.id.textview_tablelist_status);
            if (!free.contentEquals(status.getText())) return true;
            host.advance(Duration.ofSeconds(1));
            return false;
        });
    }

    void waitForNoTile(TableListActivity map, int tableId) {
        host.waitUntil(() -> tile(map, tableId) == null);
    }

    /** Opens the table's ⋮ menu and picks an entry, which must be shown. */
    void tableMenu(TableListActivity map, int tableId, int itemId) {
        tap(waitForTile(map, tableId).findViewById(R.id.button_overflow));
        pick(ShadowPopupMenu.getLatestPopupMenu(), itemId);
    }

    /** Taps the table's tile and adds dishes (category, dish, category, dish, ...) to its order. */
    TableDetailsActivity openAndAdd(TableListActivity map, int tableId, String... categoriesAndDishes) {
        tap(waitForTile(map, tableId));
        TableDetailsActivity details = host.waitFor(TableDetailsActivity.class);
        // The order screen fills its lists a moment after it opens.
        host.advance(Duration.ofSeconds(1));
        RecyclerView browser = details.findViewById(R.id.recyclerview_meals_browser);
        for (int i = 0; i < categoriesAndDishes.length; i += 2) {
            if (i > 0) {
                host.pace();
                details.onBackPressed();
                host.pump();
            }
            tapText(browser, categoriesAndDishes[i]);
            tapText(browser, categoriesAndDishes[i + 1]);
        }
        return details;
    }

    /** Opens the table, adds the dishes and sends them; waits until the server has them and the table is free again. */
    void sendOrder(TableListActivity map, int tableId, String... categoriesAndDishes) {
        TableDetailsActivity details = openAndAdd(map, tableId, categoriesAndDishes);
        tap(details.findViewById(R.id.button_send));
        host.waitFor(TableListActivity.class);
        host.waitUntil(() -> server.order(tableId).getAsJsonArray("DTOComandaDettagli").size() == categoriesAndDishes.length / 2
                && server.lockedBy(tableId) == null);
    }

    /** Scrolls the list until a row shows the text, and taps that row (or the view inside it holding the text). */
    void tapText(RecyclerView list, String text) {
        View view = host.waitUntil(() -> {
            for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
                list.scrollToPosition(pos);
                host.pump();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
                View match = holder == null ? null : clickableWith(holder.itemView, text);
                if (match != null) return match;
            }
            return null;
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

    /** True when a shown text view under the view has that text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
