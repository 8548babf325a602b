/*
 * Tracks blacklisted articles in the database behind an LRU cache holding at most 50 entries keyed
 * by article id. A lookup needs an id query parameter in the URI. It fills an empty cache with the
 * 50 most recent rows, then falls back to reading that one row from the database on a miss.
 * Inserts write through a transaction and then cache the saved rows; querying all and removal
 * throw. Each operation refuses to run on the UI thread and changes the cache while holding one
 * lock.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.support.v4.util.LruCache;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.beans.helpers.BlackListedDatabaseHelper;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static de.caldetix.yana.internal.utils.Preconditions.checkArgument;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.checkState;

/**
 * Model to deal with tracking BlackListed articles.
 */
public class BlackListedProvider implements IItemProvider<BlackListed> {
    private final DatabaseHelper mDatabase;
    private final ISchedulerProvider mSchedulerProvider;
    private final IUriParser mUriParser;
    /**
     * The capacity of 50 matches the number of recent rows initCache loads, so a fresh fill does
     * not evict anything.
     */
    private final LruCache<String, BlackListed> mBlackListedCache = new LruCache<>(50);

    private final Object mCacheLock = new Object();

    /**
     * BlackListed Constructor.
     *
     * @param database   Database.
     * @param schedulerProvider ISchedulerProvider.
     * @param uriParser         Uri Parser.
     */
    public BlackListedProvider(
            final DatabaseHelper database,
            final ISchedulerProvider schedulerProvider,
            final IUriParser uriParser) {

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(schedulerProvider, "Scheduler Provider cannot be null.");
        checkNotNull(uriParser, "Uri Parser cannot be null.");

        mDatabase = database;
        mSchedulerProvider = schedulerProvider;
        mUriParser = uriParser;
    }

    @Override
    public Option<BlackListed> queryOne(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // A missing or empty id parameter becomes an IllegalArgumentException that names the URI.
        final String id = OptionUnsafe.orThrowUnsafe(
                getId(mUriParser, uri),
                new IllegalArgumentException("Id for BlackListed has not been defined: " + uri)
        );

        synchronized (mCacheLock) {
            initCache();

            // We don't invalidate if the stuff is there at the moment
            // it might need to invalidate them at some point with a
            // meta object that it is out of date
            if (mBlackListedCache.size() != 0 && mBlackListedCache.get(id) == null) {
                // This runs only when the cache holds something. If initCache found no rows, size
                // stays 0, the database is not read for this id, and the result is none.
                mDatabase.getBlackListed(id)
                        .ifSome(blackListed -> {
                            mBlackListedCache.put(blackListed.articleId(), blackListed);
                        });
            }
        }

        // This read happens after the lock is released; LruCache guards its own get, and a hit
        // marks the entry as most recently used.
        return Option.ofObj(mBlackListedCache.get(id));
    }

    @Override
    public Collection<BlackListed> queryAll(final URI uri) {
        throw new UnsupportedOperationException("Querying all black listed articles not supported");
    }

    @Override
    public Collection<BlackListed> insertOrUpdate(final BlackListed item, final URI uri) {
        checkNotNull(item, "BlackListed cannot be null.");
        checkNotNull(uri, "Uri For BlackListed cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final Option<String> id = getId(mUriParser, uri);

        // With no id in the URI, an item that already has a database id gets this message. A new
        // item goes on to the next check, which throws for the missing id as well.
        if (!id.isSome() && isInDatabase((item))) {
            throw new IllegalArgumentException(
                    "Cannot insert already existing element. It needs to be a new element: "
                            + uri);
        }

        final String keyId = OptionUnsafe.orThrowUnsafe(
                id,
                new IllegalArgumentException("Id for BlackListed has not been defined: " + uri)
        );

        final AtomicReference<BlackListed> insertedElement = new AtomicReference<>();

        synchronized (mCacheLock) {
            mDatabase.executeTransaction(database ->
                    insertedElement.set(BlackListedDatabaseHelper.save(database, item))
            );

            // Cached under the id from the URI, whereas the batch insert and initCache key entries
            // by the saved row's article id.
            mBlackListedCache.put(keyId, insertedElement.get());
        }

        return Collections.singleton(insertedElement.get());
    }

    @Override
    public Collection<BlackListed> insertOrUpdate(
            final Collection<BlackListed> items,
            final Collection<URI> uris) {

        checkNotNull(items, "Items cannot be null.");
        checkNotNull(uris, "Uris cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // Only the two counts are compared; the URIs are not read after this, and each saved row
        // is cached under its own article id.
        checkArgument(items.size() == uris.size(), "URLs have to match items");

        final Collection<BlackListed> results = new ArrayList<>(items.size());
        // Copied into a list so items can be read by index inside the transaction callback.
        final List<BlackListed> currentItems = new ArrayList<>(items);

        synchronized (mCacheLock) {
            // All rows are saved in one transaction, and the cache is updated as each row is
            // saved, inside the callback.
            mDatabase.executeTransaction((database) -> {
                for (int index = 0, length = currentItems.size(); index < length; index += 1) {
                    final BlackListed blackListed = BlackListedDatabaseHelper.save(
                            database,
                            currentItems.get(index)
                    );

                    results.add(blackListed);

                    mBlackListedCache.put(blackListed.articleId(), blackListed);
                }
            });
        }

        // A read-only view of the saved rows, in the same order as the input.
        return Collections.unmodifiableCollection(results);
    }

    /**
     * Not supported for the BlackListed provider.
     *
     * @param uri article id to remove blacklisted
     */
    @Override
    public void remove(final URI uri) {
        throw new UnsupportedOperationException("The store does not yet support removal of items.");
    }

    private static Option<String> getId(final IUriParser uriParser, final URI uri) {
        // Takes the id query parameter and treats an empty value as absent, so a URI ending in
        // ?id= yields none.
        return uriParser
                .getQueryParameter(uri, "id")
                .filter(TextUtils::isNotEmpty);
    }

    private void initCache() {
        // initialize the cache
        if (mBlackListedCache.size() == 0) {
            // Loads at most 50 of the most recent rows, the same as the cache capacity.
            final Collection<BlackListed> blackListed = mDatabase.getMostRecentBlackListed(50);
            for (BlackListed item : blackListed) {
                mBlackListedCache.put(item.articleId(), item);
            }
        }
    }

    private static boolean isInDatabase(final BlackListed blackListed) {
        checkNotNull(blackListed, "Black Listed cannot be null.");

        // Any id above zero counts as an already stored row; zero or below counts as not yet
        // stored.
        return blackListed.id() > 0;
    }
}
