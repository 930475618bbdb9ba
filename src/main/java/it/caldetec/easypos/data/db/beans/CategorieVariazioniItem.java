/*
 * A Realm-stored record for one category of variations. Gson fills it from JSON through the
 * @SerializedName/@Expose fields. It holds four-language descriptions, button labels, raw colours,
 * a font, an order value, visibility and behaviour flags, and a list of VariazioniItem children.
 * Each instance gets a random UUID primary key when constructed, kept apart from the server's Id
 * and Codice. Callers use the COLUMN_ constants to name fields in Realm queries and
 * getBackColorRgb to turn the stored back colour into an Android colour.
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

import java.util.UUID;

/**
 * A RealmObject subclass, so Realm manages its fields and requires the public no-argument
 * constructor below.
 */
public class CategorieVariazioniItem extends RealmObject{
    /**
     * Resolves to the simple class name, "CategorieVariazioniItem".
     */
    public static final String TABLE_NAME = CategorieVariazioniItem.class.getSimpleName();
    /**
     * Each COLUMN_ value must match a Java field name exactly, because Realm queries refer to
     * fields by name; renaming a field without updating its constant breaks those queries.
     */
    public static final String COLUMN_PK = "primaryKey";
    public static final String COLUMN_IS_VISIBILE_SU_MOBILE = "isVisibileSuMobile";
    /**
     * The constant name drops the "Pc" suffix, but its value is the field name ordineTastoPc.
     */
    public static final String COLUMN_ORDINE_TASTO = "ordineTastoPc";
    public static final String COLUMN_OBBLIGATORIA = "isObbligatoria";
    public static final String COLUMN_DESCRIZIONE = "descrizione";
    public static final String COLUMN_DESCRIZIONE_TASTO_PC = "descrizioneTastoPc";

    @PrimaryKey
    private String primaryKey;

    @SerializedName("DescrizioneTastoPcLingua2")
    @Expose
    private String descrizioneTastoPcLingua2;
    /**
     * Child variation records; the getter carries the project's RealmCascade annotation, as does
     * the font getter.
     */
    @SerializedName("Variazioni")
    @Expose
    private RealmList<VariazioniItem> variazioni;
    @SerializedName("DescrizioneTastoPcLingua1")
    @Expose
    private String descrizioneTastoPcLingua1;
    /**
     * Has no setter in this class; only deserialization or Realm itself assigns it.
     */
    @SerializedName("IsMostraSoloVariazioniPietanzaDaVariare")
    @Expose
    private boolean isMostraSoloVariazioniPietanzaDaVariare;
    /**
     * Raw colour value as received; Android drawing code should go through getBackColorRgb rather
     * than use this number directly.
     */
    @SerializedName("BackColor")
    @Expose
    private int backColor;
    @SerializedName("DescrizioneTastoPcLingua4")
    @Expose
    private String descrizioneTastoPcLingua4;
    @SerializedName("DescrizioneTastoPcLingua3")
    @Expose
    private String descrizioneTastoPcLingua3;
    @SerializedName("Descrizione")
    @Expose
    private String descrizione;
    @SerializedName("DescrizioneTastoPc")
    @Expose
    private String descrizioneTastoPc;
    /**
     * Kept as the string received, together with dataCreaz; nothing in this class parses either
     * value.
     */
    @SerializedName("DataAgg")
    @Expose
    private String dataAgg;
    @SerializedName("Codice")
    @Expose
    private int codice;
    /**
     * Indexed so that Realm lookups filtering on this flag, named by COLUMN_IS_VISIBILE_SU_MOBILE,
     * avoid scanning every row.
     */
    @SerializedName("IsVisibileSuMobile")
    @Index
    @Expose
    private boolean isVisibileSuMobile;
    @SerializedName("Font")
    @Expose
    private FontItem font;
    @SerializedName("OrdineTastoPc")
    @Expose
    private int ordineTastoPc;
    @SerializedName("DescrizioneLingua1")
    @Expose
    private String descrizioneLingua1;
    @SerializedName("IsCategoriaSistema")
    @Expose
    private boolean isCategoriaSistema;
    @SerializedName("DataCreaz")
    @Expose
    private String dataCreaz;
    @SerializedName("DescrizioneLingua2")
    @Expose
    private String descrizioneLingua2;
    @SerializedName("DescrizioneLingua3")
    @Expose
    private String descrizioneLingua3;
    /**
     * The server identifier, distinct from the Realm primary key. Two objects may hold the same
     * id, because uniqueness is enforced only on primaryKey.
     */
    @SerializedName("Id")
    @Expose
    private int id;
    /**
     * Returned raw by getForeColor; unlike backColor, this class has no RGB conversion helper for
     * it.
     */
    @SerializedName("ForeColor")
    @Expose
    private int foreColor;
    @SerializedName("DescrizioneLingua4")
    @Expose
    private String descrizioneLingua4;
    /**
     * Has no setter here, like isMostraSoloVariazioniPietanzaDaVariare.
     */
    @SerializedName("IsMostraComunqueAggiunte")
    @Expose
    private boolean isMostraComunqueAggiunte;
    @SerializedName("IsObbligatoria")
    @Expose
    private boolean isObbligatoria;

    /**
     * Every construction draws a fresh random UUID. Two objects built from identical JSON
     * therefore get different keys, and storing both creates two rows instead of updating one.
     */
    public CategorieVariazioniItem() {
        primaryKey = UUID.randomUUID().toString();
    }

    /**
     * There is no matching setter; the key is fixed for the object's lifetime.
     */
    public String getPrimaryKey(){
        return primaryKey;
    }

