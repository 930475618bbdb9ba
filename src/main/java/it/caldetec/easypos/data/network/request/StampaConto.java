/*
 * Request body for printing the bill of one table. It carries the table id, the order detail
 * lines, an optional IdCliente and CodiceTessera, and a nested ChiusuraConto built from the
 * closing arguments. Fields are set once in the constructor, and the getters only read them back.
 */
package it.caldetec.easypos.data.network.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;

import java.util.List;

public class StampaConto {

    @SerializedName("IdTavolo")
    @Expose
    private int idTavolo;

    @SerializedName("DTOChiusuraConto")
    @Expose
    private ChiusuraConto chiusuraConto;

    @SerializedName("DTOComandaDettagli")
    @Expose
    private List<ComandaDettagliItem> comandaDettagli;

    @SerializedName("IdCliente")
    @Expose
    @Nullable
    private Integer idCliente;

    @SerializedName("CodiceTessera")
    @Expose
    @Nullable
    private String codiceTessera;


    /**
     * The closing type, payment form id and printer id are not kept here. They go to the
     * ChiusuraConto constructor, so a null idFormaDiPagamento becomes an empty "Pagamento" array
     * in the JSON.
     */
    public StampaConto(int idTavolo, List<ComandaDettagliItem> comandaDettagli, int formaDiChiusuraConto, @Nullable Integer idFormaDiPagamento, @Nullable Integer idStampante, @Nullable Integer idCliente, @Nullable String codiceTessera) {
        this.idTavolo = idTavolo;
        this.chiusuraConto = new ChiusuraConto(formaDiChiusuraConto, idFormaDiPagamento, idStampante);
        // The caller's list is kept by reference, so changes made to it before serialization
        // appear in the request.
        this.comandaDettagli = comandaDettagli;
        this.idCliente = idCliente;
        this.codiceTessera = codiceTessera;
    }

    public int getIdTavolo() {
        return idTavolo;
    }

    public ChiusuraConto getChiusuraConto() {
        return chiusuraConto;
    }

    public List<ComandaDettagliItem> getComandaDettagli() {
        return comandaDettagli;
    }

    @Nullable
    public Integer getIdCliente() {
        return idCliente;
    }

    @Nullable
    public String getCodiceTessera() {
        return codiceTessera;
    }
}
