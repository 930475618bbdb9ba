/*
 * Derives display values for a single table from the table itself and its optional general-status
 * record: elapsed service time, icon, seat count, status color and status text. The getters that
 * depend on status share one test. The status record must exist, must carry a status id, and that
 * id must be one of the occupied states in isOccupato. When any of these checks fails, the table
 * is shown as free. The color and text getters take the service age as a parameter rather than
 * reading it themselves.
 */
package it.caldetec.easypos.ui.helpers;

import android.content.Context;
import android.support.annotation.Nullable;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.utils.UiUtils;

import java.util.Date;

/**
 * Utility class to format ui info for a table
 */
public class TableUiHelper {
    /**
     * May be null when no status is known. Each getter then falls back to its free-table result.
     */
    private @Nullable StatoGeneraleTavoloItem mStatoGeneraleTavolo;
    private TavoloItem mTableBean;

    public TableUiHelper(final TavoloItem tableBean, @Nullable final StatoGeneraleTavoloItem statoGeneraleTavolo){
        mTableBean = tableBean;
        mStatoGeneraleTavolo = statoGeneraleTavolo;
    }

    /**
     * Elapsed milliseconds since service start, measured against the device clock at call time, so
     * repeated calls return growing values. With no status or no start time it returns 0. For
     * example, a start 5 minutes ago gives 300000.
     */
    public long getCurrentServiceDuration(){
        if(mStatoGeneraleTavolo == null){
            return 0;
        }

        final Date serviceBeginTime = mStatoGeneraleTavolo.getInizioServizio();
        return serviceBeginTime != null ? System.currentTimeMillis() - serviceBeginTime.getTime() : 0;
    }

    public int getPersonDrawable(){
        return (mStatoGeneraleTavolo == null || mStatoGeneraleTavolo.getStatoTavoloId() == null || !isOccupato(mStatoGeneraleTavolo.getStatoTavoloId())) ? R.drawable.ic_table_spot_20dp : R.drawable.ic_table_person_20dp;
    }

    public String getPersonCount(Context context){
        if(mStatoGeneraleTavolo == null || mStatoGeneraleTavolo.getStatoTavoloId() == null || !isOccupato(mStatoGeneraleTavolo.getStatoTavoloId())){
           // A free table shows its available seat capacity instead of the number of covers
           // served.
           return context.getString(R.string.number_placeholder, mTableBean.getCopertiDisponibili());
        }
        return context.getString(R.string.number_placeholder, mStatoGeneraleTavolo.getNumeroCopertiServiti());
    }

    public int getServiceAgeColor(Context context, long currentAge){
        final int color;

        if(mStatoGeneraleTavolo == null || mStatoGeneraleTavolo.getStatoTavoloId() == null || !isOccupato(mStatoGeneraleTavolo.getStatoTavoloId())){
            color = context.getResources().getColor(R.color.serviceDurationNotStart);
        }else{
            // Only occupied tables get a color that varies with currentAge. Free tables always get
            // the fixed not-started color, whatever age is passed in.
            color = UiUtils.getTableServiceDurationColor(context, currentAge);
        }

        return color;
    }

    public String getStatusDescription(Context context, long currentAge){
        final String description;

        if(mStatoGeneraleTavolo == null || mStatoGeneraleTavolo.getStatoTavoloId() == null || !isOccupato(mStatoGeneraleTavolo.getStatoTavoloId())){
            description = context.getString(R.string.tablelist_table_free);
        }else{
            description = UiUtils.getTableServiceDurationText(context, currentAge);
        }

        return description;
    }

    // table status ids that mean the table is occupied
    public static boolean isOccupato(final int statoTavolo) {
        // Any other id counts as free for the getters above. This includes STATO_DOPPIO, which
        // isUnitoAdAltro treats as joined but which is not occupied.
        return statoTavolo == Constants.StatoTavolo.STATO_OCCUPATO || statoTavolo == Constants.StatoTavolo.STATO_DOPPIO_OCCUPATO
                || statoTavolo == Constants.StatoTavolo.STATO_PRENOTATO_OCCUPATO
                || statoTavolo == Constants.StatoTavolo.STATO_INORDINAZIONE || statoTavolo == Constants.StatoTavolo.STATO_CONCONTO
                || statoTavolo == Constants.StatoTavolo.STATO_ATTESACONTO || statoTavolo == Constants.StatoTavolo.STATO_TAVOLOTROPPOOCCUPATO
                || statoTavolo == Constants.StatoTavolo.STATO_CAFFEALTAVOLO || statoTavolo == Constants.StatoTavolo.STATO_PORTATOPRECONTO
                ;
    }

    public static boolean isUnitoAdAltro(final int statoTavolo){
        // STATO_DOPPIO_OCCUPATO is the only id that is both joined here and occupied in
        // isOccupato.
        return statoTavolo == Constants.StatoTavolo.STATO_DOPPIO || statoTavolo == Constants.StatoTavolo.STATO_DOPPIO_OCCUPATO
                || statoTavolo == Constants.StatoTavolo.STATO_DOPPIO_DISATTIVATO;
    }
}
