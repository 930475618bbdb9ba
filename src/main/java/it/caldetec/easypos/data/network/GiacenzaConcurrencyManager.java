/*
 * Coordinates two operations, comanda giacenza and invia comanda, so that a request to start one
 * waits while the other is flagged as running. A caller asks to start through the matching start
 * method with a listener. If the other operation's flag is set, the listener is queued; otherwise
 * it is called immediately on the caller's thread. The started and ended calls must bracket the
 * real work: started sets the flag, and ended clears it, then runs and empties the queue. All flag
 * and queue changes happen under one static lock on the single instance.
 */
package it.caldetec.easypos.data.network;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GiacenzaConcurrencyManager {

    /**
     * Called once the other operation is no longer flagged, either inside the start call or later
     * inside an ended call.
     */
    public static interface GiacenzaConcurrencyListener {
        void onConcurrencyDone();
    }

    private static final Object LOCK = new Object();
    private boolean mComandaGiacenzaRunning =false;
    private boolean mInviaComandaRunning = false;
    /**
     * Holds waiting listeners for both start methods in one list.
     */
    private List<GiacenzaConcurrencyListener> mListeners;

    private static GiacenzaConcurrencyManager mInstance = null;
    public static synchronized GiacenzaConcurrencyManager getInstance() {

        if (mInstance == null)
            mInstance = new GiacenzaConcurrencyManager();

        return mInstance;
    }

    private GiacenzaConcurrencyManager() {
        mListeners =  new ArrayList<>();
    }

    /**
     * Defers only while invia comanda is flagged; whether comanda giacenza itself is already
     * running is not checked.
     */
    public void startComandaGiacenza(GiacenzaConcurrencyListener listener) {
        synchronized (LOCK) {
            if (mInviaComandaRunning) {
                Timber.d("Postponing start comanda giacenza");
                mListeners.add(listener);
            } else {
                listener.onConcurrencyDone();
            }
        }
    }

    public void onComandaGiacenzaStarted() {
        synchronized (LOCK) {
            Timber.d("Comanda giacenza started");
            mComandaGiacenzaRunning = true;
        }
    }

    /**
     * Because the queue is shared, ending comanda giacenza also releases listeners that
     * startComandaGiacenza queued while invia comanda was running.
     */
    public void onComandaGiacenzaEnded() {
        synchronized (LOCK) {
            Timber.d("Comanda giacenza ended");
            mComandaGiacenzaRunning = false;

            for (GiacenzaConcurrencyListener listener : mListeners) {
                listener.onConcurrencyDone();
            }
            // Clearing after the loop means each queued listener is called once, and the listeners
            // run while the lock is still held.
            mListeners.clear();
        }
    }

    public void startInviaComanda(GiacenzaConcurrencyListener listener) {
        synchronized (LOCK) {
            if(mComandaGiacenzaRunning) {
                Timber.d("Postponing start invia comanda");
                mListeners.add(listener);
            } else {
                listener.onConcurrencyDone();
            }
        }
    }

    public void onInviaComandaStarted() {
        synchronized (LOCK) {
            Timber.d("Invia comanda started");
            mInviaComandaRunning = true;
        }
    }

    public void onInviaComandaEnded() {
        synchronized (LOCK) {
            Timber.d("Invia comanda ended");
            mInviaComandaRunning = false;

            for (GiacenzaConcurrencyListener listener : mListeners) {
                listener.onConcurrencyDone();
            }
            mListeners.clear();
        }
    }

    public boolean isComandaGiacenzaRunning() {
        return mComandaGiacenzaRunning;
    }
}
