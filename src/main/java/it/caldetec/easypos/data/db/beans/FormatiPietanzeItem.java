/*
 * Stores a dish format read from JSON and keyed by id, with a prefix, a description, an active
 * flag and a text field. Realm indexes the flag so that queries filtering on COLUMN_IS_ATTIVO stay
 * quick.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class FormatiPietanzeItem extends RealmObject{
	@Expose
	@SerializedName("Prefisso")
	private String prefisso;

	@Expose
	@SerializedName("Descrizione")
	private String descrizione;

	/**
	 * Equals the simple class name, which Realm uses as the table name by default, so renaming the
	 * class changes this value too.
	 */
	public static final String TABLE_NAME = FormatiPietanzeItem.class.getSimpleName();
	public static final String COLUMN_IS_ATTIVO = "isAttivo";
	public static final String COLUMN_ID = "id";


	@Expose
	@SerializedName("Id")
	@PrimaryKey
	private int id;

	/**
	 * The JSON key here is "Attivo", while the Java field and COLUMN_IS_ATTIVO are "isAttivo".
	 * Realm queries must use "isAttivo".
	 */
	@Expose
	@SerializedName("Attivo")
	@Index
	private boolean isAttivo;

	@Expose
	@SerializedName("TestoDaSostituireAlCambioFormato")
	private String testoDaSostituire;

	public void setPrefisso(String prefisso){
		this.prefisso = prefisso;
	}

	public String getPrefisso(){
		return prefisso;
	}

	public void setDescrizione(String descrizione){
		this.descrizione = descrizione;
	}

	public String getDescrizione(){
		return descrizione;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public boolean isAttivo() {
		return isAttivo;
	}

	public void setAttivo(boolean attivo) {
		this.isAttivo = attivo;
	}

	/**
	 * There is no setter, so this value is filled only by JSON parsing or by Realm.
	 */
	public String getTestoDaSostituire() {
		return testoDaSostituire;
	}


}
