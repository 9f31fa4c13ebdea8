/*
 * DBFlow adapter that maps HolderNumber objects to rows of the HolderNumber table and back. Writes
 * go through either ContentValues (bindToContentValues, bindToInsertValues) or a compiled
 * statement (bindToStatement, bindToInsertStatement); each pair shares one private helper for the
 * eight non-id columns and differs only in whether id is included. Reads go through
 * loadFromCursor, which fills an instance made by newInstance(). Dates pass through the
 * DateConverter taken from the database holder, and column names and properties come from
 * HolderNumberColumns.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class HolderNumberAdapter extends ModelAdapter<HolderNumber> {

  /**
   * Shared by the write and read paths, so a Date stored through getDBValue is rebuilt by
   * getModelValue with the same conversion.
   */
  private final DateConverter dateConverter;

  public HolderNumberAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter registered for Date is cast to DateConverter; a converter of another
    // type would fail here with ClassCastException.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<HolderNumber> getModelClass() {
    return HolderNumber.class;
  }

  @Override
  public final String getTableName() {
    return "`HolderNumber`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return HolderNumberColumns.getAllColumns();
  }

  @Override
  public final Number getAutoIncrementingId(HolderNumber model) {
    // Null for a model not yet given an id; updateAutoIncrement fills it after an insert.
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      HolderNumber model) {
    // The full-row variant includes id, writing SQL NULL when the model has none;
    // bindToInsertValues omits id so the database can generate it.
    if (model.id != null) {
      contentValues.put(HolderNumberColumns.idColumn.getCursorKey(), model.id);
    } else {
      contentValues.putNull(HolderNumberColumns.idColumn.getCursorKey());
    }
    bindContentValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      HolderNumber model) {
    bindContentValues(contentValues, model);
  }

  /**
   * Writes the eight non-id columns; each null field becomes putNull rather than being left out,
   * so its column is explicitly set to NULL.
   */
  private void bindContentValues(ContentValues contentValues, HolderNumber model) {
    if (model.number != null) {
      contentValues.put(HolderNumberColumns.numberColumn.getCursorKey(), model.number);
    } else {
      contentValues.putNull(HolderNumberColumns.numberColumn.getCursorKey());
    }
    if (model.hideNumber != null) {
      contentValues.put(HolderNumberColumns.hideNumberColumn.getCursorKey(), model.hideNumber);
    } else {
      contentValues.putNull(HolderNumberColumns.hideNumberColumn.getCursorKey());
    }
    if (model.nickname != null) {
      contentValues.put(HolderNumberColumns.nicknameColumn.getCursorKey(), model.nickname);
    } else {
      contentValues.putNull(HolderNumberColumns.nicknameColumn.getCursorKey());
    }
    contentValues.put(HolderNumberColumns.positionColumn.getCursorKey(), model.position);
    contentValues.put(HolderNumberColumns.typeColumn.getCursorKey(), model.type);
    // A null Date skips the converter entirely and is stored as NULL.
    Long rawRevealDate;
    if (model.revealDate != null) {
      rawRevealDate = dateConverter.getDBValue(model.revealDate);
    } else {
      rawRevealDate = null;
    }
    if (rawRevealDate != null) {
      contentValues.put(HolderNumberColumns.revealDateColumn.getCursorKey(), rawRevealDate);
    } else {
      contentValues.putNull(HolderNumberColumns.revealDateColumn.getCursorKey());
    }
    // Booleans are stored as integer 1 or 0; loadFromCursor reads only 1 back as true.
    contentValues.put(HolderNumberColumns.isSavedColumn.getCursorKey(), model.isSaved ? 1 : 0);
    if (model.lastFactIdSeen != null) {
      contentValues.put(HolderNumberColumns.lastFactIdSeenColumn.getCursorKey(), model.lastFactIdSeen);
    } else {
      contentValues.putNull(HolderNumberColumns.lastFactIdSeenColumn.getCursorKey());
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HolderNumber model) {
    // Index 1 is id, then the helper is called with start 1 so the other columns take indices 2 to
    // 9, matching the nine placeholders of getCompiledStatementQuery.
    if (model.id != null) {
      statement.bindLong(1 , model.id);
    } else {
      statement.bindNull(1);
    }
    bindStatementValues(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HolderNumber model,
      int start) {
    bindStatementValues(statement, model, start);
  }

  /**
   * Binds the eight non-id columns at start+1 through start+8 in the column order of the insert
   * queries; with start 0, number goes to index 1 and lastFactIdSeen to 8, matching the eight
   * placeholders of getInsertStatementQuery.
   */
  private void bindStatementValues(DatabaseStatement statement, HolderNumber model, int start) {
    if (model.number != null) {
      statement.bindString(start + 1, model.number);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.hideNumber != null) {
      statement.bindString(start + 2, model.hideNumber);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.nickname != null) {
      statement.bindString(start + 3, model.nickname);
    } else {
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4, model.position);
    statement.bindLong(start + 5, model.type);
    Long rawRevealDate;
    if (model.revealDate != null) {
      rawRevealDate = dateConverter.getDBValue(model.revealDate);
    } else {
      rawRevealDate = null;
    }
    if (rawRevealDate != null) {
      statement.bindLong(start + 6, rawRevealDate);
    } else {
      statement.bindNull(start + 6);
    }
    // Same 1/0 encoding as the ContentValues path, bound as a long here.
    statement.bindLong(start + 7, model.isSaved ? 1L : 0L);
    if (model.lastFactIdSeen != null) {
      statement.bindLong(start + 8, model.lastFactIdSeen);
    } else {
      statement.bindNull(start + 8);
    }
  }

  @Override
  public final void loadFromCursor(Cursor cursor, HolderNumber model) {
    // Each column is looked up by name, so cursor column order does not matter; a column absent
    // from the cursor (index -1) or holding NULL resets the field to null, 0 or false instead of
    // leaving an old value on a reused model.
    int columnIndex_id = cursor.getColumnIndex("id");
    if (columnIndex_id != -1 && !cursor.isNull(columnIndex_id)) {
      model.id = cursor.getLong(columnIndex_id);
    } else {
      model.id = null;
    }
    int columnIndex_number = cursor.getColumnIndex("number");
    if (columnIndex_number != -1 && !cursor.isNull(columnIndex_number)) {
      model.number = cursor.getString(columnIndex_number);
    } else {
      model.number = null;
    }
    int columnIndex_hideNumber = cursor.getColumnIndex("hideNumber");
    if (columnIndex_hideNumber != -1 && !cursor.isNull(columnIndex_hideNumber)) {
      model.hideNumber = cursor.getString(columnIndex_hideNumber);
    } else {
      model.hideNumber = null;
    }
    int columnIndex_nickname = cursor.getColumnIndex("nickname");
    if (columnIndex_nickname != -1 && !cursor.isNull(columnIndex_nickname)) {
      model.nickname = cursor.getString(columnIndex_nickname);
    } else {
      model.nickname = null;
    }
    int columnIndex_position = cursor.getColumnIndex("position");
    if (columnIndex_position != -1 && !cursor.isNull(columnIndex_position)) {
      model.position = cursor.getLong(columnIndex_position);
    } else {
      model.position = 0;
    }
    int columnIndex_type = cursor.getColumnIndex("type");
    if (columnIndex_type != -1 && !cursor.isNull(columnIndex_type)) {
      model.type = cursor.getInt(columnIndex_type);
    } else {
      model.type = 0;
    }
    int columnIndex_revealDate = cursor.getColumnIndex("revealDate");
    if (columnIndex_revealDate != -1 && !cursor.isNull(columnIndex_revealDate)) {
      model.revealDate = dateConverter.getModelValue(cursor.getLong(columnIndex_revealDate));
    } else {
      model.revealDate = null;
    }
    int columnIndex_isSaved = cursor.getColumnIndex("isSaved");
    if (columnIndex_isSaved != -1 && !cursor.isNull(columnIndex_isSaved)) {
      // Any stored value other than 1, such as 2 or -1, reads as false.
      model.isSaved = cursor.getInt(columnIndex_isSaved) == 1;
    } else {
      model.isSaved = false;
    }
    int columnIndex_lastFactIdSeen = cursor.getColumnIndex("lastFactIdSeen");
    if (columnIndex_lastFactIdSeen != -1 && !cursor.isNull(columnIndex_lastFactIdSeen)) {
      model.lastFactIdSeen = cursor.getInt(columnIndex_lastFactIdSeen);
    } else {
      model.lastFactIdSeen = null;
    }
  }

  @Override
  public final boolean exists(HolderNumber model, DatabaseWrapper wrapper) {
    // A non-null id of 0 or below returns false without querying; a positive or null id runs a
    // COUNT query filtered by getPrimaryConditionClause, and the row exists when at least one row
    // is counted.
    return ((model.id != null && model.id > 0) || model.id == null)
    && new Select(Method.count()).from(HolderNumber.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(HolderNumber model) {
    // Rows are identified by id alone, not by the number and type that HolderNumber.equals
    // compares.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(HolderNumberColumns.idColumn.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `HolderNumber`(`number`,`hideNumber`,`nickname`,`position`,`type`,`revealDate`,`isSaved`,`lastFactIdSeen`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HolderNumber`(`id`,`number`,`hideNumber`,`nickname`,`position`,`type`,`revealDate`,`isSaved`,`lastFactIdSeen`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // number and nickname are UNIQUE ON CONFLICT FAIL, so writing a number or nickname already
    // held by another row fails; id is an AUTOINCREMENT primary key.
    return "CREATE TABLE IF NOT EXISTS `HolderNumber`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`number` TEXT UNIQUE ON CONFLICT FAIL,`hideNumber` TEXT,`nickname` TEXT UNIQUE ON CONFLICT FAIL,`position` INTEGER,`type` INTEGER,`revealDate` INTEGER,`isSaved` INTEGER,`lastFactIdSeen` INTEGER);";
  }

  @Override
  public final void updateAutoIncrement(HolderNumber model, Number id) {
    // Writes the generated key back into the model, converting whatever Number type arrives to
    // long.
    model.id = id.longValue();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to HolderNumberColumns, which throws IllegalArgumentException for an unknown name.
    return HolderNumberColumns.getProperty(name);
  }

  @Override
  public final HolderNumber newInstance() {
    return new HolderNumber();
  }
}
