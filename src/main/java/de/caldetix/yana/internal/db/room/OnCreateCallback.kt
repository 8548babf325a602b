package de.caldetix.yana.internal.db.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.RoomDatabase

import de.caldetix.yana.internal.db.InitialVersion
import de.caldetix.yana.internal.db.VersionProducer
import de.caldetix.yana.internal.db.room.migrations.MIGRATIONS

/**
 * Is used by Room when the Database is created, starts the first migration from 0 as well as
 * the [MIGRATIONS] list explicitly.
 */
class OnCreateCallback : RoomDatabase.Callback() {

    /**
     * On a fresh database the initial schema is built first and then every migration runs in array
     * order, so MIGRATIONS must stay ordered by version.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        upgradeInitialVersion(db, InitialVersion())
        MIGRATIONS.forEach { it.migrate(db) }
    }

    /**
     * Each producer is called for one SQL statement, which runs at once, in list order.
     */
    private fun upgradeInitialVersion(
        db: SupportSQLiteDatabase,
        upgrade: VersionProducer
    ) = upgrade.queryProducers().forEach { db.execSQL(it.call()) }
}
