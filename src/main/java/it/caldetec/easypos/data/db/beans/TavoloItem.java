/*
 * A Realm-stored model of one dining table, filled from server JSON through Gson field
 * annotations. Fields marked @Expose(serialize = false) are read from JSON but left out when
 * writing it, as long as Gson is built to honor @Expose. Id, IdSala, Descrizione, SedieNonLibere
 * and ChiaveHashSedie travel in both directions. Sub-tables nest as a list of this same type. The
 * parent link and the room link have no JSON mapping and are set only through their setters.
 * equals and hashCode compare a fixed set of state fields, and neither includes the chair layout
 * or the links.
 */
package it.caldetec.easypos.data.db.beans;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.data.db.RealmCascade;
import it.caldetec.easypos.data.network.ChairItem;
import it.caldetec.easypos.ui.table.table_chairs.TableChairsView;

import java.util.Date;
import java.util.List;

public class TavoloItem extends RealmObject {

  /**
   * These names are used as field names in Realm queries and must match the Java field names
   * exactly, because Realm rejects a query on an unknown field at runtime. TABLE_NAME is the
   * simple class name, "TavoloItem".
   */
  public static final String TABLE_NAME = TavoloItem.class.getSimpleName();
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_DESCRIZIONE = "descrizione";
  /**
   * Names the link field tavoloPadre, which is filled only by setTavoloPadre, never from JSON.
   */
  public static final String COLUMN_TAVOLO_PADRE = "tavoloPadre";
  public static final String COLUMN_IS_SOTTOTAVOLO = "isSottotavolo";
  public static final String COLUMN_SOTTOTAVOLI_ATTIVI = "sottotavoliAttivi";

  /**
   * Primary key, so Realm keeps at most one stored row per id.
   */
  @Expose
  @SerializedName("Id")
  @PrimaryKey
  private int id;

  @Expose
  @SerializedName("IdSala")
  private int idSala;

  @Expose@SerializedName("Descrizione")
  private String descrizione;

  /**
   * Set only locally through setSottotavolo, never from the server payload.
   */
  private boolean isSottotavolo;

  /**
   * Every field in this block is deserialized from the server but skipped when serializing, so the
   * server's value is never echoed back.
   */
  @Expose(serialize = false)@SerializedName("IsTavoloPerComandeAlBanco") private boolean tavoloPerComandeAlBanco;
  @Expose(serialize = false)@SerializedName("OrdineDiVisualizzazioneSuMobile") private int ordineDiVisualizzazioneSuMobile;
  @Expose(serialize = false)@SerializedName("IsPortatoContoAlTavolo") private boolean portatoContoAlTavolo;
  @Expose(serialize = false)@SerializedName("IsConsegnatoCaffeAlTavolo") private boolean consegnatoCaffeAlTavolo;
  @Expose(serialize = false)@SerializedName("IsSottotavoliAttivi") private boolean sottotavoliAttivi;
  @Expose(serialize = false)@SerializedName("IsUnitoAdAltro") private boolean unitoAdAltro;
  @Expose(serialize = false)@SerializedName("IsPortatoPrecontoAlTavolo") private boolean portatoPrecontoAlTavolo;
  @Expose(serialize = false)@SerializedName("CopertiDisponibili") private int copertiDisponibili;
  @Expose(serialize = false)@SerializedName("IsConPreordine") private boolean conPreordine;
  @Expose(serialize = false)@SerializedName("CopertiOccupati") private int copertiOccupati;
  @Expose(serialize = false)@SerializedName("IsNessunaPietanzaAlTavolo") private boolean nessunaPietanzaAlTavolo;
  @Expose(serialize = false)@SerializedName("ProponiInserimentoCoperti") private boolean proponiInserimentoCoperti;
  @Expose(serialize = false)@SerializedName("InserimentoCopertiObbligatorio") private boolean inserimentoCopertiObbligatorio;
  @Expose(serialize = false)@SerializedName("InizioServizio") private Date inizioServizio;
  @Expose(serialize = false)@SerializedName("IsRichiestoContoAlTavolo") private boolean richestoContoAlTavolo;
  @Expose(serialize = false)@SerializedName("AliquotaIva") private double aliquotaIva;
  /**
   * Ordered list stored as a Realm relation, compared and hashed as a whole in equals and
   * hashCode.
   */
  @Expose(serialize = false)@SerializedName("Marcia") private RealmList<AvanzaomentoMarceItem> marcia;
  @Expose(serialize = false)@SerializedName("UltimoTurnoStampato") private int ultimoTurnoStampato;
  @Expose(serialize = false)@SerializedName("IdListino") private int idListino;
  @Expose(serialize = false)@SerializedName("DescrizioneTavoliUniti") private String descrizioneTavoliUniti;
  @Expose(serialize = false)@SerializedName("TotalePagamenti") private double totalePagamenti;
  @Expose(serialize = false)@SerializedName("TotaleComanda") private double totaleComanda;
  @Expose(serialize = false)@SerializedName("HasSedieTop") private boolean hasSedieTop;
  @Expose(serialize = false)@SerializedName("HasSedieBottom") private boolean hasSedieBottom;
  @Expose(serialize = false)@SerializedName("HasSedieLeft") private boolean hasSedieLeft;
  @Expose(serialize = false)@SerializedName("HasSedieRight") private boolean hasSedieRight;
  /**
   * Chair counts and the four side flags below are the layout read by leftRightChairCount,
   * topBottomChairCount and hasChairs.
   */
  @Expose(serialize = false)@SerializedName("NrSedieLeftRight") private int nrSedieLeftRight;
  @Expose(serialize = false)@SerializedName("NrSedieTopBottom") private int nrSedieTopBottom;
  @Expose @SerializedName("SedieNonLibere") @Ignore private List<ChairItem> busyChairs;
  /**
   * Stored in Realm and sent both ways, unlike the busy-chair list it sits next to.
   */
  @Expose @SerializedName("ChiaveHashSedie") private String chairHash;
  /**
   * Nested tables of the same type, so a parent and its sub-tables form a tree stored as Realm
   * relations.
   */
  @Expose(serialize = false)@SerializedName("SottoTavoli") private RealmList<TavoloItem> sottoTavoli;

