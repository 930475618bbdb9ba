/*
 * Plays the calling app and the payment app around PaymentActivity. Before each test the waiter is
 * at the table map. startPayment builds the screen for an amount, transaction ids "T-1" and "C-1",
 * table 3 and user 1, captures the sale intent it sends, and stops the screen as if the payment
 * app were in front. reply restarts the screen, hands it the callback URI as a new intent and
 * resumes it. waitForLog polls the server's payment logs for that table and user. The tests cover
 * an accepted sale, an ignored non-sale reply followed by a declined sale, and coming back without
 * any reply.
 */
package it.caldetec.easypos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.data.VivaWallet.Beans.SaleResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Card payment through the payment app. Nothing in this app starts PaymentActivity; it is an
 * exported screen, so the test starts it with its getIntent as a calling app would, and plays
 * the payment app's part by handing the reply back through mycallbackscheme://result.
 */
public class CardPaymentTest extends AppTestBase {

    /**
     * Set by startPayment; reply, comeBackWithoutReply and the assertions all act on it.
     */
    private ActivityController<PaymentActivity> payment;

    @Before
    public void waiterAtTheTableMap() {
        host.toTableMap("Mario", "1111");
    }

    @Test
    public void saleGoesToThePaymentAppAndItsReplyEndsTheScreenWithTheResponse() {
        Uri sale = startPayment(1000).getData();
        assertEquals("vivapayclient", sale.getScheme());
        assertEquals("sale", sale.getQueryParameter("action"));
        assertEquals("T-1", sale.getQueryParameter("clientTransactionId"));
        assertEquals("1000", sale.getQueryParameter("amount"));
        // ISV_amount and ISV_merchantId are not arguments of getIntent; these are values the app
        // adds to the sale itself.
        assertEquals("50", sale.getQueryParameter("ISV_amount"));
        assertEquals("MERCH01", sale.getQueryParameter("ISV_merchantId"));
        assertNull(sale.getQueryParameter("ISV_merchantSourceCode"));
        // The fourth getIntent argument ends up in ISV_clientTransactionId, while the third goes
        // to clientTransactionId.
        assertEquals("C-1", sale.getQueryParameter("ISV_clientTransactionId"));
        assertEquals("mycallbackscheme://result", sale.getQueryParameter("callback"));

        // The reply names action=sale and the same clientTransactionId, T-1, so it is taken as the
        // sale's answer.
        reply("status=success&action=sale&clientTransactionId=T-1&amount=1000&orderCode=OC77");

        assertTrue(payment.get().isFinishing());
        // A successful sale ends with RESULT_OK, and the parsed response travels in the result
        // intent.
        assertEquals(Activity.RESULT_OK, shadowOf(payment.get()).getResultCode());
        SaleResponse response = shadowOf(payment.get()).getResultIntent()
                .getParcelableExtra(PaymentActivity.KEY_SALERESPONSEEXTRA);
        assertTrue(response.isSuccessfull());
        // Payment logs reach the server asynchronously as JSON text, so they are polled for rather
        // than checked once.
        waitForLog("\"orderCode\":\"OC77\"");
        waitForLog("\"action\":\"sale\",\"clientTransactionId\":\"T-1\"");
    }

    @Test
    public void otherRepliesAreLoggedAndADeclinedSaleEndsCancelledWithTheResponse() {
        startPayment(500);
        // A reply that is not the sale's is logged and the screen keeps waiting.
        reply("status=success&action=foreground");
        assertFalse(payment.get().isFinishing());
        waitForLog("\"action\":\"foreground\"");

        // After the ignored reply the screen is in front again; it is stopped so the next reply
        // finds it stopped, as reply expects.
        payment.pause().stop();
        reply("status=fail&action=sale&clientTransactionId=T-1&message=Declined");
        assertTrue(payment.get().isFinishing());
        // A declined sale ends with RESULT_CANCELED but still carries the response, unlike a
        // cancel from the dialog.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment.get()).getResultCode());
        SaleResponse response = shadowOf(payment.get()).getResultIntent()
                .getParcelableExtra(PaymentActivity.KEY_SALERESPONSEEXTRA);
        assertFalse(response.isSuccessfull());
        waitForLog("\"status\":\"fail\"");
    }

    @Test
    public void backWithoutReplyOffersToRetryTheSameSaleOrToCancel() {
        startPayment(500);
        host.pace();
        // The positive button retries: a new sale intent goes out with the same transaction id and
        // amount.
        comeBackWithoutReply().getActionButton(DialogAction.POSITIVE).performClick();
        Intent retry = shadowOf(payment.get()).getNextStartedActivity();
        assertEquals("T-1", retry.getData().getQueryParameter("clientTransactionId"));
        assertEquals("500", retry.getData().getQueryParameter("amount"));

        // The retry put the payment app in front again, so the screen is stopped before the second
        // return.
        payment.pause().stop();
        host.pace();
        comeBackWithoutReply().getActionButton(DialogAction.NEGATIVE).performClick();
        host.pump();
        assertTrue(payment.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment.get()).getResultCode());
        // Cancelling from the dialog sets no result intent at all.
        assertNull(shadowOf(payment.get()).getResultIntent());
    }

    private MaterialDialog comeBackWithoutReply() {
        // A restart and resume with no new intent is the user coming back without a reply, which
        // is when the dialog shows.
        payment.restart().resume();
        MaterialDialog dialog = (MaterialDialog) host.dialog();
        assertTrue(dialog.isShowing());
        assertEquals("Attenzione", dialog.getTitleView().getText().toString());
        return dialog;
    }

    /** Starts the screen for table 3 and Mario (id 1); returns the sale intent it sends, the payment app now in front. */
    private Intent startPayment(int amount) {
        // setup runs the screen up to resumed, and by then it has started the sale activity that
        // is captured next.
        payment = Robolectric.buildActivity(PaymentActivity.class,
                PaymentActivity.getIntent(host.app, amount, "T-1", "C-1", 3, 1)).setup();
        Intent sale = shadowOf(payment.get()).getNextStartedActivity();
        payment.pause().stop();
        return sale;
    }

    /** The payment app's reply, delivered to the single-task screen as Android does. */
    private void reply(String query) {
        // The order restart, newIntent, resume matches how Android delivers a new intent to a
        // stopped single-task screen.
        payment.restart();
        payment.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mycallbackscheme://result?" + query)));
        payment.resume();
        host.pump();
    }

    private void waitForLog(final String part) {
        host.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (JsonObject log : server.paymentLogs()) {
                    // Only entries for table 3 and user 1, the ones passed in startPayment, count.
                    if (log.get("IdTavolo").getAsInt() == 3 && log.get("IdUtente").getAsInt() == 1
                            && log.get("Log").getAsString().contains(part)) {
                        return true;
                    }
                }
                // Returning false keeps waitUntil polling.
                return false;
            }
        });
    }
}
