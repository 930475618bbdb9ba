/*
 * Realm-stored record for one ModalitaChiusuraConto entry, keyed by the JSON Id, which is held in
 * formaDiChiusuraConto. It links to lists of ModalitaPagamentoItem and StampanteItem rows.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModalitaChiusuraContoItem extends RealmObject {
	public static final String TABLE_NAME = ModalitaChiusuraContoItem.class.getSimpleName ();
	/**
	 * Names the Java field, not the JSON key Id, because Realm queries address fields by their
	 * Java name.
	 */
	public static final String COLUMN_ID = "formaDiChiusuraConto";
	public static final String COLUMN_STAMPANTI = "stampanti";

	@PrimaryKey
	@Expose
	@SerializedName ("Id")
	private int formaDiChiusuraConto;

	/**
	 * With serialize = false, Gson reads this field when parsing JSON but leaves it out when
	 * writing with Expose filtering on. The same applies to the two fields below, so serialized
	 * output carries only Id.
	 */
	@Expose (serialize = false)
	@SerializedName ("PagamentiPermessi")
	private RealmList<ModalitaPagamentoItem> pagamentiPermessi;

	@Expose(serialize = false)
	@SerializedName("Descrizione")
    private String descrizione;

	@Expose(serialize = false)
	@SerializedName("Stampanti")
	private RealmList<StampanteItem> stampanti;

	public ModalitaChiusuraContoItem() {
	}

	public void setFormaDiChiusuraConto(int id) {
		this.formaDiChiusuraConto = id;
	}

	public int getFormaDiChiusuraConto() {
		return formaDiChiusuraConto;
	}

	public RealmList<ModalitaPagamentoItem> getPagamentiPermessi() {
		return pagamentiPermessi;
	}

	public void setPagamentiPermessi (RealmList<ModalitaPagamentoItem> pagamentiPermessi) {
		this.pagamentiPermessi = pagamentiPermessi;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public RealmList<StampanteItem> getStampanti() {
		return stampanti;
	}

	public void setStampanti(RealmList<StampanteItem> stampanti) {
		this.stampanti = stampanti;
	}
}
