/*
 * Fills an autocomplete dropdown with display names for tables and maps typed text back to a
 * table. setTableList keeps the Realm results and replaces the items; getTable rebuilds the same
 * names to find a match. Instances come only from Builder, which fixes the one-line dropdown
 * layout.
 */
package it.caldetec.easypos.ui.table_list.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import io.realm.RealmResults;

import it.caldetec.easypos.data.db.beans.TavoloItem;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteTableAdapter extends ArrayAdapter<String> {
    RealmResults<TavoloItem> mTableList;

    private AutocompleteTableAdapter(Context context, int resource) {
        super(context, resource);
    }

    public void setTableList(RealmResults<TavoloItem> tableList){
        mTableList = tableList;
        // Clearing first makes repeated calls replace the items rather than append to them.
        clear();

        List<String> tablesName = new ArrayList<>();
        for(TavoloItem tavoloItem: tableList){
            tablesName.add(getCompleteTableName(tavoloItem));
        }
        addAll(tablesName);
    }

    public TavoloItem getTable(String tableName){
        if(!TextUtils.isEmpty(tableName) && mTableList != null) {
            // Input is trimmed and compared ignoring case, and the first match wins. Empty input,
            // or no list set yet, returns null.
            tableName = tableName.trim();
            for(TavoloItem tavoloItem: mTableList){
                if(tableName.equalsIgnoreCase(getCompleteTableName(tavoloItem)))
                    return tavoloItem;
            }
        }
        return null;
    }

    public static String getCompleteTableName(TavoloItem tavoloItem){
        // For example, complete description 12 in room Terrace gives "12 - Terrace".
        return tavoloItem.getCompleteDescrizione() + " - " + tavoloItem.getSalaItem().getDescrizione();
    }

    public static class Builder {
        private AutocompleteTableAdapter mAutocompleteTableAdapter;

        public Builder(Context context) {
            mAutocompleteTableAdapter = new AutocompleteTableAdapter(context, android.R.layout.simple_dropdown_item_1line);
        }

        public AutocompleteTableAdapter build() {
            return mAutocompleteTableAdapter;
        }
    }
}
