/*
 * Drives the app with Robolectric from its first launch through the server settings, the first
 * sync and the login, against the test `server` and the `host` helper that AppTestBase provides.
 * Each test reaches its starting point either by launching on an empty setup or through
 * syncedLogin. syncedLogin stores the server address first, so launching runs the sync straight to
 * the login screen. chooseInSpinner, tapBadge and closeApp stand in for the spinner, an NFC badge
 * and the end of the app's task. Outcomes are read from UserDataManager's stored values, the Realm
 * database, the views on screen and the server's state.
 */
package it.caldetec.easypos.ui;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import io.realm.Realm;
import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ConfigurazioneItem;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.UtentiItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.first_config.FirstConfigActivity;
import it.caldetec.easypos.ui.first_sync.FirstSyncActivity;
import it.caldetec.easypos.ui.login.LoginActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Start, server configuration, first sync, login (list, spinner, NFC), re-sync, token expiry. */
public class StartAndLoginTest extends AppTestBase {

    /** Mario's badge: its first four bytes read little-endian give the seed's code 3283263748. */
    private static final byte[] MARIO_BADGE = {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6};

    /**
     * Shorthand for the UserDataManager whose stored client id, server address, token and user the
     * assertions check.
     */
    private UserDataManager data() {
        return UserDataManager.getInstance();
    }

    @Test
    public void firstStartConfiguresSyncsAndLogsIn() {
        // With no server stored, the launch lands on the settings screen; if it lands anywhere
        // else, the cast fails the test.
        FirstConfigActivity config = (FirstConfigActivity) host.launch();
        TextView deviceId = config.findViewById(R.id.device_id);
        // The settings screen shows the device's client id, the one UserDataManager keeps.
        assertTrue(deviceId.getText().toString().contains(data().getClientId()));
        ((EditText) config.findViewById(R.id.edittext_firstconfig_host)).setText("127.0.0.1");
        ((EditText) config.findViewById(R.id.edittext_firstconfig_port)).setText(String.valueOf(server.port()));
        // Next, with the host filled in and the test server's port, runs the first sync and ends
        // on the login screen.
        host.click(R.id.button_firstconfig_next);

        LoginActivity login = host.waitFor(LoginActivity.class);
        // Host and port are both stored as the strings that were typed.
        assertEquals("127.0.0.1", data().getConfigServerHost());
        assertEquals(String.valueOf(server.port()), data().getConfigServerPort());
        ListView users = login.findViewById(R.id.listview_login_userlist);
        // Only a lower bound on the number of users is checked here; the exact list is checked
        // after the first sync.
        assertTrue(users.getCount() >= 3);
    }

    @Test
    public void emptyHostOrPortIsRefused() {
        FirstConfigActivity config = (FirstConfigActivity) host.launch();
        EditText hostField = config.findViewById(R.id.edittext_firstconfig_host);
        EditText portField = config.findViewById(R.id.edittext_firstconfig_port);

        // Only the host is left empty, so Next must flag the host field and stay on the settings
        // screen.
        portField.setText("8080");
        host.click(R.id.button_firstconfig_next);
        assertNotNull(hostField.getError());
        assertTrue(host.top() instanceof FirstConfigActivity);

        hostField.setText("127.0.0.1");
        portField.setText("");
        host.click(R.id.button_firstconfig_next);
        assertNotNull(portField.getError());
        assertTrue(host.top() instanceof FirstConfigActivity);
        // Neither refused attempt may leave a server configuration behind.
        assertFalse(data().hasServerConfig());
    }

