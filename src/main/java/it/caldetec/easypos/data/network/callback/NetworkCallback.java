package it.caldetec.easypos.data.network.callback;

import it.caldetec.easypos.events.TokenExpiredEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Base listener for a request. Subclasses must implement onSuccess and onError.
 */
public abstract class NetworkCallback<T> {

    public NetworkCallback() {}

    public abstract void onSuccess(T value);

    public abstract void onError(int errorCode, String errorDescription);

    /**
     * Non-sticky post, so only subscribers registered at this moment see the expiry.
     */
    public void onUnauthorized() {
        EventBus.getDefault().post(new TokenExpiredEvent());
    }

    /**
     * -1 cannot collide with an HTTP status code.
     */
    public void onNetworkUnavailable() {
        // Pass the error straight to onError with custom error code -1 and no description
        // This common behavior is invoked but can be overridden if needed
        onError(-1, null);
    }

    public void onFinally() {}
}
