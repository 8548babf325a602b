/*
 * Serves four SQLite tables (articles, selected_articles, comcards and read_it_later_article)
 * through content URIs, each as a collection path and as a single-row path "<table>/<key>". The
 * open helper and authority are injected lazily on first use rather than in onCreate, and
 * injection also builds the URI matcher that every operation routes through. Queries go straight
 * to the database and register the request URI on the returned cursor. Inserts, updates and
 * deletes only record the request URI in a shared synchronized set, and notifyChange later drains
 * that set with one notification per distinct URI. shutdown closes the helper and clears it, so
 * the next access injects again.
 */
package de.caldetix.yana.common.models.contentproviders

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

import androidx.sqlite.db.SupportSQLiteOpenHelper

import dagger.android.AndroidInjection

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.models.schematic.generated.SQLiteContentProvider
import de.caldetix.yana.common.models.schematic.generated.SelectionBuilder

import java.util.Collections
import java.util.HashSet

import javax.inject.Inject
import javax.inject.Named

/**
 * Abstract provider whose onCreate does no work, so nothing is available until the first request
 * triggers injection.
 */
abstract class StoreContentProvider : SQLiteContentProvider() {
    companion object {
        // URI matcher codes
        private const val ARTICLES = 0
        /**
         * Each *_ID code matches exactly one path segment after the table name, and the handlers
         * read that segment as pathSegments[1].
         */
        private const val ARTICLES_ID = 1
        private const val SELECTED_ARTICLES = 2
        private const val SELECTED_ARTICLES_ID = 3
        private const val COMSCORE_CARDS = 4
        private const val COMSCORE_CARDS_ID = 5
        private const val READ_IT_LATER_ARTICLES = 6
        private const val READ_IT_LATER_ARTICLES_ID = 7
    }

    // the internal db member is lazy initialized
    @JvmField
    @Inject
    var database: SupportSQLiteOpenHelper? = null

    /**
     * Used only by inject() to build the matcher; if it stays null, no matcher is built and every
     * URI ends in the "Unknown URI" exception.
     */
    @JvmField
    @Inject
    @field:Named("authority")
    var authority: String? = null

    /**
     * Reading this property is what starts injection, so the query, insert, update and delete
     * methods read it before matching the URI. Because shutdown nulls the database, a later read
     * injects again instead of failing; the exception is thrown only if injection still leaves the
     * field null.
     */
    private val internalDatabase: SupportSQLiteOpenHelper
        get() {
            // lazy init of dependencies
            if (database == null) {
                context?.applicationContext
                inject()
            }

            // throw IllegalStateException if the database object has not been injected
            return database ?: throw IllegalStateException(
                "Database in the Content Provider has already been closed! " +
                        "If this is an integration test then probably the request happened after the test had finished. " +
                        "Please fix the the invalid request.")
        }

    /**
     * A set, so several writes to the same URI in one batch give a single notification; it is
     * synchronized because writers add to it while notifyChange iterates it.
     */
    private val mDelayedNotificationsUri = Collections.synchronizedSet(HashSet<Uri>())

    /**
     * Stays null until init runs; match on a null matcher yields null, which falls into the else
     * branch of every when.
     */
    private var matcher: UriMatcher? = null

    /**
     * The "*" pattern matches any text within one segment, so "articles/42" and "articles/abc"
     * both map to ARTICLES_ID, while "articles/42/7" matches nothing.
     */
    fun init(authority: String) {
        val matcher = UriMatcher(UriMatcher.NO_MATCH)
        matcher.addURI(authority, "articles", ARTICLES)
        matcher.addURI(authority, "articles/*", ARTICLES_ID)
        matcher.addURI(authority, "selected_articles", SELECTED_ARTICLES)
        matcher.addURI(authority, "selected_articles/*", SELECTED_ARTICLES_ID)
        matcher.addURI(authority, "comcards", COMSCORE_CARDS)
        matcher.addURI(authority, "comcards/*", COMSCORE_CARDS_ID)
        matcher.addURI(authority, "read_it_later_article", READ_IT_LATER_ARTICLES)
        matcher.addURI(authority, "read_it_later_article/*", READ_IT_LATER_ARTICLES_ID)
        this.matcher = matcher
    }

