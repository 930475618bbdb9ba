/*
 * Stores a category group as an id and a description, read from the JSON keys Id and Descrizione
 * and kept in Realm with id as the primary key.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GruppiCategorieItem extends RealmObject{

	@Expose
	@SerializedName("Descrizione")
	private String descrizione;

	@Expose
	@PrimaryKey
	@SerializedName("Id")
	private int id;

	/**
	 * Matches the Java field name id, which Realm queries use, not the JSON key Id.
	 */
	public static final String COLUMN_ID = "id";


	public void setDescrizione(String descrizione){
		this.descrizione = descrizione;
	}

	public String getDescrizione(){
		return descrizione;
	}

	public void setID(int ID){
		this.id = ID;
	}

	public int getID(){
		return id;
	}
}
