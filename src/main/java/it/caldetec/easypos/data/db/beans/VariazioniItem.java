/*
 * Maps one JSON object, with keys such as "Id", "Descrizione" and "BackColor", onto a Realm-stored
 * row whose primary key is id. Gson fills the fields by reflection, using each @SerializedName
 * key. Realm then persists the object, and code elsewhere reads it back through the getters. The
 * string constants give field names for building Realm queries without hard-coding text. Only
 * getBackColorRgb adds logic, by passing the stored back colour through VB6Color.rgb; every other
 * method reads or writes one field directly.
 */
package it.caldetec.easypos.data.db.beans;

import android.support.annotation.ColorInt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.data.db.RealmCascade;
import it.caldetec.easypos.utils.VB6Color;

public class VariazioniItem extends RealmObject {

    /**
     * Each COLUMN_ value must equal the Java field name exactly, because Realm queries refer to
     * fields by name. Renaming a field without updating its constant makes those queries fail at
     * runtime instead of at compile time.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_ID_INGREDIENTE = "idIngrediente";
    /**
     * The constant's name and its value differ. It holds the field name
     * "isVariazionePerDescrizioneLibera", so queries that use COLUMN_IS_NOTA filter on that
     * boolean.
     */
    public static final String COLUMN_IS_NOTA = "isVariazionePerDescrizioneLibera";
    public static final String COLUMN_IS_VISIBILE_SU_MOBILE = "isVisibileSuMobile";
    public static final String COLUMN_ORDINE_TASTO = "ordineTastoPc";

    /**
     * Evaluates to "VariazioniItem", the simple class name. It tracks a class rename automatically
     * but breaks any code that compares against a stored literal.
     */
    public static final String TABLE_NAME = VariazioniItem.class.getSimpleName();
    @Expose
    @SerializedName("AliquotaIva")
    private double aliquotaIva;

    /**
     * Stored exactly as received. getBackColorRgb below converts it for display, so callers that
     * need an Android colour must use that method, not this raw value.
     */
    @Expose
    @SerializedName("BackColor")
    private int backColor;

    @Expose
    @SerializedName("Codice")
    private String codice;

    /**
     * Both timestamps are kept as unparsed strings. Any ordering or comparison done on them is
     * textual, not chronological, unless the caller parses them first.
     */
    @Expose
    @SerializedName("DataAgg")
    private String dataAgg;

    @Expose
    @SerializedName("DataCreaz")
    private String dataCreaz;

    @Expose
    @SerializedName("Descrizione")
    private String descrizione;

    /**
     * Each description kind, plain, add, remove and key label, has four numbered language slots
     * next to the base field. Code choosing a localized text has to pick the slot itself, because
     * nothing here falls back to the base text when a slot is null.
     */
    @Expose
    @SerializedName("DescrizioneAggiuntaLingua1")
    private String descrizioneAggiuntaLingua1;

    @Expose
    @SerializedName("DescrizioneAggiuntaLingua2")
    private String descrizioneAggiuntaLingua2;

    @Expose
    @SerializedName("DescrizioneAggiuntaLingua3")
    private String descrizioneAggiuntaLingua3;

    @Expose
    @SerializedName("DescrizioneAggiuntaLingua4")
    private String descrizioneAggiuntaLingua4;

    @Expose
    @SerializedName("DescrizioneDiminuzioneLingua1")
    private String descrizioneDiminuzioneLingua1;

    @Expose
    @SerializedName("DescrizioneDiminuzioneLingua2")
    private String descrizioneDiminuzioneLingua2;

    @Expose
    @SerializedName("DescrizioneDiminuzioneLingua3")
    private String descrizioneDiminuzioneLingua3;

    @Expose
    @SerializedName("DescrizioneDiminuzioneLingua4")
    private String descrizioneDiminuzioneLingua4;

    @Expose
    @SerializedName("DescrizioneInAggiunta")
    private String descrizioneInAggiunta;

    @Expose
    @SerializedName("DescrizioneInDiminuzione")
    private String descrizioneInDiminuzione;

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

    /**
     * FontItem is a linked Realm object, not a copy. Saving this item through Realm also stores or
     * links the referenced font.
     */
    @Expose
    @SerializedName("Font")
    private FontItem font;

    /**
     * Unlike backColor, this value has no converting getter. getForeColor returns it as received.
     */
    @Expose
    @SerializedName("ForeColor")
    private int foreColor;

    @Expose
    @SerializedName("Id")
    @PrimaryKey
    private int id;

    @Expose
    @SerializedName("IdCategoriaVariazione")
    private int idCategoriaVariazione;

    /**
     * Boxed Integer, so null is kept when the JSON key is missing or null, unlike the primitive
     * int ids, which would become 0.
     */
    @Expose
    @SerializedName("IdIngrediente")
    private Integer idIngrediente;

