/*
 * JSON bean for a tessera record: its id, the IdCliente it belongs to, its code, its activation,
 * deactivation, creation and update dates, the active flag, the model id, the balance and the
 * balance's last transaction date. Each field has a plain getter and setter, and TesseraEstesaBean
 * adds the linked client on top. JSON keys differ from field names, so the @SerializedName values,
 * not the Java names, must match what the server sends.
 */
package it.caldetec.easypos.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TesseraBean {

    /**
     * A missing key leaves int fields like this at 0 after deserialization.
     */
    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("IdCliente")
    @Expose
    private int idCliente;

    @SerializedName("CodiceTessera")
    @Expose
    private String codiceTessera;

    /**
     * Date fields are parsed by whichever Gson instance deserializes this class, so the accepted
     * text format depends on that instance's date settings; a missing key leaves them null.
     */
    @SerializedName("DisattivaDal")
    @Expose
    private Date disattivaDal;

    @SerializedName("AttivaDal")
    @Expose
    private Date attivaDal;

    /**
     * Gson matches this field on "IsAttiva", so the odd getter name isIsAttiva has no effect on
     * the JSON.
     */
    @SerializedName("IsAttiva")
    @Expose
    private boolean isAttiva;

    @SerializedName("DataCreaz")
    @Expose
    private Date dataCreaz;

    @SerializedName("IdModelloTessera")
    @Expose
    private int idModelloTessera;

    /**
     * Unlike the other dates, this one is a String, kept as raw server text with no parsing.
     */
    @SerializedName("Saldo_DataUltimaTransazione")
    @Expose
    private String saldoDataUltimaTransazione;

    @SerializedName("DataAgg")
    @Expose
    private Date dataAgg;

    /**
     * Held as an int, so a fractional balance in the JSON, such as 12.5, makes Gson fail instead
     * of rounding it.
     */
    @SerializedName("Saldo_Tessera")
    @Expose
    private int saldoTessera;


    public void setIdCliente(int idCliente) {
        this.idCliente = idCliente;
    }

    public int getIdCliente() {
        return idCliente;
    }

    public void setCodiceTessera(String codiceTessera) {
        this.codiceTessera = codiceTessera;
    }

    public String getCodiceTessera() {
        return codiceTessera;
    }

    public void setDisattivaDal(Date disattivaDal) {
        this.disattivaDal = disattivaDal;
    }

    public Date getDisattivaDal() {
        return disattivaDal;
    }

    public void setAttivaDal(Date attivaDal) {
        this.attivaDal = attivaDal;
    }

    public Date getAttivaDal() {
        return attivaDal;
    }

    public void setDataCreaz(Date dataCreaz) {
        this.dataCreaz = dataCreaz;
    }

    public Date getDataCreaz() {
        return dataCreaz;
    }

    public void setSaldoDataUltimaTransazione(String saldoDataUltimaTransazione) {
        this.saldoDataUltimaTransazione = saldoDataUltimaTransazione;
    }

    public String getSaldoDataUltimaTransazione() {
        return saldoDataUltimaTransazione;
    }

    public void setDataAgg(Date dataAgg) {
        this.dataAgg = dataAgg;
    }

    public Date getDataAgg() {
        return dataAgg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIsAttiva(boolean isAttiva) {
        this.isAttiva = isAttiva;
    }

    public boolean isIsAttiva() {
        return isAttiva;
    }

    public void setIdModelloTessera(int idModelloTessera) {
        this.idModelloTessera = idModelloTessera;
    }

    public int getIdModelloTessera() {
        return idModelloTessera;
    }

    public void setSaldoTessera(int saldoTessera) {
        this.saldoTessera = saldoTessera;
    }

    public int getSaldoTessera() {
        return saldoTessera;
    }
}
