/*
 * Brings the schema to DEV_0_42. It ensures the unique article_id index on read_it_later_article
 * exists and rebuilds comcards so that its extra_json column becomes extraJson. The rebuild copies
 * the rows into comcards_TEMP, drops the old table, renames the copy and then indexes id.
 */
package de.caldetix.yana.internal.db.room.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

import de.caldetix.yana.internal.db.DatabaseVersion

import timber.log.Timber

class Migration41To42 : Migration(
    DatabaseVersion.DEV_0_41.id(),
    DatabaseVersion.DEV_0_42.id()
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Any exception is logged and rethrown; endTransaction then rolls back every statement
        // in this block.
        database.beginTransaction()
        try {
            // IF NOT EXISTS lets this statement succeed whether or not the previous migration
            // already created the index.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_read_it_later_article_article_id` ON `read_it_later_article` (`article_id`)"
            )
            database.execSQL("""CREATE TABLE IF NOT EXISTS `comcards_TEMP` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,
                            `html` TEXT NOT NULL,
                            `name` TEXT NOT NULL,
                            `id` TEXT NOT NULL,
                            `attributes` TEXT NOT NULL,
                            `extraJson` TEXT)""")

            // Only one column changes its name: extra_json is read into extraJson. _id is not
            // copied, so every row gets a new autoincrement value.
            database.execSQL("""INSERT INTO `comcards_TEMP` (html, name, id, attributes, extraJson)
                              SELECT html, name, id, attributes, extra_json FROM comcards
                             """)

            database.execSQL("DROP TABLE `comcards`")
            database.execSQL("ALTER TABLE `comcards_TEMP` RENAME TO `comcards`")
            // The index is created after the rename so that it is attached to the final table.
            // Duplicate id values make this statement fail and roll back the rebuild.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_comcards_id` ON `comcards` (`id`)"
            )
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
