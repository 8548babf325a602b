package de.caldetix.yana.internal.models.contentproviders;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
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

import timber.log.Timber;

import static de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils.getIdOrThrow;
import static de.caldetix.yana.internal.models.contentproviders.ContentProviderUtils.isAllId;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.checkState;

/**
 * This class is responsible for providing information to and from the
 * datastore for a {@link Category}
 *
 * This class has an in-memory cache for storing all categories. Please be
 * aware that you might not get the most recent information from this provider.
 */
public class CategoryProvider implements IItemProvider<Category> {

    private final DatabaseHelper mDatabase;
    private final IUriParser mUriParser;
    private final ISchedulerProvider mSchedulerProvider;
    /**
     * The cache is keyed by category id. It holds top level categories and their direct sub
     * categories in one flat map. Empty means "not loaded".
     */
    private final Map<String, Category> mCategories;
    private final Object mCacheLock;

    public CategoryProvider(final DatabaseHelper database,
                            final ISchedulerProvider schedulerProvider,
                            final IUriParser uriParser) {

        mCategories = new HashMap<>(10);
        mCacheLock = new Object();

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(schedulerProvider, "Scheduler Provider cannot be null.");
        checkNotNull(uriParser, "Uri Parser cannot be null.");

        mDatabase = database;
        mSchedulerProvider = schedulerProvider;
        mUriParser = uriParser;
    }

    /**
     * Retrieves a category by it's id from the storage or none if
     * it is not found.
     * {@link Category#id()}
     *
     *
     * @param uri the url id of the category
     * @return a category from the persistence store or none if not found
     */
    @Override
    public Option<Category> queryOne(final URI uri) {

        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // The id must be a non-empty "id" query parameter. Otherwise this throws
        // IllegalArgumentException before the lock is taken.
        final String id = OptionUnsafe.orThrowUnsafe(getId(mUriParser, uri),
                new IllegalArgumentException("Id for Category has not been defined: " + uri));

        // make sure we only return categories which still be around and not
        // recently been deleted by another thread.
        synchronized (mCacheLock) {
            loadCategoriesIfEmpty();

            // Returns none for ids that are not in the cache, including sub categories nested more
            // than one level deep.
            return Option.ofObj(mCategories.get(id));
        }
    }

    /**
     * Retrieves all the available categories from the storage.
     * {@link Category}
     *
     * Only '*' is supported for now. If this function
     * is called for another id an exception will be thrown.
     *
     *
     * @param uri the url id of the category
     * @return a collection of categories
     *
     * @throws UnsupportedOperationException if called with other id than '*'
     */
    @Override
    public Collection<Category> queryAll(final URI uri) {

        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Database actions cannot be performed on the main thread.");

        final String id = OptionUnsafe.orThrowUnsafe(getId(mUriParser, uri),
                new IllegalArgumentException("Id for Category has not been defined: " + uri));

        // we only support the '*' for now
        if (!"*".equals(id)) {
            final String message = "Retrieving categories other than * is not allowed. Id: " + id;
            throw new UnsupportedOperationException(message);
        }

        // make sure we only return categories which still be around and not
        // recently been deleted by another thread.
        synchronized (mCacheLock) {
            loadCategoriesIfEmpty();

            // A read-only copy of the cache values, taken under the lock.
            return Collections.unmodifiableCollection(new ArrayList<>(mCategories.values()));
        }
    }

