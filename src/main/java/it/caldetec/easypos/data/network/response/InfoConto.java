/*
 * Response object for a bill that Gson fills from JSON by the @SerializedName keys and that can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same seven fields in the same order, turning dataOra into epoch milliseconds and
 * back. Setters exist only for dataOra, importoMancia, idPagamentoMancia and numeroDocumento; the
 * other fields are set only by Gson or by a parcel.
 */
package it.caldetec.easypos.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class InfoConto implements Parcelable {

    @SerializedName("IdConto")
    @Expose
    private int idConto;

    @SerializedName("IdFormaDiChiusuraConto")
    @Expose
    private int formaDiChiusuraConto;

    @SerializedName("TotaleImporto")
    @Expose
    private double totaleImporto;

    @SerializedName("ImportoMancia")
    @Expose
    private double importoMancia;

    @SerializedName("DataOra")
    @Expose
    private Date dataOra;

    @SerializedName("IdPagamentoMancia")
    @Expose
    private int idPagamentoMancia;

    @SerializedName("NumeroDocumento")
    @Expose
    private int numeroDocumento;

    public int getFormaDiChiusuraConto() {
        return formaDiChiusuraConto;
    }

    public double getTotaleImporto() {
        return totaleImporto;
    }

    public Date getDataOra() {
        return dataOra;
    }

    public void setDataOra(Date dataOra) {
        this.dataOra = dataOra;
    }

    public int getIdConto() {
        return idConto;
    }

    public double getImportoMancia() {
        return importoMancia;
    }

    public void setImportoMancia(double importoMancia) {
        this.importoMancia = importoMancia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout and must match the reads in the Parcel
        // constructor field for field.
        dest.writeInt(this.idConto);
        dest.writeInt(this.formaDiChiusuraConto);
        dest.writeDouble(this.totaleImporto);
        dest.writeDouble(this.importoMancia);
        // dataOra must be non-null here, since getTime() on a null Date throws
        // NullPointerException, for example when the JSON carried no DataOra.
        dest.writeLong(this.dataOra.getTime());
        dest.writeInt(this.idPagamentoMancia);
        dest.writeInt(this.numeroDocumento);
    }

    public static final Creator<InfoConto> CREATOR = new Creator<InfoConto>() {
        @Override
        public InfoConto createFromParcel(Parcel source) {
            return new InfoConto(source);
        }

        @Override
        public InfoConto[] newArray(int size) {
            return new InfoConto[size];
        }
    };

    protected InfoConto(Parcel in) {
        this.idConto = in.readInt();
        this.formaDiChiusuraConto = in.readInt();
        this.totaleImporto = in.readDouble();
        this.importoMancia = in.readDouble();
        // Rebuilds the Date from the stored milliseconds, so the same instant comes back; for
        // example, 0 gives 1970-01-01T00:00:00Z.
        this.dataOra = new Date( in.readLong());
        this.idPagamentoMancia = in.readInt();
        this.numeroDocumento = in.readInt();
    }

    public int getIdPagamentoMancia() {
        return idPagamentoMancia;
    }

    public void setIdPagamentoMancia(int idPagamentoMancia) {
        this.idPagamentoMancia = idPagamentoMancia;
    }

    public int getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(int numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }
}
