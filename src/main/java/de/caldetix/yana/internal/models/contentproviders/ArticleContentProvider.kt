/*
 * Stores news articles in a content provider table at the "articles" URI and reads them back,
 * converting between Article objects and ContentValues or Cursor rows. Callers pass a URI; its
 * path tokens, its id and its streamType query parameters decide whether one article, the whole
 * table or one or more streams are read or removed. The query, insert and remove entry points
 * refuse to run on the UI thread. Writes are wrapped with create() and go through the base class's
 * updateIfValueChanged or updateIfValuesChanged, while reads turn each row into an Article in
 * read(). List fields are joined with a pipe character on write and split on it on read.
 */
package de.caldetix.yana.internal.models.contentproviders

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import androidx.core.util.Pair

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Metadata
import de.caldetix.yana.internal.beans.NoteType
import de.caldetix.yana.internal.models.schematic.IItemUriBuilder
import de.caldetix.yana.internal.models.schematic.Item
import de.caldetix.yana.internal.models.schematic.SingleItemContentProvider
import de.caldetix.yana.internal.parsers.interfaces.IUriParser
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.OptionUnsafe

import io.reactivex.Observable
import io.reactivex.functions.Function

import timber.log.Timber

import java.net.URI
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

/**
 * The base class gets its content URI from the same itemUriBuilder.buildUri("articles") call that
 * getContentUri() uses, so both always point at one table.
 */
