/*
 * Stores per-article interest records in the database and mirrors them in an in-memory map keyed
 * by article id. Each public read or write refuses to run on the UI thread, parses the id from the
 * URI, and does its work while holding one lock, so the cache and the database change together.
 * The map is filled from the database on first use. Writes save through a transaction first and
 * cache the row that the save returns. Deletes drop map entries only when the database reports
 * that rows were removed.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;

import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.checkState;
import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * Content Provider Model to deal with interest tracking
 * on {@link ArticleInterest} on article level.
 */
public class ArticleInterestProvider implements IItemProvider<ArticleInterest> {
    private final DatabaseHelper mDatabase;
    private final ISchedulerProvider mSchedulerProvider;
    private final IUriParser mUriParser;
    /**
     * An empty map means "not loaded yet", so when the table has no rows it is read again on every
     * access.
     */
    private final Map<String, ArticleInterest> mArticleInterests = new HashMap<>(10);

    /**
     * Guards the plain HashMap above and serialises the database writes that go with each cache
     * update.
     */
    private final Object mCacheLock = new Object();

    /**
     * ArticleInterestProvider Constructor.
     *
     * @param databaseHelper   Database.
     * @param schedulerProvider ISchedulerProvider.
     * @param uriParser         Uri Parser.
     */
    public ArticleInterestProvider(
            final DatabaseHelper databaseHelper,
            final ISchedulerProvider schedulerProvider,
            final IUriParser uriParser) {

        mDatabase = get(databaseHelper);
        mSchedulerProvider = get(schedulerProvider);
        mUriParser = get(uriParser);
    }

    @Override
    public Option<ArticleInterest> queryOne(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        // Each path here can reach the database, so calls from the UI thread fail fast.
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // Throws if the URI has no id; after that the answer is a map lookup, so an id with no row
        // gives none.
        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            return Option.ofObj(mArticleInterests.get(id));
        }
    }

    @Override
    public Collection<ArticleInterest> queryAll(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String parsedId = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        // Only the special all-id is accepted; a concrete id is rejected rather than returning a
        // one-element list.
        if (!ContentProviderUtils.isAllId(parsedId)) {
            throw new UnsupportedOperationException(
                    "Retrieving All Article Interests without <all-id> is not allowed.");
        }

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // A read-only copy of the map values, taken under the lock.
            return Collections.unmodifiableCollection(new ArrayList<>(mArticleInterests.values()));
        }
    }

    @Override
    public Collection<ArticleInterest> insertOrUpdate(
            final ArticleInterest item,
            final URI uri) {

        checkNotNull(item, "Article Interest cannot be null.");
        checkNotNull(uri, "Uri For Article Interest cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String parsedId = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        // The transaction callback is a lambda, so the saved row is passed out through this
        // holder.
        final AtomicReference<ArticleInterest> insertedElement = new AtomicReference<>();

        synchronized (mCacheLock) {
            loadCacheIfEmpty();
            mDatabase.executeTransaction(database ->
                    insertedElement.set(ArticleInterestDatabaseHelper.save(database, item)));

            // The map key here is the id parsed from the URI, while loadCacheIfEmpty keys by each
            // row's article id.
            mArticleInterests.put(parsedId, insertedElement.get());
        }

        // Returns the row as saved, which carries the database id given by the helper's copy step.
        return Collections.singleton(insertedElement.get());
    }

    @Override
    public Collection<ArticleInterest> insertOrUpdate(
            final Collection<ArticleInterest> items,
            final Collection<URI> uris) {

        throw new UnsupportedOperationException("insertOrUpdate is not supported for a collection " +
                "of Article Interests");
    }

    @Override
    public void remove(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");

        checkState(!mSchedulerProvider.isUiThread(),
                "Article Interest Provider cannot be invoked on a UI thread.");

        final String parsedId = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            // The all-id empties the whole table; any other id deletes only the rows with that
            // article id. The cache is not loaded first, so on an unloaded map the deletes change
            // only the database.
            if (ContentProviderUtils.isAllId(parsedId)) {
                mDatabase.executeTransaction(
                        this::deleteAllInternal);
            } else {
                mDatabase.executeTransaction(
                        (database) -> deleteByIdInternal(database, parsedId));
            }
        }
    }

    /**
     * Runs inside the transaction; the map is cleared only if at least one row was deleted.
     */
    private void deleteAllInternal(final SupportSQLiteDatabase database) {
        if (ArticleInterestDatabaseHelper.deleteAll(database)) {
            mArticleInterests.clear();
        }
    }

    private void deleteByIdInternal(
            final SupportSQLiteDatabase database,
            final String articleId) {

        if (ArticleInterestDatabaseHelper.delete(database, articleId)) {
            mArticleInterests.remove(articleId);
        }
    }

    // Call with mCacheLock held. Every read and write fills the cache first, so that a write does
    // not leave it holding only the written entries.
    private void loadCacheIfEmpty() {
        // With rows for articles a and b, the map becomes {a, b}, and later calls skip the
        // database while it stays non-empty.
        if (mArticleInterests.isEmpty()) {
            for (final ArticleInterest interest : mDatabase.getAllArticleInterests()) {
                mArticleInterests.put(interest.getArticleId(), interest);
            }
        }
    }
}
