/*
 * Caches which operation ids the logged-in user's group may perform, and answers simple printed
 * and quantity checks on order detail rows. init reads the username from UserDataManager, finds
 * the matching UtentiItem in Realm, and loads every PermessoItem of that user's group into a
 * static SparseBooleanArray. It then closes the Realm. Both hasPermesso overloads read only that
 * cache, so init must run before any of them, since the array is created only there.
 */
package it.caldetec.easypos.ui.helpers;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;

import io.realm.Realm;

import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.PermessoItem;
import it.caldetec.easypos.data.db.beans.UtentiItem;
import it.caldetec.easypos.data.preferences.UserDataManager;

import java.util.List;

import timber.log.Timber;

public class OperationPermissionHelper {

    private static SparseBooleanArray mPermissions;

    public static void init() {

        // The cache is reset first, so a later init never keeps a previous user's permissions; on
        // the early returns below it stays empty and every lookup answers false.
        mPermissions = new SparseBooleanArray();

        if (!UserDataManager.getInstance().hasUsername()) {

            Timber.d("No username available while initializing permission helper");
            return;
        }

        String username = UserDataManager.getInstance().getUsername();

        Realm realm = Realm.getDefaultInstance();

        UtentiItem user = realm.where(UtentiItem.class)
                .equalTo("username", username)
                .findFirst();

        if (user == null) {

            Timber.d("No username with name %1$s found on db while initializing permission helper", username);
            realm.close();
            return;
        }

        List<PermessoItem> permessi = realm.where(PermessoItem.class)
                .equalTo("iDGruppo", user.getIdGruppo())
                .findAll();

        // append on a key not above the last one falls back to put, so if two rows share an
        // operation id the later row's flag wins.
        for (PermessoItem permesso: permessi)
            mPermissions.append(permesso.getOperazione(), permesso.isIsAbilitato());

        realm.close();
    }

    public static boolean hasPermesso(int idOperazione) {

        // Ids absent from the cache default to false, so an operation with no permission row is
        // denied.
        return mPermissions.get(idOperazione, false);
    }

    /**
     * With one int argument Java picks the overload above; with none the loop never runs and the
     * result is true. Example: ids 3 and 7, with 3 enabled and 7 missing, stops at 7 and gives
     * false.
     */
    public static boolean hasPermesso(int ... idOperazioni) {

        boolean result = true;

        for (int idOperazione: idOperazioni)
            if (!mPermissions.get(idOperazione, false)) {

                result = false;
                break;
            }

        return result;
    }

    public static boolean isStampato(@Nullable ComandaDettagliItem comandaDettaglio) {

        return comandaDettaglio != null && comandaDettaglio.getComandaDettaglioUI() != null && comandaDettaglio.getComandaDettaglioUI().isIsStampataAlmenoUnaVolta();
    }

    /**
     * A null list gives false; otherwise true at the first row whose UI state says it was printed
     * at least once, rows with no UI state counting as unprinted.
     */
    public static boolean isStampato(@Nullable List<ComandaDettagliItem> comandaDettagli) {

        boolean result = false;

        if (comandaDettagli != null)
            for (ComandaDettagliItem comandaDettaglio: comandaDettagli)
                if (comandaDettaglio.getComandaDettaglioUI() != null && comandaDettaglio.getComandaDettaglioUI().isIsStampataAlmenoUnaVolta()) {

                    result = true;
                    break;
                }

        return result;
    }

    /**
     * Only a strictly lower quantity counts: 2 against 3 gives true, 3 against 3 gives false.
     */
    public static boolean isQuantityDecreased(ComandaDettagliItem comandaDettaglio, double newQuantity) {

        return newQuantity < comandaDettaglio.getQuantita();
    }
}
