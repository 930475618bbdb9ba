/*
 * BaseCallback variant that, after the wrapped callback's onSuccess returns, posts an
 * OnPollImmediatelyEvent on the default EventBus.
 */
package it.caldetec.easypos.data.network.callback;

import it.caldetec.easypos.data.network.NetworkResponse;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;

import org.greenrobot.eventbus.EventBus;

public class RequestPollingBaseCallback<D, R extends NetworkResponse<D>> extends BaseCallback<D, R> {

    public RequestPollingBaseCallback(NetworkCallback<D> callback) {
        super(callback);
    }

    public RequestPollingBaseCallback(NetworkCallback<D> callback, boolean hasUnauthorizedCallback) {
        super(callback, hasUnauthorizedCallback);
    }

    @Override
    protected void onSuccess(D body) {
        super.onSuccess(body);
        // The event is posted only on success, after delivery; errors and failures post nothing
        // extra.
        EventBus.getDefault().post(new OnPollImmediatelyEvent());
    }
}
