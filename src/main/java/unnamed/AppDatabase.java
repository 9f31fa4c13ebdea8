/*
 * DBFlow database definition. The constructor registers the table adapter and the migration, and
 * the name and version getters tell DBFlow which database to open and which version it should
 * reach.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The app's database: the HolderNumber table, with LastFactIdSeenMigration run on the upgrade to
 * version 4.
 */
public final class AppDatabase extends DatabaseDefinition {

    public AppDatabase(DatabaseHolder holder) {
        addModelAdapter(new HolderNumberAdapter(holder, this));
        // The key 4 is the same number that getDatabaseVersion returns.
        addMigration(4, new LastFactIdSeenMigration(HolderNumber.class));
    }

    @Override
    public String getDatabaseName() {
        return "AppDatabase";
    }

    @Override
    public int getDatabaseVersion() {
        return 4;
    }
}
