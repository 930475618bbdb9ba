/*
 * Declares realmGet$/realmSet$ accessors for a stored record with int settings, boolean switches,
 * a description, two Date values and two RealmLists, one of MenuRegoleItem and one of
 * DettagliMenuItem. It has no primaryKey accessor, and its first int accessor pair is named iD.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.DettagliMenuItem;
import it.caldetec.easypos.data.db.beans.MenuRegoleItem;

import java.util.Date;

public interface MenuItemRealmProxyInterface {
    public int realmGet$iD();
    public void realmSet$iD(int value);
    public boolean realmGet$isApplicaPrezzoVariazioneAggiunta();
    public void realmSet$isApplicaPrezzoVariazioneAggiunta(boolean value);
    public boolean realmGet$isApplicaPrezzoVariazioneDiminuzione();
    public void realmSet$isApplicaPrezzoVariazioneDiminuzione(boolean value);
    public int realmGet$tipo();
    public void realmSet$tipo(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public boolean realmGet$isVisibileSoftware();
    public void realmSet$isVisibileSoftware(boolean value);
    /**
     * dataOraIniVisSoftware and dataOraFinVisSoftware are separate nullable Dates, and nothing
     * here keeps the first one before the second.
     */
    public Date realmGet$dataOraIniVisSoftware();
    public void realmSet$dataOraIniVisSoftware(Date value);
    public Date realmGet$dataOraFinVisSoftware();
    public void realmSet$dataOraFinVisSoftware(Date value);
    public int realmGet$modoGestione();
    public void realmSet$modoGestione(int value);
    /**
     * foreColor and backColor are stored as plain int values, so any packing of colour channels
     * into them is left to the caller.
     */
    public int realmGet$foreColor();
    public void realmSet$foreColor(int value);
    public int realmGet$backColor();
    public void realmSet$backColor(int value);
    public boolean realmGet$isUtilizzaFormati();
    public void realmSet$isUtilizzaFormati(boolean value);
    public boolean realmGet$isUtilizzaComposizioni();
    public void realmSet$isUtilizzaComposizioni(boolean value);
    public boolean realmGet$isMenuControllato();
    public void realmSet$isMenuControllato(boolean value);
    public RealmList<MenuRegoleItem> realmGet$regoleMenu();
    public void realmSet$regoleMenu(RealmList<MenuRegoleItem> value);
    public RealmList<DettagliMenuItem> realmGet$dettagliMenu();
    public void realmSet$dettagliMenu(RealmList<DettagliMenuItem> value);
    public boolean realmGet$isAttivo();
    public void realmSet$isAttivo(boolean value);
}
