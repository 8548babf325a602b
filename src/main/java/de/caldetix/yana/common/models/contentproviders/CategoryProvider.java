package de.caldetix.yana.common.models.contentproviders;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.models.dao.ITranslationDao;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Category provider
 */
@SuppressWarnings({"PMD.TooManyMethods"})
public class CategoryProvider implements IItemProvider<Category> {

    // Flat cache keyed by category id. It holds top-level categories and their direct
    // subcategories side by side. Every fill and every update of it happens while holding
    // mCacheLock.
    private final Map<String, Category> mCategories = new HashMap<>(10);

    private final IUriParser mUriParser;
    private final DatabaseHelper mDatabase;
    private final ISchedulers mSchedulerProvider;
    private final Object mCacheLock = new Object();
    private final ITranslationDao mTranslationDao;

    public CategoryProvider(final DatabaseHelper database,
                            final ISchedulers sp,
                            final IUriParser uriParser,
                            final ITranslationDao translationDao) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(sp, "Scheduler Provider cannot be null.");
        Preconditions.checkNotNull(uriParser, "Uri Parser cannot be null.");

        mDatabase = database;
        mSchedulerProvider = sp;
        mUriParser = uriParser;
        mTranslationDao = translationDao;
    }

    /**
     * Returns the content at the given URI.
     *
     * @param uri The URI to query.
     * @return Category entity Option
     */
    @SuppressWarnings({"PMD.DataflowAnomalyAnalysis", "unchecked"})
    @Override
    public Option<Category> queryOne(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        // Calls from the UI thread fail with IllegalStateException because a cache miss reads the
        // database.
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // A missing or empty "id" query parameter is rejected with IllegalArgumentException.
        final String id = OptionUnsafe.orThrowUnsafe(getId(mUriParser, uri),
                new IllegalArgumentException("Id for Category has not been defined: " + uri));

        synchronized (mCacheLock) {
            loadCategoriesIfEmpty();

            // Returns none when no cached category has this id.
            return Option.ofObj(mCategories.get(id));
        }
    }

    /**
     * Returns all content for the given URI.
     *
     * @param uri The URI to query. Its id has to be "*".
     * @return All cached categories, loaded from the database if the cache is empty.
     */
    @Override
    public Collection<Category> queryAll(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final String id = OptionUnsafe.orThrowUnsafe(getId(mUriParser, uri),
                new IllegalArgumentException("Id for Category has not been defined: " + uri));

        // Only the "*" id is accepted here. Any other id throws UnsupportedOperationException.
        if (!"*".equals(id)) {
            throw new UnsupportedOperationException("Retrieving categories other than * is not allowed. Id: " + id);
        }

        synchronized (mCacheLock) {
            loadCategoriesIfEmpty();

            // This is a read-only copy of the cache values taken while holding the lock.
            return Collections.unmodifiableCollection(new ArrayList<>(mCategories.values()));
        }
    }

    /**
     * Use the given uri to insert or update the item
     *
     * @param item The item to be inserted or updated.
     * @param uri  The URI to insert or update the item into or upon.
     *             It must be a valid uri for inserting.
     */
    @SuppressWarnings("PMD.DataflowAnomalyAnalysis")
    @Override
    public Collection<Category> insertOrUpdate(Category item, URI uri) {
        Preconditions.checkNotNull(item, "Category cannot be null.");
        Preconditions.checkNotNull(uri, "Uri For Category cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // This checks only that the uri carries a non-empty id. That id is not compared with the
        // item's id.
        if (!getId(mUriParser, uri).isSome()) {
            throw new IllegalArgumentException("Cannot insert already existing element. It needs to be a new element: " + uri);
        }

        final List<Category> touchedCategories = new ArrayList<>(10);
        final Collection<Category> result = new ArrayList<>(5);

        synchronized (mCacheLock) {

            loadCategoriesIfEmpty();

            // Only the cache is searched for the parent. A parent that is not cached makes the
            // insert throw IllegalStateException.
            final Option<String> parentId = item.getParent();
            if (parentId.isSome()) {
                // the category has a parent. In this case the parent has to be retrieved
                // or else an exception will be thrown.
                final Category parent = mCategories.get(parentId.orDefault(() -> ""));
                if (parent == null) {
                    throw new IllegalStateException("Parent Category does not exist for: " + item);
                } else {

                    // The parent's set is copied into a new map keyed by id. Putting the item then
                    // replaces a subcategory with the same id, or adds it as a new one.
                    final Map<String, Category> subCategories = new HashMap<>(parent.getSubCategories().size());
                    storeCategories(parent.getSubCategories(), subCategories);
                    subCategories.put(item.getId(), item);
                    // The item is persisted only as part of a copy of its parent that carries the
                    // new subcategory set.
                    Category updatedParent = withSubCategories(parent, subCategories.values());

                    saveCategory(updatedParent, touchedCategories);
                }
            } else {
                // A category without a parent is saved on its own, together with its
                // subcategories.
                saveCategory(item, touchedCategories);
            }
            // Only categories that differ from their cached entry are cached and returned. If
            // nothing changed, the result is an empty collection.
            result.addAll(getChangedCategories(touchedCategories, mCategories));
        }

        return Collections.unmodifiableCollection(result);
    }

    // A copy of the parent that carries the given subcategories instead of its own.
    private static Category withSubCategories(final Category parent, final Collection<Category> subCategories) {
        return parent.copy(
                parent.getId(),
                parent.getParent(),
                parent.getWeight(),
                parent.getThumbnail(),
                new HashSet<>(subCategories),
                parent.getTranslations(),
                parent.getSupportedLanguages());
    }

    // Call with mCacheLock held. The cache is filled lazily, and only when it is empty, before
    // every read and write, so that a write does not leave it holding only the written
    // categories. If the database holds no categories, every query reads the database again.
    private void loadCategoriesIfEmpty() {
        if (mCategories.isEmpty()) {
            for (Category category : mDatabase.getCategoriesInternal()) {
                // Subcategories go in before their parent, so a top-level category overwrites a
                // subcategory with the same id. Only one level of subcategories is flattened.
                storeCategories(category.getSubCategories(), mCategories);
                mCategories.put(category.getId(), category);
            }
        }
    }

    // This writes every changed category into the given map while collecting it. If the same
    // category is touched twice, the second copy already equals the cached entry, so it is
    // reported once.
    private static Collection<Category> getChangedCategories(final List<Category> touchedCategories, final Map<String, Category> categories) {
        Preconditions.checkNotNull(touchedCategories, "touchedCategories cannot be null.");
        Preconditions.checkNotNull(categories, "categories cannot be null.");

        final Collection<Category> result = new ArrayList<>(touchedCategories.size());
        for (final Category c : touchedCategories) {
            if (hasChanged(c, categories)) {
                categories.put(c.getId(), c);
                result.add(c);
            } else {
                Timber.d("Category has NOT changed %s", c.getId());
            }
        }
        return result;
    }

    // An id missing from the map counts as changed, because equals(null) is false.
    private static boolean hasChanged(final Category category, final Map<String, Category> categories) {
        Preconditions.checkNotNull(category, "category cannot be null.");
        Preconditions.checkNotNull(categories, "categories cannot be null.");
        return !category.equals(categories.get(category.getId()));
    }

    // Entries are put in iteration order, so a later category with the same id overwrites an
    // earlier one.
    private static void storeCategories(final Collection<Category> subCategories, final Map<String, Category> categories) {
        Preconditions.checkNotNull(subCategories, "subCategories cannot be null.");
        Preconditions.checkNotNull(categories, "categories cannot be null.");

        for (final Category c : subCategories) {
            categories.put(c.getId(), c);
        }
    }

    @SuppressWarnings("checkstyle:ParameterName")
    private void saveCategory(final Category item, final List<Category> categoryPutOperation) {
        Preconditions.checkNotNull(item, "category cannot be null.");
        Preconditions.checkNotNull(categoryPutOperation, "categories cannot be null.");

        // Touched entries are recorded inside the transaction callback, and only after the save
        // call has returned.
        mDatabase.executeTransaction(db -> {
            CategoryDatabaseHelper.save(db, item, mTranslationDao);
            categoryPutOperation.add(item);
            categoryPutOperation.addAll(item.getSubCategories());
        });
    }

    /**
     * Use the given uri to insert or update the item
     *
     * @param items The items to be inserted or updated.
     * @param uris  The URIs to insert or update the item into or upon.
     *              It must be a valid uri for inserting.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<Category> insertOrUpdate(final Collection<? extends Category> items,
                                               final Collection<URI> uris) {
        Preconditions.checkNotNull(items, "Items cannot be null.");
        Preconditions.checkNotNull(uris, "Uris cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        final List<Category> touchedCategories = new ArrayList<>(10);
        final Collection<Category> updated = new ArrayList<>(10);

        synchronized (mCacheLock) {

            loadCategoriesIfEmpty();

            mDatabase.executeTransaction(db -> {
                Set<Category> saved = mDatabase.saveCategoriesList((Collection<Category>) items, db, mTranslationDao);
                // Each saved category also gets added again in the loop below.
                // getChangedCategories reports such duplicates once.
                touchedCategories.addAll(saved);

                for (Category category : saved) {
                    touchedCategories.add(category);
                    touchedCategories.addAll(category.getSubCategories());
                }
            });
            // This keeps only categories that differ from the cache, and caches them as it goes.
            updated.addAll(getChangedCategories(touchedCategories, mCategories));
            storeCategories(updated, mCategories);

        }

        return Collections.unmodifiableCollection(updated);
    }

    /**
     * Remove category by uri
     *
     * @param uri - specify uri. Its id selects either all records or the record with that id.
     */
    @Override
    public void remove(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        Preconditions.checkState(!mSchedulerProvider.isUiThread(),
                "Remove cannot invoked on a UI thread.");

        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);

        synchronized (mCacheLock) {
            // The "all" id empties both the table and the cache. A single id removes that cache
            // key, the cached subcategories of the removed category, and its entry in a cached
            // parent.
            if (ContentProviderUtils.isAllId(id)) {
                mDatabase.executeTransaction(CategoryDatabaseHelper::deleteAll);
                mCategories.clear();
            } else {
                mDatabase.executeTransaction(db -> CategoryDatabaseHelper.delete(db, id));
                final Category removed = mCategories.remove(id);
                if (removed != null) {
                    for (final Category sub : removed.getSubCategories()) {
                        mCategories.remove(sub.getId());
                    }
                    final Option<String> parentId = removed.getParent();
                    final Category parent = parentId.isSome() ? mCategories.get(parentId.orDefault(() -> "")) : null;
                    if (parent != null) {
                        final Map<String, Category> subCategories = new HashMap<>(parent.getSubCategories().size());
                        storeCategories(parent.getSubCategories(), subCategories);
                        subCategories.remove(id);
                        mCategories.put(parent.getId(), withSubCategories(parent, subCategories.values()));
                    }
                }
            }
        }
    }

    // An empty id parameter is treated the same as a missing one.
    private static Option<String> getId(final IUriParser parser, final URI uri) {
        return parser.getQueryParameter(uri, "id").filter(TextUtils::isNotEmpty);
    }
}
