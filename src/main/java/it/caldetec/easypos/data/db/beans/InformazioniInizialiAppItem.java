/*
 * Gson deserialization target for one JSON object whose top-level keys (DateUltimoAggiornamento,
 * Sale, Utenti, Menu, ModalitaChiusuraConto and the rest) map one-to-one onto the fields below.
 * Every field carries @Expose, so the mapping also holds when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. The class is a plain holder, not a Realm model: it does no
 * copying or validation, and each getter returns the reference Gson assigned, or null when that
 * key was absent from the JSON. Some list element types, such as MenuItem and
 * ModalitaChiusuraContoItem, are RealmObject subclasses.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformazioniInizialiAppItem {

	/**
	 * The only nested-object field; the others are lists or, for DataOraCorrente, a string.
	 */
	@Expose
	@SerializedName("DateUltimoAggiornamento")
	private DateUltimoAggiornamentoItem dateUltimoAggiornamento;
	@Expose
	@SerializedName("Sale")
	private List<SaleItem> sale;
	@Expose
	@SerializedName("Utenti")
	private List<UtentiItem> utenti;
	@Expose
	@SerializedName("CategoriePietanze")
	private List<CategoriePietanzeItem> categoriePietanze;
	/**
	 * The Java name differs from the JSON key: the field is formati but the key is
	 * FormatiPietanza. Renaming the field leaves parsing unchanged, while editing the
	 * SerializedName value breaks it.
	 */
	@Expose
	@SerializedName("FormatiPietanza")
	private List<FormatiPietanzeItem> formati;
	/**
	 * Likewise stored as composizioni under the key ComposizioniPietanza.
	 */
	@Expose
	@SerializedName("ComposizioniPietanza")
	private List<ComposizioniPietanzaItem> composizioni;
	@Expose
	@SerializedName("StatiTavolo")
	private List<StatoTavoloItem> statiTavolo;
	/**
	 * Here the annotations appear in the reverse order, which has no effect because Gson reads
	 * SerializedName and Expose independently.
	 */
	@SerializedName("PermessiAccesso")
	@Expose
	private List<PermessoItem> permessiAccesso;
	@SerializedName("GiacenzeLight")
	@Expose
	private List<GiacenzeLightItem> giacenzeLight;
	@SerializedName("Menu")
	@Expose
	private List<MenuItem> menu;
	@Expose
	@SerializedName("CategorieVariazioni")
	private List<CategorieVariazioniItem> categorieVariazioni;
	@Expose
	@SerializedName("GruppiCategorie")
	private List<GruppiCategorieItem> gruppiCategorie;
	@Expose
	@SerializedName("GruppiUtente")
	private List<GruppiUtenteItem> gruppiUtente;
	@Expose
	@SerializedName("Configurazione")
	private List<ConfigurazioneItem> configurazione;
	@Expose
	@SerializedName("PietanzeDatiExtra")
	private List<PietanzaTipoDatoExtraItem> pietanzeDatiExtra;
	/**
	 * Kept as the raw string from the JSON, not parsed into a Date. There is no setter, so it is
	 * filled only by Gson's reflective field assignment.
	 */
	@Expose
	@SerializedName("DataOraCorrente")
	private String dataOraCorrente;

	/**
	 * Each entry is a ModalitaChiusuraContoItem, whose own Expose settings decide which of its
	 * fields Gson reads and writes.
	 */
	@Expose
	@SerializedName("ModalitaChiusuraConto")
	private List<ModalitaChiusuraContoItem> modalitaChiusuraConto;

	public DateUltimoAggiornamentoItem getDateUltimoAggiornamento() {
		return dateUltimoAggiornamento;
	}

	public void setDateUltimoAggiornamento(DateUltimoAggiornamentoItem dateUltimoAggiornamento) {
		this.dateUltimoAggiornamento = dateUltimoAggiornamento;
	}

	public void setSale(List<SaleItem> sale) {
		this.sale = sale;
	}

	public List<SaleItem> getSale() {
		return sale;
	}

	/**
	 * The parameter is named users but is stored in utenti, which is serialized under Utenti.
	 */
	public void setUtenti(List<UtentiItem> users) {
		this.utenti = users;
	}

	public List<UtentiItem> getUtenti() {
		return utenti;
	}

	public void setCategoriePietanze(List<CategoriePietanzeItem> categoriePietanze) {
		this.categoriePietanze = categoriePietanze;
	}

	public List<CategoriePietanzeItem> getCategoriePietanze() {
		return categoriePietanze;
	}

	public void setFormati(List<FormatiPietanzeItem> formati) {
		this.formati = formati;
	}

	public List<FormatiPietanzeItem> getFormati() {
		return formati;
	}

	public void setComposizioni(List<ComposizioniPietanzaItem> composizioni) {
		this.composizioni = composizioni;
	}

	public List<ComposizioniPietanzaItem> getComposizioni() {
		return composizioni;
	}

	public void setStatiTavolo(List<StatoTavoloItem> statiTavolo) {
		this.statiTavolo = statiTavolo;
	}

	public List<StatoTavoloItem> getStatiTavolo() {
		return statiTavolo;
	}

	public void setGiacenzeLight(List<GiacenzeLightItem> giacenzeLight) {
		this.giacenzeLight = giacenzeLight;
	}

	public List<GiacenzeLightItem> getGiacenzeLight() {
		return giacenzeLight;
	}

	public void setMenu(List<MenuItem> menu) {
		this.menu = menu;
	}

	public List<MenuItem> getMenu() {
		return menu;
	}

	public void setPermessiAccesso(List<PermessoItem> permessiAccesso) {
		this.permessiAccesso = permessiAccesso;
	}

	public List<PermessoItem> getPermessiAccesso() {
		return permessiAccesso;
	}

	public void setCategorieVariazioni(List<CategorieVariazioniItem> categorieVariazioni) {
		this.categorieVariazioni = categorieVariazioni;
	}

	public List<CategorieVariazioniItem> getCategorieVariazioni() {
		return categorieVariazioni;
	}

	public void setGruppiCategorie(List<GruppiCategorieItem> gruppiCategorie) {
		this.gruppiCategorie = gruppiCategorie;
	}

	public List<GruppiCategorieItem> getGruppiCategorie() {
		return gruppiCategorie;
	}

	public void setGruppiUtente(List<GruppiUtenteItem> gruppiUtente) {
		this.gruppiUtente = gruppiUtente;
	}

	public List<GruppiUtenteItem> getGruppiUtente() {
		return gruppiUtente;
	}

	public List<ConfigurazioneItem> getConfigurazione() {
		return configurazione;
	}

	public void setConfigurazione(List<ConfigurazioneItem> configurazione) {
		this.configurazione = configurazione;
	}

	public List<PietanzaTipoDatoExtraItem> getPietanzeDatiExtra() {
		return pietanzeDatiExtra;
	}

	public void setPietanzeDatiExtra(List<PietanzaTipoDatoExtraItem> pietanzeDatiExtra) {
		this.pietanzeDatiExtra = pietanzeDatiExtra;
	}

	/**
	 * Returns the unparsed text. Callers do their own date parsing and must handle null when the
	 * key was missing.
	 */
	public String getDataOraCorrente() {
		return dataOraCorrente;
	}

	public List<ModalitaChiusuraContoItem> getModalitaChiusuraConto() {
		return modalitaChiusuraConto;
	}

	public void setModalitaChiusuraConto(List<ModalitaChiusuraContoItem> modalitaChiusuraConto) {
		this.modalitaChiusuraConto = modalitaChiusuraConto;
	}
}
