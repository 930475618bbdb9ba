package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.StampanteItemRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * POJO di rappresentazione di una stampante in memoria
 * @see RealmObject
 */
public class StampanteItem extends RealmObject implements StampanteItemRealmProxyInterface {

    /**
     * The value follows the simple class name, so renaming the class also changes this table name.
     */
    public static final String TABLE_NAME = StampanteItem.class.getSimpleName();

    /**
     * Realm column names are the Java field names, not the JSON keys: "id" here, while the JSON
     * key is "Id". Renaming the field silently breaks string-based queries that use these
     * constants.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NOME_STAMPANTE = "nomeStampante";

    /**
     * Primary key: it must be unique among stored printers. Being a primitive int, it stays 0 when
     * the JSON carries no "Id".
     */
    @PrimaryKey
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("NomeStampante")
    @Expose(serialize = false)
    private String nomeStampante;
    @SerializedName("TipoStampante")
    @Expose(serialize = false)
    private int tipoStampante;
    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0.
     * Callers must null-check before unboxing.
     */
    @SerializedName("LastStatusId")
    @Expose(serialize = false)
    private Integer lastStatusId;
    @SerializedName("LastStatusDate")
    @Expose(serialize = false)
    private Date lastStatusDate;
    @SerializedName("LastStatusFrom")
    @Expose(serialize = false)
    private String lastStatusFrom;
    @SerializedName("LastErrLevelId")
    @Expose(serialize = false)
    private Integer lastErrLevelId;
    @SerializedName("LastStatusDescription")
    @Expose(serialize = false)
    private String lastStatusDescription;
    /**
     * Only set for the Bluetooth printers listed on the device; never sent by the server.
     */
    private String macAddress;

    public StampanteItem() {
        // quando l'istanza è un proxy Realm gli viene agganciato il contesto dell'oggetto
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A printer paired over Bluetooth, known by its name and MAC address.
     */
    public StampanteItem(String name, String address) {
        this();
        realmSet$nomeStampante(name);
        realmSet$macAddress(address);
    }

    /**
     * Getter per l'attributo id corrispondente al getId indicato dal server
     * @return valore dell'attributo id
     */
    public int getId() {
        // Accessors go through realmGet$/realmSet$ instead of the field. A Realm proxy subclass
        // overrides those methods, so on a managed object the stored row is read and written
        // rather than this Java field.
        return realmGet$id();
    }

    /**
     * Setter per l'attributo id corrispondente al getId indicato dal server
     * @param id valore dell'attributo id
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Getter per l'attributo tipoStampante corrispondente al getTipoStampante indicato dal server
     * @return valore dell'attributo tipoStampante
     */
    public int getTipoStampante() {
        return realmGet$tipoStampante();
    }

    /**
     * Setter per l'attributo tipoStampante corrispondente al getTipoStampante indicato dal server
     * @param tipoStampante valoere dell'attributo tipoStampante
     */
    public void setTipoStampante(int tipoStampante) {
        realmSet$tipoStampante(tipoStampante);
    }

    /**
     * Getter per l'attributo nomeStampante corrispondente al getNomeStampante indicato dal server
     * @return valore dell'attributo nomeStampante
     */
    public String getNomeStampante() {
        return realmGet$nomeStampante();
    }

    /**
     * Setter per l'attributo nomeStampante corrispondente al getNomeStampante indicato dal server
     * @param nomeStampante valore dell'attributo nomeStampante
     */
    public void setNomeStampante(String nomeStampante) {
        realmSet$nomeStampante(nomeStampante);
    }

    /**
     * Getter per l'attributo lastStatusId corrispondente al getLastStatusId indicato dal server
     * @return valore dell'attributo lastStatusId
     */
    public Integer getLastStatusId() {
        return realmGet$lastStatusId();
    }

    /**
     * Setter per l'attributo lastStatusId corrispondente al getLastStatusId indicato dal server
     * @param lastStatusId valore dell'attributo lastStatusId
     */
    public void setLastStatusId(Integer lastStatusId) {
        realmSet$lastStatusId(lastStatusId);
    }

    /**
     * Getter per l'attributo lastStatusDate corrispondente al getLastStatusDate indicato dal server
     * @return valore dell'attributo lastStatusDate
     */
    public Date getLastStatusDate() {
        return realmGet$lastStatusDate();
    }

    /**
     * Setter per l'attributo lastStatusDate corrispondente al getLastStatusDate indicato dal server
     * @param lastStatusDate valore dell'attributo lastStatusDate
     */
    public void setLastStatusDate(Date lastStatusDate) {
        realmSet$lastStatusDate(lastStatusDate);
    }

    /**
     * Getter per l'attributo lastStatusFrom corrispondente al getLastStatusFrom indicato dal server
     * @return valore dell'attributo lastStatusFrom
     */
    public String getLastStatusFrom() {
        return realmGet$lastStatusFrom();
    }

    /**
     * Setter per l'attributo lastStatusFrom corrispondente al getLastStatusFrom indicato dal server
     * @param lastStatusFrom valore dell'attributo lastStatusFrom
     */
    public void setLastStatusFrom(String lastStatusFrom) {
        realmSet$lastStatusFrom(lastStatusFrom);
    }

    /**
     * Getter for lastErrLevelId, which is null when the server did not send it.
     */
    public Integer getLastErrLevelId() {
        return realmGet$lastErrLevelId();
    }

    public void setLastErrLevelId(Integer lastErrLevelId) {
        realmSet$lastErrLevelId(lastErrLevelId);
    }

    /**
     * Getter for lastStatusDescription. It is only received from the server and never serialized
     * back.
     */
    public String getLastStatusDescription() {
        return realmGet$lastStatusDescription();
    }

    public void setLastStatusDescription(String lastStatusDescription) {
        realmSet$lastStatusDescription(lastStatusDescription);
    }

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    /**
     * On a plain instance these return and store the Java fields directly. Only an overriding
     * proxy changes that behaviour.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$lastErrLevelId() {
        return lastErrLevelId;
    }

    @Override
    public Date realmGet$lastStatusDate() {
        return lastStatusDate;
    }

    @Override
    public String realmGet$lastStatusDescription() {
        return lastStatusDescription;
    }

    @Override
    public String realmGet$lastStatusFrom() {
        return lastStatusFrom;
    }

    @Override
    public Integer realmGet$lastStatusId() {
        return lastStatusId;
    }

    @Override
    public String realmGet$nomeStampante() {
        return nomeStampante;
    }

    @Override
    public int realmGet$tipoStampante() {
        return tipoStampante;
    }

    @Override
    public String realmGet$macAddress() {
        return macAddress;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastErrLevelId(Integer lastErrLevelId) {
        this.lastErrLevelId = lastErrLevelId;
    }

    @Override
    public void realmSet$lastStatusDate(Date lastStatusDate) {
        this.lastStatusDate = lastStatusDate;
    }

    @Override
    public void realmSet$lastStatusDescription(String lastStatusDescription) {
        this.lastStatusDescription = lastStatusDescription;
    }

    @Override
    public void realmSet$lastStatusFrom(String lastStatusFrom) {
        this.lastStatusFrom = lastStatusFrom;
    }

    @Override
    public void realmSet$lastStatusId(Integer lastStatusId) {
        this.lastStatusId = lastStatusId;
    }

    @Override
    public void realmSet$nomeStampante(String nomeStampante) {
        this.nomeStampante = nomeStampante;
    }

    @Override
    public void realmSet$tipoStampante(int tipoStampante) {
        this.tipoStampante = tipoStampante;
    }

    @Override
    public void realmSet$macAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
