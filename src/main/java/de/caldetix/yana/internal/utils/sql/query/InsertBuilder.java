/*
 * Renders a parameterized SQL INSERT from the table and columns gathered in QueryBuilder, with one
 * ? placeholder per column.
 */
package de.caldetix.yana.internal.utils.sql.query;

import de.caldetix.yana.internal.utils.TextUtils;

import java.util.Collections;

public final class InsertBuilder extends QueryBuilder {

    public static InsertBuilder builder() {
        return new InsertBuilder();
    }

    @Override
    public String build() {
        // Table a with columns x, y gives INSERT INTO a (x, y) VALUES (?, ?), so values bind in
        // addColumn order.
        return String.format("INSERT INTO %s (%s) VALUES (%s)",
                getAssertedTable(),
                getColumns(),
                getValues());
    }

    private String getColumns() {
        return TextUtils.join(", ", getAssertedColumns());
    }

    private String getValues() {
        return TextUtils.join(", ",
                Collections.nCopies(getAssertedColumns().size(), "?"));
    }
}
