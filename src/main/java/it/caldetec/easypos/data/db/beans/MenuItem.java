/*
 * Realm-persisted menu record that Gson also fills directly from JSON, so each field serves as
 * both a database column and a JSON key. The iD primary key identifies a menu across updates,
 * isAttivo is indexed for filtering, and two RealmList fields link the menu to its
 * DettagliMenuItem and MenuRegoleItem rows. The COLUMN_ constants hold Java field names, not JSON
 * keys, for use in Realm queries. Colours are stored in the integer form they arrive in;
 * getBackColorRgb converts the background colour only when it is read.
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

import java.util.Date;

public class MenuItem extends RealmObject {

	/**
	 * Evaluates to MenuItem; renaming the class changes it.
	 */
	public static final String TABLE_NAME = MenuItem.class.getSimpleName();
	/**
	 * Must match the field name iD exactly, case included, because Realm queries address fields by
	 * their Java name. The getter name getId does not change this.
	 */
	public static final String COLUMN_ID = "iD";
	public static final String COLUMN_DETTAGLI = "dettagliMenu";
	public static final String COLUMN_IS_ATTIVO = "isAttivo";
	public static final String COLUMN_ISVISIBILESOFTWARE = "isVisibileSoftware";
	public static final String COLUMN_DATAORAINIVISSOFTWARE = "dataOraIniVisSoftware";
	public static final String COLUMN_DATAORAFINVISSOFTWARE = "dataOraFinVisSoftware";

	/**
	 * Primary key: Realm keeps at most one MenuItem per iD, so copyToRealmOrUpdate replaces an
	 * existing row with the same Id, while copyToRealm throws on a duplicate.
	 */
	@Expose
	@SerializedName("Id")
	@PrimaryKey
	private int iD;

	@Expose
	@SerializedName("Descrizione")
	private String descrizione;
	@Expose
	@SerializedName("ModoGestione")
	private int modoGestione;
	@Expose
	@SerializedName("ForeColor")
	private int foreColor;
	@Expose
	@SerializedName("BackColor")
	private int backColor;
	@Expose
	@SerializedName("Tipo")
	private int tipo;
	/**
	 * DettagliMenuItem rows linked from this menu. Deleting the menu in Realm does not by itself
	 * delete the linked rows.
	 */
	@Expose
	@SerializedName("DettagliMenu")
	private RealmList<DettagliMenuItem> dettagliMenu;
	@Expose
	@SerializedName("RegoleMenu")
	private RealmList<MenuRegoleItem> regoleMenu;
	/**
	 * Indexed so that Realm equality queries on isAttivo, through COLUMN_IS_ATTIVO, avoid a full
	 * scan, at the cost of extra work on each write.
	 */
	@Expose
	@SerializedName("IsAttivo")
	@Index
	private boolean isAttivo;
	@Expose
	@SerializedName("IsMenuControllato")
	private boolean isMenuControllato;
	@Expose
	@SerializedName("IsUtilizzaComposizioni")
	private boolean isUtilizzaComposizioni;
	@Expose
	@SerializedName("IsUtilizzaFormati")
	private boolean isUtilizzaFormati;
	@Expose
	@SerializedName("IsApplicaPrezzoVariazioneAggiunta")
	private boolean isApplicaPrezzoVariazioneAggiunta;
	@Expose
	@SerializedName("IsApplicaPrezzoVariazioneDiminuzione")
	private boolean isApplicaPrezzoVariazioneDiminuzione;
	@Expose
	@SerializedName("IsVisibileSoftware")
	private boolean isVisibileSoftware;
	/**
	 * Bounds of a visibility window. Either may be null when the JSON omits the key; this class
	 * stores them without comparing them.
	 */
	@Expose
	@SerializedName("DataOraIniVisSoftware")
	private Date dataOraIniVisSoftware;
	@Expose
	@SerializedName("DataOraFinVisSoftware")
	private Date dataOraFinVisSoftware;

	/**
	 * Realm requires a public no-argument constructor for model classes, and Gson can use it to
	 * create instances.
	 */
	public MenuItem() {
	}

	/**
	 * Returns the raw stored integer, not an Android colour; use getBackColorRgb for display.
	 */
	@Deprecated
	public int getBackColor() {
		return backColor;
	}
	/**
	 * Converts the stored BackColor value with VB6Color.rgb into a value for Android colour APIs.
	 * It reads through getBackColor, so both methods see the same field.
	 */
	@ColorInt
	public int getBackColorRgb() {
		return VB6Color.rgb (getBackColor());
	}
	public void setBackColor(int backColor) {
		this.backColor = backColor;
	}

	public int getModoGestione() {
		return modoGestione;
	}
	public void setModoGestione(int modoGestione) {
		this.modoGestione = modoGestione;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public boolean isAttivo() {
		return isAttivo;
	}
	public void setAttivo(boolean attivo) {
		isAttivo = attivo;
	}
	public boolean isMenuControllato() {
		return isMenuControllato;
	}
	public void setMenuControllato(boolean menuControllato) {
		isMenuControllato = menuControllato;
	}
	public boolean isUtilizzaComposizioni() {
		return isUtilizzaComposizioni;
	}
	public void setUtilizzaComposizioni(boolean utilizzaComposizioni) {
		isUtilizzaComposizioni = utilizzaComposizioni;
	}
	public int getTipo() {
		return tipo;
	}
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	public boolean isApplicaPrezzoVariazioneDiminuzione() {
		return isApplicaPrezzoVariazioneDiminuzione;
	}
	public void setApplicaPrezzoVariazioneDiminuzione(boolean applicaPrezzoVariazioneDiminuzione) {
		isApplicaPrezzoVariazioneDiminuzione = applicaPrezzoVariazioneDiminuzione;
	}
	public int getId() {
		return iD;
	}
	/**
	 * On a managed object Realm rejects changes to a primary key field, so this call is meant for
	 * unmanaged instances before they are saved.
	 */
	public void setId(int id) {
		this.iD = id;
	}
	/**
	 * Returned as stored, with no conversion applied.
	 */
	public int getForeColor() {
		return foreColor;
	}
	public void setForeColor(int foreColor) {
		this.foreColor = foreColor;
	}
	public boolean isApplicaPrezzoVariazioneAggiunta() {
		return isApplicaPrezzoVariazioneAggiunta;
	}
	public void setApplicaPrezzoVariazioneAggiunta(boolean applicaPrezzoVariazioneAggiunta) {
		isApplicaPrezzoVariazioneAggiunta = applicaPrezzoVariazioneAggiunta;
	}
	/**
	 * Carries the RealmCascade annotation, as does getRegoleMenu; no other getter here has it.
	 */
	@RealmCascade
	public RealmList<DettagliMenuItem> getDettagliMenu() {
		return dettagliMenu;
	}
	public void setDettagliMenu(RealmList<DettagliMenuItem> dettagliMenu) {
		this.dettagliMenu = dettagliMenu;
	}
	public boolean isUtilizzaFormati() {
		return isUtilizzaFormati;
	}
	public void setUtilizzaFormati(boolean utilizzaFormati) {
		isUtilizzaFormati = utilizzaFormati;
	}
	@RealmCascade
	public RealmList<MenuRegoleItem> getRegoleMenu() {
		return regoleMenu;
	}
	public void setRegoleMenu(RealmList<MenuRegoleItem> regoleMenu) {
		this.regoleMenu = regoleMenu;
	}
	public Date getDataOraIniVisSoftware() {
		return dataOraIniVisSoftware;
	}
	public void setDataOraIniVisSoftware(Date dataOraIniVisSoftware) {
		this.dataOraIniVisSoftware = dataOraIniVisSoftware;
	}
	public Date getDataOraFinVisSoftware() {
		return dataOraFinVisSoftware;
	}
	public void setDataOraFinVisSoftware(Date dataOraFinVisSoftware) {
		this.dataOraFinVisSoftware = dataOraFinVisSoftware;
	}
	public boolean isVisibileSoftware() {
		return isVisibileSoftware;
	}
	public void setVisibileSoftware(boolean visibileSoftware) {
		isVisibileSoftware = visibileSoftware;
	}
}
