/*
 * Serves seen "my news" articles through the item-provider interface, with an in-memory map in
 * front of the database. Each supported call rejects the UI thread and reads an id from the URI.
 * queryAll accepts only the all-id, fills the map from the database when it is empty and returns a
 * snapshot. insertOrUpdate saves in a transaction and then puts the saved copy into the map, and
 * remove deletes one or all rows and drops the matching map entries. Map access in these methods
 * happens under mCacheLock, and queryOne and batch insertion throw.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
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

    private final ISchedulerProvider mSchedulerProvider;

    private final IUriParser mUriParser;

    /**
     * Maps an article id to its article. An empty map counts as "not loaded yet", so it is
     * refilled from the database on the next access.
     */
    private final Map<String, SeenMyNewsArticle> mSeenMyNewsArticles = new HashMap<>(10);

    /**
     * Guards mSeenMyNewsArticles. The map is a plain HashMap, so every read or write of it must
     * hold this lock.
     */
    private final Object mCacheLock = new Object();

    public SeenMyNewsArticlesProvider(@NonNull final DatabaseHelper database,
                                      @NonNull final ISchedulerProvider schedulerProvider,
                                      @NonNull final IUriParser uriParser) {
        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    @NonNull
    @Override
    public Option<SeenMyNewsArticle> queryOne(@NonNull final URI uri) {
        throw new UnsupportedOperationException("Querying just one seen article not supported.");
    }

    @NonNull
    @Override
    public Collection<SeenMyNewsArticle> queryAll(@NonNull final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(
                !mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread."
        );
        // Only the all-id is served by this method, and any other id throws.
        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        if (!ContentProviderUtils.isAllId(id)) {
            throw new UnsupportedOperationException("Retrieving All seen articles " +
                    "without <all-id> is not allowed.");
        }

        // The lock is held while the map is filled and copied, so a concurrent insert or remove
        // cannot change it mid-copy. The result is a new ArrayList, so later changes to the map do
        // not show through it.
        synchronized (mCacheLock) {
            getAllSeenArticlesFromDbIfNeeded();

            return Collections.unmodifiableCollection(
                    new ArrayList<>(
                            mSeenMyNewsArticles.values()
                    )
            );
        }
    }

    /**
     * Call with mCacheLock held. Rows are loaded only when the map is empty, so an empty table is
     * queried again on every call.
     */
    private void getAllSeenArticlesFromDbIfNeeded() {
        if (mSeenMyNewsArticles.isEmpty()) {
            for (final SeenMyNewsArticle article : mDatabase.getAllSeenMyNewsArticles()) {
                mSeenMyNewsArticles.put(
                        article.articleId(),
                        article
                );
            }
        }
    }

    @NonNull
    @Override
    public Collection<SeenMyNewsArticle> insertOrUpdate(@NonNull final SeenMyNewsArticle object,
                                                        @NonNull final URI uri) {
        Preconditions.checkNotNull(object, "Seen my news article cannot be null.");
        Preconditions.checkNotNull(uri, "Uri For seen my news articles cannot be null.");
        Preconditions.checkState(
                !mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread."
        );

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        // The lambda passed to executeTransaction cannot assign a local variable, so the saved
        // article is passed out through this holder.
        final AtomicReference<SeenMyNewsArticle> ref = new AtomicReference<>();
        // save returns a copy with the database id set, and that copy, not the input object, is
        // what gets cached and returned.
        mDatabase.executeTransaction(database -> ref.set(
                SeenMyNewsArticlesDatabaseHelper.save(database, object)
            )
        );

        synchronized (mCacheLock) {
            // Filling the map before the put stops a single write from leaving the map holding
            // only that entry, which would make later queries skip the database load because the
            // map is no longer empty.
            getAllSeenArticlesFromDbIfNeeded();
            mSeenMyNewsArticles.put(id, ref.get());
        }

        return Collections.singleton(ref.get());
    }

    @NonNull
    @Override
    public Collection<SeenMyNewsArticle> insertOrUpdate(
            @NonNull final Collection<SeenMyNewsArticle> objects,
            @NonNull final Collection<URI> uri) {
        throw new UnsupportedOperationException("Inserting or updating multiple articles " +
                "at once not supported");
    }

    @Override
    public void remove(@NonNull final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(
                !mSchedulerProvider.isUiThread(),
                "Remove cannot invoked on a UI thread."
        );

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            // The database row and the map entry are removed under the same lock, so a concurrent
            // query cannot reload the map between the two steps and bring the deleted rows back.
            if (ContentProviderUtils.isAllId(id)) {
                // The boolean that deleteAll returns is not used here, and the map is cleared
                // whether or not any row was deleted.
                mDatabase.callTransaction(SeenMyNewsArticlesDatabaseHelper::deleteAll);
                mSeenMyNewsArticles.clear();
            } else {
                mDatabase.executeTransaction(
                        database -> {
                            SeenMyNewsArticlesDatabaseHelper.delete(database, id);
                        }
                );
                mSeenMyNewsArticles.remove(id);
            }
        }
    }
}
