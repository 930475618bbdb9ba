/*
 * Accessor pairs for an Ingrediente record with an int id, a descrizione and an isAllergene flag,
 * plus a separate String primaryKey field.
 */
package io.realm;

public interface IngredienteItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public boolean realmGet$isAllergene();
    public void realmSet$isAllergene(boolean value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
}
