/*
 * Serves Source items for the remote blacklist through the IItemProvider interface, with the item
 * named by the URI's id query parameter. A HashMap cache mirrors the table. Every operation holds
 * mCacheLock and the read and write paths fill the cache from DatabaseHelper on first use, while
 * each write runs the table change inside a DatabaseHelper transaction before updating the cache
 * under the same lock. Once filled, reads are answered from the cache without touching the
 * database. Every public method rejects calls made on the UI thread, using the scheduler provider.
 */
package de.caldetix.yana.internal.models.contentproviders;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * A database provider for the remote blacklisted sources.
 */
public class RemoteBlacklistedSourcesProvider implements IItemProvider<Source> {

    /**
     * Maps id to Source and is guarded by mCacheLock; empty means either not yet loaded or no
     * stored rows.
     */
    private final Map<String, Source> mCache = new HashMap<>(10);
    private final Object mCacheLock = new Object();

    private final DatabaseHelper mDatabase;
    private final ISchedulerProvider mSchedulerProvider;
    private final IUriParser mUriParser;

    @Inject
    public RemoteBlacklistedSourcesProvider(
            final DatabaseHelper database,
            final ISchedulerProvider schedulerProvider,
            final IUriParser uriParser) {
        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    //region IItemProvider

    @Override
    public Option<Source> queryOne(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // getId yields nothing when the id parameter is missing or empty, which becomes an
        // IllegalArgumentException naming the uri.
        final String id = OptionUnsafe.orThrowUnsafe(
                getId(mUriParser, uri),
                new IllegalArgumentException("Id for source has not been defined: " + uri));

        synchronized (mCacheLock) {
            loadCacheIfEmpty();
            return Option.ofObj(mCache.get(id));
        }
    }

    @Override
    public Collection<Source> queryAll(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String id = OptionUnsafe.orThrowUnsafe(
                getId(mUriParser, uri),
                new IllegalArgumentException("Id for the source has not been defined: " + uri));

        // this provider allows getting the remote black-listed sources
        // only by * saying ...give me everything, I want it all ;-)...
        if (!"*".equals(id)) {
            // Any other id fails here, even one present in the cache; single sources are read
            // through queryOne.
            throw new UnsupportedOperationException("Retrieving remote blacklisted source other than * is not allowed. Id: " + id);
        }

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // A read-only copy of the cache values, taken under the lock.
            return Collections.unmodifiableCollection(new ArrayList<>(mCache.values()));
        }
    }

    @Override
    public Collection<Source> insertOrUpdate(
            final Source item,
            final URI uri) {
        Preconditions.checkNotNull(item, "Source cannot be null.");
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        // The transaction callback can only capture effectively final locals, so the saved item is
        // passed out through this holder.
        final AtomicReference<Source> reference = new AtomicReference<>();

        synchronized (mCacheLock) {
            loadCacheIfEmpty();
            mDatabase.executeTransaction(database -> {
                RemoteBlacklistedSourcesDatabaseHelper.save(database, item);
                reference.set(item);
            });

            // The cache key is the id from the uri, whereas loadCacheIfEmpty keys entries by
            // sourceId(), so lookups match only when the two agree. Because save logs insert
            // failures rather than throwing them, the item is cached and returned even if its row
            // was not written.
            mCache.put(id, reference.get());
        }
        return Collections.singleton(reference.get());
    }

    @Override
    public Collection<Source> insertOrUpdate(
            final Collection<Source> items,
            final Collection<URI> uris) {
        Preconditions.checkNotNull(items, "Items cannot be null.");
        Preconditions.checkNotNull(uris, "Uris cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // Items and uris are paired by position, e.g. the third item is cached under the id of the
        // third uri, so the counts must match.
        Preconditions.checkArgument(items.size() == uris.size(), "URLs have to match items");
        final Collection<Source> result = new ArrayList<>(items.size());

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // ordered copies of the items and uris, so that each item can be
            // paired with its uri by index inside the insert transaction
            final List<Source> ordItems = new ArrayList<>(items);
            final List<URI> ordUris = new ArrayList<>(uris);

            mDatabase.executeTransaction(database -> {

                final int size = ordItems.size();
                for (int i = 0; i < size; ++i) {
                    final Source item = ordItems.get(i);

                    RemoteBlacklistedSourcesDatabaseHelper.save(database, item);
                    // result keeps input order, so the returned collection lines up with the uris.
                    result.add(item);

                    final String id = ContentProviderUtils.getIdOrThrow(ordUris.get(i), mUriParser);
                    mCache.put(id, item);
                }
            });
        }
        return Collections.unmodifiableCollection(result);
    }

    @Override
    public void remove(
            final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Remove cannot be invoked on a UI thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            // isAllId selects the branch that wipes everything; otherwise only the row and cache
            // entry for this id are removed.
            if (ContentProviderUtils.isAllId(id)) {
                // remove all remote blacklisted sources
                mDatabase.executeTransaction(RemoteBlacklistedSourcesDatabaseHelper::deleteAll);
                // Clearing leaves the cache empty, so the next call reloads it from the now empty
                // table.
                mCache.clear();
            } else {
                // remove the single remote source
                mDatabase.executeTransaction(database -> RemoteBlacklistedSourcesDatabaseHelper.delete(database, id));
                mCache.remove(id);
            }
        }
    }

    //endregion

    // Call with mCacheLock held. A write fills the cache first, so that it does not leave the
    // cache holding only the written sources.
    private void loadCacheIfEmpty() {
        // An empty cache triggers a reload, so while no sources are stored every call reads the
        // database again. Loaded entries are keyed by sourceId().
        if (mCache.isEmpty()) {
            for (final Source source : mDatabase.getRemoteBlacklistedSources()) {
                mCache.put(source.sourceId(), source);
            }
        }
    }

    /**
     * Example: a uri with id=* gives "*", while id= or no id at all gives an empty option.
     */
    private static Option<String> getId(
            final IUriParser parser,
            final URI uri) {

        // a remote blacklisted source is looked up by its non-empty id
        return parser
                .getQueryParameter(uri, "id")
                .filter(TextUtils::isNotEmpty);
    }
}
