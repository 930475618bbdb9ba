/*
 * Retrofit callback that turns an HTTP outcome into calls on a NetworkCallback. It posts a sticky
 * ConnectivityEvent on every reply or failure. A 2xx body passes through the processResponse and
 * beforeSuccess hooks before onSuccess receives its data field. Other status codes go to onError
 * without a description. onFinally always runs last.
 */
package it.caldetec.easypos.data.network.callback;

import it.caldetec.easypos.data.network.NetworkResponse;
import it.caldetec.easypos.events.ConnectivityEvent;

import java.net.HttpURLConnection;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BaseCallback<D, R extends NetworkResponse<D>> implements Callback<R> {

    /**
     * When false, a 401 skips onUnauthorized and goes straight to onError.
     */
    private boolean mHasUnauthorizedCallback = true;

    private NetworkCallback<D> mCallback;

    public BaseCallback(NetworkCallback<D> callback) {
        this(callback, true);
    }

    public BaseCallback(NetworkCallback<D> callback, boolean withUnauthorizedCallback) {
        mCallback = callback;
        mHasUnauthorizedCallback = withUnauthorizedCallback;
    }

    /**
     * Any HTTP reply, even an error status, proves the server is reachable, so connectivity is
     * reported as true before the status is checked.
     */
    @Override
    public void onResponse(Call<R> call, Response<R> response) {
        // Connection is ok
        EventBus.getDefault().postSticky(new ConnectivityEvent(true));
        if (response.isSuccessful()) {
            R body = response.body();
            processResponse(body);
            beforeSuccess(call, body);
            // Only the data field reaches the caller; result_code and error_message are not
            // examined here.
            onSuccess(body.getData());
        } else {
            switch (response.code()) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    // Fire specific events if the callback was interested
                    if (mHasUnauthorizedCallback)
                        mCallback.onUnauthorized();
                    break;
            }
            // Runs for every non-2xx code, including after onUnauthorized; for example, a 500
            // yields onError(500, null).
            mCallback.onError(response.code(), null);
        }
        mCallback.onFinally();
    }

    /**
     * A transport failure posts sticky false connectivity and calls onNetworkUnavailable, which by
     * default is onError(-1, null).
     */
    @Override
    public void onFailure(Call<R> call, Throwable t) {
        // Connection is down
        EventBus.getDefault().postSticky(new ConnectivityEvent(false));
        Timber.e(t, "Error requesting %1$s", call.request().url().toString());
        mCallback.onNetworkUnavailable();
        mCallback.onFinally();
    }

    /**
     * Called after all start http code checks, before calling onSuccess callback
     * The response body may be transformed here
     * @param call
     * @param body
     */
    protected void beforeSuccess(Call<R> call, R body) {}

    protected void onSuccess(D body) {
        mCallback.onSuccess(body);
    }

    public void processResponse(R body) {
    }
}
