/*
 * Wraps the app's local SQLite database in one shared helper. It reads categories, users, social
 * users, blacklist entries, article interests, seen articles and blacklisted sources into bean
 * objects, and it runs caller code inside transactions. Each getter builds its SQL and passes a
 * reading lambda to readWithBlock; that lambda opens a cursor, maps every row through a companion
 * mapper and returns a list. Writes go through executeTransaction or callTransaction, which commit
 * only when the supplied block returns normally. On the first open, onSupportOpen runs a one-time
 * maintenance step that prunes old blacklist entries.
 */
package de.caldetix.yana.common.models.contentproviders

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import de.caldetix.yana.common.beans.helpers.BlackListedDatabaseHelper
import de.caldetix.yana.common.beans.helpers.CategoryHelper
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BlackListed
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.Provider
import de.caldetix.yana.internal.beans.SeenMyNewsArticle
import de.caldetix.yana.internal.beans.SocialUser
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.beans.entity.TranslationEntity
import de.caldetix.yana.internal.models.ArticleInterest
import de.caldetix.yana.internal.models.dao.ITranslationDao
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.Preconditions.get
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.Option.Companion.none
import de.caldetix.yana.internal.utils.option.Option.Companion.ofObj
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.functions.Function

import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

import javax.inject.Inject

import timber.log.Timber

/**
 * Extends SQLiteHelper, whose supportSQLiteDatabase is used by every read and transaction here.
 * AutoCloseable lets callers release the helper with use, which routes to closeDatabase.
 */
