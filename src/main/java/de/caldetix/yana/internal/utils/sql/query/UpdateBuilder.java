/*
 * Renders a parameterized UPDATE that sets each added column and selects the row by
 * BaseColumns._ID.
 */
package de.caldetix.yana.internal.utils.sql.query;

import android.provider.BaseColumns;

import de.caldetix.yana.internal.utils.TextUtils;

public class UpdateBuilder extends QueryBuilder {

    public static UpdateBuilder builder() {
        return new UpdateBuilder();
    }

    @Override
    public String build() {
        return String.format("UPDATE %s SET %s = ? WHERE %s = ?",
                getAssertedTable(),
                getColumns(),
                BaseColumns._ID);
    }

    private String getColumns() {
        // Columns x, y join to "x = ?, y" and build appends the final " = ?", so values bind in
        // column order, then the id.
        return TextUtils.join(" = ?, ", getAssertedColumns());
    }
}
