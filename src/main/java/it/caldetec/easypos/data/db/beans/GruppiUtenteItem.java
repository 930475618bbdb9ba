/*
 * Stores a user group as an id and a description taken from JSON, persisted in Realm with the id
 * as primary key.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GruppiUtenteItem extends RealmObject {
	@Expose
	@SerializedName("Descrizione")
	private String descrizione;

	@Expose
	@PrimaryKey
	@SerializedName("Id")
	private int id;

	/**
	 * Realm needs this public no-argument constructor to create the instances it loads.
	 */
	public GruppiUtenteItem(){
		super();
	}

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

	/**
	 * A group with description Sala and id 3 prints as GruppiUtenteItem{descrizione = 'Sala',id =
	 * '3'}.
	 */
	@Override
 	public String toString(){
		return 
			"GruppiUtenteItem{" + 
			"descrizione = '" + descrizione + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
