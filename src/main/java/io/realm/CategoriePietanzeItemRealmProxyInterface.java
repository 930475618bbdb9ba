/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of a
 * dish category record. In Realm Java a model class implements an interface of this shape, and its
 * fields are accessed through the realmGet$ and realmSet$ methods rather than directly. Every
 * field has exactly one pair, with matching parameter and return types. The Java type decides what
 * a column can hold: primitive int, boolean and double cannot be null, while the boxed Integer
 * can. Links to other records appear as a single object or as a RealmList.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;

public interface CategoriePietanzeItemRealmProxyInterface {
    /**
     * id and codice are both primitive int, so an unset value reads as 0 rather than null, and 0
     * cannot be told apart from a stored zero.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$codice();
    public void realmSet$codice(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public String realmGet$descrizioneTastoMobile();
    public void realmSet$descrizioneTastoMobile(String value);
    /**
     * idCategoriaSuccessiva refers to another category only by an int id, not by a link. Realm
     * therefore does not check that the id exists, and finding that category takes a separate
     * query.
     */
    public int realmGet$idCategoriaSuccessiva();
    public void realmSet$idCategoriaSuccessiva(int value);
    /**
     * The numbered Lingua1 to Lingua4 variants of descrizione, descrizioneTastoMobile and
     * descrizioneTastoPc are independent String columns. A caller picks the matching getter for
     * the slot it wants, and any of them may be null.
     */
    public String realmGet$descrizioneLingua1();
    public void realmSet$descrizioneLingua1(String value);
    public String realmGet$descrizioneLingua2();
    public void realmSet$descrizioneLingua2(String value);
    public String realmGet$descrizioneLingua3();
    public void realmSet$descrizioneLingua3(String value);
    public String realmGet$descrizioneLingua4();
    public void realmSet$descrizioneLingua4(String value);
    public String realmGet$descrizioneTastoMobileLingua1();
    public void realmSet$descrizioneTastoMobileLingua1(String value);
    public String realmGet$descrizioneTastoMobileLingua2();
    public void realmSet$descrizioneTastoMobileLingua2(String value);
    public String realmGet$descrizioneTastoMobileLingua3();
    public void realmSet$descrizioneTastoMobileLingua3(String value);
    public String realmGet$descrizioneTastoMobileLingua4();
    public void realmSet$descrizioneTastoMobileLingua4(String value);
    public int realmGet$idGruppoCategoria();
    public void realmSet$idGruppoCategoria(int value);
    public boolean realmGet$isApplicaFormati();
    public void realmSet$isApplicaFormati(boolean value);
    public boolean realmGet$isApplicaComposizioni();
    public void realmSet$isApplicaComposizioni(boolean value);
    public boolean realmGet$isCategoriaCoperti();
    public void realmSet$isCategoriaCoperti(boolean value);
    public boolean realmGet$isMaggiorazioneAsporto();
    public void realmSet$isMaggiorazioneAsporto(boolean value);
    /**
     * importoMaggiorazioneAsporto is a primitive double, so binary floating-point rounding applies
     * to stored amounts. For example, 0.1 + 0.2 is stored and read back as 0.30000000000000004.
     */
    public double realmGet$importoMaggiorazioneAsporto();
    public void realmSet$importoMaggiorazioneAsporto(double value);
    public boolean realmGet$isVisibileSuMobile();
    public void realmSet$isVisibileSuMobile(boolean value);
    /**
     * foreColor and backColor are plain ints; how an int maps to a colour is decided by the code
     * that reads them.
     */
    public int realmGet$foreColor();
    public void realmSet$foreColor(int value);
    public int realmGet$backColor();
    public void realmSet$backColor(int value);
    public int realmGet$ordineInStampaComanda();
    public void realmSet$ordineInStampaComanda(int value);
    public int realmGet$ordineInStampaConto();
    public void realmSet$ordineInStampaConto(int value);
    public int realmGet$ordineTastoPc();
    public void realmSet$ordineTastoPc(int value);
    public String realmGet$descrizioneTastoPc();
    public void realmSet$descrizioneTastoPc(String value);
    public String realmGet$descrizioneTastoPcLingua1();
    public void realmSet$descrizioneTastoPcLingua1(String value);
    public String realmGet$descrizioneTastoPcLingua2();
    public void realmSet$descrizioneTastoPcLingua2(String value);
    public String realmGet$descrizioneTastoPcLingua3();
    public void realmSet$descrizioneTastoPcLingua3(String value);
    public String realmGet$descrizioneTastoPcLingua4();
    public void realmSet$descrizioneTastoPcLingua4(String value);
    public int realmGet$turno();
    public void realmSet$turno(int value);
    public int realmGet$turnoConcorrente();
    public void realmSet$turnoConcorrente(int value);
    /**
     * idSuperCategoria is the only boxed Integer in this interface, so it alone among the integer
     * fields can be null. isSuperCategoria is a separate boolean that is read and written on its
     * own.
     */
    public Integer realmGet$idSuperCategoria();
    public void realmSet$idSuperCategoria(Integer value);
    public boolean realmGet$isSuperCategoria();
    public void realmSet$isSuperCategoria(boolean value);
    /**
     * sottoCategorie holds links to other CategoriePietanzeItem objects, so categories can nest
     * inside one another. A RealmList keeps its entries in the order they were added.
     */
    public RealmList<CategoriePietanzeItem> realmGet$sottoCategorie();
    public void realmSet$sottoCategorie(RealmList<CategoriePietanzeItem> value);
    /**
     * dataAgg and dataCreaz are Strings, not Date, so their format is whatever the writer
     * supplies. Sorting on them is chronological only if that format also sorts lexically.
     */
    public String realmGet$dataAgg();
    public void realmSet$dataAgg(String value);
    public String realmGet$dataCreaz();
    public void realmSet$dataCreaz(String value);
    /**
     * font is a to-one link; setting it to null removes the link without deleting the FontItem
     * object.
     */
    public FontItem realmGet$font();
    public void realmSet$font(FontItem value);
    /**
     * pietanze, and categorieVariazioni below, are to-many links. The setter takes a whole
     * RealmList rather than adding single entries.
     */
    public RealmList<PietanzeItem> realmGet$pietanze();
    public void realmSet$pietanze(RealmList<PietanzeItem> value);
    public boolean realmGet$isVisibileSuAppSelfOrder();
    public void realmSet$isVisibileSuAppSelfOrder(boolean value);
    public RealmList<CategorieVariazioniItem> realmGet$categorieVariazioni();
    public void realmSet$categorieVariazioni(RealmList<CategorieVariazioniItem> value);
    public boolean realmGet$hasCategoriaPrecedente();
    public void realmSet$hasCategoriaPrecedente(boolean value);
    public boolean realmGet$isConcorreCalcoloNumeroPietanzeDaAsporto();
    public void realmSet$isConcorreCalcoloNumeroPietanzeDaAsporto(boolean value);
    public boolean realmGet$isCategoriaSistema();
    public void realmSet$isCategoriaSistema(boolean value);
    public boolean realmGet$isAttivoLimitePrezzo();
    public void realmSet$isAttivoLimitePrezzo(boolean value);
    public boolean realmGet$isTavoloInLiberazione();
    public void realmSet$isTavoloInLiberazione(boolean value);
    public boolean realmGet$isEscludiCalcoloMaggiorazioneTotale();
    public void realmSet$isEscludiCalcoloMaggiorazioneTotale(boolean value);
    public boolean realmGet$isEscludiCalcoloScontoTotale();
    public void realmSet$isEscludiCalcoloScontoTotale(boolean value);
    public boolean realmGet$isVisualizzazioneElenco();
    public void realmSet$isVisualizzazioneElenco(boolean value);
}
