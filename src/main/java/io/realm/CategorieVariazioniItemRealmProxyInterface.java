/*
 * Declares the accessor pairs Realm uses for a variation category record, one getter and one
 * setter per stored field. Primitive int and boolean fields read as 0 or false when unset, while
 * String fields accept null. font is a single link to a FontItem, and variazioni is a list of
 * links to VariazioniItem records.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;

public interface CategorieVariazioniItemRealmProxyInterface {
    /**
     * primaryKey is a String kept alongside the int id and the int codice, so the record carries
     * both a String key and separate numeric values.
     */
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$codice();
    public void realmSet$codice(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public boolean realmGet$isVisibileSuMobile();
    public void realmSet$isVisibileSuMobile(boolean value);
    public int realmGet$foreColor();
    public void realmSet$foreColor(int value);
    public int realmGet$backColor();
    public void realmSet$backColor(int value);
    public int realmGet$ordineTastoPc();
    public void realmSet$ordineTastoPc(int value);
    public String realmGet$descrizioneTastoPc();
    public void realmSet$descrizioneTastoPc(String value);
    public String realmGet$descrizioneLingua1();
    public void realmSet$descrizioneLingua1(String value);
    public String realmGet$descrizioneLingua2();
    public void realmSet$descrizioneLingua2(String value);
    public String realmGet$descrizioneLingua3();
    public void realmSet$descrizioneLingua3(String value);
    public String realmGet$descrizioneLingua4();
    public void realmSet$descrizioneLingua4(String value);
    public String realmGet$descrizioneTastoPcLingua1();
    public void realmSet$descrizioneTastoPcLingua1(String value);
    public String realmGet$descrizioneTastoPcLingua2();
    public void realmSet$descrizioneTastoPcLingua2(String value);
    public String realmGet$descrizioneTastoPcLingua3();
    public void realmSet$descrizioneTastoPcLingua3(String value);
    public String realmGet$descrizioneTastoPcLingua4();
    public void realmSet$descrizioneTastoPcLingua4(String value);
    public boolean realmGet$isCategoriaSistema();
    public void realmSet$isCategoriaSistema(boolean value);
    /**
     * The four booleans from isCategoriaSistema to isMostraComunqueAggiunte are independent
     * primitive flags. Each reads false when unset, and the interface places no rule on how they
     * combine.
     */
    public boolean realmGet$isObbligatoria();
    public void realmSet$isObbligatoria(boolean value);
    public boolean realmGet$isMostraSoloVariazioniPietanzaDaVariare();
    public void realmSet$isMostraSoloVariazioniPietanzaDaVariare(boolean value);
    public boolean realmGet$isMostraComunqueAggiunte();
    public void realmSet$isMostraComunqueAggiunte(boolean value);
    public String realmGet$dataAgg();
    public void realmSet$dataAgg(String value);
    public String realmGet$dataCreaz();
    public void realmSet$dataCreaz(String value);
    public FontItem realmGet$font();
    public void realmSet$font(FontItem value);
    /**
     * variazioni is an ordered RealmList, and its setter takes the whole list rather than adding
     * single entries.
     */
    public RealmList<VariazioniItem> realmGet$variazioni();
    public void realmSet$variazioni(RealmList<VariazioniItem> value);
}
