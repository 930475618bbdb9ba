/*
 * Defines a payment method that is stored in Realm and filled from JSON by Gson, which maps each
 * capitalised JSON key to a field through its @SerializedName. The COLUMN_ constants give the
 * Realm field names that queries use to filter and sort these records.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModalitaPagamentoItem extends RealmObject {
    /**
     * These values must match the Java field names below, not the JSON keys; for example,
     * COLUMN_FORMA_DI_PAGAMENTO names the field that is read from "IdFormaDiPagamento".
     */
    public static final String COLUMN_ID = "iD";
    public static final String COLUMN_ORDINEDIVISUALIZZAZIONE = "ordineDiVisualizzazione";
    public static final String COLUMN_FORMA_DI_PAGAMENTO = "formaDiPagamento";



    @Expose
    @SerializedName(value = "OrdineDiVisualizzazione")
    private int ordineDiVisualizzazione;
    @Expose
    @SerializedName(value = "SimboloValuta")
    private String simboloValuta;
    @Expose
    @SerializedName(value = "Descrizione")
    private String descrizione;
    @Expose
    @SerializedName(value = "OrdineDiStampa")
    private int ordineDiStampa;
    @Expose
    @SerializedName(value = "IdFormaDiPagamento")
    private int formaDiPagamento;
    /**
     * This is the Realm primary key. A second record with the same ID replaces or clashes with the
     * stored one instead of adding a new row.
     */
    @Expose
    @SerializedName(value = "ID")
    @PrimaryKey
    private int iD;
    @Expose
    @SerializedName(value = "CambioValuta")
    private double cambioValuta;

    /**
     * Realm needs a public no-argument constructor to build its managed instances.
     */
    public ModalitaPagamentoItem() {
    }

    public void setOrdineDiVisualizzazione(int ordineDiVisualizzazione) {
        this.ordineDiVisualizzazione = ordineDiVisualizzazione;
    }

    public int getOrdineDiVisualizzazione() {
        return ordineDiVisualizzazione;
    }

    public void setSimboloValuta(String simboloValuta) {
        this.simboloValuta = simboloValuta;
    }

    public String getSimboloValuta() {
        return simboloValuta;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setOrdineDiStampa(int ordineDiStampa) {
        this.ordineDiStampa = ordineDiStampa;
    }

    public int getOrdineDiStampa() {
        return ordineDiStampa;
    }

    public void setFormaDiPagamento(int formaDiPagamento) {
        this.formaDiPagamento = formaDiPagamento;
    }

    public int getFormaDiPagamento() {
        return formaDiPagamento;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getID() {
        return iD;
    }

    public void setCambioValuta(double cambioValuta) {
        this.cambioValuta = cambioValuta;
    }

    public double getCambioValuta() {
        return cambioValuta;
    }

}
