/*
 * Writes one Translation row. save compiles an insert that createQuery builds against the
 * translations table, binds the model's category, language and translation text in column order,
 * and executes it.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;

import de.caldetix.yana.internal.beans.Translation;
import de.caldetix.yana.internal.utils.sql.query.InsertBuilder;
import de.caldetix.yana.internal.utils.sql.query.QueryBuilder;

public final class TranslationDatabaseHelper {

    public static void save(final SupportSQLiteDatabase db, final Translation model) {
        try (final SupportSQLiteStatement insertStatements = db.compileStatement(toSqlInsert())) {
            // Bind indexes are 1-based and follow the addColumn order in createQuery, so 1, 2 and
            // 3 land in names_category_id, names_lang and names_translation.
            DatabaseHelper.safeBind(insertStatements, 1, model.category());
            DatabaseHelper.safeBind(insertStatements, 2, model.language());
            DatabaseHelper.safeBind(insertStatements, 3, model.translation());

            insertStatements.executeInsert();
            insertStatements.clearBindings();
        } catch (Exception e) {
            // Any failure, including one from compiling or closing the statement, is rethrown as
            // an IllegalStateException with the original cause attached.
            throw new IllegalStateException(e);
        }
    }

    private static String toSqlInsert() {
        return createQuery(InsertBuilder.builder());
    }

    private static String createQuery(final QueryBuilder qb) {
        qb.table("translations");
        qb.addColumn("names_category_id");
        qb.addColumn("names_lang");
        qb.addColumn("names_translation");

        return qb.build();
    }
}
