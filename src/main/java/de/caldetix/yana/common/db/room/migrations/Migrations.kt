/*
 * Gathers the schema migrations handed to Room into one lazily built array. Older upgrades, each
 * described by a from and to version and a list of SQL producers, are wrapped as Room migrations
 * and placed first. The hand-written Room migrations from 38 to 39 through 52 to 53 follow them.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import de.caldetix.yana.common.db.upgrades.DatabaseUpgrades
import de.caldetix.yana.common.db.upgrades.UpgradeVersion

private val LEGACY_MIGRATIONS: Array<Migration> by lazy {
    DatabaseUpgrades.getUpgrades()
            .get()
            .map(::toRoomMigration)
            .toTypedArray()
}

val MIGRATIONS: Array<Migration> by lazy {
    LEGACY_MIGRATIONS + arrayOf(
            Migration38To39(),
            Migration39To40(),
            Migration40To41(),
            Migration41To42(),
            Migration42To43(),
            Migration43to44(),
            Migration44to45(),
            Migration45to46(),
            Migration46to47(),
            Migration47to48(),
            Migration48to49(),
            Migration49to50(),
            Migration50to51(),
            Migration51to52(),
            Migration52to53()
    )
}

private fun toRoomMigration(upgradeVersion: UpgradeVersion) =
        object : Migration(upgradeVersion.from().id(), upgradeVersion.to().id()) {
            // Each producer is called only when the migration runs, and its SQL is executed in
            // list order; no explicit transaction is opened here.
            override fun migrate(db: SupportSQLiteDatabase) {
                upgradeVersion.queryProducers()
                        .forEach {
                            db.execSQL(it())
                        }
            }
        }
