/*
 * Writes and deletes rows in the "social_users" table of the SQLite database passed to each call.
 * Saving compiles an insert statement from the query builder, binds seven user fields in the
 * builder's column order, and runs it. Any failure is only logged, and the given user is returned
 * unchanged either way, so callers cannot tell whether the row was written.
 */
package de.caldetix.yana.common.models.contentproviders

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import de.caldetix.yana.common.utils.query.InsertBuilder
import de.caldetix.yana.common.utils.query.QueryBuilder
import de.caldetix.yana.internal.beans.SocialUser

import timber.log.Timber

/**
 * This object is responsible for database operations on [SocialUser].
 */
object SocialUserDatabaseHelper {

    /**
     * Removes all from storage.
     */
    fun deleteAll(db: SupportSQLiteDatabase) {
        db.delete("social_users", null, null)
    }

    /**
     * Removes [SocialUser] by [provider].
     */
    fun delete(db: SupportSQLiteDatabase, provider: String) {
        db.delete("social_users", "provider = ?", arrayOf(provider))
    }

    /**
     * Persists [SocialUser] in the persistence and returns it.
     */
    fun save(db: SupportSQLiteDatabase, socialUser: SocialUser): SocialUser {
        val insertionStatement: SupportSQLiteStatement

        try {
            insertionStatement = db.compileStatement(toSqlInsert())
        } catch (ex: Exception) {
            val message = "Exception happened while saving SocialUser to the database"
            Timber.e(ex, message)

            return socialUser
        }

        try {
            // use closes the statement after the insert, even when a bind or the insert throws.
            insertionStatement.use {
                // Bind indexes start at 1 and must follow the column order in createQuery:
                // provider, display name, email, firebase token, token, photo URL, providers.
                DatabaseHelper.safeBind(insertionStatement, 1, socialUser.provider.id)
                DatabaseHelper.safeBind(insertionStatement, 2, socialUser.displayName)
                DatabaseHelper.safeBind(insertionStatement, 3, socialUser.email)
                DatabaseHelper.safeBind(insertionStatement, 4, socialUser.firebaseToken)
                DatabaseHelper.safeBind(insertionStatement, 5, socialUser.token)
                // An absent photo URL is bound as null, and a present one is stored as its string
                // form.
                DatabaseHelper.safeBind(insertionStatement, 6, socialUser.photoUrl.map { x -> x.toString() }.orNull())
                DatabaseHelper.safeBind(insertionStatement, 7, toCsv(socialUser.providers))
                insertionStatement.executeInsert()
                insertionStatement.clearBindings()
            }
        } catch (ex: Exception) {
            val message = "Exception happened while saving SocialUser to the database"
            Timber.e(ex, message)
        }

        return socialUser
    }

    /**
     * Builds the sql insertion query for [SocialUser].
     */
    private fun toSqlInsert(): String {
        val builder = InsertBuilder.builder()

        return createQuery(builder)
    }

    /**
     * Builds the insertion query for [SocialUser].
     */
    private fun createQuery(builder: QueryBuilder): String {
        return builder
            .table("social_users")
            .addColumn("provider")
            .addColumn("display_Name")
            .addColumn("email")
            .addColumn("firebase_token")
            .addColumn("token")
            .addColumn("photo_url")
            .addColumn("providers")
            .build()
    }

    private fun toCsv(c : Collection<String>) : String {
        // Joins with commas and no spaces, so ["a", "b"] gives "a,b". reduce throws on an empty
        // collection, and save's catch then logs that.
        return c.reduce { x, y -> "$x,$y" }
    }
}
