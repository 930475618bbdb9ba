package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import it.caldetec.easypos.data.db.beans.VariazioniItem;

/**
 * Subclass of VariazioniItem that implements RealmObjectProxy and reads its identity through a
 * ProxyState.
 */
public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    /*
     * Maps each field of VariazioniItem to the index of its column in the table.
     */
    static final class VariazioniItemColumnInfo extends ColumnInfo {
        /**
         * Each value below holds a column index in the table. Every field needs a line in the
         * first constructor and a line in copy(ColumnInfo, ColumnInfo), or copies will carry a
         * stale index.
         */
        long idIndex;
        long descrizioneIndex;
        long aliquotaIvaIndex;
        long umIndex;
        long isVariazioneVeloceIndex;
        long isVariazionePerScontoIndex;
        long isVariazionePerMaggiorazioneIndex;
        long isVariazionePerDescrizioneLiberaIndex;
        long isDiminuzioneAttivaIndex;
        long isAggiuntaAttivaIndex;
        long isUsaTestoAddDimVariazioneIndex;
        long isSostituisciIconaAddDimConPrefissoIndex;
        long fontIndex;
        long isNonStampareInComandaIndex;
        long isNonStampareInContoIndex;
        long idCategoriaVariazioneIndex;
        long descrizioneInAggiuntaIndex;
        long descrizioneInDiminuzioneIndex;
        long idIngredienteIndex;
        long isVisibileSuMobileIndex;
        long isUsaGiacenzaLightIndex;
        long ordineInStampaComandaIndex;
        long dataCreazIndex;
        long codiceIndex;
        long dataAggIndex;
        long isAttivaGiacenzaCivettaIndex;
        long descrizioneLingua1Index;
        long descrizioneAggiuntaLingua1Index;
        long descrizioneDiminuzioneLingua1Index;
        long descrizioneLingua2Index;
        long descrizioneAggiuntaLingua2Index;
        long descrizioneDiminuzioneLingua2Index;
        long descrizioneLingua3Index;
        long descrizioneAggiuntaLingua3Index;
        long descrizioneDiminuzioneLingua3Index;
        long descrizioneLingua4Index;
        long descrizioneAggiuntaLingua4Index;
        long descrizioneDiminuzioneLingua4Index;
        long descrizioneTastoPcIndex;
        long ordineTastoPcIndex;
        long foreColorIndex;
        long backColorIndex;
        long descrizioneTastoPcLingua1Index;
        long descrizioneTastoPcLingua2Index;
        long descrizioneTastoPcLingua3Index;
        long descrizioneTastoPcLingua4Index;

        /**
         * Resolves every column by name and expected type in the given table.
         */
        VariazioniItemColumnInfo(SharedRealm realm, Table table) {
            // 46 is the number of columns registered below. Adding or removing a field means
            // changing this count to match.
            super(46);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.descrizioneIndex = addColumnDetails(table, "descrizione", RealmFieldType.STRING);
            this.aliquotaIvaIndex = addColumnDetails(table, "aliquotaIva", RealmFieldType.DOUBLE);
            this.umIndex = addColumnDetails(table, "um", RealmFieldType.STRING);
            this.isVariazioneVeloceIndex = addColumnDetails(table, "isVariazioneVeloce", RealmFieldType.BOOLEAN);
            this.isVariazionePerScontoIndex = addColumnDetails(table, "isVariazionePerSconto", RealmFieldType.BOOLEAN);
            this.isVariazionePerMaggiorazioneIndex = addColumnDetails(table, "isVariazionePerMaggiorazione", RealmFieldType.BOOLEAN);
            this.isVariazionePerDescrizioneLiberaIndex = addColumnDetails(table, "isVariazionePerDescrizioneLibera", RealmFieldType.BOOLEAN);
            this.isDiminuzioneAttivaIndex = addColumnDetails(table, "isDiminuzioneAttiva", RealmFieldType.BOOLEAN);
            this.isAggiuntaAttivaIndex = addColumnDetails(table, "isAggiuntaAttiva", RealmFieldType.BOOLEAN);
            this.isUsaTestoAddDimVariazioneIndex = addColumnDetails(table, "isUsaTestoAddDimVariazione", RealmFieldType.BOOLEAN);
            this.isSostituisciIconaAddDimConPrefissoIndex = addColumnDetails(table, "isSostituisciIconaAddDimConPrefisso", RealmFieldType.BOOLEAN);
            // The only OBJECT column here, which holds a link to another object rather than a
            // plain value.
            this.fontIndex = addColumnDetails(table, "font", RealmFieldType.OBJECT);
            this.isNonStampareInComandaIndex = addColumnDetails(table, "isNonStampareInComanda", RealmFieldType.BOOLEAN);
            this.isNonStampareInContoIndex = addColumnDetails(table, "isNonStampareInConto", RealmFieldType.BOOLEAN);
            this.idCategoriaVariazioneIndex = addColumnDetails(table, "idCategoriaVariazione", RealmFieldType.INTEGER);
            this.descrizioneInAggiuntaIndex = addColumnDetails(table, "descrizioneInAggiunta", RealmFieldType.STRING);
            this.descrizioneInDiminuzioneIndex = addColumnDetails(table, "descrizioneInDiminuzione", RealmFieldType.STRING);
            this.idIngredienteIndex = addColumnDetails(table, "idIngrediente", RealmFieldType.INTEGER);
            this.isVisibileSuMobileIndex = addColumnDetails(table, "isVisibileSuMobile", RealmFieldType.BOOLEAN);
            this.isUsaGiacenzaLightIndex = addColumnDetails(table, "isUsaGiacenzaLight", RealmFieldType.BOOLEAN);
            this.ordineInStampaComandaIndex = addColumnDetails(table, "ordineInStampaComanda", RealmFieldType.INTEGER);
            this.dataCreazIndex = addColumnDetails(table, "dataCreaz", RealmFieldType.STRING);
            this.codiceIndex = addColumnDetails(table, "codice", RealmFieldType.STRING);
            this.dataAggIndex = addColumnDetails(table, "dataAgg", RealmFieldType.STRING);
            this.isAttivaGiacenzaCivettaIndex = addColumnDetails(table, "isAttivaGiacenzaCivetta", RealmFieldType.BOOLEAN);
            this.descrizioneLingua1Index = addColumnDetails(table, "descrizioneLingua1", RealmFieldType.STRING);
            this.descrizioneAggiuntaLingua1Index = addColumnDetails(table, "descrizioneAggiuntaLingua1", RealmFieldType.STRING);
            this.descrizioneDiminuzioneLingua1Index = addColumnDetails(table, "descrizioneDiminuzioneLingua1", RealmFieldType.STRING);
            this.descrizioneLingua2Index = addColumnDetails(table, "descrizioneLingua2", RealmFieldType.STRING);
            this.descrizioneAggiuntaLingua2Index = addColumnDetails(table, "descrizioneAggiuntaLingua2", RealmFieldType.STRING);
            this.descrizioneDiminuzioneLingua2Index = addColumnDetails(table, "descrizioneDiminuzioneLingua2", RealmFieldType.STRING);
            this.descrizioneLingua3Index = addColumnDetails(table, "descrizioneLingua3", RealmFieldType.STRING);
            this.descrizioneAggiuntaLingua3Index = addColumnDetails(table, "descrizioneAggiuntaLingua3", RealmFieldType.STRING);
            this.descrizioneDiminuzioneLingua3Index = addColumnDetails(table, "descrizioneDiminuzioneLingua3", RealmFieldType.STRING);
            this.descrizioneLingua4Index = addColumnDetails(table, "descrizioneLingua4", RealmFieldType.STRING);
            this.descrizioneAggiuntaLingua4Index = addColumnDetails(table, "descrizioneAggiuntaLingua4", RealmFieldType.STRING);
            this.descrizioneDiminuzioneLingua4Index = addColumnDetails(table, "descrizioneDiminuzioneLingua4", RealmFieldType.STRING);
            this.descrizioneTastoPcIndex = addColumnDetails(table, "descrizioneTastoPc", RealmFieldType.STRING);
            this.ordineTastoPcIndex = addColumnDetails(table, "ordineTastoPc", RealmFieldType.INTEGER);
            this.foreColorIndex = addColumnDetails(table, "foreColor", RealmFieldType.INTEGER);
            this.backColorIndex = addColumnDetails(table, "backColor", RealmFieldType.INTEGER);
            this.descrizioneTastoPcLingua1Index = addColumnDetails(table, "descrizioneTastoPcLingua1", RealmFieldType.STRING);
            this.descrizioneTastoPcLingua2Index = addColumnDetails(table, "descrizioneTastoPcLingua2", RealmFieldType.STRING);
            this.descrizioneTastoPcLingua3Index = addColumnDetails(table, "descrizioneTastoPcLingua3", RealmFieldType.STRING);
            this.descrizioneTastoPcLingua4Index = addColumnDetails(table, "descrizioneTastoPcLingua4", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of src with the requested mutability, then copies all 46 column indices
         * from src.
         */
        VariazioniItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor does not fill the subclass fields. Without this call every
            // index would stay 0.
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices as this one and the given mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VariazioniItemColumnInfo(this, mutable);
        }

        /**
         * Copies every column index from rawSrc to rawDst, field by field.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be VariazioniItemColumnInfo, or these casts throw
            // ClassCastException.
            final VariazioniItemColumnInfo src = (VariazioniItemColumnInfo) rawSrc;
            final VariazioniItemColumnInfo dst = (VariazioniItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.descrizioneIndex = src.descrizioneIndex;
            dst.aliquotaIvaIndex = src.aliquotaIvaIndex;
            dst.umIndex = src.umIndex;
            dst.isVariazioneVeloceIndex = src.isVariazioneVeloceIndex;
            dst.isVariazionePerScontoIndex = src.isVariazionePerScontoIndex;
            dst.isVariazionePerMaggiorazioneIndex = src.isVariazionePerMaggiorazioneIndex;
            dst.isVariazionePerDescrizioneLiberaIndex = src.isVariazionePerDescrizioneLiberaIndex;
            dst.isDiminuzioneAttivaIndex = src.isDiminuzioneAttivaIndex;
            dst.isAggiuntaAttivaIndex = src.isAggiuntaAttivaIndex;
            dst.isUsaTestoAddDimVariazioneIndex = src.isUsaTestoAddDimVariazioneIndex;
            dst.isSostituisciIconaAddDimConPrefissoIndex = src.isSostituisciIconaAddDimConPrefissoIndex;
            dst.fontIndex = src.fontIndex;
            dst.isNonStampareInComandaIndex = src.isNonStampareInComandaIndex;
            dst.isNonStampareInContoIndex = src.isNonStampareInContoIndex;
            dst.idCategoriaVariazioneIndex = src.idCategoriaVariazioneIndex;
            dst.descrizioneInAggiuntaIndex = src.descrizioneInAggiuntaIndex;
            dst.descrizioneInDiminuzioneIndex = src.descrizioneInDiminuzioneIndex;
            dst.idIngredienteIndex = src.idIngredienteIndex;
            dst.isVisibileSuMobileIndex = src.isVisibileSuMobileIndex;
            dst.isUsaGiacenzaLightIndex = src.isUsaGiacenzaLightIndex;
            dst.ordineInStampaComandaIndex = src.ordineInStampaComandaIndex;
            dst.dataCreazIndex = src.dataCreazIndex;
            dst.codiceIndex = src.codiceIndex;
            dst.dataAggIndex = src.dataAggIndex;
            dst.isAttivaGiacenzaCivettaIndex = src.isAttivaGiacenzaCivettaIndex;
            dst.descrizioneLingua1Index = src.descrizioneLingua1Index;
            dst.descrizioneAggiuntaLingua1Index = src.descrizioneAggiuntaLingua1Index;
            dst.descrizioneDiminuzioneLingua1Index = src.descrizioneDiminuzioneLingua1Index;
            dst.descrizioneLingua2Index = src.descrizioneLingua2Index;
            dst.descrizioneAggiuntaLingua2Index = src.descrizioneAggiuntaLingua2Index;
            dst.descrizioneDiminuzioneLingua2Index = src.descrizioneDiminuzioneLingua2Index;
            dst.descrizioneLingua3Index = src.descrizioneLingua3Index;
            dst.descrizioneAggiuntaLingua3Index = src.descrizioneAggiuntaLingua3Index;
            dst.descrizioneDiminuzioneLingua3Index = src.descrizioneDiminuzioneLingua3Index;
            dst.descrizioneLingua4Index = src.descrizioneLingua4Index;
            dst.descrizioneAggiuntaLingua4Index = src.descrizioneAggiuntaLingua4Index;
            dst.descrizioneDiminuzioneLingua4Index = src.descrizioneDiminuzioneLingua4Index;
            dst.descrizioneTastoPcIndex = src.descrizioneTastoPcIndex;
            dst.ordineTastoPcIndex = src.ordineTastoPcIndex;
            dst.foreColorIndex = src.foreColorIndex;
            dst.backColorIndex = src.backColorIndex;
            dst.descrizioneTastoPcLingua1Index = src.descrizioneTastoPcLingua1Index;
            dst.descrizioneTastoPcLingua2Index = src.descrizioneTastoPcLingua2Index;
            dst.descrizioneTastoPcLingua3Index = src.descrizioneTastoPcLingua3Index;
            dst.descrizioneTastoPcLingua4Index = src.descrizioneTastoPcLingua4Index;
        }
    }

    /**
     * Both hashCode and equals dereference this state and its Realm and row, so it must be set
     * before either is called.
     */
    private ProxyState<VariazioniItem> proxyState;

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the row's location, not its field values: two proxies with the same Realm
        // path, table name and row index give the same hash, matching equals below.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The 17 seed and 31 multiplier mix the three parts in order. A null path or table name
        // adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int the same way Long.hashCode does. For example,
        // index 5 gives 5, and index 4294967296 (2^32) gives 4294967296 ^ 1, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file. Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain VariazioniItem instance is never equal to a proxy, even
        // if every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        VariazioniItemRealmProxy aVariazioniItem = (VariazioniItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVariazioniItem.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal here. A null path and a non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVariazioniItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the cheaper string checks have passed.
        if (proxyState.getRow$realm().getIndex() != aVariazioniItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
