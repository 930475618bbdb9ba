/*
 * Declares Realm accessor pairs for a record holding two Strings, key and value.
 */
package io.realm;

public interface ConfigurazioneItemRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
