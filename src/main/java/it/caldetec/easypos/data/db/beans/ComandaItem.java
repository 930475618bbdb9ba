/*
 * Stores one meal as a Realm record that Gson maps to and from JSON through the @SerializedName
 * keys, several of which differ from the field names. It links to a hall, a table, a client, a
 * fidelity card and a list of detail rows. Beside the current client and card links, it keeps
 * local-only original ids for both. Public accessors go through the realmGet$/realmSet$ pair,
 * which read and write fields directly on an unmanaged instance and are overridden on a Realm
 * proxy. The constructor gives each instance a random UUID key, and the constants at the end name
 * the table and the queried columns.
 */
package it.caldetec.easypos.data.db.beans;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ComandaItemRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import it.caldetec.easypos.data.db.RealmCascade;

import java.util.UUID;

public class ComandaItem extends RealmObject implements ComandaItemRealmProxyInterface
{
    /**
     * Realm key, generated in the constructor and separate from the JSON id below.
     */
    @PrimaryKey
    private String primaryKey;

    @Expose
    @SerializedName("Id")
    private int id;
    /**
     * The JSON key is GuidSession, while the field and COLUMN_GUID_SESSIONE use guidSessione;
     * queries must use the field name.
     */
    @Expose
    @SerializedName("GuidSession")
    private String guidSessione;

    @Expose
    @SerializedName("Numero")
    private int numero;

    /**
     * Type of this {@link ComandaItem} instance.
     */
    @Expose
    @SerializedName("TipoComanda")
    private int tipoComanda;

    @Expose
    @SerializedName("Sala")
    private SalaLocaleItem sala;

    /**
     * Detail rows arrive under DTOComandaDettagli. The public accessors keep that name, while the
     * field and the realm accessors use comandaDettagli.
     */
    @Expose
    @SerializedName("DTOComandaDettagli")
    private RealmList<ComandaDettagliItem> comandaDettagli;

    @Expose
    @SerializedName("Tavolo")
    private TavoloLocaleItem tavolo;

    /**
     * No public accessor; it is set only through realmSet$keySession and queried by
     * COLUMN_KEY_SESSION.
     */
    @Expose
    @SerializedName("KeySession")
    private String keySession;

    /**
     * The JSON key is Listino. The field is boxed so it can hold null, unlike the int fields.
     */
    @Expose
    @SerializedName("Listino")
    private Integer idListino;

    @Expose
    @SerializedName("Cliente")
    private ClienteItem cliente;

    /**
     * Original associated client Id.
     */
    @Nullable
    private Integer originalClienteId;

    @Expose
    @SerializedName("FidelityCard")
    private FidelityItem fidelityCard;

    /**
     * Original fidelity card Id.
     */
    @Nullable
    private Integer originalFidelityId;

    /**
     * Default constructor - generates a {@link UUID} on creation that will be the primary key for this table.
     */
    public ComandaItem()
    {
        // The proxy's object context is injected first, because the realmSet$ call below is
        // overridden on a Realm proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only the key is set here. On an unmanaged instance, the int fields start at 0 and all
        // links and the detail list start null until set.
        realmSet$primaryKey(UUID.randomUUID().toString());
    }

    public void setNumero(int numero) {
        realmSet$numero(numero);
    }

    /**
     * Returns this meal's number.
     *
     * @return This meal's number.
     */
    public int getNumero() {
        return realmGet$numero();
    }

    public void setTipoComanda(int tipoComanda) {
        realmSet$tipoComanda(tipoComanda);
    }

    public int getTipoComanda() {
        return realmGet$tipoComanda();
    }

    public void setSala(SalaLocaleItem sala) {
        realmSet$sala(sala);
    }

    /**
     * Returns the current hall associated with this meal.
     *
     * @return If any, the current hall associated with this meal.
     */
    @RealmCascade
    public SalaLocaleItem getSala() {
        return realmGet$sala();
    }

    public void setId(int id)
    {
        realmSet$id(id);
    }

    public int getId()
    {
        return realmGet$id();
    }

    /**
     * Replaces the whole list reference rather than adding to the list already held.
     */
    public void setDTOComandaDettagli(RealmList<ComandaDettagliItem> dTOComandaDettagli)
    {
        realmSet$comandaDettagli(dTOComandaDettagli);
    }

    @RealmCascade
    public RealmList<ComandaDettagliItem> getDTOComandaDettagli()
    {
        return realmGet$comandaDettagli();
    }

    public void setTavolo(TavoloLocaleItem tavolo)
    {
        realmSet$tavolo(tavolo);
    }

    @RealmCascade
    public TavoloLocaleItem getTavolo()
    {
        return realmGet$tavolo();
    }

    public Integer getIdListino() {
        return realmGet$idListino();
    }

    public void setIdListino(Integer idListino) {
        realmSet$idListino(idListino);
    }

    /**
     * Only a setter is public; the value is read back through realmGet$guidSessione.
     */
    public void setGuidSessione(String guidSessione)
    {
        realmSet$guidSessione(guidSessione);
    }

