package it.caldetec.easypos;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;
import com.tallevio.timber.logentriestree.LogentriesTree;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import it.caldetec.easypos.ui.table.OrderFlowTestBase;
import it.caldetec.easypos.ui.table.meal_details.MealDetailsActivity;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 69: crash reporting and remote logging, as the app sets them up when it starts. */
public class CrashReportingTest extends OrderFlowTestBase {

    @Test
    public void crashReportingIsOnFromTheStartAndRemoteLoggingFollowsTheBuildSwitch() {
        host.launch();
        assertTrue(AppCenter.isConfigured());
        assertTrue(Crashes.isEnabled().get());

        boolean remoteLogging = host.app.getResources().getBoolean(R.bool.log_on_logentries);
        boolean planted = false;
        for (Timber.Tree tree : Timber.forest()) planted |= tree instanceof LogentriesTree;
        assertEquals(remoteLogging, planted);
    }

    @Test
    public void aRowDetailForARowThatIsGoneIsReportedAndClosed() {
        TableDetailsActivity details = openTable("1");
        details.startActivity(MealDetailsActivity.getIntent(details, 1, "gone", "gone"));
        host.pump();
        assertEquals(details, host.waitFor(TableDetailsActivity.class));

        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            reported |= item.throwable != null && item.throwable.getMessage().contains("ComandaDettaglioPorzioniItem with pk gone");
        }
        assertTrue(reported);
    }
}
