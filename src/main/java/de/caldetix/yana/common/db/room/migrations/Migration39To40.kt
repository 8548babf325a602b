/*
 * Moves the schema from DEV_0_39 to DEV_0_40: drops `stub_entity` if present and creates
 * `custom_dimension`, keyed by `dimension_key`, with a unique index so no two rows share a
 * `dimension_value`.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

class Migration39To40 : Migration(DatabaseVersion.DEV_0_39.id(), DatabaseVersion.DEV_0_40.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `stub_entity`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `custom_dimension` (`dimension_key` TEXT NOT NULL, `dimension_value` TEXT NOT NULL," +
                " PRIMARY KEY(`dimension_key`))"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX `index_custom_dimension_value` ON `custom_dimension` (`dimension_value`)"
        )
    }
}
