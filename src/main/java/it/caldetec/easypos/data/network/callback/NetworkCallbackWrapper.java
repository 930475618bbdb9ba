/*
 * Forwards every callback to a parent NetworkCallback, so a subclass can override single steps and
 * delegate the rest.
 */
package it.caldetec.easypos.data.network.callback;

public class NetworkCallbackWrapper<T> extends NetworkCallback<T> {

    private NetworkCallback<T> mParent;

    public NetworkCallbackWrapper(NetworkCallback<T> parent) {
        mParent = parent;
    }

    @Override
    public void onSuccess(T value) {
        mParent.onSuccess(value);
    }

    @Override
    public void onUnauthorized() {
        mParent.onUnauthorized();
    }

    @Override
    public void onError(int errorCode, String errorDescription) {
        // The description is dropped: the parent always receives null, whatever text the caller
        // passed.
        mParent.onError(errorCode, null);
    }

    @Override
    public void onNetworkUnavailable() {
        mParent.onNetworkUnavailable();
    }

    @Override
    public void onFinally() {
        mParent.onFinally();
    }
}
