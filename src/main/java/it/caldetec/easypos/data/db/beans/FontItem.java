/*
 * Describes a text font by its name, its size and its bold, italic and underline flags, read from
 * JSON through @SerializedName and stored in Realm. It has no primary key, so Realm keeps
 * identical fonts as separate rows rather than merging them.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class FontItem extends RealmObject {
	@Expose
	@SerializedName("Italic")
	private boolean italic;

	@Expose
	@SerializedName("Size")
	private int size;

	@Expose
	@SerializedName("Underline")
	private boolean underline;

	@Expose
	@SerializedName("Bold")
	private boolean bold;

	@Expose
	@SerializedName("Name")
	private String name;

	public void setItalic(boolean italic){
		this.italic = italic;
	}

	public boolean isItalic(){
		return italic;
	}

	public void setSize(int size){
		this.size = size;
	}

	public int getSize(){
		return size;
	}

	public void setUnderline(boolean underline){
		this.underline = underline;
	}

	public boolean isUnderline(){
		return underline;
	}

	public void setBold(boolean bold){
		this.bold = bold;
	}

	public boolean isBold(){
		return bold;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	/**
	 * Labels the output "Font{" and quotes every value, so a bold size-12 font named Mono prints
	 * as Font{italic = 'false',size = '12',underline = 'false',bold = 'true',name = 'Mono'}, and a
	 * null name prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Font{" + 
			"italic = '" + italic + '\'' + 
			",size = '" + size + '\'' + 
			",underline = '" + underline + '\'' + 
			",bold = '" + bold + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
