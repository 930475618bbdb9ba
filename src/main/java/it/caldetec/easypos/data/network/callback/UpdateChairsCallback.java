/*
 * Retrofit Callback for a call returning TavoloItem that keeps the NetworkCallback given to its
 * constructor in mCallback; as written, neither onResponse nor onFailure contains statements.
 */
package it.caldetec.easypos.data.network.callback;

import it.caldetec.easypos.data.db.beans.TavoloItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateChairsCallback implements Callback<TavoloItem> {

    private NetworkCallback<TavoloItem> mCallback;

    public UpdateChairsCallback(NetworkCallback<TavoloItem> networkCallback){
        mCallback = networkCallback;
    }

    @Override
    public void onResponse(Call<TavoloItem> call, Response<TavoloItem> response) {

    }

    @Override
    public void onFailure(Call<TavoloItem> call, Throwable t) {

    }

}
