package de.caldetix.yana.common.db.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.InitialVersion
import de.caldetix.yana.common.db.VersionProducer
import de.caldetix.yana.common.db.room.migrations.MIGRATIONS

/**
 * Callback for the creation of the Room database: runs the queries of the initial
 * database version and then all migrations on the newly created database.
 */
class OnCreateCallback : RoomDatabase.Callback() {

    /**
     * Runs only when the database file is first created. The initial schema is built first, then
     * every migration is applied in array order. Each step expects the tables left by the previous
     * one, so this order must hold.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        upgradeInitialVersion(db, InitialVersion())
        // Every migration runs here regardless of its start and end versions. Tables created early
        // in the chain may be dropped later, for example `comcards` and `followed_topics`.
        MIGRATIONS.forEach { it.migrate(db) }
    }

    /**
     * Executes the queries of the initial database version.
     *
     * @param database the database to upgrade
     * @param producer the provider of the queries to upgrade the database
     */
    private fun upgradeInitialVersion(database: SupportSQLiteDatabase, producer: VersionProducer) {
        // Queries run in the order the producer returns them, one statement per execSQL call.
        producer.queryProducers().forEach {
            database.execSQL(it())
        }
    }
}
