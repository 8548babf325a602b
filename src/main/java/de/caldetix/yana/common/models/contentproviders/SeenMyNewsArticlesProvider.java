/*
 * Serves seen-article records through the item-provider interface, backed by the database and an
 * in-memory map. Reads accept only the all-id URI and return a snapshot of the map, which is
 * filled from the database whenever it is empty. A single save goes to the database in a
 * transaction and then into the map, and removal deletes one row or all rows and updates the map
 * the same way. Every public entry point that does work refuses to run on the UI thread, and the
 * map is touched only while mCacheLock is held.
 */
package de.caldetix.yana.common.models.contentproviders;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class SeenMyNewsArticlesProvider implements IItemProvider<SeenMyNewsArticle> {
    private final DatabaseHelper mDatabase;
    private final ISchedulers mSchedulerProvider;
    /**
     * Entries loaded from the database are keyed by article id; insertOrUpdate keys them by the id
     * parsed from the URI.
     */
    private final Map<String, SeenMyNewsArticle> mSeenMyNewsArticles = new HashMap<>(10);
    private final Object mCacheLock = new Object();
    private final IUriParser mUriParser;

    public SeenMyNewsArticlesProvider(final DatabaseHelper database,
                                      final ISchedulers schedulerProvider,
                                      final IUriParser uriParser) {
        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    @Override
    public Option<SeenMyNewsArticle> queryOne(final URI uri) {
        throw new UnsupportedOperationException("Querying just one seen article not supported.");
    }

    @Override
    public Collection<SeenMyNewsArticle> queryAll(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        if (!ContentProviderUtils.isAllId(id)) {
            throw new UnsupportedOperationException(
                    "Retrieving All seen articles without <all-id> is not allowed.");
        }

        synchronized (mCacheLock) {
            getAllSeenArticlesFromDbIfNeeded();

            // The copy is taken under the lock, so callers never see later changes, and it cannot
            // be modified.
            return Collections.unmodifiableCollection(new ArrayList<>(mSeenMyNewsArticles.values()));
        }
    }

    // TODO: is cache needed here?
    private void getAllSeenArticlesFromDbIfNeeded() {
        // An empty table leaves the map empty, so each later call reads the database again.
        if (mSeenMyNewsArticles.isEmpty()) {
            for (final SeenMyNewsArticle article : mDatabase.getAllSeenMyNewsArticles()) {
                mSeenMyNewsArticles.put(article.getArticleId(), article);
            }
        }
    }

    @Override
    public Collection<SeenMyNewsArticle> insertOrUpdate(final SeenMyNewsArticle seenMyNewsArticle,
                                                        final URI uriForSeenMyNewsArticle) {
        Preconditions.checkNotNull(seenMyNewsArticle, "Seen my news article cannot be null.");
        Preconditions.checkNotNull(uriForSeenMyNewsArticle, "Uri For seen my news articles cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uriForSeenMyNewsArticle, mUriParser);
        final AtomicReference<SeenMyNewsArticle> articleRef = new AtomicReference<>();

        // The database write runs outside the lock; the AtomicReference carries the saved copy out
        // of the lambda.
        mDatabase.executeTransaction(db -> articleRef.set(SeenMyNewsArticlesDatabaseHelper.save(db,
                seenMyNewsArticle)));
        synchronized (mCacheLock) {
            // Loaded first, so that this entry does not stand alone in an unloaded cache.
            getAllSeenArticlesFromDbIfNeeded();
            // The key is the id from the URI.
            mSeenMyNewsArticles.put(id, articleRef.get());
        }

        // Holds the copy returned by save, not the argument.
        return Collections.singleton(articleRef.get());
    }

    @Override
    public Collection<SeenMyNewsArticle> insertOrUpdate(final Collection<? extends SeenMyNewsArticle> items,
                                                        final Collection<URI> uris) {
        throw new UnsupportedOperationException("Inserting or updating multiple articles at once not supported");
    }

    @Override
    public void remove(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(), "Remove cannot invoked on a UI thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            if (ContentProviderUtils.isAllId(id)) {
                // The all-id deletes every row, and the boolean from deleteAll is not used here.
                mDatabase.callTransaction(SeenMyNewsArticlesDatabaseHelper::deleteAll);
                mSeenMyNewsArticles.clear();
            } else {
                // Any other id deletes the rows with that article id and drops the same key from
                // the map.
                mDatabase.executeTransaction(db -> SeenMyNewsArticlesDatabaseHelper.delete(db, id));
                mSeenMyNewsArticles.remove(id);
            }
        }
    }
}