    @SuppressLint("LogNotTimber")
    fun inject() {
        // Fills the @Inject fields, after which the matcher is rebuilt from the injected
        // authority; calling inject again replaces the matcher.
        AndroidInjection.inject(this)
        val authority = this.authority
        if (authority != null) {
            init(authority)
        }
    }

    /**
     * A fresh SelectionBuilder per request, so where clauses from one call never carry into
     * another.
     */
    private fun getBuilder(table: String): SelectionBuilder {
        val builder = SelectionBuilder()
                .table(table)
        return builder
    }

    /**
     * Unlike the other operations, getType never reads internalDatabase, so it must trigger
     * injection itself when the matcher is missing. For example, ".../articles/7" matches
     * ARTICLES_ID and returns the item MIME type, while ".../articles" returns the dir type.
     */
    override fun getType(uri: Uri): String {
        // lazy init of dependencies, as the matcher is built during injection
        if (matcher == null) {
            inject()
        }
        when (matcher?.match(uri)) {
            ARTICLES -> return "vnd.android.cursor.dir/vnd.de.caldetix.yana.article"
            ARTICLES_ID -> return "vnd.android.cursor.item/vnd.de.caldetix.yana.article"
            SELECTED_ARTICLES -> return "vnd.android.cursor.dir/vnd.de.caldetix.yana.selectedarticle"
            SELECTED_ARTICLES_ID -> return "vnd.android.cursor.item/vnd.de.caldetix.yana.selectedarticle"
            COMSCORE_CARDS -> return "vnd.android.cursor.dir/vnd.de.caldetix.yana.comcards"
            COMSCORE_CARDS_ID -> return "vnd.android.cursor.item/vnd.de.caldetix.yana.comcards"
            READ_IT_LATER_ARTICLES -> return "vnd.android.cursor.dir/vnd.de.caldetix.yana.readitlaterarticle"
            READ_IT_LATER_ARTICLES_ID -> return "vnd.android.cursor.item/vnd.de.caldetix.yana.readitlaterarticle"
            else -> throw IllegalArgumentException("Unknown URI " + uri)
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        Preconditions.assertWorkerThread()
        val context: Context = de.caldetix.yana.internal.utils.Preconditions.get(this.context)
        // Reading internalDatabase here injects dependencies if needed, which also builds the
        // matcher used below; the writable database serves reads too.
        val db = internalDatabase.writableDatabase
        // A null selectionArgs becomes an empty array so it can be spread into where().
        var selectionArgs = selectionArgs
        if (selectionArgs == null) {
            selectionArgs = arrayOf()
        }
        val builder: SelectionBuilder
        when (matcher?.match(uri)) {
            ARTICLES -> {
                builder = getBuilder("articles").where(selection, *selectionArgs)
                // All filtering already sits in the builder, so the raw selection arguments of
                // query are passed as null; the notification URI lets cursor observers refresh
                // when notifyChange fires for this URI.
                val queryAll = builder.query(db, projection, null, null, sortOrder, null)
                queryAll.setNotificationUri(context.contentResolver, uri)
                return queryAll
            }
            ARTICLES_ID -> {
                // For ".../articles/42" the segments are ["articles", "42"], so "42" is bound to
                // article_id=? and the caller's selection is added as a further where.
                val articleId = uri.pathSegments[1]
                builder = getBuilder("articles")
                        .where("article_id=?", articleId)
                        .where(selection, *selectionArgs)
                val cursorSingle = builder.query(db, projection, null, null, sortOrder, null)
                cursorSingle.setNotificationUri(context.contentResolver, uri)
                return cursorSingle
            }
            READ_IT_LATER_ARTICLES -> {
                builder = getBuilder("read_it_later_article").where(selection, *selectionArgs)
                val queryAll = builder.query(db, projection, null, null, sortOrder, null)
                queryAll.setNotificationUri(context.contentResolver, uri)
                return queryAll
            }
            READ_IT_LATER_ARTICLES_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("read_it_later_article")
                        .where("article_id=?", articleId)
                        .where(selection, *selectionArgs)
                val cursorSingle = builder.query(db, projection, null, null, sortOrder, null)
                cursorSingle.setNotificationUri(context.contentResolver, uri)
                return cursorSingle
            }
            SELECTED_ARTICLES -> {
                builder = getBuilder("selected_articles").where(selection, *selectionArgs)
                val queryAll = builder.query(db, projection, null, null, sortOrder, null)
                queryAll.setNotificationUri(context.contentResolver, uri)
                return queryAll
            }
            SELECTED_ARTICLES_ID -> {
                // Selected articles are keyed by selection_name rather than by article_id.
                val articleId = uri.pathSegments[1]
                builder = getBuilder("selected_articles")
                        .where("selection_name=?", articleId)
                        .where(selection, *selectionArgs)
                val cursorSingle = builder.query(db, projection, null, null, sortOrder, null)
                cursorSingle.setNotificationUri(this.context!!.contentResolver, uri)
                return cursorSingle
            }
            COMSCORE_CARDS -> {
                builder = getBuilder("comcards").where(selection, *selectionArgs)
                val queryAll = builder.query(db, projection, null, null, sortOrder, null)
                queryAll.setNotificationUri(context.contentResolver, uri)
                return queryAll
            }
            COMSCORE_CARDS_ID -> {
                // Comcards are keyed by the id column.
                val articleId = uri.pathSegments[1]
                builder = getBuilder("comcards")
                        .where("id=?", articleId)
                        .where(selection, *selectionArgs)
                val cursorSingle = builder.query(db, projection, null, null, sortOrder, null)
                cursorSingle.setNotificationUri(context.contentResolver, uri)
                return cursorSingle
            }
            else -> throw IllegalArgumentException("Unknown URI " + uri)
        }
    }

