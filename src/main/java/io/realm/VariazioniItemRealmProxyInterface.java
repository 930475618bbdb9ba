/*
 * Declares the realmGet$ and realmSet$ accessor pairs for every persisted field of a variation
 * record, which Realm's generated proxy implements to route field access to the stored row. Most
 * fields are primitives or Strings, one is a link to a FontItem object, and idIngrediente is
 * boxed. The text fields come as a base version plus four numbered language copies, so much of the
 * interface is repeated groups. Any field added to or removed from the model needs its pair
 * changed here too.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.FontItem;

public interface VariazioniItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$isVariazioneVeloce();
    public void realmSet$isVariazioneVeloce(boolean value);
    public boolean realmGet$isVariazionePerDescrizioneLibera();
    public void realmSet$isVariazionePerDescrizioneLibera(boolean value);
    public String realmGet$um();
    public void realmSet$um(String value);
    public String realmGet$codice();
    public void realmSet$codice(String value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public double realmGet$aliquotaIva();
    public void realmSet$aliquotaIva(double value);
    /**
     * idIngrediente uses Integer rather than int, so unlike the other numeric fields it can hold
     * null.
     */
    public Integer realmGet$idIngrediente();
    public void realmSet$idIngrediente(Integer value);
    /**
     * dataAgg and dataCreaz are kept as Strings, so parsing or comparing them as dates is left to
     * callers.
     */
    public String realmGet$dataAgg();
    public void realmSet$dataAgg(String value);
    public String realmGet$dataCreaz();
    public void realmSet$dataCreaz(String value);
    public int realmGet$idCategoriaVariazione();
    public void realmSet$idCategoriaVariazione(int value);
    public String realmGet$descrizioneInAggiunta();
    public void realmSet$descrizioneInAggiunta(String value);
    public String realmGet$descrizioneInDiminuzione();
    public void realmSet$descrizioneInDiminuzione(String value);
    /**
     * foreColor and backColor are plain ints, and nothing here fixes their encoding.
     */
    public int realmGet$foreColor();
    public void realmSet$foreColor(int value);
    public int realmGet$backColor();
    public void realmSet$backColor(int value);
    /**
     * font is a to-one link to a FontItem record.
     */
    public FontItem realmGet$font();
    public void realmSet$font(FontItem value);
    /**
     * Languages 1 to 4 each get three descriptions, mirroring descrizione, descrizioneInAggiunta
     * and descrizioneInDiminuzione above. A fifth language would need three more pairs.
     */
    public String realmGet$descrizioneLingua1();
    public void realmSet$descrizioneLingua1(String value);
    public String realmGet$descrizioneAggiuntaLingua1();
    public void realmSet$descrizioneAggiuntaLingua1(String value);
    public String realmGet$descrizioneDiminuzioneLingua1();
    public void realmSet$descrizioneDiminuzioneLingua1(String value);
    public String realmGet$descrizioneLingua2();
    public void realmSet$descrizioneLingua2(String value);
    public String realmGet$descrizioneAggiuntaLingua2();
    public void realmSet$descrizioneAggiuntaLingua2(String value);
    public String realmGet$descrizioneDiminuzioneLingua2();
    public void realmSet$descrizioneDiminuzioneLingua2(String value);
    public String realmGet$descrizioneLingua3();
    public void realmSet$descrizioneLingua3(String value);
    public String realmGet$descrizioneAggiuntaLingua3();
    public void realmSet$descrizioneAggiuntaLingua3(String value);
    public String realmGet$descrizioneDiminuzioneLingua3();
    public void realmSet$descrizioneDiminuzioneLingua3(String value);
    public String realmGet$descrizioneLingua4();
    public void realmSet$descrizioneLingua4(String value);
    public String realmGet$descrizioneAggiuntaLingua4();
    public void realmSet$descrizioneAggiuntaLingua4(String value);
    public String realmGet$descrizioneDiminuzioneLingua4();
    public void realmSet$descrizioneDiminuzioneLingua4(String value);
    /**
     * The following flags are independent booleans, so nothing in this interface stops both
     * isVariazionePerSconto and isVariazionePerMaggiorazione from being true at once.
     */
    public boolean realmGet$isVariazionePerSconto();
    public void realmSet$isVariazionePerSconto(boolean value);
    public boolean realmGet$isVariazionePerMaggiorazione();
    public void realmSet$isVariazionePerMaggiorazione(boolean value);
    public boolean realmGet$isUsaTestoAddDimVariazione();
    public void realmSet$isUsaTestoAddDimVariazione(boolean value);
    public boolean realmGet$isAggiuntaAttiva();
    public void realmSet$isAggiuntaAttiva(boolean value);
    public boolean realmGet$isDiminuzioneAttiva();
    public void realmSet$isDiminuzioneAttiva(boolean value);
    public boolean realmGet$isAttivaGiacenzaCivetta();
    public void realmSet$isAttivaGiacenzaCivetta(boolean value);
    public boolean realmGet$isSostituisciIconaAddDimConPrefisso();
    public void realmSet$isSostituisciIconaAddDimConPrefisso(boolean value);
    /**
     * descrizioneTastoPc follows the same scheme: one base String plus four numbered language
     * copies, with the int ordineTastoPc after them.
     */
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
    public int realmGet$ordineTastoPc();
    public void realmSet$ordineTastoPc(int value);
    public boolean realmGet$isVisibileSuMobile();
    public void realmSet$isVisibileSuMobile(boolean value);
    public boolean realmGet$isNonStampareInConto();
    public void realmSet$isNonStampareInConto(boolean value);
    public boolean realmGet$isNonStampareInComanda();
    public void realmSet$isNonStampareInComanda(boolean value);
    public boolean realmGet$isUsaGiacenzaLight();
    public void realmSet$isUsaGiacenzaLight(boolean value);
    /**
     * ordineInStampaComanda is an int stored separately from ordineTastoPc.
     */
    public int realmGet$ordineInStampaComanda();
    public void realmSet$ordineInStampaComanda(int value);
    /**
     * primaryKey is a String held alongside the int id at the top, and each has its own accessor
     * pair.
     */
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
}
