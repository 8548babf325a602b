/*
 * Base for SQL builders: callers chain table and addColumn, then call build. Subclasses read the
 * table and columns only through the asserted getters, so invalid state fails before any SQL
 * string is returned.
 */
package de.caldetix.yana.internal.utils.sql.query;

import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class QueryBuilder {

    private String mTable;
    private final List<String> mColumns = new ArrayList<>();

    public QueryBuilder table(final String table) {
        mTable = table;
        return this;
    }

    /**
     * Columns keep insertion order, which fixes the placeholder order in the rendered SQL.
     */
    public QueryBuilder addColumn(final String column) {
        mColumns.add(column);
        return this;
    }

    protected String getAssertedTable() {
        Preconditions.checkState(TextUtils.isNotEmpty(mTable), "Table cannot be empty");
        return mTable;
    }

    /**
     * Fails the state check if no column was added, if any column is an empty string, or if a name
     * repeats; for example x, y, x gives a set of 2 against 3 entries.
     */
    protected List<String> getAssertedColumns() {
        Preconditions.checkState(mColumns.size() != 0, "Columns cannot be empty");
        Preconditions.checkState(!ListUtils.find(mColumns, String::isEmpty).isSome(), "Every column cannot be empty");
        Preconditions.checkState(ListUtils.fromListToSet(mColumns).size() == mColumns.size(),
                "Columns cannot have duplicates");
        return mColumns;
    }

    public abstract String build();
}