  //Questi due sono di comodo
  private TavoloItem tavoloPadre;
  private SaleItem salaItem;

  /**
   * Realm needs a public no-argument constructor to build instances and proxies.
   */
  public TavoloItem() {
  }

  public void setIdSala(int idSala) {
      this.idSala = idSala;
  }

  public int getIdSala() {
      return idSala;
  }

  public SaleItem getSalaItem(){
    return salaItem;
  }

  public void setSalaItem(SaleItem salaItem) {
      this.salaItem = salaItem;
  }

  public void setOrdineDiVisualizzazioneSuMobile(int ordineDiVisualizzazioneSuMobile) {
    this.ordineDiVisualizzazioneSuMobile = ordineDiVisualizzazioneSuMobile;
  }

  public int getOrdineDiVisualizzazioneSuMobile() {
    return ordineDiVisualizzazioneSuMobile;
  }

  public void setTavoloPerComandeAlBanco(boolean tavoloPerComandeAlBanco) {
    this.tavoloPerComandeAlBanco = tavoloPerComandeAlBanco;
  }

  public boolean isTavoloPerComandeAlBanco() {
    return tavoloPerComandeAlBanco;
  }

  public void setDescrizione(String descrizione) {
    this.descrizione = descrizione;
  }

  /**
   * Returns the table's own description only. getCompleteDescrizione adds the joined tables.
   */
  @Deprecated
  public String getDescrizione() {
    return descrizione;
  }

  /**
   * Appends the joined-tables text after a "+". For example, a description of "5" with joined
   * tables "6" gives "5+6". When the joined text is null or empty, TextUtils.isEmpty sends it down
   * the first branch and the result is just "5".
   */
  public String getCompleteDescrizione(){
    if(TextUtils.isEmpty(getDescrizioneTavoliUniti())){
      return getDescrizione();
    } else {
      return getDescrizione()+"+"+getDescrizioneTavoliUniti();
    }
  }

  public boolean isProponiInserimentoCoperti() {
    return proponiInserimentoCoperti;
  }

  public void setProponiInserimentoCoperti(boolean proponiInserimentoCoperti) {
    this.proponiInserimentoCoperti = proponiInserimentoCoperti;
  }

  public void setInserimentoCopertiObbligatorio(boolean inserimentoCopertiObbligatorio) {
    this.inserimentoCopertiObbligatorio = inserimentoCopertiObbligatorio;
  }