    public String getPrimaryKey()
    {
        return this.realmGet$primaryKey();
    }

    @RealmCascade
    public ClienteItem getCliente() {
        return realmGet$cliente();
    }

    public void setCliente(ClienteItem cliente) {
        this.realmSet$cliente(cliente);
    }

    /**
     * Returns the id of the original client associated with this meal.
     *
     * @return The id of the original client associated with this meal.
     */
    @Nullable
    public Integer getOriginalClienteId() {
        return realmGet$originalClienteId();
    }

    /**
     * Sets the id of the original client associated with this meal.
     *
     * @param originalClienteId The id of the original client associated with this meal.
     */
    public void setOriginalClienteId(@Nullable Integer originalClienteId) {
        realmSet$originalClienteId(originalClienteId);
    }

    public FidelityItem getFidelityCard() {
        return realmGet$fidelityCard();
    }

    public void setFidelityCard(FidelityItem fidelityCard) {
        realmSet$fidelityCard(fidelityCard);
    }

    /**
     * Returns the id of the original fidelity card associated with this meal.
     *
     * @return The id of the original fidelity card associated with this meal.
     */
    @Nullable
    public Integer getOriginalFidelityId() {
        return realmGet$originalFidelityId();
    }

    /**
     * Sets the id of the original fidelity card associated with this meal.
     *
     * @param originalFidelityId The id of the original fidelity card associated with this meal.
     */
    public void setOriginalFidelityId(@Nullable Integer originalFidelityId) {
        realmSet$originalFidelityId(originalFidelityId);
    }

    /**
     * The realm accessors below are plain field reads and writes that a managed Realm proxy
     * overrides.
     */
    @Override
    public int realmGet$tipoComanda() {
        return tipoComanda;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$keySession() {
        return keySession;
    }

    @Override
    public Integer realmGet$idListino() {return idListino;}

    @Override
    public String realmGet$guidSessione() { return guidSessione; }

    @Override
    public TavoloLocaleItem realmGet$tavolo() {
        return tavolo;
    }

    /**
     * Returns the raw RealmList type declared by the proxy interface; getDTOComandaDettagli hands
     * it out typed as a list of ComandaDettagliItem.
     */
    @Override
    public RealmList realmGet$comandaDettagli() {
        return comandaDettagli;
    }

    @Override
    public int realmGet$numero() { return numero; }

    @Override
    public SalaLocaleItem realmGet$sala() {
        return sala;
    }

    @Override
    public void realmSet$numero(int numero) {this.numero = numero;}

    @Override
    public void realmSet$sala(SalaLocaleItem sala) {
        this.sala = sala;
    }

    @Override
    public void realmSet$tipoComanda(int tipoComanda) {
        this.tipoComanda = tipoComanda;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$guidSessione(String guidSessione) {
        this.guidSessione = guidSessione;
    }

    @Override
    public void realmSet$tavolo(TavoloLocaleItem tavolo) {
        this.tavolo = tavolo;
    }

    @Override
    public void realmSet$comandaDettagli(RealmList comandaDettagli) {
        this.comandaDettagli = comandaDettagli;
    }

    @Override
    public void realmSet$keySession(String keySession) {
        this.keySession = keySession;
    }

    @Override
    public void realmSet$idListino(Integer idListino) {this.idListino = idListino;}

    @Override
    public ClienteItem realmGet$cliente() {
        return cliente;
    }

    @Override
    public void realmSet$cliente(ClienteItem cliente) {
        this.cliente = cliente;
    }

    @Override
    public Integer realmGet$originalClienteId() {
        return originalClienteId;
    }

    @Override
    public void realmSet$originalClienteId(Integer originalClienteId) {
        this.originalClienteId = originalClienteId;
    }

    @Override
    public FidelityItem realmGet$fidelityCard() {
        return fidelityCard;
    }

    @Override
    public void realmSet$fidelityCard(FidelityItem fidelityCard) {
        this.fidelityCard = fidelityCard;
    }

    @Override
    public Integer realmGet$originalFidelityId() {
        return originalFidelityId;
    }

    @Override
    public void realmSet$originalFidelityId(Integer originalFidelityId) {
        this.originalFidelityId = originalFidelityId;
    }


    /**
     * Values must stay equal to the field names, because Realm queries use them.
     * COLUMN_FIDELITY_CARD names a link field, while the other columns name scalar fields.
     */
    public static final String
            TABLE_NAME = ComandaItem.class.getSimpleName(),
            COLUMN_PK = "primaryKey",
            COLUMN_GUID_SESSIONE = "guidSessione",
            COLUMN_KEY_SESSION = "keySession",
            COLUMN_ORIGINAL_CLIENTE_ID = "originalClienteId",
            COLUMN_ORIGINAL_FIDELITY_CARD_ID = "originalFidelityId",
            COLUMN_FIDELITY_CARD = "fidelityCard";
}
