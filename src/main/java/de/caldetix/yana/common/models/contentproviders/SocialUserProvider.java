/*
 * Stores social users in the database and mirrors them in a map. Lookups read the "id" query
 * parameter of the URI: queryOne returns the cached user for it, and queryAll accepts only "*" and
 * returns a copy of every entry. insertOrUpdate and remove take the id through the shared URI
 * helper, change the database inside a transaction and then the map, all while holding mCacheLock
 * so the two stay in step. Every public entry point that does work checks its arguments and
 * refuses to run on the UI thread.
 */
package de.caldetix.yana.common.models.contentproviders;

import de.caldetix.yana.internal.beans.SocialUser;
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
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public final class SocialUserProvider implements IItemProvider<SocialUser> {

    private final DatabaseHelper mDatabase;
    private final ISchedulers mSchedulerProvider;
    /**
     * When loaded, entries are keyed by each user's provider id; on insert they are keyed by the
     * id from the URI. Guarded by mCacheLock.
     */
    private final Map<String, SocialUser> mCache = new HashMap<>(10);
    private final Object mCacheLock = new Object();
    private final IUriParser mUriParser;

    /**
     * Creates a new instance of <see cref="SocialUserProvider" /> type.
     *
     * @param database database from where to retrieve users.
     * @param schedulerProvider scheduler provider for determining if current execution
     * is in the UI Thread.
     * @param uriParser Parses URI for Ids.
     */
    @Inject
    public SocialUserProvider(final DatabaseHelper database,
                              final ISchedulers schedulerProvider,
                              final IUriParser uriParser) {

        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    @Override
    public Option<SocialUser> queryOne(final URI uriForSocialUser) {
        Preconditions.checkNotNull(uriForSocialUser, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // A missing or empty id parameter ends in an IllegalArgumentException that names the URI.
        final String socialUserId = OptionUnsafe.orThrowUnsafe(
                getId(mUriParser, uriForSocialUser),
                new IllegalArgumentException("Id for Category has not been defined: " + uriForSocialUser));

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // Wraps the map entry for the id; the map gives null when no user has that key.
            return Option.ofObj(mCache.get(socialUserId));
        }
    }

    @Override
    public Collection<SocialUser> queryAll(final URI uriForSocialUser) {
        Preconditions.checkNotNull(uriForSocialUser, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");


        final String socialUserId = OptionUnsafe.orThrowUnsafe(
                getId(mUriParser, uriForSocialUser),
                new IllegalArgumentException("Id for the Social user has not been defined: " + uriForSocialUser));

        // Only the literal "*" passes this check, compared directly, whereas remove decides the
        // all case through ContentProviderUtils.isAllId.
        if (!"*".equals(socialUserId)) {
            throw new UnsupportedOperationException(
                    "Retrieving social users other than * is not allowed. Id: " + socialUserId);
        }

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // This is a read-only copy of the cache, taken under the lock.
            return Collections.unmodifiableCollection(new ArrayList<>(mCache.values()));
        }
    }

    @Override
    public Collection<SocialUser> insertOrUpdate(final SocialUser socialUser, final URI uriForSocialUser) {
        Preconditions.checkNotNull(socialUser, "Social user cannot be null.");
        Preconditions.checkNotNull(uriForSocialUser, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uriForSocialUser, mUriParser);
        final AtomicReference<SocialUser> socialUserRef = new AtomicReference<>();

        synchronized (mCacheLock) {
            loadCacheIfEmpty();
            // Here the transaction runs while the lock is held, so readers wait until both the
            // database and the map are updated.
            mDatabase.executeTransaction(db -> {
                final SocialUser user = SocialUserDatabaseHelper.INSTANCE.save(db, socialUser);
                socialUserRef.set(user);
            });

            // The key is the id from the URI.
            mCache.put(id, socialUserRef.get());
        }

        // Holds the user returned by the database helper, not the argument.
        return Collections.singleton(socialUserRef.get());
    }

    @Override
    public Collection<SocialUser> insertOrUpdate(final Collection<? extends SocialUser> items,
                                                 final Collection<URI> uris) {
        throw new UnsupportedOperationException("Insertion of multiple items is not supported.");
    }

    @Override
    public void remove(final URI uriForSocialUser) {
        Preconditions.checkNotNull(uriForSocialUser, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(), "Remove cannot be invoked on a UI thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uriForSocialUser, mUriParser);

        synchronized (mCacheLock) {
            // The all-id deletes every row and clears the map; any other id deletes that user and
            // drops its key.
            if (ContentProviderUtils.isAllId(id)) {
                mDatabase.executeTransaction(SocialUserDatabaseHelper.INSTANCE::deleteAll);
                mCache.clear();
            } else {
                mDatabase.executeTransaction(db -> SocialUserDatabaseHelper.INSTANCE.delete(db, id));
                mCache.remove(id);
            }
        }
    }

    private static Option<String> getId(final IUriParser parser, final URI uri) {
        // A present but empty "id" value is filtered out and treated like a missing one, so "id="
        // fails the same way as no parameter.
        return parser.getQueryParameter(uri, "id").filter(TextUtils::isNotEmpty);
    }

    // Call with mCacheLock held. Every read and write fills the cache first, so that a write does
    // not leave it holding only the written entries.
    private void loadCacheIfEmpty() {
        if (mCache.isEmpty()) {
            for (final SocialUser socialUser : mDatabase.getSocialUsers()) {
                mCache.put(socialUser.getProvider().getId(), socialUser);
            }
        }
    }
}
