/*
 * Accessor pairs Realm uses for a font description: a name, an int size, and three boolean flags
 * for bold, underline and italic.
 */
package io.realm;

public interface FontItemRealmProxyInterface {
    public boolean realmGet$bold();
    public void realmSet$bold(boolean value);
    public int realmGet$size();
    public void realmSet$size(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$underline();
    public void realmSet$underline(boolean value);
    public boolean realmGet$italic();
    public void realmSet$italic(boolean value);
}
