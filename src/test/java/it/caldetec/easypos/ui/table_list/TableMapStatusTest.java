/*
 * Exercises the table map's screen-level behaviour: the send queue and its badge, the
 * suspended-orders badge, and discarding an order that outlived its send time. It also covers the
 * price-list progress dialog, the lock screen, logout and exit. Orders are made through a
 * TableMapUser built fresh for each test over the shared host and fake server.
 * queueOrderWhileOffline leaves an order waiting by sending it while the server is unreachable.
 * Badges are read by drawing an icon's top layer onto a recording Canvas, and icons are compared
 * by their drawables' shared constant state.
 */
package it.caldetec.easypos.ui.table_list;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.ListinoUpdateRunningEvent;
import it.caldetec.easypos.ui.first_sync.FirstSyncActivity;
import it.caldetec.easypos.ui.login.LoginActivity;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The table map's toolbar, background reports, lock screen, logout and exit. */
public class TableMapStatusTest extends AppTestBase {

    /**
     * Built before each test in user() from the host and server this class inherits.
     */
    private TableMapUser user;

    @Before
    public void user() {
        user = new TableMapUser(host, server);
    }

    /**
     * Once the server is reachable again, tapping the sending button shows the will-try toast and
     * pushes the queued order. Table 3 then gets its one row and the sending badge goes away.
     */
    @Test
    public void sendQueuedOrdersNow() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        queueOrderWhileOffline(map, 3);
        server.setReachable(true);

        user.tap(map.findViewById(R.id.button_sending));

