/*
 * Loads every ConfigurazioneItem row once from Realm into a detached in-memory list and answers
 * typed questions about single settings by key. One shared instance is created by getInstance and
 * kept until clearInstance. Changes made to the table later are not seen until clearInstance is
 * called and getInstance runs again with a Realm. Each public getter names one key and delegates
 * to a boolean, int or string loader. All three loaders use the same linear lookup and, when the
 * key is absent, log the miss and fall back to a default.
 */
package it.caldetec.easypos.ui.plugins;

import io.realm.Realm;

import it.caldetec.easypos.data.db.beans.ConfigurazioneItem;

import java.util.List;

import timber.log.Timber;

public class ConfigurationsHelper {

    /**
     * Shared instance; null before the first getInstance and after clearInstance.
     */
    private static ConfigurationsHelper INSTANCE;



    /**
     * Detached copies of the configuration rows taken at construction; never refreshed afterwards.
     */
    private List<ConfigurazioneItem> mConfigurazioni ;

    /**
     * The realm argument is used only when no instance exists yet; later calls ignore it and
     * return the existing snapshot. Synchronized so two threads cannot each build an instance.
     */
    public static synchronized ConfigurationsHelper getInstance(Realm realm){
        if(INSTANCE==null)
            INSTANCE = new ConfigurationsHelper(realm);
        return INSTANCE;
    }

    /**
     * Drops the cached snapshot so the next getInstance rereads the table from the Realm it is
     * given.
     */
    public static synchronized void clearInstance(){
        INSTANCE = null;
    }

    private ConfigurationsHelper(Realm realm) {
        // copyFromRealm turns the query results into plain objects, so the list stays usable after
        // the Realm is closed but no longer follows changes to the table.
        mConfigurazioni = realm.copyFromRealm(
                realm.where(ConfigurazioneItem.class).findAll());
    }

    private ConfigurazioneItem getConfigurazione(String configuration){
        // Builds a probe item from the key alone and searches with indexOf, so matching depends on
        // ConfigurazioneItem.equals. The search is linear and, with duplicate keys, the first row
        // in the list wins.
        int index  = mConfigurazioni.indexOf(new ConfigurazioneItem(configuration));
        return index == -1 ? null : mConfigurazioni.get(
                index
        );
    }

    private boolean loadBooleanConfiguration(String configuration){
        boolean result = false;
        ConfigurazioneItem configurazioneItem = getConfigurazione(configuration);
        if(configurazioneItem == null){
            Timber.d( "Requested configuration %1$s cannot be retrieved: not available on DB", configuration);
        }else{
            // Only the text 1, in any case, counts as true; 0, true, yes or an empty value all
            // yield false, as does a missing key.
            result = configurazioneItem.getValue().equalsIgnoreCase("1");
        }
        return result;
    }

    private int loadIntConfiguration(String configuration){
        // Uses -1 as the fallback, so callers that do arithmetic with the result must expect -1
        // for an absent key.
        return loadIntConfiguration(configuration,-1);
    }

    private int loadIntConfiguration(String configuration, int defaultValue){
        ConfigurazioneItem configurazioneItem = getConfigurazione(configuration);
        if(configurazioneItem == null){
            Timber.d( "Requested configuration %1$s cannot be retrieved: not available on DB", configuration);
        }else{
            // Integer.parseInt throws NumberFormatException for a non-numeric or out-of-range
            // stored value; the default covers only the absent-key case.
            defaultValue = Integer.parseInt(configurazioneItem.getValue());
        }
        return defaultValue;
    }

    private String loadStringConfiguration(String configuration, String defaultValue){
        ConfigurazioneItem configurazioneItem = getConfigurazione(configuration);
        if(configurazioneItem == null){
            Timber.d( "Requested configuration %1$s cannot be retrieved: not available on DB", configuration);
        }else{
            // The stored value replaces the default even when it is empty.
            defaultValue = configurazioneItem.getValue();
        }
        return defaultValue;
    }


    public boolean hasGestioneMarciaTurni() {
        final String GESTIONE_MARCIA_TURNI = "GestioneMarciaTurni";
        return loadBooleanConfiguration(GESTIONE_MARCIA_TURNI);
    }

    public boolean hasPassKeyTavolo() {
        final String PASS_KEY_TAVOLO = "PassKeyTavolo";
        return loadBooleanConfiguration(PASS_KEY_TAVOLO);
    }

