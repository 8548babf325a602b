/*
 * Creates the followed_topics table for DEV_0_44 inside a transaction. If creation fails, the
 * exception is logged and rethrown, and the transaction rolls back.
 */
package de.caldetix.yana.internal.db.room.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

import de.caldetix.yana.internal.db.DatabaseVersion

import timber.log.Timber

class Migration43to44 : Migration(
    DatabaseVersion.DEV_0_43.id(),
    DatabaseVersion.DEV_0_44.id()
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // The composite key allows one topic_id under several topic_type values but rejects a
            // repeated pair, such as ('t1', 'tag') inserted twice. IF NOT EXISTS leaves an
            // existing table as it is.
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
