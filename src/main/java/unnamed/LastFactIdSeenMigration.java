/*
 * DBFlow ALTER TABLE migration for HolderNumber that adds the nullable INTEGER column
 * lastFactIdSeen, logging before and after the column is registered in onPreMigrate.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class LastFactIdSeenMigration extends AlterTableMigration<HolderNumber> {
  @Override
  public void onPreMigrate() {
    ErrorLogger.log("preparing migration v4");
    addColumn(SQLiteType.INTEGER, LAST_FACT_ID_SEEN);
    ErrorLogger.log("migration OK");
  }

  public LastFactIdSeenMigration(Class<HolderNumber> table) {
    super(table);
  }

  private static final String LAST_FACT_ID_SEEN = "lastFactIdSeen";
}
