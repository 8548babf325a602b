/*
 * Renders an UPDATE keyed on _id; columns "name", "age" join to "name = ?, age = ?", so the id
 * binds last.
 */
package de.caldetix.yana.common.utils.query;

import de.caldetix.yana.internal.utils.TextUtils;

public class UpdateBuilder extends QueryBuilder {

	public static UpdateBuilder builder() {
		return new UpdateBuilder();
	}

	@Override
	public String build() {
		return String.format("UPDATE %s SET %s = ? WHERE %s = ?", getAssertedTable(), getColumns(), "_id");
	}

	private String getColumns() {
		return TextUtils.join(" = ?, ", getAssertedColumns());
	}
}
