/*
 * Gson-mapped record of one chair as sent by the server, keyed by the capitalized JSON names;
 * idStato is decoded through the adapter declared on ChairStatus.
 */
package it.caldetec.easypos.data.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChairItem {

    @SerializedName("IdKey")
    @Expose
    public String idKey;

    @SerializedName("IdSottoTavolo")
    @Expose
    public Integer idSottoTavolo;

    @SerializedName("IdTavolo")
    @Expose
    public int idTavolo;

    @SerializedName("IdStato")
    @Expose
    public ChairStatus idStato;

    @SerializedName("Descrizione")
    @Expose
    public String descrizione;



}