    /**
     * Ignores the passed context and returns the injected helper.
     */
    override fun getDatabaseHelper(context: Context): SupportSQLiteOpenHelper {
        return internalDatabase
    }

    /**
     * Collection and ID URIs insert into the same table, and the ID segment is ignored. The
     * returned URI appends the new row id to the request URI: an insert on ".../articles" that
     * gets row 12 returns ".../articles/12", but an insert on ".../articles/5" returns
     * ".../articles/5/12", which the matcher does not recognize.
     */
    override fun insertInTransaction(uri: Uri, values: ContentValues): Uri {
        val db = internalDatabase.writableDatabase
        val rowID: Long
        val returnUri: Uri
        when (matcher?.match(uri)) {
            ARTICLES, ARTICLES_ID -> rowID = db.insert("articles", SQLiteDatabase.CONFLICT_NONE, values)
            SELECTED_ARTICLES, SELECTED_ARTICLES_ID -> rowID = db.insert("selected_articles", SQLiteDatabase.CONFLICT_NONE, values)
            READ_IT_LATER_ARTICLES, READ_IT_LATER_ARTICLES_ID -> rowID = db.insert("read_it_later_article", SQLiteDatabase.CONFLICT_NONE, values)
            COMSCORE_CARDS, COMSCORE_CARDS_ID -> rowID = db.insert("comcards", SQLiteDatabase.CONFLICT_NONE, values)
            else -> throw IllegalArgumentException("Unknown URI " + uri)
        }
        // Only recorded here; observers hear of the change when notifyChange drains the set.
        mDelayedNotificationsUri.add(uri)
        returnUri = ContentUris.withAppendedId(uri, rowID)

        return returnUri
    }

