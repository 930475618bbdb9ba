/*
 * Keeps one stock record per String id, linking a dish and a variation to two double quantities,
 * read from JSON and persisted in Realm. Queries select records through the COLUMN_ constants,
 * which match the Java field names rather than the JSON keys.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GiacenzeLightItem extends RealmObject {

	@Expose
	@SerializedName("Giacenza")
	private double giacenza;

	public static final String COLUMN_ID_PIETANZA = "idPietanza";
	public static final String COLUMN_ID_VARIAZIONE = "idVariazione";
	public static final String COLUMN_ID ="id";
	public static final String TABLE_NAME = GiacenzeLightItem.class.getSimpleName();


	/**
	 * Unlike idPietanza and idVariazione, the key is a String, so lookups on COLUMN_ID must pass a
	 * String value, not an int.
	 */
	@Expose
	@PrimaryKey
	@SerializedName("Id")
	private String id;

	/**
	 * Realm needs a public no-argument constructor to build the instances it loads.
	 */
	public GiacenzeLightItem() {
		super();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Expose
	@SerializedName("IdPietanza")
	private int idPietanza;

	@Expose
	@SerializedName("IdVariazione")
	private int idVariazione;

	@Expose
	@SerializedName("Soglia")
	private double soglia;





	public void setIdPietanza(int idPietanza){
		this.idPietanza = idPietanza;
	}

	public int getIdPietanza(){
		return idPietanza;
	}

	public int getIdVariazione() {
		return idVariazione;
	}

	public void setIdVariazione(int idVariazione) {
		this.idVariazione = idVariazione;
	}

	public void setSoglia(double soglia){
		this.soglia = soglia;
	}

	public double getSoglia(){
		return soglia;
	}

	public void setGiacenza(double giacenza){
		this.giacenza = giacenza;
	}

	public double getGiacenza(){
		return giacenza;
	}


}
