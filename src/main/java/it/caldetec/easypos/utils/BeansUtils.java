/*
 * Switches an order detail line from one dish format to another and rewrites the description of
 * each of its portions to match. The old format is found in the given list by the line's current
 * format id. Either format, when missing, becomes a placeholder with id -1 and an empty prefix.
 * Each description then has its format word and its prefix swapped.
 */
package it.caldetec.easypos.utils;

import android.text.TextUtils;

import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.FormatiPietanzeItem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BeansUtils {


    public static void replaceComandaDettagliFormat(FormatiPietanzeItem newFormat, List<FormatiPietanzeItem> mFormatiPietanzeList, ComandaDettagliItem mComandaResult) {

        FormatiPietanzeItem previousFormat = null;

        // Linear search in which the first entry with a matching id wins.
        for (FormatiPietanzeItem formato : mFormatiPietanzeList) {
            if (formato.getId() == mComandaResult.getTipoFormato().intValue()) {
                previousFormat = formato;
                break;
            }
        }

        // With no match, the -1 placeholder sends every portion to the else branch below.
        if (previousFormat == null) {
            previousFormat = new FormatiPietanzeItem();
            previousFormat.setId(-1);
            previousFormat.setPrefisso("");
        }


        // A null new format means removing the format, and the placeholder lets the code below
        // handle it like any other format.
        if (newFormat == null) {
            newFormat = new FormatiPietanzeItem();
            newFormat.setId(-1);
            newFormat.setPrefisso("");
        }

        // The id is stored before the descriptions are rewritten; the loop only reads the two
        // format objects.
        mComandaResult.setTipoFormato(newFormat.getId());

        for(ComandaDettaglioPorzioniItem porzione: mComandaResult.getComandaDettaglioPorzioni()){

            String oldDescription = porzione.getDescrizione();
            String newDescription = oldDescription;

            // Swapping the old format word: matching is literal and case-insensitive, and the word
            // must be followed by a space.
            if (previousFormat.getId() != -1 && !TextUtils.isEmpty(previousFormat.getDescrizione())) {

                // Going to no format: the old word and its space are replaced by the old format's
                // replacement text as it is, with no space added.
                if (newFormat.getId() == -1 && !TextUtils.isEmpty(previousFormat.getTestoDaSostituire())) {
                    Pattern pattern = Pattern.compile(Pattern.quote(previousFormat.getDescrizione() + " "), Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(newDescription);
                    newDescription = matcher.replaceFirst(previousFormat.getTestoDaSostituire());
                } else {

                    // Otherwise the old word is swapped only if the new format has a description,
                    // so "Small pizza" becomes "Large pizza"; if it has none, the text is left as
                    // it is.
                    if (!TextUtils.isEmpty(newFormat.getDescrizione())) {
                        Pattern pattern = Pattern.compile(Pattern.quote(previousFormat.getDescrizione() + " "), Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(newDescription);
                        newDescription = matcher.replaceFirst(newFormat.getDescrizione() + " ");
                    }
                }
            } else {
                // The old format is unknown or has no description, so the new format's replacement
                // text, if any, is swapped for the new description plus a space.
                if (!TextUtils.isEmpty(newFormat.getTestoDaSostituire())) {
                    Pattern pattern = Pattern.compile(Pattern.quote(newFormat.getTestoDaSostituire()), Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(newDescription);
                    newDescription = matcher.replaceFirst(newFormat.getDescrizione() + " ");
                }
            }

            // contains is case-sensitive but the replacement ignores case, so only a prefix
            // present in exact case is swapped; any other case prepends the new prefix.
            if (!TextUtils.isEmpty(previousFormat.getPrefisso()) && newDescription.contains(previousFormat.getPrefisso())) {

                Pattern pattern = Pattern.compile(Pattern.quote(previousFormat.getPrefisso()), Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(newDescription);
                newDescription = matcher.replaceFirst(newFormat.getPrefisso());
            } else {
                // With both prefixes empty this leaves the text unchanged; prefix "L-" on "pizza"
                // gives "L-pizza".
                newDescription = newFormat.getPrefisso() + newDescription;
            }

            // Each portion is updated in place.
            porzione.setDescrizione(newDescription);

        }


    }
}