    public boolean hasGestioneFamiglie() {
        final String GESTIONE_FAMIGLIE = "GestioneFamiglie";
        return loadBooleanConfiguration(GESTIONE_FAMIGLIE);
    }

    public int maxFamiglieGestite() {
        final String NUMERO_MASSIMO_FAMIGLIE = "NumeroMassimoFamiglie";
        return loadIntConfiguration(NUMERO_MASSIMO_FAMIGLIE);
    }

    public boolean hasOverrideTurnoDaCategoria() {
        final String OPZIONE_INSERIMENTO_TURNO = "opzioneInserimentoTurno";
        return loadBooleanConfiguration(OPZIONE_INSERIMENTO_TURNO);
    }

    public boolean hasInnescaCompositoreSoloDaPrincipale() {
        final String COMPOSITORE_GUIDATO_INNESCA_SOLO_CAT_PRINCIPALE = "CompositoreGuidato_InnescaSoloCatPrincipale";
        return loadBooleanConfiguration(COMPOSITORE_GUIDATO_INNESCA_SOLO_CAT_PRINCIPALE);
    }

    public boolean hasPromozioniAttive() {
        final String EASYPOS_PROMOZIONI_ATTIVA = "Easypos_Promozioni_Attiva";
        return loadBooleanConfiguration(EASYPOS_PROMOZIONI_ATTIVA);
    }

    public boolean hasModificaPrezzoPerPromozioni() {
        final String PROMO_ENABLE_MODIFICA_PREZZO_PIETANZA_PROMO = "Promo_EnableModificaPrezzoPietanzaPromo";
        return loadBooleanConfiguration(PROMO_ENABLE_MODIFICA_PREZZO_PIETANZA_PROMO);
    }


    public boolean hasLoginWithSpinner() {
        final String EasyposApp_Autenticazione = "EasyposApp_Autenticazione";
        // Only the stored value 2 selects this login; an absent key gives -1 and therefore false.
        int conf = loadIntConfiguration(EasyposApp_Autenticazione);
        return conf == 2;
    }

    public int stopAutoSendDelayMillis() {
        final String EASYPOS_APP_MINUTI_PER_TENTATIVO_INVIO_COMANDA_SOSPESA = "EasyposApp_MinutiPerTentativoInvioComandaSospesa";
        int delayMinutes = loadIntConfiguration(EASYPOS_APP_MINUTI_PER_TENTATIVO_INVIO_COMANDA_SOSPESA);
        // Minutes to milliseconds: a stored 5 gives 300000, and an absent key gives -1 and so
        // -60000. The multiplication is in int, so stored values above 35791 wrap around.
        return delayMinutes * 60 * 1000;
    }

    public boolean isFastLayoutEnabled() {
        final String FAST_LAYOUT_ENABLED = "EasyposApp_Layout";
        return loadBooleanConfiguration(FAST_LAYOUT_ENABLED);
    }

    public boolean shouldGoBackOnShiftChange() {
        final String CARICA_CATEGORIE_AL_CAMBIO_TURNO = "EasyposApp_CaricaCategoreAlCambioTurno";
        return loadBooleanConfiguration(CARICA_CATEGORIE_AL_CAMBIO_TURNO);
    }

    public boolean shouldAutoinsertMealIngr() {
        final String CONF_AUTO_INSERT_INGREDIENTS = "EasyposApp_AutoInserIngredientiPietanza";
        return loadBooleanConfiguration(CONF_AUTO_INSERT_INGREDIENTS);
    }

    public boolean shouldShowGiacenzeLightSuTastoPietanza() {
        return loadBooleanConfiguration("MostraGiacLightSuTastoPietanza");
    }

    public boolean shouldAutoCancelTableFilter() {
        return loadBooleanConfiguration("AutoCancellazioneRicercaTavolo");
    }

    public boolean shouldShowConfirmBeforeSend() {
        return loadBooleanConfiguration("PassaggioObbligatorioConfermaComanda");
    }

    public boolean sholdShowLockScreen() {
        return loadBooleanConfiguration("ScreenSaverIsAttivo");
    }

    public String getLockScreenPassword() {
        // Falls back to a fixed built-in code when no unlock code is stored.
        return loadStringConfiguration("ScreenSaverCodiceSblocco", "1234");
    }

    public boolean shouldShowRiepilogoInAperturaTavolo() {
        return loadBooleanConfiguration("EasyposApp_ApriTavOccupatoMostraRiepConto");
    }