  public boolean isInserimentoCopertiObbligatorio() {
    return inserimentoCopertiObbligatorio;
  }

  public void setInizioServizio(Date inizioServizio) {
    this.inizioServizio = inizioServizio;
  }

  public Date getInizioServizio() {
    return inizioServizio;
  }

  public void setRichestoContoAlTavolo(boolean richestoContoAlTavolo) {
    this.richestoContoAlTavolo = richestoContoAlTavolo;
  }

  public boolean isRichestoContoAlTavolo() {
    return richestoContoAlTavolo;
  }

  public void setAliquotaIva(double aliquotaIva) {
    this.aliquotaIva = aliquotaIva;
  }

  public double getAliquotaIva() {
    return aliquotaIva;
  }

  public void setMarcia(RealmList<AvanzaomentoMarceItem> marcia) {
    this.marcia = marcia;
  }

  public RealmList<AvanzaomentoMarceItem> getMarcia() {
    return marcia;
  }

  public void setUltimoTurnoStampato(int ultimoTurnoStampato) {
    this.ultimoTurnoStampato = ultimoTurnoStampato;
  }

  public int getUltimoTurnoStampato() {
    return ultimoTurnoStampato;
  }

  public void setPortatoContoAlTavolo(boolean portatoContoAlTavolo) {
    this.portatoContoAlTavolo = portatoContoAlTavolo;
  }


  public boolean isPortatoContoAlTavolo() {
    return portatoContoAlTavolo;
  }

  public void setConsegnatoCaffeAlTavolo(boolean consegnatoCaffeAlTavolo) {
    this.consegnatoCaffeAlTavolo = consegnatoCaffeAlTavolo;
  }

  public boolean isConsegnatoCaffeAlTavolo() {
    return consegnatoCaffeAlTavolo;
  }

  /**
   * Writes the same field as setSottotavoliAttivi further down, so the two setters are
   * interchangeable.
   */
  public void setIsSottotavoliAttivi(boolean isSottotavoliAttivi){
    this.sottotavoliAttivi = isSottotavoliAttivi;
  }

  public boolean isSottotavoliAttivi(){
    return sottotavoliAttivi;
  }

  /**
   * Reads the local-only flag, never from JSON. Not to be confused with isSottotavoliAttivi, which
   * comes from the server.
   */
  public boolean isSottotavolo() {
    return isSottotavolo;
  }

  public void setSottotavolo(boolean sottotavolo){
    isSottotavolo = sottotavolo;
  }

  public TavoloItem getTavoloPadre() {
    return tavoloPadre;
  }

  public void setTavoloPadre(TavoloItem tavoloPadre) {
    this.tavoloPadre = tavoloPadre;
  }

  public void setPortatoPrecontoAlTavolo(boolean portatoPrecontoAlTavolo) {
    this.portatoPrecontoAlTavolo = portatoPrecontoAlTavolo;
  }

  public boolean isPortatoPrecontoAlTavolo() {
    return portatoPrecontoAlTavolo;
  }

  public void setCopertiDisponibili(int copertiDisponibili) {
    this.copertiDisponibili = copertiDisponibili;
  }

  public int getCopertiDisponibili() {
    return copertiDisponibili;
  }

  public void setConPreordine(boolean conPreordine) {
    this.conPreordine = conPreordine;
  }

  public boolean isConPreordine() {
    return conPreordine;
  }

  public void setSottoTavoli(RealmList<TavoloItem> sottoTavoli) {
    this.sottoTavoli = sottoTavoli;
  }

  /**
   * Hands back the stored list itself, so changing it changes this object's relation.
   */
  @RealmCascade
  public RealmList<TavoloItem> getSottoTavoli() {
    return sottoTavoli;
  }

  public void setCopertiOccupati(int copertiOccupati) {
    this.copertiOccupati = copertiOccupati;
  }

