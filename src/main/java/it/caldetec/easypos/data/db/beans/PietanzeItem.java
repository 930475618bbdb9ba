/*
 * A dish record stored in Realm and filled from or written to JSON by Gson. Each annotated field
 * maps to a capitalised JSON key through @SerializedName. Three flags (isApplicaComposizioni,
 * isApplicaFormati and isInMenu) carry no @Expose, so Realm persists them, but Gson skips them
 * when it is built to honour @Expose. The COLUMN_* constants give Realm queries the Java field
 * names to filter on. The related font, recipe and extra-data objects are reached through getters
 * marked @RealmCascade. hasIngrediente scans the recipe list for an ingredient id, and
 * getBackColorRgb converts the stored background colour through VB6Color.
 */
package it.caldetec.easypos.data.db.beans;

import android.support.annotation.ColorInt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.data.db.RealmCascade;
import it.caldetec.easypos.utils.VB6Color;

public class PietanzeItem extends RealmObject {

    /**
     * Realm names a model class's table after its simple class name, so this evaluates to
     * "PietanzeItem".
     */
    public static final String TABLE_NAME = PietanzeItem.class.getSimpleName();
    public static final String COLUMN_CODICE = "codice";
    public static final String COLUMN_CHECK_MENU = "isPietanzaPerMenuDelGiorno";
    public static final String COLUMN_DESCRIZIONE = "descrizione";
    public static final String COLUMN_DESCRIZIONE_TASTO_PC = "descrizioneTastoPc";
    public static final String COLUMN_IS_VISIBILE_SU_MOBILE = "isVisibileSuMobile";
    public static final String COLUMN_ID_CAT_PIETANZA = "idCategoriaPietanza";
    public static final String COLUMN_IS_IN_MENU = "isInMenu";
    public static final String COLUMN_IS_ATTIVA = "isAttiva";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_ORDINE_TASTO = "ordineTastoPc";
    public static final String COLUMN_DATI_EXTRA = "datiExtra";

    /**
     * Realm requires this key to be unique among stored dishes. It is read from the JSON key "Id".
     */
    @PrimaryKey
    @Expose
    @SerializedName("Id")
    private int id;

    /**
     * Indexed so that Realm equality queries on the code don't scan every row.
     */
    @Index
    @Expose
    @SerializedName("Codice")
    private String codice;

    @Expose
    @SerializedName("Descrizione")
    private String descrizione;

    @Expose
    @SerializedName("DescrizioneLingua1")
    private String descrizioneLingua1;

    @Expose
    @SerializedName("DescrizioneLingua2")
    private String descrizioneLingua2;

    @Expose
    @SerializedName("DescrizioneLingua3")
    private String descrizioneLingua3;

    @Expose
    @SerializedName("DescrizioneLingua4")
    private String descrizioneLingua4;

    /**
     * Indexed like codice, so lookups by the PC button label are fast.
     */
    @Index
    @Expose
    @SerializedName("DescrizioneTastoPc")
    private String descrizioneTastoPc;

    @Expose
    @SerializedName("DescrizioneTastoPcLingua1")
    private String descrizioneTastoPcLingua1;

    @Expose
    @SerializedName("DescrizioneTastoPcLingua2")
    private String descrizioneTastoPcLingua2;

    @Expose
    @SerializedName("DescrizioneTastoPcLingua3")
    private String descrizioneTastoPcLingua3;

    @Expose
    @SerializedName("DescrizioneTastoPcLingua4")
    private String descrizioneTastoPcLingua4;

    @Expose
    @SerializedName("OrdineTastoMobile")
    private int ordineTastoMobile;

    @Expose
    @SerializedName("OrdineTastoPc")
    private int ordineTastoPc;

    @Expose
    @SerializedName("IdCategoriaPietanza")
    private int idCategoriaPietanza;

    @Expose
    @SerializedName("IsGestitaAPeso")
    private boolean isGestitaAPeso;

    @Expose
    @SerializedName("IsPietanzaPerSconto")
    private boolean isPietanzaPerSconto;

    @Expose
    @SerializedName("IsIgnoraPrezziVariazioni")
    private boolean isIgnoraPrezziVariazioni;

    @Expose
    @SerializedName("Font")
    private FontItem font;