    @Test
    public void firstSyncStoresTokenDataAndTableStatesThenShowsLogin() {
        // The server address is stored beforehand, so the launch goes to the sync rather than to
        // the settings screen.
        host.configured();
        host.launch();
        LoginActivity login = host.waitFor(LoginActivity.class);

        assertTrue(data().hasUserToken());
        assertTrue(data().hasDoneFirstSync());
        // Each Realm instance that is opened must be closed, hence the finally block, even when an
        // assertion fails.
        Realm realm = Realm.getDefaultInstance();
        try {
            // These counts match the test server's seed: three users and two SaleItem rows.
            assertEquals(3, realm.where(UtentiItem.class).count());
            assertEquals(2, realm.where(SaleItem.class).count());
            assertTrue(realm.where(ConfigurazioneItem.class).count() > 0);
            assertNotNull(realm.where(StatoGeneraleTavoloItem.class).equalTo("idTavolo", 1).findFirst());
        } finally {
            realm.close();
        }
        final ListView users = login.findViewById(R.id.listview_login_userlist);
        // The list fills asynchronously, so waitUntil keeps polling until it holds three entries
        // with "Anna" third. The list's items are the user names as strings.
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return users.getCount() == 3 && "Anna".equals(users.getItemAtPosition(2));
            }
        });
    }

    @Test
    public void waiterLogsInFromTheListToTheTableMap() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        assertNotNull(map);
        assertEquals("Mario", data().getUsername());
        // The stored id of the user who logged in is 1.
        assertEquals(1, data().getUserId());
    }

    @Test
    public void waiterLogsInFromTheSpinnerWhenTheServerAsksForIt() {
        // The server's EasyposApp_Autenticazione is set to "2" before the sync downloads it. The
        // login screen then uses a spinner, and the list view is missing from its layout.
        server.setConfiguration("EasyposApp_Autenticazione", "2");
        LoginActivity login = syncedLogin();
        assertNull(login.findViewById(R.id.listview_login_userlist));

        chooseInSpinner(login, "Luca");
        ((EditText) login.findViewById(R.id.edittext_login_password)).setText("2222");
        host.click(R.id.button_login_dologin);

        host.waitFor(TableListActivity.class);
        assertEquals("Luca", data().getUsername());
    }

    @Test
    public void wrongPasswordOrUnknownBadgeIsRefused() {
        LoginActivity login = syncedLogin();
        View error = login.findViewById(R.id.textview_login_error);

        // The right user with the wrong password shows the credentials error line.
        host.loginFromList(login, "Mario", "2222");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(login.getString(R.string.login_error_credentials), ((TextView) error).getText().toString());

        // A two-byte tag id is refused with a toast, and the error line is hidden meanwhile.
        tapBadge(new byte[]{0x01, 0x02});
        assertEquals("Il tag non può essere letto", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, error.getVisibility());

        // A four-byte id can be read but matches no user, so the error line comes back.
        tapBadge(new byte[]{0x01, 0x02, 0x03, 0x04});
        assertEquals(View.VISIBLE, error.getVisibility());

        // After all three refusals the same login screen is on top and no username has been
        // stored.
        assertSame(login, host.top());
        assertFalse(data().hasUsername());
    }

    @Test
    public void loginIsStoppedWhenTheAppCantBeCheckedAgainstTheServer() {
        LoginActivity login = syncedLogin();
        // With the server unreachable, the login stops at the API version check instead of
        // reaching the table map.
        server.setReachable(false);
        host.loginFromList(login, "Mario", "1111");

        ViewGroup failure = login.findViewById(R.id.apiversion_error_layout);
        // The error layout appears asynchronously; its first child holds the message, and the
        // login content is hidden.
        host.waitUntil(failure::isShown);
        assertEquals(login.getString(R.string.login_error_apiversion), ((TextView) failure.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.layout_login_content).getVisibility());
        assertSame(login, host.top());
    }

    @Test
    public void waiterLogsInWithTheNfcBadge() {
        syncedLogin();
        // The badge's code matches the seeded user's, so the login needs no password.
        tapBadge(MARIO_BADGE);

        host.waitFor(TableListActivity.class);
        assertEquals("Mario", data().getUsername());
    }

    @Test
    public void syncButtonDownloadsEverythingAgainAndKeepsTheToken() {
        syncedLogin();
        String token = data().getUserToken();
        // This change is made on the server after the first sync; only the sync button can bring
        // it to the device.
        server.setConfiguration("EasyposApp_Autenticazione", "2");

        host.click(R.id.button_login_sync);
        LoginActivity login = host.waitFor(LoginActivity.class);

        // The spinner's presence proves the new configuration was downloaded again, while the
        // token is kept.
        assertNotNull(login.findViewById(R.id.textview_login_selectuser_spinner));
        assertEquals(token, data().getUserToken());
    }

    @Test
    public void unauthorizedAnswerSendsBackToTheSyncScreen() {
        LoginActivity login = syncedLogin();
        String token = data().getUserToken();
        // The server now refuses the stored token. The next login gets an unauthorized answer,
        // which sends the app back to the sync screen in its waiting state, with the token
        // cleared.
        server.expireTokens();
        host.loginFromList(login, "Mario", "1111");

        FirstSyncActivity sync = host.waitFor(FirstSyncActivity.class);
        assertEquals(View.VISIBLE, sync.findViewById(R.id.textview_firstsync_waiting).getVisibility());
        assertEquals(View.GONE, sync.findViewById(R.id.progress_sync_loading).getVisibility());
        assertEquals(View.VISIBLE, sync.findViewById(R.id.button_firstsync_settings).getVisibility());
        assertFalse(data().hasUserToken());

        // Starting the sync again fetches a new token, different from the expired one, and the
        // login then works.
        host.click(R.id.button_firstsync_waiting_start);
        login = host.waitFor(LoginActivity.class);
        assertNotEquals(token, data().getUserToken());
        host.loginFromList(login, "Mario", "1111");
        host.waitFor(TableListActivity.class);
    }

    @Test
    public void laterStartsSkipTheSyncAndThenTheLogin() {
        LoginActivity login = syncedLogin();
        String token = data().getUserToken();

        closeApp();
        // A stored token and a finished sync make the new start open the login screen directly,
        // keeping the token.
        login = (LoginActivity) host.launch();
        assertEquals(token, data().getUserToken());

        host.loginFromList(login, "Mario", "1111");
        host.waitFor(TableListActivity.class);
        closeApp();
        // Once a user has logged in, a later start skips the login as well and opens the table
        // map.
        assertTrue(host.launch() instanceof TableListActivity);
    }

    // ---------------------------------------------------------------- helpers

    /** Server address already typed: the app's start runs the first sync up to the login screen. */
    private LoginActivity syncedLogin() {
        host.configured();
        host.launch();
        return host.waitFor(LoginActivity.class);
    }

    private void chooseInSpinner(LoginActivity login, final String username) {
        final Spinner spinner = login.findViewById(R.id.textview_login_selectuser_spinner);
        // The spinner fills asynchronously. The callable returns null until the name is among its
        // items, and waitUntil keeps polling until then.
        int position = host.waitUntil(new Callable<Integer>() {
            @Override
            public Integer call() {
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (username.equals(spinner.getItemAtPosition(i))) return i;
                }
                return null;
            }
        });
        // The selection only takes effect once pump lets the app handle it.
        spinner.setSelection(position);
        host.pump();
    }

    /** A badge held to the reader: Android hands the tag to the resumed activity's onNewIntent (foreground dispatch). */
    private void tapBadge(byte[] id) {
        // The mock tag carries only the id bytes, with no technologies and no extras.
        Tag tag = Tag.createMockTag(id, new int[0], new Bundle[0], 0L);
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_ID, id);
        // The intent goes straight to the top activity's onNewIntent. pump then runs whatever the
        // activity posts as a result.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(host.top(), intent);
        host.pump();
    }

    /** Every screen of the app is closed, as when its task ends; a later start begins from the launcher. */
    private void closeApp() {
        Activity top;
        // Each activity is finished and pumped in turn, so the one below it becomes the top until
        // none is left.
        while ((top = host.top()) != null) {
            top.finish();
            host.pump();
        }
    }
}