  public int getCopertiOccupati() {
    return copertiOccupati;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  public void setIdListino(int idListino) {
    this.idListino = idListino;
  }

  public int getIdListino() {
    return idListino;
  }

  public void setNessunaPietanzaAlTavolo(boolean nessunaPietanzaAlTavolo) {
    this.nessunaPietanzaAlTavolo = nessunaPietanzaAlTavolo;
  }

  public boolean isNessunaPietanzaAlTavolo() {
    return nessunaPietanzaAlTavolo;
  }

  /**
   * A second setter for sottotavoliAttivi, with the same effect as setIsSottotavoliAttivi.
   */
  public void setSottotavoliAttivi(boolean sottotavoliAttivi) {
    this.sottotavoliAttivi = sottotavoliAttivi;
  }

  public boolean isUnitoAdAltro() {
    return unitoAdAltro;
  }

  public void setUnitoAdAltro(boolean unitoAdAltro) {
    this.unitoAdAltro = unitoAdAltro;
  }

  public String getDescrizioneTavoliUniti() {
    return descrizioneTavoliUniti;
  }

  public void setDescrizioneTavoliUniti(String descrizioneTavoliUniti) {
    this.descrizioneTavoliUniti = descrizioneTavoliUniti;
  }

  public double getTotalePagamenti() {
    return totalePagamenti;
  }

  public void setTotalePagamenti(double totalePagamenti) {
    this.totalePagamenti = totalePagamenti;
  }

  public double getTotaleComanda() {
    return totaleComanda;
  }

  public void setTotaleComanda(double totaleComanda) {
    this.totaleComanda = totaleComanda;
  }

  /**
   * May be null on an instance read back from Realm, because the field is not stored.
   */
  public List<ChairItem> busyChairs() {
    return busyChairs;
  }

  /**
   * Number of chairs on each of the left and right sides, taken straight from NrSedieLeftRight.
   */
  public int leftRightChairCount() {
    return nrSedieLeftRight;
  }

  public int topBottomChairCount() {
    return nrSedieTopBottom;
  }

  /**
   * Maps each side of TableChairsView.ChairType to its flag. Any other constant falls to default
   * and gives false, and a null type throws NullPointerException at the switch.
   */
  public boolean hasChairs(TableChairsView.ChairType type) {
    switch (type) {
      case TOP:
        return hasSedieTop;
      case BOTTOM:
        return hasSedieBottom;
      case LEFT:
        return hasSedieLeft;
      case RIGHT:
        return hasSedieRight;
      default:
        return false;
    }
  }

  /**
   * True when at least one of the four sides has chairs. A table from JSON with no chair flags
   * gives false.
   */
  public boolean hasChairs() {
    return hasSedieTop || hasSedieBottom || hasSedieLeft || hasSedieRight;
  }

  public void setBusyChairs(List<ChairItem> items) {
    this.busyChairs = items;
  }

  public String getChairHash() {
    return chairHash;
  }

  public void setChairHash(String chairHash) {
    this.chairHash = chairHash;
  }

  /**
   * Value equality over 26 state fields: ids, flags, counts, totals, descriptions, service start
   * and the marcia list.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class test means an instance of any subclass is never equal to a plain TavoloItem.
    // This includes the proxy subclasses Realm uses for managed objects.
    if (o == null || getClass() != o.getClass()) return false;

    TavoloItem that = (TavoloItem) o;

    // The chair fields, chairHash, busyChairs, sottoTavoli, tavoloPadre and salaItem are not
    // compared. Two tables that differ only there count as equal.
    if (getIdSala() != that.getIdSala()) return false;
    if (getOrdineDiVisualizzazioneSuMobile() != that.getOrdineDiVisualizzazioneSuMobile())
      return false;
    if (isTavoloPerComandeAlBanco() != that.isTavoloPerComandeAlBanco()) return false;
    if (isSottotavoliAttivi() != that.isSottotavoliAttivi()) return false;
    if (isSottotavolo() != that.isSottotavolo()) return false;
    if (isProponiInserimentoCoperti() != that.isProponiInserimentoCoperti()) return false;
    if (isInserimentoCopertiObbligatorio() != that.isInserimentoCopertiObbligatorio())
      return false;
    if (isRichestoContoAlTavolo() != that.isRichestoContoAlTavolo()) return false;
    // Double.compare is used instead of ==. It treats two NaN values as equal and tells 0.0 apart
    // from -0.0, which keeps equals consistent with the doubleToLongBits hashing below.
    if (Double.compare(that.getAliquotaIva(), getAliquotaIva()) != 0) return false;
    if (getUltimoTurnoStampato() != that.getUltimoTurnoStampato()) return false;
    if (isPortatoContoAlTavolo() != that.isPortatoContoAlTavolo()) return false;
    if (isConsegnatoCaffeAlTavolo() != that.isConsegnatoCaffeAlTavolo()) return false;
    if (isPortatoPrecontoAlTavolo() != that.isPortatoPrecontoAlTavolo()) return false;
    if (getCopertiDisponibili() != that.getCopertiDisponibili()) return false;
    if (isConPreordine() != that.isConPreordine()) return false;
    if (getCopertiOccupati() != that.getCopertiOccupati()) return false;
    if (getId() != that.getId()) return false;
    if (getIdListino() != that.getIdListino()) return false;
    if (isNessunaPietanzaAlTavolo() != that.isNessunaPietanzaAlTavolo()) return false;
    if (isUnitoAdAltro() != that.isUnitoAdAltro()) return false;
    if (Double.compare(that.getTotalePagamenti(), getTotalePagamenti()) != 0) return false;
    if (Double.compare(that.getTotaleComanda(), getTotaleComanda()) != 0) return false;
    // Null-safe comparison: two null descriptions are equal, and a null against a non-null is not.
    if (getDescrizione() != null ? !getDescrizione().equals(that.getDescrizione()) : that.getDescrizione() != null)
      return false;
    if (getInizioServizio() != null ? !getInizioServizio().equals(that.getInizioServizio()) : that.getInizioServizio() != null)
      return false;
    if (getMarcia() != null ? !getMarcia().equals(that.getMarcia()) : that.getMarcia() != null)
      return false;
    // The last field check returns its result directly, so reaching here means all earlier fields
    // matched.
    return getDescrizioneTavoliUniti() != null ? getDescrizioneTavoliUniti().equals(that.getDescrizioneTavoliUniti()) : that.getDescrizioneTavoliUniti() == null;

  }

  /**
   * Hashes the same 26 fields that equals compares, in a different order, so equal objects always
   * hash alike. A field added to one method must be added to the other.
   */
  @Override
  public int hashCode() {
    int result;
    long temp;
    // Standard 31-multiplier fold. Each step multiplies the running value by 31 and adds the next
    // field's hash, and int overflow simply wraps around.
    result = getIdSala();
    result = 31 * result + getOrdineDiVisualizzazioneSuMobile();
    // Booleans add 1 or 0, and null references add 0. A table whose fields are all default
    // therefore hashes to 0 at every step.
    result = 31 * result + (isTavoloPerComandeAlBanco() ? 1 : 0);
    result = 31 * result + (isSottotavoliAttivi() ? 1 : 0);
    result = 31 * result + (isSottotavolo() ? 1 : 0);
    result = 31 * result + (getDescrizione() != null ? getDescrizione().hashCode() : 0);
    result = 31 * result + (isProponiInserimentoCoperti() ? 1 : 0);
    result = 31 * result + (isInserimentoCopertiObbligatorio() ? 1 : 0);
    result = 31 * result + (getInizioServizio() != null ? getInizioServizio().hashCode() : 0);
    result = 31 * result + (isRichestoContoAlTavolo() ? 1 : 0);
    // A double is folded by taking its 64-bit pattern and XOR-ing the high half into the low half.
    // For 1.0, the pattern 0x3FF0000000000000 gives 0x3FF00000, while 0.0 gives 0.
    temp = Double.doubleToLongBits(getAliquotaIva());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (getMarcia() != null ? getMarcia().hashCode() : 0);
    result = 31 * result + getUltimoTurnoStampato();
    result = 31 * result + (isPortatoContoAlTavolo() ? 1 : 0);
    result = 31 * result + (isConsegnatoCaffeAlTavolo() ? 1 : 0);
    result = 31 * result + (isPortatoPrecontoAlTavolo() ? 1 : 0);
    result = 31 * result + getCopertiDisponibili();
    result = 31 * result + (isConPreordine() ? 1 : 0);
    result = 31 * result + getCopertiOccupati();
    result = 31 * result + getId();
    result = 31 * result + getIdListino();
    result = 31 * result + (isNessunaPietanzaAlTavolo() ? 1 : 0);
    result = 31 * result + (isUnitoAdAltro() ? 1 : 0);
    result = 31 * result + (getDescrizioneTavoliUniti() != null ? getDescrizioneTavoliUniti().hashCode() : 0);
    // The two totals are folded the same way and make up the last two terms.
    temp = Double.doubleToLongBits(getTotalePagamenti());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(getTotaleComanda());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

}
