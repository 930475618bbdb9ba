/*
 * Realm and Gson key/value configuration entry, where Lombok generates the accessors and the
 * string key doubles as the Realm primary key. Equality and hashing look only at the key, so two
 * entries with the same key but different values count as equal.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

public class ConfigurazioneItem extends RealmObject {
    /**
     * Taken from the class itself, so it evaluates to "ConfigurazioneItem" and follows any rename.
     */
    public static final String TABLE_NAME = ConfigurazioneItem.class.getSimpleName();
    public static final String COLUMN_KEY = "key";
    @PrimaryKey
    @Getter @Setter
    @SerializedName("Chiave")
    @Expose
    private String key;

    @Getter @Setter
    @SerializedName("Valore")
    @Expose
    private String value;

    public ConfigurazioneItem() {
    }

    public ConfigurazioneItem(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigurazioneItem that = (ConfigurazioneItem) o;
        // Two null keys count as equal, matching the hashCode of 0 for a null key.
        return getKey() != null ? getKey().equals(that.getKey()) : that.getKey() == null;
    }

    @Override
    public int hashCode() {
        return getKey() != null ? getKey().hashCode() : 0;
    }
}
