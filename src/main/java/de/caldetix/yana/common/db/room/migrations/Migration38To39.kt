package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

/**
 * The step from the last upgrade of the older database helper (37 to 38) to the first Room version.
 * It changes no table: Migration39To40 drops `stub_entity` only if it exists and creates what it needs.
 */
class Migration38To39 : Migration(DatabaseVersion.DEV_0_38.id(), DatabaseVersion.DEV_0_39.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
