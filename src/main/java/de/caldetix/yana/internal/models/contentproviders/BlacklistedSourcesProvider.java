/*
 * Serves blacklisted sources to callers addressed by URIs, with a map held in memory as a cache in
 * front of the database. Each query, insert and remove method refuses calls on the UI thread, and
 * the single-item methods turn their URI into an id. Work on the map happens under mCacheLock: the
 * map is first filled from the database if it is empty. A read then answers from the map, while a
 * write saves through BlacklistedSourcesDatabaseHelper inside a transaction and puts the result
 * into the map. A removal changes the map only when the database reports deleted rows.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils.getIdOrThrow;
import static de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils.isAllId;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.checkState;
import static java.util.Collections.singleton;
import static java.util.Collections.unmodifiableCollection;

/**
 * This class is responsible for providing information to and from the
 * datastore for a {@link Source}
 *
 * This class has an in-memory cache for storing all sources.
 */
public final class BlacklistedSourcesProvider implements IItemProvider<Source> {

    private final DatabaseHelper mDatabase;
    private final IUriParser mUriParser;
    private final ISchedulerProvider mSchedulerProvider;
    /**
     * When filled from the database, the map is keyed by sourceId. An empty map is taken to mean
     * not loaded, so while the table has no rows every call reads the database again.
     */
    private final Map<String, Source> mBlacklistedSources;
    /**
     * The synchronized blocks in this class use this lock to guard mBlacklistedSources, which is a
     * plain HashMap.
     */
    private final Object mCacheLock;

    public BlacklistedSourcesProvider(final DatabaseHelper database,
                                      final ISchedulerProvider schedulerProvider,
                                      final IUriParser uriParser) {

        mBlacklistedSources = new HashMap<>(10);
        mCacheLock = new Object();

        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    /**
     * It returns the blacklisted source for a special id
     * @param uri the uniform resource identifier
     * @return the blacklisted source for this identifier
     */
    @Override
    public Option<Source> queryOne(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // A URI without a usable id fails here, before the lock is taken.
        final String dataBaseId = getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            // Loading inside the lock stops two threads from filling the map at the same time. An
            // unknown id gives an empty Option, not an error.
            getAllBlacklistedSourcesFromDbIfNeeded();

            return Option.ofObj(mBlacklistedSources.get(dataBaseId));
        }
    }

    /**
     * The whole table is read only when the map is empty. Entries are keyed by sourceId, so if two
     * rows share an id, the later one stays.
     */
    private void getAllBlacklistedSourcesFromDbIfNeeded() {
        if (mBlacklistedSources.isEmpty()) {
            for (final Source blacklistedSource : mDatabase.getAllBlacklistedSources()) {
                mBlacklistedSources.put(blacklistedSource.sourceId(), blacklistedSource);
            }
        }
    }

    /**
     * It returns all blacklisted sources
     *
     * @param uri the uniform resource identifier
     * @return all blacklisted sources
     */
    @Override
    public Collection<Source> queryAll(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String dataBaseId = getIdOrThrow(uri, mUriParser);

        // Only the all-id is accepted. Any specific id throws before the cache is touched.
        if (!isAllId(dataBaseId)) {
            throw new UnsupportedOperationException("Retrieving All Blacklisted Sources without <all-id> is not allowed.");
        }

        synchronized (mCacheLock) {
            getAllBlacklistedSourcesFromDbIfNeeded();

            // The values are copied under the lock, so later writes to the map do not change what
            // the caller receives.
            final List<Source> blacklistedSources = new ArrayList<>(
                    mBlacklistedSources.values());

            return Collections.unmodifiableCollection(blacklistedSources);
        }
    }