    @Override
    public Collection<Category> insertOrUpdate(final Category category,
                                               final URI uri) {

        checkNotNull(category, "Category cannot be null.");
        checkNotNull(uri, "Uri For Category cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // An absent or empty id parameter fails with IllegalArgumentException below, before
        // anything is written.
        final Option<String> idOption = getId(mUriParser, uri);

        // although we only support a single category id within the uri via id, we
        // return all changed or inserted categories. So if a Category with Id 1 has
        // a Sub Category with id 2, we expect both changed or inserted.
        final Collection<Category> updatedCategories = new ArrayList<>(5);
        final ArrayList<Category> touchedCategories = new ArrayList<>(10);

        if (!idOption.isSome()) {
            throw new IllegalArgumentException(
                    "Cannot insert already existing element. It needs to be a new element: " + uri);
        }

        // make sure we only return categories which still be around and not
        // recently been deleted by another thread
        synchronized (mCacheLock) {

            loadCategoriesIfEmpty();

            // A category with a parent is written by saving the parent, rebuilt with this category
            // merged into its sub categories. The parent row and all its children are rewritten.
            if (category.parent().isSome()) {
                // only try to get the parent from the cache if we do have an id provided
                final Category parentCategory = mCategories.get(category.parent().orDefault(() -> ""));

                // The parent must be stored, or this throws.
                if (parentCategory == null) {
                    throw new IllegalStateException("Parent Category does not exist for: " + category);
                }

                // Keyed by id, so an existing sub category with the same id is replaced rather
                // than added twice.
                final Map<String, Category> categories = new HashMap<>(parentCategory.subCategories().size());

                storeCategories(parentCategory.subCategories(), categories);

                // add category with a Sub Category
                categories.put(category.id(), category);

                final Category.Builder builder = Category.builder(parentCategory);

                builder.subCategories(new HashSet<>(categories.values()));

                saveCategory(builder.build(), touchedCategories);
            } else {
                // if we do not have a category at hand which has a parent, make sure to save it as is
                saveCategory(category, touchedCategories);
            }

            // make sure we track what is has changed, so we trigger the observer accordingly
            updatedCategories.addAll(getChangedCategories(touchedCategories, mCategories));
        }

        return Collections.unmodifiableCollection(updatedCategories);
    }

    /**
     * Call this only with mCacheLock held. A write fills the cache first, so that it does not
     * leave the cache holding only the written categories.
     */
    private void loadCategoriesIfEmpty() {
        if (mCategories.isEmpty()) {
            for (final Category category : mDatabase.getCategoriesInternal()) {
                // Only the first level of sub categories is flattened into the cache. Deeper
                // levels are reachable only through their parent's subCategories.
                storeCategories(category.subCategories(), mCategories);
                mCategories.put(category.id(), category);
            }
        }
    }

    /**
     * Call this only with mCacheLock held. Each touched category that differs from its cached
     * version is put into the cache and returned. Unchanged ones are skipped, so saving identical
     * data again returns an empty collection.
     */
    private static Collection<Category> getChangedCategories(final List<Category> touchedCategories,
                                                             final Map<String, Category> categories) {

        checkNotNull(touchedCategories, "touchedCategories cannot be null.");
        checkNotNull(categories, "categories cannot be null.");

        final Collection<Category> updatedCategories = new ArrayList<>(touchedCategories.size());

        Category touchedCategory;

        for (int i = 0; i < touchedCategories.size(); i++) {

            touchedCategory = touchedCategories.get(i);

            if (hasChanged(touchedCategory, categories)) {
                // replace the category in the cache with the new one
                categories.put(touchedCategory.id(), touchedCategory);
                updatedCategories.add(touchedCategory);
            } else {
                Timber.d("Category has NOT changed %s", touchedCategory.id());
            }
        }

        return updatedCategories;
    }

    private static boolean hasChanged(final Category touchedCategory,
                                      final Map<String, Category> categories) {

        checkNotNull(touchedCategory, "category cannot be null.");
        checkNotNull(categories, "categories cannot be null.");

        // equals(null) is false, so a category missing from the cache always counts as changed.
        return !touchedCategory.equals(categories.get(touchedCategory.id()));
    }

    /**
     * Shallow: only the given categories are put, not their own sub categories. A later entry with
     * the same id overwrites an earlier one.
     */
    private static void storeCategories(final Collection<Category> touchedCategories,
                                        final Map<String, Category> categories) {

        checkNotNull(touchedCategories, "subCategories cannot be null.");
        checkNotNull(categories, "categories cannot be null.");

        for (final Category subCategory : touchedCategories) {
            categories.put(subCategory.id(), subCategory);
        }
    }

    private void saveCategory(final Category category,
                              final List<Category> touchedCategories) {

        checkNotNull(category, "category cannot be null.");
        checkNotNull(touchedCategories, "categories cannot be null.");

        // The touched list is filled inside the transaction callback, right after the save of the
        // category.
        mDatabase.executeTransaction(database -> {
            // make sure we save the category
            CategoryDatabaseHelper.save(database, category);
            // make sure we track what is has changed, so we trigger the observer accordingly
            touchedCategories.add(category);
            touchedCategories.addAll(category.subCategories());
        });
    }

    /**
     * Saves/Updates a list of {@link Category}s into the Database,
     * we could get a list of all categories or just a single update.
     *
     * @param items to be saved
     * @param uris for the items
     */
    @Override
    public Collection<Category> insertOrUpdate(final Collection<Category> items,
                                               final Collection<URI> uris) {

        checkNotNull(items, "Items cannot be null.");
        checkNotNull(uris, "Uris cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(),
                "Database actions cannot be performed on the main thread.");

        // although we only support a single category id within the uri via id, we
        // return all changed or inserted categories. So if a Category with Id 1 has
        // a Sub Category with id 2, we expect both changed or inserted.
        final ArrayList<Category> touchedCategories = new ArrayList<>(10);
        final Collection<Category> updatedCategories = new ArrayList<>(10);

        // make sure we only return categories which still be around and not
        // recently been deleted by another thread
        synchronized (mCacheLock) {

            loadCategoriesIfEmpty();

            mDatabase.executeTransaction(database -> {
                // we gonna save the categories into the category table
                final Collection<Category> categories = mDatabase.saveCategoriesList(items, database);

                // Each saved category is added here and again in the loop below.
                // getChangedCategories reports it only once, because after the first occurrence it
                // already equals the cached entry.
                touchedCategories.addAll(categories);

                for (final Category category : categories) {

                    touchedCategories.add(category);
                    touchedCategories.addAll(category.subCategories());
                }
            });


            updatedCategories.addAll(getChangedCategories(touchedCategories, mCategories));

            storeCategories(updatedCategories, mCategories);
        }

        return Collections.unmodifiableCollection(updatedCategories);
    }

    /**
     * Remove categories with the given uri reference
     *
     * @param uri the uniform resource identifier
     */
    @Override
    public void remove(final URI uri) {

        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulerProvider.isUiThread(), "Remove cannot invoked on a UI thread.");

        final String id = getIdOrThrow(uri, mUriParser);

        // make sure we only delete categories which still be around and not
        // recently been deleted by another thread
        synchronized (mCacheLock) {
            // The cache is cleared, or the entry removed with its cached sub categories and its
            // place in a cached parent, regardless of how many rows the delete affected.
            if (isAllId(id)) {
                mDatabase.executeTransaction(CategoryDatabaseHelper::deleteAll);
                mCategories.clear();
            } else {
                mDatabase.executeTransaction(database -> CategoryDatabaseHelper.delete(database, id));
                final Category removed = mCategories.remove(id);
                if (removed != null) {
                    for (final Category subCategory : removed.subCategories()) {
                        mCategories.remove(subCategory.id());
                    }
                    final Category parent = mCategories.get(removed.parent().orDefault(() -> ""));
                    if (parent != null) {
                        final Map<String, Category> categories = new HashMap<>(parent.subCategories().size());
                        storeCategories(parent.subCategories(), categories);
                        categories.remove(id);
                        final Category.Builder builder = Category.builder(parent);
                        builder.subCategories(new HashSet<>(categories.values()));
                        mCategories.put(parent.id(), builder.build());
                    }
                }
            }
        }
    }

    /**
     * An empty id parameter is treated the same as a missing one.
     */
    private static Option<String> getId(final IUriParser parser,
                                        final URI uri) {

        return parser.getQueryParameter(uri, "id")
                .filter(TextUtils::isNotEmpty);
    }
}
