/*
 * Gson request body for one payment entry, holding a payment-form id and an optional amount.
 */
package it.caldetec.easypos.data.network.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChiusuraContoPagamento {

    @SerializedName("IdFormaDiPagamento")
    @Expose
    private int idFormaDiPagamento;

    /**
     * No shown code assigns this, so it stays null, and Gson leaves null fields out unless
     * serializeNulls is enabled.
     */
    @SerializedName("Importo")
    @Expose
    @Nullable
    private Double importo;

    public ChiusuraContoPagamento(int idFormaDiPagamento) {
        this.idFormaDiPagamento = idFormaDiPagamento;
    }
}
