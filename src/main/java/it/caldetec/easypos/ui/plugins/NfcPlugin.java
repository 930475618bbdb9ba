/*
 * Adds NFC tag reading to a host activity through the composite-activity plugin lifecycle. The
 * adapter is fetched in onCreate. Foreground dispatch is switched on in onResume when the callback
 * allows it and switched off in onPause. Tags that reach the activity through onNewIntent are
 * handed to the callback. Static helpers turn a tag id into a decimal string: tagIdAsLong reads
 * four bytes little-endian through byteArrayToHexString, and formatLongId pads the result to ten
 * digits.
 */
package it.caldetec.easypos.ui.plugins;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pascalwelsch.compositeandroid.activity.ActivityPlugin;

import java.util.Locale;

import timber.log.Timber;

public class NfcPlugin extends ActivityPlugin {
    
    /**
     * Null when the device has no NFC hardware; every use checks for that.
     */
    @Nullable
    private 
    NfcAdapter nfcAdapter;

    private Callback callback;

    public interface Callback {

        /**
         * Asked on every resume, so discovery can be turned on or off between pauses.
         */
        boolean shouldEnableNfcDiscovery();

        Class<?> getPendingIntentClass();

        void onTagDiscovered(Tag tag);

        void nfcEnabled();

        void nfcDisabled();
    }

    public NfcPlugin(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNfcAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        enableForegroundDispatch();
    }

    @Override
    public void onPause() {
        super.onPause();
        disableForegroundDispatch();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Other intents reaching the activity are ignored here; a discovery intent without a tag
        // extra is also dropped.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            // called while receiving a card
            Timber.d("TAG discovered on new intent!!");

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if(tag != null){
                callback.onTagDiscovered(tag);
            }
        }
    }

    private void initNfcAdapter() {
        final NfcManager nfcManager = (NfcManager) getActivity().getSystemService(Context.NFC_SERVICE);
        nfcAdapter = nfcManager.getDefaultAdapter();
    }

    private void enableForegroundDispatch() {
        if(callback.shouldEnableNfcDiscovery()){
            final Intent intent = new Intent(getActivity(), callback.getPendingIntentClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_ACTIVITY_SINGLE_TOP makes an activity already on top receive the tag in
            // onNewIntent instead of being recreated.
            final PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, 0);
            if (nfcAdapter != null) {
                // Null filters and tech lists send every tag to this activity while it is in the
                // foreground; nfcEnabled is reported only when an adapter exists.
                nfcAdapter.enableForegroundDispatch(getActivity(), pendingIntent, null, null);
                callback.nfcEnabled();
            }
        }
    }

    private void disableForegroundDispatch() {
        if (nfcAdapter != null) {
            // Runs on every pause with an adapter, so nfcDisabled is reported even if discovery
            // was not enabled on the matching resume.
            nfcAdapter.disableForegroundDispatch(getActivity());
            callback.nfcDisabled();
        }
    }

    /**
     * Read the first 4 bytes of the tag id in reversed (little endian) order as an unsigned long
     */
    public static long tagIdAsLong(byte[] tagId) throws NumberFormatException {
        if(tagId.length < 4){
            throw new NumberFormatException("Tag should be at least 4 bytes long");
        }

        // Example: id bytes 01 02 03 04 become 04 03 02 01, hex 04030201, so 67305985; bytes after
        // the fourth are ignored.
        byte[] littleEndianArray = new byte[]{tagId[3], tagId[2], tagId[1], tagId[0]};

        // Four bytes give at most FFFFFFFF, which is 4294967295 and fits a long, so the result is
        // never negative.
        return Long.parseLong(NfcPlugin.byteArrayToHexString(littleEndianArray,""), 16);
    }

    /**
     * Format an id in a 10 digits string eventually filling with zeros.
     */
    public static String formatLongId(long id) {
        // 67305985 becomes 0067305985; numbers longer than ten digits are printed in full.
        return String.format(Locale.ROOT, "%010d", id);
    }

    /**
     * Simple conversion of byte array to string formatted as an hex value (8 bit)
     * */
    public static String byteArrayToHexString(byte[] byteArray){
        return byteArrayToHexString(byteArray, " ");
    }

    /**
     * Simple conversion of byte array to string formatted as an hex value (8 bit)
     * */
    public static String byteArrayToHexString(byte[] byteArray, String delimiter){

        StringBuilder stringBuilder = new StringBuilder();

        boolean first = true;
        for(byte item:byteArray){
            // The flag is cleared on the first element, so the delimiter goes only between bytes,
            // never before the first or after the last.
            if(first){
                if(!first)
                    first = true;
                else
                    first = false;
            }else{
                stringBuilder.append(delimiter);
            }
            stringBuilder.append(
                NfcPlugin.byteToHexString(item)
            );
        }
        return stringBuilder.toString();
    }

    /**
     * Simple conversion of byte to string formatted as an hex value (8 bit)
     * */
    public static String byteToHexString(byte singleItem){
        // Formatter treats a negative byte as unsigned, so (byte)0xAB prints AB rather than a
        // sign-extended value.
        return String.format("%02X",singleItem);
    }
}
