/*
 * Request body for a client search on the RagioneSociale1 text.
 */
package it.caldetec.easypos.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchClienteRequest {

    @SerializedName("RagioneSociale1")
    @Expose
    private String ragioneSociale1;

    /**
     * Nothing changes this field after construction, so every search is sent with the flag set to
     * true.
     */
    @SerializedName("isRicercaInProfiliAttivi")
    @Expose
    private boolean soloAttivi = true;


    public SearchClienteRequest(String ragioneSociale1) {
        this.ragioneSociale1 = ragioneSociale1;
    }

}