        assertEquals(map.getString(R.string.toast_will_try_to_send_orders), ShadowToast.getTextOfLatestToast());
        host.waitUntil(() -> server.order(3).getAsJsonArray("DTOComandaDettagli").size() == 1);
        host.waitUntil(() -> badge(map, R.id.button_sending) == null);
    }

    /**
     * With tokens expired, the manual send leads back through first sync and login. The queued
     * order survives this, and a second tap after logging in delivers it.
     */
    @Test
    public void aQueuedOrderRefusedForAnExpiredSessionIsSentAfterTheNextLogin() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        queueOrderWhileOffline(map, 3);
        server.expireTokens();
        server.setReachable(true);

        user.tap(map.findViewById(R.id.button_sending));
        host.waitFor(FirstSyncActivity.class);
        host.click(R.id.button_firstsync_waiting_start);
        host.loginFromList(host.waitFor(LoginActivity.class), "Mario", "1111");
        map = host.waitFor(TableListActivity.class);

        user.tap(map.findViewById(R.id.button_sending));
        host.waitUntil(() -> server.order(3).getAsJsonArray("DTOComandaDettagli").size() == 1);
    }

    /**
     * The sending icon starts as the plain wifi drawable with no badge layer, so iconOf can read
     * it directly. Once badged it is a LayerDrawable, and badgedIconOf looks at layer 0 instead.
     */
    @Test
    public void connectionSendingAndSuspendedBadges() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        assertSame(icon(map, R.drawable.ic_wifi_grey600_24dp_pad40dp), iconOf(map, R.id.button_sending));
        assertNull(badge(map, R.id.imageview_suspended));

        // An order left on the table without sending it is suspended.
        TableDetailsActivity details = user.openAndAdd(map, 1, "Antipasti", "Bruschetta");
        user.tap(details.findViewById(R.id.button_more));
        user.pick(ShadowPopupMenu.getLatestPopupMenu(), R.id.suspend);
        host.waitFor(TableListActivity.class);
        host.waitUntil(() -> "1".equals(badge(map, R.id.imageview_suspended)));

        // An order sent while the server can't be reached waits in the queue, and the connection shows as lost.
        queueOrderWhileOffline(map, 2);
        host.waitUntil(() -> "1".equals(badge(map, R.id.button_sending)));
        host.waitUntil(() -> icon(map, R.drawable.ic_wifi_off_grey600_24dp_pad40dp) == badgedIconOf(map, R.id.button_sending));

        server.setReachable(true);
        // After five seconds are advanced with the server reachable, the icon under the badge is
        // expected to return to plain wifi. Only the icon is checked here, not whether the queued
        // order went out.
        host.advance(Duration.ofSeconds(5));
        host.waitUntil(() -> icon(map, R.drawable.ic_wifi_grey600_24dp_pad40dp) == badgedIconOf(map, R.id.button_sending));
    }

    /**
     * With this setting at zero, sending table 3 leads to the auto-send dialog for a locked order.
     * Its negative button discards the order: no local state is left, and even five seconds later
     * the server has no rows and no production tickets.
     */
    @Test
    public void orderThatCouldNotBeSentInTimeIsDiscarded() {
        server.setConfiguration("EasyposApp_MinutiPerTentativoInvioComandaSospesa", "0");
        TableListActivity map = host.toTableMap("Mario", "1111");
        TableDetailsActivity details = user.openAndAdd(map, 3, "Antipasti", "Bruschetta");
        user.tap(details.findViewById(R.id.button_send));
        host.waitFor(TableListActivity.class);

        // waitUntil keeps polling until the callable returns a dialog, which it then returns. The
        // dialog is matched by the title text found anywhere in its window.
        Dialog dialog = host.waitUntil(() -> {
            Dialog d = host.dialog();
            return d != null && d.isShowing() && TableMapUser.shows(d.getWindow().getDecorView(),
                    map.getString(R.string.dialog_autosend_locked_order_available_title)) ? d : null;
        });
        user.tap(dialog.findViewById(R.id.button_negative));

        assertFalse(dialog.isShowing());
        assertNull(localState(3));
        host.advance(Duration.ofSeconds(5));
        assertEquals(0, server.order(3).getAsJsonArray("DTOComandaDettagli").size());
        assertTrue(server.productionTickets().isEmpty());
    }

    /**
     * The events are posted sticky, so the map still receives them if it registers after they were
     * posted. For two steps with step one at 50 of 100, the dialog is expected to show 500 of
     * 2000. The final not-running event closes it.
     */
    @Test
    public void priceListProgress() {
        TableListActivity map = host.toTableMap("Mario", "1111");

        // What the background job reports while it rewrites the price list: step 1 of 2, half done.
        EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(true));
        EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(2, 1, 100, 50));
        host.pump();
        MaterialDialog progress = (MaterialDialog) host.dialog();
        assertTrue(progress.isShowing());
        assertEquals(2000, progress.getMaxProgress());
        assertEquals(500, progress.getCurrentProgress());

        EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(false));
        host.pump();
        assertFalse(progress.isShowing());
    }

    /**
     * With the screen saver on and no unlock code set by the test, sending an order leaves the
     * lock screen showing, and 1234 unlocks it.
     */
    @Test
    public void lockScreenAfterSendingAnOrder() {
        server.setConfiguration("ScreenSaverIsAttivo", "1");
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.sendOrder(map, 3, "Antipasti", "Bruschetta");

        View lock = map.findViewById(R.id.lock_screen);
        assertEquals(View.VISIBLE, lock.getVisibility());
        typeOnLockScreen(lock, "1234");
        assertEquals(View.GONE, lock.getVisibility());
    }

    /**
     * Item 1 of the overflow menu shows the app version. Choosing logout clears the stored
     * username, opens login and destroys the map.
     */
    @Test
    public void logout() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.tap(map.findViewById(R.id.tabletoolbar_table_list_toolbar).findViewById(R.id.button_overflow));

        PopupMenu overflow = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(map.getString(R.string.app_version_placeholder, "6.3.3"), overflow.getMenu().getItem(1).getTitle().toString());
        user.pick(overflow, R.id.logout);

        host.waitFor(LoginActivity.class);
        assertNull(UserDataManager.getInstance().getUsername());
        assertTrue(map.isDestroyed());
    }

    /**
     * pace() spaces the back press from the login taps. Confirming the exit dialog destroys the
     * map and leaves no activity on top.
     */
    @Test
    public void exitAfterConfirming() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        host.pace();
        map.onBackPressed();
        host.clickInDialog(R.id.button_positive);

        assertTrue(map.isDestroyed());
        assertNull(host.top());
    }

    @Test
    public void messagesButtonDrawsItsBadge() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        assertNull(badge(map, R.id.button_messages));

        user.tap(map.findViewById(R.id.button_messages));

        assertEquals("1", badge(map, R.id.button_messages));
    }

    // ---------------------------------------------------------------- rules and refusals

    @Test
    public void lockScreenRefusesAWrongCode() {
        // With unlock code 2580, typing 1234 keeps the lock up and shows the wrong-password text.
        // A long click on clear then empties the entry, so 2580 is entered on its own.
        server.setConfiguration("ScreenSaverIsAttivo", "1");
        server.setConfiguration("ScreenSaverCodiceSblocco", "2580");
        TableListActivity map = host.toTableMap("Mario", "1111");
        user.sendOrder(map, 3, "Antipasti", "Bruschetta");

        View lock = map.findViewById(R.id.lock_screen);
        typeOnLockScreen(lock, "1234");
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertTrue(lock.findViewById(R.id.textview_wrong_password).isShown());

        host.pace();
        lock.findViewById(R.id.button_clear).performLongClick();
        typeOnLockScreen(lock, "2580");
        assertEquals(View.GONE, lock.getVisibility());
    }

    /**
     * The negative button of the exit dialog keeps the map alive and on top.
     */
    @Test
    public void exitCanBeCancelled() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        host.pace();
        map.onBackPressed();
        host.clickInDialog(R.id.button_negative);

        assertFalse(map.isFinishing());
        assertSame(map, host.top());
    }

    // ---------------------------------------------------------------- helpers

    /** With the server out of reach: opens the table (offline), adds a dish and sends it; it stays queued. */
    private void queueOrderWhileOffline(TableListActivity map, int tableId) {
        // Reachability stays off when this returns; callers turn it back on when they want the
        // order delivered.
        server.setReachable(false);
        TableDetailsActivity details = user.openAndAdd(map, tableId, "Antipasti", "Bruschetta");
        user.tap(details.findViewById(R.id.button_send));
        host.waitFor(TableListActivity.class);
        // The first attempt fails and the next one is put off.
        host.waitUntil(() -> {
            StatoLocaleTavoloItem state = localState(tableId);
            return state != null && state.isShouldBeSentToServer() && state.getNextSendTimestamp() > 0;
        });
    }

    /**
     * Each character selects the keypad button whose id is named button_key_ plus that character,
     * looked up by name at run time. So the code may hold only characters that have such a key.
     * button_go submits the entry.
     */
    private void typeOnLockScreen(View lock, String code) {
        for (char c : code.toCharArray()) {
            int key = host.app.getResources().getIdentifier("button_key_" + c, "id", host.app.getPackageName());
            host.tap(lock.findViewById(key));
        }
        host.tap(lock.findViewById(R.id.button_go));
    }

    /**
     * Returns a detached copy made with copyFromRealm, so it stays readable after the realm is
     * closed in finally. Returns null when the table has no local state.
     */
    private StatoLocaleTavoloItem localState(int tableId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            StatoLocaleTavoloItem state = realm.where(StatoLocaleTavoloItem.class).equalTo("idTavolo", tableId).findFirst();
            return state == null ? null : realm.copyFromRealm(state);
        } finally {
            realm.close();
        }
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so comparing these by
     * identity tells which icon a view shows.
     */
    private static Drawable.ConstantState icon(TableListActivity map, int drawableId) {
        return map.getResources().getDrawable(drawableId).getConstantState();
    }

    private static Drawable.ConstantState iconOf(TableListActivity map, int viewId) {
        return ((ImageView) map.findViewById(viewId)).getDrawable().getConstantState();
    }

    /** The icon under the badge, or the icon itself when there is no badge. */
    private static Drawable.ConstantState badgedIconOf(TableListActivity map, int viewId) {
        Drawable drawable = ((ImageView) map.findViewById(viewId)).getDrawable();
        return (drawable instanceof LayerDrawable ? ((LayerDrawable) drawable).getDrawable(0) : drawable).getConstantState();
    }

    /** The text the badge on the view's icon draws, or null when the icon has no badge. */
    private static String badge(TableListActivity map, int viewId) {
        // Returns null when the icon is not a LayerDrawable. Otherwise the top layer is drawn onto
        // a bitmap-less Canvas that records each drawText call and skips drawCircle. The recorded
        // strings are joined, so a badge drawn as "1" yields "1".
        Drawable drawable = ((ImageView) map.findViewById(viewId)).getDrawable();
        if (!(drawable instanceof LayerDrawable)) return null;
        LayerDrawable layers = (LayerDrawable) drawable;
        final List<String> drawn = new ArrayList<>();
        layers.getDrawable(layers.getNumberOfLayers() - 1).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
            }
        });
        return String.join("", drawn);
    }
}
