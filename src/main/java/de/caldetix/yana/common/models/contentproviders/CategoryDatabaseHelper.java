package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.common.beans.helpers.CategoryHelper;
import de.caldetix.yana.common.utils.query.InsertBuilder;
import de.caldetix.yana.common.utils.query.QueryBuilder;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.entity.TranslationEntity;
import de.caldetix.yana.internal.models.dao.ITranslationDao;

import timber.log.Timber;

import static de.caldetix.yana.common.models.contentproviders.DatabaseHelper.safeBind;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

/**
 * Static helpers for the categories table. Unlike the other helpers, the deletes return nothing,
 * so callers cannot tell whether any row was removed.
 */
public final class CategoryDatabaseHelper {

    /***
     * Deletes all entries from the 'categories' table.
     *
     * @param database the database to delete from.
     */
    static void deleteAll(final SupportSQLiteDatabase database) {
        checkNotNull(database, "Database cannot be null.");

        database.delete("categories", null, null);
    }

    /***
     * Deletes an entry with the given id from the 'categories' table.
     *
     * @param database the database to delete from.
     * @param id the id of the item to delete.
     */
    static void delete(final SupportSQLiteDatabase database, final String id) {
        checkNotNull(database, "Database cannot be null.");
        checkNotNull(id, "Id cannot be null.");

        // Only the row with this category_id is deleted.
        database.delete(
                "categories",
                "category_id = ?",
                new String[]{ String.valueOf(id) });
    }

    /**
     * Saves a category *with* its translations to the database.
     *
     * @param database the transaction to use for the save.
     * @param category the category  to save.
     */
    public static void save(
            final SupportSQLiteDatabase database,
            final Category category,
            final ITranslationDao translationDao) {

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(category, "Category cannot be null.");

        // Try-with-resources closes the compiled statement. A failure while binding or inserting
        // is logged and swallowed, and saving still continues with the translations and
        // sub-categories.
        try (final SupportSQLiteStatement insert = database.compileStatement(toSqlInsert())) {
            // Bind indexes are 1-based and follow the column order in createQuery: 1 is
            // category_id, 3 is category_weight, and 6 is category_supported_languages.
            safeBind(insert, 1, category.getId());
            // index 2 (category_name) is left unbound
            safeBind(insert, 3, category.getWeight());
            safeBind(insert, 4, category.getParent());
            safeBind(insert, 5, category.getThumbnail());
            // The supported languages are stored in the form produced by CategoryHelper, not as
            // the raw collection.
            safeBind(insert, 6, CategoryHelper.INSTANCE.transformSupportedLanguages(category.getSupportedLanguages()));
            insert.executeInsert();
            insert.clearBindings();
        } catch (final Exception e) {
            Timber.e(e, "Failed to save Category to the database");
        }

        // Saves all the translations in a single batch insert
        translationDao.insertTranslations(category.getTranslations().toArray(new TranslationEntity[0]));

        // Will cascade the save to any potential sub-categories as well
        for (final Category subCategory : category.getSubCategories()) {
            // The recursion runs once per level of the category tree, and each sub-category
            // compiles its own insert statement.
            save(database, subCategory, translationDao);
        }
    }

    private static String toSqlInsert() {
        return createQuery(InsertBuilder.builder());
    }

    /**
     * The column order here fixes the bind indexes used in save, so reordering the columns means
     * changing the indexes too.
     */
    private static String createQuery(final QueryBuilder builder) {
        return builder.table("categories")
                .addColumn("category_id")
                .addColumn("category_name")
                .addColumn("category_weight")
                .addColumn("category_parent")
                .addColumn("category_thumbnail_url")
                .addColumn("category_supported_languages")
                .build();
    }
}