    /**
     * Uses the same key columns per table as query; the caller's selection is combined with the
     * key for ID URIs.
     */
    override fun updateInTransaction(uri: Uri, values: ContentValues, selection: String?, selectionArgs: Array<String>?): Int {
        val db = internalDatabase.writableDatabase
        var selectionArgs = selectionArgs
        if (selectionArgs == null) {
            selectionArgs = arrayOf()
        }
        val updateCount: Int
        val builder: SelectionBuilder
        when (matcher?.match(uri)) {
            ARTICLES -> {
                builder = getBuilder("articles").where(selection, *selectionArgs)
                updateCount = builder.update(db, values)
            }
            ARTICLES_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("articles")
                        .where("article_id=?", articleId)
                        .where(selection, *selectionArgs)
                updateCount = builder.update(db, values)
            }
            SELECTED_ARTICLES -> {
                builder = getBuilder("selected_articles").where(selection, *selectionArgs)
                updateCount = builder.update(db, values)
            }
            SELECTED_ARTICLES_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("selected_articles")
                        .where("selection_name=?", articleId)
                        .where(selection, *selectionArgs)
                updateCount = builder.update(db, values)
            }
            READ_IT_LATER_ARTICLES -> {
                builder = getBuilder("read_it_later_article").where(selection, *selectionArgs)
                updateCount = builder.update(db, values)
            }
            READ_IT_LATER_ARTICLES_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("read_it_later_article")
                        .where("article_id=?", articleId)
                        .where(selection, *selectionArgs)
                updateCount = builder.update(db, values)
            }
            COMSCORE_CARDS -> {
                builder = getBuilder("comcards").where(selection, *selectionArgs)
                updateCount = builder.update(db, values)
            }
            COMSCORE_CARDS_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("comcards")
                        .where("id=?", articleId)
                        .where(selection, *selectionArgs)
                updateCount = builder.update(db, values)
            }
            else -> throw IllegalArgumentException("Unknown URI " + uri)
        }
        // Recorded even when updateCount is 0, so a notification follows an update that changed
        // nothing.
        mDelayedNotificationsUri.add(uri)
        return updateCount
    }

    /**
     * Mirrors updateInTransaction's routing, and returns the number of deleted rows.
     */
    override fun deleteInTransaction(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val db = internalDatabase.writableDatabase
        var selectionArgs = selectionArgs
        if (selectionArgs == null) {
            selectionArgs = arrayOf()
        }
        val deleteCount: Int
        val builder: SelectionBuilder
        when (matcher?.match(uri)) {
            ARTICLES -> {
                builder = getBuilder("articles").where(selection, *selectionArgs)
                deleteCount = builder.delete(db)
            }
            ARTICLES_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("articles")
                        .where("article_id=?", articleId)
                        .where(selection, *selectionArgs)
                deleteCount = builder.delete(db)
            }
            SELECTED_ARTICLES -> {
                builder = getBuilder("selected_articles").where(selection, *selectionArgs)
                deleteCount = builder.delete(db)
            }
            SELECTED_ARTICLES_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("selected_articles")
                        .where("selection_name=?", articleId)
                        .where(selection, *selectionArgs)
                deleteCount = builder.delete(db)
            }
            READ_IT_LATER_ARTICLES -> {
                builder = getBuilder("read_it_later_article").where(selection, *selectionArgs)
                deleteCount = builder.delete(db)
            }
            READ_IT_LATER_ARTICLES_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("read_it_later_article")
                        .where("article_id=?", articleId)
                        .where(selection, *selectionArgs)
                deleteCount = builder.delete(db)
            }
            COMSCORE_CARDS -> {
                builder = getBuilder("comcards").where(selection, *selectionArgs)
                deleteCount = builder.delete(db)
            }
            COMSCORE_CARDS_ID -> {
                val articleId = uri.pathSegments[1]
                builder = getBuilder("comcards")
                        .where("id=?", articleId)
                        .where(selection, *selectionArgs)
                deleteCount = builder.delete(db)
            }
            else -> throw IllegalArgumentException("Unknown URI " + uri)
        }
        // As with updates, the URI is queued even when no row was deleted.
        mDelayedNotificationsUri.add(uri)
        return deleteCount
    }

    override fun notifyChange() {
        val context: Context = de.caldetix.yana.internal.utils.Preconditions.get(this.context)
        // Iterating a synchronizedSet requires holding its own lock, so concurrent adds wait until
        // the drain ends. Removing each URI after notifying leaves the set empty and prevents
        // repeat notifications; a null observer excludes no observer from the notification.
        synchronized(mDelayedNotificationsUri) {
            val iter = mDelayedNotificationsUri.iterator()
            while (iter.hasNext()) {
                val uri = iter.next()
                context.contentResolver.notifyChange(uri, null)
                iter.remove()
            }
        }
    }

    @SuppressLint("LogNotTimber")
    public override fun shutdown() {
        // Reading internalDatabase here may itself inject a helper first if the field is already
        // null.
        internalDatabase.close()
        // Clearing the field makes the next internalDatabase access inject a new helper.
        database = null
    }

    /**
     * Returns true without opening the database; dependencies load on the first request.
     */
    @SuppressLint("LogNotTimber")
    override fun onCreate(): Boolean = true
}