    @Expose
    @SerializedName("IsAggiuntaAttiva")
    private boolean isAggiuntaAttiva;

    @Expose
    @SerializedName("IsAttivaGiacenzaCivetta")
    private boolean isAttivaGiacenzaCivetta;

    @Expose
    @SerializedName("IsDiminuzioneAttiva")
    private boolean isDiminuzioneAttiva;

    @Expose
    @SerializedName("IsNonStampareInComanda")
    private boolean isNonStampareInComanda;

    @Expose
    @SerializedName("IsNonStampareInConto")
    private boolean isNonStampareInConto;

    /**
     * The JSON key "IsAttivaGiacenzaLight" does not match the field name. Searching by one name
     * will not find the other, and a Realm query must use the field name isUsaGiacenzaLight.
     */
    @Expose
    @SerializedName("IsAttivaGiacenzaLight")
    private boolean isUsaGiacenzaLight;

    @Expose
    @SerializedName("IsSostituisciIconaAddDimConPrefisso")
    private boolean isSostituisciIconaAddDimConPrefisso;

    @Expose
    @SerializedName("IsUsaTestoAddDimVariazione")
    private boolean isUsaTestoAddDimVariazione;

    @Expose
    @SerializedName("IsVariazionePerDescrizioneLibera")
    private boolean isVariazionePerDescrizioneLibera;

    @Expose
    @SerializedName("IsVariazionePerMaggiorazione")
    private boolean isVariazionePerMaggiorazione;

    @Expose
    @SerializedName("IsVariazionePerSconto")
    private boolean isVariazionePerSconto;

    @Expose
    @SerializedName("IsVariazioneVeloce")
    private boolean isVariazioneVeloce;

    @Expose
    @SerializedName("IsVisibileSuMobile")
    @Index
    private boolean isVisibileSuMobile;

    @Expose
    @SerializedName("OrdineInStampaComanda")
    private int ordineInStampaComanda;

    @Expose
    @SerializedName("OrdineTastoPc")
    private int ordineTastoPc;

    @Expose
    @SerializedName("Um")
    private String um;

    /**
     * Realm needs a public no-argument constructor to create managed instances, and Gson can use
     * it too. Removing it, or adding only constructors with arguments, breaks both.
     */
    public VariazioniItem() {
    }

    /**
     * Boolean fields keep their "is" prefix, while the accessors drop it from the setter, for
     * example setVariazionePerDescrizioneLibera. On a managed Realm object, the accessors are what
     * read and write the stored value, so code should go through them rather than the fields.
     */
    public boolean isVariazionePerDescrizioneLibera() {
        return isVariazionePerDescrizioneLibera;
    }

