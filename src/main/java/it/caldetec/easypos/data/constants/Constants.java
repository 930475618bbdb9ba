/*
 * Collects the fixed integer and string codes the app shares into nested holder classes. Most
 * holders pair their ints with an @IntDef annotation named Enum, so lint can limit annotated int
 * fields, parameters and returns to the listed values. Retention SOURCE drops these annotations
 * after compilation, so at runtime they are plain ints with no checking. TipoTurno and
 * TipoComposizione build SparseIntArray lookup tables in static initializers, and StatoTavolo
 * holds one shared placeholder item. TipoFormato.QUARTO takes its value from
 * TipoComposizione.QUATTRO_QUARTI, which ties the two code sets together.
 */
package it.caldetec.easypos.data.constants;

import android.graphics.Color;
import android.util.SparseIntArray;

import androidx.annotation.IntDef;

import it.caldetec.easypos.data.db.beans.StatoTavoloItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only nested static classes, so every code is reached as Constants.Holder.NAME and nothing
 * here carries per-instance state.
 */
public class Constants {

    /**
     * Both codes are negative (-1 and -2), so they cannot be mistaken for a real quantity of zero
     * or more.
     */
    public static class OrderRowQuantityModifiedWarning {
        public static final int STOCK_THRESHOLD = -1;
        public static final int STOCK_EMPTY = -2;

        @IntDef({STOCK_THRESHOLD, STOCK_EMPTY})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {}
    }

    /**
     * NO_LOCK is zero, the default of an int field, so an int that is never assigned reads as not
     * locked.
     */
    public static class OrderRowQuantityModifyLocked {
        public static final int NO_LOCK = 0;
        public static final int STOCK = 1;
        public static final int GUIDED_MENU_ACTIVE = 2;
        public static final int GUIDED_MENU_QUANTITY = 3;

        @IntDef({NO_LOCK, STOCK, GUIDED_MENU_ACTIVE, GUIDED_MENU_QUANTITY})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {}
    }

    /**
     * Keys of configuration entries. The Java names can be renamed freely, but each string literal
     * is the key itself, so changing a literal changes which entry is looked up.
     */
    public static class TipoConfigurazione {
        public static final String KEY_GESTIONE_FAMIGLIE = "GestioneFamiglie";
        public static final String KEY_NUMERO_MASSIMO_FAMIGLIE = "NumeroMassimoFamiglie";
        public static final String KEY_GESTIONE_MARCIA_TURNI = "GestioneMarciaTurni";
        public static final String KEY_APP_LAYOUT = "EasyposApp_Layout";
        public static final String KEY_APP_SELEZIONA_CDP_AVANZAMENTO_MARCE = "EasyposApp_SelezionaCDPAvanzamentoMarce";
        public static final String KEY_PROMOZIONI_ATTIVE = "Easypos_Promozioni_Attiva";
        public static final String KEY_USA_DESCRIZIONI_PIETANZE_DEI_MENU = "Easypos_UsaDescrizioniPietanzeDeiMenu";
        public static final String KEY_PASSKEYTAVOLO = "PassKeyTavolo";
        public static final String KEY_PLANIMETRIA_ATTIVA = "PlanimetriaAttiva";
        public static final String KEY_APP_ATTIVA_AUTOMATICA_FIDELITY = "Fidelity_AttivaAutomaticaFidelity";
        public static final String KEY_APP_INTESTA_DOCUMENTO_CLIENTE_TESSERA = "Fidelity_IntestaDocumentoClienteTessera";
        public static final String KEY_AUTH_TYPE = "EasyposApp_Autenticazione";
        public static final String KEY_INVIO_AUTOMATICO_COMANDA_DISPLAY_SPENTO = "InvioAutomaticoComandaDisplaySpento";
        public static final String KEY_LIMITE_CATEGORIE_PER_AGGIORNAMENTO_SINGOLO = "LimiteCategoriePerAggiornamentoSingolo";
        public static final String KEY_COMPOSITORE_INNESCA_SOLO_DA_PRINCIPALE = "CompositoreGuidato_InnescaSoloCatPrincipale";
        public static final String KEY_MOSTRA_RIEP_IN_APERTURA_TAVOLO = "EasyposApp_ApriTavOccupatoMostraRiepConto";
        public static final String KEY_MOSTRA_GIAC_LIGHT_TASTO_PIETANZA = "MostraGiacLightSuTastoPietanza";
        public static final String KEY_AUTO_CANCELLAZIONE_RICHIESTA_TAVOLO = "AutoCancellazioneRicercaTavolo";
        public static final String KEY_MODIFICA_PREZZO_PROMO_ATTIVA = "Promo_EnableModificaPrezzoPietanzaPromo";
        public static final String KEY_OPZIONE_INSERIMENTO_TURNO = "opzioneInserimentoTurno";
        public static final String KEY_SCREENSAVER_ATTIVO = "ScreenSaverIsAttivo";
        public static final String KEY_SCREENSAVER_CODICE_SBLOCCO = "ScreenSaverCodiceSblocco";
        public static final String KEY_BACK_CATEGORIE_CAMBIO_TURNO = "EasyposApp_CaricaCategoreAlCambioTurno";
        public static final String KEY_ORDER_AUTO_SEND_STOP_MINUTES = "EasyposApp_MinutiPerTentativoInvioComandaSospesa";
        public static final String KEY_ORE_BLOCCO_COMANDA_SOSPESA = "OreOltreLeQualiUnaComandaSospesaNonPuoEssereRecuperata";
        public static final String KEY_AUTOINSERT_INGR_PIETANZA = "EasyposApp_AutoInserIngredientiPietanza";
        public static final String KEY_PASSAGGIO_OBBLIGATORIO_CONFERMA_COMANDA = "PassaggioObbligatorioConfermaComanda";
    }

