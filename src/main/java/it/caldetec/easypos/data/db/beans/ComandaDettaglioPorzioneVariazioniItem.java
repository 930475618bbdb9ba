/*
 * Holds one variation applied to a meal as a Realm record, which Gson also maps to and from the
 * JSON keys given in @SerializedName. Public getters and setters do not touch the fields directly.
 * They call the realmGet$/realmSet$ accessors, which on an unmanaged instance read and write the
 * fields and on a Realm proxy are overridden to use the database. Both constructors give each new
 * instance a random UUID primary key. The second constructor builds the record from a
 * VariazioniItem and derives the stored description from the chosen variation type. The string
 * constants at the end name the table and the columns used in queries.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import it.caldetec.easypos.data.db.RealmCascade;

import java.util.Date;
import java.util.UUID;

/**
 * An entity class which is designed to be stored in the local database, used to represent a variation (if it can be
 * added or not) that must be applied to a meal.
 * <p>
 * {@link #tipoVariazione} reflects the choice taken by the user about which kind of variation must be applied,
 * and selects which prefix of the related {@link VariazioniItem} is prepended to {@link #descrizione}.
 */
public class ComandaDettaglioPorzioneVariazioniItem extends RealmObject
        implements ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface
{
    private boolean isLocal;

    /**
     * A primary key, generated on creation.
     */
    @PrimaryKey
    private String primaryKey;

    /**
     * Progressive number of the variation (which is in fact a line)
     */
    @Expose
    @SerializedName("NumeroRiga")
    private Integer numeroRiga;

    /**
     * Price for this variation.
     */
    @Expose
    @SerializedName("Prezzo")
    private Double prezzo;

    @Expose
    @SerializedName("Ordinamento")
    private Integer ordinamento;

    /**
     * Id of the related {@link VariazioniItem}
     */
    @Expose
    @SerializedName("IdVariazione")
    private Integer idVariazione;

    /**
     * Description of the related {@link VariazioniItem} object, with the prefix matching the variation's type.
     */
    @Expose
    @SerializedName("Descrizione")
    private String descrizione;

    /**
     * Id read from the JSON key "Id". It is separate from primaryKey, which is generated locally
     * and is the Realm key.
     */
    @Expose
    @SerializedName("Id")
    private Integer id;

    /**
     * Id of variation's type; 1 selects the "added" description of the related {@link VariazioniItem}.
     */
    @Expose
    @SerializedName("TipoVariazione")
    private Integer tipoVariazione;

    /**
     * Original type of variation, kept apart from {@link #tipoVariazione} which the user may change.
     */
    private Integer tipoVariazioneOriginale;

    /**
     * Id of the linked promotion detail.
     */
    @Expose
    @SerializedName("IdDettaglioPromo_Ext")
    private Integer idDettaglioPromoExt;

    /**
     * isStampato and oraStampa are written by separate setters, and nothing in this class keeps
     * the flag and the print time in step.
     */
    @Expose
    @SerializedName("IsStampato")
    private boolean isStampato;

    @Expose
    @SerializedName("OraStampa")
    private Date oraStampa;

    @Expose
    @SerializedName("IsModificato")
    private boolean isModificato;

    /**
     * Indexed so that Realm queries filtering on this flag through COLUMN_ELIMINATO can use an
     * index.
     */
    @Expose
    @SerializedName("IsEliminato")
    @Index
    private boolean isEliminato;

    /**
     * Nested object serialized under its own JSON key and stored by Realm as a link to another
     * record.
     */
    @Expose
    @SerializedName("ComandaDettaglioPorzioneVariazioneUI")
    private ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUI;

    /**
     * When Realm builds a proxy subclass, the object context must be injected before any realmSet$
     * call, because the proxy's overridden setters run against that context.
     */
    public ComandaDettaglioPorzioneVariazioniItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each instance gets a new random UUID string as its key, so records created on the device
        // get distinct keys.
        realmSet$primaryKey(UUID.randomUUID().toString());
        // The original type defaults to 1 here, while tipoVariazione itself stays null until it is
        // set.
        realmSet$tipoVariazioneOriginale(1);
        realmSet$isLocal(false);
    }

    /**
     * variazioniItem must be non-null, and tipoVariazione must be non-null as well, because
     * comparing it with 1 unboxes the Integer.
     */
    public ComandaDettaglioPorzioneVariazioniItem(boolean isLocal, VariazioniItem variazioniItem,Integer tipoVariazione)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Java does not run the default constructor for this one, so the same setup is repeated
        // here. The defaults for isLocal and the original type are then overwritten below.
        realmSet$primaryKey(UUID.randomUUID().toString());
        realmSet$tipoVariazioneOriginale(1);
        realmSet$isLocal(false);

        setLocal(isLocal);
        setIdVariazione(variazioniItem.getId());
        // Example: with tipoVariazione 1, the in-aggiunta prefix of the VariazioniItem is put
        // before its description. With 2, or any value other than 1, the in-diminuzione prefix is
        // used instead.
        setDescrizione((tipoVariazione == 1 ? variazioniItem.getDescrizioneInAggiunta() : variazioniItem.getDescrizioneInDiminuzione()) + variazioniItem.getDescrizione());
        setTipoVariazione(tipoVariazione);
        // Both types start equal, so they differ only after one of them is later set through its
        // own setter.
        setTipoVariazioneOriginale(tipoVariazione);
    }

    /**
     * No public setter exists for the key; it changes only through realmSet$primaryKey.
     */
    public String getPrimaryKey()
    {
        return this.realmGet$primaryKey();
    }

    /**
     * Like every public accessor in this class, this calls the realm$ accessor rather than the
     * field, so a managed proxy can route it to the database.
     */
    public void setNumeroRiga(Integer numeroRiga)
    {
        realmSet$numeroRiga(numeroRiga);
    }

    public Integer getNumeroRiga()
    {
        return realmGet$numeroRiga();
    }

    public void setPrezzo(Double prezzo)
    {
        realmSet$prezzo(prezzo);
    }

    public Double getPrezzo()
    {
        return realmGet$prezzo();
    }

    public void setOrdinamento(Integer ordinamento)
    {
        realmSet$ordinamento(ordinamento);
    }

    public Integer getOrdinamento()
    {
        return realmGet$ordinamento();
    }

    public void setIdVariazione(Integer idVariazione)
    {
        realmSet$idVariazione(idVariazione);
    }

    public Integer getIdVariazione()
    {
        return realmGet$idVariazione();
    }

    public void setDescrizione(String descrizione)
    {
        realmSet$descrizione(descrizione);
    }

    public String getDescrizione()
    {
        return realmGet$descrizione();
    }

    public void setId(Integer id)
    {
        realmSet$id(id);
    }

    public Integer getId()
    {
        return realmGet$id();
    }

    /**
     * Changes only the type. descrizione keeps the prefix chosen at construction, so a caller who
     * wants the two to match must also set a new description.
     */
    public void setTipoVariazione(Integer tipoVariazione)
    {
        realmSet$tipoVariazione(tipoVariazione);
    }

    public Integer getTipoVariazione()
    {
        return realmGet$tipoVariazione();
    }

    public boolean isStampato()
    {
        return realmGet$isStampato();
    }

    public void setStampato(boolean stampato)
    {
        realmSet$isStampato(stampato);
    }

    public Date getOraStampa()
    {
        return realmGet$oraStampa();
    }

    public void setOraStampa(Date oraStampa)
    {
        realmSet$oraStampa(oraStampa);
    }

    public boolean isModificato()
    {
        return realmGet$isModificato();
    }

    public void setModificato(boolean modificato)
    {
        realmSet$isModificato(modificato);
    }

    public boolean isEliminato()
    {
        return realmGet$isEliminato();
    }

    public void setEliminato(boolean eliminato)
    {
        realmSet$isEliminato(eliminato);
    }

    @RealmCascade
    public ComandaDettaglioPorzioneVariazioneUIItem getComandaDettaglioPorzioneVariazioneUI()
    {
        return realmGet$comandaDettaglioPorzioneVariazioneUI();
    }

    public void setComandaDettaglioPorzioneVariazioneUI(ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUI)
    {
        realmSet$comandaDettaglioPorzioneVariazioneUI(comandaDettaglioPorzioneVariazioneUI);
    }

    public boolean isLocal()
    {
        return realmGet$isLocal();
    }

    public void setLocal(boolean local)
    {
        realmSet$isLocal(local);
    }

    /**
     * @return this variation's description, which already carries the prefix matching the variation's type
     */
    public String getDescriptionWithVariationType()
    {
        // Adds nothing at read time: the text is exactly what setDescrizione or the constructor
        // stored.
        return getDescrizione();
    }

    public Integer getTipoVariazioneOriginale()
    {
        return realmGet$tipoVariazioneOriginale();
    }

    public void setTipoVariazioneOriginale(Integer tipoVariazioneOriginale)
    {
        realmSet$tipoVariazioneOriginale(tipoVariazioneOriginale);
    }


    /**
     * The realmGet$/realmSet$ methods below implement the Realm proxy interface as plain field
     * reads and writes. On a managed object, Realm's generated proxy overrides them.
     */
    @Override
    public Integer realmGet$numeroRiga()
    {
        return numeroRiga;
    }

    @Override
    public Double realmGet$prezzo()
    {
        return prezzo;
    }

    @Override
    public Integer realmGet$ordinamento()
    {
        return ordinamento;
    }

    @Override
    public Integer realmGet$idVariazione()
    {
        return idVariazione;
    }

    @Override
    public String realmGet$descrizione()
    {
        return descrizione;
    }

    @Override
    public Integer realmGet$id()
    {
        return id;
    }

    @Override
    public Integer realmGet$tipoVariazione()
    {
        return tipoVariazione;
    }

    @Override
    public Integer realmGet$tipoVariazioneOriginale() {
        return tipoVariazioneOriginale;
    }

    /**
     * idDettaglioPromoExt has no public getter or setter. It is reached only through these
     * accessors and by its column name COLUMN_ID_DETTAGLIO_PROMO_EXT.
     */
    @Override
    public Integer realmGet$idDettaglioPromoExt()
    {
        return idDettaglioPromoExt;
    }

    @Override
    public boolean realmGet$isLocal() {
        return isLocal;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public boolean realmGet$isStampato() {
        return isStampato;
    }

    @Override
    public Date realmGet$oraStampa() {
        return oraStampa;
    }

    @Override
    public boolean realmGet$isModificato() {
        return isModificato;
    }

    @Override
    public boolean realmGet$isEliminato() {
        return isEliminato;
    }

    @Override
    public ComandaDettaglioPorzioneVariazioneUIItem realmGet$comandaDettaglioPorzioneVariazioneUI() {
        return comandaDettaglioPorzioneVariazioneUI;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$numeroRiga(Integer numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    @Override
    public void realmSet$prezzo(Double prezzo) {
        this.prezzo = prezzo;
    }

    @Override
    public void realmSet$ordinamento(Integer ordinamento) {
        this.ordinamento = ordinamento;
    }

    @Override
    public void realmSet$idVariazione(Integer idVariazione) {
        this.idVariazione = idVariazione;
    }

    @Override
    public void realmSet$descrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$tipoVariazione(Integer tipoVariazione) {
        this.tipoVariazione = tipoVariazione;
    }

    @Override
    public void realmSet$tipoVariazioneOriginale(Integer tipoVariazioneOriginale) {
        this.tipoVariazioneOriginale = tipoVariazioneOriginale;
    }

    @Override
    public void realmSet$idDettaglioPromoExt(Integer idDettaglioPromoExt) {
        this.idDettaglioPromoExt = idDettaglioPromoExt;
    }

    @Override
    public void realmSet$isStampato(boolean isStampato) {
        this.isStampato = isStampato;
    }

    @Override
    public void realmSet$oraStampa(Date oraStampa) {
        this.oraStampa = oraStampa;
    }

    @Override
    public void realmSet$isModificato(boolean isModificato) {
        this.isModificato = isModificato;
    }

    @Override
    public void realmSet$isEliminato(boolean isEliminato) {
        this.isEliminato = isEliminato;
    }

    @Override
    public void realmSet$comandaDettaglioPorzioneVariazioneUI(ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUI) {
        this.comandaDettaglioPorzioneVariazioneUI = comandaDettaglioPorzioneVariazioneUI;
    }

    @Override
    public void realmSet$isLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    /**
     * Each column value must equal its field name exactly, because Realm queries refer to fields
     * by name. TABLE_NAME follows the class's simple name, so renaming the class or a field means
     * updating these constants.
     */
    public static final String
            TABLE_NAME = ComandaDettaglioPorzioneVariazioniItem.class.getSimpleName(),
            COLUMN_PK = "primaryKey",
            COLUMN_ID_DETTAGLIO_PROMO_EXT = "idDettaglioPromoExt",
            COLUMN_ID_VARIAZIONE = "idVariazione",
            COLUMN_ELIMINATO = "isEliminato";

}