    public void setVariazionePerDescrizioneLibera(boolean variazionePerDescrizioneLibera) {
        isVariazionePerDescrizioneLibera = variazionePerDescrizioneLibera;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public boolean isSostituisciIconaAddDimConPrefisso() {
        return isSostituisciIconaAddDimConPrefisso;
    }

    public void setSostituisciIconaAddDimConPrefisso(boolean sostituisciIconaAddDimConPrefisso) {
        isSostituisciIconaAddDimConPrefisso = sostituisciIconaAddDimConPrefisso;
    }

    public String getDescrizioneTastoPc() {
        return descrizioneTastoPc;
    }

    public void setDescrizioneTastoPc(String descrizioneTastoPc) {
        this.descrizioneTastoPc = descrizioneTastoPc;
    }

    public boolean isVariazionePerSconto() {
        return isVariazionePerSconto;
    }

    public void setVariazionePerSconto(boolean variazionePerSconto) {
        isVariazionePerSconto = variazionePerSconto;
    }

    public double getAliquotaIva() {
        return aliquotaIva;
    }

    public void setAliquotaIva(double aliquotaIva) {
        this.aliquotaIva = aliquotaIva;
    }

    public boolean isVisibileSuMobile() {
        return isVisibileSuMobile;
    }

    public void setVisibileSuMobile(boolean visibileSuMobile) {
        isVisibileSuMobile = visibileSuMobile;
    }

    /**
     * Returns the live linked FontItem, which is null when the JSON carried no "Font" object. On a
     * managed item, changing the returned object changes the stored font, so this needs a Realm
     * write transaction.
     */
    @RealmCascade
    public FontItem getFont() {
        return font;
    }

    public void setFont(FontItem font) {
        this.font = font;
    }

    public boolean isNonStampareInConto() {
        return isNonStampareInConto;
    }

    public void setNonStampareInConto(boolean nonStampareInConto) {
        isNonStampareInConto = nonStampareInConto;
    }

    public boolean isAggiuntaAttiva() {
        return isAggiuntaAttiva;
    }

    public void setAggiuntaAttiva(boolean aggiuntaAttiva) {
        isAggiuntaAttiva = aggiuntaAttiva;
    }

    public boolean isVariazionePerMaggiorazione() {
        return isVariazionePerMaggiorazione;
    }

    public void setVariazionePerMaggiorazione(boolean variazionePerMaggiorazione) {
        isVariazionePerMaggiorazione = variazionePerMaggiorazione;
    }

    public int getIdCategoriaVariazione() {
        return idCategoriaVariazione;
    }

    public void setIdCategoriaVariazione(int idCategoriaVariazione) {
        this.idCategoriaVariazione = idCategoriaVariazione;
    }

    public String getDataCreaz() {
        return dataCreaz;
    }

    public void setDataCreaz(String dataCreaz) {
        this.dataCreaz = dataCreaz;
    }

    public String getDescrizioneInAggiunta() {
        return descrizioneInAggiunta;
    }

    public void setDescrizioneInAggiunta(String descrizioneInAggiunta) {
        this.descrizioneInAggiunta = descrizioneInAggiunta;
    }

    public String getDescrizioneTastoPcLingua2() {
        return descrizioneTastoPcLingua2;
    }

    public void setDescrizioneTastoPcLingua2(String descrizioneTastoPcLingua2) {
        this.descrizioneTastoPcLingua2 = descrizioneTastoPcLingua2;
    }

    public String getDescrizioneAggiuntaLingua4() {
        return descrizioneAggiuntaLingua4;
    }

    public void setDescrizioneAggiuntaLingua4(String descrizioneAggiuntaLingua4) {
        this.descrizioneAggiuntaLingua4 = descrizioneAggiuntaLingua4;
    }

    public String getDescrizioneTastoPcLingua1() {
        return descrizioneTastoPcLingua1;
    }

    public void setDescrizioneTastoPcLingua1(String descrizioneTastoPcLingua1) {
        this.descrizioneTastoPcLingua1 = descrizioneTastoPcLingua1;
    }

    public String getDescrizioneAggiuntaLingua3() {
        return descrizioneAggiuntaLingua3;
    }

    public void setDescrizioneAggiuntaLingua3(String descrizioneAggiuntaLingua3) {
        this.descrizioneAggiuntaLingua3 = descrizioneAggiuntaLingua3;
    }

    public int getBackColor() {
        return backColor;
    }

    @Deprecated
    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    @ColorInt
    public int getBackColorRgb() {
        return VB6Color.rgb(getBackColor());
    }

    public String getDescrizioneTastoPcLingua4() {
        return descrizioneTastoPcLingua4;
    }

    public void setDescrizioneTastoPcLingua4(String descrizioneTastoPcLingua4) {
        this.descrizioneTastoPcLingua4 = descrizioneTastoPcLingua4;
    }

    public String getDescrizioneAggiuntaLingua2() {
        return descrizioneAggiuntaLingua2;
    }

    public void setDescrizioneAggiuntaLingua2(String descrizioneAggiuntaLingua2) {
        this.descrizioneAggiuntaLingua2 = descrizioneAggiuntaLingua2;
    }

    public String getDescrizioneTastoPcLingua3() {
        return descrizioneTastoPcLingua3;
    }

    public void setDescrizioneTastoPcLingua3(String descrizioneTastoPcLingua3) {
        this.descrizioneTastoPcLingua3 = descrizioneTastoPcLingua3;
    }

    public String getDescrizioneAggiuntaLingua1() {
        return descrizioneAggiuntaLingua1;
    }

    public void setDescrizioneAggiuntaLingua1(String descrizioneAggiuntaLingua1) {
        this.descrizioneAggiuntaLingua1 = descrizioneAggiuntaLingua1;
    }

    public boolean isVariazioneVeloce() {
        return isVariazioneVeloce;
    }

    public void setVariazioneVeloce(boolean variazioneVeloce) {
        isVariazioneVeloce = variazioneVeloce;
    }

    public String getDataAgg() {
        return dataAgg;
    }

    public void setDataAgg(String dataAgg) {
        this.dataAgg = dataAgg;
    }

    public String getDescrizioneDiminuzioneLingua1() {
        return descrizioneDiminuzioneLingua1;
    }

    public void setDescrizioneDiminuzioneLingua1(String descrizioneDiminuzioneLingua1) {
        this.descrizioneDiminuzioneLingua1 = descrizioneDiminuzioneLingua1;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public boolean isDiminuzioneAttiva() {
        return isDiminuzioneAttiva;
    }

    public void setDiminuzioneAttiva(boolean diminuzioneAttiva) {
        isDiminuzioneAttiva = diminuzioneAttiva;
    }

    /**
     * Exposed to queries through COLUMN_ORDINE_TASTO. Items that lack "OrdineTastoPc" in their
     * JSON all get 0, so any sort on this field will group them together at that value.
     */
    public int getOrdineTastoPc() {
        return ordineTastoPc;
    }

    public void setOrdineTastoPc(int ordineTastoPc) {
        this.ordineTastoPc = ordineTastoPc;
    }

    public String getDescrizioneDiminuzioneLingua2() {
        return descrizioneDiminuzioneLingua2;
    }

    public void setDescrizioneDiminuzioneLingua2(String descrizioneDiminuzioneLingua2) {
        this.descrizioneDiminuzioneLingua2 = descrizioneDiminuzioneLingua2;
    }

    public boolean isNonStampareInComanda() {
        return isNonStampareInComanda;
    }

    public void setNonStampareInComanda(boolean nonStampareInComanda) {
        isNonStampareInComanda = nonStampareInComanda;
    }

    public String getDescrizioneInDiminuzione() {
        return descrizioneInDiminuzione;
    }

    public void setDescrizioneInDiminuzione(String descrizioneInDiminuzione) {
        this.descrizioneInDiminuzione = descrizioneInDiminuzione;
    }

    public String getDescrizioneDiminuzioneLingua3() {
        return descrizioneDiminuzioneLingua3;
    }

    public void setDescrizioneDiminuzioneLingua3(String descrizioneDiminuzioneLingua3) {
        this.descrizioneDiminuzioneLingua3 = descrizioneDiminuzioneLingua3;
    }

    public String getDescrizioneDiminuzioneLingua4() {
        return descrizioneDiminuzioneLingua4;
    }

    public void setDescrizioneDiminuzioneLingua4(String descrizioneDiminuzioneLingua4) {
        this.descrizioneDiminuzioneLingua4 = descrizioneDiminuzioneLingua4;
    }

    public String getUm() {
        return um;
    }

    public void setUm(String um) {
        this.um = um;
    }

    public String getDescrizioneLingua1() {
        return descrizioneLingua1;
    }

    public void setDescrizioneLingua1(String descrizioneLingua1) {
        this.descrizioneLingua1 = descrizioneLingua1;
    }

    public String getDescrizioneLingua2() {
        return descrizioneLingua2;
    }

    public void setDescrizioneLingua2(String descrizioneLingua2) {
        this.descrizioneLingua2 = descrizioneLingua2;
    }

    /**
     * A separate ordering value from ordineTastoPc. Both default to 0 when absent, so ties are
     * possible and the order among tied items depends on the query.
     */
    public int getOrdineInStampaComanda() {
        return ordineInStampaComanda;
    }

    public void setOrdineInStampaComanda(int ordineInStampaComanda) {
        this.ordineInStampaComanda = ordineInStampaComanda;
    }

    public String getDescrizioneLingua3() {
        return descrizioneLingua3;
    }

    public void setDescrizioneLingua3(String descrizioneLingua3) {
        this.descrizioneLingua3 = descrizioneLingua3;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw stored integer, without the VB6Color.rgb conversion applied to the back
     * colour. Passing it straight to an Android colour API therefore uses the unconverted value.
     */
    public int getForeColor() {
        return foreColor;
    }

    public void setForeColor(int foreColor) {
        this.foreColor = foreColor;
    }

    public String getDescrizioneLingua4() {
        return descrizioneLingua4;
    }

    public void setDescrizioneLingua4(String descrizioneLingua4) {
        this.descrizioneLingua4 = descrizioneLingua4;
    }

    public boolean isUsaTestoAddDimVariazione() {
        return isUsaTestoAddDimVariazione;
    }

    public void setUsaTestoAddDimVariazione(boolean usaTestoAddDimVariazione) {
        isUsaTestoAddDimVariazione = usaTestoAddDimVariazione;
    }

    /**
     * May return null. Assigning the result to an int, or comparing it with == against an int,
     * unboxes it and throws NullPointerException when no ingredient id was received. The value is
     * set only through Gson deserialization, because the class offers a getter without a matching
     * setter.
     */
    public Integer getIdIngrediente() {
        return idIngrediente;
    }

    /**
     * Backed by the field filled from the JSON key "IsAttivaGiacenzaLight", not from a key named
     * after this accessor.
     */
    public boolean isUsaGiacenzaLight() {
        return isUsaGiacenzaLight;
    }

    public void setUsaGiacenzaLight(boolean usaGiacenzaLight) {
        isUsaGiacenzaLight = usaGiacenzaLight;
    }

    /**
     * Filled from "IsAttivaGiacenzaCivetta". It is false when the key is missing, just like every
     * other boolean flag in this class.
     */
    public boolean isAttivaGiacenzaCivetta() {
        return isAttivaGiacenzaCivetta;
    }

    public void setAttivaGiacenzaCivetta(boolean attivaGiacenzaCivetta) {
        isAttivaGiacenzaCivetta = attivaGiacenzaCivetta;
    }

}
