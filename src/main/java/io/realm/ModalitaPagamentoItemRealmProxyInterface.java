/*
 * Accessor pairs for a ModalitaPagamento record: an int iD and formaDiPagamento, a descrizione,
 * separate int orders for printing and for display, and a currency pair made of a double
 * cambioValuta and a String simboloValuta.
 */
package io.realm;

public interface ModalitaPagamentoItemRealmProxyInterface {
    /**
     * These accessor names keep the iD capitalisation, so callers must use realmGet$iD, not
     * realmGet$id.
     */
    public int realmGet$iD();
    public void realmSet$iD(int value);
    public int realmGet$formaDiPagamento();
    public void realmSet$formaDiPagamento(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public int realmGet$ordineDiStampa();
    public void realmSet$ordineDiStampa(int value);
    public int realmGet$ordineDiVisualizzazione();
    public void realmSet$ordineDiVisualizzazione(int value);
    public double realmGet$cambioValuta();
    public void realmSet$cambioValuta(double value);
    public String realmGet$simboloValuta();
    public void realmSet$simboloValuta(String value);
}
