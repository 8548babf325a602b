/*
 * Assembles the migration array that Room and OnCreateCallback use. It holds the legacy upgrades,
 * each converted into a Room Migration, followed by the hand-written Migration classes.
 */
package de.caldetix.yana.internal.db.room.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

import de.caldetix.yana.internal.db.upgrades.DatabaseUpgrades
import de.caldetix.yana.internal.db.upgrades.UpgradeVersion

/**
 * The list is built on first access only, with one Migration per UpgradeVersion.
 */
private val LEGACY_MIGRATIONS by lazy {
    DatabaseUpgrades.getUpgrades().get()
        .map { toRoomMigration(it) }
        .toTypedArray()
}

/**
 * OnCreateCallback runs this array front to back on a new database, so the order of the entries
 * matters. Room itself chooses migrations by their start and end versions.
 */
val MIGRATIONS by lazy {
    arrayOf(
        *LEGACY_MIGRATIONS,
        Migration38To39(),
        Migration39To40(),
        Migration40To41(),
        Migration41To42(),
        Migration42To43(),
        Migration43to44()
    )
}

/**
 * Runs each producer's SQL statement in list order, with no transaction of its own.
 */
private fun toRoomMigration(version: UpgradeVersion) =
    object : Migration(version.from().id(), version.to().id()) {
        override fun migrate(db: SupportSQLiteDatabase) =
            version.queryProducers().forEach { db.execSQL(it.call()) }
    }
