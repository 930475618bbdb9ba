/*
 * Retrofit callback for token requests. Unlike BaseCallback, it hands the whole TokenResponse to
 * onSuccess, posts no connectivity events and has no 401 branch. For a non-2xx reply it parses the
 * error body as a TokenResponse with the shared Gson. It then reports the body's numeric error
 * code and description, or the HTTP status when that code is unusable. onFinally runs after every
 * outcome.
 */
package it.caldetec.easypos.data.network.callback;

import it.caldetec.easypos.data.GsonBuilderFactory;
import it.caldetec.easypos.data.network.response.TokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TokenCallback implements Callback<TokenResponse> {

    private NetworkCallback<TokenResponse> mCallback;

    public TokenCallback(NetworkCallback<TokenResponse> callback) {
        mCallback = callback;
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        TokenResponse parsedErrorBody;
        if(response.isSuccessful()) {
            TokenResponse body = response.body();
            processResponse(body);
            beforeSuccess(call, body);
            onSuccess(body);
        } else {
            try{
                // Gson returns null for an empty error body, which leads to the HTTP-status branch
                // below.
                parsedErrorBody = GsonBuilderFactory.getGson().fromJson(response.errorBody().string(), TokenResponse.class);
                if(parsedErrorBody != null) {
                    try{
                        // For example, an error code of "42" gives onError(42, description).
                        mCallback.onError(Integer.parseInt(parsedErrorBody.getErrorCode()), parsedErrorBody.getErrorDescription());
                    } catch (NumberFormatException ex) {
                        // A non-numeric or null code (for example "abc") makes parseInt throw, so
                        // the HTTP status, such as 400, is paired with the parsed description.
                        mCallback.onError(response.code(), parsedErrorBody.getErrorDescription());
                    }
                } else {
                    mCallback.onError(response.code(), null);
                }
            } catch (Exception ignored) {
                // If reading or parsing the error body throws, onError gets the HTTP status
                // and no description.
                Timber.e("Unable to parse response error body");
                mCallback.onError(response.code(), null);
            }
        }
        mCallback.onFinally();
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        // A transport failure becomes onNetworkUnavailable, which by default is onError(-1, null),
        // followed by onFinally.
        mCallback.onNetworkUnavailable();
        mCallback.onFinally();
    }

    /**
     * Called after all start http code checks, before calling onSuccess callback
     * The response body may be transformed here
     * @param call
     * @param body
     */
    protected void beforeSuccess(Call<TokenResponse> call, TokenResponse body) {}

    protected void onSuccess(TokenResponse body) {
        mCallback.onSuccess(body);
    }

    public void processResponse(TokenResponse body) {
    }
}
