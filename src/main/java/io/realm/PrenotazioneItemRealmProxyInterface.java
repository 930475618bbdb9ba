/*
 * Accessor pairs for a Prenotazione record: an int id, two Date fields for the booking time and
 * the notification time, and the nominativo and note strings.
 */
package io.realm;

import java.util.Date;

public interface PrenotazioneItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Date realmGet$dataOraPrenotazione();
    public void realmSet$dataOraPrenotazione(Date value);
    public Date realmGet$dataOraNotifica();
    public void realmSet$dataOraNotifica(Date value);
    /**
     * numeroPersone is a boxed Integer, unlike the primitive int id, so it can also be null.
     */
    public Integer realmGet$numeroPersone();
    public void realmSet$numeroPersone(Integer value);
    public String realmGet$nominativo();
    public void realmSet$nominativo(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
}
