/*
 * Serves social users through the item-provider interface, backed by the social_users table and an
 * in-memory map keyed by provider id. Each supported call rejects the UI thread. Reads take the id
 * from the "id" query parameter, while writes and removes take it through ContentProviderUtils.
 * Each cached read or write first fills the map from the database if it is empty, under
 * mCacheLock. insertOrUpdate and remove also run their database transaction while holding that
 * lock, so map and table change together, and batch insertion throws.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.SocialUser;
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
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public final class SocialUserProvider implements IItemProvider<SocialUser> {

    /**
     * Name of the URI query parameter that queryOne and queryAll read the id from.
     */
    private static final String KEY_ID = "id";

    private final DatabaseHelper mDatabase;

    private final ISchedulerProvider mSchedulerProvider;

    private final IUriParser mUriParser;

    /**
     * Keyed by each user's provider id.
     */
    private final Map<String, SocialUser> mCache = new HashMap<>(10);

    private final Object mCacheLock = new Object();

    @Inject
    public SocialUserProvider(@NonNull final DatabaseHelper database,
                              @NonNull final ISchedulerProvider schedulerProvider,
                              @NonNull final IUriParser uriParser) {
        mDatabase = Preconditions.get(database);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mUriParser = Preconditions.get(uriParser);
    }

    @NonNull
    @Override
    public Option<SocialUser> queryOne(@NonNull final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(
                !mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread."
        );
        // A missing "id" parameter, or one with an empty value, fails here with an
        // IllegalArgumentException that includes the URI.
        final String id = OptionUnsafe.orThrowUnsafe(getId(mUriParser, uri), new IllegalArgumentException(
                "Id for Category has not been defined: " + uri)
        );

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // The lookup reads only the cache, so an id that is not in it gives an empty Option,
            // not an exception.
            return Option.ofObj(mCache.get(id));
        }
    }

    @NonNull
    @Override
    public Collection<SocialUser> queryAll(@NonNull final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(
                !mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread."
        );

        final String id = OptionUnsafe.orThrowUnsafe(getId(mUriParser, uri), new IllegalArgumentException(
                "Id for the Social user has not been defined: " + uri)
        );
        // Only the "*" id (all social users) is supported here.
        if (!"*".equals(id)) {
            throw new UnsupportedOperationException(
                    "Retrieving social users other than * is not allowed. Id: " + id);
        }

        synchronized (mCacheLock) {
            loadCacheIfEmpty();

            // This is a read-only copy of the cache values, taken under the lock.
            return Collections.unmodifiableCollection(new ArrayList<>(mCache.values()));
        }
    }

    @NonNull
    @Override
    public Collection<SocialUser> insertOrUpdate(@NonNull final SocialUser object,
                                                 @NonNull final URI uri) {
        Preconditions.checkNotNull(object, "Social user cannot be null.");
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(
                !mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread."
        );

        // Unlike the query methods, this method gets its id through
        // ContentProviderUtils.getIdOrThrow, not the "id" query parameter.
        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        // The transaction lambda cannot assign a local variable, so the stored user is passed out
        // through this holder.
        final AtomicReference<SocialUser> ref = new AtomicReference<>();

        // The transaction runs while the lock is held, so no reader sees the table updated while
        // the cache is not, and readers wait for the write to finish.
        synchronized (mCacheLock) {
            loadCacheIfEmpty();
            mDatabase.executeTransaction(database -> {
                // The value cached is the input object itself; save returns its argument even when
                // the insert failed and was only logged.
                SocialUserDatabaseHelper.save(database, object);
                ref.set(object);
            });
            mCache.put(id, ref.get());
        }

        return Collections.singleton(ref.get());
    }

    @NonNull
    @Override
    public Collection<SocialUser> insertOrUpdate(@NonNull final Collection<SocialUser> objects,
                                                 @NonNull final Collection<URI> uris) {
        throw new UnsupportedOperationException("Insertion of multiple items is not supported.");
    }

    @Override
    public void remove(@NonNull final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(
                !mSchedulerProvider.isUiThread(),
                "Remove cannot be invoked on a UI thread."
        );

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            // The all-id empties the table and the whole cache. Any other id is matched against
            // the provider column and removes only that entry.
            if (ContentProviderUtils.isAllId(id)) {
                mDatabase.executeTransaction(SocialUserDatabaseHelper::deleteAll);
                mCache.clear();
            } else {
                mDatabase.executeTransaction(database -> SocialUserDatabaseHelper.delete(database, id));
                mCache.remove(id);
            }
        }
    }

    private static Option<String> getId(@NonNull final IUriParser parser,
                                        @NonNull final URI uri) {
        // An empty parameter value is filtered out, so it is treated the same as a missing
        // parameter.
        return parser
                .getQueryParameter(uri, KEY_ID)
                .filter(TextUtils::isNotEmpty);
    }

    // Call with mCacheLock held. Every read and write fills the cache first, so that a write does
    // not leave it holding only the written entries.
    private void loadCacheIfEmpty() {
        if (mCache.isEmpty()) {
            for (final SocialUser user : mDatabase.getSocialUsers()) {
                // Entries are keyed by user.provider().id(), the value stored in the provider
                // column that delete matches on.
                mCache.put(user.provider().id(), user);
            }
        }
    }
}
