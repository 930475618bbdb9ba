/*
 * Holds the overall application status returned in a single JSON payload: the state of every
 * table, the last-update dates, the categories that changed and the current date and time. It is a
 * plain Gson bean and is not stored in Realm.
 */
package it.caldetec.easypos.data.db.beans;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatoGeneraleAppItem {

    @SerializedName("StatoTavoli")
    @Expose
    private List<StatoGeneraleTavoloItem> statoTavoli;
    /**
     * Starts as an empty instance, so if deserialisation leaves this field untouched, callers get
     * an object rather than null.
     */
    @SerializedName("DateUltimoAggiornamento")
    @Expose
    private DateUltimoAggiornamentoItem dateUltimoAggiornamento = new DateUltimoAggiornamentoItem();
    @SerializedName("CategorieModificate")
    @Expose
    private List<Integer> categorieModificate;
    /**
     * There is no setter, so this field is filled only by Gson through reflection.
     */
    @SerializedName("DataOraCorrente")
    @Expose
    private String dataOraCorrente;

    public List<StatoGeneraleTavoloItem> getStatoTavoli() {
        return statoTavoli;
    }

    public void setStatoTavoli(List<StatoGeneraleTavoloItem> statoTavoli) {
        this.statoTavoli = statoTavoli;
    }

    public DateUltimoAggiornamentoItem getDateUltimoAggiornamento() {
        return dateUltimoAggiornamento;
    }

    public void setDateUltimoAggiornamento(DateUltimoAggiornamentoItem dateUltimoAggiornamento) {
        this.dateUltimoAggiornamento = dateUltimoAggiornamento;
    }

    public String getDataOraCorrente() {
        return dataOraCorrente;
    }

    /**
     * Null when the payload has no changed-category list.
     */
    @Nullable
    public List<Integer> getCategorieModificate() {
        return categorieModificate;
    }
}
