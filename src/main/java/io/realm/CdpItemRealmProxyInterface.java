/*
 * Declares the realmGet$ and realmSet$ accessor pairs for idCpd (int) and nomeCdp (String).
 */
package io.realm;

public interface CdpItemRealmProxyInterface {
    public int realmGet$idCpd();
    public void realmSet$idCpd(int value);
    public String realmGet$nomeCdp();
    public void realmSet$nomeCdp(String value);
}
