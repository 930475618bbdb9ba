/*
 * Holds one detail row as a Realm-persisted object, and Gson maps its fields to and from the JSON
 * keys given by each @SerializedName. Every field carries @Expose and has a getter and setter that
 * only read or write it, so nothing here derives or checks a value. The boxed Integer, Double and
 * Boolean fields can hold null, which keeps an absent JSON value apart from zero or false, while
 * the primitive boolean fields fall back to false. The two constants give the table name and one
 * column name as plain strings for code that works with them by name.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import it.caldetec.easypos.data.db.RealmCascade;
import it.caldetec.easypos.data.db.base.RealmString;

public class ComandaDettaglioUIItem extends RealmObject{

    /**
     * Must stay equal to the Java field name isApplicaServizio, not the JSON key
     * IsApplicaServizio, because Realm queries name fields by their Java names. Renaming the field
     * without changing this string makes such queries fail at runtime.
     */
    public static final String COLUMN_IS_APPLICA_SERVIZIO = "isApplicaServizio";
    /**
     * Written out by hand rather than taken from getSimpleName(), so a class rename does not
     * change it and it must then be edited to match.
     */
    public static final String TABLE_NAME = "ComandaDettaglioUIItem";


    /**
     * The explicit null means the row has no value here until one is set or parsed; it is not read
     * as 0.
     */
    @Expose
    @SerializedName("IdMenuDelGiorno")
    private Integer idMenuDelGiorno = null;
    /**
     * Primitive, so a missing key or a JSON null leaves it at false. The initializer only repeats
     * the default.
     */
    @Expose
    @SerializedName("IsMenuPrezzoFisso")
    private boolean isMenuPrezzoFisso = false;
    @Expose
    @SerializedName("TotaleNettoScontoDigitalSignage")
    private Double totaleNettoScontoDigitalSignage;
    @Expose
    @SerializedName("IsStampataAlmenoUnaVolta")
    private boolean isStampataAlmenoUnaVolta;
    @Expose
    @SerializedName("TotaleComplessivoDigitalSignage")
    private Double totaleComplessivoDigitalSignage;
    /**
     * On an unmanaged instance this stays null until set, so callers that iterate it must check
     * for null first.
     */
    @Expose
    @SerializedName("DataFaxOrderman")
    private RealmList<RealmString> dataFaxOrderman;
    @Expose
    @SerializedName("ChiaveSessioneOperazioniTavolo")
    private String chiaveSessioneOperazioniTavolo;
    @Expose
    @SerializedName("IsMenuFisso")
    private boolean isMenuFisso;
    @Expose
    @SerializedName("IdMenuFissoAssociato")
    private Integer idMenuFissoAssociato = null;
    @Expose
    @SerializedName("IdChiavePromo")
    private Integer idChiavePromo;
    @Expose
    @SerializedName("IdAcconto")
    private Integer idAcconto;
    @Expose
    @SerializedName("IsSegnalazione")
    private boolean isSegnalazione;
    @Expose
    @SerializedName("NoteDocumentoOrigine")
    private String noteDocumentoOrigine;
    /**
     * Its JSON key starts in lower case, unlike the other keys here. Gson matches keys
     * case-sensitively, so the payload must spell it exactly this way.
     */
    @Expose
    @SerializedName("idDettaglioPromo")
    private Integer idDettaglioPromo;
    /**
     * The principal id and the four numbered copy ids are independent nullable fields; nothing
     * here keeps them distinct or ordered.
     */
    @Expose
    @SerializedName("IdCentroProduzionePrincipale")
    private Integer idCentroProduzionePrincipale;
    @Expose
    @SerializedName("TurnoPreModifica")
    private Integer turnoPreModifica;
    @Expose
    @SerializedName("IdCentroProduzioneCopia4")
    private Integer idCentroProduzioneCopia4;
    @Expose
    @SerializedName("IdCentroProduzioneCopia3")
    private Integer idCentroProduzioneCopia3;
    @Expose
    @SerializedName("ChiaveComposizione_IsRigaFiglio")
    private Integer chiaveComposizioneIsRigaFiglio;
    @Expose
    @SerializedName("IdContoSeparato")
    private Integer idContoSeparato;
    @Expose
    @SerializedName("IdCentroProduzioneCopia2")
    private Integer idCentroProduzioneCopia2;
    @Expose
    @SerializedName("IdContoPda")
    private Integer idContoPda;
    @Expose
    @SerializedName("IdCentroProduzioneCopia1")
    private Integer idCentroProduzioneCopia1;
    /**
     * Boxed, so unlike the primitive flags it has three states: true, false, and null when the
     * value is absent.
     */
    @Expose
    @SerializedName("IsApplicaServizio")
    private Boolean isApplicaServizio;
    @Expose
    @SerializedName("ChiaveComposizione")
    private Integer chiaveComposizione;

    @RealmCascade
    public RealmList<RealmString> getDataFaxOrderman() {
        return dataFaxOrderman;
    }

    /**
     * Stores the given list reference without copying it, so on an unmanaged object later changes
     * to that list show through the getter.
     */
    public void setDataFaxOrderman(RealmList<RealmString> dataFaxOrderman) {
        this.dataFaxOrderman = dataFaxOrderman;
    }

    /**
     * On a Realm-managed instance, this setter and every other setter here must run inside a write
     * transaction.
     */
    public void setIdMenuDelGiorno(Integer idMenuDelGiorno) {
        this.idMenuDelGiorno = idMenuDelGiorno;
    }

    public Integer getIdMenuDelGiorno() {
        return idMenuDelGiorno;
    }

    public void setIsMenuPrezzoFisso(boolean isMenuPrezzoFisso) {
        this.isMenuPrezzoFisso = isMenuPrezzoFisso;
    }

    /**
     * Named isIs after the field. Gson reads and writes fields directly, so accessor names like
     * this do not affect the JSON keys.
     */
    public boolean isIsMenuPrezzoFisso() {
        return isMenuPrezzoFisso;
    }

    public void setTotaleNettoScontoDigitalSignage(Double totaleNettoScontoDigitalSignage) {
        this.totaleNettoScontoDigitalSignage = totaleNettoScontoDigitalSignage;
    }

    /**
     * Can return null; unboxing an unset total to a double throws NullPointerException.
     */
    public Double getTotaleNettoScontoDigitalSignage() {
        return totaleNettoScontoDigitalSignage;
    }

    public void setIsStampataAlmenoUnaVolta(boolean isStampataAlmenoUnaVolta) {
        this.isStampataAlmenoUnaVolta = isStampataAlmenoUnaVolta;
    }

    public boolean isIsStampataAlmenoUnaVolta() {
        return isStampataAlmenoUnaVolta;
    }

    public void setTotaleComplessivoDigitalSignage(Double totaleComplessivoDigitalSignage) {
        this.totaleComplessivoDigitalSignage = totaleComplessivoDigitalSignage;
    }

    public Double getTotaleComplessivoDigitalSignage() {
        return totaleComplessivoDigitalSignage;
    }

    public void setChiaveSessioneOperazioniTavolo(String chiaveSessioneOperazioniTavolo) {
        this.chiaveSessioneOperazioniTavolo = chiaveSessioneOperazioniTavolo;
    }

    public String getChiaveSessioneOperazioniTavolo() {
        return chiaveSessioneOperazioniTavolo;
    }

    public void setIsMenuFisso(boolean isMenuFisso) {
        this.isMenuFisso = isMenuFisso;
    }

    public boolean isIsMenuFisso() {
        return isMenuFisso;
    }

    public void setIdMenuFissoAssociato(Integer idMenuFissoAssociato) {
        this.idMenuFissoAssociato = idMenuFissoAssociato;
    }

    public Integer getIdMenuFissoAssociato() {
        return idMenuFissoAssociato;
    }

    public void setIdChiavePromo(Integer idChiavePromo) {
        this.idChiavePromo = idChiavePromo;
    }

    public Integer getIdChiavePromo() {
        return idChiavePromo;
    }

    public void setIdAcconto(Integer idAcconto) {
        this.idAcconto = idAcconto;
    }

    public Integer getIdAcconto() {
        return idAcconto;
    }

    public void setIsSegnalazione(boolean isSegnalazione) {
        this.isSegnalazione = isSegnalazione;
    }

    public boolean isIsSegnalazione() {
        return isSegnalazione;
    }

    public void setNoteDocumentoOrigine(String noteDocumentoOrigine) {
        this.noteDocumentoOrigine = noteDocumentoOrigine;
    }

    public String getNoteDocumentoOrigine() {
        return noteDocumentoOrigine;
    }

    public void setIdDettaglioPromo(Integer idDettaglioPromo) {
        this.idDettaglioPromo = idDettaglioPromo;
    }

    public Integer getIdDettaglioPromo() {
        return idDettaglioPromo;
    }

    public void setIdCentroProduzionePrincipale(Integer idCentroProduzionePrincipale) {
        this.idCentroProduzionePrincipale = idCentroProduzionePrincipale;
    }

    public Integer getIdCentroProduzionePrincipale() {
        return idCentroProduzionePrincipale;
    }

    public void setTurnoPreModifica(Integer turnoPreModifica) {
        this.turnoPreModifica = turnoPreModifica;
    }

    public Integer getTurnoPreModifica() {
        return turnoPreModifica;
    }

    public void setIdCentroProduzioneCopia4(Integer idCentroProduzioneCopia4) {
        this.idCentroProduzioneCopia4 = idCentroProduzioneCopia4;
    }

    public Integer getIdCentroProduzioneCopia4() {
        return idCentroProduzioneCopia4;
    }

    public void setIdCentroProduzioneCopia3(Integer idCentroProduzioneCopia3) {
        this.idCentroProduzioneCopia3 = idCentroProduzioneCopia3;
    }

    public Integer getIdCentroProduzioneCopia3() {
        return idCentroProduzioneCopia3;
    }

    public void setChiaveComposizioneIsRigaFiglio(Integer chiaveComposizioneIsRigaFiglio) {
        this.chiaveComposizioneIsRigaFiglio = chiaveComposizioneIsRigaFiglio;
    }

    public Integer getChiaveComposizioneIsRigaFiglio() {
        return chiaveComposizioneIsRigaFiglio;
    }

    public void setIdContoSeparato(Integer idContoSeparato) {
        this.idContoSeparato = idContoSeparato;
    }

    public Integer getIdContoSeparato() {
        return idContoSeparato;
    }

    public void setIdCentroProduzioneCopia2(Integer idCentroProduzioneCopia2) {
        this.idCentroProduzioneCopia2 = idCentroProduzioneCopia2;
    }

    public Integer getIdCentroProduzioneCopia2() {
        return idCentroProduzioneCopia2;
    }

    public void setIdContoPda(Integer idContoPda) {
        this.idContoPda = idContoPda;
    }

    public Integer getIdContoPda() {
        return idContoPda;
    }

    public void setIdCentroProduzioneCopia1(Integer idCentroProduzioneCopia1) {
        this.idCentroProduzioneCopia1 = idCentroProduzioneCopia1;
    }

    public Integer getIdCentroProduzioneCopia1() {
        return idCentroProduzioneCopia1;
    }

    public void setIsApplicaServizio(Boolean isApplicaServizio) {
        this.isApplicaServizio = isApplicaServizio;
    }

    /**
     * Returns the boxed value, so assigning it to a primitive boolean throws NullPointerException
     * when the field is null.
     */
    public Boolean isIsApplicaServizio() {
        return isApplicaServizio;
    }

    public void setChiaveComposizione(Integer chiaveComposizione) {
        this.chiaveComposizione = chiaveComposizione;
    }

    public Integer getChiaveComposizione() {
        return chiaveComposizione;
    }

}
