/*
 * Realm row keyed by its JSON Id, holding a description, several numeric settings, an image path
 * and a list of TavoloItem rows. Most fields are exposed for reading only, so Gson fills them from
 * JSON but writes back just Id and Descrizione. equals and hashCode cover every field, tavoli
 * included, so two objects match only when all values and both table lists match.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.data.db.RealmCascade;

public class SaleItem extends RealmObject {

    /**
     * Must equal the field names id, descrizione and tavoli that Realm queries use.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_DESCRIZIONE = "descrizione";
    public static final String COLUMN_TAVOLI = "tavoli";

    /**
     * serialize = false means the value is read from JSON but left out when Gson writes the
     * object.
     */
    @Expose(serialize = false)
    @SerializedName("PathImmagine")
    private String pathImmagine;

    @Expose(serialize = false)
    @SerializedName("Tavoli")
    private RealmList<TavoloItem> tavoli;

    @Expose(serialize = false)
    @SerializedName("IdMagazzino")
    private int idMagazzino;

    @Expose
    @SerializedName("Descrizione")
    private String descrizione;

    /**
     * Key taken from JSON, so two objects with the same Id cannot be stored as separate rows.
     */
    @Expose
    @SerializedName("Id")
    @PrimaryKey
    private int id;

    @Expose(serialize = false)
    @SerializedName("IdListino")
    private int idListino;

    @Expose(serialize = false)
    @SerializedName("IsCopertiObbligatori")
    private boolean isCopertiObbligatori;

    @Expose(serialize = false)
    @SerializedName("PercentualeServizio")
    private double percentualeServizio;

    public SaleItem() {
    }

    public void setPathImmagine(String pathImmagine) {
        this.pathImmagine = pathImmagine;
    }

    public String getPathImmagine() {
        return pathImmagine;
    }

    public void setTavoli(RealmList<TavoloItem> tavoli) {
        this.tavoli = tavoli;
    }

    @RealmCascade
    public RealmList<TavoloItem> getTavoli() {
        return tavoli;
    }

    public void setIdMagazzino(int idMagazzino) {
        this.idMagazzino = idMagazzino;
    }

    public int getIdMagazzino() {
        return idMagazzino;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIdListino(int idListino) {
        this.idListino = idListino;
    }

    public int getIdListino() {
        return idListino;
    }

    public void setIsCopertiObbligatori(boolean isCopertiObbligatori) {
        this.isCopertiObbligatori = isCopertiObbligatori;
    }

    public boolean isIsCopertiObbligatori() {
        return isCopertiObbligatori;
    }

    public void setPercentualeServizio(double percentualeServizio) {
        this.percentualeServizio = percentualeServizio;
    }

    public double getPercentualeServizio() {
        return percentualeServizio;
    }

    @Override
    public String toString() {
        return
                "SaleItem{" +
                        "pathImmagine = '" + pathImmagine + '\'' +
                        ",tavoli = '" + tavoli + '\'' +
                        ",idMagazzino = '" + idMagazzino + '\'' +
                        ",descrizione = '" + descrizione + '\'' +
                        ",id = '" + id + '\'' +
                        ",idListino = '" + idListino + '\'' +
                        ",isCopertiObbligatori = '" + isCopertiObbligatori + '\'' +
                        ",percentualeServizio = '" + percentualeServizio + '\'' +
                        "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance, such as a Realm-generated proxy,
        // never equals a plain SaleItem even when all its fields are equal.
        if (o == null || getClass() != o.getClass()) return false;

        SaleItem saleItem = (SaleItem) o;

        if (idMagazzino != saleItem.idMagazzino) return false;
        if (id != saleItem.id) return false;
        if (idListino != saleItem.idListino) return false;
        if (isCopertiObbligatori != saleItem.isCopertiObbligatori) return false;
        // Double.compare instead of != makes NaN equal NaN and 0.0 differ from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(saleItem.percentualeServizio, percentualeServizio) != 0) return false;
        if (pathImmagine != null ? !pathImmagine.equals(saleItem.pathImmagine) : saleItem.pathImmagine != null)
            return false;
        // Compares the two lists through their own equals.
        if (tavoli != null ? !tavoli.equals(saleItem.tavoli) : saleItem.tavoli != null)
            return false;
        // The last check decides the result directly: equal descriptions, or both null, give true.
        return descrizione != null ? descrizione.equals(saleItem.descrizione) : saleItem.descrizione == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Combines the same fields equals checks, multiplying by 31 before each addition and
        // counting a null string or list as 0, so equal objects get equal hashes.
        result = pathImmagine != null ? pathImmagine.hashCode() : 0;
        result = 31 * result + (tavoli != null ? tavoli.hashCode() : 0);
        result = 31 * result + idMagazzino;
        result = 31 * result + (descrizione != null ? descrizione.hashCode() : 0);
        result = 31 * result + id;
        result = 31 * result + idListino;
        result = 31 * result + (isCopertiObbligatori ? 1 : 0);
        temp = Double.doubleToLongBits(percentualeServizio);
        // Folds the 64 bits into an int by XOR of the high and low halves; for 1.0 the bits are
        // 0x3FF0000000000000, the halves XOR to 0x3FF00000 and 1072693248 is added, and the sums
        // wrap on int overflow.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
