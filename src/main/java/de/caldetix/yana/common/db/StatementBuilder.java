package de.caldetix.yana.common.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.common.models.contentproviders.DatabaseHelper;
import de.caldetix.yana.internal.utils.AtomicOption;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;

import io.reactivex.functions.Function;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * Values are bound by position in call order. The SQL placeholders must therefore follow the same
 * order as the appendOrderedField calls.
 */
public final class StatementBuilder<T> {

    /**
     * The insert query.
     */
    private final AtomicOption<String> mInsertSql = new AtomicOption<>();

    /**
     * The update query.
     */
    private final AtomicOption<String> mUpdateSql = new AtomicOption<>();

    /**
     * The copy function which will be applied for inserted items.
     */
    private final AtomicOption<Function<Long, T>> mCopyFunction = new AtomicOption<>();

    /**
     * All string values of the query.
     */
    private final Map<Integer, String> mStringValues = new HashMap<>();

    /**
     * All boolean values of the query.
     */
    private final Map<Integer, Boolean> mBooleanValues = new HashMap<>();

    /**
     * All long values of the query.
     */
    private final Map<Integer, Long> mLongValues = new HashMap<>();

    /**
     * All optional string values of the query.
     */
    private final Map<Integer, Option<String>> mOptionStringValues = new HashMap<>();

    /**
     * Originally provided state.
     */
    private final T mItem;

    /**
     * The internal field id.
     */
    private int mFieldId;

    /**
     * The model row id reference of an update.
     */
    private long mDatabaseId;

    private StatementBuilder(final T item) {
	mItem = Preconditions.get(item);
    }

    /**
     * Provides an builder instance.
     * @param item the state.
     * @param <T> arbitrary type.
     * @return the builder instance.
     */
    public static <T> StatementBuilder<T> builder(final T item) {
	return new StatementBuilder<>(item);
    }

    /**
     * Indicates that the given statement is for an insert operation.
     * @param sql the insert statement.
     * @return builder instance.
     */
    public StatementBuilder<T> withInsert(final String sql) {
	// A later call replaces the earlier statement.
	mInsertSql.set(Option.ofObj(sql));
	return this;
    }

    /**
     * Indicates that the given statement is for an update operation.
     * @param sql the update statement.
     * @return builder instance.
     */
    public StatementBuilder<T> withUpdate(final String sql) {
	mUpdateSql.set(Option.ofObj(sql));
	return this;
    }

    /**
     * Indicates that a function is required for copying the builder argument.
     * @param copy the copy function.
     * @return builder instance.
     */
    public StatementBuilder<T> withCopy(final Function<Long, T> copy) {
	mCopyFunction.set(Option.ofObj(copy));
	return this;
    }

    /**
     * Provides the database id in order to find the associated model for an update.
     * An id of 0 results in an insert.
     * @param id id of the model.
     * @return builder instance.
     */
    public StatementBuilder<T> withInsertId(final long id) {
	// Any non-zero id switches build to the update statement, and the id is bound after all
	// fields.
	mDatabaseId = id;
	return this;
    }

    /**
     * Appends a boolean value to the insert query.
     * @param value the boolean at the position.
     * @return builder instance.
     */
    public StatementBuilder<T> appendOrderedField(final boolean value) {
	mBooleanValues.put(createId(), value);
	return this;
    }

    /**
     * Appends a long value to the insert query.
     * @param value the long at the position.
     * @return builder instance.
     */
    public StatementBuilder<T> appendOrderedField(final long value) {
	mLongValues.put(createId(), value);
	return this;
    }

    /**
     * Appends a string value to the insert query.
     * @param value the string at the position.
     * @return builder instance.
     */
    public StatementBuilder<T> appendOrderedField(final String value) {
	mStringValues.put(createId(), Preconditions.get(value));
	return this;
    }

    /**
     * Appends a optional string value to the insert query.
     * @param value the optional string at the position.
     * @return builder instance.
     */
    public StatementBuilder<T> appendOrderedField(final Option<String> value) {
	mOptionStringValues.put(createId(), Preconditions.get(value));
	return this;
    }

