/*
 * Response item that Gson fills from JSON through the @SerializedName keys and that can be passed
 * between Android components as a Parcelable; the getters only return the stored values.
 */
package it.caldetec.easypos.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChiamataCameriere implements Parcelable {

    @SerializedName("TitoloMessaggio")
    @Expose
    private String titoloMessaggio;

    @SerializedName("SottotitoloMessaggio")
    @Expose
    private String sottotitoloMessaggio;

    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("IdUtente")
    @Expose
    private int idUtente;

    public String getTitoloMessaggio() {
        return titoloMessaggio;
    }

    public String getSottotitoloMessaggio() {
        return sottotitoloMessaggio;
    }

    public int getId() {
        return id;
    }

    public int getIdUtente() {
        return idUtente;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, then title, then subtitle, and the Parcel constructor must read them in this
        // same order. idUtente is not written, so a copy rebuilt from a parcel has idUtente 0.
        dest.writeInt(this.id);
        dest.writeString(this.titoloMessaggio);
        dest.writeString(this.sottotitoloMessaggio);
    }

    public static final Creator<ChiamataCameriere> CREATOR = new Creator<ChiamataCameriere>() {
        @Override
        public ChiamataCameriere createFromParcel(Parcel source) {
            return new ChiamataCameriere(source);
        }

        @Override
        public ChiamataCameriere[] newArray(int size) {
            return new ChiamataCameriere[size];
        }
    };

    /**
     * Called only from CREATOR; there is no public constructor, so other code does not build
     * instances this way.
     */
    protected ChiamataCameriere(Parcel in) {
        this.id = in.readInt();
        this.titoloMessaggio = in.readString();
        this.sottotitoloMessaggio = in.readString();
    }
}
