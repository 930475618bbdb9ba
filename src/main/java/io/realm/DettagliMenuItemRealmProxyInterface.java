/*
 * Accessor pairs Realm uses for a DettagliMenu row, which links a menu to a dish through their int
 * ids and also stores a button position and an idFormatoInserimentoPietanza.
 */
package io.realm;

public interface DettagliMenuItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$idMenu();
    public void realmSet$idMenu(int value);
    public int realmGet$idPietanza();
    public void realmSet$idPietanza(int value);
    public int realmGet$posizionePulsante();
    public void realmSet$posizionePulsante(int value);
    public int realmGet$idFormatoInserimentoPietanza();
    public void realmSet$idFormatoInserimentoPietanza(int value);
    /**
     * The print description has a base field plus four numbered language variants, and each has
     * its own separate getter and setter pair.
     */
    public String realmGet$descrizionePerStampaMenu();
    public void realmSet$descrizionePerStampaMenu(String value);
    public String realmGet$descrizionePerStampaMenuLingua1();
    public void realmSet$descrizionePerStampaMenuLingua1(String value);
    public String realmGet$descrizionePerStampaMenuLingua2();
    public void realmSet$descrizionePerStampaMenuLingua2(String value);
    public String realmGet$descrizionePerStampaMenuLingua3();
    public void realmSet$descrizionePerStampaMenuLingua3(String value);
    public String realmGet$descrizionePerStampaMenuLingua4();
    public void realmSet$descrizionePerStampaMenuLingua4(String value);
}