    public void setDescrizioneTastoPcLingua2(String descrizioneTastoPcLingua2) {
        this.descrizioneTastoPcLingua2 = descrizioneTastoPcLingua2;
    }

    public String getDescrizioneTastoPcLingua2() {
        return descrizioneTastoPcLingua2;
    }

    public void setVariazioni(RealmList<VariazioniItem> variazioni) {
        this.variazioni = variazioni;
    }

    /**
     * The RealmCascade annotation sits on the getter, not the field; it is a project annotation,
     * and this class does not read it.
     */
    @RealmCascade
    public RealmList<VariazioniItem> getVariazioni() {
        return variazioni;
    }

    public void setDescrizioneTastoPcLingua1(String descrizioneTastoPcLingua1) {
        this.descrizioneTastoPcLingua1 = descrizioneTastoPcLingua1;
    }

    public String getDescrizioneTastoPcLingua1() {
        return descrizioneTastoPcLingua1;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    /**
     * Marked deprecated because the value is in the source colour format; getBackColorRgb still
     * calls it internally.
     */
    @Deprecated
    public int getBackColor() {
        return backColor;
    }

    @ColorInt
    public int getBackColorRgb(){
        return VB6Color.rgb(getBackColor());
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

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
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

    public void setDataAgg(String dataAgg) {
        this.dataAgg = dataAgg;
    }

    public String getDataAgg() {
        return dataAgg;
    }

    public void setCodice(int codice) {
        this.codice = codice;
    }

    public int getCodice() {
        return codice;
    }

    /**
     * Accessor names keep the "Is" prefix of the field, so the getter reads isIsVisibileSuMobile.
     */
    public void setIsVisibileSuMobile(boolean isVisibileSuMobile) {
        this.isVisibileSuMobile = isVisibileSuMobile;
    }

    public boolean isIsVisibileSuMobile() {
        return isVisibileSuMobile;
    }

    public void setFont(FontItem font) {
        this.font = font;
    }

    /**
     * Returns the linked FontItem, or null if none was set or deserialized.
     */
    @RealmCascade
    public FontItem getFont() {
        return font;
    }

    public void setOrdineTastoPc(int ordineTastoPc) {
        this.ordineTastoPc = ordineTastoPc;
    }

    public int getOrdineTastoPc() {
        return ordineTastoPc;
    }

    public void setDescrizioneLingua1(String descrizioneLingua1) {
        this.descrizioneLingua1 = descrizioneLingua1;
    }

    public String getDescrizioneLingua1() {
        return descrizioneLingua1;
    }

    public void setIsCategoriaSistema(boolean isCategoriaSistema) {
        this.isCategoriaSistema = isCategoriaSistema;
    }

    public boolean isIsCategoriaSistema() {
        return isCategoriaSistema;
    }

    public void setDataCreaz(String dataCreaz) {
        this.dataCreaz = dataCreaz;
    }

    public String getDataCreaz() {
        return dataCreaz;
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

    public void setForeColor(int foreColor) {
        this.foreColor = foreColor;
    }

    public int getForeColor() {
        return foreColor;
    }

    public void setDescrizioneLingua4(String descrizioneLingua4) {
        this.descrizioneLingua4 = descrizioneLingua4;
    }

    public String getDescrizioneLingua4() {
        return descrizioneLingua4;
    }

    /**
     * The getter is named after the field with no extra "is" prefix, unlike isIsVisibileSuMobile.
     */
    public boolean isMostraSoloVariazioniPietanzaDaVariare() {
        return isMostraSoloVariazioniPietanzaDaVariare;
    }

    public boolean isMostraComunqueAggiunte() {
        return isMostraComunqueAggiunte;
    }

    /**
     * Builds a diagnostic string of most fields, each wrapped in single quotes. The variazioni and
     * font entries are formatted by those objects' own toString. primaryKey,
     * isMostraComunqueAggiunte and isObbligatoria are not included.
     */
    @Override
    public String toString() {
        return
                "CategorieVariazioniItem{" +
                        "descrizioneTastoPcLingua2 = '" + descrizioneTastoPcLingua2 + '\'' +
                        ",variazioni = '" + variazioni + '\'' +
                        ",descrizioneTastoPcLingua1 = '" + descrizioneTastoPcLingua1 + '\'' +
                        ",isMostraSoloVariazioniPietanzaDaVariare = '" + isMostraSoloVariazioniPietanzaDaVariare + '\'' +
                        ",backColor = '" + backColor + '\'' +
                        ",descrizioneTastoPcLingua4 = '" + descrizioneTastoPcLingua4 + '\'' +
                        ",descrizioneTastoPcLingua3 = '" + descrizioneTastoPcLingua3 + '\'' +
                        ",descrizione = '" + descrizione + '\'' +
                        ",descrizioneTastoPc = '" + descrizioneTastoPc + '\'' +
                        ",dataAgg = '" + dataAgg + '\'' +
                        ",codice = '" + codice + '\'' +
                        ",isVisibileSuMobile = '" + isVisibileSuMobile + '\'' +
                        ",font = '" + font + '\'' +
                        ",ordineTastoPc = '" + ordineTastoPc + '\'' +
                        ",descrizioneLingua1 = '" + descrizioneLingua1 + '\'' +
                        ",isCategoriaSistema = '" + isCategoriaSistema + '\'' +
                        ",dataCreaz = '" + dataCreaz + '\'' +
                        ",descrizioneLingua2 = '" + descrizioneLingua2 + '\'' +
                        ",descrizioneLingua3 = '" + descrizioneLingua3 + '\'' +
                        ",id = '" + id + '\'' +
                        ",foreColor = '" + foreColor + '\'' +
                        ",descrizioneLingua4 = '" + descrizioneLingua4 + '\'' +
                        "}";
    }
}