    /**
     * NESSUNO (-1) is a valid Enum value but is left out of LIST.
     */
    public static class TipoListino {
        public static final int NESSUNO = -1;
        public static final int LISTINO1 = 1;
        public static final int LISTINO2 = 2;
        public static final int LISTINO3 = 3;
        /**
         * Holds the three real price lists in ascending order 1, 2, 3, so a loop over LIST never
         * sees NESSUNO.
         */
        public static final int[] LIST = new int[] { LISTINO1, LISTINO2, LISTINO3 };

        @IntDef({NESSUNO, LISTINO1, LISTINO2, LISTINO3})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {}
    }


    /**
     * A sign convention: DIMINUZIONE is -1 and AGGIUNTA is +1, so multiplying a quantity by the
     * code gives a value with the matching sign, e.g. 2 * DIMINUZIONE = -2.
     */
    public static class TipoVariazione {
        public final static int DIMINUZIONE = -1;
        public final static int AGGIUNTA = 1;

        @IntDef({DIMINUZIONE, AGGIUNTA})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }
    }


    /**
     * Six family codes, numbered 1 to 6 with no zero, so an unassigned int field (0) is not a
     * valid family.
     */
    public static class TipoFamiglia {
        public final static int FAMIGLIA1 = 1;
        public final static int FAMIGLIA2 = 2;
        public final static int FAMIGLIA3 = 3;
        public final static int FAMIGLIA4 = 4;
        public final static int FAMIGLIA5 = 5;
        public final static int FAMIGLIA6 = 6;

        @IntDef({FAMIGLIA1, FAMIGLIA2, FAMIGLIA3, FAMIGLIA4, FAMIGLIA5, FAMIGLIA6})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }
    }

    /**
     * Codes fall into bands: 0 to 3 for order rows, 11 to 14 for discount rows and 20 for the
     * service row. The values in between are not defined.
     */
    public static class TipoRiga {
        public final static int TRCRIGACOMANDA = 0;
        public final static int TRCRIGACOMANDAPROMO = 1;
        public final static int TRCRIGACOMANDAACCONTO = 2;
        public final static int TRCRIGACOMANDAPREMIO = 3;
        public final static int TRCRIGASCONTOMANUALE = 11;
        public final static int TRCRIGASCONTOFIDELITY = 12;
        public final static int TRCRIGASCONTOPROMO = 13;
        public final static int TRCRIGASCONTOCONVENZIONE = 14;
        public final static int TRCRIGASERVIZIO = 20;

        /**
         * All nine row codes are listed, so lint accepts each constant declared above.
         */
        @IntDef({
                TRCRIGACOMANDA,
                TRCRIGACOMANDAPROMO,
                TRCRIGACOMANDAACCONTO,
                TRCRIGACOMANDAPREMIO,
                TRCRIGASCONTOMANUALE,
                TRCRIGASCONTOFIDELITY,
                TRCRIGASCONTOPROMO,
                TRCRIGASCONTOCONVENZIONE,
                TRCRIGASERVIZIO
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }
    }

    /**
     * Operation codes lie between 90031 and 90247 with gaps and are not declared in numeric order
     * (90107 comes before 90106, 90212 before 90211). All thirty are distinct, and each one
     * appears in the IntDef below.
     */
    public static class Operazione {
        public final static int UNIRETAVOLO = 90031;
        public final static int SEPARATAVOLI = 90032;
        public final static int SPOSTACOMANDA = 90033;
        public final static int MESSAGGIPERCAMERIERI = 90035;
        public final static int MODIFICARIGACOMANDA = 90036;
        public final static int DIMINUISCIQTARIGASTAMPATA = 90037;
        public final static int ELIMINARIGA = 90038;
        public final static int ELIMINACOMANDA = 90039;
        public final static int RICHIESTACONTOTAVOLO = 90040;
        public final static int CREAPRECONTO = 90042;
        public final static int CREAPRECONTODEFINITIVO = 90043;
        public final static int CREARICEVUTA = 90044;
        public final static int CREAFATTURA = 90045;
        public final static int CREASCONTRINOFISCALE = 90046;
        public final static int MODIFICAPREZZOINRIGA = 90047;
        public final static int CREAZIONESOSPESO = 90048;
        public final static int SOTTOTAVOLI = 90050;
        public final static int MODIFICAQTARIGASTAMPATA = 90107;
        public final static int MODIFICARIGASTAMPATA = 90106;
        public final static int AGGIUNGIVARIANTIRIGA = 90212;
        public final static int MODIFICADESCRIZIONERIGA = 90211;
        public final static int MODIFICALISTINORIGA = 90213;
        public final static int MODIFICAGRUPPORIGA = 90214;
        public final static int ASSEGNAFLAGNONSTAMPARE = 90215;
        public final static int MODIFICATURNORIGA = 90216;
        public final static int CAMBIOLISTINOTAVOLO = 90217;
        public final static int STAMPAMARCIA = 90209;
        public final static int RICERCA_CLIENTE = 90245;
        public final static int RICERCA_TESSERA_CODICE = 90246;
        public final static int RICERCA_TESSERA_NFC = 90247;

        @IntDef({
                UNIRETAVOLO,
                SEPARATAVOLI,
                SPOSTACOMANDA,
                MESSAGGIPERCAMERIERI,
                MODIFICARIGACOMANDA,
                DIMINUISCIQTARIGASTAMPATA,
                ELIMINARIGA,
                ELIMINACOMANDA,
                RICHIESTACONTOTAVOLO,
                CREAPRECONTO,
                CREAPRECONTODEFINITIVO,
                CREARICEVUTA,
                CREAFATTURA,
                CREASCONTRINOFISCALE,
                MODIFICAPREZZOINRIGA,
                CREAZIONESOSPESO,
                SOTTOTAVOLI,
                MODIFICAQTARIGASTAMPATA,
                MODIFICARIGASTAMPATA,
                AGGIUNGIVARIANTIRIGA,
                MODIFICADESCRIZIONERIGA,
                MODIFICALISTINORIGA,
                MODIFICAGRUPPORIGA,
                ASSEGNAFLAGNONSTAMPARE,
                MODIFICATURNORIGA,
                CAMBIOLISTINOTAVOLO,
                STAMPAMARCIA,
                RICERCA_CLIENTE,
                RICERCA_TESSERA_CODICE,
                RICERCA_TESSERA_NFC})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }
    }


    /**
     * Three menu pricing modes, numbered 1 to 3.
     */
    public static class TipoGestioneMenu {
        public final static int PREZZILISTINO = 1;
        public final static int PREZZIMENU = 2;
        public final static int MENUFISSO = 3;

        /**
         * The class-qualified names resolve to the same constants as bare names would inside this
         * class.
         */
        @IntDef({TipoGestioneMenu.PREZZILISTINO, TipoGestioneMenu.PREZZIMENU, TipoGestioneMenu.MENUFISSO})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }


    }

    /**
     * Two menu kinds, numbered 1 and 2.
     */
    public static class TipoMenu {
        public final static int MENUDELGIORNO = 1;
        public final static int PAGINA = 2;

        @IntDef({MENUDELGIORNO, PAGINA})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }

    }


    /**
     * Negative codes from -1 to -10 and positive codes from 1 to 12 share one int space. The
     * positive codes come in triples of base, base+1 occupied and base+2 disabled: 1 to 3 plain, 4
     * to 6 double, 10 to 12 reserved. For example, STATO_DOPPIO (4) + 1 = STATO_DOPPIO_OCCUPATO
     * (5).
     */
    public static class StatoTavolo {
        public final static int STATO_INORDINAZIONE = -1;
        public final static int STATO_CONCONTO = -2;
        public final static int STATO_ATTESACONTO = -3;
        public final static int STATO_SOTTOTAVOLI = -4;
        public final static int STATO_PAGAMENTIMAGGIORICOMANDA = -5;
        public final static int STATO_TAVOLOTROPPOOCCUPATO = -6;
        public final static int STATO_CAFFEALTAVOLO = -7;
        public final static int STATO_PREORDINE = -8;
        public final static int STATO_PORTATOPRECONTO = -9;
        public final static int STATO_HASSOLOCOPERTI = -10;
        public final static int STATO_LIBERO = 1;
        public final static int STATO_OCCUPATO = 2;
        public final static int STATO_DISATTIVATO = 3;
        public final static int STATO_DOPPIO = 4;
        public final static int STATO_DOPPIO_OCCUPATO = 5;
        public final static int STATO_DOPPIO_DISATTIVATO = 6;
        public final static int STATO_PRENOTATO = 10;
        public final static int STATO_PRENOTATO_OCCUPATO = 11;
        public final static int STATO_PRENOTATO_DISATTIVATO = 12;

        /**
         * Lists all nineteen state codes, negative ones included, though not in declaration order.
         */
        @IntDef({STATO_CONCONTO,
                STATO_ATTESACONTO,
                STATO_INORDINAZIONE,
                STATO_SOTTOTAVOLI,
                STATO_LIBERO,
                STATO_OCCUPATO,
                STATO_DISATTIVATO,
                STATO_DOPPIO,
                STATO_DOPPIO_OCCUPATO,
                STATO_DOPPIO_DISATTIVATO,
                STATO_PRENOTATO,
                STATO_PRENOTATO_OCCUPATO,
                STATO_PRENOTATO_DISATTIVATO,
                STATO_PAGAMENTIMAGGIORICOMANDA,
                STATO_TAVOLOTROPPOOCCUPATO,
                STATO_CAFFEALTAVOLO,
                STATO_PREORDINE,
                STATO_PORTATOPRECONTO,
                STATO_HASSOLOCOPERTI})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }
        /**
         * One StatoTavoloItem shared by every user of the class. The field is static and not
         * final, so it can be reassigned, and any change to its properties is seen by all readers.
         */
        public static StatoTavoloItem MISSING = new StatoTavoloItem();

        static {
            // Static initializers run in text order, so MISSING is already constructed here.
            // Color.BLACK is opaque black (0xFF000000).
            MISSING.setBackColor(Color.BLACK);
        }
    }


    /**
     * Eight payment codes numbered 1 to 8 with no zero.
     */
    public static class FormaDiPagamento {
        public static final int CONTANTI = 1;
        public static final int POS = 2;
        public static final int CARTACREDITO = 3;
        public static final int ASSEGNO = 4;
        public static final int TICKET = 5;
        public static final int NONPAGATO = 6;
        public static final int PREPAGATA = 7;
        public static final int RESTOTICKET = 8;

        @IntDef({
                CONTANTI, POS, CARTACREDITO, ASSEGNO, TICKET, NONPAGATO, PREPAGATA, RESTOTICKET
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {
        }


    }


    /**
     * Closing forms are numbered 0 to 5, with FATTURA at zero, so an unassigned int field reads as
     * FATTURA.
     */
    public static class FormaDiChiusuraConto {
        public static final int FATTURA = 0;
        public static final int RICEVUTA = 1;
        public static final int PRECONTODEFINITIVO = 2;
        public static final int SCONTRINO = 3;
        public static final int PRECONTO = 4;
        public static final int SOSPESO = 5;

        @IntDef({
                FATTURA, RICEVUTA, PRECONTODEFINITIVO, SCONTRINO, PRECONTO, SOSPESO
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {
        }

    }


    /**
     * Printer model codes are sparse: 0 to 3, 5 to 10, 25, 30, 600, 995, 1000 and 1001. There is
     * no code 4.
     */
    public static class TipoStampanti{

        public final static int TM88 = 0;
        public final static int TM295 = 1;
        public final static int WINDOWS = 2;
        public final static int TML90RIC = 3;
        public final static int PRT100RIC = 5;
        public final static int CUSTOM282 = 6;
        public final static int OPOSBIXOLON = 7;
        public final static int OPOSEPSON = 8;
        public final static int CUSTOM282B = 9;
        public final static int CUSTOMKUBE = 10;

        /**
         * CUSTOMKUBERIC (30) is a separate code from CUSTOMKUBE (10).
         */
        public final static int CUSTOMKUBERIC = 30;

        public final static int ZEBRATLP2824 = 25;

        public final static int EPSON220= 600;
        public final static int CRYSTALREPORT = 1000;
        public final static int RT = 1001;
        public final static int EPSONWINDOWSDRIVER = 995;

        /**
         * Every one of the sixteen printer codes declared above is listed here.
         */
        @IntDef({
                TM88,
                TM295,
                WINDOWS,
                TML90RIC,
                PRT100RIC,
                CUSTOM282,
                OPOSBIXOLON,
                OPOSEPSON,
                CUSTOM282B,
                CUSTOMKUBE,
                CUSTOMKUBERIC,
                ZEBRATLP2824,
                EPSON220,
                CRYSTALREPORT,
                RT,
                EPSONWINDOWSDRIVER
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum{

        }

    }


    /**
     * Real shifts are 1 to 6. TURNO_VELOCE is 0, SCONOSCIUTO is -1 and TUTTI is -100.
     */
    public static class TipoTurno{
        public final static int TURNO1 = 1;
        public final static int TURNO2 = 2;
        public final static int TURNO3 = 3;
        public final static int TURNO4 = 4;
        public final static int TURNO5 = 5;
        public final static int TURNO6 = 6;
        public final static int TURNO_VELOCE = 0;
        public final static int SCONOSCIUTO = -1;
        public final static int TUTTI = -100;
        /**
         * Only the seven selectable shifts, with TURNO_VELOCE first. SCONOSCIUTO and TUTTI are
         * left out.
         */
        public final static int[] SHOWN_LIST = new int[]{
                     TURNO_VELOCE, TURNO1, TURNO2, TURNO3, TURNO4, TURNO5, TURNO6};
        /**
         * Maps each shift code to a consecutive index from 0 to 8, e.g. TURNO3 (3) to 4 and TUTTI
         * (-100) to 8. SparseIntArray.get(key) returns 0 for a missing key, which is the same as
         * SCONOSCIUTO's index unless get(key, default) is used.
         */
        public static SparseIntArray SHIFT_NAME_MAP = new SparseIntArray();

        static {
            // SparseIntArray keeps its keys sorted, so TUTTI (-100) ends up at position 0 whatever
            // the put order. Read entries with get, not by position with keyAt or valueAt.
            SHIFT_NAME_MAP.put(SCONOSCIUTO, 0);
            SHIFT_NAME_MAP.put(TURNO_VELOCE, 1);
            SHIFT_NAME_MAP.put(TURNO1, 2);
            SHIFT_NAME_MAP.put(TURNO2, 3);
            SHIFT_NAME_MAP.put(TURNO3, 4);
            SHIFT_NAME_MAP.put(TURNO4, 5);
            SHIFT_NAME_MAP.put(TURNO5, 6);
            SHIFT_NAME_MAP.put(TURNO6, 7);
            SHIFT_NAME_MAP.put(TUTTI, 8);
        }

        /**
         * Lint accepts SCONOSCIUTO and TUTTI here even though SHOWN_LIST excludes them.
         */
        @IntDef({TURNO1, TURNO2, TURNO3, TURNO4, TURNO5, TURNO6, TURNO_VELOCE, SCONOSCIUTO, TUTTI})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }
    }

    /**
     * Format codes are -1 for NORMALE, 1 for MEZZA, 2 for QUARTO, 3 to 6 for the custom formats, 7
     * for TERZO and 8 for RIMUOVI. TERZO (7) does not equal TipoComposizione.TRE_TERZI (3), and 3
     * here means PERSONALIZZATO1.
     */
    public static class TipoFormato {
        public final static int NORMALE = -1;
        public final static int MEZZA = 1;
        /**
         * A compile-time constant copied from TipoComposizione (2), so changing QUATTRO_QUARTI
         * also changes QUARTO. The new value must not clash with 1 or with 3 to 8.
         */
        public final static int QUARTO = TipoComposizione.QUATTRO_QUARTI;
        public final static int TERZO = 7;
        public final static int PERSONALIZZATO1 = 3;
        public final static int PERSONALIZZATO2 = 4;
        public final static int PERSONALIZZATO3 = 5;
        public final static int PERSONALIZZATO4 = 6;
        public final static int RIMUOVI = 8;
        @IntDef({
                NORMALE,
                MEZZA,
                QUARTO,
                PERSONALIZZATO1,
                PERSONALIZZATO2,
                PERSONALIZZATO3,
                PERSONALIZZATO4,
                TERZO,
                RIMUOVI
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }
    }

    /**
     * Composition codes: -1 for NORMALE, 0 for DUE_MEZZI, 2 for QUATTRO_QUARTI and 3 for
     * TRE_TERZI. There is no code 1.
     */
    public static class TipoComposizione {
        public final static int NORMALE = -1;
        public final static int DUE_MEZZI = 0;
        public final static int QUATTRO_QUARTI = 2;
        public final static int TRE_TERZI = 3;
        /**
         * Indexes follow the slice count, not the code value: QUATTRO_QUARTI has code 2 but index
         * 3, and TRE_TERZI has code 3 but index 2.
         */
        public static SparseIntArray COMPOSITION_NAME_MAP = new SparseIntArray();
        /**
         * Gives the number of portions for each composition, e.g. TRE_TERZI (3) gives 3,
         * QUATTRO_QUARTI (2) gives 4 and NORMALE gives 1. A code not in the map reads 0 through
         * get(key).
         */
        public static SparseIntArray COMPOSITION_SLICES_MAP = new SparseIntArray();

        static {
            COMPOSITION_NAME_MAP.put(NORMALE, 0);
            COMPOSITION_NAME_MAP.put(DUE_MEZZI, 1);
            COMPOSITION_NAME_MAP.put(TRE_TERZI, 2);
            COMPOSITION_NAME_MAP.put(QUATTRO_QUARTI, 3);
            // Both maps are filled in the same static block, so they hold the same four keys. A
            // new composition must be added to both.
            COMPOSITION_SLICES_MAP.put(NORMALE, 1);
            COMPOSITION_SLICES_MAP.put(DUE_MEZZI, 2);
            COMPOSITION_SLICES_MAP.put(TRE_TERZI, 3);
            COMPOSITION_SLICES_MAP.put(QUATTRO_QUARTI, 4);
        }

        @IntDef({
                NORMALE,
                DUE_MEZZI,
                QUATTRO_QUARTI,
                TRE_TERZI,
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {

        }


    }


}
