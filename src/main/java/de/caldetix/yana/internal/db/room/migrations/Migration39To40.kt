/*
 * Moves the schema from DEV_0_39 to DEV_0_40 by dropping stub_entity and creating
 * custom_dimension, keyed by dimension_key.
 */
package de.caldetix.yana.internal.db.room.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

import de.caldetix.yana.internal.db.DatabaseVersion

class Migration39To40 : Migration(
    DatabaseVersion.DEV_0_39.id(),
    DatabaseVersion.DEV_0_40.id()
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `stub_entity`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `custom_dimension` (`dimension_key` TEXT NOT NULL, `dimension_value` TEXT NOT NULL, PRIMARY KEY(`dimension_key`))")
        // Unlike the table statement, this one has no IF NOT EXISTS. The unique index lets each
        // dimension_value appear in only one row.
        database.execSQL("CREATE UNIQUE INDEX `index_custom_dimension_value` ON `custom_dimension` (`dimension_value`)")
    }
}
