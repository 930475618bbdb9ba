/*
 * Realm-persisted record for one portion line, whose fields also map to JSON keys through Gson's
 * @SerializedName. The fields marked @Expose carry the line number, dish id, price, barcode, sort
 * value, child variations, description, id, code, printed, modified and deleted flags, and a UI
 * child object. The primary key, local flag and composition-waiting flag have no @Expose
 * annotation. A line is built either in one step from a PietanzeItem, or in two steps with
 * startComposition followed by setCompositionMeal.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.novoda.notils.string.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.data.db.RealmCascade;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class ComandaDettaglioPorzioniItem extends RealmObject {
    /**
     * Resolves to the simple class name "ComandaDettaglioPorzioniItem". The column constants below
     * match the Java field names, so they can be passed as field names in Realm queries.
     */
    public static final String TABLE_NAME = ComandaDettaglioPorzioniItem.class.getSimpleName();
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_ELIMINATO = "isEliminato";
    public static final String COLUMN_COMPOSITION_WAITING = "isCompositionWaitingMeal";
    public static final String COLUMN_PK = "primaryKey";


    @Expose
    @SerializedName("NumeroRiga")
    private Integer numeroRiga;

    @Expose
    @SerializedName("IdPietanza")
    private Integer idPietanza;

    @Expose
    @SerializedName("Prezzo")
    private Double prezzo;

    @Expose
    @SerializedName("Barcode")
    private String barcode;

    /**
     * serialize = false lets Gson read this value from JSON but never write it out. The sort value
     * stays on the device.
     */
    @Expose(serialize = false)
    @SerializedName("Ordinamento")
    private Long ordinamento;

    @Expose
    @SerializedName("DTOComandaDettaglioPorzioneVariazioni")
    private RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioni;

    @Expose
    @SerializedName("Descrizione")
    private String descrizione;

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("Codice")
    private String codice;

    @Expose
    @SerializedName("IsStampato")
    private boolean isStampato;

    @Expose
    @SerializedName("OraStampa")
    private Date oraStampa;

    @Expose
    @SerializedName("IsModificato")
    private boolean isModificato;

    @Expose
    @SerializedName("IsEliminato")
    private boolean isEliminato;

    @Expose
    @SerializedName("ComandaDettaglioPorzioneUI")
    private ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUI ;

    /**
     * Every constructor fills this with a random UUID string, so each new instance gets a distinct
     * key, including lines that have no server id yet.
     */
    @PrimaryKey
    private String primaryKey;

    private boolean isLocal;

    private boolean isCompositionWaitingMeal;

    /**
     * Public no-argument constructor used by Realm. It still generates a fresh key and clears both
     * local flags.
     */
    public ComandaDettaglioPorzioniItem() {
        primaryKey = UUID.randomUUID().toString();
        isLocal = false;
        isCompositionWaitingMeal = false;
    }

    /**
     * The isLocal field is first set to false and then overwritten by setLocal(isLocal), so the
     * argument wins. The sort value is the creation time in milliseconds, so lines created later
     * sort after earlier ones. pietanza must not be null, because its id and description are read
     * directly.
     */
    public ComandaDettaglioPorzioniItem(boolean isLocal,PietanzeItem pietanza) {
        primaryKey = UUID.randomUUID().toString();
        this.isLocal = false;
        this.isCompositionWaitingMeal = false;
        setOrdinamento(System.currentTimeMillis());
        setLocal(isLocal);
        setIdPietanza(pietanza.getId());
        setDescrizione(pietanza.getDescrizione());
    }

    /**
     * Ends a composition started by startComposition. It clears the waiting flag and copies the
     * dish id and description onto this line. The sort value and local flag set when the
     * composition started stay unchanged.
     */
    public void setCompositionMeal(PietanzeItem pietanza) {
        setCompositionWaitingMeal(false);
        setIdPietanza(pietanza.getId());
        setDescrizione(pietanza.getDescrizione());
    }

    /**
     * Builds a placeholder line with no dish, timestamped for ordering and marked as waiting. The
     * waiting flag stays true until setCompositionMeal is called.
     */
    public static ComandaDettaglioPorzioniItem  startComposition(boolean isLocal) {
        ComandaDettaglioPorzioniItem porzioniItem = new ComandaDettaglioPorzioniItem();
        porzioniItem.setOrdinamento(System.currentTimeMillis());
        porzioniItem.setLocal(isLocal);
        porzioniItem.setCompositionWaitingMeal(true);
        return porzioniItem;
    }


    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setNumeroRiga(Integer numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    public Integer getNumeroRiga() {
        return numeroRiga;
    }

    public void setIdPietanza(Integer idPietanza) {
        this.idPietanza = idPietanza;
    }

    public Integer getIdPietanza() {
        return idPietanza;
    }

    public void setPrezzo(Double prezzo) {
        this.prezzo = prezzo;
    }

    public Double getPrezzo() {
        return prezzo;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setOrdinamento(Long ordinamento) {
        this.ordinamento = ordinamento;
    }

    public Long getOrdinamento() {
        return ordinamento;
    }



    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getDescrizione() {
        return descrizione;
    }


    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getCodice() {
        return codice;
    }

    @RealmCascade
    public RealmList<ComandaDettaglioPorzioneVariazioniItem> getComandaDettaglioPorzioneVariazioni() {
        return comandaDettaglioPorzioneVariazioni;
    }

    public void setComandaDettaglioPorzioneVariazioni(RealmList<ComandaDettaglioPorzioneVariazioniItem>
                                                              comandaDettaglioPorzioneVariazioni) {
        this.comandaDettaglioPorzioneVariazioni = comandaDettaglioPorzioneVariazioni;
    }


    public boolean isStampato() {
        return isStampato;
    }

    public void setStampato(boolean stampato) {
        isStampato = stampato;
    }

    public Date getOraStampa() {
        return oraStampa;
    }

    public void setOraStampa(Date oraStampa) {
        this.oraStampa = oraStampa;
    }

    public boolean isModificato() {
        return isModificato;
    }

    public void setModificato(boolean modificato) {
        isModificato = modificato;
    }

    public boolean isEliminato() {
        return isEliminato;
    }

    public void setEliminato(boolean eliminato) {
        isEliminato = eliminato;
    }

    @RealmCascade
    public ComandaDettaglioPorzioneUIItem getComandaDettaglioPorzioneUI() {
        return comandaDettaglioPorzioneUI;
    }

    public void setComandaDettaglioPorzioneUI(ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUI) {
        this.comandaDettaglioPorzioneUI = comandaDettaglioPorzioneUI;
    }


    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setCompositionWaitingMeal(boolean compositionWaitingMeal) {
        isCompositionWaitingMeal = compositionWaitingMeal;
    }
    public boolean isCompositionWaitingMeal() {
        return isCompositionWaitingMeal;
    }

    /**
     * Joins the descriptions of variations not marked deleted, separated by ", ". For example,
     * variations A, B (deleted) and C give "A, C". The variations list must be set before this is
     * called, because the for-each loop reads it directly.
     */
    public String getVariazioniDescription() {
        ArrayList<String> variationsStrings = new ArrayList<>();
        for (ComandaDettaglioPorzioneVariazioniItem  variazione : getComandaDettaglioPorzioneVariazioni()) {
            if (!variazione.isEliminato()) variationsStrings.add(variazione.getDescriptionWithVariationType());
        }
        return StringUtils.join(variationsStrings, ", ");
    }
}
