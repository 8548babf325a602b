/*
 * Creates and upgrades the symphony.db schema by running SQL produced by version descriptors.
 * SQLiteOpenHelper passes its own database handle into onCreate and onUpgrade, but both run their
 * statements against the writable database of the UpdayRoomDatabase instance instead. A fresh
 * install applies InitialVersion's statements and then the upgrade chain from DEV_0_1, while an
 * existing install runs the chain from its stored version.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.caldetix.yana.internal.db.DatabaseVersion;
import de.caldetix.yana.internal.db.InitialVersion;
import de.caldetix.yana.internal.db.VersionProducer;
import de.caldetix.yana.internal.db.room.UpdayRoomDatabase;
import de.caldetix.yana.internal.db.upgrades.DatabaseUpgrades;
import de.caldetix.yana.internal.db.upgrades.UpgradeVersion;

import rx.functions.Func0;

import timber.log.Timber;

/**
 * SQLite Helper for the help with the database creation and upgrade.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    /**
     * Its id is the version passed to SQLiteOpenHelper and the upgrade target; upgrades starting
     * at or beyond it never run.
     */
    static final DatabaseVersion VERSION_CURRENT = DatabaseVersion.DEV_0_38;
    private static final String DATABASE_NAME = "symphony.db";
    private final UpdayRoomDatabase mUpdayRoomDatabase;

    /**
     * .ctor
     * @param context Current context.
     */
    public SQLiteHelper(final Context context) {
        super(
            context,
            DATABASE_NAME,
            null,
            VERSION_CURRENT.id());
        mUpdayRoomDatabase = UpdayRoomDatabase.getInstance(context);
    }

    //region SQLiteOpenHelper overrides

    @Override
    public void onCreate(final SQLiteDatabase db) {
        Timber.d("Creating brand new database. Version = %s", VERSION_CURRENT);

        long start = System.currentTimeMillis();
        final InitialVersion initialVersion = new InitialVersion();
        // The base schema comes first, then every migration from DEV_0_1 up, applied in that order
        // to the Room-backed database.
        upgradeDatabase(getSupportSQLiteDatabase(), initialVersion);

        //noinspection ResourceType
        onUpgrade(db, DatabaseVersion.DEV_0_1.id(), VERSION_CURRENT.id());

        long end = System.currentTimeMillis();
        Timber.d("Finished creating database in %s ms", (end - start));
    }

    @Override
    public void onUpgrade(
        final SQLiteDatabase db,
        final int oldVersion,
        final int newVersion) {
        // For code path when we are updating from sqlite openhelper
        onSupportUpgrade(getSupportSQLiteDatabase(), oldVersion, newVersion);
    }

    void onSupportUpgrade(
        final SupportSQLiteDatabase db,
        final int oldVersion,
        final int newVersion) {
        Timber.d("Upgrading database. From %d to %d", oldVersion, newVersion);
        int start = oldVersion;
        long startTime = System.currentTimeMillis();

        // Upgrades are applied in list order, each only when its from() equals the running
        // version. Example with made-up ids: going from 5 to 7 with upgrades 5→6, 6→7 and 7→8 runs
        // the first two, and the third is skipped because start is no longer below 7. An upgrade
        // listed before its predecessor is skipped.
        for (final UpgradeVersion upgrade : DatabaseUpgrades.getUpgrades().get()) {
            if (start < newVersion) {
                start = upgrade(db, start, upgrade);
            }
        }

        long endTime = System.currentTimeMillis();
        // Logs start, the version actually reached, which stays below newVersion if the chain has
        // a gap.
        Timber.d("Finished upgrading database to %d in %s ms", start, (endTime - startTime));
    }

    protected SupportSQLiteDatabase getSupportSQLiteDatabase() {
        final SupportSQLiteDatabase db = mUpdayRoomDatabase.getOpenHelper().getWritableDatabase();
        return db;
    }

    //endregion

    private static int upgrade(
        final SupportSQLiteDatabase db,
        final int start,
        final UpgradeVersion upgrade) {
        int result = start;

        if (start == upgrade.from().id()) {
            Timber.d("Upgrading database. From %s to %s.", upgrade.from(), upgrade.to());
            upgradeDatabase(db, upgrade);
            result = upgrade.to().id();
        }

        return result;
    }

    private static void upgradeDatabase(
        final SupportSQLiteDatabase db,
        final VersionProducer producer) {
        // Each producer's SQL is built only when called and is run at once, in producer order; an
        // execSQL failure stops the remaining queries.
        for (final Func0<String> query : producer.queryProducers()) {
            executeQuery(db, query.call());
        }
    }

    private static void executeQuery(final SupportSQLiteDatabase db, final String query) {
        Timber.d("Executing query: %s", query);
        db.execSQL(query);
    }
}
