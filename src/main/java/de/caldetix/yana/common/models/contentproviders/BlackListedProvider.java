package de.caldetix.yana.common.models.contentproviders;

import androidx.collection.LruCache;

import de.caldetix.yana.common.beans.helpers.BlackListedDatabaseHelper;
import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;


import static de.caldetix.yana.internal.utils.Preconditions.checkArgument;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.checkState;
import static de.caldetix.yana.internal.utils.option.OptionUnsafe.orThrowUnsafe;
import static java.util.Collections.singleton;
import static java.util.Collections.unmodifiableCollection;

/**
 * Provider for black-listed articles, backed by an LRU cache of at most 50 entries keyed by
 * article id. The id is read from the "id" query parameter, not from the path. Only single lookups
 * and inserts are supported, and listing all or removing throws.
 */
public class BlackListedProvider implements IItemProvider<BlackListed> {

    /**
     * This is also the number of most recent rows loaded to seed the cache, so a fresh cache
     * starts full up to this size.
     */
    private static final int BLACK_LISTED_MAX_CACHE_SIZE = 50;

    private final DatabaseHelper mDatabase;

    private final ISchedulers mSchedulerProvider;

    private final IUriParser mUriParser;

    private final LruCache<String, BlackListed> mBlackListedCache =
            new LruCache<>(BLACK_LISTED_MAX_CACHE_SIZE);

    private final Object mCacheLock = new Object();

    public BlackListedProvider(
            final DatabaseHelper database,
            final ISchedulers sp,
            final IUriParser uriParser) {

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(sp, "Scheduler Provider cannot be null.");
        checkNotNull(uriParser, "Uri Parser cannot be null.");

        mDatabase = database;
        mSchedulerProvider = sp;
        mUriParser = uriParser;
    }

    /**
     * Retrieves one black listed DAO via the apiUri. This retrieved URI contains black listed information
     * about an articleId.
     *
     * @param uri http://.../black-listed?id=article-id
     * @return the document as defined by the apiUri.
     */
    @Override
    public Option<BlackListed> queryOne(final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        // A missing or empty id query parameter throws IllegalArgumentException, and the message
        // includes the uri.
        final var articleId = orThrowUnsafe(
                        getId(mUriParser, uri),
                        new IllegalArgumentException("Id for BlackListed has not been defined: " + uri));

        synchronized (mCacheLock) {
            initCache();

            // A miss in a seeded cache falls back to a single-row lookup. Articles older than the
            // 50 most recent are found this way and then cached. No row means an empty result.
            if (mBlackListedCache.size() != 0
                    && mBlackListedCache.get(articleId) == null) {
                mDatabase.getBlackListed(articleId).ifSome(bl -> mBlackListedCache.put(bl.getArticleId(), bl));
            }
        }

        return Option.ofObj(mBlackListedCache.get(articleId));
    }

    /**
     * Not supported, always throws.
     */
    @Override
    public Collection<BlackListed> queryAll(final URI uri) {
        throw new UnsupportedOperationException(
                "Querying all black listed articles not supported");
    }

    /**
     * Adds or updates a black listed DAO in the store.
     *
     * @param blackListed the black listed item to save.
     * @param uri         the uri of the item. It has to contain the id of the item.
     * @return the added or updated document with properly setup ids.
     */
    @Override
    public Collection<BlackListed> insertOrUpdate(final BlackListed blackListed, final URI uri) {
        checkNotNull(blackListed, "BlackListed cannot be null.");
        checkNotNull(uri, "Uri For BlackListed cannot be null.");

        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // An empty value, as in "?id=", counts as absent.
        final var id = getId(mUriParser, uri);

        // An already stored BlackListed cannot be saved without an id in the uri
        if (!id.isSome() && isInDatabase(blackListed)) {
            throw new IllegalArgumentException(
                    "Cannot insert already existing element. It needs to be a new element: " + uri);
        }

        // A new item, with id 0 or less, passes the check above even without a uri id, but it
        // still throws here. The uri id is therefore always required.
        final var articleId = orThrowUnsafe(
                id, new IllegalArgumentException("Id for BlackListed has not been defined: " + uri));

        final var ref = new AtomicReference<BlackListed>();

        synchronized (mCacheLock) {
            mDatabase.executeTransaction(database -> ref.set(BlackListedDatabaseHelper.save(database, blackListed)));
            // The item is cached under the uri id. LruCache evicts the least recently used entry
            // once it holds more than 50.
            mBlackListedCache.put(articleId, ref.get());
        }

        return singleton(ref.get());
    }

    /**
     * Adds or updates black listed items in the store.
     *
     * @param items the black listed DAO.
     * @param uris the uris of the Black Listed; their count has to match the items.
     * @return the added or updated blackListed with properly setup ids.
     */
    @Override
    public Collection<BlackListed> insertOrUpdate(
            final Collection<? extends BlackListed> items,
            final Collection<URI> uris) {
        checkNotNull(items, "Items cannot be null.");
        checkNotNull(uris, "Uris cannot be null.");

        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // The uris must match the items in count, but they are not read. Each saved item is cached
        // under its own article id.
        checkArgument(items.size() == uris.size(), "URLs have to match items");

        final var result = new ArrayList<BlackListed>(items.size());
        // The items are copied into a list so they can be saved by index in iteration order.
        final var listToInsert = new ArrayList<BlackListed>(items);

        synchronized (mCacheLock) {
            // All items are saved in one transaction. The result keeps the input order.
            mDatabase.executeTransaction(database -> {
                for (int i = 0, size = listToInsert.size(); i < size; i++) {
                    final var item = BlackListedDatabaseHelper.save(database, listToInsert.get(i));
                    result.add(item);

                    mBlackListedCache.put(item.getArticleId(), item);
                }
            });
        }

        return unmodifiableCollection(result);
    }

    /**
     * Black listed provider does not support removing items in the store.
     *
     * @param uri 'http://..../black-listed/articleId'
     */
    @Override
    public void remove(final URI uri) {
        throw new UnsupportedOperationException(
                "The store does not yet support removal of items.");
    }

    private void initCache() {
        // The cache is seeded only when it is empty, by loading the most recent rows.
        if (mBlackListedCache.size() == 0) {
            final var blackListed = mDatabase.getMostRecentBlackListed(BLACK_LISTED_MAX_CACHE_SIZE);

            for (final var bl : blackListed) {
                mBlackListedCache.put(bl.getArticleId(), bl);
            }
        }
    }

    /**
     * Determined whether the supplied black listed DAO is already in the database.
     * @param blackListed the black listed item.
     * @return true if the id of the black listed is greater than 0.
     */
    private static boolean isInDatabase(final BlackListed blackListed) {
        checkNotNull(blackListed, "Black Listed cannot be null.");
        // An id greater than 0 means the row was stored before. An id of 0 or a negative id counts
        // as new.
        return blackListed.getId() > 0;
    }

    /**
     * Retrieves the articleId from the URI.
     *
     * @return the article id, empty otherwise.
     */
    private static Option<String> getId(final IUriParser parser, final URI uri) {
        // The filter turns an empty parameter value into an empty Option.
        return parser
                .getQueryParameter(uri, "id")
                .filter(TextUtils::isNotEmpty);
    }
}
