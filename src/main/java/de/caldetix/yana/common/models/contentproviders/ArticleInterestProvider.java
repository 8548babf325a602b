package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;


import static de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils.getIdOrThrow;
import static de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils.isAllId;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.checkState;
import static java.util.Collections.singleton;
import static java.util.Collections.unmodifiableCollection;

/**
 * Item provider for article interests, with an in-memory map keyed by article id. The map is
 * loaded from the database on first read and then kept in step with each save and delete. Every
 * database method fails its checkState when called on the UI thread.
 */
public class ArticleInterestProvider implements IItemProvider<ArticleInterest> {

    private final DatabaseHelper mDatabase;

    private final ISchedulers mSchedulerProvider;

    /**
     * The map is filled and written under mCacheLock. An empty map is treated as "not loaded yet",
     * so an empty table is queried again on every read.
     */
    private final Map<String, ArticleInterest> mArticleInterests = new HashMap<>(10);

    private final Object mCacheLock = new Object();

    private final IUriParser mUriParser;

    public ArticleInterestProvider(final DatabaseHelper database, final ISchedulers schedulerProvider, final IUriParser uriParser) {
        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    /**
     * Retrieves one interest via the apiUri.
     *
     * @param uri http://.../articles-interests/article-id
     * @return the interest for the article id, if any.
     */
    @Override
    public Option<ArticleInterest> queryOne(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        // getIdOrThrow fails when the uri carries no id, so a lookup never runs without a key.
        final var articleId = getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {

            loadCacheIfEmpty();

            return Option.ofObj(mArticleInterests.get(articleId));
        }
    }

    /**
     * Retrieves all the articles that have been marked as interest or not interested.
     *
     * @param uri http://.../article-interests
     * @return a immutable collection of interests.
     */
    @Override
    public Collection<ArticleInterest> queryAll(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        final var id = getIdOrThrow(uri, mUriParser);

        // Only the all-id is accepted here, and any concrete id throws. Use queryOne for a single
        // interest.
        if (!isAllId(id)) {
            throw new UnsupportedOperationException(
                    "Retrieving All Article Interests without <all-id> is not allowed.");
        }

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // This is a read-only snapshot of the map, so later saves and deletes do not show through it.
            return unmodifiableCollection(new ArrayList<>(mArticleInterests.values()));
        }
    }

    /**
     * Adds or updates an interest to the store.
     *
     * @param articleInterest the article interest to add or update.
     * @param uri the uri of the article interest to update.
     * @return the added or updated article interest with properly setup ids.
     */
    @Override
    public Collection<ArticleInterest> insertOrUpdate(final ArticleInterest articleInterest, final URI uri) {
        checkNotNull(articleInterest, "Article Interest cannot be null.");
        checkNotNull(uri, "Uri For Article Interest cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        // The cache key comes from the uri, not from the saved interest, so both must name the
        // same article.
        final var articleId = getIdOrThrow(uri, mUriParser);

        // A lambda cannot assign a local variable, so the saved result is passed out through this
        // holder.
        final var ref = new AtomicReference<ArticleInterest>();

        synchronized (mCacheLock) {
            loadCacheIfEmpty();
            // If the save throws, the put below is never reached and the cache keeps its old
            // entry.
            mDatabase.executeTransaction(database -> ref.set(ArticleInterestDatabaseHelper.save(database, articleInterest)));
            mArticleInterests.put(articleId, ref.get());
        }

        return singleton(ref.get());
    }

    @Override
    public Collection<ArticleInterest> insertOrUpdate(final Collection<? extends ArticleInterest> items, final Collection<URI> uris) {
        // Batch writes are not offered for interests, so every call throws.
        throw new UnsupportedOperationException("insertOrUpdate is not supported for a collection of Article Interests");
    }

    /**
     * Removes the interest with the given id from the store.
     *
     * @param uri http://.../article-interests
     */
    @Override
    public void remove(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Article Interest Provider cannot be invoked on a UI thread.");

        final var articleId = getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {

            // The all-id clears the whole table, and any other id deletes a single row.
            if (isAllId(articleId)) {
                mDatabase.executeTransaction(this::deleteAllInternal);
            } else {
                mDatabase.executeTransaction(database -> deleteByIdInternal(database, articleId));
            }
        }
    }

    private void deleteAllInternal(final SupportSQLiteDatabase database) {

        final var deleted = ArticleInterestDatabaseHelper.deleteAll(database);

        // The cache is cleared only when rows were actually deleted.
        if (deleted) {
            mArticleInterests.clear();
        }
    }

    private void deleteByIdInternal(final SupportSQLiteDatabase database, final String articleId) {

        final var deleted = ArticleInterestDatabaseHelper.delete(database, articleId);

        // The entry is removed only when the row existed. An unknown id leaves the cache as it is.
        if (deleted) {
            mArticleInterests.remove(articleId);
        }
    }

    // Call with mCacheLock held. Every read and write fills the cache first, so that a write does
    // not leave it holding only the written entries.
    private void loadCacheIfEmpty() {
        if (mArticleInterests.isEmpty()) {
            for (final ArticleInterest interest : mDatabase.getAllArticleInterests()) {
                mArticleInterests.put(interest.getArticleId(), interest);
            }
        }
    }
}
