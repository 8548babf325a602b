/*
 * Creates the `followed_topics` table for the step from DEV_0_43 to DEV_0_44, inside a transaction
 * whose failure is logged and rethrown.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration43to44 : Migration(DatabaseVersion.DEV_0_43.id(), DatabaseVersion.DEV_0_44.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // The composite primary key allows one `topic_id` once per `topic_type`; inserting the
            // same pair a second time violates it.
            database.execSQL("""CREATE TABLE IF NOT EXISTS `followed_topics`
                (`topic_id` TEXT NOT NULL,
                `topic_type` TEXT NOT NULL,
                `topic_name` TEXT NOT NULL,
                PRIMARY KEY(`topic_id`, `topic_type`))""")

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
