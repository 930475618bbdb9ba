/*
 * Filters a list of tables down to those whose complete description contains the search text, then
 * orders the hits so that exact matches come first.
 */
package it.caldetec.easypos.ui.helpers;

import it.caldetec.easypos.data.db.beans.TavoloItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import timber.log.Timber;

public class TableSearchHelper {
    /**
     * @return a list of all tables matching {@code searchText}, perfect matches first
     */
    public static List<TavoloItem> findMatchingTables(List<TavoloItem> allTables, final String searchText){
        List<TavoloItem> filteredTables = new ArrayList<>();

        // Pattern.quote makes the search text literal, so characters such as '.' or '*' are not
        // read as regex syntax, and the surrounding .* lets it match anywhere in the description,
        // ignoring case. For example, "5" matches both "Tavolo 15" and "T5".
        final Pattern regex = Pattern.compile(".*0*" + Pattern.quote(searchText) + ".*", Pattern.CASE_INSENSITIVE);

        Timber.d("Applying regex: %1$s", regex.toString());

        for(final TavoloItem tableBean : allTables){
            if(regex.matcher(tableBean.getCompleteDescrizione()).matches()){
                filteredTables.add(tableBean);
            }
        }

        Collections.sort(filteredTables, new Comparator<TavoloItem>() {
            @Override
            public int compare(TavoloItem o1, TavoloItem o2) {
                boolean o1PerfectMatch = o1.getCompleteDescrizione().equalsIgnoreCase(searchText);
                boolean o2PerfectMatch = o2.getCompleteDescrizione().equalsIgnoreCase(searchText);

                // Exact case-insensitive matches sort ahead of all other hits. The remaining hits
                // use case-sensitive lexicographic order of the description, so "Tavolo 10" sorts
                // before "Tavolo 2".
                return o1PerfectMatch && o2PerfectMatch ? 0 : (o1PerfectMatch ? -1 : (o2PerfectMatch ? 1 : o1.getCompleteDescrizione().compareTo(o2.getCompleteDescrizione())));
            }
        });

        return filteredTables;
    }
}
