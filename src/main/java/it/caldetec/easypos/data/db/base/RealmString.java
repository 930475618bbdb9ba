package it.caldetec.easypos.data.db.base;

import io.realm.RealmObject;

/**
 * Wraps a single String as a Realm object, the String twin of RealmInt. Equality and hash depend
 * only on val, so separate rows with equal values compare equal.
 */
public class RealmString extends RealmObject {


    public RealmString() {
    }

    public RealmString(String val) {
        this.val = val;
    }

    private String val;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public static final String TABLE_NAME = RealmString.class.getSimpleName();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmString aRealmString = (RealmString) o;

        return getVal() != null ? getVal().equals(aRealmString.getVal()) : aRealmString.getVal() == null;

    }

    @Override
    public int hashCode() {
        return getVal() != null ? getVal().hashCode() : 0;
    }


}
