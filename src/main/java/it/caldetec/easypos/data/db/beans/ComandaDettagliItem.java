/*
 * Stores one order row as a Realm object that Gson also maps to and from JSON, holding the row's
 * quantity, prices, flags, group, UI state and a list of portions. The constructors and static
 * factories all set the same base fields (row type, quantity 1, the current time as sort key).
 * They then add either one portion built from a dish or, for a composition, a fixed number of
 * empty portions. The change-tracking methods compare the current quantity with quantitaOriginale
 * and look at each portion's local and modified flags to decide whether the row is modified and
 * must be sent. The price helpers prefer a manual unit price over the stored total.
 */
package it.caldetec.easypos.data.db.beans;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.RealmCascade;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ComandaDettagliItem extends RealmObject {

    /**
     * Column names for Realm queries; each string equals the name of the field it refers to, so
     * renaming a field means updating its constant too.
     */
    public static final String COLUMN_PK = "primaryKey";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PORZIONI = "dTOComandaDettaglioPorzioni";
    public static final String COLUMN_QUANTITA = "quantita";
    public static final String COLUMN_ORDINAMENTO = "ordinamento";
    public static final String COLUMN_TIPO_TURNO = "tipoTurno";
    public static final String COLUMN_ID_MENU = "idMenuDelGiorno";
    public static final String COLUMN_ID_MENU_GUIDATO = "chiaveMenuGuidato";
    public static final String COLUMN_DATA_AGG = "dataAgg";
    public static final String COLUMN_IS_BLOCCATA = "isBloccata";

    /**
     * The simple class name, "ComandaDettagliItem".
     */
    public static final String TABLE_NAME = ComandaDettagliItem.class.getSimpleName();

    /**
     * Local key, distinct from the id mapped from JSON; the initializer block fills it with a
     * random UUID for every new instance.
     */
    @PrimaryKey
    private String primaryKey;

    @Expose
    @SerializedName("IdCameriere")
    private Integer idCameriere;

    @Expose
    @SerializedName("TipoComposizione")
    private Integer tipoComposizione;

    @Expose
    @SerializedName("TipoFormato")
    private Integer tipoFormato;

    @Expose
    @SerializedName("ChiaveMenuGuidato")
    private Integer chiaveMenuGuidato;

    @Expose
    @SerializedName("Quantita")
    private Double quantita;

    @Expose
    @SerializedName("DTOComandaDettaglioPorzioni")
    private RealmList<ComandaDettaglioPorzioniItem> dTOComandaDettaglioPorzioni;

    @Expose
    @SerializedName("DataAgg")
    private Date dataAgg;

    @Expose
    @SerializedName("Gruppo")
    private ComandaGruppiItem gruppoComanda;

    @Expose(serialize = false)
    @SerializedName("PrezzoComplessivo")
    private Double prezzoComplessivo;

    @Expose
    @SerializedName("PrezzoManualeUnitario")
    private Double prezzoManualeUnitario;

    @Expose
    @SerializedName("IsNonFiscale")
    private boolean isNonFiscale;

    @Expose
    @SerializedName("IsOmaggio")
    private boolean isOmaggio;

    @Expose(serialize = false)
    @SerializedName("Totale")
    private Double totale;

    /**
     * Filled by the constructors with System.currentTimeMillis(), so rows created later get a
     * larger value.
     */
    @Expose(serialize = false)
    @SerializedName("Riga")
    private Long ordinamento;

    @Expose
    @SerializedName("AliquotaIva")
    private Double aliquotaIva;

    @Expose
    @SerializedName("IsBloccata")
    private boolean isBloccata;

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("IdListino")
    private Integer idListino;

    @Expose
    @SerializedName("TipoTurno")
    private Integer tipoTurno;

    @Expose
    @SerializedName("TipoRiga")
    private Integer tipoRiga;

    @Expose
    @SerializedName("IdMenuDelGiorno")
    private Integer idMenuDelGiorno;

    @Expose
    @SerializedName("IsPietanzaInnescoMenuGuidato")
    private Boolean isPietanzaInnescoMenuGuidato;

    @Expose
    @SerializedName("IsNonStampareInComanda")
    private Boolean isNonStampareInComanda;

    @Expose
    @SerializedName("ComandaDettaglioUI")
    private ComandaDettaglioUIItem comandaDettaglioUI;

    /**
     * These two fields carry no Gson annotations, unlike the mapped fields above.
     */
    private boolean isLocal;
    private Double quantitaOriginale;


    {
        // Runs before every constructor body, so each instance starts with a fresh key, an
        // original quantity of 0 and isLocal false.
        primaryKey = UUID.randomUUID().toString();
        quantitaOriginale = 0d;
        isLocal = false;
    }

    public ComandaDettagliItem() {
    }

    /**
     * Needs a non-null pietanza, which supplies the VAT rate, the blocked flag and the single
     * portion created at the end. Quantity starts at 1 against an original of 0, so isModificato
     * reports the row as modified until the original quantity is set.
     */
    public ComandaDettagliItem(boolean isLocal, Integer idCameriere, Integer tipoComposizione, Integer tipoFormato,
                                Integer tipoTurno, ComandaGruppiItem gruppo, PietanzeItem pietanza, Integer idListino) {

        this.isLocal = isLocal;
        this.setTipoRiga(Constants.TipoRiga.TRCRIGACOMANDA);
        this.setIdCameriere(idCameriere);
        this.setTipoComposizione(tipoComposizione);
        this.setTipoFormato(tipoFormato);
        this.setTipoTurno(tipoTurno);
        this.setGruppoComanda(gruppo);
        this.setQuantita(1d);
        this.setQuantitaOriginale(0d);
        this.setDataAgg(new Date());
        this.setOrdinamento(System.currentTimeMillis());
        this.setIdListino(idListino);
        this.setAliquotaIva(pietanza.getAliquotaIva());
        // The row is blocked when the dish requires confirming quantity and price on the bill.
        this.setBloccata(pietanza.isIsConfermaQtaPrezzoInConto());

        this.dTOComandaDettaglioPorzioni = new RealmList<>();
        // The portion gets the same isLocal flag as the row.
        this.dTOComandaDettaglioPorzioni.add(new ComandaDettaglioPorzioniItem(isLocal, pietanza));
    }

    /**
     * Same as the constructor, with the given quantity instead of 1.
     */
    public ComandaDettagliItem(boolean isLocal, Integer idCameriere, Integer tipoComposizione, Integer tipoFormato,
                               Integer tipoTurno, ComandaGruppiItem gruppo, PietanzeItem pietanza, Integer idListino, double quantita) {
        // The base constructor runs first, then its quantity of 1 is replaced; for example,
        // quantita 3 leaves quantitaOriginale at 0.
        this(isLocal, idCameriere, tipoComposizione, tipoFormato, tipoTurno, gruppo, pietanza, idListino);
        this.setQuantita(quantita);
    }

    /**
     * Builds a normal dish row and then marks it as part of a guided menu, recording whether this
     * dish is the one that starts the menu and the menu key.
     */
    public static ComandaDettagliItem addFromGuidedMenu(boolean isLocal, Integer idCameriere, Integer tipoComposizione, Integer tipoFormato,
                                                        Integer tipoTurno, ComandaGruppiItem gruppo, PietanzeItem pietanza,
                                                        Integer idListino, boolean isPietanzaInnescoMenuGuidato, int chiaveMenuGuidato) {

        ComandaDettagliItem comandaDettagliItem = new ComandaDettagliItem(isLocal, idCameriere, tipoComposizione,
                tipoFormato, tipoTurno, gruppo, pietanza, idListino);

        comandaDettagliItem.setPietanzaInnescoMenuGuidato(isPietanzaInnescoMenuGuidato);
        comandaDettagliItem.setChiaveMenuGuidato(chiaveMenuGuidato);

        return comandaDettagliItem;
    }

    /**
     * Builds a normal dish row and then links it to a menu of the day through idMenuDelGiorno.
     */
    public static ComandaDettagliItem addFromMenu(boolean isLocal, Integer idCameriere, Integer tipoComposizione, Integer tipoFormato,
                                                  Integer tipoTurno, ComandaGruppiItem gruppo, PietanzeItem pietanza,
                                                  Integer idListino, int idMenuDelGiorno) {

        ComandaDettagliItem comandaDettagliItem = new ComandaDettagliItem(isLocal, idCameriere, tipoComposizione,
                tipoFormato, tipoTurno, gruppo, pietanza, idListino);

        comandaDettagliItem.setIdMenuDelGiorno(idMenuDelGiorno);

        return comandaDettagliItem;
    }

    /**
     * Starts a composed row without a dish, so aliquotaIva and isBloccata keep their defaults,
     * unlike rows from the dish constructor.
     */
    public static ComandaDettagliItem startComposition(boolean isLocal, Integer idCameriere, Integer tipoComposizione, Integer tipoFormato,
                                                       Integer tipoTurno, ComandaGruppiItem gruppo, Integer idListino) {

        ComandaDettagliItem comandaDettagliItem = new ComandaDettagliItem();
        comandaDettagliItem.setLocal(isLocal);
        comandaDettagliItem.setTipoRiga(Constants.TipoRiga.TRCRIGACOMANDA);
        comandaDettagliItem.setIdCameriere(idCameriere);
        comandaDettagliItem.setTipoComposizione(tipoComposizione);
        comandaDettagliItem.setTipoFormato(tipoFormato);
        comandaDettagliItem.setTipoTurno(tipoTurno);
        comandaDettagliItem.setGruppoComanda(gruppo);
        comandaDettagliItem.setQuantita(1d);
        comandaDettagliItem.setQuantitaOriginale(0d);
        comandaDettagliItem.setDataAgg(new Date());
        comandaDettagliItem.setOrdinamento(System.currentTimeMillis());
        comandaDettagliItem.setIdListino(idListino);

        comandaDettagliItem.setComandaDettaglioPorzioni(new RealmList<ComandaDettaglioPorzioniItem>());
        // tipoComposizione must be a key of the map; a missing key returns null, which throws on
        // unboxing to int. For example, a mapped count of 2 adds two empty portions, each with the
        // row's isLocal flag.
        int slicesCount = Constants.TipoComposizione.COMPOSITION_SLICES_MAP.get(tipoComposizione);
        for (int i = 0; i < slicesCount; i++)
            comandaDettagliItem.getComandaDettaglioPorzioni().add(ComandaDettaglioPorzioniItem.startComposition(isLocal));

        return comandaDettagliItem;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setTipoComposizione(Integer tipoComposizione) {
        this.tipoComposizione = tipoComposizione;
    }

    public Integer getTipoComposizione() {
        return tipoComposizione;
    }

    public void setTipoFormato(Integer tipoFormato) {
        this.tipoFormato = tipoFormato;
    }

    public Integer getTipoFormato() {
        return tipoFormato;
    }

    public Double getQuantitaOriginale() {
        return quantitaOriginale;
    }

    public void setQuantitaOriginale(Double quantitaOriginale) {
        this.quantitaOriginale = quantitaOriginale;
    }

    public void setQuantita(Double quantita) {
        this.quantita = quantita;
    }

    /**
     * Only portions that are not local receive the flag; local portions keep their own state.
     */
    public void setModificata(boolean modificata) {
        for (ComandaDettaglioPorzioniItem porzione : this.getComandaDettaglioPorzioni())
            if (!porzione.isLocal())
                porzione.setModificato(modificata);
    }

    /**
     * Decides the result in order: a local row is always modified. A changed quantity counts as
     * modified, for example quantita 2.0 against an original of 0.0. With equal quantities, the
     * row counts as modified only when some portion is local or flagged as modified.
     */
    public boolean isModificato() {
        // Comande local segna sempre come modificati
        if (this.isLocal()) {
            return true;
        }

        boolean modificato = true;

        // Double.compareTo treats 2.0 and 2.0 as equal here, so a row whose quantity went up and
        // back down is not flagged by quantity alone.
        if (this.getQuantita().compareTo(this.getQuantitaOriginale()) == 0) {

            modificato = false;

            for (ComandaDettaglioPorzioniItem porzione : this.getComandaDettaglioPorzioni()) {

                if (porzione.isLocal()) {
                    modificato = true;
                    break;
                }

                // porzione modificata
                if (porzione.isModificato()) {
                    modificato = true;
                    break;
                }

            }

        }

        return modificato;
    }

    /**
     * A row that is not modified is still sent while its UI state exists and says it was never
     * printed. Without UI state, the answer is just isModificato.
     */
    public boolean shouldBeSent() {
        boolean send = this.isModificato();

        if (!send && this.getComandaDettaglioUI() != null)
            send = !this.getComandaDettaglioUI().isIsStampataAlmenoUnaVolta();

        return send;
    }

    /**
     * Returns false for an empty portion list; otherwise it stops at the first printed portion.
     */
    public boolean hasAtLeastOnePrintedPortion() {
        boolean atLeastOne = false;

        for (ComandaDettaglioPorzioniItem porzione : this.getComandaDettaglioPorzioni()) {
            atLeastOne = porzione.isStampato();
            if (atLeastOne)
                break;
        }

        return atLeastOne;
    }

    public Double getQuantita() {
        return quantita;
    }

    /**
     * setIsOmaggio and setOmaggio, like isIsOmaggio and isOmaggio, read and write the same field;
     * the same pairing exists for isNonFiscale.
     */
    public void setIsOmaggio(boolean isOmaggio) {
        this.isOmaggio = isOmaggio;
    }

    public boolean isIsOmaggio() {
        return isOmaggio;
    }

    public void setIsNonFiscale(boolean isNonFiscale) {
        this.isNonFiscale = isNonFiscale;
    }

    public boolean isIsNonFiscale() {
        return isNonFiscale;
    }

    public void setTipoTurno(Integer tipoTurno) {
        this.tipoTurno = tipoTurno;
    }

    public Integer getTipoTurno() {
        return tipoTurno;
    }

    @RealmCascade
    public ComandaGruppiItem getGruppoComanda() {
        return gruppoComanda;
    }

    public void setGruppoComanda(ComandaGruppiItem gruppoComanda) {
        this.gruppoComanda = gruppoComanda;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setIdListino(Integer idListino) {
        this.idListino = idListino;
    }

    public Integer getIdListino() {
        return idListino;
    }

    public void setAliquotaIva(Double aliquotaIva) {
        this.aliquotaIva = aliquotaIva;
    }

    public Double getAliquotaIva() {
        return aliquotaIva;
    }

    public void setPrezzoComplessivo(Double prezzoComplessivo) {
        this.prezzoComplessivo = prezzoComplessivo;
    }

    public Double getPrezzoComplessivo() {
        return prezzoComplessivo;
    }

    public Double getPrezzoManualeUnitario() {
        return prezzoManualeUnitario;
    }

    public void setPrezzoManualeUnitario(Double prezzoManualeUnitario) {
        this.prezzoManualeUnitario = prezzoManualeUnitario;
    }

    public boolean isOmaggio() {
        return isOmaggio;
    }

    public void setOmaggio(boolean isOmaggio) {
        this.isOmaggio = isOmaggio;
    }

    public boolean isBloccata() {
        return isBloccata;
    }

    public void setBloccata(boolean isBloccata) {
        this.isBloccata = isBloccata;
    }

    public boolean isNonFiscale() {
        return isNonFiscale;
    }

    public void setNonFiscale(boolean isNonFiscale) {
        this.isNonFiscale = isNonFiscale;
    }

    @RealmCascade
    public RealmList<ComandaDettaglioPorzioniItem> getComandaDettaglioPorzioni() {
        return dTOComandaDettaglioPorzioni;
    }

    public void setComandaDettaglioPorzioni(RealmList<ComandaDettaglioPorzioniItem> dTOComandaDettaglioPorzioni) {
        this.dTOComandaDettaglioPorzioni = dTOComandaDettaglioPorzioni;
    }

    /**
     * Counts portions not marked as deleted; for example, three portions with one deleted give 2.
     */
    public Integer getEnabledPorzioniCount() {
        Integer count = 0;

        for (ComandaDettaglioPorzioniItem porzioniItem : this.getComandaDettaglioPorzioni())
            if (!porzioniItem.isEliminato()) {

                count++;
            }

        return count;
    }

    /**
     * position is an index among the non-deleted portions only. With portions [A deleted, B, C],
     * position 0 returns B and position 1 returns C. An index with no matching portion throws a
     * RuntimeException rather than returning null.
     */
    public ComandaDettaglioPorzioniItem getEnabledPorzioneAt(Integer position) {
        Integer count = 0;

        ComandaDettaglioPorzioniItem porzioneFound = null;
        for (ComandaDettaglioPorzioniItem porzioniItem : this.getComandaDettaglioPorzioni())
            if (!porzioniItem.isEliminato()) {

                if (count == position) {
                    porzioneFound = porzioniItem;
                    break;
                }

                count++;
            }

        if (porzioneFound == null)
            throw new RuntimeException("There is no enabled portion at " + position);

        return porzioneFound;
    }

    /**
     * @return true if at least one Portion of this Row is in the composition waiting-meal state
     */
    public boolean isCompositionWaitingMeal() {
        boolean waitingMeal = false;

        for (ComandaDettaglioPorzioniItem porzioniItem : this.getComandaDettaglioPorzioni())
            if (porzioniItem.isCompositionWaitingMeal()) {
                waitingMeal = true;
                // One waiting portion is enough, so the scan stops there.
                break;
            }

        return waitingMeal;
    }

    /**
     * Description of the row for printing: one line per portion not marked as deleted, each with
     * its variations.
     */
    public String getDescrizioneCompleta() {
        List<String> righe = new ArrayList<>();
        for (ComandaDettaglioPorzioniItem porzione : this.getComandaDettaglioPorzioni())
            if (!porzione.isEliminato()) {
                String variazioni = porzione.getVariazioniDescription();
                // Appends the variations after a space only when there are any. For example,
                // "Pizza" with "+olive" gives "Pizza +olive", while empty variations give just
                // "Pizza" with no trailing space.
                righe.add(variazioni.isEmpty() ? porzione.getDescrizione() : porzione.getDescrizione() + " " + variazioni);
            }
        // An empty list, or one where every portion is deleted, joins to an empty string.
        return TextUtils.join("\n", righe);
    }

    public Integer getTipoRiga() {
        return tipoRiga;
    }

    public void setTipoRiga(Integer tipoRiga) {
        this.tipoRiga = tipoRiga;
    }

    public Integer getIdCameriere() {
        return idCameriere;
    }

    public void setIdCameriere(Integer idCameriere) {
        this.idCameriere = idCameriere;
    }

    public Date getDataAgg() {
        return dataAgg;
    }

    public void setDataAgg(Date dataAgg) {
        this.dataAgg = dataAgg;
    }

    @RealmCascade
    public ComandaDettaglioUIItem getComandaDettaglioUI() {
        return comandaDettaglioUI;
    }

    public void setComandaDettaglioUI(ComandaDettaglioUIItem comandaDettaglioUI) {
        this.comandaDettaglioUI = comandaDettaglioUI;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public Long getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(Long ordinamento) {
        this.ordinamento = ordinamento;
    }

    public Double getTotale() {
        return totale;
    }

    public void setTotale(Double totale) {
        this.totale = totale;
    }

    /**
     * With a manual unit price the total is that price times the quantity, for example 3.5 × 2 =
     * 7.0. Otherwise the stored totale is returned as is, possibly null.
     */
    public Double getCurrentTotalPrice() {
        return prezzoManualeUnitario != null ? prezzoManualeUnitario * quantita : getTotale();
    }

    public Double getCurrentUnitPrice() {
        // Falls back to totale divided by the quantity, for example 9.0 / 3 = 3.0, and to null
        // when there is no totale. Because these are doubles, a zero quantity gives Infinity or
        // NaN instead of throwing.
        return prezzoManualeUnitario != null ? prezzoManualeUnitario : getTotale() != null ? getTotale() / quantita : null;
    }

    public Integer getIdMenuDelGiorno() {
        return idMenuDelGiorno;
    }

    public void setIdMenuDelGiorno(Integer idMenuDelGiorno) {
        this.idMenuDelGiorno = idMenuDelGiorno;
    }

    public Integer getChiaveMenuGuidato() {
        return chiaveMenuGuidato;
    }

    public void setChiaveMenuGuidato(Integer chiaveMenuGuidato) {
        this.chiaveMenuGuidato = chiaveMenuGuidato;
    }

    public Boolean getPietanzaInnescoMenuGuidato() {
        return isPietanzaInnescoMenuGuidato;
    }

    public void setPietanzaInnescoMenuGuidato(Boolean pietanzaInnescoMenuGuidato) {
        isPietanzaInnescoMenuGuidato = pietanzaInnescoMenuGuidato;
    }

    public Boolean getNonStampareInComanda() {
        return isNonStampareInComanda;
    }

    public void setNonStampareInComanda(Boolean nonStampareInComanda) {
        isNonStampareInComanda = nonStampareInComanda;
    }
}
