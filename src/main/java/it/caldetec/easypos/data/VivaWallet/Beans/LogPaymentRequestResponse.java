/*
 * Log record that ties a table id and a user id to a timestamped message, with a random UUID
 * string as its identity for equality and hashing.
 */
package it.caldetec.easypos.data.VivaWallet.Beans;

import java.util.Calendar;
import java.util.UUID;

public class LogPaymentRequestResponse {
    private int idTavolo;
    private int idUtente;
    private String logString;
    /**
     * Each new instance draws its own random UUID, so keys differ unless setPrimaryKey copies one
     * across.
     */
    private String primaryKey = UUID.randomUUID().toString();

    public LogPaymentRequestResponse(int idTavolo, int idUtente, String logString) {
        this.idTavolo = idTavolo;
        this.idUtente = idUtente;
        // Prefixes the current time in Date.toString form plus one space, so a null logString
        // still yields the date text followed by " null".
        this.logString = Calendar.getInstance().getTime().toString() + " " + logString;
    }

    public int getIdTavolo() {
        return idTavolo;
    }

    public void setIdTavolo(int idTavolo) {
        this.idTavolo = idTavolo;
    }

    public int getIdUtente() {
        return idUtente;
    }

    public void setIdUtente(int idUtente) {
        this.idUtente = idUtente;
    }

    public String getLogString() {
        return logString;
    }

    public void setLogString(String logString) {
        this.logString = logString;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogPaymentRequestResponse that = (LogPaymentRequestResponse) o;

        // Identity is the key alone: two records with the same table, user and text but different
        // keys are not equal.
        return getPrimaryKey().equals(that.getPrimaryKey());
    }

    @Override
    public int hashCode() {
        return getPrimaryKey() != null ? getPrimaryKey().hashCode() : 0;
    }

}
