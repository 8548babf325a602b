/*
 * Gives access to User rows stored through DatabaseHelper, and keeps one User in an AtomicOption
 * so repeated single lookups can skip the database. queryOne fills that cache only when it is
 * empty. queryAll reloads every row and caches the last one. Each save replaces the cache with the
 * saved result, and remove deletes all User rows and empties the cache. URI arguments are checked
 * for null in the query and insert methods but never select rows.
 */
package de.caldetix.yana.common.models.contentproviders;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.utils.AtomicOption;
import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class UserProvider implements IItemProvider<User> {

    /**
     * Holds the latest loaded or saved user. When it is none, the next queryOne reads the
     * database.
     */
    private final AtomicOption<User> mCachedUser = new AtomicOption<>();

    /**
     * Guards the check-then-load in queryOne and the database-plus-cache updates in the other
     * methods, so two threads do not load or overwrite the cache at once.
     */
    private final Object mLock = new Object();

    private final DatabaseHelper mDatabase;

    public UserProvider(final DatabaseHelper database) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        mDatabase = database;
    }

    @Override
    public Option<User> queryOne(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        synchronized (mLock) {
            // The database is read only while the cache is empty. A cached user is returned as is,
            // with no check against the stored rows.
            if (!mCachedUser.get()
                    .isSome()) {
                mCachedUser.set(Option.ofObj(mDatabase.getUser()));
            }
        }
        return mCachedUser.get();
    }

    @Override
    public Collection<User> queryAll(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        final List<User> list = new ArrayList<>(10);
        synchronized (mLock) {
            list.addAll(mDatabase.getUsers());
            // The cache becomes the last user in list order. For rows [A, B, C], a later queryOne
            // returns C without a query, and an empty result clears the cache.
            mCachedUser.set(list.isEmpty() ? Option.none() : ListUtils.last(list));
            return list;
        }
    }

    @Override
    public Collection<User> insertOrUpdate(final User user, final URI uriForUser) {
        Preconditions.checkNotNull(user, "User cannot be null.");
        Preconditions.checkNotNull(uriForUser, "uriForUser cannot be null.");
        synchronized (mLock) {
            // The cache is set to whatever UserDatabaseHelper.save returns, inside the
            // transaction, while the method returns the argument user itself.
            mDatabase.executeTransaction(database -> mCachedUser.set(Option.ofObj(UserDatabaseHelper.save(database, user)))
            );
        }
        return Collections.singleton(user);
    }

    @Override
    public Collection<User> insertOrUpdate(
            final Collection<? extends User> items,
            final Collection<URI> uris) {

        Preconditions.checkNotNull(items, "Items cannot be null.");
        Preconditions.checkNotNull(uris, "Uris cannot be null.");
        // Only the sizes must match. The uris are not otherwise read.
        Preconditions.checkArgument(items.size() == uris.size(), "URLs have to match items");

        synchronized (mLock) {
            for (User user : items) {
                // Each user is saved in its own transaction. After the loop, the cache holds the
                // save result of the last user in iteration order.
                mDatabase.executeTransaction(database ->
                    mCachedUser.set(Option.ofObj(UserDatabaseHelper.save(database, user))));
            }
        }
        return Collections.unmodifiableCollection(items);
    }

    @Override
    public void remove(
            final URI uri) {
        synchronized (mLock) {
            mDatabase.executeTransaction(database -> DatabaseHelper.clear(User.class,
                    database));
            // Cleared after the table is emptied, so the next queryOne goes back to the database.
            mCachedUser.set(Option.none());
        }
    }
}
