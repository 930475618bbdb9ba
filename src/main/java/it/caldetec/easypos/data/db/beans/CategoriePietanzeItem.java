/*
 * Holds one category record that Gson fills from JSON and Realm stores as a row keyed by id. Gson
 * maps each @Expose field to the JSON key named in its @SerializedName. The COLUMN_ constants
 * repeat Java field names for Realm queries. Three fields have no @Expose: isSuperCategoria,
 * sottoCategorie and hasCategoriaPrecedente. If Gson is set to skip fields without @Expose, those
 * three get values only from the constructor or their setters. Categories can nest through
 * sottoCategorie, hold dishes in pietanze, and point to a following category through
 * idCategoriaSuccessiva; most methods are plain accessors.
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

/**
 * Extending RealmObject lets Realm persist this class, and Realm needs the public no-argument
 * constructor below to create instances.
 */
public class CategoriePietanzeItem extends RealmObject {

    /**
     * The value comes from the class's simple name, so renaming the class changes this string too.
     */
    public static final String TABLE_NAME = CategoriePietanzeItem.class.getSimpleName();

    /**
     * Realm queries look up fields by the Java field name, so every string here must equal a field
     * name exactly; renaming a field without updating its constant compiles fine but fails when
     * the query runs. For example, COLUMN_IS_COPERTI holds "isCategoriaCoperti", the real field
     * name, not a shortened form.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_DESCRIZIONE = "descrizione";
    public static final String COLUMN_DESCRIZIONE_TASTO_PC = "descrizioneTastoPc";
    public static final String COLUMN_IS_COPERTI = "isCategoriaCoperti";
    public static final String COLUMN_ORDINE_TASTO = "ordineTastoPc";
    public static final String COLUMN_IS_VISIBILE_SU_MOBILE = "isVisibileSuMobile";
    public static final String COLUMN_IS_SUPERCATEGORIA = "isSuperCategoria";
    public static final String COLUMN_LIST_PIETANZE = "pietanze";

    /**
     * As the Realm primary key, no two stored categories can share an id: copyToRealm with an
     * existing id throws, while copyToRealmOrUpdate overwrites that row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("Codice")
    private int codice;

    @Expose
    @SerializedName("OrdineInStampaComanda")
    private int ordineInStampaComanda;

    @Expose
    @SerializedName("OrdineInStampaConto")
    private int ordineInStampaConto;

    /**
     * This base text has four numbered language variants, and the button texts for PC and mobile
     * below follow the same pattern; each is a nullable String that stays null when its JSON key
     * is absent.
     */
    @Expose
    @SerializedName("Descrizione" )
    private String descrizione;

    @Expose
    @SerializedName("DescrizioneLingua1" )
    private String descrizioneLingua1;

    @Expose
    @SerializedName("DescrizioneLingua2" )
    private String descrizioneLingua2;

    @Expose
    @SerializedName("DescrizioneLingua3" )
    private String descrizioneLingua3;

    @Expose
    @SerializedName("DescrizioneLingua4" )
    private String descrizioneLingua4;

    /**
     * The group id is a primitive int, so a missing "IdGruppoCategoria" key reads as 0 rather than
     * null.
     */
    @Expose
    @SerializedName("IdGruppoCategoria")
    private int idGruppoCategoria;

    @Expose
    @SerializedName("IsCategoriaSistema")
    private boolean isCategoriaSistema;

    @Index
    private boolean isSuperCategoria;

    /**
     * This list holds child categories of this same type and is local only, with no JSON key; the
     * constructor starts it as an empty list so it is not null before anything is added.
     */
    private RealmList<CategoriePietanzeItem> sottoCategorie;

    /**
     * The boxed Integer keeps a missing or null "IdSuperCategoria" as null, distinct from 0;
     * unboxing it into an int without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("IdSuperCategoria")
    private Integer idSuperCategoria;


    /**
     * Unlike sottoCategorie, the constructor does not initialize this list, so it stays null when
     * the JSON has no "Pietanze" key.
     */
    @Expose
    @SerializedName("Pietanze")
    private RealmList<PietanzeItem> pietanze;

    /**
     * The back color is stored exactly as received; use getBackColorRgb to get a value ready for
     * Android views.
     */
    @Expose
    @SerializedName("BackColor")
    private int backColor;

    @Expose
    @SerializedName("ForeColor")
    private int foreColor;

