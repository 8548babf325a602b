/*
 * Serves blacklisted sources by source id from an in-memory map that is filled lazily from the
 * database and kept in step with it. Each public method checks its arguments, refuses to run on
 * the UI thread and reads the id from the URI. It then works under mCacheLock: reads fill the map
 * when it is empty, writes run in a database transaction and then update the map, and removals
 * change the map only when the delete affected a row.
 */
package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.internal.beans.Source;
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

public final class BlacklistedSourcesProvider implements IItemProvider<Source> {

    private final DatabaseHelper mDatabase;

    private final ISchedulers mSchedulerProvider;

    /**
     * Keyed by source id. An empty map is taken to mean "not loaded yet", so it cannot tell an
     * unloaded cache from a table with no rows.
     */
    private final Map<String, Source> mBlacklistedSources = new HashMap<>(10);

    /**
     * Guards the map and keeps each database write paired with its map update, so readers never
     * see one without the other.
     */
    private final Object mCacheLock = new Object();

    private final IUriParser mUriParser;

    public BlacklistedSourcesProvider(
            final DatabaseHelper database,
            final ISchedulers schedulerProvider,
            final IUriParser uriParser) {
        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    /**
     * Retrieves a blacklisted source via the URI.
     *
     * @param uri http://.../blacklisted-sources/source-id
     * @return the blacklisted source with source-id.
     */
    @Override
    public Option<Source> queryOne(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        final var sourceId = getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            getAllBlacklistedSourcesFromDbIfNeeded();
            return Option.ofObj(mBlacklistedSources.get(sourceId));
        }
    }

    /**
     * With no blacklisted sources, every call finds the map empty and reads the whole table again.
     */
    private void getAllBlacklistedSourcesFromDbIfNeeded() {

        if (mBlacklistedSources.isEmpty()) {

            final var blacklistedSourcesFromDb = mDatabase.getAllBlacklistedSources();

            for (final Source source : blacklistedSourcesFromDb) {
                mBlacklistedSources.put(source.getSourceId(), source);
            }
        }
    }


    /**
     * Retrieves the all the blacklisted sources via the collectionUri. This retrieved collectionUri points to the base
     * of a collection of blacklisted sources DAO.
     *
     * @param uri http://.../blacklisted-sources
     * @return a immutable collection of blacklisted sources DAO.
     */
    @Override
    public Collection<Source> queryAll(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        final var id = getIdOrThrow(uri, mUriParser);

        // Only the all-id is accepted here; a concrete source id throws instead of returning a
        // single item.
        if (!isAllId(id)) {
            throw new UnsupportedOperationException("Retrieving All Blacklisted Sources without <all-id> is not allowed.");
        }

        synchronized (mCacheLock) {
            getAllBlacklistedSourcesFromDbIfNeeded();

            // Copies the values into a new list, so the returned collection is a snapshot that
            // later saves and deletes do not change.
            return unmodifiableCollection(new ArrayList<>(mBlacklistedSources.values()));
        }
    }

    /**
     * Adds or updates an source to the store.
     *
     * @param blacklistedSource  the source to add or update.
     * @param uriForBlacklistedSource the uri of the source to update.
     * @return the added or updated source with properly setup ids.
     */
    @Override
    public Collection<Source> insertOrUpdate(final Source blacklistedSource, final URI uriForBlacklistedSource) {
        checkNotNull(blacklistedSource, "Blacklisted Source cannot be null.");
        checkNotNull(uriForBlacklistedSource, "Uri For blacklisted source cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        final var sourceId = getIdOrThrow(uriForBlacklistedSource, mUriParser);

        final var ref = new AtomicReference<Source>();

        synchronized (mCacheLock) {
            // Fills the map before writing. Otherwise a first write would leave the map holding
            // only that entry, and later reads would skip loading the rest.
            getAllBlacklistedSourcesFromDbIfNeeded();
            // The lambda runs inside the transaction, and the AtomicReference carries the saved
            // copy, with its database id, out to this method.
            mDatabase.executeTransaction(database -> ref.set(BlacklistedSourcesDatabaseHelper.save(database, blacklistedSource)));
            // The key is the id parsed from the URI, not the saved source's own source id.
            mBlacklistedSources.put(sourceId, ref.get());
        }

        return singleton(ref.get());
    }

    @Override
    public Collection<Source> insertOrUpdate(final Collection<? extends Source> items, final Collection<URI> uris) {
        checkNotNull(items, "Items cannot be null.");
        checkNotNull(uris, "Uris cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        // Copies the items before taking the lock, so the loop below works on a fixed list.
        final var listOfSources = new ArrayList<Source>(items);
        final var result = new ArrayList<Source>(items.size());

        synchronized (mCacheLock) {
            getAllBlacklistedSourcesFromDbIfNeeded();
            // The uris argument is not read here; each saved source is keyed by its own source id
            // in saveSourcesInDatabase.
            mDatabase.executeTransaction(database -> result.addAll(saveSourcesInDatabase(listOfSources, database)));
        }

        return unmodifiableCollection(result);
    }

    private Collection<Source> saveSourcesInDatabase(final Collection<Source> sources, final SupportSQLiteDatabase database) {

        final var sourcesResult = new ArrayList<Source>(sources.size());

        for(final Source source : sources) {

            final var s = BlacklistedSourcesDatabaseHelper.save(database, source);

            sourcesResult.add(s);

            // Updates the map inside the transaction callback, right after each row is saved.
            mBlacklistedSources.put(s.getSourceId(), s);
        }

        return sourcesResult;
    }

    /**
     * Removes the source with the given id from the store.
     *
     * @param uri http://.../blacklisted-sources
     */
    @Override
    public void remove(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Blacklisted Sources Provider cannot be invoked on a UI thread.");

        final var sourceId = getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {

            // The all-id deletes every row in the table rather than matching a source named by
            // that id.
            if (isAllId(sourceId)) {
                mDatabase.executeTransaction(this::deleteAllInternal);
            } else {
                mDatabase.executeTransaction(database -> deleteByIdInternal(database, sourceId));
            }
        }
    }

    private void deleteAllInternal(final SupportSQLiteDatabase database) {

        final var deleted = BlacklistedSourcesDatabaseHelper.deleteAll(database);

        // The map is cleared only when at least one row was deleted; if no rows were deleted, it
        // is left as it was.
        if (deleted) {
            mBlacklistedSources.clear();
        }
    }

    private void deleteByIdInternal(final SupportSQLiteDatabase database, final String sourceId) {

        final var deleted = BlacklistedSourcesDatabaseHelper.delete(database, sourceId);

        // If no row matched sourceId, the map entry, if any, stays in place.
        if (deleted) {
            mBlacklistedSources.remove(sourceId);
        }
    }
}
