/*
 * Declares the Realm accessor pairs for order-detail UI data. It holds account, promotion, menu
 * and production-centre references as nullable Integer ids rather than links, two nullable Double
 * totals, a nullable String session key and a list of RealmString entries. There is no primaryKey
 * accessor. Every integer field is a boxed Integer, so null can mark a reference that has no
 * value.
 */
package io.realm;

import it.caldetec.easypos.data.db.base.RealmString;

public interface ComandaDettaglioUIItemRealmProxyInterface {
    public Integer realmGet$idContoPda();
    public void realmSet$idContoPda(Integer value);
    public boolean realmGet$isStampataAlmenoUnaVolta();
    public void realmSet$isStampataAlmenoUnaVolta(boolean value);
    public Integer realmGet$idChiavePromo();
    public void realmSet$idChiavePromo(Integer value);
    public Integer realmGet$idContoSeparato();
    public void realmSet$idContoSeparato(Integer value);
    public Integer realmGet$chiaveComposizioneIsRigaFiglio();
    public void realmSet$chiaveComposizioneIsRigaFiglio(Integer value);
    /**
     * dataFaxOrderman holds RealmString objects, not plain Strings, so each entry's text is read
     * through that type.
     */
    public RealmList<RealmString> realmGet$dataFaxOrderman();
    public void realmSet$dataFaxOrderman(RealmList<RealmString> value);
    /**
     * isApplicaServizio is a boxed Boolean with three possible states: true, false and null. The
     * primitive isStampataAlmenoUnaVolta, isSegnalazione, isMenuFisso and isMenuPrezzoFisso can
     * only be true or false.
     */
    public Boolean realmGet$isApplicaServizio();
    public void realmSet$isApplicaServizio(Boolean value);
    public boolean realmGet$isSegnalazione();
    public void realmSet$isSegnalazione(boolean value);
    public Integer realmGet$idMenuDelGiorno();
    public void realmSet$idMenuDelGiorno(Integer value);
    public Integer realmGet$idAcconto();
    public void realmSet$idAcconto(Integer value);
    public boolean realmGet$isMenuFisso();
    public void realmSet$isMenuFisso(boolean value);
    public boolean realmGet$isMenuPrezzoFisso();
    public void realmSet$isMenuPrezzoFisso(boolean value);
    public String realmGet$noteDocumentoOrigine();
    public void realmSet$noteDocumentoOrigine(String value);
    /**
     * The main production centre and the four numbered copies are five independent nullable ids.
     * Nothing here orders them or removes duplicates, so the same id may appear in several slots.
     */
    public Integer realmGet$idCentroProduzionePrincipale();
    public void realmSet$idCentroProduzionePrincipale(Integer value);
    public Integer realmGet$idCentroProduzioneCopia1();
    public void realmSet$idCentroProduzioneCopia1(Integer value);
    public Integer realmGet$idCentroProduzioneCopia2();
    public void realmSet$idCentroProduzioneCopia2(Integer value);
    public Integer realmGet$idCentroProduzioneCopia3();
    public void realmSet$idCentroProduzioneCopia3(Integer value);
    public Integer realmGet$idCentroProduzioneCopia4();
    public void realmSet$idCentroProduzioneCopia4(Integer value);
    public Integer realmGet$idDettaglioPromo();
    public void realmSet$idDettaglioPromo(Integer value);
    public Integer realmGet$chiaveComposizione();
    public void realmSet$chiaveComposizione(Integer value);
    public Integer realmGet$idMenuFissoAssociato();
    public void realmSet$idMenuFissoAssociato(Integer value);
    /**
     * The two DigitalSignage totals are Doubles, so null is distinct from 0.0. Unboxing a null
     * total to double throws NullPointerException, so readers must check for null first.
     */
    public Double realmGet$totaleNettoScontoDigitalSignage();
    public void realmSet$totaleNettoScontoDigitalSignage(Double value);
    public Double realmGet$totaleComplessivoDigitalSignage();
    public void realmSet$totaleComplessivoDigitalSignage(Double value);
    public String realmGet$chiaveSessioneOperazioniTavolo();
    public void realmSet$chiaveSessioneOperazioniTavolo(String value);
    public Integer realmGet$turnoPreModifica();
    public void realmSet$turnoPreModifica(Integer value);
}
