/*
 * Writes categories into the categories table and removes them, either one id at a time or all
 * together. save inserts one row for a category using a compiled statement. It then saves each of
 * the category's translations through TranslationDatabaseHelper and calls itself for each sub
 * category, so a whole tree is written on one database handle. If inserting a category's row
 * fails, the failure is logged and its translations and sub categories are still saved.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.Translation;
import de.caldetix.yana.internal.beans.helpers.CategoryHelper;
import de.caldetix.yana.internal.utils.sql.query.InsertBuilder;
import de.caldetix.yana.internal.utils.sql.query.QueryBuilder;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

final class CategoryDatabaseHelper {

    static void deleteAll(final SupportSQLiteDatabase database) {

        checkNotNull(database, "Database cannot be null.");

        // A null where clause with null arguments removes every row, including the rows that save
        // wrote for sub categories.
        database.delete("categories",
                         null,
                         null);
    }

    /**
     * Removes only the row whose category_id matches. Sub categories were saved with their own
     * ids, so their rows are not matched.
     */
    static void delete(final SupportSQLiteDatabase database,
                       final String id) {

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(id, "Id cannot be null.");

        final String[] selectionArgs = new String[] {
                String.valueOf(id)
        };

        database.delete("categories",
                         "category_id = ?",
                         selectionArgs);
    }

    public static void save(final SupportSQLiteDatabase database,
                            final Category category) {

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(category, "Category cannot be null.");

        // try-with-resources closes the compiled statement whether the insert succeeds or throws.
        try (SupportSQLiteStatement stmt  = database.compileStatement(toSqlInsert())) {

            // the name column (index 2) is left unbound
            DatabaseHelper.safeBind(stmt, 1, category.id());
            // Bind indices start at 1 and follow the column order set in createQuery: id 1, weight
            // 3, parent 4, thumbnail 5, supported languages 6.
            DatabaseHelper.safeBind(stmt, 3, category.weight());
            DatabaseHelper.safeBind(stmt, 4, category.parent());
            DatabaseHelper.safeBind(stmt, 5, category.thumbnail());
            DatabaseHelper.safeBind(stmt,
                     6,
                     CategoryHelper.transformSupportedLanguages(category.supportedLanguages()));

            stmt.executeInsert();
            stmt.clearBindings();
        } catch (Exception e) {
            Timber.e(e, "Failed to save Category to the database");
        }

        // iterate through translations
        for (final Translation translation : category.translations()) {
            // Translations are saved even when the category insert above failed and was only
            // logged.
            TranslationDatabaseHelper.save(database, translation);
        }

        // iterate through sub categories
        for (final Category subCategory : category.subCategories()) {
            // Each category is inserted before its children, and the recursion stops at categories
            // that have no sub categories.
            save(database, subCategory);
        }
    }

    private static String toSqlInsert() {
        return createQuery(InsertBuilder.builder());
    }

    /**
     * The order in which columns are added here fixes the placeholder indices that save binds.
     */
    private static String createQuery(final QueryBuilder queryBuilder) {
        queryBuilder.table("categories");

        queryBuilder.addColumn("category_id");
        queryBuilder.addColumn("category_name");
        queryBuilder.addColumn("category_weight");
        queryBuilder.addColumn("category_parent");
        queryBuilder.addColumn("category_thumbnail_url");
        queryBuilder.addColumn("category_supported_languages");

        return queryBuilder.build();
    }
}
