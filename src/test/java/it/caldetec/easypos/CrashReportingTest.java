/*
 * Checks that crash reporting and remote logging are in place as soon as the app starts, and that
 * a broken row detail is reported and closed. The first test launches the app, checks that
 * AppCenter is configured and crash reporting is enabled, then reads the log file the app writes
 * in its files directory. The second test uses the shared order-flow helpers to open table 1, then
 * asks for a detail row that does not exist.
 */
package it.caldetec.easypos;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import it.caldetec.easypos.ui.login.LoginActivity;
import it.caldetec.easypos.ui.table.OrderFlowTestBase;
import it.caldetec.easypos.ui.table.meal_details.MealDetailsActivity;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Crash reporting and remote logging, as the app sets them up when it starts. */
public class CrashReportingTest extends OrderFlowTestBase {

    @Test
    public void crashReportingIsOnFromTheStartAndTheAppLogsRemotely() throws IOException {
        host.configured().launch();
        assertTrue(AppCenter.isConfigured());
        assertTrue(Crashes.isEnabled().get());

        host.waitFor(LoginActivity.class);
        // The file is read only once the login screen is up. The assertion message is the whole
        // log, so a failure prints what was written.
        String log = new String(Files.readAllBytes(new File(host.app.getFilesDir(), "logentries.log").toPath()), StandardCharsets.UTF_8);
        // The port is chosen free at server start, so the expected token request line is built at
        // run time.
        assertTrue(log, log.contains("--> POST http://127.0.0.1:" + server.port() + "/Token"));
        // The log must hold the request but never the bearer header.
        assertFalse(log, log.contains("Authorization: Bearer"));
    }

    @Test
    public void aRowDetailForARowThatIsGoneIsReportedAndClosed() {
        TableDetailsActivity details = openTable("1");
        // "gone" is a row key that matches no row of the open table.
        details.startActivity(MealDetailsActivity.getIntent(details, 1, "gone", "gone"));
        host.pump();
        // The same table screen instance is back on top, so the detail screen closed itself
        // instead of leading to a new screen.
        assertEquals(details, host.waitFor(TableDetailsActivity.class));

        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            // |= folds every entry under the reporting tag into one flag, and && skips entries
            // that carry no throwable.
            reported |= item.throwable != null && item.throwable.getMessage().contains("ComandaDettaglioPorzioniItem with pk gone");
        }
        assertTrue(reported);
    }
}