    /**
     * This single linked object stays null when the JSON has no "Font" entry.
     */
    @Expose
    @SerializedName("Font")
    private FontItem font;

    @Expose
    @SerializedName("OrdineTastoPc")
    private int ordineTastoPc;

    @Expose
    @SerializedName("DescrizioneTastoPc")
    private String descrizioneTastoPc;

    @Expose
    @SerializedName("DescrizioneTastoPcLingua1" )
    private String descrizioneTastoPcLingua1;

    @Expose
    @SerializedName("DescrizioneTastoPcLingua2" )
    private String descrizioneTastoPcLingua2;

    @Expose
    @SerializedName("DescrizioneTastoPcLingua3" )
    private String descrizioneTastoPcLingua3;

    @Expose
    @SerializedName("DescrizioneTastoPcLingua4" )
    private String descrizioneTastoPcLingua4;

    @Expose
    @SerializedName("DescrizioneTastoMobile")
    private String descrizioneTastoMobile;

    @Expose
    @SerializedName("DescrizioneTastoMobileLingua1" )
    private String descrizioneTastoMobileLingua1;

    @Expose
    @SerializedName("DescrizioneTastoMobileLingua2" )
    private String descrizioneTastoMobileLingua2;

    @Expose
    @SerializedName("DescrizioneTastoMobileLingua3" )
    private String descrizioneTastoMobileLingua3;

    @Expose
    @SerializedName("DescrizioneTastoMobileLingua4" )
    private String descrizioneTastoMobileLingua4;

    /**
     * This flag is stored next to importoMaggiorazioneAsporto; nothing in this class checks the
     * two against each other.
     */
    @Expose
    @SerializedName("IsMaggiorazioneAsporto")
    private boolean isMaggiorazioneAsporto;

    @Expose
    @SerializedName("ImportoMaggiorazioneAsporto")
    private double importoMaggiorazioneAsporto;

    /**
     * The date is kept as the raw received String and is not parsed; dataAgg is handled the same
     * way.
     */
    @Expose
    @SerializedName("DataCreaz")
    private String dataCreaz;

    @Expose
    @SerializedName("IsCategoriaCoperti")
    private boolean isCategoriaCoperti;

    /**
     * This field is both read from JSON and indexed, so Realm filters on
     * COLUMN_IS_VISIBILE_SU_MOBILE go through the index.
     */
    @Expose
    @SerializedName("IsVisibileSuMobile")
    @Index
    private boolean isVisibileSuMobile;

    @Expose
    @SerializedName("IsVisibileSuAppSelfOrder")
    private boolean isVisibileSuAppSelfOrder;

    @Expose
    @SerializedName("Turno")
    private int turno;

    @Expose
    @SerializedName("IsAttivoLimitePrezzo")
    private boolean isAttivoLimitePrezzo;

    @Expose
    @SerializedName("TurnoConcorrente")
    private int turnoConcorrente;

    /**
     * Like pietanze, this list is not set in the constructor and is null when its JSON key is
     * missing.
     */
    @Expose
    @SerializedName("CategorieVariazioni")
    private RealmList<CategorieVariazioniItem> categorieVariazioni;

    @Expose
    @SerializedName("IsEscludiCalcoloMaggiorazioneTotale")
    private boolean isEscludiCalcoloMaggiorazioneTotale;

    @Expose
    @SerializedName("IsConcorreCalcoloNumeroPietanzeDaAsporto")
    private boolean isConcorreCalcoloNumeroPietanzeDaAsporto;

    @Expose
    @SerializedName("IsEscludiCalcoloScontoTotale")
    private boolean isEscludiCalcoloScontoTotale;

    @Expose
    @SerializedName("IsApplicaFormati")
    private boolean isApplicaFormati;

    @Expose
    @SerializedName("IsApplicaComposizioni")
    private boolean isApplicaComposizioni;

    @Expose
    @SerializedName("DataAgg")
    private String dataAgg;

    @Expose
    @SerializedName("IsVisualizzazioneElenco")
    private boolean isVisualizzazioneElenco;

    @Expose
    @SerializedName("IsTavoloInLiberazione")
    private boolean isTavoloInLiberazione;

    /**
     * This flag is neither read from JSON nor computed, so it stays false until
     * setHasCategoriaPrecedente is called. By contrast, hasCategoriaSuccessiva is derived from
     * idCategoriaSuccessiva.
     */
    private boolean hasCategoriaPrecedente;