    @Expose
    @SerializedName("IsRichiediPrezzoInInserimento")
    private boolean isRichiediPrezzoInInserimento;

    @Expose
    @SerializedName("IsNonStampareInComanda")
    private boolean isNonStampareInComanda;

    @Expose
    @SerializedName("IsNonStampareInConto")
    private boolean isNonStampareInConto;

    @Expose
    @SerializedName("IsRichiediQtaInInserimento")
    private boolean isRichiediQtaInInserimento;

    @Expose
    @SerializedName("IsConfermaQtaPrezzoInConto")
    private boolean isConfermaQtaPrezzoInConto;

    @Expose
    @SerializedName("IsInMenuDelGiorno")
    private boolean isInMenuDelGiorno;

    @Expose
    @SerializedName("IsRicettaDisponibile")
    private boolean isRicettaDisponibile;

    @Expose
    @SerializedName("Ricetta")
    private RealmList<IngredienteItem> ricetta;

    @Expose
    @SerializedName("IsPietanzaPerTrasporto")
    private boolean isPietanzaPerTrasporto;

    @Expose
    @SerializedName("IsPietanzaPerServizio")
    private boolean isPietanzaPerServizio;

    /**
     * Kept as the raw string from JSON; this class never parses it into a date.
     */
    @Expose
    @SerializedName("DataCreaz")
    private String dataCreaz;

    /**
     * Indexed because active/inactive is a boolean filter that queries can use through
     * COLUMN_IS_ATTIVA.
     */
    @Expose
    @SerializedName("IsAttiva")
    @Index
    private boolean isAttiva;

    @Expose
    @SerializedName("Note")
    private String note;

    @Expose
    @SerializedName("AliquotaIva")
    private double aliquotaIva;

    @Expose
    @SerializedName("CodiceIva")
    private String codiceIva;

    @Expose
    @SerializedName("CodiceIva_Asporto")
    private String codiceIvaAsporto;

    @Expose
    @SerializedName("Tara")
    private double tara;

    @Expose
    @SerializedName("IsAttivaTara")
    private boolean isAttivaTara;

    @Expose
    @SerializedName("IsAttivaGiacenzaCivetta")
    private boolean isAttivaGiacenzaCivetta;

    /**
     * The field name (isUsaGiacenzaLight) differs from its JSON key (IsAttivaGiacenzaLight). The
     * accessors follow the field name.
     */
    @Expose
    @SerializedName("IsAttivaGiacenzaLight")
    private boolean isUsaGiacenzaLight;

    /**
     * Holds the colour exactly as it arrives in JSON. Code outside this class is meant to read it
     * through getBackColorRgb, which converts it with VB6Color.
     */
    @Expose
    @SerializedName("BackColor")
    private int backColor;

    @Expose
    @SerializedName("ForeColor")
    private int foreColor;

    @Expose
    @SerializedName("DataAgg")
    private String dataAgg;

    @Expose
    @SerializedName("IsEscludiDaInvioApp")
    private boolean isEscludiDaInvioApp;

    @Expose
    @SerializedName("Immagine")
    private String imageId;

    /**
     * Indexed so that queries on COLUMN_IS_VISIBILE_SU_MOBILE don't scan every row.
     */
    @Expose
    @SerializedName("IsVisibileSuMobile")
    @Index
    private boolean isVisibileSuMobile;

    @Expose
    @SerializedName("Um")
    private String um;

    @Expose
    @SerializedName("IsNonFiscale")
    private boolean isNonFiscale;

    @Expose
    @SerializedName("IsPietanzaPerMenuDelGiorno")
    private boolean isPietanzaPerMenuDelGiorno;

    @Expose
    @SerializedName("IsConcorreAlCalcoloDelServizioAlTavolo")
    private boolean isConcorreAlCalcoloDelServizioAlTavolo;

    @Expose
    @SerializedName("TestoApp")
    private String testoApp;

    private boolean isApplicaComposizioni;

    private boolean isApplicaFormati;

    @Expose
    @SerializedName("DatiExtra")
    private RealmList<PietanzaDatoExtraItem> datiExtra;

    /**
     * The false initializer applies to objects built with new. Because the field is not exposed,
     * JSON never overwrites it.
     */
    private boolean isInMenu = false;