    public boolean isChairsManagementEnabled(){
        return loadBooleanConfiguration("PlanimetriaAttiva");
    }

    public int maxCategorieModificateForDiffSync(){
        // Falls back to 5 when the key is absent rather than the usual -1.
        return loadIntConfiguration("LimiteCategoriePerAggiornamentoSingolo", 5);
    }

    public boolean isInvioAutomaticoComandaOnStopEnabled(){
        return loadBooleanConfiguration("InvioAutomaticoComandaDisplaySpento");
    }

    public int getOreBloccoComandaSospesa() {
        // Falls back to 4 hours when the key is absent.
        return loadIntConfiguration("OreOltreLeQualiUnaComandaSospesaNonPuoEssereRecuperata", 4);
    }

    public boolean hasSelezionaCDPAvanzamentoMarce() {
        final String SELEZIONA_CDP_AVANZAMENTO_MARCE = "EasyposApp_SelezionaCDPAvanzamentoMarce";
        return loadBooleanConfiguration(SELEZIONA_CDP_AVANZAMENTO_MARCE);

    }

    public boolean hasSelectFidelityOnCustomerChange() {
        final String ATTIVA_AUTOMATICA_FIDELITY = "Fidelity_AttivaAutomaticaFidelity";
        return loadBooleanConfiguration(ATTIVA_AUTOMATICA_FIDELITY);
    }

    public boolean hasSelectCustomerOnFidelityChange() {
        final String INTESTA_DOC_CLIENTE_TESSERA = "Fidelity_IntestaDocumentoClienteTessera";
        return loadBooleanConfiguration(INTESTA_DOC_CLIENTE_TESSERA);
    }

    public boolean usaDescrizioniPietanzeDeiMenu() {
        final String USA_LE_DESCRIZIONI_PIETANZE_DEI_MENU = "Easypos_UsaDescrizioniPietanzeDeiMenu";
        return loadBooleanConfiguration(USA_LE_DESCRIZIONI_PIETANZE_DEI_MENU);
    }

    /**
     * Stored in seconds and returned in milliseconds; falls back to 10 s when the key is absent.
     */
    public int getPollingPeriodChiamateCameriere() {
        // A stored 30 gives 30000; a non-numeric value throws before the multiplication.
        return loadIntConfiguration("EasyposApp_PollingPeriodChiamateCameriere", 10) * 1000;
    }

    /**
     * Percentage of the sale amount that goes to the ISV; 0 (no ISV amount) when the key is absent.
     */
    public int getAmountPercentageISVAmount() {
        return loadIntConfiguration("VIVAWALLETAPPTOAPP_AmountPercentageISVAmount", 0);
    }

    public String getVIVAWALLETAPPTOAPP_ISVSourceCode() {
        // Each of these payment-integration getters returns the stored text, or an empty string
        // when its key is absent.
        return loadStringConfiguration("VIVAWALLETAPPTOAPP_ISVSourceCode", "");
    }

    public String getVIVAWALLETAPPTOAPP_ISVClientId() {
        return loadStringConfiguration("VIVAWALLETAPPTOAPP_ISVClientId", "");
    }

    public String getVIVAWALLETAPPTOAPP_ISVClientSecret() {
        return loadStringConfiguration("VIVAWALLETAPPTOAPP_ISVClientSecret", "");
    }

    public String getVIVAWALLETAPPTOAPP_ISVMerchantID() {
        return loadStringConfiguration("VIVAWALLETAPPTOAPP_ISVMerchantID", "");
    }

    public String getVIVAWALLETAPPTOAPP_ISVMerchantSourceCode() {
        return loadStringConfiguration("VIVAWALLETAPPTOAPP_ISVMerchantSourceCode", "");
    }

    /**
     * Rows are numbered from 1, e.g. "DocumentoCortesiaHeader1"; an absent row is empty.
     */
    public String getDocumentoCortesiaHeader(int row) {
        return loadStringConfiguration("DocumentoCortesiaHeader" + row, "");
    }

    public String getDocumentoCortesiaBottom(int row) {
        // Uses the same row-numbered key scheme as the header, e.g. row 2 reads
        // DocumentoCortesiaBottom2.
        return loadStringConfiguration("DocumentoCortesiaBottom" + row, "");
    }

    public boolean documentoCortesiaPrintQtaInRigaSeparata() {
        return loadBooleanConfiguration("DocumentoCortesiaPrintQtaInRigaSeparata");
    }
}
