package de.caldetix.yana.common.models.contentproviders;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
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
 * Provider used to access remotely blacklisted sources.
 */
public class RemoteBlacklistedSourcesProvider implements IItemProvider<Source> {

    /**
     * Cache keyed by source id, filled lazily from the database. Every fill and every update of it
     * happens while holding mCacheLock.
     */
    private final Map<String, Source> mCache = new HashMap<>(10);
    private final Object mCacheLock = new Object();
    private final DatabaseHelper mDatabase;
    private final ISchedulers mSchedulerProvider;
    private final IUriParser mUriParser;

    @Inject
    public RemoteBlacklistedSourcesProvider(final DatabaseHelper database,
                                            final ISchedulers schedulerProvider,
                                            final IUriParser uriParser) {
        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    /**
     * Returns the content at the given URI.
     *
     * @param uri The URI to query.
     * @return Source entity
     */
    @Override
    public Option<Source> queryOne(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        // Calls from the UI thread fail with IllegalStateException because a cache miss reads the
        // database.
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");


        final String id = OptionUnsafe.orThrowUnsafe(getId(mUriParser, uri),
                new IllegalArgumentException("Id for source has not been defined: " + uri));

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            return Option.ofObj(mCache.get(id));
        }
    }

    /**
     * Returns all content for the given URI.
     *
     * @param uri The URI to query. Its id has to be "*".
     * @return All cached sources, loaded from the database if the cache is empty.
     */
    @Override
    public Collection<Source> queryAll(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String id = OptionUnsafe.orThrowUnsafe(getId(mUriParser, uri),
                new IllegalArgumentException("Id for the source has not been defined: " + uri));

        // Only the "*" id is accepted here. Any other id throws UnsupportedOperationException.
        if (!"*".equals(id)) {
            throw new UnsupportedOperationException("Retrieving remote blacklisted source other than * is not allowed. Id: " + id);
        }

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // This is a read-only copy of the cache values taken while holding the lock.
            return Collections.unmodifiableCollection(new ArrayList<>(mCache.values()));
        }
    }

    /**
     * Use the given uri to insert or update the item
     *
     * @param item The item to be inserted or updated.
     * @param uri  The URI to insert or update the item into or upon.
     *             It must be a valid uri for inserting.
     */
    @Override
    public Collection<Source> insertOrUpdate(final Source item, final URI uri) {
        Preconditions.checkNotNull(item, "Source cannot be null.");
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // The cache key comes from the uri's id, not from the item's source id. A later reload
        // keys entries by getSourceId.
        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        final AtomicReference<Source> updated = new AtomicReference<>();
        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // The save result is carried out of the transaction callback through the
            // AtomicReference.
            mDatabase.executeTransaction(db -> updated.set(
                    RemoteBlacklistedSourcesDatabaseHelper.save(db, item)));

            mCache.put(id, updated.get());
        }

        // Always a one-element set. Because save returns its input, this is the item itself.
        return Collections.singleton(updated.get());
    }

    /**
     * Use the given uri to insert or update the item
     *
     * @param items The items to be inserted or updated.
     * @param uris  The URIs to insert or update the item into or upon.
     *              It must be a valid uri for inserting.
     */
    @Override
    public Collection<Source> insertOrUpdate(final Collection<? extends Source> items,
                                             final Collection<URI> uris) {
        Preconditions.checkNotNull(items, "Items cannot be null.");
        Preconditions.checkNotNull(uris, "Uris cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");
        // Items and uris are paired by position, following each collection's iteration order.
        Preconditions.checkArgument(items.size() == uris.size(), "URLs have to match items");

        final Collection<Source> updated = new ArrayList<>(items.size());
        synchronized (mCacheLock) {
            loadCacheIfEmpty();
            final List<Source> sources = new ArrayList<>(items);
            final List<URI> uriList = new ArrayList<>(uris);

            // Cache entries are put inside the transaction callback, one per item. If a later uri
            // has no usable id, entries already put for earlier items stay cached.
            mDatabase.executeTransaction(db -> {
                final int count = sources.size();
                for (int i = 0; i < count; i++) {
                    final Source saved = RemoteBlacklistedSourcesDatabaseHelper.save(db, sources.get(i));
                    updated.add(saved);

                    final URI uri = uriList.get(i);
                    final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
                    mCache.put(id, saved);
                }
            });
        }

        return Collections.unmodifiableCollection(updated);
    }

    /**
     * Remove source by uri
     *
     * @param uri - specify uri. Its id selects either all records or the record with that id.
     */
    @Override
    public void remove(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Remove cannot be invoked on a UI thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            // The "all" id empties both the table and the cache. Any other id removes just that
            // row and that cache key.
            if (ContentProviderUtils.isAllId(id)) {
                mDatabase.executeTransaction(RemoteBlacklistedSourcesDatabaseHelper::deleteAll);
                mCache.clear();
            } else {
                mDatabase.executeTransaction(db -> RemoteBlacklistedSourcesDatabaseHelper.delete(db, id));
                mCache.remove(id);
            }
        }
    }

    // Call with mCacheLock held. A read or write fills the cache first, so that a write does not
    // leave it holding only the written sources. The cache is loaded only when it is empty: if
    // the table holds no rows, every query goes back to the database.
    private void loadCacheIfEmpty() {
        if (mCache.isEmpty()) {
            for (final Source s : mDatabase.getRemoteBlacklistedSources()) {
                // If two sources share a source id, the later one in the list wins.
                mCache.put(s.getSourceId(), s);
            }
        }
    }

    private static Option<String> getId(final IUriParser parser, final URI uri) {
        // An empty id parameter is treated the same as a missing one.
        return parser.getQueryParameter(uri, "id").filter(TextUtils::isNotEmpty);
    }
}
