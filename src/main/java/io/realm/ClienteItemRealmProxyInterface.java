/*
 * Declares the read and write accessors for one stored record. Each field has a realmGet$ method
 * that returns its value and a realmSet$ method that takes the same type, following Realm's
 * accessor naming, so that a model class and its managed proxy can answer the same calls. Most
 * fields are String, with some int and boolean fields and one Integer field. The getters and
 * setters are independent, and this interface imposes no order of calls.
 */
package io.realm;

/**
 * Implementations decide where the values live. An unmanaged object can keep them in plain fields,
 * while a managed one reads and writes the database, where every realmSet$ call has to run inside
 * a write transaction.
 */
public interface ClienteItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$extCodice();
    public void realmSet$extCodice(String value);
    public String realmGet$sesso();
    public void realmSet$sesso(String value);
    public String realmGet$ragioneSociale1();
    public void realmSet$ragioneSociale1(String value);
    public String realmGet$indirizzo();
    public void realmSet$indirizzo(String value);
    public String realmGet$civico();
    public void realmSet$civico(String value);
    public String realmGet$scala();
    public void realmSet$scala(String value);
    public String realmGet$piano();
    public void realmSet$piano(String value);
    public String realmGet$interno();
    public void realmSet$interno(String value);
    public String realmGet$comune();
    public void realmSet$comune(String value);
    public String realmGet$nazione();
    public void realmSet$nazione(String value);
    public String realmGet$cAP();
    public void realmSet$cAP(String value);
    public String realmGet$provincia();
    public void realmSet$provincia(String value);
    public String realmGet$telefono();
    public void realmSet$telefono(String value);
    public String realmGet$telefono2();
    public void realmSet$telefono2(String value);
    public String realmGet$coordinata();
    public void realmSet$coordinata(String value);
    public String realmGet$sitoInternet();
    public void realmSet$sitoInternet(String value);
    public String realmGet$codiceFiscale();
    public void realmSet$codiceFiscale(String value);
    public String realmGet$partitaIva();
    public void realmSet$partitaIva(String value);
    public boolean realmGet$isCliente();
    public void realmSet$isCliente(boolean value);
    public boolean realmGet$isFornitore();
    public void realmSet$isFornitore(boolean value);
    public boolean realmGet$isContatto();
    public void realmSet$isContatto(boolean value);
    public String realmGet$eMail();
    public void realmSet$eMail(String value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    public boolean realmGet$consensoSMS();
    public void realmSet$consensoSMS(boolean value);
    public boolean realmGet$consensoEMail();
    public void realmSet$consensoEMail(boolean value);
    public int realmGet$idZona();
    public void realmSet$idZona(int value);
    public boolean realmGet$isAttivo();
    public void realmSet$isAttivo(boolean value);
    /**
     * idPagamento is the only boxed field here, so it alone can report null for an absent value;
     * the int and boolean fields read as 0 or false when never set.
     */
    public Integer realmGet$idPagamento();
    public void realmSet$idPagamento(Integer value);
}
