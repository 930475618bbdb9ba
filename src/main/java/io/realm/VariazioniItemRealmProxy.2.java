package io.realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import it.caldetec.easypos.data.db.beans.VariazioniItem;

/**
 * Realm proxy for VariazioniItem. Every accessor reads or writes the bound row directly, so this
 * object holds no field values of its own. Each setter has two paths: one while the proxy is under
 * construction and one for every later call.
 */
public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    /**
     * Column indexes for each field. This must be set before any accessor runs, or every call
     * fails with a NullPointerException.
     */
    private VariazioniItemColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to, plus the construction flags that the setters
     * check.
     */
    private ProxyState<VariazioniItem> proxyState;

    /**
     * Sets descrizioneAggiuntaLingua3, where null stores a null cell. Every String setter below
     * follows this same pattern.
     */
    @Override
    public void realmSet$descrizioneAggiuntaLingua3(String value) {
        // While the object is still being built, the Realm validity check is skipped and the write
        // goes straight to the table.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is dropped without any error, so the row
            // keeps whatever it already holds for this column.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This path writes through the table using the row index, and the trailing true flags
            // the value as a default rather than an ordinary change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneAggiuntaLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneAggiuntaLingua3Index, row.getIndex(),
                    value, true);
            }
            // Returning here keeps the construction write from also running through the normal
            // path below.
            return;
        }
        // Checks the Realm before anything is written, so a setter on a closed Realm, or one used
        // from another thread, throws and leaves the row unchanged.
        proxyState.getRealm$realm().checkIfValid();
        // A null goes to setNull instead of setString, so the string writer is only ever given a
        // non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneAggiuntaLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneAggiuntaLingua3Index, value);
        }
    }

    /**
     * Reads the column as a long and narrows it to int.
     */
    @Override
    public int realmGet$backColor() {
        // Every getter checks validity first, so reading through a proxy whose Realm is closed
        // throws instead of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. A stored 4294967297 reads back as 1, and 2147483648
        // reads back as -2147483648. Values written by realmSet$backColor always fit, because an
        // int widens to a long without loss.
        return (int) proxyState.getRow$realm().getLong(columnInfo.backColorIndex);
    }

    /**
     * Same two paths as the String setters. An int cannot be null, so there is no setNull branch.
     */
    @Override
    public void realmSet$backColor(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Under construction the value is still written with the default flag, and the
            // validity check is skipped.
            row.getTable().setLong(columnInfo.backColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.backColorIndex, value);
    }

    @Override
    public String realmGet$descrizioneTastoPcLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcLingua4Index);
    }

    /**
     * Same construction and null handling as realmSet$descrizioneAggiuntaLingua3, applied to the
     * descrizioneTastoPcLingua4 column.
     */
    @Override
    public void realmSet$descrizioneTastoPcLingua4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneTastoPcLingua4Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneTastoPcLingua4Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneTastoPcLingua4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneTastoPcLingua4Index, value);
        }
    }

    @Override
    public String realmGet$descrizioneAggiuntaLingua2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneAggiuntaLingua2Index);
    }

    /**
     * Same two-path write as the other String setters. A null clears the
     * descrizioneAggiuntaLingua2 cell instead of storing text.
     */
    @Override
    public void realmSet$descrizioneAggiuntaLingua2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneAggiuntaLingua2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneAggiuntaLingua2Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneAggiuntaLingua2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneAggiuntaLingua2Index, value);
        }
    }

    @Override
    public String realmGet$descrizioneTastoPcLingua3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcLingua3Index);
    }

    /**
     * Same two-path write. When defaults are refused during construction, the value passed for
     * descrizioneTastoPcLingua3 is ignored.
     */
    @Override
    public void realmSet$descrizioneTastoPcLingua3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneTastoPcLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneTastoPcLingua3Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneTastoPcLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneTastoPcLingua3Index, value);
        }
    }

    @Override
    public String realmGet$descrizioneAggiuntaLingua1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneAggiuntaLingua1Index);
    }

    /**
     * Same two-path write, with null stored as a null cell in the descrizioneAggiuntaLingua1
     * column.
     */
    @Override
    public void realmSet$descrizioneAggiuntaLingua1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneAggiuntaLingua1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneAggiuntaLingua1Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneAggiuntaLingua1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneAggiuntaLingua1Index, value);
        }
    }

    @Override
    public boolean realmGet$isVariazioneVeloce() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isVariazioneVeloceIndex);
    }

    /**
     * Boolean setter with no null branch. During construction it follows the same accept-default
     * rule as the others.
     */
    @Override
    public void realmSet$isVariazioneVeloce(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVariazioneVeloceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVariazioneVeloceIndex, value);
    }

    /**
     * dataAgg is stored and returned as a plain String. No parsing or format check happens here.
     */
    @Override
    public String realmGet$dataAgg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataAggIndex);
    }

    /**
     * The string is written as given, so any format rule for dataAgg has to be enforced by the
     * caller.
     */
    @Override
    public void realmSet$dataAgg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataAggIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dataAggIndex, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataAggIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dataAggIndex, value);
        }
    }

    @Override
    public String realmGet$descrizioneDiminuzioneLingua1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneDiminuzioneLingua1Index);
    }

    /**
     * Same two-path write, applied to the descrizioneDiminuzioneLingua1 column.
     */
    @Override
    public void realmSet$descrizioneDiminuzioneLingua1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneDiminuzioneLingua1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneDiminuzioneLingua1Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneDiminuzioneLingua1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneDiminuzioneLingua1Index, value);
        }
    }

    @Override
    public String realmGet$codice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codiceIndex);
    }

    /**
     * codice is written like any other String column. Nothing here checks for duplicates or for an
     * empty value.
     */
    @Override
    public void realmSet$codice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codiceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codiceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codiceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codiceIndex, value);
        }
    }

    @Override
    public boolean realmGet$isDiminuzioneAttiva() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDiminuzioneAttivaIndex);
    }

    /**
     * Boolean setter. Outside construction it fails on a closed Realm before writing.
     */
    @Override
    public void realmSet$isDiminuzioneAttiva(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDiminuzioneAttivaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDiminuzioneAttivaIndex, value);
    }

    /**
     * Same long-to-int narrowing as realmGet$backColor. It only matters if the column holds a
     * value outside the int range.
     */
    @Override
    public int realmGet$ordineTastoPc() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordineTastoPcIndex);
    }

    /**
     * An int setter, so every value it writes reads back unchanged through realmGet$ordineTastoPc.
     */
    @Override
    public void realmSet$ordineTastoPc(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ordineTastoPcIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ordineTastoPcIndex, value);
    }

    @Override
    public String realmGet$descrizioneDiminuzioneLingua2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneDiminuzioneLingua2Index);
    }

    /**
     * Same two-path write, applied to the descrizioneDiminuzioneLingua2 column.
     */
    @Override
    public void realmSet$descrizioneDiminuzioneLingua2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneDiminuzioneLingua2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneDiminuzioneLingua2Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneDiminuzioneLingua2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneDiminuzioneLingua2Index, value);
        }
    }

    @Override
    public boolean realmGet$isNonStampareInComanda() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNonStampareInComandaIndex);
    }

    /**
     * Boolean setter following the same construction rule as realmSet$isVariazioneVeloce.
     */
    @Override
    public void realmSet$isNonStampareInComanda(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNonStampareInComandaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNonStampareInComandaIndex, value);
    }

    @Override
    public String realmGet$descrizioneInDiminuzione() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneInDiminuzioneIndex);
    }

    /**
     * Same two-path write, with null kept as null rather than turned into an empty string.
     */
    @Override
    public void realmSet$descrizioneInDiminuzione(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneInDiminuzioneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneInDiminuzioneIndex, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneInDiminuzioneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneInDiminuzioneIndex, value);
        }
    }

    @Override
    public String realmGet$descrizioneDiminuzioneLingua3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneDiminuzioneLingua3Index);
    }

    /**
     * Same two-path write, applied to the descrizioneDiminuzioneLingua3 column.
     */
    @Override
    public void realmSet$descrizioneDiminuzioneLingua3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneDiminuzioneLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneDiminuzioneLingua3Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneDiminuzioneLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneDiminuzioneLingua3Index, value);
        }
    }

    @Override
    public String realmGet$descrizioneDiminuzioneLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneDiminuzioneLingua4Index);
    }

    /**
     * Same two-path write, applied to the descrizioneDiminuzioneLingua4 column.
     */
    @Override
    public void realmSet$descrizioneDiminuzioneLingua4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneDiminuzioneLingua4Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneDiminuzioneLingua4Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneDiminuzioneLingua4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneDiminuzioneLingua4Index, value);
        }
    }

    @Override
    public String realmGet$um() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.umIndex);
    }

    /**
     * um is written as given. A null clears the cell, and an empty string is stored as an empty
     * string.
     */
    @Override
    public void realmSet$um(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.umIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.umIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.umIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.umIndex, value);
        }
    }

    @Override
    public String realmGet$descrizioneLingua1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneLingua1Index);
    }

    /**
     * Same two-path write, applied to the descrizioneLingua1 column.
     */
    @Override
    public void realmSet$descrizioneLingua1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneLingua1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneLingua1Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneLingua1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneLingua1Index, value);
        }
    }

    @Override
    public String realmGet$descrizioneLingua2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneLingua2Index);
    }

    /**
     * Same two-path write, applied to the descrizioneLingua2 column.
     */
    @Override
    public void realmSet$descrizioneLingua2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneLingua2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneLingua2Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneLingua2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneLingua2Index, value);
        }
    }

    /**
     * The stored long is narrowed to int here as well. Rows written only through
     * realmSet$ordineInStampaComanda never lose bits.
     */
    @Override
    public int realmGet$ordineInStampaComanda() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordineInStampaComandaIndex);
    }

    /**
     * An int setter with no null case. During construction the value is written with the default
     * flag, or dropped if defaults are refused.
     */
    @Override
    public void realmSet$ordineInStampaComanda(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ordineInStampaComandaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ordineInStampaComandaIndex, value);
    }

    @Override
    public String realmGet$descrizioneLingua3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneLingua3Index);
    }

    /**
     * Same two-path write, applied to the descrizioneLingua3 column.
     */
    @Override
    public void realmSet$descrizioneLingua3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneLingua3Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneLingua3Index, value);
        }
    }

}
