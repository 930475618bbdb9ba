/*
 * Stores the live state of one table in Realm, keyed by table id and filled from the JSON table
 * status. It keeps the table's shifts as lists of wrapped ints and exposes checks for whether the
 * table is enabled, has a later shift than the one served, or has more than one shift. Equality
 * and hashing use only the scalar, list, state and start-time fields. The marching entries, the
 * booking and the sub-table flag are left out of both.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.RealmCascade;
import it.caldetec.easypos.data.db.base.RealmInt;

import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class StatoGeneraleTavoloItem extends RealmObject {


    /**
     * Derived from the class name, so renaming the class changes this value.
     */
    public static final String TABLE_NAME = StatoGeneraleTavoloItem.class.getSimpleName();

    /**
     * These constants are Realm field names for queries; they match the Java fields, not the JSON
     * keys.
     */
    public static final String COLUMN_ID = "idTavolo";
    public static final String COLUMN_STATO_ID = "statoTavoloId";
    public static final String COLUMN_SOTTOTAVOLIATTIVI = "sottotavoliAttivi";


    @SerializedName("IdTavolo")
    @Expose
    @PrimaryKey
    private int idTavolo;
    @SerializedName("TurniDisponibili")
    @Expose
    private RealmList<RealmInt> turniDisponibili;
    @SerializedName("TurniServiti")
    @Expose
    private RealmList<RealmInt> turniServiti;
    /**
     * A value of -1 means no shift has been served yet, and hasTurniSuccessiviCorrente relies on
     * this.
     */
    @SerializedName("UltimoTurnoServito")
    @Expose
    private int turnoServito;

    public int getTurnoServito() {
        return turnoServito;
    }

    public void setTurnoServito(int turnoServito) {
        this.turnoServito = turnoServito;
    }
    @SerializedName("TotaleOrdinazioni")
    @Expose
    private double totaleOrdinazioni;

    public double getTotaleOrdinazioni() {
        return totaleOrdinazioni;
    }

    public void setTotaleOrdinazioni(double totaleOrdinazioni) {
        this.totaleOrdinazioni = totaleOrdinazioni;
    }

    /**
     * Here the object comes from the JSON key "TipoStatoTavolo", while the numeric id below comes
     * from "StatoTavolo"; the names cross over.
     */
    @SerializedName("TipoStatoTavolo")
    @Expose
    private StatoTavoloItem statoTavolo;

    public StatoTavoloItem getStatoTavolo() {
        return statoTavolo;
    }

    public void setStatoTavolo(StatoTavoloItem statoTavolo) {
        this.statoTavolo = statoTavolo;
    }


    @SerializedName("InizioServizio")
    @Expose
    private Date inizioServizio;

    public Date getInizioServizio() {
        return inizioServizio;
    }

    public void setInizioServizio(Date inizioServizio) {
        this.inizioServizio = inizioServizio;
    }
    @SerializedName("NumeroCopertiServiti")
    @Expose
    private int numeroCopertiServiti;

    public int getNumeroCopertiServiti() {
        return numeroCopertiServiti;
    }

    public void setNumeroCopertiServiti(int numeroCopertiServiti) {
        this.numeroCopertiServiti = numeroCopertiServiti;
    }

    public int getIdTavolo() {
        return idTavolo;
    }

    public void setIdTavolo(int idTavolo) {
        this.idTavolo = idTavolo;
    }
    @SerializedName(value = "StatoTavolo")
    @Expose
    private Integer statoTavoloId;
    @SerializedName(value = "Marcia")
    @Expose(serialize = false)
    private RealmList<AvanzaomentoMarceItem> marcia;
    @SerializedName(value = "Prenotazione")
    @Expose
    private PrenotazioneItem prenotazione;

    @SerializedName(value = "IsSottotavoliAttivi")
    @Expose(serialize = false)
    private boolean sottotavoliAttivi;

    /**
     * Returns true when no state id is set, or when the id is none of the three deactivated
     * states, whether plain, double or booked. For example, a null id means the table counts as
     * enabled.
     */
    public boolean isEnabled() {
        return (getStatoTavoloId()==null || (getStatoTavoloId()!=Constants.StatoTavolo.STATO_DISATTIVATO && getStatoTavoloId()!=Constants.StatoTavolo.STATO_DOPPIO_DISATTIVATO && getStatoTavoloId()!=Constants.StatoTavolo.STATO_PRENOTATO_DISATTIVATO));
    }

    public Integer getStatoTavoloId() {
        return statoTavoloId;
    }

    public void setStatoTavoloId(Integer statoTavoloId) {
        this.statoTavoloId = statoTavoloId;
    }

    /**
     * Returns true only if a shift has been served (not -1) and some available shift has a higher
     * number. For example, available shifts {1, 2, 3} with shift 2 served gives a max of 3 > 2,
     * which is true. If the shift served is 3, the result is false.
     */
    public boolean hasTurniSuccessiviCorrente() {
        if(getTurnoServito()!=-1 && getTurniDisponibili()!=null
                                                    && getTurniDisponibili().size()!=0){
            // RealmList.max works on the RealmInt field "val" and returns a Number; here it is
            // cast to Long.
            Long maxTurnoDisponibile = (Long) getTurniDisponibili().max("val");
            return maxTurnoDisponibile>getTurnoServito();
        }
        return false;
    }

    /**
     * Returns false when the list is null or holds zero or one shift.
     */
    public boolean hasPiuTurni() {
        if(getTurniDisponibili()!=null)
        return getTurniDisponibili().size()>1;

        return false;
    }

    /**
     * The marching list, the booking and the sub-table flag are not compared, so two tables that
     * differ only in those fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatoGeneraleTavoloItem that = (StatoGeneraleTavoloItem) o;

        if (getTurnoServito() != that.getTurnoServito()) return false;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which == would
        // not do.
        if (Double.compare(that.getTotaleOrdinazioni(), getTotaleOrdinazioni()) != 0) return false;
        if (getNumeroCopertiServiti() != that.getNumeroCopertiServiti()) return false;
        if (getIdTavolo() != that.getIdTavolo()) return false;
        if (getTurniDisponibili() != null ? !getTurniDisponibili().equals(that.getTurniDisponibili()) : that.getTurniDisponibili() != null)
            return false;
        if (getTurniServiti() != null ? !getTurniServiti().equals(that.getTurniServiti()) : that.getTurniServiti() != null)
            return false;
        if (getStatoTavolo() != null ? !getStatoTavolo().equals(that.getStatoTavolo()) : that.getStatoTavolo() != null)
            return false;
        if (getInizioServizio() != null ? !getInizioServizio().equals(that.getInizioServizio()) : that.getInizioServizio() != null)
            return false;
        return getStatoTavoloId() != null ? getStatoTavoloId().equals(that.getStatoTavoloId()) : that.getStatoTavoloId() == null;

    }

    /**
     * This uses the same fields as equals, so objects that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        int result = getTurnoServito();
        result = 31 * result + (getTurniDisponibili() != null ? getTurniDisponibili().hashCode() : 0);
        result = 31 * result + (getTurniServiti() != null ? getTurniServiti().hashCode() : 0);
        // Folds the 64-bit pattern of the double into an int, in the same way Double.hashCode
        // does.
        long temp = Double.doubleToLongBits(getTotaleOrdinazioni());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (getStatoTavolo() != null ? getStatoTavolo().hashCode() : 0);
        result = 31 * result + (getInizioServizio() != null ? getInizioServizio().hashCode() : 0);
        result = 31 * result + getNumeroCopertiServiti();
        result = 31 * result + getIdTavolo();
        result = 31 * result + (getStatoTavoloId() != null ? getStatoTavoloId().hashCode() : 0);
        return result;
    }

    @RealmCascade
    public RealmList<RealmInt> getTurniDisponibili() {
        return turniDisponibili;
    }

    public void setTurniDisponibili(RealmList<RealmInt> turniDisponibili) {
        this.turniDisponibili = turniDisponibili;
    }

    @RealmCascade
    public RealmList<RealmInt> getTurniServiti() {
        return turniServiti;
    }

    public void setTurniServiti(RealmList<RealmInt> turniServiti) {
        this.turniServiti = turniServiti;
    }

    @RealmCascade
    public PrenotazioneItem getPrenotazione() {
        return prenotazione;
    }

    public void setPrenotazione(PrenotazioneItem prenotazione) {
        this.prenotazione = prenotazione;
    }

    public RealmList<AvanzaomentoMarceItem> getMarcia() {
        return marcia;
    }

    public void setMarcia(RealmList<AvanzaomentoMarceItem> marcia) {
        this.marcia = marcia;
    }

    public void setSottotavoliAttivi(boolean sottotavoliAttivi) {
        this.sottotavoliAttivi = sottotavoliAttivi;
    }

    public boolean isSottotavoliAttivi() {
        return sottotavoliAttivi;
    }
}