    /**
     * Zero means there is no following category, and zero is also the value when the JSON key is
     * absent.
     */
    @Expose
    @SerializedName("IdCategoriaSuccessiva")
    private int idCategoriaSuccessiva;

    /**
     * Initializing sottoCategorie here means getSottoCategorie returns an empty list, not null, on
     * a freshly built instance, including one Gson builds through this constructor.
     */
    public CategoriePietanzeItem() {
        this.sottoCategorie = new RealmList<CategoriePietanzeItem>();
    }

    /**
     * The double is returned as stored, with no rounding.
     */
    public double getImportoMaggiorazioneAsporto() {
        return importoMaggiorazioneAsporto;
    }

    public void setImportoMaggiorazioneAsporto(double importoMaggiorazioneAsporto) {
        this.importoMaggiorazioneAsporto = importoMaggiorazioneAsporto;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getDescrizioneTastoPc() {
        return descrizioneTastoPc;
    }

    public void setDescrizioneTastoPc(String descrizioneTastoPc) {
        this.descrizioneTastoPc = descrizioneTastoPc;
    }

    public int getTurnoConcorrente() {
        return turnoConcorrente;
    }

    public void setTurnoConcorrente(int turnoConcorrente) {
        this.turnoConcorrente = turnoConcorrente;
    }

    public boolean isAttivoLimitePrezzo() {
        return isAttivoLimitePrezzo;
    }

    public void setAttivoLimitePrezzo(boolean attivoLimitePrezzo) {
        isAttivoLimitePrezzo = attivoLimitePrezzo;
    }

    public boolean isVisibileSuMobile() {
        return isVisibileSuMobile;
    }

    public void setVisibileSuMobile(boolean visibileSuMobile) {
        isVisibileSuMobile = visibileSuMobile;
    }

    @RealmCascade
    public FontItem getFont() {
        return font;
    }

    public void setFont(FontItem font) {
        this.font = font;
    }

    public String getDescrizioneTastoMobileLingua2() {
        return descrizioneTastoMobileLingua2;
    }

    public void setDescrizioneTastoMobileLingua2(String descrizioneTastoMobileLingua2) {
        this.descrizioneTastoMobileLingua2 = descrizioneTastoMobileLingua2;
    }

    public String getDescrizioneTastoMobileLingua3() {
        return descrizioneTastoMobileLingua3;
    }

    public void setDescrizioneTastoMobileLingua3(String descrizioneTastoMobileLingua3) {
        this.descrizioneTastoMobileLingua3 = descrizioneTastoMobileLingua3;
    }

    public String getDescrizioneTastoMobileLingua4() {
        return descrizioneTastoMobileLingua4;
    }

    public void setDescrizioneTastoMobileLingua4(String descrizioneTastoMobileLingua4) {
        this.descrizioneTastoMobileLingua4 = descrizioneTastoMobileLingua4;
    }

    /**
     * This can return null, as the boxed field notes.
     */
    public Integer getIdSuperCategoria() {
        return idSuperCategoria;
    }

    public void setIdSuperCategoria(Integer idSuperCategoria) {
        this.idSuperCategoria = idSuperCategoria;
    }

    public boolean isSuperCategoria() {
        return isSuperCategoria;
    }

    /**
     * This is the only way isSuperCategoria gets a value, since the field has no JSON mapping.
     */
    public void setSuperCategoria(boolean superCategoria) {
        isSuperCategoria = superCategoria;
    }

    @RealmCascade
    public RealmList<CategoriePietanzeItem> getSottoCategorie() {
        return sottoCategorie;
    }

    /**
     * Passing null here undoes the constructor's guarantee, and getSottoCategorie then returns
     * null.
     */
    public void setSottoCategorie(RealmList<CategoriePietanzeItem> sottoCategorie) {
        this.sottoCategorie = sottoCategorie;
    }

    @RealmCascade
    public RealmList<PietanzeItem> getPietanze() {
        return pietanze;
    }

    /**
     * This replaces the whole list reference and does not merge into the existing list.
     */
    public void setPietanze(RealmList<PietanzeItem> pietanze) {
        this.pietanze = pietanze;
    }

    public String getDescrizioneTastoMobileLingua1() {
        return descrizioneTastoMobileLingua1;
    }

    public void setDescrizioneTastoMobileLingua1(String descrizioneTastoMobileLingua1) {
        this.descrizioneTastoMobileLingua1 = descrizioneTastoMobileLingua1;
    }

    public boolean isCategoriaSistema() {
        return isCategoriaSistema;
    }

    public void setCategoriaSistema(boolean categoriaSistema) {
        isCategoriaSistema = categoriaSistema;
    }

    public String getDataCreaz() {
        return dataCreaz;
    }

    public void setDataCreaz(String dataCreaz) {
        this.dataCreaz = dataCreaz;
    }

    public boolean isApplicaComposizioni() {
        return isApplicaComposizioni;
    }

    public void setApplicaComposizioni(boolean applicaComposizioni) {
        isApplicaComposizioni = applicaComposizioni;
    }

    public boolean isConcorreCalcoloNumeroPietanzeDaAsporto() {
        return isConcorreCalcoloNumeroPietanzeDaAsporto;
    }

    public void setConcorreCalcoloNumeroPietanzeDaAsporto(boolean concorreCalcoloNumeroPietanzeDaAsporto) {
        isConcorreCalcoloNumeroPietanzeDaAsporto = concorreCalcoloNumeroPietanzeDaAsporto;
    }

    public boolean isApplicaFormati() {
        return isApplicaFormati;
    }

    public void setApplicaFormati(boolean applicaFormati) {
        isApplicaFormati = applicaFormati;
    }

    public String getDescrizioneTastoPcLingua2() {
        return descrizioneTastoPcLingua2;
    }

    public void setDescrizioneTastoPcLingua2(String descrizioneTastoPcLingua2) {
        this.descrizioneTastoPcLingua2 = descrizioneTastoPcLingua2;
    }

    public boolean isEscludiCalcoloMaggiorazioneTotale() {
        return isEscludiCalcoloMaggiorazioneTotale;
    }

    public void setEscludiCalcoloMaggiorazioneTotale(boolean escludiCalcoloMaggiorazioneTotale) {
        isEscludiCalcoloMaggiorazioneTotale = escludiCalcoloMaggiorazioneTotale;
    }

    public String getDescrizioneTastoPcLingua1() {
        return descrizioneTastoPcLingua1;
    }

    public void setDescrizioneTastoPcLingua1(String descrizioneTastoPcLingua1) {
        this.descrizioneTastoPcLingua1 = descrizioneTastoPcLingua1;
    }

    public int getIdGruppoCategoria() {
        return idGruppoCategoria;
    }

    public void setIdGruppoCategoria(int idGruppoCategoria) {
        this.idGruppoCategoria = idGruppoCategoria;
    }

    public int getTurno() {
        return turno;
    }

    public void setTurno(int turno) {
        this.turno = turno;
    }

    public boolean isMaggiorazioneAsporto() {
        return isMaggiorazioneAsporto;
    }

    public void setMaggiorazioneAsporto(boolean maggiorazioneAsporto) {
        isMaggiorazioneAsporto = maggiorazioneAsporto;
    }

    public String getDescrizioneTastoPcLingua4() {
        return descrizioneTastoPcLingua4;
    }

    public void setDescrizioneTastoPcLingua4(String descrizioneTastoPcLingua4) {
        this.descrizioneTastoPcLingua4 = descrizioneTastoPcLingua4;
    }

    /**
     * The deprecated getter returns the raw stored value; getBackColorRgb is the converted form.
     */
    @Deprecated
    public int getBackColor() {
        return backColor;
    }

    @ColorInt
    public int getBackColorRgb() {
        return VB6Color.rgb(getBackColor());
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public String getDescrizioneTastoPcLingua3() {
        return descrizioneTastoPcLingua3;
    }

    public void setDescrizioneTastoPcLingua3(String descrizioneTastoPcLingua3) {
        this.descrizioneTastoPcLingua3 = descrizioneTastoPcLingua3;
    }

    public boolean isVisibileSuAppSelfOrder() {
        return isVisibileSuAppSelfOrder;
    }

    public void setVisibileSuAppSelfOrder(boolean visibileSuAppSelfOrder) {
        isVisibileSuAppSelfOrder = visibileSuAppSelfOrder;
    }

    public int getOrdineInStampaConto() {
        return ordineInStampaConto;
    }

    public void setOrdineInStampaConto(int ordineInStampaConto) {
        this.ordineInStampaConto = ordineInStampaConto;
    }

    /**
     * Only zero counts as "none". For example, an id of 7 gives true and a missing key (0) gives
     * false. Any other value, negative ones included, also gives true, because no lookup confirms
     * the category exists.
     */
    public boolean hasCategoriaSuccessiva() {
        return (getIdCategoriaSuccessiva() != 0);
    }

    public int getIdCategoriaSuccessiva() {
        return idCategoriaSuccessiva;
    }

    public void setIdCategoriaSuccessiva(int idCategoriaSuccessiva) {
        this.idCategoriaSuccessiva = idCategoriaSuccessiva;
    }

    /**
     * This returns the flag last set through its setter, or false if it was never set.
     */
    public boolean hasCategoriaPrecedente() {
        return hasCategoriaPrecedente;
    }

    public void setHasCategoriaPrecedente(boolean hasCategoriaPrecedente) {
        this.hasCategoriaPrecedente = hasCategoriaPrecedente;
    }

    public String getDataAgg() {
        return dataAgg;
    }

    public void setDataAgg(String dataAgg) {
        this.dataAgg = dataAgg;
    }

    public boolean isTavoloInLiberazione() {
        return isTavoloInLiberazione;
    }

    public void setTavoloInLiberazione(boolean tavoloInLiberazione) {
        isTavoloInLiberazione = tavoloInLiberazione;
    }

    public int getCodice() {
        return codice;
    }

    public void setCodice(int codice) {
        this.codice = codice;
    }

    /**
     * The matching setter, setCategoriaCoperti, is at the end of the class.
     */
    public boolean isCategoriaCoperti() {
        return isCategoriaCoperti;
    }

    public int getOrdineTastoPc() {
        return ordineTastoPc;
    }

    public void setOrdineTastoPc(int ordineTastoPc) {
        this.ordineTastoPc = ordineTastoPc;
    }

    /**
     * The result can be null when the JSON lacked "CategorieVariazioni", so check it before
     * iterating.
     */
    @RealmCascade
    public RealmList<CategorieVariazioniItem> getCategorieVariazioni() {
        return categorieVariazioni;
    }

    public void setCategorieVariazioni(RealmList<CategorieVariazioniItem> categorieVariazioni) {
        this.categorieVariazioni = categorieVariazioni;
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

    public boolean isVisualizzazioneElenco() {
        return isVisualizzazioneElenco;
    }

    public void setVisualizzazioneElenco(boolean visualizzazioneElenco) {
        isVisualizzazioneElenco = visualizzazioneElenco;
    }

    public String getDescrizioneLingua3() {
        return descrizioneLingua3;
    }

    public void setDescrizioneLingua3(String descrizioneLingua3) {
        this.descrizioneLingua3 = descrizioneLingua3;
    }

    public int getOrdineInStampaComanda() {
        return ordineInStampaComanda;
    }

    public void setOrdineInStampaComanda(int ordineInStampaComanda) {
        this.ordineInStampaComanda = ordineInStampaComanda;
    }

    public boolean isEscludiCalcoloScontoTotale() {
        return isEscludiCalcoloScontoTotale;
    }

    public void setEscludiCalcoloScontoTotale(boolean escludiCalcoloScontoTotale) {
        isEscludiCalcoloScontoTotale = escludiCalcoloScontoTotale;
    }

    public int getId() {
        return id;
    }

    /**
     * On an object already managed by Realm, changing the primary key is rejected with an
     * exception, so set the id before the object is stored.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getDescrizioneTastoMobile() {
        return descrizioneTastoMobile;
    }

    public void setDescrizioneTastoMobile(String descrizioneTastoMobile) {
        this.descrizioneTastoMobile = descrizioneTastoMobile;
    }

    public String getDescrizioneLingua4() {
        return descrizioneLingua4;
    }

    public void setDescrizioneLingua4(String descrizioneLingua4) {
        this.descrizioneLingua4 = descrizioneLingua4;
    }

    /**
     * The fore color is returned raw; there is no converted variant like getBackColorRgb, so
     * callers needing an Android color int must convert it themselves.
     */
    public int getForeColor() {
        return foreColor;
    }

    public void setForeColor(int foreColor) {
        this.foreColor = foreColor;
    }

    /**
     * This writes the field that COLUMN_IS_COPERTI names for queries.
     */
    public void setCategoriaCoperti(boolean categoriaCoperti) {
        isCategoriaCoperti = categoriaCoperti;
    }
}
