/*
 * Holds the table name and ordered column list that the SQL builders share. The setters only
 * record values, and all validation waits for the protected getters that subclasses call from
 * build().
 */
package de.caldetix.yana.common.utils.query;

import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class QueryBuilder {

	/**
	 * Insertion order is kept, and it fixes the order in which values must be bound to the
	 * placeholders.
	 */
	private final List<String> mColumns = new ArrayList<>();
	private String mTable;

	public QueryBuilder table(final String table) {
		this.mTable = table;
		return this;
	}

	public QueryBuilder addColumn(final String column) {
		this.mColumns.add(column);
		return this;
	}

	protected String getAssertedTable() {
		Preconditions.checkState(TextUtils.isNotEmpty(mTable), "Table cannot be empty");
		return mTable;
	}

	protected List<String> getAssertedColumns() {
		Preconditions.checkState(mColumns.size() != 0, "Columns cannot be empty");
		Preconditions.checkState(!ListUtils.find(mColumns, String::isEmpty).isSome(), "Every column cannot be empty");
		// Duplicates are found by comparing the list size with its set size: ["a","b","a"] gives 3
		// against 2 and fails.
		Preconditions.checkState(ListUtils.fromListToSet(mColumns).size() == mColumns.size(), "Columns cannot have duplicates");

		return mColumns;
	}

	public abstract String build();
}
