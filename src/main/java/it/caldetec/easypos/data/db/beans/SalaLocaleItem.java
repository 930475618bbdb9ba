/*
 * Realm row that copies a SaleItem's id and description under its own random UUID key, so several
 * copies of the same sala can be stored side by side. Build it from a SaleItem; the no-arg
 * constructor is marked deprecated.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

    public class SalaLocaleItem extends RealmObject {

        public static final String TABLE_NAME = SalaLocaleItem.class.getSimpleName();
        /**
         * Field names for Realm queries; lookups by sala use id, since the key is random.
         */
        public static final String COLUMN_PK = "primaryKey";
        public static final String COLUMN_ID = "id";

        @PrimaryKey
        private String primaryKey;

        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("Descrizione")
        @Expose
        private String descrizione;

        @Deprecated
        public SalaLocaleItem() {
            primaryKey = UUID.randomUUID().toString();
        }

        public SalaLocaleItem(SaleItem otherSala) {
            // Runs first so the UUID key exists before the copied values are set.
            this();
            setId(otherSala.getId());
            setDescrizione(otherSala.getDescrizione());
        }

        public String getDescrizione() {
            return descrizione;
        }

        public void setDescrizione(String descrizione) {
            this.descrizione = descrizione;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
