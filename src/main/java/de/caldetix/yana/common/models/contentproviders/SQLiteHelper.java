/*
 * Creates and migrates the app's SQLite schema by running lists of SQL statements. The platform
 * helper calls onCreate or onUpgrade, but every statement runs against the writable database of
 * the Room instance rather than the one passed in. onCreate first runs the initial statements and
 * then walks the upgrade chain from the first version to the current one, while onUpgrade goes
 * straight to that chain. A failing statement is logged and skipped, so a run still advances as
 * far as the chain of steps allows.
 */
package de.caldetix.yana.common.models.contentproviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.common.db.DatabaseVersion;
import de.caldetix.yana.common.db.InitialVersion;
import de.caldetix.yana.common.db.VersionProducer;
import de.caldetix.yana.common.db.room.UpdayRoomDatabase;
import de.caldetix.yana.common.db.upgrades.DatabaseUpgrades;
import de.caldetix.yana.common.db.upgrades.UpgradeVersion;
import de.caldetix.yana.internal.utils.option.Func;

import timber.log.Timber;

// If we change the database layout, we have to increase the value of this field
// and implement an upgrade option in the upgrade function
public class SQLiteHelper extends SQLiteOpenHelper {
    /**
     * The id of this value is handed to the platform helper as the schema version, which compares
     * it with the stored version to decide between onCreate and onUpgrade.
     */
    static final DatabaseVersion VERSION_CURRENT = DatabaseVersion.DEV_0_38;
    private static final String DATABASE_NAME = "symphony.db";
    private final UpdayRoomDatabase mUpdayRoomDatabase;

    public SQLiteHelper(final Context context) {
        super(context, DATABASE_NAME, null, VERSION_CURRENT.id());
        // Upgrade statements are executed through this Room instance's open helper, so it must be
        // set before any callback runs.
        mUpdayRoomDatabase = UpdayRoomDatabase.getInstance(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Timber.d("Creating brand new database. Version = %s", VERSION_CURRENT);
        final long start = System.currentTimeMillis();
        // The initial statements go to the Room-backed database, not to db.
        upgradeDatabase(getSupportSQLiteDatabase(), new InitialVersion());
        // Starting from DEV_0_1 sends a new database through every upgrade step, the same path an
        // existing database takes.
        onUpgrade(db, DatabaseVersion.DEV_0_1.id(), VERSION_CURRENT.id());
        final long stop = System.currentTimeMillis();
        Timber.d("Finished creating database in %s ms", (stop - start));
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int from, final int to) {
       onSupportUpgrade(getSupportSQLiteDatabase(), from, to);
    }

    void onSupportUpgrade(final SupportSQLiteDatabase database, int from, int to) {
        Timber.d("Upgrading database. From %d to %d", from, to);
        final long start = System.currentTimeMillis();
        // A single pass in list order where a step applies only when its from matches the version
        // reached so far, so steps must be listed in ascending order. Example: from 1 to 38 with
        // steps 1→2, 2→5, 5→38 advances 1, 2, 5, 38; a 2→5 step placed before 1→2 would be passed
        // over and not revisited.
        for (final UpgradeVersion upgrade : DatabaseUpgrades.getUpgrades().get()) {
            // Once the target is reached, the remaining steps are skipped.
            if (from < to) {
                from = upgrade(database, from, upgrade);
            }
        }
        final long stop = System.currentTimeMillis();
        Timber.d("Finished upgrading database to %d in %s ms", from, (stop - start));
    }

    public SupportSQLiteDatabase getSupportSQLiteDatabase() {
        return mUpdayRoomDatabase.getOpenHelper().getWritableDatabase();
    }

    private static int upgrade(final SupportSQLiteDatabase db,
                               final int from,
                               final UpgradeVersion upgrade) {
         if (from == upgrade.from().id()) {
             Timber.d("Upgrading database. From %s to %s.", upgrade.from(), upgrade.to());
             upgradeDatabase(db, upgrade);
             return upgrade.to().id();
         }

        // An unchanged version lets the loop try the next step.
        return from;
    }

    private static void upgradeDatabase(final SupportSQLiteDatabase db,
                                        final VersionProducer upgrade) {
        for (final Func<String> queryFunc : upgrade.queryProducers()) {
            try {
                // Each query is produced just before it runs, so an exception from building or
                // executing one is logged and the following queries still run.
                executeQuery(db, queryFunc.invoke());
            } catch (final Exception ex) {
                Timber.e(ex);
            }
        }
    }

    private static void executeQuery(final SupportSQLiteDatabase db, final String query) {
        Timber.d("Executing query: %s", query);
        db.execSQL(query);
    }
}