    /**
     * Inserts or updates a Blacklisted Source in the database
     *
     * @param item the source which need to be updated or inserted
     * @param uri the uniform resource identifier
     */
    @Override
    public Collection<Source> insertOrUpdate(final Source item,
                                              final URI uri) {

        checkNotNull(item, "Blacklisted Source cannot be null.");
        checkNotNull(uri, "Uri For blacklisted source cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String dataBaseId = getIdOrThrow(uri, mUriParser);
        // A lambda cannot assign to a local variable, so the saved Source leaves the transaction
        // through this holder.
        final AtomicReference<Source> blackListedSourceRef = new AtomicReference<>();

        synchronized (mCacheLock) {
            // The map is filled before the put below. Otherwise the put would make the map
            // non-empty while it holds only this one entry, and the lazy load would never run.
            getAllBlacklistedSourcesFromDbIfNeeded();
            mDatabase.executeTransaction(database ->
                    blackListedSourceRef.set(BlacklistedSourcesDatabaseHelper.save(database, item)));

            // This entry is keyed by the id taken from the URI and holds the Source that save
            // returned.
            mBlacklistedSources.put(dataBaseId, blackListedSourceRef.get());
        }

        return singleton(blackListedSourceRef.get());
    }

    /**
     * It saves a collection of sources as blacklisted source
     * @param items the blacklisted sources
     * @param uris the uniform resource identifiers
     */
    @Override
    public Collection<Source> insertOrUpdate(final Collection<Source> items,
                                             final Collection<URI> uris) {

        checkNotNull(items, "Items cannot be null.");
        checkNotNull(uris, "Uris cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // The items are copied into a new list before the transaction, and the loop works on that
        // copy.
        final List<Source> blackListedSourcesToSave = new ArrayList<>(items);
        final Collection<Source> savedItems = new ArrayList<>(items.size());

        synchronized (mCacheLock) {
            // The map is filled first, for the same reason as in the single-item insert.
            getAllBlacklistedSourcesFromDbIfNeeded();
            // All saves share one transaction, and saveSourcesInDatabase updates the cache as each
            // save returns.
            mDatabase.executeTransaction((database) ->
                    savedItems.addAll(saveSourcesInDatabase(blackListedSourcesToSave, database)));
        }

        return unmodifiableCollection(savedItems);
    }

    /**
     * Runs inside the caller's lock and transaction. For each source it saves the source, collects
     * the result and caches it under that result's sourceId. If two inputs share a sourceId, the
     * later one ends up in the map.
     */
    private Collection<Source> saveSourcesInDatabase(final Collection<Source> sourcesToSave,
                                                     final SupportSQLiteDatabase database) {

        Source sourceToSave;
        Source savedItem;

        final Collection<Source> savedItems = new ArrayList<>(sourcesToSave.size());

        for (final Source source : sourcesToSave) {
            sourceToSave = source;
            savedItem = BlacklistedSourcesDatabaseHelper.save(database, sourceToSave);

            savedItems.add(savedItem);
            mBlacklistedSources.put(savedItem.sourceId(), savedItem);
        }

        return savedItems;
    }

    /**
     * Remove a particular Blacklisted Source
     * @param uri the uniform resource identifier
     */
    @Override
    public void remove(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Blacklisted Sources Provider cannot be invoked on a UI thread.");

        final String dataBaseId = getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            // For the all-id the whole table is emptied. The return inside the synchronized block
            // still releases the lock.
            if (isAllId(dataBaseId)) {
                mDatabase.executeTransaction(this::deleteAllInternal);
                return;
            }

            mDatabase.executeTransaction(database -> deleteByIdInternal(database, dataBaseId));
        }
    }

    /**
     * The map is cleared only if rows were reported deleted. A delete that reports no rows leaves
     * the map as it is.
     */
    private void deleteAllInternal(final SupportSQLiteDatabase database) {
        if (BlacklistedSourcesDatabaseHelper.deleteAll(database)) {
            mBlacklistedSources.clear();
        }
    }

    /**
     * An id that is not in the table deletes nothing, so the map is left unchanged.
     */
    private void deleteByIdInternal(final SupportSQLiteDatabase database,
                                    final String id) {
        if (BlacklistedSourcesDatabaseHelper.delete(database, id)) {
            mBlacklistedSources.remove(id);
        }
    }
}