    /**
     * Creates a new field id.
     * @return the new field id.
     */
    private int createId() {
	// Pre-increment makes the first field 1, which matches SQLite's 1-based parameter indices.
	return ++mFieldId;
    }

    /**
     * Provides the sql statement that was applied before.
     * @param insert indicates if an insert or update is requested.
     * @return the request statement.
     * @throws StatementParameterException in case that the builder was initialized without the requested statement.
     */
    private String getSql(final boolean insert) {
	// Only the statement matching the insert flag is required. An update-only builder never needs
	// withInsert.
	return insert ? getAssertedOption(mInsertSql, "Insert sql")
		      : getAssertedOption(mUpdateSql, "Update sql");
    }

    /**
     * Gets the applied argument. The method performs an assertion in case that
     * the optional argument was not applied before.
     * @param option the optional argument container.
     * @param parameter the name of the requested parameter.
     * @return the requested argument.
     * @throws StatementParameterException if the builder was initialized without the requested argument.
     */
    private static <T> T getAssertedOption(final AtomicOption<T> option, final String parameter) {
        return OptionUnsafe.orThrowUnsafe(option.get(), new StatementParameterException(parameter));
    }

    /**
     * Builds the sql statement.
     * @param db the database reference.
     * @return the item instance.
     */
    public T build(final SupportSQLiteDatabase db) {
	try {
	    // if the internal database id equals 0 an insert will be performed. Otherwise
        // an update.
	    final boolean insert = mDatabaseId == 0;
	    // The statement is closed by try-with-resources even when binding or execution throws.
	    try (SupportSQLiteStatement statement = Preconditions.get(db).compileStatement(getSql(insert))) {
                // bind all arguments to the statement.
		for(int k = 1; k <= mFieldId; ++k) {
		    bindField(statement, k);
		}
		// finalize update.
		return executeStatement(statement, insert);
	    }
	}
	catch(final Exception p) {
	    // Every failure surfaces as an IllegalStateException, including a missing statement or
	    // copy function and any SQL error.
	    throw new IllegalStateException(p);
	}
    }

    /**
     * Executes a single statement. In case of an insert the resulting id is used for
     * creating a copy of the argument. Otherwise the original state is returned.
     * @param statement the statement.
     * @param insert the insert flag of the state.
     * @return single item type.
     * @throws Exception if the statement fails.
     */
    private T executeStatement(final SupportSQLiteStatement statement,
	                       final boolean insert) throws Exception {
	if(!insert) {
	    // bind database id.
	    DatabaseHelper.safeBind(statement, mFieldId + 1, mDatabaseId);
	    statement.executeUpdateDelete();
	    return mItem;
	}
	else {
	    // The copy function receives the row id returned by executeInsert. Its result replaces the
	    // original item.
	    return getAssertedOption(mCopyFunction, "Copy function")
		    .apply(statement.executeInsert());
	}
    }

    /**
     * Binds a single field to the statement. At a certain point we could
     * consolidate all maps but so far we have no way to express different
     * types at runtime. Field id should not conflict.
     * @param statement the statement which will be updated.
     * @param field the field id.
     */
    private void bindField(final SupportSQLiteStatement statement, final int field) {
	if(mStringValues.containsKey(field)) {
	    DatabaseHelper.safeBind(statement, field, mStringValues.get(field));
	}
	else if(mBooleanValues.containsKey(field)) {
	    DatabaseHelper.safeBind(statement, field, mBooleanValues.get(field).booleanValue());
	}
	else if(mOptionStringValues.containsKey(field)) {
	    DatabaseHelper.safeBind(statement, field, mOptionStringValues.get(field));
	}
	else if(mLongValues.containsKey(field)) {
	    DatabaseHelper.safeBind(statement, field, mLongValues.get(field).longValue());
	}
    }

    public static final class StatementParameterException extends InvalidParameterException {
	public StatementParameterException(final String argumentName) {
	    // For example, a missing copy function gives "Copy function was not provided."
	    super(String.format("%s was not provided.", Preconditions.get(argumentName)));
	}
    }
}