class ArticleContentProvider @Inject constructor(
    contentResolver: ContentResolver,
    private val uriParser: IUriParser,
    private val itemUriBuilder: IItemUriBuilder,
    @param:Named("authority") authority: String,
    private val schedulers: ISchedulers
) : SingleItemContentProvider<String, Article, Option<Article>>(
    contentResolver,
    Preconditions.get(itemUriBuilder).buildUri("articles"),
    authority,
    schedulers
),
    IContentItemProvider<Article> {

    /**
     * Takes the id from the URI, or throws if there is none, and looks it up through the base
     * class's Android Uri overload. On a miss it still returns the empty Option, but first it
     * reads the whole table and logs it as an error, so every miss costs a full table query.
     */
    override fun queryOne(uri: URI): Option<Article> {
        Preconditions.checkState(!schedulers.isUiThread, "Article Provider cannot invoked on a UI thread.")
        val id: String = ContentProviderUtils.getIdOrThrow(uri, uriParser)

        val itemFromProvider: Option<Article> = this.queryOne(getUriForId(id))
        itemFromProvider.ifNone {
            this.errorArticleDump(this.queryList(getContentUri()))
        }
        return itemFromProvider
    }

    override fun queryAll(uri: URI): Collection<Article> {
        Preconditions.checkState(!schedulers.isUiThread, "Article Provider cannot invoked on a UI thread.")
        // The path tokens must start with "article", and an optional "unseen" may follow. The id
        // is parsed separately through uriParser, not from these tokens.
        val tokens = ContentProviderUtils.getPathTokens(uri)

        require("article" == tokens.pollFirst()) { "Invalid article identifier in: $uri" }

        // pollFirst consumes the second token even when it is not "unseen", so the flag depends
        // only on that token being present and matching.
        val isUnseen = "unseen" == tokens.pollFirst()
        val id: String = ContentProviderUtils.getIdOrThrow(uri, uriParser)

        val allIds: Set<String> = uriParser.getQueryParameterNames(uri)

        // Without streamType, only the all id is accepted. For example, a URI that names one
        // article id and has no streamType throws here.
        if (!allIds.contains("streamType") && !ContentProviderUtils.isAllId(id)) {
            throw UnsupportedOperationException("Retrieving Articles other than all and streams is not allowed.")
        }

        // An unseen request that has streamType must also use the all id. A non-unseen request
        // with streamType and a specific id passes both checks, and that id is then not used for
        // filtering.
        if (allIds.contains("streamType") && !ContentProviderUtils.isAllId(id) && isUnseen) {
            throw UnsupportedOperationException("Retrieving Unseen Articles other than all and streams is not allowed.")
        }

        val streamType: Option<List<String>> =
            if (allIds.contains("streamType")) {
                uriParser.getQueryParameters(uri, "streamType")
            } else {
                Option.none()
            }

        // With streamType, each listed stream is fetched on its own and the results are
        // concatenated in parameter order. Unseen requests use getUnseenArticles and the others
        // use getArticles. Without streamType the id must be the all id, so the whole table is
        // returned.
        val articleList =
            if (allIds.contains("streamType")) {
                fetchArticles(
                    streamType,
                    Function {
                        if (isUnseen) {
                            getUnseenArticles(it)
                        } else {
                            getArticles(it)
                        }
                    }
                )
            } else {
                queryList(getContentUri())
            }
        return articleList
    }

    /**
     * Only called when streamType was present, so getUnsafe does not meet an empty Option here. A
     * stream type listed twice is fetched twice and its articles appear twice.
     */
    private fun fetchArticles(
        streamType: Option<List<String>>,
        fetchFunction: Function<String, List<Article>>
    ): Collection<Article> {
        val fetchedArticles: MutableList<Article> = ArrayList()
        for (item in OptionUnsafe.getUnsafe(streamType)) {
            fetchedArticles.addAll(fetchFunction.apply(item))
        }
        return fetchedArticles
    }

    /**
     * This check uses require, so it throws IllegalArgumentException, while the other entry points
     * use checkState. uriForItem is only used for the id check; the write goes to the URI built
     * from item.id.
     */
    override fun insertOrUpdate(item: Article, uriForItem: URI) {
        require(!schedulers.isUiThread) { "Article Provider cannot be invoked on a UI thread." }

        val uri: Option<String> = ContentProviderUtils.getId(uriForItem, uriParser)

        // Either the URI carries an id, or the article must have no database row yet. For example,
        // databaseId 5 with an id-less URI throws.
        require(uri.isSome || !isInDatabase(item)) {
            "Cannot insert already existing element. It needs to be a new element: $uriForItem"
        }

        // only dedupe breaking news items
        val dedupedArticles = getArticles("breaking")
        // The stored breaking articles come sorted by _id ascending, so the oldest one is copied
        // with streamType "ntk" and written in the same batch as the new item. Only that one row
        // is moved; any other breaking rows stay as they are. Items that are not breaking, or that
        // arrive when no breaking row exists, are written alone.
        if ("breaking" == item.streamType && dedupedArticles.isNotEmpty()) {
            val deduped = dedupedArticles.firstOrNull()?.copy(streamType = "ntk")

            if (deduped != null) {
                updateIfValuesChanged(
                    listOf(
                        create(deduped, getUriForItem(deduped)),
                        create(item, getUriForItem(item))
                    )
                )
            }
        } else {
            updateIfValueChanged(create(item, getUriForItem(item)))
        }
    }

    /**
     * The URIs only count toward the size check. Each item is written to the URI built from its
     * own article id.
     */
    override fun insertOrUpdate(items: Collection<Article>, uris: Collection<URI>) {
        Preconditions.checkState(!schedulers.isUiThread, "Article Provider cannot invoked on a UI thread.")
        Preconditions.checkArgument(items.size == uris.size,
            "URLs have to match items")
        val map = ArrayList<Item<Article>>(items.size)
        for (item in items) {
            map.add(create(item, getUriForItem(item)))
        }
        updateIfValuesChanged(map)
    }

    /**
     * Removal has three cases. The all id with streamType deletes each listed stream, and the all
     * id alone empties the table. Any other id deletes that single article, and streamType is then
     * ignored.
     */
    override fun remove(uri: URI) {
        Preconditions.checkState(!schedulers.isUiThread, "Article Provider cannot invoked on a UI thread.")
        val tokens = ContentProviderUtils.getPathTokens(uri)
        require("article" == tokens.pollFirst()) { "Invalid article identifier in: $uri" }
        val allIds: Set<String> =
            uriParser.getQueryParameterNames(uri)
        val id = ContentProviderUtils.getIdOrThrow(uri, uriParser)
        val streamType: Option<List<String>> =
            if (allIds.contains("streamType")) {
                uriParser.getQueryParameters(uri, "streamType")
            } else {
                Option.none()
            }
        val deletedCount: Int =
            if (ContentProviderUtils.isAllId(id)) {
                if (allIds.contains("streamType")) {
                    removeStreamType(OptionUnsafe.getUnsafe(streamType))
                } else {
                    removeAll()
                }
            } else {
                remove(getUriForId(id))
            }
        Timber.d("Removed item count is %d.", deletedCount)
    }

    /**
     * Rows are matched on the article_id column, not on the _id row key.
     */
    override fun getItemSelection(item: Article) = Pair("article_id=?", arrayOf(item.id))

    /**
     * Returns the sum of the rows deleted for each type. Types are compared exactly here, while
     * getUnseenArticles lowercases its argument.
     */
    private fun removeStreamType(streamType: List<String>): Int {
        var deletedCount = 0
        for (type in streamType) {
            val selectionArgs = arrayOf(type)
            deletedCount += remove(contentUri, "article_stream_type = ?", selectionArgs)
        }
        return deletedCount
    }

    override val changesStream: Observable<URI>
        get() = getContentChangesStream()

    /**
     * Gets the Articles for a stream.
     */
    private fun getArticles(streamType: String): MutableList<Article> {
        return getArticles(streamType, 0)
    }

    /**
     * Gets the Articles for a stream with an upper limit for slicing.
     * [streamType] is the stream type to define the filter.
     * [limit] Is the upper limit for the articles you wish to retrieve.
     */
    private fun getArticles(streamType: String, limit: Int): MutableList<Article> {
        // A limit of zero or less means no limit. For example, limit 5 gives "_id ASC LIMIT 5",
        // and the limit is placed in the sort order string that is passed to the query.
        val sortOrder = if (limit > 0) "_id ASC LIMIT $limit" else "_id ASC"
        val clause = "article_stream_type = ?"
        return queryList(contentUri, projection, clause, arrayOf(streamType), sortOrder)
    }

    /**
     * Filter unseen articles.
     * Takes the last 30 articles of the stream and filters out the last 100
     * seen articles.
     * [streamType] the stream type to search for.
     */
    private fun getUnseenArticles(streamType: String): MutableList<Article> {
        // SELECT * FROM articles WHERE articleId NOT IN (SELECT articleId FROM SEEN_ARTICLES)
        val size = 30
        // Keeps the rows of the stream whose article_id is not among the 100 most recently seen
        // ids, then returns the newest 30 by _id descending. The argument is lowercased but the
        // column is not, so stored stream types must be lowercase to match.
        val limit = 100
        val sortOrder = String.format(Locale.US, "%s DESC LIMIT %d", "_id", size)
        val clause = String.format(
            Locale.US,
            "%s = lower(?) AND %s NOT IN (SELECT %s FROM %s ORDER BY %s DESC LIMIT %d)",
            "article_stream_type",
            "article_id",
            "article_id",
            "seen_my_news_articles",
            "article_seen_time",
            limit
        )
        return queryList(
            contentUri,
            projection,
            clause,
            arrayOf(streamType),
            sortOrder
        )
    }

    /**
     * The helper function to get the full article uri
     * [id] the id
     * @returns the uri for the id
     */
    fun getUriForId(id: String): Uri {
        // Builds the single-item URI under the same "articles" path as getContentUri().
        return itemUriBuilder.buildUri("articles", id)
    }

    fun getUriForItem(item: Article) = getUriForId(item.id)

    /**
     * The empty Option is the result for a lookup that finds nothing, and getNullSafe wraps a
     * found row.
     */
    override fun getEmptyValue(): Option<Article> = Option.none()

    override fun getNullSafe(item: Article): Option<Article> = Option.ofObj(item)

    override fun getContentUri(): Uri = itemUriBuilder.buildUri("articles")

    /**
     * read() looks every column up by name, so each name it uses must stay in this list.
     */
    override fun getProjection(): Array<String> = arrayOf(
        "_id",
        "article_id",
        "article_title",
        "article_preview",
        "article_url",
        "article_image_url",
        "article_external_id",
        "article_content_type",
        "article_source",
        "article_source_id",
        "article_stream_type",
        "article_kind",
        "article_publish_time",
        "article_note_type",
        "article_note_type_localized_name",
        "article_premium",
        "article_timestamp",
        "article_category",
        "article_subcategories",
        "article_metadata",
        "author_name",
        "show_image",
        "short_title",
        "source_intro",
        "deduplication_ids",
        "photo_credits",
        "ner_tags",
        "preview_image",
        "video_credits",
        "video_duration",
        "video_thumbnail_url",
        "video_url",
        "custom_label",
        "is_licensed"
    )

    @SuppressLint("Range", "SpreadOperator")
    override fun read(c: Cursor): Article {
        Preconditions.checkNotNull(c)

        // -1 means the paid state is unknown and becomes null, any positive value is true and 0 is
        // false. This mirrors getContentValuesForItem, which writes 1, 0 or -1.
        val premium = c.getInt(c.getColumnIndex("article_premium"))
        val isPaid: Option<Boolean> =
            if (premium == -1) Option.none()
            else Option.ofObj(premium > 0)

        val articleNoteType = getArticleNoteType(c)
        // Stored lists are pipe-joined, so "a|b" reads back as ["a", "b"]. A missing value gives
        // an empty list.
        val dedupedIds = getStringOption(c, "deduplication_ids")
            .map { ids -> ids.split(Regex("\\|")).toList() }
            .orDefault { emptyList() }
        val keywords = getStringOption(c, "ner_tags")
            .map { ids -> ids.split(Regex("\\|")).toList() }
            .orDefault { emptyList() }

        // publishTime is written as -1 when absent, and the filter for values above 0 turns that
        // back into null. For showImage and licensed, only a stored 1 counts as true.
        return Article(
            databaseId = c.getLong(c.getColumnIndex("_id")),
            timestamp = Option.ofObj(c.getLong(c.getColumnIndex("article_timestamp"))).orNull(),
            id = getString(c, "article_id"),
            imageUrl = getStringOption(c, "article_image_url").orNull(),
            externalId = getStringOption(c, "article_external_id").orNull(),
            contentType = getStringOption(c, "article_content_type").orNull(),
            url = getStringOption(c, "article_url").orNull(),
            previewText = getString(c, "article_preview"),
            title = getString(c, "article_title"),
            shortTitle = getStringOption(c, "short_title").orNull(),
            source = getStringOption(c, "article_source").orNull(),
            sourceId = getStringOption(c, "article_source_id").orNull(),
            noteType = articleNoteType.orNull(),
            nerTags = keywords,
            streamType = getString(c, "article_stream_type"),
            kind = getString(c, "article_kind"),
            publishTime = Option.ofObj(c.getLong(c.getColumnIndex("article_publish_time")))
                .filter { it > 0L }
                .map { Date(it) }
                .orNull(),
            isPaid = isPaid.orNull(),
            categoryId = getStringOption(c, "article_category").orNull(),
            subCategoryIds = getStringOption(c, "article_subcategories")
                .map { it.split(Regex("\\|")).toList() }.orNull(),
            metadata = getStringOption(c, "article_metadata")
                .map { Metadata(it) }.orNull(),
            author = getStringOption(c, "author_name").orNull(),
            showImage = c.getInt(c.getColumnIndex("show_image")) == 1,
            deduplicationIds = dedupedIds,
            sourceIntro = getStringOption(c, "source_intro").orNull(),
            photoCredits = getStringOption(c, "photo_credits").orNull(),
            previewImage = getStringOption(c, "preview_image").orNull(),
            videoCredits = getStringOption(c, "video_credits").orNull(),
            duration = getFloatOption(c, "video_duration").orNull(),
            videoThumbnailUrl = getStringOption(c, "video_thumbnail_url").orNull(),
            videoUrl = getStringOption(c, "video_url").orNull(),
            customLabel = getStringOption(c, "custom_label").orNull(),
            licensed = c.getInt(c.getColumnIndex("is_licensed")) == 1
        )
    }

    @Suppress("LongMethod")
    override fun getContentValuesForItem(item: Article): ContentValues {
        Preconditions.checkNotNull(item)

        // The timestamp is the time of the write, not a value from the item, so every store
        // refreshes it.
        val timestamp = Date().time
        val cv = ContentValues()
        cv.put("article_id", item.id)
        cv.put("article_title", item.title)
        cv.put("article_preview", item.previewText)
        cv.put("article_url", item.url)
        cv.put("article_image_url", item.imageUrl)
        cv.put("article_external_id", item.externalId)
        cv.put("article_content_type", item.contentType)
        cv.put("article_source", item.source)
        cv.put("article_source_id", item.sourceId)
        cv.put("article_stream_type", item.streamType)
        cv.put("article_kind", item.kind)
        // -1 marks a missing publish time, and read() filters it out.
        cv.put("article_publish_time", item.publishTime?.time ?: -1L)
        cv.put("article_note_type", item.noteType?.id)
        cv.put("article_note_type_localized_name", item.noteType?.localizedName)
        // Stores the three states of isPaid as 1, 0 or -1, which read() decodes.
        cv.put("article_premium", item.isPaid?.let { if (it) 1 else 0 } ?: -1)
        cv.put("article_timestamp", timestamp)
        cv.put("article_category", item.categoryId)
        // A null subcategory list is stored the same way as an empty one.
        cv.put("article_subcategories", TextUtils.join("|", item.subCategoryIds ?: emptyList<String>()))
        cv.put("article_metadata", item.metadata?.json)
        // A null author is stored as an empty string, so it reads back as whatever getStringOption
        // makes of "".
        cv.put("author_name", item.author ?: "")
        cv.put("show_image", getContentValue(item.showImage))
        cv.put("short_title", item.shortTitle)
        cv.put("source_intro", item.sourceIntro)
        cv.put("deduplication_ids", TextUtils.join("|", item.deduplicationIds))
        cv.put("photo_credits", item.photoCredits)
        cv.put("ner_tags", TextUtils.join("|", item.nerTags))
        cv.put("preview_image", item.previewImage)
        cv.put("video_credits", item.videoCredits)
        cv.put("video_duration", item.duration)
        cv.put("video_thumbnail_url", item.videoThumbnailUrl)
        cv.put("video_url", item.videoUrl)
        cv.put("custom_label", item.customLabel)
        cv.put("is_licensed", getContentValue(item.isLicensed))

        return cv
    }

    /**
     * Reads the note type of the article. It is none when the note type column holds no value.
     */
    private fun getArticleNoteType(cursor: Cursor): Option<NoteType> {
        // The localized name is read only when the note type id column has a value. Without an id,
        // the result is none even if a name is stored.
        return getStringOption(cursor, "article_note_type").map {
            NoteType.create(
                it,
                getStringOption(cursor, "article_note_type_localized_name").orNull()
            )
        }
    }

    /**
     * Helper function to log a dump of the articles list.
     * [articles] the list of articles to print
     */
    private fun errorArticleDump(articles: Collection<Article>) {
        // The capacity of 900 characters per article only presizes the buffer. Longer output still
        // grows the builder.
        val builder = StringBuilder(900 * articles.size)

        articles.forEach { article ->
            builder.append(article)
            builder.append('\n')
        }
        // Logs the article count and then each article's string form on its own line.
        Timber.e("Dump of the current articles (count %1s): \n %2s", articles.size, builder)
    }

    companion object {
        /**
         * A database id of 0 or less means the article has no stored row yet, and insertOrUpdate
         * treats it as new.
         */
        private fun isInDatabase(article: Article) = article.databaseId > 0
    }
}
