/*
 * Accessor pairs for a GiacenzeLight record keyed by a String id, which points to a dish and a
 * variation by int id.
 */
package io.realm;

public interface GiacenzeLightItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$idPietanza();
    public void realmSet$idPietanza(int value);
    public int realmGet$idVariazione();
    public void realmSet$idVariazione(int value);
    /**
     * Both giacenza and soglia are doubles, so they can hold fractional amounts.
     */
    public double realmGet$giacenza();
    public void realmSet$giacenza(double value);
    public double realmGet$soglia();
    public void realmSet$soglia(double value);
}
