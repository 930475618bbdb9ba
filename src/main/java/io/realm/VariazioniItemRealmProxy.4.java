package io.realm;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy subclass of VariazioniItem. This part holds the check that compares an existing Realm
 * file's VariazioniItem table with the 46 fields this class expects.
 */
@SuppressWarnings("all")
public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

  /**
   * Checks that the existing VariazioniItem table matches the 46 fields this class expects and
   * returns the column indices it resolved. The checks run in a fixed order: table exists, column
   * count, primary key, then each field in turn. The first mismatch throws, so a file with several
   * problems reports only the earliest one in this order. On success the method only returns; none
   * of the shown steps change the table.
   */
  public static VariazioniItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // Each model class is stored in a table named with the class_ prefix. Existence is checked
    // before getTable so that a missing class fails with a migration error naming the class.
    if (!sharedRealm.hasTable("class_VariazioniItem")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'VariazioniItem' class is missing from the schema for this Realm.");
    }
    // This table is fetched only after hasTable has confirmed that it exists.
    Table table = sharedRealm.getTable("class_VariazioniItem");
    final long columnCount = table.getColumnCount();
    // The table must have exactly 46 columns, one for each field checked below. Fewer always
    // fails. More is tolerated only when allowExtraColumns is true, and is then only logged. For
    // example, 48 columns pass this step with allowExtraColumns and throw without it, while 45
    // throw either way. A count of 46 with one column renamed passes here and fails later at the
    // missing-name check.
    if (columnCount != 46) {
      if(columnCount < 46){
        // With fewer than 46 columns at least one expected field must be absent, so this fails
        // before any column name is read.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 46 but was " + columnCount);
      }
      if (allowExtraColumns) {
        // Extra columns are only logged at debug level and never throw. The field checks below
        // look up expected names only, so unknown columns are never examined again.
        RealmLog.debug("Field count is more than expected - expected 46 but was %1$d", columnCount);
      } else {
        // Without allowExtraColumns, any extra column is a migration error even when all 46
        // expected fields are correct.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 46 but was " + columnCount);
      }
    }
    // This maps each column name to its type, so every field is checked by name whatever its
    // position in the file. If two columns shared a name, the later column's type would overwrite
    // the earlier one's.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // getColumnCount returns a long, so the loop index is a long as well. By this point the count
    // is at least 46, so the loop never runs empty.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // The nullability and primary key checks use the indices held here, while the type checks use
    // the name map above. Both must describe the same table for the results to agree.
    final VariazioniItemColumnInfo columnInfo = new VariazioniItemColumnInfo(sharedRealm, table);

    // The primary key must exist and must be the id column. This runs before any per-field check,
    // so a moved or dropped primary key is reported here even if other fields are also wrong.
    if (!table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    } else {
      // The primary key is compared by column index. columnInfo.idIndex must therefore already
      // point at the id column of this same table.
      if (table.getPrimaryKey() != columnInfo.idIndex) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
      }
    }

    // Each field goes through the same steps: the name is present, the type is right, and
    // nullability is right. A few fields add a search index or a link target check. Reordering
    // these blocks changes which error a broken file reports first.
    if (!columnTypes.containsKey("isVariazionePerDescrizioneLibera")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVariazionePerDescrizioneLibera' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVariazionePerDescrizioneLibera") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVariazionePerDescrizioneLibera' in existing Realm file.");
    }
    // Primitive fields (boolean, double, int) must have non-nullable columns. A nullable column
    // here fails, because a null stored in it could not be held by the primitive field.
    if (table.isColumnNullable(columnInfo.isVariazionePerDescrizioneLiberaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVariazionePerDescrizioneLibera' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVariazionePerDescrizioneLibera' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizione") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizione' in existing Realm file.");
    }
    // String fields follow the opposite rule: the column must be nullable. A non-nullable String
    // column fails, and the message names @Required or setNullable as the ways to reconcile them.
    if (!table.isColumnNullable(columnInfo.descrizioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizione' is required. Either set @Required to field 'descrizione' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isSostituisciIconaAddDimConPrefisso")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSostituisciIconaAddDimConPrefisso' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isSostituisciIconaAddDimConPrefisso") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSostituisciIconaAddDimConPrefisso' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isSostituisciIconaAddDimConPrefissoIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSostituisciIconaAddDimConPrefisso' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSostituisciIconaAddDimConPrefisso' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPc")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPc") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPc' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPc' is required. Either set @Required to field 'descrizioneTastoPc' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isVariazionePerSconto")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVariazionePerSconto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVariazionePerSconto") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVariazionePerSconto' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isVariazionePerScontoIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVariazionePerSconto' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVariazionePerSconto' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("aliquotaIva")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aliquotaIva' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // aliquotaIva is the only floating-point field and must be stored as DOUBLE. A FLOAT column
    // fails the type check even though it holds numbers too.
    if (columnTypes.get("aliquotaIva") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'aliquotaIva' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.aliquotaIvaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aliquotaIva' does support null values in the existing Realm file. Use corresponding boxed type for field 'aliquotaIva' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isVisibileSuMobile")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVisibileSuMobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVisibileSuMobile") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVisibileSuMobile' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isVisibileSuMobileIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVisibileSuMobile' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVisibileSuMobile' or migrate using RealmObjectSchema.setNullable().");
    }
    // Apart from id, isVisibileSuMobile is the only field that needs a search index. Its index is
    // looked up by column name here rather than through columnInfo.
    if (!table.hasSearchIndex(table.getColumnIndex("isVisibileSuMobile"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'isVisibileSuMobile' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    if (!columnTypes.containsKey("font")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'font' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // Link fields get no nullability check. An OBJECT column is accepted once its type and target
    // schema match.
    if (columnTypes.get("font") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FontItem' for field 'font'");
    }
    // A link field depends on a second table. class_FontItem must exist before it is fetched and
    // compared with the link target below; otherwise a missing FontItem class is reported against
    // field 'font'.
    if (!sharedRealm.hasTable("class_FontItem")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FontItem' for field 'font'");
    }
    // This is the target table whose schema the font link must match.
    Table table_7 = sharedRealm.getTable("class_FontItem");
    // The link column must point at a table with the same schema as class_FontItem. Only the
    // schemas are compared, so a target table with a different name but an identical schema still
    // passes.
    if (!table.getLinkTarget(columnInfo.fontIndex).hasSameSchema(table_7)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'font': '" + table.getLinkTarget(columnInfo.fontIndex).getName() + "' expected - was '" + table_7.getName() + "'");
    }

    if (!columnTypes.containsKey("isNonStampareInConto")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNonStampareInConto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isNonStampareInConto") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isNonStampareInConto' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isNonStampareInContoIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNonStampareInConto' does support null values in the existing Realm file. Use corresponding boxed type for field 'isNonStampareInConto' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isAggiuntaAttiva")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isAggiuntaAttiva' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isAggiuntaAttiva") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isAggiuntaAttiva' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isAggiuntaAttivaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isAggiuntaAttiva' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAggiuntaAttiva' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isVariazionePerMaggiorazione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVariazionePerMaggiorazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVariazionePerMaggiorazione") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVariazionePerMaggiorazione' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isVariazionePerMaggiorazioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVariazionePerMaggiorazione' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVariazionePerMaggiorazione' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("idCategoriaVariazione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idCategoriaVariazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // Java int fields are stored as INTEGER columns. The same type and non-null rule applies to
    // backColor, ordineTastoPc, ordineInStampaComanda and foreColor.
    if (columnTypes.get("idCategoriaVariazione") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'idCategoriaVariazione' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.idCategoriaVariazioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idCategoriaVariazione' does support null values in the existing Realm file. Use corresponding boxed type for field 'idCategoriaVariazione' or migrate using RealmObjectSchema.setNullable().");
    }

    // dataCreaz is checked as a STRING column, not a date type, so its values are held as text.
    // dataAgg follows the same rule further down.
    if (!columnTypes.containsKey("dataCreaz")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dataCreaz' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("dataCreaz") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dataCreaz' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.dataCreazIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dataCreaz' is required. Either set @Required to field 'dataCreaz' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneInAggiunta")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneInAggiunta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneInAggiunta") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneInAggiunta' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneInAggiuntaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneInAggiunta' is required. Either set @Required to field 'descrizioneInAggiunta' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPcLingua2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPcLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPcLingua2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPcLingua2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcLingua2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPcLingua2' is required. Either set @Required to field 'descrizioneTastoPcLingua2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneAggiuntaLingua4")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneAggiuntaLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneAggiuntaLingua4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneAggiuntaLingua4' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneAggiuntaLingua4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneAggiuntaLingua4' is required. Either set @Required to field 'descrizioneAggiuntaLingua4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPcLingua1")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPcLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPcLingua1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPcLingua1' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcLingua1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPcLingua1' is required. Either set @Required to field 'descrizioneTastoPcLingua1' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneAggiuntaLingua3")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneAggiuntaLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneAggiuntaLingua3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneAggiuntaLingua3' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneAggiuntaLingua3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneAggiuntaLingua3' is required. Either set @Required to field 'descrizioneAggiuntaLingua3' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("backColor")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'backColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("backColor") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'backColor' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.backColorIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'backColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'backColor' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPcLingua4")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPcLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPcLingua4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPcLingua4' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcLingua4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPcLingua4' is required. Either set @Required to field 'descrizioneTastoPcLingua4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneAggiuntaLingua2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneAggiuntaLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneAggiuntaLingua2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneAggiuntaLingua2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneAggiuntaLingua2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneAggiuntaLingua2' is required. Either set @Required to field 'descrizioneAggiuntaLingua2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPcLingua3")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPcLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPcLingua3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPcLingua3' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcLingua3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPcLingua3' is required. Either set @Required to field 'descrizioneTastoPcLingua3' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneAggiuntaLingua1")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneAggiuntaLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneAggiuntaLingua1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneAggiuntaLingua1' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneAggiuntaLingua1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneAggiuntaLingua1' is required. Either set @Required to field 'descrizioneAggiuntaLingua1' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isVariazioneVeloce")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVariazioneVeloce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVariazioneVeloce") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVariazioneVeloce' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isVariazioneVeloceIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVariazioneVeloce' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVariazioneVeloce' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("dataAgg")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dataAgg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("dataAgg") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dataAgg' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.dataAggIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dataAgg' is required. Either set @Required to field 'dataAgg' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneDiminuzioneLingua1")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneDiminuzioneLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneDiminuzioneLingua1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneDiminuzioneLingua1' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneDiminuzioneLingua1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneDiminuzioneLingua1' is required. Either set @Required to field 'descrizioneDiminuzioneLingua1' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("codice")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'codice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("codice") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'codice' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.codiceIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'codice' is required. Either set @Required to field 'codice' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isDiminuzioneAttiva")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDiminuzioneAttiva' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isDiminuzioneAttiva") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDiminuzioneAttiva' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isDiminuzioneAttivaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDiminuzioneAttiva' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDiminuzioneAttiva' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("ordineTastoPc")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ordineTastoPc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("ordineTastoPc") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ordineTastoPc' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.ordineTastoPcIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ordineTastoPc' does support null values in the existing Realm file. Use corresponding boxed type for field 'ordineTastoPc' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneDiminuzioneLingua2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneDiminuzioneLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneDiminuzioneLingua2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneDiminuzioneLingua2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneDiminuzioneLingua2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneDiminuzioneLingua2' is required. Either set @Required to field 'descrizioneDiminuzioneLingua2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isNonStampareInComanda")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNonStampareInComanda' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isNonStampareInComanda") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isNonStampareInComanda' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isNonStampareInComandaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNonStampareInComanda' does support null values in the existing Realm file. Use corresponding boxed type for field 'isNonStampareInComanda' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneInDiminuzione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneInDiminuzione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneInDiminuzione") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneInDiminuzione' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneInDiminuzioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneInDiminuzione' is required. Either set @Required to field 'descrizioneInDiminuzione' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneDiminuzioneLingua3")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneDiminuzioneLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneDiminuzioneLingua3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneDiminuzioneLingua3' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneDiminuzioneLingua3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneDiminuzioneLingua3' is required. Either set @Required to field 'descrizioneDiminuzioneLingua3' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneDiminuzioneLingua4")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneDiminuzioneLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneDiminuzioneLingua4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneDiminuzioneLingua4' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneDiminuzioneLingua4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneDiminuzioneLingua4' is required. Either set @Required to field 'descrizioneDiminuzioneLingua4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("um")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'um' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("um") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'um' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.umIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'um' is required. Either set @Required to field 'um' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneLingua1")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneLingua1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneLingua1' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneLingua1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneLingua1' is required. Either set @Required to field 'descrizioneLingua1' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneLingua2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneLingua2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneLingua2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneLingua2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneLingua2' is required. Either set @Required to field 'descrizioneLingua2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("ordineInStampaComanda")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ordineInStampaComanda' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("ordineInStampaComanda") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ordineInStampaComanda' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.ordineInStampaComandaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ordineInStampaComanda' does support null values in the existing Realm file. Use corresponding boxed type for field 'ordineInStampaComanda' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneLingua3")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneLingua3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneLingua3' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneLingua3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneLingua3' is required. Either set @Required to field 'descrizioneLingua3' or migrate using RealmObjectSchema.setNullable().");
    }

    // id's own presence and type are checked late in the order, after the primary key step above
    // has already used its index.
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
    }
    // This is the one check that does not reject a nullable column by itself. A nullable id passes
    // as long as no row actually holds null. findFirstNull returns -1 when it finds none, so only
    // a real null row fails. This case throws IllegalStateException rather than
    // RealmMigrationNeededException, so code that catches only the migration exception will not
    // catch it.
    if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
      throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
    }
    // id must also carry a search index. A table whose id column has lost its index fails here
    // even though the primary key check above passed.
    if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    if (!columnTypes.containsKey("foreColor")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'foreColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("foreColor") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'foreColor' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.foreColorIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'foreColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'foreColor' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneLingua4")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneLingua4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneLingua4' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneLingua4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneLingua4' is required. Either set @Required to field 'descrizioneLingua4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isUsaTestoAddDimVariazione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUsaTestoAddDimVariazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isUsaTestoAddDimVariazione") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isUsaTestoAddDimVariazione' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isUsaTestoAddDimVariazioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUsaTestoAddDimVariazione' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUsaTestoAddDimVariazione' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("idIngrediente")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idIngrediente' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // A boxed Integer uses the same INTEGER column type as a primitive int, so the type check
    // cannot tell them apart. Only the nullability check below does.
    if (columnTypes.get("idIngrediente") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'idIngrediente' in existing Realm file.");
    }
    // idIngrediente follows the reverse of the rule for the other integer fields. As a boxed
    // Integer its column must be nullable, so a non-nullable column fails here. The message names
    // @Required or a primitive type as the ways to accept a non-nullable column.
    if (!table.isColumnNullable(columnInfo.idIngredienteIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idIngrediente' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'idIngrediente' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isUsaGiacenzaLight")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUsaGiacenzaLight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isUsaGiacenzaLight") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isUsaGiacenzaLight' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isUsaGiacenzaLightIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUsaGiacenzaLight' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUsaGiacenzaLight' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isAttivaGiacenzaCivetta")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isAttivaGiacenzaCivetta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isAttivaGiacenzaCivetta") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isAttivaGiacenzaCivetta' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isAttivaGiacenzaCivettaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isAttivaGiacenzaCivetta' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAttivaGiacenzaCivetta' or migrate using RealmObjectSchema.setNullable().");
    }

    // This is reached only when every check has passed. The returned column info carries the
    // indices used throughout the checks above.
    return columnInfo;
  }

}