    /**
     * Realm model classes need a public no-argument constructor, which Realm uses to create
     * objects. Gson can also use it.
     */
    public PietanzeItem() {
    }

    // Getters/Setters

    public void setDescrizione(String description) {
        this.descrizione = description;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizioneTastoPc(String descrizioneTastoPc) {
        this.descrizioneTastoPc = descrizioneTastoPc;
    }

    public String getDescrizioneTastoPc() {
        return descrizioneTastoPc;
    }

    public void setIsPietanzaPerServizio(boolean isPietanzaPerServizio) {
        this.isPietanzaPerServizio = isPietanzaPerServizio;
    }

    public boolean isIsPietanzaPerServizio() {
        return isPietanzaPerServizio;
    }

    public void setAliquotaIva(double aliquotaIva) {
        this.aliquotaIva = aliquotaIva;
    }

    public double getAliquotaIva() {
        return aliquotaIva;
    }

    public void setIsVisibileSuMobile(boolean isVisibileSuMobile) {
        this.isVisibileSuMobile = isVisibileSuMobile;
    }

    public boolean isIsVisibileSuMobile() {
        return isVisibileSuMobile;
    }

    public void setIsNonStampareInConto(boolean isNonStampareInConto) {
        this.isNonStampareInConto = isNonStampareInConto;
    }

    public boolean isIsNonStampareInConto() {
        return isNonStampareInConto;
    }

    public void setIsNonFiscale(boolean isNonFiscale) {
        this.isNonFiscale = isNonFiscale;
    }

    public boolean isIsNonFiscale() {
        return isNonFiscale;
    }

    public void setIsUsaGiacenzaLight(boolean isUsaGiacenzaLight) {
        this.isUsaGiacenzaLight = isUsaGiacenzaLight;
    }

    public boolean isIsUsaGiacenzaLight() {
        return isUsaGiacenzaLight;
    }

    public boolean isAttivaGiacenzaCivetta() {
        return isAttivaGiacenzaCivetta;
    }

    public void setAttivaGiacenzaCivetta(boolean attivaGiacenzaCivetta) {
        isAttivaGiacenzaCivetta = attivaGiacenzaCivetta;
    }

    public void setCodiceIvaAsporto(String codiceIvaAsporto) {
        this.codiceIvaAsporto = codiceIvaAsporto;
    }

    public String getCodiceIvaAsporto() {
        return codiceIvaAsporto;
    }

    public void setDescrizioneTastoPcLingua2(String descrizioneTastoPcLingua2) {
        this.descrizioneTastoPcLingua2 = descrizioneTastoPcLingua2;
    }

    public String getDescrizioneTastoPcLingua2() {
        return descrizioneTastoPcLingua2;
    }

    public void setDescrizioneTastoPcLingua1(String descrizioneTastoPcLingua1) {
        this.descrizioneTastoPcLingua1 = descrizioneTastoPcLingua1;
    }

    public String getDescrizioneTastoPcLingua1() {
        return descrizioneTastoPcLingua1;
    }

    public void setIsAttivaTara(boolean isAttivaTara) {
        this.isAttivaTara = isAttivaTara;
    }

    public boolean isIsAttivaTara() {
        return isAttivaTara;
    }

    public void setDescrizioneTastoPcLingua4(String descrizioneTastoPcLingua4) {
        this.descrizioneTastoPcLingua4 = descrizioneTastoPcLingua4;
    }

    public String getDescrizioneTastoPcLingua4() {
        return descrizioneTastoPcLingua4;
    }

    public void setDescrizioneTastoPcLingua3(String descrizioneTastoPcLingua3) {
        this.descrizioneTastoPcLingua3 = descrizioneTastoPcLingua3;
    }

    public String getDescrizioneTastoPcLingua3() {
        return descrizioneTastoPcLingua3;
    }

    public void setIsConcorreAlCalcoloDelServizioAlTavolo(boolean isConcorreAlCalcoloDelServizioAlTavolo) {
        this.isConcorreAlCalcoloDelServizioAlTavolo = isConcorreAlCalcoloDelServizioAlTavolo;
    }

    public boolean isIsConcorreAlCalcoloDelServizioAlTavolo() {
        return isConcorreAlCalcoloDelServizioAlTavolo;
    }

    public void setIsConfermaQtaPrezzoInConto(boolean isConfermaQtaPrezzoInConto) {
        this.isConfermaQtaPrezzoInConto = isConfermaQtaPrezzoInConto;
    }

    public boolean isIsConfermaQtaPrezzoInConto() {
        return isConfermaQtaPrezzoInConto;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getCodice() {
        return codice;
    }

    public void setIsRichiediQtaInInserimento(boolean isRichiediQtaInInserimento) {
        this.isRichiediQtaInInserimento = isRichiediQtaInInserimento;
    }

    public boolean isIsRichiediQtaInInserimento() {
        return isRichiediQtaInInserimento;
    }

    public void setOrdineTastoPc(int ordineTastoPc) {
        this.ordineTastoPc = ordineTastoPc;
    }

    public int getOrdineTastoPc() {
        return ordineTastoPc;
    }

    public void setIsInMenuDelGiorno(boolean isInMenuDelGiorno) {
        this.isInMenuDelGiorno = isInMenuDelGiorno;
    }

    public boolean isIsInMenuDelGiorno() {
        return isInMenuDelGiorno;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    /**
     * There is no matching setter. The value is set only through Gson reflection or by Realm.
     */
    public String getTestoApp() {
        return testoApp;
    }

    public void setIsRicettaDisponibile(boolean isRicettaDisponibile) {
        this.isRicettaDisponibile = isRicettaDisponibile;
    }

    public boolean isIsRicettaDisponibile() {
        return isRicettaDisponibile;
    }

    @RealmCascade
    public RealmList<IngredienteItem> getRicetta() {
        return ricetta;
    }

    public void setRicetta(RealmList<IngredienteItem> ricetta) {
        this.ricetta = ricetta;
    }

    public void setIsEscludiDaInvioApp(boolean isEscludiDaInvioApp) {
        this.isEscludiDaInvioApp = isEscludiDaInvioApp;
    }

    public boolean isIsEscludiDaInvioApp() {
        return isEscludiDaInvioApp;
    }

    public void setDescrizioneLingua1(String descrizioneLingua1) {
        this.descrizioneLingua1 = descrizioneLingua1;
    }

    public String getDescrizioneLingua1() {
        return descrizioneLingua1;
    }

    public void setUm(String um) {
        this.um = um;
    }

    public String getUm() {
        return um;
    }

    public void setDescrizioneLingua2(String descrizioneLingua2) {
        this.descrizioneLingua2 = descrizioneLingua2;
    }

    public String getDescrizioneLingua2() {
        return descrizioneLingua2;
    }

    public void setDescrizioneLingua3(String descrizioneLingua3) {
        this.descrizioneLingua3 = descrizioneLingua3;
    }

    public String getDescrizioneLingua3() {
        return descrizioneLingua3;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDescrizioneLingua4(String descrizioneLingua4) {
        this.descrizioneLingua4 = descrizioneLingua4;
    }

    public String getDescrizioneLingua4() {
        return descrizioneLingua4;
    }

    public void setOrdineTastoMobile(int ordineTastoMobile) {
        this.ordineTastoMobile = ordineTastoMobile;
    }

    public int getOrdineTastoMobile() {
        return ordineTastoMobile;
    }

    public void setIdCategoriaPietanza(int idCategoriaPietanza) {
        this.idCategoriaPietanza = idCategoriaPietanza;
    }

    public int getIdCategoriaPietanza() {
        return idCategoriaPietanza;
    }

    public void setIsGestitaAPeso(boolean isGestitaAPeso) {
        this.isGestitaAPeso = isGestitaAPeso;
    }

    public boolean isIsGestitaAPeso() {
        return isGestitaAPeso;
    }

    public void setIsPietanzaPerSconto(boolean isPietanzaPerSconto) {
        this.isPietanzaPerSconto = isPietanzaPerSconto;
    }

    public boolean isIsPietanzaPerSconto() {
        return isPietanzaPerSconto;
    }

    public void setIsIgnoraPrezziVariazioni(boolean isIgnoraPrezziVariazioni) {
        this.isIgnoraPrezziVariazioni = isIgnoraPrezziVariazioni;
    }

    public boolean isIsIgnoraPrezziVariazioni() {
        return isIgnoraPrezziVariazioni;
    }

    public void setFont(FontItem font) {
        this.font = font;
    }

    /**
     * Returns the linked FontItem, which is null when none was set or received.
     */
    @RealmCascade
    public FontItem getFont() {
        return font;
    }

    public void setDataCreaz(String dataCreaz) {
        this.dataCreaz = dataCreaz;
    }

    public String getDataCreaz() {
        return dataCreaz;
    }

    public void setIsAttiva(boolean isAttiva) {
        this.isAttiva = isAttiva;
    }

    public boolean isIsAttiva() {
        return isAttiva;
    }

    public void setTara(double tara) {
        this.tara = tara;
    }

    public double getTara() {
        return tara;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    /**
     * Returns the raw stored value, not an Android colour; getBackColorRgb wraps it.
     */
    @Deprecated // uso interno. utilizzare getBackColorRgb all'esterno
    public int getBackColor() {
        return backColor;
    }

    @ColorInt
    public int getBackColorRgb() {
        // The result is the stored backColor passed through VB6Color.rgb. @ColorInt lets Android
        // lint check that callers treat it as a colour int.
        return VB6Color.rgb(this.getBackColor());
    }

    public void setCodiceIva(String codiceIva) {
        this.codiceIva = codiceIva;
    }

    public String getCodiceIva() {
        return codiceIva;
    }

    public void setDataAgg(String dataAgg) {
        this.dataAgg = dataAgg;
    }

    public String getDataAgg() {
        return dataAgg;
    }

    public void setIsRichiediPrezzoInInserimento(boolean isRichiediPrezzoInInserimento) {
        this.isRichiediPrezzoInInserimento = isRichiediPrezzoInInserimento;
    }

    public boolean isIsRichiediPrezzoInInserimento() {
        return isRichiediPrezzoInInserimento;
    }

    public void setIsNonStampareInComanda(boolean isNonStampareInComanda) {
        this.isNonStampareInComanda = isNonStampareInComanda;
    }

    public boolean isIsNonStampareInComanda() {
        return isNonStampareInComanda;
    }

    public void setIsPietanzaPerTrasporto(boolean isPietanzaPerTrasporto) {
        this.isPietanzaPerTrasporto = isPietanzaPerTrasporto;
    }

    public boolean isIsPietanzaPerTrasporto() {
        return isPietanzaPerTrasporto;
    }

    public void setForeColor(int foreColor) {
        this.foreColor = foreColor;
    }

    /**
     * Returned as stored, with no VB6Color conversion.
     */
    public int getForeColor() {
        return foreColor;
    }

    public void setIsPietanzaPerMenuDelGiorno(boolean isPietanzaPerMenuDelGiorno) {
        this.isPietanzaPerMenuDelGiorno = isPietanzaPerMenuDelGiorno;
    }

    /**
     * This is the property that COLUMN_CHECK_MENU names, so queries on that column filter on this
     * value.
     */
    public boolean isPietanzaPerMenuDelGiorno() {
        return isPietanzaPerMenuDelGiorno;
    }

    public boolean isApplicaComposizioni() {
        return isApplicaComposizioni;
    }

    public void setApplicaComposizioni(boolean applicaComposizioni) {
        isApplicaComposizioni = applicaComposizioni;
    }

    public boolean isApplicaFormati() {
        return isApplicaFormati;
    }

    public void setApplicaFormati(boolean applicaFormati) {
        isApplicaFormati = applicaFormati;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * Returns true when the recipe holds an IngredienteItem with the given id. For example, with a
     * recipe of ingredient ids [3, 8, 12], hasIngrediente(8) returns true on the second item, and
     * hasIngrediente(5) checks all three and returns false.
     */
    public boolean hasIngrediente(int idIngrediente) {
        // A missing or empty recipe means the dish has no ingredients, so the method returns false
        // without looping.
        if (ricetta == null || ricetta.size() == 0)
            return false;

        for (IngredienteItem item : ricetta) {
            // Compares ids only and returns at the first match, so duplicate entries in the recipe
            // don't change the result.
            if (idIngrediente == item.getId())
                return true;
        }

        return false;
    }

    @RealmCascade
    public RealmList<PietanzaDatoExtraItem> getDatiExtra() {
        return datiExtra;
    }

    public boolean isInMenu() {
        return isInMenu;
    }

    public void setInMenu(boolean inMenu) {
        isInMenu = inMenu;
    }

}
