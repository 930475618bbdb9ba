/*
 * Builds the list of tables to display and hands it to a callback. The list holds main tables plus
 * sub-tables whose parent has active sub-tables, keeps only those whose general state is not one
 * of three disabled states, and is sorted by descrizione. onStart launches two asynchronous Realm
 * queries, and both change listeners feed into onChange. onChange waits until both queries are
 * loaded before combining them. Listeners are removed in onStop, and getRealm must already be open
 * from RealmPlugin.onCreate.
 */
package it.caldetec.easypos.ui.plugins;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;

public class TableListPlugin extends RealmPlugin {
    public interface TableListLoadCallback {
        void onDataLoaded(RealmResults<TavoloItem> result);
    }

    private RealmResults<TavoloItem> mAllTablesResult;
    private RealmResults<StatoGeneraleTavoloItem> mStatoEnabledTablesResult;

    private TableListLoadCallback mLoadCallback;

    public TableListPlugin(TableListLoadCallback callback) {
        super();
        mLoadCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }

    /**
     * This runs on every onStart and replaces the previous result objects. The query matches non
     * sub-tables, or sub-tables whose tavoloPadre has sottotavoliAttivi true.
     */
    private void loadData() {
        // asynchronous query
        mAllTablesResult = getRealm().where(TavoloItem.class)
                .beginGroup()
                .equalTo("isSottotavolo", false)
                .or()
                .beginGroup()
                .equalTo("isSottotavolo", true)
                .equalTo("tavoloPadre.sottotavoliAttivi", true)
                .endGroup()
                .endGroup()
                .findAllAsync();
        // Fires when the async query first completes and again whenever matching tables change.
        mAllTablesResult.addChangeListener(new RealmChangeListener<RealmResults<TavoloItem>>() {
            @Override
            public void onChange(RealmResults<TavoloItem> element) {
                element.sort("descrizione");
                TableListPlugin.this.onChange();
            }
        });

        // asynchronous query
        mStatoEnabledTablesResult = getRealm().where(StatoGeneraleTavoloItem.class)
                .notEqualTo("statoTavoloId", Constants.StatoTavolo.STATO_DISATTIVATO)
                .notEqualTo("statoTavoloId", Constants.StatoTavolo.STATO_DOPPIO_DISATTIVATO)
                .notEqualTo("statoTavoloId", Constants.StatoTavolo.STATO_PRENOTATO_DISATTIVATO)
                .findAllAsync();
        mStatoEnabledTablesResult.addChangeListener(new RealmChangeListener<RealmResults<StatoGeneraleTavoloItem>>() {
            @Override
            public void onChange(RealmResults<StatoGeneraleTavoloItem> element) {
                TableListPlugin.this.onChange();
            }
        });
    }

    private void onChange() {
        // Either listener may fire first, so returning until both queries have loaded means the
        // callback only ever sees complete data. Later changes to either query call it again.
        if(!mStatoEnabledTablesResult.isLoaded()) return;
        if(!mAllTablesResult.isLoaded()) return;

        // Collects the idTavolo of every enabled state row. For example, enabled states for tables
        // 3 and 7 give {3, 7}, so only tables with those ids pass the in filter below.
        Integer[] enabledTablesIds = new Integer[mStatoEnabledTablesResult.size()];
        for(int i = 0; i < enabledTablesIds.length; i++) {
            enabledTablesIds[i] = mStatoEnabledTablesResult.get(i).getIdTavolo();
        }

        // The filter runs synchronously over the already loaded table results, so each change
        // yields a freshly built, sorted list.
        mLoadCallback.onDataLoaded(
                mAllTablesResult
                        .where()
                        .in("id", enabledTablesIds)
                        .findAll()
                        .sort("descrizione"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops callbacks while the activity is stopped. The next onStart reruns both queries with
        // new listeners.
        mAllTablesResult.removeAllChangeListeners();
        mStatoEnabledTablesResult.removeAllChangeListeners();
    }
}
