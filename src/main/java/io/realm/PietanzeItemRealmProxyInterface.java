/*
 * Declares realmGet$/realmSet$ accessor pairs for a wide stored record: identifiers and text, two
 * RealmLists of IngredienteItem and PietanzaDatoExtraItem, one link to a FontItem, ordering and
 * colour ints, doubles, and a long run of boolean switches. Every scalar here is either primitive
 * or String, with no boxed Integer, Double or Boolean, so only the Strings, the link and the lists
 * can be null. Each pair is independent, and setting one flag never changes another through this
 * interface.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.IngredienteItem;
import it.caldetec.easypos.data.db.beans.PietanzaDatoExtraItem;

/**
 * On a managed object every realmSet$ below must run inside a Realm write transaction, the flag
 * setters included.
 */
public interface PietanzeItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$codice();
    public void realmSet$codice(String value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public int realmGet$idCategoriaPietanza();
    public void realmSet$idCategoriaPietanza(int value);
    /**
     * dataAgg and dataCreaz are Strings rather than Dates, so Realm queries and sorts on them
     * compare text, not instants.
     */
    public String realmGet$dataAgg();
    public void realmSet$dataAgg(String value);
    public String realmGet$dataCreaz();
    public void realmSet$dataCreaz(String value);
    /**
     * ricetta and datiExtra return lists backed by the database when the object is managed, so
     * adding or removing elements there counts as a write.
     */
    public RealmList<IngredienteItem> realmGet$ricetta();
    public void realmSet$ricetta(RealmList<IngredienteItem> value);
    public RealmList<PietanzaDatoExtraItem> realmGet$datiExtra();
    public void realmSet$datiExtra(RealmList<PietanzaDatoExtraItem> value);
    /**
     * aliquotaIva and tara are primitive double, so an unset value reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    public double realmGet$aliquotaIva();
    public void realmSet$aliquotaIva(double value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$um();
    public void realmSet$um(String value);
    public boolean realmGet$isInMenu();
    public void realmSet$isInMenu(boolean value);
    public String realmGet$descrizioneTastoPc();
    public void realmSet$descrizioneTastoPc(String value);
    public int realmGet$foreColor();
    public void realmSet$foreColor(int value);
    public int realmGet$backColor();
    public void realmSet$backColor(int value);
    /**
     * font is a single-object link to a FontItem and returns null when no font is linked.
     */
    public FontItem realmGet$font();
    public void realmSet$font(FontItem value);
    /**
     * ordineTastoPc and ordineTastoMobile are separate int orderings, and changing one leaves the
     * other as it was.
     */
    public int realmGet$ordineTastoPc();
    public void realmSet$ordineTastoPc(int value);
    public String realmGet$codiceIva();
    public void realmSet$codiceIva(String value);
    public boolean realmGet$isNonStampareInConto();
    public void realmSet$isNonStampareInConto(boolean value);
    public boolean realmGet$isApplicaFormati();
    public void realmSet$isApplicaFormati(boolean value);
    public boolean realmGet$isApplicaComposizioni();
    public void realmSet$isApplicaComposizioni(boolean value);
    public boolean realmGet$isInMenuDelGiorno();
    public void realmSet$isInMenuDelGiorno(boolean value);
    public double realmGet$tara();
    public void realmSet$tara(double value);
    public boolean realmGet$isGestitaAPeso();
    public void realmSet$isGestitaAPeso(boolean value);
    public boolean realmGet$isIgnoraPrezziVariazioni();
    public void realmSet$isIgnoraPrezziVariazioni(boolean value);
    public int realmGet$ordineTastoMobile();
    public void realmSet$ordineTastoMobile(int value);
    public boolean realmGet$isVisibileSuMobile();
    public void realmSet$isVisibileSuMobile(boolean value);
    public boolean realmGet$isEscludiDaInvioApp();
    public void realmSet$isEscludiDaInvioApp(boolean value);
    public boolean realmGet$isRichiediPrezzoInInserimento();
    public void realmSet$isRichiediPrezzoInInserimento(boolean value);
    public boolean realmGet$isRichiediQtaInInserimento();
    public void realmSet$isRichiediQtaInInserimento(boolean value);
    /**
     * codiceIvaAsporto is a second String beside codiceIva, and the two are stored and set
     * independently.
     */
    public String realmGet$codiceIvaAsporto();
    public void realmSet$codiceIvaAsporto(String value);
    public String realmGet$imageId();
    public void realmSet$imageId(String value);
    public boolean realmGet$isRicettaDisponibile();
    public void realmSet$isRicettaDisponibile(boolean value);
    public boolean realmGet$isUsaGiacenzaLight();
    public void realmSet$isUsaGiacenzaLight(boolean value);
    public String realmGet$testoApp();
    public void realmSet$testoApp(String value);
    /**
     * The four numbered descrizioneTastoPcLingua fields and the four descrizioneLingua fields are
     * separate Strings, each set on its own; none of them falls back to descrizione or
     * descrizioneTastoPc through this interface.
     */
    public String realmGet$descrizioneTastoPcLingua1();
    public void realmSet$descrizioneTastoPcLingua1(String value);
    public String realmGet$descrizioneTastoPcLingua2();
    public void realmSet$descrizioneTastoPcLingua2(String value);
    public String realmGet$descrizioneTastoPcLingua3();
    public void realmSet$descrizioneTastoPcLingua3(String value);
    public String realmGet$descrizioneTastoPcLingua4();
    public void realmSet$descrizioneTastoPcLingua4(String value);
    public String realmGet$descrizioneLingua1();
    public void realmSet$descrizioneLingua1(String value);
    public String realmGet$descrizioneLingua2();
    public void realmSet$descrizioneLingua2(String value);
    public String realmGet$descrizioneLingua3();
    public void realmSet$descrizioneLingua3(String value);
    public String realmGet$descrizioneLingua4();
    public void realmSet$descrizioneLingua4(String value);
    /**
     * From here to the end the record is all primitive boolean flags, which read false when never
     * set, so a false value cannot show whether it was ever written.
     */
    public boolean realmGet$isAttiva();
    public void realmSet$isAttiva(boolean value);
    public boolean realmGet$isAttivaGiacenzaCivetta();
    public void realmSet$isAttivaGiacenzaCivetta(boolean value);
    public boolean realmGet$isPietanzaPerSconto();
    public void realmSet$isPietanzaPerSconto(boolean value);
    public boolean realmGet$isPietanzaPerTrasporto();
    public void realmSet$isPietanzaPerTrasporto(boolean value);
    public boolean realmGet$isPietanzaPerServizio();
    public void realmSet$isPietanzaPerServizio(boolean value);
    public boolean realmGet$isNonFiscale();
    public void realmSet$isNonFiscale(boolean value);
    public boolean realmGet$isNonStampareInComanda();
    public void realmSet$isNonStampareInComanda(boolean value);
    public boolean realmGet$isPietanzaPerMenuDelGiorno();
    public void realmSet$isPietanzaPerMenuDelGiorno(boolean value);
    public boolean realmGet$isConfermaQtaPrezzoInConto();
    public void realmSet$isConfermaQtaPrezzoInConto(boolean value);
    /**
     * isAttivaTara and isGestitaAPeso are stored apart from the tara value itself, so nothing here
     * ties either flag to a non-zero tara.
     */
    public boolean realmGet$isAttivaTara();
    public void realmSet$isAttivaTara(boolean value);
    public boolean realmGet$isConcorreAlCalcoloDelServizioAlTavolo();
    public void realmSet$isConcorreAlCalcoloDelServizioAlTavolo(boolean value);
}
