/*
 * Stores one ClienteItem record as a Realm model object, filled by Gson from the JSON keys given
 * in each field's SerializedName. The fields cover a company name, codes, address parts, contact
 * details, role and consent flags, and zone and payment ids. Each public getter or setter only
 * forwards to its realmGet$/realmSet$ pair, which reads or writes the private field, so a Realm
 * proxy subclass can override the pair to reach the stored row instead. The constructor gives
 * every instance a random UUID primary key that never comes from the JSON. Besides the
 * constructor, only getRagioneSociale1Safe and getCompleteAddress add logic: both turn missing
 * parts into empty text.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ClienteItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class ClienteItem extends RealmObject implements ClienteItemRealmProxyInterface {
    /**
     * Evaluates to "ClienteItem", the simple class name, so it follows any rename of the class
     * without a string literal to update.
     */
    public static final String TABLE_NAME = ClienteItem.class.getSimpleName();
    /**
     * Must equal the name of the primaryKey field exactly, because Realm queries address fields by
     * name string; renaming the field without updating this constant breaks lookups by key.
     */
    public static final String COLUMN_PK = "primaryKey";

    @PrimaryKey
    private String primaryKey;

    /**
     * The numeric value under key Id, separate from primaryKey; as a primitive it reads 0 when the
     * key is missing, so 0 cannot be told apart from an absent id.
     */
    @SerializedName("Id")
    @Expose
    private int id;

    /**
     * May be null when the JSON omits RagioneSociale1; getRagioneSociale1Safe exists for callers
     * that need a non-null string.
     */
    @SerializedName("RagioneSociale1")
    @Expose
    private String ragioneSociale1;

    @SerializedName("ExtCodice")
    @Expose
    private String extCodice;

    @SerializedName("CodiceFiscale")
    @Expose
    private String codiceFiscale;

    @SerializedName("PartitaIva")
    @Expose
    private String partitaIva;

    @SerializedName("Sesso")
    @Expose
    private String sesso;

    /**
     * These role flags, like every boolean field here, read false when their JSON keys are absent.
     * Their getters are named isIsCliente, isIsFornitore and isIsContatto because the field names
     * already begin with is.
     */
    @SerializedName("IsCliente")
    @Expose
    private boolean isCliente;

    @SerializedName("IsFornitore")
    @Expose
    private boolean isFornitore;

    @SerializedName("IsContatto")
    @Expose
    private boolean isContatto;

    @SerializedName("Indirizzo")
    @Expose
    private String indirizzo;  //in indirizzo metterci civico, scala, interno?

    @SerializedName("Civico")
    @Expose
    private String civico;

    @SerializedName("Interno")
    @Expose
    private String interno;

    @SerializedName("Scala")
    @Expose
    private String scala;

    /**
     * cAP and eMail lower only the first letter of the JSON keys CAP and EMail, which is why their
     * accessors are getCAP and getEMail.
     */
    @SerializedName("CAP")
    @Expose
    private String cAP;

    @SerializedName("Comune")
    @Expose
    private String comune;

    @SerializedName("Provincia")
    @Expose
    private String provincia;

    @SerializedName("Nazione")
    @Expose
    private String nazione;

    @SerializedName("Piano")
    @Expose
    private String piano;

    @SerializedName("Telefono")
    @Expose
    private String telefono;

    @SerializedName("Telefono2")
    @Expose
    private String telefono2;

    @SerializedName("Fax")
    @Expose
    private String fax;

    @SerializedName("EMail")
    @Expose
    private String eMail;

    /**
     * Reads false when IsAttivo is absent, so a record without the key looks inactive; the getter
     * is isIsAttivo.
     */
    @SerializedName("IsAttivo")
    @Expose
    private boolean isAttivo;

    /**
     * Both consent flags default to false when their keys are missing, so absent data reads as no
     * consent.
     */
    @SerializedName("ConsensoEMail")
    @Expose
    private boolean consensoEMail;

    @SerializedName("ConsensoSMS")
    @Expose
    private boolean consensoSMS;

    @SerializedName("SitoInternet")
    @Expose
    private String sitoInternet;

    @SerializedName("Coordinata")
    @Expose
    private String coordinata;

    /**
     * Primitive, so a missing IdZona becomes 0.
     */
    @SerializedName("IdZona")
    @Expose
    private int idZona;

    /**
     * Boxed Integer, unlike idZona, so a missing or null IdPagamento stays null instead of
     * becoming 0. Callers that unbox getIdPagamento() must check for null first or risk a
     * NullPointerException.
     */
    @SerializedName("IdPagamento")
    @Expose
    private Integer idPagamento;

    /**
     * Injects the Realm object context only when this instance is a generated proxy; plain
     * instances built with new or by Gson skip it and keep values in their own fields.
     */
    public ClienteItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every construction draws a new random UUID, so two objects built from the same JSON
        // record still get different primary keys. An insert-or-update by primary key therefore
        // treats each of them as a new row rather than matching an earlier one.
        realmSet$primaryKey(UUID.randomUUID().toString());
    }

    /**
     * Only a getter is public, so outside code cannot assign a key through the usual accessors.
     */
    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public Integer getIdPagamento() {
        return realmGet$idPagamento();
    }

    public void setIdPagamento(Integer idPagamento) {
        realmSet$idPagamento(idPagamento);
    }

    public void setExtCodice(String extCodice) {
        realmSet$extCodice(extCodice);
    }

    public String getExtCodice() {
        return realmGet$extCodice();
    }

    public void setPartitaIva(String partitaIva) {
        realmSet$partitaIva(partitaIva);
    }

    public String getPartitaIva() {
        return realmGet$partitaIva();
    }

    public void setTelefono2(String telefono2) {
        realmSet$telefono2(telefono2);
    }

    public String getTelefono2() {
        return realmGet$telefono2();
    }

    public void setCodiceFiscale(String codiceFiscale) {
        realmSet$codiceFiscale(codiceFiscale);
    }

    public String getCodiceFiscale() {
        return realmGet$codiceFiscale();
    }

    public void setComune(String comune) {
        realmSet$comune(comune);
    }

    public String getComune() {
        return realmGet$comune();
    }

    public void setIsFornitore(boolean isFornitore) {
        realmSet$isFornitore(isFornitore);
    }

    public boolean isIsFornitore() {
        return realmGet$isFornitore();
    }

    public void setInterno(String interno) {
        realmSet$interno(interno);
    }

    public String getInterno() {
        return realmGet$interno();
    }

    public void setRagioneSociale1(String ragioneSociale) {
        realmSet$ragioneSociale1(ragioneSociale);
    }

    public String getRagioneSociale1() {
        return realmGet$ragioneSociale1();
    }

    /**
     * Returns "" in place of null, so callers can concatenate, compare or call length() without a
     * null check. For example, a record without RagioneSociale1 gives "" here but null from
     * getRagioneSociale1.
     */
    public String getRagioneSociale1Safe() {
        return realmGet$ragioneSociale1() == null ? "" : realmGet$ragioneSociale1();
    }

    public void setIndirizzo(String indirizzo) {
        realmSet$indirizzo(indirizzo);
    }

    public String getIndirizzo() {
        return realmGet$indirizzo();
    }

    public void setTelefono(String telefono) {
        realmSet$telefono(telefono);
    }

    public String getTelefono() {
        return realmGet$telefono();
    }

    public void setConsensoEMail(boolean consensoEMail) {
        realmSet$consensoEMail(consensoEMail);
    }

    public boolean isConsensoEMail() {
        return realmGet$consensoEMail();
    }

    public void setSesso(String sesso) {
        realmSet$sesso(sesso);
    }

    public String getSesso() {
        return realmGet$sesso();
    }

    public void setProvincia(String provincia) {
        realmSet$provincia(provincia);
    }

    public String getProvincia() {
        return realmGet$provincia();
    }

    public void setSitoInternet(String sitoInternet) {
        realmSet$sitoInternet(sitoInternet);
    }

    public String getSitoInternet() {
        return realmGet$sitoInternet();
    }

    public void setScala(String scala) {
        realmSet$scala(scala);
    }

    public String getScala() {
        return realmGet$scala();
    }

    public void setEMail(String eMail) {
        realmSet$eMail(eMail);
    }

    public String getEMail() {
        return realmGet$eMail();
    }

    public void setIsAttivo(boolean isAttivo) {
        realmSet$isAttivo(isAttivo);
    }

    public boolean isIsAttivo() {
        return realmGet$isAttivo();
    }

    public void setNazione(String nazione) {
        realmSet$nazione(nazione);
    }

    public String getNazione() {
        return realmGet$nazione();
    }

    public void setPiano(String piano) {
        realmSet$piano(piano);
    }

    public String getPiano() {
        return realmGet$piano();
    }

    public void setCAP(String cAP) {
        realmSet$cAP(cAP);
    }

    public String getCAP() {
        return realmGet$cAP();
    }

    public void setCivico(String civico) {
        realmSet$civico(civico);
    }

    public String getCivico() {
        return realmGet$civico();
    }

    public void setConsensoSMS(boolean consensoSMS) {
        realmSet$consensoSMS(consensoSMS);
    }

    public boolean isConsensoSMS() {
        return realmGet$consensoSMS();
    }

    public void setCoordinata(String coordinata) {
        realmSet$coordinata(coordinata);
    }

    public String getCoordinata() {
        return realmGet$coordinata();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setFax(String fax) {
        realmSet$fax(fax);
    }

    public String getFax() {
        return realmGet$fax();
    }

    public void setIsContatto(boolean isContatto) {
        realmSet$isContatto(isContatto);
    }

    public boolean isIsContatto() {
        return realmGet$isContatto();
    }

    public void setIsCliente(boolean isCliente) {
        realmSet$isCliente(isCliente);
    }

    public boolean isIsCliente() {
        return realmGet$isCliente();
    }

    public void setIdZona(int idZona) {
        realmSet$idZona(idZona);
    }

    public int getIdZona() {
        return realmGet$idZona();
    }

    /**
     * Joins the address parts in a fixed order: indirizzo, CAP, comune, provincia, nazione. Each
     * null part is skipped, and a separator is added only when text is already present, so the
     * result never begins with one. CAP and comune follow ", ", while provincia and nazione follow
     * a space. For example, "Via Roma 1", "00100", "Roma", "RM", "IT" gives "Via Roma 1, 00100,
     * Roma (RM) IT", and all nulls give "". civico, scala, interno and piano are not included.
     */
    public String getCompleteAddress() {
        // Starts from indirizzo, or from "" when it is null, so the length checks below always run
        // on a non-null string.
        String completeAddress = getIndirizzo() == null ? "" : getIndirizzo();
        if (getCAP() != null) {
            // With indirizzo null and CAP "00100", the length is 0 here, so the result is "00100"
            // with no leading comma.
            if (completeAddress.length() > 0) {
                completeAddress += ", ";
            }
            completeAddress += getCAP();
        }
        if (getComune() != null) {
            // Same rule for comune: "00100" plus "Roma" gives "00100, Roma".
            if (completeAddress.length() > 0) {
                completeAddress += ", ";
            }
            completeAddress += getComune();
        }
        if (getProvincia() != null) {
            if (completeAddress.length() > 0) {
                completeAddress += " ";
            }
            // provincia is wrapped in parentheses, so "Roma" plus "RM" becomes "Roma (RM)"; with
            // no earlier text it is just "(RM)".
            completeAddress += ("(" + getProvincia() + ")");
        }
        if (getNazione() != null) {
            if (completeAddress.length() > 0) {
                completeAddress += " ";
            }
            // nazione is appended bare after a space, e.g. "Roma (RM)" plus "IT" gives "Roma (RM)
            // IT".
            completeAddress += getNazione();
        }
        return completeAddress;
    }

    /**
     * The realmGet$/realmSet$ methods from here down implement the generated Realm proxy interface
     * and hold the class's only direct field access. Every public accessor above goes through
     * them, so a proxy subclass that overrides them redirects every read and write.
     */
    @Override
    public String realmGet$cAP() {
        return cAP;
    }

    @Override
    public String realmGet$civico() {
        return civico;
    }

    @Override
    public String realmGet$codiceFiscale() {
        return codiceFiscale;
    }

    @Override
    public String realmGet$comune() {
        return comune;
    }

    @Override
    public boolean realmGet$consensoEMail() {
        return consensoEMail;
    }

    @Override
    public boolean realmGet$consensoSMS() {
        return consensoSMS;
    }

    @Override
    public String realmGet$coordinata() {
        return coordinata;
    }

    @Override
    public String realmGet$eMail() {
        return eMail;
    }

    @Override
    public String realmGet$extCodice() {
        return extCodice;
    }

    @Override
    public String realmGet$fax() {
        return fax;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$idPagamento() {
        return idPagamento;
    }

    @Override
    public int realmGet$idZona() {
        return idZona;
    }

    @Override
    public String realmGet$indirizzo() {
        return indirizzo;
    }

    @Override
    public String realmGet$interno() {
        return interno;
    }

    @Override
    public boolean realmGet$isAttivo() {
        return isAttivo;
    }

    @Override
    public boolean realmGet$isCliente() {
        return isCliente;
    }

    @Override
    public boolean realmGet$isContatto() {
        return isContatto;
    }

    @Override
    public boolean realmGet$isFornitore() {
        return isFornitore;
    }

    @Override
    public String realmGet$nazione() {
        return nazione;
    }

    @Override
    public String realmGet$partitaIva() {
        return partitaIva;
    }

    @Override
    public String realmGet$piano() {
        return piano;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$provincia() {
        return provincia;
    }

    @Override
    public String realmGet$ragioneSociale1() {
        return ragioneSociale1;
    }

    @Override
    public String realmGet$scala() {
        return scala;
    }

    @Override
    public String realmGet$sesso() {
        return sesso;
    }

    @Override
    public String realmGet$sitoInternet() {
        return sitoInternet;
    }

    @Override
    public String realmGet$telefono() {
        return telefono;
    }

    @Override
    public String realmGet$telefono2() {
        return telefono2;
    }

    @Override
    public void realmSet$cAP(String cAP) {
        this.cAP = cAP;
    }

    @Override
    public void realmSet$civico(String civico) {
        this.civico = civico;
    }

    @Override
    public void realmSet$codiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    @Override
    public void realmSet$comune(String comune) {
        this.comune = comune;
    }

    @Override
    public void realmSet$consensoEMail(boolean consensoEMail) {
        this.consensoEMail = consensoEMail;
    }

    @Override
    public void realmSet$consensoSMS(boolean consensoSMS) {
        this.consensoSMS = consensoSMS;
    }

    @Override
    public void realmSet$coordinata(String coordinata) {
        this.coordinata = coordinata;
    }

    @Override
    public void realmSet$eMail(String eMail) {
        this.eMail = eMail;
    }

    @Override
    public void realmSet$extCodice(String extCodice) {
        this.extCodice = extCodice;
    }

    @Override
    public void realmSet$fax(String fax) {
        this.fax = fax;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$idPagamento(Integer idPagamento) {
        this.idPagamento = idPagamento;
    }

    @Override
    public void realmSet$idZona(int idZona) {
        this.idZona = idZona;
    }

    @Override
    public void realmSet$indirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    @Override
    public void realmSet$interno(String interno) {
        this.interno = interno;
    }

    @Override
    public void realmSet$isAttivo(boolean isAttivo) {
        this.isAttivo = isAttivo;
    }

    @Override
    public void realmSet$isCliente(boolean isCliente) {
        this.isCliente = isCliente;
    }

    @Override
    public void realmSet$isContatto(boolean isContatto) {
        this.isContatto = isContatto;
    }

    @Override
    public void realmSet$isFornitore(boolean isFornitore) {
        this.isFornitore = isFornitore;
    }

    @Override
    public void realmSet$nazione(String nazione) {
        this.nazione = nazione;
    }

    @Override
    public void realmSet$partitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    @Override
    public void realmSet$piano(String piano) {
        this.piano = piano;
    }

    /**
     * In this class only the constructor calls this. Other code that reaches it through the proxy
     * interface could replace the generated key and break lookups made with the earlier value.
     */
    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$provincia(String provincia) {
        this.provincia = provincia;
    }

    @Override
    public void realmSet$ragioneSociale1(String ragioneSociale1) {
        this.ragioneSociale1 = ragioneSociale1;
    }

    @Override
    public void realmSet$scala(String scala) {
        this.scala = scala;
    }

    @Override
    public void realmSet$sesso(String sesso) {
        this.sesso = sesso;
    }

    @Override
    public void realmSet$sitoInternet(String sitoInternet) {
        this.sitoInternet = sitoInternet;
    }

    @Override
    public void realmSet$telefono(String telefono) {
        this.telefono = telefono;
    }

    @Override
    public void realmSet$telefono2(String telefono2) {
        this.telefono2 = telefono2;
    }
}
