/*
 * Brings the schema to DEV_0_42: it makes sure `read_it_later_article` has its unique `article_id`
 * index and rebuilds `comcards` so that its `extra_json` column becomes `extraJson`. All
 * statements share one transaction, and a failure is logged and rethrown.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration41To42 : Migration(DatabaseVersion.DEV_0_41.id(), DatabaseVersion.DEV_0_42.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {

            // IF NOT EXISTS makes this a no-op when the index already survived Migration40To41.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_read_it_later_article_article_id` ON `read_it_later_article` (`article_id`)")

            // Rename column `extra_json` to `extraJson` by copying the rows into a new table
            database.execSQL("CREATE TABLE IF NOT EXISTS `comcards_TEMP` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "                            `html` TEXT NOT NULL,\n" +
                    "                            `name` TEXT NOT NULL,\n" +
                    "                            `id` TEXT NOT NULL,\n" +
                    "                            `attributes` TEXT NOT NULL,\n" +
                    "                            `extraJson` TEXT)")
            // `_id` is left out of the copy, so AUTOINCREMENT numbers the rows anew; a NULL in
            // html, name, id or attributes breaks a NOT NULL constraint and rolls back the
            // migration.
            database.execSQL("INSERT INTO `comcards_TEMP` (html, name, id, attributes, extraJson)\n" +
                    "                              SELECT html, name, id, attributes, extra_json FROM comcards\n" +
                    "                             "
            )
            database.execSQL("DROP TABLE `comcards`")
            database.execSQL("ALTER TABLE `comcards_TEMP` RENAME TO `comcards`")
            // Created after the rename so the index belongs to the final `comcards` table; a
            // duplicate `id` makes it fail.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comcards_id` ON `comcards` (`id`)")

            // A failing statement is logged, rolled back and rethrown, so the migration
            // fails.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
