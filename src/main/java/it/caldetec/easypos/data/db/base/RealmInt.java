/*
 * Wraps one int as a Realm model object, so plain integers can be stored where Realm needs
 * objects; equality and hashing depend only on that value.
 */
package it.caldetec.easypos.data.db.base;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {


    public RealmInt() {
    }

    public RealmInt(int val) {
        this.val = val;
    }

    private int val;

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    /**
     * Holds the simple class name, "RealmInt", for code that refers to this table by name.
     */
    public static final String TABLE_NAME = RealmInt.class.getSimpleName();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmInt aRealmInt = (RealmInt) o;

        return getVal() == aRealmInt.getVal();

    }

    @Override
    public int hashCode() {
        // The value is its own hash, so 7 hashes to 7, consistent with equals comparing values.
        return getVal();
    }


}