class DatabaseHelper(context: Context?, translation: ITranslationDao)
    : SQLiteHelper(context), AutoCloseable {

    /**
     * Marked for injection, but init also assigns it from the constructor argument, so it already
     * holds a value before any injection runs.
     */
    @Inject
    lateinit var translationDao: ITranslationDao

    /**
     * Per-instance flag that lets onSupportOpen run maintenance at most once, however often the
     * connection opens.
     */
    private var maintenancePerformed: Boolean = false

    init {
        translationDao = translation
    }

    // TODO: Refactor this to notifiers & correct visibility
    fun executeTransaction(action: Consumer<in SupportSQLiteDatabase>) {
        Preconditions.checkNotNull(action, "action cannot be null.")
        // Adapts a Consumer to callTransaction by returning Unit.DEFAULT as a placeholder result,
        // so the same commit and rollback rules apply to both entry points.
        callTransaction { db ->
            action.accept(db)
            Unit.DEFAULT
        }
    }

    /**
     * Runs function inside a single transaction and returns its result.
     */
    fun <T> callTransaction(function: Function<SupportSQLiteDatabase, T>): T {
        Preconditions.checkNotNull(function, "function cannot be null.")

        val sqLiteDatabase = supportSQLiteDatabase

        // beginTransaction sits outside the try so that the finally block never calls
        // endTransaction on a transaction that failed to start.
        sqLiteDatabase.beginTransaction()
        val result = try {
            val value = get(function.apply(sqLiteDatabase))
            // This line is reached only when apply returns without throwing. endTransaction then
            // commits. If apply throws, the flag is never set, endTransaction rolls the work back,
            // and the exception keeps propagating to the caller.
            sqLiteDatabase.setTransactionSuccessful()
            value
        } finally {
            sqLiteDatabase.endTransaction()
        }
        return get(result)
    }

    /**
     * Saves each category through CategoryDatabaseHelper.save on the given db and returns them as
     * a set. Null or empty input returns an empty set without touching the database. Equal
     * categories are each saved but collapse to one entry in the result. Because db is passed in,
     * callers can run this inside callTransaction.
     */
    fun saveCategoriesList(
        collection: Collection<Category>?,
        db: SupportSQLiteDatabase,
        translationDao: ITranslationDao
    ): Set<Category> {
        return collection
            ?.takeIf { it.isNotEmpty() }
            ?.onEach { CategoryDatabaseHelper.save(db, it, translationDao) }
            ?.toSet()
            .orEmpty()
    }

    /**
     * Called by the framework when the connection opens. The SQLiteDatabase argument is not used;
     * maintenance goes through supportSQLiteDatabase instead.
     */
    override fun onOpen(db: SQLiteDatabase) =
        onSupportOpen()

    override fun close() = closeDatabase()

    /** do not change the visibility of this method */
    fun onSupportOpen() {
        // The flag is set even when maintenance returns early on a read-only database. A later
        // writable open of this same instance therefore does not retry the cleanup.
        if (!maintenancePerformed) {
            val database = supportSQLiteDatabase
            performDatabaseMaintenance(database)
            maintenancePerformed = true
        }
    }

    /** Executes some basic maintenance tasks on the local SQLite database */
    fun performDatabaseMaintenance(db: SupportSQLiteDatabase) {
        Preconditions.checkNotNull(db, "SQLite Database cannot be null.")
        // Deleting rows needs a writable database. On a read-only one the cleanup is skipped with
        // an error log instead of throwing.
        if (db.isReadOnly) {
            Timber.e("onOpen(): database is not writable. cannot cleanup.")
            return
        }

        // Remove old Black Listed entries
        BlackListedDatabaseHelper.deleteOldEntries(db)
    }

    // region Interest Helpers

    fun getAllArticleInterests(): List<ArticleInterest> {
        val sql = ArticleInterestDatabaseHelper.queryAllInterestsSql()
        // The interest query takes no arguments, so null is passed here and replaced with an empty
        // array when the query runs.
        val args = null
        return queryArticleInterests(sql, args)
    }

    private fun queryArticleInterests(sql: String, selectionArgs: Array<String>?): List<ArticleInterest> {
        return readWithBlock { database -> readArticleInterests(sql, selectionArgs, database) }
    }

    private fun readArticleInterests(
        sql: String,
        selectionArgs: Array<String>?,
        database: SupportSQLiteDatabase
    ): List<ArticleInterest> {
        // An empty cursor yields an empty list. Otherwise each row is mapped by
        // createArticleInterests in cursor order. use closes the cursor even if a mapper throws.
        val articleInterests = ArrayList<ArticleInterest>()

        database.query(sql, selectionArgs ?: emptyArray()).use { cursor ->
            if (cursor != null && cursor.count != 0) {

                while (cursor.moveToNext()) {
                    articleInterests.add(createArticleInterests(cursor))
                }
            }
        }

        return articleInterests
    }

    // endregion Interest Helpers

    // region Blacklist Helpers

    // Do not change the visibility to private!
    fun getBlackListed(articleId: String): Option<BlackListed> {
        val sql = BlackListedDatabaseHelper.queryBlackListedByArticleIdSql()
        val selectionArgs = arrayOf(articleId)
        // Only the first matching row becomes the option, and any further rows for the same
        // article id are ignored. An empty result gives none().
        return queryBlackListed(sql, selectionArgs).let {
            return if (it.isEmpty()) none() else ofObj(it[0])
        }
    }

    // do not change the visibility of this method
    fun getMostRecentBlackListed(limit: Int): List<BlackListed> {
        val sql = BlackListedDatabaseHelper.queryMostRecentBlackListedSql()
        // The limit is bound as a string because query arguments here are passed as an array of
        // strings.
        val selectionArgs = arrayOf(limit.toString())
        return queryBlackListed(sql, selectionArgs)
    }

    private fun queryBlackListed(sql: String, selectionArgs: Array<String>?): List<BlackListed> {
        return readWithBlock { database -> readBlacklisted(sql, selectionArgs, database) }
    }

    private fun readBlacklisted(
        sql: String,
        selectionArgs: Array<String>?,
        database: SupportSQLiteDatabase
    ): List<BlackListed> {
        val blackListeds = ArrayList<BlackListed>()

        database.query(sql, selectionArgs ?: emptyArray()).use { cursor ->
            if (cursor != null && cursor.count != 0) {
                // Column indices are looked up once before the loop instead of once per row.
                // Unlike getColumnIndexOrThrow, getColumnIndex does not throw for a missing
                // column; it returns -1.
                val idColumnIndex = cursor.getColumnIndex(BaseColumns._ID)
                val articleIdColumnIndex = cursor.getColumnIndex("bl_article_id")
                val streamTypeColumnIndex = cursor.getColumnIndex("bl_stream_type")

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumnIndex)
                    val articleId = cursor.getString(articleIdColumnIndex)
                    val streamType = cursor.getString(streamTypeColumnIndex)

                    val blackListed = BlackListed.create(id, articleId, streamType)

                    blackListeds.add(blackListed)
                }
            }
        }

        return blackListeds
    }

    // endregion Blacklist Helpers

    // region Category Helpers

    // do not change the visibility of this method
    fun getCategoriesInternal(): List<Category> =
        getCategoriesInternal(false, translationDao)

    /**
     * topLevelOnly adds a filter for rows without a parent. The public overload always passes
     * false, so every category row is read.
     */
    private fun getCategoriesInternal(
        topLevelOnly: Boolean,
        translationDao: ITranslationDao
    ): List<Category> {
        val whereClause = if (topLevelOnly) " WHERE category_parent IS NULL" else ""
        val sql = "SELECT * FROM categories$whereClause"

        return readWithBlock { database -> readCategories(sql, database, translationDao) }
    }

    private fun readCategories(
        sql: String,
        database: SupportSQLiteDatabase,
        translationDao: ITranslationDao
    ): List<Category> {
        // Holds only top-level categories, in cursor order. Child rows are stored inside their
        // parent's subCategories, not in this list.
        val categories = LinkedList<Category>()
        // Translations are loaded once and grouped by category id, so each row needs only a map
        // lookup. Example: translations for ids a, a and b give a map with two entries under a and
        // one under b.
        val translations = getTranslations(translationDao)

        database.query(sql, emptyArray()).use { cursor ->
            if (cursor != null && cursor.count != 0) {
                var category: Category = Category.EMPTY

                while (cursor.moveToNext()) {
                    // Columns are read by position, so this mapping depends on the column order
                    // that SELECT * returns for categories: 1 id, 3 weight, 4 parent, 5 thumbnail,
                    // 6 supported languages.
                    val parentId = cursor.getString(4)
                    val id = cursor.getString(1)
                    var translationsList = emptySet<TranslationEntity>()
                    // A category with no translations keeps the empty set.
                    if (translations.containsKey(id)) {
                        translationsList = translations[id]?.toSet().orEmpty()
                    }

                    // Weight is stored as a double and narrowed to Float. Supported languages are
                    // converted from the optional raw column by CategoryHelper.
                    category = category.copy(
                        id= id,
                        parent= ofObj(parentId),
                        weight= cursor.getDouble(3).toFloat(),
                        thumbnail= ofObj(cursor.getString(5)),
                        translations= translationsList,
                        supportedLanguages= CategoryHelper.transformSupportedLanguages(
                            ofObj(cursor.getString(6))
                        )
                    )

                    // A row with a null parent becomes a top-level entry. Otherwise it is attached
                    // to the matching top-level category already in the list. A child whose parent
                    // is itself a child, or that arrives before its parent in the cursor, is not
                    // kept.
                    if (parentId == null) {
                        categories.add(category)
                    } else {
                        // add to its parent
                        val len = categories.size
                        for (i in 0 until len) {
                            val categoryItem = categories[i]

                            if (categoryItem.id == parentId) {
                                // Categories are updated by copy, not in place. subCategories goes
                                // into a new HashSet, and the parent is replaced at index i.
                                // Example: parent P holding {A}, then child row B, leaves
                                // categories[i] as P holding {A, B}.
                                val items = HashSet(categoryItem.subCategories)
                                items.add(category)
                                categories[i] = categoryItem.copy(
                                    id = categoryItem.id,
                                    parent = categoryItem.parent,
                                    weight = categoryItem.weight,
                                    thumbnail = categoryItem.thumbnail,
                                    subCategories = items,
                                    translations = categoryItem.translations,
                                    supportedLanguages = categoryItem.supportedLanguages
                                )
                                // Stops at the first parent match, so a child is attached at most
                                // once.
                                break
                            }
                        }
                    }
                }
            }
        }

        return categories
    }

    /**
     * Runs a read directly on supportSQLiteDatabase without opening a transaction, then passes the
     * lambda's result through Preconditions.get before returning it.
     */
    private fun <T> readWithBlock(function: Function<SupportSQLiteDatabase, T>): T {
        val database = supportSQLiteDatabase

        val result = function.apply(database)
        return get(result)
    }

    // endregion Category Helpers

    // region Legacy
    fun getTranslations(translationDao: ITranslationDao): Map<String, List<TranslationEntity>> {
        // Groups every translation from the DAO by categoryId and keeps the DAO's order within
        // each list. An empty DAO result gives an empty map.
        val map = HashMap<String, MutableList<TranslationEntity>>()
        for (translation in translationDao.getTranslations()) {
            val categoryId = translation.categoryId
            if (!map.containsKey(categoryId)) {
                map[categoryId] = LinkedList()
            }
            // The list for this key was created just above when it was missing, so the non-null
            // assertion holds.
            map[categoryId]!!.add(translation)
        }
        return map
    }

    //endregion

    // region User Helpers

    fun getUser(): User? {
        // Returns the last row read from users, or null when the table is empty. Earlier rows are
        // ignored.
        val users = getUsers()
        return if (users.isEmpty()) null else users[users.size - 1]
    }

    fun getUsers(): List<User> {
        val sql = "SELECT * FROM users"
        return readWithBlock { database -> readUsers(sql, database) }
    }

    private fun readUsers(sql: String, database: SupportSQLiteDatabase): List<User> {
        val users = ArrayList<User>(5)

        database.query(sql, emptyArray()).use { cursor ->
            if (cursor != null && cursor.count != 0) {
                // The count check guarantees a first row, so moving to it and then using do-while
                // visits every row exactly once.
                cursor.moveToFirst()

                do {
                    var user: User = User.NONE

                    // databaseId is read by position 0. id and userToken are required text read
                    // via getString. The other columns are optional text read via getStringOption.
                    // A missing column name throws from getColumnIndexOrThrow.
                    user = user.copy(
                        databaseId = cursor.getLong(0),
                        id = getString(cursor, "user_id"),
                        userToken = getString(cursor, "user_token"),
                        name = getStringOption(cursor, "user_name"),
                        picture = getStringOption(cursor, "user_picture"),
                        samsungToken = getStringOption(cursor, "user_samsung_token"),
                        googleInstanceId = getStringOption(cursor, "user_google_instance_id"),
                        googleInstanceIdGcmToken = getStringOption(
                            cursor,
                            "user_google_instance_id_gcm_token"
                        ),
                        gcmTopicSubscriptionEdition = getStringOption(
                            cursor,
                            "user_gcm_topic_subscription_edition"
                        ),
                        profileId = getStringOption(cursor, "user_profile_id"),
                        language = getStringOption(cursor, "user_language")
                    )
                    users.add(user)
                } while (cursor.moveToNext())
            }
        }

        return users
    }

    // endregion User Helpers

    // region BlackListed Source Helpers

    fun getAllBlacklistedSources(): List<Source> {
        val sql = BlacklistedSourcesDatabaseHelper.queryAllSourcesSql()
        // No selection arguments are needed; the null becomes an empty array inside
        // readBlacklistedSources.
        return readWithBlock { database -> readBlacklistedSources(sql, null, database) }
    }

    private fun readBlacklistedSources(
        sql: String,
        selectionArgs: Array<String>?,
        database: SupportSQLiteDatabase
    ): List<Source> {
        val sources = LinkedList<Source>()

        database.query(sql, selectionArgs ?: emptyArray()).use { cursor ->
            if (cursor != null && cursor.count != 0) {

                while (cursor.moveToNext()) {
                    // Each row becomes a Source that carries its _ID, through createSource.
                    sources.add(createSource(cursor))
                }
            }
        }

        return sources
    }

    // endregion BlackListed Source Helpers

    // region SeenMyNewsArticle Helpers

    fun getAllSeenMyNewsArticles(): List<SeenMyNewsArticle> {
        val sql = SeenMyNewsArticlesDatabaseHelper.queryAllSeenMyNewsArticlesSql()
        // Reads every seen-article row in cursor order; each row is mapped by
        // createSeenMyNewsArticle.
        return readWithBlock { database -> readSeenMyNewsArticles(sql, null, database) }
    }

    private fun readSeenMyNewsArticles(
        sql: String,
        selectionArgs: Array<String>?,
        database: SupportSQLiteDatabase
    ): List<SeenMyNewsArticle> {
        val seenMyNewsArticles = LinkedList<SeenMyNewsArticle>()

        database.query(sql, selectionArgs ?: emptyArray()).use { cursor ->
            if (cursor != null && cursor.count != 0) {

                while (cursor.moveToNext()) {
                    seenMyNewsArticles.add(createSeenMyNewsArticle(cursor))
                }
            }
        }

        return seenMyNewsArticles
    }

    // endregion SeenMyNewsArticle Helpers

    // region Social User Helpers

    // do not change the visibility of this method
    fun getSocialUsers(): List<SocialUser> {
        val sql = "SELECT * FROM social_users"
        return readWithBlock { database -> readSocialUsers(sql, database) }
    }

    private fun readSocialUsers(sql: String, database: SupportSQLiteDatabase): List<SocialUser> {
        val socialUsers = ArrayList<SocialUser>(10)

        database.query(sql, emptyArray()).use { cursor ->
            if (cursor != null && cursor.count != 0) {
                // As in readUsers, the count check makes moveToFirst plus do-while cover every
                // row.
                cursor.moveToFirst()

                do {
                    val id = getString(cursor, "provider")
                    // Rows whose provider column matches no Provider id are skipped. Provider.ofId
                    // below therefore only receives known ids.
                    val hasProvider = Provider.values().any { it.id == id }
                    if (hasProvider) {
                        // photo_url becomes a URI only when the option is present. providers is
                        // split on commas by csvToList; for example, a value of "x,y" gives two
                        // entries.
                        val socialUser =
                            SocialUser(
                                firebaseToken = getString(
                                    cursor,
                                    "firebase_token"
                                ),
                                provider = Provider.ofId(id),
                                displayName = getStringOption(
                                    cursor,
                                    "display_Name"
                                ),
                                email = getStringOption(
                                    cursor,
                                    "email"
                                ),
                                token = getString(cursor, "token"),
                                photoUrl = getStringOption(
                                    cursor,
                                    "photo_url"
                                )
                                    .map { URI.create(it) },
                                providers = csvToList(
                                    getString(
                                        cursor,
                                        "providers"
                                    )
                                )
                            )
                        socialUsers.add(socialUser)
                    }
                } while (cursor.moveToNext())
            }
        }

        return socialUsers
    }

    // endregion Social User Helpers

    // region Remote BlackListed Source Helpers

    fun getRemoteBlacklistedSources(): List<Source> {
        val sql = "SELECT * FROM remote_blacklisted_sources"
        return readWithBlock { database -> readRemoteBlacklistedSources(sql, database) }
    }

    private fun readRemoteBlacklistedSources(
        sql: String,
        database: SupportSQLiteDatabase
    ): List<Source> {
        // Unlike createSource, these Source values are built without a database id; only the
        // source and source_id columns are read.
        val sources = ArrayList<Source>(10)

        database.query(sql, emptyArray()).use { cursor ->
            if (cursor != null && cursor.count != 0) {
                cursor.moveToFirst()

                do {
                    sources.add(
                        Source(
                            source = getString(cursor, "source"),
                            sourceId = getString(cursor, "source_id")
                        )
                    )
                } while (cursor.moveToNext())
            }
        }

        return sources
    }

    // endregion Remote BlackListed Source Helpers

    private fun closeDatabase() {
        Timber.d("Try locking to close the database.")
        // An IOException from close is logged and swallowed. Any other exception still propagates
        // to the caller of close().
        try {
            Timber.d("Close the database.")
            supportSQLiteDatabase.close()
            Timber.d("Database has been closed.")
        } catch (e: IOException) {
            Timber.e(e, "Failed to close the database")
        } finally {
            Timber.d("Unlocked the database close lock.")
        }
    }

    companion object {
        /**
         * Process-wide singleton. The first getInstance call fixes the context and DAO, and the
         * arguments of later calls are ignored.
         */
        private var sDatabaseHelper: DatabaseHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, translationDao: ITranslationDao): DatabaseHelper {
            // @Synchronized makes the null check and the construction a single step, so concurrent
            // first calls still create only one helper.
            if (sDatabaseHelper == null) {
                sDatabaseHelper = DatabaseHelper(context, translationDao)
            }

            return sDatabaseHelper!!
        }

        @JvmStatic
        fun safeBind(stmt: SupportSQLiteStatement, index: Int, value: Long) {
            stmt.bindLong(index, value)
        }

        @JvmStatic
        fun safeBind(stmt: SupportSQLiteStatement, index: Int, value: Boolean) {
            // Booleans are stored as integers: true binds 1, false binds 0.
            stmt.bindLong(index, (if (value) 1 else 0).toLong())
        }

        @JvmStatic
        fun safeBind(stmt: SupportSQLiteStatement, index: Int, value: Double) {
            stmt.bindDouble(index, value)
        }

        @JvmStatic
        fun safeBind(stmt: SupportSQLiteStatement, index: Int, value: Option<String>) {
            // An absent option becomes null, which the String? overload binds as SQL NULL. A
            // present value is bound as text.
            val nullableString = get(value).matchUnsafe({ it }, { null })
            safeBind(get(stmt), index, nullableString)
        }

        @JvmStatic
        fun safeBind(stmt: SupportSQLiteStatement, index: Int, value: String?) {
            if (value == null) {
                stmt.bindNull(index)
            } else {
                stmt.bindString(index, value)
            }
        }

        @JvmStatic
        fun clear(targetClass: Class<*>, db: SupportSQLiteDatabase) {
            // delete with a null where clause removes every row of the table mapped to
            // targetClass. A class not listed here deletes nothing.
            when {
                targetClass == Article::class.java -> db.delete("articles", null, null)
                targetClass == BlackListed::class.java -> db.delete("black_lists", null, null)
                targetClass == Category::class.java -> db.delete("categories", null, null)
                targetClass == User::class.java -> db.delete("users", null, null)
                targetClass == ArticleInterest::class.java -> db.delete("article_interests", null, null)
                // BlacklistedSources and RemoteBlacklistedSources, declared at the bottom of this
                // class, serve as the class keys for their tables.
                targetClass == BlacklistedSources::class.java -> db.delete("blacklisted_sources", null, null)
                targetClass == SeenMyNewsArticle::class.java -> db.delete("seen_my_news_articles", null, null)
                targetClass == SocialUser::class.java -> db.delete("social_users", null, null)
                targetClass == RemoteBlacklistedSources::class.java -> db.delete("remote_blacklisted_sources", null, null)
            }
        }

        /**
         * getColumnIndexOrThrow raises IllegalArgumentException when the column name is absent
         * from the result set.
         */
        private fun getString(cursor: Cursor, columnName: String): String =
            cursor.getString(cursor.getColumnIndexOrThrow(columnName))

        /**
         * Wraps the column value and keeps it only if TextUtils.isNotEmpty accepts it, so empty
         * text reads as an absent option.
         */
        private fun getStringOption(cursor: Cursor, columnName: String): Option<String> =
            ofObj(cursor.getString(cursor.getColumnIndexOrThrow(columnName)))
                .filter { TextUtils.isNotEmpty(it) }

        // TODO: Move to a proper mapper
        private fun createArticleInterests(cursor: Cursor): ArticleInterest =
            ArticleInterest(
                articleId = getString(cursor, "article_id"),
                isInterested = cursor.getInt(cursor.getColumnIndexOrThrow("is_interested")) == 1,
                databaseId = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID))
            )

        // TODO: Move to a proper mapper
        private fun createSource(cursor: Cursor): Source {
            val source = getString(cursor, "source")
            val sourceId = getString(cursor, "source_id")
            // The _ID column is read as an Int and then widened to Long for databaseId.
            val id = cursor.getInt(cursor.getColumnIndexOrThrow(BaseColumns._ID)).toLong()
            return Source(source = source, sourceId = sourceId, databaseId = id)
        }

        // TODO: Move to a proper mapper
        private fun createSeenMyNewsArticle(cursor: Cursor): SeenMyNewsArticle =
            SeenMyNewsArticle(
                databaseId = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID)),
                articleId = getString(cursor, "article_id"),
                timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("article_seen_time"))
            )

        /**
         * Splits on every comma without trimming. For example, "a,b" gives [a, b], and an empty
         * string gives a list with one empty entry.
         */
        private fun csvToList(s: String) = s.split(",".toRegex()).toList()
    }

    /**
     * A marker type with no members; clear uses it to select the blacklisted_sources table.
     */
    interface BlacklistedSources

    /**
     * A marker type with no members; clear uses it to select the remote_blacklisted_sources table.
     */
    interface RemoteBlacklistedSources

}
