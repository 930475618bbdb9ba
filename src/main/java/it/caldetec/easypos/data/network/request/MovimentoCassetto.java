/*
 * Immutable request body: the constructor sets all four fields and there are no getters or
 * setters, so Gson reads the private fields directly and writes each one under the JSON key named
 * in its @SerializedName.
 */
package it.caldetec.easypos.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovimentoCassetto {
    public MovimentoCassetto(int idPagamento, double importoIncassato, String ingenico_AuthCode, String ingenico_Ticket) {
        IdPagamento = idPagamento;
        ImportoIncassato = importoIncassato;
        Ingenico_AuthCode = ingenico_AuthCode;
        Ingenico_Ticket = ingenico_Ticket;
    }

    @SerializedName("IdPagamento")
    @Expose
    private int IdPagamento;

    @SerializedName ("ImportoIncassato")
    @Expose
    private double ImportoIncassato;

    @SerializedName("Ingenico_AuthCode")
    @Expose
    private String Ingenico_AuthCode;

    @SerializedName("Ingenico_Ticket")
    @Expose
    private String Ingenico_Ticket;

}
